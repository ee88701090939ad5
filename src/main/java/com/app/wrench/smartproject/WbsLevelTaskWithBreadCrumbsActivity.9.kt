package com.app.wrench.smartproject

import android.content.Intent
import android.os.AsyncTask
import androidx.compose.runtime.internal.StabilityInferred
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutionException

@AndroidEntryPoint
@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
class WbsLevelTaskWithBreadCrumbsActivity : Hilt_WbsLevelTaskWithBreadCrumbsActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {

    var callback: MyActionModeCallbackTask? = null

    private var smartFolderTaskDetailMove: SmartFolderTaskDetail? = null
    private var tempTaskDetails = emptyList<SmartFolderTaskDetail>()
    private var checkSelectionFlag = false
    private lateinit var packageWbsLevelList: MutableList<SmartFolderTaskDetail>
    var bulkUpdateProjectDetailsList: MutableList<BulkUpdateProjectDetails> = ArrayList()
    private var getProjectSettingsPresenter: GetProjectSettingsPresenter? = null

    /**
     * For each returned object, any stored header with that object id is deleted before the new
     * one is written, so each object ends up with one fresh header. Each insert is awaited before
     * the next object is handled.
     */
    override fun getBulkCheckSecurityResponseOffline(bulkCheckSecurityResponse: BulkCheckSecurityResponse?) {
        if (bulkCheckSecurityResponse!!.securityResponses.size > 0) {
            for (bulkCheckSecurityResponse1 in bulkCheckSecurityResponse.securityResponses) {
                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                    .deleteHeaderDataById(bulkCheckSecurityResponse1.objectId)
                val task = SaveTaskChecklistHeader()
                val c_header = ChecklistHeader_Table()
                c_header.oBJECT_ID = bulkCheckSecurityResponse1.objectId
                c_header.bULK_CHECK_SECURITY = bulkCheckSecurityResponse1.securityAccess
                c_header.eRROR_MESSAGE = bulkCheckSecurityResponse1.failureMessage
                c_header.oBJECT_TYPE = EnumeratorValues.ObjectType.TASK.objectType

                val status: String
                try {
                    // get() blocks this thread until the background insert finishes, so the dialog
                    // below is dismissed only after every header is saved.
                    status = task.execute(c_header).get()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    inner class SaveTaskChecklistHeader :
        AsyncTask<ChecklistHeader_Table?, Void?, String>() {
        /**
         * Only the first element is inserted; callers pass exactly one header.
         */
        override fun doInBackground(vararg `data`: ChecklistHeader_Table?): String {
            OfflineChecklistDatabase.getInstance(this@WbsLevelTaskWithBreadCrumbsActivity).offlineChecklistDao()
                .insertHeaderData(data[0])
            return getString(R.string.Str_Sign_Out_Successfully)
        }

        override fun onPostExecute(aVoid: String?) {
            super.onPostExecute(aVoid)
        }

    }

    override fun getChangeObjectReadStatusResponse(baseResponse: BaseResponse?) {
        try {
            // The dialog is dismissed before the response is checked, so it closes even when the
            // response is null and the catch handles it.
            progressDialog.dismiss()
            if (commonService.showError(baseResponse!!.errorMsg,
                    this)) {
                getProjectSettingsPresenter = GetProjectSettingsPresenter(this)
                // This requires smartFolderTaskDetailMove to be set. If it is null the call
                // throws, the catch below prints the error, and no project settings are requested.
                getProjectSettingsPresenter!!.getProjectSettings(smartFolderTaskDetailMove!!.projectID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getChangeObjectReadStatusResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getCheckLevelWbs(checkedList: List<SmartFolderTaskDetail>) {
        // Without the flag the stored list is simply replaced by the new selection.
        if (!checkSelectionFlag) {
            packageWbsLevelList.clear()
            packageWbsLevelList.addAll(checkedList)
        } else {
            if (packageWbsLevelList.size == 0) {
                packageWbsLevelList.addAll(checkedList)
            } else {
                // Mark checked tasks already present and copy their selection state over
                var match = false
                (0 until packageWbsLevelList.size).forEach { it2 ->
                    (0 until checkedList.size).forEach { it1 ->
                        if (checkedList[it1].taskID == packageWbsLevelList[it2].taskID) {
                            // This marks the caller's objects, and the second pass below reads the
                            // mark.
                            checkedList[it1].isTaskAdded = true
                            packageWbsLevelList[it2].isTaskLevelSelected =
                                checkedList[it1].isTaskLevelSelected
                            match = true
                        }
                    }
                }
                if (!match) {
                    packageWbsLevelList.addAll(checkedList)
                } else {
                    // Add new tasks and drop the first deselected entry on each pass
                    (0 until checkedList.size).forEach {
                        if (!checkedList[it].isTaskAdded) {
                            packageWbsLevelList.add(checkedList[it])
                        }
                        // The range is fixed when the loop starts, and removeAt shifts later items
                        // down. Breaking right after the removal keeps the index in bounds, and
                        // each checked item removes at most one deselected entry.
                        loop@ for (i in 0 until packageWbsLevelList.size) {
                            if (!packageWbsLevelList[i].isTaskLevelSelected) {
                                packageWbsLevelList.removeAt(i)
                                break@loop
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getCheckedTriggeredListResponse(
        dataResponse: DataResponse,
        objectId: Int
    ) {
        try {
            progressDialog.dismiss()
            // Only the first process detail is checked for errors; an empty processDetails throws
            // and is swallowed by the catch below.
            if ((dataResponse.processDetails[0] as ProcessDetail).errorDetails.size > 0) {
                commonService.showNucleusError(
                    (dataResponse.processDetails[0] as ProcessDetail).errorDetails,
                    this)
            } else {
                val checkListTriggerDetailsList = commonService.parseNucluesData(
                    dataResponse.dataList.tRIGGER_DETAILS, CheckListTriggerDetails()
                ) as MutableList<CheckListTriggerDetails>?
                if (checkListTriggerDetailsList == null) {
                    commonService.showToast(
                        getString(R.string.Str_No_CheckLists_Found),
                        this
                    )
                } else {
                    if (checkListTriggerDetailsList.size == 0) {
                        commonService.showToast(
                            getString(R.string.Str_No_CheckLists_Found),
                            this
                        )
                    } else {
                        // Both lists and the key removal are written in a single apply, so they
                        // are saved together before the checklist screen starts.
                        preferencesEditor = preferences.edit()
                        val gson = Gson()
                        val json = gson.toJson(checkListTriggerDetailsList)

                        val json2 = gson.toJson(tempTaskDetails)
                        preferencesEditor.putString(
                            "CheckListTriggerDetailsList",
                            json
                        )
                        preferencesEditor.putString(
                            "tempTaskDetails",
                            json2
                        )
                        preferencesEditor.remove("tempDocListForCHecklist")
                        preferencesEditor.apply()
                        val intent = Intent(
                            this,
                            CheckListActivity::class.java
                        )
                        intent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.objectType)
                        intent.putExtra("objectId", objectId)
                        // This needs at least one entry in tempTaskDetails. If it is empty the
                        // index throws, the catch below swallows it, and the screen is never
                        // opened.
                        intent.putExtra("projectId", tempTaskDetails[0].projectID)
                        intent.putExtra("projectNumber", tempTaskDetails[0].projectNumber)
                        intent.putExtra(
                            "projectDescription",
                            tempTaskDetails[0].projectDescription
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCheckedTriggeredListResponseError(error: String) {
        progressDialog.dismiss()
    }

    override fun getCheckedTriggeredListResponseErrorToOffline(error: String?) {
        progressDialog.dismiss()
    }
}
