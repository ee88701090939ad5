package com.app.wrench.smartproject

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse
import com.app.wrench.smartproject.model.project.ProjectSettings
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : AppCompatActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private var folderName = ""
    private var folderId: Int? = null
    private var projectId: Int? = null
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private var Folder_Criteria_Id = 0
    private var smartFolderTaskDetailMove: SmartFolderTaskDetail? = null

    /**
     * Index into the selected tasks for the project-settings response being handled in the offline
     * chain.
     */
    private var projectSettingCounter = 0
    /**
     * Filled with one entry per handled response; written to the database when the chain ends.
     */
    private var bulkUpdateProjectDetailsList: MutableList<BulkUpdateProjectDetails> = ArrayList()
    private var AttachType = ""
    fun getAttachType(): String {
        return AttachType
    }

    private var from_dashboard = false

    /**
     * Handles a project-settings response. "online" applies it to the single stored task and then
     * opens the next screen. "offline" gathers it for each selected task in turn and saves all
     * results at the end.
     */
    fun forNow(projectSettingsResponse: ProjectSettingsResponse, from: String) {
        if (from.equals("online", ignoreCase = true)) {
            // The online path works on the single stored task; when none is stored the whole
            // online branch is skipped.
            val smartFolderTaskDetailMove = this.smartFolderTaskDetailMove ?: return
            progressDialog.dismiss()
            // A null error list or an empty one both use the server value; only a non-empty error
            // list falls back to 1.
            if (projectSettingsResponse.getErrorMsg() == null) {
                edit = preferences.edit()
                edit!!.putInt(
                    "enablePrevAchvQty",
                    projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue()
                )
                edit!!.apply()
            } else if (projectSettingsResponse.getErrorMsg().size > 0) {
                edit = preferences.edit()
                edit!!.putInt("enablePrevAchvQty", 1)
                edit!!.apply()
            } else {
                edit = preferences.edit()
                edit!!.putInt(
                    "enablePrevAchvQty",
                    projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue()
                )
                edit!!.apply()
            }
            // Only the first order setting is read, and only when the list is non-empty and the
            // approval value is non-null; otherwise the stored preference keeps its earlier value.
            if (projectSettingsResponse.getOrderSetting() != null && projectSettingsResponse.getOrderSetting().size > 0) {
                if (projectSettingsResponse.getOrderSetting()[0].getApprovalRequiredForAchievedQuantity() != null) {
                    edit = preferences.edit()
                    edit!!.putInt(
                        "ApprovalRequiredForAchievedQuantity",
                        projectSettingsResponse.getOrderSetting()[0]
                            .getApprovalRequiredForAchievedQuantity()
                    )
                    edit!!.apply()
                }
            }
            // "fromDetails" picks where to go next. It is reset to "valueClear" in both matching
            // branches, so a later response falls through to the bulk update path unless the flag
            // is set again.
            if (preferences.getString("fromDetails", "").equals("fromDetails", ignoreCase = true)) {
                edit = preferences.edit()
                edit!!.putString("fromDetails", "valueClear")
                // These preferences are written before the detail screen starts.
                edit!!.putInt("Folder_Criteria_id", Folder_Criteria_Id)
                edit!!.putInt("TaskResourceTabProject", smartFolderTaskDetailMove.getProjectID().toInt())
                edit!!.putInt("TaskGenoKey", smartFolderTaskDetailMove.getTaskGenoKey().toInt())
                edit!!.apply()
                val smartFolderTaskDetailList =
                    ArrayList<SmartFolderTaskDetail>()
                // The detail screen takes a one-element list built from the stored task rather
                // than the stored object itself.
                val smartFolderTaskDetail = SmartFolderTaskDetail()
                smartFolderTaskDetail.setTaskID(smartFolderTaskDetailMove.getTaskID())
                smartFolderTaskDetail.setTaskName(smartFolderTaskDetailMove.getTaskName())
                smartFolderTaskDetail.setTaskObjectNo(smartFolderTaskDetailMove.getTaskName())
                smartFolderTaskDetail.setReservedDocNumber(smartFolderTaskDetailMove.getReservedDocNumber())
                smartFolderTaskDetail.setTaskStatus(smartFolderTaskDetailMove.getTaskStatus())
                smartFolderTaskDetail.setProjectID(smartFolderTaskDetailMove.getProjectID())
                if (smartFolderTaskDetailMove.getProjectNo() != null) {
                    smartFolderTaskDetail.setProjectNumber(smartFolderTaskDetailMove.getProjectNo().toString())
                }
                if (smartFolderTaskDetailMove.getPercentCompleted() != null) {
                    smartFolderTaskDetail.setPercentCompleted(
                        smartFolderTaskDetailMove.getPercentCompleted().toString().toFloat()
                    )
                }
                smartFolderTaskDetail.setTaskPercentageCompletion(smartFolderTaskDetailMove.getTaskPercentageCompletion())
                smartFolderTaskDetail.setSheetNumber(smartFolderTaskDetailMove.getSheetNumber())
                if (smartFolderTaskDetailMove.getTaskRevisionNumber() != null) {
                    smartFolderTaskDetail.setTaskRevisionNumber(
                        smartFolderTaskDetailMove.getTaskRevisionNumber().toString().toInt()
                    )
                }
                if (smartFolderTaskDetailMove.getTaskGenoKey() != null) {
                    smartFolderTaskDetail.setDocumentGenoKey(smartFolderTaskDetailMove.getDocumentGenoKey().toString().toInt())
                }
                smartFolderTaskDetail.setTaskGenoKey(smartFolderTaskDetailMove.getTaskGenoKey())
                smartFolderTaskDetail.setDocumentGenealogy(smartFolderTaskDetailMove.getDocumentGenealogy())
                smartFolderTaskDetail.setPartGeneology(smartFolderTaskDetailMove.getTaskID())
                smartFolderTaskDetail.setProgressCapturedAs(smartFolderTaskDetailMove.getProgressCapturedAs())
                smartFolderTaskDetail.setBudgedtedQuantity(smartFolderTaskDetailMove.getBudgedtedQuantity())
                smartFolderTaskDetail.setRemainingQuantity(smartFolderTaskDetailMove.getRemainingQuantity())
                smartFolderTaskDetail.setEarnedQuantity(smartFolderTaskDetailMove.getEarnedQuantity())
                smartFolderTaskDetail.setForcastQuantity(smartFolderTaskDetailMove.getForcastQuantity())
                if (smartFolderTaskDetailMove.getPercentCompleted() != null) {
                    smartFolderTaskDetail.setPercentCompleted(smartFolderTaskDetailMove.getPercentCompleted())
                }
                if (smartFolderTaskDetailMove.getTaskUom() != null) {
                    smartFolderTaskDetail.setTaskUom(smartFolderTaskDetailMove.getTaskUom())
                }
                smartFolderTaskDetail.setWBSLevelString(smartFolderTaskDetailMove.getWBSLevelString())
                smartFolderTaskDetail.setWBSLevelCode(smartFolderTaskDetailMove.getWBSLevelCode())
                smartFolderTaskDetail.setWBSLevelDescription(smartFolderTaskDetailMove.getWBSLevelDescription())
                smartFolderTaskDetail.setActivity(smartFolderTaskDetailMove.getActivity())
                smartFolderTaskDetail.setSubActivity(smartFolderTaskDetailMove.getSubActivity())
                smartFolderTaskDetailList.add(smartFolderTaskDetail)
                val intent =
                    Intent(this@WbsLevelTaskWithBreadCrumbsActivity, TaskDetailActivity::class.java)
                intent.putExtra("selectTaskDefectNcList", smartFolderTaskDetailList)
                intent.putExtra("Folder_Name", folderName)
                intent.putExtra("Folder_Number", folderId)
                intent.putExtra("Task_Id", smartFolderTaskDetailMove.getTaskID().toInt())
                intent.putExtra("Project_Id", smartFolderTaskDetailMove.getProjectID().toInt())
                intent.putExtra("Project_no", smartFolderTaskDetailMove.getProjectNumber())
                intent.putExtra("Folder_Criteria_Id", Folder_Criteria_Id)
                intent.putExtra("From", "")
                intent.putExtra("Task_Name", smartFolderTaskDetailMove.getTaskObjectNo())
                intent.putExtra("Task_Routing_Id", smartFolderTaskDetailMove.getRoutingId().toInt())
                intent.putExtra(
                    "Task_Routing_SubId",
                    smartFolderTaskDetailMove.getRoutingSubId().toInt()
                )
                intent.putExtra("Task_Rund_Id", smartFolderTaskDetailMove.getRunId().toInt())
                intent.putExtra(
                    "progress_type",
                    smartFolderTaskDetailMove.getProgressCapturedAs().toInt()
                )
                intent.putExtra(
                    "documentGenoKey",
                    smartFolderTaskDetailMove.getDocumentGenoKey().toInt()
                )
                intent.putExtra(
                    "RevisionNo",
                    smartFolderTaskDetailMove.getTaskRevisionNumber().toInt()
                )
                intent.putExtra("isDashboardItem", from_dashboard)
                intent.putExtra("filterWithoutCondition", "")
                intent.putExtra(
                    "documentGenoKey",
                    smartFolderTaskDetailMove.getDocumentGenoKey().toInt()
                )
                startActivity(intent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                // Only this branch finishes the activity; after the schedule tab branch, Back
                // returns to this screen.
                finish()
                if (edit == null) {
                    edit = preferences.edit()
                }
                // Written after the launch; a null document geno key is stored as -1.
                edit!!.putInt(
                    "Task Genealogy",
                    if (smartFolderTaskDetailMove.getDocumentGenoKey() != null) smartFolderTaskDetailMove.getDocumentGenoKey()!! else -1
                )
                edit!!.apply()
            } else if (preferences.getString("fromDetails", "").equals("scheduleTab", ignoreCase = true)) {
                edit = preferences.edit()
                edit!!.putString("fromDetails", "valueClear")
                edit!!.putInt("Folder_Criteria_id", Folder_Criteria_Id)
                edit!!.putInt("TaskResourceTabProject", smartFolderTaskDetailMove.getProjectID().toInt())
                edit!!.putInt("TaskGenoKey", smartFolderTaskDetailMove.getTaskGenoKey().toInt())
                edit!!.apply()
                val intent =
                    Intent(this@WbsLevelTaskWithBreadCrumbsActivity, TaskDetailActivity::class.java)
                intent.putExtra("Folder_Name", folderName)
                intent.putExtra("Folder_Number", folderId)
                intent.putExtra("Task_Id", smartFolderTaskDetailMove.getTaskID().toInt())
                intent.putExtra("Project_Id", smartFolderTaskDetailMove.getProjectID().toInt())
                intent.putExtra(
                    "progress_type",
                    smartFolderTaskDetailMove.getProgressCapturedAs().toInt()
                )
                intent.putExtra("Folder_Criteria_Id", Folder_Criteria_Id)
                intent.putExtra("From", "progress")
                intent.putExtra("Task_Name", smartFolderTaskDetailMove.getTaskObjectNo())
                intent.putExtra("Task_Routing_Id", smartFolderTaskDetailMove.getRoutingId().toInt())
                intent.putExtra(
                    "Task_Routing_SubId",
                    smartFolderTaskDetailMove.getRoutingSubId().toInt()
                )
                intent.putExtra("Task_Rund_Id", smartFolderTaskDetailMove.getRunId().toInt())
                intent.putExtra(
                    "RevisionNo",
                    smartFolderTaskDetailMove.getTaskRevisionNumber().toInt()
                )
                intent.putExtra("filterWithoutCondition", "")
                intent.putExtra(
                    "documentGenoKey",
                    smartFolderTaskDetailMove.getDocumentGenoKey().toInt()
                )
                startActivity(intent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                if (edit == null) {
                    edit = preferences.edit()
                }
                edit!!.putInt(
                    "Task Genealogy",
                    if (smartFolderTaskDetailMove.getDocumentGenoKey() != null) smartFolderTaskDetailMove.getDocumentGenoKey()!! else -1
                )
                edit!!.apply()
            } else {
                // With neither flag set, the stored task goes to the bulk quantity update as a
                // list of one.
                goToOnlineBulkUpdateQty(listOf(smartFolderTaskDetailMove))
            }
        }
        // Checked separately from "online", so a value matching neither does nothing.
        if (from.equals("offline", ignoreCase = true)) {
            // Re-read on every response, so indexing by projectSettingCounter depends on the
            // adapter selection being unchanged.
            val smartFolderTaskDetailOffline =
                wbsLevelAndTaskListAdapter.fetchSelectedData()
            if (projectSettingsResponse.getErrorMsg() == null) {
                val bulkUpdateProjectDetails =
                    BulkUpdateProjectDetails()
                // One entry is added per selected task, not per project, so two tasks of one
                // project give two entries. In the save loop the first inserts a row and later
                // ones update that row, so the last response wins.
                bulkUpdateProjectDetails.setProjectId(smartFolderTaskDetailOffline[projectSettingCounter].getProjectID())
                bulkUpdateProjectDetails.setEnablePreviousActualValue(
                    projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue()
                )
                bulkUpdateProjectDetailsList.add(bulkUpdateProjectDetails)
            } else if (projectSettingsResponse.getErrorMsg().size > 0) {
                val bulkUpdateProjectDetails =
                    BulkUpdateProjectDetails()
                bulkUpdateProjectDetails.setProjectId(smartFolderTaskDetailOffline[projectSettingCounter].getProjectID())
                bulkUpdateProjectDetails.setEnablePreviousActualValue(1)
                bulkUpdateProjectDetailsList.add(bulkUpdateProjectDetails)
            } else {
                val bulkUpdateProjectDetails =
                    BulkUpdateProjectDetails()
                bulkUpdateProjectDetails.setProjectId(smartFolderTaskDetailOffline[projectSettingCounter].getProjectID())
                bulkUpdateProjectDetails.setEnablePreviousActualValue(
                    projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue()
                )
                bulkUpdateProjectDetailsList.add(bulkUpdateProjectDetails)
            }
            // The counter counts the responses handled so far, so it must advance after this
            // response is stored and before it indexes the next task below.
            projectSettingCounter++
            // Request the settings of the next selected task's project, one at a time
            if (projectSettingCounter < smartFolderTaskDetailOffline.size) {
                // The callback re-enters this method with the same "from", so settings arrive one
                // project at a time and each response is matched by position to
                // fetchSelectedData(). The selection must keep its size and order until the chain
                // ends.
                val getProjectSettingsPresenter =
                    GetProjectSettingsPresenter { value: ProjectSettingsResponse ->
                        forNow(
                            value,
                            from
                        )
                    }
                getProjectSettingsPresenter.getProjectSettings((smartFolderTaskDetailOffline[projectSettingCounter].getProjectID().toInt()))
            } else {
                // Runs once, after the response for the last selected task. Settings are only
                // written to the database here, all together.
                progressDialog.dismiss()
                val db = DB(applicationContext)
                db.openDatabase()
                for (i in 0 until bulkUpdateProjectDetailsList.size) {
                    var projectSettingsList: List<ProjectSettings> =
                        ArrayList<ProjectSettings>()
                    projectSettingsList =
                        db.getProjectSettingsLabels(
                            "SELECT  * FROM project_settings_table " +
                                    "where ProjectSettingsProjectId = '" + bulkUpdateProjectDetailsList[i].getProjectId() + "' "
                        )
                    // Upsert by project id: update the existing settings row, otherwise insert one
                    // holding only the project id and this flag.
                    if (projectSettingsList.size > 0) {
                        db.updateRowDynamicColumnName(
                            arrayOf(
                                "EnablePreviousActualValue"
                            ),
                            arrayOf(
                                bulkUpdateProjectDetailsList[i].getEnablePreviousActualValue().toString()
                            ),
                            "" + bulkUpdateProjectDetailsList[i].getProjectId(),
                            "ProjectSettingsProjectId",
                            "project_settings_table"
                        )
                    } else {
                        db.insertRow(
                            arrayOf(
                                "ProjectSettingsProjectId",
                                "EnablePreviousActualValue"
                            ),
                            arrayOf(
                                bulkUpdateProjectDetailsList[i].getProjectId().toString(),
                                bulkUpdateProjectDetailsList[i].getEnablePreviousActualValue().toString()
                            ),
                            "project_settings_table"
                        )
                    }
                }
                // Continues only after every project's setting has been saved.
                moveForwardtoFolderDialog()
            }
        }
    }

    override fun getApplicationConfigurationResponse(applicationConfigResponse: ApplicationConfigResponse?) {
        try {
            // Dismissed first, so the dialog closes even if the database work below throws.
            progressDialog.dismiss()
            if (applicationConfigResponse != null) {
                val db = DB(this)
                db.openDatabase()
                // The table is cleared before the new row is written. If details are null, the
                // first entry has no size, or the list is empty and get(0) throws, it stays empty.
                db.deletedb(db, "DELETE FROM control_settings_table")
                if (applicationConfigResponse.getApplicationConfigDetails() != null) {
                    // Only the first config entry is used.
                    if (applicationConfigResponse.getApplicationConfigDetails()
                            .get(0).getMaxAllowedFileSize() != null
                    ) {
                        db.insertRow(
                            arrayOf(
                                "max_allowed_file_size"
                            ),
                            arrayOf(
                                applicationConfigResponse.getApplicationConfigDetails()
                                    .get(0).getMaxAllowedFileSize().toString()
                            ),
                            "control_settings_table"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On error the control settings table is left as it was.
     */
    override fun getApplicationConfigurationResponseError(error: String?) {
        progressDialog.dismiss()
    }
}
