package com.app.wrench.smartproject

import android.content.Intent
import android.view.View
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.VisibleColumnModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : BaseLocationCaptureActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding
    private var clickedOption = 0
    private lateinit var fromOperation: String
    private var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null
    private var networkScrolled = false
    private var paginationFlag = false
    var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? =
        null
    private var callback: MyActionModeCallbackTask? = null
    private var checkSelectionFlag = false
    override fun taskViewResponse(getSmartFolderTaskDetailsResponse: GetSmartFolderTaskDetailsResponse?) {
        // The body runs only when showError returns true for this error message. The progress
        // dialog is dismissed either way.
        if (commonService.showError(getSmartFolderTaskDetailsResponse!!.errorMsg, this)) {
            networkScrolled = false
            // Each response is one page and is appended, so the list grows across pages. It is
            // emptied only by the refresh handler.
            if (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails!!.isNotEmpty()) {
                wbsTaskCollectionList!!.addAll(getSmartFolderTaskDetailsResponse.smartFolderTaskDetails)
            }
            // An empty list is possible after a refresh cleared it and the reload returned
            // nothing. The notify call lets the adapter drop the rows it last drew.
            if (wbsTaskCollectionList!!.size == 0) {
                binding.noDataText.visibility = View.VISIBLE
                wbsLevelAndTaskListAdapter.notifyDataSetChanged()
            } else {
                binding.noDataText.visibility = View.GONE
                // Only the first page hands the adapter its listeners, action-mode callback and
                // selection flag. Later pages only pass the grown list.
                if (!paginationFlag) {
                    wbsLevelAndTaskListAdapter.setList(wbsTaskCollectionList!!,
                        this,
                        this,
                        callback,
                        fromOperation,
                        checkSelectionFlag)
                    wbsLevelAndTaskListAdapter.notifyDataSetChanged()
                } else {
                    wbsLevelAndTaskListAdapter.updateList(wbsTaskCollectionList!!)
                }
                // In the flat view, task-type entries are dropped from the list
                if (binding.viewSwitchRadioGroup.checkedRadioButtonId == R.id.flatViewRb) {
                    // This runs after every page, because each appended page can bring new
                    // task-type entries.
                    wbsTaskCollectionList?.removeIf { it?.taskWbsType == getString(R.string.str_task_type) }
                    wbsLevelAndTaskListAdapter.notifyDataSetChanged()
                }
            }
            binding.progressBar.visibility = View.GONE
        }
        progressDialog.dismiss()

    }

    /**
     * The "fail" flag is stored and levels still load from 0, so the list is shown without the
     * visible-column settings.
     */
    override fun wbsVisibleColumnError(error: String?) {
        progressDialog.dismiss()
        preferencesEditor = preferences.edit()
        preferencesEditor.putString("smartfolderVisibleColumnApi", "fail")
        preferencesEditor.apply()
        loadWbsLevels(0)
    }

    override fun wbsVisibleColumnList(
        visiblecolumnList: List<VisibleColumnModel>?,
        dataResponse: DataResponse?
    ) {
        progressDialog.dismiss()
        // Any exception here, including a null response or column list, is swallowed before
        // loadWbsLevels is reached.
        try {
            if (commonService.showError(dataResponse!!.errorMsg, this)) {
                // With an empty column list, the stored column JSON stays unchanged, and levels
                // still load.
                if (visiblecolumnList!!.isNotEmpty()) {
                    preferencesEditor = preferences.edit()
                    val visibleColumnsJson: String = Gson().toJson(visiblecolumnList)
                    preferencesEditor.putString(getString(R.string.taskVisibleColumns), visibleColumnsJson)
                    preferencesEditor.apply()
                }
                loadWbsLevels(0)
            }
        } catch (e: Exception) {
        }
    }

    override fun wbshSecuirtyResponse(checkSecurityResponse: CheckSecurityResponse?) {
        progressDialog.dismiss()
        if (commonService.showError(checkSecurityResponse!!.errorMsg, this)) {
            // The options map as follows: 0 opens a snag, 1 an issue, 2 a safety NCR, and any
            // other value a quality NCR. Project fields come only from the first selected task, so
            // selectedTasks must be non-null and non-empty. The whole selection is still passed
            // on.
            if (clickedOption == 0) {
                preferencesEditor = preferences.edit()
                preferencesEditor.putString(
                    "project_number_shrd",
                    selectedTasks!![0].projectNumber
                )
                preferencesEditor.apply()
                val intent = Intent(this, CreateSnagTabActivity::class.java)
                intent.putExtra("order_id", selectedTasks!![0].projectID.toString())
                intent.putExtra("From", "Task_defect_ncr")
                intent.putExtra("project_number", selectedTasks!![0].projectNumber)
                // A null description is sent as an empty string, so the next screen always
                // receives this extra.
                if (selectedTasks!![0].projectDescription != null) {
                    intent.putExtra(
                        "project_description",
                        selectedTasks!![0].projectDescription
                    )
                } else {
                    intent.putExtra("project_description", "")
                }
                intent.putExtra("fromCount", "status count")
                intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.objects)
                intent.putExtra("selectedTaskList", selectedTasks)
                startActivity(intent)
            } else if (clickedOption == 1) {
                preferencesEditor = preferences.edit()
                preferencesEditor.putString(
                    "project_number_shrd",
                    selectedTasks!![0].projectNumber
                )
                preferencesEditor.apply()
                val intent = Intent(this, CreateIssueTabActivity::class.java)
                intent.putExtra("order_id", selectedTasks!![0].projectID.toString())
                intent.putExtra("From", "Task_defect_ncr")
                intent.putExtra("project_number", selectedTasks!![0].projectNumber)
                if (selectedTasks!![0].projectDescription != null) {
                    intent.putExtra(
                        "project_description",
                        selectedTasks!![0].projectDescription
                    )
                } else {
                    intent.putExtra("project_description", "")
                }
                intent.putExtra("fromCount", "status count")
                intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.objects)
                intent.putExtra("selectedTaskList", selectedTasks)
                startActivity(intent)
            } else if (clickedOption == 2) {
                preferencesEditor = preferences.edit()
                preferencesEditor.putString(
                    "project_number_shrd",
                    selectedTasks!![0].projectNumber
                )
                // The NCR type travels through preferences, not the intent. It is written before
                // the activity starts. NCR intents carry no object_type_defect extra.
                preferencesEditor.putString("ncr_type", "safety")
                preferencesEditor.apply()
                val intent = Intent(this, CreateNcrTabActivity::class.java)
                intent.putExtra("order_id", selectedTasks!![0].projectID.toString())
                intent.putExtra("From", "Task_defect_ncr")
                intent.putExtra("project_number", selectedTasks!![0].projectNumber)
                if (selectedTasks!![0].projectDescription != null) {
                    intent.putExtra(
                        "project_description",
                        selectedTasks!![0].projectDescription
                    )
                } else {
                    intent.putExtra("project_description", "")
                }
                intent.putExtra("fromCount", "status count")
                intent.putExtra("selectedTaskList", selectedTasks)
                startActivity(intent)
            } else {
                preferencesEditor = preferences.edit()
                preferencesEditor.putString(
                    "project_number_shrd",
                    selectedTasks!![0].projectNumber
                )
                preferencesEditor.putString("ncr_type", "quality")
                preferencesEditor.apply()
                val intent = Intent(this, CreateNcrTabActivity::class.java)
                intent.putExtra("order_id", selectedTasks!![0].projectID.toString())
                intent.putExtra("From", "Task_defect_ncr")
                intent.putExtra("project_number", selectedTasks!![0].projectNumber)
                if (selectedTasks!![0].projectDescription != null) {
                    intent.putExtra(
                        "project_description",
                        selectedTasks!![0].projectDescription
                    )
                } else {
                    intent.putExtra("project_description", "")
                }
                intent.putExtra("fromCount", "status count")
                intent.putExtra("selectedTaskList", selectedTasks)
                startActivity(intent)
            }
            // Action mode is cleared only after a response that passed showError. A security error
            // leaves the selection in place.
            wbsLevelAndTaskListAdapter.clearActionMode()
        }
    }

    override fun wbshSecurityError(error: String?) {
        progressDialog.dismiss()
    }

    /**
     * Being sticky, this also receives an event posted before this activity registered.
     */
    @Subscribe(sticky = true)
    fun workflowRefreshEvent(event: WorkFlowRefreshEvent) {
        // Pagination is reset and the list emptied first, so the reload starts a fresh first page
        // instead of appending to stale rows.
        resetPaginationValues()
        wbsTaskCollectionList?.clear()
        progressDialog.show()
        loadSmartFolderDetails()
        // Removing the sticky event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event)

    }

    companion object
}
