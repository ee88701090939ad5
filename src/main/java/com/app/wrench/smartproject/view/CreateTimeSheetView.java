/*
 * Declares the callbacks a time-sheet screen implements to receive results. Every method is void,
 * so outcomes arrive as calls on the implementer. Most of them pair a typed success method with an
 * error method that takes a String message. The pairs cover security checks, saving, updating,
 * submitting, deleting and reloading time logs, custom properties, budget line items, task and
 * document lookups, systems, roles, user groups, booking codes, activities, disciplines, settings,
 * event logs and layout fields. The interface keeps no state and enforces no call order. Any
 * sequencing lives in implementers and their callers. A method added here without a default body
 * must be added to every implementing class.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Administration.MobileObjectLayoutDetailsModel;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.ResponseCustomPropertyInherit;
import com.app.wrench.smartproject.model.TimeSheet.SaveTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.Utilities.ActivityResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineListResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.SubActivityResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserGroupResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.Wbs.EventLogListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsResponse;
import com.app.wrench.smartproject.model.project.BookingCodeListResponse;
import com.app.wrench.smartproject.model.project.ProjectResourceRolesResponse;

import java.util.List;

public interface CreateTimeSheetView {

    /**
     * The int arrives with the security result, and nothing here limits its range, so an
     * implementer that indexes a list with it must check bounds itself. DocumentDetailsViewTab1
     * declares the same signature, so one method body can satisfy both interfaces.
     */
    void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int listPosition);

    void getSecuirtyError(String message);

    void getCreateTimeSheetResponse(SaveTimeLogResponse response);

    void getCreateTimeSheetResponseError(String message);

    void showSubmitConfirmDialogResponse(boolean showSubmitConfirmDialog);

    /**
     * The column list and the DataResponse come as two separate arguments, and nothing here ties
     * their contents or nullness together.
     */
    void getVisibleColumnsResponse(List<VisibleColumnModel> modelList, DataResponse res);

    void getVisibleColumnsResponseError(String message);

    void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse response);

    void getCreateTimeSheetSubmitResponseError(String message);

    /**
     * Success carries only the int position and no response object, and its range is not checked
     * by the interface.
     */
    void getDeleteTimeLogResponse(int position);

    void getDeleteTimeLogError(String message);

    void getTimeSheetTaskResponse(GetTaskNameResponse response);

    void getTimeSheetTaskResponseError(String message);

    void getTimeSheetDocumentResponse(GetTaskNameResponse response);

    void getTimeSheetDocumentResponseError(String message);

    void getLogResponse(GetTimeLogResponse createTimeSheetModel);

    void getLogResponseError(String message);

    void getUpdateTimeSheetResponse(SaveTimeLogResponse response);

    void getUpdateeTimeSheetResponseError(String message);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse response);

    void getCustomPropertyResponseDataError(String message);

    /**
     * The WithLov pair takes the same ObjectCustomPropertyResponse type as
     * getCustomPropertyResponseData, so the implementer tells the two results apart only by which
     * method is called.
     */
    void getCustomPropertyResponseDataWithLov(ObjectCustomPropertyResponse response);

    void getCustomPropertyResponseDataErrorWithLov(String message);

    void getCustomPropertyLovResponse(CustomPropertyLOVResponse response);

    void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse response);

    void getCustomPropertyDetailsResponseError(String message);

    void getBudgetLineItemResponse(List<BudgetLineItemModel> modelList, DataResponse res);

    void getBudgetLineItemResponseError(String message);

    void GetTaskGeneralDetailsResponse(TaskGeneralDetailsResponse response);

    void GetTaskGeneralDetailsError(String message);

    void getSystemResponse(SystemListResponse systemResponse);

    void getSystemResponseError(String message);

    /**
     * This has the same signature as the error callbacks of the same name in
     * CustomPropertyDialogView and DocumentCustomPropertyEditDialogView, so a class implementing
     * several of them supplies a single method for all.
     */
    void getCustomPropertyResponseError(String message);

    /**
     * The tabName String travels with the roles result, and the interface places no restriction on
     * its values.
     */
    void getProjectResourceRolesResponse(ProjectResourceRolesResponse projectResourceRolesResponse, String tabName);

    void getProjectResourceRolesResponseError(String message);

    void getUserGroupResponse(UserGroupResponse userGroupResponse);

    void getUserGroupResponseError(String message);

    void getBookingCodeResponse(BookingCodeListResponse bookingCodeListResponse);

    /**
     * This takes no arguments, unlike the other error callbacks here, so no message text reaches
     * the implementer for this failure.
     */
    void getBookingCodeResponseError();

    void getResponseCustomPropertyInherit(ResponseCustomPropertyInherit customPropertyInherit);

    void getResponseCustomPropertyInheritError(String message);

    void getSearchObjectResponse(SearchObjectResponse response);

    void getSearchObjectResponseError(String mesage);

    void getSubActivityResponse(SubActivityResponse subActivityList);

    void getSubActivityResponseError(String message);

    void getActivityResponse(ActivityResponse activityResponse);

    void getActivityResponseError(String message);

    /**
     * The boolean comes with the discipline list, so one callback handles both of its values and
     * the implementer branches on it.
     */
    void getDisciplineListResponse(DisciplineListResponse response, boolean isForCreate);

    void getDisciplineListResponseerror(String message);

    /**
     * This pair matches DocumentAddView and DocumentCustomPropertyEditDialogView signature for
     * signature, so one implementation covers all three interfaces.
     */
    void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse);

    void getEnableProjectSecurityError(String errorMessage);

    void getTimeSheetSettings(GetTimesheetSettingsResponse response);

    void getTimeSheetSettingError(String message);

    /**
     * This takes the same GetTimeLogResponse type as getLogResponse, so the implementer must tell
     * the two apart by which callback fires, not by the argument type.
     */
    void getTimeLogSubmitResponse(GetTimeLogResponse createTimeSheetModel);

    /**
     * pos is a boxed Integer, unlike the int positions above, so it may be null, and unboxing it
     * without a check throws NullPointerException.
     */
    void getTaskEventLogResponse(EventLogListResponse eventLogListResponse, Integer pos);

    void getTaskEventLogResponseError(String message);

    void getBasicFieldDataResponse(MobileObjectLayoutDetailsModel response);

    void getBasicFieldDataResponseError(String message);
}
