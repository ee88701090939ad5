/*
 * Shows a pick-one list over one of four kinds of item (revision series, sheet sizes, users or
 * association purposes) and reports the chosen item to a SingleSelectionDialogListener. Each
 * constructor fills one source list, except the third, which may fill both sheet sizes and users.
 * Each constructor also seeds selectedId or selectedLoginName, plus selectedText, from the first
 * entry of the preselected list. onCreate attaches an adapter for whichever lists are non-null,
 * and a text watcher replaces that adapter with a filtered one on every keystroke. Row clicks in
 * the inner adapter write the dialog's selection fields directly; OK reads those fields and calls
 * the listener, and Cancel clears them.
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
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeDetails;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Extends Dialog and handles its own OK and Cancel taps in onClick. The caller constructs it and
 * registers a listener, and the views are built in onCreate, which Dialog runs when the dialog is
 * first shown.
 */
public class SingleSelectionDialog extends Dialog implements View.OnClickListener {

    EditText searchEditText;
    TextView titleView;
    RecyclerView recyclerView;
    Button cancelButton,okButton;
    Activity ownerActivity;
    LinearLayoutManager layoutManager;
    SingleSelectionDialogAdapter adapter;
    SingleSelectionDialogListener listener;
    /**
     * Supplies the title and search hint text. The purpose constructor leaves it null, which works
     * only because the purpose branch of onCreate reads string resources instead.
     */
    MobileObjectFieldSettings fieldSettings;

    /**
     * Which of these lists is non-null decides the dialog's mode. onCreate, the search filter and
     * the OK handler each branch on them, and the adapter's binding follows the same tests.
     */
    List<GetUserListResponse> userList = null;
    List<SheetSizeListResponse> sheetSizeList = null;
    List<RevisionSeriesDetailsListResponse> revisionSeriesList = null;
    List<AssociationPurposeDetails> purposeList = null;

    /**
     * Selection state shared with the inner adapter, whose row clicks write these fields directly.
     * A value of -1 or the empty string means nothing is chosen. selectedLoginName is used only in
     * user mode, where rows are matched by login name rather than by numeric id.
     */
    int selectedId = -1;
    String selectedLoginName = "";
    int defaultId = -1;
    String selectedText;
    CommonService commonService;


