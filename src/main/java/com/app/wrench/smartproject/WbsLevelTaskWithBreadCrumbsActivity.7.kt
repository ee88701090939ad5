package com.app.wrench.smartproject

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_task_tree_item_table
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.LinkedPoInfo
import com.app.wrench.smartproject.model.Offline.OfflineFolder
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter
import com.app.wrench.smartproject.presenter.CheckListPresenter
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.use_case.CommitmentCache
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : AppCompatActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {
    internal enum class ViewType { Hierarchy, Flat }

    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private lateinit var packageWbsLevelList: List<SmartFolderTaskDetail?>
    private val selectListBackUp: MutableList<SmartFolderTaskDetail> = ArrayList()

    private var fromOperation: String = ""
    private var Folder_Criteria_Id: Int = 0
    private var from_dashboard: Boolean = false
    private var folderId: Int? = null
    private var Folder_Number_wbs: Int? = null
    private var projectId: Int? = null
    var folderName: String = ""
    private var pageNum: Int = 1
    private var pastVisibleItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var previousTotal: Int = 0
    private var isloading: Boolean = false
    private var paginationFlag: Boolean = false
    private var view_threshold: Int = 20
    private var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null

    private var networkScrolled: Boolean = false

    private var linkReferOperation: String = ""

    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding
    /**
     * Compose state, so any composable reading selectState or selectedViewType recomposes when
     * they are replaced.
     */
    private val selectState = mutableStateOf(SelectState())
    private val selectedViewType = mutableStateOf(ViewType.Hierarchy)

    internal fun setSelectState(newState: SelectState) {
        selectState.value = newState
    }

    private fun setSelectedViewType(type: ViewType) {
        selectedViewType.value = type
    }

    fun clearActionMode() {
        // The adapter is cleared only when something is selected, so calling this with no
        // selection does nothing.
        if (wbsLevelAndTaskListAdapter.fetchSelcetedCount() > 0) {
            wbsLevelAndTaskListAdapter.clearActionMode()
        }
    }

    private fun performPagination() {
        try {
            if (commonService.checkConnection()) {
                // Pages are loaded for every operation except the defect one, unless it matches
                // the time sheet string.
                if (fromOperation != getString(R.string.str_from_defect) || fromOperation == getString(
                        R.string.time_sheet
                    )
                ) {
                    binding.progressBar.visibility = View.VISIBLE
                    // paginationFlag is set before the load and is cleared again only by
                    // resetPaginationValues.
                    paginationFlag = true

                    loadSmartFolderDetails()
                }
            } else
                commonService.showToast(
                    getString(R.string.Str_No_Internet_Connection), this
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    internal fun populateFolderDialog(selectList: List<SmartFolderTaskDetail>) {
        var selectFolderId = 0
        var selectFolderKeyId = 0
        var checkFolderName = false
        var checkFolderkeyId = false
        val dialog = AlertDialog.Builder(this)
        val view = findViewById<ViewGroup>(android.R.id.content)
        val inflatedView =
            LayoutInflater.from(this).inflate(R.layout.customview, view, false)
        dialog.setView(inflatedView)
        val dialog1 = dialog.create()
        // The dialog cannot be dismissed by back or outside touch, so only Cancel or a valid OK
        // closes it.
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.show()
        val folderNameCv = inflatedView.findViewById<CustomAutoCompleteTextView>(
            R.id.autoTextView
        )
        if (!TextUtils.isEmpty(folderName)) folderNameCv.setText(folderName)
        //setting filter from db
        val choicelistFromdb: MutableList<String> = ArrayList()
        val db = DB(this)
        db.openDatabase()
        val offlineFolders: List<OfflineFolder?> =
            db.getAllFolderLabels("select * from folder_table")
        println("retrieveOfflineList:" + Gson().toJson(offlineFolders))
        choicelistFromdb.clear()
        for (i in offlineFolders.indices) {
            choicelistFromdb.add(offlineFolders[i]!!.folderName)

            // Folders with a key id are matched by id against folderId; folders without one are
            // matched by name, case-insensitively.
            if (offlineFolders[i]!!.folderKeyId != 0) {
                if (offlineFolders[i]!!.folderKeyId == folderId) {
                    checkFolderkeyId = true
                    selectFolderKeyId = offlineFolders[i]!!.folderKeyId
                }
            } else {
                if (offlineFolders[i]!!.folderName.equals(folderName, ignoreCase = true)) {
                    checkFolderName = true
                    // This branch runs only when folderKeyId is 0, so selectFolderId only ever
                    // receives 0 here.
                    selectFolderId = offlineFolders[i]!!.folderKeyId
                }
            }
        }
        // Drops duplicate folder names; the HashSet does not keep the database order, so the
        // suggestion order is arbitrary.
        val hashSet = HashSet(choicelistFromdb)
        choicelistFromdb.clear()
        choicelistFromdb.addAll(hashSet)

        val adapter2 = ArrayAdapter(
            applicationContext,
            R.layout.custom_autocomplete, choicelistFromdb
        )
        folderNameCv.threshold = 1
        folderNameCv.setAdapter(adapter2)
        // Returning false lets the normal touch handling continue, so the cursor still moves while
        // the full list drops down.
        folderNameCv.setOnTouchListener { _: View?, _: MotionEvent? ->
            folderNameCv.showDropDown()
            folderNameCv.requestFocus()
            false
        }

        val tvTitle = inflatedView.findViewById<TextView>(R.id.cv_titile)
        tvTitle.visibility = View.VISIBLE
        val saveCheckBox = inflatedView.findViewById<CheckBox>(R.id.chk_Save_checklist)
        saveCheckBox.visibility = View.VISIBLE
        val btncancel = inflatedView.findViewById<Button>(R.id.buttonCancel)
        btncancel.setOnClickListener {
            clearActionMode()
            dialog1.dismiss()
        }
        val btnOk = inflatedView.findViewById<Button>(R.id.buttonOk)
        btnOk.setOnClickListener {
            // Whitespace is rejected only when the folder is to be saved; any whitespace character
            // anywhere in the name blocks the save.
            if (saveCheckBox.isChecked && !TextUtils.isEmpty(folderNameCv.text)) {
                for (notEmpty in folderNameCv.text.indices) {
                    val cd = folderNameCv.text[notEmpty]
                    if (Character.isWhitespace(cd)) {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.whitespace_not_supported_in_folder_name),
                            Toast.LENGTH_SHORT
                        ).show()
                        commonService.vibrate(
                            getString(R.string.whitespace_not_supported_in_folder_name),
                            this@WbsLevelTaskWithBreadCrumbsActivity
                        )
                        return@setOnClickListener
                    }
                }
            }
            // The empty-name check runs even when the save box is unchecked, so an empty name
            // never reaches selectLinkedFolder.
            if (TextUtils.isEmpty(folderNameCv.text.toString())) {
                Toast.makeText(
                    this@WbsLevelTaskWithBreadCrumbsActivity,
                    getString(R.string.Msg_Empty_Folder_Name),
                    Toast.LENGTH_SHORT
                ).show()
                commonService.vibrate(
                    getString(R.string.Msg_Empty_Folder_Name),
                    this@WbsLevelTaskWithBreadCrumbsActivity
                )
            } else {
                dialog1.dismiss()
                // A name match on a keyless folder wins over a key-id match and is sent with
                // choice 0; a key-id match or no match at all is sent with choice 1.
                if (checkFolderName) {
                    selectLinkedFolder(
                        selectFolderId,
                        0,
                        folderNameCv.text,
                        saveCheckBox.isChecked,
                        selectList
                    )
                } else if (checkFolderkeyId) {
                    selectLinkedFolder(
                        selectFolderKeyId,
                        1,
                        folderNameCv.text,
                        saveCheckBox.isChecked,
                        selectList
                    )
                } else {
                    selectLinkedFolder(
                        0,
                        1,
                        folderNameCv.text,
                        saveCheckBox.isChecked,
                        selectList
                    )
                }
            }
        }
    }

    private fun selectLinkedFolder(
        selectFolderId: Int, choice: Int,
        folderName: Editable, saveCheckBox: Boolean,
        selectList: List<SmartFolderTaskDetail>
    ) {
        try {
            clearActionMode()
            targetFolderId = selectFolderId
            val intent =
                Intent(this, LinkedFolderCreationActivity::class.java)
            intent.putExtra("ListId", targetFolderId)
            intent.putExtra("choice", choice)
            intent.putExtra("FolderName", folderName.toString())
            intent.putExtra("saveChekBox", saveCheckBox)
            intent.putExtra("from", "WbsLevel")

            // selectList must really be an ArrayList at runtime; otherwise this cast throws, the
            // catch below swallows it and LinkedFolderCreationActivity is never started.
            val taskDetailsEventBus = selectList as ArrayList<SmartFolderTaskDetail?>
            // Posted sticky before startActivity so the new activity still receives the task list
            // when it registers after this post.
            EventBus.getDefault().postSticky(TaskWbsLevelsEvent(taskDetailsEventBus))
            this.startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun postTaskWbsLevelsEvent() {
        val taskDetailsEventBus =
            EventBus.getDefault()
        // Sticky so a subscriber that registers after this screen finishes still gets the list.
        taskDetailsEventBus.postSticky(
            TaskWbsLevelsEvent(packageWbsLevelList)
        )
        finish()
    }

    private fun projectBasedWbsDetails() {
        progressDialog.show()
        AdditionalFilterDialogPresenter(this).getProjectBasedWBSDetails(projectId)
    }

    internal fun resetPaginationValues() {
        wbsLevelAndTaskListAdapter.resetExpandState()
        paginationFlag = false
        pageNum = 1
        // isloading is left true after a reset, not false.
        isloading = true
        pastVisibleItems = 0
        visibleItemCount = 0
        totalItemCount = 0
        previousTotal = 0
        networkScrolled = false

        view_threshold = 20
    }

    override fun controlSettingsError(error: String?) {
        progressDialog.dismiss()
    }

    override fun controlSettingsResponseView(controlSettingResponse: ControlSettingResponse?) {
        // The settings are stored only when showError returns true for the response's errorMsg.
        if (commonService.showError(
                controlSettingResponse!!.errorMsg,
                this
            )
        ) {
            val controlSettingsTable = ControlSettings_Table()
            controlSettingsTable.DOC_ID = 2
            controlSettingsTable.ALLOW_AUTO_CLOSE_CHECKPOINTS =
                controlSettingResponse.allowAutoCloseCheckpoints
            controlSettingsTable.CHECKLIST_MUST_BE_COMPLETED =
                controlSettingResponse.checklistMustBeCompleted
            ControlSettingsDatabase.getInstance(this)
                .controlSettingsDao()
                .insertControlData(controlSettingsTable)
        }

        // One offline checklist request is made per task in selectListBackUp; these requests run
        // whether or not the settings were saved above.
        if (selectListBackUp.size > 0) {
            // The progress dialog appears 100 ms after the requests have started.
            Handler().postDelayed({
                progressDialog.show()
            }, 100)
            for (smartFolderTaskDetail in selectListBackUp) {
                CheckListPresenter(this, "Offline")
                    .getTriggeredCheckLists(
                        smartFolderTaskDetail.taskID,
                        null,
                        EnumeratorValues.ObjectType.TASK.getObjectType(),
                        null, null
                    )
            }
        }
    }



    private fun showAlertForQuantityTasks(message: String, type: Int) {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(R.string.Str_alert)
        alert.setMessage(message)
        // Type 1 asks yes or no; every other type shows only an OK button.
        if (type == 1) {
            alert.setNegativeButton(
                R.string.Str_no
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            alert.setPositiveButton(
                R.string.Str_yes
            ) { _: DialogInterface?, _: Int ->
                if (commonService.checkConnection()) {
                    // Yes does nothing while offline, and the dialog still closes.
                    callProjectSettigsPresenter()
                }
            }
        } else {
            alert.setNegativeButton(
                R.string.str_ok
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        }
        alert.show()
    }

    private fun startLoadingGenealogy() {
        try {
            progressDialog.show()
            AdvancedSearchPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
                .getGenealogy(
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    0, "Parent", null, null,
                    "Default Genealogy"
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRelatedItemAttachment(genoKey: Int) {
        var intent: Intent
        var fromCustomerPurchase = false
        try {
            val version = preferences.getString("version_number", "")
            if (CommonService.isVersionGreaterThanOrEqualTo(version!!, "2025.1.2")) {
                intent = Intent(this, OnlineDocumentCreation::class.java)
            } else {
                intent = Intent(this, OnlineDocumentAdd::class.java)
                fromCustomerPurchase = true
            }
        } catch (e: Exception) {
            intent = Intent(this, OnlineDocumentAdd::class.java)
        }
        intent.putExtra("genoKey", genoKey)
        intent.putExtra("from", "WbsLevelTask")
        intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.objectType)

        intent.putExtra(
            "ProjectId",
            preferences.getInt("TaskResourceTabProject", -2)
        )
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        // Only the OnlineDocumentAdd path closes this screen after launching.
        if (fromCustomerPurchase) finish()
    }


    private fun switchToNormalView() {
        val smartFolderTaskTreeItemTable =
            SmartFolder_task_tree_item_table()
        // Cached tree rows for targetFolderId are deleted before switching, so TaskList does not
        // reuse this folder's tree items.
        smartFolderTaskTreeItemTable.setFolderId(targetFolderId)
        val database: SmartFolderItemDatabase = SmartFolderItemDatabase.getInstance(
            applicationContext
        )
        database.smartFolderItemDao()
            .deleteSmartFolderTaskTreeItem(smartFolderTaskTreeItemTable)
        val taskDetailsIntent = Intent(this, TaskList::class.java)
        taskDetailsIntent.putExtra("Folder_Name", folderName)
        taskDetailsIntent.putExtra("Folder_Number", folderId)
        taskDetailsIntent.putExtra("Folder_Criteria_id", Folder_Criteria_Id)
        taskDetailsIntent.putExtra("from_dashboard", from_dashboard)
        taskDetailsIntent.putExtra("Folder_Number_wbs", Folder_Number_wbs)
        // Folder_Number is written twice with the same value; the second write replaces the first.
        taskDetailsIntent.putExtra("Folder_Number", folderId)
        startActivity(taskDetailsIntent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        finish()
    }


    private fun validateCommitments() {
        val linkedPoId = CommitmentCache.getCommitmentId()

        // early exit without prompting anything
        if (linkedPoId == null) {
            postTaskWbsLevelsEvent()
            return
        }

        val childList = packageWbsLevelList.filterNotNull()

        /* find conflicts */

        val conflictingItems: List<LinkedPoInfo> =
            childList.filter { it.commitmentId != null }
                .filter { it.commitmentId != linkedPoId }
                .map {
                    LinkedPoInfo(
                        it.taskName,
                        it.commitmentRefNo,
                        it.commitmentId,
                        "Task"
                    )
                }
        if (conflictingItems.isEmpty()) {
            postTaskWbsLevelsEvent()
            return
        }

        /*--- some children belong to different POs -----------------------*/
        val dialog =
            LinkedPoConflictDialog(
                conflictItems = conflictingItems,
                onContinueAction = {
                    postTaskWbsLevelsEvent()
                },
                onCancelAction = {

                }
            )

        dialog.show(supportFragmentManager, "linked po conflict dialog wbs")
    }

    fun callDialog(
        genoKey: Int,
        destination: String,
        smartFolderTaskDetail: SmartFolderTaskDetail
    ) {
        try {
            selectedSmartFolderTaskDetail = smartFolderTaskDetail


            linkReferOperation = destination
            val shouldLaunchNewLinkedDoc =
                CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")

            if (destination.equals("Link", ignoreCase = true) && shouldLaunchNewLinkedDoc) {
                // A positive genoKey opens the genealogy first; zero or a negative key goes
                // straight to the add options.
                if (genoKey > 0) {//opens genealogy
                    callGenealogySettingsApi(genoKey)
                } else {
                    showLinkedDocumentAddOptions("new document")
                }

            } else if (destination.equals(
                    "Refer",
                    ignoreCase = true
                ) && shouldLaunchNewLinkedDoc
            ) {
                showLinkedDocumentAddOptions("new document")
            } else if (destination.equals("Document", ignoreCase = true)) {

                val selectedObjects = ArrayList<SelectedObjects>()

                val selectedObject = SelectedObjects()
                // When NewTaskID is not stored, the object id is -1.
                selectedObject.setObjectId(preferences.getInt("NewTaskID", -1))
                selectedObjects.add(selectedObject)

                CommonServicePresenter(this).getSecurityConfiguration(
                    selectedObjects, 1,
                    EnumeratorValues.TaskSecurity.AddRelatedFiles.getSecurity(), destination
                )
                progressDialog.show()
            } else {
                linkAndReferDocument(destination)

            }
        } catch (e: Exception) {
            // Exceptions are dropped here without being logged.
            e.toString()
        }
    }


}
