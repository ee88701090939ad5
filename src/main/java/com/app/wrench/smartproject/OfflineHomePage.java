/*
 * Shows the offline-mode home screen as a grid of tiles, each opening an offline screen. The tiles
 * chosen depend on which local tables hold rows. onCreate reads the login and attendance settings
 * from the "mypref" preferences, then initView queries the task folder table, the document folder
 * and detail tables and the object master table. It picks one fixed tile list according to which
 * of these are empty and binds it to the grid. A tile click routes by its text to a method that
 * records the entry point in preferences ("fromWhere", attendance origin) before starting the next
 * activity, and onBackPressed reads "fromWhere" to decide whether to return to HomePage.
 */
package com.app.wrench.smartproject;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster;
import com.app.wrench.smartproject.model.Offline.OfflineFolder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * <p>Activity responsible for the all the tile of offline mode.this is the root directory for the offline mode </p>
 */
public class OfflineHomePage extends AppCompatActivity implements View.OnClickListener {

    CircleImageView profileImage;
    TextView userNameView;
    /**
     * Shared by every method here; all navigation flags ("fromWhere", attendance origin,
     * "Sign_type_Selected") are read from and written to this one store.
     */
    SharedPreferences preferences;
    /**
     * Reassigned from preferences.edit() before each write, so no pending edit is carried between
     * methods.
     */
    SharedPreferences.Editor editor;
    public static final String mypreference = "mypref";
    String loginValue;
    GridView gridView;
    LinearLayout noDataLayout;
    /**
     * Gates the attendance tile: when false, a click on that tile only shows a "Feature not
     * available" toast.
     */
    Boolean attendanceEnabled;
    /**
     * Custom text for the attendance tile; initView replaces an empty value with the
     * mark_attendance string.
     */
    String attendanceTileLabel;
    CommonService commonService;

