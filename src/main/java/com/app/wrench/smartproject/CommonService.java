/*
 * Gathers the helpers that screens call on one injected or hand-made instance. These cover
 * messages and alerts, checks of server error lists, mapping of Nucleus name/value rows onto model
 * classes, date, number and version conversion, session and file handling, and the workflow and
 * download flows. Settings are read from the "mypref" preferences on every use, so an instance
 * holds no state of its own. Workflow, download and report flows start a fresh
 * CommonServicePresenter with this object as its view, and the overriding methods at the end take
 * its replies, check ErrorMsg through showError, and open the next screen or the next call. The
 * offline save and sync methods run on threads of their own, write through the database DAOs, and
 * announce their end with sticky DocumentOfflineEvent posts on EventBus.
 */
package com.app.wrench.smartproject;

import javax.inject.Inject;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocumentListPage.DocumentDownloadOffline;
import com.app.wrench.smartproject.customDataClasses.DocumentOfflineFolderCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.DocOfflineCustom;
import com.app.wrench.smartproject.customDataClasses.SnagStatusClass;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistStatus_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDao;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDao;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Association_Purpose_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Attachments;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.DiagnosticLogs.DiagnosticLogsDatabase;
import com.app.wrench.smartproject.database.DiagnosticLogs.LogDetailsTable;
import com.app.wrench.smartproject.event.DocumentOfflineEvent;
import com.app.wrench.smartproject.helper.Resource;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.WorkflowCloseDialogListener;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectListModel;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;
import com.app.wrench.smartproject.model.Documents.DefectListHeader;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentUsageNCQualityInfoModel;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoDetailsModel;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DocumentOperationStatus;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails;
import com.app.wrench.smartproject.model.Documents.UsageDefectHeader;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusErrorDetail;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.UI_ITEMS;
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeDetails;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.GetRestrictedFileTypesResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ErrorBlock;
import com.app.wrench.smartproject.model.WorkFlow.ErrorData;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The helper most screens share: toasts and alerts, the server error checks, Nucleus row parsing,
 * date and number formatting, the session token, permissions, uploads and downloads, and the
 * workflow entry points. It is also the view of the "Common" CommonServicePresenter, so the
 * server calls it starts report back here.
 */
public class CommonService implements CommonServiceView {
    private static final String TAG = "CommonService";
    /**
     * The same preference file the screens use for session values, so the token and settings
     * written here are the ones they read back.
     */
    private static final String mypreference = "mypref";
    // The server's JSON date form, "/Date(<ms>+0000)/"; a missing offset is read as UTC too.
    private static final Pattern DOT_NET_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    // The form DateEncode and DateEncodeConversion agree on.
    private static final String ENCODE_FORMAT = "dd-MMM-yyyy hh:mm:ss a";
    // Nucleus rows carry their dates as plain ISO text.
    private static final String NUCLEUS_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    @Inject
    public CommonService() {
    }

    // Read on each use: many screens create this service in field initializers, before the
    // values they depend on are stored.
    private static SharedPreferences preferences() {
        // Uses the application context, so it works for callers without a screen. A value written
        // with apply is visible to the next read at once, even before it reaches disk.
        return MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
    }

    private static Context orApp(Context context) {
        // The fallback for callers that pass null, as the presenter reply handlers below do with
        // showToast(error, null). Toasts and string lookups then go through the application
        // context.
        return context != null ? context : MyApplication.getAppContext();
    }

    // ---------------------------------------------------------------- messages

    public void showToast(String message, Context context) {
        // Null messages are skipped, so handlers can pass a reply's text without checking it
        // first.
        if (message == null) return;
        Toast.makeText(orApp(context), message, Toast.LENGTH_LONG).show();
    }

    public void showToastShort(String message, Context context) {
        if (message == null) return;
        Toast.makeText(orApp(context), message, Toast.LENGTH_SHORT).show();
    }

