package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.holder.MyViewHolder;
import com.app.wrench.smartproject.holder.MyViewHolder2;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.view.DocumentListView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

import dagger.hilt.android.AndroidEntryPoint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * This activity lists documents for one folder criteria. It handles connectivity changes, results
 * of multi-file downloads and uploads, and callbacks from adding documents to correspondence.
 */
@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded,
        AddToCorrespondencHelperCallback {
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    int folderCriteriaId;
    List<String> attachmentList;
    DocumentListAdapter adapter;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    List<SmartFolderDocDetails> selectedDocuments;
    List<SmartFolderDocDetails> associationList;
    private AddToCorrespondenceHelper helper;
    EditText searchEditText;
    CommonService commonService;
    /**
     * The number of checked rows. It drives the action-mode title and decides when the action mode
     * is finished.
     */
    int selectedCount = 0;
    Boolean actionModeActive = false;
    /**
     * Written as Document_Details_Geno_key on every attach. It stays -1 unless set elsewhere.
     */
    int genealogyKey = -1;
    /**
     * Written as IsDocWf by the send actions of the layout used when viewType is 1.
     */
    private int IsDoc = 0;
    /**
     * When true, attach and download show a warning instead of running. The rows use the
     * dynamic-form labels.
     */
    private boolean isFromDynamicForms = false;

    /**
     * Adapter with two row layouts, chosen by the single viewType field for the whole list rather
     * than per item. Expanded, checked and colored states are kept in arrays keyed by adapter
     * position. They belong to a position, not to a document, so reordering documents moves the
     * state with the index.
     */
    public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * A value of 1 binds every row as MyViewHolder2; any other value binds every row as
         * MyViewHolder. The holder cast in onBindViewHolder assumes onCreateViewHolder used the
         * same rule.
         */
        int viewType;
        List<SmartFolderDocDetails> documents = Collections.emptyList();
        /**
         * SparseBooleanArray.get returns false for positions never stored, so rows start
         * collapsed, unchecked and without a color.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        SparseBooleanArray colorAssignedStates = new SparseBooleanArray();
        /**
         * One entry is appended on every bind of any row, in bind order, and entries are never
         * removed. colorIndexes.get(position) therefore returns the entry added by the bind
         * numbered position overall. That matches this row only when rows were first bound in
         * order starting from 0.
         */
        ArrayList<Integer> colorIndexes = new ArrayList<Integer>();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This local copy is captured by the click listeners below. Rows already bound keep
            // the value read at bind time even if the activity field changes later.
            boolean isFromDynamicForms = DocumentList.this.isFromDynamicForms;
            // Every exception thrown while binding this row is caught at the end of the method and
            // discarded. Binding stops at the failing statement, so views and click listeners set
            // after that point are left as the layout created them. Failures that can stop it
            // include a ParseException from the send-date parsing, a NumberFormatException from
            // parseInt, and an empty or null document number.
            try {
                if (viewType == 1) {
                    MyViewHolder2 viewHolder2 = (MyViewHolder2) holder;
                    // Holders are never reused, so the listeners set below always refer to the
                    // position they were bound with. Styles such as bold text are never reset for
                    // this reason.
                    viewHolder2.setIsRecyclable(false);
                    viewHolder2.document_list_name.setText(documents.get(position).getDocNumber());
                    viewHolder2.expandableLayout.setInRecyclerView(true);
                    viewHolder2.expandableLayout.setExpanded(expandedStates.get(position));

                    if (documents.get(position).getDocStatus() != null) {
                        viewHolder2.doc_current_status.setText(documents.get(position).getDocStatus());
                    }
                    if (expandedStates.get(position)) {
                        viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                    } else {
                        viewHolder2.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                    }

                    // The open and close callbacks write expandedStates so that a later rebind
                    // restores the same expanded state, background and arrow angle.
                    viewHolder2.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                        @Override
                        public void onPreOpen() {

                            viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(viewHolder2.btn_document_list_expand, 0f, 180f).start();
                            viewHolder2.btn_document_list_expand.setGravity(8388629);
                            expandedStates.put(position, true);
                        }

                        @Override
                        public void onPreClose() {

                            // On close, a checked row keeps the selection background and an
                            // unchecked row goes back to white. The arrow rotates back in both
                            // cases.
                            if (checkedPositions.get(position)) {
                                viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                                changeRotate(viewHolder2.btn_document_list_expand, 180f, 0f).start();
                                viewHolder2.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            } else {
                                viewHolder2.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                                changeRotate(viewHolder2.btn_document_list_expand, 180f, 0f).start();
                                viewHolder2.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            }
                        }
                    });
                    // The arrow angle is set without animation so that a rebound row matches its
                    // stored state: 180 when expanded, 0 when collapsed.
                    viewHolder2.btn_document_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                    viewHolder2.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolder2.expandableLayout.toggle();
                        }
                    });

                    viewHolder2.doc_list_docno.setText(documents.get(position).getDocNumber());
                    viewHolder2.doc_list_desc.setText(documents.get(position).getDocDescr());
                    viewHolder2.doc_list_internal.setText(documents.get(position).getUserRevisionNumber());
                    viewHolder2.doc_list_project.setText(documents.get(position).getProjectNumber());
                    String inputDateStr = ((documents.get(position)).getCreatedOn());
                    viewHolder2.doc_list_createdon.setText(commonService.DateParsor(inputDateStr));

                    if (isFromDynamicForms) {
                        updateDynamicFormFields(DocumentList.this, viewHolder2.labelDocumentNumber, viewHolder2.labelDocumentDescription,
                                viewHolder2.labelRevisionNumber, viewHolder2.labelProjectId, viewHolder2.labelCreatedOn, viewHolder2.labelSixthText, viewHolder2.doc_list_desc,
                                viewHolder2.doc_list_internal, viewHolder2.doc_list_project, viewHolder2.doc_list_createdon, viewHolder2.sixthTextLayout, viewHolder2.sixthTextView, documents.get(position));
                    }

                    // The letter is the first character of the trimmed document number. A null
                    // number or a number that is only blank ends the bind, through the catch
                    // below.
                    viewHolder2.letter = documents.get(position).getDocNumber().trim().substring(0, 1);
                    Random r = new Random();
                    // This draws an index from 0 to 10 inclusive into attachmentList. Each entry
                    // goes to Color.parseColor, so the list must hold at least 11 color strings
                    // such as "#RRGGBB". A new index is drawn and appended to colorIndexes on
                    // every bind, even when the row already has a color.
                    int i1 = r.nextInt(11);

                    colorIndexes.add(i1);
                    // For folder criteria 6 the row shows stage data: the hold icon, the current
                    // stage, who sent it and the sent time.
                    if (folderCriteriaId == 6) {
                        // A stage status of 1 shows the block icon and 2 shows the blue block
                        // icon. Any other value hides the icon.
                        if (documents.get(position).getStageStatusId() == 1 || documents.get(position).getStageStatusId() == 2) {
                            if (documents.get(position).getStageStatusId() == 1)
                                viewHolder2.hold_status.setImageResource(R.drawable.block);
                            else
                                viewHolder2.hold_status.setImageResource(R.drawable.block_blue);
                            viewHolder2.hold_status.setVisibility(View.VISIBLE);
                            viewHolder2.hold_status.setTooltipText(documents.get(position).getStageStatus());
                        } else {
                            viewHolder2.hold_status.setVisibility(View.GONE);
                        }

                        viewHolder2.stage_linear.setVisibility(View.VISIBLE);
                        if (documents.get(position).getCurrentStage() != null) {
                            viewHolder2.current_stage_name.setVisibility(View.VISIBLE);
                            viewHolder2.current_stage_name.setText("Current Stage : " + documents.get(position).getCurrentStage());
                            viewHolder2.current_stage_name.setTypeface(viewHolder2.current_stage_name.getTypeface(), Typeface.BOLD);
                            viewHolder2.doc_current_stage.setText(documents.get(position).getCurrentStage());
                        }
                        viewHolder2.document_stage_name.setText(getString(R.string.Str_Send_By) + " : " + documents.get(position).getSendBy());
                        viewHolder2.document_stage_name.setTypeface(viewHolder2.document_stage_name.getTypeface(), Typeface.BOLD);

                        String sendDate = "";
                        if (documents.get(position).getSendDate() != null) {
                            sendDate = commonService.DateParsor(documents.get(position).getSendDate());
                        }
                        String format = "";
                        if (preferences.getBoolean("isFormatTwentyFour", false)) {
                            format = "dd/MMM/yyyy HH:mm";
                        } else {
                            format = "dd/MMM/yyyy hh:mm aaa";
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());

                        // SimpleDateFormat.parse reads from the start of the text and ignores
                        // whatever follows the pattern. sdf1 therefore keeps only the day:
                        // "dd/MMM/yyyy 14:35" gives that day at 00:00. When there is no send date,
                        // sendDate stays "" and both parses throw ParseException, which ends this
                        // bind.
                        Date sendDate1 = sdf1.parse(sendDate);
                        // The full timestamp only parses when the text from DateParsor fits the
                        // pattern chosen from isFormatTwentyFour. A 12-hour string read with the
                        // 24-hour pattern, or the reverse, throws ParseException.
                        Date sendtime = sdf.parse(sendDate);

                        Date currentTime = new Date();
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                        // Formatting the current time and parsing it back drops the time of day,
                        // e.g. 14:35 today becomes today at 00:00. Without that, the equality test
                        // below would fail for every send on the same day.
                        Date currentTime2 = sdf1.parse(sdf2.format(currentTime));

                        // A send on the same day shows only the time, always as h:mm followed by
                        // the AM/PM marker, whatever the 24-hour preference. For example, 14:05
                        // shows as 2:05 with the PM marker.
                        if (sendDate1.compareTo(currentTime2) == 0) {
                            String hour = (String) android.text.format.DateFormat.format("h", sendtime);
                            String minuts = (String) android.text.format.DateFormat.format("mm", sendtime);
                            String sign = (String) android.text.format.DateFormat.format("aaa", sendtime);
                            String dateFinal = hour + ":" + minuts + " " + sign;
                            viewHolder2.document_sent_time.setText(dateFinal);
                        } else if (sendDate1.getYear() == currentTime2.getYear()) {
                            String monthString = (String) android.text.format.DateFormat.format("MMM", sendtime);
                            viewHolder2.document_sent_time.setText(monthString + " " + sendDate1.getDate());
                        } else {

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                            String date = simpleDateFormat.format(sendtime);
                            viewHolder2.document_sent_time.setText(date);
                        }
                        viewHolder2.document_sent_time.setVisibility(View.VISIBLE);
                        viewHolder2.document_stage_name.setVisibility(View.VISIBLE);
                    }

                    // The operation type, compared without case, chooses the workspace icon and
                    // tooltip. IsForwarded equal to 1 selects the forwarded variant. A null or
                    // unknown type leaves the icon as the layout set it.
                    if (documents.get(position).getOperationType()!=null) {
                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information")) {
                            viewHolder2.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_info_forward);
                            else
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_information);
                            viewHolder2.list_item_img_item_workspace.setTooltipText("For Information");

                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("Forward")) {
                            viewHolder2.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_forward_forward);
                            else
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_forward);
                            viewHolder2.list_item_img_item_workspace.setTooltipText("Forward");

                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action")) {
                            viewHolder2.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action_forward);
                            else
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action);
                            viewHolder2.list_item_img_item_workspace.setTooltipText("For Action");

                        }
                    }

                    // A checked row shows the tick on its recorded color and keeps the selection
                    // background. This also sets letter so that the next tap on the circle
                    // unchecks the row.
                    if (checkedPositions.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder2.letter = getResources().getString(R.string.ic_tick);
                        viewHolder2.circleImageView.setImageDrawable(drawable);
                        viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    } else if (colorAssignedStates.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder2.letter, Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder2.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    } else {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder2.letter, Color.parseColor(attachmentList.get(i1)));
                        viewHolder2.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    }

                    viewHolder2.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        }
                    });
                    viewHolder2.list_item_img_forward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<SelectedObjects> objects = new ArrayList<>();
                            SelectedObjects forwardObj = new SelectedObjects();
                            forwardObj.setObjectId(documents.get(position).getDocId());
                            forwardObj.setRoutingSubId(documents.get(position).getRoutingSubId());
                            forwardObj.setRoutingId(documents.get(position).getRoutingId());
                            forwardObj.setRunId(documents.get(position).getRunId());
                            objects.add(forwardObj);
                            if (documents.get(position).getProjectId() != null) {
                                // getProjectId returns a string that must parse as an int. A null
                                // project id is passed as -2.
                                int projectId = Integer.parseInt(documents.get(position).getProjectId());
                                commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId);
                            } else {
                                commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), -2);
                            }
                            // Forwarding from this layout also ends any running multi-select.
                            clearActionMode();
                        }
                    });
                    viewHolder2.list_item_checklist.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The checklist request is only made when online. The progress dialog
                            // is shown after the request has been started.
                            if (commonService.checkConnection()) {
                                new CheckListPresenter(DocumentList.this).getTriggeredCheckLists(documents.get(position).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                                progressDialog.show();
                            }
                        }
                    });
                    viewHolder2.list_item_img_more.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The popup and its buttons belong to the activity, not to the row.
                            // They are looked up again on each open, and their click listeners are
                            // replaced, so they always act on the row whose menu was opened last.
                            final RelativeLayout popupWindowDocList = findViewById(R.id.popup_docList);
                            backLayout.setVisibility(View.VISIBLE);
                            popupWindowDocList.setVisibility(View.VISIBLE);
                            isPageMenuOpen = true;
                            popupmenu = true;
                            menuVisibility = true;
                            // The menu flags are set first so that the rebuilt options menu
                            // reflects the open popup.
                            invalidateOptionsMenu();
                            // The drawer is locked closed while the popup is open, so a swipe
                            // cannot open it on top of the popup.
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            txtLabelShare = findViewById(R.id.text_label_share);
                            txtLabelSend = findViewById(R.id.text_label_send);
                            txtLabelAttachment_docDetail = findViewById(R.id.text_label_attachment_docDetail);
                            txtLabelDownload_docDetail = findViewById(R.id.text_label_download_docDetail);
                            btnAttach_docDetail = findViewById(R.id.btn_attach_docDetail);
                            btnDownload_docDetail = findViewById(R.id.btn_download_docDetail);
                            btnShare = findViewById(R.id.btn_share);
                            btnSend = findViewById(R.id.btn_send);

                            layoutBuildScreen = findViewById(R.id.linearLayoutBuildScreen);

                            if (isFromDynamicForms) {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach_disable);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download_disable);
                            } else {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download);
                            }

                            if (documents.get(position).getOperationType() != null) {
                                if (documents.get(position).getOperationType().equalsIgnoreCase(Str_MTR)) {
                                    txtLabelAttachment_docDetail.setEnabled(false);
                                    btnAttach_docDetail.setEnabled(false);
                                } else {
                                    txtLabelAttachment_docDetail.setEnabled(true);
                                    btnAttach_docDetail.setEnabled(true);
                                }
                            }

                            layoutBuildScreen.setVisibility(View.GONE);

                            // Download and share in the popup are always disabled or hidden for
                            // document rows. Only view, send and attach stay available.
                            txtLabelDownload_docDetail.setEnabled(false);
                            btnDownload_docDetail.setEnabled(false);
                            txtLabelShare.setVisibility(View.GONE);
                            btnShare.setVisibility(View.GONE);

                            txtLabelSend.setText(getResources().getString(R.string.Send));
                            txtLabelAttachment_docDetail.setText(getResources().getString(R.string.Str_Attach));
                            txtLabelDownload_docDetail.setText(getResources().getString(R.string.Str_Download));
                            // isPossiblyEmpty starts false and becomes true when attach is
                            // enabled, or when send is disabled for a forwarded workspace item.
                            isPossiblyEmpty = false;

                            // Attach is disabled in the transmittal folder and for accepted
                            // documents. It is also disabled for forwarded documents whose
                            // workflow status is not Active. In every other case it is enabled.
                            // This is evaluated on the click, so a null workflow status throws
                            // outside the bind's catch.
                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentTransmittal.getFolderCriteria() || documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Accepted.getWorkflowStatus())) {
                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);
                            } else if ((documents.get(position).getIsForwarded() == 1 && !documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Active.getWorkflowStatus()))) {
                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);

                            } else {
                                txtLabelAttachment_docDetail.setEnabled(true);
                                btnAttach_docDetail.setEnabled(true);
                                isPossiblyEmpty = true;
                            }

                            // A forwarded item in the workspace folder cannot be sent again, so
                            // send is disabled.
                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria() && documents.get(position).getIsForwarded() == 1) {

                                txtLabelSend.setEnabled(false);
                                btnSend.setEnabled(false);
                                isPossiblyEmpty = true;
                            } else {
                                txtLabelSend.setEnabled(true);
                                btnSend.setEnabled(true);
                            }


                            btnSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (commonService.checkConnection())
                                        if (preferencesEditor == null)
                                            preferencesEditor = preferences.edit();

                                    // These keys are stored for the workflow screen. apply()
                                    // updates the in-memory preferences at once, so workflowModule
                                    // can read them immediately.
                                    preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                                    // The version number string must parse as an int.
                                    preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.putInt("IsDocWf", IsDoc);
                                    preferencesEditor.apply();
                                    // "For Action", and a null operation type, go to
                                    // workflowModuleFromExapand. "For Information" and any other
                                    // type go to workflowModule.
                                    if (documents.get(position).getOperationType() != null) {
                                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information"))
                                            workflowModule(position);
                                        else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action"))
                                            workflowModuleFromExapand(position);
                                        else
                                            workflowModule(position);
                                    } else {
                                        workflowModuleFromExapand(position);
                                    }
                                }
                            });

                            btnAttach_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            // A fresh editor is created for each attach. The
                                            // Document_Details_* keys pass the document to the
                                            // attach flow before permissionStart runs.
                                            preferencesEditor = preferences.edit();
                                            preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                            preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                            preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                            preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                            preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                            preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                            // The genealogy key comes from the activity field,
                                            // which defaults to -1, not from the document.
                                            preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                            preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                            preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                            preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());

                                            preferencesEditor.apply();
                                            permissionStart("Document Attach");
                                            popupWindowDocList.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                            btnDownload_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            // associationList is shared by every download. It is
                                            // cleared first so that only this document is
                                            // requested.
                                            associationList.clear();
                                            associationList.add(documents.get(position));
                                            commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                        }
                                    }
                                }
                            });

                            final ImageView btnViewDocument = findViewById(R.id.btn_view_doc);
                            // The popup is hidden before the viewer request so that it does not
                            // stay over the result.
                            btnViewDocument.setOnClickListener(v1 -> {
                                popupWindowDocList.setVisibility(View.GONE);
                                ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                                helper.ViewDocumentHelper();
                                SmartFolderDocDetails selected = documents.get(position);
                                helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                            });

                            onRightSwipeHide(popupWindowDocList);
                        }
                    });
                    viewHolder2.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A row tap opens the details screen only when nothing is selected.
                            // During multi-select the tap does nothing, and the circle is used to
                            // change the selection.
                            if (selectedDocuments.size() == 0) {
                                moveToDocumentDetails(documents.get(position), false);
                            }
                        }
                    });
                    viewHolder2.list_item_viewdoc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                            helper.ViewDocumentHelper();
                            SmartFolderDocDetails selected = documents.get(position);
                            helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                        }
                    });
                    viewHolder2.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This send always goes to workflowModule whatever the operation type.
                            // It writes through the existing preferencesEditor.
                            preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                            preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                            preferencesEditor.putInt("IsDocWf", IsDoc);
                            preferencesEditor.apply();
                            workflowModule(position);
                        }
                    });
                    viewHolder2.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                    preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                    preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                    preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                    preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                    preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                    preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());

                                    preferencesEditor.apply();
                                    permissionStart("Document Attach");
                                }
                            }
                        }
                    });
                    viewHolder2.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    associationList.clear();
                                    associationList.add(documents.get(position));
                                    commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                }
                            }
                        }
                    });
                    viewHolder2.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This passes true to moveToDocumentDetails, where a row tap passes
                            // false.
                            moveToDocumentDetails(documents.get(position), true);
                        }
                    });
                    viewHolder2.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The row counts as checked when letter consists only of spaces and ✓
                            // characters. ic_tick must therefore contain nothing else, or a
                            // checked row can never be unchecked. An unchecked letter is the first
                            // character of the document number, so it never matches unless that
                            // character is ✓.
                            if (viewHolder2.letter.matches("[ ✓ ]*")) {
                                viewHolder2.letter = documents.get(position).getDocNumber().trim().substring(0, 1);
                                checkedPositions.put(position, false);
                                List_icon_rotate(viewHolder2.circleImageView, 360f, 0f, viewHolder2.document_list_linear_layout, 0, viewHolder2.letter, position);
                                // The count goes down even if no matching entry is found in
                                // selectedDocuments.
                                selectedCount--;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    if (folderCriteriaId == 6) {
                                        // In folder criteria 6 the same document can be listed
                                        // once per routing step. An entry therefore matches only
                                        // when the document id, routing id, routing sub id,
                                        // routing sub type and run id are all equal. In the else
                                        // branch only the document id is compared.
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId() &&
                                                selectedDocuments.get(i).getRoutingId() == documents.get(position).getRoutingId() &&
                                                selectedDocuments.get(i).getRoutingSubId() == documents.get(position).getRoutingSubId() &&
                                                selectedDocuments.get(i).getRoutingSubType() == documents.get(position).getRoutingSubType() &&
                                                selectedDocuments.get(i).getRunId() == documents.get(position).getRunId()) {
                                            // The matched entry is replaced with null, and the
                                            // loop breaks so only one entry is removed. The
                                            // remove(null) loop after it then deletes that
                                            // placeholder. Duplicate selections of the same
                                            // document beyond the first stay in the list.
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    } else {
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId()) {
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    }

                                }

                                while (selectedDocuments.remove(null));

                            } else {
                                List_icon_rotate(viewHolder2.circleImageView, 0f, 360f, viewHolder2.document_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                                checkedPositions.put(position, true);
                                viewHolder2.letter = getResources().getString(R.string.ic_tick);
                                selectedCount++;
                                selectedDocuments.add(documents.get(position));
                            }

                            // The first selection starts the action mode once. After that only the
                            // title changes, e.g. 3 selected gives "3 " followed by
                            // Str_Actionbar_title. When the count drops to 0 the mode is finished.
                            if (selectedCount >  0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);
                                    actionModeActive = true;
                                }

                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = false;
                                if (actionMode != null)
                                    actionMode.finish();
                            }
                        }
                    });
                    // Unread items in the workspace folder are shown in bold. getReadStatus must
                    // hold an integer string.
                    if ((folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())) {
                        if (Integer.parseInt(documents.get(position).getReadStatus()) == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
                            viewHolder2.document_list_name.setTypeface(viewHolder2.document_list_name.getTypeface(), Typeface.BOLD);
                            viewHolder2.document_sent_time.setTypeface(viewHolder2.document_sent_time.getTypeface(), Typeface.BOLD);
                            viewHolder2.document_stage_name.setTypeface(viewHolder2.document_stage_name.getTypeface(), Typeface.BOLD);
                        }
                    }

                } else {
                    // Every viewType other than 1 is bound with this layout. The steps follow the
                    // other layout, with some differences noted where they occur.
                    MyViewHolder viewHolder = (MyViewHolder) holder;
                    viewHolder.setIsRecyclable(false);
                    viewHolder.document_list_name.setText(documents.get(position).getDocNumber());
                    if (documents.get(position).getDocStatus() != null) {
                        viewHolder.doc_current_status.setText(documents.get(position).getDocStatus());
                    }
                    // An empty description leaves the layout text in place. A null description
                    // ends the bind here, before the expandable state and the listeners are set
                    // up.
                    if (!documents.get(position).getDocDescr().equals("")) {
                        viewHolder.document_list_description.setText(documents.get(position).getDocDescr());
                    }
                    viewHolder.expandableLayout.setInRecyclerView(true);
                    // Restores the expanded state for this position; positions never stored start
                    // collapsed.
                    viewHolder.expandableLayout.setExpanded(expandedStates.get(position));
                    String checkedValue = checkedPositions.get(position) + "";
                    if (expandedStates.get(position)) {
                        viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                    } else {
                        viewHolder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                    }
                    if ((folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())) {
                        if (Integer.parseInt(documents.get(position).getReadStatus()) == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
                            viewHolder.document_list_name.setTypeface(viewHolder.document_list_name.getTypeface(), Typeface.BOLD);
                            viewHolder.document_list_description.setTypeface(viewHolder.document_list_description.getTypeface(), Typeface.BOLD);
                            viewHolder.document_stage_name.setTypeface(viewHolder.document_stage_name.getTypeface(), Typeface.BOLD);
                            viewHolder.document_sent_time.setTypeface(viewHolder.document_sent_time.getTypeface(), Typeface.BOLD);
                            viewHolder.doc_list_project.setTypeface(viewHolder.doc_list_project.getTypeface(), Typeface.BOLD);
                            viewHolder.doc_list_createdon.setTypeface(viewHolder.doc_list_createdon.getTypeface(), Typeface.BOLD);

                        }
                    }

                    // As in the other layout, this keeps expandedStates in step, so a rebound row
                    // keeps its expanded state.
                    viewHolder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                        @Override
                        public void onPreOpen() {
                            viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(viewHolder.btn_document_list_expand, 0f, 180f).start();
                            viewHolder.btn_document_list_expand.setGravity(8388629);
                            expandedStates.put(position, true);
                        }

                        @Override
                        public void onPreClose() {

                            if (checkedPositions.get(position)) {
                                viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                                changeRotate(viewHolder.btn_document_list_expand, 180f, 0f).start();
                                viewHolder.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            } else {
                                viewHolder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                                changeRotate(viewHolder.btn_document_list_expand, 180f, 0f).start();
                                viewHolder.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            }
                        }
                    });

                    viewHolder.btn_document_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                    viewHolder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolder.expandableLayout.toggle();
                        }
                    });

                    viewHolder.doc_list_docno.setText(documents.get(position).getDocNumber());
                    viewHolder.doc_list_desc.setText(documents.get(position).getDocDescr());
                    viewHolder.doc_list_internal.setText(documents.get(position).getUserRevisionNumber());
                    viewHolder.doc_list_project.setText(documents.get(position).getProjectNumber());
                    String inputDateStr = ((documents.get(position)).getCreatedOn());
                    viewHolder.doc_list_createdon.setText(commonService.DateParsor(inputDateStr));

                    // As in the other layout, a new index from 0 to 10 is appended to colorIndexes
                    // on every bind.
                    Random r = new Random();
                    int i1 = r.nextInt(11);
                    colorIndexes.add(i1);

                    viewHolder.letter = documents.get(position).getDocNumber().trim().substring(0, 1);
                    if (folderCriteriaId == 6) {
                        if (documents.get(position).getStageStatusId() == 1 || documents.get(position).getStageStatusId() == 2) {
                            if (documents.get(position).getStageStatusId() == 1)
                                viewHolder.hold_status.setImageResource(R.drawable.block);
                            else
                                viewHolder.hold_status.setImageResource(R.drawable.block_blue);
                            viewHolder.hold_status.setVisibility(View.VISIBLE);
                            viewHolder.hold_status.setTooltipText(documents.get(position).getStageStatus());
                        } else {
                            viewHolder.hold_status.setVisibility(View.GONE);
                        }
                        viewHolder.stage_linear.setVisibility(View.VISIBLE);
                        if (documents.get(position).getCurrentStage() != null) {
                            viewHolder.current_stage_name.setVisibility(View.VISIBLE);
                            viewHolder.current_stage_name.setText("Current Stage : " + documents.get(position).getCurrentStage());
                            viewHolder.current_stage_name.setTypeface(viewHolder.current_stage_name.getTypeface(), Typeface.BOLD);
                            viewHolder.doc_current_stage.setText(documents.get(position).getCurrentStage());
                        }
                        viewHolder.document_stage_name.setText(getString(R.string.Str_Send_By) + " : " + documents.get(position).getSendBy());
                        String sendDate = "";
                        if (documents.get(position).getSendDate() != null) {
                            sendDate = commonService.DateParsor(documents.get(position).getSendDate());
                        }
                        String format = "";
                        if (preferences.getBoolean("isFormatTwentyFour", false)) {
                            format = "dd/MMM/yyyy HH:mm";
                        } else {
                            format = "dd/MMM/yyyy hh:mm aaa";
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());

                        // As above, parse keeps only the day part, and an empty send date throws
                        // ParseException, which ends the bind.
                        Date sendDate1 = sdf1.parse(sendDate);
                        Date sendtime = sdf.parse(sendDate);

                        Date currentTime = new Date();
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                        // The time of day is dropped so that a send earlier today compares equal.
                        Date currentTime2 = sdf1.parse(sdf2.format(currentTime));

                        // Same day shows h:mm with the AM/PM marker; same year shows "MMM d";
                        // older sends show dd/MM/yyyy.
                        if (sendDate1.compareTo(currentTime2) == 0) {
                            String hour = (String) android.text.format.DateFormat.format("h", sendtime);
                            String minuts = (String) android.text.format.DateFormat.format("mm", sendtime);
                            String sign = (String) android.text.format.DateFormat.format("aaa", sendtime);
                            String dateFinal = hour + ":" + minuts + " " + sign;
                            viewHolder.document_sent_time.setText(dateFinal);
                        } else if (sendDate1.getYear() == currentTime2.getYear()) {
                            String monthString = (String) android.text.format.DateFormat.format("MMM", sendtime);
                            viewHolder.document_sent_time.setText(monthString + " " + sendDate1.getDate());
                        } else {

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                            String date = simpleDateFormat.format(sendtime);
                            viewHolder.document_sent_time.setText(date);
                        }
                        viewHolder.document_sent_time.setVisibility(View.VISIBLE);
                        viewHolder.document_stage_name.setVisibility(View.VISIBLE);
                    }
                    if (documents.get(position).getOperationType()!=null) {
                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information")) {
                            viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_info_forward);
                            else
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_information);
                            viewHolder.list_item_img_item_workspace.setTooltipText("For Information");
                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("Forward")) {
                            viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_forward_forward);
                            else
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_forward);
                            viewHolder.list_item_img_item_workspace.setTooltipText("Forward");
                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action")) {
                            viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action_forward);
                            else
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action);
                            viewHolder.list_item_img_item_workspace.setTooltipText("For Action");
                        }
                    }

                    // As in the other layout, a checked row shows the tick on its recorded color,
                    // and the letter is set so the next tap unchecks.
                    if (checkedPositions.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder.circleImageView.setImageDrawable(drawable);
                        viewHolder.letter = getResources().getString(R.string.ic_tick);
                        viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    } else if (colorAssignedStates.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder.letter, Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    } else {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder.letter, Color.parseColor(attachmentList.get(i1)));
                        viewHolder.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    }

                    viewHolder.list_item_checklist.setOnClickListener(view -> onChecklistClick(position, view));

                    viewHolder.list_item_img_more.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The popup is shared by the activity, and its listeners are replaced
                            // on each open, so they act on the last opened row.
                            final RelativeLayout popupWindowDocList = findViewById(R.id.popup_docList);
                            backLayout.setVisibility(View.VISIBLE);
                            popupWindowDocList.setVisibility(View.VISIBLE);
                            isPageMenuOpen = true;
                            popupmenu = true;
                            menuVisibility = true;
                            invalidateOptionsMenu();
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                            txtLabelShare = findViewById(R.id.text_label_share);
                            txtLabelSend = findViewById(R.id.text_label_send);
                            txtLabelAttachment_docDetail = findViewById(R.id.text_label_attachment_docDetail);
                            txtLabelDownload_docDetail = findViewById(R.id.text_label_download_docDetail);
                            btnAttach_docDetail = findViewById(R.id.btn_attach_docDetail);
                            btnDownload_docDetail = findViewById(R.id.btn_download_docDetail);
                            btnShare = findViewById(R.id.btn_share);
                            btnSend = findViewById(R.id.btn_send);

                            layoutBuildScreen = findViewById(R.id.linearLayoutBuildScreen);

                            if (isFromDynamicForms) {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach_disable);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download_disable);
                            } else {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download);
                            }

                            if (documents.get(position).getOperationType() != null) {
                                if (documents.get(position).getOperationType().equalsIgnoreCase(Str_MTR)) {

                                    txtLabelAttachment_docDetail.setEnabled(false);
                                    btnAttach_docDetail.setEnabled(false);
                                } else {
                                    txtLabelAttachment_docDetail.setEnabled(true);
                                    btnAttach_docDetail.setEnabled(true);

                                }
                            }

                            layoutBuildScreen.setVisibility(View.GONE);

                            txtLabelDownload_docDetail.setEnabled(false);
                            btnDownload_docDetail.setEnabled(false);

                            txtLabelShare.setVisibility(View.GONE);
                            btnShare.setVisibility(View.GONE);

                            txtLabelSend.setText(getResources().getString(R.string.Send));
                            txtLabelAttachment_docDetail.setText(getResources().getString(R.string.Str_Attach));
                            txtLabelDownload_docDetail.setText(getResources().getString(R.string.Str_Download));

                            isPossiblyEmpty = false;
                            // Attach follows the same rules as the other layout: disabled for
                            // transmittal, accepted, or forwarded but not Active documents.
                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentTransmittal.getFolderCriteria() || documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Accepted.getWorkflowStatus())) {

                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);
                            } else if ((documents.get(position).getIsForwarded() == 1 && !documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Active.getWorkflowStatus()))) {

                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);

                            } else {
                                txtLabelAttachment_docDetail.setEnabled(true);
                                btnAttach_docDetail.setEnabled(true);

                                isPossiblyEmpty = true;
                            }

                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria() && documents.get(position).getIsForwarded() == 1) {

                                txtLabelSend.setEnabled(false);
                                btnSend.setEnabled(false);

                                isPossiblyEmpty = true;
                            } else {
                                txtLabelSend.setEnabled(true);
                                btnSend.setEnabled(true);

                            }


                            btnSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // This layout stores GenokeyToWf and VersionToWf but not
                                    // IsDocWf. Any IsDocWf value written by an earlier send stays
                                    // in the preferences.
                                    if (preferencesEditor == null)
                                        preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                                    preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.apply();

                                    if (documents.get(position).getOperationType() != null) {
                                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information"))
                                            workflowModule(position);
                                        else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action"))
                                            workflowModuleFromExapand(position);
                                        else
                                            workflowModule(position);
                                    } else {
                                        workflowModuleFromExapand(position);
                                    }
                                }
                            });

                            btnAttach_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            preferencesEditor = preferences.edit();
                                            preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                            preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                            preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                            preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                            preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                            preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                            preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                            preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                            preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                            preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());


                                            preferencesEditor.apply();
                                            permissionStart("Document Attach");
                                            popupWindowDocList.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                            btnDownload_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            associationList.clear();
                                            associationList.add(documents.get(position));
                                            commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                        }
                                    }
                                }
                            });

                            final ImageView btnViewDocument = findViewById(R.id.btn_view_doc);
                            btnViewDocument.setOnClickListener(v12 -> {
                                popupWindowDocList.setVisibility(View.GONE);
                                ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                                helper.ViewDocumentHelper();
                                SmartFolderDocDetails selected = documents.get(position);
                                helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                            });

                            onRightSwipeHide(popupWindowDocList);
                        }
                    });

                    viewHolder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        }
                    });

                    viewHolder.list_item_img_forward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Forwarding from this layout requires a connection and leaves
                            // multi-select running.
                            if (commonService.checkConnection()) {
                                List<SelectedObjects> objects = new ArrayList<>();
                                SelectedObjects forwardObj = new SelectedObjects();
                                forwardObj.setObjectId(documents.get(position).getDocId());
                                forwardObj.setRoutingSubId(documents.get(position).getRoutingSubId());
                                forwardObj.setRoutingId(documents.get(position).getRoutingId());
                                forwardObj.setRunId(documents.get(position).getRunId());
                                objects.add(forwardObj);
                                if (documents.get(position).getProjectId() != null) {
                                    int projectId = Integer.parseInt(documents.get(position).getProjectId());
                                    commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId);
                                } else {
                                    commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), -2);
                                }
                            }
                        }
                    });

                    viewHolder.list_item_img_reassign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (commonService.checkConnection()) {
                                // The reassign screen gets the document and routing ids as extras.
                                // ProjectId is passed as the raw string and can be null.
                                Intent intent = new Intent(DocumentList.this, ReassignActivity.class);
                                intent.putExtra("ObjectID", documents.get(position).getDocId());
                                intent.putExtra("routingSubID", documents.get(position).getRoutingSubId());
                                intent.putExtra("routingID", documents.get(position).getRoutingId());
                                intent.putExtra("runID", documents.get(position).getRunId());
                                intent.putExtra("ProjectId", documents.get(position).getProjectId());
                                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                startActivity(intent);

                                // After starting reassign, the selection is fully reset: the
                                // drawer is unlocked, checked rows are cleared, the count and list
                                // are emptied, and the action mode is finished.
                                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                actionModeActive = false;
                                if (selectedCount != 0)
                                    adapter.clearSelections();
                                selectedCount = 0;
                                selectedDocuments.clear();
                                if (actionMode != null)
                                    actionMode.finish();
                            }
                        }
                    });

                    viewHolder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (selectedDocuments.size() == 0) {
                                moveToDocumentDetails(documents.get(position), false);
                            }
                        }
                    });

                    viewHolder.list_item_viewdoc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                            helper.ViewDocumentHelper();
                            SmartFolderDocDetails selected = documents.get(position);
                            helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                        }
                    });

                    viewHolder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Send here routes by operation type the same way as the popup send.
                            // "For Action" or null goes to workflowModuleFromExapand, and anything
                            // else goes to workflowModule.
                            if (preferencesEditor == null)
                                preferencesEditor = preferences.edit();
                            preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                            preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                            preferencesEditor.apply();
                            if (documents.get(position).getOperationType() != null) {
                                if (documents.get(position).getOperationType().equalsIgnoreCase("For Information"))
                                    workflowModule(position);
                                else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action"))
                                    workflowModuleFromExapand(position);
                                else
                                    workflowModule(position);
                            } else {
                                workflowModuleFromExapand(position);
                            }
                        }
                    });

                    viewHolder.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                    preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                    preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                    preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                    preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                    preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                    preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());

                                    preferencesEditor.apply();
                                    permissionStart("Document Attach");
                                }
                            }
                        }
                    });
                    viewHolder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    associationList.clear();
                                    associationList.add(documents.get(position));
                                    commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                }
                            }
                        }
                    });
                    viewHolder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            moveToDocumentDetails(documents.get(position), true);
                        }
                    });
                    viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // As in the other layout, a letter made only of spaces and ✓ marks the
                            // row as checked.
                            if (viewHolder.letter.matches("[ ✓ ]*")) {
                                viewHolder.letter = documents.get(position).getDocNumber().trim().substring(0, 1);

                                checkedPositions.put(position, false);
                                List_icon_rotate(viewHolder.circleImageView, 360f, 0f, viewHolder.document_list_linear_layout, 0, viewHolder.letter, position);
                                selectedCount--;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    if (folderCriteriaId == 6) {
                                        // In folder criteria 6 the same document can appear once
                                        // per routing step, so all routing ids must match.
                                        // Otherwise only the document id is compared.
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId() &&
                                                selectedDocuments.get(i).getRoutingId() == documents.get(position).getRoutingId() &&
                                                selectedDocuments.get(i).getRoutingSubId() == documents.get(position).getRoutingSubId() &&
                                                selectedDocuments.get(i).getRoutingSubType() == documents.get(position).getRoutingSubType() &&
                                                selectedDocuments.get(i).getRunId() == documents.get(position).getRunId()) {
                                            // The placeholder null is removed by the remove(null)
                                            // loop after this loop, so only the first matching
                                            // entry is dropped.
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    } else {
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId()) {
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    }
                                }

                                while (selectedDocuments.remove(null)) ;

                            } else {
                                List_icon_rotate(viewHolder.circleImageView, 0f, 360f, viewHolder.document_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                                checkedPositions.put(position, true);
                                viewHolder.letter = getResources().getString(R.string.ic_tick);
                                selectedCount++;
                                selectedDocuments.add(documents.get(position));
                            }

                            // As in the other layout, the first selection starts the action mode
                            // and the title shows the count. A count of 0 finishes the mode.
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);
                                    actionModeActive = true;
                                }

                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = false;
                                actionMode.finish();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // The exception is discarded, and the row stays as bound up to the statement that
                // failed.
                e.toString();
            }

        }

    }
}
