package com.app.wrench.smartproject;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocumentEditPage.RevisionDataCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowStages;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a document online. It receives the presenter callbacks for pre-validating a
 * workflow before it starts, and for looking up revision series that fill the revision fields of
 * the form.
 */
@SuppressWarnings(value = "unchecked")
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {


    List typeList;
    int projectId;
    List<EditText> editTextList2;
    List<RevisionSeriesDetailsListResponse> internalRevisionList;
    List<RevisionSeriesDetailsListResponse> externalRevisionList;
    List<RevisionSeriesDetailsListResponse> externalRevisionList2;
    /**
     * Series ids last applied to the external and internal revision fields.
     */
    int externalRevisionSeriesId, internalRevisionSeriesId;

    List workflowAttachmentList;
    List<WorkflowStages> pendingItemList;
    CommonService commonService30;
    private WorkflowObjectDetails workflowObjectDetails;
    private boolean isRetryEnabled;
    List<RevisionDataCustom> propertyList;
    List<LifeCycleStatusList> lifeCycleStatusList;
    private Integer checkBoxState;
    DocumentAddPresenter documentAddPresenter;
    int objectId;
    private int DocIDForWorkflow;
    TransparentProgressDialog progressDialog21;
    private ArrayList<PreValidatedWorkflowOperationObjectInfo> preValidatedDocumentDetails;
    PreValidatedWorkflowOperationResponse preValidatedResponse;

    List selectedLovList;
    /**
     * Series ids queued for a follow-up lookup while a revision response is processed. Zero means
     * nothing is queued.
     */
    private int rev_id, int_rev_id;


    @Override
    public void getPreValidateResponse(PreValidatedWorkflowOperationResponse preValidatedResponse) {

        try {
            // The operation is marked as in progress before the workflow is sent. The error
            // callback below marks the same operation as failed.
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());

            this.preValidatedResponse = preValidatedResponse;
            // The list is reused and refilled, so earlier pre-validation results never mix with
            // this response.
            if (this.preValidatedDocumentDetails == null) {
                this.preValidatedDocumentDetails = new ArrayList<>();
            } else {
                this.preValidatedDocumentDetails.clear();
            }
            for (int i = 0; i < preValidatedResponse.getPreValidatedWorkflowOperationObjectInfo().size(); i++) {
                preValidatedDocumentDetails.add((PreValidatedWorkflowOperationObjectInfo) preValidatedResponse.getPreValidatedWorkflowOperationObjectInfo().get(i));
            }
            // Zero means there is no document id yet. Otherwise every pending stage is stamped
            // with it before the workflow is sent.
            if (DocIDForWorkflow != 0) {
                for (WorkflowStages workflowStages : pendingItemList)
                    workflowStages.setDocumentId(DocIDForWorkflow);
            }
            WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
            workflowPresenter.sendDocumentWorkflow(workflowObjectDetails,
                    pendingItemList, typeList,
                    workflowAttachmentList, preValidatedDocumentDetails, 2,
                    0, -1, 0);

            // Shown after the send call. If that call throws, the catch skips this line.
            progressDialog21.show();
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getPreValidateResponse: ").append(e.getMessage());

        }
    }

    @Override
    public void getPreValidateResponseError(String throwable) {
        try {
            progressDialog21.dismiss();
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // The alert appears only when retry is enabled. Otherwise the failure is only recorded
            // as the operation status.
            if (isRetryEnabled) {
                commonService30.showAlert(getString(R.string.str_internet_not), this);
            }
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getPreValidateResponseError: ").append(e.getMessage());

        }

    }

    @Override
    public void getRevisionDetails(RevisionSeriesDetailsResponse response) {
        try {
            // Each request gets a fresh presenter that carries the current checkBoxState as text.
            // A null state becomes "null".
            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), response.getRevisionSeriesId(), "");

            progressDialog21.show();
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetails: ").append(e.getMessage());

        }
    }

    @Override
    public void getRevisionDetailsError(String errorMessage) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetailsError: ").append(e.getMessage());

        }

    }

    @Override
    public void getRevisionDetailsOld(Integer revisionSeriesId) {
        try {
            // Same lookup as getRevisionDetails, but the series id is passed in directly rather
            // than read from a response.
            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), revisionSeriesId, "");

            progressDialog21.show();
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetailsOld: ").append(e.getMessage());

        }
    }

    @Override
    public void getRevisionDetailsResponse(DataResponse response, boolean internalRevision) {
        try {
            // A null response or a null process-detail list ends here. The progress dialog is not
            // dismissed and the fallback is not called.
            if (response != null) {
                if (response.getProcessDetails() != null) {
                    // Only the first process detail is checked. Any error there drops to the
                    // previous-revision fallback.
                    if (((ProcessDetail) response.getProcessDetails().get(0)).getErrorDetails().size() == 0) {
                        propertyList.clear();
                        RevisionDataCustom revisionProperties = new RevisionDataCustom();
                        // Rows are parsed into RevisionDataCustom, and only the first row is used
                        // below. The clear() above empties the old list object before this
                        // reference is replaced.
                        propertyList = (List) commonService30.parseNucluesData(response.getDataList().getREVISION_DTL(),
                                revisionProperties);
                        if (propertyList.size() > 0) {

                            // A null or zero series id goes to handleRevisionSeries below. The
                            // label passed there depends on whether a life cycle status reuses the
                            // existing series.
                            if (propertyList.get(0).getREV_SERIES_ID() != null && propertyList.get(0).getREV_SERIES_ID() != 0) {


                                // the fallback for the internal revision list is applied at most once per response
                                boolean isExtern = true;
                                for (EditText editText : editTextList2) {
                                    // Every EditText in editTextList2 must carry an
                                    // ObjectPropertiesList tag with a non-null field name. A
                                    // missing one throws, the remaining fields are skipped, and
                                    // the catch only prints the stack trace.
                                    ObjectPropertiesList data = (ObjectPropertiesList) editText.getTag();
                                    if (!internalRevision) {
                                        if (data.getFieldName().equals("INT_REV_NO")) {
                                            // The right-hand clause is only reached when the ids
                                            // already match, so this branch in effect needs a
                                            // matching series id and a non-empty default value.
                                            // Any other case overwrites the field from the
                                            // response.
                                            if (propertyList.get(0).getREV_SERIES_ID() == data.getDefaultValueInternalId() &&
                                                    (!data.getDefaultValue().equals("") || propertyList.get(0).getREV_SERIES_ID() != data.getDefaultValueInternalId())) {

                                                // A default that differs from the returned revision
                                                // number means the field keeps its own value. The
                                                // series id is then queued in int_rev_id for a
                                                // follow-up lookup after the loop. A matching
                                                // default only records the series id.
                                                if (!data.getDefaultValue().equals(propertyList.get(0).getEXTERNAL_REV_NO())) {
                                                    int_rev_id = propertyList.get(0).getREV_SERIES_ID();
                                                } else {
                                                    internalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                                }
                                            } else {
                                                editText.setText("" + propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionDetailsUpdation(data.getFieldName(), "" + propertyList.get(0).getEXTERNAL_REV_NO(), String.valueOf(propertyList.get(0).getINTERNAL_REV_NO()), propertyList.get(0).getREV_SERIES_ID());
                                                internalRevisionList.clear();
                                                RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                                revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                                internalRevisionList.add(revisionSeriesDetailsListResponse);

                                                internalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                            }
                                            isExtern = false;
                                        }
                                        // Runs on the first field visited unless that field is
                                        // INT_REV_NO, so the internal list is rebuilt from the
                                        // first row even when the form has no INT_REV_NO field.
                                        if (isExtern) {
                                            internalRevisionList.clear();
                                            RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                            revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                            revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                            revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                            internalRevisionList.add(revisionSeriesDetailsListResponse);
                                            internalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                            isExtern = false;
                                        }
                                    }


                                    if (data.getFieldName().equals("REV_NO_VALUE")) {

                                        if (internalRevision) {
                                            // Same rule as for INT_REV_NO, applied to the external
                                            // revision field. Here a differing default queues the
                                            // series id in rev_id.
                                            if (propertyList.get(0).getREV_SERIES_ID() == data.getDefaultValueInternalId() &&
                                                    (!data.getDefaultValue().equals("") || propertyList.get(0).getREV_SERIES_ID() != data.getDefaultValueInternalId())) {

                                                if (!data.getDefaultValue().equals(propertyList.get(0).getEXTERNAL_REV_NO())) {
                                                    rev_id = propertyList.get(0).getREV_SERIES_ID();
                                                } else {
                                                    externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                                }
                                            } else {
                                                externalRevisionList2.clear();
                                                externalRevisionList.clear();
                                                RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                                revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                                externalRevisionList.add(revisionSeriesDetailsListResponse);
                                                // externalRevisionList2 always ends up holding the
                                                // same single entry as externalRevisionList.
                                                externalRevisionList2.addAll(externalRevisionList);
                                                editText.setText(propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionDetailsUpdation(data.getFieldName(), "" + propertyList.get(0).getEXTERNAL_REV_NO(), String.valueOf(propertyList.get(0).getINTERNAL_REV_NO()), propertyList.get(0).getREV_SERIES_ID());
                                                externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();

                                            }
                                        } else {
                                            // When the response is not for an internal revision,
                                            // the external field is refilled only while no life
                                            // cycle status is loaded.
                                            if (lifeCycleStatusList.size() == 0) {
                                                if (propertyList.get(0).getREV_SERIES_ID() == data.getDefaultValueInternalId() &&
                                                        (!data.getDefaultValue().equals("") || propertyList.get(0).getREV_SERIES_ID() != data.getDefaultValueInternalId())) {

                                                    if (!data.getDefaultValue().equals(propertyList.get(0).getEXTERNAL_REV_NO())) {
                                                        rev_id = propertyList.get(0).getREV_SERIES_ID();
                                                    } else {
                                                        externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                                    }
                                                } else {
                                                    externalRevisionList2.clear();
                                                    externalRevisionList.clear();
                                                    RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                                    revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                                    revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                                    revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                                    externalRevisionList.add(revisionSeriesDetailsListResponse);
                                                    externalRevisionList2.addAll(externalRevisionList);
                                                    editText.setText(propertyList.get(0).getEXTERNAL_REV_NO());
                                                    revisionDetailsUpdation(data.getFieldName(), "" + propertyList.get(0).getEXTERNAL_REV_NO(), String.valueOf(propertyList.get(0).getINTERNAL_REV_NO()), propertyList.get(0).getREV_SERIES_ID());
                                                    externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();

                                                }
                                            }
                                        }
                                    }
                                }
                                if (!internalRevision) {
                                    boolean isProjectObject;
                                    isProjectObject = projectId > 0;


                                    if (lifeCycleStatusList.size() > 0) {
                                        // A life cycle status that brings its own series (not
                                        // reusing the existing one, with a non-zero id) reloads
                                        // revision data by its LCS id instead of using the queued
                                        // int_rev_id. This path leaves rev_id and int_rev_id as
                                        // they are.
                                        if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0) {
                                            documentAddPresenter.getDocumentRevisionDataFromCreation(
                                                    objectId, 10,
                                                    projectId, null,
                                                    lifeCycleStatusList.get(0).getLCSId(),
                                                    "load Revision Data", true, isProjectObject);
                                        } else {
                                            if (int_rev_id != 0) {

                                                documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
                                                documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), int_rev_id, "");

                                                progressDialog21.show();
                                            }
                                            // Reset so a later response starts with nothing
                                            // queued.
                                            rev_id = 0;
                                            int_rev_id = 0;
                                        }
                                    } else {
                                        if (int_rev_id != 0) {

                                            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
                                            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), int_rev_id, "");

                                            progressDialog21.show();
                                        }
                                        rev_id = 0;
                                        int_rev_id = 0;

                                    }
                                } else {

                                    // When both ids name the same series, one lookup is enough.
                                    // Differing ids are fetched separately, each with a tag that
                                    // tells the two results apart.
                                    if (rev_id == int_rev_id) {
                                        if (rev_id != 0) {

                                            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
                                            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), rev_id, "");

                                            progressDialog21.show();
                                        }
                                    } else {
                                        if (int_rev_id != 0) {
                                            progressDialog21.show();

                                            // This reuses the current presenter rather than
                                            // building a new one. The dialog is shown twice when
                                            // both ids are set.
                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), int_rev_id, "Internal_rv_number");
                                        }
                                        if (rev_id != 0) {
                                            progressDialog21.show();

                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), rev_id, "rv_number");
                                        }
                                    }
                                    // Cleared after dispatch whichever lookups were sent.
                                    rev_id = 0;
                                    int_rev_id = 0;
                                }

                            } else {
                                if (lifeCycleStatusList.size() > 0) {
                                    if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {
                                        handleRevisionSeries("Project Change");
                                    } else {
                                        handleRevisionSeries("Project Change and Life cycle available");
                                    }
                                } else {
                                    handleRevisionSeries("Project Change");
                                }
                            }


                        } else {
                            previsousRevisionInfoCall();
                        }
                    } else {
                        previsousRevisionInfoCall();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getRevisionDetailsResponseError(String errorMessage) {
        try {
            // Dismissed only when it is showing. Then the same previous-revision fallback runs as
            // for a response that carries errors.
            if (progressDialog21.isShowing()) {
                progressDialog21.dismiss();
            }
            previsousRevisionInfoCall();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getRevisionDetailsoldError(String errorMessage) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetailsoldError: ").append(e.getMessage());

        }

    }

}
