/*
 * Shows a dialog that lists CustomPropertyLOV entries in a RecyclerView, lets the user narrow them
 * with two case-insensitive text filters (value and description), and records one tapped entry as
 * the selection. Each constructor copies the entries into customPropertyLOVList and seeds the
 * preselected ID and text from a different source; onCreate then binds the views, installs the
 * filter watchers and shows the full list. The selection lives in the dialog fields internalValue,
 * displayValue and valueDiscription, which every adapter instance reads and writes, so it survives
 * re-filtering. The OK button hands those fields to the registered
 * CustomPropertySingleLovListener, which must be set before either button is pressed.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.CustomPropertySingleLovListener;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;

import java.util.ArrayList;
import java.util.List;

public class CustomPropertySingleLovDialog extends Dialog implements View.OnClickListener {
    Context appContext;
    private Activity activity;
    private EditText edit_txt_custom_property_single_lov1, edit_txt_custom_property_single_lov2;
    private TextView txt_custom_property_single_lov;
    private RecyclerView recycler_view_custom_property_single_lov;
    private Button btn_cancel_custom_property_single_lov, btn_ok_custom_property_single_lov;
    private List<CustomPropertyLOV> customPropertyLOVList;
    CustomPropertySingleLovListener listener;
    CustomPropertyAdapter adapter;
    String valueFilter;
    String descriptionFilter;
    /**
     * Selected entry ID. -1 means nothing is chosen, and OK refuses to close while it stays -1. A
     * value of 0 switches row highlighting to a text match on displayValue.
     */
    private int internalValue;
    /**
     * Text of the selection. When internalValue is 0, it is compared with getValueDescription to
     * decide which row to highlight.
     */
    private String displayValue;
    /**
     * Third value passed to the listener on OK. It stays null unless a search-list constructor
     * finds an entry or a row is tapped.
     */
    private String valueDiscription;
    int selectionMode;
    CommonService commonService;
    LinearLayoutManager layoutManager;
    /**
     * Heading text shown in txt_custom_property_single_lov.
     */
    private String displayString;
    /**
     * Preselects the entry whose ID equals mNewLovId. If several entries match, the last one wins;
     * if none match, internalValue stays -1.
     */
    public CustomPropertySingleLovDialog(List<CustomPropertyLOV> customPropertyLOV, Activity a, String textValue, int mNewLovId) {
        super(a);
        customPropertyLOVList = new ArrayList<>();
        valueFilter = "";
        descriptionFilter = "";
        internalValue = -1;
        displayValue = "";
        selectionMode=0;
        this.activity = a;
        this.appContext = a.getApplicationContext();
        // Both branches add the entry, so the whole input list is copied in order, including
        // entries with ID 0.
        for(int i=0;i<customPropertyLOV.size();i++){
            if(customPropertyLOV.get(i).getID()!=0) {
                customPropertyLOVList.add(customPropertyLOV.get(i));
            }else{
                customPropertyLOVList.add(customPropertyLOV.get(i));
            }
        }
        this.displayString=textValue;
        for (int j=0;j<customPropertyLOV.size();j++){
            if(customPropertyLOV.get(j).getID()==mNewLovId){
                internalValue=customPropertyLOV.get(j).getID();
                displayValue=customPropertyLOV.get(j).getValueDescription();
            }
        }
        commonService=new CommonService();
    }

    /**
     * Preselects by characteristic: the last entry in mNewCustomPropertyList whose getCharId
     * equals pChar supplies the ID and text. For example, with char IDs 5, 7, 5 and pChar 5, the
     * third entry is taken.
     */
    public CustomPropertySingleLovDialog(List<CustomPropertyLOV> customPropertyLOV, Activity a, String textValue, List<CustomPropertyLOV> mNewCustomPropertyList, int modeType, int pChar) {
        super(a);
        customPropertyLOVList = new ArrayList<>();
        valueFilter = "";
        descriptionFilter = "";
        internalValue = -1;
        displayValue = "";
        selectionMode=0;
        this.activity = a;
        this.appContext = a.getApplicationContext();
        // Either branch adds the entry, so every item is kept whatever modeType is.
        for(int i=0;i<customPropertyLOV.size();i++){
            if(customPropertyLOV.get(i).getID()!=0 && modeType !=2) {
                customPropertyLOVList.add(customPropertyLOV.get(i));
            }else{
                customPropertyLOVList.add(customPropertyLOV.get(i));
            }
        }
        this.displayString=textValue;
        for (int j=0;j<mNewCustomPropertyList.size();j++){
            if(mNewCustomPropertyList.get(j).getCharId()==pChar){
                internalValue=mNewCustomPropertyList.get(j).getID();
                displayValue=mNewCustomPropertyList.get(j).getValueDescription();
            }
        }
        commonService=new CommonService();
    }
    /**
     * Drops entries with ID 0 and seeds the selection from the first search result only. An empty
     * search list leaves nothing selected.
     */
    public CustomPropertySingleLovDialog(List<CustomPropertyLOV> customPropertyLOV, Activity a, String textValue, List<SearchCustomClass> customPropertyLOVSearchList, int modeType) {
        super(a);
        customPropertyLOVList = new ArrayList<>();
        valueFilter = "";
        descriptionFilter = "";
        internalValue = -1;
        displayValue = "";
        selectionMode=0;
        this.activity = a;
        this.appContext = a.getApplicationContext();
        for(int i=0;i<customPropertyLOV.size();i++){
            if(customPropertyLOV.get(i).getID()!=0) {
                customPropertyLOVList.add(customPropertyLOV.get(i));
            }
        }
        this.displayString=textValue;
        if(customPropertyLOVSearchList.size()>0) {
            internalValue = customPropertyLOVSearchList.get(0).getInternalId();
            displayValue = customPropertyLOVSearchList.get(0).getDescription();
            valueDiscription=customPropertyLOVSearchList.get(0).getValueDescription();

        }
        commonService=new CommonService();
    }

    /**
     * Keeps every entry, including ID 0, and stores selectionMode. The selection is seeded from
     * the first search result, as in the five-argument constructor.
     */
    public CustomPropertySingleLovDialog(List<CustomPropertyLOV> customPropertyLOV, Activity a, String textValue, List<SearchCustomClass> customPropertyLOVSearchList, float scale, int selectionMode) {
        super(a);
        customPropertyLOVList = new ArrayList<>();
        valueFilter = "";
        descriptionFilter = "";
        internalValue = -1;
        displayValue = "";
        this.selectionMode=0;
        this.activity = a;
        this.appContext = a.getApplicationContext();
        this.selectionMode=selectionMode;
        customPropertyLOVList.addAll(customPropertyLOV);
        this.displayString=textValue;
        if(customPropertyLOVSearchList.size()>0) {
            internalValue = customPropertyLOVSearchList.get(0).getInternalId();
            displayValue = customPropertyLOVSearchList.get(0).getDescription();
            valueDiscription=customPropertyLOVSearchList.get(0).getValueDescription();

        }
        commonService=new CommonService();
    }
    /**
     * Registers the callback that onClick invokes. It must be called before the buttons are used,
     * because onClick calls listener without a null check.
     */
    public void customPropertySingleLovDialogListener(CustomPropertySingleLovListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_custom_property_single_lov:
                listener.customPropertySingleLovDialogCncel();
                dismiss();
                break;
            case R.id.btn_ok_custom_property_single_lov:
                // -1 means no row was tapped and nothing was preselected, so the dialog stays open
                // and shows a toast instead of reporting a value.
                if(internalValue==-1){
                    commonService.showToast(activity.getString(R.string.Str_Select_An_Item),activity);
                }else{
                    // Passes displayValue, internalValue and valueDiscription to the listener
                    // before closing.
                    listener.customPropertySingleLovDialogValue(displayValue,internalValue,valueDiscription);
                    dismiss();
                }
                break;
            default:
                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_property_single_lov);
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);

        }
        catch (Exception e){
            // window styling is optional; failures are ignored
        }
        edit_txt_custom_property_single_lov1 = findViewById(R.id.edit_txt_custom_property_single_lov1);
        edit_txt_custom_property_single_lov2 = findViewById(R.id.edit_txt_custom_property_single_lov2);
        txt_custom_property_single_lov = findViewById(R.id.txt_custom_property_single_lov);
        recycler_view_custom_property_single_lov = findViewById(R.id.recycler_view_custom_property_single_lov);
        btn_cancel_custom_property_single_lov=findViewById(R.id.btn_cancel_custom_property_single_lov);
        btn_ok_custom_property_single_lov=findViewById(R.id.btn_ok_custom_property_single_lov);

        layoutManager = new LinearLayoutManager(activity);
        recycler_view_custom_property_single_lov.setLayoutManager(layoutManager);
        recycler_view_custom_property_single_lov.setHasFixedSize(true);
        btn_ok_custom_property_single_lov.setOnClickListener(this);
        btn_cancel_custom_property_single_lov.setOnClickListener(this);

        edit_txt_custom_property_single_lov1.setHint("Value");
        edit_txt_custom_property_single_lov2.setHint("Description");
        txt_custom_property_single_lov.setText(displayString);

        // Refilters on every keystroke in the value box, combined with whatever description filter
        // is current. For example, value "ab" with description "pipe" keeps only entries whose
        // lowercased value contains "ab" and whose lowercased description contains "pipe".
        edit_txt_custom_property_single_lov1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                valueFilter = s.toString().toLowerCase();
                List<CustomPropertyLOV> mValueDescriptionFilterList = new ArrayList<>();
                for (int i = 0; i < customPropertyLOVList.size(); i++) {
                    String stringValue = customPropertyLOVList.get(i).getValue().toLowerCase();
                    // With no description filter, only the value is tested, and getDescription is
                    // not read in this branch.
                    if (descriptionFilter.equals("")) {
                        if (stringValue.contains(valueFilter)) {
                            mValueDescriptionFilterList.add(customPropertyLOVList.get(i));
                        }
                    }else{
                        String description=customPropertyLOVList.get(i).getDescription().toLowerCase();
                        if (stringValue.contains(valueFilter) && description.contains(descriptionFilter)) {
                            mValueDescriptionFilterList.add(customPropertyLOVList.get(i));
                        }
                    }
                }
                // A new adapter over the filtered copy replaces the old one. customPropertyLOVList
                // itself is never changed, and the selection is not lost because it lives in the
                // dialog's fields rather than in the adapter.
                adapter = new CustomPropertyAdapter(mValueDescriptionFilterList);
                recycler_view_custom_property_single_lov.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the value watcher: it stores the lowercased description filter and rebuilds the
        // list, testing the value as well only when the value filter is non-empty.
        edit_txt_custom_property_single_lov2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                descriptionFilter = s.toString().toLowerCase();
                List<CustomPropertyLOV> mValueDescriptionFilterList = new ArrayList<>();
                for (int i = 0; i < customPropertyLOVList.size(); i++) {
                    String descriptionValue = customPropertyLOVList.get(i).getDescription().toLowerCase();
                    if (valueFilter.equals("")) {
                        if (descriptionValue.contains(descriptionFilter)) {
                            mValueDescriptionFilterList.add(customPropertyLOVList.get(i));
                        }
                    }else{
                        String value = customPropertyLOVList.get(i).getValue().toLowerCase();
                        if (descriptionValue.contains(descriptionFilter) && value.contains(valueFilter)) {
                            mValueDescriptionFilterList.add(customPropertyLOVList.get(i));
                        }
                    }
                }
                adapter = new CustomPropertyAdapter(mValueDescriptionFilterList);
                recycler_view_custom_property_single_lov.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The initial adapter shows the full list before anything has been typed into either
        // filter.
        adapter = new CustomPropertyAdapter( customPropertyLOVList);
        recycler_view_custom_property_single_lov.setAdapter(adapter);
    }
    /**
     * Caches the row container and its two text views so onBindViewHolder can fill and colour
     * them.
     */
    public  class CustomPropertySingleLovDialogHolder extends RecyclerView.ViewHolder {

        TextView valueText, descriptionText;
        LinearLayout rowLayout;
        public CustomPropertySingleLovDialogHolder(@NonNull View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.custom_property_single_lov_linear_row);
            valueText = itemView.findViewById(R.id.custom_property_single_lov_row_text1);
            descriptionText = itemView.findViewById(R.id.custom_property_single_lov_row_text2);
        }
    }
