package com.app.wrench.smartproject;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SaveCustomPropertyTemp;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for adding a document online. Its fields carry state between the numbering,
 * connectivity, location and upload callbacks.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation
        implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded,
        ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    TransparentProgressDialog progressDialog;
    CommonService commonService;

    List<RevisionSeriesDetailsListResponse> internalRevisionList;
    List<RevisionSeriesDetailsListResponse> externalRevisionList;

    private Integer checkBoxState;

    int branchIndex;
    /**
     * Compared to "true" ignoring case. It must be non-null before numberingMethod runs.
     */
    String autoGenerateFlag;
    private boolean clickFLag;

    /**
     * When non-empty, its first block drives the template value request instead of direct
     * generation.
     */
    List<NumberingBlock> numberingBlocks;
    List<SaveCustomProperty> customProperties;
    /**
     * Indexes into the request list of non-Autogenerate blocks left with an empty value. It must
     * be initialised before numberingMethod, which clears it.
     */
    List<Integer> emptyBlockIndexes;
    List blockDetails;
    List objectProperties;
    NumberingBlock numberingBlock;

    ConnectivityReceiver connectivityReceiver;

    /**
     * Holds "load" until the first numbering pass consumes it.
     */
    String loadAction;

    List<SaveCustomPropertyTemp> tempPropertyList;

    DocumentAddPresenter documentAddPresenter;
    DocumentNumberGenerationFieldsResponse documentNumberFields;

    List projectDetailsList;
    String memoText;
    int templateId;
    /**
     * Index of the current selection.
     */
    int selectedPosition;
    List editTextList2;
    String selectedValue;

    /**
     * Fills each numbering block from the document's mapped fields, custom properties and
     * defaults. When autoGenerateFlag is "true", it then builds the request list and does one of
     * three things: fetches template values, generates the number, or opens the numbering
     * template. Any exception is only printed, so a failure midway leaves the fields partly
     * updated and nothing is dispatched.
     */
    private void numberingMethod(NumberingBlocksResponse response, int numberingRequestStatus) {

        try {
            blockDetails = new ArrayList();
            // memoText is the first project's order number, or "" with no project. It later
            // replaces the PROJ_NO default when ORDER_ID is present.
            if (projectDetailsList.size() > 0)
                memoText = ((ProjectDetails) projectDetailsList.get(0)).getOrderNo();
            else
                memoText = "";
            String sheetNo = null;
            // loginName is null when no "Login" preference is stored.
            String loginName = preferences.getString("Login", null);
            // Every view in editTextList2 must carry an ObjectPropertiesList tag. The last
            // SHEET_NO match wins, and sheetNo stays null when there is none.
            for (EditText editText : (List<EditText>) editTextList2) {
                ObjectPropertiesList obj = (ObjectPropertiesList) editText.getTag();

                if (obj.getFieldName().equals("SHEET_NO"))
                    sheetNo = obj.getDefaultValue();
            }
            List<NumberingBlockDetails> numberingBlockBlockDetailsList = new ArrayList<>();
            numberingBlockBlockDetailsList.clear();
            for (int i = 0; i < response.getNumberingBlocks().size(); i++) {
                int blockLength = response.getNumberingBlocks().get(i).getBlockLength();
                EditText numberingEditText = new EditText(this);
                // TextView.setText runs text through the view's input filters, so reading
                // getText() back clips every mapped value to the block length. For example,
                // blockLength 3 and area code "NORTH" give the block value "NOR".
                numberingEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(blockLength)});
                NumberingBlockDetails numberingBlockDetails = new NumberingBlockDetails();


                if (response.getNumberingBlocks().get(i).getMappingFieldName() != null) {


                    // This match is case-sensitive, while every other field name below is compared
                    // ignoring case.
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equals("DOC_ORIGIN_CODE")) {
                        if (documentNumberFields.getDocumentOriginCode() != null) {
                            numberingEditText.setText(documentNumberFields.getDocumentOriginCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {

                        if (documentNumberFields.getAreaCode() != null) {
                            numberingEditText.setText(documentNumberFields.getAreaCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {

                        if (documentNumberFields.getDisciplineCode() != null) {
                            numberingEditText.setText(documentNumberFields.getDisciplineCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                        if (documentNumberFields.getDisciplineCode() != null) {
                            numberingEditText.setText(documentNumberFields.getDisciplineCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                        if (documentNumberFields.getParentDocNumber() != null) {
                            numberingEditText.setText(documentNumberFields.getParentDocNumber());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                        // For PROJ_NO an empty project number counts as missing, which triggers
                        // the order-number fallback. The other fields accept an empty string as a
                        // value.
                        if (documentNumberFields.getProjectNumber() != null && !documentNumberFields.getProjectNumber().equals("")) {
                            numberingEditText.setText(documentNumberFields.getProjectNumber());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        } else {
                            // fall back to the order number of the selected project
                            if (projectDetailsList.size() > 0) {
                                numberingEditText.setText(((ProjectDetails) projectDetailsList.get(0)).getOrderNo());
                                numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                            }
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                        if (documentNumberFields.getReceiverCode() != null) {
                            numberingEditText.setText(documentNumberFields.getReceiverCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }

                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                        if (documentNumberFields.getSystemCode() != null) {
                            numberingEditText.setText(documentNumberFields.getSystemCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                        if (documentNumberFields.getUserInitial() != null) {
                            numberingEditText.setText(documentNumberFields.getUserInitial());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                        if (documentNumberFields.getGenealogyLevels() != null) {
                            if (documentNumberFields.getGenealogyLevels().size() > 0) {
                                numberingEditText.setText(documentNumberFields.getGenealogyLevels().get(0).getLevelCode());
                                numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                            }
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("REVISION_NO")) {
                        if (internalRevisionList.size() > 0) {
                            // Appending "" turns the first internal revision number into text
                            // before it is clipped by the filter.
                            numberingEditText.setText(internalRevisionList.get(0).getInternalRevisionNumber() + "");
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("USER_REV_NO")) {

                        if (externalRevisionList.size() > 0) {
                            numberingEditText.setText(externalRevisionList.get(0).getExternalRevisionNumber());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LOGIN_NAME")) {

                        numberingEditText.setText(loginName);
                        // LOGIN_NAME is stored unclipped because it bypasses getText(). It is also
                        // written into the block's default value, since the second pass has no
                        // LOGIN_NAME case and only sees it through that default.
                        numberingBlockDetails.setBlockValue(loginName);
                        // This mutates the shared response, so the login name becomes this block's
                        // default for the request list built later.
                        response.getNumberingBlocks().get(i).setDefaultValue(loginName);
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                        numberingEditText.setText(sheetNo);
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                    }

                    // Matching custom properties are joined with commas and replace any mapped
                    // value set above. For example, "A" and "B" give "A,B", which is then clipped
                    // to the block length.
                    String customProStr = "";
                    for (int j = 0; j < customProperties.size(); j++) {
                        if (response.getNumberingBlocks().get(i).getMappingFieldName() != null
                                && customProperties.get(j).getCustomPropertyFieldName() != null) {
                            if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(j).getCustomPropertyFieldName())) {
                                if (customProperties.get(j).getCustomPropertyValue() != null && customProStr != null) {


                                    if (customProStr.equalsIgnoreCase("")) {
                                        customProStr = customProperties.get(j).getCustomPropertyValue();
                                    } else {
                                        customProStr = customProStr + "," + customProperties.get(j).getCustomPropertyValue();
                                    }
                                }
                            }
                        }
                    }
                    if (customProStr != null && !customProStr.equals("")) {
                        numberingEditText.setText(customProStr);
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                    }


                    // The block default is used only when nothing above produced a non-empty
                    // value.
                    if (numberingBlockDetails != null && (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals(""))) {
                        numberingEditText.setText(response.getNumberingBlocks().get(i).getDefaultValue());
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());

                    }

                } else {
                    if (numberingBlockDetails != null && (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals(""))) {
                        numberingEditText.setText(response.getNumberingBlocks().get(i).getDefaultValue());
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());

                    }
                }

                // Id, display order and type are copied for every block, whichever branch filled
                // the value.
                numberingBlockDetails.setBlockId(response.getNumberingBlocks().get(i).getBlockId());
                numberingBlockDetails.setDisplayOrder(response.getNumberingBlocks().get(i).getDisplayOrder());
                numberingBlockDetails.setBlockType(response.getNumberingBlocks().get(i).getBlockType());
                numberingBlockBlockDetailsList.add(numberingBlockDetails);


            }
            new NumberingTemplatePresenter(this);
            int size = response.getNumberingBlocks().size();
            List<BlockDetails> blockDetailsList = new ArrayList();
            List<BlockDetails> singleList = new ArrayList();

            // An empty block list skips number generation entirely.
            if (size > 0) {
                if (autoGenerateFlag.equalsIgnoreCase("true")) {
                    int autoCount = 0;
                    for (int i = 0; i < response.getNumberingBlocks().size(); i++) {
                        // The type match is case-sensitive here but ignores case when empty blocks
                        // are counted below.
                        if (response.getNumberingBlocks().get(i).getBlockType().equals("Autogenerate")) {
                            BlockDetails blockDetails = new BlockDetails();
                            blockDetails.setBlockId(response.getNumberingBlocks().get(i).getBlockId());
                            blockDetails.setBlockType(response.getNumberingBlocks().get(i).getBlockType());
                            // Every request entry built in this method uses process id 1.
                            blockDetails.setProcessId(1);
                            singleList.add(blockDetails);
                            autoCount++;
                        } else {
                            if (autoGenerateFlag.equalsIgnoreCase("true")) {
                                List<GetDocumentPropertiesResponse> getDocumentPropertiesResponses = new ArrayList<>();
                                GetDocumentPropertiesResponse getDocumentPropertiesResponse = new GetDocumentPropertiesResponse();
                                getDocumentPropertiesResponse.setDocumentProperties(objectProperties);
                                getDocumentPropertiesResponses.clear();
                                getDocumentPropertiesResponses.add(getDocumentPropertiesResponse);
                                // This loop body does not depend on j, so it runs the same
                                // resolution once per document property. When objectProperties is
                                // empty, none of the mapped defaults below are resolved, and the
                                // block keeps whatever default the server sent.
                                for (int j = 0; j < getDocumentPropertiesResponses.get(0).getDocumentProperties().size(); j++) {

                                    if (response.getNumberingBlocks().get(i).getMappingFieldName() != null && documentNumberFields != null) {
                                        // A null default becomes "" so the equalsIgnoreCase calls
                                        // further down cannot throw on it.
                                        if (response.getNumberingBlocks().get(i).getDefaultValue() == null)
                                            response.getNumberingBlocks().get(i).setDefaultValue("");
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DOC_ORIGIN_CODE")) {
                                            if (documentNumberFields.getDocumentOriginCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getDocumentOriginCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                                            if (documentNumberFields.getAreaCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getAreaCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                                            if (documentNumberFields.getDisciplineCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getDisciplineCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                                            if (documentNumberFields.getDisciplineCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getDisciplineCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                                            if (documentNumberFields.getParentDocNumber() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getParentDocNumber());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                            if (documentNumberFields.getProjectNumber() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getProjectNumber() + "");
                                            }

                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                                            if (documentNumberFields.getReceiverCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getReceiverCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                            if (documentNumberFields.getSystemCode() != null) {

                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getSystemCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                                            if (documentNumberFields.getUserInitial() != null) {

                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getUserInitial());
                                            }
                                        }

                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                                            if (documentNumberFields.getGenealogyLevels() != null) {
                                                if (documentNumberFields.getGenealogyLevels().size() > 0) {

                                                    response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getGenealogyLevels().get(0).getLevelCode());
                                                }
                                            }
                                        }
                                        if (!response.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase(""))
                                            response.getNumberingBlocks().get(i).setDefaultValue(response.getNumberingBlocks().get(i).getDefaultValue());

                                        // ORDER_ID among the document properties lets the selected
                                        // project's order number override the PROJ_NO default set
                                        // just above. An empty memoText leaves that default in
                                        // place.
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                            for (int k = 0; k < getDocumentPropertiesResponses.get(0).getDocumentProperties().size(); k++) {
                                                if (getDocumentPropertiesResponses.get(0).getDocumentProperties().get(k).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                                                    if (!memoText.equalsIgnoreCase("")) {
                                                        response.getNumberingBlocks().get(i).setDefaultValue(memoText);
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                // A matching custom property overrides the mapped default. Unlike
                                // the first pass, values are not joined: the last match wins, and
                                // a null value resets the default to null, which the request
                                // builder below treats as empty.
                                for (int j = 0; j < customProperties.size(); j++) {


                                    if (response.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(j).getCustomPropertyFieldName())) {
                                            response.getNumberingBlocks().get(i).setDefaultValue(customProperties.get(j).getCustomPropertyValue());
                                        }
                                    }

                                }
                            }
                        }


                        // every block, auto-generated ones included, goes into the request list
                        if (autoGenerateFlag.equalsIgnoreCase("true")) {
                            BlockDetails blockDetails = new BlockDetails();
                            blockDetails.setBlockId(response.getNumberingBlocks().get(i).getBlockId());
                            blockDetails.setBlockType(response.getNumberingBlocks().get(i).getBlockType());
                            blockDetails.setProcessId(1);
                            String customPropertyStr = "";
                            for (int j = 0; j < customProperties.size(); j++) {
                                if (response.getNumberingBlocks().get(i).getMappingFieldName() != null
                                        && customProperties.get(j).getCustomPropertyFieldName() != null) {
                                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(j).getCustomPropertyFieldName())) {
                                        if (customProperties.get(j).getCustomPropertyValue() != null) {
                                            if (!customProperties.get(j).getCustomPropertyValue().equalsIgnoreCase("")) {
                                                if (customPropertyStr.equalsIgnoreCase("")) {
                                                    customPropertyStr = customProperties.get(j).getCustomPropertyValue();
                                                } else {
                                                    customPropertyStr = customPropertyStr + "," + customProperties.get(j).getCustomPropertyValue();
                                                }
                                            }
                                        }
                                    }
                                }
                            }


                            String tempStringPro = "";
                            // Values from tempPropertyList take precedence over the block default.
                            // Only entries with a non-null custom value count, but it is their
                            // block value that gets joined. Two matches "A" and "B" give "A,B".
                            for (int k = 0; k < tempPropertyList.size(); k++) {
                                if (response.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                                    if (tempPropertyList.get(k).getCustomPropertyFieldName() != null) {
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(tempPropertyList.get(k).getCustomPropertyFieldName())) {
                                            if (tempPropertyList.get(k).getCustomPropertyValue() != null) {
                                                if (tempStringPro.equalsIgnoreCase("")) {
                                                    if (tempPropertyList.get(k).getBlockValue() != null)
                                                        tempStringPro = tempPropertyList.get(k).getBlockValue();
                                                } else {
                                                    if (tempPropertyList.get(k).getBlockValue() != null)
                                                        tempStringPro = tempStringPro + "," + tempPropertyList.get(k).getBlockValue();
                                                }

                                            }
                                        }
                                    }
                                }

                            }

                            if (tempStringPro == null || tempStringPro.equalsIgnoreCase("")) {
                                // The default is clipped to the block length. For example, default
                                // "PRJ12345" with blockLength 5 gives "PRJ12". A null or empty
                                // default gives "".
                                blockDetails.setBlockValue((response.getNumberingBlocks().get(i).getDefaultValue() != null && !response.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) ?
                                        (response.getNumberingBlocks().get(i).getDefaultValue().length() > response.getNumberingBlocks().get(i).getBlockLength() ? response.getNumberingBlocks().get(i).getDefaultValue().substring(0, response.getNumberingBlocks().get(i).getBlockLength()) : response.getNumberingBlocks().get(i).getDefaultValue()) : "");

                            } else {
                                if (tempStringPro.length() > response.getNumberingBlocks().get(i).getBlockLength()) {
                                    tempStringPro = tempStringPro.substring(0, response.getNumberingBlocks().get(i).getBlockLength());
                                }
                                blockDetails.setBlockValue(tempStringPro);
                            }

                            blockDetails.setBlockLength(response.getNumberingBlocks().get(i).getBlockLength());

                            blockDetailsList.add(blockDetails);
                            this.blockDetails = blockDetailsList;
                            emptyBlockIndexes.clear();
                            // The index list is rebuilt from the whole list on each iteration, so
                            // after the last block it holds every non-Autogenerate block whose
                            // value is still "".
                            for (int k = 0; k < blockDetailsList.size(); k++) {
                                if (!blockDetailsList.get(k).getBlockType().equalsIgnoreCase("Autogenerate")) {
                                    if (blockDetailsList.get(k).getBlockValue() != null) {
                                        if (blockDetailsList.get(k).getBlockValue().equalsIgnoreCase("")) {
                                            emptyBlockIndexes.add(k);
                                        }
                                    }
                                }
                            }
                        }
                        if (autoGenerateFlag.equalsIgnoreCase("true")) {

                            // Dispatch waits for the last block because only then is
                            // blockDetailsList complete.
                            if (i == size - 1) {
                                if (numberingBlocks.size() > 0) {
                                    // The copies carry id, type, value and processId 1 but not the
                                    // block length.
                                    List<BlockDetails> blockDetailsList1 = new ArrayList<>();
                                    blockDetailsList1.clear();
                                    for (int n = 0; n < blockDetailsList.size(); n++) {
                                        BlockDetails blockDetails1 = new BlockDetails();
                                        blockDetails1.setBlockId(blockDetailsList.get(n).getBlockId());
                                        blockDetails1.setProcessId(1);
                                        blockDetails1.setBlockType(blockDetailsList.get(n).getBlockType());
                                        blockDetails1.setBlockValue(blockDetailsList.get(n).getBlockValue());
                                        blockDetailsList1.add(blockDetails1);
                                    }
                                    // With no connection, nothing is dispatched and the progress
                                    // dialog is not shown.
                                    if (commonService.checkConnection()) {
                                        if (!progressDialog.isShowing())
                                            progressDialog.show();
                                        // The first numbering block's id identifies the template
                                        // whose values are requested.
                                        numberingBlock = numberingBlocks.get(0);
                                        new NumberingTemplatePresenter(this).getWrenchValuesPre(blockDetailsList1, numberingBlocks.get(0).getBlockId(), numberingRequestStatus);
                                    }
                                } else {
                                    // The number is generated directly only when no user-editable
                                    // block is empty. Otherwise the numbering template screen is
                                    // opened so the user can fill the gaps.
                                    if (emptyBlockIndexes.size() == 0) {
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.generateNumber(numberingRequestStatus, blockDetailsList, 1);
                                    } else {
                                        goToNumberingTemplate();

                                    }
                                }
                            }
                        }
                    }

                    // all blocks are auto-generated: request the number directly
                    if (autoCount == size) {
                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                        documentAddPresenter.generateNumber(numberingRequestStatus, singleList, 1);
                    } else {

                        // loadAction is reset to "" so the dependent data loads only on the first
                        // call that sees "load".
                        if (loadAction.equalsIgnoreCase("load")) {
                            loadAction = "";
                            loadDependencyOnLoad();
                        }
                        if (templateId <= 0) {
                            branchIndex = 1;
                        }
                    }
                } else {
                    // With no blocks, or auto generation off, the only follow-up is the
                    // deleted-numbers call, and only when clickFLag is set.
                    if (clickFLag) {
                        callDeletedNumbersAPI(true);
                    }
                }
            } else {
                if (clickFLag) {
                    callDeletedNumbersAPI(true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
