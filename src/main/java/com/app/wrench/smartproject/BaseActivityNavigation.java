/*
 * Hosts the navigation drawer shared by the app's screens. onCreate inflates a drawer layout, and
 * the setContentView overloads then place each subclass's own layout into its content frame. The
 * toolbar logo, profile picture, and drawer item captions and visibility are filled from local
 * tables and the "mypref" shared preferences. A tap on a drawer item reaches onMenuItemClick,
 * which either clears per-screen preference keys and starts the target screen directly, or sends a
 * request through a presenter and finishes the navigation in the matching BaseActivityView
 * callback. State carried from the tap to its callback lives in currentClickedNavItemId,
 * openDocumentTree, selectedProjectId and selectedProjects, and subclasses must let onCreate run
 * before calling setContentView, since the content frame is looked up there.
 */
package com.app.wrench.smartproject;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.database.HomePageTileOffline.TileDatabase;
import com.app.wrench.smartproject.database.HomePageTileOffline.TileTable;
import com.app.wrench.smartproject.database.ToolbarLogo.ToolbarLogoDatabase;
import com.app.wrench.smartproject.database.ToolbarLogo.ToolbarLogoTable;
import com.app.wrench.smartproject.helper.CommonSingleTonHelper;
import com.app.wrench.smartproject.interfaces.ProjectSelectionDialogListener;
import com.app.wrench.smartproject.model.AccessControl.CheckSignedInResponse;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLResponse;
import com.app.wrench.smartproject.model.WebAddin.ValidateWebAddinAPISResponse;
import com.app.wrench.smartproject.presenter.BaseActivityPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.tender_resubmission.TenderResubmissionActivity;
import com.app.wrench.smartproject.view.BaseActivityView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BaseActivityNavigation extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, BaseActivityView {
    /**
     * Shared editor field. Most write sequences first replace it with preferences.edit(), which
     * creates a new editor, so edits queued on an earlier editor and not yet applied are not
     * carried over.
     */
    protected SharedPreferences.Editor preferencesEditor;
    protected SharedPreferences preferences;
    TextView userNameView;
    HomePagePresenter homePagePresenter;
    public TextView logoTextView;
    public CommonService commonService;
    /**
     * Name of the private shared-preferences file read and written throughout this class.
     */
    public static final String mypreference = "mypref";

    /**
     * Intent extra key, put as true when HomePage is opened from the drawer's home item.
     */
    public static final String isFromNavigationDrawer = "isFromNavigationDrawer";
    protected ImageView logoImage;
    /**
     * Quick-access tiles read from TileDatabase in onCreate; each one supplies the caption and
     * visibility of the drawer item paired with its tile id.
     */
    List tileList;
    public TransparentProgressDialog progressDialog;
    /**
     * licensedModuleList holds the modules kept by getModuleLicenseDetailsResponse and
     * moduleDetailsList the parsed modules before filtering. toolbarLogoList holds the rows whose
     * first entry provides the toolbar logo.
     */
    List licensedModuleList, toolbarLogoList, moduleDetailsList;
    protected DrawerLayout drawerLayout;

    NavigationView navigationView;
    CircleImageView profileImage;
    /**
     * Frame found by the view_stub id inside base_navigation_drawer; every setContentView overload
     * adds its view here.
     */
    FrameLayout contentFrame;

    /**
     * Handed, newly created and empty, to each ProjectSelectionDialog built in
     * getSearchObjectResponseQuick.
     */
    private List<ProjectDetails> projectDetailsListTemp;
    /**
     * Projects returned by the selection dialog; securityResponse reads the description and order
     * number of element 0.
     */
    List selectedProjects;
    /**
     * Order id of the first chosen project, parsed to int. It is used as the object id of the JMS
     * security check and as the projectId extra for tender resubmission.
     */
    int selectedProjectId;
    /**
     * this is for module handling
     */
    private int currentClickedNavItemId = 0;
    /**
     * Created in onCreate, so onConfigurationChanged, onOptionsItemSelected and onPostCreate rely
     * on onCreate having run first.
     */
    ActionBarDrawerToggle drawerToggle;
    protected Toolbar toolbar;
    Menu navMenu;
    /**
     * Set true by the document drawer item. getValidateWebAddinAPISResponse opens DocumentTree
     * when it is true and the search screen when it is false.
     */
    boolean openDocumentTree = false;

    Integer pendingObjectId = null;
    /**
     * Set to "forJms" when a project is picked in the dialog while the JMS item was the last one
     * tapped.
     */
    String selectionOrigin = "";


    /**
     * Inflates the given layout into the content frame of the drawer layout.
     *
     * @param inflaterId
     */
    @Override
    public void setContentView(int inflaterId) {
        // Before onCreate has looked up the frame this is null and the layout is silently dropped,
        // which is why onCreate uses super.setContentView for the drawer layout itself.
        if (contentFrame != null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Passing false for attachToRoot only borrows contentFrame to build layout parameters;
            // the view is then added once, with MATCH_PARENT in both directions.
            View v = inflater.inflate(inflaterId, contentFrame, false);

            contentFrame.addView(v, lp);
        }
    }

    /**
     * Adds the given view to the content frame of the drawer layout.
     *
     * @param view
     */
    @Override
    public void setContentView(View view) {
        // Same null rule as the int overload. The view is stretched with MATCH_PARENT width and
        // height whatever parameters it already carried.
        if (contentFrame != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentFrame.addView(view, lp);
        }
    }

    /**
     * Adds the given view to the content frame of the drawer layout.
     *
     * @param view
     * @param params
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Unlike the other overloads, the caller's parameters are kept as given; nothing is added
        // while contentFrame is null.
        if (contentFrame != null) {
            contentFrame.addView(view, params);
        }
    }


    /**
     * Copies the tile's caption onto the drawer item and hides the item when ISVisible equals 0.
     * Any other value shows it, so a tile can also re-show an item. Example: a tile with caption
     * "Snags" and ISVisible 1 gives a visible item titled "Snags".
     */
    private void setNavItemCaptionAndVisibilty(MenuItem menuItem, TileTable tile) {
        menuItem.setTitle(tile.getTileCaption());

        if (tile.getISVisible().equals(0)) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
        }
    }

    /**
     * clears the data from Sharepref
     */
    public void clearInternalData() {

        // Starts a fresh editor, sets the two search and task-item flags to the string "false",
        // removes keys left by individual screens, then applies once at the end. Because it
        // replaces the preferencesEditor field, a caller's pending edits must be applied before
        // calling it, as the offline item and the module-license response do. It also removes
        // Remember_Me_Enabled, documentProjectId and userIdShared, so screens needing them after
        // navigation must set them again.
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Task Related Item Enabled", "false");
        preferencesEditor.putString("Search window enabled", "false");
        preferencesEditor.remove("existing_documt_document_list");
        preferencesEditor.remove("existing_documt_taskt_details_tab");
        preferencesEditor.remove("existing_document_attach_search");
        preferencesEditor.remove("DocumentAddProjectEnabled");
        preferencesEditor.remove("LocationGranted");
        preferencesEditor.remove("defect_order_id");
        preferencesEditor.remove("Snag edit page search enabled");
        preferencesEditor.remove("Snag creation page search enabled");
        preferencesEditor.remove("IssueDefectAndNcrDocumentDetailsEditEnabled");
        preferencesEditor.remove("SnagDefectAndNcrDocumentDetailsEditEnabled");
        preferencesEditor.remove("NcrDefectAndNcrDocumentDetailsEditEnabled");
        /*Removing Document property and tab details of Correspondence*/
        preferencesEditor.remove("Document Mail Content");
        preferencesEditor.remove("Correspondence From");
        preferencesEditor.remove("Correspondence Genealogy Key Workflow");
        preferencesEditor.remove("Correspondence Folder Type");
        preferencesEditor.remove("Correspondence Document Id");
        preferencesEditor.remove("Correspondence Version Number");
        preferencesEditor.remove("Correspondence Revision Number");
        preferencesEditor.remove("from_issue_attach_task");
        preferencesEditor.remove("additionalFilter_task");
        preferencesEditor.remove("PARENT_TASK_ID");
        preferencesEditor.remove("TaskResourceTabProject");
        preferencesEditor.remove("WorkflowUserSelectionTabProjectCheckbox");
        preferencesEditor.remove("defectNcr Task Project Description String");
        preferencesEditor.remove("defectNcr Task Project Id");
        preferencesEditor.remove("defectNcr Task Project String");

        preferencesEditor.remove("Folder_Number");

        /*Removing Correspondence Recipient*/
        preferencesEditor.remove("correspondenceRecipientCustomList");

        /*Removing timesheet additional filter*/
        preferencesEditor.remove("additionalFilter_time_sheet");

        /*Removing wbs level details*/
        preferencesEditor.remove("wbs_level_name_ot");
        preferencesEditor.remove("wbs_level_id_ot");

        preferencesEditor.remove("checkListTriggerAttachmentDetailsList");
        preferencesEditor.remove("CheckListTriggerDetailsList");

        preferencesEditor.remove("Remember_Me_Enabled");
        preferencesEditor.remove("getDocumentPropertiesResponseAdditionalInfoDialog");

        preferencesEditor.remove("documentProjectId");
        preferencesEditor.remove("userIdShared");


        preferencesEditor.remove("treeStructureCustomList");
        preferencesEditor.remove("currentParentFolderId");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next screen already reads the cleared values.
        preferencesEditor.apply();

    }

    /**
     * Handles the signed-in check result. After progress closes, it goes on only when showError
     * passes the error message and a connection exists. It then prepares the attendance keys with
     * the same values the geo sign drawer item uses and opens OfflineSignInActivity with the
     * home_online origin. Offline, nothing happens after progress closes; any exception is printed
     * and swallowed.
     */
    @Override
    public void getIsUserSignedResponse(CheckSignedInResponse checkSignedInResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(checkSignedInResponse.getErrorMsg(), this)) {
                try {
                    if (commonService.checkConnection()) {
                        clearInternalData();
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString(getString(R.string.mark_attendance_origin), "onlineHomeToMark");
                        preferencesEditor.putString("Sign_type_Selected", "in");
                        preferencesEditor.remove("attendance_type");
                        preferencesEditor.commit();
                        preferencesEditor.apply();
                        Intent intent = new Intent(this, OfflineSignInActivity.class);
                        intent.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_online));
                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the progress dialog. Only a "Not Found" error, in any letter case, produces a toast
     * that the feature is unavailable in the current version; other errors pass silently.
     */
    @Override
    public void getIsUserSignedResponseError(String error) {
        try {

            progressDialog.dismiss();
            if (error.equalsIgnoreCase("Not Found")) {
                commonService.showToast("This feature is not available in your current Fieldwork version", this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A logout failure only closes the progress dialog; exceptions are ignored.
     */
    @Override
    public void getLogoutErrorNew(String s) {

        try {
            progressDialog.dismiss();

        } catch (Exception e) {

        }

    }

    /**
     * Runs after the log-out request sent from onMenuItemClick. When showError passes, it clears
     * the session keys, cached data, the shared DataResponse and the app's posted notifications.
     * It then opens LoginPage with NEW_TASK, CLEAR_TOP and CLEAR_TASK so no earlier screen stays
     * on the back stack, and finishes this one. When showError fails, the user stays on this
     * screen.
     */
    @Override
    public void getLogoutResponse(LogoutResponse logoutResponse) {

        progressDialog.dismiss();
        if (commonService.showError(logoutResponse.getErrorMsg(), getApplicationContext())) {

            preferencesEditor.putString("Remember_Me_for_username_Enabled", "False");

            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("property_api_load", true);
            preferencesEditor.remove("Token");

            preferencesEditor.remove("Remember");


            // These reads see the stored values, not the removals queued on the editor above,
            // since nothing is applied until later. When Remember_Me_for_username_Enabled is not
            // "True" in any letter case, the saved Username is removed; otherwise it is kept.
            if (!preferences.getString("Remember_Me_for_username_Enabled", "false").equalsIgnoreCase("True")) {
                preferencesEditor.putString("Remember_Me_for_username_Enabled", "False");
                preferencesEditor.remove("Username");
            }


            // "Remember" was queued for removal above but is still readable here. When it was
            // stored as "True", force_logout is set and username remembering is turned off.
            if (preferences.getString("Remember", "false").equalsIgnoreCase("True")) {
                preferencesEditor.putString("Remember_Me_for_username_Enabled", "False");
                preferencesEditor.putBoolean("force_logout", true);
            }
            preferencesEditor.putString("sharedFilePath", "");
            preferencesEditor.putString("sharedUrlFromAlbum", "");
            preferencesEditor.putString("receivedType", "");
            preferencesEditor.remove("imgLoadValue");//Removing the loaded or selected image from the earlier User.

            preferencesEditor.remove("urlProfile");//here we remove url for reloading the profile image

            preferencesEditor.apply();
            commonService.clerCahedData();

            // Drops the DataResponse held in CommonSingleTonHelper so nothing from this session
            // stays in it.
            CommonSingleTonHelper.getInstance().setDataResponse(null);

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll removes every notification this app has posted, so none survive into the
            // login screen.
            notificationManager.cancelAll();

            Intent intent = new Intent(getApplicationContext(), LoginPage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    @Override
    public void getModuleLicenseDetailsError(String s) {

    }

    /**
     * Handles the module-license answer requested by the defect/NCR drawer item. Nothing happens
     * when the data list or its module details are null.
     */
    @Override
    public void getModuleLicenseDetailsResponse(DataResponse dataResponse) {

        if (dataResponse.getDataList() != null) {
            licensedModuleList = new ArrayList<>();
            if (dataResponse.getDataList().getModuleDetails() != null) {
                ModuleDetailsCustom moduleDetailsCustom = new ModuleDetailsCustom();
                moduleDetailsList = (List) commonService.parseNucluesData(dataResponse.getDataList().getModuleDetails(), moduleDetailsCustom);

                licensedModuleList.clear();
                for (int i = 0; i < moduleDetailsList.size(); i++) {
                    // Keeps a module when it needs a licence and has one, or needs none, because
                    // && binds tighter than ||. Examples: LICENSE_REQUIRED 1 with LICENSED 1 is
                    // kept, 1 with 0 is dropped, 0 with 0 is kept, and 2 with 1 is dropped because
                    // neither side matches.
                    if (((ModuleDetailsCustom) (moduleDetailsList.get(i))).getLICENSE_REQUIRED() == 1 &&
                        ((ModuleDetailsCustom) (moduleDetailsList.get(i))).getLICENSED() == 1 ||
                        ((ModuleDetailsCustom) (moduleDetailsList.get(i))).getLICENSE_REQUIRED() == 0) {
                        licensedModuleList.add(((ModuleDetailsCustom) (moduleDetailsList.get(i))));
                    }
                }

                // With at least one module kept, the list is saved as JSON under
                // moduleConfigurationInfoLists and DefectNcrList opens as the root of a new task.
                // With none, a feature-not-available toast is shown and this screen stays.
                if (licensedModuleList.size() > 0) {

                    preferencesEditor = preferences.edit();
                    Gson gson = new Gson();
                    String configurationInfo = gson.toJson(licensedModuleList);
                    preferencesEditor.putString("moduleConfigurationInfoLists", configurationInfo);

                    // Applied here because clearInternalData below replaces the editor field;
                    // otherwise the JSON edit would be left on the discarded editor.
                    preferencesEditor.apply();

                    clearInternalData();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("searchCustomClassList");
                    preferencesEditor.apply();

                    finish();
                    Intent intent = new Intent(getApplicationContext(), DefectNcrList.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {
                    commonService.showToast(getString(R.string.str_feature_not_available), getApplicationContext());
                }
            }

        }
    }

    /**
     * Closes the progress dialog shown by the JMS or tender item; exceptions are ignored.
     */
    @Override
    public void getSearchObjectErrorQuick(String response) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String message = "getBulkCheckSecurityResponseError: " + e.getMessage();

        }

    }

    /**
     * Handles the project search sent by the JMS and tender resubmission items. When showError
     * passes and results exist, it shows a ProjectSelectionDialog whose callback stores the chosen
     * projects, closes the dialog and branches on currentClickedNavItemId. A null result list
     * gives a project-code-not-available toast instead.
     */
    @Override
    public void getSearchObjectResponseQuick(SearchObjectResponse checkSecurityResponse) {

        projectDetailsListTemp = new ArrayList<>();
        try {

            progressDialog.dismiss();

            if (commonService.showError(checkSecurityResponse.getErrorMsg(), this)) {

                List<List<SearchResultObjectInfo>> lists = checkSecurityResponse.getObjectSearchResults();
                if (lists != null) {
                    // The dialog receives the raw result lists and the empty temp list; the user's
                    // pick comes back through projectSelectedReturn below.
                    ProjectSelectionDialog dialog = new ProjectSelectionDialog(this, lists, 1, projectDetailsListTemp,
                        "Project ID", 1);
                    dialog.show();
                    dialog.setProjectSelectionDialogListener(new ProjectSelectionDialogListener() {
                        @Override
                        public void projectSelectedReturn(List<ProjectDetails> projectDetailsList, int projectID) {
                            selectedProjects = projectDetailsList;
                            dialog.dismiss();
                            // Only the first chosen project counts; its order id string is parsed
                            // as an int, so "1042" gives 1042.
                            selectedProjectId = Integer.parseInt(projectDetailsList.get(0).getOrderId());

                            /**
                             * if condition for JMS Module
                             */
                            if (currentClickedNavItemId == R.id.nav_jms) {
                                selectionOrigin = "forJms";//origin defined
                                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                                SelectedObjects selectedObjects = new SelectedObjects();
                                selectedObjects.setObjectId(selectedProjectId);
                                selectedObjectsList.add(selectedObjects);
                                // Asks for the ViewJointMeasurementSheet permission on the JMS
                                // object type for the chosen project. The answer arrives in
                                // securityResponse, which opens the JMS list, or in securityError;
                                // the progress dialog shown next stays up until then.
                                BaseActivityPresenter baseActivityPresenter = new BaseActivityPresenter(BaseActivityNavigation.this);
                                baseActivityPresenter.getSingleSecurityValue(EnumeratorValues.ObjectType.JMS.getObjectType(), selectedProjectId, EnumeratorValues.JmsMeasurement.ViewJointMeasurementSheet.getJmsMeasurement());
                                progressDialog.show();

                            }
                            // Tender resubmission needs no security check. Its screen opens with
                            // the project id as the projectId extra, and this activity stays on
                            // the back stack.
                            if (currentClickedNavItemId == R.id.nav_tenderResubmission) {

                                /**
                                 * if condition for Tender resubmission module
                                 */
                                Intent intent = new Intent(BaseActivityNavigation.this, TenderResubmissionActivity.class);
                                intent.putExtra("projectId", selectedProjectId);
                                startActivity(intent);
                            }


                        }
                    });
                } else {
                    commonService.showToast(getString(R.string.Str_Project_Code_Not_Avilable), this);
                }

            }
        } catch (Exception e) {
            String message = "getSearchObjectResponse: " + e.getMessage();

        }

    }

    /**
     * Handles the web add-in menu list requested by the document and search items. It stores
     * feature flags first, then navigates.
     */
    @Override
    public void getValidateWebAddinAPISResponse(ValidateWebAddinAPISResponse checkSecurityResponse) {


        try {

            // All flags are reset first, so after this response only the menus it lists are
            // switched on. For example, a response without 502 leaves ESignatureEnabled false even
            // if an earlier response set it.
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("ESignatureEnabled", false);
            preferencesEditor.putBoolean("generateTplReport", false);
            preferencesEditor.putBoolean("generateChecklistReport", false);
            preferencesEditor.remove(getString(R.string.str_update_start_location));
            preferencesEditor.remove(getString(R.string.str_update_end_location));

            for (int i = 0; i < checkSecurityResponse.getWebAddinAPIEnabledMenuList().size(); i++) {

                // Entries with a null menu id are skipped, which also keeps the == comparisons
                // below from unboxing null.
                if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenuId() != null) {

                    // Menus 532 and 502 switch on their flags whatever getIsHidden holds. Menus
                    // 599, 910 and 911 also need getIsHidden 0.
                    if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenuId() == 532) {
                        preferencesEditor.putBoolean("generateTplReport", true);

                    }
                    if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenuId() == 910){
                        if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getIsHidden() == 0) {// [0 -Show, 1- Hide]
                            preferencesEditor.putBoolean(getString(R.string.str_update_start_location), true);
                            // The text is stored only when non-empty. Otherwise a start_location
                            // saved earlier stays, since only the str_update_start_location flag
                            // was removed above; 911 handles end_Location the same way.
                            if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenu() != null &&
                                !TextUtils.isEmpty(checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenu())) {
                                preferencesEditor.putString(getString(R.string.start_location),
                                    checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenu());
                            }
                        }
                    }

                    if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenuId() == 911) {
                        if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getIsHidden() == 0) { // [0 -Show, 1- Hide]
                            preferencesEditor.putBoolean(getString(R.string.str_update_end_location), true);
                            if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenu() != null &&
                                !TextUtils.isEmpty(checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenu())) {
                                preferencesEditor.putString(getString(R.string.end_Location),
                                    checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenu());
                            }
                        }
                    }



                    if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenuId() == 502) {

                        preferencesEditor.putBoolean("ESignatureEnabled", true);


                    }

                    if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getEnabledMenuId() == 599) {
                        if (checkSecurityResponse.getWebAddinAPIEnabledMenuList().get(i).getIsHidden() == 0) {

                            preferencesEditor.putBoolean("generateChecklistReport", true);

                        }
                    }
                }
            }

            // Applied before clearInternalData runs in either branch below, which would otherwise
            // leave these edits on the replaced editor.
            preferencesEditor.apply();

            // For the document item, DocumentTree opens as the root of a new task with the
            // document object type. Otherwise Search opens with tileQuickAccess true and no stored
            // searchCriterionListtemp.
            if (openDocumentTree) {

                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();

                finish();
                Intent intent = new Intent(getApplicationContext(), DocumentTree.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);


            } else {
                clearInternalData();
                Intent intent = new Intent(getApplicationContext(), Search.class);
                // Reloads the same mypref file into the field before the search-screen edits.
                preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("tileQuickAccess", true);
                preferencesEditor.remove("searchCriterionListtemp");
                preferencesEditor.commit();
                preferencesEditor.apply();

                startActivity(intent);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }



        } catch (Exception e) {
            String message = "getValidateWebAddinAPISResponse: " + e.getMessage();

        }

    }

    /**
     * Ignored. The document and search items show no progress dialog before this request, so
     * nothing is left to close.
     */
    @Override
    public void getValidateWebAddinAPISResponseError(String s) {

    }

    /**
     * Opens the WorkAsOne URL in whatever app handles ACTION_VIEW for it; with no such app, or no
     * link, the progress closes and a message says so.
     */
    @Override
    public void getWorkAsOne(GenerateWorkAsOneURLResponse generateWorkAsOneURLResponse) {

        try {
            progressDialog.dismiss();
            startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(generateWorkAsOneURLResponse.getURL())));
        } catch (Exception e) {
            String error = e.toString();
            commonService.showToast(getString(R.string.Str_No_Application_Available_For_Previewing_The_File), this);
        }
    }

    /**
     * Closes the progress dialog shown by the WorkAsOne item; exceptions are ignored.
     */
    @Override
    public void getWorkAsOneError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String message = e.toString();

        }
    }

    /**
     * Opens the JMS list for the chosen project, passing its id, order number and description,
     * then closes the drawer and finishes this activity. securityResponse calls it once the JMS
     * check passes.
     */
    public void jmsAction(int projectId, String projectDescription, String orderNo) {

        Intent intent = new Intent(this, JmsListActivity.class);

        intent.putExtra("project_id_jms", projectId);
        intent.putExtra("order_no_jms", orderNo);
        intent.putExtra("project_description_jms", projectDescription);

        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        drawerLayout.closeDrawers();
        finish();
    }

    /**
     * Lets the drawer toggle refresh its indicator after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        drawerToggle.onConfigurationChanged(configuration);
    }

    /**
     * Builds the drawer for every subclass in this order: layout and views, toolbar logo, drawer
     * toggle, action bar, user header, then drawer item setup. It ends with the
     * ShowOnlyDashboardInApp rule, so that rule overrides every visibility set before it.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Calls the superclass directly, because this class's setContentView overloads add into
        // contentFrame, which is still null here and would drop the layout.
        super.setContentView(R.layout.base_navigation_drawer);
        contentFrame = (FrameLayout) findViewById(R.id.view_stub);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        logoImage = (ImageView) findViewById(R.id.img_action_logo);
        logoTextView = (TextView) findViewById(R.id.txt_action_logo);
        // Created once here and reused by every request below; the callbacks dismiss it.
        progressDialog = new TransparentProgressDialog(this);
        tileList = new ArrayList<>();
        toolbarLogoList = new ArrayList<>();
        // Rows from ToolbarLogoDatabase; only the first row is used.
        toolbarLogoList = ToolbarLogoDatabase.getInstance(this).toolbarLogoDao().getToolbarLogoList();
        if (toolbarLogoList != null) {
            if (toolbarLogoList.size() > 0) {
                // The first row's logo string is Base64-decoded and loaded by Glide with full disk
                // caching, high priority and fitCenter. A first row with a null or empty string
                // sets no image, so the layout's own logo stays. An empty or null list falls back
                // to wrench_logo stretched with FIT_XY.
                if (((ToolbarLogoTable) toolbarLogoList.get(0)).getLogoString() != null &&
                    !((ToolbarLogoTable) toolbarLogoList.get(0)).getLogoString().equalsIgnoreCase("")) {

                    // Glide's memory category applies to the whole Glide instance, so this
                    // enlarges its memory cache for the app, not just for this image.
                    com.bumptech.glide.Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);

                    RequestOptions myOptions = new RequestOptions();
                    myOptions = myOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    myOptions = myOptions.priority(Priority.HIGH);
                    myOptions = myOptions.fitCenter();


                    byte[] decodedString = Base64.decode(((ToolbarLogoTable) toolbarLogoList.get(0)).getLogoString(), Base64.DEFAULT);

                    Glide.with(this).setDefaultRequestOptions(myOptions)
                        .load(decodedString).into(logoImage);
                }
            } else {
                logoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                logoImage.setImageResource(R.drawable.wrench_logo);
            }
        } else {
            logoImage.setScaleType(ImageView.ScaleType.FIT_XY);
            logoImage.setImageResource(R.drawable.wrench_logo);
        }

        /*this is for showing the navigation drawer*/
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0) {
            @Override
            public void onDrawerStateChanged(int newState) {
                // Hides the soft keyboard whenever the drawer changes state while a view has
                // focus, so the keyboard does not stay over the drawer.
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        };
        // Draws the drawer indicator in white.
        drawerToggle.getDrawerArrowDrawable().setColor(Color.WHITE);
        drawerLayout.addDrawerListener(drawerToggle);

        commonService = new CommonService();
        toolbar = findViewById(R.id.toolbar);
        //this is for setting the white space free a rectangle box
        toolbar.setTitle("");
        toolbar.setBackgroundColor(getResources().getColor(R.color.bg_screen1));
        // Makes the toolbar the action bar, so its home button reaches onOptionsItemSelected and
        // the drawer toggle.
        setSupportActionBar(toolbar);

        preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // NCR_Approver_setting is removed each time any drawer screen is created.
        preferencesEditor.remove("NCR_Approver_setting");
        preferencesEditor.apply();
        // A missing Login_Name gives null, which leaves the header's user name empty.
        final String username = preferences.getString("Login_Name", null);

        navigationView.setItemIconTintList(null);
        View headerLayout = navigationView.getHeaderView(0);

        userNameView = (TextView) headerLayout.findViewById(R.id.dnav_user);
        userNameView.setText(username);
        profileImage = (CircleImageView) headerLayout.findViewById(R.id.profile_image);
        profileImage.setImageResource(R.drawable.ic_person_black_24dp);
        // Profile picture order: a stored urlProfile is loaded by Glide; otherwise a stored
        // urlImageUri is set as a URI; otherwise the default person icon stays.
        String loadProfileURL = preferences.getString("urlProfile", null);
        String url = preferences.getString("urlImageUri", null);
        Uri imgProfile = null;
        if (url != null)
            imgProfile = Uri.parse(url);
        if (loadProfileURL == null) {
            if (imgProfile == null) {
                profileImage.setImageResource(R.drawable.ic_person_black_24dp);

            } else {
                profileImage.setImageURI(imgProfile);
            }

        } else {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.loading_page_dotted);
            try {
                // Both listener methods return false, so Glide still handles failure and success
                // itself and sets the loaded image into profileImage.
                Glide.with(this)
                    .load(loadProfileURL)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            return false;
                        }


                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {

                            return false;
                        }
                    })
                    .into(profileImage);
            } catch (Exception e) {
            }
        }
        /*Navigationview Item caption and icon visibilty hanlding*/
        tileList = new ArrayList<>();
        tileList.clear();
        // Only tiles stored under "quickAccess" drive the drawer items.
        tileList = TileDatabase.getInstance(this).tileDao().getAllTileList("quickAccess");

        navMenu = navigationView.getMenu();

        // Each drawer item is checked against every tile. The pairings are geo sign 9, dashboard
        // 5, defect/NCR 6, task 2, document 1, correspondence 3, search 4, offline 8, QR code 7,
        // WorkAsOne 10, timesheet 11, tender resubmission 14, forms 15 and JMS 12. Items without a
        // matching tile keep the layout's title and visibility, and if two tiles share an id the
        // later one wins; for example, tile 6 with ISVisible 0 hides defect/NCR.
        for (int i = 0; i < navMenu.size(); i++) {
            for (int j = 0; j < tileList.size(); j++) {
                if (navMenu.getItem(i).getItemId() == R.id.nav_geo_sign) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(9))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_dashboard) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(5))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_defect_ncr) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(6))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_task) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(2))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_document) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(1))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_correspondence) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(3))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_search) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(4))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_offline) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(8))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_qr_code) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(7))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_workasone) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(10))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_timeSheet) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(11))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_tenderResubmission) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(14))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_forms) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(15))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                } else if (navMenu.getItem(i).getItemId() == R.id.nav_jms) {
                    if (((TileTable) tileList.get(j)).getTileID().equals(12))
                        setNavItemCaptionAndVisibilty((navMenu.getItem(i)), (TileTable) tileList.get(j));
                }
            }


            // Runs after the tile loop, so a missing or false snagModuleEnabled hides defect/NCR
            // even when its tile shows it.
            if (navMenu.getItem(i).getItemId() == R.id.nav_defect_ncr && preferences.getBoolean("snagModuleEnabled", false) == false) {
                navMenu.getItem(i).setVisible(false);
            }

            // Every drawer item reports clicks to onMenuItemClick.
            navMenu.getItem(i).setOnMenuItemClickListener(this);

        }
        // A stored attendanceTileName replaces the geo sign title set from tile 9; otherwise the
        // title falls back to the mark_attendance string. Either way, the tile's caption is not
        // kept for this item.
        if (preferences.getString("attendanceTileName", "") != null && !preferences.getString("attendanceTileName", "").isEmpty()) {
            navMenu.findItem(R.id.nav_geo_sign).setTitle(preferences.getString("attendanceTileName", ""));
        } else {
            navMenu.findItem(R.id.nav_geo_sign).setTitle(getString(R.string.mark_attendance));
        }

        // The notification item is touched only when notification_count is stored and non-empty.
        // It is then shown only with notification_feature_status 1, and its badge is hidden for a
        // count of "0" and shows the count text, such as "5", otherwise.
        if (preferences.getString("notification_count", "") != null && !preferences.getString("notification_count", "").isEmpty()) {
            MenuItem item = navMenu.findItem(R.id.nav_notification);
            item.setVisible(true);
            if (preferences.getInt("notification_feature_status", 0) == 1) {
                TextView count = (TextView) item.getActionView().findViewById(R.id.txt_count_notification);

                if (preferences.getInt("notification_feature_status", 0) == 0) {
                    count.setVisibility(View.GONE);
                } else {
                    if (preferences.getString("notification_count", "").equalsIgnoreCase("0")) {
                        count.setVisibility(View.GONE);
                    } else {
                        count.setVisibility(View.VISIBLE);
                        count.setText(preferences.getString("notification_count", ""));
                    }
                }

            } else {
                item.setVisible(false);

            }
        }

        // With ShowOnlyDashboardInApp 1, every item except home, dashboard, settings and log out
        // is hidden, after all the rules above.
        if (preferences.getInt("ShowOnlyDashboardInApp",0) == 1) {
            for (int i = 0; i < navMenu.size(); i++) {
                if (!(navMenu.getItem(i).getItemId() == R.id.nav_home || navMenu.getItem(i).getItemId() == R.id.nav_dashboard ||
                    navMenu.getItem(i).getItemId() == R.id.nav_settings || navMenu.getItem(i).getItemId() == R.id.nav_log_out)) {
                    navMenu.getItem(i).setVisible(false);
                }
            }
        }
    }

    /**
     * Dispatches drawer taps. Most items need a connection and otherwise show an error toast;
     * notification does nothing offline, and log out has no connection check. Screens opened with
     * NEW_TASK and CLEAR_TASK become the only screen of a new task, while items routed through a
     * presenter finish in a callback.
     */
    @Override
    public boolean onMenuItemClick(final MenuItem item) {

        // Saved before branching, so getSearchObjectResponseQuick can tell whether the JMS or the
        // tender item started the project search.
        currentClickedNavItemId = item.getItemId();

        if (item.getItemId() == R.id.nav_home) {
            if (!commonService.checkConnection()) {

                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();
                Intent intent = new Intent(getApplicationContext(), HomePage.class);
                intent.putExtra(isFromNavigationDrawer, true);
                // Home starts as the root of a cleared task, with isFromNavigationDrawer true.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();

            }
        } else if (item.getItemId() == R.id.nav_notification) {
            if (commonService.checkConnection()) {

                // Notifications open on top of this screen, without clearing preferences or
                // finishing.
                startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
            }
        } else if (item.getItemId() == R.id.nav_document) {
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                // Navigation finishes in getValidateWebAddinAPISResponse, which reads this flag to
                // choose DocumentTree.
                openDocumentTree = true;
                homePagePresenter = new HomePagePresenter(this);
                homePagePresenter.getValldiateWebAddinAPIsData();

            }
        } else if (item.getItemId() == R.id.nav_task) {
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                // Task opens DocumentTree with the task object type directly, without the web
                // add-in request the document item makes.
                clearInternalData();

                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();
                Intent intent = new Intent(getApplicationContext(), DocumentTree.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.TASK.getObjectType());

                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);

                finish();
            }
        } else if (item.getItemId() == R.id.nav_correspondence) {
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                // Correspondence follows the task steps with the correspondence object type,
                // finishing before the new screen starts.
                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();

                finish();
                Intent intent = new Intent(getApplicationContext(), DocumentTree.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType());

                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        } else if (item.getItemId() == R.id.nav_timeSheet) {
            if (!commonService.checkConnection()) {

                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                clearInternalData();


                Intent intent = new Intent(getApplicationContext(), TimeSheetListingActivity.class);

                preferencesEditor = preferences.edit();
                // reload set to false and copy_list removed, written synchronously with commit
                // before the timesheet list starts.
                preferencesEditor.putBoolean("reload",false);
                preferencesEditor.remove("copy_list");
                preferencesEditor.commit();
                startActivity(intent);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();


            }
        } else if (item.getItemId() == R.id.nav_search) {

            if (!commonService.checkConnection()) {

                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                // Sends the same request as the document item; the response opens Search or
                // DocumentTree depending on openDocumentTree.
                homePagePresenter = new HomePagePresenter(this);
                homePagePresenter.getValldiateWebAddinAPIsData();

            }
        } else if (item.getItemId() == R.id.nav_dashboard) {

            if (!commonService.checkConnection()) {

                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();

                finish();

                Intent intent = new Intent(getApplicationContext(), DashboardNew.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } else if (item.getItemId() == R.id.nav_qr_code) {
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {

                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();
                // Camera permission is requested through Dexter, and on grant QRCodeActivity opens
                // as the root of a new task. A permanent denial offers the settings dialog, an
                // ordinary denial does nothing, and a rationale request continues at once without
                // explanation.
                Dexter.withContext(this)
                    .withPermission(android.Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.remove("searchCustomClassList");
                            preferencesEditor.apply();

                            finish();

                            Intent intent = new Intent(getApplicationContext(), QRCodeActivity.class);

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);


                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {
                                // open device settings when the permission is
                                // denied permanently
                                commonService.showSettingsDialog(BaseActivityNavigation.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                       PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();

            }
        } else if (item.getItemId() == R.id.nav_defect_ncr) {

            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {

                // The module licences decide in getModuleLicenseDetailsResponse whether
                // DefectNcrList opens.
                homePagePresenter = new HomePagePresenter(this);
                homePagePresenter.getModuleLicenseDetailsPre();
            }

        } else if (item.getItemId() == R.id.nav_offline) {

            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                // fromWhere and the attendance origin are applied before clearInternalData
                // replaces the editor; OfflineHomePage is then started from the application
                // context.
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("fromWhere", "onlineHomePage");
                preferencesEditor.putString(getString(R.string.mark_attendance_origin), "onlineHomePage");

                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();
                clearInternalData();
                startActivity(new Intent(MyApplication.getAppContext(), OfflineHomePage.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();

            }
        } else if (item.getItemId() == R.id.nav_geo_sign) {

            // Prepares the same attendance keys as getIsUserSignedResponse, but opens
            // OfflineSignInActivity without finishing this screen.
            if (commonService.checkConnection()) {
                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.putString(getString(R.string.mark_attendance_origin), "onlineHomeToMark");
                preferencesEditor.putString("Sign_type_Selected", "in");
                preferencesEditor.remove("attendance_type");
                preferencesEditor.apply();

                Intent intent = new Intent(this, OfflineSignInActivity.class);
                intent.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_online));
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            }
        } else if (item.getItemId() == R.id.nav_settings) {
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();

                finish();
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } else if (item.getItemId() == R.id.nav_help) {
            if (!commonService.checkConnection()) {

                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                clearInternalData();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");

                preferencesEditor.apply();

                finish();
                Intent intent = new Intent(getApplicationContext(), HelpPage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }
        else if (item.getItemId() == R.id.nav_workasone) {

            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {


                preferencesEditor = preferences.edit();

                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();
                clearInternalData();
                // clearInternalData has already run. The URL arrives in getWorkAsOne or
                // getWorkAsOneError, both of which close the progress shown here.
                homePagePresenter = new HomePagePresenter(this);
                homePagePresenter.getWorkAsOnePre("Navigation");
                progressDialog.show();
            }

        } else if (item.getItemId() == R.id.nav_log_out) {


            // With notifications on, logout goes ahead only when registerFirebase(3) returns a
            // ProcessResponse whose first process detail has an empty error list. A null response,
            // no details or any error skips logout entirely, and no message is shown.
            if (preferences.getInt("notification_feature_status", 0) == 1) {
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter();

                ProcessResponse processResponse = commonServicePresenter.registerFirebase(3);
                if (processResponse != null && processResponse.getProcessDetails() != null) {
                    if (processResponse.getProcessDetails().size() > 0) {
                        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() == 0) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.remove("searchCustomClassList");
                            preferencesEditor.apply();
                            clearInternalData();
                            // getLogoutValue answers in getLogoutResponse or getLogoutErrorNew.
                            BaseActivityPresenter baseActivityPresenter = new BaseActivityPresenter(this);
                            baseActivityPresenter.getLogoutValue();
                            progressDialog.show();
                        }
                    }
                }


            } else {
                // With notifications off, the same logout steps run without the registration call.
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("searchCustomClassList");
                preferencesEditor.apply();
                clearInternalData();
                BaseActivityPresenter baseActivityPresenter = new BaseActivityPresenter(this);
                baseActivityPresenter.getLogoutValue();
                progressDialog.show();
            }


        } else if (item.getItemId() == R.id.nav_jms) {

            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {

                // project selection first; the JMS security check follows once a project is chosen.
                clearInternalData();

                BaseActivityPresenter baseActivityPresenter = new BaseActivityPresenter(BaseActivityNavigation.this);
                // Results reach getSearchObjectResponseQuick, which shows the project dialog; a
                // pick there triggers the JMS security check.
                baseActivityPresenter.getSearchObjectPre();
                progressDialog.show();

            }

        } else if (item.getItemId() == R.id.nav_forms) {
            if (!commonService.checkConnection()) {

                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {
                // Forms opens DocumentTree with the form object type on top of this screen,
                // keeping preferences and this activity, with back_manage_from set to "Home".
                Intent intent = new Intent(this, DocumentTree.class);
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.FORM.getObjectType());
                intent.putExtra("back_manage_from", "Home");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } else if (item.getItemId() == R.id.nav_tenderResubmission) {
            if (!commonService.checkConnection()) {

                commonService.showToast(getString(R.string.Str_Show_Toast_Error), getApplicationContext());
            } else {

                // project selection first; the tender resubmission screen opens once a project is chosen.
                clearInternalData();
                BaseActivityPresenter baseActivityPresenter = new BaseActivityPresenter(BaseActivityNavigation.this);
                // Same search as JMS; currentClickedNavItemId makes the dialog callback open
                // tender resubmission instead.
                baseActivityPresenter.getSearchObjectPre();
                progressDialog.show();

            }

        }
        // Returning false leaves the click unconsumed, so the menu's usual handling of the item
        // still runs.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The drawer toggle consumes the home button and opens or closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs after restoration, so the indicator matches whether the drawer was left
        // open or closed.
        drawerToggle.syncState();
    }

    /**
     * Closes the progress left up by the JMS security check; no message is shown.
     */
    @Override
    public void securityError(String response_err) {
        progressDialog.dismiss();
    }

    /**
     * When showError passes, opens the JMS list through jmsAction with selectedProjectId and the
     * first selected project's description and order number. Exceptions are swallowed.
     */
    @Override
    public void securityResponse(CheckSecurityResponse checkSecurityResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(checkSecurityResponse.getErrorMsg(), this)) {
                jmsAction(selectedProjectId, ((ProjectDetails) selectedProjects.get(0)).getOrderDescription(), ((ProjectDetails) selectedProjects.get(0)).getOrderNo());

            }


        } catch (Exception e) {
            String message = "snagSecuirtyResponse: " + e.getMessage();
        }
    }
}
