package com.app.wrench.smartproject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SaveCustomPropertyTemp;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    CommonService commonService30;
    String pendingMessage;
    DocumentAddPresenter documentAddPresenter;
    Integer labelValue;
    private Boolean isBackToHome;
    Boolean checkedOut;
    List tempPropertyList;
    int objectType;
    int parentId, taskId;
    String sourcePage;
    ConnectivityReceiver connectivityReceiver;
    TransparentProgressDialog progressDialog21;

    AddDocumentResponse addDocumentResponse;
    int itemCount;

    int numberingTemplateId;
    List blockDetails;
    boolean hasDeletedNumbers;
    String labelText;
    int objectId;

    private boolean blockLoadFlag;
    List lovFilterDetails;
    List customProperties;


    int projectId;
    private Integer checkBoxState;
    private boolean controlSettingsForOnload;


    /**
     * Does nothing while offline. isBackToHome and checkedOut are unboxed, so both must be set
     * before this runs.
     */
    private void backControl() {
        if (commonService30.checkConnection()) {
            if (isBackToHome) {
                finish();
            } else {
                // The task and document branches are separate ifs. Any other object type leaves
                // back handling with no effect.
                if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                    drawerLayout.closeDrawers();
                    android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
                    alertDialog.setTitle(R.string.Str_Abort);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(R.string.Str_Abort_Operation);
                    alertDialog.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                                                    /*do nothing*/

                        }
                    });
                    alertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Folder details are read from preferences for the return navigation;
                            // none of these keys are removed below.
                            int folder_Number = preferences.getInt("TaskSmartFolderID", -1);
                            String folder_name = preferences.getString("TaskSmartFolderName", "");
                            int folder_criteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);


                            preferencesEditor = preferences.edit();
                            // This key is cleared only on the task path; the document paths clear
                            // just the location keys.
                            preferencesEditor.remove("DocumentAddProjectEnabled");
                            preferencesEditor.remove("LocationGranted");
                            preferencesEditor.remove("Lattitude");
                            preferencesEditor.remove("Longitude");
                            preferencesEditor.remove("Altitude");
                            preferencesEditor.remove("Address");
                            preferencesEditor.apply();

                            // These are independent checks, and sourcePage must be non-null. An
                            // unmatched value clears the preferences but leaves the screen open.
                            if (sourcePage.equals("TaskDetails")) {
                                Intent i = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
                                i.putExtra("Folder_Number", folder_Number);
                                i.putExtra("Task_Id", taskId);
                                i.putExtra("Folder_Name", folder_name);
                                i.putExtra("From", "Document Add");
                                i.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                                i.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                                i.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                                i.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
                                startActivity(i);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                            if (sourcePage.equals("TaskList")) {
                                Intent dsi = new Intent(OnlineDocumentAdd.this, TaskList.class);

                                dsi.putExtra("Folder_Number", folder_Number);
                                dsi.putExtra("Folder_Name", folder_name);
                                dsi.putExtra("Folder_Criteria_id", folder_criteriaId);
                                startActivity(dsi);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                            if (sourcePage.equals("Search")) {
                                Intent dsi = new Intent(OnlineDocumentAdd.this, Search.class);
                                preferences = OnlineDocumentAdd.this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                // Search reads this flag on arrival to open with quick access.
                                preferencesEditor.putBoolean("tileQuickAccess", true);
                                preferencesEditor.commit();
                                preferencesEditor.apply();
                                dsi.putExtra("isOpen", 1);
                                dsi.putExtra("From", "Task");
                                startActivity(dsi);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                    });
                    android.app.AlertDialog dialog = alertDialog.create();
                    dialog.show();
                }

                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                    // A checked-out document opened from DocumentList goes back without the abort
                    // confirmation.
                    if (checkedOut && sourcePage.equalsIgnoreCase("DocumentList")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("LocationGranted");
                        preferencesEditor.remove("Lattitude");
                        preferencesEditor.remove("Longitude");
                        preferencesEditor.remove("Altitude");
                        preferencesEditor.remove("Address");
                        preferencesEditor.apply();
                        Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                        intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else {
                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
                        alertDialog.setTitle(R.string.Str_Abort);
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage(R.string.Str_Abort_Operation);
                        alertDialog.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                                        /*do nothing*/

                            }
                        });
                        alertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("LocationGranted");
                                preferencesEditor.remove("Lattitude");
                                preferencesEditor.remove("Longitude");
                                preferencesEditor.remove("Altitude");
                                preferencesEditor.remove("Address");
                                preferencesEditor.apply();

                                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                                    Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                    intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                    intent.putExtra("back_manage_from", "Home");
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                    finish();
                                } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {

                                    // Only the first added document's ID is sent back. If nothing
                                    // was added, the screen just closes.
                                    if (addDocumentResponse != null && addDocumentResponse.getAddDocumentInfo() != null && addDocumentResponse.getAddDocumentInfo().size() > 0) {
                                        List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                                        SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                        smartFolderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                                        smartFolderDocDetailsList.add(smartFolderDocDetails);
                                        DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(smartFolderDocDetailsList);


                                        documentSnagEvent.setParentId(parentId);
                                        documentSnagEvent.setCallLinkAPi(false);
                                        // Posted sticky, so a subscriber that registers after this
                                        // activity finishes still receives the event.
                                        EventBus.getDefault().postSticky(documentSnagEvent);
                                    }
                                    finish();
                                } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                                    Intent intent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                    finish();
                                } else if (sourcePage.equalsIgnoreCase("JmsAttach")) {
                                    finish();
                                } else {
                                    // Missing folder values fall back to -1 and null.
                                    int folder_Number = preferences.getInt("Folder_Number", -1);
                                    int folder_criteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                    String folder_name = preferences.getString("Folder_Name", null);
                                    Intent dsi = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                    dsi.putExtra("Folder_Name", folder_name);
                                    dsi.putExtra("Folder_Number", folder_Number);
                                    dsi.putExtra("Folder_Criteria_id", folder_criteriaId);

                                    startActivity(dsi);
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                }
                            }
                        });
                        android.app.AlertDialog dialog = alertDialog.create();
                        dialog.show();
                    }
                }
            }
        }
    }


    /**
     * Rebuilds tempPropertyList from scratch. Each block takes a copy of every custom property
     * whose field name equals the block's mapping field name, ignoring case. Copies follow block
     * order, and a property mapped by two blocks is copied twice.
     */
    private void blockUpdate(NumberingBlocksResponse numberingBlocksResponse, int selectedItemPosition) {
        blockLoadFlag = false;
        tempPropertyList.clear();

        System.out.println("CustomPropertyListOnlyValues" + new Gson().toJson(customProperties));

        if (numberingBlocksResponse.getNumberingBlocks() != null && numberingBlocksResponse.getNumberingBlocks().size() > 0) {
            for (NumberingBlock numberingBlock : numberingBlocksResponse.getNumberingBlocks()) {
                for (SaveCustomProperty customProperty : (List<SaveCustomProperty>) customProperties) {

                    if (numberingBlock.getMappingFieldName() != null) {
                        if (customProperty.getCustomPropertyFieldName() != null) {
                            String mappingFieldName = numberingBlock.getMappingFieldName();
                            if (mappingFieldName.equalsIgnoreCase(customProperty.getCustomPropertyFieldName())) {
                                SaveCustomPropertyTemp propertyItems = new SaveCustomPropertyTemp();
                                propertyItems.setClassId(customProperty.getClassId());
                                propertyItems.setCharId(customProperty.getCharId());
                                propertyItems.setProcessId(customProperty.getProcessId());
                                propertyItems.setCustomPropertyValue(customProperty.getCustomPropertyValue());
                                propertyItems.setCustomPropertyFieldName(customProperty.getCustomPropertyFieldName());
                                propertyItems.setDataType(customProperty.getDataType());
                                propertyItems.setLovID(customProperty.getLovID());
                                propertyItems.setObjectId(customProperty.getObjectId());
                                propertyItems.setObjectType(customProperty.getObjectType());
                                tempPropertyList.add(propertyItems);
                            }
                        }
                    }
                }
            }
        }
        // The progress dialog is shown here on the main thread before the work moves off it, and
        // stays open while the blocks are generated.
        progressDialog21.show();
        // The counter, the project code description and the handler are created here and passed
        // into the background task. The preference read therefore happens on the main thread.
        AtomicInteger stoppingNumber = new AtomicInteger();
        String projectCodeDesc = preferences.getString("CodeDescriptionVale", "");
        // Each call creates its own single-thread executor, so two calls do not queue behind each
        // other.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // block numbers are generated on a background thread; the handler posts back to the main thread
        executor.execute(() -> generateBlockNumbers(handler, stoppingNumber, projectCodeDesc, numberingBlocksResponse, selectedItemPosition));
    }

    /**
     * With a null or empty blockDetails no server call is made. The dialog is dismissed,
     * hasDeletedNumbers is cleared and the numbering template opens directly.
     */
    private void callDeletedNumbersAPI(boolean isCallFromDeleteAsyncBtn) {
        if (blockDetails != null) {
            if (blockDetails.size() > 0) {
                List<NumberingBlockDetails> numberingBlockDetailsList = new ArrayList<>();
                for (BlockDetails blockDetails : (List<BlockDetails>) blockDetails) {
                    NumberingBlockDetails numberingBlockDetails = new NumberingBlockDetails();
                    numberingBlockDetails.setBlockType(blockDetails.getBlockType());
                    numberingBlockDetails.setBlockId(blockDetails.getBlockId());
                    numberingBlockDetails.setBlockValue(blockDetails.getBlockValue());
                    // The display order sent to the server is taken from the block's process ID.
                    numberingBlockDetails.setDisplayOrder(blockDetails.getProcessId());
                    numberingBlockDetailsList.add(numberingBlockDetails);
                }
                NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(OnlineDocumentAdd.this);
                numberingTemplatePresenter.getDeletedNumbersPre(numberingTemplateId, numberingBlockDetailsList, isCallFromDeleteAsyncBtn);
            } else {
                progressDialog21.dismiss();
                hasDeletedNumbers = false;
                intentToNumberingTemplate();
            }
        } else {
            progressDialog21.dismiss();
            hasDeletedNumbers = false;
            intentToNumberingTemplate();
        }
    }

    private void callTemplate() {
        try {
            // checkBoxState is turned into text by concatenation, so a null state is passed as
            // "null".
            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
            documentAddPresenter.getDocumentTemplateData(objectId, projectId);
            // The dialog is shown only after the request is issued. If creating the presenter or
            // the request throws, it is never shown.
            progressDialog21.show();
        } catch (Exception e) {
            new StringBuilder().append("callTemplate: ").append(e.getMessage());
        }
    }

    private void callcontrolSettingsForDistribution() {
        LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
        List<NucleusObjectProperties> projectProperties = new ArrayList<>();
        // The request asks for this single configuration ID only.
        int[] controlSettingsIds = {662};
        NucleusObjectProperties projectDistribution = new NucleusObjectProperties();
        projectDistribution.setPROPERTY("CONFIG_ID");
        projectDistribution.setPROPERTY_VALUE(controlSettingsIds);
        projectProperties.add(projectDistribution);
        // The flag is set before the request goes out, so it is already in place when the response
        // arrives.
        controlSettingsForOnload = true;
        loginPagePresenter.getControlSettings(projectProperties, "");
    }

    /**
     * True when any filter's CHAR_ID equals the given ID. lovFilterDetails must be non-null before
     * this is called.
     */
    private boolean checkClassExistance(int classID) {
        boolean isClassIdExist = false;
        for (NucleusPersonalFolderLovFilerDetails lovFilter : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
            if (lovFilter.getCHAR_ID() == classID) {
                isClassIdExist = true;
            }
        }
        return isClassIdExist;
    }

    /**
     * A null list returns without running the follow-up operation. If no stage matches, labelValue
     * keeps its earlier value and the follow-up still runs. distributionStageID must be non-null,
     * since equals is called on it.
     */
    private void checkDistributionStageExistence(List<WorkflowDistributionResponseModel> addDistributionData, Integer distributionStageID) {
        if (addDistributionData == null) {
            return;
        }
        for (WorkflowDistributionResponseModel model : addDistributionData) {
            if (distributionStageID.equals(model.getSTAGE_ID())) {
                labelValue = model.getWF_TEAM_STAGE_ID();
                break;
            }
        }
        documentOperationManageAfterDistributionApi();
    }

    /**
     * Each property's LOV ID string is compared whole against the ID. A property holding several
     * IDs such as "5,9" does not count as containing 5.
     */
    private boolean checkPropertyExistance(ArrayList<ObjectPropertiesList> lovOnlyPropertyList, int lovID) {
        boolean isLOVExist = false;
        for (ObjectPropertiesList objectPropertiesList : lovOnlyPropertyList) {
            if (!TextUtils.isEmpty(objectPropertiesList.getLovIds())) {
                if (objectPropertiesList.getLovIds().equalsIgnoreCase(String.valueOf(lovID))) {
                    isLOVExist = true;
                }
            }
        }
        return isLOVExist;
    }

    /**
     * Returns the first property whose default has at most one non-empty comma part and equals an
     * LOV description, ignoring case. Properties with two or more parts are rewritten in place,
     * and the last one rewritten is returned. Null is returned when neither case occurs.
     */
    private ObjectPropertiesList checkPropertyValueExistance(ArrayList<ObjectPropertiesList> lovOnlyPropertyList, List<CustomPropertyLOV> customPropertyLOVList) {
        ObjectPropertiesList mDefaultValue = null;
        for (ObjectPropertiesList objectPropertiesList : lovOnlyPropertyList) {
            for (CustomPropertyLOV customPropertyLOV : customPropertyLOVList) {
                if (objectPropertiesList.getDefaultValue() != null) {
                    if (!TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        String[] str = objectPropertiesList.getDefaultValue().split(",");
                        List<String> defaultValueStringList = new ArrayList<>(Arrays.asList(str));
                        String lovValue = "";
                        // Empty segments from ",," or a leading comma are dropped before counting.
                        // The single-value comparison below still uses the whole stored default,
                        // not this cleaned list.
                        defaultValueStringList.removeAll(Collections.singleton(""));
                        if (defaultValueStringList.size() == 0 || defaultValueStringList.size() == 1) {
                            if (objectPropertiesList.getDefaultValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue()) && objectPropertiesList.getDefaultValue().equalsIgnoreCase(customPropertyLOV.getValueDescription())) {
                                mDefaultValue = objectPropertiesList;
                                return mDefaultValue;
                            }
                        } else {
                            // Each part is checked against every LOV value. Matching values and
                            // their IDs are appended in the same order, so the two strings stay
                            // index-aligned. Example: default "A,B,C" with LOV A (ID 5) and C (ID
                            // 9) gives the default "A,C" and the IDs "5,9". Parts with no LOV
                            // match are dropped from the default.
                            String defaultValueString = "";
                            String lovIds = "";
                            for (String stringValue : defaultValueStringList) {
                                if (!TextUtils.isEmpty(defaultValueString)) {
                                    defaultValueString = defaultValueString + "," + stringValue;
                                } else {
                                    defaultValueString = stringValue;
                                }
                                for (CustomPropertyLOV customPropertyLOV1 : customPropertyLOVList) {
                                    if (customPropertyLOV1.getValue().equalsIgnoreCase(stringValue)) {
                                        if (TextUtils.isEmpty(lovValue)) {
                                            lovIds = String.valueOf(customPropertyLOV1.getID());
                                            lovValue = stringValue;
                                            mDefaultValue = objectPropertiesList;
                                        } else {
                                            lovValue = lovValue + "," + stringValue;
                                            lovIds = lovIds + "," + String.valueOf(customPropertyLOV1.getID());
                                            mDefaultValue = objectPropertiesList;
                                        }
                                    }
                                }
                            }

                            // If no part matched, the stored default is kept, but the IDs are
                            // still overwritten with an empty string.
                            if (lovValue != null && !TextUtils.isEmpty(lovValue))
                                mDefaultValue.setDefaultValue(lovValue);

                            mDefaultValue.setLovIds(lovIds);
                        }


                    }
                }
            }
        }
        return mDefaultValue;
    }

    /**
     * The field name must match exactly, including case. Every matching entry is blanked, not just
     * the first.
     */
    private void clearCustomPropertyLocation(String customPropertyFieldName) {
        for (SaveCustomProperty customProperty : (List<SaveCustomProperty>) customProperties) {
            if (customProperty.getCustomPropertyFieldName() != null) {
                if (customProperty.getCustomPropertyFieldName().equals(customPropertyFieldName))
                    customProperty.setCustomPropertyValue("");
            }
        }
    }

    /**
     * The touch listener is attached only while connected. Offline, the field keeps whatever
     * listener it had.
     */
    private void clearEditTextValue(EditText editText, String flag) {
        if (commonService30.checkConnection()) {
            editText.setOnTouchListener((v, event) -> onNumberingFieldTouch(editText, flag, v, event));
        }
    }

    /**
     * The projectId parameter shadows the field. The confirmed callback receives the parameter
     * value.
     */
    private void confirmationDialogForProjectChange(Integer projectId) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.project_change_confirmation);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onProjectChangeCancelled(dialog, which));
        builder.setPositiveButton(R.string.str_ok, (dialog, which) -> onProjectChangeConfirmed(projectId, dialog, which));
        builder.show();


    }

    private void confirmationDialogForRemoveProject() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.remove_project_change_confirmation);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onRemoveProjectCancelled(dialog, which));
        builder.setPositiveButton(R.string.str_ok, (dialog, which) -> onRemoveProjectConfirmed(dialog, which));
        builder.show();


    }
}