    /**
     * Revision-series mode. selectedList must be non-null, and only its first element is read. For
     * example, a first entry with internal number 3 and external number "B" highlights the row
     * whose internal number is 3, and it makes OK usable without a tap.
     */
    public SingleSelectionDialog(@NonNull Activity activity,MobileObjectFieldSettings fieldSettings,List<RevisionSeriesDetailsListResponse> list,
                                 List<RevisionSeriesDetailsListResponse> selectedList) {
        super(activity);

        ownerActivity = activity;

        if(selectedList.size()==0){
            selectedId = -1;
            selectedText = "";
        }else{
            selectedId = selectedList.get(0).getInternalRevisionNumber();
            selectedText = selectedList.get(0).getExternalRevisionNumber();

        }

        this.fieldSettings = fieldSettings;
        this.revisionSeriesList = list;
        commonService = new CommonService();


    }
    /**
     * Sheet-size mode. context must be an Activity because it is cast to one, and that Activity is
     * then used for toasts and the layout manager. selectedList must be non-null, and only its
     * first element seeds the selection.
     */
    public SingleSelectionDialog(@NonNull Context context,List<SheetSizeListResponse> list,MobileObjectFieldSettings fieldSettings,
                                 List<SheetSizeListResponse> selectedList) {
        super(context);

        ownerActivity = (Activity) context;

        this.sheetSizeList = list;
        this.fieldSettings = fieldSettings;


        if(selectedList.size()==0){
            selectedId = -1;
            selectedText = "";
        }else{
            selectedId = selectedList.get(0).getSheetSizeId();
            selectedText = selectedList.get(0).getSheetSize();

        }

        commonService = new CommonService();


    }
    /**
     * Sheet-size mode, user mode, or both, with the preselection given as SearchCustomClass
     * entries. For sheet sizes the internal id seeds selectedId; for users the code seeds
     * selectedLoginName.
     */
    public SingleSelectionDialog(@NonNull Context context,List<SheetSizeListResponse> sheetSizeList, List<GetUserListResponse> list,MobileObjectFieldSettings fieldSettings,
                                 List<SearchCustomClass> selectedList) {
        super(context);

        ownerActivity = (Activity) context;

        this.sheetSizeList = sheetSizeList;
        this.fieldSettings = fieldSettings;

        // Sorting happens in place, so the caller's list is reordered. A null or empty list leaves
        // userList null, which keeps the dialog out of user mode and makes OK report through
        // singleSelectedDialogValue.
        if(list!=null && list.size()>0){
            Collections.sort(list,new sortByUsername());
            this.userList = list;
        }



        if(selectedList.size()==0){
            selectedId = -1;
            selectedText = "";
        }else{
            // These two checks are independent. When both lists are given, both run; they read the
            // same entry, so selectedText ends up as its description either way.
            if(sheetSizeList!=null){
                selectedId = selectedList.get(0).getInternalId();
                selectedText = selectedList.get(0).getDescription();
            }
            if(list!=null){
                selectedLoginName = selectedList.get(0).getCode();
                selectedText = selectedList.get(0).getDescription();
            }

        }

        commonService = new CommonService();


    }
    /**
     * Purpose mode, the only constructor without field settings; context must still be an
     * Activity, because it is cast to one.
     */
    public SingleSelectionDialog(Context context, List<AssociationPurposeDetails> purposeList,List<AssociationPurposeDetails> selectedList) {
        super(context);

        ownerActivity = (Activity) context;

        this.purposeList = purposeList;


        if(selectedList.size()==0){
            selectedId = -1;
            selectedText = "";
        }else{
            selectedId = selectedList.get(0).getPurposeId();
            selectedText = selectedList.get(0).getPurposeDescription();

        }

        commonService = new CommonService();


    }

    public SingleSelectionDialogListener getSingleSelectionDialogListener(){
        return listener;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cancel_single_selection:
                // Cancel clears the id and the text before notifying the listener, so a reused
                // instance starts with nothing chosen. selectedLoginName is left as it was.
                selectedId  = -1;
                selectedText = "";
                // listener is used without a null check, so setSingleSelectionDialogListener must
                // be called before the user can tap either button.
                listener.singleSelectedDialogCancel();
                dismiss();
                break;
            case R.id.btn_ok_single_selection:
                // An empty selectedText means that no row was tapped and nothing was preselected.
                // In that case the dialog stays open and shows a toast instead of reporting.
                if(selectedText.equals("")){
                    commonService.showToast(getContext().getString(R.string.Str_Select_An_Item), ownerActivity);
                }else {
                    // User mode reports the display name and the login name through the string
                    // callback. Every other mode reports the display text and the numeric id.
                    if (userList == null) {
                        listener.singleSelectedDialogValue(selectedText, selectedId);
                    } else {
                        listener.singleSelecedDialogStringValue(selectedText,selectedLoginName);
                    }

                    selectedId = -1;
                    selectedText = "";
                    dismiss();
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_selection_list);

        // A failure while styling the window is caught, so that the view lookups and adapter setup
        // below still run.
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            /** set animation for the dialog */
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {
            String str = "" + e;
        }

        searchEditText = (EditText) findViewById(R.id.edit_txt_single_selection);
        titleView = (TextView) findViewById(R.id.txt_single_selection);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_single_selection);
        cancelButton = (Button) findViewById(R.id.btn_cancel_single_selection);
        okButton = (Button)findViewById(R.id.btn_ok_single_selection);
        layoutManager = new LinearLayoutManager(ownerActivity);
        recyclerView.setLayoutManager(layoutManager);

