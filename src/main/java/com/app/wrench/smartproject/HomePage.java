/*
 * Runs the home screen after login. onCreate first draws the module tiles saved in TileDatabase
 * under "quickAccess". When online, it builds HomePagePresenter and sends several requests, whose
 * HomePageView callbacks write SharedPreferences and call showTiles again, so the grid always
 * reflects the latest ShowOnlyDashboardInApp and snagModuleEnabled values. A tap on a tile goes
 * through openTile to the drawer's onMenuItemClick. A new profile picture takes a chain of calls:
 * onClick, onActivityResult, UploadMultipleFileToVault, onTaskCompleted, tempFilePathViewResponse,
 * updateUserProfileApiResponse, then userDetailResponse, with the progress dialog open from upload
 * to the end of the chain.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.TileGrid;
import com.app.wrench.smartproject.database.HomePageTileOffline.TileDatabase;
import com.app.wrench.smartproject.database.HomePageTileOffline.TileTable;
import com.app.wrench.smartproject.database.ToolbarLogo.ToolbarLogoDatabase;
import com.app.wrench.smartproject.database.ToolbarLogo.ToolbarLogoTable;
import com.app.wrench.smartproject.databinding.ActivityHomePageBinding;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.Administration.GetMobileHomePageSettingsResponse;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.FileManager.GetTempFilePathResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Mail.NotificationCountResponse;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.model.Masters.GetUserResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.Masters.UserInfo;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.ShareSettingsModel;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLResponse;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;
import com.app.wrench.smartproject.model.Utilities.HomeResponse;
import com.app.wrench.smartproject.model.Utilities.MobileAppHomeTileResponse;
import com.app.wrench.smartproject.model.Utilities.TileDetails;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.SettingsPresenter;
import com.app.wrench.smartproject.view.HomePageView;
import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Post-login hub: the grid of module tiles the server allows for the user, each opening the same
 * screen as its drawer item, plus the profile picture, notification count and update notice.
 */
@AndroidEntryPoint
public class HomePage extends Hilt_HomePage implements HomePageView, OnMultipleFileUploaded, View.OnClickListener {

    /**
     * Request codes that onActivityResult matches to tell the two pickers apart; the gallery
     * returns a content Uri in data, while the camera writes to the file named in profileImagePath
     * and returns no data.
     */
    private static final int REQUEST_GALLERY = 101;
    private static final int REQUEST_CAMERA = 102;

    // Both are set by HomePage_MembersInjector.
    @Inject
    DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator;
    @Inject
    DefectNcrStatusUpdateValidator statusUpdateValidator;

    /**
     * Set in onCreate before any view is touched; every callback below writes to views through it.
     */
    ActivityHomePageBinding binding;
    /**
     * Stays null when the device is offline at opening, because onCreate returns before creating
     * it; openTile and onActivityResult check for that, and the other callbacks only run as
     * answers to its own requests.
     */
    HomePagePresenter homePresenter;
    FirebaseRemoteConfig remoteConfig;
    /**
     * Shown by NewVersionCheckListener when the remote new_version_code is above this build's.
     */
    View updateAvailableView;
    /**
     * Files left to upload and their server names, read together at currentUploadIndex by
     * HomeNcrUploadDialogListener (offline NCR) and HomeQuantityUploadDialogListener (task
     * quantity). uploadModule names the upload that is running, so onTaskCompleted can tell a
     * profile picture from the others.
     */
    List pendingUploads = new ArrayList();
    List pendingUploadNames = new ArrayList();
    int currentUploadIndex = 0;
    String uploadModule = "";
    /**
     * The same list instance is handed to the grid adapter in showTiles, so a click position
     * always indexes the tiles actually drawn.
     */
    List<TileGrid> tileGridList = new ArrayList<>();
    /**
     * The licence check run on opening only records whether the defect module may show; a check
     * started from the tile or drawer opens the defect list as BaseActivityNavigation does.
     */
    boolean moduleLicenseOnOpen = false;
    /**
     * Holds the camera's output file, set before the camera starts, or the path of the picked
     * gallery image; onActivityResult uploads whatever it holds.
     */
    String profileImagePath = "";
    /**
     * The name the upload returns in onTaskCompleted, later appended to the temporary path and
     * sent as the new display picture.
     */
    String uploadedProfileFileName = "";
    /**
     * Starts as "PM" and becomes "M" only after one empty logo answer.
     */
    String logoType = "PM";
    /**
     * Counts empty logo answers so the fallback request is sent once: the first empty answer makes
     * it 1 and asks for "M", and a second empty answer makes it 2 and asks nothing more.
     */
    int logoResponseCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set before any binding field is read below.
        binding = ActivityHomePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The update notice, the picture sheet and the badge start hidden;
        // NewVersionCheckListener, a profile tap and a positive count show them.
        updateAvailableView = binding.infoIcon;
        updateAvailableView.setVisibility(View.GONE);
        binding.cardSheet.setVisibility(View.GONE);
        binding.tvNotifCount.setVisibility(View.GONE);
        // The stored login name shows at once; homeResponseFromView may replace it with the
        // server's user name.
        binding.homeUserName.setText(preferences.getString("Login", ""));
        // The picture is drawn from stored preferences before any network call, so it also shows
        // offline.
        loadProfileImage();