    public void showToastCenter(String message, Context context) {
        Toast toast = Toast.makeText(orApp(context), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Called from coroutines off the main thread; a toast needs the main looper.
     */
    public void showToastSuspend(String message, Context context) {
        // The toast is built inside the posted runnable, on the main thread. It appears once the
        // main thread finishes its current work.
        new Handler(Looper.getMainLooper()).post(() -> showToast(message, context));
    }

    public void showErrorToast(Context context) {
        // The context is resolved first, so the string lookup works when the caller has none.
        Context target = orApp(context);
        showToast(target.getString(R.string.Str_Show_Toast_Error), target);
    }

    /**
     * Writes a step of the login and navigation flow to the diagnostic log while logging is
     * switched on in the log dialog.
     */
    public void showLogToastMessages(String message) {
        Context context = MyApplication.getAppContext();
        Log.d(TAG, String.valueOf(message));
        // The log switch is stored under a key taken from a string resource. When it is off or
        // absent, the message only reaches logcat.
        if (!preferences().getBoolean(context.getString(R.string.log_change), false)) return;
        LogDetailsTable logDetailsTable = new LogDetailsTable();
        // Each entry is stamped with the device's local time, in day, month name, year and 24-hour
        // clock, followed by " : " and the message.
        String time = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        logDetailsTable.setLOG_TEXT(time + " : " + message);
        // The insert runs on the calling thread.
        DiagnosticLogsDatabase.getInstance(context).diagnosticLogsDao().insertLogging(logDetailsTable);
    }

    private void showDialog(String title, String message, Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            // A dialog needs a window; without one the message still shows as a toast.
            showToast(message, context);
            return;
        }
        // The dialog is not cancelable: back and outside taps don't close it, so the user has to
        // press OK.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.Str_OK), (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showAlert(String message, Context context) {
        // showAlert, showAlertMsg, alertMessage and showErrorMsg2 all title the same dialog with
        // the alert string. The warning and error variants differ only in their title.
        showDialog(orApp(context).getString(R.string.Str_alert), message, context);
    }

    public void showAlertMsg(String message, Context context) {
        showDialog(orApp(context).getString(R.string.Str_alert), message, context);
    }

    public void alertMessage(String message, Context context) {
        showDialog(orApp(context).getString(R.string.Str_alert), message, context);
    }

    public void showAlertWarning(String message, Context context) {
        showDialog(orApp(context).getString(R.string.warning), message, context);
    }

    public void showAlertError(String message, Context context) {
        showDialog(orApp(context).getString(R.string.Str_Error), message, context);
    }

    public void showErrorAlert(String message, Context context) {
        showDialog(orApp(context).getString(R.string.Str_Error), message, context);
    }

    public void showErrorMsg2(String message, Context context) {
        showDialog(orApp(context).getString(R.string.Str_alert), message, context);
    }

    /**
     * Shows every message of a server error list in one alert.
     */
    public void showErrorMsg(List<String> errorMsg, Context context) {
        // Empty lists show nothing. Each message becomes one line of the dialog, so ["A", "B"]
        // gives "A\nB".
        if (errorMsg == null || errorMsg.isEmpty()) return;
        showDialog(orApp(context).getString(R.string.Str_Error), TextUtils.join("\n", errorMsg), context);
    }

    /**
     * A short vibration with the message, for input the field refuses.
     */
    public void vibrate(String message, Context context) {
        // The vibrator service may be missing; then only the toast below appears.
        Vibrator vibrator = (Vibrator) orApp(context).getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // VibrationEffect exists from API 26, so older devices get the plain duration call.
            // Both vibrate for 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        }
        showToast(message, context);
    }

    public void CommonToolTipForButton(String text, View view) {
        // Sets a tooltip for long-press and hover, and the same text as the content description
        // for accessibility services.
        if (view == null) return;
        TooltipCompat.setTooltipText(view, text);
        view.setContentDescription(text);
    }

    // ---------------------------------------------------------------- server errors

    /**
     * True when the Atom reply carries no error: a null (or empty) ErrorMsg. Otherwise the
     * messages are shown and the caller stops. The list is usually the reply's strings; a list
     * of result rows shows each row's error text.
     */
    public boolean showError(List<?> errorMsg, Context context) {
        // Success depends only on the list being null or empty. The reply's other fields are not
        // looked at here.
        if (isSuccess(errorMsg)) return true;
        // Rows of any type are turned into text first, so ["Locked", "No rights"] toasts as two
        // lines.
        showToast(TextUtils.join("\n", errorMessages(errorMsg)), context);
        return false;
    }

    /**
     * As showError, in an alert; onClosed runs when the user closes it.
     */
    public boolean showError(List<?> errorMsg, Context context, Runnable onClosed) {
        if (isSuccess(errorMsg)) return true;
        String message = TextUtils.join("\n", errorMessages(errorMsg));
        // Without an activity no dialog can show. After the toast, onClosed runs straight away, so
        // the caller's continuation still happens.
        if (!(context instanceof Activity)) {
            showToast(message, context);
            onClosed.run();
            return false;
        }
        // The dialog is not cancelable, so the OK button is the way out and the place onClosed
        // runs.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.Str_Error))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.Str_OK), (dialog, which) -> {
                    dialog.dismiss();
                    onClosed.run();
                })
                .show();
        return false;
    }

    /**
     * The rule every showError variant shares.
     */
    static boolean isSuccess(List<?> errorMsg) {
        // Null and empty both mean the server reported no error. A list holding one empty string
        // is not empty, so it still counts as a failure.
        return errorMsg == null || errorMsg.isEmpty();
    }

    /**
     * False, with the messages shown, when the reply carries an error.
     */
    public Boolean msgError(List<String> errorMsg, Context context) {
        // Same rule and the same toast as showError. The boxed Boolean it returns is never null.
        return showError(errorMsg, context);
    }

    /**
     * The failures of a document operation, one line each, or "" when all succeeded.
     */
    public String getErrorValue(List<DocumentOperationStatus> statuses) {
        // Statuses with a null or empty ProcessErrorMessage are skipped. Two statuses where only
        // one failed, with "Checked out", give just "Checked out".
        List<String> messages = new ArrayList<>();
        if (statuses != null) {
            for (DocumentOperationStatus status : statuses) {
                if (!TextUtils.isEmpty(status.getProcessErrorMessage())) messages.add(status.getProcessErrorMessage());
            }
        }
        // Joining an empty list gives "", which callers read as all succeeded.
        return TextUtils.join("\n", messages);
    }

    public boolean showErrorForTimeSheet(List<String> errorMsg, Context context) {
        // Unlike showError, this method and ErrorFOrQr show the messages in an error-titled alert
        // instead of a toast.
        if (isSuccess(errorMsg)) return true;
        showErrorMsg(errorMsg, context);
        return false;
    }

    public boolean ErrorFOrQr(List<String> errorMsg, Context context) {
        if (isSuccess(errorMsg)) return true;
        showErrorMsg(errorMsg, context);
        return false;
    }

    /**
     * Shows the messages of a Nucleus ProcessDetail's ErrorDetails. The lists come typed
     * (NucleusErrorDetail) or untyped (Gson maps), so both are read.
     */
    public void showNucleusError(List<?> errorDetails, Context context) {
        List<String> messages = errorMessages(errorDetails);
        // Only a non-empty set of texts makes a toast. A details list with no readable text stays
        // silent.
        if (!messages.isEmpty()) showToast(TextUtils.join("\n", messages), context);
    }

    /**
     * The text of each error: strings as they are, Nucleus error details (typed, or maps from an
     * untyped list) by their ErrorMsg, other rows by their error field.
     */
    static List<String> errorMessages(List<?> errors) {
        List<String> messages = new ArrayList<>();
        if (errors == null) return messages;
        for (Object error : errors) {
            String message = null;
            if (error instanceof String) {
                message = (String) error;
            } else if (error instanceof NucleusErrorDetail) {
                message = ((NucleusErrorDetail) error).getErrorMsg();
            } else if (error instanceof Map) {
                Object value = ((Map<?, ?>) error).get("ErrorMsg");
                message = value == null ? null : value.toString();
            } else if (error != null) {
                // Any other row is turned into JSON and scanned, in field order, for keys
                // containing "error" in any case with a plain value. The last such key wins, so
                // {ErrorCode: 5, ErrorText: "Denied"} gives "Denied".
                JsonElement json = new Gson().toJsonTree(error);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        if (entry.getKey().toLowerCase(Locale.ROOT).contains("error") && entry.getValue().isJsonPrimitive()) {
                            message = entry.getValue().getAsString();
                        }
                    }
                }
                // With no error field, the row's toString is used instead, so the row still says
                // something.
                if (message == null) message = error.toString();
            }
            // Null and empty texts are left out, so the joined message has no blank lines.
            if (message != null && !message.isEmpty()) messages.add(message);
        }
        return messages;
    }

    /**
     * The reason text of a failed reply: its error message and the values of its listed errors,
     * one per line, or an empty text when there is none.
     */
    public String getReasonValue(Object response, ErrorBlock error) {
        List<String> reasons = new ArrayList<>();
        if (error != null) {
            // The main error message comes first. An empty one is not added.
            if (error.getErrorMessage() != null && !error.getErrorMessage().isEmpty()) reasons.add(error.getErrorMessage());
            if (error.getErrorList() != null) {
                for (ErrorData data : error.getErrorList()) {
                    // Each listed error adds all of its field values, in list order.
                    if (data.getFieldValue() != null) reasons.addAll(data.getFieldValue());
                }
            }
        }
        if (!reasons.isEmpty()) return TextUtils.join("\n", reasons);
        // No reasons and no reply at all means the call itself failed, so the generic error text
        // comes back. A reply that has no reasons gives "".
        if (response == null) return MyApplication.getAppContext().getString(R.string.Str_Show_Toast_Error);
        return "";
    }

    // ---------------------------------------------------------------- Nucleus rows

    /**
     * Maps Nucleus DataList rows, each a list of {FieldName, Value, ValueType} cells, onto new
     * objects of the class of {@code type}. A cell lands in the field whose JSON name equals its
     * FieldName, ignoring case; an empty Value leaves a non-text field at its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List parseNucluesData(List<? extends List<?>> rows, Object type) {
        List result = new ArrayList<>();
        // Null rows or a null sample give an empty list. The type argument is only a sample
        // object, and its class decides what each row becomes.
        if (rows == null || type == null) return result;
        Gson gson = new Gson();
        Class<?> typeClass = type.getClass();
        // The lookup from lowercased JSON names to fields is built once per call, not once per
        // row.
        Map<String, Field> fields = jsonFields(typeClass);
        for (List<?> row : rows) {
            if (row == null) continue;
            JsonObject object = new JsonObject();
            for (Object cell : row) {
                if (cell == null) continue;
                // Cells may be typed models or Gson maps. Turning each into JSON lets both be read
                // by member name.
                JsonElement cellJson = gson.toJsonTree(cell);
                if (!cellJson.isJsonObject()) continue;
                JsonObject cellObject = cellJson.getAsJsonObject();
                // Member names match regardless of case, so FieldName and FIELDNAME both work. A
                // missing name or value skips the cell.
                String fieldName = stringMember(cellObject, "FieldName");
                String value = stringMember(cellObject, "Value");
                if (fieldName == null || value == null) continue;
                // Cells naming a field the class doesn't have are dropped.
                Field field = fields.get(fieldName.toLowerCase(Locale.ROOT));
                if (field == null) continue;
                // Gson can't read "" as a number or a boolean, so an empty Value is kept only for
                // String fields. An empty cell for an Integer field leaves that field null, while
                // an empty cell for a text field sets "".
                if (value.isEmpty() && field.getType() != String.class) continue;
                // Each value is added as a JSON string under the field's JSON name. Gson turns
                // numeric strings such as "12" into number fields when it reads them.
                object.addProperty(jsonName(field), value);
            }
            // One object is made per row even when no cell matched; such a row comes out with
            // every field at its default.
            result.add(gson.fromJson(object, typeClass));
        }
        return result;
    }

    private static String stringMember(JsonObject object, String name) {
        // The first member whose name matches, regardless of case, is used. A JSON null reads the
        // same as a missing member.
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                JsonElement value = entry.getValue();
                return value == null || value.isJsonNull() ? null : value.getAsString();
            }
        }
        return null;
    }

    private static Map<String, Field> jsonFields(Class<?> type) {
        Map<String, Field> fields = new HashMap<>();
        // Walks from the class up to, but not including, Object, so inherited fields map as well.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and transient fields are skipped, as Gson skips them by default.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
                String key = jsonName(field).toLowerCase(Locale.ROOT);
                // Subclasses are visited first, so a class's own field wins over a superclass
                // field with the same JSON name.
                if (!fields.containsKey(key)) fields.put(key, field);
            }
        }
        return fields;
    }

    private static String jsonName(Field field) {
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        // The @SerializedName value is the name in the JSON; otherwise it is the Java field name,
        // as Gson uses.
        return serializedName != null ? serializedName.value() : field.getName();
    }

    // ---------------------------------------------------------------- dates

    private String commonDateFormat() {
        // The stored date-time pattern, or this default while none is stored. Every user-facing
        // converter below follows it.
        return preferences().getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
    }

    private String dateOnlyFormat() {
        return preferences().getString("dateFormatOnly", "dd/MMM/yyyy");
    }

    /**
     * The instant of a "/Date(ms+0000)/" text, or null for any other text.
     */
    static Date parseDotNetDate(String value) {
        if (value == null) return null;
        Matcher matcher = DOT_NET_DATE.matcher(value.trim());
        // find, rather than matches, lets text around the date through. The offset group is not
        // applied, because the number is already milliseconds since the epoch, e.g.
        // "/Date(1700000000000+0530)/" gives that same millisecond count.
        if (!matcher.find()) return null;
        return new Date(Long.parseLong(matcher.group(1)));
    }

    /**
     * The server's form of an instant: "/Date(ms+0000)/".
     */
    static String encodeDotNetDate(Date date) {
        // Always writes a +0000 offset, so an instant of 1700000000000 ms becomes
        // "/Date(1700000000000+0000)/".
        return "/Date(" + date.getTime() + "+0000)/";
    }

    private static Date parse(String value, String pattern, TimeZone timeZone, Locale locale) {
        if (value == null || pattern == null) return null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
            // Parsing is strict: an impossible day fails instead of rolling over into the next
            // month.
            format.setLenient(false);
            format.setTimeZone(timeZone);
            // SimpleDateFormat.parse ignores text left over after a match. Leading and trailing
            // spaces are trimmed here.
            return format.parse(value.trim());
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern, TimeZone timeZone) {
        // Month and day names follow the device locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * Reads a date in any form the server sends: "/Date(...)/", Nucleus ISO text with or without
     * fractions, or the plain "yyyy-MM-dd HH:mm:ss" form. Nucleus and plain texts are UTC.
     */
    private Date parseServerDate(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        // The JSON date form is tried first, because its text never fits the plain patterns below.
        Date date = parseDotNetDate(value);
        if (date != null) return date;
        // Nucleus ISO text is first reduced to "yyyy-MM-dd HH:mm:ss", so one set of patterns
        // covers both forms.
        String plain = removeUnwantedLetterDate(value);
        // The longest pattern comes first. parse ignores trailing text, so "yyyy-MM-dd" tried
        // first would also accept a full date-time and lose its time.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            date = parse(plain, pattern, TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
            if (date != null) return date;
        }
        return null;
    }

    private String serverDateTo(String value, String pattern) {
        Date date = parseServerDate(value);
        // Unparsable text comes back as it was, and null becomes "". Screens then show the raw
        // value instead of nothing.
        return date == null ? (value == null ? "" : value) : format(date, pattern, TimeZone.getDefault());
    }

    /**
     * Encodes a date typed as "dd-MMM-yyyy hh:mm:ss a" (local time) into "/Date(ms+0000)/".
     */
    public String DateEncode(String value) {
        // Tried in the device locale, then in English, so an English month name such as "Jan"
        // still parses on a device set to another language.
        Date date = parse(value, ENCODE_FORMAT, TimeZone.getDefault(), Locale.getDefault());
        if (date == null) date = parse(value, ENCODE_FORMAT, TimeZone.getDefault(), Locale.ENGLISH);
        // Last, any server form is accepted, so a value that already came from the server
        // re-encodes with its instant kept.
        if (date == null) date = parseServerDate(value);
        return date == null ? "" : encodeDotNetDate(date);
    }

    /**
     * Now, in the form DateEncode reads.
     */
    public String DateEncodeConversion() {
        // Formats in the device locale and zone, the same ones DateEncode tries first, so the text
        // it gives encodes back into the same second.
        return format(new Date(), ENCODE_FORMAT, TimeZone.getDefault());
    }

    /**
     * Encodes a date the user entered in the given pattern (local time) into "/Date(ms+0000)/";
     * text that does not fit the pattern gives "".
     */
    public String DateEncodeWithFormat(String value, String pattern) {
        Date date = parse(value, pattern, TimeZone.getDefault(), Locale.getDefault());
        if (date == null) date = parse(value, pattern, TimeZone.getDefault(), Locale.ENGLISH);
        return date == null ? "" : encodeDotNetDate(date);
    }

    public String convertAtomDateFormat(String value) {
        // A date-only value becomes local midnight of that day.
        return DateEncodeWithFormat(value, dateOnlyFormat());
    }

    public String DateParsor(String value) {
        // DateParsor through convertNucleusDateToAtomDateFormat all give the same result: any
        // server form, shown in the user's date-time pattern in local time.
        return serverDateTo(value, commonDateFormat());
    }

    public String DateParsorAtomFormat(String value) {
        return serverDateTo(value, commonDateFormat());
    }

    public String DateParsorValueTime(String value) {
        return serverDateTo(value, commonDateFormat());
    }

    public String EpochDateParsor(String value) {
        return serverDateTo(value, commonDateFormat());
    }

    public String DateParserJms(String value) {
        return serverDateTo(value, commonDateFormat());
    }

    public String DateParsorForOverTime(String value) {
        // The date-only variants use the stored date pattern instead of the date-time one.
        return serverDateTo(value, dateOnlyFormat());
    }

    public String DateParsorValue(String value) {
        return serverDateTo(value, dateOnlyFormat());
    }

    public String DateParsorDay(String value) {
        // Puts the short weekday name and a comma in front of the user's date-time pattern.
        return serverDateTo(value, "EEE, " + commonDateFormat());
    }

    /**
     * "dd/MMM/yyyy hh:mm a": the form getMonth and the schedule screens take apart.
     */
    public String DateParsorFullFormat(String value) {
        return serverDateTo(value, "dd/MMM/yyyy hh:mm a");
    }

    /**
     * "<date> <time>", split at the first space by the follow-up dialog.
     */
    public String EpochDateParsorFollowUp(String value) {
        return serverDateTo(value, "dd/MMM/yyyy hh:mm a");
    }

    /**
     * Atom dates in the Nucleus form, "yyyy-MM-ddTHH:mm:ss" in UTC.
     */
    public String DateParseNucleusFormat(String value) {
        Date date = parseServerDate(value);
        // Unparsable text is passed through unchanged. Unlike serverDateTo, a null input stays
        // null here.
        return date == null ? value : format(date, NUCLEUS_FORMAT, TimeZone.getTimeZone("UTC"));
    }

    /**
     * The "yyyy-MM-dd HH:mm:ss" form the defect document lists keep in CREATED_ON.
     */
    public String convertSnagDocumentAttachFormat(String value) {
        Date date = parseServerDate(value);
        // Written in UTC, so the clock digits match what the server sent.
        return date == null ? value : format(date, "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"));
    }

    /**
     * Nucleus text "2024-01-05T10:20:30.123Z" becomes "2024-01-05 10:20:30".
     */
    public String removeUnwantedLetterDate(String value) {
        if (value == null) return "";
        // Every "T" is replaced; ISO text has no other T besides the date-time separator. A
        // trailing Z is cut next.
        String result = value.trim().replace("T", " ");
        if (result.endsWith("Z")) result = result.substring(0, result.length() - 1);
        int fraction = result.indexOf('.');
        // The first dot starts the fraction. Requiring fraction > 0 leaves text that begins with a
        // dot as it is.
        if (fraction > 0) result = result.substring(0, fraction);
        return result;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" into the user's date format, still in UTC; convertLocalTimeZone then
     * moves it to local time.
     */
    public String convertTo12HourFormat(String value) {
        // Read and written in UTC, so the clock digits stay as stored until convertLocalTimeZone
        // moves them.
        Date date = parse(value, "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        if (date == null) return value;
        return format(date, commonDateFormat(), TimeZone.getTimeZone("UTC"));
    }

    public String convertNucleusDateToAtomDateFormat(String value) {
        return serverDateTo(value, commonDateFormat());
    }

    /**
     * A UTC text in inputFormat as local time in outputFormat; "" when it does not parse.
     */
    public String convertLocalTimeZone(String value, String inputFormat, String outputFormat) {
        // The input is taken as UTC. On a device at UTC+05:30, "10:00" with "HH:mm" in and "HH:mm"
        // out gives "15:30".
        Date date = parse(value, inputFormat, TimeZone.getTimeZone("UTC"), Locale.getDefault());
        if (date == null) date = parse(value, inputFormat, TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        // A null outputFormat also gives "" instead of an exception.
        return date == null || outputFormat == null ? "" : format(date, outputFormat, TimeZone.getDefault());
    }

    public String convertLocalTimeZoneStaticFormatCustom(String value) {
        Date date = parseServerDate(value);
        // Falls back to the custom-property form that toServerCustomProperty writes, read as UTC.
        if (date == null) date = parse(value, "yyyy/MM/dd hh:mm a", TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        return date == null ? "" : format(date, commonDateFormat(), TimeZone.getDefault());
    }

    /**
     * A custom date property typed in the user's format (local time) into the server's
     * "yyyy/MM/dd hh:mm a" form in UTC; "" when it does not parse.
     */
    public String convertLocalToServerFormat(String value) {
        // Parses strictly in the device locale only. convertLocalToServerWithDefaultLocal is the
        // variant with English month names.
        Date date = parse(value, commonDateFormat(), TimeZone.getDefault(), Locale.getDefault());
        return date == null ? "" : toServerCustomProperty(date);
    }

    public String convertLocalToServerWithDefaultLocal(String value) {
        Date date = parse(value, commonDateFormat(), TimeZone.getDefault(), Locale.ENGLISH);
        // Falls back to the fixed 12-hour form, so text typed in the default pattern still
        // converts after the user changes theirs.
        if (date == null) date = parse(value, "dd/MMM/yyyy hh:mm a", TimeZone.getDefault(), Locale.ENGLISH);
        return date == null ? "" : toServerCustomProperty(date);
    }

    private static String toServerCustomProperty(Date date) {
        // English, so AM/PM and month names are the same on every device; UTC, so the server gets
        // a zone-free value. For example, 10:00 AM at UTC+05:30 is sent as 04:30 AM.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public String serverTimeConversionForCustomProperty(String value, String pattern) {
        Date date = parse(value, pattern, TimeZone.getDefault(), Locale.getDefault());
        // Unparsable input comes back as typed, unlike convertLocalToServerFormat, which returns
        // "".
        return date == null ? value : toServerCustomProperty(date);
    }

    /**
     * Local times in one pattern as UTC in another; "" when it does not parse.
     */
    public String convertLocalToServerFormatTimesheet(String value, String inputFormat, String outputFormat) {
        // Read with English month names only, and written in UTC.
        Date date = parse(value, inputFormat, TimeZone.getDefault(), Locale.ENGLISH);
        return date == null ? "" : format(date, outputFormat, TimeZone.getTimeZone("UTC"));
    }

    public String convertDateToSpecifiedFormat(String value, String inputFormat, String outputFormat) {
        Date date = parse(value, inputFormat, TimeZone.getDefault(), Locale.getDefault());
        return date == null ? value : format(date, outputFormat, TimeZone.getDefault());
    }

    /**
     * Note the argument order the callers use: the input pattern, the output pattern, then the
     * value.
     */
    public String convertDateToAnotherFormat(String inputFormat, String outputFormat, String value) {
        Date date = parse(value, inputFormat, TimeZone.getDefault(), Locale.getDefault());
        if (date == null) return value;
        // The output uses English names and the default zone; only the input parse follows the
        // device locale.
        SimpleDateFormat format = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * A "yyyy-MM-dd" date in the user's date format.
     */
    public String convertDateOnly(String value) {
        // Read as local midnight, so formatting in local time keeps the same day.
        Date date = parse(value, "yyyy-MM-dd", TimeZone.getDefault(), Locale.ENGLISH);
        return date == null ? value : format(date, dateOnlyFormat(), TimeZone.getDefault());
    }

    /**
     * A calendar time of day as "yyyy-MM-dd HH:mm", whatever form the server sent it in.
     */
    public String HourFormat(String value) {
        Date date = parseServerDate(value);
        // A full server date keeps its UTC clock digits.
        if (date != null) return format(date, "yyyy-MM-dd HH:mm", TimeZone.getTimeZone("UTC"));
        // Bare times land on the first day of the epoch, so "02:30 PM" gives that day's date with
        // "14:30".
        for (String pattern : new String[]{"hh:mm a", "HH:mm:ss", "HH:mm"}) {
            date = parse(value, pattern, TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
            if (date != null) return format(date, "yyyy-MM-dd HH:mm", TimeZone.getTimeZone("UTC"));
        }
        // null when nothing fits, unlike most converters here, which return the input.
        return null;
    }

    public String twentyFourHourDate(String value) {
        // Only a full "dd/MMM/yyyy hh:mm a" text converts, so a time ending "02:30 PM" becomes
        // "14:30". Other text comes back unchanged.
        Date date = parse(value, "dd/MMM/yyyy hh:mm a", TimeZone.getDefault(), Locale.getDefault());
        return date == null ? value : format(date, "dd/MMM/yyyy HH:mm", TimeZone.getDefault());
    }

    public String twentyFourHourTime(String value) {
        Date date = parse(value, "hh:mm a", TimeZone.getDefault(), Locale.getDefault());
        return date == null ? value : format(date, "HH:mm", TimeZone.getDefault());
    }

    public String twentyFouteToTwelve(String value) {
        // A full date-time is tried first. A bare 24-hour time becomes "hh:mm a", so "14:30" gives
        // "02:30 PM".
        Date date = parse(value, "dd/MMM/yyyy HH:mm", TimeZone.getDefault(), Locale.getDefault());
        if (date != null) return format(date, "dd/MMM/yyyy hh:mm a", TimeZone.getDefault());
        date = parse(value, "HH:mm", TimeZone.getDefault(), Locale.getDefault());
        return date == null ? value : format(date, "hh:mm a", TimeZone.getDefault());
    }

    /**
     * The zero-based month of a short month name ("Jan") or a month number ("01").
     */
    public int getMonth(String month) {
        if (month == null) return 0;
        String trimmed = month.trim();
        // One or two digits are read as a month number, so "03" gives 2.
        if (trimmed.matches("\\d{1,2}")) return Integer.parseInt(trimmed) - 1;
        // Short names are tried in the device locale, then in English. Only the first 12 entries
        // are checked, because getShortMonths also holds a 13th, empty one.
        for (Locale locale : new Locale[]{Locale.getDefault(), Locale.ENGLISH}) {
            String[] names = new DateFormatSymbols(locale).getShortMonths();
            for (int i = 0; i < 12; i++) {
                if (names[i].equalsIgnoreCase(trimmed)) return i;
            }
        }
        // When nothing matches the result is 0, the same as January.
        return 0;
    }

    /**
     * True when a document kept offline was downloaded before today, so it may be outdated.
     */
    public boolean compareCurrentDateAndDbDate(String downloadDate, Context context) {
        Date date = parseServerDate(downloadDate);
        // The fallback reads the download date as startSaveDataOffline stores it, in the user's
        // date-time pattern.
        if (date == null) date = parse(downloadDate, commonDateFormat(), TimeZone.getDefault(), Locale.getDefault());
        if (date == null) return false;
        Calendar today = Calendar.getInstance();
        // Compared with local midnight today, so anything earlier, even a minute before, counts as
        // old. An unreadable date never does.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.before(today.getTime());
    }

    // ---------------------------------------------------------------- numbers

    /**
     * A number with thousands separators and at most two decimals; text that is no number comes
     * back as it is.
     */
    public String convertDecimalToCommaString(Object value) {
        if (value == null) return "";
        // Grouping commas are stripped first, so text that is already formatted can be formatted
        // again.
        String text = value.toString().replace(",", "").trim();
        // The text "null", which comes from showing a null field with toString, also gives "".
        if (text.isEmpty() || text.equalsIgnoreCase("null")) return "";
        try {
            // Grouping and decimal signs follow the default locale, and rounding is half-even. In
            // English, 1234567.891 gives "1,234,567.89".
            return new DecimalFormat("#,##0.##").format(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    public String convertToCommaString(String value) {
        return convertDecimalToCommaString(value);
    }

    /**
     * The plain number of a quantity shown with grouping commas, as callers parse it and show it
     * while the field is focused; text that is no number comes back as it is.
     */
    public String generateCommaSeperatedString(String value) {
        if (value == null) return "";
        String text = value.replace(",", "");
        // Only digits, dots and a leading minus pass, so "1,234.50" gives "1234.50" while "12 kg"
        // comes back as it was.
        return text.matches("-?[\\d.]*") ? text : value;
    }

    /**
     * True when the percentage text holds more than one decimal point or more than two
     * decimals.
     */
    public boolean checkPointFormat(String value) {
        if (value == null) return false;
        String text = value.replace(",", "");
        int dot = text.indexOf('.');
        if (dot < 0) return false;
        // "12.345" has three decimals and "1.2.3" has two dots, so both give true; "12.5" gives
        // false.
        return text.indexOf('.', dot + 1) >= 0 || text.length() - dot - 1 > 2;
    }

    /**
     * A size already in kilobytes, in KB or MB.
     */
    public String formatFileSize(float kiloBytes) {
        // 512 gives "512 KB" and 1536 gives "1.5 MB". At most two decimals are kept and trailing
        // zeros are dropped.
        if (kiloBytes < 1024) return new DecimalFormat("0.##").format(kiloBytes) + " KB";
        return new DecimalFormat("0.##").format(kiloBytes / 1024) + " MB";
    }

    public String formatFileSizeInBytes(long bytes) {
        // Below 1024 the size is in bytes, below 1024 KB in KB, below 1 GB in MB, and GB above
        // that; 1536 gives "1.5 KB".
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return getFileSizeKiloBytes(bytes);
        if (bytes < 1024L * 1024 * 1024) return getFileSizeMegaBytes(bytes);
        return getFileSizeInGigaBytes(bytes);
    }

    /**
     * The whole kilobytes of a size in bytes, as text the caller compares with 1024.
     */
    public String getFileSizeInKiloBytes(double bytes) {
        // Truncates, so 1536 bytes give "1".
        return String.valueOf((long) (bytes / 1024));
    }

    public String getFileSizeKiloBytes(double bytes) {
        return new DecimalFormat("0.##").format(bytes / 1024) + " KB";
    }

    public String getFileSizeInMegaBytes(double bytes) {
        // Truncates to whole megabytes, so 1.9 MB of bytes gives "1".
        return String.valueOf((long) (bytes / (1024 * 1024)));
    }

    public String getFileSizeMegaBytes(double bytes) {
        return new DecimalFormat("0.##").format(bytes / (1024 * 1024)) + " MB";
    }

    public String getFileSizeInGigaBytes(double bytes) {
        // 1024 * 1024 * 1024 is 1073741824, which fits an int, and the division is done in double.
        return new DecimalFormat("0.##").format(bytes / (1024 * 1024 * 1024)) + " GB";
    }

    // ---------------------------------------------------------------- versions

    /**
     * Compares dotted versions number by number ("2024.10.1" is above "2024.9.3"); a missing part
     * counts as 0. An empty or unreadable version is below every target.
     */
    public static boolean isVersionGreaterThanOrEqualTo(String version, String target) {
        if (version == null || version.trim().isEmpty()) return false;
        try {
            // A part that is not a number makes compareVersions throw, and that counts as below,
            // e.g. "2024.10-beta".
            return compareVersions(version, target) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Against the server version that HomePage stores ("version_number").
     */
    public static boolean isCurrentVersionGreaterThanOrEqualTo(String target) {
        String version = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                .getString("version_number", "");
        // With no stored version the text is "", which is false for every target.
        return isVersionGreaterThanOrEqualTo(version, target);
    }

    static int compareVersions(String first, String second) {
        // split takes its argument as a regex, hence the escaped dot. The shorter version is
        // padded with 0, so "2024.10" equals "2024.10.0".
        String[] firstParts = first.trim().split("\\.");
        String[] secondParts = second.trim().split("\\.");
        int length = Math.max(firstParts.length, secondParts.length);
        for (int i = 0; i < length; i++) {
            int a = i < firstParts.length ? Integer.parseInt(firstParts[i].trim()) : 0;
            int b = i < secondParts.length ? Integer.parseInt(secondParts[i].trim()) : 0;
            // The first part that differs decides the result, and later parts are not read.
            if (a != b) return a < b ? -1 : 1;
        }
        return 0;
    }

    /**
     * -1, 0 or 1 as oldVersion is below, equal to or above newVersion; an unreadable version
     * counts as below.
     */
    public int compareVersionNames(String oldVersion, String newVersion) {
        try {
            return compareVersions(oldVersion, newVersion);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- session

    /**
     * Keeps the token the server sent with a reply; an empty one is not stored, since it asks
     * for a new login instead.
     */
    public void saveToken(String token) {
        if (token == null || token.isEmpty()) return;
        // apply writes in the background, but reads through preferences() see the new token at
        // once.
        preferences().edit().putString("Token", token).apply();
    }

    /**
     * True when the reply carried a session token, which is then stored.
     */
    public boolean saveToken(String token, Context context) {
        if (token == null || token.isEmpty()) return false;
        saveToken(token);
        return true;
    }

    /**
     * The session ran out: logs in again with the stored credentials and returns the request
     * with the new token in its body, for the interceptor to send again. Null when the login
     * fails or the body can't carry the token, and the interceptor hands on the old reply.
     */
    public Request saveToken2(Request request, String token, Interceptor.Chain chain) {
        // run is called directly, so the login happens on this thread, the interceptor's, and
        // getValue is read only after it returns.
        LoginHandler loginHandler = new LoginHandler();
        loginHandler.run();
        String newToken = loginHandler.getValue();
        if (newToken == null || newToken.isEmpty()) return null;
        // The new token is stored before the retry, so requests built afterwards from the stored
        // token use it too.
        saveToken(newToken);
        return withToken(request, newToken);
    }

    /**
     * The request with "Token" set in its JSON body (or "token" added to a form body).
     */
    static Request withToken(Request request, String token) {
        RequestBody body = request.body();
        // A request without a body, such as a GET, has nowhere to carry the token.
        if (body == null) return null;
        try {
            Buffer buffer = new Buffer();
            // The body is copied into a buffer to read its text; the request gets a new body
            // object below.
            body.writeTo(buffer);
            String content = buffer.readUtf8();
            MediaType contentType = body.contentType();
            RequestBody newBody;
            // Form bodies get a URL-encoded field, so "a=1" becomes "a=1&token=<new token>". An
            // empty form becomes just that field.
            if (contentType != null && "x-www-form-urlencoded".equalsIgnoreCase(contentType.subtype())) {
                String field = "token=" + URLEncoder.encode(token, "UTF-8");
                newBody = RequestBody.create(contentType, content.isEmpty() ? field : content + "&" + field);
            } else {
                // Any other body is read as a JSON object, and "Token" is set or overwritten:
                // {"A":1} becomes {"A":1,"Token":<new token>}. Text that isn't JSON throws and
                // ends in null below.
                JSONObject json = new JSONObject(content);
                json.put("Token", token);
                newBody = RequestBody.create(contentType, json.toString());
            }
            // The method, URL and headers stay the same; only the body is new.
            return request.newBuilder().method(request.method(), newBody).build();
        } catch (Exception e) {
            Log.e(TAG, "withToken: " + e.getMessage());
            return null;
        }
    }

    public void saveFirebaseToken(String token) {
        preferences().edit().putString("Firebase_Token", token).apply();
    }

    public void saveNotificationStatus(int status) {
        preferences().edit().putInt("notification_status", status).apply();
    }

    public void saveNotificationFeatusreStatus(int status) {
        preferences().edit().putInt("notification_feature_status", status).apply();
    }

    public void saveForceNotificationStatus(String status) {
        preferences().edit().putString("force_notification_status", status).apply();
    }

    /**
     * Whether the task has defect properties, which decides if defects show on its files.
     */
    public void saveDefectNcStatus(int status) {
        preferences().edit().putInt("file_defect_show", status).apply();
    }

    public Integer fetchstatusHistoryStatus() {
        // Stored as a boolean but returned as 1 or 0.
        return preferences().getBoolean("statusHistoryFound", false) ? 1 : 0;
    }

    /**
     * Sets the Nucleus address from a login reply, taking the internal or the external web API
     * as the entered Atom address matches one or the other. False when the reply has neither.
     */
    public boolean configureServerUrl(LoginResponse loginResponse) {
        String internal = loginResponse.getNucleusWebAPIUrl();
        String external = loginResponse.getExternalWebAPIUrl();
        // NetworkType defaults to Internal, so the internal address is preferred until External is
        // stored.
        boolean isExternal = "External".equalsIgnoreCase(preferences().getString("NetworkType", "Internal"));
        String webApiUrl = isExternal ? external : internal;
        // Falls back to the other address when the preferred one is missing.
        if (TextUtils.isEmpty(webApiUrl)) webApiUrl = isExternal ? internal : external;
        if (TextUtils.isEmpty(webApiUrl)) return false;
        // Exactly one slash goes before the API segment, so "host/Nucleus" and "host/Nucleus/"
        // both give "host/Nucleus/API/".
        preferences().edit()
                .putString("NucleusServerUrl", webApiUrl.endsWith("/") ? webApiUrl + "API/" : webApiUrl + "/API/")
                .apply();
        return true;
    }

    /**
     * Removes what the app cached on the device: the cache folders and the files kept there.
     */
    public void clerCahedData() {
        Context context = MyApplication.getAppContext();
        // Only the contents are removed; the cache directories themselves stay.
        deleteContents(context.getCacheDir());
        // getExternalCacheDir is null when shared storage isn't available, and deleteContents
        // returns on null.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File directory) {
        if (directory == null) return;
        File[] files = directory.listFiles();
        // listFiles gives null for something that isn't a directory or when reading it fails.
        if (files == null) return;
        for (File file : files) {
            // Children go first, because File.delete removes only empty directories. A failed
            // delete is ignored.
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }

    public void clearWorkflowSection() {
        // Removes both saved user lists in one edit.
        preferences().edit().remove("workflowToUserDetailsList").remove("workflowCcUserDetailsList").apply();
    }

    // ---------------------------------------------------------------- device

    public boolean checkConnection() {
        return isClientOnline(MyApplication.getAppContext());
    }

    public boolean isClientOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) orApp(context).getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Connected means a link is up; it doesn't mean the server can be reached.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The diagonal of the screen in inches; the screens pick larger text above 7 inches.
     */
    public double getScreenSizes() {
        DisplayMetrics metrics = MyApplication.getAppContext().getResources().getDisplayMetrics();
        // Physical size, from pixels over dots per inch on each axis. 1080 by 1920 pixels at 400
        // dpi gives 2.7 and 4.8 inches, a diagonal of about 5.5 inches.
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /**
     * The runtime permissions an operation needs (EnumeratorValues.PermissionType); the first
     * one is what the upload and download tasks check.
     */
    public String[] permissions(int permissionType) {
        // From API 33, image access is READ_MEDIA_IMAGES; before that it goes through the storage
        // permissions.
        boolean mediaPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (permissionType == EnumeratorValues.PermissionType.Upload.getPermissionType()) {
            return mediaPermissions
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        if (permissionType == EnumeratorValues.PermissionType.Location.getPermissionType()) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // Any other type, downloads included, asks only for image or storage access.
        return mediaPermissions
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * After a permission was refused for good, offers the app's settings page.
     */
    public void showSettingsDialog(Context context) {
        // A non-activity context can't start the settings page for a result, so it only gets the
        // toast.
        if (!(context instanceof Activity)) {
            showToast(orApp(context).getString(R.string.Str_Need_Permissions), context);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.Str_Need_Permissions))
                .setMessage(context.getString(R.string.Str_Permission_Grant))
                .setPositiveButton(context.getString(R.string.Str_Goto_Settings), (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI opens this app's own details page, where the permission can
                    // be granted.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    ((Activity) context).startActivityForResult(intent, 101);
                })
                .setNegativeButton(context.getString(R.string.Str_Cancel), (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Keeps a top bar below the status bar when the window draws edge to edge.
     */
    public void topViewAdjust(View view) {
        if (view == null) return;
        // The starting padding is captured once, so each inset pass adds the inset to it instead
        // of stacking on the last result.
        int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int inset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), top + inset, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    /**
     * Keeps a bottom view above the navigation bar when the window draws edge to edge.
     */
    public void bottomViewAdjust(View view) {
        if (view == null) return;
        // Captured once for the same reason as in topViewAdjust.
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + inset);
            return insets;
        });
    }

    /**
     * Like bottomViewAdjust for a floating view, which moves up by its margin instead.
     */
    public void bottomViewCustomAdjust(View view) {
        if (view == null) return;
        // The starting translation is captured once. Subtracting the inset moves the view up,
        // since negative Y is up.
        float translation = view.getTranslationY();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setTranslationY(translation - inset);
            return insets;
        });
    }

    /**
     * Leaves typing only: no selection menu, so nothing is pasted in.
     */
    public void disableCopyPaste(EditText editText) {
        // Long-click and selection are turned off, so the selection handles never appear.
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false stops the action mode from starting, so no cut, copy or paste
                // menu opens.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    public void openChrome(String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the activity is started from the application context, outside any task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MyApplication.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to open it, the address itself is shown.
            showToast(url, MyApplication.getAppContext());
        }
    }

    /**
     * Opens the place a photo was taken in the maps app.
     */
    public void ViewMapImageLocation(Context context, double latitude, double longitude, String location) {
        String label = location == null ? "" : Uri.encode(location);
        // 12.5, 77.6 and "Site A" give "geo:12.5,77.6?q=12.5,77.6(Site%20A)", which maps apps show
        // as a labelled pin.
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + label + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            orApp(context).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a maps app, the location text is shown instead.
            showToast(location, context);
        }
    }

    // ---------------------------------------------------------------- files

    /**
     * The server's TEMP folder, where uploads land and downloads are copied: the address before
     * its "/SVC" segment, plus "/TEMP/".
     */
    public String generateSVCFileUploadPath() {
        String serverUrl = preferences().getString("Server_URL", "");
        // A Server_URL of "host/App/SVC/Service.svc" gives "host/App/TEMP/".
        return svcRoot(serverUrl) + "/TEMP/";
    }

    static String svcRoot(String serverUrl) {
        int svcIndex = serverUrl.indexOf("SVC");
        // svcIndex - 1 drops the slash before SVC. When there is no SVC, or SVC is at the very
        // start, the whole address is kept.
        return svcIndex > 0 ? serverUrl.substring(0, svcIndex - 1) : serverUrl;
    }

    public void deleteFileAfterUpload(String filePath) {
        if (filePath == null) return;
        File file = new File(filePath);
        // A missing file is fine; only a failed delete of a file that exists is logged.
        if (file.exists() && !file.delete()) Log.e(TAG, "deleteFileAfterUpload: " + filePath);
    }

    /**
     * Read on each check, so a newly stored limit applies at once. 25 MB is 26214400 bytes.
     */
    private long maxUploadBytes() {
        // The server's limit in MB when the settings carry one; 25 MB otherwise.
        return preferences().getLong("MaxFileSizeInMB", 25) * 1024 * 1024;
    }

    private boolean uploadable(String path) {
        if (path == null) return false;
        File file = new File(path);
        // Directories, missing files and empty files fail. A file of exactly the limit passes.
        return file.isFile() && file.length() > 0 && file.length() <= maxUploadBytes();
    }

    /**
     * The message for the files that can't be uploaded (missing, empty or too large), or "" when
     * all can.
     */
    public String multipleFileTypeAndSizeManage(List<String> paths) {
        List<String> refused = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                // Refused files are listed by name only, and a null path adds an empty line.
                if (!uploadable(path)) refused.add(path == null ? "" : new File(path).getName());
            }
        }
        if (refused.isEmpty()) return "";
        // A heading line, then one refused name per line.
        return MyApplication.getAppContext().getString(R.string.Str_File_upload_Failed) + "\n" + TextUtils.join("\n", refused);
    }

    /**
     * The paths multipleFileTypeAndSizeManage accepts.
     */
    public List<String> filterStringPath(List<String> paths) {
        List<String> result = new ArrayList<>();
        if (paths == null) return result;
        for (String path : paths) {
            // Uses the same test as multipleFileTypeAndSizeManage, so the two always split a list
            // the same way.
            if (uploadable(path)) result.add(path);
        }
        return result;
    }

    public String fileTypeAndSizeChecker(String mimeType, String path, int objectId, int objectType, int objectSubType) {
        // Only the file at the path is tested, by uploadable's rules.
        if (!uploadable(path)) return MyApplication.getAppContext().getString(R.string.Str_File_upload_Failed);
        return "";
    }

    public void multipleFileTypeAndSizeManageDocumentAdd(List<Doc_Details_Table> documents, Context context) {
        List<String> paths = new ArrayList<>();
        for (Doc_Details_Table document : documents) {
            // Documents without a file are skipped, so documents added with no file aren't
            // reported.
            if (!TextUtils.isEmpty(document.getFILE_PATH())) paths.add(document.getFILE_PATH());
        }
        String message = multipleFileTypeAndSizeManage(paths);
        if (!message.isEmpty()) showToast(message, context);
    }

    /**
     * The offline documents with a file that can be uploaded, each carrying its local path until
     * the upload replaces it with the server's name.
     */
    public List<DocOfflineCustom> filterStringPathForOfflineDocumentAdd(List<Doc_Details_Table> documents) {
        List<DocOfflineCustom> result = new ArrayList<>();
        for (Doc_Details_Table document : documents) {
            // A document whose file can't be uploaded is left out of the list entirely.
            if (!uploadable(document.getFILE_PATH())) continue;
            DocOfflineCustom custom = new DocOfflineCustom();
            // DOC_ID is the offline row's id; executeAddDocumentOffline uses it to match the
            // upload result back to its document.
            custom.setDocumentId(document.getDOC_ID());
            custom.setFilePathUrl(document.getFILE_PATH());
            result.add(custom);
        }
        return result;
    }

    public void multipleFileTypeAndSizeManageCommentAttach(List<Doc_Attachments> attachments, Context context) {
        List<String> paths = new ArrayList<>();
        // Unlike the document variant, null and empty paths are passed on here and reported as
        // refused.
        for (Doc_Attachments attachment : attachments) paths.add(attachment.getFILE_PATH());
        String message = multipleFileTypeAndSizeManage(paths);
        if (!message.isEmpty()) showToast(message, context);
    }

    public List<Doc_Attachments> filterStringPathForOfflineCommentAttachment(List<Doc_Attachments> attachments, Context context) {
        List<Doc_Attachments> result = new ArrayList<>();
        for (Doc_Attachments attachment : attachments) {
            // The rows themselves are returned, not copies.
            if (uploadable(attachment.getFILE_PATH())) result.add(attachment);
        }
        return result;
    }

    /**
     * Uploads one file for the screen named by fileClass; postAsyncTask takes it on from there.
     */
    public void uploadDocument(Context context, String filePath, String fileClass) {
        new UploadFileToVault(context, filePath, fileClass).execute();
    }

    /**
     * After an upload: a screen that waits for uploads gets the server's file name, the task
     * file screens are opened with it.
     */
    public void postAsyncTask(Context context, String filePath, String fileClass, String uploadFileName) {
        // A screen waiting for uploads takes the name itself; any other caller is sent to
        // TaskRelatedFile with the name and the type.
        if (context instanceof OnMultipleFileUploaded) {
            ((OnMultipleFileUploaded) context).onTaskCompleted(uploadFileName);
            return;
        }
        Intent intent = new Intent(context, TaskRelatedFile.class);
        intent.putExtra("Type", fileClass);
        intent.putExtra("ImageName", uploadFileName);
        // An application context has no task, so the new screen needs a task of its own.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uploads a file to the TEMP folder; the screen's onTaskCompleted gets the server's name and
     * goes on with the attach or add for the object.
     */
    public void uploadDocumentNewApi(Context context, String filePath, String attachmentType, int objectId, int objectType, int ownerId) {
        // Screens that don't wait for uploads go through the single-file path and postAsyncTask.
        if (!(context instanceof OnMultipleFileUploaded)) {
            uploadDocument(context, filePath, attachmentType);
            return;
        }
        // The screen itself is passed as the listener, and the index given is always 0 here.
        new UploadMultipleFileToVault(context, filePath, 0, (OnMultipleFileUploaded) context, "dontDeleteFile").execute();
    }

    /**
     * Downloads a TEMP file (a full address, or a name under the TEMP folder) and opens it.
     */
    public void allDownloadDocumentDownloadDocument(String filePath, Context context, String fileName) {
        // A name without "http" in front gets the TEMP folder put before it, so "x.pdf" becomes
        // "host/App/TEMP/x.pdf".
        String url = filePath.startsWith("http") ? filePath : generateSVCFileUploadPath() + filePath;
        // With no name given, the part after the last slash is used.
        String name = TextUtils.isEmpty(fileName) ? url.substring(url.lastIndexOf('/') + 1) : fileName;
        // "ForeGround" makes postDownloadAsyncTask open the file when it arrives.
        new DownloadFileFromVault(url, context, name, "ForeGround").execute();
    }

    /**
     * Downloads a TEMP file into saveTo without a dialog; callBack gets the file.
     */
    public void downloadFile(String filePath, Context context, String fileName, String saveTo, Consumer<File> callBack) {
        String url = filePath.startsWith("http") ? filePath : generateSVCFileUploadPath() + filePath;
        // "BackGround" downloads go back to a waiting screen or end in a toast; they never open a
        // viewer.
        new DownloadFileFromVault(url, context, fileName, "BackGround", saveTo, callBack).execute();
    }

    /**
     * After a download: a foreground download opens in a viewer, a background one is announced.
     */
    public void postDownloadAsyncTask(Context context, String downloadedFilePath, String downloadMode) {
        // a screen's own batch of downloads goes back to it; the one file the user asked opens
        if (context instanceof OnMultipleFileDownloaded && !"ForeGround".equals(downloadMode)) {
            ((OnMultipleFileDownloaded) context).onDownloadTaskCompleted(downloadedFilePath, downloadMode);
            return;
        }
        // Background downloads outside a waiting screen only announce the file name.
        if (!"ForeGround".equals(downloadMode)) {
            showToast(new File(downloadedFilePath).getName(), context);
            return;
        }
        openFile(context, new File(downloadedFilePath));
    }

    private void openFile(Context context, File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        // The authority has to match the FileProvider declared in the manifest. A file outside its
        // configured paths makes getUriForFile throw.
        Uri uri = FileProvider.getUriForFile(orApp(context), "com.app.wrench.smartproject.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // The viewer gets temporary read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            orApp(context).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(file.getName(), context);
        }
    }

    /**
     * Downloads the selected documents after the server confirms the user may: prevalidation,
     * then preValidateDocumentDownload and downloadDocument below.
     */
    public void permissionDownloadOnly(Context context, List<?> selected) {
        List<SmartFolderDocDetails> documents = new ArrayList<>();
        if (selected != null) {
            for (Object item : selected) {
                // Only SmartFolderDocDetails items are taken; any other item is dropped.
                if (item instanceof SmartFolderDocDetails) documents.add((SmartFolderDocDetails) item);
            }
        }
        if (documents.isEmpty()) return;
        if (!checkConnection()) {
            showToast(orApp(context).getString(R.string.Str_No_Internet_Connection), context);
            return;
        }
        // The presenter's reply comes back in preValidateDocumentDownload.
        commonPresenter().prevalidateDownloadDocumentPre(documents, context);
    }

    // ---------------------------------------------------------------- workflow

    /**
     * A presenter that reports its replies to this service.
     */
    private CommonServicePresenter commonPresenter() {
        // A new presenter for each call, with this service as its view.
        return new CommonServicePresenter((CommonServiceView) this);
    }

    /**
     * Send to the next stage: the server prevalidates the objects (startWorkFlowCommon), then
     * the next stages are read (getNextStageresponse) and the Workflow screen opens with them.
     */
    public void startWorkflow(Context context, ObjectInfoRequest objectInfoRequest, int objectType) {
        if (!checkConnection()) {
            showToast(orApp(context).getString(R.string.Str_No_Internet_Connection), context);
            return;
        }
        // Prevalidation for the Send operation; the reply comes back in startWorkFlowCommon.
        commonPresenter().prevalidateWorkflowPre(context, objectInfoRequest, objectType,
                EnumeratorValues.Operations.Send.getOperations());
    }

    /**
     * Assign and start: the Workflow screen opens on the prevalidated objects to pick a team.
     */
    public void startAssignWorkflow(List<PreValidatedWorkflowOperationObjectInfo> objects, int objectType, Context context) {
        if (objects == null || objects.isEmpty()) return;
        Intent intent = new Intent(context, Workflow.class);
        intent.putExtra("Button", "Start Workflow");
        intent.putExtra("Object", objectType);
        // The first object's order id is used for all of them, and -2 when it has none, as
        // elsewhere in this class.
        Integer orderId = objects.get(0).getOrderId();
        intent.putExtra("OrderId", orderId == null ? -2 : orderId);
        intent.putExtra("workflowOperationType", EnumeratorValues.Operations.Send.getOperations());
        // ArrayList is Serializable, which a plain List type is not, so putExtra accepts it.
        intent.putExtra("PreValidatedWorkflowOperationObjectInfo", new ArrayList<>(objects));
        context.startActivity(intent);
    }

    /**
     * Forward: the server prevalidates the objects, then getPreValidateForwardResponse opens the
     * Forward screen.
     */
    public void startWorkflowForward(Context context, List<SelectedObjects> objects, int objectType, int projectId) {
        if (!checkConnection()) {
            showToast(orApp(context).getString(R.string.Str_No_Internet_Connection), context);
            return;
        }
        // The reply comes back in getPreValidateForwardResponse.
        commonPresenter().preValidateForwardPre(context, objects, objectType, projectId);
    }

    /**
     * After a check-in, the document's workflow send starts from its prevalidation.
     */
    public void initiateWFPrevalidate(int documentId, Context context) {
        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        List<SelectedObjects> objects = new ArrayList<>();
        SelectedObjects selectedObject = new SelectedObjects();
        // One document, with project -2 and the document object type filling the rest of the
        // request.
        selectedObject.setObjectId(documentId);
        objects.add(selectedObject);
        objectInfoRequest.setObjectIds(objects);
        objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        objectInfoRequest.setProjectId(-2);
        startWorkflow(context, objectInfoRequest, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
    }

    /**
     * The check-in result; when the document goes on in its workflow, OK starts the send.
     */
    public void showCheckInUploadSuccessDialog(boolean initiateWorkflow, String title, String message, Context context, int documentId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        builder.setPositiveButton(context.getString(R.string.Str_OK), (dialog, which) -> {
            dialog.dismiss();
            // OK always closes the dialog; the send starts only when the check-in said the
            // workflow goes on.
            if (initiateWorkflow) initiateWFPrevalidate(documentId, context);
        });
        builder.show();
    }

    /**
     * HTML listing the selected documents that can't be sent together (not all at one stage of
     * one workflow team), or null when all can.
     */
    public String checkDocuments(List<SmartFolderDocDetails> documents) {
        // Fewer than two documents can't conflict.
        if (documents == null || documents.size() < 2) return null;
        SmartFolderDocDetails first = documents.get(0);
        StringBuilder html = new StringBuilder();
        for (SmartFolderDocDetails document : documents) {
            // Each document is compared with the first. With three documents where only the third,
            // "D-3", is at another stage, the result is "<b>Review</b><br/>D-3", with the first
            // document's stage in bold.
            if (!TextUtils.equals(document.getWorkflowTeam(), first.getWorkflowTeam())
                    || !TextUtils.equals(document.getCurrentStage(), first.getCurrentStage())) {
                // Numbers are HTML-escaped because the result is shown as HTML.
                html.append("<br/>").append(TextUtils.htmlEncode(String.valueOf(document.getDocNumber())));
            }
        }
        if (html.length() == 0) return null;
        return "<b>" + TextUtils.htmlEncode(String.valueOf(first.getCurrentStage())) + "</b>" + html;
    }

    /**
     * As checkDocuments, for tasks.
     */
    public String checkTask(List<SmartFolderTaskDetail> tasks) {
        if (tasks == null || tasks.size() < 2) return null;
        SmartFolderTaskDetail first = tasks.get(0);
        StringBuilder html = new StringBuilder();
        for (SmartFolderTaskDetail task : tasks) {
            // Only the stage is compared; tasks get no team check.
            if (!TextUtils.equals(task.getCurrentStage(), first.getCurrentStage())) {
                html.append("<br/>").append(TextUtils.htmlEncode(String.valueOf(task.getTaskName())));
            }
        }
        if (html.length() == 0) return null;
        return "<b>" + TextUtils.htmlEncode(String.valueOf(first.getCurrentStage())) + "</b>" + html;
    }

    public void moveToTaskDetails(Activity activity, int taskId, int genoKey, int projectId) {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("Task_Id", taskId);
        intent.putExtra("Geno_Key", genoKey);
        intent.putExtra("ProjectId", projectId);
        activity.startActivity(intent);
    }

    public <T> List<T> convertListToMutableList(List<T> list) {
        // Returns a new ArrayList the caller may change, and an empty one for null.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * The checklist report of a document: generated by the server, then downloaded
     * (getGenerateTPLReportResponse).
     */
    public void generateChecklistReport(int documentId, String projectId, int genoKey, int objectType, Context context) {
        if (!checkConnection()) {
            showToast(orApp(context).getString(R.string.Str_No_Internet_Connection), context);
            return;
        }
        // The reply comes back in getGenerateTPLReportResponse.
        commonPresenter().generateTplCheckListData(documentId, projectId, genoKey, objectType, context);
    }

    /**
     * Whether a report template is mapped for the file type: only the types the report add-in
     * reads.
     */
    public boolean GenerateReportMappingBoolean(String fileType) {
        if (fileType == null) return false;
        // Dots are removed wherever they are, so ".XLSX" and "xlsx" both match.
        String type = fileType.replace(".", "").toLowerCase(Locale.ROOT);
        return type.equals("xls") || type.equals("xlsx") || type.equals("doc") || type.equals("docx");
    }

    // ---------------------------------------------------------------- defects, views, statuses

    /**
     * The defect statuses a status spinner offers, led by "Select" (id 0).
     */
    public ArrayList<SnagStatusClass> initializeStatus(Context context) {
        Context c = orApp(context);
        ArrayList<SnagStatusClass> statuses = new ArrayList<>();
        // Position 0 is a prompt with id 0, so a selection with id 0 means nothing was chosen.
        statuses.add(new SnagStatusClass(0, c.getString(R.string.Str_Select)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.Created.getSnagStatus(), c.getString(R.string.Str_Created)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.Open.getSnagStatus(), c.getString(R.string.Str_Open)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus(), c.getString(R.string.Str_Work_In_Progress)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.Submitted.getSnagStatus(), c.getString(R.string.Str_Submitted)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.Completed.getSnagStatus(), c.getString(R.string.Str_Completed)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.Closed.getSnagStatus(), c.getString(R.string.Str_Closed)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.Reopen.getSnagStatus(), c.getString(R.string.Str_Reopen)));
        statuses.add(new SnagStatusClass(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus(), c.getString(R.string.Str_Cancelled)));
        return statuses;
    }

    /**
     * The same list; IssueStatusActivity.filterStatuses keeps only Closed and Reopen from it.
     */
    public ArrayList<SnagStatusClass> initializeThermaxStatus(Context context) {
        return initializeStatus(context);
    }

    public ArrayList<SnagStatusClass> initializerectificatinStatus(Context context) {
        Context c = orApp(context);
        ArrayList<SnagStatusClass> statuses = new ArrayList<>();
        statuses.add(new SnagStatusClass(0, c.getString(R.string.Str_Select)));
        // Fixed ids 1 to 3, not taken from EnumeratorValues.
        statuses.add(new SnagStatusClass(1, c.getString(R.string.Str_Rectification_Not_Required)));
        statuses.add(new SnagStatusClass(2, c.getString(R.string.Str_Rectification_Not_Possible)));
        statuses.add(new SnagStatusClass(3, c.getString(R.string.Str_Rectified)));
        return statuses;
    }

    /**
     * The usage rows of one defect kind (snag, issue or NCR) under one header naming the kind.
     */
    public List<UsageDefectHeader> groupDefectNcrForDocumentUsage(List<DisplayDocumentUsageNCQualityInfoModel> rows, int objectType) {
        List<UsageDefectHeader> headers = new ArrayList<>();
        // No rows means no header, so an empty section isn't shown.
        if (rows == null || rows.isEmpty()) return headers;
        Context context = MyApplication.getAppContext();
        String title;
        // Anything that isn't a snag or an issue is titled as an NCR.
        if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
            title = context.getString(R.string.Str_snag);
        } else if (objectType == EnumeratorValues.Objects.Issues.getObjects()) {
            title = context.getString(R.string.Str_issue);
        } else {
            title = context.getString(R.string.Str_ncr);
        }
        UsageDefectHeader header = new UsageDefectHeader();
        header.setDefectNcrHeader(title);
        header.setObjectType(objectType);
        // The one header holds all the rows, copied into a new list.
        header.setDefectNcrUsageChildModelList(new ArrayList<>(rows));
        headers.add(header);
        return headers;
    }

    /**
     * The checklist's linked defects under one header per kind (snag, issue or NCR), each defect
     * once: the rows repeat a defect for every checkpoint it links to.
     */
    public List<DefectListHeader> groupLinkDefectAndNcr(List<DefectListModel> defects) {
        Map<Integer, DefectListHeader> headers = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        Context context = MyApplication.getAppContext();
        for (DefectListModel defect : defects) {
            // The key is object type plus id. Rows (snag 5), (snag 5), (issue 7) give two defects
            // under two headers, and the first occurrence is the one kept.
            if (!seen.add(defect.getDEFECT_OBJECT_TYPE() + ":" + defect.getDEFECT_ID())) continue;
            // A null type groups under 0, which gets the NCR title.
            int objectType = defect.getDEFECT_OBJECT_TYPE() == null ? 0 : defect.getDEFECT_OBJECT_TYPE();
            DefectListHeader header = headers.get(objectType);
            if (header == null) {
                header = new DefectListHeader();
                header.setObjectType(objectType);
                if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
                    header.setDefectNcrHeader(context.getString(R.string.Str_snag));
                } else if (objectType == EnumeratorValues.Objects.Issues.getObjects()) {
                    header.setDefectNcrHeader(context.getString(R.string.Str_issue));
                } else {
                    header.setDefectNcrHeader(context.getString(R.string.Str_ncr));
                }
                header.setDefectNcrList(new ArrayList<>());
                headers.put(objectType, header);
            }
            header.getDefectNcrList().add(defect);
        }
        // The LinkedHashMap keeps the headers in the order their kinds first appeared.
        return new ArrayList<>(headers.values());
    }

    /**
     * The specter files of a document; when nothing can be added, only those attached
     * automatically.
     */
    public List<DocumentInfoDetailsModel> SpecterListFilter(DocumentInfoResponse infoResponse, boolean canAddDocument) {
        List<DocumentInfoDetailsModel> specters = new ArrayList<>();
        // Only the first DocumentInfo entry is read.
        if (infoResponse.getDocumentInfo() == null || infoResponse.getDocumentInfo().isEmpty()) return specters;
        List<AttachmentDetails> attachments = infoResponse.getDocumentInfo().get(0).getAttachmentDetails();
        if (attachments == null) return specters;
        for (AttachmentDetails attachment : attachments) {
            Integer documentType = attachment.getDocumentType();
            // Attachments of other document types, or with no type, are skipped.
            if (documentType == null || documentType != EnumeratorValues.DocumentType.Specter.getDocumentType()) continue;
            int autoAttach = attachment.getAutoAttach() == null ? 0 : attachment.getAutoAttach();
            // Without add rights, only automatically attached specters show. A null AutoAttach
            // counts as 0.
            if (!canAddDocument && autoAttach != 1) continue;
            DocumentInfoDetailsModel model = new DocumentInfoDetailsModel();
            // Null ids and types are written as 0.
            model.setFileID(attachment.getFileID() == null ? 0 : attachment.getFileID());
            model.setFileName(attachment.getFileName());
            model.setAssociatedDocumentId(attachment.getAssociatedDocumentId() == null ? 0 : attachment.getAssociatedDocumentId());
            model.setAssociationType(attachment.getAssociationType() == null ? 0 : attachment.getAssociationType());
            model.setAttachedBy(attachment.getCreatedByUser());
            model.setAttachedOn(attachment.getCreatedOn());
            model.setDocumentType(String.valueOf(documentType));
            model.setAutoAttach(autoAttach);
            model.setOriginName(attachment.getOriginName());
            specters.add(model);
        }
        return specters;
    }

    /**
     * Stores the control settings (SETTINGS rows of NAME and VALUE) as preferences by name.
     */
    public void setThermaxConfiguration(DataResponse dataResponse) {
        if (dataResponse.getDataList() == null || dataResponse.getDataList().getSettings() == null) return;
        SharedPreferences.Editor editor = preferences().edit();
        for (List<Common_Format> row : dataResponse.getDataList().getSettings()) {
            String name = null;
            String value = null;
            for (Common_Format cell : row) {
                // Both the NAME/VALUE and the SETTING_NAME/SETTING_VALUE column pairs are read;
                // the last match in a row wins.
                if ("NAME".equalsIgnoreCase(cell.getFieldName()) || "SETTING_NAME".equalsIgnoreCase(cell.getFieldName())) name = cell.getValue();
                if ("VALUE".equalsIgnoreCase(cell.getFieldName()) || "SETTING_VALUE".equalsIgnoreCase(cell.getFieldName())) value = cell.getValue();
            }
            // A null value removes the stored setting, as putString with null does. Rows without a
            // name are skipped.
            if (name != null) editor.putString(name, value);
        }
        // One apply covers all the rows.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public List<UI_ITEMS> getViewDetailsForDefectNcr(DataResponse dataResponse) {
        if (dataResponse.getDataList() == null) return new ArrayList<>();
        // The new UI_ITEMS only tells parseNucluesData which class to build.
        return (List<UI_ITEMS>) parseNucluesData(dataResponse.getDataList().getUI_ITEMS(), new UI_ITEMS());
    }

    @SuppressWarnings("unchecked")
    public List<UI_ITEM_DEFAULT_VALUES> getDefaultViewDetailsForDefectNcr(DataResponse dataResponse) {
        if (dataResponse.getDataList() == null) return new ArrayList<>();
        return (List<UI_ITEM_DEFAULT_VALUES>) parseNucluesData(dataResponse.getDataList().getUI_ITEM_DEFAULT_VALUES(), new UI_ITEM_DEFAULT_VALUES());
    }

    /**
     * Each UI item with the default value the server set for it (matched by UI_ITEM_ID).
     */
    public List<UI_ITEMS> getUpdatedViewDetailsForDefectNcr(List<UI_ITEMS> items, List<UI_ITEM_DEFAULT_VALUES> defaults) {
        for (UI_ITEMS item : items) {
            for (UI_ITEM_DEFAULT_VALUES defaultValue : defaults) {
                // Items without an id never match. When several defaults fit one item, the last
                // one's values stay.
                if (item.getUI_ITEM_ID() == null || !item.getUI_ITEM_ID().equals(defaultValue.getUI_ITEM_ID())) continue;
                item.setDEFAULT_VALUE(defaultValue.getDEFAULT_PROPERTY_VALUE());
                item.setDEFAULT_PROPERTY_VALUE(defaultValue.getDEFAULT_PROPERTY_VALUE());
                item.setDEFAULT_VALUE_INTERNAL(defaultValue.getDEFAULT_PROPERTY_KEY_VALUE());
                // The internal text value is only overwritten when the default carries one.
                if (defaultValue.getDEFAULT_PROPERTY_KEY_VALUE_STRING() != null) {
                    item.setDefaultValueInternalString(defaultValue.getDEFAULT_PROPERTY_KEY_VALUE_STRING());
                }
            }
        }
        // The same list is updated in place and returned.
        return items;
    }

    /**
     * The view id of a UI reply: its first UI_HEADER row's UI_ID, or -1.
     */
    @SuppressWarnings("unchecked")
    public int getViewID(DataResponse dataResponse) {
        if (dataResponse.getDataList() == null) return -1;
        // Header rows are read into the UI_ITEMS model, and the first one with a UI_ID wins.
        for (UI_ITEMS header : (List<UI_ITEMS>) parseNucluesData(dataResponse.getDataList().getUI_HEADER(), new UI_ITEMS())) {
            if (header.getUI_ID() != null) return header.getUI_ID();
        }
        return -1;
    }

    /**
     * The UI items of a view as the property rows the document screens draw, with their
     * defaults.
     */
    public List<ObjectPropertiesList> getViewDetails(DataResponse dataResponse, int objectType, Integer uiId) {
        List<ObjectPropertiesList> properties = new ArrayList<>();
        // The items come with their server defaults already merged in.
        List<UI_ITEMS> items = getUpdatedViewDetailsForDefectNcr(getViewDetailsForDefectNcr(dataResponse), getDefaultViewDetailsForDefectNcr(dataResponse));
        for (UI_ITEMS item : items) {
            ObjectPropertiesList property = new ObjectPropertiesList();
            property.setFieldName(item.getFIELD_NAME());
            property.setFieldDescription(item.getUI_ITEM_DISPLAY_NAME());
            property.setPropertyId(item.getPROPERTY_ID());
            property.setPROPERTY_ID(item.getPROPERTY_ID());
            property.setPROPERTY_TYPE(item.getPROPERTY_TYPE());
            // Only a PROPERTY_TYPE of 2 sets the custom flag; any other value, or null, gives 0.
            property.setIsCustomProperty(item.getPROPERTY_TYPE() != null && item.getPROPERTY_TYPE() == 2 ? 1 : 0);
            property.setDataType(item.getDATA_TYPE() == null ? 0 : item.getDATA_TYPE());
            property.setControlType(item.getCONTROL_TYPE() == null ? 0 : item.getCONTROL_TYPE());
            property.setLovType(item.getLOV_TYPE());
            property.setIsMultipleLOV(item.getMULTIPLE_LOV() == null ? 0 : item.getMULTIPLE_LOV());
            property.setMandatoryProperty(item.getMANDATORY_ATTRIBUTE() == null ? 0 : item.getMANDATORY_ATTRIBUTE());
            property.setIsReadOnly(item.getREAD_ONLY_ATTRIBUTE());
            property.setIsVisible(item.getDISPLAY_IN_UI());
            property.setFieldSize(item.getLENGTH() == null ? 0 : item.getLENGTH());
            property.setPrecision(item.getPRECISION() == null ? 0 : item.getPRECISION());
            property.setScale(item.getSCALE() == null ? 0 : item.getSCALE());
            property.setGroupId(item.getUI_ITEM_GROUP_ID() == null ? 0 : item.getUI_ITEM_GROUP_ID());
            property.setGroupDescription(item.getUI_ITEM_GROUP_NAME());
            property.setClassId(item.getCLASS_ID());
            property.setDefaultValue(item.getDEFAULT_VALUE());
            // The default fills both the value and the shown text; the internal value comes from
            // the key string.
            property.setDisplayValue(item.getDEFAULT_VALUE());
            property.setDefaultValueInternal(item.getDefaultValueInternalString());
            property.setObject_type(objectType);
            properties.add(property);
        }
        return properties;
    }

    /**
     * The document creation view's properties, as getViewDetails gives them.
     */
    public List<ObjectPropertiesList> getViewDetailsfordocAdd(DataResponse dataResponse, int objectType, Integer uiId) {
        return getViewDetails(dataResponse, objectType, uiId);
    }

    // ---------------------------------------------------------------- document creation calls

    /**
     * Runs a call of the main server off the calling thread and waits for it: the reply as a
     * Success, a reply that is no 2xx as a Failure with its code, no reply as a network Failure.
     * The endpoint the callers pass is not needed; the calls go through ApiService.
     */
    private static <T> Resource<T> execute(retrofit2.Call<T> call) {
        final Object[] result = new Object[1];
        // A synchronous Retrofit call can't run on the main thread, so it runs on its own thread.
        // join still makes the caller wait for it.
        Thread thread = new Thread(() -> {
            try {
                retrofit2.Response<T> response = call.execute();
                // A 2xx reply with an empty body counts as a failure with that code.
                result[0] = response.isSuccessful() && response.body() != null
                        ? new Resource.Success<>(response.body())
                        : new Resource.Failure<T>(false, response.code(), null);
            } catch (IOException e) {
                // An IOException means no reply came back: a network failure with no code.
                result[0] = new Resource.Failure<T>(true, null, null);
            }
        });
        thread.start();
        try {
            // join also makes the thread's write to result visible here.
            thread.join();
        } catch (InterruptedException e) {
            // The interrupt flag is set again for the caller, and the wait ends as a network
            // failure. The call's thread is not stopped.
            Thread.currentThread().interrupt();
            return new Resource.Failure<>(true, null, null);
        }
        @SuppressWarnings("unchecked")
        Resource<T> resource = (Resource<T>) result[0];
        return resource;
    }

    public Resource<GenealogyListResponse> manageGenealogyApiCalls(GenealogyListRequest request, Object endpoint) {
        // Each call builds a new ApiService.
        return execute(new ApiService().getAPI().getGenealogyCall(request));
    }

    public Resource<CustomPropertyLOVResponse> manageGetCustomPropertyLovListApiCalls(ObjectCustomPropertyLovIdRequest request, Object endpoint) {
        return execute(new ApiService().getAPI().getObjectCustomPropertyLovCall(request));
    }

    public Resource<GetNumberingBlockValueResponse> manageGetNumberingBlockValueApiCalls(GetNumberingBlockValueRequest request, Object endpoint) {
        return execute(new ApiService().getAPI().getNumberingBlockValueResponseCall(request));
    }

    public Resource<GeneratedNumberResponse> manageGenerateDocNoApiCalls(GenerateNumberRequest request, Object endpoint) {
        return execute(new ApiService().getAPI().getGenerateNumberResponseCall(request));
    }

    // ---------------------------------------------------------------- misc

    /**
     * Links a note or message to a task. The screen that takes the link request is not in the
     * app, so the request is only logged.
     */
    public void LinkNotesOrLinkMessage(Context context, String json, String from) {
        Log.i(TAG, "LinkNotesOrLinkMessage " + from + ": " + json);
    }

    /**
     * The server clock offset, kept for the date fields that show server time.
     */
    public void getServerTimeDetails() {
        commonPresenter().getServerTimeDetails();
    }

    /**
     * The attach choices (camera, gallery, files) a screen offers; picking one reaches the
     * screen through ChooserSelectionListener.
     */
    public void SelectActions(boolean camera, boolean gallery, boolean files, Context context) {
        if (!(context instanceof Activity)) return;
        // Contexts that aren't activities get no dialog.
        new ChooserDialog((Activity) context, "JMS Attachment").show();
    }

    // ---------------------------------------------------------------- replies of the "Common" presenter

    /**
     * The objects passed prevalidation: the Workflow screen opens on them to send.
     */
    @Override
    public void startWorkFlowCommon(PreValidatedWorkflowOperationResponse response, Context context, int isPreValidationTRUE) {
        // A reply with errors stops here after its toast.
        if (!showError(response.getErrorMsg(), context)) return;
        List<PreValidatedWorkflowOperationObjectInfo> objects = response.getPreValidatedWorkflowOperationObjectInfo();
        // With no objects, or no activity to start from, the flow ends without a message.
        if (objects == null || objects.isEmpty() || !(context instanceof Activity)) return;
        // Only an explicit false refuses the send; a null CanPerformSend goes on.
        if (Boolean.FALSE.equals(response.getCanPerformSend())) {
            // the reply's warnings say why the send is refused (an item on hold)
            showAlert(TextUtils.join("\n", errorMessages(response.getWarningMsg())), context);
            return;
        }
        // A stage that is closed (or approved by all) rather than sent: its resources, then the close dialog
        String closeCall = Boolean.TRUE.equals(response.getShowCloseUI()) ? "Close" : Boolean.TRUE.equals(response.getShowApproveByAllUI()) ? "Approve" : null;
        // Close wins when both flags are true, and null flags count as false.
        if (closeCall != null) {
            List<StageResourceDetailsBulkCriteria> criteriaList = new ArrayList<>();
            for (PreValidatedWorkflowOperationObjectInfo object : objects) {
                StageResourceDetailsBulkCriteria criteria = new StageResourceDetailsBulkCriteria();
                criteria.setObjectId(object.getObjectId());
                // The object type comes in through isPreValidationTRUE and is passed on as it is.
                criteria.setObjectType(isPreValidationTRUE);
                criteria.setStageID(object.getStageId());
                // ProcessId numbers the criteria 1, 2, 3 and on, in object order.
                criteria.setProcessId(criteriaList.size() + 1);
                criteriaList.add(criteria);
            }
            // The presenter gets the objects and the close kind together with the criteria.
            new WorkflowPresenter((CommonServiceView) this).getNewWorkflowResourcePre(criteriaList, objects, isPreValidationTRUE, context, closeCall);
            return;
        }
        Intent intent = new Intent(context, Workflow.class);
        intent.putExtra("Button", "Send");
        intent.putExtra("Object", isPreValidationTRUE);
        // Order id -2 when the reply has none.
        intent.putExtra("OrderId", response.getOrderId() == null ? -2 : response.getOrderId());
        intent.putExtra("workflowOperationType", EnumeratorValues.Operations.Send.getOperations());
        intent.putExtra("PreValidatedWorkflowOperationObjectInfo", new ArrayList<>(objects));
        // The Workflow screen reads the next stages of these objects itself.
        context.startActivity(intent);
    }

    @Override
    public void startWorkflowCommonError(String error, Context context) {
        showToast(error, context);
    }

    @Override
    public void getNextStageresponse(GetNextStageResponse getNextStageResponse, Intent intent, Activity activity) {
        if (!showError(getNextStageResponse.getErrorMsg(), activity)) return;
        // The next stages travel in the intent as JSON text.
        intent.putExtra("NextStages", new Gson().toJson(getNextStageResponse.getNextStages()));
        activity.startActivity(intent);
    }

    @Override
    public void getNextStageError(String error) {
        showToast(error, null);
    }

    /**
     * Forward prevalidated: the Forward screen opens on the objects (stageOrder carries the
     * project id and position the object type, as the presenter passes them).
     */
    @Override
    public void getPreValidateForwardResponse(PreValidatedWorkflowOperationResponse response, Context context, Integer stageOrder, int position, List<SelectedObjects> selectedObjects) {
        if (!showError(response.getErrorMsg(), context)) return;
        Intent intent = new Intent(context, ForwardActivity.class);
        // stageOrder carries the project id here, and -2 is used when it is null.
        intent.putExtra("ProjectId", stageOrder == null ? -2 : stageOrder);
        intent.putExtra("ObjectType", position);
        intent.putExtra("SelectedObjectList", new ArrayList<>(selectedObjects));
        List<PreValidatedWorkflowOperationObjectInfo> objects = response.getPreValidatedWorkflowOperationObjectInfo();
        // An empty list is sent instead of a missing extra when the reply has no objects.
        intent.putExtra("PreValidatedWorkflowOperationObjectInfo", objects == null ? new ArrayList<>() : new ArrayList<>(objects));
        context.startActivity(intent);
    }

    @Override
    public void getPreValidateForwardResponseError(String error) {
        showToast(error, null);
    }

    @Override
    public void getPreValidateReassignResponse(PreValidatedWorkflowOperationResponse response, Context context, Integer stageOrder, int position, List<SelectedObjects> selectedObjects) {
        showError(response.getErrorMsg(), context);
    }

    @Override
    public void getPreValidateReassignResponseError(String error) {
        showToast(error, null);
    }

    /**
     * The documents the user may download go on to the download call.
     */
    @Override
    public void preValidateDocumentDownload(PrevalidateDownloadDocumentResponse response, List<DocumentOperationParameters> parameters, Context context) {
        if (!showError(response.getErrorMsg(), context)) return;
        // A reply without its own document list lets all requested documents through. An empty
        // list means none of them may be viewed.
        List<DocumentOperationParameters> allowed = response.getDocumentList() == null ? parameters : response.getDocumentList();
        if (allowed == null || allowed.isEmpty()) {
            showAlert(context.getString(R.string.Str_Failed_To_Download_Documents_You_Do_Not_Have_View_permission_In_Selected_Documents), context);
            return;
        }
        // The reply comes back in downloadDocument.
        commonPresenter().downloadDocumentPre(allowed, context);
    }

    @Override
    public void preValidateDocumentDownloadError(String error) {
        showToast(error, null);
    }

    /**
     * The server copied the documents to TEMP: fetch the file and open it.
     */
    @Override
    public void downloadDocument(DownloadDocumentResponse response, Context context) {
        if (!showError(response.getErrorMsg(), context)) return;
        if (TextUtils.isEmpty(response.getWebFilePath())) {
            showToast(context.getString(R.string.Str_Download_Error), context);
            return;
        }
        // The TEMP folder is put in front of the server's relative path, and the original file
        // name becomes the local name.
        allDownloadDocumentDownloadDocument(generateSVCFileUploadPath() + response.getWebFilePath(), context,
                response.getOriginalDownloadingFileName());
    }

    @Override
    public void downloadDocumentError(String error) {
        showToast(error, null);
    }

    @Override
    public void getGenerateTPLReportResponse(GeneateTPLReportResponse generateTPLReportResponse, Context context) {
        if (showError(generateTPLReportResponse.getErrorMsg(), context)) {
            showToast(context.getString(R.string.Str_notification_success), context);
        }
    }

    @Override
    public void getGenerateTPLReportResponseError(String message) {
        showToast(message, null);
    }

    @Override
    public void closeWorkflowResponse(DocumentOperationResponse documentOperationResponse, Context context, int position, WorkflowCloseDialog workflowCloseDialog) {
        // a refused close keeps the dialog, so the user can pick a code and try again
        if (showError(documentOperationResponse.getErrorMsg(), context)) {
            if (workflowCloseDialog != null) workflowCloseDialog.dismiss();
            showToast(context.getString(R.string.Str_Closed_Successfully), context);
        }
    }

    @Override
    public void closeWorkflowError(String errror) {
        showToast(errror, null);
    }

    @Override
    public void closeTaskWorkflowResponse(TaskOperationResponse taskOperationResponse, Context context, WorkflowCloseDialog workflowCloseDialog) {
        if (showError(taskOperationResponse.getErrorMsg(), context)) {
            if (workflowCloseDialog != null) workflowCloseDialog.dismiss();
            showToast(context.getString(R.string.Str_Closed_Successfully), context);
        }
    }

    @Override
    public void closeTaskWorkflowError(String error) {
        showToast(error, null);
    }

    @Override
    public void closeWorkflowStartResponse(WFStageResourceDetailsBulkResponse wfStageResourceDetailsBulkResponse, List<PreValidatedWorkflowOperationObjectInfo> checkedObjectList, Context context, int isPrevalidation, String fileType) {
        // Errors stop the flow before the dialog opens.
        if (!showError(wfStageResourceDetailsBulkResponse.getErrorMsg(), context)) return;
        // The comment and the chosen response code close the runs of the objects
        WorkflowCloseDialog dialog = new WorkflowCloseDialog(context, wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk(), fileType, checkedObjectList);
        dialog.setWorkflowCloseDialogListener(new WorkflowCloseDialogListener() {
            @Override
            public void workflowCloseDialog(String comment, int responseId) {
                // Task objects close through closeTaskWorkflow, and all others as documents. The
                // dialog is passed along so the reply can dismiss it.
                if (isPrevalidation == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                    new WorkflowPresenter((CommonServiceView) CommonService.this).closeTaskWorkflow(checkedObjectList, comment, context, responseId, dialog);
                } else {
                    new WorkflowPresenter((CommonServiceView) CommonService.this).closeDocumentWorkflow(checkedObjectList, comment, context, responseId, dialog);
                }
            }

            @Override
            public void workflowCloseDialogDismiss() {
            }
        });
        dialog.show();
    }

    @Override
    public void closeWorkflowStartError(String error) {
        showToast(error, null);
    }

    @Override
    public void workflowStageUsersResponse(int position, GetWFStageUserResponse getWFStageUserResponse, List<PreValidatedWorkflowOperationObjectInfo> checkedObjectList, Context context, String fileType) {
        showError(getWFStageUserResponse.getErrorMsg(), context);
    }

    @Override
    public void workflowStageUsersError(String error) {
        showToast(error, null);
    }

    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse, int position) {
        if (dataResponse.getProcessDetails() != null && !dataResponse.getProcessDetails().isEmpty()) {
            // Only the first ProcessDetail's errors are shown; a reply without errors shows
            // nothing.
            showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), null);
        }
    }

    @Override
    public void getCheckedTriggeredListResponseError(String error) {
        showToast(error, null);
    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse, Context context, String phaseId, String process) {
        // This handler and those like it below only report errors; the reply's data isn't used by
        // this service.
        showError(getAssociationPurposeResponse.getErrorMsg(), context);
    }

    @Override
    public void getAssociationPurposeError(String error) {
        showToast(error, null);
    }

    @Override
    public void addSmartFolderRulecriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse response, Context context, String title, int type, String processId) {
        showError(response.getErrorMsg(), context);
    }

    @Override
    public void addSmartFodlerRuleCriteriaError(String error) {
        showToast(error, null);
    }

    @Override
    public void addDocumentPropertiesResponse(Context context, GetSmartFolderRuleCriteriaMappingValuesResponse mappingValuesResponse, String title, int position, int type, GetDocumentPropertiesResponse getDocumentPropertiesResponse) {
        showError(getDocumentPropertiesResponse.getErrorMsg(), context);
    }

    @Override
    public void addDocumentPropertiesError(String error) {
        showToast(error, null);
    }

    @Override
    public void addSmartFolderDocGeneGenealogyProperties(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse, Context context, GetSmartFolderRuleCriteriaMappingValuesResponse mappingValuesResponse, String title, int position, int type, GetDocumentPropertiesResponse getDocumentPropertiesResponse) {
        showError(docGenealogyPropertiesResponse.getErrorMsg(), context);
    }

    @Override
    public void addSmartFolderDocGeneGenealogyPropertiesError(String error) {
        showToast(error, null);
    }

    @Override
    public void getWFRunStageResourceListResponse(DataResponse dataResponse) {
        if (dataResponse.getProcessDetails() != null && !dataResponse.getProcessDetails().isEmpty()) {
            showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), null);
        }
    }

    @Override
    public void getWFRunStageResourceListResponseError(String error) {
        showToast(error, null);
    }

    @Override
    public void getApplicationConfiguration(String message) {
        showToast(message, null);
    }

    @Override
    public void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse, Context context, String loginUserId, String agentId) {
        showError(applicationConfigResponse.getErrorMsg(), context);
    }

    @Override
    public void searchObjectViewResponse(SearchObjectResponse searchObjectResponse, Context context, String inputJson, int position) {
        showError(searchObjectResponse.getErrorMsg(), context);
    }

    @Override
    public void searchObjectError(String error) {
        showToast(error, null);
    }

    @Override
    public void getUploadFileTypeResponse(GetRestrictedFileTypesResponse getRestrictedFileTypesResponse, Context context, String fileType, String processId) {
        showError(getRestrictedFileTypesResponse.getErrorMsg(), context);
    }

    @Override
    public void getuploadFileTypeError(String error) {
        showToast(error, null);
    }

    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse getModuleRestrictedFileTypeResponse, Context context, String fileType, String processId) {
        showError(getModuleRestrictedFileTypeResponse.getErrorMsg(), context);
    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        showToast(error, null);
    }

    @Override
    public void updateUserProfileApiResponse(UpdateUserProfileDisplayPictureResponse response) {
        if (response.getProcessDetails() != null && !response.getProcessDetails().isEmpty()) {
            showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), null);
        }
    }

    @Override
    public void updateUserProfileApiError(String error) {
        showToast(error, null);
    }

    @Override
    public void updateUserApiResponse(UpdateUserResponse updateUserResponse) {
        if (updateUserResponse.getProcessDetails() != null && !updateUserResponse.getProcessDetails().isEmpty()) {
            showNucleusError(updateUserResponse.getProcessDetails().get(0).getErrorDetails(), null);
        }
    }

    @Override
    public void updateUserError(String error) {
        showToast(error, null);
    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse, Context context, String parse) {
        if (showError(addAssoDocumentResponse.getErrorMsg(), context)) {
            showToast(context.getString(R.string.Str_notification_success), context);
        }
    }

    @Override
    public void addAssociatedDocumentError(String error) {
        showToast(error, null);
    }

    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {
        // With no context, any toast goes through the application context.
        showError(manageFileResponse.getErrorMsg(), null);
    }

    @Override
    public void getManageFileError(String error) {
        showToast(error, null);
    }

    // ---------------------------------------------------------------- offline

    /**
     * Keeps the checklist item statuses for offline use, replacing those of each checklist.
     */
    public void checklistStatsuDbInsersion(Context context, List<CheckListItemStatusModel> statuses) {
        if (statuses == null || statuses.isEmpty()) return;
        OfflineChecklistDao dao =
                OfflineChecklistDatabase.getInstance(orApp(context)).offlineChecklistDao();
        List<ChecklistStatus_Table> rows = new ArrayList<>();
        Set<Integer> checklists = new HashSet<>();
        for (CheckListItemStatusModel status : statuses) {
            // A checklist's old rows are deleted the first time it appears, so all of its new rows
            // survive. Rows for checklists 4, 4 and 9 delete 4 and 9 once each and insert three
            // rows.
            if (checklists.add(status.getCHECKLIST_ID())) dao.deleteCheckListStatus(status.getCHECKLIST_ID());
            ChecklistStatus_Table row =
                    new ChecklistStatus_Table();
            row.setChecklistId(status.getCHECKLIST_ID());
            row.setChecklistItemStatusId(status.getCHECKLIST_ITEM_STATUS_ID());
            row.setStatusDescription(status.getSTATUS_DESCRIPTION());
            row.setIsDefault(status.getIS_DEFAULT());
            rows.add(row);
        }
        // One bulk insert after all the deletes, on the calling thread.
        dao.insertCheckListStatusData(rows);
    }

    /**
     * Saves the chosen documents, with the files downloaded for them, into an offline folder.
     */
    public void startSaveDataOffline(List<SmartFolderDocDetails> documents, Context context, int folderId, List<?> downloadedFiles, Object parent, boolean downloadCustomProperty) {
        // The application context is used because the thread may outlive the screen.
        Context appContext = orApp(context).getApplicationContext();
        // Formatted before the thread starts, in the user's pattern; compareCurrentDateAndDbDate
        // reads it back in that form.
        String downloadDate = format(new Date(), commonDateFormat(), TimeZone.getDefault());
        new Thread(() -> {
            List<Doc_Details_Table> rows = new ArrayList<>();
            for (SmartFolderDocDetails document : documents) {
                Doc_Details_Table row = new Doc_Details_Table();
                // a kept server document is known by its server id in IDOC_ID (DOC_ID numbers documents added offline)
                row.setIDOC_ID(document.getDocId());
                // An empty version is stored as null.
                row.setVersionNumber(TextUtils.isEmpty(document.getDocumentVersionNumber()) ? null : Integer.valueOf(document.getDocumentVersionNumber()));
                row.setInternalRevisionNumberId(document.getDocumentInternalRevisionNumber());
                row.setDOC_NO(document.getDocNumber());
                row.setDOC_DESC(document.getDocDescr());
                // GENO_KEY gets -1 and ORDER_ID gets -2 when the server left them empty.
                row.setGENO_KEY(document.getGenoKey() == null ? -1 : document.getGenoKey());
                row.setORDER_ID(TextUtils.isEmpty(document.getProjectId()) ? -2 : Integer.parseInt(document.getProjectId()));
                row.setFOLDER_ID(folderId);
                row.setDownloadDate(downloadDate);
                row.setCustomPropertyDownloaded(downloadCustomProperty);
                if (downloadedFiles != null) {
                    for (Object file : downloadedFiles) {
                        // The last downloaded file that matches the document sets the path.
                        if (file instanceof DocumentDownloadOffline && ((DocumentDownloadOffline) file).getDocumentId() == document.getDocId()) {
                            row.setFILE_PATH(((DocumentDownloadOffline) file).getFilePath());
                        }
                    }
                }
                rows.add(row);
            }
            // All the documents go in one bulk insert.
            AddDocumentDataBase.getInstance(appContext).addDocumentDao().insertDocDetailsTableBulk(rows);
            // the association purposes a comment attached offline is given
            AssociationPurposeResponse purposes = new DocumentAddOfflinePresenter(this).getAssociationPurposeData();
            if (purposes != null && purposes.getAssociationPurposeDetails() != null) {
                List<Association_Purpose_Table> purposeRows = new ArrayList<>();
                for (AssociationPurposeDetails purpose : purposes.getAssociationPurposeDetails()) {
                    Association_Purpose_Table purposeRow = new Association_Purpose_Table();
                    purposeRow.setPURPOSE_ID(purpose.getPurposeId());
                    purposeRow.setPURPOSE_DESCRIPTION(purpose.getPurposeDescription());
                    purposeRows.add(purposeRow);
                }
                AddDocumentDataBase.getInstance(appContext).addDocumentDao().insertAssociationTable(purposeRows);
            }
            // The event is sticky, so a screen that registers after the thread ends still gets it.
            EventBus.getDefault().postSticky(new DocumentOfflineEvent("Document Offline Success Save", new ArrayList<>()));
        }).start();
    }

    /**
     * Adds the documents created offline on the server, with the names their files got on upload,
     * then posts "Document Add Success" with the new documents for the screen to keep offline.
     * Documents the server took are removed from the offline list; the others stay for the next
     * sync.
     */
    public void executeAddDocumentOffline(Context context, List<DocOfflineCustom> uploaded, List<Doc_Details_Table> documentsToAdd, List<Doc_Details_Table> documentsToUpdate) {
        Context appContext = orApp(context).getApplicationContext();
        new Thread(() -> {
            DocumentAddOfflinePresenter presenter =
                    new DocumentAddOfflinePresenter((CommonServiceView) this);
            AddDocumentDao dao =
                    AddDocumentDataBase.getInstance(appContext).addDocumentDao();
            List<DocumentOfflineFolderCustom> added = new ArrayList<>();
            for (Doc_Details_Table document : documentsToAdd) {
                AddBasicDocument basicDocument = new AddBasicDocument();
                // Each document goes as its own one-item request with process id 1.
                basicDocument.setProcessId(1);
                basicDocument.setDocumentNumber(document.getDOC_NO());
                basicDocument.setDocumentDescription(document.getDOC_DESC());
                basicDocument.setGenealogyId(document.getGENO_KEY());
                basicDocument.setProjectId(document.getORDER_ID());
                // Stays 0 unless an uploaded file matches the document's offline id below.
                basicDocument.setDocumentAddedWithPhysicalFile(0);
                for (DocOfflineCustom file : uploaded) {
                    if (file.getDocumentId() != document.getDOC_ID()) continue;
                    basicDocument.setDocumentAddedWithPhysicalFile(1);
                    // The upload's TEMP name becomes the encrypted file, and the local file name
                    // is both the file name and the original name.
                    basicDocument.setEncryptedFile(file.getFilePathUrl());
                    basicDocument.setFileName(new File(document.getFILE_PATH()).getName());
                    basicDocument.setOriginalFileName(new File(document.getFILE_PATH()).getName());
                }
                List<AddBasicDocument> request = new ArrayList<>();
                request.add(basicDocument);
                AddDocumentResponse response = presenter.getAddDocumentDataOffline(
                        request, new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                // A failed or empty reply skips the delete, so the document stays offline for the
                // next sync.
                if (response == null || !isSuccess(response.getErrorMsg()) || response.getAddDocumentInfo() == null) continue;
                for (AddDocumentResponseInfo info : response.getAddDocumentInfo()) {
                    DocumentOfflineFolderCustom folderDocument = new DocumentOfflineFolderCustom();
                    folderDocument.setDocumentId(info.getDocumentId());
                    // The new server id keeps the offline folder, so the screen can file it there.
                    folderDocument.setFolderId(document.getFOLDER_ID());
                    added.add(folderDocument);
                }
                // a document added offline has no server id yet (IDOC_ID 0): it goes by its offline DOC_ID
                dao.deleteDocumentByDocumentId(document.getDOC_ID());
            }
            // Posted after all documents have been tried, with only the ones the server took.
            EventBus.getDefault().postSticky(new DocumentOfflineEvent("Document Add Success", added));
        }).start();
    }

    /**
     * Sends the offline edits of documents kept offline, then posts "Document Update Success".
     */
    public void executeUpdateDocumentOffline(Context context, List<Doc_Details_Table> documentsToUpdate, List<Doc_Details_Table> documentsToAdd) {
        new Thread(() -> {
            DocumentAddOfflinePresenter presenter =
                    new DocumentAddOfflinePresenter((CommonServiceView) this);
            List<UpdateDocumentDetails> details = new ArrayList<>();
            for (Doc_Details_Table document : documentsToUpdate) {
                UpdateDocumentDetails detail = new UpdateDocumentDetails();
                // a kept document's server id is its IDOC_ID
                detail.setDocumentId(document.getIDOC_ID());
                detail.setDocumentNumber(document.getDOC_NO());
                detail.setDocumentDescription(document.getDOC_DESC());
                details.add(detail);
            }
            // All edits go in one request. Nothing is sent when there are none, but the event
            // still goes out.
            if (!details.isEmpty()) presenter.getUpdateDocumentData(details, new ArrayList<>());
            EventBus.getDefault().postSticky(new DocumentOfflineEvent("Document Update Success", new ArrayList<>()));
        }).start();
    }

    /**
     * Attaches the comment files uploaded for documents kept offline (uploadedNames in the order
     * of attachments), drops the ones sent from the offline store and posts "Document Comment
     * Attachment Success".
     */
    public void executeUpdateAttachmentOffline(Context context, List<Doc_Attachments> attachments, List<String> uploadedNames, List<Doc_Details_Table> documentsToUpdate) {
        Context appContext = orApp(context).getApplicationContext();
        new Thread(() -> {
            DocumentAddOfflinePresenter presenter =
                    new DocumentAddOfflinePresenter((CommonServiceView) this);
            List<MainDocumentDetails> mainDocuments = new ArrayList<>();
            List<AssociatedDocumentDetails> associated = new ArrayList<>();
            // Attachments and names are paired by index, stopping at the shorter list.
            for (int i = 0; i < attachments.size() && i < uploadedNames.size(); i++) {
                Doc_Attachments attachment = attachments.get(i);
                // One process per attachment pairs each file with its document, as the online attach does.
                MainDocumentDetails main = new MainDocumentDetails();
                main.setProcessId(i + 1);
                main.setMainDocumentId(attachment.getIDOC_ID());
                main.setMainDocumentRevisionNumber(-1);
                main.setAssociationType(attachment.getASSO_TYPE());
                mainDocuments.add(main);
                String fileName = new File(attachment.getFILE_PATH()).getName();
                AssociatedDocumentDetails file = new AssociatedDocumentDetails();
                file.setProcessId(i + 1);
                file.setFileName(fileName);
                // The type keeps its dot, so "site.jpg" gives ".jpg"; a name without a dot gives
                // "".
                file.setFileType(fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
                file.setTempFileURL(uploadedNames.get(i));
                file.setSourceLocation(fileName);
                file.setRunId(-1);
                file.setRoutingId(-1);
                file.setRoutingSubId(-1);
                file.setAutoAttach(0);
                file.setAssociationType(attachment.getASSO_TYPE());
                file.setTempWebFileURL("");
                file.setAssociationPurpose(attachment.getPURPOSE_DESCRIPTION());
                file.setDescription(attachment.getREMARKS());
                associated.add(file);
            }
            if (!associated.isEmpty()) {
                AddAssoDocumentResponse response = presenter.getAssociatedDocumentData(mainDocuments, associated);
                if (response != null && isSuccess(response.getErrorMsg())) {
                    // Only the first associated.size() attachments were sent, so only they are
                    // removed. Three attachments and two names delete the first two and keep the
                    // third.
                    AddDocumentDataBase.getInstance(appContext).addDocumentDao().deleteAttachmentDetails(attachments.subList(0, associated.size()));
                }
            }
            // Posted whether or not any attachment was sent.
            EventBus.getDefault().postSticky(new DocumentOfflineEvent("Document Comment Attachment Success", new ArrayList<>()));
        }).start();
    }

    public void startDocumentAddOperationUsingGenealogyWithoutPhysicalFile(Context context, int genealogyKey, int objectType) {
        offlineNotDone("startDocumentAddOperationUsingGenealogyWithoutPhysicalFile", context);
    }

    private void offlineNotDone(String operation, Context context) {
        Log.e(TAG, operation + " is not written yet");
        showToast(orApp(context).getString(R.string.str_feature_not_available), context);
    }
}
