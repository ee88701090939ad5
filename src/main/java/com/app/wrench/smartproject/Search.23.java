package com.app.wrench.smartproject;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.holder.MyViewHolder;
import com.app.wrench.smartproject.holder.MyViewHolder2;
import com.app.wrench.smartproject.holder.MyViewHolder3;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Search results screen for documents or tasks. Hilt injects its dependencies through the
 * generated Hilt_Search base. Tapping an avatar ticks a row and drives a contextual action mode.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView,
                                        GetProjectSettingsView,
                                        ConnectivityReceiver.ConnectivityReceiverListener,
                                        OnMultipleFileDownloaded,
                                        OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener,
                                        AddToCorrespondencHelperCallback {

    Integer taskGenoKey;
    TextView searchTextView;
    int pendingCount;
    int minTextSize;
    int fileIndex;
    /**
     * Unboxed in the listeners, so it must be set before the first tick.
     */
    Boolean actionModeActive;
    /**
     * Counts ticked rows. The avatar listeners keep it in step with selectedDocuments and
     * selectedTasks.
     */
    int selectedCount;
    String currentStatusText;
    TransparentProgressDialog progressDialog24;
    int columnCount;
    /**
     * Colour strings read by Color.parseColor and indexed 0 to 10.
     */
    List colorCodes;
    int documentId;
    int internalRevisionNumber;
    String documentNumber;
    /**
     * Recreated from preferences11 before each group of writes in the adapter.
     */
    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    /**
     * selectedDocuments holds SmartFolderDocDetails and selectedTasks SmartFolderTaskDetail, as
     * the casts in the adapter require.
     */
    List selectedDocuments;
    List selectedTasks;
    List selectedItems;
    /**
     * Holds the single SmartFolderDocDetails handed to a download.
     */
    List checkedTasks;
    ExistingAttachCustom existingAttachCustom;
    /**
     * Must be non-null. It is compared case-insensitively against page names that hide row
     * buttons.
     */
    String callingPage;
    String readOnlyFlag;
    List searchCriteriaList;
    List customCriteriaDetails;
    List customLovCriteriaDetails;
    /**
     * When non-null the list is in attach mode: one document at most, the tapped one stored in
     * preferences, and expand arrows hidden.
     */
    String attachFilter;
    /**
     * Must be non-null. When empty, the listeners fill it from searchTextView.
     */
    String searchString;
    CommonService commonService33;
    int listOffset = 0;
    private boolean detailsIconsEnable;

    /**
     * Inserts the first checklist row passed in, on the AsyncTask background thread so the
     * database work stays off the UI thread. Further arguments are ignored. The returned string
     * reaches onPostExecute, which adds nothing to the default.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... people) {
            OfflineChecklistDatabase.getInstance(Search.this).
                    offlineChecklistDao().insertChecklistlData(people[0]);
            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String msg) {
            super.onPostExecute(msg);
        }
    }


    /**
     * Same as SaveTask, but for a checklist header row. Only the first argument is inserted.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistHeader_Table... people) {
            OfflineChecklistDatabase.getInstance(Search.this).
                    offlineChecklistDao().insertHeaderData(people[0]);
            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String msg) {
            super.onPostExecute(msg);
        }
    }


    /**
     * Binds one of three row kinds. View types 1 and 2 are document layouts, 3 is the task layout.
     * onBindViewHolder branches on the itemViewType field, not on the holder's type, so that field
     * must match the holders created.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * documents holds SearchDocument and tasks SearchTask entries, as the casts in the bind
         * code require.
         */
        List documents = new ArrayList<SearchDocument>();
        List tasks = new ArrayList<SearchTask>();
        int itemViewType;
        /**
         * checkedPositions marks expanded rows, checkedPositions2 ticked rows, and coloredState
         * rows whose avatar has been drawn once. All three are keyed by adapter position.
         */
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        SparseBooleanArray checkedPositions2 = new SparseBooleanArray();
        SparseBooleanArray coloredState = new SparseBooleanArray();
        /**
         * Holds indexes into colorCodes, one appended per bind.
         */
        ArrayList colorIndexes = new ArrayList<Integer>();
        Context context;

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // View types 1 to 3 map to the document header layout, the document layout and the
            // task layout. No other value is inflated.
            if (viewType == 1) {
                View view = LayoutInflater.from(Search.this).inflate(R.layout.documet_list_item_one_header, viewGroup, false);
                return new MyViewHolder2(view);
            } else if (viewType == 2) {
                View view = LayoutInflater.from(Search.this).inflate(R.layout.document_list_item, viewGroup, false);
                return new MyViewHolder(view);
            } else if (viewType == 3) {
                View view = LayoutInflater.from(Search.this).inflate(R.layout.task_list_item_one_header, viewGroup, false);
                return new MyViewHolder3(view);
            }
            return null;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            if (itemViewType == 1) {
                final MyViewHolder2 holder = (MyViewHolder2) viewHolder;
                // The holder is kept out of the recycled pool, so the listeners bound here, which
                // capture this position, stay with this row. The position-keyed state maps rely on
                // that.
                holder.setIsRecyclable(false);
                holder.document_list_name.setText(((SearchDocument) documents.get(position)).getDocumentNumber());
                holder.expandableLayout.setInRecyclerView(true);
                // Expanded state lives in checkedPositions by position, so it survives rebinding.
                // The listener below keeps it current.
                holder.expandableLayout.setExpanded(checkedPositions.get(position));

                if (((SearchDocument) documents.get(position)).getDocumentStatus() != null) {
                    // Status is compared as text with each enum's code converted by
                    // String.valueOf. Any other non-null status shows as work in progress. A null
                    // status leaves the text as laid out.
                    if (((SearchDocument) documents.get(position)).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Released.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.released_str);
                    } else if (((SearchDocument) documents.get(position)).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.obsoleted_str);
                    } else if (((SearchDocument) documents.get(position)).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.issued_str);
                    } else {
                        holder.doc_current_status.setText(R.string.Str_WorkInProgress);
                    }
                }


                if (checkedPositions.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }

                if (callingPage.equalsIgnoreCase("Create over time duration") || callingPage.equalsIgnoreCase("Create time sheet document") || callingPage.equalsIgnoreCase("Create time sheet task")
                        || callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach")) {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                }
                // This runs after the calling-page check and sets both properties in each branch,
                // so this flag alone decides whether the buttons show and the row is enabled.
                if (detailsIconsEnable) {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                }

                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        checkedPositions.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        // Closing keeps the highlight while the row is ticked in
                        // checkedPositions2, so collapsing never clears a selection's background.
                        if (checkedPositions2.get(position)) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        }
                    }
                });

                // A rebind restores the arrow angle without animation: 180 degrees while expanded,
                // 0 while collapsed.
                holder.btn_document_list_expand.setRotation(checkedPositions.get(position) ? 180f : 0f);

                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout.toggle();
                    }
                });

                final SearchDocument document = (SearchDocument) documents.get(position);
                holder.doc_list_docno.setText(document.getDocumentNumber());
                holder.doc_list_desc.setText(document.getDocumentDescription());
                holder.doc_list_internal.setText(document.getExternallRevisionNumber());
                holder.doc_list_project.setText(document.getProjectId());
                holder.doc_list_createdon.setText(commonService33.DateParsor(document.getCreatedOn()));
                // The avatar letter is the first character of the trimmed document number, e.g. "
                // AB-100" gives "A". An empty or all-blank number makes substring throw.
                final String party = document.getDocumentNumber().trim().substring(0, 1);
                holder.letter = party;
                // nextInt(11) yields 0 to 10, so colorCodes needs at least 11 entries.
                Random rg = new Random();
                int random = rg.nextInt(11);
                // colorIndexes gains one entry on every bind of any row. So
                // colorIndexes.get(position) returns the colour drawn at that ordinal bind, not
                // one stored for this row. The two coincide only when rows were first bound in
                // order 0, 1, 2 and so on.
                colorIndexes.add(random);
                // When present, the correspondence source must be numeric. A value of 1 hides
                // download, attach and revision views; null or empty leaves them as laid out.
                if (document.getCorrespondenceSource() != null && !document.getCorrespondenceSource().equalsIgnoreCase("")) {
                    if (Integer.parseInt(document.getCorrespondenceSource()) == 1) {
                        holder.list_item_img_download.setVisibility(View.GONE);
                        holder.list_item_img_attach.setVisibility(View.GONE);
                        holder.ln_revision_number.setVisibility(View.GONE);
                    }
                }

                if (checkedPositions2.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick),
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    // On the first bind of a position coloredState is false and the fresh random
                    // colour is used. Later binds read the colour from colorIndexes instead.
                    if (coloredState.get(position)) {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    } else {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get(random)));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    }
                }

                holder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap opens details only when no document is ticked, so taps during
                        // multi-select never navigate away. It also needs detail icons enabled.
                        if (selectedDocuments.size() == 0) {
                            if (detailsIconsEnable) {
                                moveToDocumentDetails(position, false);
                            }
                        }
                    }
                });

                holder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This layout starts workflow assignment only when checkConnection reports
                        // a connection.
                        if (commonService33.checkConnection()) {
                            startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        }
                    }
                });

                holder.list_item_viewdoc.setOnClickListener((View v) -> {
                    viewDocumentOne(position, v);
                });


                holder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workflowModule(position);
                    }
                });


                holder.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Document id and internal revision number must parse as integers; an
                        // empty string throws NumberFormatException.
                        getSearch().documentId = Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId());
                        getSearch().internalRevisionNumber = Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber());
                        getSearch().documentNumber = ((SearchDocument) documents.get(position)).getDocumentNumber();
                        // pendingCount only changes when the row has a non-blank geno key.
                        // Otherwise it keeps the value from an earlier row, and that value is
                        // written as Document_geno_key.
                        if (((SearchDocument) documents.get(position)).getGenoKey() != null && !((SearchDocument) documents.get(position)).getGenoKey().trim().equalsIgnoreCase("")) {
                            getSearch().pendingCount = Integer.parseInt(((SearchDocument) documents.get(position)).getGenoKey());
                        }
                        minTextSize = 10;
                        fileIndex = 18;
                        // This creates the editor the following puts use.
                        // getSearch().preferencesEditor8 names this same field, so this assignment
                        // must come before those puts.
                        preferencesEditor8 = preferences11.edit();

                        getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                        getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                        getSearch().preferencesEditor8.putString("Document_Details_Document_NO", ((SearchDocument) documents.get(position)).getDocumentNumber());
                        preferencesEditor8.putInt("Document_geno_key", pendingCount);
                        preferencesEditor8.putString("attached_comment_task_search", "false");
                        // apply() writes to disk in the background but updates the in-memory
                        // preferences at once, so permissionStart and whatever it opens already
                        // see these values.
                        preferencesEditor8.apply();
                        permissionStart("Document Attach Search");
                    }
                });
                holder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService33.checkConnection()) {
                            // checkedTasks is a shared field. Clearing it first makes the download
                            // carry only this document.
                            checkedTasks.clear();
                            SmartFolderDocDetails itemHolder = new SmartFolderDocDetails();
                            itemHolder.setDocId(Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                            itemHolder.setDocNumber(((SearchDocument) documents.get(position)).getDocumentNumber());
                            itemHolder.setMainDocumentDescription(((SearchDocument) documents.get(position)).getDocumentDescription());
                            itemHolder.setProjectNumber(((SearchDocument) documents.get(position)).getProjectId());
                            itemHolder.setCreatedOn(((SearchDocument) documents.get(position)).getCreatedOn());
                            // A blank internal revision number leaves that field unset instead of
                            // failing the parse.
                            if (!(((SearchDocument) documents.get(position)).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                itemHolder.setDocumentInternalRevisionNumber(Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                            }
                            itemHolder.setDocumentVersionNumber(((SearchDocument) documents.get(position)).getVersionNumber());
                            checkedTasks.add(itemHolder);
                            commonService33.permissionDownloadOnly(Search.this, checkedTasks);
                        }
                    }
                });

                holder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveToDocumentDetails(position, true);

                    }
                });

                holder.list_item_checklist.setOnClickListener((View v) -> {
                    openChecklistOne(position, v);
                });

                holder.list_item_img_more.setOnClickListener((View v) -> {
                    showMoreOne(position, holder, v);
                });


                holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A ticked row carries the R.string.ic_tick text in holder.letter. The
                        // pattern accepts any string made only of spaces and ✓ marks, including an
                        // empty one, so this test depends on that resource text fitting it.
                        if ((holder.letter.matches("[ ✓ ]*"))) {
                            holder.letter = ((SearchDocument) documents.get(position)).getDocumentNumber().trim().substring(0, 1);
                            checkedPositions2.put(position, false);
                            List_icon_rotate(holder.circleImageView, 360, 0, holder.document_list_linear_layout, 0, holder.letter, position);
                            selectedCount--;
                            // Matching entries are swapped for null rather than removed, so later
                            // entries keep their indexes while the loop runs. Removing in place
                            // would shift the next entry onto index i, and the loop would skip it.
                            // The while loop below then drops every null, since
                            // List.remove(Object) returns true as long as it found one.
                            for (int i = 0; i < selectedDocuments.size(); i++) {
                                if (((SmartFolderDocDetails) selectedDocuments.get(i)).getDocId() == Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId())) {
                                    selectedDocuments.remove(i);
                                    selectedDocuments.add(i, null);
                                }
                            }
                            while (selectedDocuments.remove(null)) ;

                            if (selectedCount > 0) {
                                // actionModeActive guards against opening a second action mode
                                // while one is already showing.
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                // The title is the count followed by the localised label, e.g. 3
                                // followed by R.string.Str_Actionbar_title.
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                // This is reached after an untick brings the count to zero. An
                                // earlier tick has therefore already created actionMode.
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();
                            }
                        } else {

                            // In attach mode the tapped document is written to the preferences
                            // before the selection test below. So even a tap that cannot add a
                            // second tick replaces the stored document with this one.
                            if (getSearch().attachFilter != null) {

                                getSearch().documentId = Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId());
                                getSearch().internalRevisionNumber = Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber());
                                getSearch().documentNumber = ((SearchDocument) documents.get(position)).getDocumentNumber();
                                if (((SearchDocument) documents.get(position)).getGenoKey() != null && !((SearchDocument) documents.get(position)).getGenoKey().trim().equalsIgnoreCase("")) {
                                    getSearch().pendingCount = Integer.parseInt(((SearchDocument) documents.get(position)).getGenoKey());
                                }
                                minTextSize = 10;
                                fileIndex = 18;
                                preferencesEditor8 = preferences11.edit();
                                getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                                getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                                getSearch().preferencesEditor8.putString("Document_Details_Document_NO", ((SearchDocument) documents.get(position)).getDocumentNumber());
                                preferencesEditor8.putInt("Document_geno_key", pendingCount);
                                preferencesEditor8.putString("attached_comment_task_search", "false");
                                preferencesEditor8.apply();

                            }
                            // With attachFilter set, a tick is added only while nothing is
                            // selected, so at most one document can be picked. Without it, any
                            // number can be ticked. A blocked tap still runs the action-mode block
                            // below with the unchanged count.
                            if (getSearch().attachFilter == null || getSearch().selectedCount < 1) {
                                List_icon_rotate(holder.circleImageView, 0, 360, holder.document_list_linear_layout, 1, getSearch().getResources().getString(R.string.ic_tick), position);


                                checkedPositions2.put(position, true);
                                holder.letter = getResources().getString(R.string.ic_tick);
                                selectedCount++;
                                SmartFolderDocDetails holder1 = new SmartFolderDocDetails();
                                holder1.setMailSubject(((SearchDocument) documents.get(position)).getMailSubject());
                                holder1.setDocDescr(((SearchDocument) documents.get(position)).getDocumentDescription());
                                holder1.setOrderDescription(((SearchDocument) documents.get(position)).getOrderDescription());
                                holder1.setDocId(Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                                holder1.setDocNumber(((SearchDocument) documents.get(position)).getDocumentNumber());
                                holder1.setMainDocumentDescription(((SearchDocument) documents.get(position)).getDocumentDescription());
                                holder1.setProjectNumber(((SearchDocument) documents.get(position)).getProjectId());
                                holder1.setCreatedOn(((SearchDocument) documents.get(position)).getCreatedOn());
                                if (!(((SearchDocument) documents.get(position)).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                    holder1.setDocumentInternalRevisionNumber(Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                                }
                                holder1.setDocumentVersionNumber(((SearchDocument) documents.get(position)).getVersionNumber());
                                holder1.setContentCategory(((SearchDocument) documents.get(position)).getContentCategory());
                                holder1.setRevisionNumber(((SearchDocument) documents.get(position)).getExternallRevisionNumber());
                                holder1.setDocStatus(((SearchDocument) documents.get(position)).getDocumentStatus());
                                holder1.setCurrentStage(((SearchDocument) documents.get(position)).getCurrentStage());
                                if (((SearchDocument) documents.get(position)).getGenoKey() == null) {
                                    holder1.setGenoKey(-2);
                                } else {
                                    holder1.setGenoKey(Integer.valueOf(((SearchDocument) documents.get(position)).getGenoKey()));
                                }
                                // A null or empty correspondence source is sent as 0.
                                if (((SearchDocument) documents.get(position)).getCorrespondenceSource() != null) {
                                    if (!((SearchDocument) documents.get(position)).getCorrespondenceSource().equalsIgnoreCase("")) {
                                        holder1.setCorrSource(Integer.parseInt(((SearchDocument) documents.get(position)).getCorrespondenceSource()));
                                    } else {
                                        holder1.setCorrSource(0);
                                    }
                                } else {
                                    holder1.setCorrSource(0);
                                }
                                holder1.setSheetNumber(((SearchDocument) documents.get(position)).getSheetNumber());
                                holder1.setMailDocGenoKey(Integer.parseInt(((SearchDocument) documents.get(position)).getGenoKey()));
                                holder1.setFileType(((SearchDocument) documents.get(position)).getFileType());
                                // File id and document type are copied only when present and must
                                // then be numeric.
                                if (((SearchDocument) documents.get(position)).getFileID() != null) {
                                    holder1.setFileId(Integer.parseInt(((SearchDocument) documents.get(position)).getFileID()));
                                }
                                if (((SearchDocument) documents.get(position)).getDocTyp() != null) {
                                    holder1.setDocType(Integer.parseInt(((SearchDocument) documents.get(position)).getDocTyp()));
                                }
                                holder1.setProjectId(((SearchDocument) documents.get(position)).getOrderId());
                                holder1.setCommitmentId(parseIntOrNull(((SearchDocument) documents.get(position)).getCommitmentId()));
                                holder1.setCommitmentRefNo(((SearchDocument) documents.get(position)).getCommitmentRefNo());
                                selectedDocuments.add(holder1);
                            }

                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();

                            }
                        }
                    }
                });
                // In attach mode the expand arrow is hidden, so rows cannot be expanded from it.
                if (Search.this.attachFilter != null) {
                    holder.btn_document_list_expand.setVisibility(View.GONE);
                }
            }
            if (itemViewType == 2) {
                final MyViewHolder holder = (MyViewHolder) viewHolder;
                holder.setIsRecyclable(false);
                if (((SearchDocument) documents.get(position)).getDocumentStatus() != null) {
                    if (((SearchDocument) documents.get(position)).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Released.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.released_str);
                    } else if (((SearchDocument) documents.get(position)).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.obsoleted_str);
                    } else if (((SearchDocument) documents.get(position)).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.issued_str);
                    } else {
                        holder.doc_current_status.setText(R.string.Str_WorkInProgress);
                    }
                }
                // Same attach-mode rule as for the header layout.
                if (Search.this.attachFilter != null) {
                    holder.btn_document_list_expand.setVisibility(View.GONE);
                }

                holder.document_list_name.setText(((SearchDocument) documents.get(position)).getDocumentNumber());
                // The description is set only when non-empty, leaving the layout's text otherwise.
                // It must be non-null for equals.
                if (!((SearchDocument) documents.get(position)).getDocumentDescription().equals("")) {
                    holder.document_list_description.setText(((SearchDocument) documents.get(position)).getDocumentDescription());
                }

                holder.expandableLayout.setInRecyclerView(true);
                holder.expandableLayout.setExpanded(checkedPositions.get(position));
                String letter2 = (checkedPositions2.get(position)) + "";
                if (((SearchDocument) documents.get(position)).getCorrespondenceSource() != null && !((SearchDocument) documents.get(position)).getCorrespondenceSource().equalsIgnoreCase("")) {
                    if (Integer.parseInt(((SearchDocument) documents.get(position)).getCorrespondenceSource()) == 1) {
                        holder.list_item_img_download.setVisibility(View.GONE);
                        holder.list_item_img_attach.setVisibility(View.GONE);
                        holder.ln_revision_number.setVisibility(View.GONE);
                    }
                }

                if (callingPage.equalsIgnoreCase("Create over time duration") || callingPage.equalsIgnoreCase("Create time sheet document") || callingPage.equalsIgnoreCase("Create time sheet task") ||
                        callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach")) {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                }
                // As above, this flag overrides the calling-page check.
                if (detailsIconsEnable) {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                }
                if (checkedPositions.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        checkedPositions.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        if (checkedPositions2.get(position)) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        }
                    }
                });

                holder.btn_document_list_expand.setRotation(checkedPositions.get(position) ? 180f : 0f);


                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout.toggle();
                    }
                });

                holder.doc_list_docno.setText(((SearchDocument) documents.get(position)).getDocumentNumber());
                holder.doc_list_desc.setText(((SearchDocument) documents.get(position)).getDocumentDescription());
                holder.doc_list_internal.setText(((SearchDocument) documents.get(position)).getExternallRevisionNumber());
                holder.doc_list_project.setText(((SearchDocument) documents.get(position)).getProjectId());
                holder.doc_list_createdon.setText(commonService33.DateParsor(((SearchDocument) documents.get(position)).getCreatedOn()));
                Random rg = new Random();
                int random = rg.nextInt(11);
                colorIndexes.add(random);
                final String party = ((SearchDocument) documents.get(position)).getDocumentNumber().trim().substring(0, 1);
                holder.letter = party;
                if (checkedPositions2.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick),
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    if (coloredState.get(position)) {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    } else {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get(random)));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    }
                }
                holder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                    }
                });

                holder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedDocuments.size() == 0) {
                            if (detailsIconsEnable) {
                                moveToDocumentDetails(position, false);
                            }
                        }
                    }
                });

                holder.list_item_viewdoc.setOnClickListener((View v) -> {
                    viewDocumentTwo(position, v);
                });

                holder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workflowModule(position);
                    }
                });


                holder.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSearch().documentId = Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId());
                        getSearch().internalRevisionNumber = Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber());
                        getSearch().documentNumber = ((SearchDocument) documents.get(position)).getDocumentNumber();
                        if (((SearchDocument) documents.get(position)).getGenoKey() != null && !((SearchDocument) documents.get(position)).getGenoKey().trim().equalsIgnoreCase("")) {
                            getSearch().pendingCount = Integer.parseInt(((SearchDocument) documents.get(position)).getGenoKey());
                        }
                        minTextSize = 10;
                        fileIndex = 18;
                        preferencesEditor8 = preferences11.edit();

                        getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                        getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                        getSearch().preferencesEditor8.putString("Document_Details_Document_NO", ((SearchDocument) documents.get(position)).getDocumentNumber());
                        preferencesEditor8.putInt("Document_geno_key", pendingCount);
                        preferencesEditor8.putString("attached_comment_task_search", "false");
                        preferencesEditor8.apply();
                        permissionStart("Document Attach Search");
                    }
                });

                holder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService33.checkConnection()) {
                            checkedTasks.clear();
                            SmartFolderDocDetails itemHolder = new SmartFolderDocDetails();
                            itemHolder.setDocId(Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                            itemHolder.setDocNumber(((SearchDocument) documents.get(position)).getDocumentNumber());
                            itemHolder.setMainDocumentDescription(((SearchDocument) documents.get(position)).getDocumentDescription());
                            itemHolder.setProjectNumber(((SearchDocument) documents.get(position)).getProjectId());
                            itemHolder.setCreatedOn(((SearchDocument) documents.get(position)).getCreatedOn());
                            if (!(((SearchDocument) documents.get(position)).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                itemHolder.setDocumentInternalRevisionNumber(Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                            }
                            itemHolder.setDocumentVersionNumber(((SearchDocument) documents.get(position)).getVersionNumber());
                            checkedTasks.add(itemHolder);
                            commonService33.permissionDownloadOnly(Search.this, checkedTasks);
                        }
                    }
                });

                holder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveToDocumentDetails(position, true);
                    }
                });


                holder.list_item_checklist.setOnClickListener((View v) -> {
                    openChecklistTwo(position, v);
                });

                holder.list_item_img_more.setOnClickListener((View v) -> {
                    showMoreTwo(position, holder, v);
                });


                holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if ((holder.letter.matches("[ ✓ ]*"))) {
                            holder.letter = ((SearchDocument) documents.get(position)).getDocumentNumber().trim().substring(0, 1);
                            checkedPositions2.put(position, false);
                            List_icon_rotate(holder.circleImageView, 360, 0, holder.document_list_linear_layout, 0, holder.letter, position);
                            selectedCount--;
                            // Same null-then-sweep removal as for the header layout. Every entry
                            // carrying this document id is dropped.
                            for (int i = 0; i < selectedDocuments.size(); i++) {
                                if (((SmartFolderDocDetails) selectedDocuments.get(i)).getDocId() == Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId())) {
                                    selectedDocuments.remove(i);
                                    selectedDocuments.add(i, null);
                                }
                            }
                            while (selectedDocuments.remove(null)) ;
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();
                            }


                        } else {
                            // Same one-document limit in attach mode as for the header layout.
                            if (getSearch().attachFilter == null || getSearch().selectedCount < 1) {
                                List_icon_rotate(holder.circleImageView, 0, 360, holder.document_list_linear_layout, 1, getSearch().getResources().getString(R.string.ic_tick), position);
                                holder.letter = getResources().getString(R.string.ic_tick);
                                checkedPositions2.put(position, true);
                                selectedCount++;
                                SmartFolderDocDetails holder1 = new SmartFolderDocDetails();
                                holder1.setDocId(Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                                holder1.setDocNumber(((SearchDocument) documents.get(position)).getDocumentNumber());
                                holder1.setCORR_ID(((SearchDocument) documents.get(position)).getCorrespondenceId());
                                holder1.setMainDocumentDescription(((SearchDocument) documents.get(position)).getDocumentDescription());
                                holder1.setProjectNumber(((SearchDocument) documents.get(position)).getProjectId());
                                holder1.setCreatedOn(((SearchDocument) documents.get(position)).getCreatedOn());
                                if (!(((SearchDocument) documents.get(position)).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                    holder1.setDocumentInternalRevisionNumber(Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                                }
                                holder1.setDocumentVersionNumber(((SearchDocument) documents.get(position)).getVersionNumber());
                                holder1.setRevisionNumber(((SearchDocument) documents.get(position)).getExternallRevisionNumber());
                                holder1.setDocStatus(((SearchDocument) documents.get(position)).getDocumentStatus());
                                holder1.setCurrentStage(((SearchDocument) documents.get(position)).getCurrentStage());
                                if (((SearchDocument) documents.get(position)).getGenoKey() == null) {
                                    holder1.setGenoKey(-2);
                                } else {
                                    holder1.setGenoKey(Integer.valueOf(((SearchDocument) documents.get(position)).getGenoKey()));
                                }
                                if (((SearchDocument) documents.get(position)).getCorrespondenceSource() != null) {
                                    if (!((SearchDocument) documents.get(position)).getCorrespondenceSource().equalsIgnoreCase("")) {
                                        holder1.setCorrSource(Integer.parseInt(((SearchDocument) documents.get(position)).getCorrespondenceSource()));
                                    } else {
                                        holder1.setCorrSource(0);
                                    }
                                } else {
                                    holder1.setCorrSource(0);
                                }
                                holder1.setSheetNumber(((SearchDocument) documents.get(position)).getSheetNumber());
                                holder1.setMailDocGenoKey(Integer.parseInt(((SearchDocument) documents.get(position)).getGenoKey()));
                                holder1.setFileType(((SearchDocument) documents.get(position)).getFileType());
                                holder1.setMailSubject(((SearchDocument) documents.get(position)).getMailSubject());
                                holder1.setOrderDescription(((SearchDocument) documents.get(position)).getOrderDescription());
                                holder1.setProjectId(((SearchDocument) documents.get(position)).getOrderId());
                                holder1.setContentCategory(((SearchDocument) documents.get(position)).getContentCategory());
                                if (((SearchDocument) documents.get(position)).getFileID() != null) {
                                    holder1.setFileId(Integer.parseInt(((SearchDocument) documents.get(position)).getFileID()));
                                }
                                if (((SearchDocument) documents.get(position)).getDocTyp() != null) {
                                    holder1.setDocType(Integer.parseInt(((SearchDocument) documents.get(position)).getDocTyp()));
                                }
                                holder1.setCommitmentId(parseIntOrNull(((SearchDocument) documents.get(position)).getCommitmentId()));
                                holder1.setCommitmentRefNo(((SearchDocument) documents.get(position)).getCommitmentRefNo());

                                selectedDocuments.add(holder1);
                            }
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();

                            }
                        }
                        // This runs after both the tick and the untick paths. So in attach mode an
                        // untick also writes this document to the preferences.
                        if (getSearch().attachFilter != null) {

                            getSearch().documentId = Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId());
                            getSearch().internalRevisionNumber = Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber());
                            getSearch().documentNumber = ((SearchDocument) documents.get(position)).getDocumentNumber();
                            if (((SearchDocument) documents.get(position)).getGenoKey() != null && !((SearchDocument) documents.get(position)).getGenoKey().trim().equalsIgnoreCase("")) {
                                getSearch().pendingCount = Integer.parseInt(((SearchDocument) documents.get(position)).getGenoKey());
                            }
                            minTextSize = 10;
                            fileIndex = 18;
                            preferencesEditor8 = preferences11.edit();
                            getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                            getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                            getSearch().preferencesEditor8.putString("Document_Details_Document_NO", ((SearchDocument) documents.get(position)).getDocumentNumber());
                            preferencesEditor8.putInt("Document_geno_key", pendingCount);
                            preferencesEditor8.putString("attached_comment_task_search", "false");
                            preferencesEditor8.apply();

                        }
                    }
                });
            }

            if (itemViewType == 3) {
                final MyViewHolder3 holder = (MyViewHolder3) viewHolder;
                holder.setIsRecyclable(false);
                holder.expandableLayout_task.setInRecyclerView(true);
                holder.expandableLayout_task.setExpanded(checkedPositions.get(position));
                if (checkedPositions.get(position)) {
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                }


                // The progress value must parse as an integer. 1 or 3 hide the manual-progress
                // icon, 2 shows the quantity icon and 0 the date icon. Other values leave the icon
                // as laid out.
                if (Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 1 || Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 3) {
                    holder.list_item_img_manual.setVisibility(View.GONE);
                }
                if (Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 2) {
                    holder.list_item_img_manual.setBackgroundResource(R.drawable.ic_quantity);
                }

                if (Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 0) {
                    holder.list_item_img_manual.setBackgroundResource(R.drawable.ic_date);
                }

                holder.task_wbs_level_string.setText(((SearchTask) tasks.get(position)).getWBS_LEVEL_STRING());
                holder.task_wbs_level_string.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WbsLevelCommonDialog options = new WbsLevelCommonDialog(getSearch(), ((SearchTask) tasks.get(position)).getWBS_LEVEL_STRING());
                        options.show();
                        options.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                            }
                        });
                    }
                });

                // Buttons are hidden when readOnlyFlag is "true" in any case, or when the calling
                // page is one of the listed pages. Both strings must be non-null.
                if (!readOnlyFlag.equalsIgnoreCase("true")
                        && !(callingPage.equalsIgnoreCase("Create over time duration")
                        || callingPage.equalsIgnoreCase("Create time sheet document")
                        || callingPage.equalsIgnoreCase("Create time sheet task")
                        || callingPage.equalsIgnoreCase("Attach document to Document")
                        || callingPage.equalsIgnoreCase("JmsAttach"))) {
                    holder.ln_task_buttons.setVisibility(View.VISIBLE);
                    holder.task_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_task_buttons.setVisibility(View.GONE);
                    holder.task_list_linear_layout.setEnabled(false);
                }

                // As for documents, this flag overrides the read-only and calling-page check.
                if (detailsIconsEnable) {
                    holder.ln_task_buttons.setVisibility(View.VISIBLE);
                    holder.task_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_task_buttons.setVisibility(View.GONE);
                    holder.task_list_linear_layout.setEnabled(false);
                }

                holder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_task_list_expand, 0f, 180f).start();
                        checkedPositions.put(position, true);
                    }

                    @Override
                    public void onPreClose() {

                        if (checkedPositions2.get(position)) {
                            holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        } else {
                            holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        }
                    }
                });

                holder.btn_task_list_expand.setRotation(checkedPositions.get(position) ? 180f : 0f);

                holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout_task.toggle();
                    }
                });
                holder.task_list_name.setText(((SearchTask) tasks.get(position)).getTaskName());
                holder.task_name_expnsn.setText(((SearchTask) tasks.get(position)).getTaskName());
                holder.resv_doc_no.setText(((SearchTask) tasks.get(position)).getReservedDocumentNumber());
                // Status codes 0 to 4 map to Unscheduled, Scheduled, Work in progress, Issued and
                // Completed. Any other code leaves the text as laid out.
                if (((SearchTask) tasks.get(position)).getTaskStatus() != null) {
                    if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) == 0) {
                        holder.task_status.setText(getString(R.string.Str_UnScheduled));
                    }
                    if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) == 1) {
                        holder.task_status.setText(getString(R.string.Str_Scheduled));
                    }
                    if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) == 2) {
                        holder.task_status.setText(getString(R.string.Str_WorkInProgress));
                    }
                    if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) == 3) {
                        holder.task_status.setText(getString(R.string.Str_Issued));
                    }
                    if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) == 4) {
                        holder.task_status.setText(getString(R.string.Str_Completed));
                    }
                }


                holder.task_project_id.setText(((SearchTask) tasks.get(position)).getProjectId());


                System.out.println("wblLevelStrng:" + ((SearchTask) tasks.get(position)).getWBS_LEVEL_STRING());
                if (((SearchTask) tasks.get(position)).getWBS_LEVEL_STRING() != null) {
                    holder.task_wbs_level_string.setText(((SearchTask) tasks.get(position)).getWBS_LEVEL_STRING());
                }


                // Shows "code (description)" when both are non-blank, e.g. "2.1" and "Civil" give
                // "2.1 (Civil)". Otherwise it shows whichever one is non-blank.
                if (((SearchTask) tasks.get(position)).getWBS_LEVEL_CODE() != null ||
                        ((SearchTask) tasks.get(position)).getWBS_LEVEL_DESC() != null) {
                    if (!((SearchTask) tasks.get(position)).getWBS_LEVEL_CODE().trim().equalsIgnoreCase("") &&
                            !((SearchTask) tasks.get(position)).getWBS_LEVEL_DESC().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(((SearchTask) tasks.get(position)).getWBS_LEVEL_CODE() + " (" + ((SearchTask) tasks.get(position)).getWBS_LEVEL_DESC() + ")");
                    } else if (!((SearchTask) tasks.get(position)).getWBS_LEVEL_CODE().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(((SearchTask) tasks.get(position)).getWBS_LEVEL_CODE());
                    } else if (!((SearchTask) tasks.get(position)).getWBS_LEVEL_DESC().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(((SearchTask) tasks.get(position)).getWBS_LEVEL_DESC());
                    }
                }


                holder.task_progress.setVisibility(View.VISIBLE);
                // With precision 0 the percentage is rounded to a whole number, e.g. "42.6" shows
                // 43. A blank percentage leaves both texts unchanged.
                if (Integer.parseInt(((SearchTask) tasks.get(position)).getPrecision()) == 0) {
                    if (((SearchTask) tasks.get(position)).getPercentage() != null && !((SearchTask) tasks.get(position)).getPercentage().trim().equalsIgnoreCase("")) {
                        long per = Math.round(Float.parseFloat(((SearchTask) tasks.get(position)).getPercentage()));
                        holder.task_percnt_compltn.setText(per + "");
                        holder.task_progress.setText(getString(R.string.Str_Progress) + " : " + per + " %");
                    }
                } else {
                    int precision = (((SearchTask) tasks.get(position)).getPrecision() == null
                            || ((SearchTask) tasks.get(position)).getPrecision().equalsIgnoreCase("")) ? 0
                            : Integer.parseInt(((SearchTask) tasks.get(position)).getPrecision());
                    // This builds a DecimalFormat pattern with one zero per decimal place.
                    // Precision 2 gives "0.00", so 42.567 shows 42.57 and 7 shows 7.00. A blank
                    // percentage shows as zero.
                    String s = "0.";
                    for (int i = 0; i < precision; i++) {
                        s = s + "0";
                    }

                    NumberFormat formatter = new DecimalFormat(s);
                    float percentCompleted = (((SearchTask) tasks.get(position)).getPercentage() == null
                            || ((SearchTask) tasks.get(position)).getPercentage().equalsIgnoreCase("")) ? 0 : Float.parseFloat(((SearchTask) tasks.get(position)).getPercentage());
                    double percentCompletedFormated = (percentCompleted);
                    holder.task_percnt_compltn.setText(formatter.format(percentCompletedFormated) + "");
                    holder.task_progress.setText(getString(R.string.Str_Progress) + " : " + formatter.format(percentCompletedFormated) + " %");
                }

                // The task avatar letter is the first character of the trimmed task name. A blank
                // name makes substring throw.
                final String party = ((SearchTask) tasks.get(position)).getTaskName().trim().substring(0, 1);
                holder.letter = party;
                Random rg = new Random();
                int random = rg.nextInt(11);
                colorIndexes.add(random);
                if (checkedPositions2.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick),
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (coloredState.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.circleImageView.setImageDrawable(drawable);
                    coloredState.put(position, true);
                } else {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                    Color.parseColor((String) colorCodes.get(random)));
                    holder.circleImageView.setImageDrawable(drawable);
                    coloredState.put(position, true);
                }
                holder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAssignWorkflow(position, EnumeratorValues.ObjectType.TASK.getObjectType());
                    }
                });

                holder.task_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap opens the task only when no task is ticked and detail icons
                        // are enabled.
                        if (selectedTasks.size() == 0) {
                            if (detailsIconsEnable) {
                                // existingAttachCustom is one shared object on the activity. A
                                // field skipped here, such as a null geno key or a blank order id,
                                // keeps the value from an earlier tap.
                                if (((SearchTask) tasks.get(position)).getGenoKey() != null) {
                                    getSearch().existingAttachCustom.setGenoKey(Integer.parseInt(((SearchTask) tasks.get(position)).getGenoKey()));
                                }
                                if (!((SearchTask) tasks.get(position)).getOrderID().equalsIgnoreCase("")) {
                                    getSearch().existingAttachCustom.setOrderId(Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                                }
                                // A blank document geno key is stored as -1. Blank sheet number,
                                // reserved number and genealogy string are stored as null. These
                                // strings must be non-null for equalsIgnoreCase.
                                if (((SearchTask) tasks.get(position)).getDocumentGenoKey().equalsIgnoreCase("")) {
                                    existingAttachCustom.setDocument_Genealogy_Key(-1);
                                } else {
                                    getSearch().existingAttachCustom.setDocument_Genealogy_Key(Integer.parseInt(((SearchTask) tasks.get(position)).getDocumentGenoKey()));
                                }
                                if (((SearchTask) tasks.get(position)).getSheetNumber().equalsIgnoreCase("")) {
                                    existingAttachCustom.setSheetNumber(null);
                                } else {
                                    getSearch().existingAttachCustom.setSheetNumber(((SearchTask) tasks.get(position)).getSheetNumber());
                                }
                                if (((SearchTask) tasks.get(position)).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                    existingAttachCustom.setReserved_Document_Number(null);
                                } else {
                                    getSearch().existingAttachCustom.setReserved_Document_Number(((SearchTask) tasks.get(position)).getReservedDocumentNumber());
                                }
                                if (((SearchTask) tasks.get(position)).getDocumentGenealogyString().equalsIgnoreCase("")) {
                                    existingAttachCustom.setDocument_Genalogy_String(null);
                                } else {
                                    getSearch().existingAttachCustom.setDocument_Genalogy_String(((SearchTask) tasks.get(position)).getDocumentGenealogyString());
                                }
                                // Task revision number and task id must parse as integers.
                                getSearch().existingAttachCustom.setRevisionNumber(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                                getSearch().existingAttachCustom.setTaskId(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                                getSearch().existingAttachCustom.setTaskName(((SearchTask) tasks.get(position)).getTaskName());
                                preferencesEditor8 = preferences11.edit();

                                // Gson turns the object and the three criteria lists into strings
                                // now, so later changes to them do not alter what is stored.
                                Gson gson = new Gson();
                                String json = gson.toJson(existingAttachCustom);
                                preferencesEditor8.putString("existingAttachCustom", json);
                                json = gson.toJson(searchCriteriaList);
                                preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
                                json = gson.toJson(customCriteriaDetails);
                                preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);
                                json = gson.toJson(customLovCriteriaDetails);
                                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);
                                // An empty searchString falls back to the trimmed text of the
                                // search field, and that value is also kept in searchString.
                                if (searchString.equalsIgnoreCase("")) {
                                    searchString = searchTextView.getText().toString().trim();
                                }
                                preferencesEditor8.putString("Search String", searchString);
                                preferencesEditor8.putString("Search window enabled", "true");
                                preferencesEditor8.remove("existing_document_attach_search");
                                getSearch().preferencesEditor8.putInt("NewTaskID", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                                getSearch().preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                                getSearch().preferencesEditor8.putString("NewTaskName_Task_Detail", ((SearchTask) tasks.get(position)).getTaskName());
                                getSearch().preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                                // TaskGenoKey is written only when the row has one. A null leaves
                                // any previously stored key in place.
                                if (((SearchTask) tasks.get(position)).getTaskGenoKey() != null) {
                                    getSearch().preferencesEditor8.putInt("TaskGenoKey", ((SearchTask) tasks.get(position)).getTaskGenoKey());
                                }
                                preferencesEditor8.apply();
                                Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                                intent.putExtra("Project_no", ((SearchTask) tasks.get(position)).getProjectId());
                                intent.putExtra("Project_Id", Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                                // Folder_Number parses the row's geno key, so the row must carry a
                                // numeric one even though the attach object tolerates a null.
                                intent.putExtra("Folder_Number", Integer.parseInt(((SearchTask) tasks.get(position)).getGenoKey()));
                                intent.putExtra("Task_Id", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                                intent.putExtra("From", "Search");
                                intent.putExtra("Task_Name", ((SearchTask) tasks.get(position)).getTaskName());
                                intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                                intent.putExtra("RevisionNo", ((SearchTask) tasks.get(position)).getTaskRevisionNumber());
                                // The editor above has already been applied. Editor instances stay
                                // usable after apply(), so this second apply stores Task Genealogy
                                // too.
                                if (preferencesEditor8 == null) {
                                    preferencesEditor8 = preferences11.edit();
                                }
                                // A missing document genealogy key is stored as -1.
                                preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                                preferencesEditor8.apply();
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                // finish() closes this search screen once the task screen starts,
                                // so going back does not return to this list instance.
                                finish();
                            }
                        }
                    }
                });

                holder.list_item_img_manual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A missing progress value or rule set id is passed on as -1.
                        int taskprgrsvalue = (((SearchTask) tasks.get(position)).getProgressValue() != null && !((SearchTask) tasks.get(position)).getProgressValue().equalsIgnoreCase("")) ? Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) : -1;
                        int ruleSetId = (((SearchTask) tasks.get(position)).getRuleSetId() != null && !((SearchTask) tasks.get(position)).getRuleSetId().equalsIgnoreCase("")) ? Integer.parseInt(((SearchTask) tasks.get(position)).getRuleSetId()) : -1;
                        // These activity fields now hold the tapped task's id, order id and task
                        // geno key respectively.
                        getSearch().columnCount = Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId());
                        getSearch().currentStatusText = ((SearchTask) tasks.get(position)).getOrderID();
                        getSearch().taskGenoKey = ((SearchTask) tasks.get(position)).getTaskGenoKey();
                        UpdateTaskCustom updateTaskCustom = new UpdateTaskCustom();
                        updateTaskCustom.setTaskName(((SearchTask) tasks.get(position)).getTaskName());
                        updateTaskCustom.setTaskId(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                        updateTaskCustom.setRuleSetId(ruleSetId);
                        updateTaskCustom.setProgress(taskprgrsvalue);
                        updateTaskCustom.setForecastQuantity(((SearchTask) tasks.get(position)).getForecastQuantity());
                        updateTaskCustom.setUom(((SearchTask) tasks.get(position)).getUom());
                        updateTaskCustom.setRemainingQuantity(((SearchTask) tasks.get(position)).getRemainingQuantity());
                        updateTaskCustom.setCumulatedQuantitiy(((SearchTask) tasks.get(position)).getCumulatedQuantitiy());
                        updateTaskCustom.setBudgetedQuantity(((SearchTask) tasks.get(position)).getBudgetedQuantity());
                        updateTaskCustom.setForecastQuantity(((SearchTask) tasks.get(position)).getForecastQuantity());
                        // Blank percentages become null rather than 0. The strings themselves must
                        // be non-null.
                        if (!((SearchTask) tasks.get(position)).getPercentage().equalsIgnoreCase("")) {
                            updateTaskCustom.setPercentCompleted(Float.parseFloat(((SearchTask) tasks.get(position)).getPercentage()));
                        } else {
                            updateTaskCustom.setPercentCompleted(null);
                        }
                        if (!((SearchTask) tasks.get(position)).getEarlyPercentage().equalsIgnoreCase("")) {
                            updateTaskCustom.setEarlyPercentage(Float.parseFloat(((SearchTask) tasks.get(position)).getEarlyPercentage()));
                        } else {
                            updateTaskCustom.setEarlyPercentage(null);
                        }

                        if (!((SearchTask) tasks.get(position)).getLatePercentage().equalsIgnoreCase("")) {
                            updateTaskCustom.setLatePercentage(Float.parseFloat(((SearchTask) tasks.get(position)).getLatePercentage()));
                        } else {
                            updateTaskCustom.setLatePercentage(null);
                        }
                        // Precision and task revision number must parse as integers.
                        updateTaskCustom.setDecimalSize(Integer.parseInt(((SearchTask) tasks.get(position)).getPrecision()));
                        updateTaskCustom.setRevisionNumber(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                        updateTaskCustom.setWbsId(((SearchTask) tasks.get(position)).getWBS_ID());
                        updateTaskCustom.setTaskGenoKey(((SearchTask) tasks.get(position)).getTaskGenoKey());
                        // The request is tagged "Search" and carries this adapter position. The
                        // progress dialog opens once the request has been issued.
                        new SmartFolderTaskPresenter(Search.this)
                                .getTaskBasicDetails("Search", updateTaskCustom, position);
                        progressDialog24.show();
                    }
                });


                holder.list_item_img_more.setOnClickListener((View v) -> {

                    boolean isPerform = true;

                    PopupMenu popupMenu = new PopupMenu(Search.this, holder.list_item_img_more);
                    final String task_id_in_int = ((SearchTask) tasks.get(position)).getTaskId();
                    final String projId_in_int = ((SearchTask) tasks.get(position)).getOrderID();
                    // The progress value picks the menu: 3, 1, 2 and 0 inflate main_menu1 to
                    // main_menu4. Any other value inflates nothing, so the value must be 0 to 3
                    // for the items looked up below to exist.
                    if (Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 3)
                        popupMenu.getMenuInflater().inflate(R.menu.main_menu1, popupMenu.getMenu());
                    else if (Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 1)
                        popupMenu.getMenuInflater().inflate(R.menu.main_menu2, popupMenu.getMenu());
                    else if (Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 2)
                        popupMenu.getMenuInflater().inflate(R.menu.main_menu3, popupMenu.getMenu());
                    else if (Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()) == 0)
                        popupMenu.getMenuInflater().inflate(R.menu.main_menu4, popupMenu.getMenu());

                    MenuItem item_update_progress = popupMenu.getMenu().findItem(R.id.update_progress);
                    item_update_progress.setVisible(true);
                    // An empty task status skips this block and leaves isPerform true.
                    if (!((SearchTask) tasks.get(position)).getTaskStatus().equalsIgnoreCase("")) {
                        // Status 1, or a base-line state of 1, disables perform, baseline, utilise
                        // and withdraw. In both branches, issue is shown and isPerform cleared
                        // unless the status is 3.
                        if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) == 1
                                || (((SearchTask) tasks.get(position)).getBstate() != null
                                && Integer.parseInt(((SearchTask) tasks.get(position)).getBstate()) == 1)) {
                            if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) != 3) {
                                popupMenu.getMenu().findItem(R.id.issue).setVisible(true);
                                isPerform = false;
                            }
                            MenuItem item = popupMenu.getMenu().findItem(R.id.perform);
                            item.setEnabled(false);
                            popupMenu.getMenu().findItem(R.id.baseline).setEnabled(false);
                            popupMenu.getMenu().findItem(R.id.utlilise).setEnabled(false);
                            popupMenu.getMenu().findItem(R.id.withdraw).setEnabled(false);
                        } else {
                            if (Integer.parseInt(((SearchTask) tasks.get(position)).getTaskStatus()) != 3) {
                                popupMenu.getMenu().findItem(R.id.issue).setVisible(true);
                                isPerform = false;
                            }
                            MenuItem item = popupMenu.getMenu().findItem(R.id.baseline);
                            item.setEnabled(true);
                        }
                    }
                    // update_progress stays visible only when charPerChecker accepts this progress
                    // value.
                    if (!charPerChecker(Integer.parseInt(((SearchTask) tasks.get(position)).getProgressValue()), token24)) {
                        popupMenu.getMenu().findItem(R.id.update_progress).setVisible(false);
                    }
                    // When issue is offered, perform is disabled. Otherwise baseline, utilise and
                    // withdraw are disabled, which overrides the baseline enabling above.
                    if (!isPerform) {
                        popupMenu.getMenu().findItem(R.id.perform).setEnabled(false);
                    } else {
                        popupMenu.getMenu().findItem(R.id.baseline).setEnabled(false);
                        popupMenu.getMenu().findItem(R.id.utlilise).setEnabled(false);
                        popupMenu.getMenu().findItem(R.id.withdraw).setEnabled(false);
                    }
                    // This runs last, so a base-line task always ends with baseline disabled, and
                    // delete_task shows only for base-line tasks.
                    if (((SearchTask) tasks.get(position)).getBstate() != null) {   //TASK IS A BASE LINE
                        popupMenu.getMenu().findItem(R.id.baseline).setEnabled(false);
                    } else {   //TASK IS NOT A BASE LINE
                        MenuItem delete_task = popupMenu.getMenu().findItem(R.id.delete_task);
                        delete_task.setVisible(false);
                    }
                    // Menu clicks go to onOptionsItemSelected with the task id and order id as
                    // strings.
                    popupMenu.setOnMenuItemClickListener((MenuItem menuItem) -> onOptionsItemSelected(menuItem, task_id_in_int, projId_in_int));
                    popupMenu.show();
                });


                holder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workflowModule(position);
                    }
                });

                // Unlike a row tap, the arrow opens the task even while tasks are ticked or detail
                // icons are off.
                holder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preferencesEditor8 = preferences11.edit();
                        getSearch().existingAttachCustom.setGenoKey(Integer.parseInt(((SearchTask) tasks.get(position)).getGenoKey()));
                        getSearch().existingAttachCustom.setOrderId(Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                        getSearch().existingAttachCustom.setRevisionNumber(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                        getSearch().existingAttachCustom.setTaskId(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                        getSearch().existingAttachCustom.setTaskName(((SearchTask) tasks.get(position)).getTaskName());
                        Gson gson = new Gson();
                        String json = gson.toJson(existingAttachCustom);
                        preferencesEditor8.putString("existingAttachCustom", json);
                        json = gson.toJson(searchCriteriaList);
                        preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
                        json = gson.toJson(customCriteriaDetails);
                        preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);
                        json = gson.toJson(customLovCriteriaDetails);
                        preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);
                        if (searchString.equalsIgnoreCase("")) {
                            searchString = searchTextView.getText().toString().trim();
                        }
                        preferencesEditor8.putString("Search String", searchString);
                        preferencesEditor8.putString("Search window enabled", "true");
                        preferencesEditor8.remove("existing_document_attach_search");
                        getSearch().preferencesEditor8.putInt("NewTaskID", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                        getSearch().preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                        getSearch().preferencesEditor8.putString("NewTaskName_Task_Detail", ((SearchTask) tasks.get(position)).getTaskName());
                        getSearch().preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                        // TaskGenoKey is unboxed without a null check here, so the row must carry
                        // a task geno key.
                        getSearch().preferencesEditor8.putInt("TaskGenoKey", ((SearchTask) tasks.get(position)).getTaskGenoKey());
                        preferencesEditor8.apply();
                        Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                        intent.putExtra("Project_no", ((SearchTask) tasks.get(position)).getProjectId());
                        intent.putExtra("Project_Id", Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                        intent.putExtra("Folder_Number", Integer.parseInt(((SearchTask) tasks.get(position)).getGenoKey()));
                        intent.putExtra("Task_Id", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                        intent.putExtra("Task_Name", ((SearchTask) tasks.get(position)).getTaskName());
                        intent.putExtra("RevisionNo", ((SearchTask) tasks.get(position)).getTaskRevisionNumber());
                        intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                        if (preferencesEditor8 == null) {
                            preferencesEditor8 = preferences11.edit();
                        }
                        preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                        preferencesEditor8.apply();
                        intent.putExtra("From", "Search");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                });

                holder.list_item_img_prgrss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSearch().existingAttachCustom.setGenoKey(Integer.parseInt(((SearchTask) tasks.get(position)).getGenoKey()));
                        getSearch().existingAttachCustom.setOrderId(Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                        getSearch().existingAttachCustom.setRevisionNumber(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                        getSearch().existingAttachCustom.setTaskId(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                        getSearch().existingAttachCustom.setTaskName(((SearchTask) tasks.get(position)).getTaskName());
                        preferencesEditor8 = preferences11.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(existingAttachCustom);
                        preferencesEditor8.putString("existingAttachCustom", json);
                        json = gson.toJson(searchCriteriaList);
                        preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
                        json = gson.toJson(customCriteriaDetails);
                        preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);
                        json = gson.toJson(customLovCriteriaDetails);
                        preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);
                        if (searchString.equalsIgnoreCase("")) {
                            searchString = searchTextView.getText().toString().trim();
                        }
                        preferencesEditor8.putString("Search String", searchString);
                        preferencesEditor8.putString("Search window enabled", "true");
                        preferencesEditor8.remove("existing_document_attach_search");
                        getSearch().preferencesEditor8.putInt("NewTaskID", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                        getSearch().preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                        getSearch().preferencesEditor8.putString("NewTaskName_Task_Detail", ((SearchTask) tasks.get(position)).getTaskName());
                        getSearch().preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                        getSearch().preferencesEditor8.putInt("TaskGenoKey", ((SearchTask) tasks.get(position)).getTaskGenoKey());
                        preferencesEditor8.apply();
                        Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                        intent.putExtra("Project_no", ((SearchTask) tasks.get(position)).getProjectId());
                        intent.putExtra("Project_Id", Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                        intent.putExtra("Folder_Number", Integer.parseInt(((SearchTask) tasks.get(position)).getGenoKey()));
                        intent.putExtra("Task_Id", Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                        intent.putExtra("Task_Name", ((SearchTask) tasks.get(position)).getTaskName());
                        intent.putExtra("RevisionNo", ((SearchTask) tasks.get(position)).getTaskRevisionNumber());
                        intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                        // "From" is "progress" on this route and "Search" on the other two routes
                        // into the task screen.
                        intent.putExtra("From", "progress");
                        if (preferencesEditor8 == null) {
                            preferencesEditor8 = preferences11.edit();
                        }
                        preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                        preferencesEditor8.apply();
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();

                    }
                });

                holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((holder.letter.matches("[ ✓ ]*"))) {
                            // On an untick this block runs before selectedCount is lowered, so it
                            // titles or finishes the action mode with the old count. The block
                            // after the if/else then runs again with the lowered count and sets
                            // the final state. Example: one ticked task is tapped. Here the count
                            // is still 1, so the title reads 1. It then drops to 0, and the later
                            // block finishes the action mode.
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();
                            }
                            holder.letter = ((SearchTask) tasks.get(position)).getTaskName().trim().substring(0, 1);
                            checkedPositions2.put(position, false);
                            List_icon_rotate(holder.circleImageView, 360, 0, holder.task_list_linear_layout, 0, holder.letter, position);
                            selectedCount--;

                            // Task ids are compared as text: getTaskID() is turned into a string
                            // and matched against the raw id from the search row. So a stored 12
                            // matches "12" but not "012".
                            for (int i = 0; i < selectedTasks.size(); i++) {
                                if (((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID().toString().equals(((SearchTask) tasks.get(position)).getTaskId())) {
                                    selectedTasks.remove(i);
                                    selectedTasks.add(i, null);
                                }
                            }
                            while (selectedTasks.remove(null)) ;
                        } else {
                            // Tasks have no attach-mode limit here, so any number can be ticked.
                            List_icon_rotate(holder.circleImageView, 0, 360, holder.task_list_linear_layout, 1, getSearch().getResources().getString(R.string.ic_tick), position);
                            checkedPositions2.put(position, true);
                            holder.letter = getResources().getString(R.string.ic_tick);
                            selectedCount++;
                            SmartFolderTaskDetail item = new SmartFolderTaskDetail();
                            item.setTaskName(((SearchTask) tasks.get(position)).getTaskName());
                            item.setTaskObjectNo(((SearchTask) tasks.get(position)).getTaskName());
                            if (((SearchTask) tasks.get(position)).getReservedDocumentNumber() == null) {
                                item.setReservedDocNumber(null);
                            } else if (((SearchTask) tasks.get(position)).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                item.setReservedDocNumber(null);
                            } else {
                                item.setReservedDocNumber(((SearchTask) tasks.get(position)).getReservedDocumentNumber());
                            }
                            item.setTaskStatus(((SearchTask) tasks.get(position)).getTaskStatus());
                            if (!((SearchTask) tasks.get(position)).getOrderID().equalsIgnoreCase("")) {
                                item.setProjectID(Integer.parseInt(((SearchTask) tasks.get(position)).getOrderID()));
                            }
                            if (((SearchTask) tasks.get(position)).getProjectId() != null && !((SearchTask) tasks.get(position)).getProjectId().equalsIgnoreCase("")) {
                                item.setProjectNumber(((SearchTask) tasks.get(position)).getProjectId());
                            }
                            // The percentage must be non-null here. A blank one leaves both
                            // percent fields unset.
                            if (!((SearchTask) tasks.get(position)).getPercentage().equalsIgnoreCase("")) {
                                item.setPercentCompleted(Float.parseFloat(((SearchTask) tasks.get(position)).getPercentage()));
                            }
                            if (!((SearchTask) tasks.get(position)).getPercentage().equalsIgnoreCase("")) {
                                item.setTaskPercentageCompletion(Float.valueOf(((SearchTask) tasks.get(position)).getPercentage()));
                            }
                            if (((SearchTask) tasks.get(position)).getSheetNumber() == null) {
                                item.setSheetNumber(null);
                            } else if (((SearchTask) tasks.get(position)).getSheetNumber().equalsIgnoreCase("")) {
                                item.setSheetNumber(null);
                            } else {
                                item.setSheetNumber(((SearchTask) tasks.get(position)).getSheetNumber());
                            }
                            item.setTaskID(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                            if (((SearchTask) tasks.get(position)).getTaskRevisionNumber() == null) {
                                item.setTaskRevisionNumber(null);
                            } else if (((SearchTask) tasks.get(position)).getTaskRevisionNumber().equalsIgnoreCase("")) {
                                item.setTaskRevisionNumber(null);
                            } else {
                                item.setTaskRevisionNumber(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskRevisionNumber()));
                            }
                            if (((SearchTask) tasks.get(position)).getDocumentGenoKey() == null) {
                                item.setDocumentGenoKey(null);
                            } else if (((SearchTask) tasks.get(position)).getDocumentGenoKey().equalsIgnoreCase("")) {
                                item.setDocumentGenoKey(null);
                            } else {
                                item.setDocumentGenoKey(Integer.parseInt(((SearchTask) tasks.get(position)).getDocumentGenoKey()));
                            }
                            if (((SearchTask) tasks.get(position)).getTaskGenoKey() == null) {
                                item.setTaskGenoKey(null);
                            } else {
                                item.setTaskGenoKey(((SearchTask) tasks.get(position)).getTaskGenoKey());
                            }
                            item.setDocumentGenealogy(((SearchTask) tasks.get(position)).getDocumentGenealogyString());
                            item.setPartGeneology(Integer.parseInt(((SearchTask) tasks.get(position)).getTaskId()));
                            if (((SearchTask) tasks.get(position)).getProgressValue() != null || !((SearchTask) tasks.get(position)).getProgressValue().equalsIgnoreCase("")) {
                                item.setProgressCapturedAs(Integer.valueOf(((SearchTask) tasks.get(position)).getProgressValue()));
                            }
                            item.setBudgedtedQuantity(((SearchTask) tasks.get(position)).getBudgetedQuantity());
                            item.setRemainingQuantity(((SearchTask) tasks.get(position)).getRemainingQuantity());
                            item.setEarnedQuantity(((SearchTask) tasks.get(position)).getCumulatedQuantitiy());
                            item.setForcastQuantity(((SearchTask) tasks.get(position)).getForecastQuantity());
                            if (((SearchTask) tasks.get(position)).getPercentage() != null && !((SearchTask) tasks.get(position)).getPercentage().equalsIgnoreCase("")) {
                                item.setPercentCompleted(Float.valueOf(((SearchTask) tasks.get(position)).getPercentage()));
                            }
                            item.setTaskUom(((SearchTask) tasks.get(position)).getUom());
                            item.setWBSLevelString(((SearchTask) tasks.get(position)).getWBS_LEVEL_STRING());
                            item.setWBSLevelCode(((SearchTask) tasks.get(position)).getWBS_LEVEL_CODE());
                            item.setWBSLevelDescription(((SearchTask) tasks.get(position)).getWBS_LEVEL_DESC());
                            if (((SearchTask) tasks.get(position)).getActivity() != null) {
                                item.setActivity(((SearchTask) tasks.get(position)).getActivity());
                            }
                            if (((SearchTask) tasks.get(position)).getSubActivity() != null) {
                                item.setSubActivity(((SearchTask) tasks.get(position)).getSubActivity());
                            }
                            item.setCommitmentId(parseIntOrNull(((SearchTask) tasks.get(position)).getCommitmentId()));
                            item.setCommitmentRefNo(((SearchTask) tasks.get(position)).getCommitmentRefNo());

                            selectedTasks.add(item);
                        }
                        // After either path this sets the action mode from the current count.
                        // After an untick that is the lowered count.
                        if (selectedCount > 0) {
                            if (!actionModeActive) {
                                actionMode = startActionMode(actionModeCallback);

                                actionModeActive = Boolean.TRUE;
                            }
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                        } else {
                            actionModeActive = Boolean.FALSE;
                            actionMode.finish();

                        }
                        if (getSearch().attachFilter != null) {

                            getSearch().documentId = Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId());
                            getSearch().internalRevisionNumber = Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber());
                            getSearch().documentNumber = ((SearchDocument) documents.get(position)).getDocumentNumber();
                            if (((SearchDocument) documents.get(position)).getGenoKey() != null && !((SearchDocument) documents.get(position)).getGenoKey().trim().equalsIgnoreCase("")) {
                                getSearch().pendingCount = Integer.parseInt(((SearchDocument) documents.get(position)).getGenoKey());
                            }
                            minTextSize = 10;
                            fileIndex = 18;
                            preferencesEditor8 = preferences11.edit();
                            getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(((SearchDocument) documents.get(position)).getDocumentId()));
                            getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(((SearchDocument) documents.get(position)).getInternalRevisionNumber()));
                            getSearch().preferencesEditor8.putString("Document_Details_Document_NO", ((SearchDocument) documents.get(position)).getDocumentNumber());
                            preferencesEditor8.putInt("Document_geno_key", pendingCount);
                            preferencesEditor8.putString("attached_comment_task_search", "false");
                            preferencesEditor8.apply();
                            permissionStart("Document Attach Search");
                        }
                    }
                });
            }
        }

        /**
         * Returns the enclosing activity, the same object as Search.this, so anonymous listeners
         * can reach its fields through one call.
         */
        final Search getSearch() {
            return Search.this;
        }
    }


}
