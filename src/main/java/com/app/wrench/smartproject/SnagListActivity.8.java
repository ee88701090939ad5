package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView, ConnectivityReceiver.ConnectivityReceiverListener {

    CommonService commonService37;
    TransparentProgressDialog progressDialog28;
    TextView headerText;

    RelativeLayout contentLayout;
    SearchView searchView;

    FloatingActionButton addFab;

    Bundle bundle;
    String orderId, projectNumber, projectDescription;
    Integer originId, snagStatus;
    SnagListPresenter presenter;
    SecurityPresenter securityPresenter;
    List snagList, selectedSnags;
    MyActionModeCallback actionModeCallback;
    ActionMode actionMode;
    List colorCodes;
    RecyclerView recyclerView;
    ScrollView emptyView;
    String description;
    Integer currentStatus;
    Integer defaultTypeId;
    SharedPreferences preferences13;
    SharedPreferences.Editor preferencesEditor10;
    DefectNcrStatusUpdateValidator statusUpdateValidator;
    ActionBar actionBar;
    /**
     * Count of ticked rows, kept in step with selectedSnags.
     */
    int selectedCount = 0;
    Boolean selectionActive = false;
    /**
     * -1 means no status button has been pressed yet.
     */
    Integer lastSnagId = -1;
    private boolean snag_status_flag = false;

    /**
     * Binds snag rows from displayList, which is originalItems or a filtered subset of it. Row
     * clicks open the editor, letter clicks toggle selection, and the status button fetches snag
     * details.
     */
    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        List originalItems;
        List displayList;
        String dateFormat = "";

        @Override
        public int getItemCount() {
            return displayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                final SnagListHolder listHolder = (SnagListHolder) holder;
                Boolean notificationVisibility = false;
                Boolean fileVisibility = false;
                Boolean imageVisibility = false;
                // A null flag leaves its icon as laid out. For the indicator check below it still
                // counts as not shown.
                if (((SnagCustomClassList) (displayList.get(position))).getNtificationStatus() != null) {
                    if (((SnagCustomClassList) (displayList.get(position))).getNtificationStatus() == 1) {
                        notificationVisibility = true;
                    } else {
                        listHolder.notificationIcon.setVisibility(View.GONE);
                    }
                }
                // This preference hides the notification icon whatever the status.
                // notificationVisibility keeps its value, so the indicator row can stay visible.
                if (preferences13.getBoolean(getString(R.string.notify_show_dialog), false)) {
                    listHolder.notificationIcon.setVisibility(View.GONE);
                }

                if (((SnagCustomClassList) (displayList.get(position))).getIsFileAttached() != null) {
                    if (((SnagCustomClassList) (displayList.get(position))).getIsFileAttached() == 1) {
                        fileVisibility = true;
                    } else {
                        listHolder.attachmentIcon.setVisibility(View.GONE);
                    }
                }
                if (((SnagCustomClassList) (displayList.get(position))).getImageCount() != null) {
                    if (((SnagCustomClassList) (displayList.get(position))).getImageCount() > 0) {
                        imageVisibility = true;
                    } else {
                        listHolder.imageIcon.setVisibility(View.GONE);
                    }
                }
                // The whole indicator row is hidden only when none of the three flags is set.
                if (!notificationVisibility && !fileVisibility && !imageVisibility) {
                    listHolder.indicatorLayout.setVisibility(View.GONE);
                }

                // Holders are never recycled, so each bind starts from the layout's own defaults.
                // That is why the icon checks only ever hide views and never set them back to
                // visible.
                listHolder.setIsRecyclable(false);
                listHolder.expandableLayout.setInRecyclerView(true);
                // Expand state lives on the item, so it survives rebinds and filtering. An
                // expanded row is drawn highlighted.
                listHolder.expandableLayout.setExpanded(((SnagCustomClassList) (displayList.get(position))).getExpandState());

                if (((SnagCustomClassList) (displayList.get(position))).getExpandState()) {
                    listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else listHolder.rowLayout.setBackgroundColor(Color.WHITE);

                //To set Snag Code
                listHolder.refNoText.setText(((SnagCustomClassList) (displayList.get(position))).getRefNo());

                //To set snag Title
                listHolder.titleText.setText(((SnagCustomClassList) (displayList.get(position))).getDescription());

                listHolder.refNoDetailText.setText(((SnagCustomClassList) (displayList.get(position))).getRefNo());

                //To set snag description
                listHolder.descriptionText.setText(((SnagCustomClassList) (displayList.get(position))).getDescription());

                //to set created date
                if (((SnagCustomClassList) (displayList.get(position))).getCreatedOn() != null) {

                    // The order is strip extra letters, switch to 12-hour form, then shift to
                    // local time. The last step uses the same pattern for input and output.
                    String value = commonService37.removeUnwantedLetterDate(
                            ((SnagCustomClassList) (displayList.get(position))).getCreatedOn());

                    value = commonService37.convertTo12HourFormat(value);
                    value = commonService37.convertLocalTimeZone(value, dateFormat, dateFormat);
                    listHolder.createdOnText.setText(value);
                }

                //to set target date
                if (((SnagCustomClassList) (displayList.get(position))).getTragetDate() != null) {
                    String value = commonService37.removeUnwantedLetterDate(((SnagCustomClassList) (displayList.get(position))).getTragetDate());
                    value = commonService37.convertTo12HourFormat(value);
                    value = commonService37.convertLocalTimeZone(value, dateFormat, dateFormat);
                    listHolder.targetDateText.setText(value);
                }


                listHolder.hiddenInfoLayout.setVisibility(View.GONE);

                //To set snag area description and area code
                listHolder.areaLabelText.setText(R.string.str_areacode_desc);
                if (((SnagCustomClassList) (displayList.get(position))).getAreaCode() != null &&
                        ((SnagCustomClassList) (displayList.get(position))).getAreaDescription() != null) {
                    // With code "A1" and description "Level 2" this shows "A1 (Level 2)". With
                    // only a code, the code alone is shown.
                    String areaCode = ((SnagCustomClassList) (displayList.get(position))).getAreaCode() + " (" + ((SnagCustomClassList) (displayList.get(position))).getAreaDescription() + ")";

                    listHolder.areaCodeText.setText(areaCode);

                } else if (((SnagCustomClassList) (displayList.get(position))).getAreaCode() != null) {
                    listHolder.areaCodeText.setText(((SnagCustomClassList) (displayList.get(position))).getAreaCode());
                }

                //To set snag area description value
                listHolder.areaDescriptionText.setText(((SnagCustomClassList) (displayList.get(position))).getAreaDescription());

                //To set resolver users
                listHolder.resolveUserText.setText(((SnagCustomClassList) (displayList.get(position))).getResolveUser());

                // The preference is stored as the string "true" and compared without case. The
                // roles row only ever becomes visible here.
                if (preferences13.getString("mySnagCheckd", "").equalsIgnoreCase("true")) {
                    listHolder.rolesLayout.setVisibility(View.VISIBLE);
                    listHolder.rolesText.setText(((SnagCustomClassList) (displayList.get(position))).getRoles());
                }
                // The circle shows the first character of the description. An empty or null
                // description throws here, and the catch below skips the rest of this row's
                // binding.
                String getLeter = ((SnagCustomClassList) (displayList.get(position))).getDescription().substring(0, 1);
                listHolder.letter = getLeter;
                // The random colour is stored on the item only when it has none yet, so the letter
                // circle keeps the same colour across rebinds and filtering. The value is 0 to 10,
                // so colorCodes needs at least 11 entries.
                int colorCode = new Random().nextInt(11);
                if (((SnagCustomClassList) (displayList.get(position))).getColor() == null) {
                    ((SnagCustomClassList) (displayList.get(position))).setColor(colorCode);
                }
                // These are separate ifs, not else-ifs. If a code matches more than one check, the
                // later one sets the text.
                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == 1) {
                    listHolder.statusText.setText(getString(R.string.Str_Created));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Created));
                }
                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Submitted));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Submitted));
                }
                // Status 2 reads as approved when submitting is enabled, and as open otherwise.
                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == 2) {
                    if (preferences13.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                        listHolder.statusText.setText(getString(R.string.Str_approved));
                        listHolder.statusDetailText.setText(getString(R.string.Str_approved));
                    } else {
                        listHolder.statusText.setText(getString(R.string.Str_Open));
                        listHolder.statusDetailText.setText(getString(R.string.Str_Open));
                    }
                }
                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == 3) {
                    listHolder.statusText.setText(getString(R.string.Str_Work_In_Progress));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Work_In_Progress));
                }
                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == 4) {
                    listHolder.statusText.setText(getString(R.string.Str_Completed));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Completed));
                }
                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == 5) {
                    listHolder.statusText.setText(getString(R.string.Str_Closed));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Closed));
                }

                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == 6) {
                    listHolder.statusText.setText(getString(R.string.Str_Cancelled));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Cancelled));
                }
                if (((SnagCustomClassList) (displayList.get(position))).getSnagStatus() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Reopen));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Reopen));
                }

                // The listener writes the new expand state back to the item. On close, a ticked
                // row stays highlighted.
                listHolder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {

                    @Override
                    public void onPreOpen() {

                        listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(listHolder.arrowLayout, 0f, 180f).start();
                        ((SnagCustomClassList) (displayList.get(position))).setExpandState(true);

                    }

                    @Override
                    public void onPreClose() {

                        if (((SnagCustomClassList) (displayList.get(position))).getTickMark()) {
                            listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(listHolder.arrowLayout, 180f, 0f).start();
                            ((SnagCustomClassList) (displayList.get(position))).setExpandState(false);
                        } else {
                            listHolder.rowLayout.setBackgroundColor(Color.WHITE);
                            changeRotate(listHolder.arrowLayout, 180f, 0f).start();
                            ((SnagCustomClassList) (displayList.get(position))).setExpandState(false);
                        }
                    }
                });


                // Rotate the arrow to match the current state
                listHolder.arrowLayout.setRotation(((SnagCustomClassList) (displayList.get(position))).getExpandState() ? 180f : 0f);

                listHolder.arrowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listHolder.expandableLayout.toggle();
                    }
                });

                listHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a connection nothing is requested or recorded, and only a toast
                        // is shown.
                        if (commonService37.checkConnection()) {

                            snag_status_flag = true;
                            SnagEdittab1Presenter snagEditPresenter = new SnagEdittab1Presenter(SnagListActivity.this);
                            snagEditPresenter.getSnagdetails(((SnagCustomClassList) (displayList.get(position))).getSnagId()
                                    , ""
                                    , new int[]{EnumeratorValues.DefectProperties.Header.value,
                                    EnumeratorValues.DefectProperties.ResolveUsers.value,
                                    EnumeratorValues.DefectProperties.ClosureUsers.value,
                                    EnumeratorValues.DefectProperties.Images.value,
                                    EnumeratorValues.DefectProperties.Approvers.value,
                                    EnumeratorValues.DefectProperties.History.value,
                                    EnumeratorValues.DefectProperties.ClosureUsers.value});
                            progressDialog28.show();
                            // These fields record which row started the details request and are
                            // set right after it is issued.
                            description = ((SnagCustomClassList) (displayList.get(position))).getDescription();
                            currentStatus = ((SnagCustomClassList) (displayList.get(position))).getSnagStatus();
                            defaultTypeId = ((SnagCustomClassList) (displayList.get(position))).getSnagId();
                            lastSnagId = ((SnagCustomClassList) (displayList.get(position))).getSnagId();
                        } else {
                            commonService37.showToast("No internet connection", SnagListActivity.this);
                        }

                    }
                });

                //To navigate to SnagEdit screen
                listHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*No navigation happens while snags are selected*/
                        if (selectedSnags.size() == 0) {

                            progressDialog28.show();
                            Intent intent = new Intent(SnagListActivity.this, SnagEditActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("project_number", projectNumber);
                            intent.putExtra("project_description", projectDescription);
                            intent.putExtra("snag_id", ((SnagCustomClassList) (displayList.get(position))).getSnagId());
                            intent.putExtra("origin_id", originId);
                            intent.putExtra("snag_Status_new", snagStatus);
                            intent.putExtra("snag_Status", ((SnagCustomClassList) (displayList.get(position))).getSnagStatus());


                            // The same values are also saved in preferences, and apply() runs
                            // before the edit screen starts. originId and snagStatus must be
                            // non-null because putInt unboxes them.
                            preferencesEditor10 = preferences13.edit();
                            preferencesEditor10.putString("defect ncr order id", orderId);
                            preferencesEditor10.putString("defect ncr project number", projectNumber);
                            preferencesEditor10.putString("defect ncr project description", projectDescription);
                            preferencesEditor10.putInt("defect ncr id", ((SnagCustomClassList) (displayList.get(position))).getSnagId());
                            preferencesEditor10.putInt("defect ncr origin id", originId);
                            preferencesEditor10.putInt("defect ncr snag status new", snagStatus);
                            preferencesEditor10.putInt("defect ncr snag status", ((SnagCustomClassList) (displayList.get(position))).getSnagStatus());

                            preferencesEditor10.apply();
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog28.dismiss();
                            // The list closes, so going back from the edit screen does not land on
                            // this instance.
                            finish();

                        }
                    }
                });


                //To set character or Tick Mark in the letter of the snag list row
                if (((SnagCustomClassList) (displayList.get(position))).getTickMark()) {
                    // The colour index comes from the item, and colorCodes entries must be strings
                    // that Color.parseColor accepts.
                    TextDrawable drawable2 = TextDrawable.builder().beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorCodes.get(((SnagCustomClassList) (displayList.get(position))).getColor())));
                    listHolder.letter = getResources().getString(R.string.ic_tick);
                    listHolder.letterIcon.setImageDrawable(drawable2);
                    listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                } else {
                    if (((SnagCustomClassList) (displayList.get(position))).getTickMark()) {
                        TextDrawable drawable1 = TextDrawable.builder().beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getLeter, Color.parseColor((String) colorCodes.get(((SnagCustomClassList) (displayList.get(position))).getColor())));
                        listHolder.letterIcon.setImageDrawable(drawable1);
                    } else {
                        TextDrawable drawable1 = TextDrawable.builder().beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getLeter, Color.parseColor((String) colorCodes.get(((SnagCustomClassList) (displayList.get(position))).getColor())));
                        listHolder.letterIcon.setImageDrawable(drawable1);
                    }
                }

                listHolder.letterIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // letter holds either the first description character or the tick string.
                        // A value made only of spaces and ✓ is treated as selected, so this click
                        // deselects.
                        if (listHolder.letter.matches("[ ✓ ]*")) {
                            listHolder.letter = ((SnagCustomClassList) (displayList.get(position))).getDescription().substring(0, 1);
                            ((SnagCustomClassList) (displayList.get(position))).setTiclMark(false);
                            List_icon_rotate(listHolder.letterIcon, 360.0f, 0.0f, listHolder.rowLayout, 0, listHolder.letter, position);

                            // selectedCount and selectedSnags are always changed together on a
                            // letter click.
                            selectedCount--;

                            // The matching snag is found by snagId, swapped for null and then
                            // stripped, so only the first entry with that id is removed. The while
                            // loop clears every null left in the list.
                            for (int i = 0; i < selectedSnags.size(); i++) {
                                if (((SnagCustomClassList) selectedSnags.get(i)).getSnagId().equals(((SnagCustomClassList) (displayList.get(position))).getSnagId())) {
                                    selectedSnags.remove(i);
                                    selectedSnags.add(i, null);
                                    break;
                                }
                            }
                            while (selectedSnags.remove(null)) ;

                        } else {
                            List_icon_rotate(listHolder.letterIcon, 0.0f, 360.0f, listHolder.rowLayout, 1, outerActivity().getResources().getString(R.string.ic_tick), position);
                            ((SnagCustomClassList) (displayList.get(position))).setTiclMark(true);
                            listHolder.letter = getResources().getString(R.string.ic_tick);

                            outerActivity().selectedCount++;
                            outerActivity().selectedSnags.add(((SnagCustomClassList) (displayList.get(position))));

                        }

                        // The action mode is started once, on the first selection, and only
                        // retitled after that. For example, 3 selected gives "3 " followed by the
                        // title string. It is finished when the count falls back to 0.
                        if (selectedCount > 0) {
                            if (!selectionActive) {
                                actionMode = startActionMode(actionModeCallback);
                                selectionActive = true;
                            }
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                        } else {
                            selectionActive = false;
                            if (actionMode != null)
                                actionMode.finish();
                        }

                    }
                });


            } catch (Exception ex) {
                new StringBuilder().append("onBindViewHolder: ").append(ex.getMessage());
            }
        }

        @Override
        public Filter getFilter() {
            return new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    // An empty query shows originalItems itself as the display list, not a
                    // filtered copy.
                    if (charString.isEmpty()) {
                        displayList = originalItems;
                    } else {
                        ArrayList<SnagCustomClassList> filteredList = new ArrayList<>();
                        for (SnagCustomClassList snagList : (List<SnagCustomClassList>) originalItems) {

                            // The description is lowercased before the contains test, and the
                            // query is used as given. A null description throws here.
                            if (snagList.getDescription().toLowerCase().contains(charString)) {
                                filteredList.add(snagList);
                            }
                        }

                        displayList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = displayList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    displayList = (ArrayList<SnagCustomClassList>) filterResults.values;
                    // Selections are cleared on a new filter result unless the action mode is
                    // active.
                    if (!outerActivity().selectionActive)
                        clearSelections();
                    notifyDataSetChanged();
                    // An empty result swaps the list for emptyView, and any other result swaps
                    // back.
                    if (displayList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                }
            };
        }



}
}
