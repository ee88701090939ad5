/*
 * Shows one document's details as a pager of up to four tabs: details, related items, checklists
 * and usage. onCreate reads the document's identifiers from the launching Intent and from the
 * shared preferences file named by mypreference, and DocumentPagerAdapter copies those fields into
 * each tab fragment's arguments. onBackPressed reads one-shot flags that other screens leave in
 * the same preferences file to choose which screen to open next, and it clears each flag it acts
 * on. A connectivity receiver is registered in onResume and unregistered in onPause, and it drives
 * an offline snackbar. Between onStart and onStop an EventBus subscription refreshes the title and
 * saved document number when a DocNumberEvent arrives.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.Tabs_Document.DocumentDetailsTab1;
import com.app.wrench.smartproject.Tabs_Document.DocumentDetailsTab2;
import com.app.wrench.smartproject.Tabs_Document.DocumentDetailsTab3;
import com.app.wrench.smartproject.Tabs_Document.DocumentDetailsViewModel;
import com.app.wrench.smartproject.Tabs_Document.DocumentUsageTab;
import com.app.wrench.smartproject.event.DocNumberEvent;
import com.app.wrench.smartproject.event.WorkflowCustomPropertyEvent;
import com.app.wrench.smartproject.use_case.CommitmentFetcher;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hilt fills commitmentFetcher during super.onCreate, so the field is set before the pager asks
 * for the first tab and hands the fetcher to it.
 */
@AndroidEntryPoint
public class DocumentDetails extends Hilt_DocumentDetails implements ConnectivityReceiver.ConnectivityReceiverListener {


    ViewPager viewPager;
    /**
     * Created and dismissed at once in onCreate; nothing else in this class shows it.
     */
    TransparentProgressDialog progressDialog;


    DocumentDetailsViewModel viewModel;
    DocumentPagerAdapter pagerAdapter;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Name of the one preferences file that every read and write in this class uses, including the
     * flags consumed in onBackPressed.
     */
    public static final String mypreference = "mypref";
    private TabLayout document_details_tab;
    /**
     * Four tab titles whose indices match the positions handled in DocumentPagerAdapter.getItem,
     * so the two must stay in the same order.
     */
    CharSequence Titles[];
    CommonService commonService;
    @Inject
    CommitmentFetcher commitmentFetcher;


    /**
     * Filled from intent extras in onCreate, with -1 when an extra is absent.
     */
    int DocumentID, RevisionNo, GenoKey, VersionNo, RoutingId, RoutingSubId, RunId, folderCriteriaId;
    String DocumentNo, From, From2, type_of_Attachment, image_url, DocumentDescription, orderId, projectNumber, fromSnag;
    /**
     * Number of tabs shown; onCreate lowers it to 1 when the fromwf extra is "sendworkflow", so
     * only the details tab is built.
     */
    int pageCount = 4;
    String fromWorkflowValue = "";
    /**
     * Null instead of -1 when the extra is absent, so the details tab gets no ContentCategory key
     * at all.
     */
    Integer ContentCategory;

    /**
     * Set to null after unregistering in onPause, which tells onResume to build and register a new
     * one.
     */
    ConnectivityReceiver connectivityReceiver;
    // used to indicate that it came from dashboardPage
    boolean fromDashboard;
    /**
     * Defaults to true when the extra is missing and is passed back unchanged to DocumentList.
     */
    boolean filterWithoutCondition;
    /**
     * Kept between calls so that a later "connected" notice can retext and dismiss the same
     * snackbar the offline notice created.
     */
    Snackbar snackbar = null;
    TextView snackText = null;

    /**
     * When offline, shows an indefinite red snackbar. When back online, turns that snackbar's text
     * white with the connected message and dismisses it after one second. If the connection comes
     * back before any offline snackbar was shown, nothing appears.
     */
    private void showSnack(boolean isConnected) {

        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                int colorId = R.color.white_new;
                color = getResources().getColor(colorId);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                int colorId = R.color.red;
                color = getResources().getColor(colorId);
            }

