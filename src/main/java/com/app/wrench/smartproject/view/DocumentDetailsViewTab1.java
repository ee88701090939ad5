/*
 * Declares the callbacks a document details tab implements. They cover default UI details, file
 * management and checkout cancel, the server time zone, the workflow check, document info,
 * replace, template update and template-link check. Further callbacks handle security, document
 * update, genealogy properties, revision details, the selected UI view, display details and
 * control settings. Most have a success method taking a typed response and an error method taking
 * a String message, with no shared state or enforced order.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.CheckoutCancelResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;

import java.util.List;

public interface DocumentDetailsViewTab1 {
    void getDefaultUIDetailsResponse(List<ObjectPropertiesList> response, DataResponse data, int pos);

    /**
     * Unlike the other error callbacks, this one also receives a boxed Integer, which may be null,
     * so implementers must check it before unboxing.
     */
    void getDefaultUIDetailsResponseError(String message,Integer i);
    void getManagedFileResponse(ManageFileResponse manageFileResponse);

    void getManageFileError(String message);

    /**
     * The time zone arrives as a plain String rather than a response object, and this interface
     * does not fix its format.
     */
    void getServerTimeZone(String replace);

    void getServerTimeZoneError(String message);

    void getCheckoutCancelResponse(CheckoutCancelResponse response);

    void getCheckoutCancelResponseError(String message);

    void hasWorkflowResponse(HasWFResponse response);

    void hasWorkflowResponseError(String message);

    /**
     * DocumentInfoResponse here and DisplayDocumentDetailsResponse in
     * displayDocumentDetailsResponsepre arrive through different callbacks, so the implementer
     * handles each result type in its own method.
     */
    void getDocumentDetailsResponse(DocumentInfoResponse response);

    void getDocumentDetailsResponseError(String message);

    void getReplaceReponse(ReplaceResponse response);

    void getReplaceResponseError(String message);

    void updateTemplateData(UpdateTemplateResponse updateTemplate);

    void updateTemplateDataError(String message);

    /**
     * The int position travels with the security result, exactly as in CreateTimeSheetView's
     * identical callback, and its range is not checked here.
     */
    void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int pos);

    void getSecuirtyError(String message);

    void getUpdateDocumentResponse(UpdateDocumentsResponse resp);

    void getUpdateDocumentResponseError(String message);

    void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse response);

    void getDocGenealogyPropertiesResponseError(String error);

    void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse documentLinkedToTemplateResponse);

    void IsDocumentLinkedToTemplateError(String error);

    void getRevisionDetailsResponse(RevisionSeriesDetailsList revisionSeriesDetails);

    void getRevisionDetailsResponseError(String message);

    void getViewSelectedFromProject(GetSelectedUICustomizationViewAgainstProjectResponse responseBody);

    void getViewSelectError(String message);

    void displayDocumentDetailsResponsepre(DisplayDocumentDetailsResponse response);

    void displayDocumentDetailError(String error);

    void controlSettingsResponseView(DataResponse data);

    void controlSettingsError(String errorMessage);
}
