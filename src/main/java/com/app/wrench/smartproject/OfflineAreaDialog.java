/*
 * Shows a dialog for picking one project area from the offline area table, browsing the area tree
 * one level at a time. A list adapter shows the current level, filters it by code or description
 * as the search box changes, and toggles a single selection. Tapping a row's child icon saves the
 * current list and area code on navigationStack, loads the children from the local database and
 * extends the path label. The back link walks that stack down by folderDepth and restores the
 * saved list and path. OK hands the selection to the listener, which has to be set beforehand.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.OfflineAreaCustomClass;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ProjectArea;
import com.app.wrench.smartproject.interfaces.OfflineAreaListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation state lives in three fields that must move together: folderDepth counts the levels
 * entered, navigationStack holds one entry per entered level, and currentPath is the label text
 * built from the entered area codes.
 */
public class OfflineAreaDialog extends Dialog implements View.OnClickListener {

    Context context;
    TextView headingTextView, backTextView, folderLabelTextView;
    /**
     * areaList is the root level shown on open; row taps leave selectedAreas with at most one
     * entry.
     */
    List areaList, selectedAreas;
    Button okButton, cancelButton;
    OfflineAreaListener snagAreaListener;
    SnagAreaAdapter areaAdapter;
    String title, projectId;
    int companyId;
    EditText descSearchEditText, codeSearchEditText, searchAreaEditText;
    CommonService commonService;

    /**
     * Entry k holds the list shown at depth k and the code of the area entered from it; after
     * entering A and then B, entries 0 and 1 carry codes A and B.
     */
    List navigationStack;

    /**
     * folderDepth 0 is the root level; each child-icon tap adds 1 and each back tap removes 1.
     */
    int selectedIndex = -1, folderDepth=0;
    /**
     * rootAreaCode keeps the first area entered, which becomes the whole label when the user is
     * back at depth 1.
     */
    String currentPath = "", rootAreaCode = "";


    /**
     * selectedAreas is a new list filled from projectAreas, so toggling rows does not add to or
     * remove from the caller's list; views are looked up later, in onCreate.
     */
    public OfflineAreaDialog(@NonNull Context context, List<ProjectArea> areaList, String title, List<ProjectArea> projectAreas, String projectId, int companyId) {
        super(context);
        this.context = context;
        this.areaList = areaList;
        this.title = title;
        this.selectedAreas= new ArrayList();
        this.selectedAreas.addAll(projectAreas);
        this.projectId = projectId;
        this.companyId =companyId;

    }