            if (!isConnected) {
                // Each offline notice builds a fresh snackbar and replaces the saved reference and
                // text view.
                snackbar = Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);
                View sbView = snackbar.getView();
                snackText = sbView.findViewById(R.id.snackbar_text);
                snackText.setTextColor(color);
                snackbar.show();
            } else if (snackbar != null) {

                snackbar.setText(message);
                snackText.setTextColor(color);
                // The one-second wait runs on its own thread so that the UI thread is not blocked
                // while the connected message stays visible.
                Thread t = new Thread() {

                    @Override
                    public void run() {
                        try {

                            Thread.sleep(1000);
                            snackbar.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                t.start();
            }

        } catch (Exception e) {
            // Any failure while building or updating the snackbar is swallowed.
            String t = e.toString();
        }
    }

    @Override
    public void onBackPressed() {
        // Picks the next screen from flags in the shared preferences file. The first flag found
        // set wins, and each branch removes or resets its flag so it applies only once; paths that
        // do not return early reach the final finish().
        preferences = getSharedPreferences(DocumentDetails.mypreference, Context.MODE_PRIVATE);

        // A workflow-send launch overrides From, so all routing below is skipped and the activity
        // only finishes.
        if (fromWorkflowValue.equalsIgnoreCase("sendworkflow")) {
            From = fromWorkflowValue;
        }
        if (preferencesEditor == null) {
            preferencesEditor = preferences.edit();
        }
        // These two temporary keys are cleared on every back press, whatever route follows.
        preferencesEditor.remove("tempDocListForCHecklist");
        preferencesEditor.remove("tempTaskDetails");
        preferencesEditor.apply();

        if (!From.equalsIgnoreCase("sendworkflow")) {
            if (From.equalsIgnoreCase("Document Attachment Reference View"))
            {
                // Reopens this same activity for the parent document whose number, revision,
                // version and folder were saved in preferences. GenoKey comes from the current
                // fields instead.
                int Temp_DocumentID = preferences.getInt("Document_Details_Doc_ID", -1);
                int Temp_RevisionNo = preferences.getInt("Document_Details_Internal_Revision_Number", -1);
                int Temp_VersionNo = preferences.getInt("Document_Details_VersionNo", -1);
                int Temp_Folder_Number = preferences.getInt("Folder_Number", -1);
                String Temp_DocumentNo = preferences.getString("Document_Details_Document_NO", "");

                Intent foldersIntent = new Intent(this, DocumentDetails.class);
                foldersIntent.putExtra("DocumentID", Temp_DocumentID);
                foldersIntent.putExtra("RevisionNo", Temp_RevisionNo);
                foldersIntent.putExtra("GenoKey", GenoKey);
                foldersIntent.putExtra("DocumentNo", Temp_DocumentNo);
                foldersIntent.putExtra("Folder_Number", Temp_Folder_Number);
                foldersIntent.putExtra("VersionNo", Temp_VersionNo);
                // This From value makes onCreate open the related-items tab and then reset From to
                // empty.
                foldersIntent.putExtra("From", "Document Attachment Reference View Back");
                foldersIntent.putExtra("DocumentDescription", preferences.getString("Document_Details_Document_Description", ""));
                startActivity(foldersIntent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
                return;

            } else {

                // Every flag is stored as a string and counts only when it equals "true" (case
                // ignored). Missing keys default to "false".
                String taskRelatedItemEnabled = preferences.getString("Task Related Item Enabled", "false");
                String QrCodeEnabled = preferences.getString("QRCodeEnabled", "false");
                String snagEditSearchEnabled = preferences.getString("Snag edit page search enabled", "false");
                String snagCreationSearchEnabled = preferences.getString("Snag creation page search enabled", "false");
                String issueEditSearchEnabled = preferences.getString("Issue edit page search enabled", "false");

                String snagAttachmentsEditEnabled = preferences.getString("SnagDefectAndNcrDocumentDetailsEditEnabled", "false");
                String ncrAttachmentEditEnabled = preferences.getString("NcrDefectAndNcrDocumentDetailsEditEnabled", "false");
                String issueAttachmentEditEnabled = preferences.getString("IssueDefectAndNcrDocumentDetailsEditEnabled", "false");

                String correspondenceSearchEnabled = preferences.getString("Correspondence page enabled", "false");
                String dynamicFormSearchEnabled = preferences.getString("DynamicForm Search enabled", "false");
                // Flags are tested in this fixed order: QR code, NCR attachment edit, issue
                // attachment edit, correspondence, snag attachment edit, snag edit search, dynamic
                // form search, snag creation search and issue edit search.
                if (QrCodeEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("QRCodeEnabled");
                    preferencesEditor.apply();
                    Intent homeIntent = new Intent(this, HomePage.class);
                    startActivity(homeIntent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (ncrAttachmentEditEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("NcrDefectAndNcrDocumentDetailsEditEnabled");
                    preferencesEditor.apply();
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (issueAttachmentEditEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("IssueDefectAndNcrDocumentDetailsEditEnabled");
                    preferencesEditor.apply();
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (correspondenceSearchEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("Correspondence page enabled");
                    preferencesEditor.apply();
                    Intent correspondenceIntent = new Intent(this, Search.class);
                    preferences = getSharedPreferences(DocumentDetails.mypreference, Context.MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    // Every route into Search sets tileQuickAccess and passes isOpen 1; the From
                    // extra tells Search which page it is serving.
                    preferencesEditor.putBoolean("tileQuickAccess", true);
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    correspondenceIntent.putExtra("From", "CorrespondencePage");
                    correspondenceIntent.putExtra("isOpen", 1);
                    startActivity(correspondenceIntent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (snagAttachmentsEditEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("SnagDefectAndNcrDocumentDetailsEditEnabled");
                    preferencesEditor.apply();
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (snagEditSearchEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("Snag edit page search enabled");
                    preferencesEditor.apply();
                    Intent snagsChecklistIntent = new Intent(this, Search.class);
                    preferences = getSharedPreferences(DocumentDetails.mypreference, Context.MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", true);
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    snagsChecklistIntent.putExtra("From", "Snag Edit page");
                    snagsChecklistIntent.putExtra("isOpen", 1);
                    startActivity(snagsChecklistIntent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (dynamicFormSearchEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("DynamicForm Search enabled");
                    preferencesEditor.apply();
                    Intent snagsChecklistIntent = new Intent(this, Search.class);
                    preferences = getSharedPreferences(DocumentDetails.mypreference, Context.MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", true);
                    // The dynamic-form route also resets the document search-window flag, so a
                    // later back press from a document does not route to Search.
                    preferencesEditor.putString("Search window enabled document", "false");
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    snagsChecklistIntent.putExtra("From", "DynamicForm");
                    snagsChecklistIntent.putExtra("isOpen", 1);
                    startActivity(snagsChecklistIntent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (snagCreationSearchEnabled.equalsIgnoreCase("true")) {
                    // used to indicate that user came from snags search page
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("Snag creation page search enabled");
                    preferencesEditor.apply();
                    Intent snagsChecklistIntent = new Intent(this, Search.class);
                    preferences = getSharedPreferences(DocumentDetails.mypreference, Context.MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", true);
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    snagsChecklistIntent.putExtra("From", "snag_attach");
                    snagsChecklistIntent.putExtra("isOpen", 1);
                    startActivity(snagsChecklistIntent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else if (issueEditSearchEnabled.equalsIgnoreCase("true")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("Issue edit page search enabled");
                    preferencesEditor.apply();
                    Intent snagsChecklistIntent = new Intent(this, Search.class);
                    preferences = getSharedPreferences(DocumentDetails.mypreference, Context.MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", true);
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    // The issue-edit route sends the same "snag_attach" From value as snag
                    // creation.
                    snagsChecklistIntent.putExtra("From", "snag_attach");
                    snagsChecklistIntent.putExtra("isOpen", 1);
                    startActivity(snagsChecklistIntent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                    return;
                } else {
                    // Reached only when none of the flags above is set. The task flag is reset to
                    // "false" rather than removed.
                    if (taskRelatedItemEnabled.equalsIgnoreCase("true")) {
                        From = "Task Related Fragment";

                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Task Related Item Enabled", "false");
                        preferencesEditor.apply();
                    } else {
                        // The search-window flag routes back to Search. The flag is cleared unless
                        // the general search window is also open and this document was reached
                        // from a workflow, in which case it survives for the next document.
                        if (preferences.getString("Search window enabled document", "false").equalsIgnoreCase("true")) {
                            From = "Search";
                            if (preferences.getString("Search window enabled", "false")
                                    .equalsIgnoreCase("true")
                                    && From2.equalsIgnoreCase("Workflow")) {
                                // Not getting removed
                            } else {
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putString("Search window enabled document", "false");
                                preferencesEditor.remove("Search window enabled document");
                                preferencesEditor.apply();
                            }
                        }
                    }
                    // An empty From, "Attach" or "0" returns to the saved folder's DocumentList,
                    // but only when the folder name, folder number and criteria id are all stored;
                    // otherwise control just reaches finish().
                    if (From.equals("")
                            || From.equals("Attach")
                            || From.equalsIgnoreCase("0")) {
                        // Despite their names, these locals hold the folder number and folder
                        // criteria id.
                        int Temp_DocumentID = preferences
                                .getInt("Folder_Number", -1);
                        int Temp_RevisionNo = preferences
                                .getInt("Folder_Criteria_id", -1);
                        String Temp_DocumentNo = preferences.getString(
                                "Folder_Name", null);
                        if (Temp_DocumentNo != null && Temp_DocumentID != -1
                                && Temp_RevisionNo != -1) {
                            Intent foldersIntent = new Intent(this, DocumentList.class);
                            foldersIntent.putExtra("Folder_Name", Temp_DocumentNo);
                            foldersIntent.putExtra("Folder_Number",
                                    Temp_DocumentID);
                            // IsDoc is copied from this activity's own launch extras, defaulting
                            // to 0.
                            foldersIntent.putExtra("IsDoc", getIntent().getExtras().getInt("IsDoc", 0));
                            foldersIntent.putExtra("from_dashboard", fromDashboard);
                            foldersIntent.putExtra("Folder_Criteria_id", Temp_RevisionNo);
                            foldersIntent.putExtra("filterWithoutCondition", filterWithoutCondition);
                            startActivity(foldersIntent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);}
                    }
                    // These three From checks compare distinct values, so at most one of them
                    // starts an activity.
                    if (From.equals("Search")) {
                        Intent searchIntent = new Intent(this, Search.class);
                        preferences = getSharedPreferences(DocumentDetails.mypreference, Context.MODE_PRIVATE);
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("tileQuickAccess", true);
                        preferencesEditor.commit();
                        preferencesEditor.apply();
                        // fromSnag, orderId and projectNumber come from preferences in onCreate;
                        // when the launch came from a snag, they are handed back so Search can
                        // restore the snag attachment view.
                        if (fromSnag.equalsIgnoreCase("fromSnag")) {
                            searchIntent.putExtra("From", "snag_attach");
                            // pass all required data
                            searchIntent.putExtra("order_id", orderId);
                            searchIntent.putExtra("project_number", projectNumber);
                            searchIntent.putExtra("fromSnag", fromSnag);
                        } else {
                            searchIntent.putExtra("From", getString(R.string.Str_Document));
                        }
                        searchIntent.putExtra("isOpen", 1);
                        startActivity(searchIntent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    }
                    // "Task Related Fragment" (set above by the task flag) or "1" rebuilds
                    // TaskDetailActivity from the task values saved in preferences, using -1 for
                    // any missing id.
                    if (From.equals("Task Related Fragment")
                            || From.equalsIgnoreCase("1")) {
                        int Temp_Folder_Number = preferences.getInt("Folder_Number", -1);
                        String Temp_Folder_Name = preferences.getString("Folder_Name", null);
                        int Temp_Task_id = preferences.getInt("NewTaskID", -1);
                        Intent taskIntent = new Intent(this, TaskDetailActivity.class);
                        taskIntent.putExtra("Folder_Name", Temp_Folder_Name);
                        taskIntent.putExtra("Folder_Number", Temp_Folder_Number);
                        taskIntent.putExtra("Task_Id", Temp_Task_id);
                        taskIntent.putExtra("From", "Document Details");
                        taskIntent.putExtra("Task_Name", preferences
                                .getString("NewTaskName_Task_Detail", ""));
                        taskIntent.putExtra("Task_Routing_Id",
                                preferences.getInt("NewTask_Routing_Id", -1));
                        taskIntent.putExtra("Task_Routing_SubId",
                                preferences.getInt("NewTask_Routing_Sub_Id", -1));
                        taskIntent.putExtra("Task_Rund_Id",
                                preferences.getInt("NewTask_Run_Id", -1));
                        startActivity(taskIntent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    }
                }
            }
        }
        // Every path that did not return early ends here, including the workflow-send case and a
        // From value that no branch matches.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hides the logo so the title text can show the document number.
        logoImage.setVisibility(View.GONE);
        logoTextView.setVisibility(View.VISIBLE);


        connectivityReceiver = new ConnectivityReceiver();
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.dismiss();
        viewModel = new ViewModelProvider(this).get(DocumentDetailsViewModel.class);
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        // Restore snag-related values stored in SharedPreferences.
        orderId = preferences.getString("order_id_shrd_doc", "");
        projectNumber = preferences.getString("project_number_shrd_doc", "");
        fromSnag = preferences.getString("fromSnag_shrd_doc", "");

        // Order must match DocumentPagerAdapter.getItem: 0 details, 1 related items, 2 checklists,
        // 3 usage.
        Titles = new CharSequence[4];
        Titles[0] = (CharSequence) getResources().getString(R.string.Str_Document_Details);
        Titles[1] = (CharSequence) getResources().getString(R.string.Str_Related_Items);
        Titles[2] = (CharSequence) getString(R.string.Str_CheckLists);
        Titles[3] = (CharSequence) getString(R.string.Str_usage);


        try {

            // A failure while reading the extras is printed and skipped, so fields read after the
            // failing call keep their Java defaults.
            Bundle bundle = new Bundle();
            bundle = getIntent().getExtras();
            DocumentID = bundle.getInt("DocumentID", -1);
            int ContentCategoryInt = bundle.getInt("ContentCategory", -1);
            // -1 is the "absent" marker and becomes null, which makes getItem omit the key from
            // the details tab's arguments.
            ContentCategory = ContentCategoryInt == -1 ? null : ContentCategoryInt;
            RevisionNo = bundle.getInt("RevisionNo", -1);
            GenoKey = bundle.getInt("GenoKey", -1);
            VersionNo = bundle.getInt("VersionNo", -1);
            DocumentNo = bundle.getString("DocumentNo", "");
            RoutingId = bundle.getInt("RoutingId", -1);
            RoutingSubId = bundle.getInt("RoutingSubId", -1);
            From = bundle.getString("From", "");

            // From is saved right after it is read, before the attachment-back case below resets
            // it.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("DocumentDetailsFrom", From);
            editor.apply();

            From2 = bundle.getString("From2", "");
            RunId = bundle.getInt("RunId", -1);
            type_of_Attachment = bundle.getString("Type_Of_Attachment",
                    "");
            image_url = bundle.getString("Image_Url", "");
            DocumentDescription = bundle.getString("DocumentDescription",
                    "");
            fromWorkflowValue = bundle.getString("fromwf", "");
            boolean isFromDashboardItem = bundle.getBoolean("isDashboardItem", false);
            boolean isFromDashboardPage = bundle.getBoolean("from_dashboard", false);
            // Either dashboard flag marks the launch as from the dashboard; onBackPressed passes
            // this on to DocumentList.
            if (isFromDashboardItem || isFromDashboardPage) {
                fromDashboard = true;
            }
            folderCriteriaId = bundle.getInt("Folder_Criteria_id", -1);
            filterWithoutCondition = bundle.getBoolean("filterWithoutCondition", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds the title as number plus bracketed description, e.g. number "D-17" and
        // description "Pump" give "D-17(Pump)". An empty description shows the number alone.
        if (DocumentDescription.equalsIgnoreCase("")) {
            logoTextView.setText(DocumentNo);
        } else {
            logoTextView.setText(DocumentNo + "(" + DocumentDescription + ")");
        }
        if (fromWorkflowValue.equalsIgnoreCase("sendworkflow"))
            pageCount = 1;
        // The adapter captures pageCount now, so the count has to be settled before this line.
        pagerAdapter = new DocumentPagerAdapter(getSupportFragmentManager(), Titles, pageCount);
        commonService = new CommonService();
        viewPager = findViewById(R.id.document_details_pager);
        document_details_tab = findViewById(R.id.document_details_tab);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so all four tabs stay built
        // once they have been reached.
        viewPager.setOffscreenPageLimit(2);
        // An attachment launch opens on the related-items tab.
        if (From.equalsIgnoreCase("Attach")) {
            viewPager.setCurrentItem(1);
        }
        // After returning from a referenced attachment, the related-items tab is opened and From
        // is reset to empty. The tabs then get an empty From, and a later back press takes the
        // DocumentList route.
        if (From.equalsIgnoreCase("Document Attachment Reference View Back")) {
            viewPager.setCurrentItem(1);
            From = "";
        }
        // Called after the adapter is set so the tab strip takes its titles from getPageTitle.
        document_details_tab.setupWithViewPager(viewPager);


    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called on connectivity changes once onResume has set this activity as the application's
        // listener.
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        // Unregisters and clears the receiver so onResume registers a fresh one; a failure to
        // unregister is ignored.
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);

                connectivityReceiver = null;
            }
        } catch (Exception e) {
            String t = e.getMessage();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers for CONNECTIVITY_ACTION on each resume, reusing the receiver if it is still
        // set, and makes this activity the application's connectivity listener.
        try {
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intent = new IntentFilter();
            intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intent);

        } catch (Exception e) {
            // Registration failures are ignored.
        }
    }

    /*
     *  Inner Class for Fragment Pager Adapter
     * */

    class DocumentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Tab titles indexed by position; they come from the Titles array built in onCreate.
         */
        CharSequence titles[];
        /**
         * Tabs reported to the pager; with 1, only position 0 is ever requested.
         */
        int count;

        public DocumentPagerAdapter(FragmentManager fm, CharSequence Titles[], int count) {
            // Behavior 0 is FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT.
            super(fm, 0);
            this.titles = Titles;
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Fragment getItem(int position) {


            if (position == 0) {
                // Only the details tab receives constructor arguments: the activity's fragment
                // manager and the injected CommitmentFetcher.
                DocumentDetailsTab1 tab1 = new DocumentDetailsTab1(getSupportFragmentManager(), commitmentFetcher);
                Bundle bundle = new Bundle();
                bundle.putInt("DocumentID", DocumentID);
                if (ContentCategory != null) {
                    bundle.putInt("ContentCategory", ContentCategory);
                }
                bundle.putInt("RevisionNo", RevisionNo);
                bundle.putInt("GenoKey", GenoKey);
                bundle.putInt("VersionNo", VersionNo);
                bundle.putInt("RoutingId", RoutingId);
                bundle.putInt("RoutingSubId", RoutingSubId);
                bundle.putInt("RunId", RunId);
                bundle.putString("DocumentNo", DocumentNo);
                bundle.putString("From", From);
                bundle.putInt("folderCriteriaId", folderCriteriaId);

                // Each time the details tab is created, the workflow origin is also stored under
                // fromActionPage.
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("fromActionPage", fromWorkflowValue);
                preferencesEditor.apply();


                tab1.setArguments(bundle);
                return tab1;
            } else if (position == 1) {
                DocumentDetailsTab2 tab2 = new DocumentDetailsTab2();
                Bundle bundle = new Bundle();
                bundle.putInt("DocumentID", DocumentID);
                bundle.putInt("RevisionNo", RevisionNo);
                bundle.putInt("GenoKey", GenoKey);
                bundle.putInt("VersionNo", VersionNo);
                bundle.putString("DocumentNo", DocumentNo);
                // Only the related-items tab gets the attachment type, image URL and description.
                bundle.putString("Type_Of_Attachment", type_of_Attachment);
                bundle.putString("Image_Url", image_url);
                bundle.putString("DocumentDescription", DocumentDescription);
                bundle.putString("From", From);
                tab2.setArguments(bundle);
                return tab2;
            } else if (position == 2) {
                DocumentDetailsTab3 tab3 = new DocumentDetailsTab3();
                Bundle bundle = new Bundle();
                bundle.putInt("DocumentID", DocumentID);
                bundle.putInt("RevisionNo", RevisionNo);
                bundle.putString("From", From);
                tab3.setArguments(bundle);
                return tab3;
            } else if (position == 3) {
                DocumentUsageTab tab4 = new DocumentUsageTab();
                Bundle bundle = new Bundle();
                bundle.putInt("DocumentID", DocumentID);
                bundle.putInt("RevisionNo", RevisionNo);
                bundle.putInt("VersionNo", VersionNo);
                bundle.putString("From", From);
                tab4.setArguments(bundle);
                return tab4;
            }

            // Not reached while count stays between 1 and 4.
            return null;
        }

        // This method return the titles for the Tabs in the Tab Strip

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so positions must stay within 0 to 3.
            return titles[position];
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the time the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sticky DocNumberEvent and WorkflowCustomPropertyEvent are removed on stop so that they
        // are not replayed to the next subscriber that registers.
        DocNumberEvent stickyEvent = EventBus.getDefault().removeStickyEvent(DocNumberEvent.class);
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        WorkflowCustomPropertyEvent customPropertyEvent = EventBus.getDefault().removeStickyEvent(WorkflowCustomPropertyEvent.class);
        if (customPropertyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(customPropertyEvent);
        }
        // Unregistered last, after the sticky events are cleared.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DocNumberEvent event) {
        DocumentDescription = event.getDocumentDescription();
        DocumentNo = event.getDocumentNumber();
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Document_Details_Document_NO", DocumentNo);
        preferencesEditor.putString("Document_Details_Document_Description", DocumentDescription);
        preferencesEditor.apply();
        if (DocumentDescription.equalsIgnoreCase("")) {
            logoTextView.setText(DocumentNo);
        } else {
            logoTextView.setText(DocumentNo + "(" + DocumentDescription + ")");
        }
    }

}
