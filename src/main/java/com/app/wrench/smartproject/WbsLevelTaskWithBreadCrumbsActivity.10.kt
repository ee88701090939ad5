package com.app.wrench.smartproject

import android.os.AsyncTask
import android.text.TextUtils
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelBreadCrumbsAdapter
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.SecurityPresenter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutionException

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : Hilt_WbsLevelTaskWithBreadCrumbsActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {
    internal var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = null
    var existingAttachCustom = ExistingAttachCustom()
    private var tempChildList: MutableList<SmartFolderTaskDetail>? = null
    private var breadCrumbList: MutableList<SmartFolderTaskDetail>? = null
    private lateinit var wbsLevelBreadCrumbsAdapter: WbsLevelBreadCrumbsAdapter
        var Folder_Criteria_Id = 0
    private var parentId: Int? = null
        private var parentChild: String? = null
    val selectListBackUp: MutableList<SmartFolderTaskDetail> = ArrayList()
    var diffProjectId = false
    private var fromOperation: String = ""
    private var taskGenoKeyy = 0
    var folderName: String = ""
    var folderId: Int? = null
    var clickedOption = 0
    var customPropertyObjectType = 48
    var from_dashboard: Boolean = false

    override fun getCheckedTriggeredListResponseToOffline(response_format: DataResponse?, testId: Int?) {
        val checklistid = ArrayList<Int>()
        if (commonService.showError(response_format!!.errorMsg, this)) {
            // Stored rows are only cleared when the response carries at least one trigger, so an
            // empty response leaves the existing offline checklist in place.
            if (response_format.dataList.TRIGGER_DETAILS.size > 0) {
                val checkListDataByTypeAndId =
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                        .getCheckListDataByTypeAndId(
                            testId,
                            EnumeratorValues.ObjectType.TASK.objectType
                        )
                // Any offline checklist already stored for this task is replaced. The attachment
                // rows are removed first because they are found through the CHECKLIST_ITEM_ID of
                // the checklist rows that are deleted right after.
                if (checkListDataByTypeAndId.size > 0) {
                    for (checklistOffline_table in checkListDataByTypeAndId) {

                        OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao()
                            .deleteAllByChecklistId(
                                checklistOffline_table.CHECKLIST_ITEM_ID,
                                EnumeratorValues.ObjectType.TASK.objectType
                            )

                    }
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                        .deleteByChecklistId(testId)
                }
                for (response in response_format.dataList.TRIGGER_DETAILS) {
                    val checklistOffline_table = ChecklistOffline_Table()
                    // An empty trigger row inserts nothing.
                    if (response.size > 0) {


                        val saveTask = SaveTask()

                        for (format in response) {
                            checklistOffline_table.OBJECT_ID = testId
                            checklistOffline_table.OBJECT_TYPE =
                                EnumeratorValues.ObjectType.TASK.objectType
                            // Field names are matched without regard to case, and any name not
                            // listed here is ignored.
                            if (format.fieldName.equals("CHECKLIST_TRIGGER_ID", ignoreCase = true)) {
                                checklistOffline_table.CHECKLIST_TRIGGER_ID = format.value.toInt()

                            } else if (format.fieldName.equals("CHECKLIST_ITEM_ID", ignoreCase = true)) {
                                checklistOffline_table.CHECKLIST_ITEM_ID = format.value.toInt()

                            } else if (format.fieldName.equals("ITEM_TYPE", ignoreCase = true)) {
                                checklistOffline_table.ITEM_TYPE = format.value.toInt()

                            } else if (format.fieldName.equals("CHECK_RESULT", ignoreCase = true)) {
                                checklistOffline_table.CHECK_RESULT = format.value

                            } else if (format.fieldName.equals("CHECK_RESULT_DESC", ignoreCase = true)) {
                                checklistOffline_table.CHECK_RESULT_DESCRIPTION = format.value

                            } else if (format.fieldName.equals("CHECK_RESULT_ID", ignoreCase = true)) {
                                checklistOffline_table.CHECK_RESULT_ID = format.value

                            } else if (format.fieldName.equals("CHECKLIST_ID", ignoreCase = true)) {
                                // Each CHECKLIST_ID is collected so that item statuses can be
                                // requested once every trigger has been saved.
                                if (format.value != null) checklistid.add(format.value.toInt())

                                checklistOffline_table.CHECKLIST_ID = format.value.toInt()

                            } else if (format.fieldName.equals("HAS_ATTACHMENT", ignoreCase = true)) {
                                    // The attachment flag is always stored as 0, whatever value
                                    // the server sends.
                                    checklistOffline_table.HAS_ATTACHMENT = 0

                            } else if (format.fieldName.equals("ITEM_DESCRIPTION", ignoreCase = true)) {
                                checklistOffline_table.ITEM_DESCRIPTION = format.value

                            } else if (format.fieldName.equals("ITEM_LEVEL", ignoreCase = true)) {
                                if (format.value != null)
                                    checklistOffline_table.ITEM_LEVEL = format.value.toInt()

                            } else if (format.fieldName.equals("ITEM_REMARKS", ignoreCase = true)) {
                                checklistOffline_table.ITEM_REMARKS = format.value

                            } else if (format.fieldName.equals("ITEM_STATUS", ignoreCase = true)) {
                                if (format.value != null)
                                    checklistOffline_table.ITEM_STATUS = format.value.toInt()

                            } else if (format.fieldName.equals("PARENT_ITEM_ID", ignoreCase = true)) {
                                checklistOffline_table.PARENT_ITEM_ID = format.value

                            } else if (format.fieldName.equals("REFERENCE", ignoreCase = true)) {
                                checklistOffline_table.REFERENCE = format.value

                            } else if (format.fieldName.equals("TOTAL_COUNT", ignoreCase = true)) {
                                // A null or empty count is skipped, so the column keeps the value
                                // it was created with instead of failing in toInt().
                                if (format.value != null && !TextUtils.isEmpty(format.value))
                                    checklistOffline_table.TOTAL_COUNT = format.value.toInt()

                            } else if (format.fieldName.equals("OPEN_COUNT", ignoreCase = true)) {
                                if (format.value != null && !TextUtils.isEmpty(format.value))
                                    checklistOffline_table.OPEN_COUNT = format.value.toInt()

                            }

                        }
                        try {
                            val str = "savedChecklist" + Gson().toJson(checklistOffline_table)
                            println(str)

                            // get() waits for each insert to finish before the next trigger row is
                            // built, so rows are written one at a time and in order.
                            val result = saveTask.execute(checklistOffline_table).get() as String
                        } catch (e: ExecutionException) {
                            e.printStackTrace()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }


                }

            }

        }
        // Item statuses are fetched only when at least one checklist id was collected and the
        // checklist status preference is on. Otherwise the progress dialog is closed here.
        if (!checklistid.isEmpty() && preferences.getBoolean(
                getString(R.string.checklistStatusFlag), false
            )
        ) {
            CommonServicePresenter(this).getCheckListItemStatus(checklistid)
        } else progressDialog.dismiss()


        // The task ids in selectListBackUp are sent to an offline security check for the Copy
        // right, and the dialog is shown again while it runs.
        val list = ArrayList<SelectedObjects>()
        for (data in selectListBackUp) {
            val selectedObjects = SelectedObjects()
            selectedObjects.objectId = data.taskID
            list.add(selectedObjects)
        }
        SecurityPresenter(this, "offline").getSecurityValues(
            EnumeratorValues.ObjectType.TASK.objectType, list,
            EnumeratorValues.Security.Copy.security
        )

        progressDialog.show()

    }

    inner class SaveTask : AsyncTask<ChecklistOffline_Table, Void, String>() {

        override fun doInBackground(vararg data: ChecklistOffline_Table): String {
            OfflineChecklistDatabase.getInstance(this@WbsLevelTaskWithBreadCrumbsActivity).offlineChecklistDao()
                .insertChecklistlData(data[0])
            // The returned string only gives get() a completion value to wait for.
            return getString(R.string.Str_Sign_Out_Successfully)
        }

        override fun onPostExecute(aVoid: String?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * An empty child list is ignored. With no connection, only a toast is shown and the list and
     * breadcrumbs are left as they are.
     */
    override fun getChildSelected(
        clickedType: String?,
        ChildList: MutableList<SmartFolderTaskDetail>,
        fromBreadCrumbs: Boolean
    ) {
        if (!ChildList.isEmpty()) {
            if (commonService.checkConnection()) {

                //checking for projects with sub-levels
                if (fromOperation == getString(R.string.str_from_defect) || fromOperation == getString(
                        R.string.time_sheet
                    )
                ) {
                    // For defect and time sheet screens, only a breadcrumb tap reloads levels. Any
                    // other tap means there are no sub-levels to open.
                    if (fromBreadCrumbs) {
                        wbsTaskCollectionList!!.clear()
                        progressDialog.show()
                        // The first child's task id becomes the parent whose levels are loaded
                        // next. Paging is reset because the task list has just been cleared.
                        parentId = ChildList[0].getTaskID()
                        resetPaginationValues()
                        parentChild = getString(R.string.Str_child)
                        tempChildList!!.clear()
                        tempChildList!!.addAll(ChildList)
                        loadWbsLevels(ChildList[0].getTaskID())
                    } else {
                        progressDialog.dismiss()
                        commonService.showToast(
                            getString(R.string.no_sub_levels),
                            this
                        )
                    }
                } else {

                    wbsTaskCollectionList!!.clear()
                    progressDialog.show()
                    parentId = ChildList[0].getTaskID()
                    resetPaginationValues()
                    parentChild = getString(R.string.Str_child)
                    tempChildList!!.clear()
                    tempChildList!!.addAll(ChildList)
                    // A breadcrumb tap reloads the chosen level. A new tap instead appends the
                    // children to the breadcrumb trail and loads folder details for them.
                    if (fromBreadCrumbs) {
                        loadWbsLevels(ChildList[0].getTaskID())

                    } else {
                        if (!tempChildList!!.isEmpty()) {
                            breadCrumbList!!.addAll(tempChildList!!)

                        }
                        tempChildList!!.clear()
                        wbsLevelBreadCrumbsAdapter.setList(
                            breadCrumbList!!,
                            this@WbsLevelTaskWithBreadCrumbsActivity,
                            this
                        )
                        wbsLevelBreadCrumbsAdapter.notifyDataSetChanged()

                        heightManagement()
                        loadSmartFolderDetails()
                    }
                }

            } else {
                commonService.showToast(
                    getString(R.string.Str_No_Internet_Connection),
                    this
                )
            }
        }
    }
    override fun getCustomPropertyResponseData(
        response_format: ObjectCustomPropertyResponse?
    ) {
        // Any failure while writing is printed and dropped. In that case the rows already inserted
        // stay in the table.
        try {


            if (commonService.showError(response_format!!.errorMsg, this)) {
                progressDialog.dismiss()
                // This task's custom property rows are deleted before inserting, so a repeated
                // response does not create duplicates. A response with no properties leaves none
                // stored.
                val myDb = DB(this).openDatabase()
                myDb.deleteEntry(
                    "" + taskGenoKeyy,
                    "object_id",
                    "custom_property_table"
                )
                if (response_format.customProperties != null && response_format.customProperties.size > 0) {
                    // The column names and values are paired by position, so both arrays must keep
                    // the same order. For example, class_id takes defaultValueInternalId and
                    // object_type takes customPropertyObjectType.
                    for (i in 0 until response_format.customProperties.size) {
                        myDb.insertRow(
                            arrayOf(
                                "class_id",
                                "class_name",
                                "char_id",
                                "char_name",
                                "object_id",
                                "object_type",
                                "lov_type",
                                "field_name",
                                "field_length",
                                "precision",
                                "data_type",
                                "default_value",
                                "is_multiple_lov",
                                "isCustomProperty",
                                "is_mandatory",
                                "display_value"
                            ),
                            arrayOf(
                                response_format.customProperties[i].defaultValueInternalId.toString(),
                                response_format.customProperties[i].groupDescription,
                                response_format.customProperties[i].defaultValueInternal,
                                response_format.customProperties[i].fieldName,
                                taskGenoKeyy.toString(),
                                customPropertyObjectType.toString(),
                                response_format.customProperties[i].lovType.toString(),
                                response_format.customProperties[i].fieldDescription,
                                response_format.customProperties[i].fieldSize.toString(),
                                response_format.customProperties[i].precision.toString(),
                                response_format.customProperties[i].dataType.toString(),
                                response_format.customProperties[i].defaultValue,
                                response_format.customProperties[i].isMultipleLOV.toString(),
                                response_format.customProperties[i].isCustomProperty.toString(),
                                response_format.customProperties[i].mandatoryProperty.toString(),
                                response_format.customProperties[i].displayValue
                            ),
                            "custom_property_table"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     override fun getCustomPropertyResponseDataError(error: String?) {
        // On error, only the progress dialog is closed. The stored custom properties are left
        // untouched.
        progressDialog.dismiss()
    }


}
