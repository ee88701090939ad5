/*
 * Builds a full-screen dialog that shows a document's properties as collapsible cards, one card
 * per property group. display() creates the fragment, shows it and attaches the response as a
 * serialized argument, which onCreate reads back into documentDetailsResponse. onCreateView
 * inflates the layout and finds the toolbar. onViewCreated then sets up that toolbar, collects the
 * distinct group ids in first-seen order, drops groups without a description, and builds one card
 * per group whose header toggles that group's rows. A group whose every property is filtered out
 * gets no card.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.wrench.smartproject.customDataClasses.DocumentDetailsGroup;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public class CorrespondenceDetailsInfoDialog extends DialogFragment {


    /**
     * Also used as the fragment tag when display() shows the dialog.
     */
    private static final String TAG = "CorrespondenceDetailsIn";
    private Toolbar toolbar;
    /**
     * Set in onCreate from the arguments; onViewCreated reads its property list directly, so it
     * must be present by then.
     */
    DisplayDocumentDetailsResponse documentDetailsResponse;
    private LinearLayout linear_correspondence_info;
    /**
     * Group ids already seen, kept in step with documentDetailsGroups: both lists grow together
     * during de-duplication.
     */
    private List<Integer> groups;
    /**
     * One entry per distinct group id, later pruned of entries without a description; its final
     * size is the number of cards that can be built.
     */
    private List<DocumentDetailsGroup> documentDetailsGroups;
    private CardView cardView_settings;
    CommonService commonService;

    /**
     * Shows the dialog under TAG and stores the response under the key
     * "DisplayDocumentDetailsResponse", the same key onCreate reads back; returns the fragment so
     * the caller can keep a reference.
     */
    public static CorrespondenceDetailsInfoDialog display(FragmentManager fragmentManager, DisplayDocumentDetailsResponse ether) {
        CorrespondenceDetailsInfoDialog overlayDialog = new CorrespondenceDetailsInfoDialog();
        overlayDialog.show(fragmentManager, TAG);
        Bundle _data = new Bundle();
        _data.putSerializable("DisplayDocumentDetailsResponse", ether);
        overlayDialog.setArguments(_data);
        return overlayDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle _avInstanceState) {
        super.onCreate(_avInstanceState);
        // The full-screen theme is set here because setStyle only takes effect when called before
        // the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        documentDetailsResponse = (DisplayDocumentDetailsResponse) getArguments().getSerializable("DisplayDocumentDetailsResponse");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater _avInflater, @Nullable ViewGroup _avContainer, @Nullable Bundle _avInstanceState) {
        super.onCreateView(_avInflater, _avContainer, _avInstanceState);
        // Inflated without attaching to the container; the fragment adds the returned view itself.
        View v = _avInflater.inflate(R.layout.correspondence_additional_information, _avContainer, false);
        toolbar = v.findViewById(R.id.toolbar);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Matching the parent in both directions makes the dialog window fill the screen;
            // getDialog() is checked because it can be null when no dialog exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setTitle(getString(R.string.Str_Additional_Information));
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.inflateMenu(R.menu.correspondence_detail_information_menu);

        // Removing the navigation icon leaves the menu as the only way to close the dialog from
        // the toolbar.
        toolbar.setNavigationIcon(null);

        // Every menu item dismisses the dialog; which item was tapped is not inspected.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                dismiss();
                return true;
            }
        });

        linear_correspondence_info = view.findViewById(R.id.linear_correspondence_info);
        cardView_settings = view.findViewById(R.id.cardView_settings);

        // The settings card in this layout is hidden; only linear_correspondence_info receives
        // content.
        cardView_settings.setVisibility(View.GONE);

        documentDetailsGroups = new ArrayList<>();

        groups = new ArrayList<>();

        commonService = new CommonService();


        // screen density, used to convert dp sizes to pixels
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // density is the pixels-per-dp factor. Each size below is dp * density + 0.5 cast to int,
        // which rounds to the nearest pixel.
        float dpWidth = metrics.density;


        // Collects each distinct group id once, in the order it first appears among the
        // properties, along with that property's group descriptions. For properties in groups 4,
        // 7, 4, groups ends as [4, 7].
        for (int i = 0; i < documentDetailsResponse.getDocumentProperties().size(); i++) {

            // The first property always starts a new group, so the search below only runs once
            // groups is non-empty.
            if (groups.size() == 0) {
                groups.add(documentDetailsResponse.getDocumentProperties().get(i).getGroupId());
                DocumentDetailsGroup _djDocumentDetailsGroups = new DocumentDetailsGroup();
                _djDocumentDetailsGroups.setGroupId(documentDetailsResponse.getDocumentProperties().get(i).getGroupId());
                _djDocumentDetailsGroups.setGroupDescription(documentDetailsResponse.getDocumentProperties().get(i).getGroupDescription());
                _djDocumentDetailsGroups.setGroupDescriptionChinese(documentDetailsResponse.getDocumentProperties().get(i).getGroupDescriptionChinese());
                _djDocumentDetailsGroups.setGroupDescriptionSpanish(documentDetailsResponse.getDocumentProperties().get(i).getFieldDescriptionSpanish());
                documentDetailsGroups.add(_djDocumentDetailsGroups);
            } else {
                // Linear search for the current group id. On a match, j is pushed to size + 1 so
                // the check below can tell a hit apart from running off the end, where j equals
                // size.
                int j = 0;
                while (j < groups.size()) {
                    if (groups.get(j) == documentDetailsResponse.getDocumentProperties().get(i).getGroupId()) {
                        j = groups.size() + 1;
                        break;
                    }
                    j++;
                }

                // j equals size only when no stored id matched, so only then is a new group added.
                if (j == groups.size()) {
                    groups.add(documentDetailsResponse.getDocumentProperties().get(i).getGroupId());
                    DocumentDetailsGroup _djDocumentDetailsGroups = new DocumentDetailsGroup();
                    _djDocumentDetailsGroups.setGroupId(documentDetailsResponse.getDocumentProperties().get(i).getGroupId());
                    _djDocumentDetailsGroups.setGroupDescription(documentDetailsResponse.getDocumentProperties().get(i).getGroupDescription());
                    _djDocumentDetailsGroups.setGroupDescriptionChinese(documentDetailsResponse.getDocumentProperties().get(i).getGroupDescriptionChinese());
                    _djDocumentDetailsGroups.setGroupDescriptionSpanish(documentDetailsResponse.getDocumentProperties().get(i).getFieldDescriptionSpanish());
                    documentDetailsGroups.add(_djDocumentDetailsGroups);
                }

            }
        }

        // Groups without a description are swapped for null in place rather than removed, so later
        // indexes don't shift while i advances. The nulls are then stripped by removing the first
        // null until remove() returns false.
        for (int i = 0; i < documentDetailsGroups.size(); i++) {
            if (documentDetailsGroups.get(i).getGroupDescription() == null) {
                documentDetailsGroups.remove(i);
                documentDetailsGroups.add(i, null);
            }
        }

        while (documentDetailsGroups.remove(null)) ;

        // Shared by the card contents, header, title, rows, labels and values: full width, height
        // wrapping content.
        ViewGroup.LayoutParams lpActivity = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // With density 1.5: margin = (int)(15 + 0.5) = 15 px, elevation = (int)(3 + 0.5) = 3 px,
        // radius = (int)(12 + 0.5) = 12 px, padding = (int)(22.5 + 0.5) = 23 px.
        final int card_view_margin = (int) (dpWidth * 10 + 0.5f);

        final int card_view_elevation = (int) (dpWidth * 2 + 0.5f);

        final int card_view_radius = (int) (dpWidth * 8 + 0.5f);

        final int card_view_padding = (int) (dpWidth * 15 + 0.5f);

        // These LayoutParams objects are created once and passed to every card, property list and
        // divider. Any change to one of them reaches all views that use it.
        final LinearLayout.LayoutParams activityCardView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, card_view_margin);

        final LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Builds one card per remaining group: a coloured header with the group description, with
        // a vertical list of that group's rows beneath it.
        for (int i = 0; i < documentDetailsGroups.size(); i++) {
            final CardView cardView = new CardView(getActivity());
            activityCardView.setMargins(card_view_margin, card_view_margin, card_view_margin, card_view_margin);
            cardView.setLayoutParams(activityCardView);
            cardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            cardView.setMaxCardElevation(card_view_elevation);
            cardView.setRadius(card_view_radius);

            final LinearLayout headLayout = new LinearLayout(getActivity());
            headLayout.setLayoutParams(lpActivity);
            headLayout.setOrientation(LinearLayout.VERTICAL);

            final LinearLayout headerLinearLayout = new LinearLayout(getActivity());
            headerLinearLayout.setLayoutParams(lpActivity);
            headerLinearLayout.setPadding(0, card_view_padding, 0, card_view_padding);
            headerLinearLayout.setOrientation(LinearLayout.VERTICAL);
            headerLinearLayout.setBackgroundColor(getResources().getColor(R.color.bg_screen1));

            final TextView textView = new TextView(getActivity());
            textView.setLayoutParams(lpActivity);
            textView.setText(documentDetailsGroups.get(i).getGroupDescription());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setGravity(8);
            // Text size steps up with getScreenSizes(): above 8 gives 22sp, above 7 (e.g. 7.5)
            // gives 20sp, otherwise 18sp. Labels and values below use the same thresholds with
            // their own sizes.
            if(commonService.getScreenSizes() > 8)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            else if(commonService.getScreenSizes() > 7)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            else
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
            // The typeface is loaded from the app assets for each header; labels and values load
            // it again per row.
            Typeface face_status = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
            textView.setTypeface(face_status, Typeface.NORMAL);
            textView.setSingleLine(true);
            headerLinearLayout.addView(textView);

            final LinearLayout propertiesLinearLayout = new LinearLayout(getActivity());
            final int card_view_padding_side = (int) (dpWidth * 6 + 0.5f);
            // Side margins of 6 dp inset the rows from the card edges; the same plp instance is
            // reused for every group.
            plp.setMargins(card_view_padding_side, 0, card_view_padding_side, 0);
            propertiesLinearLayout.setLayoutParams(plp);
            propertiesLinearLayout.setOrientation(LinearLayout.VERTICAL);

            // Counts the rows actually added for this group; the card is attached only when the
            // count ends above zero.
            int group_crop = 0;
            // Scans every property again for each group and keeps those whose group id matches, in
            // their original order.
            for (int j = 0; j < documentDetailsResponse.getDocumentProperties().size(); j++) {
                if (documentDetailsGroups.get(i).getGroupId() == documentDetailsResponse.getDocumentProperties().get(j).getGroupId()) {
                    // Properties named TRACK_MAIL or CONFIDENTIAL_MAIL, in any letter case, are
                    // skipped and do not count toward group_crop.
                    if (!(documentDetailsResponse.getDocumentProperties().get(j).getFieldName().equalsIgnoreCase("TRACK_MAIL"))) {
                        if (!(documentDetailsResponse.getDocumentProperties().get(j).getFieldName().equalsIgnoreCase("CONFIDENTIAL_MAIL"))) {

                            group_crop = group_crop + 1;

                            final LinearLayout rowLinearLayout = new LinearLayout(getActivity());
                            rowLinearLayout.setLayoutParams(lpActivity);
                            rowLinearLayout.setOrientation(LinearLayout.VERTICAL);
                            int card_view_padding_top = (int) (dpWidth * 3 + 0.5f);
                            rowLinearLayout.setPadding(0, card_view_padding_top, 0, card_view_padding_top);

                            final TextView label = new TextView(getActivity());
                            label.setLayoutParams(lpActivity);
                            label.setText(documentDetailsResponse.getDocumentProperties().get(j).getFieldDescription());
                            label.setTextColor(getResources().getColor(R.color.text_color_label));
                            if(commonService.getScreenSizes() > 8)
                                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                            else if(commonService.getScreenSizes() > 7)
                                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            else
                                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                            Typeface face_date_status = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
                            label.setTypeface(face_date_status, Typeface.NORMAL);


                            final TextView valueText = new TextView(getActivity());
                            valueText.setLayoutParams(lpActivity);
                            // The value's vertical padding reuses the 2 dp elevation size.
                            valueText.setPadding(0, card_view_elevation, 0, card_view_elevation);
                            // Choice of value: a property with custom flag 1 shows its display
                            // value. Otherwise, data type 3 with a non-empty date field value is
                            // formatted by DateParsorAtomFormat. Every other case, including type
                            // 3 with a null or empty date, falls back to the display value.
                            if (documentDetailsResponse.getDocumentProperties().get(j).getIsCustomProperty() == 1) {
                                valueText.setText(documentDetailsResponse.getDocumentProperties().get(j).getDisplayValue());
                            } else if (documentDetailsResponse.getDocumentProperties().get(j).getDataType() == 3) {
                                if (documentDetailsResponse.getDocumentProperties().get(j).getDateFieldValue() != null && !documentDetailsResponse.getDocumentProperties().get(j).getDateFieldValue().equalsIgnoreCase("")) {
                                    valueText.setText(commonService.DateParsorAtomFormat(documentDetailsResponse.getDocumentProperties().get(j).getDateFieldValue()));
                                } else {
                                    valueText.setText(documentDetailsResponse.getDocumentProperties().get(j).getDisplayValue());
                                }
                            } else {
                                valueText.setText(documentDetailsResponse.getDocumentProperties().get(j).getDisplayValue());
                            }

                            valueText.setTextColor(getResources().getColor(R.color.text_color_black));
                            if(commonService.getScreenSizes() > 8)
                                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            else if(commonService.getScreenSizes() > 7)
                                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            else
                                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                            Typeface face_detail_status = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
                            valueText.setTypeface(face_detail_status, Typeface.NORMAL);


                            final View line = new View(getActivity());
                            final int card_view_underline_top = (int) (dpWidth * 1 + 0.5f);
                            // clp's height is the 10 dp card margin and its top margin is 1 dp;
                            // with the underline drawable as background, this view draws the
                            // divider under each row.
                            clp.setMargins(0, card_view_underline_top, 0, 0);
                            line.setLayoutParams(clp);
                            line.setBackground(getResources().getDrawable(R.drawable.underline));

                            rowLinearLayout.addView(label);
                            rowLinearLayout.addView(valueText);
                            rowLinearLayout.addView(line);
                            rowLinearLayout.setEnabled(false);
                            propertiesLinearLayout.addView(rowLinearLayout);
                        }
                    }
                }
            }

            // Tapping the header collapses or expands this group's rows; the list starts visible.
            headerLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (propertiesLinearLayout.getVisibility() == View.VISIBLE) {
                        propertiesLinearLayout.setVisibility(View.GONE);
                    } else {
                        propertiesLinearLayout.setVisibility(View.VISIBLE);
                    }

                }
            });

            // Groups whose properties were all skipped get no card, so no header appears without
            // rows.
            if (group_crop > 0) {
                headLayout.addView(headerLinearLayout);
                headLayout.addView(propertiesLinearLayout);
                cardView.addView(headLayout);
                linear_correspondence_info.addView(cardView);
            }
        }
    }
}