    /**
     * clearing search ediText after searching area.
     */
    private void clearSearchAreaEditTextAndHideKeyBoard()
    {
        // Setting empty text fires the search watcher, which filters with an empty string and so
        // shows the whole current level again.
        searchAreaEditText.setText("");

        if(searchAreaEditText.isFocused())
        {
            searchAreaEditText.clearFocus();
            hideSoftInputKeyBoard(searchAreaEditText);
        }

        searchAreaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // areaAdapter is read when the text changes, so the filter always applies to
                // whichever adapter is shown at that moment.
                areaAdapter.getFilter().filter(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    /**
     * Handling Area Structure back button click.
     *
     * The folder depth moves one level back and the search text is cleared.
     * The list stored for the new depth is shown again, and the folder label is rebuilt.
     * If the current path is empty, the folder label is hidden.
     */
    private void handleFolderStructureBackNavigation(){

        /**
         * depth value checking. if depth value is not zero we will remove 1 position from depth value.
         */
        if(folderDepth != 0)
            folderDepth--;


        /**
         * searchAreaEditText value checking. if this editText is not empty. text clearing.
         * Keyboard hide logic start here.
         * Also called hideSoftInputKeyBoard() method.
         */
        if(!searchAreaEditText.getText().toString().trim().equalsIgnoreCase("")){
            searchAreaEditText.setText("");// clearing editText

            if(searchAreaEditText.isFocused())
                searchAreaEditText.clearFocus();// clearing editText focus
            hideSoftInputKeyBoard(searchAreaEditText); //keyboard hiding
        }



        // After the decrement, entry folderDepth is the list that was on screen at this level when
        // its child was entered; going back from depth 2 to 1 redisplays entry 1.
        if(navigationStack != null && (navigationStack.size()) > 0
                && ((OfflineAreaCustomClass) navigationStack.get(folderDepth)).getProjectAreaCustomList() != null
                && ((OfflineAreaCustomClass) navigationStack.get(folderDepth)).getProjectAreaCustomList().size() > 0) {
            List<ProjectArea> projectAreaLists = ((OfflineAreaCustomClass) navigationStack.get(folderDepth)).getProjectAreaCustomList();
            // When folderDepth is now 0, populateRecyclerView also empties the stack and the path.
            populateRecyclerView(projectAreaLists);
        }

        /**
         * Path generating. After entering folder current path will visible in folder label.
         * If current path not containing any folder. the label visibility should be gone.
         */
        if (folderDepth > 1) {

            currentPath = "";

            if (((OfflineAreaCustomClass) navigationStack.get(folderDepth)).getProjectAreaCustomList() != null) {
                if (((OfflineAreaCustomClass) navigationStack.get(folderDepth)).getProjectAreaCustomList().size() > 0) {

                    // Joins the codes of entries 0 to folderDepth-1; going back from depth 3 (A,
                    // B, C entered) to 2 gives "A -> B".
                    for (int x = 0; x < folderDepth; x++) {
                        if (currentPath.equalsIgnoreCase("")) {
                            currentPath = ((OfflineAreaCustomClass) navigationStack.get(x)).getAreaCodeStr();
                        } else {
                             currentPath = currentPath + " -> " + ((OfflineAreaCustomClass) navigationStack.get(x)).getAreaCodeStr();
                        }
                    }

                }
            } else
                currentPath = "";


            /**
             * Removing the folder at the current depth from the stack when the depth is greater than 1.
             * Afterwards all null entries are removed from the list.
             */
            if(navigationStack.size() > 0)
                navigationStack.remove(folderDepth);
            while (navigationStack.remove(null)) ;



        }else if(folderDepth == 1){
            // Only the first entered area is on the path at depth 1; dropping entry 1 lets the
            // next child tap push its entry at index 1 again.
            currentPath = rootAreaCode;
            navigationStack.remove(folderDepth);
        }
        else
        {
            // Depth 0 means nothing is entered, so both path values are reset and the label is
            // hidden below.
            currentPath = "";
            rootAreaCode = "";
        }



        // An empty path hides the label instead of showing a blank line.
        if(currentPath.equalsIgnoreCase("")) {
            folderLabelTextView.setVisibility(View.GONE);
        }else {
            folderLabelTextView.setVisibility(View.VISIBLE);
            folderLabelTextView.setText(currentPath);
        }



    }

    /**
     * Hide Soft Keyboard logic.
     *
     * @param mSearch = Edittext.
     */
    private void hideSoftInputKeyBoard(EditText mSearch)
    {
        // The edit text's window token tells the input method which window's keyboard to close.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated area_dialog
     * layout.
     */
    private void initViews() {
        headingTextView = findViewById(R.id.heading_tv);

        backTextView = findViewById(R.id.txt_back);
        backTextView.setOnClickListener(this);
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.Str_Back));
        // The underline span covers the whole back text, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        backTextView.setText(spannableString);

        /*Display the folder structure label of area */
        folderLabelTextView = findViewById(R.id.txt_folder_label);
        showEditTextValue(folderLabelTextView);

        codeSearchEditText = findViewById(R.id.code_search_et);
        descSearchEditText = findViewById(R.id.desc_search_et);
        searchAreaEditText = findViewById(R.id.search_area);
        okButton = findViewById(R.id.btn_ok_dialog);

        cancelButton = findViewById(R.id.btn_cancel_dialog);

        //Recyclerview setup

        areaRecyclerView = findViewById(R.id.recycler_snag_area);
        areaRecyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getContext());
        areaRecyclerView.setLayoutManager(layoutManager);
    }
    RecyclerView areaRecyclerView;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Builds a fresh adapter for the given list instead of changing the current one, so the search
     * watcher then filters this list.
     */
    private void populateRecyclerView(List<ProjectArea> areaList) {

        areaAdapter = new SnagAreaAdapter(areaList);

        areaAdapter.notifyDataSetChanged();
        areaRecyclerView.setAdapter(areaAdapter);

        // Back at the root level, stale stack entries and path are cleared so the next descent
        // starts from entry 0.
        if(folderDepth == 0){
            if(navigationStack != null) {

                if (navigationStack.size() > 0) {
                    navigationStack.clear();
                    currentPath = "";
                }
            }
        }

        setBackButtonVisibility();
    }