        // The drawer header and the screens that send the login name read it as Login_Name.
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Login_Name", preferences.getString("Login", ""));
        preferencesEditor.apply();

        binding.profileImage.setOnClickListener(this);
        binding.lnCamera.setOnClickListener(this);
        binding.lnGallery.setOnClickListener(this);
        binding.settingsIv.setOnClickListener(this);
        binding.lytNotification.setOnClickListener(this);
        // The tile id, not the position, picks the module, so the server's tile order does not
        // change what a tile opens.
        binding.grdHome.setOnItemClickListener((parent, view, position, id) -> openTile(tileGridList.get(position).getTileID()));

        // Tiles saved from the last visit show at once; the constructor asks the server for new ones.
        showTiles(TileDatabase.getInstance(this).tileDao().getTileList("quickAccess"));
        // Offline, the page stops here: the cached tiles stay, and no presenter, version check or
        // shared-file offer is made.
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        homePresenter = new HomePagePresenter((HomePageView) this);
        // Each call below answers through a HomePageView method of this class, such as
        // homeResponseFromView, getNotificationCount, userDetailResponse and getUserLogoResponse.
        homePresenter.checkLogggedInUser();
        homePresenter.getNotificationCount();
        homePresenter.getUserDetails();
        homePresenter.getUserLogoPre(logoType);
        // Set before the request so that its answer is handled by this page's
        // getModuleLicenseDetailsResponse rather than the base class's defect-list path.
        moduleLicenseOnOpen = true;
        homePresenter.getModuleLicenseDetailsPre();
        // The server's version, which other screens read as version_number.
        new SettingsPresenter((HomePageView) this).getAppInfo();
        // The server's time zone and date-time format, which the date fields read (CommonDateFormat).
        commonService.getServerTimeDetails();
        // The callback is wrapped in runOnUiThread because it writes preferences that showTiles
        // reads and then sets the grid adapter.
        homePresenter.manageDetailsResponse(userDetails -> runOnUiThread(() -> {
            // A null or empty details list writes nothing, so the values from the last visit stay
            // in place.
            if (userDetails != null && userDetails.getUserDetailsListResponse() != null && userDetails.getUserDetailsListResponse().size() > 0) {
                UserDetailsResponse user = userDetails.getUserDetailsListResponse().get(0);
                // The user's origin, read by the time sheet, JMS and document creation screens.
                OriginCustom origin = new OriginCustom();
                origin.setOriginId(user.getOriginId());
                origin.setOriginCode(user.getOriginCode());
                origin.setOriginCodeId(user.getOriginCodeId());
                origin.setOriginName(user.getOriginName());
                origin.setDisciplinCode(user.getDisciplineCode());
                preferencesEditor = preferences.edit();
                // showTiles and getModuleLicenseDetailsResponse both read this flag, which is why
                // the grid is drawn again just below.
                preferencesEditor.putInt("ShowOnlyDashboardInApp", user.getShowOnlyDashboardInApp());
                preferencesEditor.putString("OriginCustomTimeSheet", new Gson().toJson(origin));
                // The user's discipline, the time sheet's discipline until one is picked there.
                preferencesEditor.putString("DisciplineCode", user.getDisciplineCode());
                preferencesEditor.apply();
                // Redraws so that a user just limited to the dashboard sees only that tile.
                showTiles(TileDatabase.getInstance(this).tileDao().getTileList("quickAccess"));
            }
        }));
        // Both run only when online, after the presenter requests are sent.
        checkNewVersion();
        offerSharedFile();
    }

    /**
     * A file shared into the app (MainActivity keeps it) goes where the user picks among the share
     * options ticked in FileShareSettingActivity: a new document, or a comment file of a document
     * found by Search.
     */
    private void offerSharedFile() {
        // An empty path means nothing was shared, and the dialog is skipped at the check below.
        String sharedFilePath = preferences.getString("sharedFilePath", "");
        // With no saved settings, the "[]" default parses to an empty list, so no option is
        // offered.
        List<ShareSettingsModel> options = new Gson().fromJson(preferences.getString("shareSettingsModelArrayList", "[]"), new TypeToken<List<ShareSettingsModel>>() {}.getType());
        List<String> names = new ArrayList<>();
        List<Intent> targets = new ArrayList<>();
        for (ShareSettingsModel option : options) {
            // Only option ids 1 and 2 have a target; any other id gets null and is dropped at the
            // next check.
            Intent target = option.getId() == 1 ? new Intent(this, OnlineDocumentCreation.class).putExtra("from", "fileSharing").putExtra("sharedFilePath", sharedFilePath)
                    : option.getId() == 2 ? new Intent(this, Search.class).putExtra("From", "fileSharing") : null;
            // names and targets are filled together, so the dialog's item index "which" picks the
            // matching Intent.
            if (option.getChecked() && target != null) {
                names.add(option.getSettingsText());
                targets.add(target);
            }
        }
        // The dialog needs both a shared file and at least one ticked option.
        if (!TextUtils.isEmpty(sharedFilePath) && !targets.isEmpty()) {
            // The title shows only the file's name, not its full path.
            new AlertDialog.Builder(this).setTitle(new File(sharedFilePath).getName())
                    .setItems(names.toArray(new String[0]), (dialog, which) -> startActivity(targets.get(which))).show();
        }
    }

    /**
     * NewVersionCheckListener compares Firebase Remote Config new_version_code with this build's version code.
     */
    private void checkNewVersion() {
        // Any exception from Remote Config is only printed, and the update notice stays hidden.
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // Without a published value the current version is read back, so no notice shows.
            remoteConfig.setDefaultsAsync(Collections.singletonMap("new_version_code", (Object) BuildConfig.VERSION_CODE));
            // The listener gets this page, so it can show updateAvailableView, and this build's
            // version code to compare against.
            NewVersionCheckListener versionListener = new NewVersionCheckListener();
            versionListener.homePage = this;
            versionListener.currentVersionCode = BuildConfig.VERSION_CODE;
            remoteConfig.fetchAndActivate().addOnCompleteListener(versionListener);
        } catch (Exception e) {
            System.out.println("checkNewVersion: " + e.getMessage());
        }
    }

    private void loadProfileImage() {
        // The server's picture URL is used first, then the local file saved at upload time, then a
        // default person icon.
        String loadProfileURL = preferences.getString("urlProfile", null);
        String url = preferences.getString("urlImageUri", null);
        if (loadProfileURL != null) {
            // The dotted placeholder shows while Glide loads the URL.
            Glide.with(this).load(loadProfileURL).placeholder(R.drawable.loading_page_dotted).into(binding.profileImage);
        } else if (url != null) {
            // Set from onActivityResult, so a picture just taken shows even before the server URL
            // exists.
            binding.profileImage.setImageURI(Uri.parse(url));
        } else {
            binding.profileImage.setImageResource(R.drawable.ic_person_black_24dp);
        }
    }

    /**
     * Builds the grid from the saved tiles. Only the dashboard stays when the user is limited to
     * it, and the defect tile needs a licensed defect module.
     */
    void showTiles(List<TileTable> tiles) {
        // A fresh list on each call; the old adapter keeps the old list, and a new adapter is set
        // at the end.
        tileGridList = new ArrayList<>();
        for (TileTable tile : tiles) {
            // With ShowOnlyDashboardInApp at 1, only tile 5 survives, which maps to nav_dashboard;
            // for example, tiles 1, 5 and 11 reduce to tile 5.
            if (preferences.getInt("ShowOnlyDashboardInApp", 0) == 1 && !tile.getTileID().equals(5)) {
                continue;
            }
            // Tile 6, the defect tile, stays hidden until the licence check stores
            // snagModuleEnabled as true; the default is false, so it is hidden on a first run.
            if (tile.getTileID().equals(6) && !preferences.getBoolean("snagModuleEnabled", false)) {
                continue;
            }
            TileGrid tileGrid = new TileGrid();
            tileGrid.setTileID(tile.getTileID());
            tileGrid.setTileCaption(tile.getTileCaption());
            tileGrid.setTileOrder(tile.getTileOrder());
            tileGrid.setISVisible(tile.getISVisible());
            // The image comes from the tile id, not from the saved row, so a server caption change
            // keeps the same icon.
            tileGrid.setTileImage(getTileImage(tile.getTileID()));
            tileGridList.add(tileGrid);
        }
        binding.grdHome.setAdapter(new CustomGridViewActivityNew(this, tileGridList));
    }

    /**
     * Any id without a case, such as 13 or 15, gets the template icon.
     */
    static int getTileImage(int tileId) {
        switch (tileId) {
            case 1:
                return R.drawable.document_1;
            case 2:
                return R.drawable.home_task_1;
            case 3:
                return R.drawable.sf_correspondence_inbox;
            case 4:
                return R.drawable.ic_advanced_1;
            case 5:
                return R.drawable.budget_1;
            case 6:
                return R.drawable.ic_error_outline;
            case 7:
                return R.drawable.ic_qr_codes;
            case 8:
                return R.drawable.ic_offline_home_page;
            case 9:
                return R.drawable.ic_mark_attendance_user;
            case 10:
                return R.drawable.ic_workspace_for_information;
            case 11:
                return R.drawable.ic_timesheet_png;
            case 12:
                return R.drawable.ic_quantity;
            case 14:
                return R.drawable.ic_submission_1;
            default:
                return R.drawable.ic_template_1;
        }
    }

    /**
     * The drawer item that opens the same module as a tile id, or 0 for an unknown id.
     */
    static int getTileMenuItemId(int tileId) {
        // The ids match the cases in getTileImage except 15, which has a drawer item here but only
        // the default icon there.
        switch (tileId) {
            case 1:
                return R.id.nav_document;
            case 2:
                return R.id.nav_task;
            case 3:
                return R.id.nav_correspondence;
            case 4:
                return R.id.nav_search;
            case 5:
                return R.id.nav_dashboard;
            case 6:
                return R.id.nav_defect_ncr;
            case 7:
                return R.id.nav_qr_code;
            case 8:
                return R.id.nav_offline;
            case 9:
                return R.id.nav_geo_sign;
            case 10:
                return R.id.nav_workasone;
            case 11:
                return R.id.nav_timeSheet;
            case 12:
                return R.id.nav_jms;
            case 14:
                return R.id.nav_tenderResubmission;
            case 15:
                return R.id.nav_forms;
            default:
                return 0;
        }
    }

    /**
     * A tile runs what its drawer item runs, so both ways into a module stay alike. Attendance
     * first asks whether the server knows sign-ins, and WorkAsOne answers to this page.
     */
    void openTile(int tileId) {
        // Tiles 9 and 10 need the presenter and a connection; their answers arrive through
        // callbacks, with the progress dialog showing meanwhile. Offline or without a presenter,
        // they fall through to the drawer item, so tile 9 then opens nav_geo_sign directly.
        if ((tileId == 9 || tileId == 10) && homePresenter != null && commonService.checkConnection()) {
            progressDialog.show();
            if (tileId == 9) {
                homePresenter.getCheckSignedInPre();
            } else {
                homePresenter.getWorkAsOnePre("Home");
            }
            return;
        }
        // An unknown id maps to 0; findItem then finds no item and the tap does nothing.
        MenuItem item = navMenu.findItem(getTileMenuItemId(tileId));
        if (item != null) {
            onMenuItemClick(item);
        }
    }

    @Override
    public void getWorkAsOneResponse(GenerateWorkAsOneURLResponse generateWorkAsOneUrl) {
        // The inherited getWorkAsOne handles the URL that the request sent from openTile produces.
        getWorkAsOne(generateWorkAsOneUrl);
    }

    @Override
    public void homeResponseFromView(HomeResponse homeResponse) {
        // showError returns true when the response may be used, as in getHomeTileResponse, and an
        // empty name keeps the login name shown.
        if (commonService.showError(homeResponse.getErrorMsg(), this) && !TextUtils.isEmpty(homeResponse.getUserName())) {
            binding.homeUserName.setText(homeResponse.getUserName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.profile_image) {
            // A tap on the picture toggles the camera and gallery sheet.
            binding.cardSheet.setVisibility(binding.cardSheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.ln_gallery) {
            binding.cardSheet.setVisibility(View.GONE);
            // The picker returns a content Uri, which onActivityResult turns into a file path.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_GALLERY);
        } else if (id == R.id.ln_camera) {
            binding.cardSheet.setVisibility(View.GONE);
            // The result of mkdirs is not checked; an existing folder is simply reused.
            File folder = new File(getExternalFilesDir("SmartProject"), "temp");
            folder.mkdirs();
            // The timestamp gives each capture its own file, so an earlier photo is never
            // overwritten.
            File imageFile = new File(folder, "profile_" + System.currentTimeMillis() + ".jpg");
            // Stored before launch because the camera returns no data when EXTRA_OUTPUT is given;
            // onActivityResult reads this field.
            profileImagePath = imageFile.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority has to match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.app.wrench.smartproject.provider", imageFile));
            // Lets the camera app write to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else if (id == R.id.settings_iv) {
            // The settings and notification icons go through the drawer's own handler, so both
            // routes behave alike.
            onMenuItemClick(navMenu.findItem(R.id.nav_settings));
        } else if (id == R.id.lyt_notification) {
            onMenuItemClick(navMenu.findItem(R.id.nav_notification));
        }
    }

    /**
     * The picked picture is uploaded to the vault; onTaskCompleted then registers it as the
     * user's display picture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the gallery supplies a Uri; for the camera the path was set in onClick.
        if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            profileImagePath = FileUtils.getPath(this, data.getData());
        }
        // Without a presenter, started only when online at opening, the upload chain cannot
        // finish, so an error toast shows instead.
        if (homePresenter == null) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
        } else if ((requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) && !TextUtils.isEmpty(profileImagePath)) {
            preferencesEditor = preferences.edit();
            // Saved as a file URI for loadProfileImage; once urlProfile exists, that server URL
            // takes precedence on later loads.
            preferencesEditor.putString("urlImageUri", Uri.fromFile(new File(profileImagePath)).toString());
            preferencesEditor.apply();
            binding.profileImage.setImageURI(Uri.fromFile(new File(profileImagePath)));
            // Marks the upload so onTaskCompleted acts on it; the offline NCR upload sets
            // "offlineNcrModule" instead.
            uploadModule = "profilePicture";
            progressDialog.show();
            // One file at index 0, with this page as both context and completion listener, and the
            // file's own name as the upload name.
            new UploadMultipleFileToVault(this, profileImagePath, 0, this, 1, new File(profileImagePath).getName()).execute();
        }
    }

    @Override
    public void onTaskCompleted(String result) {
        // Completions of other uploads, such as the offline NCR module, are ignored here.
        if (uploadModule.equalsIgnoreCase("profilePicture")) {
            // An empty result means the upload failed; the dialog closes and the chain stops.
            if (TextUtils.isEmpty(result)) {
                progressDialog.dismiss();
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
                return;
            }
            // The server-side name is kept, because the temporary-path answer that comes next does
            // not carry it.
            uploadedProfileFileName = result;
            homePresenter.getTempFilePathApi();
        }
    }

    @Override
    public void tempFilePathViewResponse(GetTempFilePathResponse response) {
        if (response == null || TextUtils.isEmpty(response.getTemporaryPath())) {
            progressDialog.dismiss();
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        // The temporary path and file name are joined as they are, with no separator added.
        String imageUrl = response.getTemporaryPath() + uploadedProfileFileName;
        // The UserId default of -1 is used when no user id was stored.
        homePresenter.updateUserProfilePresenter(preferences.getInt("UserId", -1), imageUrl, uploadedProfileFileName, 0);
    }

    @Override
    public void tempFilePathViewError(String msg) {
        // Closes the dialog without a toast; the local picture stays shown.
        progressDialog.dismiss();
    }

    /**
     * The server answers with the picture's final place through the user details asked again.
     */
    @Override
    public void updateUserProfileApiResponse(UpdateUserProfileDisplayPictureResponse updateUserProfileResponse) {
        // The dialog closes in both branches, ending the upload chain.
        progressDialog.dismiss();
        if (updateUserProfileResponse.getProcessDetails() != null && updateUserProfileResponse.getProcessDetails().size() > 0
                && updateUserProfileResponse.getProcessDetails().get(0).getErrorDetails() != null
                && updateUserProfileResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            // Only the first process entry's errors are shown.
            commonService.showNucleusError(updateUserProfileResponse.getProcessDetails().get(0).getErrorDetails(), this);
        } else {
            // Asking again for the user details brings the new IMAGEFILEURL through
            // userDetailResponse.
            homePresenter.getUserDetails();
        }
    }

    @Override
    public void updateUserProfileApiError(String error) {
        progressDialog.dismiss();
        commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
    }

    @Override
    public void userDetailResponse(GetUserResponse userResponse) {
        try {
            // The raw USER_INFO data is turned into UserInfo rows; a null data list throws and is
            // caught below.
            List<UserInfo> userInfoList = (List<UserInfo>) commonService.parseNucluesData(userResponse.getDataList().getUSER_INFO(), new UserInfo());
            // An empty URL leaves the stored urlProfile and the shown picture as they are.
            if (userInfoList != null && userInfoList.size() > 0 && !TextUtils.isEmpty(userInfoList.get(0).getIMAGEFILEURL())) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("urlProfile", userInfoList.get(0).getIMAGEFILEURL());
                preferencesEditor.apply();
                loadProfileImage();
            }
        } catch (Exception e) {
            // Failures are only printed, and the picture keeps whatever loadProfileImage drew.
            System.out.println("userDetailResponse: " + e.getMessage());
        }
    }

    @Override
    public void userDetailsError(String error) {
    }

    @Override
    public void nucleusUrlError(String msg) {
    }

    /**
     * The server's tiles replace the saved ones, so the drawer captions follow them too.
     */
    @Override
    public void getHomeTileResponse(MobileAppHomeTileResponse mobileAppHomeTiles) {
        // On an error or a missing tile list, the saved tiles stay as they are.
        if (!commonService.showError(mobileAppHomeTiles.getErrorMsg(), this) || mobileAppHomeTiles.getMobileAppHomePageTileDetails() == null) {
            return;
        }
        List<TileTable> tileTables = new ArrayList<>();
        preferencesEditor = preferences.edit();
        // Cleared first, so a server list without tile 9 leaves no stale attendance caption.
        preferencesEditor.putString("attendanceTileName", "");
        for (int i = 0; i < mobileAppHomeTiles.getMobileAppHomePageTileDetails().size(); i++) {
            TileDetails tileDetails = mobileAppHomeTiles.getMobileAppHomePageTileDetails().get(i);
            TileTable tileTable = new TileTable();
            tileTable.setTileID(tileDetails.getTileID());
            tileTable.setTileCaption(tileDetails.getTileCaption());
            // The order is the position in the server's list; for example, the third entry gets
            // order 2.
            tileTable.setTileOrder(i);
            tileTable.setISVisible(1);
            // The same "quickAccess" key that onCreate and showTiles read back.
            tileTable.setModule("quickAccess");
            tileTables.add(tileTable);
            // The null check comes first because the id is unboxed for the comparison.
            if (tileDetails.getTileID() != null && tileDetails.getTileID() == 9) {
                preferencesEditor.putString("attendanceTileName", tileDetails.getTileCaption());
            }
        }
        preferencesEditor.putBoolean("homeTileCheck", true);
        preferencesEditor.apply();
        // Delete then insert replaces the whole set, so tiles the server dropped disappear.
        TileDatabase.getInstance(this).tileDao().deleteTileDb("quickAccess");
        TileDatabase.getInstance(this).tileDao().insertTileToDb(tileTables);
        // Re-read from the database so showTiles applies the dashboard and licence filters to the
        // new set.
        showTiles(TileDatabase.getInstance(this).tileDao().getTileList("quickAccess"));
    }

    @Override
    public void getHomeTileResponseError(String message) {
        commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
    }

    @Override
    public void getNotificationCount(NotificationCountResponse notificationCountResponse) {
        // A null count is treated as 0.
        Integer count = notificationCountResponse.getCOUNT() == null ? 0 : notificationCountResponse.getCOUNT();
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("notification_count", count + "");
        preferencesEditor.apply();
        // The badge needs both a positive count and the feature flag at 1; for example, a count of
        // 3 with the flag at 0 stays hidden.
        if (count > 0 && preferences.getInt("notification_feature_status", 0) == 1) {
            binding.tvNotifCount.setText(count + "");
            binding.tvNotifCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotifCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNotificationResponseError(String msg) {
    }

    /**
     * The logo is kept for the toolbar of every drawer screen. An empty "PM" logo is asked once
     * more as "M", as on the login screens.
     */
    @Override
    public void getUserLogoResponse(UserLogoResponse userLogoResponse) {
        try {
            if (!TextUtils.isEmpty(userLogoResponse.getLogoBinary())) {
                // The Base64 string is decoded to bytes, which Glide loads into the home header
                // and the inherited toolbar logo.
                byte[] decodedString = Base64.decode(userLogoResponse.getLogoBinary(), Base64.DEFAULT);
                Glide.with(this).load(decodedString).into(binding.homeIconSite);
                Glide.with(this).load(decodedString).into(logoImage);
                // Clearing first keeps a single stored logo.
                ToolbarLogoDatabase.getInstance(this).clearAllTables();
                ToolbarLogoTable toolbarLogoTable = new ToolbarLogoTable();
                toolbarLogoTable.setLogoString(userLogoResponse.getLogoBinary());
                ToolbarLogoDatabase.getInstance(this).toolbarLogoDao().insertToolbarLogo(toolbarLogoTable);
            } else if (++logoResponseCount == 1) {
                logoType = "M";
                homePresenter.getUserLogoPre(logoType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserLogoResponseError(String error) {
    }

    /**
     * On opening, a licensed snag, issue or NCR module lets the defect tile and drawer item show.
     */
    @Override
    public void getModuleLicenseDetailsResponse(DataResponse dataResponse) {
        // Checks started after opening, from the tile or drawer, go to the base class, which opens
        // the defect list.
        if (!moduleLicenseOnOpen) {
            super.getModuleLicenseDetailsResponse(dataResponse);
            return;
        }
        // Reset at once so a later check, even one that starts before this answer returns, takes
        // the base path.
        moduleLicenseOnOpen = false;
        boolean licensed = false;
        if (dataResponse.getDataList() != null && dataResponse.getDataList().getModuleDetails() != null) {
            List<ModuleDetailsCustom> modules = (List<ModuleDetailsCustom>) commonService.parseNucluesData(dataResponse.getDataList().getModuleDetails(), new ModuleDetailsCustom());
            for (int i = 0; modules != null && i < modules.size(); i++) {
                // Reads as (required and licensed) or not required, and any single module that
                // matches is enough; for example, required 1 with licensed 0 does not count, but
                // required 0 does.
                if (modules.get(i).getLICENSE_REQUIRED() == 1 && modules.get(i).getLICENSED() == 1 || modules.get(i).getLICENSE_REQUIRED() == 0) {
                    licensed = true;
                }
            }
        }
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("snagModuleEnabled", licensed);
        preferencesEditor.apply();
        // The drawer item also stays hidden when the user is limited to the dashboard.
        navMenu.findItem(R.id.nav_defect_ncr).setVisible(licensed && preferences.getInt("ShowOnlyDashboardInApp", 0) == 0);
        showTiles(TileDatabase.getInstance(this).tileDao().getTileList("quickAccess"));
    }

    @Override
    public void getModuleLicenseDetailsError(String message) {
        // On failure, snagModuleEnabled keeps its last stored value, so the defect tile follows
        // the previous check.
        moduleLicenseOnOpen = false;
    }

    /**
     * The empty callbacks from here on are required by HomePageView; any answer that reaches them
     * is dropped without a change to the page.
     */
    @Override
    public void getMobileHomePageSettingsResponse(GetMobileHomePageSettingsResponse getMobileHomePageSettingsResponse, String settings) {
    }

    @Override
    public void getMobileHomePageSettingsError(String message, String settings) {
    }

    @Override
    public void getHomePageLogoutResponse(LogoutResponse response) {
    }

    @Override
    public void getHomePageLogoutError(String error) {
    }

    @Override
    public void getTaskAttachRelatedResponse(UpdateTaskResponse response) {
    }

    @Override
    public void getTaskAttachRelatedError(String msg) {
    }

    @Override
    public void nucleusUrlResponse(ServerDetailsResponse response) {
    }

    @Override
    public void sendUpdateQuantityResponse(UpdateProgressResponse updateProgressResponse) {
    }

    @Override
    public void sendUpdateQuantityError(String error) {
    }

    @Override
    public void getManagedFileResponse(ManageFileResponse response) {
    }

    @Override
    public void getManageFileError(String s) {
    }

    @Override
    public void getdownloadFileError(String s) {
    }

    @Override
    public void getdownloadFileResponse(DownloadFileResponse response) {
    }

    @Override
    public void getDownloadFileError(String s) {
    }

    @Override
    public void getPreValidateDownloadFileResponse(FileDetailsReseponse fileDetailsResponse) {
    }

    @Override
    public void getPreValidateDownloadFileError(String s) {
    }

    @Override
    public void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse) {
    }

    @Override
    public void getApplicationConfigurationResponseError(String error) {
    }

    @Override
    public void controlSettingsResponseView(ControlSettingResponse response) {
    }

    @Override
    public void controlSettingsError(String s) {
    }

    @Override
    public void getMailResponse(List<NotificationMailResponse> notificationMailResponses) {
    }

    @Override
    public void getMailResponseError(String message) {
    }

    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
    }

    @Override
    public void getDownloadDocumentResponseError(String e) {
    }

    @Override
    public void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse) {
    }

    @Override
    public void getPreValidateDownloadDocumentResponseError(String s) {
    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse mainActivityDataResponse) {
    }

    @Override
    public void getSearchObjectError(String message) {
    }

    @Override
    public void searchObjectResponseback(SearchObjectResponse searchObjectResponse) {
    }

    @Override
    public void searchObjectResponseError(String error) {
    }

    @Override
    public void homeResponseError(String error) {
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse, int background) {
    }

    @Override
    public void getNucleusTempFilePathResponse(DataResponse dataResponse) {
    }

    @Override
    public void getNucleusTempFilePathError(String error) {
    }

    @Override
    public void getGenealogyResponse(GenealogyListResponse response) {
    }

    @Override
    public void getGenealogyResponseError(String error) {
    }

    @Override
    public void getVersionResponse(GetVersionResponse response) {
        // A null version leaves the version_number from an earlier run in place.
        if (response.getVersionNumber() != null) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("version_number", response.getVersionNumber());
            preferencesEditor.apply();
        }
    }

    @Override
    public void getVersionError(String error) {
    }

    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position) {
    }

    @Override
    public void getBulkCheckSecurityResponseError(String error) {
    }

    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse, String generatedNumber) {
    }

    @Override
    public void createGeneratedNumberError(String error) {
    }

    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int position, String number) {
    }

    @Override
    public void createLoadNumberingBlocksError(String error) {
    }

    @Override
    public void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse, String number) {
    }

    @Override
    public void createNumberingTemplateError(String error) {
    }

    /**
     * The create and update callbacks for snags, issues and NCRs are empty here, so such answers
     * change nothing on this page.
     */
    @Override
    public void getCreateSnagResponseView(ProcessResponse processResponse, int position) {
    }

    @Override
    public void getCreateSnagResponseError(String error) {
    }

    @Override
    public void getNcrUpdateResponse(ProcessResponse processResponse, List<NCRProcessLog> ncrUpdateRequestModels, int reqType) {
    }

    @Override
    public void getSnagUpdateResponse(ProcessResponse processResponse, List<SnagProcessLog> ncrSnagUpdateRequestModels) {
    }

    @Override
    public void getIssueUpdateResponse(ProcessResponse processResponse, List<IssueProcessLog> darUpdateRequestModels) {
    }

    @Override
    public void snagDetailsResponse(DataResponse getSnagDetailResponse) {
    }

    @Override
    public void snagStatusUpdateResponse(ProcessResponse processResponse) {
    }

    @Override
    public void snagStatusUpdateResponseError(String error) {
    }

    @Override
    public void snagDetailsError(String error) {
    }

    @Override
    public void ncrStatusUpdateResponse(ProcessResponse processResponse, int position) {
    }

    @Override
    public void ncrStatusUpdateResponseError(String error) {
    }

    @Override
    public void issueStatusUpdateResponse(ProcessResponse processResponse) {
    }

    @Override
    public void issueStatusUpdateResponseError(String error) {
    }

    @Override
    public void ncrDetailResponse(DataResponse getNcrDetailsResponse, int position) {
    }

    @Override
    public void ncrDetailError(String error) {
    }

    @Override
    public void issueDetailsResponse(DataResponse getSnagDetailResponse) {
    }

    @Override
    public void issueDetailsError(String error) {
    }

    @Override
    public void getCreateIssueResponseView(ProcessResponse response, int position) {
    }

    @Override
    public void getCreateIssueResponseError(String error) {
    }

    @Override
    public void getCreateNcrResponseView(ProcessResponse response, int docId, int fileInfo) {
    }

    @Override
    public void getCreateNcrResponseError(String error) {
    }

    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModels, DataResponse checkStatusResponse) {
    }

    @Override
    public void getCheckListStatusResponseError(String error) {
    }

    /**
     * The checklist and trigger-list answers are also dropped, along with their errors.
     */
    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse checkedTriggerListToOffline, int flag) {
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String error) {
    }

    @Override
    public void getGenealogyResponseChildError(String getGenealogyResponseChildError) {
    }

    @Override
    public void getGenealogyReponseChild(GenealogyListResponse body, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode node) {
    }

    @Override
    public void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse) {
    }

    @Override
    public void getUpdateTriggeredListDetailsResponseError(String error) {
    }

    @Override
    public void getUserListDetailsResponseError(String error) {
    }

    @Override
    public void getUserListDetailsResponse(DataResponse userListDetailsDataResponse) {
    }

    /**
     * The update errors at the end of the interface are ignored as well.
     */
    @Override
    public void getUpdateError(String error) {
    }

    @Override
    public void getUpdateIssueError(String error) {
    }
}
