/*
 * Opens a document for viewing. It asks the server for a view URL over Retrofit and launches the
 * returned link in Chrome or another browser, or sends dynamic-form documents to
 * DynamicFormActivity instead. When the content category is unknown, isDynamicForms first fetches
 * the document's basic details, and its callback picks the route. Both URL requests share the
 * token, server ID and login that the void method ViewDocumentHelper() loads from the "mypref"
 * preferences. The Activity constructor supplies the activity and progress dialog, so these paths
 * need both sets of fields filled before a call. Results arrive on Retrofit callbacks, and errors
 * surface as toasts or sticky EventBus events.
 */
package com.app.wrench.smartproject.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.dynamicForm.BasicDocumentDetails;
import com.app.wrench.smartproject.dynamicForm.BasicDocumentDetailsResponse;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.dynamicForm.SelectedObjectRequest;
import com.app.wrench.smartproject.event.CheckinOutErrorEvent;
import com.app.wrench.smartproject.event.DetailsEvent;
import com.app.wrench.smartproject.model.Documents.GetViewDocUrlRequest;
import com.app.wrench.smartproject.model.Documents.GetViewDocumentURLResponse;
import com.app.wrench.smartproject.service.ApiService;

import java.util.List;
import java.util.TimeZone;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewDocumentHelper {
    Activity activity;
    TransparentProgressDialog pd;

    /**
     * Sets only the activity and the progress dialog; preference-backed fields such as Token,
     * commonService and apiService stay null until the void method ViewDocumentHelper() runs.
     */
    public ViewDocumentHelper(Activity activity) {
        this.activity = activity;
        this.pd = new TransparentProgressDialog(activity);
    }

    /**
     * Runs the same-named void method below, which builds the services and loads stored session
     * values; activity and pd are left unset by this constructor.
     */
    public ViewDocumentHelper() {
        ViewDocumentHelper();
    }

    /**
     * Routes by content category. A null category triggers a details lookup, with the progress
     * dialog shown until it answers. The dynamic-form value opens DynamicFormActivity with the ID
     * under the extra "DocumentID". Any other value requests a view URL.
     */
    public void callViewDocService(Integer documentId, Integer isAssociatedDocument, Integer contentCategory) {
        if (null == contentCategory) {
            pd.show();
            isDynamicForms(documentId, isDynamicForm -> {
                pd.dismiss();
                if (isDynamicForm) {
                    Intent intent = new Intent(activity, DynamicFormActivity.class);
                    intent.putExtra("DocumentID", documentId);
                    activity.startActivity(intent);
                } else
                    callViewDocService(documentId, isAssociatedDocument);
            });
        } else {
            if (contentCategory == EnumeratorValues.ContentCategory.DYNAMIC_FORM.getValue()) {
                Intent intent = new Intent(activity, DynamicFormActivity.class);
                intent.putExtra("DocumentID", documentId);
                activity.startActivity(intent);
            } else {
                callViewDocService(documentId, isAssociatedDocument);
            }
        }
    }

    /**
     * Delegates with a null consumer, which selects the UI path that shows the dialog and opens
     * the URL; the cast picks the Consumer overload over the Integer one, since a bare null would
     * fit both.
     */
    public void callViewDocService(Integer documentId, Integer isAssociatedDocument) {
        callViewDocService(documentId, isAssociatedDocument, (Consumer<GetViewDocumentURLResponse>) null);
    }

    /**
     * With a consumer the call runs silently: no dialog is shown, and the raw body is handed over
     * without error handling. That body is null when the response body is null or the network
     * fails. Without a consumer, the response drives the progress dialog, error display and
     * browser launch.
     */
    public void callViewDocService(Integer documentId, Integer isAssociatedDocument, Consumer<GetViewDocumentURLResponse> onComplete) {
        if (onComplete == null) pd.show();
        GetViewDocUrlRequest getViewDocUrlRequest = new GetViewDocUrlRequest();
        getViewDocUrlRequest.setToken(Token);
        getViewDocUrlRequest.setServerId(serverId);
        getViewDocUrlRequest.setObjectId(documentId);
        getViewDocUrlRequest.setVersionNo(-1);
        getViewDocUrlRequest.setRevisionNo(-1);
        getViewDocUrlRequest.setLoginName(Str_User);
        getViewDocUrlRequest.setIsAssociatedDocument(isAssociatedDocument);
        // getRawOffset ignores daylight saving, and the sign is flipped before sending: a zone at
        // UTC+2 has a raw offset of 7200000 ms, which is sent as "-7200000".
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getRawOffset();
        String timeZoneWithoutDST = String.valueOf(-offset);
        getViewDocUrlRequest.setClientTimeZoneOffset(timeZoneWithoutDST);
        Call<GetViewDocumentURLResponse> callback = apiService.getAPI().getDocumentUrlResponseCall(getViewDocUrlRequest);
        callback.enqueue(new Callback<GetViewDocumentURLResponse>() {
            @Override
            public void onResponse(Call<GetViewDocumentURLResponse> call, Response<GetViewDocumentURLResponse> response) {
                GetViewDocumentURLResponse getViewDocumentURLResponse = response.body();
                // The consumer path returns before pd.dismiss, matching the pd.show it skipped.
                if (onComplete != null) {
                    onComplete.accept(getViewDocumentURLResponse);
                    return;
                } else pd.dismiss();
                if (getViewDocumentURLResponse != null) {
                    // Continues only when showError returns true for the response's error message;
                    // otherwise nothing more happens here.
                    if (commonService.showError(getViewDocumentURLResponse.getErrorMsg(), activity)) {
                        // A DownloadOnly value of 0 allows viewing in the browser; any other value
                        // only shows a toast asking the user to download.
                        if (getViewDocumentURLResponse.getDownloadOnly() == 0) {

                            if (sharedpreferences.getString("NetworkType", "") != null) {
                                // For the "Internal" network type, compared case-insensitively,
                                // the internal file URL is used, and nothing happens if it is
                                // missing. Any other value, including the empty default, uses the
                                // external URL and posts a sticky CheckinOutErrorEvent when that
                                // URL is null.
                                if (sharedpreferences.getString("NetworkType", "").equalsIgnoreCase("Internal")) {
                                    if (getViewDocumentURLResponse.getFileURL() != null)
                                        openChrome(getViewDocumentURLResponse.getFileURL());
                                } else {
                                    if (getViewDocumentURLResponse.getFileURLExternal() != null)
                                        openChrome(getViewDocumentURLResponse.getFileURLExternal());
                                    else
                                        EventBus.getDefault().postSticky(new CheckinOutErrorEvent("Documents seems to be deleted."));

                                }
                            }
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "Please download to view file", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<GetViewDocumentURLResponse> call, Throwable t) {

                if (onComplete != null) {
                    onComplete.accept(null);
                    return;
                }
                pd.dismiss();
                // IllegalStateException failures get no toast; every other failure shows the
                // common error toast after the dialog closes.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
            }
        });
    }

    /**
     * Same preference file name that BoqLevelItemHolder uses.
     */
    public static final String mypreference = "mypref";
    CommonService commonService;
    public ApiService apiService;
    public SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    public String Token;
    public Integer serverId;
    public String Str_User;

    /**
     * A plain method, not a constructor, despite its name. It builds the services and reads Token,
     * ServerId (defaulting to -1) and Login once, so later preference changes are not seen by this
     * instance.
     */
    public void ViewDocumentHelper() {
        commonService = new CommonService();
        apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        Str_User = sharedpreferences.getString("Login", null);
    }

    /**
     * Sends the same URL request as callViewDocService, plus UseViewerForSubmit 1 and the given
     * file path; it always shows the progress dialog and has no consumer variant.
     */
    public void callViewDocServiceAfterCheckout(Integer objectId, Integer isAssociatedDocument, String filePath) {
        pd.show();
        GetViewDocUrlRequest getViewDocUrlRequest = new GetViewDocUrlRequest();
        getViewDocUrlRequest.setToken(Token);
        getViewDocUrlRequest.setServerId(serverId);
        getViewDocUrlRequest.setObjectId(objectId);
        getViewDocUrlRequest.setVersionNo(-1);
        getViewDocUrlRequest.setUseViewerForSubmit(1);
        getViewDocUrlRequest.setFilePath(filePath);
        getViewDocUrlRequest.setRevisionNo(-1);
        getViewDocUrlRequest.setLoginName(Str_User);
        getViewDocUrlRequest.setIsAssociatedDocument(isAssociatedDocument);
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getRawOffset();
        String timeZoneWithoutDST = String.valueOf(-offset);
        getViewDocUrlRequest.setClientTimeZoneOffset(timeZoneWithoutDST);
        Call<GetViewDocumentURLResponse> callback = apiService.getAPI().getDocumentUrlResponseCall(getViewDocUrlRequest);
        callback.enqueue(new Callback<GetViewDocumentURLResponse>() {
            @Override
            public void onResponse(Call<GetViewDocumentURLResponse> call, Response<GetViewDocumentURLResponse> response) {
                pd.dismiss();
                GetViewDocumentURLResponse getViewDocumentURLResponse = response.body();
                if (getViewDocumentURLResponse != null) {
                    if (commonService.showError(getViewDocumentURLResponse.getErrorMsg(), activity)) {

                        // On success the current activity finishes and a sticky DetailsEvent is
                        // posted before the browser opens, so a subscriber registering later still
                        // receives it. The URL choice then follows the same network-type rules as
                        // the viewing path.
                        activity.finish();
                        EventBus.getDefault().postSticky(new DetailsEvent("Document checkout"));

                        if (sharedpreferences.getString("NetworkType", "") != null) {
                            if (sharedpreferences.getString("NetworkType", "").equalsIgnoreCase("Internal")) {
                                if (getViewDocumentURLResponse.getFileURL() != null)
                                    openChrome(getViewDocumentURLResponse.getFileURL());
                            } else {
                                if (getViewDocumentURLResponse.getFileURLExternal() != null)
                                    openChrome(getViewDocumentURLResponse.getFileURLExternal());
                                else
                                    EventBus.getDefault().postSticky(new CheckinOutErrorEvent("Documents seems to be deleted."));

                            }
                        }
                    }
                } else {
                    // A null body shows the HTTP response's status message as a toast.
                    Toast.makeText(MyApplication.getAppContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetViewDocumentURLResponse> call, Throwable t) {
                pd.dismiss();
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
            }
        });
    }

    /**
     * Reports through onComplete whether the object is a dynamic form, judged by the content
     * category of the first entry in its basic details. A null body, empty list, null first entry,
     * null category, any thrown exception or a network failure each report false.
     */
    @SuppressWarnings("serial")
    public void isDynamicForms(Integer mSelectedItemPosition, Consumer<Boolean> onComplete) {
        SelectedObjectRequest objectRequest = new SelectedObjectRequest(mSelectedItemPosition);

        objectRequest.setLoginName(Str_User);
        objectRequest.setToken(Token);
        objectRequest.setServerId(serverId);
        apiService.getAPI().getBasicDocumentDetails(objectRequest).enqueue(new Callback<BasicDocumentDetailsResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<BasicDocumentDetailsResponse> call, Response<BasicDocumentDetailsResponse> response) {
                try {
                    BasicDocumentDetailsResponse basicDocumentDetailsResponse = response.body();
                    if (basicDocumentDetailsResponse != null && !basicDocumentDetailsResponse.getDocumentDetails().isEmpty()) {
                        List<BasicDocumentDetails> basicDocument = basicDocumentDetailsResponse.getDocumentDetails();
                        // Only the first details entry is checked; any further entries are
                        // ignored.
                        BasicDocumentDetails basicDocumentDetail = basicDocument.get(0);
                        Integer contentCatogory = null;
                        if(null!= basicDocumentDetail){
                            contentCatogory = basicDocumentDetail.getContentCategory();
                        }
                        // content category 3 marks a dynamic form
                        if (null != contentCatogory && contentCatogory == EnumeratorValues.ContentCategory.DYNAMIC_FORM.getValue()) {
                            onComplete.accept(true);
                        } else {
                            onComplete.accept(false);
                        }
                    } else
                        onComplete.accept(false);
                } catch (Exception ex) {
                    onComplete.accept(false);
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<BasicDocumentDetailsResponse> call, Throwable t) {
                onComplete.accept(false);
            }
        });
    }

    /**
     * Targets the Chrome package first; if Chrome is absent, the package is cleared so any app
     * handling ACTION_VIEW for the URI can open it. FLAG_ACTIVITY_NEW_TASK is required because the
     * launch uses the application context rather than an activity.
     */
    public void openChrome(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            MyApplication.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            MyApplication.getAppContext().startActivity(intent);
        }
    }
}