/**
 * An inner, non-static adapter, so rows can read and change the dialog's selection fields and use
 * its activity for inflation and resources.
 */
public class CustomPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw List: each access casts to CustomPropertyLOV, so it must hold only those.
     */
    List items;
    public CustomPropertyAdapter(List<CustomPropertyLOV> items){
        this.items=items;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_property_single_lov_row, parent, false);
        return new CustomPropertySingleLovDialogHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // CustomPropertySingleLovDialogHolder.
        CustomPropertySingleLovDialogHolder  viewHolder= (CustomPropertySingleLovDialogHolder)holder;
        viewHolder.valueText.setText(((CustomPropertyLOV) items.get(position)).getValue());
        viewHolder.descriptionText.setText(((CustomPropertyLOV) items.get(position)).getDescription());
        // When ID 0 is selected, rows are matched by value-description text instead of ID, so only
        // an entry whose getValueDescription equals displayValue is highlighted. Any other ID is
        // compared directly with getID.
        if(internalValue==0){
            if(((CustomPropertyLOV) items.get(position)).getValueDescription().equals(displayValue)){
                viewHolder.valueText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                viewHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
            }else {
                // Unselected rows get the bordered drawable back. Both branches must set a
                // background because a recycled holder may still carry an earlier highlight
                // colour.
                viewHolder.valueText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                viewHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
            }
        }
        else {
            if (((CustomPropertyLOV) items.get(position)).getID() == internalValue) {
                viewHolder.valueText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                viewHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
            } else {
                viewHolder.valueText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                viewHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
            }
        }


        // The tap handler captures the bind-time position. It highlights the tapped row at once,
        // then stores that entry's ID and value description as the selection.
        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.valueText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                viewHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                // If something was already selected, notifyDataSetChanged rebinds every row so the
                // old highlight is cleared. On a first pick, only the tapped row is recoloured.
                if(internalValue!=-1) {
                    internalValue = ((CustomPropertyLOV) items.get(position)).getID();
                    displayValue = ((CustomPropertyLOV) items.get(position)).getValueDescription();
                    valueDiscription=((CustomPropertyLOV) items.get(position)).getValueDescription();
                    notifyDataSetChanged();

                }else {
                    internalValue = ((CustomPropertyLOV) items.get(position)).getID();
                    displayValue = ((CustomPropertyLOV) items.get(position)).getValueDescription();
                    valueDiscription=((CustomPropertyLOV) items.get(position)).getValueDescription();

                }
            }
        });
    }
}
}
