/*
 * Declares the result and error callbacks for gathering additional correspondence details. These
 * cover calendars, follow-up options, number generation and numbering blocks, custom property
 * value lists, project security and users. Each request result comes through its own method, with
 * a String error method alongside it, and no state or call order is imposed. Several signatures
 * match those in CorrespondanceView, so one class can implement both interfaces with shared
 * methods.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.CalculatedNextDate;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;

public interface CorrespondenceAdditionalInformatonView
{
    void getDeletedNumbersResponseView(GetDeletedNumbersResponse object);

    void getDeletedNumbersResponseError(String error);

    void getCalendarDetailsResponse(CalendarDetailsResponse object);

    void getCalendarDetailsError(String error);

    void getSearchObjectResponse(SearchObjectResponse object);

    void getSearchObjectError(String error);

    void getFollowupOptions(FollowupOptions object);

    void getFollowupError(String error);

    void getGenerateNumberResponse(GeneratedNumberResponse object);

    void getGenerateNumberError(String error);

    /**
     * The ObjectPropertiesList passed with the LOV response identifies which property the value
     * list was fetched for, so the implementer can fill the right field.
     */
    void getCustomPropertyLovResponse(CustomPropertyLOVResponse response, ObjectPropertiesList object);

    void getCustomPropertyLovError(String error);

    /**
     * The int flag comes back with the blocks, so the implementer can branch on it for different
     * numbering-block requests.
     */
    void getNumberingBlocksResponse(NumberingBlocksResponse response, int flag);

    void getNumberingBlocksError(String error);

    void GetDocumentPropertiesResponseView(GetDocumentPropertiesResponse object);

    void GetDocumentPropertiesResponseError(String error);

    void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse object);

    void getDocumentNumberingTemplateError(String error);

    /**
     * This callback delivers the CalculatedNextDate model, and its failures go to
     * getCalculateNextDateResponseError.
     */
    void getCalculateNextDateReponse(CalculatedNextDate object);

    void getCalculateNextDateResponseError(String error);

    void getWrenchValuesResponse(GetWrenchValuesResponse response);

    void getWrenchValuesResponseError(String error);

    void getEnabledProjectSecurity(EnableProjectSecurityResponse response);

    void getEnableProjectSecurityError(String error);

    void getCorrespondenceUserResponse(UserListResponse response);

    void getCorrespondenceUserResponseError(String error);

    void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse object);

    void getDocumentNumberGenerationFieldsResponseError(String error);
}
