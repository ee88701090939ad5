/*
 * Declares the callbacks a document property-editing dialog implements. They cover the document
 * update, default UI details, and lists for origin types, approval statuses, approval
 * requirements, areas, systems, sheet sizes and life-cycle statuses. Document-number generation
 * callbacks cover fields, templates, blocks, block values, deleted numbers and generated numbers.
 * The rest handle revision series and details, custom-property lists, class-characteristic
 * dependencies, master data and control settings. Most outcomes are a typed success method plus an
 * error method taking a String message. Many signatures match those in DocumentAddView and
 * DocumentDetailsViewTab1, so a class implementing several of these interfaces satisfies each
 * matching pair with one body.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;

import java.util.List;

public interface DocumentCustomPropertyEditDialogView {

    void getUpdateDocumentResponse(UpdateDocumentsResponse resp);

    void getUpdateDocumentResponseError(String message);

    /**
     * This receives the property list, its DataResponse and an int position. Its error counterpart
     * here takes only a message, while DocumentDetailsViewTab1's takes a message and an Integer,
     * so a class implementing both must provide two overloads.
     */
    void getDefaultUIDetailsResponse(List<ObjectPropertiesList> response, DataResponse data,
                                     int pos);

    void getDefaultUIDetailsResponseError(String message);

    void getOriginResponse(OriginTypeResponse originTypeResponse);

    void getOriginResponseError(String message);

    void getInternalApprovalStatusResponse(InternalApprovalStatusListResponse internalApprovalStatusListResponse);

    void getInternalApprovalError(String message);

    void getApprovalStatusResponse(ApprovalStatusListResponse approvalStatusListResponse);

    void getApprovalStatusError(String message);

    void getApprovalRequirementResponse(ApprovalRequirementListResponse approvalRequirementListResponse);

    void getApprovalRequirementError(String message);

    void getAreaCodeResponse(AreaListResponse areaListResponse);

    void getAreaCodeError(String message);

    void getSystemResponse(SystemListResponse systemListResponse);

    void getSystemResponseError(String message);

    void getDeletedNumbersResponseError(String error);

    void getDeletedNumbersResponseView(GetDeletedNumbersResponse getDeletedNumbersResponse);

    /**
     * Dependency filtering reuses CustomPropertyLOVResponse, the same type as
     * getCustomPropertyResponse, so the method called, not the argument type, tells the two
     * results apart.
     */
    void getDependencyFilteringResponse(CustomPropertyLOVResponse responseBody);

    void getDependencyFilteringResponseError(String message);

    /**
     * Numbering reports failures through separate callbacks for the block list, the block value
     * and the values lookup, so the implementer can tell which step failed.
     */
    void getNumberingBlocksResponse(NumberingBlocksResponse numberingBlocksResponse, int i);

    void getNumberingBlockValueError(String error);

    void getNumberingBlockResponseError(String message);

    void getWrenchValuesResponseError(String message);

    void getWrenchValuesResponse(GetWrenchValuesResponse getWrenchValuesResponse);

    void getNumberingBlockValueResponseView(GetNumberingBlockValueResponse getNumberingBlockValueResponse);

    void getDocumentNumberGenerationFieldsResponseError(String message);

    void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse response);

    void addNumberingDetails(DocumentNumberingTemplateResponse resp);

    void addNumberingDetailsError(String s);

    void getGenerateNumberResponseError(String s);

    void getGenerateNumberResponse(GeneratedNumberResponse responseView);

    void getRevisionSeriesDetails(RevisionSeriesDetailsList revisionSeriesDetailsList);

    void getRevisionSeriesDetailsError(String message);

    void getLifeCycleStatusResponse(LifeCycleStatusListResponse res);

    void getLifeCycleStatusResponseError(String msg);

    void getSearchObjectResponse(SearchObjectResponse response);

    void getSearchObjectResponseError(String mesage);

    /**
     * This takes a DataResponse, whereas DocumentDetailsViewTab1 declares
     * getRevisionDetailsResponse with a RevisionSeriesDetailsList, so in a class implementing both
     * they are two overloads, not one method.
     */
    void getRevisionDetailsResponse(DataResponse data);

    void getRevisionDetailsResponseError(String message);

    /**
     * This pair has the same signatures as CustomPropertyDialogView's, so one implementation can
     * serve both interfaces.
     */
    void getCustomPropertyResponse(CustomPropertyLOVResponse response);

    void getCustomPropertyResponseError(String message);

    void getClassCharDependenciesValuesResponse(ClassCharDependenciesValuesResponse responseBody);

    void getClassCharDependenciesValuesResponseError(String s);

    void getSheetSizeResponse(SheetSizeList sizeList);

    void getSheetSizeError(String message);

    void getEnableProjectSecurityError(String errorMessage);

    void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse);

    /**
     * The displayDocumentDetails and controlSettings pairs below match DocumentDetailsViewTab1
     * signature for signature.
     */
    void displayDocumentDetailsResponsepre(DisplayDocumentDetailsResponse response);

    void displayDocumentDetailError(String error);

    void getMasterDataResponse(GetMasterDataResponse response);

    void getMasterDataError(String error);

    void controlSettingsResponseView(DataResponse data);

    void controlSettingsError(String errorMessage);
}