        // These blocks are independent, so when more than one list is set, a later block's adapter
        // replaces an earlier one. With the third constructor given both lists, the user adapter
        // is the one left attached.
        if(revisionSeriesList!=null) {
            titleView.setText(fieldSettings.getFieldDescription());
            searchEditText.setHint(getContext().getString(R.string.Str_Search) + " " + fieldSettings.getFieldDescription());
            adapter = new SingleSelectionDialogAdapter(revisionSeriesList,ownerActivity);
            recyclerView.setAdapter(adapter);
        }

        if(sheetSizeList!=null) {
            titleView.setText(fieldSettings.getFieldDescription());
            searchEditText.setHint(getContext().getString(R.string.Str_Search) + " " + fieldSettings.getFieldDescription());
            adapter = new SingleSelectionDialogAdapter(sheetSizeList,ownerActivity,"sheetSize");
            recyclerView.setAdapter(adapter);
        }
        if(userList!=null) {
            titleView.setText(fieldSettings.getFieldDescription());
            searchEditText.setHint(getContext().getString(R.string.Str_Search) + " " + fieldSettings.getFieldDescription());
            adapter = new SingleSelectionDialogAdapter(userList,ownerActivity,1);
            recyclerView.setAdapter(adapter);
        }
        if(purposeList!=null) {
            titleView.setText(ownerActivity.getString(R.string.Str_Association_purpose));
            searchEditText.setHint(getContext().getString(R.string.Str_Search) + " " + ownerActivity.getString(R.string.Str_Association_purpose));
            // The literal 1 cannot match the int constructor, whose list parameter holds
            // GetUserListResponse. It therefore widens to float and selects the purpose
            // constructor.
            adapter = new SingleSelectionDialogAdapter(purposeList,ownerActivity,1);
            recyclerView.setAdapter(adapter);
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke filters the full source list rather than the previous result, so
                // deleting characters brings rows back. Matching is a case-insensitive substring
                // test: typing "a4" keeps "A4" and "A4 Landscape". An empty query keeps every
                // item, because every string contains the empty string.
                if(revisionSeriesList!=null){
                    String searchedText = charSequence.toString().toLowerCase();
                    List<RevisionSeriesDetailsListResponse> searchedList = new ArrayList<>();
                    for(int loop=0;loop<revisionSeriesList.size();loop++){
                        if(revisionSeriesList.get(loop).getExternalRevisionNumber().toLowerCase().contains(searchedText)){
                            searchedList.add(revisionSeriesList.get(loop));
                            String name = revisionSeriesList.get(loop).getExternalRevisionNumber();
                        }
                    }

                    // A fresh adapter is attached on each keystroke. The highlighted row survives
                    // filtering because the selection lives in the dialog's fields, not in the
                    // adapter.
                    adapter = new SingleSelectionDialogAdapter(searchedList,ownerActivity);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }


                if(sheetSizeList!=null){
                    String searchedText = charSequence.toString().toLowerCase();
                    List<SheetSizeListResponse> searchedList = new ArrayList<>();
                    for(int loop=0;loop<sheetSizeList.size();loop++){
                        if(sheetSizeList.get(loop).getSheetSize().toLowerCase().contains(searchedText)){
                            searchedList.add(sheetSizeList.get(loop));
                        }
                    }

                    adapter = new SingleSelectionDialogAdapter(searchedList,ownerActivity,"sheetSize");
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                if(purposeList!=null){
                    String searchedText = charSequence.toString().toLowerCase();
                    List<AssociationPurposeDetails> searchedList = new ArrayList<>();
                    for(int loop=0;loop<purposeList.size();loop++){
                        if(purposeList.get(loop).getPurposeDescription().toLowerCase().contains(searchedText)){
                            searchedList.add(purposeList.get(loop));
                        }
                    }

                    adapter = new SingleSelectionDialogAdapter(searchedList,ownerActivity,1);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // This block runs last, so when both lists are set, its user results replace the
                // sheet-size results attached just above.
                if(userList!=null){
                    String searchedText = charSequence.toString().toLowerCase();
                    List<GetUserListResponse> searchedList = new ArrayList<>();
                    for(int loop=0;loop<userList.size();loop++){
                        if(userList.get(loop).getUserName().toLowerCase().contains(searchedText)){
                            searchedList.add(userList.get(loop));
                        }
                    }

                    adapter = new SingleSelectionDialogAdapter(searchedList,ownerActivity,1);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Both buttons are routed to this dialog's onClick, which tells them apart by view id.
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);


    }

    public void setSingleSelectionDialogListener(SingleSelectionDialogListener listener){
        this.listener = listener;

    }

    /**
     * Renders one list as single-line rows and turns a row tap into writes on the dialog's
     * selectedId, selectedLoginName and selectedText. Only the list passed to the chosen
     * constructor is non-null.
     */
    public class SingleSelectionDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Activity activity;
        List<RevisionSeriesDetailsListResponse> revisionList;
        List<GetUserListResponse> userList;
        List<SheetSizeListResponse> sheetSizeList;
        List<AssociationPurposeDetails> purposeList;


        public SingleSelectionDialogAdapter(List<RevisionSeriesDetailsListResponse> list, Activity activity) {
            this.revisionList = list;

            this.activity = activity;
        }
        /**
         * The String, int and float parameters carry no data. They only give the overloads
         * distinct signatures, since List parameters with different element types erase to the
         * same type.
         */
        public SingleSelectionDialogAdapter(List<SheetSizeListResponse> list, Activity activity,String s) {
            this.sheetSizeList = list;

            this.activity = activity;
        }
        public SingleSelectionDialogAdapter(List<GetUserListResponse> list, Activity activity,int i) {
            this.userList = list;

            this.activity = activity;
        }
        public SingleSelectionDialogAdapter(List<AssociationPurposeDetails> list, Activity activity,float i) {
            this.purposeList = list;

            this.activity = activity;
        }

        /**
         * The revision branch tests the dialog's list. The sheet-size, user and purpose branches
         * test this adapter's own fields of the same name, which shadow the dialog's.
         */
        @Override
        public int getItemCount() {
            if(revisionSeriesList!=null){
                return revisionList.size();
            }
            if(sheetSizeList!=null){
                return sheetSizeList.size();
            }
            if(userList!=null){
                return userList.size();
            }
            if(purposeList!=null){
                return purposeList.size();
            }
            return -1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            SingleSelectionDialogViewHolder viewHolder = (SingleSelectionDialogViewHolder) holder;
            // This branch is chosen by the dialog's full revisionSeriesList, but it reads the
            // adapter's revisionList. For a filtered adapter that list is the filtered one, so
            // position indexes the filtered rows.
            if(revisionSeriesList!=null) {
                viewHolder.textView.setText(revisionList.get(position).getExternalRevisionNumber());

                // Each row's background is recomputed from the shared selectedId on every bind.
                // After notifyDataSetChanged, only the row matching the current selection keeps
                // the highlight colour, and every other row gets the underline drawable.
                if(revisionList.get(position).getInternalRevisionNumber()==selectedId){
                    viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                }else{
                    viewHolder.textView.setBackground(activity.getResources().getDrawable(R.drawable.underline));
                }

                viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));


                        // Both branches store the same values; they differ only in the refresh.
                        // With a previous selection the list is rebound so that the old row loses
                        // its highlight, while with none, colouring the tapped row is enough.
                        // Example: with selectedId 5, tapping the row with id 7 sets selectedId to
                        // 7, and the rebind unhighlights row 5.
                        if (selectedId!=-1) {
                            selectedId = revisionList.get(position).getInternalRevisionNumber();
                            selectedText = revisionList.get(position).getExternalRevisionNumber();
                            notifyDataSetChanged();
                        } else {
                            selectedId = revisionList.get(position).getInternalRevisionNumber();
                            selectedText = revisionList.get(position).getExternalRevisionNumber();
                        }

                    }
                });
            }
            if(sheetSizeList!=null) {
                viewHolder.textView.setText(sheetSizeList.get(position).getSheetSize());

                if(sheetSizeList.get(position).getSheetSizeId()==selectedId){
                    viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                }else{
                    viewHolder.textView.setBackground(activity.getResources().getDrawable(R.drawable.underline));
                }

                viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));


                        // Same refresh rule as the revision rows, keyed on the sheet-size id.
                        if (selectedId!=-1) {
                            selectedId = sheetSizeList.get(position).getSheetSizeId();
                            selectedText = sheetSizeList.get(position).getSheetSize();
                            notifyDataSetChanged();
                        } else {
                            selectedId = sheetSizeList.get(position).getSheetSizeId();
                            selectedText = sheetSizeList.get(position).getSheetSize();
                        }

                    }
                });
            }

            if(purposeList!=null) {
                viewHolder.textView.setText(purposeList.get(position).getPurposeDescription());

                if(purposeList.get(position).getPurposeId()==selectedId){
                    viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                }else{
                    viewHolder.textView.setBackground(activity.getResources().getDrawable(R.drawable.underline));
                }

                viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));


                        // Same refresh rule again, keyed on the purpose id; only the purpose
                        // constructor reaches this branch.
                        if (selectedId!=-1) {
                            selectedId = purposeList.get(position).getPurposeId();
                            selectedText = purposeList.get(position).getPurposeDescription();
                            notifyDataSetChanged();
                        } else {
                            selectedId = purposeList.get(position).getPurposeId();
                            selectedText = purposeList.get(position).getPurposeDescription();
                        }

                    }
                });
            }

            if(userList!=null){
                viewHolder.textView.setText(userList.get(position).getUserName());

                // User rows are compared by login name, so two users who share a display name are
                // still told apart.
                if(userList.get(position).getLoginName().equals(selectedLoginName)){
                    viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                }else{
                    viewHolder.textView.setBackground(activity.getResources().getDrawable(R.drawable.underline));
                }
                viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.textView.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));


                        // In user mode, an empty selectedLoginName rather than -1 marks "no
                        // previous selection", and then the list is not rebound.
                        if (!selectedLoginName.equalsIgnoreCase("")) {
                            selectedLoginName = userList.get(position).getLoginName();
                            selectedText = userList.get(position).getUserName();
                            notifyDataSetChanged();
                        } else {
                            selectedLoginName = userList.get(position).getLoginName();
                            selectedText = userList.get(position).getUserName();
                        }

                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.single_selection_dialog_row,parent,false);
            return new SingleSelectionDialogViewHolder(view);
        }

    }

    /**
     * Holds the row's text view, which shows the label and the selection background, and the row
     * layout, which receives the tap.
     */
    public class SingleSelectionDialogViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        LinearLayout rowLayout;

        public SingleSelectionDialogViewHolder(View view) {
            super(view);

            textView = (TextView)view.findViewById(R.id.single_selectiion_dialog_row_text_view);

            rowLayout = (LinearLayout) view.findViewById(R.id.single_selection_dialog_linear_row);

        }

    }

    /**
     * Orders users with String.compareTo on user names, which is case-sensitive: "Zoe" sorts
     * before "adam" because uppercase letters have lower code points. A null user name makes the
     * sort throw.
     */
    public class sortByUsername implements Comparator<GetUserListResponse>{

        @Override
        public int compare(GetUserListResponse getUserListResponse, GetUserListResponse t1) {
            return getUserListResponse.getUserName().compareTo(t1.getUserName());
        }
    }

}