    private void setBackButtonVisibility() {
        if (folderDepth > 0) {
            backTextView.setVisibility(View.VISIBLE);
        } else {
            backTextView.setVisibility(View.GONE);
        }
    }


    /**
     * Show Text Details
     *
     * @param textView show TextView Label
     */
    private void showEditTextValue(TextView textView) {
        // A press on the label's right-hand drawable opens the full label text in a CommonDialog
        // and consumes the touch; any other touch returns false and is handled normally.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // index 2 of the compound drawables is the right drawable
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    if (event.getRawX() >= (textView.getRight() - textView.getCompoundDrawables()[2].getBounds().width())) {
                        new CommonDialog(getContext(), textView.getText().toString()).show();
                        return true;
                    }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel_dialog:
                dismiss();
                break;
            case R.id.btn_ok_dialog:
                // OK with nothing selected only shows a toast and keeps the dialog open.
                if (selectedAreas.size() == 0) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), getContext());
                } else {
                    // snagAreaListener must have been set through setSnagAreaListener before OK is
                    // pressed with a selection.
                    snagAreaListener.snagAreaValueSelected(selectedAreas);
                    dismiss();
                }
                break;
            case R.id.txt_back:
                handleFolderStructureBackNavigation();
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.area_dialog);
        commonService = new CommonService();
        // The stack is created here, before any row tap or back tap can use it.
        navigationStack = new ArrayList();

        initViews();
        headingTextView.setText(title);
        // The first adapter shows the root list passed to the constructor, at folderDepth 0.
        areaAdapter = new SnagAreaAdapter(areaList);
        areaAdapter.notifyDataSetChanged();
        areaRecyclerView.setAdapter(areaAdapter);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        /**
         * Searching logic when values in editText changing.
         */
        searchAreaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               areaAdapter.getFilter().filter(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    public void setSnagAreaListener(OfflineAreaListener snagAreaListener) {
        this.snagAreaListener = snagAreaListener;
    }


    /**
     * Shows one tree level as code and description rows with a child icon and selection toggling;
     * both lists start as the same level list, and filtering replaces only displayedAreas, so
     * allAreas stays the full level.
     */
    public class SnagAreaAdapter extends RecyclerView.Adapter<SnagAreaAdapter.ViewHolder> implements Filterable
    {

        List displayedAreas;
        List allAreas;


        public SnagAreaAdapter(List<ProjectArea> areaList) {
            allAreas = areaList;
            this.displayedAreas = areaList;


        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The watcher already lowercased the text, and each row's code and description
                    // are lowercased before the contains test; "b2" matches a row coded "B2-1".
                    String charString = constraint.toString();
                    List<ProjectArea> resultAreas;
                    // Empty search text gives back the full level list itself, not a copy.
                    if (charString.isEmpty()) {
                        resultAreas = allAreas;
                    } else {
                        List<ProjectArea> filteredList = new ArrayList<>();
                        for (ProjectArea row : (List<ProjectArea>) allAreas) {
                            // match on area code or area description
                            if (row.getAREA_CODE().toLowerCase().contains(charString) || row.getAREA_DESCRIPTION().toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }

                        resultAreas = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    // Android's Filter runs performFiltering on a worker thread and then
                    // publishResults on the main thread, where the list swap and refresh happen.
                    filterResults.values = resultAreas;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    displayedAreas = (List<ProjectArea>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.snag_area_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.codeTextView.setText(((ProjectArea) displayedAreas.get(position)).getAREA_CODE());
            holder.descTextView.setText(((ProjectArea) displayedAreas.get(position)).getAREA_DESCRIPTION());

            // The icon is only ever made visible here, so it shows only on rows whose
            // getHasChild() is 1 when that holder is first bound.
            if (((ProjectArea) displayedAreas.get(position)).getHasChild() == 1)
                holder.hasChildImageView.setVisibility(View.VISIBLE);

            // Holders are kept out of the recycle pool, so a visible icon or highlight set on one
            // row is not handed on to another row's holder.
            holder.setIsRecyclable(false);

            holder.hasChildImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    OfflineAreaCustomClass offlineAreaCustomClass = new OfflineAreaCustomClass();
                        /*
                        The current list and the selected area code are pushed onto "navigationStack".
                        If the search area edittext is not empty, it is cleared and the keyboard is hidden first.
                        */
                    if (searchAreaEditText.getText().toString().trim().equalsIgnoreCase("")) {
                        offlineAreaCustomClass.setProjectAreaCustomList(displayedAreas);
                        String size = displayedAreas.size() + "";
                        offlineAreaCustomClass.setAreaCodeStr(((ProjectArea) displayedAreas.get(position)).getAREA_CODE());
                        navigationStack.add(offlineAreaCustomClass);
                    } else {
                        /**
                         * if search string found, the search string is emptied
                         * and the keyboard is hidden by calling clearSearchAreaEditTextAndHideKeyBoard().
                         */
                        String areaCode = ((ProjectArea) displayedAreas.get(position)).getAREA_CODE();
                        clearSearchAreaEditTextAndHideKeyBoard();

                        String size = displayedAreas.size() + "";
                        // With a search active, displayedAreas is only the matching subset, so the
                        // full level list is saved for the back link to restore.
                        offlineAreaCustomClass.setProjectAreaCustomList(allAreas);
                        offlineAreaCustomClass.setAreaCodeStr(areaCode);
                        navigationStack.add(offlineAreaCustomClass);
                    }



                    // Entering A from the root sets currentPath and rootAreaCode to "A"; entering
                    // B next makes the path "A -> B".
                    folderDepth = folderDepth + 1;
                    if (currentPath.equalsIgnoreCase("")) {
                            currentPath = ((ProjectArea) displayedAreas.get(position)).getAREA_CODE();
                            rootAreaCode = ((ProjectArea) displayedAreas.get(position)).getAREA_CODE();
                    } else {

                        currentPath = currentPath + " -> " + ((ProjectArea) displayedAreas.get(position)).getAREA_CODE();
                    }
                    if (!currentPath.equalsIgnoreCase("")) {
                        folderLabelTextView.setVisibility(View.VISIBLE);
                        folderLabelTextView.setText(currentPath);
                    }



                    // Child rows are those with this area's id as parent, for the dialog's project
                    // and company.
                    int areaId = ((ProjectArea)displayedAreas.get(position)).getAREA_CODE_ID();

                        List<ProjectArea> areas = DefectAndNcrDatabase.
                                getInstance(getContext()).
                                defectAndNcrDao().
                                getProjectAreaList_withParentAreaId(projectId, companyId, areaId);
                        // The new adapter replaces areaAdapter, so later searches filter the child
                        // level rather than the one just left.
                        areaAdapter = new SnagAreaAdapter(areas);
                        areaAdapter.notifyDataSetChanged();
                        areaRecyclerView.setAdapter(areaAdapter);

                        setBackButtonVisibility();
                }
            });

            // A row is highlighted when its code matches any selected area's code, ignoring case.
            for (int i = 0; i < selectedAreas.size(); i++)
                if (((ProjectArea) displayedAreas.get(position)).getAREA_CODE().equalsIgnoreCase(((ProjectArea) selectedAreas.get(i)).getAREA_CODE()))
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i;
                    // Linear search by area code; when it ends with i equal to the size, the
                    // tapped row is not selected.
                    for (i = 0; i < selectedAreas.size(); i++) {
                        if (((ProjectArea) selectedAreas.get(i)).getAREA_CODE().equalsIgnoreCase(((ProjectArea) displayedAreas.get(position)).getAREA_CODE())) {
                            break;
                        }
                    }
                    if (i == selectedAreas.size()) {
                        // Selection is single: any previous pick is dropped before the tapped area
                        // is added.
                        selectedAreas.clear();
                        selectedAreas.add(displayedAreas.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        // Redraws all rows so highlights are applied again from selectedAreas.
                        notifyDataSetChanged();
                    } else {

                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Putting null at i and then removing every null has the net effect of
                        // deleting entry i; with selections [X] and X tapped again, the list ends
                        // empty.
                        selectedAreas.remove(i);
                        selectedAreas.add(i, null);
                        while (selectedAreas.remove(null)) ;    // Deletes all occurrences of null from the List
                        notifyDataSetChanged();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, so the row count follows the search text.
            return displayedAreas.size();
        }

        /**
         * Holds the code and description texts and the child icon of one snag_area_row view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView codeTextView, descTextView;
            ImageView hasChildImageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                codeTextView = itemView.findViewById(R.id.code_tv);
                descTextView = itemView.findViewById(R.id.desc_tv);
                hasChildImageView = itemView.findViewById(R.id.hasChild_iv);

            }
        }
    }



}
