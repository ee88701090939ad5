package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a document that receives presenter callbacks for numbering, revision series
 * and folder linking. The error callbacks only dismiss progressDialog6. addLoadNumberingBlocks and
 * addNumberingDetails leave it showing while the follow-up request runs.
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView, View.OnClickListener {

    int objectId;
    AddBasicDocument document;
    CommonService commonService9;
    MobileObjectFieldSettings fieldSettings2;
    TransparentProgressDialog progressDialog6;
    DocumentAddPresenter presenter;
    SingleSelectionDialog singleSelectionDialog;
    NumberingTemplatePresenter numberingTemplatePresenter;
    ArrayList<ObjectPropertiesList> objectProperties;
    List<SaveCustomProperty> customProperties;
    List<RevisionSeriesDetailsListResponse> folderStages;
    int firstTabIndex;
    int objectType;
    int taskId;
    /**
     * Sent as it is to getDocumentNumberGenerationFieldsPre in addNumberingDetails; -1 is the
     * value when nothing else sets it.
     */
    int orderId = -1;
    int canChangeNumbering = 1;
    /**
     * Stays -1 until addNumberingDetails stores the template's id.
     */
    int templateId = -1;
    int canChangeNumber = 1;
    /**
     * When revNoSelected is 1, the External revision callback picks the revision itself; any other
     * value opens the selection dialog, and both dialog outcomes set it back to 1. An Internal
     * reply is applied only while externalRevision is 0.
     */
    int revNoSelected = 1, externalRevision = 0;
    /**
     * autoNumberFlag is compared case-insensitively with "true"; any other value skips mapping and
     * manual number generation. An empty orderId3 leaves the PROJ_NO block as mapped.
     */
    String orderId3 = "", ReverseMappingValues = "", autoNumberFlag = "";
    DocumentNumberGenerationFieldsResponse numberGenerationFields;
    /**
     * Rebuilt from scratch on each check; holds positions in manualDetails, not in the block
     * response.
     */
    List<Integer> emptyBlockIndices;
    SharedPreferences preferences5;
    SharedPreferences.Editor preferencesEditor6;
    @Override
    public void addLoadNumberingBlocks(NumberingBlocksResponse documentNumberBlocks, int type) {

        // A null response does nothing, and the progress dialog is not dismissed here.
        if (documentNumberBlocks != null) {

            // Copy of every block with its default value, used for the deleted-numbers request.
            List<NumberingBlockDetails> block = new ArrayList<>();
            block.clear();
            for (int k = 0; k < documentNumberBlocks.getNumberingBlocks().size(); k++) {

                NumberingBlockDetails details = new NumberingBlockDetails();
                details.setBlockId(documentNumberBlocks.getNumberingBlocks().get(k).getBlockId());
                details.setBlockValue(documentNumberBlocks.getNumberingBlocks().get(k).getDefaultValue());
                details.setDisplayOrder(documentNumberBlocks.getNumberingBlocks().get(k).getDisplayOrder());
                block.add(details);
            }
            // When offline the deleted-numbers request is skipped and no progress dialog is shown.
            if (commonService9.checkConnection()) {
                progressDialog6.show();
                numberingTemplatePresenter.getDeletedNumbersPre(type, block, true);
            }

            int k = documentNumberBlocks.getNumberingBlocks().size();

            List<BlockDetails> autoDetails = new ArrayList<>();
            List<BlockDetails> manualDetails = new ArrayList<>();
            // With no blocks, no number is generated and canChangeNumbering keeps its current
            // value.
            if (k > 0) {

                int num = 0;
                for (int m = 0; m < documentNumberBlocks.getNumberingBlocks().size(); m++) {

                    // Case-sensitive match here, unlike the case-insensitive check on
                    // manualDetails below.
                    if (documentNumberBlocks.getNumberingBlocks().get(m).getBlockType().equals("Autogenerate")) {
                        BlockDetails details = new BlockDetails();
                        details.setBlockId(documentNumberBlocks.getNumberingBlocks().get(m).getBlockId());
                        details.setBlockType(documentNumberBlocks.getNumberingBlocks().get(m).getBlockType());
                        details.setProcessId(1);
                        autoDetails.add(details);
                        // Counts Autogenerate blocks so they can be compared with the total k
                        // after the loop.
                        num++;
                    } else {

                        if (autoNumberFlag.equalsIgnoreCase("true")) {

                            List<GetDocumentPropertiesResponse> properties = new ArrayList<>();
                            GetDocumentPropertiesResponse documentPropertiesResponseDatum = new GetDocumentPropertiesResponse();
                            documentPropertiesResponseDatum.setDocumentProperties(objectProperties);
                            properties.clear();
                            properties.add(documentPropertiesResponseDatum);

                            // The mapping runs once per object property, so an empty
                            // objectProperties applies no mapped value at all; each further pass
                            // writes the same values again.
                            for (int i = 0; i < properties.get(0).getDocumentProperties().size(); i++) {

                                // Both a mapping name and the generation fields are needed;
                                // otherwise the block keeps its default as it came.
                                if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName() != null && numberGenerationFields != null) {

                                    // Turns a null default into "" so the string comparisons below
                                    // can run on it.
                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue() == null) {
                                        documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue("");
                                    }

                                    // Fill the block from the generation field its mapping names
                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("DOC_ORIGIN_CODE")) {

                                        // In each branch a null generation field leaves the
                                        // current default, which may be the "" set above.
                                        if (numberGenerationFields.getDocumentOriginCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getDocumentOriginCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {

                                        if (numberGenerationFields.getAreaCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getAreaCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {

                                        if (numberGenerationFields.getDisciplineCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getDisciplineCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {

                                        if (numberGenerationFields.getDisciplineCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getDisciplineCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {

                                        if (numberGenerationFields.getParentDocNumber() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getParentDocNumber());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {

                                        if (numberGenerationFields.getProjectNumber() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getProjectNumber());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {

                                        if (numberGenerationFields.getReceiverCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getReceiverCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {

                                        if (numberGenerationFields.getSystemCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getSystemCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("INITIAL")) {

                                        if (numberGenerationFields.getUserInitial() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getUserInitial());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {

                                        // Only the first genealogy level's code is used; an empty
                                        // list keeps the current default.
                                        if (numberGenerationFields.getGenealogyLevels() != null) {

                                            if (numberGenerationFields.getGenealogyLevels().size() > 0) {
                                                documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getGenealogyLevels().get(0).getLevelCode());
                                            }
                                        }
                                    }

                                    if (!documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue().equalsIgnoreCase(""))
                                        documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue());

                                    // For PROJ_NO, a non-empty orderId3 replaces the mapped
                                    // project number whenever objectProperties has an ORDER_ID
                                    // field.
                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {

                                        for (int l = 0; l < properties.get(0).getDocumentProperties().size(); l++) {

                                            if (properties.get(0).getDocumentProperties().get(l).getFieldName().equalsIgnoreCase("ORDER_ID")) {

                                                if (!orderId3.equalsIgnoreCase(""))
                                                    documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(orderId3);
                                            }
                                        }
                                    }
                                }
                            }

                            // Custom property values override the mapped defaults
                            for (int i = 0; i < customProperties.size(); i++) {

                                if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName() != null) {

                                    // Case-insensitive name match; when several custom properties
                                    // share a name, the last one in the list wins.
                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase(customProperties.get(i).getCustomPropertyFieldName())) {
                                        documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(customProperties.get(i).getCustomPropertyValue());
                                    }
                                }
                            }
                        }
                    }

                    // With the flag set, every block, including Autogenerate ones, goes into
                    // manualDetails in block order, carrying its possibly updated default.
                    if (autoNumberFlag.equalsIgnoreCase("true")) {

                        BlockDetails details = new BlockDetails();
                        details.setBlockId(documentNumberBlocks.getNumberingBlocks().get(m).getBlockId());
                        details.setBlockType(documentNumberBlocks.getNumberingBlocks().get(m).getBlockType());
                        details.setProcessId(1);
                        details.setBlockValue(documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue());
                        manualDetails.add(details);

                        // Collect the non-autogenerated blocks that still have no value
                        emptyBlockIndices.clear();
                        for (int l = 0; l < manualDetails.size(); l++) {
                            // Autogenerate blocks never count as empty. Block values must be
                            // non-null here because equalsIgnoreCase is called on them.
                            if (!manualDetails.get(l).getBlockType().equalsIgnoreCase("Autogenerate") && manualDetails.get(l).getBlockValue().equalsIgnoreCase(""))
                                emptyBlockIndices.add(l);
                        }

                        if (autoNumberFlag.equalsIgnoreCase("true")) {

                            // This check runs after each block is added, so it sees only the
                            // blocks added so far. For example, with a manual block "X" followed
                            // by a manual block "", generateNumber runs after the first block and
                            // goToNumberingTemplate after the second.
                            if (emptyBlockIndices.size() == 0) {

                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.generateNumber(type, manualDetails, 1);

                            } else {
                                goToNumberingTemplate();
                            }
                        }
                    }
                }

                // Blocks go straight to generation only when every block is Autogenerate. For
                // example, 3 blocks that are all Autogenerate give num 3 == k 3.
                if (num == k) {
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.generateNumber(type, autoDetails, 1);
                } else {
                    // Mixed or manual blocks leave the numbering changeable.
                    canChangeNumbering = 1;
                }
            }

        }
    }

    @Override
    public void addLoadNumberingBlocksError(String localizedMessage) {
        progressDialog6.dismiss();
    }

    @Override
    public void addNewRevisionSeriesDetails(RevisionSeriesDetailsList mRevisionSeriesDetailsListResponse, String mType) {

        // Independent of the External branch below. An Internal reply while externalRevision is
        // not 0 only dismisses the progress dialog.
        if (mType.equalsIgnoreCase("Internal") && externalRevision == 0) {

            // -1 means no default revision. Unless an entry has internal number -1, the search
            // below then falls back to the first entry.
            int revNo = -1;
            for (int i = 0; i < objectProperties.size(); i++) {

                if (objectProperties.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {
                    if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {
                        // Integer.parseInt throws NumberFormatException if the default is not
                        // numeric.
                        revNo = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                    }
                }
            }

            int i = 0;
            // i ends at the matching index, or at the list size when nothing matches.
            for (i = 0; i < mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size(); i++) {

                if (mRevisionSeriesDetailsListResponse.
                        getRevisionSeriesDetailsResponseCollection().get(i).getInternalRevisionNumber() == revNo) {
                    break;
                }
            }

            // No match uses the first entry; an empty series leaves the document's revision fields
            // unchanged.
            if (i == mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size()) {

                if (mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                    document.setRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber());
                    document.setRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                }
            } else {
                document.setRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(i).getInternalRevisionNumber());
                document.setRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
            }

        }

        if (mType.equalsIgnoreCase("External")) {

            // firstTabIndex is used as the view id; findViewById returns null if no such view
            // exists.
            EditText revisionNumber = (EditText) findViewById(firstTabIndex);

            if (revNoSelected == 1) {

                int revNo = -1;
                for (int i = 0; i < objectProperties.size(); i++) {

                    if (objectProperties.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {

                        // Emptiness is tested on getDefaultValue, but the number is parsed from
                        // getDefaultValueInternal.
                        if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                            revNo = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                    }
                }

                // Falls back to INT_REV_NO only when REV_NO_VALUE gave no number.
                if (revNo == -1) {

                    for (int i = 0; i < objectProperties.size(); i++) {

                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                            if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                revNo = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                            }
                        }
                    }
                }

                int j = 0;
                for (j = 0; j < mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size(); j++) {

                    if (mRevisionSeriesDetailsListResponse.
                            getRevisionSeriesDetailsResponseCollection().get(j).getInternalRevisionNumber() == revNo) {

                        break;
                    }
                }

                if (j == mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size()) {

                    if (mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size() > 0) {

                        if (revisionNumber != null) {
                            revisionNumber.setText(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                        }

                        document.setUserRevisionNumberValue(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                        document.setUserRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                        document.setUserRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber());
                        // On this path folderStages is appended to, not cleared; only a pick in
                        // the dialog clears it.
                        folderStages.add(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                } else {

                    if (revisionNumber != null) {
                        revisionNumber.setText(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                    }

                    document.setUserRevisionNumberValue(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                    document.setUserRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                    document.setUserRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j).getInternalRevisionNumber());
                    folderStages.add(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j));
                }

                // Status 0 is set whether or not a series entry was found.
                document.setUserRevisionNumberStatus(0);
            } else {

                // The dialog cannot be closed by back or an outside touch, and the revision field
                // stays disabled until the user picks or cancels.
                singleSelectionDialog = new SingleSelectionDialog(DocumentAdd.this, fieldSettings2, mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection(), folderStages);
                singleSelectionDialog.show();
                singleSelectionDialog.setCancelable(false);
                singleSelectionDialog.setCanceledOnTouchOutside(false);
                revisionNumber.setEnabled(false);
                singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
                    @Override
                    public void singleSelecedDialogStringValue(String lFieldNameLabel, String gsonFieldName) {

                    }

                    @Override
                    public void singleSelectedDialogCancel() {

                        revNoSelected = 1;
                        revisionNumber.setEnabled(true);
                    }

                    @Override
                    public void singleSelectedDialogValue(String lFieldNameLabel, int value) {

                        revisionNumber.setEnabled(true);
                        revisionNumber.setText("");
                        revisionNumber.setText(lFieldNameLabel);
                        revNoSelected = 1;
                        // Replaced with the entries whose internal revision equals the picked
                        // value.
                        folderStages.clear();

                        for (int l = 0; l < mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size(); l++) {

                            if (mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(l).getInternalRevisionNumber() == value) {

                                folderStages.add(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(l));
                            }
                        }

                        document.setUserRevisionNumberValue(lFieldNameLabel);
                        document.setUserRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                        document.setUserRevisionNumberIndex(value);
                        document.setUserRevisionNumberStatus(0);
                    }
                });
            }
        }

        // Runs for every mType, including types neither branch handles.
        progressDialog6.dismiss();
    }

    @Override
    public void addNewRevisionSeriesDetailsError(String localizedMessage) {
        progressDialog6.dismiss();
    }

    @Override
    public void addNumberingDetails(DocumentNumberingTemplateResponse template) {

        // Both flags take the same template value.
        canChangeNumbering = template.getCanChangeNumberingLogic();
        canChangeNumber = template.getCanChangeNumberingLogic();
        templateId = template.getTemplateId();

        // The task id is passed as leaf level only for object type 1; otherwise -2
        int LeafLevel = -2;
        if (objectType == 1) {
            // A taskId of 0 also leaves the leaf level at -2.
            if (taskId != 0) {
                LeafLevel = taskId;
            }
        }

        // The progress dialog stays up while this request runs.
        numberingTemplatePresenter.getDocumentNumberGenerationFieldsPre(objectId, LeafLevel, orderId, objectType);
    }

    @Override
    public void addNumberingDetailsError(String localizedMessage) {
        progressDialog6.dismiss();
    }

    @Override
    public void addPersonalFolderObjectLink(NucleusPersonalFolderObjectLinkResponse mNucleusPersonalFolderObjectLinkResponse) {

        // With no process details, only the progress dialog is dismissed and the screen stays
        // open.
        if (mNucleusPersonalFolderObjectLinkResponse.getProcessDetails() != null) {
            if (mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().size() > 0) {

                // Only the first process entry and its first error message are shown.
                if (mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails() != null &&
                        mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {

                    CommonDialog addDialog = new CommonDialog(DocumentAdd.this, mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg());
                    addDialog.setCanceledOnTouchOutside(false);
                    addDialog.setCancelable(false);
                    addDialog.show();
                    // Closing the error dialog ends the screen.
                    addDialog.setCommonDilaogListener(() -> finishAfterDialogError());
                } else {

                    // Clear the stored location data once the document is linked
                    preferencesEditor6 = preferences5.edit();
                    preferencesEditor6.remove("LocationGranted");
                    preferencesEditor6.remove("Lattitude");
                    preferencesEditor6.remove("Longitude");
                    preferencesEditor6.remove("Altitude");
                    preferencesEditor6.remove("Address");
                    preferencesEditor6.apply();

                    commonService9.showToast(getString(R.string.Str_Document_Added_Successfully), DocumentAdd.this);
                    // Falls back to -1 and null when no folder was stored.
                    int FolderNumber = preferences5.getInt("Folder_Number", -1);
                    int FolderCriteria = preferences5.getInt("Folder_Criteria_id", -1);
                    String FolderName = preferences5.getString("Folder_Name", null);

                    Intent intent = new Intent(DocumentAdd.this, DocumentList.class);
                    intent.putExtra("Folder_Name", FolderName);
                    intent.putExtra("Folder_Number", FolderNumber);
                    intent.putExtra("Folder_Criteria_id", FolderCriteria);
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    // Finishing stops back navigation from returning to the add form.
                    finish();
                }
            }
        }
        // Also runs after finish() and while the error dialog is showing.
        progressDialog6.dismiss();
    }

    @Override
    public void addPersonalFolderObjectLinkError(String localizedMessage) {
        progressDialog6.dismiss();
    }
}
