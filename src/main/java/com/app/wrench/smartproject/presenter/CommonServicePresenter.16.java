package com.app.wrench.smartproject.presenter;
import android.content.Context;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.NotificationDetailsView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.Masters.OUser;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureRequest;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserRequest;
import com.app.wrench.smartproject.model.Masters.UpdateUserResponse;
import com.app.wrench.smartproject.model.Masters.UserDisplayPicture;
import com.app.wrench.smartproject.model.Masters.UserInfo;
import com.app.wrench.smartproject.model.Notification.PushNotificationRegister;
import com.app.wrench.smartproject.model.Notification.PushNotificationRegisterRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for service calls shared by several screens. The login name, token, server id and API
 * clients used here are not declared in this class, so they come from CustomPresenter. Every call
 * except registerFirebase is asynchronous and reports back through the view interfaces.
 */
public class CommonServicePresenter extends CustomPresenter {
    private CommonServiceView commonServiceView;
    private NotificationDetailsView notificationDetailsView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    String screenName,fileName,screenName2,emptyText="";
    public interface UserAndPostsCallback {
        void onSuccess(BaseResponse posts);
        void onError(String message);
    }
    /***-----------------Forward And Reassign------------------***/
    public void preValidateForwardPre(Context context, List<SelectedObjects> objectIds, int objectType, int projectId) {
        ObjectInfoRequest objectInfoRequest=new ObjectInfoRequest();
        objectInfoRequest.setLoginName(Str_User);
        objectInfoRequest.setToken(Token);
        // Correspondence is sent to the server as the document object type. A type matching none
        // of the three checks leaves the request's object type at its default.
        if(objectType==EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        if(objectType==EnumeratorValues.ObjectType.TASK.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
        }
        if(objectType==EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        // Unlike the reassign call, the project id is not put in this request. It is only handed
        // back to the view with the response.
        objectInfoRequest.setObjectIds(objectIds);


        apiService.getAPI().getPreValidateBulkForwardCall(objectInfoRequest).enqueue(new Callback<PreValidatedWorkflowOperationResponse>() {
            @Override
            public void onResponse(Call<PreValidatedWorkflowOperationResponse> call, Response<PreValidatedWorkflowOperationResponse> response) {
                PreValidatedWorkflowOperationResponse preValidatedResponse= response.body();
                // A null body also covers non-2xx HTTP replies, so the toast shows the HTTP status
                // message while the view still gets "No Internet".
                if(preValidatedResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getPreValidateForwardResponseError("No Internet");
                }else {
                    commonServiceView.getPreValidateForwardResponse(preValidatedResponse, context,projectId,objectType,objectIds);
                }
            }

            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t) {
                // An IllegalStateException is dropped silently: no toast and no error callback
                // reach the view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    commonServiceView.getPreValidateForwardResponseError("No Internet");
                }
            }
        });
    }
    public void preValidateReassignPre(Context context, List<SelectedObjects> objectIds, int objectType, Integer projectId) {
        ObjectInfoRequest objectInfoRequest=new ObjectInfoRequest();
        objectInfoRequest.setLoginName(Str_User);
        objectInfoRequest.setToken(Token);
        if(objectType==EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        if(objectType==EnumeratorValues.ObjectType.TASK.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
        }
        // Same object-type mapping as the forward call: correspondence goes out as document.
        if(objectType==EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        objectInfoRequest.setObjectIds(objectIds);
        objectInfoRequest.setProjectId(projectId);
        PreValidateSendRequest preValidateSendRequest = new PreValidateSendRequest();
        preValidateSendRequest.setLoginName(Str_User);
        preValidateSendRequest.setToken(Token);
        preValidateSendRequest.setServerId(serverId);
        // The workflow operation type is fixed at 1 for every reassign pre-validation.
        preValidateSendRequest.setWorkflowOperationType(1);
        preValidateSendRequest.setObjectInfoRequest(objectInfoRequest);
        apiService.getAPI().getPreValidateWorkflowOperationResponseCall(preValidateSendRequest).enqueue(new Callback<PreValidatedWorkflowOperationResponse>() {
            @Override
            public void onResponse(Call<PreValidatedWorkflowOperationResponse> call, Response<PreValidatedWorkflowOperationResponse> response) {
                PreValidatedWorkflowOperationResponse body = response.body();
                if (body == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getPreValidateReassignResponseError("No Internet");
                } else {
                    commonServiceView.getPreValidateReassignResponse(body,context,projectId,objectType,objectIds);
                }
            }

            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    commonServiceView.getPreValidateReassignResponseError("No Internet");
                }
            }
        });
    }
    /***-----------------Document APi------------------***/
    public void prevalidateDownloadDocumentPre(List<SmartFolderDocDetails> selectedObjectLists, Context context) {
        // One parameter entry per selected document, in the same order. An empty selection still
        // sends a request with an empty list.
        List<DocumentOperationParameters> list = new ArrayList<>();
        for (int i = 0; i < selectedObjectLists.size(); i++) {
            DocumentOperationParameters parameters = new DocumentOperationParameters();
            parameters.setDocumentId(selectedObjectLists.get(i).getDocId());
            // Every document is sent with -1 for both revision and version.
            parameters.setRevisionNo(-1);
            parameters.setVersionNo(-1);
            list.add(parameters);
        }
        PrevalidateDownloadDocumentRequest prevalidateDownloadDocumentRequest = new PrevalidateDownloadDocumentRequest();
        prevalidateDownloadDocumentRequest.setToken(Token);
       prevalidateDownloadDocumentRequest.setLoginName(Str_User);
       prevalidateDownloadDocumentRequest.setServerId(serverId);
        prevalidateDownloadDocumentRequest.setDocumentOperationParameters(list);
        apiService.getAPI().getPrevalidateDownloadDocumentResponseCall(prevalidateDownloadDocumentRequest).enqueue(new Callback<PrevalidateDownloadDocumentResponse>() {
            @Override
            public void onResponse(Call<PrevalidateDownloadDocumentResponse> call, Response<PrevalidateDownloadDocumentResponse> response) {
                PrevalidateDownloadDocumentResponse body = response.body();
                // Unlike the other calls, a null body here shows no toast; only the view error
                // callback runs.
                if (body == null) {
                    commonServiceView.preValidateDocumentDownloadError("No Internet");
                } else {
                    // The request list is passed back so the view can match the response to the
                    // documents it asked for.
                    commonServiceView.preValidateDocumentDownload(body, list, context);
                }
            }

            @Override
            public void onFailure(Call<PrevalidateDownloadDocumentResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    commonServiceView.preValidateDocumentDownloadError("No Internet");
                }

            }
        });

    }
    /**
     * screenName and screenName2 must both be set before this call. The callbacks call
     * equalsIgnoreCase on them and would throw on null.
     */
    public void prevalidateDownloadFile(List<SelectedObjects> selectedObjects) {


        final DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        downloadfileRequest.setSelectedObjects(selectedObjects);
        downloadfileRequest.setToken(Token);
       downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setLoginName(Str_User);

        apiService.getAPI().getFileDetails(downloadfileRequest).enqueue(new Callback<FileDetailsReseponse>() {
            @Override
            public void onResponse(Call<FileDetailsReseponse> call, Response<FileDetailsReseponse> response) {
                FileDetailsReseponse body = response.body();
                if (body == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The two screen checks are independent. When both names match, both views are
                    // notified, so each matching view field must be set.
                    if (screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getPrevalidateDownloadFileResponseError("NO Internet");
                    }
                    if (screenName2.equalsIgnoreCase("NotificationDetails")){
                        // The notification view gets the text "Correspondence Details" as its
                        // error string, not "No Internet".
                        notificationDetailsView.getAssociatedDownloadDocumentPreError("Correspondence Details");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getPreValidateDownloadFileResponse(body,selectedObjects);
                    }
                    if (screenName2.equalsIgnoreCase("NotificationDetails")){
                        notificationDetailsView.getAssociatedDownloadDocumentPre(body,selectedObjects);
                    }

                }
            }

            @Override
            public void onFailure(Call<FileDetailsReseponse> call, Throwable t) {
                // On failure only the correspondence view is notified. The notification-details
                // view gets no callback here.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getPrevalidateDownloadFileResponseError("NO Internet");
                    }

                }
            }
        });
    }
    /***-----------------Firebase Register--------------------***/
    public DataResponse registerFirebase(Integer operationId) {
        // One-element array because the anonymous Thread can only capture effectively final
        // locals; the worker thread writes its result into slot 0.
        final DataResponse[] processResponses = new DataResponse[1];
        try {
            // The call uses synchronous execute(), so it runs on a separate thread, and Android
            // rejects network access on the main thread. The caller still blocks until join()
            // returns.
            Thread thread= new Thread() {
                @Override
                public void run() {
                    try {
                        PushNotificationRegisterRequest registerRequest = new PushNotificationRegisterRequest();
                        List<PushNotificationRegister> pushNotificationRegisterList = new ArrayList<>();
                        PushNotificationRegister pushNotificationRegister = new PushNotificationRegister();
                        pushNotificationRegister.setOPERATION_ID(operationId);
                        pushNotificationRegister.setPROCESS_ID(1);
                        pushNotificationRegister.setREGISTRATION_TOKEN(sharedpreferences.getString("Firebase_Token", ""));
                        pushNotificationRegister.setUSER_ID(sharedpreferences.getInt("UserId", 0));
                        pushNotificationRegisterList.add(pushNotificationRegister);
                        registerRequest.setPushNotificationRegister(pushNotificationRegisterList);
                        registerRequest.setToken(Token);
                        registerRequest.setLoginName(Str_User);
                        Response<DataResponse> response = null;
                        // A response with no parsed body leaves slot 0 null, and the null branch
                        // below resets both notification flags to 0.
                        response = apiService.getNucleusAPI().registerFirebaseToken(registerRequest).execute();
                        processResponses[0] = response.body();
                        if (processResponses[0] == null) {
                            commonService.saveNotificationStatus(0);
                            commonService.saveNotificationFeatusreStatus(0);
                        } else {
                            if (processResponses[0].getProcessDetails() == null) {
                                commonService.saveNotificationStatus(0);
                                commonService.saveNotificationFeatusreStatus(0);
                            } else {
                                if (processResponses[0].getProcessDetails().size() > 0) {
                                    // An operationId of 1 is the enable request; any other value
                                    // is handled as disable.
                                    if (operationId == 1) {
                                        // Only the first process detail is checked. If
                                        // getErrorDetails() throws, the catch below ends the run
                                        // without changing either saved flag.
                                        if (processResponses[0].getProcessDetails().get(0).getErrorDetails().size() == 0) {
                                            commonService.saveNotificationStatus(1);
                                            commonService.saveNotificationFeatusreStatus(1);
                                        } else {
                                            commonService.saveNotificationStatus(0);
                                            commonService.saveNotificationFeatusreStatus(1);
                                            commonService.showToast("Failed to enable push notification", MyApplication.getAppContext());
                                        }
                                    } else {
                                        // A successful disable gives status 0 and feature 1. A
                                        // failed disable only shows a toast and leaves both stored
                                        // flags as they were.
                                        if (processResponses[0].getProcessDetails().get(0).getErrorDetails().size() == 0) {
                                            commonService.saveNotificationStatus(0);
                                            commonService.saveNotificationFeatusreStatus(1);
                                        } else {
                                            commonService.showToast("Failed to disable push notification", MyApplication.getAppContext());
                                        }
                                    }
                                } else {
                                    commonService.saveNotificationStatus(0);
                                    commonService.saveNotificationFeatusreStatus(0);
                                }
                            }
                        }

                    } catch (Exception ex) {
                        new StringBuilder().append("run: ").append(ex.getMessage());
                    }

                }
            };
            thread.start();
            thread.join();
        }catch (Exception ex) {
            new StringBuilder().append("getModuleRestrictedFileTypeResponseOfflineDocumentAdd: ").append(ex.getMessage());
        } finally {
            // Returning from finally discards any exception thrown by start() or join(), including
            // an interruption. The caller gets whatever the thread stored, which may be null.
            return processResponses[0];
        }

    }
    /*** update user Profile*/
    public void updateUserPresenter(int userId, String imageUrl, String imageFileName){

        // The request carries exactly one user entry with process id 1. No server id is set, since
        // this goes through the Nucleus API client.
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        OUser oUser = new OUser();
        List<OUser> oUserList = new ArrayList<OUser>();
        UserInfo userInfo = new UserInfo();

        userInfo.setUSERID(userId);
        userInfo.setLOGINNAME(Str_User);
        userInfo.setIMAGEFILEURL(imageUrl);
        userInfo.setIMAGEFILENAME(imageFileName);

        oUser.setUserInfo(userInfo);
        oUser.setPROCESSID(1);

        oUserList.add(oUser);

        updateUserRequest.setOUser(oUserList);
        updateUserRequest.setToken(Token);

        apiService.getNucleusAPI().getUpdateUserCall(updateUserRequest).enqueue(new Callback<UpdateUserResponse>() {
            @Override
            public void onResponse(Call<UpdateUserResponse> call, Response<UpdateUserResponse> response) {
                UpdateUserResponse updateUserResponse = response.body();
                if(updateUserResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    commonServiceView.updateUserError("No Internet");
                }else{
                    commonServiceView.updateUserApiResponse(updateUserResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateUserResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    commonServiceView.updateUserError("No Internet");
                }
            }
        });
    }
    /**
     * Sends a single display-picture entry with operation id 1 and process id 1 for the given user
     * and uploaded file id.
     */
    public void updateUserProfilePresenter(int userId, String imageUrl, String imageFileName,int fileId){
        UpdateUserProfileDisplayPictureRequest updateUserProfileRequest = new UpdateUserProfileDisplayPictureRequest();
        List<UserDisplayPicture> userDisplayPictureList = new ArrayList<UserDisplayPicture>();
        UserDisplayPicture userDisplayPicture = new UserDisplayPicture();

        userDisplayPicture.setOPERATIONID(1);
        userDisplayPicture.setUSERID(userId);
        userDisplayPicture.setIMAGEFILEURL(imageUrl);
        userDisplayPicture.setIMAGEFILENAME(imageFileName);
        userDisplayPicture.setIMAGEFILEID(fileId);
        userDisplayPicture.setPROCESSID(1);

        userDisplayPictureList.add(userDisplayPicture);

        updateUserProfileRequest.setUserDisplayPicture(userDisplayPictureList);
        updateUserProfileRequest.setToken(Token);

        apiService.getNucleusAPI().getUpdateUserProfileDisplayPicture(updateUserProfileRequest).enqueue(new Callback<UpdateUserProfileDisplayPictureResponse>() {
            @Override
            public void onResponse(Call<UpdateUserProfileDisplayPictureResponse> call, Response<UpdateUserProfileDisplayPictureResponse> response) {
                UpdateUserProfileDisplayPictureResponse updateUserProfileDisplayPictureResponse = response.body();
                // A null body, whether from an empty reply or an HTTP error, is reported to the
                // view as "No Internet" after a toast of the HTTP status message.
                if(updateUserProfileDisplayPictureResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    commonServiceView.updateUserProfileApiError("No Internet");
                }else{
                    commonServiceView.updateUserProfileApiResponse(updateUserProfileDisplayPictureResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateUserProfileDisplayPictureResponse> call, Throwable t) {
                // As in the other calls, an IllegalStateException produces no toast and no error
                // callback, so the view is left waiting.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    commonServiceView.updateUserProfileApiError("No Internet");
                }
            }
        });
    }
}
