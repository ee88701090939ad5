/*
 * Shows one correspondence item and its actions. It displays the subject, sender, To/Cc/Bcc
 * recipients, HTML body, follow-up and confidentiality notes, and lists of attached files and
 * referenced documents, and it offers reply, reply-all, forward, follow-up and download actions.
 * Loading is a chain of presenter requests: each response handler checks the error message, stores
 * what it needs in fields and issues the next request, while one progress dialog stays up until a
 * later handler dismisses it. Reply and forward settle a genealogy key and pass a create-security
 * check before the compose page opens. Fields such as operation, genealogyType, followUpAction and
 * orderId carry context from each request to its response.
 */
package com.app.wrench.smartproject;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.ToolTipWidget.SimpleTooltip;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.CorrespondenceRecipientCustom;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.CorrespondenceUserGroupCustom;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList;
import com.app.wrench.smartproject.customDataClasses.CustomUserClassCorrespondence;
import com.app.wrench.smartproject.event.AttachEvent;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.FollowUpRecipientListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.model.CorrespondenceDistributionFilesModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondenceRecipients;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetails;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab1Presenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab2Presenter;
import com.app.wrench.smartproject.presenter.DocumentTreePresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.unnamed.b.atv.model.TreeNode;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for several presenters, so most methods below are callbacks named after the
 * request that produced them. It also receives button clicks, long clicks, popup-menu picks and
 * connectivity changes.
 */
