/*
 * Shows a dialog where the user picks several entries from a list of values and returns them to a
 * listener. The constructor drops entries whose ID is 0. It also splits the caller's earlier
 * selections into two lists: those for this charID (or with charId 0) can be edited here, and the
 * rest are set aside. onCreate wires up two filter fields, a select-all checkbox and a
 * RecyclerView. Each filter keystroke or select-all toggle builds a fresh adapter over the
 * matching entries, and every adapter reads and writes the one shared selectedItems list. OK joins
 * the set-aside selections with the edited ones and hands them to the listener, while Cancel only
 * notifies it. The listener must be set before either button is pressed.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.CustomPropertyMultipleLOVListener;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;

import java.util.ArrayList;
import java.util.List;

public class CustomPropertyMultipleLovDialog extends Dialog implements View.OnClickListener {

    private Button btn_cancel_custom_property_single_lov, btn_ok_custom_property_single_lov;
    private EditText edit_txt_custom_property_single_lov1, edit_txt_custom_property_single_lov2;
    private CheckBox check_custom_property_single_lov1;
    private RecyclerView recycler_view_custom_property_single_lov;
    CustomPropertyMultipleLOVListener listener;
    private TextView txt_custom_property_single_lov;
    private Activity activity;
    /**
     * Full list shown by the dialog, holding only caller entries with a non-zero ID; select-all
     * and both filters always start from this list.
     */
    private List<CustomPropertyLOV> customPropertyLOVList = new ArrayList<CustomPropertyLOV>();
    /**
     * Lower-cased text of the value and description filter fields, kept so each field's watcher
     * can combine its own text with the other field's current text.
     */
    String valueFilter = "", descriptionFilter = "";
    private int internalValue = -1;
    private String displayValue = "";
    /**
     * Mirrors the select-all checkbox; both the checkbox click and row clicks update it.
     */
    Boolean allSelected = false;
    CommonService commonService = new CommonService();
    private String displayString;
    /**
     * selectedItems holds the selections this dialog edits, and existingItems holds selections for
     * other charIds, passed through unchanged; both are raw lists whose entries are cast to
     * CustomPropertyLOV.
     */
    List selectedItems, existingItems;

    CustomPropertyMultipleLovAdapter adapter;
    LinearLayoutManager layoutManager;


    /**
     * The context is cast to Activity, so it must be one. Example: with charID 5 and selections
     * whose charIds are 0, 5 and 7, the first two go to selectedItems and the third to
     * existingItems.
     */
    public CustomPropertyMultipleLovDialog(@NonNull Context context, List<CustomPropertyLOV> customPropertyLOVList, String displayString,List<CustomPropertyLOV> slectedListItems,int charID) {
        super(context);
        this.activity = (Activity) context;
        for (int i=0;i<customPropertyLOVList.size();i++) {
            // Entries with ID 0 never reach the dialog's list, so they can't be shown, filtered or
            // selected.
            if(customPropertyLOVList.get(i).getID()!=0) {
                this.customPropertyLOVList.add(customPropertyLOVList.get(i));
            }
        }
        this.displayString = displayString;
        selectedItems= new ArrayList();
        existingItems= new ArrayList();
        for(int i=0;i<slectedListItems.size();i++){
            if(slectedListItems.get(i).getCharId()==0 || slectedListItems.get(i).getCharId()==charID) {
                selectedItems.add(slectedListItems.get(i));
            }
            else{
                existingItems.add(slectedListItems.get(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok_custom_property_single_lov:
                // OK with nothing selected shows a toast and leaves the dialog open.
                if (selectedItems.size() == 0) {
                    commonService.showToast(activity.getString(R.string.Str_Select_An_Item), activity);
                } else {
                    // The listener gets one list: the other charIds' selections first, then this
                    // dialog's selections.
                    existingItems.addAll(selectedItems);
                    listener.customPropertyMultipleLovDialogValue(existingItems);
                    dismiss();
                }
                break;
            case R.id.btn_cancel_custom_property_single_lov:
                listener.customPropertyDialogCanceled();
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_property_multiple_lov);
        try {

            // Window styling failures are swallowed, so the dialog still opens with the default
            // window look.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {
            String ex = "" + e;
        }
        edit_txt_custom_property_single_lov1 = (EditText) findViewById(R.id.edit_txt_custom_property_single_lov1);
        edit_txt_custom_property_single_lov2 = (EditText) findViewById(R.id.edit_txt_custom_property_single_lov2);
        txt_custom_property_single_lov = (TextView) findViewById(R.id.txt_custom_property_single_lov);
        recycler_view_custom_property_single_lov = (RecyclerView) findViewById(R.id.recycler_view_custom_property_single_lov);

        btn_cancel_custom_property_single_lov = (Button) findViewById(R.id.btn_cancel_custom_property_single_lov);
        btn_ok_custom_property_single_lov = (Button) findViewById(R.id.btn_ok_custom_property_single_lov);
        check_custom_property_single_lov1 = (CheckBox) findViewById(R.id.check_custom_property_single_lov1);

        layoutManager = new LinearLayoutManager(activity);
        recycler_view_custom_property_single_lov.setLayoutManager(layoutManager);
        recycler_view_custom_property_single_lov.setHasFixedSize(true);
        btn_ok_custom_property_single_lov.setOnClickListener(this);
        btn_cancel_custom_property_single_lov.setOnClickListener(this);
        edit_txt_custom_property_single_lov1.setHint("Value");

        edit_txt_custom_property_single_lov2.setHint("Description");
        txt_custom_property_single_lov.setText(displayString);

        // The toggle is driven by allSelected rather than the box's own state, and it sets the
        // checked state explicitly. Both branches show the full unfiltered list again, even while
        // filter text is still in the fields. Selecting all copies every entry of the full list,
        // not just the visible ones.
        check_custom_property_single_lov1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allSelected){
                    check_custom_property_single_lov1.setChecked(false);
                    selectedItems.clear();
                    adapter = new CustomPropertyMultipleLovAdapter(customPropertyLOVList);
                    recycler_view_custom_property_single_lov.setAdapter(adapter);
                    allSelected=false;
                }else{
                    check_custom_property_single_lov1.setChecked(true);
                    selectedItems.clear();
                    selectedItems.addAll(customPropertyLOVList);
                    adapter = new CustomPropertyMultipleLovAdapter(customPropertyLOVList);
                    recycler_view_custom_property_single_lov.setAdapter(adapter);
                    allSelected=true;
                }

            }
        });

        edit_txt_custom_property_single_lov1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // Matching is a case-insensitive substring test. Example: value filter "ab" and
                // description filter "bo" keep an entry with value "CAB" and description "Box".
                String charString = charSequence.toString();
                valueFilter = charString.toLowerCase();
                List<CustomPropertyLOV> valueListFiltered = new ArrayList<CustomPropertyLOV>();

                for (int a = 0; a < customPropertyLOVList.size(); a++) {
                    String lov = customPropertyLOVList.get(a).getValue().toLowerCase();
                    String descrp;
                    // With no description filter, only the value is tested, and the description is
                    // not read at all.
                    if (descriptionFilter.equals("")) {
                        if (lov.contains(valueFilter)) {
                            valueListFiltered.add(customPropertyLOVList.get(a));
                        }
                    } else {
                        descrp = customPropertyLOVList.get(a).getDescription().toLowerCase();
                        if (lov.contains(valueFilter) && descrp.contains(descriptionFilter)) {
                            valueListFiltered.add(customPropertyLOVList.get(a));
                        }
                    }


                }

                // A new adapter is made for each keystroke; ticks survive because every adapter
                // reads the shared selectedItems.
                adapter = new CustomPropertyMultipleLovAdapter(valueListFiltered);
                recycler_view_custom_property_single_lov.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edit_txt_custom_property_single_lov2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Mirror of the value watcher: the description must contain this text, and the
                // value filter is applied only if it is non-empty.
                String charString = charSequence.toString();
                descriptionFilter = charString.toLowerCase();
                List<CustomPropertyLOV> valueListFiltered = new ArrayList<CustomPropertyLOV>();

                for (int a = 0; a < customPropertyLOVList.size(); a++) {
                    String descrp = customPropertyLOVList.get(a).getDescription().toLowerCase();
                    String lov;
                    if (valueFilter.equals("")) {
                        if (descrp.contains(descriptionFilter)) {
                            valueListFiltered.add(customPropertyLOVList.get(a));
                        }
                    } else {
                        lov = customPropertyLOVList.get(a).getValue().toLowerCase();
                        if (descrp.contains(descriptionFilter) && lov.contains(valueFilter)) {
                            valueListFiltered.add(customPropertyLOVList.get(a));
                        }
                    }


                }

                adapter = new CustomPropertyMultipleLovAdapter(valueListFiltered);

                recycler_view_custom_property_single_lov.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The first adapter shows the full list with no filter applied.
        adapter = new CustomPropertyMultipleLovAdapter(customPropertyLOVList);
        recycler_view_custom_property_single_lov.setAdapter(adapter);

    }

    /**
     * Binds rows for whichever list it was given (full or filtered) and edits the dialog's shared
     * selectedItems when a row is clicked.
     */
    public class CustomPropertyMultipleLovAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List items;

        public CustomPropertyMultipleLovAdapter(List<CustomPropertyLOV> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final CustomPropertyMultipleLovDialogHolder viewHolder = (CustomPropertyMultipleLovDialogHolder) holder;
            viewHolder.valueText.setText(((CustomPropertyLOV) items.get(position)).getValue());
            viewHolder.descriptionText.setText(((CustomPropertyLOV) items.get(position)).getDescription());
            // Backgrounds and the checkbox are reset on every bind because row views are recycled.
            // Without the reset, a reused row would keep the previous item's highlight.
            viewHolder.valueText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
            viewHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
            viewHolder.checkBox.setChecked(false);
            // A row counts as selected when any selected entry has the same ID. This lets
            // caller-supplied objects with matching IDs tick a row even when they are different
            // instances.
            for (int i=0;i<selectedItems.size();i++) {
                if (((CustomPropertyLOV) items.get(position)).getID() == ((CustomPropertyLOV)selectedItems.get(i)).getID()){
                    viewHolder.valueText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    viewHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    viewHolder.checkBox.setChecked(true);
                }
            }
            // The click handler uses the position captured at bind time. notifyDataSetChanged
            // after each click rebinds all rows, so the captured positions stay current.
            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The checkbox was set during binding from selectedItems, so its state tells
                    // whether this click should add the entry or remove it.
                    if (!viewHolder.checkBox.isChecked()) {
                        selectedItems.add(((CustomPropertyLOV) items.get(position)));
                    } else {
                        // Replace matching entries with null placeholders, then strip them out
                        for (int i=0;i<selectedItems.size();i++){
                            // Nulls take the place of removed entries so the list keeps its length
                            // and indices during the loop. This way no entry is skipped, and every
                            // entry with that ID, duplicates included, is removed afterwards.
                            if(((CustomPropertyLOV) selectedItems.get(i)).getID()==((CustomPropertyLOV) items.get(position)).getID()){
                                selectedItems.remove(i);
                                selectedItems.add(i,null);
                            }
                        }
                        while(selectedItems.remove(null));
                    }

                    // The select-all box follows the full unfiltered list, matching what the box
                    // selects. With 3 entries in the full list and 3 entries selected, the box
                    // becomes checked.
                    if(selectedItems.size()==customPropertyLOVList.size()){
                        check_custom_property_single_lov1.setChecked(true);
                        allSelected=true;
                    }
                    else{
                        check_custom_property_single_lov1.setChecked(false);
                        allSelected=false;
                    }


                    // Rebinds every row so the highlight and checkbox match the updated
                    // selectedItems.
                    notifyDataSetChanged();
                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent for layout params but not attached, as
            // RecyclerView attaches it itself.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.custom_property_multiple_lov_row, parent, false);
            return new CustomPropertyMultipleLovDialogHolder(itemView);
        }
    }

    /**
     * Holds the clickable row container, the value and description texts, and the checkbox for one
     * list row.
     */
    public class CustomPropertyMultipleLovDialogHolder extends RecyclerView.ViewHolder {
        LinearLayout rowLayout;
        TextView valueText;
        TextView descriptionText;
        CheckBox checkBox;

        public CustomPropertyMultipleLovDialogHolder(View convertView) {
            super(convertView);
            this.rowLayout = (LinearLayout) convertView.findViewById(R.id.custom_property_multiple_lov_linear_row);
            this.valueText = (TextView) convertView.findViewById(R.id.custom_property_multiple_lov_row_text1);
            this.descriptionText = (TextView) convertView.findViewById(R.id.custom_property_multiple_lov_row_text2);
            this.checkBox = (CheckBox) convertView.findViewById(R.id.custom_property_multiple_lov_check);


        }
    }

    /**
     * Must be called before the user presses OK or Cancel, since both buttons call the listener
     * directly.
     */
    public void setCustomPropertyMultipleLovDialogListener(CustomPropertyMultipleLOVListener listener) {
        this.listener = listener;
    }
}
