/*
 * Builds and sends either a notification about a document or a task, or a correspondence mail
 * about a list of objects, from one dialog whose mode is fixed by which constructor was used.
 * onCreate fills the subject, a plain-text summary and an editable HTML body shown in a WebView,
 * then starts presenter requests whose SendNotificationView callbacks fill the To, Cc and Bcc
 * token views and their autocomplete lists. Token listener callbacks keep the internal, external
 * and selected-user lists in step with the tokens. The Notify button reads the edited HTML back
 * from the WebView, checks the required fields and sends through the document presenter or the
 * workflow presenter. Results and cancels are posted as sticky EventBus events chosen by the type
 * of the host context.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.TokenAutoComplete.NotificationContactsCompletionView;
import com.app.wrench.smartproject.TokenAutoComplete.Person;
import com.app.wrench.smartproject.TokenAutoComplete.PersonAdapter;
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView;
import com.app.wrench.smartproject.customDataClasses.ChipUser;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.CheckInUploadMailSendEvent;
import com.app.wrench.smartproject.event.MailSendEvent;
import com.app.wrench.smartproject.event.NotificationSuccessEvent;
import com.app.wrench.smartproject.event.OnlineDocAddMailSendEvent;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Mail.MailAttachments;
import com.app.wrench.smartproject.model.Mail.MailContentDetails;
import com.app.wrench.smartproject.model.Mail.SendMail;
import com.app.wrench.smartproject.model.Mail.SendMailExternalRecepients;
import com.app.wrench.smartproject.model.Mail.SendMailInternalRecepients;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Notification.ExternalMailRecipient;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsExternal;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsInternal;
import com.app.wrench.smartproject.model.Notification.MailListDataModel;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.InternalMailRecipient;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBulDataResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab1Presenter;
import com.app.wrench.smartproject.presenter.TaskDetailPresenter;
import com.app.wrench.smartproject.presenter.UserSelectionWorkflowPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Safelist;

/**
 * Acts as its own click listener, presenter view and token listener, so every network callback and
 * token change lands in this instance and updates the shared recipient lists directly. onCreate
 * must run before any callback arrives, because it creates those lists and finds the views the
 * callbacks write into.
 */
