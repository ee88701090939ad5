package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.DocumentListView;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    int folderNumber;
    int folderCriteriaId;
    SmartFolderDocDetails selectedDocDetails;
    List attachmentList;
    int genealogyKey = -1;
    String lastOperationLabel = "";
    int pendingChecklistCount = 0;
    DocumentListAdapter documentListAdapter;
    CommonServicePresenter commonServicePresenter;
    CommonService commonService;

    /**
     * Opens the chooser only when every upload permission is granted. Denials and Dexter errors
     * end silently with no message. onSameThread delivers the callbacks on the calling thread.
     */
    public void permissionStart(String type) {
        try {
            Dexter.withActivity(DocumentList.this)
                    .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                showChooser(type);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Lets the system dialog show again instead of leaving the request
                            // pending.
                            token.continuePermissionRequest();

                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {

                }
            })
                    .onSameThread()
                    .check();

        } catch (Exception e) {

        }
    }

    public void showChooser(String type) {
        try {
            Intent intent;
            // Any type other than the gallery string, compared case-insensitively, opens the
            // document picker.
            if (type.equalsIgnoreCase(getString(R.string.gallery))) {

                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");


            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                // Restricts results to URIs that can be opened as streams.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            // Multiple selection is allowed, so the result may carry several URIs in its clip data
            // instead of a single data URI.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            // The result comes back under request code 6384, and the result handling must use the
            // same value.
            startActivityForResult(intent, 6384);
        } catch (Exception e) {

        }
    }

    @Override
    public void smartFolderDocGenealogyPropertiesResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void smartFolderDocGenealogyPropetiesResponse(DocGenealogyPropertiesResponse response) {
        try {
            // Either flag equal to 1 blocks adding a document. The dialog can only be closed
            // through its own controls, because back and outside touches are disabled.
            if (response.getIsCorrespondenceGenealogy() == 1 || response.getCorrespondenceSource() == 1) {
                Dialog dialog1 = new CommonDialog(this, getString(R.string.Str_Document_Genealogy_Is_Not_Configured_In_The_SmartFolder));
                dialog1.setCancelable(false);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
                progressDialog.dismiss();
            } else {
                // The label is set before the security request is sent, so the security response
                // can be tied to this operation.
                lastOperationLabel = "Document Add Permission Check";
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                // genealogyKey is still -1 here unless it was set earlier, and that value is sent
                // as the object id.
                selectedObjects.setObjectId(genealogyKey);

                selectedObjectsList.add(selectedObjects);
                // Saved now so the value is still available after the security response arrives.
                pendingChecklistCount = response.getInitiateWFAfterDocAdd();
                SecurityPresenter securityPresenter = new SecurityPresenter(this);
                securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Create.getSecurity());
                // The spinner stays up until a response or error handler dismisses it.
                progressDialog.show();

            }
        } catch (Exception e) {
            progressDialog.dismiss();

        }
    }

    @Override
    public void updateTemplateData(UpdateTemplateResponse updateTemplateResponse) {
        try {
            progressDialog.dismiss();
            // The success toast appears only when showError returns true for this message.
            if (commonService.showError(updateTemplateResponse.getErrorMsg(), this)) {
                commonService.showToastCenter("Template mapped successfully", this);
            }
        } catch (Exception e) {
            new StringBuilder().append("updateTemplateData: ").append(e.getMessage());
        }
    }

    @Override
    public void updateTemplateDataError(String error) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            new StringBuilder().append("updateTemplateDataerror: ").append(e.getMessage());
        }
    }


    /**
     * The failure is recorded under "smartfolderVisibleColumnApi", and loading still moves on to
     * the rule criteria, so a column failure does not stop the list from loading.
     */
    @Override
    public void visibleColumnError(String error) {
        try {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("smartfolderVisibleColumnApi", "fail");
            preferencesEditor.apply();
            progressDialog.show();
            commonServicePresenter.addSmartFolderRuleCriteriaPre(this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Columns are cached as JSON only when the list is non-empty, so an empty result keeps any
     * earlier cache. In both the success and the empty case, loading continues with the rule
     * criteria.
     */
    @Override
    public void visibleColumnList(List<VisibleColumnModel> result, DataResponse visibleColumnListResponse) {
        try {
            if (commonService.showError(visibleColumnListResponse.getErrorMsg(), this)) {
                if (result.size() > 0) {
                    preferencesEditor = preferences.edit();
                    String jsonString = new Gson().toJson(result);
                    preferencesEditor.putString("documentVisibleColumns", jsonString);
                    preferencesEditor.apply();
                }
                progressDialog.show();
                commonServicePresenter.addSmartFolderRuleCriteriaPre(this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");

                System.out.println("visibleColumnList" + new Gson().toJson(result));
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On a reported error the cached columns are dropped, so stale columns are not
                // reused.
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("documentVisibleColumns");
                preferencesEditor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds SmartFolderDocDetails items; every read casts to that type, so other element types
         * fail at bind time.
         */
        List documents = Collections.emptyList();
        int viewType;
        /**
         * Keyed by adapter position, so these entries no longer match rows if documents are
         * inserted or removed ahead of them.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        SparseBooleanArray colorAssignedStates = new SparseBooleanArray();
        /**
         * Per adapter position, an index into attachmentList, which holds colour strings.
         */
        ArrayList colorIndexes = new ArrayList<Integer>();

        public DocumentListAdapter(List<SmartFolderDocDetails> documents) {
            this.documents = documents;
        }

        private void List_icon_rotate(final ImageView imageView, float f, float f2, LinearLayout linearLayout, int position, String priority, int adapterPos) {
            try {
                // Flips the icon around its Y axis between f and f2 over 500 ms.
                ObjectAnimator duration = ObjectAnimator.ofFloat(imageView, "rotationY", new float[]{f, f2}).setDuration(500);
                duration.setInterpolator(new AccelerateDecelerateInterpolator());
                duration.start();
                // Here position is a flag, not a row index: 1 forces the selected background.
                // Otherwise the row is highlighted only while expandedStates marks adapterPos as
                // expanded.
                if (position == 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (expandedStates.get(adapterPos)) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    linearLayout.setBackgroundColor(Color.WHITE);
                }
                // The listener is attached after start(), but onAnimationEnd still fires because
                // the animation finishes on a later frame. The icon drawable is only swapped once
                // the 500 ms flip has ended.
                duration.addListener(new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator animator) {
                    }

                    public void onAnimationRepeat(Animator animator) {
                    }

                    public void onAnimationStart(Animator animator) {
                    }

                    public void onAnimationEnd(Animator animator) {

                        TextDrawable reviewDrawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(priority, Color.parseColor((String) attachmentList.get((Integer) colorIndexes.get(adapterPos))));
                        imageView.setImageDrawable(reviewDrawable);
                    }
                });
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Returns an animator that has not been started, or null if building it fails, so callers
         * must check before calling start().
         */
        private ObjectAnimator changeRotate(RelativeLayout relativeLayout, float f, float f2) {
            try {
                ObjectAnimator duration = ObjectAnimator.ofFloat(relativeLayout, "rotation", new float[]{f, f2}).setDuration(50);
                duration.setInterpolator(Utils.createInterpolator(8));
                return duration;
            } catch (Exception e) {
                e.toString();
                return null;
            }
        }

        private void clearBackCacheInWorflow() {
            if (preferencesEditor == null) {
                preferencesEditor = preferences.edit();
            }
            preferencesEditor.remove("backToPage");
            preferencesEditor.apply();
        }

        /**
         * Fetches triggered checklists for the document only when online; while offline nothing
         * happens and no spinner is shown.
         */
        private void loadCheckLists(int documentPos, View itemView) {
            if (commonService.checkConnection()) {
                CheckListPresenter checkListPresenter = new CheckListPresenter(DocumentList.this);
                checkListPresenter.getTriggeredCheckLists(((SmartFolderDocDetails) documents.get(documentPos)).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog.show();
            }
        }

        /**
         * In the MyDocumentWorkSpace criterion the document is first marked through
         * markReadAndUnRead. Other criteria open the details page at once. selectedDocDetails is
         * set in both cases before anything else runs.
         */
        private void moveToDocumentDetails(SmartFolderDocDetails selectedDoc, boolean isComments) {
            try {
                selectedDocDetails = selectedDoc;
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                    List<SmartFolderDocDetails> folderList = new ArrayList<>();
                    folderList.add(selectedDoc);
                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(DocumentList.this);
                    correspondenceListPresenter.markReadAndUnRead(folderList, folderNumber, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                    progressDialog.show();
                } else {
                    moveToDocumentDetailsPage(isComments);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        private void startAssignWorkflow(int documentPosition, int documentSubPosition) {
            try {
                List<PreValidatedWorkflowOperationObjectInfo> added = new ArrayList<>();
                PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
                preValidatedWorkflowOperationObjectInfo.setDocumentNumber(((SmartFolderDocDetails) documents.get(documentPosition)).getDocNumber());
                preValidatedWorkflowOperationObjectInfo.setObjectId(((SmartFolderDocDetails) documents.get(documentPosition)).getDocId());
                added.add(preValidatedWorkflowOperationObjectInfo);
                commonService.startAssignWorkflow(added, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), DocumentList.this);
            } catch (Exception e) {
                new StringBuilder().append("startAssignWorkflow: ").append(e.getMessage());
            }
        }

        /**
         * Offers three document properties. The dialog closes on back but not on an outside touch.
         * The spinner is shown after any selection, even one that matches none of the three ids.
         */
        final void startSignatureOperation(int pos, SmartFolderDocDetails smartFolderDocDetails) {
            final List<DocTaskStatus> documentKeyList = new ArrayList<>();
            DocTaskStatus taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.Comments.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Comment));
            documentKeyList.add(taskStatus);

            DocTaskStatus spectrTaskStatus = new DocTaskStatus();
            spectrTaskStatus.setId(EnumeratorValues.DocumentProperties.Specter.getDocumentProperties());
            spectrTaskStatus.setValue(getString(R.string.Str_Specter));
            documentKeyList.add(spectrTaskStatus);


            DocTaskStatus clientCommentTaskStatus = new DocTaskStatus();
            clientCommentTaskStatus.setId(EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties());
            clientCommentTaskStatus.setValue(getString(R.string.Str_Client_Comments));
            documentKeyList.add(clientCommentTaskStatus);
            SnagPriorityDialog statusDialog = new SnagPriorityDialog(DocumentList.this, documentKeyList, getString(R.string.Str_Select), -1);
            statusDialog.setCanceledOnTouchOutside(false);
            statusDialog.setCancelable(true);
            statusDialog.show();
            statusDialog.setSnagPriorityListener(new SnagPriorityListener() {
                public void snagPriorityValueSelected(String documentKeyPr, int documentKeyPrId) {
                    QRCodePresenter presenter = new QRCodePresenter(DocumentList.this);
                    if (documentKeyPrId == EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        presenter
                                .getDocumentDetailsResponse(pos, EnumeratorValues.DocumentProperties.Comments.getDocumentProperties(), "", smartFolderDocDetails);
                    }
                    if (documentKeyPrId == EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(pos, EnumeratorValues.DocumentProperties.Specter.getDocumentProperties(), "", smartFolderDocDetails);
                    }
                    if (documentKeyPrId == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(pos, EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties(), "", smartFolderDocDetails);
                    }
                    progressDialog.show();
                }

            });

        }

        /**
         * Ids and numbers are sent as strings built by concatenation.
         */
        final void startSignatureOperationCorrespondence(SmartFolderDocDetails smartFolderDocDetails) {
            SearchDocument searchDocument = new SearchDocument();
            searchDocument.setDocumentId("" + smartFolderDocDetails.getDocId());
            searchDocument.setRevisionNumber("" + smartFolderDocDetails.getDocumentInternalRevisionNumber());
            searchDocument.setVersionNumber("" + smartFolderDocDetails.getDocumentVersionNumber());
            DocumentListPresenter documentListPresenter = new DocumentListPresenter(DocumentList.this);
            documentListPresenter.getCorrespondenceDocumentSignatureReplaceMainFile(searchDocument, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            progressDialog.show();
        }


        /**
         * Starts a workflow for one document using its stored routing, routing-sub and run ids.
         * Login and token are read from "mypref" (mode 0 is MODE_PRIVATE) and may be null when
         * absent. Nothing is sent while offline.
         */
        private void workflowModule(int position) {
            try {
                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                String loginName = preferences.getString("Login", null);
                String token = preferences.getString("Token", null);

                // Removes "backToPage" before the workflow starts.
                clearBackCacheInWorflow();
                ObjectInfoRequest workFlowRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(((SmartFolderDocDetails) documents.get(position)).getDocId());

                selectedObjects.setRoutingSubId(((SmartFolderDocDetails) documents.get(position)).getRoutingSubId());

                selectedObjects.setRoutingId(((SmartFolderDocDetails) documents.get(position)).getRoutingId());

                selectedObjects.setRunId(((SmartFolderDocDetails) documents.get(position)).getRunId());


                selectedObjectsList.add(selectedObjects);
                workFlowRequest.setObjectIds(selectedObjectsList);
                // Object type is always sent as 0 here.
                workFlowRequest.setObjectType(0);
                workFlowRequest.setLoginName(loginName);
                workFlowRequest.setToken(token);
                if (commonService.checkConnection()) {
                    commonService.startWorkflow(DocumentList.this, workFlowRequest, 0);
                }

            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Same request as workflowModule, but the routing, routing-sub and run ids are sent as 0
         * instead of the document's own. The back-page cache is cleared before preferences is
         * reloaded here, so it uses whichever preferences instance is already set.
         */
        private void workflowModuleFromExapand(int position) {
            try {

                clearBackCacheInWorflow();

                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                String loginName = preferences.getString("Login", null);
                String token = preferences.getString("Token", null);
                ObjectInfoRequest workFlowRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(((SmartFolderDocDetails) documents.get(position)).getDocId());

                selectedObjects.setRoutingSubId(0);

                selectedObjects.setRoutingId(0);

                selectedObjects.setRunId(0);


                selectedObjectsList.add(selectedObjects);
                workFlowRequest.setObjectIds(selectedObjectsList);
                workFlowRequest.setObjectType(0);
                workFlowRequest.setLoginName(loginName);
                workFlowRequest.setToken(token);
                if (commonService.checkConnection()) {
                    commonService.startWorkflow(DocumentList.this, workFlowRequest, 0);
                }

            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Appends to the list given to the constructor, so that list must be mutable. Otherwise
         * add throws and the exception is swallowed, leaving the list unchanged. The whole list is
         * then rebound.
         */
        public void addDocumentList(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
            try {
                for (SmartFolderDocDetails smartFolderDocDetails : smartFolderDocDetailsList) {
                    documents.add(smartFolderDocDetails);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Only checked positions are reset; expanded rows and colour assignments stay as they are.
         */
        public void clearSelections() {
            try {
                checkedPositions.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        /**
         * Returns 1 when the description is null or empty and 2 otherwise, so a blank description
         * and a missing one share a layout. Returns -1 if the lookup throws, for example on an
         * out-of-range position. The viewType field only holds the result of the most recent call,
         * not the type of any particular row.
         */
        @Override
        public int getItemViewType(int pos) {
            try {
                if (((SmartFolderDocDetails) documents.get(pos)).getDocDescr()==null) {
                    viewType = 1;
                    return 1;
                } else if (((SmartFolderDocDetails) documents.get(pos)).getDocDescr().equals("")) {
                    viewType = 1;
                    return 1;
                } else {
                    viewType = 2;
                    return 2;
                }
            } catch (Exception e) {
                return -1;
            }
        }
    }
}