public class CorrespondenceDetails extends BaseActivityNavigation implements View.OnClickListener,
        PopupMenu.OnMenuItemClickListener, CorrespondenceDetailsView, ConnectivityReceiver.ConnectivityReceiverListener,
        View.OnLongClickListener {

    TextView fromText,ccText,toText,bccText,subjectText,
            dateText,mailNameText,expandText;
    LinearLayout expandLayout;
    ImageView replyButton,replyAllButton,forwardButton,moreButton,arrowImage,additionalInfoButton;
    WebView mailWebView;
    LinearLayoutManager deviceLayoutManager;
    /**
     * Identify the shown document. They are read from the intent extras in onCreate, default to -1
     * when absent, and are passed unchanged to the detail, reference-document, related-file and
     * compose requests.
     */
    Integer documentId, versionNumber, revisionNumber , folderCriteriaId;
    /**
     * mailContent is the HTML body loaded into the web view. shortMessage is forwarded to the
     * compose page, and fromScreen decides where onBackPressed returns to.
     */
    String mailContent,shortMessage,fromScreen;
    RecyclerView deviceAttachList,fileAttachList;
    /**
     * View properties taken from the default UI response. startLoadingUI sends them with the
     * document details request; the list stays empty when no properties were returned.
     */
    private List<ObjectPropertiesList> SelectedViewPropertiesArray;
    ConstraintLayout snackbarLayout;
    private static final String TAG = "CorrespondenceDetails";
    /**
     * Correspondence linked to this one, taken from the document info response with each entry's
     * add flag set to 1. It is handed, together with the delink list, to the
     * related-correspondence dialog.
     */
    private ArrayList<RelatedCorrespondenceDetails> relatedCorrList ;
    private ArrayList<RelatedCorrespondenceDetails> delinkrelatedCorrList ;
    /**
     * Raw lists shared between handlers. documentsList holds ReferencedDocumentDetails and
     * filesList holds RelatedFileDetails for the two adapters. associatedDownloadParams holds the
     * single pending download. correspondenceRecipientsList holds the entries parsed from the
     * To/Cc/Bcc strings, recipientList the deduplicated entries for the resource page, and
     * globalRecipients the recipients as the server returned them.
     */
    List documentsList, filesList,associatedDownloadParams,
            correspondenceRecipientsList,recipientList,globalRecipients;
    /**
     * Only read from the extras and handed back to the correspondence list on back navigation,
     * along with isDashboardItem.
     */
    boolean filterWithoutCondition;
    /**
     * documentDetailsResponse supplies the follow-up status, confidentiality flag and the
     * additional-info dialog. correspondenceResponse supplies the sender name used when no
     * recipient name could be built.
     */
    DisplayDocumentDetailsResponse documentDetailsResponse;
    CorrespondenceDetailsResponse correspondenceResponse;
    LinearLayoutManager fileLayoutManager;
    TextView confidentialText, followUpText;
    RelativeLayout expandableLayout;
    /**
     * True when the logged-in login name is among the server recipients. When it is false, the
     * more menu hides the items at indexes 1, 2 and 3. It stays null until a non-empty recipient
     * list has been processed.
     */
    Boolean isRecipient;
    /**
     * operation is the compose mode handed to the next page: "Forward", "reply" or "replyAll". The
     * three follow-up strings hold the current due date, time and comments, which prefill the
     * follow-up dialog.
     */
    String operation="",followUpDate,followUpTime,followUpComments;
    /**
     * genealogyKey is the genealogy whose create right is being checked and which opens on
     * success. orderId starts at the -2 sentinel and is replaced by the ORDER_ID property or the
     * project id once the details load.
     */
    int genealogyKey = -1,orderId= -2;
    /**
     * Connectivity snackbar. It is created only when the connection drops and is reused later to
     * show the reconnected message.
     */
    Snackbar snackbar = null;
    TextView snackbarText = null;
    /**
     * Names the genealogy lookup in progress. getBulkCheckSecurityResponse uses it to pick a
     * fallback when the create right is missing, and a cancelled genealogy dialog resets it to
     * empty.
     */
    String genealogyType = "";
    ConnectivityReceiver connectivityReceiver;
    boolean isDashboardItem;
    LinearLayout detailsLayout,bccLayout;
    /**
     * Genealogy key from the extras, 0 when absent. Forward checks and opens it directly, and
     * every compose intent passes it on.
     */
    Integer globalGenealogyKey;
    /**
     * One-entry list describing this correspondence. It is built when the correspondence details
     * arrive and reaches the compose page as a Serializable extra.
     */
    private List<SmartFolderDocDetails> smartFolderDocDetailsList;
    CommonService commonService;
    NestedScrollView scrollLayout;
    /**
     * Pending follow-up action: "set follow up", "complete follow up" or "clear follow up". It is
     * chosen from the menu and read by the calendar, options and result handlers.
     */
    String followUpAction = "";
    CorrespondenceListPresenter listPresenter;
    /**
     * Calendar id from the configured-calendar response, sent with every follow-up update.
     */
    Integer calendarId;
    /**
     * Adds a recipient to recipientList for the resource page unless an entry already matches.
     * Users match on login name; distribution lists and groups match on group id. The loop leaves
     * i equal to the list size only when nothing matched, so a user listed under both To and Cc is
     * kept once, with the type from its first call. from maps to "To", "Cc" or "Bcc"; any other
     * value leaves the recipient type unset.
     */
    private void createGroupForCorrespondenceResourcePage(int from, String userDisplayName, int groupId, int groupType, String loginName){
        int i = 0;

        // look for an existing entry of the same user or group
        for (i = 0;  i < recipientList.size();i++){
            if (((CorrespondenceRecipientCustom) recipientList.get(i)).getUserType().equals(EnumeratorValues.CorrespondenceUserType.User.getCorrespondenceUserType())) {
                if (((CorrespondenceRecipientCustom) recipientList.get(i)).getLoginName().equals(loginName)) {
                    break;
                }
            }
            if (((CorrespondenceRecipientCustom) recipientList.get(i)).getUserType().intValue() == EnumeratorValues.CorrespondenceUserType.DistributionList.getCorrespondenceUserType() || ((CorrespondenceRecipientCustom)recipientList.get(i)).getUserType().intValue() == EnumeratorValues.CorrespondenceUserType.Group.getCorrespondenceUserType()) {
                if (((CorrespondenceRecipientCustom)recipientList.get(i)).getGroupId() == groupId) {
                    break;
                }
            }
        }
        if(i == recipientList.size()){
            CorrespondenceRecipientCustom custom = new CorrespondenceRecipientCustom();
            if(from == EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType()){
                custom.setRecipientType("To");
            }
            if(from == EnumeratorValues.CorrespondenceRecipientType.Cc.getCorrespondenceRecipientType()){
                custom.setRecipientType("Cc");
            }
            if(from == EnumeratorValues.CorrespondenceRecipientType.Bcc.getCorrespondenceRecipientType()){
                custom.setRecipientType("Bcc");
            }

            custom.setDisplayName(userDisplayName);
            custom.setGroupId(groupId);
            custom.setUserType(groupType);
            custom.setLoginName(loginName);
            recipientList.add(custom);
        }

    }

    /**
     * Returns to the screen named by fromScreen, rebuilding that screen's extras from values
     * stored in preferences. While offline, or when fromScreen matches none of the cases, the
     * press does nothing, because super.onBackPressed is never called. The attachment and
     * notification sources simply finish this activity.
     */
    @Override
    public void onBackPressed() {

        try {
            if(commonService.checkConnection()){
                if (fromScreen.equalsIgnoreCase("Correspondence List")) {
                    Intent intent = new Intent(CorrespondenceDetails.this, CorrespondenceList.class);
                    // The folder values saved in preferences restore the list the user came from,
                    // together with the two filter flags received on entry.
                    intent.putExtra("Folder_Name", preferences.getString("Folder_Name", ""));
                    intent.putExtra("Folder_Number", preferences.getInt("Folder_Number", -1));
                    intent.putExtra("Folder_Criteria_id", preferences.getInt("Folder_Criteria_id", -1));
                    intent.putExtra("Folder_Type", preferences.getInt("Folder_Type", -1));
                    intent.putExtra("filterWithoutCondition", filterWithoutCondition);
                    intent.putExtra("isDashboardItem", isDashboardItem);
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
                if (fromScreen.equalsIgnoreCase("Search")) {
                    // The search-window flag is read before it is removed, so it can still choose
                    // the From value below. Removing it keeps it from applying to a later visit.
                    String boo = preferences.getString("Search window enabled document", "false");
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("Search window enabled document");
                    preferencesEditor.apply();
                    Intent intent = new Intent(this, Search.class);
                    // tileQuickAccess is set to true in the mypref store. commit writes it
                    // synchronously, so the value is stored before Search starts.
                    preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", true);
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    // A true flag sends From as "CorrespondencePage", anything else sends the
                    // document string. isOpen is 1 in both cases.
                    if (boo.equalsIgnoreCase("true")) {
                        intent.putExtra("From", "CorrespondencePage");
                    } else {
                        intent.putExtra("From", getString(R.string.Str_Document));
                    }
                    intent.putExtra("isOpen", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
                if (fromScreen.equalsIgnoreCase("Snag Edit Page")) {
                    Intent intent = new Intent(this, SnagEditActivity.class);
                    // The snag, issue and NCR edit pages read the same "defect ncr ..." preference
                    // keys and differ only in their extra names. The NCR page also receives the
                    // stored property.
                    intent.putExtra("order_id", preferences.getString("defect ncr order id", ""));
                    intent.putExtra("project_number", preferences.getString("defect ncr project number", ""));
                    intent.putExtra("project_description", preferences.getString("defect ncr project description", ""));
                    intent.putExtra("snag_id", preferences.getInt("defect ncr id", -1));
                    intent.putExtra("origin_id", preferences.getInt("defect ncr origin id", -1));
                    intent.putExtra("snag_Status_new", preferences.getInt("defect ncr snag status new", -1));
                    intent.putExtra("snag_Status", preferences.getInt("defect ncr snag status", -1));
                    intent.putExtra("from", "Correspondence Page");
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
                if (fromScreen.equalsIgnoreCase("Issue Edit Page")) {
                    Intent intent = new Intent(this, IssueEditActivity.class);
                    intent.putExtra("order_id", preferences.getString("defect ncr order id", ""));
                    intent.putExtra("project_number", preferences.getString("defect ncr project number", ""));
                    intent.putExtra("project_description", preferences.getString("defect ncr project description", ""));
                    intent.putExtra("issue_id", preferences.getInt("defect ncr id", -1));
                    intent.putExtra("origin_id", preferences.getInt("defect ncr origin id", -1));
                    intent.putExtra("issue_Status_new", preferences.getInt("defect ncr snag status new", -1));
                    intent.putExtra("issue_Status", preferences.getInt("defect ncr snag status", -1));
                    intent.putExtra("from", "Correspondence Page");
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
                if (fromScreen.equalsIgnoreCase("Ncr Edit Page")) {
                    Intent intent = new Intent(this, NcrEditActivity.class);
                    intent.putExtra("order_id", preferences.getString("defect ncr order id", ""));
                    intent.putExtra("project_number", preferences.getString("defect ncr project number", ""));
                    intent.putExtra("project_description", preferences.getString("defect ncr project description", ""));
                    intent.putExtra("ncr_id", preferences.getInt("defect ncr id", -1));
                    intent.putExtra("origin_id", preferences.getInt("defect ncr origin id", -1));
                    intent.putExtra("ncr_Status_new", preferences.getInt("defect ncr snag status new", -1));
                    intent.putExtra("ncr_Status", preferences.getInt("defect ncr snag status", -1));
                    intent.putExtra("ncr_Property", preferences.getString("defect ncr property", ""));
                    intent.putExtra("from", "Correspondence Page");
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();

                }


                if (fromScreen.equalsIgnoreCase("CorrespondenceAttachment") || fromScreen.equalsIgnoreCase("NotificationDetails")) {
                    finish();
                }} }catch (Exception e){

        }    }
    /**
     * On a lost connection, shows an indefinite red snackbar. On reconnection it reuses that
     * snackbar, switches it to the white connected message, and one second later, from a
     * background thread, dismisses it. If the details layout is still INVISIBLE at that point,
     * loading never finished, so startLoadingUI(-1) restarts it. A reconnection with no earlier
     * snackbar shows nothing.
     */
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);

            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
              }
            if (!isConnected) {
                snackbar = Snackbar
                        .make(findViewById(R.id.correspondence_details_constraint), message, Snackbar.LENGTH_INDEFINITE);
                snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();

            } else if (snackbar != null) {
                snackbar.setText(message);
                snackbarText.setTextColor(color);

                Thread thread = new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            snackbar.dismiss();

                            if (detailsLayout.getVisibility() == View.INVISIBLE) {

                                startLoadingUI(-1);
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                };
                thread.start();
            }
        }catch (Exception e){
            e.toString();
        }

    }

    /**
     * Shows a non-animated tooltip below the view with the given id. The anchor is found by id,
     * and the passed view only supplies the context.
     */
    private void showToolTipForButton(String text, int id, View view){

        View target = findViewById(id);
        new SimpleTooltip.Builder(view.getContext())
                .anchorView(target)
                .text(text)
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(true)
                .build()
                .show();
    }

    /**
     * A long press on a toolbar button shows its label as a tooltip. true is returned for every
     * view, including unlisted ones, so the long press is always consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.correspondence_replay:
                showToolTipForButton(getString(R.string.Str_references_replay), R.id.correspondence_replay, v);
                break;
            case R.id.img_reply:
                showToolTipForButton(getString(R.string.Str_Reply), R.id.img_reply, v);
                break;
            case R.id.img_reply_all:
                showToolTipForButton(getString(R.string.Str_Reply_All), R.id.img_reply_all, v);
                break;
            case R.id.img_forward:
                showToolTipForButton(getString(R.string.Str_Forward), R.id.img_forward, v);
                break;
            case R.id.img_additional_info:
                showToolTipForButton(getString(R.string.Str_Additional_Information), R.id.img_additional_info, v);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Binds views, reads the extras, wires listeners and starts loading. Loading begins with the
     * default UI request when no default UI value is stored yet; otherwise it goes straight to
     * startLoadingUI. All setup after setContentView sits in one try block, so an exception stops
     * the remaining steps without any message.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correspondence_details);

        try {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            connectivityReceiver = new ConnectivityReceiver();
            commonService = new CommonService();
            fromText = (TextView) findViewById(R.id.txt_from);
            ccText = (TextView) findViewById(R.id.txt_cc);
            toText = (TextView) findViewById(R.id.txt_to);
            bccText = (TextView) findViewById(R.id.txt_bcc);
            subjectText = (TextView) findViewById(R.id.txt_subject);
            dateText = (TextView) findViewById(R.id.txt_date);
            mailNameText = (TextView) findViewById(R.id.correspondence_mail_name);
            expandLayout = (LinearLayout) findViewById(R.id.linear_expand);
            replyButton = (ImageView) findViewById(R.id.img_reply);
            replyAllButton = (ImageView) findViewById(R.id.img_reply_all);
            forwardButton = (ImageView) findViewById(R.id.img_forward);
            moreButton = (ImageView) findViewById(R.id.img_more);
            arrowImage = (ImageView) findViewById(R.id.img_arrow);
            additionalInfoButton = (ImageView) findViewById(R.id.img_additional_info);
            mailWebView = (WebView) findViewById(R.id.correspondence_msg_details);
            deviceAttachList = (RecyclerView) findViewById(R.id.recycler_device_attach);
            fileAttachList = (RecyclerView) findViewById(R.id.recycler_file_attach);
            snackbarLayout=(ConstraintLayout)findViewById(R.id.correspondence_details_constraint);
            followUpText = findViewById(R.id.correspondence_mail_followUp);
            confidentialText = findViewById(R.id.correspondence_mail_confidential);
            expandableLayout=(RelativeLayout)findViewById(R.id.relative_correspondence_details) ;
            expandText=findViewById(R.id.text_view_expand);
            detailsLayout = findViewById(R.id.correspondence_details_linear);
            scrollLayout = findViewById(R.id.scroll_layout);
            bccLayout = findViewById(R.id.linear_bcc);
            // Absent extras give -1 ids, a 0 genealogy key, an empty From and a true
            // filterWithoutCondition. The activity must be started with an extras bundle, because
            // every read goes through getExtras().
            documentId = getIntent().getExtras().getInt("Document Id", -1);
            versionNumber = getIntent().getExtras().getInt("Document version Number", -1);
            revisionNumber = getIntent().getExtras().getInt("Document Revision Number", -1);
            mailContent = getIntent().getExtras().getString("Document Mail Content", mailContent);
            shortMessage = getIntent().getExtras().getString("Short Message", "");
            folderCriteriaId = getIntent().getExtras().getInt("Folder Criteria Id", -1);
            globalGenealogyKey = getIntent().getExtras().getInt("GlobalGenealogyKey",0);
            fromScreen = getIntent().getExtras().getString("From", "");
            filterWithoutCondition = getIntent().getExtras().getBoolean("filterWithoutCondition", true);
            isDashboardItem = getIntent().getExtras().getBoolean("isDashboardItem", false);
            // All lists are created before any request is issued, because the response handlers
            // clear and append to them without null checks.
            relatedCorrList = new ArrayList<>();
            delinkrelatedCorrList = new ArrayList<>();
            SelectedViewPropertiesArray = new ArrayList<>();
            documentsList = new ArrayList<>();
            filesList = new ArrayList<>();
            associatedDownloadParams = new ArrayList<>();
            correspondenceRecipientsList = new ArrayList<>();
            recipientList = new ArrayList<>();
            globalRecipients = new ArrayList<>();
            smartFolderDocDetailsList = new ArrayList<>();
            deviceLayoutManager = new LinearLayoutManager(this);
            deviceAttachList.setLayoutManager(deviceLayoutManager);
            fileLayoutManager = new LinearLayoutManager(this);
            fileAttachList.setLayoutManager(fileLayoutManager);

            replyButton.setOnClickListener(this);
            replyAllButton.setOnClickListener(this);
            forwardButton.setOnClickListener(this);
            moreButton.setOnClickListener(this);
            additionalInfoButton.setOnClickListener(this);
            expandLayout.setOnClickListener(this);
            forwardButton.setOnLongClickListener(this);
            additionalInfoButton.setOnLongClickListener(this);
            replyButton.setOnLongClickListener(this);
            replyAllButton.setOnLongClickListener(this);

            findViewById(R.id.correspondence_replay).setOnLongClickListener(this);
            // Asks the parent scroll containers not to intercept this touch, so the web view
            // scrolls its own content. Returning false still lets the web view handle the event.
            mailWebView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    mailWebView.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // Consuming the long press keeps the web view from running its default long-press
            // handling, such as text selection.
            mailWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // The body shown comes from the "Document Mail Content" preference, defaulting to an
            // empty string. It replaces the value read from the extras above.
            mailContent = preferences.getString("Document Mail Content", "");

            // An empty str_defaultUi preference means the default UI layout has not been resolved.
            // getDefaultUIDetailsResponseError stores a fail value there, so after one failure
            // later visits skip straight to loading. At this point orderId is still the -2
            // sentinel.
            if (preferences.getString(getString(R.string.str_defaultUi), "").equalsIgnoreCase("")) {
                  progressDialog.show();
                            new DocumentAddPresenter(this).getUiDetailsApiCall(EnumeratorValues.SystemUIID.CorrespondanceDetails.getSystemUIID(), documentId, orderId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());


            } else {
                startLoadingUI(-1);
            }
            // the references button is only shown for server versions 2022.3 and later
            String version_app = preferences.getString("version_number", "");
            if(!version_app.equalsIgnoreCase("")){
                // Keeps the first two dot-separated parts of the stored version. A value of the
                // form major.minor.patch becomes "major.minor." and then "major.minor" once the
                // trailing dot is cut, and that string is parsed as a float.
                String[] parts = version_app.split("\\.");
                String originalspecid = "";
                for(int k = 0; k < parts.length; k++) {
                    originalspecid = originalspecid+parts[k]+".";
                    if(k==1)
                        break;
                }
                originalspecid = originalspecid.substring(0, originalspecid.length()-1);
                float originalspecidnew = Float.parseFloat(originalspecid);
                if(originalspecidnew>=2022.3){
                    findViewById(R.id.correspondence_replay).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.correspondence_replay).setVisibility(View.GONE);
                }
            }else {
                findViewById(R.id.correspondence_replay).setVisibility(View.GONE);
            }
                // Opens the related-correspondence dialog with the current link and delink lists.
                // Creation is disabled in this dialog. Any sticky AttachEvent is removed first, so
                // none is left on the bus when the dialog opens.
                findViewById(R.id.correspondence_replay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AttachEvent event = EventBus.getDefault().removeStickyEvent(AttachEvent.class);
                        if (event != null) {
                            EventBus.getDefault().removeStickyEvent(event);
                        }
                        CorrespondanceAttachmentDialog.display(getSupportFragmentManager(), "disableCreation", relatedCorrList, delinkrelatedCorrList);

                    }
                });
        }catch (Exception e){
        }
    }

    /**
     * Requests the download permission with Dexter, using the first permission that CommonService
     * lists for downloads. Only after the permission is granted does it download webFilePath under
     * fileName. A permanent denial opens the settings dialog, a plain denial does nothing, and the
     * rationale callback simply continues the request.
     */
    public void permissionDownloadOnly(Context c, final String webFilePath, final String fileName) {
        try {
            Dexter.withContext(this).withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]).withListener(new PermissionListener() {

                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    commonService.allDownloadDocumentDownloadDocument(webFilePath, CorrespondenceDetails.this,fileName);
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {

                    if (response.isPermanentlyDenied()) {

                        commonService.showSettingsDialog(CorrespondenceDetails.this);

                    }

                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                    token.continuePermissionRequest();


                }

            }).check();
        }catch (Exception e){
            e.toString();
        }
    }
    /**
     * Handles the header buttons. Reply, reply-all and forward do nothing while offline. Each of
     * them records operation and starts a request whose response continues the genealogy and
     * security chain; the progress dialog stays shown until a handler in that chain dismisses it.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.linear_expand:
                    // Toggles the details panel between VISIBLE and GONE. The arrow rotates 180
                    // degrees over 50 ms when the panel opens and back to 0 when it closes.
                    if (expandableLayout.getVisibility() == View.VISIBLE) {
                        expandableLayout.setVisibility(View.GONE);
                        final ObjectAnimator oa = ObjectAnimator.ofFloat(arrowImage, "rotation", 180f, 0f);
                        oa.setDuration(50);
                        oa.setInterpolator(Utils.createInterpolator(8));
                        oa.start();
                    } else {
                        expandableLayout.setVisibility(View.VISIBLE);
                        final ObjectAnimator oa = ObjectAnimator.ofFloat(arrowImage, "rotation", 0f, 180f);
                        oa.setDuration(50);
                        oa.setInterpolator(Utils.createInterpolator(8));
                        oa.start();
                    }
                    break;
                case R.id.img_forward:
                    // Forward skips the reply-genealogy lookup and checks the create right
                    // directly on globalGenealogyKey. If that right is missing,
                    // getBulkCheckSecurityResponse falls back to the default correspondence
                    // genealogy.
                    if(commonService.checkConnection()){
                    operation = "Forward";
                    genealogyType = "Forward Correspondence Genealogy Check";
                    genealogyKey = globalGenealogyKey;
                    List<SelectedObjects> securityList = new ArrayList<>();
                    SelectedObjects object = new SelectedObjects();
                    object.setObjectId((globalGenealogyKey));
                    securityList.add(object);
                    new SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), securityList, EnumeratorValues.Security.Create.getSecurity());
                    progressDialog.show();
                }
                    break;
                case R.id.img_reply:
                    // Reply and reply-all send the same genealogy request. Only operation differs,
                    // and it is handed on to the compose page.
                    if(commonService.checkConnection()){
                    operation = "reply";
                    listPresenter = new CorrespondenceListPresenter(CorrespondenceDetails.this);
                    listPresenter.getReplayCorrespondenceGenealogy(documentId);
                    progressDialog.show();}
                    break;
                case R.id.img_reply_all:
                    if(commonService.checkConnection()){
                    operation = "replyAll";
                    listPresenter = new CorrespondenceListPresenter(CorrespondenceDetails.this);
                    listPresenter.getReplayCorrespondenceGenealogy(documentId);
                    progressDialog.show();}
                    break;
                case R.id.img_more:
                    // The popup is inflated and shown before items are hidden. For a user who is
                    // not a recipient, the items at indexes 1, 2 and 3 are then hidden.
                    PopupMenu moreAction= new PopupMenu(CorrespondenceDetails.this,view);
                    // force the popup menu to show its icons
                    try{
                        // Finds PopupMenu's private mPopup field and calls setForceShowIcon(true)
                        // on the helper it holds, by reflection. If the field or method is
                        // missing, the exception is printed and the menu shows as usual.
                        Field[] fields = PopupMenu.class.getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(moreAction);
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                        .getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod(
                                        "setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    moreAction.setOnMenuItemClickListener( CorrespondenceDetails.this);
                    moreAction.inflate(R.menu.popup_menu_correspondence_details);
                    moreAction.show();
                    if (isRecipient==false){
                        moreAction.getMenu().getItem(1).setVisible(false);
                        moreAction.getMenu().getItem(2).setVisible(false);
                        moreAction.getMenu().getItem(3).setVisible(false);
                    }          break;
                // Shows the loaded document details. documentDetailsResponse stays null until the
                // details request has returned.
                case R.id.img_additional_info:
                    CorrespondenceDetailsInfoDialog.display(getSupportFragmentManager(), documentDetailsResponse);
                    break;

            }
        }catch (Exception e){
        }
    }

    /**
     * Reached through the listener that onResume registers with the application.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * Unregisters the connectivity receiver and drops the reference. onResume then creates and
     * registers a fresh receiver, so registration and unregistration stay paired across pause and
     * resume.
     */
    @Override
    protected void onPause() {
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        }catch (Exception e){
            e.getMessage();
        }
        super.onPause();
    }

    /**
     * Makes this activity the application's connectivity listener. It registers the receiver for
     * CONNECTIVITY_ACTION, creating one if onPause dropped it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            registerReceiver(connectivityReceiver, intentFilter);

    } catch (Exception ignored) {
        }
    }
    /**
     * Starts the load chain with the display-document-details request for documentId, sending
     * defaultSold and the selected view properties. It shows the progress dialog that the
     * following handlers keep up. Callers pass -1 when no default UI value is available.
     */
    private void startLoadingUI(int defaultSold){
        DocumentDetailsTab1Presenter presenter = new DocumentDetailsTab1Presenter(this);
        presenter.getDisplayDocumentDetailsPre(documentId,-1,-1,defaultSold,SelectedViewPropertiesArray);
        progressDialog.show();
    }

    /**
     * Handles the pre-validation result for an associated-file download. On success, the same
     * associatedDownloadParams list that the file row prepared goes to the real download request,
     * so that list must not change in between.
     */
    @Override
    public void getAssociatedDownloadDocumentPre(AssociatedDocsNotInNativeServerVault vault) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(vault.getErrorMsg(), this)) {
                new DocumentDetailsTab2Presenter(this).getDownloadAssociatedDocument(associatedDownloadParams);
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The error callbacks in this class, except the default-UI one, only dismiss the progress
     * dialog. They do not show the message, and the screen stays as far as it had loaded.
     */
    @Override
    public void getAssociatedDownloadDocumentPreError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Stores the display details and resolves orderId. The ORDER_ID property's internal value is
     * parsed as an int, and a null value keeps the -2 sentinel. If the sentinel is still there
     * after the loop, including when no ORDER_ID property exists, it is replaced by the project
     * id. The method then requests the correspondence details and leaves the progress dialog
     * shown.
     */
    @Override
    public void getCorresondenceDetailsResponse(DisplayDocumentDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), this)) {
                documentDetailsResponse = response;
                for (int i = 0; i < documentDetailsResponse.getDocumentProperties().size(); i++) {
                    if (documentDetailsResponse.getDocumentProperties().get(i).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                        if (documentDetailsResponse.getDocumentProperties().get(i).getDefaultValueInternal() == null) {
                            orderId = -2;
                        } else {
                            orderId = Integer.parseInt(documentDetailsResponse.getDocumentProperties().get(i).getDefaultValueInternal());
                        }
                    }
                }
                if (orderId == -2) {
                    orderId = documentDetailsResponse.getProjectId();
                }
                new CorrespondencePresenter(this).getCorrespondenceDetailsBasedOnDocumentId(documentId, "");
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getCorrespondenceDetailsResponsError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Fills the header from the first correspondence entry and splits its To, Cc and Bcc login
     * strings into correspondenceRecipientsList. It then requests the document's
     * correspondence-recipients information, keeping the progress dialog up.
     */
    @Override
    public void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), this)) {
                correspondenceResponse = response;
                // Follow-up status 2 is shown as completed on the due date. Statuses 1 and 3 show
                // the comments with the due date and also fill the follow-up fields that prefill
                // the set-follow-up dialog.
                if (documentDetailsResponse.getFollowUpStatus() == 2) {
                    followUpText.setVisibility(View.VISIBLE);
                    followUpText.setText(getString(R.string.Str_Follow_Up_Completed_On) + " " + commonService.DateParsor(documentDetailsResponse.getCorrespondenceFollowUpDueDateTime()));
                }
                if (documentDetailsResponse.getFollowUpStatus() == 1 || documentDetailsResponse.getFollowUpStatus() == 3) {
                    followUpText.setVisibility(View.VISIBLE);
                    followUpText.setText(documentDetailsResponse.getCorrespondenceFollowUpComments().replaceAll("\n", "") + " (" + commonService.DateParsor(documentDetailsResponse.getCorrespondenceFollowUpDueDateTime()) + ")");
                    followUpComments = documentDetailsResponse.getCorrespondenceFollowUpComments();
                    String dueDateTime = commonService.DateParsor(documentDetailsResponse.getCorrespondenceFollowUpDueDateTime());
                    // The formatted due date is split at its first space. The part before it
                    // becomes followUpDate; everything after it, including any AM/PM marker,
                    // becomes followUpTime.
                    followUpDate = dueDateTime.substring(0, dueDateTime.indexOf(" "));
                    followUpTime = dueDateTime.substring(dueDateTime.indexOf(" ") + 1, dueDateTime.length());
                }
                if (documentDetailsResponse.getConfidential()) {
                    confidentialText.setText(R.string.Str_Note_This_Is_A_Confidental_Correspondence);
                    confidentialText.setVisibility(View.VISIBLE);
                }
                // The single SmartFolderDocDetails entry built here is what the compose page
                // receives. Its sender and receipt date are left empty.
                if (response.getCorrespondenceDetails().size() > 0) {
                    smartFolderDocDetailsList.clear();
                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                    smartFolderDocDetails.setDocId(response.getCorrespondenceDetails().get(0).getDocumentID());
                    smartFolderDocDetails.setDocNumber(response.getCorrespondenceDetails().get(0).getCorrespondenceNumber());
                    smartFolderDocDetails.setMailSubject(response.getCorrespondenceDetails().get(0).getSubject());
                    smartFolderDocDetails.setCORR_ID(String.valueOf(response.getCorrespondenceDetails().get(0).getCorrespondenceId()));
                    smartFolderDocDetails.setMailFrom("");
                    smartFolderDocDetails.setReceiptDate("");
                    smartFolderDocDetailsList.add(smartFolderDocDetails);
                    // A null or empty subject is shown as "(No Subject)" in the title, while
                    // subjectText below gets the raw value.
                    if (response.getCorrespondenceDetails().get(0).getSubject() == null) {
                        mailNameText.setText("(" + getString(R.string.Str_No_Subject) + ")");
                    } else if (response.getCorrespondenceDetails().get(0).getSubject().equalsIgnoreCase("")) {
                        mailNameText.setText("(" + getString(R.string.Str_No_Subject) + ")");
                    } else {
                        mailNameText.setText(response.getCorrespondenceDetails().get(0).getSubject());
                    }
                    fromText.setText(response.getCorrespondenceDetails().get(0).getFromUserName());
                    correspondenceRecipientsList.clear();
                    if (response.getCorrespondenceDetails().get(0).getTo() != null && response.getCorrespondenceDetails().get(0).getCorrespondenceRecipientsTo() != null) {
                        // Recipient strings are semicolon separated, and each login becomes one
                        // entry tagged with its list. fromUser marks the sender's own login,
                        // compared case-insensitively. A list is read only when both its string
                        // and its recipient collection are non-null. For example, "a;b" under To
                        // yields two To entries.
                        String[] toLogins = response.getCorrespondenceDetails().get(0).getTo().split(";");
                        for (int i = 0; i < toLogins.length; i++) {
                            CustomUserClassCorrespondence recipient = new CustomUserClassCorrespondence();
                            recipient.setFrom("To");
                            recipient.setLoginName(toLogins[i]);
                            if (toLogins[i].equalsIgnoreCase(response.getCorrespondenceDetails().get(0).getFrom())) {
                                recipient.setFromUser(Boolean.TRUE);
                            } else {
                                recipient.setFromUser(Boolean.FALSE);
                            }
                            correspondenceRecipientsList.add(recipient);
                        }
                    }
                    if (response.getCorrespondenceDetails().get(0).getCC() != null && response.getCorrespondenceDetails().get(0).getCorrespondenceRecipientsCC() != null) {
                        String[] ccLogins = response.getCorrespondenceDetails().get(0).getCC().split(";");
                        for (int i = 0; i < ccLogins.length; i++) {
                            CustomUserClassCorrespondence recipient = new CustomUserClassCorrespondence();
                            recipient.setFrom("Cc");
                            recipient.setLoginName(ccLogins[i]);
                            if (ccLogins[i].equalsIgnoreCase(response.getCorrespondenceDetails().get(0).getFrom())) {
                                recipient.setFromUser(Boolean.TRUE);
                            } else {
                                recipient.setFromUser(Boolean.FALSE);
                            }
                            correspondenceRecipientsList.add(recipient);
                        }
                    }
                    if (response.getCorrespondenceDetails().get(0).getBcc() != null && response.getCorrespondenceDetails().get(0).getCorrespondenceRecipientsBCC() != null) {
                        String[] bccLogins = response.getCorrespondenceDetails().get(0).getBcc().split(";");
                        for (int i = 0; i < bccLogins.length; i++) {
                            CustomUserClassCorrespondence recipient = new CustomUserClassCorrespondence();
                            recipient.setFrom("Bcc");
                            recipient.setLoginName(bccLogins[i]);
                            if (bccLogins[i].equalsIgnoreCase(response.getCorrespondenceDetails().get(0).getFrom())) {
                                recipient.setFromUser(Boolean.TRUE);
                            } else {
                                recipient.setFromUser(Boolean.FALSE);
                            }
                            correspondenceRecipientsList.add(recipient);
                        }
                    }
                }
                subjectText.setText(response.getCorrespondenceDetails().get(0).getSubject());
                dateText.setText(commonService.DateParsor(response.getCorrespondenceDetails().get(0).getIssueDate()));
                // Renders mailContent as UTF-8 HTML with an empty base URL. Scrollbar fading is
                // turned on when the body is empty or is only an empty html/body shell.
                mailWebView.loadDataWithBaseURL("", mailContent, "text/html", "UTF-8", "");
                if (mailContent.equalsIgnoreCase("<html><body></body></html>")) {
                    mailWebView.setScrollbarFadingEnabled(true);
                }
                if (mailContent.equalsIgnoreCase("")) {
                    mailWebView.setScrollbarFadingEnabled(true);
                }
                // The logged-in login comes from the "Login" preference and is compared
                // case-sensitively with the sender's login.
                String loginName = preferences.getString("Login", null);
                // Bcc is only shown to the sender
                if (!response.getCorrespondenceDetails().get(0).getFrom().equals(loginName)) {
                    bccLayout.setVisibility(View.GONE);
                }
                // Requests the correspondence-recipients property of the document. Its response,
                // with attachments and distribution files, completes the screen.
                new QRCodePresenter(this).getDocumentDetailsResponse(documentId, EnumeratorValues.DocumentProperties.CorrespondenceRecients.getDocumentProperties(), null, null);
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getCorrespondenceDetailsResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Final load step. It dismisses the dialog, stores related correspondence, decides whether the
     * user is a recipient, builds the To/Cc/Bcc lines and the resource-page list, and fills the
     * two attachment lists. A missing or empty recipient list only reveals the details layout, so
     * the names stay as set earlier.
     */
    @Override
    public void getDocumentDetailsResponseData(DocumentInfoResponse response) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getDocumentInfo() != null && response.getDocumentInfo().size() > 0
                        && response.getDocumentInfo().get(0).getRelatedCorrespondenceList() != null
                        && response.getDocumentInfo().get(0).getRelatedCorrespondenceList().size() > 0) {
                    relatedCorrList = response.getDocumentInfo().get(0).getRelatedCorrespondenceList();
                    for (RelatedCorrespondenceDetails relatedCorrespondence : relatedCorrList) {
                        relatedCorrespondence.setAddFlag(1);
                    }
                }
                // Null and empty recipient lists are handled alike: the details layout is made
                // visible and the recipient fields are not touched.
                if (response.getDocumentInfo().get(0).getCorrespondenceRecipients() == null) {
                    if (detailsLayout.getVisibility() == View.INVISIBLE) {
                        detailsLayout.setVisibility(View.VISIBLE);
                    }
                } else if (response.getDocumentInfo().get(0).getCorrespondenceRecipients().size() == 0) {
                    if (detailsLayout.getVisibility() == View.INVISIBLE) {
                        detailsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // isRecipient becomes true when any server recipient's login equals the
                    // "Login" preference exactly.
                    isRecipient = Boolean.FALSE;
                    String loginName = preferences.getString("Login", null);
                    for (CorrespondenceRecipients recipient : response.getDocumentInfo().get(0).getCorrespondenceRecipients()) {
                        if (recipient.getLoginName().equals(loginName)) {
                            isRecipient = Boolean.TRUE;
                        }
                    }
                    // Kept as returned so the resource page can receive it as JSON from
                    // preferences.
                    globalRecipients = response.getDocumentInfo().get(0).getCorrespondenceRecipients();

                    // collect the distinct groups per recipient type
                    List<CorrespondenceUserGroupCustom> groupList = new ArrayList<>();
                    for (CorrespondenceRecipients recipient : response.getDocumentInfo().get(0).getCorrespondenceRecipients()) {
                        // An entry whose user group id differs from the User user-type value is a
                        // group or list. Each distinct pair of group id and recipient type is kept
                        // once, with "+" before the name. The same group under To and Cc therefore
                        // yields two entries, but createGroupForCorrespondenceResourcePage keeps
                        // only the first one for the resource page.
                        if (recipient.getUserGroupId().intValue() != EnumeratorValues.CorrespondenceUserType.User.getCorrespondenceUserType()) {
                            if (groupList.size() == 0) {
                                CorrespondenceUserGroupCustom group = new CorrespondenceUserGroupCustom();
                                group.setUserGroupId(recipient.getUserGroupId());
                                group.setUserGroupName("+" + recipient.getUserGroupName());
                                group.setUserGroupType(recipient.getUserGroupType());
                                group.setRecipientMode(recipient.getRecipientMode());
                                group.setRecipientType(recipient.getRecipientType());
                                groupList.add(group);
                                continue;
                            }
                            int i;
                            for (i = 0; i < groupList.size(); i++) {
                                if (groupList.get(i).getUserGroupId().equals(recipient.getUserGroupId())
                                        && groupList.get(i).getRecipientType().equals(recipient.getRecipientType())) {
                                    break;
                                }
                            }
                            if (i == groupList.size()) {
                                CorrespondenceUserGroupCustom group = new CorrespondenceUserGroupCustom();
                                group.setUserGroupId(recipient.getUserGroupId());
                                group.setUserGroupName("+" + recipient.getUserGroupName());
                                group.setUserGroupType(recipient.getUserGroupType());
                                group.setRecipientMode(recipient.getRecipientMode());
                                group.setRecipientType(recipient.getRecipientType());
                                groupList.add(group);
                            }
                        }
                    }

                    Iterator<CorrespondenceRecipients> iterator = response.getDocumentInfo().get(0).getCorrespondenceRecipients().iterator();
                    // Names are joined with commas and no spaces, and the first name is added
                    // without a separator, so To users A and B give "A,B". All individual users
                    // are added before any group name.
                    String toNames = "";
                    String ccNames = "";
                    String bccNames = "";
                    String allNames = "";
                    int toType = EnumeratorValues.CorrespondenceRecipientType.To.getCorrespondenceRecipientType();
                    int ccType = EnumeratorValues.CorrespondenceRecipientType.Cc.getCorrespondenceRecipientType();
                    int bccType = EnumeratorValues.CorrespondenceRecipientType.Bcc.getCorrespondenceRecipientType();
                    int internalMode = EnumeratorValues.CorrespondenceRecipientMode.Internal.getCorrespondenceRecipientMode();
                    while (iterator.hasNext()) {
                        CorrespondenceRecipients recipient = iterator.next();
                        int userGroupId = recipient.getUserGroupId();
                        int userType = EnumeratorValues.CorrespondenceUserType.User.getCorrespondenceUserType();
                        if (userGroupId == userType) {
                            // internal recipients are shown by user name, external ones by login name
                            int recipientType = recipient.getRecipientType();
                            if (recipientType == toType) {
                                String name = recipient.getRecipientMode().intValue() == internalMode ? recipient.getUserName() : recipient.getLoginName();
                                toNames = toNames.equalsIgnoreCase("") ? toNames + name : toNames + "," + name;
                                // Users are recorded with group id 0 and the User type, so their
                                // deduplication always goes by login name.
                                createGroupForCorrespondenceResourcePage(toType, name, 0, userType, recipient.getLoginName());
                                allNames = allNames.equalsIgnoreCase("") ? allNames + name : allNames + "," + name;
                            }
                            recipientType = recipient.getRecipientType();
                            if (recipientType == ccType) {
                                String name = recipient.getRecipientMode().intValue() == internalMode ? recipient.getUserName() : recipient.getLoginName();
                                ccNames = ccNames.equalsIgnoreCase("") ? ccNames + name : ccNames + "," + name;
                                createGroupForCorrespondenceResourcePage(ccType, name, 0, userType, recipient.getLoginName());
                                allNames = allNames.equalsIgnoreCase("") ? allNames + name : allNames + "," + name;
                            }
                            recipientType = recipient.getRecipientType();
                            if (recipientType == bccType) {
                                String name = recipient.getRecipientMode().intValue() == internalMode ? recipient.getUserName() : recipient.getLoginName();
                                bccNames = bccNames.equalsIgnoreCase("") ? bccNames + name : bccNames + "," + name;
                                createGroupForCorrespondenceResourcePage(bccType, name, 0, userType, recipient.getLoginName());
                                allNames = allNames.equalsIgnoreCase("") ? allNames + name : allNames + "," + name;
                            }
                        }
                    }
                    // Each group is passed with its "+"-prefixed name as both display name and
                    // login name, and is matched by group id.
                    for (CorrespondenceUserGroupCustom group : groupList) {
                        int recipientType = group.getRecipientType();
                        if (recipientType == toType) {
                            toNames = toNames.equalsIgnoreCase("") ? toNames + group.getUserGroupName() : toNames + "," + group.getUserGroupName();
                            allNames = allNames.equalsIgnoreCase("") ? allNames + group.getUserGroupName() : allNames + "," + group.getUserGroupName();
                            createGroupForCorrespondenceResourcePage(toType, group.getUserGroupName(), group.getUserGroupId(), group.getUserGroupType(), group.getUserGroupName());
                        }
                        recipientType = group.getRecipientType();
                        if (recipientType == ccType) {
                            ccNames = ccNames.equalsIgnoreCase("") ? ccNames + group.getUserGroupName() : ccNames + "," + group.getUserGroupName();
                            allNames = allNames.equalsIgnoreCase("") ? allNames + group.getUserGroupName() : allNames + "," + group.getUserGroupName();
                            createGroupForCorrespondenceResourcePage(ccType, group.getUserGroupName(), group.getUserGroupId(), group.getUserGroupType(), group.getUserGroupName());
                        }
                        recipientType = group.getRecipientType();
                        if (recipientType == bccType) {
                            bccNames = bccNames.equalsIgnoreCase("") ? bccNames + group.getUserGroupName() : bccNames + "," + group.getUserGroupName();
                            allNames = allNames.equalsIgnoreCase("") ? allNames + group.getUserGroupName() : allNames + "," + group.getUserGroupName();
                            createGroupForCorrespondenceResourcePage(bccType, group.getUserGroupName(), group.getUserGroupId(), group.getUserGroupType(), group.getUserGroupName());
                        }
                    }
                    toText.setText(toNames);
                    ccText.setText(ccNames);
                    bccText.setText(bccNames);
                    // expandText shows every name in the collapsed header. With no names at all,
                    // it falls back to the sender's display name.
                    if (!allNames.equalsIgnoreCase("")) {
                        expandText.setText(allNames);
                    } else {
                        expandText.setText(correspondenceResponse.getCorrespondenceDetails().get(0).getFromUserName());
                    }
                }

                // documentsList is always cleared, but filesList only when attachment details
                // exist. fileIds collects every file id added here, so distribution files already
                // listed are skipped.
                documentsList.clear();
                HashSet<Object> fileIds = new HashSet<>();
                if (response.getDocumentInfo() != null && !response.getDocumentInfo().isEmpty()
                        && response.getDocumentInfo().get(0).getAttachmentDetails() != null) {
                    filesList.clear();
                    for (AttachmentDetails attachment : response.getDocumentInfo().get(0).getAttachmentDetails()) {
                        // Plain attachments become file rows. Every other association type becomes
                        // a referenced-document row with its document number, revision, sheet,
                        // status and source.
                        if (attachment.getAssociationType().intValue() == EnumeratorValues.AssociationType.Attachment.getAssociationType()) {
                            RelatedFileDetails fileDetails = new RelatedFileDetails();
                            fileDetails.setAssociationPurpose(attachment.getAssociationPurpose());
                            fileDetails.setDescription(attachment.getDescription());
                            fileDetails.setDocumentType(attachment.getDocumentType());
                            fileDetails.setFileId(attachment.getFileID());
                            fileDetails.setFileName(attachment.getFileName());
                            fileDetails.setFileSize(attachment.getFileSize());
                            fileIds.add(attachment.getFileID());
                            filesList.add(fileDetails);
                            continue;
                        }
                        ReferencedDocumentDetails documentDetails = new ReferencedDocumentDetails();
                        documentDetails.setAssociatedDocumentId(attachment.getAssociatedDocumentId());
                        documentDetails.setDocumentType(attachment.getAssociationType());
                        documentDetails.setDocumentNumber(attachment.getDocumentNumber());
                        documentDetails.setDocumentDescription(attachment.getDocumentDescription());
                        documentDetails.setFileName(attachment.getFileName());
                        documentDetails.setFileId(attachment.getFileID());
                        documentDetails.setFileSize(attachment.getFileSize());
                        documentDetails.setRevisionNumber(attachment.getDocRevisionNumber());
                        if (attachment.getDocVersionNumber() != null) {
                            documentDetails.setReferenceDocVersionNumber(Integer.valueOf(attachment.getDocVersionNumber()));
                        }
                        documentDetails.setSheetNumber(attachment.getSheetNumber());
                        documentDetails.setCreatedOn(attachment.getCreatedOn());
                        documentDetails.setReferenceDocStatus(attachment.getDocStatus());
                        documentDetails.setParentDocumentId(attachment.getAssociatedDocumentId());
                        documentDetails.setParentDocumentId(attachment.getMainIdocID());
                        documentDetails.setAssociatedDocumentInternalRevNumber(attachment.getInternalRevisionNumber());
                        // A missing correspondence source becomes 0, so only a source of exactly 1
                        // makes the adapter hide the download button and the revision row.
                        if (attachment.getCorrespondenceSource() == null) {
                            documentDetails.setCorrespondenceSource(0);
                        } else {
                            documentDetails.setCorrespondenceSource(attachment.getCorrespondenceSource());
                        }
                        fileIds.add(attachment.getFileID());
                        documentsList.add(documentDetails);
                    }
                }
                // distribution files not already listed as attachments
                if (response.getDocumentInfo().get(0).getCorrespondenceDistributionFiles() != null) {
                    for (CorrespondenceDistributionFilesModel distributionFile : response.getDocumentInfo().get(0).getCorrespondenceDistributionFiles()) {
                        if (!fileIds.contains(distributionFile.getFileId())) {
                            // Distribution files with association type -1, Reference,
                            // ClientComment or SquadCheckComments become referenced-document rows.
                            // All other types become plain file rows, carrying their association
                            // ids for the download request.
                            if (distributionFile.getAssociationType() != -1
                                    && distributionFile.getAssociationType() != EnumeratorValues.AssociationType.Reference.getAssociationType()
                                    && distributionFile.getAssociationType() != EnumeratorValues.AssociationType.ClientComment.getAssociationType()
                                    && distributionFile.getAssociationType() != EnumeratorValues.AssociationType.SquadCheckComments.getAssociationType()) {
                                RelatedFileDetails fileDetails = new RelatedFileDetails();
                                fileDetails.setDescription(distributionFile.getDocumentDescription());
                                fileDetails.setDocumentType(distributionFile.getDocumentType());
                                fileDetails.setFileId(distributionFile.getFileId());
                                fileDetails.setFileName(distributionFile.getFileName());
                                fileDetails.setFileSize(String.valueOf(distributionFile.getFileSizeB()));
                                fileDetails.setAssociatedId(distributionFile.getAssociatedId());
                                fileDetails.setAssociatedDocumentId(distributionFile.getAssociatedFileId());
                                fileIds.add(distributionFile.getFileId());
                                filesList.add(fileDetails);
                                continue;
                            }
                            ReferencedDocumentDetails documentDetails = new ReferencedDocumentDetails();
                            documentDetails.setDocumentDescription(distributionFile.getDocumentDescription());
                            documentDetails.setAssociatedDocumentId(distributionFile.getLinkObjectId());
                            documentDetails.setDocumentNumber(distributionFile.getDocumentNumber());
                            documentDetails.setReferenceDocStatus(distributionFile.getStatus());
                            documentDetails.setRevisionNumber(distributionFile.getLinkDocumentUserRevisionNumber());
                            documentDetails.setDocumentType(distributionFile.getDocumentType());
                            documentDetails.setFileId(distributionFile.getFileId());
                            documentDetails.setFileName(distributionFile.getFileName());
                            documentDetails.setFileSize(String.valueOf(distributionFile.getFileSizeB()));
                            documentDetails.setSheetNumber(distributionFile.getSheetNumber());
                            documentDetails.setAssociatedDocumentId(distributionFile.getAssociatedId());
                            fileIds.add(distributionFile.getFileId());
                            documentsList.add(documentDetails);
                        }
                    }
                }
                // Second pass over the distribution files. Any document row with the same file id,
                // including rows built from attachments, takes that file's link object id as its
                // associated document id, plus its document type and type description.
                if (!documentsList.isEmpty() && response.getDocumentInfo().get(0).getCorrespondenceDistributionFiles() != null) {
                    for (CorrespondenceDistributionFilesModel distributionFile : response.getDocumentInfo().get(0).getCorrespondenceDistributionFiles()) {
                        for (ReferencedDocumentDetails documentDetails : (List<ReferencedDocumentDetails>) documentsList) {
                            if (documentDetails.getFileId().intValue() == distributionFile.getFileId()) {
                                documentDetails.setAssociatedDocumentId(distributionFile.getLinkObjectId());
                                documentDetails.setDocumentTypeName(distributionFile.getDocumentTypeDescription());
                                documentDetails.setDocumentType(distributionFile.getDocumentType());
                            }
                        }
                    }
                }
                // An adapter is replaced only when its list has entries, so an empty result leaves
                // any earlier adapter in place.
                if (!filesList.isEmpty()) {
                    FileAdapter fileAdapter = new FileAdapter(filesList);
                    fileAttachList.setAdapter(fileAdapter);
                }
                if (!documentsList.isEmpty()) {
                    DocumentsAdapter documentsAdapter = new DocumentsAdapter(documentsList);
                    deviceAttachList.setAdapter(documentsAdapter);
                }
                // Making the layout visible also tells showSnack that loading finished, so a later
                // reconnection does not reload.
                findViewById(R.id.correspondence_details_linear).setVisibility(View.VISIBLE);
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDocumentDetailsResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Passes the web file path to permissionDownloadOnly with the original file name, or with an
     * empty name when the response has none.
     */
    @Override
    public void getDownloadAssociatedDocumentResponse(DownloadAssociatedDocumentResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getOriginalDownloadingFileName() != null && !response.getOriginalDownloadingFileName().equals("")) {
                    permissionDownloadOnly(this, response.getWebFilePath(), response.getOriginalDownloadingFileName());
                } else {
                    permissionDownloadOnly(this, response.getWebFilePath(), "");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getDownloadAssociatedDocumentResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the genealogy picker when the list has entries, or a toast when it is null or empty.
     * Picking a genealogy opens the compose page with that key directly, without the
     * create-security check used for default keys. Cancelling clears genealogyType.
     */
    @Override
    public void getGenealogyCorrespondenceList(GenealogyListResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getGenealogyLists() == null) {
                    commonService.showToast(getString(R.string.Str_Correspondence_Genealogy_Is_Not_Available), this);
                } else if (response.getGenealogyLists().size() == 0) {
                    commonService.showToast(getString(R.string.Str_Correspondence_Genealogy_Is_Not_Available), this);
                } else {
                    GenealogyDialog dialog = new GenealogyDialog(this, response.getGenealogyLists(), getString(R.string.Str_Correspondence_Genealogy), 0, "Correspondence", -1);
                    dialog.show();
                    dialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                        @Override
                        public void genealogValueSelected(int selectedKey, String value, String value2) {
                            Intent intent = new Intent(CorrespondenceDetails.this, CorrespondencePage.class);
                            intent.putExtra("From", "CorrespondenceDetails");
                            intent.putExtra("GenealogyKey", selectedKey);
                            intent.putExtra("Folder Number", preferences.getInt("Folder_Number", -1));
                            intent.putExtra("Folder Criteria Id", preferences.getInt("Folder_Criteria_id", -1));
                            intent.putExtra("Operation", operation);
                            intent.putExtra("Document Id", documentId);
                            intent.putExtra("Document version Number", versionNumber);
                            intent.putExtra("Document Revision Number", revisionNumber);
                            intent.putExtra("Short Message", shortMessage);
                            intent.putExtra("GlobalGenealogyKey", globalGenealogyKey);
                            intent.putExtra("Previous", fromScreen);
                            Bundle extras = new Bundle();
                            // The one-entry correspondence list travels as a Serializable extra
                            // and is also printed as JSON to standard output.
                            extras.putSerializable("selectCorrList", (Serializable) smartFolderDocDetailsList);
                            System.out.println("smartFolderdetailssend" + new Gson().toJson(smartFolderDocDetailsList));
                            intent.putExtras(extras);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }

                        @Override
                        public void genealogyValueSelectedCancel() {
                            genealogyType = "";
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getGenealogyCorrespondenceListError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Once pre-validation passes, the same selected objects go to the common download request, and
     * the dialog is shown again while it runs.
     */
    @Override
    public void getPreValidateDownloadFileResponse(FileDetailsReseponse reseponse, List<SelectedObjects> list) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(reseponse.getErrorMsg(), this)) {
                new CommonServicePresenter(this).downloadFileCommon(list);
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getPrevalidateDownloadFileResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Last step of the reference chain. It replaces filesList with the server's related files when
     * present, builds a new adapter and reveals the details layout.
     */
    @Override
    public void getRelatedFileResponse(RelatedFileDetailsResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getRelatedFileDetails() != null) {
                    filesList = response.getRelatedFileDetails();
                    FileAdapter fileAdapter = new FileAdapter(filesList);
                    fileAttachList.setAdapter(fileAdapter);
                }
                if (detailsLayout.getVisibility() == View.INVISIBLE) {
                    detailsLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getRelatedFileResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Turns the login names in correspondenceRecipientsList into display names using the server
     * user list, then continues with the reference-document request. Errors in the first process
     * detail dismiss the dialog and are shown. When parsing gives no list, the names are left as
     * they are, but the reference request still runs.
     */
    @Override
    public void getUserListDetailsResponse(DataResponse dataResponse) {
        try {
            // Success requires an empty error-details list in the first process detail.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), CorrespondenceDetails.this);
            } else {
                List<UserList> userList = new ArrayList<>();
                UserList userListModel = new UserList();
                userList = (List<UserList>) commonService.parseNucluesData(dataResponse.getDataList().getUSER_LIST(), userListModel);
                if (userList != null) {
                    String toNames = "";
                    String ccNames = "";
                    String bccNames = "";
                    String allNames = "";
                    List<CustomUserClassCorrespondence> toAddresses = new ArrayList<>();
                    List<CustomUserClassCorrespondence> ccAddresses = new ArrayList<>();
                    List<CustomUserClassCorrespondence> bccAddresses = new ArrayList<>();
                    // Recipients are split by the To, Cc or Bcc tag that was set when the login
                    // strings were parsed.
                    for (int i = 0; i < correspondenceRecipientsList.size(); i++) {
                        if (((CustomUserClassCorrespondence) correspondenceRecipientsList.get(i)).getFrom().equalsIgnoreCase("To")) {
                            toAddresses.add(((CustomUserClassCorrespondence) correspondenceRecipientsList.get(i)));
                        }
                        if (((CustomUserClassCorrespondence) correspondenceRecipientsList.get(i)).getFrom().equalsIgnoreCase("Cc")) {
                            ccAddresses.add(((CustomUserClassCorrespondence) correspondenceRecipientsList.get(i)));
                        }
                        if (((CustomUserClassCorrespondence) correspondenceRecipientsList.get(i)).getFrom().equalsIgnoreCase("Bcc")) {
                            bccAddresses.add(((CustomUserClassCorrespondence) correspondenceRecipientsList.get(i)));
                        }
                    }
                    // For each address, the first user whose login matches case-insensitively adds
                    // its user name. An address with no match adds nothing in this pass.
                    for (int j = 0; j < toAddresses.size(); j++) {
                        for (int i = 0; i < userList.size(); i++) {
                            if (userList.get(i).getLOGIN_NAME().equalsIgnoreCase(toAddresses.get(j).getLoginName())) {
                                if (toNames.equalsIgnoreCase("")) {
                                    toNames = toNames + userList.get(i).getUSER_NAME();
                                } else {
                                    toNames = toNames + "," + userList.get(i).getUSER_NAME();
                                }
                                if (allNames.equalsIgnoreCase("")) {
                                    allNames = allNames + userList.get(i).getUSER_NAME();
                                } else {
                                    allNames = allNames + "," + userList.get(i).getUSER_NAME();
                                }
                                break;
                            }
                        }
                    }

                    // external e-mail addresses are shown as they are
                    for (int j = 0; j < toAddresses.size(); j++) {
                        if (toAddresses.get(j).getFrom().equalsIgnoreCase("To")) {
                            // The pattern allows letters, digits, dot, underscore or hyphen before
                            // the @, then exactly two lowercase words joined by one or more dots.
                            // A login with a host and top-level part passes; one with three
                            // labels, or with uppercase letters after the @, does not.
                            if (toAddresses.get(j).getLoginName().contains("@") && toAddresses.get(j).getLoginName().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                                if (toNames.equalsIgnoreCase("")) {
                                    toNames = toNames + toAddresses.get(j).getLoginName();
                                } else {
                                    toNames = toNames + "," + toAddresses.get(j).getLoginName();
                                }
                                if (allNames.equalsIgnoreCase("")) {
                                    allNames = allNames + toAddresses.get(j).getLoginName();
                                } else {
                                    allNames = allNames + "," + toAddresses.get(j).getLoginName();
                                }
                            }
                        }
                    }
                    for (int j = 0; j < ccAddresses.size(); j++) {
                        for (int i = 0; i < userList.size(); i++) {
                            if (userList.get(i).getLOGIN_NAME().equalsIgnoreCase(ccAddresses.get(j).getLoginName())) {
                                if (ccNames.equalsIgnoreCase("")) {
                                    ccNames = ccNames + userList.get(i).getUSER_NAME();
                                } else {
                                    ccNames = ccNames + "," + userList.get(i).getUSER_NAME();
                                }
                                if (allNames.equalsIgnoreCase("")) {
                                    allNames = allNames + userList.get(i).getUSER_NAME();
                                } else {
                                    allNames = allNames + "," + userList.get(i).getUSER_NAME();
                                }
                                break;
                            }
                        }
                    }
                    for (int j = 0; j < ccAddresses.size(); j++) {
                        if (ccAddresses.get(j).getFrom().equalsIgnoreCase("Cc")) {
                            if (ccAddresses.get(j).getLoginName().contains("@") && ccAddresses.get(j).getLoginName().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                                if (ccNames.equalsIgnoreCase("")) {
                                    ccNames = ccNames + ccAddresses.get(j).getLoginName();
                                } else {
                                    ccNames = ccNames + "," + ccAddresses.get(j).getLoginName();
                                }
                                if (allNames.equalsIgnoreCase("")) {
                                    allNames = allNames + ccAddresses.get(j).getLoginName();
                                } else {
                                    allNames = allNames + "," + ccAddresses.get(j).getLoginName();
                                }
                            }
                        }
                    }
                    for (int j = 0; j < bccAddresses.size(); j++) {
                        for (int i = 0; i < userList.size(); i++) {
                            if (userList.get(i).getLOGIN_NAME().equalsIgnoreCase(bccAddresses.get(j).getLoginName())) {
                                if (bccNames.equalsIgnoreCase("")) {
                                    bccNames = bccNames + userList.get(i).getUSER_NAME();
                                } else {
                                    bccNames = bccNames + "," + userList.get(i).getUSER_NAME();
                                }
                                if (allNames.equalsIgnoreCase("")) {
                                    allNames = allNames + userList.get(i).getUSER_NAME();
                                } else {
                                    allNames = allNames + "," + userList.get(i).getUSER_NAME();
                                }
                                break;
                            }
                        }
                    }
                    for (int j = 0; j < bccAddresses.size(); j++) {
                        if (bccAddresses.get(j).getFrom().equalsIgnoreCase("Bcc")) {
                            if (bccAddresses.get(j).getLoginName().contains("@") && bccAddresses.get(j).getLoginName().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                                if (bccNames.equalsIgnoreCase("")) {
                                    bccNames = bccNames + bccAddresses.get(j).getLoginName();
                                } else {
                                    bccNames = bccNames + "," + bccAddresses.get(j).getLoginName();
                                }
                                if (allNames.equalsIgnoreCase("")) {
                                    allNames = allNames + bccAddresses.get(j).getLoginName();
                                } else {
                                    allNames = allNames + "," + bccAddresses.get(j).getLoginName();
                                }
                            }
                        }
                    }

                    // All user names come before external addresses within each line. expandText
                    // falls back to the sender name when no recipient could be named.
                    toText.setText(toNames);
                    ccText.setText(ccNames);
                    bccText.setText(bccNames);
                    if (!allNames.equalsIgnoreCase("")) {
                        expandText.setText(allNames);
                    }else {
                        expandText.setText(correspondenceResponse.getCorrespondenceDetails().get(0).getFromUserName());
                    }
                    CorrespondencePresenter presenter2 = new CorrespondencePresenter(CorrespondenceDetails.this);
                    presenter2.getReferenceDocDetailsCalls(documentId,revisionNumber,versionNumber);
                } else {
                    CorrespondencePresenter presenter2 = new CorrespondencePresenter(CorrespondenceDetails.this);
                    presenter2.getReferenceDocDetailsCalls(documentId,revisionNumber,versionNumber);
                }}
        }catch (Exception e){

        }    }

    @Override
    public void getUserListDetailsResponseError(String message) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Replaces documentsList with the referenced documents when present and shows them. It then
     * requests the related files for the same document, version and revision, keeping the dialog
     * up for that request.
     */
    @Override
    public void getReferenceDocumentDetailsResponse(ReferencedDocumentDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getReferencedDocDetails() != null) {
                    documentsList = response.getReferencedDocDetails();

                    DocumentsAdapter documentsAdapter = new DocumentsAdapter(documentsList);
                    deviceAttachList.setAdapter(documentsAdapter);
                }
                CorrespondencePresenter correspondencePresenter = new CorrespondencePresenter(CorrespondenceDetails.this);
                correspondencePresenter.getRelatedFileDetails(documentId, versionNumber, revisionNumber, false);
            }else{
                progressDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getReferenceDocumentDetailsResponseError(String message) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Only dismisses the dialog and reports any error; the tree item and node arguments are not
     * read.
     */
    @Override
    public void getGenealogyCorrespondenceListChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 child, TreeNode childNode) {
        try {


            progressDialog.dismiss();
            commonService.showError(response.getErrorMsg(), this);
        }catch (Exception e){

        }
    }

    @Override
    public void getGenealogyCorrespondenceListErrorChild(String message) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Handles the default correspondence genealogy. A null or 0 key means none is configured, so
     * the full genealogy list is requested for the user to pick from. Any other key is checked for
     * the create right, with genealogyType set so that a failed check also falls back to the full
     * list.
     */
    @Override
    public void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails response) {
        try {
        if (commonService.showError(response.getErrorMsg(), this)) {
            if (response.getDefaultGenoKey() != null) {
                if (response.getDefaultGenoKey() == 0) {
                    AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(this);
                    advancedSearchPresenter.getGenealogy(0, 0, "Parent", null, null, "");

                } else {
                    genealogyType = "Wrench Type correspondence genealogy";
                    genealogyKey = response.getDefaultGenoKey();
                    List<SelectedObjects> securityList = new ArrayList<>();
                    SelectedObjects object = new SelectedObjects();
                    object.setObjectId((response.getDefaultGenoKey()));
                    securityList.add(object);
                    new SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), securityList, EnumeratorValues.Security.Create.getSecurity());
                }
            } else {
                AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(this);
                advancedSearchPresenter.getGenealogy(0, 0, "Parent", null, null, "");
            }
        }else{
            progressDialog.dismiss();
        }
    } catch (Exception e) {
        progressDialog.dismiss();

    }    }

    @Override
    public void getWrenchTypeCorrespondenceGenealogyResponseError(String message) {
        try {


            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Only the first security response decides the outcome. A non-empty failure message moves on
     * to the next source of a genealogy: reply and forward try the default correspondence
     * genealogy, and the default genealogy tries the full list. An empty message means the right
     * exists, and the compose page opens with genealogyKey, operation and the document identity.
     */
    @Override
    public void getBulkCheckSecurityResponse(final BulkCheckSecurityResponse response) {
        try {


            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getSecurityResponses() != null) {
                    // no create right on this genealogy: fall back to the next one
                    if (!response.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        // Only the check that matches the current genealogyType starts a request;
                        // the three checks are independent.
                        if(genealogyType.equalsIgnoreCase("reply genealogy section")) {
                            DocumentTreePresenter documentTreePresenter = new DocumentTreePresenter(CorrespondenceDetails.this);
                            documentTreePresenter.getWrenchTypeCorrespondenceGenealogy();
                        }
                        if(genealogyType.equalsIgnoreCase("Forward Correspondence Genealogy Check")){
                            DocumentTreePresenter documentTreePresenter = new DocumentTreePresenter(CorrespondenceDetails.this);
                            documentTreePresenter.getWrenchTypeCorrespondenceGenealogy();
                        }
                        if(genealogyType.equalsIgnoreCase("Wrench Type correspondence genealogy")){
                            AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(this);
                            advancedSearchPresenter.getGenealogy(0, 0, "Parent", null, null, "");

                        }
                    } else {
                        // The dialog is dismissed before leaving. finish() removes this activity,
                        // so going back from the compose page does not return to it.
                        progressDialog.dismiss();
                        Intent intent = new Intent(CorrespondenceDetails.this, CorrespondencePage.class);
                        intent.putExtra("From", "CorrespondenceDetails");
                        intent.putExtra("GenealogyKey", genealogyKey);
                        intent.putExtra("Folder Number", preferences.getInt("Folder_Number", -1));
                        intent.putExtra("Folder Criteria Id", preferences.getInt("Folder_Criteria_id", -1));
                        intent.putExtra("Operation", operation);
                        intent.putExtra("Document Id", documentId);
                        intent.putExtra("Document version Number", versionNumber);
                        intent.putExtra("Document Revision Number", revisionNumber);
                        intent.putExtra("Short Message", shortMessage);
                        intent.putExtra("GlobalGenealogyKey",globalGenealogyKey);
                        intent.putExtra("Previous",fromScreen);
                        Bundle extras = new Bundle();
                        extras.putSerializable("selectCorrList",(Serializable) smartFolderDocDetailsList);
                        Gson gson = new Gson();
                        String stringDocList = gson.toJson(smartFolderDocDetailsList);
                        System.out.println("smartFolderdetailssend" + stringDocList);
                        intent.putExtras(extras);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            }else{
                progressDialog.dismiss();
            }
                    }catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * A failed security request ends the reply or forward attempt without opening the compose
     * page.
     */
    @Override
    public void getBulkCheckSecurityError(String message) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * A null or 0 reply genealogy key means none is set, so the default correspondence genealogy
     * is requested instead. Any other key is checked for the create right before the compose page
     * can open.
     */
    @Override
    public void getReplyGenealogyResponse(DefaultGenealogy genealogy) {
        try {
        if(commonService.showError(genealogy.getErrorMsg(),this)){
            if(genealogy.getGenealogyKey() == null){
                DocumentTreePresenter documentTreePresenter = new DocumentTreePresenter(CorrespondenceDetails.this);
                documentTreePresenter.getWrenchTypeCorrespondenceGenealogy();
            }else if(genealogy.getGenealogyKey() == 0 ){
                DocumentTreePresenter documentTreePresenter = new DocumentTreePresenter(CorrespondenceDetails.this);
                documentTreePresenter.getWrenchTypeCorrespondenceGenealogy();
            }else{
                genealogyType = "reply genealogy section";
                genealogyKey = genealogy.getGenealogyKey();
                List<SelectedObjects> securityList = new ArrayList<>();
                SelectedObjects object = new SelectedObjects();
                object.setObjectId((genealogy.getGenealogyKey()));
                securityList.add(object);
                new SecurityPresenter(CorrespondenceDetails.this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), securityList, EnumeratorValues.Security.Create.getSecurity());

            }
        }else{
            progressDialog.dismiss();
        }
    } catch (Exception e) {
        progressDialog.dismiss();

    }    }

    @Override
    public void getReplyGenealogyResponseError(String message) {
        try {

            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    @Override
    public void getDownloadFileError(String message) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Only dismisses the dialog and shows any error message; nothing else follows here.
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse response) {
        try {
            progressDialog.dismiss();
            commonService.showError(response.getErrorMsg(), this);
        }catch (Exception e){

        }
    }

    /**
     * A process status of 0 or less with error details shows those errors and stops loading.
     * Otherwise, any returned view properties replace SelectedViewPropertiesArray and loading
     * starts with defaultSold. The early return keeps the progress dialog up for that request,
     * while every other path dismisses it.
     */
    @Override
    public void getDefaultUIDetailsResponse(List<ObjectPropertiesList> objectPropertiesLists, DataResponse dataResponse, int defaultSold) {
        try {
            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                boolean isSnack =true;
            if ((dataResponse.getProcessDetails() != null) && (dataResponse.getProcessDetails().size() > 0)) {
                if (dataResponse.getProcessDetails().get(0).getProcessStatus() <= 0 && dataResponse.getProcessDetails().get(0).getErrorDetails() != null && dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    isSnack = false;
                    commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), CorrespondenceDetails.this);
                }
            }
                if(isSnack){
                if ((objectPropertiesLists != null) && (objectPropertiesLists.size() > 0)) {
                    SelectedViewPropertiesArray.clear();
                    SelectedViewPropertiesArray.addAll(objectPropertiesLists);
                }
                startLoadingUI(defaultSold);
                return;
            } }
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } }

    /**
     * On failure, a fail marker is stored under str_defaultUi so onCreate skips the default UI
     * request next time. Loading then starts at once without view properties.
     */
    @Override
    public void getDefaultUIDetailsResponseError(String message) {
        try {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString(getString(R.string.str_defaultUi), getString(R.string.str_fail_value));
            preferencesEditor.apply();
            startLoadingUI(-1); } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three follow-up items only set followUpAction and request the project calendar for
     * orderId; the calendar and options handlers do the rest. Offline, each item does nothing. The
     * return value comes from the base class's onMenuItemClick.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.correspondence_resource:
                    if (commonService.checkConnection()) {
                        Gson gson = new Gson();
                        preferencesEditor = preferences.edit();
                        // The resource page receives both recipient lists through these preference
                        // keys as JSON, so they are written before the activity starts.
                        String correspondenceRecipientListJson = gson.toJson(recipientList);
                        preferencesEditor.putString("correspondenceRecipientCustomList", correspondenceRecipientListJson);
                        String globalRecipientJson = gson.toJson(globalRecipients);
                        preferencesEditor.putString("correspondenceRecipientsGlobal", globalRecipientJson);
                        preferencesEditor.apply();
                        Intent intent = new Intent(CorrespondenceDetails.this, CorrespondenceResourceActivity.class);
                        intent.putExtra("From", "Correspondence Details");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                    break;

                case R.id.actionbar_set_follow_up:
                    if (commonService.checkConnection()) {
                        followUpAction = "set follow up";
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                        commonServicePresenter.getConfigurationCalender(orderId);
                        progressDialog.show();
                    }

                    break;
                case R.id.actionbar_mark_complete:
                    if (commonService.checkConnection()) {
                        followUpAction = "complete follow up";
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                        commonServicePresenter.getConfigurationCalender(orderId);
                        progressDialog.show();
                    }
                    break;
                case R.id.actionbar_clear_follow_up:
                    if (commonService.checkConnection()) {
                        followUpAction = "clear follow up";
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                        commonServicePresenter.getConfigurationCalender(orderId);
                        progressDialog.show();
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
        }
        return super.onMenuItemClick(item);
    }

    /**
     * Setting a follow-up needs a calendar: a null or 0 id shows a notice dialog and stops.
     * Completing or clearing goes ahead with whatever id came back. In every case that goes ahead,
     * calendarId is stored for the update, and the follow-up details are requested with the
     * calendar's week start day.
     */
    @Override
    public void getConfiguredCalenderResponse(CalendarDetailsResponse response) {
        try {


            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                if(followUpAction.equalsIgnoreCase("set follow up")) {
                    if (response.getCalendarId() == null) {
                        CommonDialog dialog = new CommonDialog(CorrespondenceDetails.this, getString(R.string.Str_Calender_Id_Is_Mandatory_For_Followup));
                        dialog.show();
                        dialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                            }
                        });
                    } else if (response.getCalendarId() == 0) {
                        CommonDialog dialog = new CommonDialog(CorrespondenceDetails.this, getString(R.string.Str_Calender_Id_Is_Mandatory_For_Followup));
                        dialog.show();
                        dialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                            }
                        });
                    }else {
                        calendarId = response.getCalendarId();
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                        commonServicePresenter.getCorrespondenceDetailsForFolllowup(response.getWeekStartOn(), response.getCalendarId());
                        progressDialog.show();
                    }
                }else {
                    calendarId = response.getCalendarId();
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                    commonServicePresenter.getCorrespondenceDetailsForFolllowup(response.getWeekStartOn(), response.getCalendarId());
                    progressDialog.show();
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void getConfiguredCalenderResponseError(String message) {
        try {


            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Clear and complete send the update at once, with the None or Completed state. Set opens the
     * recipient follow-up dialog prefilled with the current date, time and comments, and sends the
     * update when the user confirms.
     */
    @Override
    public void getFollowupOptions(FollowupOptions followupOptions) {
        try {
            if (commonService.showError(followupOptions.getErrorMsg(), this)) {
                progressDialog.dismiss();
                // This local list holds only this document's id and is separate from the field of
                // the same name, which keeps its one compose entry.
                List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setDocId(documentId);
                smartFolderDocDetailsList.add(smartFolderDocDetails);
                if (followUpAction.equalsIgnoreCase("clear follow up")) {
                    CorrespondenceListPresenter listPresenter = new CorrespondenceListPresenter(CorrespondenceDetails.this);
                    listPresenter.setFollowUp(calendarId, smartFolderDocDetailsList, EnumeratorValues.CorrespondenceFollowUp.None.getCorrespondenceFollowUp(), "Correspondence Page", null, null);
                    progressDialog.show();
                }
                if (followUpAction.equalsIgnoreCase("complete follow up")) {
                    CorrespondenceListPresenter listPresenter = new CorrespondenceListPresenter(CorrespondenceDetails.this);
                    listPresenter.setFollowUp(calendarId, smartFolderDocDetailsList, EnumeratorValues.CorrespondenceFollowUp.Completed.getCorrespondenceFollowUp(), "Correspondence Page", null, null);
                    progressDialog.show();
                }
                if (followUpAction.equalsIgnoreCase("set follow up")) {
                    FollowUpForRecipentsDialog dialog = new FollowUpForRecipentsDialog(CorrespondenceDetails.this, followupOptions, followUpDate, followUpTime, followUpComments, "Correspondence Page", null);
                    dialog.show();
                    dialog.setFollowUpRecipientListener(new FollowUpRecipientListener() {
                        @Override
                        public void getFollowUpRecipientDetails(String comments, String date, String time) {
                            followUpDate = date;
                            followUpTime = time;
                            followUpComments = comments;
                            String oldFormatFollowUpDate = followUpDate;
                            String oldFormatFollowUpTime = followUpTime;
                            String followUpDueDateTime = date + " " + time;
                            try {
                                // The dialog's date and time are parsed with "dd/MMM/yyyy hh:mm a"
                                // in the default locale, reformatted as "dd-MMM-yyyy hh:mm:ss a",
                                // and encoded with DateEncode for the request. A parse failure
                                // sends nothing. Line breaks in the comments become spaces before
                                // sending.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy" + " " + "hh:mm a", Locale.getDefault());
                                Date dd2 = dateFormat.parse(followUpDueDateTime);

                                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
                                String res2 = dateFormat1.format(dd2);
                                new StringBuilder().append("addDesign: ").append(commonService.DateEncode(res2));
                                String comment = comments.replaceAll("\n", " ");

                                CorrespondenceListPresenter listPresenter = new CorrespondenceListPresenter(CorrespondenceDetails.this);
                                listPresenter.setFollowUp(calendarId, smartFolderDocDetailsList, EnumeratorValues.CorrespondenceFollowUp.RecipientFlagged.getCorrespondenceFollowUp(), "Correspondence Page", commonService.DateEncode(res2), comment);
                                progressDialog.show();
                            } catch (Exception e) {

                            }


                        }
                    });
                }
            }
        }catch (Exception e){

        }

    }

    @Override
    public void getFolloupError(String Message) {
        try {


            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Updates the follow-up label once the update succeeds. Set shows the comments with the date
     * and time; clear hides the label and blanks the prefill fields; complete shows the completed
     * message with the returned due date.
     */
    @Override
    public void getFollowUpOptionsReponse(FollowupOptions options) {
        try {


            progressDialog.dismiss();
            if (commonService.showError(options.getErrorMsg(), this)) {
                if (followUpAction.equalsIgnoreCase("set follow up")) {
                    followUpText.setVisibility(View.VISIBLE);
                    followUpText.setText(followUpComments.replaceAll("\n", " ") + " " + "(" + followUpDate + " " + followUpTime + ")");
                }
                if (followUpAction.equalsIgnoreCase("clear follow up")) {
                    followUpText.setVisibility(View.GONE);
                    followUpDate = "";
                    followUpTime = "";
                    followUpComments = "";
                }
                if (followUpAction.equalsIgnoreCase("complete follow up")) {

                    followUpText.setVisibility(View.VISIBLE);
                    followUpText.setText(getString(R.string.Str_Follow_Up_Completed_On) + " " + commonService.DateParsor(options.getDueDate()));
                }
            }
        }catch (Exception e){

        }

    }

    @Override
    public void getFollowUpOptionsReponseError(String Message) {
        try {


            progressDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Rows for referenced documents. Each row has a collapsible detail panel, status text, and
     * view and download buttons that act on the associated document id.
     */
    private class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<ReferencedDocumentDetails> documents;

        public DocumentsAdapter(List<ReferencedDocumentDetails> documents) {
            this.documents = documents;
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final DocumentsHolder documentsHolder = (DocumentsHolder) holder;
            // Rows are marked non-recyclable because binding only ever hides some views, such as
            // download, revision and description, and never shows them again. A reused row could
            // otherwise carry another document's hidden state.
            documentsHolder.setIsRecyclable(false);
            documentsHolder.nameText.setText(documents.get(position).getFileName());
            // documents coming from the correspondence itself cannot be downloaded here
            if (documents.get(position).getCorrespondenceSource() != null
                    && documents.get(position).getCorrespondenceSource().intValue() == 1) {
                documentsHolder.downloadButton.setVisibility(View.GONE);
                documentsHolder.revisionLayout.setVisibility(View.GONE);
            }
            if (documents.get(position).getSheetNumber() != null) {
                documentsHolder.sheetLayout.setVisibility(View.VISIBLE);
                documentsHolder.sheetText.setText(documents.get(position).getSheetNumber());
            } else {
                documentsHolder.sheetLayout.setVisibility(View.GONE);
            }
            // The size string is parsed as a long byte count before formatting. A null or empty
            // size hides the size text.
            if (documents.get(position).getFileSize() != null) {
                if (!TextUtils.isEmpty(documents.get(position).getFileSize())) {
                    documentsHolder.fileSizeText.setVisibility(View.VISIBLE);
                    documentsHolder.fileSizeText.setText(commonService.formatFileSizeInBytes(Long.parseLong(documents.get(position).getFileSize())));
                } else {
                    documentsHolder.fileSizeText.setVisibility(View.GONE);
                }
            } else {
                documentsHolder.fileSizeText.setVisibility(View.GONE);
            }
            // When the description is null or empty, it is hidden. The name then gets MATCH_PARENT
            // width and height with a 10 px top margin.
            if (documents.get(position).getDocumentDescription() != null) {
                if (documents.get(position).getDocumentDescription().equalsIgnoreCase("")) {
                    documentsHolder.descriptionText.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                    params.setMargins(0, 10, 0, 0);
                    documentsHolder.nameText.setLayoutParams(params);
                } else {
                    documentsHolder.descriptionText.setText(documents.get(position).getDocumentDescription());
                }
            } else {
                documentsHolder.descriptionText.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                params.setMargins(0, 10, 0, 0);
                documentsHolder.nameText.setLayoutParams(params);
            }
            documentsHolder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (documentsHolder.expandableDetails.getVisibility() == View.VISIBLE) {
                        documentsHolder.expandableDetails.setVisibility(View.GONE);
                        documentsHolder.arrowView.setBackground(getResources().getDrawable(R.drawable.ic_arrow_down_new));
                    } else {
                        documentsHolder.expandableDetails.setVisibility(View.VISIBLE);
                        documentsHolder.arrowView.setBackground(getResources().getDrawable(R.drawable.ic_arrow_up_new));
                    }
                }
            });
            documentsHolder.docNumberText.setText(documents.get(position).getDocumentNumber());
            documentsHolder.docDescriptionText.setText(documents.get(position).getDocumentDescription());
            documentsHolder.internalText.setText(documents.get(position).getRevisionNumber());
            documentsHolder.projectText.setText("");
            if (documents.get(position).getCreatedOn() != null) {
                documentsHolder.createdOnText.setText(commonService.DateParsor(documents.get(position).getCreatedOn()));
            }
            // Status 0, 1, 3 and 4 show work in progress, issued, released and obsolete. Any other
            // value, including 2, leaves the status text as inflated.
            if (documents.get(position).getReferenceDocStatus() != null) {
                if (documents.get(position).getReferenceDocStatus().intValue() == 0) {
                    documentsHolder.statusText.setText(getString(R.string.Str_Work_In_Progress));
                }
                if (documents.get(position).getReferenceDocStatus().intValue() == 1) {
                    documentsHolder.statusText.setText(getString(R.string.Str_Issued));
                }
                if (documents.get(position).getReferenceDocStatus().intValue() == 3) {
                    documentsHolder.statusText.setText(getString(R.string.Str_Released));
                }
                if (documents.get(position).getReferenceDocStatus().intValue() == 4) {
                    documentsHolder.statusText.setText(getString(R.string.Str_Obsolated));
                }
            }
            // Viewing needs a connection. After the helper's own setup call, the view service is
            // called with the associated document id, 0 and the content category.
            documentsHolder.viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        ViewDocumentHelper helper = new ViewDocumentHelper(CorrespondenceDetails.this);
                        helper.ViewDocumentHelper();
                        ReferencedDocumentDetails details = documents.get(position);
                        helper.callViewDocService(details.getAssociatedDocumentId(), Integer.valueOf(0), details.getContentCategory());
                    }
                }
            });
            // Download uses CommonService's list-based permissionDownloadOnly with a one-entry
            // list holding the associated document id, not this activity's single-file method.
            documentsHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        List<SmartFolderDocDetails> downloadList = new ArrayList<>();
                        SmartFolderDocDetails details = new SmartFolderDocDetails();
                        details.setDocId(documents.get(position).getAssociatedDocumentId());
                        downloadList.add(details);
                        commonService.permissionDownloadOnly(CorrespondenceDetails.this, downloadList);
                    }
                }
            });
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            View view = LayoutInflater.from(CorrespondenceDetails.this).inflate(R.layout.correspondence_page_details_documents_row, group, false);
            return new DocumentsHolder(view);
        }
    }

    /**
     * Rows for plain file attachments. Each row has a size label and a download button that goes
     * through the associated-document pre-validation.
     */
    public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<RelatedFileDetails> files;

        public FileAdapter(List<RelatedFileDetails> files) {
            this.files = files;
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FileHolder fileHolder = (FileHolder) holder;
            fileHolder.fileNameText.setText(files.get(position).getFileName());
            // The size unit is chosen by thresholds: under 1024 in kilobytes shows KB, otherwise
            // under 1024 in megabytes shows MB, and anything larger shows GB. A null size leaves
            // the label as inflated.
            if (files.get(position).getFileSize() != null) {
                if (Integer.parseInt(commonService.getFileSizeInKiloBytes(Double.parseDouble(files.get(position).getFileSize()))) < 1024) {
                    fileHolder.fileSizeText.setText(commonService.getFileSizeKiloBytes(Double.parseDouble(files.get(position).getFileSize())));
                } else if (Integer.parseInt(commonService.getFileSizeInMegaBytes(Double.parseDouble(files.get(position).getFileSize()))) < 1024) {
                    fileHolder.fileSizeText.setText(commonService.getFileSizeMegaBytes(Double.parseDouble(files.get(position).getFileSize())));
                } else {
                    fileHolder.fileSizeText.setText(commonService.getFileSizeInGigaBytes(Double.parseDouble(files.get(position).getFileSize())));
                }
            }
            fileHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        // getAssociatedDownloadDocumentPre resends this shared list after
                        // pre-validation, so it is cleared and refilled with just this file.
                        // AssoID prefers the associated id and falls back to the associated
                        // document id.
                        associatedDownloadParams.clear();
                        AssociatedDocumentOperationParameters parameters = new AssociatedDocumentOperationParameters();
                        if (files.get(position).getAssociatedDocumentId() != null) {
                            parameters.setAssociatedDocumentId(files.get(position).getAssociatedDocumentId());
                        }
                        if (files.get(position).getAssociatedId() != null) {
                            parameters.setAssoID(files.get(position).getAssociatedId());
                        } else if (files.get(position).getAssociatedDocumentId() != null) {
                            parameters.setAssoID(files.get(position).getAssociatedDocumentId());
                        }
                        associatedDownloadParams.add(parameters);
                        new DocumentDetailsTab2Presenter(CorrespondenceDetails.this).getAssociatedDocumentDownloadPre(associatedDownloadParams);
                        progressDialog.show();
                    }
                }
            });
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            View view = LayoutInflater.from(CorrespondenceDetails.this).inflate(R.layout.file_row_correspondence_details, group, false);
            return new FileHolder(view);
        }
    }

    /**
     * Holds the views of one referenced-document row. They are looked up once, when the row is
     * created.
     */
    private class DocumentsHolder extends RecyclerView.ViewHolder {
        TextView sheetText;
        LinearLayout sheetLayout;
        RelativeLayout expandButton;
        TextView docNumberText;
        TextView docDescriptionText;
        TextView statusText;
        TextView internalText;
        TextView projectText;
        TextView createdOnText;
        ImageView downloadButton;
        ImageView viewButton;
        TextView nameText;
        TextView descriptionText;
        LinearLayout expandableDetails;
        View arrowView;
        LinearLayout revisionLayout;
        TextView fileSizeText;

        public DocumentsHolder(@NonNull View view) {
            super(view);
            sheetText = (TextView) view.findViewById(R.id.doc_list_sheet);
            sheetLayout = (LinearLayout) view.findViewById(R.id.linear_sheet);
            expandButton = (RelativeLayout) view.findViewById(R.id.btn_document_list_expand);
            docNumberText = (TextView) view.findViewById(R.id.doc_list_docno);
            docDescriptionText = (TextView) view.findViewById(R.id.doc_list_desc);
            statusText = (TextView) view.findViewById(R.id.doc_list_status);
            internalText = (TextView) view.findViewById(R.id.doc_list_internal);
            projectText = (TextView) view.findViewById(R.id.doc_list_project);
            createdOnText = (TextView) view.findViewById(R.id.doc_list_createdon);
            downloadButton = (ImageView) view.findViewById(R.id.list_item_img_download);
            viewButton = (ImageView) view.findViewById(R.id.list_item_img_view);
            nameText = (TextView) view.findViewById(R.id.document_list_name);
            descriptionText = (TextView) view.findViewById(R.id.document_list_description);
            expandableDetails = (LinearLayout) view.findViewById(R.id.expandableLayout);
            arrowView = view.findViewById(R.id.btn_view);
            revisionLayout = (LinearLayout) view.findViewById(R.id.ln_correspondence_doc_rev);
            fileSizeText = (TextView) view.findViewById(R.id.document_list_filesize);
        }
    }

    /**
     * Holds the views of one file row, looked up once when the row is created.
     */
    private class FileHolder extends RecyclerView.ViewHolder {
        TextView fileNameText;
        ImageView downloadButton;
        LinearLayout rowLayout;
        TextView fileSizeText;

        public FileHolder(@NonNull View view) {
            super(view);
            fileNameText = (TextView) view.findViewById(R.id.file_name_tv);
            downloadButton = (ImageView) view.findViewById(R.id.download_btn);
            rowLayout = (LinearLayout) view.findViewById(R.id.linear_file_row);
            fileSizeText = (TextView) view.findViewById(R.id.file_name_desc);
        }
    }
}