public class SendNotificationDialog extends Dialog implements View.OnClickListener,
        SendNotificationView, TokenCompleteTextView.TokenListener<Person> {

    /**
     * Name of the preferences file opened in onCreate. It is read for "action_name" (which user
     * set and subject flow to use), "Login" (the current user name, removed from recipients) and
     * "UserId".
     */
    public static final String mypreference = "mypref";
    /**
     * Genealogy key of the document, copied from the document details when present and sent with
     * the resource-pool request when notifyType is 0. It stays 0 when no details were supplied.
     */
    int genoKey;
    Button notifyButton, cancelButton;
    EditText docNumberEdit, docDescriptionEdit, sheetNumberEdit, subjectEdit,
            messageEdit;
    TextView headingView, detailToggleView;
    CommonService commonService;
    LinearLayout documentsChildLayout, basicDetailLayout, documentsSubChildLayout;
    WebView webView;
    /**
     * Raw lists that hold ChipUser objects and are cast back when read. selectedUsers collects
     * users preloaded as recipients in notification mode, and groupUsers holds the candidates
     * offered by autocomplete.
     */
    List selectedUsers, pendingUsers, groupUsers;
    public SharedPreferences sharedpreferences;
    com.app.wrench.smartproject.TokenAutoComplete.NotificationContactsCompletionView toView;
    com.app.wrench.smartproject.TokenAutoComplete.NotificationContactsCompletionView ccView;
    com.app.wrench.smartproject.TokenAutoComplete.NotificationContactsCompletionView bccView;
    DocumentDetailsTab1Presenter documentPresenter;
    private TransparentProgressDialog progressDialog;
    /**
     * Internal recipients that will be sent. Entries come from onTokenAdded and from
     * addNewRecipient when a mail structure is preloaded, and matching entries are dropped again
     * in onTokenRemoved.
     */
    List<InternalMailRecipient> internalRecipients;
    /**
     * External addresses that will be sent, each carrying its To, Cc or Bcc mode. Filled and
     * emptied the same way as internalRecipients.
     */
    private List<ExternalMailRecipient> externalMailRecipientList;
    public SharedPreferences.Editor editor;
    private CommonServicePresenter commonServicePresenter;
    /**
     * The detail fields default to empty strings so that string concatenation and escapeHtml print
     * blanks, not "null", when the server omits a value. messageHtml holds the body captured from
     * the WebView on Notify and is the fallback body when no server message was received.
     */
    String messageHtml, taskNameHolder = "", documentNumber = "", documentDescription = "",
            sheetNumber = "", projectIdText = "", projectDescription = "", revisionNumber = "",
            modifiedBy = "", modifiedOn = "",
            dateFormat = "dd/MMM/yyyy hh:mm a", plainText = "";
    /**
     * recipientCount goes up by one for each internal token added and is passed unchanged to
     * sendNotificationCallPre. orderId stays 0 unless the document carries a positive order id.
     * notifyType 0 and 2 are the document flows (subjects "is modified." and "is completed."), and
     * 1 loads task details.
     */
    int recipientCount = 0, orderId = 0, notifyType = 0;
    /**
     * Task name and order number shown in the task summary. In document mode projectId holds the
     * document's order number instead.
     */
    String taskName = "", projectId = "";
    /**
     * Subject and message returned by the notification-content request. They override the field
     * contents when updateUIWithNotificationContent sends, but only if they are non-empty.
     */
    String subject = "", message = "";
    private Handler mainHandler;

    {
        // The instance initializer runs before each constructor body, so all three constructors
        // get a handler bound to the main looper for posting WebView work from background
        // callbacks.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    Context context;
    /**
     * An empty correspondenceType means notification mode. Any other value, which only the
     * list-of-objects constructor sets, switches onCreate to correspondence-mail mode with Cc and
     * Bcc fields.
     */
    String action, correspondenceType = "";
    int taskId;
    DocumentInfoResponse documentInfoResponse;
    int objectId, objectType;
    List objectIds;

    /**
     * Document constructor. "Notify-Doc" (any letter case) selects notifyType 2, and any other
     * action selects 0. objectId is the document id used for content and recipient lookups.
     */
    public SendNotificationDialog(@NonNull Context context, String action, DocumentInfoResponse documentInfoResponse, int objectId) {
        super(context);
        this.context = context;
        this.action = action;
        if (action.equalsIgnoreCase("Notify-Doc"))
            notifyType = 2;
        else
            notifyType = 0;

        // The caller's action has already picked notifyType, so it is replaced here and the
        // heading always reads "Notify" for this constructor.
        this.action = "Notify";
        this.documentInfoResponse = documentInfoResponse;
        this.objectId = objectId;
    }

    /**
     * Final HTML document assembled from the WebView body on Notify, wrapped in html and body tags
     * before it is copied into messageHtml.
     */
    String htmlContent = "";

    @Override
    public void onTokenIgnored(Person justRemoved) {

    }

    /**
     * Turns a newly added token into a recipient record. External mail tokens go to
     * externalMailRecipientList with the token name as the address, and all other tokens go to
     * internalRecipients with the name as login. Mail mode comes from getFrom compared without
     * case, so the lowercase "to", "cc" and "bcc" sources used by this class's Person objects
     * match. A source other than those three leaves the mode at the model's default.
     */
    @Override
    public void onTokenAdded(Person token) {
        String nameContent = token.getName();
        if (token.isExternalMail()) {
            ExternalMailRecipient externalMailRecipient = new ExternalMailRecipient();
            externalMailRecipient.setProcessId(1);
            externalMailRecipient.setExternalMailId(token.getName());
            if (token.getFrom().equalsIgnoreCase("To"))
                externalMailRecipient.setMailMode(EnumeratorValues
                        .CorrespondenceRecipientType
                        .To
                        .getCorrespondenceRecipientType());

            if (token.getFrom().equalsIgnoreCase("Cc"))
                externalMailRecipient.setMailMode(EnumeratorValues
                        .CorrespondenceRecipientType
                        .Cc
                        .getCorrespondenceRecipientType());
            if (token.getFrom().equalsIgnoreCase("Bcc"))
                externalMailRecipient.setMailMode(EnumeratorValues
                        .CorrespondenceRecipientType
                        .Bcc
                        .getCorrespondenceRecipientType());

            externalMailRecipientList.add(externalMailRecipient);
        } else {
            // Only internal tokens are counted. For example, adding two colleagues and one outside
            // address gives recipientCount 2.
            recipientCount = recipientCount + 1;
            InternalMailRecipient newRecipient = new InternalMailRecipient();
            newRecipient.setProcessId(1);
            if (token.getFrom().equalsIgnoreCase("To"))
                newRecipient.setMailMode(EnumeratorValues
                        .CorrespondenceRecipientType
                        .To
                        .getCorrespondenceRecipientType());
            if (token.getFrom().equalsIgnoreCase("Cc"))
                newRecipient.setMailMode(EnumeratorValues
                        .CorrespondenceRecipientType
                        .Cc
                        .getCorrespondenceRecipientType());
            if (token.getFrom().equalsIgnoreCase("Bcc"))
                newRecipient.setMailMode(EnumeratorValues
                        .CorrespondenceRecipientType
                        .Bcc
                        .getCorrespondenceRecipientType());
            newRecipient.setLoginName(token.getName());
            // Every internal recipient built here, like the ones from addNewRecipient, gets
            // processId 1 and userType 2.
            newRecipient.setUserType(2);

            internalRecipients.add(newRecipient);
        }
    }

    @Override
    public void onTokenRemoved(Person token) {
        // Matching uses the token name against login names without regard to case or field. A
        // login that appears in both To and Cc is therefore dropped from every internal entry that
        // matches, not only from the field the token was removed from.
        for (int j = 0; j < internalRecipients.size(); j++) {
            if (token.getName().equalsIgnoreCase
                    (internalRecipients.get(j).getLoginName())) {
                internalRecipients.remove(j);
            }
        }
        // External entries are matched by address the same way, again without regard to which
        // field they were in.
        for (int j = 0; j < externalMailRecipientList.size(); j++) {
            if (token.getName().equalsIgnoreCase
                    (externalMailRecipientList.get(j).getExternalMailId())) {
                externalMailRecipientList.remove(j);
            }
        }
        // selectedUsers entries must be ChipUser objects, because the cast here fails on any other
        // element type.
        for (int i = 0; i < selectedUsers.size(); i++) {
            if (token.getName().equalsIgnoreCase((((ChipUser) selectedUsers.get(i)).getLoginName()))) {
                selectedUsers.remove(i);
            }
        }
        while (selectedUsers.remove(null)) ;
        while (internalRecipients.remove(null)) ;
        while (externalMailRecipientList.remove(null)) ;
    }

    /**
     * Task or generic constructor. The caller gives notifyType directly, and a value of 1 makes
     * onCreate load details for taskId. With 0 or 2 no document info is supplied, so only the
     * server content request fills the message.
     */
    public SendNotificationDialog(@NonNull Context context, String action, int typeIndicator, int taskId) {
        super(context);
        this.context = context;
        this.action = action;
        notifyType = typeIndicator;
        this.taskId = taskId;
    }

    /**
     * Correspondence constructor. A non-empty correspondTypeIndicator puts onCreate into mail mode
     * for the given object ids and type. notifyType keeps its default of 0.
     */
    public SendNotificationDialog(@NonNull Context context, String action,
                                  List<Integer> _objectIds, int _objectType, String correspondTypeIndicator) {
        super(context);
        this.context = context;
        this.action = "Notify";
        this.objectIds = _objectIds;
        this.objectType = _objectType;
        correspondenceType = correspondTypeIndicator;
    }


    /**
     * Adds a preloaded external address with an explicit mail mode. Only the mail-structure
     * callback uses it, to register server-supplied recipients next to the tokens it creates.
     */
    private void addExternalRecipient(String from, int mailMode) {

        ExternalMailRecipient externalMailRecipient = new ExternalMailRecipient();
        externalMailRecipient.setProcessId(1);
        externalMailRecipient.setExternalMailId(from);
        externalMailRecipient.setMailMode(mailMode);
        externalMailRecipientList.add(externalMailRecipient);
    }

    /**
     * Internal counterpart of addExternalRecipient, building the same fields onTokenAdded sets.
     * Unlike onTokenAdded it does not change recipientCount.
     */
    private void addNewRecipient(String from, int mailMode) {
        InternalMailRecipient newRecipient = new InternalMailRecipient();
        newRecipient.setProcessId(1);
        newRecipient.setLoginName(from);
        newRecipient.setUserType(2);
        newRecipient.setMailMode(mailMode);
        internalRecipients.add(newRecipient);
    }

    /**
     * Cleans server-supplied HTML with Jsoup's relaxed safelist and also keeps the style attribute
     * on every element, so inline formatting survives while script and other disallowed markup are
     * stripped. A null input returns null.
     */
    private static String sanitizeHtml(String html) {
        if (html == null)
            return null;
        return Jsoup.clean(html, Safelist.relaxed().addAttributes(":all", "style"));
    }

    /**
     * HTML-encodes plain field values before they are put into the generated body. For example
     * "A&B <rev>" becomes "A&amp;B &lt;rev&gt;". A null input returns null.
     */
    private static String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * To call check notification API to get notification text
     */
    private void callMessaageAPI() {
        // Runs after the local subject, message and HTML are filled in. A non-empty response
        // replaces them, and an empty one leaves them in place. notifyType 0 or 2 queries by
        // objectId as a DOCUMENT; any other value queries by taskId as a TASK.
        progressDialog.show();
        if (notifyType == 0 || notifyType == 2) {
            commonServicePresenter
                    .checkNotificationContentRequest
                            (objectId, EnumeratorValues
                                    .ObjectType
                                    .DOCUMENT
                                    .getObjectType())
                    .thenAccept(response -> {
                        // A null response, an empty detail list or a null first entry all leave
                        // the locally built subject and body untouched.
                        if (response != null) {
                            if (response.getMailContentDetails() != null
                                    && !response.getMailContentDetails().isEmpty()) {
                                // Only the first content entry is used, and any further entries
                                // are ignored.
                                MailContentDetails mailContentDetails = response.getMailContentDetails().get(0);
                                if (mailContentDetails != null) {
                                    subject = mailContentDetails.getSubject();
                                    message = mailContentDetails.getMessage();
                                    messageEdit.setText(message);
                                    subjectEdit.setText(subject);
                                    // The WebView load goes through the main-looper handler and is
                                    // skipped if the view was never found. The server message is
                                    // sanitized and wrapped in the same editable div the local
                                    // body uses.
                                    mainHandler.post(() -> {
                                        if (webView != null)
                                            webView.loadDataWithBaseURL
                                                    ("",
                                                            "<div contenteditable='true' " +
                                                                    "style='outline:none;height:100%;width:100%;'>" +
                                                                    sanitizeHtml(message) + "</div>",
                                                            "text/html", "UTF-8", "");
                                    });

                                }

                            }

                        }
                    }).exceptionally(throwable -> {
                // Failures are only printed, so the dialog keeps the locally built subject and
                // body.
                throwable.printStackTrace();
                return null;
            });
        } else {
            // Task flow: content is looked up by taskId with the TASK object type instead of the
            // document id.
            commonServicePresenter
                    .checkNotificationContentRequest
                            (taskId, EnumeratorValues
                                    .ObjectType
                                    .TASK
                                    .getObjectType())
                    .thenAccept(response -> {
                        if (response != null) {
                            if (response.getMailContentDetails() != null
                                    && !response.getMailContentDetails().isEmpty()) {
                                MailContentDetails mailContentDetails = response.getMailContentDetails().get(0);
                                if (mailContentDetails != null) {
                                    subject = mailContentDetails.getSubject();
                                    message = mailContentDetails.getMessage();
                                    messageEdit.setText(message);
                                    subjectEdit.setText(subject);
                                    // Loads the task's server message into the same editable
                                    // wrapper div used for documents.
                                    webView.loadDataWithBaseURL
                                            ("",
                                                    "<div contenteditable='true' " +
                                                            "style='outline:none;height:100%;width:100%;'>" +
                                                            sanitizeHtml(message) + "</div>",
                                                    "text/html", "UTF-8", "");
                                }

                            }

                        }
                    }).exceptionally(throwable -> {
                throwable.printStackTrace();
                return null;
            });
        }
    }

    /**
     * Must run after setContentView, since every lookup here depends on the inflated layout.
     * Labels depend on notifyType, so notifyType has to be set by the constructor before onCreate
     * calls this.
     */
    private void initViews() {
        headingView = findViewById(R.id.heading_tv);
        notifyButton = findViewById(R.id.btn_notify);
        cancelButton = findViewById(R.id.btn_cancel_dialog);
        docNumberEdit = findViewById(R.id.doc_no);
        docDescriptionEdit = findViewById(R.id.doc_desc);
        sheetNumberEdit = findViewById(R.id.sheet_no);
        subjectEdit = findViewById(R.id.subject_et);
        messageEdit = findViewById(R.id.message_et);
        detailToggleView = findViewById(R.id.document_detail_tv);
        if (notifyType == 0 || notifyType == 2) {
            detailToggleView.setText("Document Details");
            docNumberEdit.setHint(R.string.Str_Document_Number);
            docDescriptionEdit.setHint(R.string.Str_Document_Description);
        } else {
            // In task mode the floating labels of the description and sheet fields are renamed on
            // their TextInputLayout containers, because those layouts show their own hint above
            // the text fields.
            TextInputLayout docDesclyt = findViewById(R.id.txt_docDesclyt);
            docDesclyt.setHint("Task Name");
            TextInputLayout sheetlyt = findViewById(R.id.txt_sheetlyt);
            sheetlyt.setHint("Project Id");
            detailToggleView.setText("Task Details");
            docNumberEdit.setHint("Document Number");
            docDescriptionEdit.setHint("Task Name");
            sheetNumberEdit.setHint("Project Id");
        }

        documentsChildLayout = findViewById(R.id.ln_documents_child);
        basicDetailLayout = findViewById(R.id.ln_basic_detail);
        documentsSubChildLayout = findViewById(R.id.ln_documents_sub_child);
        toView = findViewById(R.id.completionView_to);
        ccView = findViewById(R.id.completionView_cc);
        bccView = findViewById(R.id.completionView_bcc);
        webView = findViewById(R.id.webview_send_notificatn);
        // A transparent background lets the dialog's background show behind the editable body.
        webView.setBackgroundColor(Color.TRANSPARENT);
        setupWebViewClient();
        // JavaScript stays enabled because the Notify handler reads the edited body back with
        // evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent scroll containers from taking touch gestures meant for the editor.
                // Returning false lets the WebView still handle the event itself.
                webView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Fills the task summary from the first TaskBasicProperties entry, which
     * getBulkTaskDataResponse only passes when the list is non-empty. Optional fields keep their
     * "" defaults when null. It then builds the escaped HTML body and plain summary, and finally
     * calls callMessaageAPI so that server content can replace them.
     */
    private void manageTaskDetails(TaskBulDataResponse bulkResponse) {
        taskId = bulkResponse.getTaskBasicProperties()
                .get(0)
                .getTaskId();
        if (bulkResponse.getTaskBasicProperties().get(0).getOrderDescription() != null)
            projectDescription = bulkResponse.getTaskBasicProperties()
                    .get(0).getOrderDescription();
        if (bulkResponse.getTaskBasicProperties().get(0).getDocumentNumber() != null)
            documentNumber = bulkResponse.getTaskBasicProperties().get(0).getDocumentNumber();
        taskName = bulkResponse.getTaskBasicProperties().get(0).getTaskName();
        if (bulkResponse.getTaskBasicProperties().get(0).getOrderNo() != null)
            projectId = bulkResponse.getTaskBasicProperties().get(0).getOrderNo();
        docNumberEdit.setText(bulkResponse.getTaskBasicProperties().get(0).getDocumentNumber());
        docDescriptionEdit.setText(bulkResponse.getTaskBasicProperties().get(0).getTaskName());
        sheetNumberEdit.setText(bulkResponse.getTaskBasicProperties().get(0).getOrderNo());
        // Example: a task named "Pour slab" gives the subject "Task Pour slab is completed."
        String subjectText = "Task " +
                bulkResponse.getTaskBasicProperties().get(0).getTaskName() + " is completed.";
        subjectEdit.setText(subjectText);
        // Each field is one styled span after a line break, with values escaped so user text
        // cannot inject markup. The four trailing line breaks leave empty space below the details
        // for typing.
        String newData = "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Task_Name) + ": " + escapeHtml(taskName) + "</span>";
        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                " font-size: 10pt;color:black;\">" +
                context.getString(R.string.Str_Reserveed_DocumentNumber) + ": " + escapeHtml(documentNumber) + "</span>";
        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Project_Id) + ": " + escapeHtml(projectId) + "</span>";
        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Project_Description) + ": " + escapeHtml(projectDescription) + "</span>";
        newData = newData + "<br><br><br><br>";
        webView.loadDataWithBaseURL
                ("",
                        "<div contenteditable='true' " +
                                "style='outline:none;height:100%;width:100%;'>" +
                                newData + "</div>",
                        "text/html", "UTF-8", "");
        webView.setVisibility(View.VISIBLE);
        // Plain-text version of the same details, shown in messageEdit. It uses the raw values,
        // which are not HTML-escaped.
        String messageText = "Task Name : " + taskName +
                "\nReserved Document Number : " + documentNumber +
                "\nProject Id : " + projectId +
                "\nProject Description : " + projectDescription +
                "\n";
        messageEdit.setText(messageText);
        callMessaageAPI();
    }

    /**
     * Order matters here. The layout is set before initViews, and the lists and presenters are
     * created before any request starts, so that callbacks can write into them. Then the dialog
     * branches into notification mode, where document or task details and recipients are loaded,
     * or mail mode, where the mail frame is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.send_notification_dialog);
        progressDialog = new TransparentProgressDialog(context);
        commonService = new CommonService();
        commonServicePresenter = new CommonServicePresenter(this);
        documentPresenter = new DocumentDetailsTab1Presenter(this);
        sharedpreferences = getContext().getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        selectedUsers = new ArrayList<>();
        pendingUsers = new ArrayList<>();
        groupUsers = new ArrayList<>();
        internalRecipients = new ArrayList<>();
        externalMailRecipientList = new ArrayList<>();
        initViews();
        headingView.setText(action);
        commonService.disableCopyPaste(toView);
        notifyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        basicDetailLayout.setOnClickListener(this);
        // Notification mode, selected because no correspondence type was given.
        if (correspondenceType.equals("")) {
            if (notifyType == 0 || notifyType == 2) {
                findViewById(R.id.ln_basic_detail).setVisibility(View.VISIBLE);
                findViewById(R.id.ln_documents_sub_child).setVisibility(View.VISIBLE);
                // Only the first DocumentInfo entry is read. When no document info or no details
                // are available, the server content request alone fills the subject and body.
                if (documentInfoResponse != null &&
                        documentInfoResponse.getDocumentInfo() != null) {
                    if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails() != null) {
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber() != null)
                            documentNumber = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber();
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentDescription() != null)
                            documentDescription = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentDescription();
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getSheetNumber() != null)
                            sheetNumber = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getSheetNumber();
                        // The order id is kept only when it is positive. It then feeds both the
                        // plain-text "Project Id" line and the orderId used for recipient lookups,
                        // while the HTML body shows the order number held in projectId.
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID() != null && documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID() > 0) {
                            projectIdText = String.valueOf(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID());
                            orderId = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID();
                        }
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderDescription() != null)
                            projectDescription = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderDescription();
                        // The null check is on RevisionNoValue, but the value copied is
                        // UserRevNoValue.
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getRevisionNoValue() != null)
                            revisionNumber = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getUserRevNoValue();
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getLastEditedBy() != null)
                            modifiedBy = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getLastEditedBy();
                        // The last-edited timestamp is reformatted by CommonService before it is
                        // shown.
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getLastEditedOn() != null)
                            modifiedOn = commonService.DateParsorAtomFormat(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getLastEditedOn());
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getGenoKey() != null)
                            genoKey = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getGenoKey();
                        if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderNo() != null)
                            projectId = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderNo();
                        docNumberEdit.setText(documentNumber);
                        docDescriptionEdit.setText(documentDescription);
                        sheetNumberEdit.setText(sheetNumber);
                        // Example: document "D-100" gives the subject "Document D-100 is
                        // modified." when notifyType is 0 and "Document D-100 is completed." when
                        // it is 2.
                        if (notifyType == 0) {
                            String subjectText = "Document " + documentNumber + " is modified.";
                            subjectEdit.setText(subjectText);
                        } else {
                            String subjectText = "Document " + documentNumber + " is completed.";
                            subjectEdit.setText(subjectText);
                        }

                        // Builds the HTML detail rows the same way as the task summary: one
                        // escaped, styled span per field, then blank lines at the end.
                        String newData = "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Document_Number) + ": " + escapeHtml(documentNumber) + "</span>";
                        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" +
                                context.getString(R.string.Str_Document_Description) + ": " + escapeHtml(documentDescription) + "</span>";
                        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Project_Id) + ": " + escapeHtml(projectId) + "</span>";
                        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Project_Description) + ": " + escapeHtml(projectDescription) + "</span>";
                        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Sheet_Number) + ": " + escapeHtml(sheetNumber) + "</span>";
                        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Revision_Number) + ": " + escapeHtml(revisionNumber) + "</span>";
                        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Modified_BY) + ": " + escapeHtml(modifiedBy) + "</span>";
                        newData = newData + "<br><span style=\"font-family: tahoma,arial,helvetica,sans-serif;" +
                                " font-size: 10pt;color:black;\">" + context.getString(R.string.Str_Modified_On) + ": " + escapeHtml(modifiedOn) + "</span>";
                        newData = newData + "<br><br><br><br>";

                        webView.loadDataWithBaseURL
                                ("",
                                        "<div contenteditable='true' " +
                                                "style='outline:none;height:100%;width:100%;'>" +
                                                newData + "</div>",
                                        "text/html", "UTF-8", "");
                        webView.setVisibility(View.VISIBLE);
                        String messageText = "Document Number : " + documentNumber +
                                "\nDocument Description : " + documentDescription +
                                "\nProject Id : " + projectIdText +
                                "\nProject Description : " + projectDescription +
                                "\nSheet Number : " + sheetNumber +
                                "\nRevision Number : " + revisionNumber +
                                "\nModified By : " + modifiedBy +
                                "\nModified On : " + modifiedOn;
                        messageEdit.setText(messageText);
                        // The server content request runs after the local fill, so a non-empty
                        // server subject and message replace what was just written.
                        callMessaageAPI();
                    } else {
                        callMessaageAPI();
                    }
                } else {
                    callMessaageAPI();
                }
                // The saved action name picks the resource-pool operation type. "Upload" (also the
                // default when the key is missing) maps to UploadOrReplace, "Create" maps to
                // Creation, and any other value maps to CheckIn.
                String actionName = sharedpreferences
                        .getString("action_name",
                                "Upload");
                Integer operationType;
                if (actionName.equalsIgnoreCase("Upload"))
                    operationType = EnumeratorValues
                            .NotifyResourcePoolOperationType
                            .UploadOrReplace
                            .rawValue();
                else if (actionName.equalsIgnoreCase("Create"))
                    operationType = EnumeratorValues
                            .NotifyResourcePoolOperationType
                            .Creation
                            .rawValue();
                else
                    operationType = EnumeratorValues
                            .NotifyResourcePoolOperationType
                            .CheckIn
                            .rawValue();
                // With notifyType 0 the genealogy resource pool is fetched first, and its callback
                // later asks for modification-mail users. With notifyType 2 the modification-mail
                // users are requested directly with a check-in status of 0.
                if (notifyType == 0)
                    documentPresenter
                            .getGenealogyResourcePoolCallPre
                                    (genoKey,
                                            EnumeratorValues
                                                    .ObjectType
                                                    .DOCUMENT
                                                    .getObjectType(),
                                            operationType, orderId);
                else
                    documentPresenter
                            .getUsersForDocumentModificationMailCallPre
                                    (objectId, EnumeratorValues
                                            .ObjectType
                                            .DOCUMENT
                                            .getObjectType(), 0);

            } else if (notifyType == 1) {
                findViewById(R.id.ln_basic_detail).setVisibility(View.VISIBLE);
                findViewById(R.id.ln_documents_sub_child).setVisibility(View.VISIBLE);
                List<Integer> taskIds = new ArrayList<>();
                taskIds.add(taskId);
                new TaskDetailPresenter(this).getBulkTaskViewDetails(taskIds);
            }
            // Users and groups are requested in every notification mode, with orderId still 0
            // unless a positive document order id was read above.
            new UserSelectionWorkflowPresenter(this)
                    .getUsersAndgroupsPre(orderId, 0);
        } else {
            notifyButton.setText("Send Mail");
            TextView textView = findViewById(R.id.to_hint);
            textView.setText(getContext().getString(R.string.to_hint));
            findViewById(R.id.linear_cc).setVisibility(View.VISIBLE);
            findViewById(R.id.linear_bcc).setVisibility(View.VISIBLE);
            progressDialog.show();
            commonServicePresenter.getFrameMailStructure(objectIds,
                    objectType);
        }
    }

    /**
     * Installs a client whose overrides only pass through to the base class. The built error text
     * is not shown anywhere.
     */
    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view,
                                        int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String errorMessage = "Error loading page: " + description;
            }
        });
    }

    /**
     * removeStickyEvent(Class) already removes and returns the stored CheckInOutEvent. The second
     * call removes that same instance, so subscribers that register later do not receive it.
     */
    private void removeNotificationEvnt() {
        CheckInOutEvent event = EventBus
                .getDefault()
                .removeStickyEvent(CheckInOutEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Despite its name, this sends the notification. A non-empty subject or message passed in,
     * which are the server-content fields, wins over what the user sees. Otherwise the current
     * subject text and the body captured in messageHtml are used. Example: if the server returned
     * the subject "Doc issued", that subject is sent even if the subject box was edited. The
     * object id and type depend on notifyType.
     */
    private void updateUIWithNotificationContent(String subject, String message) {
        String msgSubject = (subject == null || subject.isEmpty()) ?
                subjectEdit.getText().toString() : subject;
        String msgBody = (message == null || message.isEmpty()) ?
                messageHtml : message;
        if (notifyType == 0)
            documentPresenter
                    .sendNotificationCallPre
                            (msgSubject, msgBody, objectId,
                                    EnumeratorValues
                                            .ObjectType
                                            .DOCUMENT
                                            .getObjectType(),
                                    internalRecipients,
                                    selectedUsers, recipientCount);
        else if (notifyType == 2)
            documentPresenter
                    .sendNotificationCallPre
                            (msgSubject, msgBody, objectId,
                                    2, internalRecipients,
                                    selectedUsers, recipientCount);
        else
            documentPresenter
                    .sendNotificationCallPre
                            (msgSubject, msgBody, taskId, EnumeratorValues
                                            .ObjectType
                                            .TASK
                                            .getObjectType(),
                                    internalRecipients,
                                    selectedUsers, recipientCount);

    }

    /**
     * Continues only when showError returns true for the response's error message, and only with
     * at least one task entry, so manageTaskDetails can always read index 0.
     */
    @Override
    public void getBulkTaskDataResponse(TaskBulDataResponse bulkResponse) {
        if (commonService.showError(bulkResponse.getErrorMsg(),
                getContext())) {
            if (bulkResponse.getTaskBasicProperties() != null &&
                    bulkResponse.getTaskBasicProperties().size() > 0)
                manageTaskDetails(bulkResponse);
        }
    }

    @Override
    public void getBulkTaskDataResponseError(String errorMsg) {


    }


    /**
     * Fills mail mode from the prepared mail frame. The subject and body come from each frame
     * entry in turn, so the last entry wins. Internal and then external recipients become tokens
     * and recipient records. toList, ccList and bccList are shared by both loops, so an address
     * already placed in a field is not added to it again. Afterwards the full user list is
     * requested for autocomplete. Any exception, including a null recipient list, dismisses the
     * progress spinner.
     */
    @Override
    public void getFrameMailStructureResponse(DataResponse dataResponse, List<MailListDataModel>
            mailListDataModelList, List<InputMailRecipientsInternal>
                                                      inputMailRecipientsInternals, List<InputMailRecipientsExternal>
                                                      inputMailRecipientsExternals) {
        try {


            List toList = new ArrayList();
            List ccList = new ArrayList();
            List bccList = new ArrayList();
            if (mailListDataModelList != null && !mailListDataModelList.isEmpty()) {
                for (int j = 0; j < mailListDataModelList.size(); j++) {
                    subjectEdit.setText(mailListDataModelList.get(j).getSUBJECT());
                    webView.loadDataWithBaseURL
                            ("",
                                    "<div contenteditable='true' " +
                                            "style='outline:none;height:100%;width:100%;'>" +
                                            sanitizeHtml(mailListDataModelList.get(j).getMESSAGE()) + "</div>",
                                    "text/html", "UTF-8", "");
                    webView.setVisibility(View.VISIBLE);
                }
            }
            // Example: internal To entries alice, alice, bob produce two tokens, alice and bob,
            // because the second alice is already in toList. Entries whose mode is not To, Cc or
            // Bcc are skipped.
            for (int i = 0; i < inputMailRecipientsInternals.size(); i++) {
                if (inputMailRecipientsInternals.get(i).getMAIL_MODE() == EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType()) {

                    if (toList.isEmpty()) {
                        // Token ids are offset by 2000 from the list index. The To, Cc or Bcc
                        // source string lets onTokenAdded pick the right mail mode for this
                        // Person.
                        Person person = new Person(inputMailRecipientsInternals.get(i).getLOGIN_NAME(),
                                inputMailRecipientsInternals.get(i).getUSER_NAME(), i + 2000, "to", 0, 0);
                        toView.addObjectAsync(person);
                        addNewRecipient(inputMailRecipientsInternals.get(i).getLOGIN_NAME(), inputMailRecipientsInternals.get(i).getMAIL_MODE());
                        toList.add(inputMailRecipientsInternals.get(i).getLOGIN_NAME());
                    } else {
                        if (!toList.contains(inputMailRecipientsInternals.get(i).getLOGIN_NAME())) {
                            Person person = new Person(inputMailRecipientsInternals.get(i).getLOGIN_NAME(),
                                    inputMailRecipientsInternals.get(i).getUSER_NAME(), i + 2000, "to", 0, 0);
                            toView.addObjectAsync(person);
                            addNewRecipient(inputMailRecipientsInternals.get(i).getLOGIN_NAME(), inputMailRecipientsInternals.get(i).getMAIL_MODE());
                            toList.add(inputMailRecipientsInternals.get(i).getLOGIN_NAME());
                        }
                    }
                } else if (inputMailRecipientsInternals.get(i).getMAIL_MODE() == EnumeratorValues.CorrespondenceRecipientType.Cc.getCorrespondenceRecipientType()) {
                    if (ccList.isEmpty()) {
                        Person person = new Person(inputMailRecipientsInternals.get(i).getLOGIN_NAME(),
                                inputMailRecipientsInternals.get(i).getUSER_NAME(), i + 2000, "cc", 0, 0);
                        ccView.addObjectAsync(person);
                        addNewRecipient(inputMailRecipientsInternals.get(i).getLOGIN_NAME(), inputMailRecipientsInternals.get(i).getMAIL_MODE());
                        ccList.add(inputMailRecipientsInternals.get(i).getLOGIN_NAME());
                    } else {
                        if (!ccList.contains(inputMailRecipientsInternals.get(i).getLOGIN_NAME())) {
                            Person person = new Person(inputMailRecipientsInternals.get(i).getLOGIN_NAME(),
                                    inputMailRecipientsInternals.get(i).getUSER_NAME(), i + 2000, "cc", 0, 0);
                            ccView.addObjectAsync(person);
                            addNewRecipient(inputMailRecipientsInternals.get(i).getLOGIN_NAME(), inputMailRecipientsInternals.get(i).getMAIL_MODE());
                            ccList.add(inputMailRecipientsInternals.get(i).getLOGIN_NAME());
                        }
                    }
                } else if (inputMailRecipientsInternals.get(i).getMAIL_MODE() == EnumeratorValues.CorrespondenceRecipientType.Bcc.getCorrespondenceRecipientType()) {
                    if (bccList.isEmpty()) {
                        Person person = new Person(inputMailRecipientsInternals.get(i).getLOGIN_NAME(),
                                inputMailRecipientsInternals.get(i).getUSER_NAME(), i + 2000, "bcc", 0, 0);
                        bccView.addObjectAsync(person);
                        addNewRecipient(inputMailRecipientsInternals.get(i).getLOGIN_NAME(), inputMailRecipientsInternals.get(i).getMAIL_MODE());
                        bccList.add(inputMailRecipientsInternals.get(i).getLOGIN_NAME());
                    } else {
                        if (!bccList.contains(inputMailRecipientsInternals.get(i).getLOGIN_NAME())) {
                            Person person = new Person(inputMailRecipientsInternals.get(i).getLOGIN_NAME(),
                                    inputMailRecipientsInternals.get(i).getUSER_NAME(), i + 2000, "bcc", 0, 0);
                            bccView.addObjectAsync(person);
                            addNewRecipient(inputMailRecipientsInternals.get(i).getLOGIN_NAME(), inputMailRecipientsInternals.get(i).getMAIL_MODE());
                            bccList.add(inputMailRecipientsInternals.get(i).getLOGIN_NAME());
                        }
                    }
                }
            }

            // External addresses use the address as both the login and the display name of the
            // token.
            for (int i = 0; i < inputMailRecipientsExternals.size(); i++) {
                if (inputMailRecipientsExternals.get(i).getMAIL_MODE() == EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType()) {
                    if (toList.isEmpty()) {
                        Person person = new Person(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(),
                                inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), i + 2000, "to", 0, 0);
                        toView.addObjectAsync(person);
                        addExternalRecipient(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), inputMailRecipientsExternals.get(i).getMAIL_MODE());
                        toList.add(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID());
                    } else {
                        if (!toList.contains(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID())) {
                            Person person = new Person(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(),
                                    inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), i + 2000, "to", 0, 0);
                            toView.addObjectAsync(person);
                            addExternalRecipient(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), inputMailRecipientsExternals.get(i).getMAIL_MODE());
                            toList.add(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID());
                        }
                    }
                } else if (inputMailRecipientsExternals.get(i).getMAIL_MODE() == EnumeratorValues.CorrespondenceRecipientType.Cc.getCorrespondenceRecipientType()) {
                    if (ccList.isEmpty()) {
                        Person person = new Person(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(),
                                inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), i + 2000, "cc", 0, 0);
                        ccView.addObjectAsync(person);
                        addExternalRecipient(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), inputMailRecipientsExternals.get(i).getMAIL_MODE());
                        ccList.add(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID());
                    } else {
                        if (!ccList.contains(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID())) {
                            Person person = new Person(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(),
                                    inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), i + 2000, "cc", 0, 0);
                            ccView.addObjectAsync(person);
                            addExternalRecipient(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), inputMailRecipientsExternals.get(i).getMAIL_MODE());
                            ccList.add(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID());
                        }
                    }
                } else if (inputMailRecipientsExternals.get(i).getMAIL_MODE() == EnumeratorValues.CorrespondenceRecipientType.Bcc.getCorrespondenceRecipientType()) {
                    if (bccList.isEmpty()) {
                        Person person = new Person(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(),
                                inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), i + 2000, "bcc", 0, 0);
                        bccView.addObjectAsync(person);
                        addExternalRecipient(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), inputMailRecipientsExternals.get(i).getMAIL_MODE());
                        bccList.add(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID());
                    } else {
                        if (!bccList.contains(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID())) {
                            Person person = new Person(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(),
                                    inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), i + 2000, "bcc", 0, 0);
                            bccView.addObjectAsync(person);
                            addExternalRecipient(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID(), inputMailRecipientsExternals.get(i).getMAIL_MODE());
                            bccList.add(inputMailRecipientsExternals.get(i).getEXTERNAL_EMAIL_ID());
                        }
                    }
                }
            }
            // Loads every user as an autocomplete candidate. The response arrives in
            // getUserListDetailsResponse, which also dismisses the spinner.
            new CorrespondencePresenter(this).getUserListDetails(null, "", null, null);


        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }

    }

    /**
     * The spinner is dismissed only if it is still showing. Any exception from doing so is
     * printed, not thrown.
     */
    @Override
    public void getFrameMailStructureResponseError(String errorMsg) {

        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Turns the resource-pool users into ChipUsers on a single-thread executor, then, on the same
     * executor, waits for that result and posts it to the main thread. Because the executor runs
     * its tasks one at a time in order, the waiting task starts only after the list is built.
     * selectedUsers is replaced with the result. With the "Create" action these users become To
     * tokens at once. Otherwise the modification-mail users are fetched next and merged in by
     * their callback.
     */
    @Override
    public void getGenealogyResourcePoolResponse(UserDetailsResponse userDetailsResponse) {
        ExecutorService userDetailResponseService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        Future<List<ChipUser>> userDetailListFuture = userDetailResponseService.submit(new Callable<List<ChipUser>>() {
            @Override
            public List<ChipUser> call() throws Exception {
                List<ChipUser> chipUserList = new ArrayList<>();
                if (commonService.showError(userDetailsResponse.getErrorMsg(),
                        getContext())) {
                    if (userDetailsResponse.getUserDetailsListResponse() != null) {
                        // To cast UserDetailsListResponse to ChipUser
                        for (int i = 0; i < userDetailsResponse.getUserDetailsListResponse().size(); i++) {
                            ChipUser chipUser = new ChipUser();
                            chipUser.setLoginName
                                    (userDetailsResponse
                                            .getUserDetailsListResponse()
                                            .get(i)
                                            .getLoginName());
                            chipUser.setUserName
                                    (userDetailsResponse
                                            .getUserDetailsListResponse()
                                            .get(i)
                                            .getUserName());
                            // Here the user id is the plain list index, unlike the 1000, 2000 and
                            // 10000 offsets used elsewhere in this class.
                            chipUser.setUserId(i);
                            chipUserList.add(chipUser);
                        }
                        // To remove duplicates from chipUserList
                        LinkedHashSet<ChipUser> lhs = new LinkedHashSet<>(chipUserList);
                        chipUserList.clear();
                        chipUserList.addAll(lhs);
                        // To remove self user from selection
                        String myUserName = sharedpreferences.getString("Login",
                                null);
                        // The signed-in user, matched by user name against the saved "Login" value
                        // without regard to case, is never added as a recipient.
                        chipUserList
                                .removeIf(chipUser
                                        -> chipUser
                                        .getUserName()
                                        .equalsIgnoreCase(myUserName));

                    }
                }
                return chipUserList;
            }

        });
        userDetailResponseService.submit(() -> {
            try {
                List<ChipUser> chipUserList = userDetailListFuture.get();
                handler.post(() -> {
                    selectedUsers.clear();
                    selectedUsers.addAll(chipUserList);
                    int size = selectedUsers.size();
                    String actionType = sharedpreferences.getString("action_name",
                            "Upload");
                    if (actionType.equalsIgnoreCase("Create")) {
                        for (Object user : selectedUsers) {
                            ChipUser chipUser = (ChipUser) user;
                            Person person = new Person(chipUser.getLoginName(),
                                    chipUser.getUserName(),
                                    chipUser.getUserId(), "to", 0, 0);
                            toView.addObjectAsync(person);
                        }
                    } else {
                        // Asks for modification-mail users with check-in status 2 when notifyType
                        // is 0, and 0 for any other type.
                        int checkinStatus = 0;
                        if (notifyType == 0)
                            checkinStatus = 2;
                        documentPresenter
                                .getUsersForDocumentModificationMailCallPre
                                        (objectId,
                                                EnumeratorValues
                                                        .ObjectType
                                                        .DOCUMENT
                                                        .getObjectType(),
                                                checkinStatus);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Shutting down in finally lets the executor's thread end after this last task,
                // whether the wait succeeded or failed.
                userDetailResponseService.shutdown();
            }
        });
    }

    @Override
    public void getGenealogyResourcePoolResponseError(String errorMsg) {

    }

    /**
     * Result of sending a correspondence mail. On success it posts MailSendEvent("done") to a
     * DynamicFormActivity host and NotificationSuccessEvent otherwise, shows a toast and closes
     * the dialog. When showError reports an error, the dialog stays open so the user can retry.
     */
    @Override
    public void getSendMailResponse(SendMailResponse sendMailResponse) {
        try {


            progressDialog.dismiss();
            if (commonService.showError
                    (sendMailResponse.getErrorMsg(), getContext())) {
                if (context instanceof DynamicFormActivity) {
                    EventBus.getDefault().postSticky(new MailSendEvent("done"));
                } else
                    EventBus.getDefault().postSticky(new NotificationSuccessEvent("Success"));
                commonService.showToast
                        (getContext().getString(R.string.mail_send_successfully), context);
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSendMailResponseError(String errorMsg) {

        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Parses the full user list on a background thread and builds autocomplete candidates with ids
     * offset by 1000. Error details from the first process entry are shown on the main thread
     * instead. The main-thread part always runs, even with an empty list, so the adapters are
     * reset and the spinner is dismissed either way.
     */
    @Override
    public void getUserListDetailsResponse(DataResponse dataResponse) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        service.submit(() -> {
            List<ChipUser> chipUserList = new ArrayList<>();
            if (dataResponse
                    .getProcessDetails()
                    .get(0).getErrorDetails().size() > 0) {
                handler.post(() -> {
                    commonService.showNucleusError
                            (dataResponse
                                            .getProcessDetails()
                                            .get(0)
                                            .getErrorDetails(),
                                    context);
                });
            } else if (dataResponse
                    .getDataList() != null) {
                if (dataResponse
                        .getDataList()
                        .getUSER_LIST() != null) {
                    List<UserList>
                            userLists = new ArrayList<>();
                    userLists =
                            commonService
                                    .parseNucluesData
                                            (dataResponse
                                                            .getDataList()
                                                            .getUSER_LIST(),
                                                    new
                                                            UserList());
                    for (int i = 0; i < userLists.size(); i++) {
                        ChipUser chipUser =
                                new ChipUser();
                        chipUser.setLoginName(userLists.get(i).getLOGIN_NAME());
                        chipUser.setUserName(userLists.get(i).getUSER_NAME());
                        chipUser.setUserId(i + 1000);
                        chipUserList.add(chipUser);
                    }
                }
            }


            handler.post(() -> {
                groupUsers.clear();
                groupUsers.addAll(chipUserList);
                // Candidates are offered to the To field with the "to" source, so picking one
                // yields a To recipient in onTokenAdded.
                Person[] people = new Person[groupUsers.size()];
                for (int i = 0; i < groupUsers.size(); i++) {
                    people[i] = new Person(((ChipUser) groupUsers.get(i)).getLoginName(), ((ChipUser) groupUsers.get(i)).getUserName(), ((ChipUser) groupUsers.get(i)).getUserId(), "to", 0, 0);
                }
                PersonAdapter adapter = new PersonAdapter(getContext(), R.layout.person_layout_defect, people);
                toView.setAdapter(adapter);
                // A threshold of 1 shows suggestions after the first typed character.
                toView.setThreshold(1);
                if (!correspondenceType.equals("")) {
                    toView.setTag("CorrespondencePageTo");
                }


                bccView.performCollapse(true);
                // Attaching the listener here routes later To token changes through onTokenAdded
                // and onTokenRemoved.
                toView.setTokenListener(this);
                toView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
                // Only mail mode shows Cc and Bcc, so only then do those fields get the same
                // candidates.
                if (!correspondenceType.equals(""))
                    updateCcAndBccAdapters(groupUsers);
                progressDialog.dismiss();
            });
        });

    }

    @Override
    public void getUserListDetailsResponseError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Same adapter setup as getUserListDetailsResponse, fed from the users-and-groups response.
     * Candidate ids are again offset by 1000, and a response that showError reports as an error
     * leaves the candidate list empty.
     */
    @Override
    public void getUserListGroupResponse(UserListResponse response) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        service.submit(() -> {
            List<ChipUser> chipUserList = new ArrayList<>();
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                if (!response.getUserListResponseCollection().isEmpty()) {
                    List<GetUserListResponse> list = response.getUserListResponseCollection();
                    for (int i = 0; i < list.size(); i++) {
                        ChipUser chipUser = new ChipUser();
                        chipUser.setLoginName(list.get(i).getLoginName());
                        chipUser.setUserName(list.get(i).getUserName());
                        chipUser.setUserId(i + 1000);
                        chipUserList.add(chipUser);
                    }
                }
            }

            handler.post(() -> {
                groupUsers.clear();
                groupUsers.addAll(chipUserList);
                Person[] people = new Person[groupUsers.size()];
                for (int i = 0; i < groupUsers.size(); i++) {
                    people[i] = new Person(((ChipUser) groupUsers.get(i)).getLoginName(), ((ChipUser) groupUsers.get(i)).getUserName(), ((ChipUser) groupUsers.get(i)).getUserId(), "to", 0, 0);
                }

                PersonAdapter adapter = new PersonAdapter(getContext(), R.layout.person_layout_defect, people);

                toView.setAdapter(adapter);
                toView.setThreshold(1);

                if (!correspondenceType.equals("")) {
                    toView.setTag("CorrespondencePageTo");
                }
                bccView.performCollapse(true);
                toView.setTokenListener(this);
                toView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
                if (!correspondenceType.equals(""))
                    updateCcAndBccAdapters(groupUsers);
                progressDialog.dismiss();
            });
        });


    }

    @Override
    public void getUserListGroupResponseError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Picks users whose operation type is Create, Copy, CheckIn or Replace. notifyType 0 keeps all
     * such users, notifyType 2 keeps only those whose code is also in the inline list, and other
     * types keep none. On the main thread the picks are appended to selectedUsers, the signed-in
     * user and duplicates are removed, and every remaining selected user becomes a To token,
     * including users placed there by the resource-pool step.
     */
    @Override
    public void getUsersForDocumentModificationMailCallResponse(UserDetailsResponse response) {
        ExecutorService receiverListResponseService = Executors.newSingleThreadExecutor();
        receiverListResponseService.submit(() -> {
            Integer operationType;
            List<ChipUser> chipUserList = new ArrayList<>();
            if (commonService.showError(response.getErrorMsg(),
                    getContext())) {
                {
                    if (response.getUserDetailsListResponse() != null &&
                            response.getUserDetailsListResponse().size() > 0) {
                        for (int i = 0; i < response.getUserDetailsListResponse().size(); i++) {
                            operationType = response.getUserDetailsListResponse().
                                    get(i).getOperationType();
                            if (operationType != null) {
                                if (operationType.equals(EnumeratorValues
                                        .DocumentsOperations
                                        .Create
                                        .getDocumentsOperations()) ||
                                        operationType.equals(EnumeratorValues
                                                .DocumentsOperations
                                                .Copy
                                                .getDocumentsOperations()) ||
                                        operationType.equals(EnumeratorValues
                                                .DocumentsOperations
                                                .CheckIn
                                                .getDocumentsOperations()) ||
                                        operationType.equals(EnumeratorValues
                                                .DocumentsOperations
                                                .Replace
                                                .getDocumentsOperations())) {

                                    if (notifyType == 0 ||
                                            (notifyType == 2 &&
                                                    Arrays.asList
                                                            (0, 4, 11, 10, 12).contains(operationType))) {
                                        ChipUser chipUser = new ChipUser();
                                        chipUser.setLoginName
                                                (response
                                                        .getUserDetailsListResponse()
                                                        .get(i)
                                                        .getLoginName());
                                        chipUser.setUserName
                                                (response
                                                        .getUserDetailsListResponse()
                                                        .get(i)
                                                        .getUserName());
                                        // Ids offset by 10000 keep these users in a different
                                        // range from the resource-pool users, whose ids start at
                                        // 0.
                                        chipUser.setUserId(i + 10000);
                                        chipUserList.add(chipUser);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                selectedUsers.addAll(chipUserList);
                int userId = sharedpreferences.getInt
                        ("UserId", 0);
                String myUserName = sharedpreferences.getString("Login",
                        null);
                // The iterator is used so entries can be removed safely while the list is walked,
                // matching the current user by user name without regard to case.
                for (Iterator<ChipUser> iterator = selectedUsers.iterator(); iterator.hasNext(); ) {
                    ChipUser chipUser = iterator.next();
                    if (chipUser.getUserName().equalsIgnoreCase
                            (myUserName)) {
                        iterator.remove();
                    }
                }

                LinkedHashSet<ChipUser> lhs = new LinkedHashSet<>(selectedUsers);
                selectedUsers.clear();
                selectedUsers.addAll(lhs);
                for (Object user : selectedUsers) {
                    ChipUser chipUser = (ChipUser) user;
                    Person person = new Person(chipUser.getLoginName(), chipUser.getUserName(),
                            chipUser.getUserId(), "to", 0, 0);
                    toView.addObjectAsync(person);
                }
            });

        });
        // shutdown right after submit still lets the queued task run. It only stops the executor
        // from accepting new work.
        receiverListResponseService.shutdown();
    }

    @Override
    public void getUsersForDocumentModificationMailCallResponseError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Routes the three clickable views: the detail header toggles the detail section, Notify
     * validates and sends, and Cancel posts the host-specific result event and closes the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ln_basic_detail:
                // Collapsing the details shows a down arrow, and expanding them shows an up arrow.
                if (documentsSubChildLayout.getVisibility() == View.VISIBLE) {
                    documentsSubChildLayout.setVisibility(View.GONE);
                    detailToggleView.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.arrow_down_blue, 0);
                } else {
                    documentsSubChildLayout.setVisibility(View.VISIBLE);
                    detailToggleView.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.arrow_up_blue, 0);
                }
                break;
            case R.id.btn_notify:
                // The body is read asynchronously. evaluateJavascript hands back the body's outer
                // HTML as a JSON-quoted string, so all checks and sending happen inside this
                // callback.
                webView.evaluateJavascript
                        ("(function(){" +
                                        "return window.document.body.outerHTML})();",
                                new ValueCallback<String>() {
                                    @RequiresApi(api = Build.VERSION_CODES.N)
                                    @Override
                                    public void onReceiveValue(String s) {

                                        // Undoes the JSON quoting: "u003C" becomes "<" and its
                                        // leftover backslash is removed later, escaped newlines
                                        // become <br>, body tags and escaped tabs are dropped, and
                                        // then every backslash is removed.
                                        s = ("" + s).replaceAll("u003C", "<").
                                                replaceAll("\\\\n", "<br>")
                                                .replaceAll("<body>", "")
                                                .replaceAll("</body>", "")
                                                .replaceAll("\\\\t", "")
                                                .replace("\\", "");
                                        // Strips the surrounding double quotes that the JSON
                                        // string result carries.
                                        if (s.charAt(0) == '\"')
                                            s = s.substring(1, s.length());
                                        if (s.charAt(s.length() - 1) == '\"')
                                            s = s.substring(0, s.length() - 1);
                                        // The first 73 characters and, if the string is non-empty,
                                        // the last 6 are cut from what remains.
                                        StringBuffer buffer = new StringBuffer(s);
                                        buffer = buffer.replace(0, 73, "");
                                        s = buffer.toString();
                                        StringBuffer buffer2 = new StringBuffer(s);
                                        if (!TextUtils.isEmpty(s))
                                            buffer2 = buffer2.replace(s.length() - 6, s.length(), "");
                                        s = buffer2.toString();
                                        htmlContent = "<html>" +
                                                "<body>" +
                                                "" +
                                                s + "" +
                                                "</body>" +
                                                "</html>";


                                        messageHtml = htmlContent;
                                        // Jsoup extracts the visible text, which is used only to
                                        // check that the body is not empty before a notification
                                        // is sent.
                                        Document doc = Jsoup.parse(messageHtml);
                                        plainText = doc.text();
                                        plainText = plainText.replaceAll("\n\n", " ");
                                        plainText = plainText.replaceAll("\n", "");


                                        // Mail mode needs at least one internal or external
                                        // recipient and a subject that is not blank after
                                        // trimming, otherwise an alert is shown and nothing is
                                        // sent.
                                        if (!correspondenceType.equals("")) {
                                            boolean internalMailAvailable = false;
                                            boolean externalMailAvailabe = false;
                                            if (internalRecipients.size() > 0)
                                                internalMailAvailable = true;
                                            if (externalMailRecipientList.size() > 0)
                                                externalMailAvailabe = true;
                                            if (externalMailAvailabe || internalMailAvailable) {
                                                String subject = subjectEdit.getText().toString();
                                                if (subject.trim().equalsIgnoreCase("")) {
                                                    commonService
                                                            .showAlert
                                                                    (getContext()
                                                                                    .getString(R.string.subject_mandatory),
                                                                            context);
                                                } else {


                                                    List<SendMail> sendMailList = new ArrayList<>();
                                                    List<SendMailInternalRecepients> sendMailInternalRecepients =
                                                            new ArrayList<>();
                                                    List<SendMailExternalRecepients> sendMailExternalRecepients =
                                                            new ArrayList<>();
                                                    ArrayList<MailAttachments> mailAttachments =
                                                            new ArrayList<>();
                                                    SendMail sendMail = new SendMail();
                                                    sendMail.setProcessId(1);
                                                    sendMail.setSubject(subjectEdit.getText()
                                                            .toString());
                                                    sendMail.setMessage(messageHtml);
                                                    // A mail about exactly one object carries its id,
                                                    // and a mail about several objects uses 0.
                                                    if (objectIds.size() == 1)
                                                        sendMail.setObjectId((Integer) objectIds.get(0));
                                                    else
                                                        sendMail.setObjectId(0);
                                                    sendMail.setObjectType(objectType);
                                                    // The operation id depends on the object type. Both
                                                    // NCR kinds are also sent with the NonConformance
                                                    // object type in place of their own. Other object
                                                    // types leave the operation id unset.
                                                    if (objectType == EnumeratorValues.Objects.Snag.getObjects())
                                                        sendMail.setOperationId(91);
                                                    else if (objectType == EnumeratorValues.Objects.Issues.getObjects())
                                                        sendMail.setOperationId(94);
                                                    else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()
                                                            || objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                                                        sendMail.setOperationId(97);
                                                        sendMail.setObjectType(EnumeratorValues.Objects.NonConformance.getObjects());
                                                    }

                                                    sendMail.setPriority(0);
                                                    sendMail.setExternalMailType(0);
                                                    sendMail.setMailId(0);
                                                    sendMailList.add(sendMail);
                                                    // Internal recipients are numbered from 0 in list
                                                    // order. External recipients carry no row number.
                                                    int rowNum = 0;
                                                    for (InternalMailRecipient mailRecipient : internalRecipients) {
                                                        SendMailInternalRecepients sendMailInternalRecepients1 = new SendMailInternalRecepients();
                                                        sendMailInternalRecepients1.setLoginName(mailRecipient.getLoginName());
                                                        sendMailInternalRecepients1.setMailMode(mailRecipient.getMailMode());
                                                        sendMailInternalRecepients1.setProcessId(1);
                                                        sendMailInternalRecepients1.setSLNO(rowNum);
                                                        sendMailInternalRecepients.add(sendMailInternalRecepients1);
                                                        rowNum++;
                                                    }

                                                    for (ExternalMailRecipient externalMailRecipient : externalMailRecipientList) {
                                                        SendMailExternalRecepients sendMailExternalRecepients1 = new SendMailExternalRecepients();
                                                        sendMailExternalRecepients1.setExternalMailId(externalMailRecipient.getExternalMailId());
                                                        sendMailExternalRecepients1.setMailMode(externalMailRecipient.getMailMode());
                                                        sendMailExternalRecepients1.setProcessId(1);
                                                        sendMailExternalRecepients.add(sendMailExternalRecepients1);
                                                    }
                                                    progressDialog.show();
                                                    // Sent with an empty attachment list. The result
                                                    // arrives in getSendMailResponse or
                                                    // getSendMailResponseError.
                                                    new WorkflowPresenter(SendNotificationDialog.this).getSendMail(sendMailList, sendMailInternalRecepients, sendMailExternalRecepients, mailAttachments);
                                                }

                                            } else {
                                                commonService.showAlert(getContext().getString(R.string.str_recipients_mandatory),
                                                        context);
                                            }
                                        } else {
                                            // Notification mode needs either a recipient token or
                                            // preloaded selected users, plus a non-empty subject
                                            // and non-empty visible body text. A subject made only
                                            // of spaces passes this check.
                                            if (internalRecipients.size() == 0
                                                    && selectedUsers.size() == 0) {
                                                commonService.showAlert
                                                        (getContext()
                                                                        .getString
                                                                                (R.string.str_specify_reqd_fields),
                                                                context);
                                            } else if (subjectEdit.getText().toString().
                                                    equalsIgnoreCase("")
                                                    || plainText.equalsIgnoreCase("")) {
                                                commonService.showAlert
                                                        (getContext()
                                                                        .getString
                                                                                (R.string.str_specify_reqd_fields),
                                                                context);
                                            } else {

                                                // Passes the server-content fields, which
                                                // updateUIWithNotificationContent prefers over the
                                                // edited text whenever they are non-empty.
                                                updateUIWithNotificationContent(subject, message);
                                            }
                                        }

                                    }
                                }
                        );

                break;
            // Tells the host the dialog was closed without sending. OnlineDocumentAdd gets a
            // failure event, DynamicFormActivity gets MailSendEvent("done"), and a Workflow host
            // in mail mode gets a failure MailSendEvent.
            case R.id.btn_cancel_dialog:
                if (context instanceof OnlineDocumentAdd) {
                    EventBus.getDefault().postSticky
                            (new OnlineDocAddMailSendEvent("Notification sent Failed"));
                } else if (context instanceof DynamicFormActivity) {
                    EventBus.getDefault().postSticky(new MailSendEvent("done"));
                } else if (!correspondenceType.equalsIgnoreCase("")) {
                    if (context instanceof Workflow)
                        EventBus.getDefault().postSticky(new MailSendEvent("Notification sent Failed"));
                    else if (!correspondenceType.equalsIgnoreCase("")) {

                    }
                }
                // OnlineDocumentCreation gets a failure event. Otherwise, in notification mode,
                // the sticky CheckInOutEvent is cleared and MailSendEvent "Notification sent
                // successfully" is posted even on cancel.
                if (context instanceof OnlineDocumentCreation) {
                    EventBus.getDefault().postSticky(new OnlineDocAddMailSendEvent("Notification sent Failed"));
                } else if (correspondenceType.equalsIgnoreCase("")) {
                    removeNotificationEvnt();
                    EventBus.getDefault().postSticky
                            (new MailSendEvent("Notification sent successfully"));

                }
                dismiss();
                break;

        }
    }

    /**
     * Result of sending a notification. On success the sticky CheckInOutEvent is cleared, a
     * success event suited to the host type is posted and the dialog closes. When showError
     * reports an error, the dialog stays open.
     */
    @Override
    public void sendNotificationResponse(BaseResponse response) {
        progressDialog.dismiss();
        if (commonService.showError(response.getErrorMsg(),
                getContext())) {
            removeNotificationEvnt();
            if (context instanceof Workflow)
                EventBus.getDefault()
                        .postSticky
                                (new MailSendEvent("Notification sent successfully"));

            else if (context instanceof OnlineDocumentAdd
                    || context instanceof OnlineDocumentCreation)
                EventBus.getDefault().
                        postSticky(new
                                OnlineDocAddMailSendEvent
                                ("Notification sent successfully"));

            else if (context instanceof DynamicFormActivity) {
                EventBus.getDefault().postSticky(new MailSendEvent("wo"));
            } else {
                EventBus.getDefault().postSticky
                        (new CheckInUploadMailSendEvent("Notification sent successfully"));
            }
            dismiss();
        }
    }

    /**
     * Posts a failure event for the online-document hosts and MailSendEvent("done") for
     * DynamicFormActivity. The dialog stays open so the user can retry.
     */
    @Override
    public void sendNotificationResponseError(String errorMsg) {
        if (context instanceof OnlineDocumentAdd
                || context instanceof OnlineDocumentCreation)
            EventBus.getDefault().
                    postSticky(new OnlineDocAddMailSendEvent
                            ("Notification sent Failed"));
        else if (context instanceof DynamicFormActivity) {
            EventBus.getDefault().postSticky(new MailSendEvent("done"));
        }
    }

    /**
     * Gives the Cc and Bcc fields their own adapters over the same users, with "cc" and "bcc"
     * sources so onTokenAdded assigns the right mail mode. The parameter hides the selectedUsers
     * field, and mail mode calls this with groupUsers.
     */
    private void updateCcAndBccAdapters(List
                                                selectedUsers) {

        Person[] ccPerson = new Person[selectedUsers.size()];
        for (int i = 0; i < selectedUsers.size(); i++) {
            ccPerson[i] = new Person(((ChipUser) selectedUsers.get(i)).getLoginName(),
                    ((ChipUser) selectedUsers.get(i)).getUserName(),
                    ((ChipUser) selectedUsers.get(i)).getUserId(), "cc", 0, 0);
        }

        PersonAdapter adapter = new PersonAdapter(getContext(), R.layout.person_layout_defect, ccPerson);

        ccView.setAdapter(adapter);
        ccView.setThreshold(1);
        if (!correspondenceType.equals("")) {
            ccView.setTag("CorrespondencePageCc");

        }

        // Both fields share this dialog as token listener, so removing a Cc or Bcc token updates
        // the same recipient lists as the To field.
        ccView.setTokenListener(this);
        ccView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        Person[] bccPerson = new Person[selectedUsers.size()];
        for (int i = 0; i < selectedUsers.size(); i++) {
            bccPerson[i] = new Person(((ChipUser) selectedUsers.get(i)).getLoginName(),
                    ((ChipUser) selectedUsers.get(i)).getUserName(),
                    ((ChipUser) selectedUsers.get(i)).getUserId(), "bcc", 0, 0);
        }
        PersonAdapter bccadapter = new PersonAdapter(getContext(), R.layout.person_layout_defect, bccPerson);

        bccView.setAdapter(bccadapter);
        bccView.setThreshold(1);
        if (!correspondenceType.equals(""))
            bccView.setTag("CorrespondencePageBcc");

        bccView.setTokenListener(this);
        // The Bcc field starts collapsed, matching the collapse requested in the user-list
        // callbacks.
        bccView.performCollapse(true);

        bccView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
    }


}