    /**
     * The preferences are read before initView because initView uses attendanceTileLabel and
     * attendanceEnabled. The header views are filled after initView because they are only looked
     * up there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_home_page);
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        loginValue = preferences.getString("Login", null);
        attendanceEnabled = preferences.getBoolean("enable_attendance_tile", false);
        attendanceTileLabel = preferences.getString("attendanceTileName", "");
        initView();
        userNameView.setText(R.string.Str_Offline_Mode);
        profileImage.setImageResource(R.drawable.ic_offline_home_page);
    }

    /**
     * When this screen was entered from the online home page ("fromWhere" is "onlineHomePage") and
     * no "back_manage_from" extra is present, it reopens HomePage and removes "fromWhere" so the
     * flag no longer applies. In every other case it just finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (preferences.getString("fromWhere", "").equalsIgnoreCase("onlineHomePage")) {
            if (getIntent().getStringExtra("back_manage_from") == null || getIntent().getStringExtra("back_manage_from").equals("")) {
                startActivity(new Intent(OfflineHomePage.this, HomePage.class));
                overridePendingTransition(R.anim.enter2, R.anim.exit2);
                editor = preferences.edit();
                editor.remove("fromWhere");
                editor.apply();
            } else {
                OfflineHomePage.this.finish();
            }
        }
        OfflineHomePage.this.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Initialize the view of the activity
     */
    private void initView() {
        // A stored label of null or "" falls back to the default attendance text, so the tile
        // never shows an empty caption.
        if (attendanceTileLabel == null || attendanceTileLabel.isEmpty()) {
            attendanceTileLabel = getString(R.string.mark_attendance);
        }
        userNameView = findViewById(R.id.home_user_name);
        profileImage = findViewById(R.id.profile_image);
        gridView = (GridView) findViewById(R.id.grd_home);
        noDataLayout = findViewById(R.id.ln_nodata);

        commonService = new CommonService();

        DB db = new DB(getApplicationContext());
        db.openDatabase();
        // Rows of folder_table decide whether the Task tile is offered.
        List<OfflineFolder> folderTaskList = db.getAllFolderLabels("select * from folder_table");
        com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase addDocumentDataBase =
                com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase.getInstance(OfflineHomePage.this);
        // A non-empty document folder list is what offers the Document tile.
        List<com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table> folderTableList = addDocumentDataBase.addDocumentDao().getFolderList();
        addDocumentDataBase.close();
        com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase.clearInstance();

        DefectAndNcrDatabase defectAndNcrDatabase = DefectAndNcrDatabase.getInstance(OfflineHomePage.this);
        // A non-empty object master list is what offers the "Defect and NCR" tile.
        List<ObjectMaster> objectMasterTableList = defectAndNcrDatabase.defectAndNcrDao().getObjectMasterList();

        // the QR code tile is only offered when some document has an id
        List<Doc_Details_Table> doc_details_tables = addDocumentDataBase.addDocumentDao().getAllDocumentDetails();
        // Becomes true at the first document whose IDOC_ID is non-zero and stops the scan there.
        // An empty detail list leaves it false, so no QR tile is shown.
        boolean isDocId = false;
        for (int i = 0; i < doc_details_tables.size(); i++) {
            if (doc_details_tables.get(i).getIDOC_ID() != 0) {
                isDocId = true;
                break;
            } else {
                isDocId = false;
            }
        }
        // gridValues and gridImages are built as matched pairs, label i with icon i, and the click
        // listener reads gridValues by position. Every branch must keep the two arrays the same
        // length and order.
        String[] gridValues;
        int[] gridImages;
        // Branches are tested top to bottom, and each QR-inclusive variant comes before the same
        // variant without QR, so the order must be kept. Example: 2 document folders, 0 task
        // folders, 3 object masters and isDocId true fail every test up to the one at 144, which
        // gives Document, QR Code, attendance and NCR.
        if (folderTableList.size() == 0 && folderTaskList.size() == 0 && objectMasterTableList.size() == 0) {
            // With all three tables empty, only the attendance tile is shown, and it uses the
            // fixed mark_attendance text rather than attendanceTileLabel.
            gridValues = new String[]{getString(R.string.mark_attendance)};
            gridImages = new int[]{R.drawable.ic_mark_attendance_user};
        } else if (folderTableList.size() > 0 && isDocId && folderTaskList.size() > 0 && objectMasterTableList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_Document), getString(R.string.Str_QR_Code), getString(R.string.Str_Task), attendanceTileLabel, getString(R.string.Str_ncr)};
            gridImages = new int[]{R.drawable.document_1, R.drawable.ic_qr_codes, R.drawable.home_task_1, R.drawable.ic_mark_attendance_user, R.drawable.ic_error_outline};
        } else if (folderTableList.size() > 0 && folderTaskList.size() > 0 && objectMasterTableList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_Document), getString(R.string.Str_Task), attendanceTileLabel, getString(R.string.Str_ncr)};
            gridImages = new int[]{R.drawable.document_1, R.drawable.home_task_1, R.drawable.ic_mark_attendance_user, R.drawable.ic_error_outline};
        } else if (folderTableList.size() > 0 && isDocId && folderTaskList.size() > 0 && objectMasterTableList.size() == 0) {
            gridValues = new String[]{getString(R.string.Str_Document), getString(R.string.Str_QR_Code), getString(R.string.Str_Task), attendanceTileLabel};
            gridImages = new int[]{R.drawable.document_1, R.drawable.ic_qr_codes, R.drawable.home_task_1, R.drawable.ic_mark_attendance_user};
        } else if (folderTableList.size() > 0 && folderTaskList.size() > 0 && objectMasterTableList.size() == 0) {
            gridValues = new String[]{getString(R.string.Str_Document), getString(R.string.Str_Task), attendanceTileLabel};
            gridImages = new int[]{R.drawable.document_1, R.drawable.home_task_1, R.drawable.ic_mark_attendance_user};
        } else if (folderTableList.size() > 0 && isDocId && objectMasterTableList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_Document), getString(R.string.Str_QR_Code), attendanceTileLabel, getString(R.string.Str_ncr)};
            gridImages = new int[]{R.drawable.document_1, R.drawable.ic_qr_codes, R.drawable.ic_mark_attendance_user, R.drawable.ic_error_outline};
        } else if (folderTableList.size() > 0 && objectMasterTableList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_Document), attendanceTileLabel, getString(R.string.Str_ncr)};
            gridImages = new int[]{R.drawable.document_1, R.drawable.ic_mark_attendance_user, R.drawable.ic_error_outline};
        } else if (folderTaskList.size() > 0 && objectMasterTableList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_Task), attendanceTileLabel, getString(R.string.Str_ncr)};
            gridImages = new int[]{R.drawable.home_task_1, R.drawable.ic_mark_attendance_user, R.drawable.ic_error_outline};
        } else if (folderTableList.size() > 0 && isDocId) {
            gridValues = new String[]{getString(R.string.Str_Document), getString(R.string.Str_QR_Code), attendanceTileLabel};
            gridImages = new int[]{R.drawable.document_1, R.drawable.ic_qr_codes, R.drawable.ic_mark_attendance_user};
        } else if (folderTaskList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_Task), attendanceTileLabel};
            gridImages = new int[]{R.drawable.home_task_1, R.drawable.ic_mark_attendance_user};
        } else if (folderTableList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_Document), attendanceTileLabel};
            gridImages = new int[]{R.drawable.document_1, R.drawable.ic_mark_attendance_user};
        } else if (objectMasterTableList.size() > 0) {
            gridValues = new String[]{getString(R.string.Str_ncr), attendanceTileLabel};
            gridImages = new int[]{R.drawable.ic_error_outline, R.drawable.ic_mark_attendance_user};
        } else {
            gridValues = new String[]{getString(R.string.Str_Document), getString(R.string.Str_Task),  getString(R.string.Str_ncr), attendanceTileLabel};
            gridImages = new int[]{R.drawable.document_1, R.drawable.home_task_1,R.drawable.ic_error_outline, R.drawable.ic_mark_attendance_user};
        }
        CustomGridViewActivity customGridViewActivity = new CustomGridViewActivity(OfflineHomePage.this, gridValues, gridImages);
        gridView.setAdapter(customGridViewActivity);
        // The listener can capture gridValues because each branch assigns it exactly once, which
        // leaves it effectively final.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing compares the tile's displayed text with these literals, so a tile whose
                // text matches none of them ends in the default case.
                switch (gridValues[position]) {
                    case "Geo Sign-In":
                    case "Mark Attendance"://mark Attendance
                        if (attendanceEnabled) {
                            fun_attendance();
                        } else {
                            Toast.makeText(OfflineHomePage.this, "Feature not available", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case "Document"://Document
                        fun_document();
                        break;

                    case "Task"://Task
                        fun_task();
                        break;

                    case "Defect and NCR":   //defect and ncr
                        fun_defectNcr();
                        break;

                    case "Scan"://Qr code scan
                        fun_scan();
                        break;
                    // A custom attendanceTileLabel that differs from both attendance literals
                    // lands here, so this case also opens attendance.
                    default:
                        if (attendanceEnabled) {
                            fun_attendance();
                        } else {
                            Toast.makeText(OfflineHomePage.this, "Feature not available", Toast.LENGTH_SHORT).show();
                        }
                }
            }
        });
    }

    /**
     * Writes "fromWhere" as "offlineHomePage" unless it already says "onlineHomePage", which keeps
     * the online origin for the back handling. It sets the attendance origin the same way, leaving
     * "onlineHomePage" and "onlineToOffline" untouched. It then resets the sign type to "in",
     * clears "attendance_type" and opens OfflineSignInActivity. Unlike the task and document
     * paths, this screen stays open.
     */
    private void fun_attendance() {
        if (!preferences.getString("fromWhere", "").equalsIgnoreCase("onlineHomePage")) {
            editor = preferences.edit();
            editor.putString("fromWhere", "offlineHomePage");
            editor.apply();
        }

        if (preferences.getString(getString(R.string.mark_attendance_origin), "") == null) {
            editor = preferences.edit();
            editor.putString(getString(R.string.mark_attendance_origin), "offlineHomePage");
            editor.apply();
        } else {
            if (!preferences.getString(getString(R.string.mark_attendance_origin), "").equalsIgnoreCase("onlineHomePage")) {
                if (!preferences.getString(getString(R.string.mark_attendance_origin), "").equalsIgnoreCase("onlineToOffline")) {
                    editor = preferences.edit();
                    editor.putString(getString(R.string.mark_attendance_origin), "offlineHomePage");
                    editor.apply();
                }
            }
        }

        Intent intent = new Intent(OfflineHomePage.this, OfflineSignInActivity.class);
        intent.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_offline));
        // The sign type and attendance type are reset just before launch so the sign-in screen
        // always starts as a sign-in.
        editor = preferences.edit();
        editor.putString("Sign_type_Selected", "in");
        editor.remove("attendance_type");
        editor.apply();
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);

    }

    /**
     * Uses the same "fromWhere" rule as attendance, then opens the folder screen for the task
     * object type and finishes this activity.
     */
    private void fun_task() {
        if (!preferences.getString("fromWhere", "").equalsIgnoreCase("onlineHomePage")) {
            editor = preferences.edit();
            editor.putString("fromWhere", "offlineHomePage");
            editor.apply();
        }
        Intent intent = new Intent(OfflineHomePage.this, OfflineFolderActivity.class);
        intent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.getObjectType());
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        OfflineHomePage.this.finish();
    }

    /**
     * Identical to fun_task except that the folder screen receives the document object type.
     */
    private void fun_document() {
        if (!preferences.getString("fromWhere", "").equalsIgnoreCase("onlineHomePage")) {
            editor = preferences.edit();
            editor.putString("fromWhere", "offlineHomePage");
            editor.apply();
        }
        Intent intent = new Intent(OfflineHomePage.this, OfflineFolderActivity.class);
        intent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        OfflineHomePage.this.finish();
    }

    /**
     * Asks for the camera permission through Dexter. Once granted, it opens QRCodeActivity tagged
     * with "back_manage_from" = "OfflineHomePage". A permanent denial shows the settings dialog; a
     * one-time denial does nothing. When a rationale is due, the request simply continues without
     * explaining.
     */
    private void fun_scan() {
        //for scanning the qr code keep check for permissions.
        Dexter.withActivity(OfflineHomePage.this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent intent = new Intent(OfflineHomePage.this, QRCodeActivity.class);
                        intent.putExtra("back_manage_from", "OfflineHomePage");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            commonService.showSettingsDialog(OfflineHomePage.this);
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Re-reads the object masters at click time. With exactly one master, it loads that type's
     * project rows: one project goes straight to its issue list, and any other count opens the
     * project list. Zero or several masters open the general list. Example: one Snag master with
     * two projects opens the project list, captioned with the snag list label.
     */
    private void fun_defectNcr() {
        DefectAndNcrDatabase defectAndNcrDatabase = DefectAndNcrDatabase.getInstance(OfflineHomePage.this);
        List<ObjectMaster> objectMasterTableList = defectAndNcrDatabase.defectAndNcrDao().getObjectMasterList();
        if (objectMasterTableList.size()==1){     //if the value is not 1 means then check for multiple obeect master and redirect accordingly
            int objectType = objectMasterTableList.get(0).getOBJECT_TYPE();
            String headingName = objectMasterTableList.get(0).getCAPTION();
            List<DefectModuleProjectLint> defectModuleProjectLintList = defectAndNcrDatabase.defectAndNcrDao().getDefectModuleProjectLintList(objectType);
            if (defectModuleProjectLintList.size()==1){
                intentToOfflineSnagIssueNcListActivity(defectModuleProjectLintList,objectType,headingName);
            }
            else {
                intentToOfflineDefectNcrProjectListActivity(objectMasterTableList,objectType,headingName);
            }
        }
        else {
            intentToOfflineDefectNcrList();
        }
    }

    private void intentToOfflineDefectNcrList() {
        Intent intent = new Intent(OfflineHomePage.this, OfflineDefectNcrList.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void intentToOfflineDefectNcrProjectListActivity(List<ObjectMaster> objectMasterTableList,int objectType,String headingName ) {
        Intent intent = new Intent(OfflineHomePage.this, OfflineDefectNcrProjectListActivity.class);
        intent = getHeaderName(objectType, intent);
        // The object type is read from the first master; fun_defectNcr only calls this with a
        // one-item list, so it equals objectType.
        intent.putExtra("objectType",objectMasterTableList.get(0).getOBJECT_TYPE());
        intent.putExtra("headingCaption",headingName );
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Uses only the first project row; the caller reaches this only when exactly one row exists.
     */
    private void intentToOfflineSnagIssueNcListActivity(List<DefectModuleProjectLint> defectModuleProjectLintList, int objectType, String headingName ) {
        int order_id = defectModuleProjectLintList.get(0).getORDER_ID();
        String project_number = defectModuleProjectLintList.get(0).getPROJECT_ID();
        String project_description = defectModuleProjectLintList.get(0).getPROJECT_DESC();
        Intent intent = new Intent(OfflineHomePage.this, OfflineSnagIssueNcListActivity.class);
        // The order id is passed as a String, not an int.
        intent.putExtra("order_id", order_id + "");
        intent.putExtra("project_number", project_number);
        intent.putExtra("project_description", project_description);
        intent.putExtra("headingCaption", headingName);
        intent.putExtra("objectType", objectType);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Adds a "From" caption for the four known object types and returns the same intent. Any other
     * type gets no "From" extra.
     */
    private Intent getHeaderName(int objectType, Intent intent) {
        if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
            intent.putExtra("From",getString(R.string.Str_Snag_List));
        }
        else if (objectType == EnumeratorValues.Objects.Issues.getObjects()){
            intent.putExtra("From",getString(R.string.Str_Issue_List));
        }
        else if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()){
            intent.putExtra("From",getString(R.string.Str_Safety_Non_Conformance));
        }
        else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()){
            intent.putExtra("From",getString(R.string.Str_Quality_Non_Conformance));
        }
        return intent;
    }
}
