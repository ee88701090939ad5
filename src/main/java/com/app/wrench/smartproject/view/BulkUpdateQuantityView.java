/*
 * Callbacks for bulk quantity updates as success/error pairs covering the update itself, task
 * details, security checks, custom properties, task module licenses and object search.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;

public interface BulkUpdateQuantityView {

    /**
     * The update result comes back as an UpdateProgressResponse.
     */
    void sendUpdateQuantityResponse(UpdateProgressResponse updateProgressResponse);
    void sendUpdateQuantityError(String error);


    void taskViewResponse(GetSmartFolderTaskDetailsResponse errorIssuanceResponse);
    void taskViewError(String error);


    /**
     * Bulk security results also receive a String alongside the BulkCheckSecurityResponse; single
     * task security uses CheckSecurityResponse instead.
     */
    void getSecurityConfigurationView(BulkCheckSecurityResponse checkSecurityResponse, String number);
    void getSecurityConfigurationError(String message);


    void getCustomPropertyResponseData(ObjectCustomPropertyResponse custompropertyResponse);
    void getCustomPropertyResponseDataError(String message);



    void TaskSecuirtyResponse(CheckSecurityResponse checkSecurityResponse);
    void TaskSecurityError(String message);


    void getTaskModuleLicenseDetailsResponse(DataResponse myDataResponse);
    void getTaskModuleLicenseDetailsError(String message);


    /**
     * Three success methods take ObjectCustomPropertyResponse: the plain one, this one with an
     * extra int check, and getCustomPropertyResponseDataValidation, which has no error
     * counterpart.
     */
    void getCustomPropertyResponseDataLooper(ObjectCustomPropertyResponse custompropertyResponse, int check);
    void getCustomPropertyResponseDataErrorLooper(String message);

    /**
     * The object search pair delivers a SearchObjectResponse or a message.
     */
    void searchObjectResponseback(SearchObjectResponse searchObjectResponse);
    void searchObjectResponseError(String message);

    void getCustomPropertyResponseDataValidation(ObjectCustomPropertyResponse custompropertyResponse);

}
