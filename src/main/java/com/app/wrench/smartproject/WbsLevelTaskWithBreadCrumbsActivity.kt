/*
 * Lets the user browse a project's WBS either as a breadcrumb hierarchy or as a flat list, select
 * rows, and act on the selection from an action-mode menu. Start-up runs onCreate, then
 * initialize, then loadApiCalls, which resolve the project, then its WBS id, then the visible
 * columns, before calling loadWbsLevels. The first loadWbsLevels call restores the saved view type
 * by checking a radio button, and the radio listener then does the real reload. Each level reload
 * fills wbsTaskCollectionList and breadCrumbList from the WBS details response and then requests
 * the folder's tasks, whose pages taskViewResponse appends as the list scrolls. Presenter
 * callbacks on the activity drive almost every step and share progressDialog, the pagination
 * counters, parentChild and parentId, and selectedTasks with matchingNotfound. When fromOperation
 * names the defect or timesheet flow, the screen instead collects levels into packageWbsLevelList
 * and hands them back in a sticky TaskWbsLevelsEvent.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.adapter.WbsLevelBreadCrumbsAdapter
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_task_tree_item_table
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity
import com.app.wrench.smartproject.event.DismissDialogEvent
import com.app.wrench.smartproject.event.ImageDataCamera
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent
import com.app.wrench.smartproject.event.WorkflowOperationEvent
import com.app.wrench.smartproject.fileChooser.FileUtils
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper
import com.app.wrench.smartproject.holder.SearchTreeItemHolder
import com.app.wrench.smartproject.interfaces.CustomDialogPercentageManualRuleDialogListener
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener
import com.app.wrench.smartproject.interfaces.RelatedItemDialogSingleSelectionListener
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.LinkedPoInfo
import com.app.wrench.smartproject.model.Offline.OfflineFolder
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse
import com.app.wrench.smartproject.model.Security.SecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.VisibleColumnModel
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.project.ProjectSettings
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter
import com.app.wrench.smartproject.presenter.CheckListPresenter
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import com.app.wrench.smartproject.presenter.HomePagePresenter
import com.app.wrench.smartproject.presenter.SecurityPresenter
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import com.app.wrench.smartproject.use_case.CommitmentCache
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase
import com.app.wrench.smartproject.viewmodels.WbsLevelTaskViewModel
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.unnamed.b.atv.model.TreeNode
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for browsing WBS levels and tasks along a breadcrumb trail. Selected tasks can be sent on
 * for approval or other actions, but only when they all belong to one project.
 *
 * Shows the snag, issue and nonconformance options as a bottom sheet for the selected tasks. An
 * option appears only when its module is licensed.
 */
@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : Hilt_WbsLevelTaskWithBreadCrumbsActivity(),
    WbsSelectLevelView, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    //region Variable Declaration
    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding

    /**
     * Two list layouts. Hierarchy shows one WBS level at a time under the breadcrumb strip. Flat
     * hides the breadcrumbs and shows the compose view. onViewSwitchRadioGroupChanged sets the
     * current one.
     */
    internal enum class ViewType { Hierarchy, Flat }

    /**
     * The first loadWbsLevels call flips this through getAndSet, so only that call restores the
     * saved view type and every later call fetches WBS details instead.
     */
    val isInitCompleted = AtomicBoolean(false)
    /**
     * Levels chosen in the defect or timesheet flow. The intent bundle seeds it, getCheckLevelWbs
     * merges into it, getWbsDetailsResponse ticks matching rows from it, and onProceedClick or
     * postTaskWbsLevelsEvent posts it back.
     */
    private lateinit var packageWbsLevelList: MutableList<SmartFolderTaskDetail>


    /**
     * getSmartFolderTaskDetails and loadWbsLevelAndTaskList remove their observer from its
     * LiveData on success, so a later emission does not append the same rows a second time.
     */
    private val wbsViewModel: WbsLevelTaskViewModel by viewModels()
    /**
     * Compose state, so content that reads it recomposes whenever setSelectedViewType changes the
     * value.
     */
    internal var selectedViewType by mutableStateOf(ViewType.Hierarchy)

    /**
     * True while the breadcrumb panel is expanded. onExpandClick toggles it, and heightManagement
     * reads it to choose between the fixed 40dp strip and layoutHeightManagement.
     */
    private var flagExpanded: Boolean = true



    @Inject
    lateinit var validateTimesheetEntryUseCase: ValidateTimesheetEntryUseCase

    /**
     * Created in initialize with the activity cast to WbsSelectLevelView as its view.
     */
    lateinit var presenterHomepage: HomePagePresenter
    /**
     * Attachment kind passed to uploadDocumentNewApi and to PhotoEditing.
     * getSecurityConfigurationView sets it to "Related Item Task List" before asking for upload
     * permissions.
     */
    var AttachType = ""
    /**
     * Built in initialize. Most requests show it and their response or error callback dismisses
     * it, so any new request path needs a dismiss on both outcomes or the dialog stays up.
     */
    lateinit var progressDialog: TransparentProgressDialog
    /**
     * Raw WBS entries from the latest details response; they are copied into SmartFolderTaskDetail
     * rows before the adapter sees them.
     */
    private var wbsTaskList: MutableList<WBSTaskCollection>? = null
    /**
     * Main list adapter. It holds the row selection that fetchSelectedData returns to the
     * action-mode menu and to the selection checks.
     */
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    /**
     * Shows breadCrumbList. Every change to that list is followed by setList and
     * notifyDataSetChanged on this adapter.
     */
    private lateinit var wbsLevelBreadCrumbsAdapter: WbsLevelBreadCrumbsAdapter
    /**
     * False for the first page, so taskViewResponse hands the whole list to setList.
     * performPagination sets it, so later pages go through updateList instead.
     */
    private var paginationFlag = false
    /**
     * The task list's LinearLayoutManager, which the scroll listener reads for the child and item
     * counts.
     */
    var layoutManager1: RecyclerView.LayoutManager? = null
    /**
     * Makes targetFolderId use Folder_Number_wbs instead of folderId, and is forwarded to the task
     * detail and search screens.
     */
    var from_dashboard = true
    /**
     * Optional criteria from the intent. It is placed in front of the parent clause exactly as
     * given, with no separator added between them.
     */
    private var filterCriteria = ""
    /**
     * Smart folder number from the intent. It defaults to 0 and goes out with every task page
     * request.
     */
    var folderId: Int? = 0
    /**
     * Folder number used in place of folderId whenever from_dashboard is true.
     */
    private var Folder_Number_wbs: Int? = 0
    /**
     * Criteria id from the intent. The send action compares it with MyTaskWorkspace, and the
     * workflow sheet receives it.
     */
    var Folder_Criteria_Id :Int = 0
    /**
     * Path from the root to the current level. After a parent-mode load its first entry is a
     * placeholder whose only field set is the root-level name.
     */
    private var breadCrumbList: MutableList<SmartFolderTaskDetail>? = null
    /**
     * Task id whose children are listed while parentChild holds the child string. 0 means the top
     * level.
     */
    private var parentId: Int? = 0
    /**
     * WBS of the project. 0 means it is not yet known, which makes loadApiCalls look it up by
     * project first.
     */
    private var wbsID: Int? = 0
    /**
     * Project from the intent. 0 makes loadApiCalls open the project picker first.
     */
    private var projectId: Int? = 0
    /**
     * Page index that starts at 1. The scroll listener increments it before calling
     * performPagination, and resetPaginationValues sets it back to 1.
     */
    private var pageNum = 1
    /**
     * Rows asked for in each task page request.
     */
    private var pageSize = 20
    /**
     * Number of the chosen project. It is passed on to the approve quantity screen.
     */
    private var orderNumber: String? = ""
    // [START] Smart Folder Filter Related Fields
    private var parentChild: String? = ""
    /**
     * Placeholder until the intent supplies Folder_Name. initialize saves it to preferences, and
     * the folder dialog uses it as the default name.
     */
    var folderName: String = "test"
    /**
     * Latch for scroll paging. While it is true, no page is requested until the item count grows
     * past previousTotal.
     */
    private var isloading: Boolean = true
    /**
     * Option flags for the defect and nonconformance sheet. The license responses set them to
     * true, and no shown code sets them back, so an option shown once stays on for later sheets in
     * this activity.
     */
    var snagVisible: Boolean = false
    var ncrQualityVisible: Boolean = false
    var ncrSafetyVisible: Boolean = false
    var issueVisible: Boolean = false
    /**
     * Item count recorded when the last page request was let through. A larger count means that
     * page has arrived.
     */
    private var previousTotal = 0
    /**
     * A new page is requested once at most this many more rows remain below the first visible one
     * than are on screen.
     */
    private var view_threshold = 20
    private var totalItemCount = 0
    private var visibleItemCount = 0
    private var pastVisibleItems = 0
    /**
     * Makes the next scroll callback request a page whatever the scroll direction. The listener
     * sets it, and a task page arriving clears it.
     */
    var networkScrolled: Boolean = false
    /**
     * Task that forNow opens or updates on the online path. forNow returns early when it is null.
     */
    var smartFolderTaskDetailMove: SmartFolderTaskDetail? = null
    /**
     * Task chosen in callDialog for link and refer operations. moveToDynamicForm and
     * linkAndReferDocument read it.
     */
    var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null
    /**
     * Backing list of the main adapter. Level rows from WBS details come first and task pages are
     * appended after them, so every reload clears it before starting.
     */
    var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = null
    /**
     * Multi-selection flag from the intent in the picker flow. It switches getCheckLevelWbs from
     * replacing the chosen levels to merging into them.
     */
    private var checkSelectionFlag: Boolean = false
    companion object {
        /**
         * Same value as the private REQUEST_CODE further down. onActivityResult compares with that
         * member, and showChooser passes the literal.
         */
        const val REQUEST_CODE = 6384
    }
    /**
     * Compose state. When getIds() is not empty, loadSmartFolderDetails lists the children of all
     * those ids instead of one parent.
     */
    internal var selectState by mutableStateOf(SelectState())
    /**
     * Header label that shows the WBS reference number once it is known. Its trimmed text goes to
     * the approve screen.
     */
    private var headerTextview: TextView? = null
    /**
     * Approve-quantity button. It is shown when approve_button_enabled is set and hidden in the
     * picker flow.
     */
    private var approveQuantity: ImageView? = null
    /**
     * Copies of the selected tasks built by the approve, defect and quantity checks. The defect
     * screens take project id, number and description from its first entry.
     */
    var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null
    /**
     * Single task from taskBasicDetailsResponse, sent for a quantity update.
     * getProjectSettingsResponseWbs falls back to it when selectedTasks is null or empty.
     */
    val selectListQuantityOnly: MutableList<SmartFolderTaskDetail> = arrayListOf()

    /**
     * Settings presenter with the activity as its view. The online branch of
     * callProjectSettigsPresenter uses it.
     */
    var getProjectSettingsPresenter: GetProjectSettingsPresenter? = null
    /**
     * Index into the current selection during the offline settings chain in forNow. It is reset to
     * 0 before the chain starts.
     */
    var projectSettingCounter: Int = 0
    /**
     * Option picked in the defect sheet: 0 snag, 1 issue, 2 nonconformance safety, 3
     * nonconformance quality. wbshSecuirtyResponse branches on it.
     */
    var clickedOption: Int = 0
    /**
     * Intent extra. The str_from_defect and time_sheet values turn the screen into a level picker.
     */
    private var fromOperation: String = ""
    /**
     * Object type sent with custom property requests and written into the custom_property_table
     * rows.
     */
    var customPropertyObjectType: Int = 48
    /**
     * When true, moveForwardtoFolderDialog does nothing. The offline action sets it to false
     * before its chain starts.
     */
    var diffProjectId: Boolean = false
    /**
     * Key of the custom property request in flight. Its response replaces the stored rows with
     * this object_id.
     */
    var taskGenoKeyy: Int = 0
    /**
     * Keys that getNextCustomPropertyData works through one request at a time, with
     * customPropertyKeyIndex as the cursor.
     */
    var customPropertyGenoKeys: List<Int> = ArrayList()
    var customPropertyKeyIndex: Int = 0
    /**
     * The selection checks set this when a selected task belongs to a project other than the first
     * task's. The option handlers refuse to continue while it is true.
     */
    var matchingNotfound: Boolean? = false
    /**
     * moveToSearchPage sets its selection source from linkTypeSelected, then stores it as JSON in
     * preferences.
     */
    var existingAttachCustom: ExistingAttachCustom = ExistingAttachCustom()
    /**
     * Created in initialize and handed to the adapter on every setList call.
     */
    var callback: MyActionModeCallbackTask? = null

    //endregion
    fun permissionStart(type: String) {
        // Asks for the whole upload permission set in one Dexter request. onSameThread runs the
        // listener on the calling thread.
        Dexter.withContext(this)
            .withPermissions(
                *commonService.permissions(
                    EnumeratorValues.PermissionType.Upload.permissionType
                )
            ).withListener(object : MultiplePermissionsListener {
                // If all permissions are granted, a ChooserDialog for type opens. A permanent
                // denial opens the settings dialog. Any other denial ends with no UI.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // let the user choose an upload source
                        val chooserDialog =
                            ChooserDialog(this@WbsLevelTaskWithBreadCrumbsActivity, type)
                        chooserDialog.callFinish = false
                        // The listener receives the activity and the same type string the chooser
                        // was opened with.
                        chooserDialog.setChooserDialogListener(
                            WbsLevelTaskWithBreadCrumbsActivityPermissionStart1OnPermissionsChecked1(
                                this@WbsLevelTaskWithBreadCrumbsActivity,
                                type
                            )
                        )
                        chooserDialog.show()
                    } else if (report.isAnyPermissionPermanentlyDenied)
                        commonService.showSettingsDialog(this@WbsLevelTaskWithBreadCrumbsActivity)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    // Lets the system prompt go ahead without showing a rationale first.
                    token.continuePermissionRequest()
                }
            }).withErrorListener(PermissionErrorListener()).onSameThread().check()
    }

    /**
     * Ids of selected tasks that already have a row in update_bulk_progress_table. The offline
     * action fills it, and moveForwardtoFolderDialog strips these tasks from the selection.
     */
    val taskListWithOfflineData: MutableList<Int> = ArrayList<Int>()
    /**
     * The selection as it was when the offline action ran. Later offline callbacks send their
     * checklist and copy-security requests for these tasks, even if the adapter selection has
     * changed since.
     */
    val selectListBackUp: MutableList<SmartFolderTaskDetail> = ArrayList<SmartFolderTaskDetail>()

    /**
     * One entry per offline settings response. The whole list is written to project_settings_table
     * when the chain ends.
     */
    var bulkUpdateProjectDetailsList: MutableList<BulkUpdateProjectDetails> = ArrayList()


    fun callProjectSettigsPresenter(fromWhere: String, selectList: List<SmartFolderTaskDetail>) {
        // The source is saved first, so the preference reflects this call even when the list is
        // empty and no request goes out.
        preferencesEditor = preferences.edit()
        preferencesEditor.putString("fromOnlineOrOffline", fromWhere)
        preferencesEditor.apply()

        // Online: one request for the first task's project, answered through the activity's
        // settings callbacks.
        if (fromWhere.equals("online", ignoreCase = true) && selectList.isNotEmpty()) {
            if (selectList[0].projectID != null) {
                progressDialog.show()
                getProjectSettingsPresenter!!.getProjectSettings(selectList[0].projectID.toInt())
            } else {
                commonService.showToast("No project id.", this)
            }
        }

        // Offline: the collected list and the counter restart, and forNow then requests the
        // remaining projects one after another.
        if (fromWhere.equals("offline", ignoreCase = true) && selectList.isNotEmpty()) {
            bulkUpdateProjectDetailsList = ArrayList()
            projectSettingCounter = 0
            // This presenter passes the response to forNowResult, which throws if the response is
            // null.
            val presenter = GetProjectSettingsPresenter { response ->
                forNowResult(response, "offline")
            }
            presenter.getProjectSettings(selectList[0].projectID.toInt())
            progressDialog.show()
        }
    }

    private fun callProjectSettigsPresenter() {
        // Uses the screen's projectId rather than any task's project. The activity is the
        // presenter's view.
        val presenter = GetProjectSettingsPresenter(this)
        presenter.getProjectSettings(projectId!!)
        progressDialog.show()
    }


    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Sticky and delivered on the main thread, so a dismissal posted while the screen was away is
     * handled when it registers again. onStop removes the sticky copy so it runs once.
     */
    fun onEvent(event: DismissDialogEvent) {

        switchToNormalView()

    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Handles Reassign and Forward; any other operation name does nothing. Both branches
     * dereference the task list with !!, so a null list throws.
     */
    fun onEvent(workflowOperationEvent: WorkflowOperationEvent) {

        if (workflowOperationEvent.workflowOperation.equals(
                getString(
                    R.string.Str_reassign
                ), ignoreCase = true
            )
        ) {

            // Reassign works on the first task only, whatever the size of the selection.
            val intent = Intent(
                this@WbsLevelTaskWithBreadCrumbsActivity, ReassignActivity::class.java)
            intent.putExtra(
                "ObjectID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].taskID!!
            )
            intent.putExtra(
                "routingSubID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].routingSubId!!
            )
            intent.putExtra(
                "routingID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].routingId!!
            )

            intent.putExtra(
                "runID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].runId!!
            )
            intent.putExtra(
                "ProjectId",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID!!
            )
            intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.objectType)
            startActivity(intent)
            clearActionMode()

        }

        else if (workflowOperationEvent.workflowOperation.equals(
                getString(
                    R.string.Str_Forward
                ), ignoreCase = true
            )
        ) {

            // Every task in the event becomes one SelectedObjects carrying its routing, routing
            // sub and run ids.
            val selectedObjectsList: MutableList<SelectedObjects> = java.util.ArrayList()
            for (forwardIndex in workflowOperationEvent.smartFolderTaskDetailsList!!.indices) {
                val selectedObjects = SelectedObjects()
                selectedObjects.objectId =
                    workflowOperationEvent.smartFolderTaskDetailsList!![forwardIndex].taskID
                selectedObjects.routingId =
                    workflowOperationEvent.smartFolderTaskDetailsList!![forwardIndex].routingId
                selectedObjects.routingSubId =
                    workflowOperationEvent.smartFolderTaskDetailsList!![forwardIndex].routingSubId
                selectedObjects.runId =
                    workflowOperationEvent.smartFolderTaskDetailsList!![forwardIndex].runId
                selectedObjectsList.add(selectedObjects)
            }

            val projectIDIdentifyByString =
                -2 // stands in for a missing or mixed project id

            // Writes -2 into the event's own task objects where projectID is null, so any later
            // reader of those objects sees -2.
            for (i in workflowOperationEvent.smartFolderTaskDetailsList!!.indices) {
                if (workflowOperationEvent.smartFolderTaskDetailsList!![i].projectID == null) {
                    workflowOperationEvent.smartFolderTaskDetailsList!![i].projectID =
                        projectIDIdentifyByString
                }
            }

            // A single task forwards with its own project id, which may now be -2.
            if (workflowOperationEvent.smartFolderTaskDetailsList!!.size == 1) {
                commonService.startWorkflowForward(
                    this@WbsLevelTaskWithBreadCrumbsActivity,
                    selectedObjectsList,
                    EnumeratorValues.ObjectType.TASK.objectType,
                    workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID!!
                )
            } else {
                // Several tasks forward with their shared project id, or with -2 when any id
                // differs from the first. For example, ids 5, 5, 7 give -2, and 5, 5, 5 give 5.
                val firstListProjectId=workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID

                var checkProjectIdForAllItem = true

                for (i in 1 until workflowOperationEvent.smartFolderTaskDetailsList!!.size) {
                    if (! (firstListProjectId== workflowOperationEvent.smartFolderTaskDetailsList!![i].projectID)) {
                       checkProjectIdForAllItem = false
                    }
                }

                if (checkProjectIdForAllItem){
                    commonService.startWorkflowForward(
                        this@WbsLevelTaskWithBreadCrumbsActivity,
                        selectedObjectsList,
                        EnumeratorValues.ObjectType.TASK.objectType,
                        workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID!!
                    )
                }
                else{
                    commonService.startWorkflowForward(
                        this@WbsLevelTaskWithBreadCrumbsActivity,
                        selectedObjectsList,
                        EnumeratorValues.ObjectType.TASK.objectType,
                        projectIDIdentifyByString
                    )
                }



            }

            // Both forward paths end the action mode afterwards.
            clearActionMode()
        }


    }

    /**
     * Flat-view rows, built asynchronously by loadWbsLevelForFlatView. The list stays empty until
     * that response arrives.
     */
    var wbsTaskHierarchyItems = emptyList<WbsTaskHierarchyItem>()


    /**
     * Related document picked in getTaskRelatedDocumentView. The securityType 29 branch of
     * getSecurityResponse reads it with !!.
     */
    var relatedDocumentsDetailGlobalKeep: RelatedDocumentsDetail? = null
    /**
     * Crumbs waiting for the next WBS details response. In child mode that response appends them
     * to breadCrumbList and then clears this list.
     */
    private var tempChildList: MutableList<SmartFolderTaskDetail>? = null
    /**
     * Saved into preferences together with the checklist triggers. Its first entry supplies the
     * project extras for CheckListActivity, so it must not be empty when checklists are found.
     */
    var tempTaskDetails = emptyList<SmartFolderTaskDetail>()

    /**
     * Radio id applied last. It stays -1 until the first selection, which is applied without
     * asking for confirmation.
     */
    private var previousCheckedId = -1

    // [END] Smart Folder Filter Related Fields
    private var documentAddPresenter: DocumentAddPresenter? = null
    /**
     * Defect and nonconformance options from the latest license response. Each response rebuilds
     * it, sorts it and turns it into the visibility flags.
     */
    private var moduleNcrListsToDisplay: ArrayList<ModuleNcrListsDisplayCustom>? = null
    /**
     * initialize sets this together with obj_sub_type from the attached_comment_task preference,
     * and every upload receives both. Any value other than "true" or "false" leaves both at 0.
     */
    var obj_type = 0
    var obj_sub_type = 0



    fun permissionStart(source: String, destination: String?) {
        // Exceptions while building the request are printed and dropped. The listener receives
        // source and the activity; destination is not passed to it.
        try {
            Dexter.withContext(this)
                .withPermissions(
                    *commonService.permissions(
                        EnumeratorValues.PermissionType.Upload.permissionType
                    )
                ).withListener(
                    PermissionsCheckListener(
                        source,
                        this
                    )
                ).withErrorListener(WbsLevelTaskWithBreadCrumbsActivityPermissionStart2())
                .onSameThread()
                .check()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Destination chosen in callDialog, such as "Link", "Refer" or "Document".
     * getGenealogySettingsResponse and onOptionSelected branch on it.
     */
    var linkReferOperation: String = ""
    /**
     * "Document" or "Form", set by onOptionSelected. getGenealogyList and moveToSearchPage read
     * it.
     */
    var linkTypeSelected: String = ""



    //region Folder and  Document Selection Workflow based click
    private fun switchToNormalView() {

       // Refreshes the checklist flags of the selected tasks, then ends selection mode. Without a
       // connection it writes a log entry and skips the refresh.
       progressDialog.show()

        // The selection is read before the action mode is cleared at the end. The clearing happens
        // synchronously, while the responses arrive later.
        val selectList: List<SmartFolderTaskDetail> = commonService.convertListToMutableList(wbsLevelAndTaskListAdapter.fetchSelectedData())



        if (commonService.isClientOnline(this)) {

            if (selectList.isNotEmpty()) {
                // Counts answered requests plus tasks without an id, and the dialog closes when
                // the count reaches the selection size. For example, with 3 tasks of which one has
                // no id, the count is 1 at once and the two responses bring it to 3.
                var counterItemPassApi: Int = 0

                for (item in selectList) {

                    if (item.taskID != null) {

                        // A task whose response has at least one checklist gets both checklist
                        // flags set, and one with none gets both cleared. A null response leaves
                        // the flags unchanged but still counts.
                        val getTaskAdditionalInfoPresenter =
                            GetTaskAdditionalInfoPresenter() { response ->

                                counterItemPassApi++

                                if (response != null) {
                                    if (response.checkList != null && response.checkList.size > 0) {
                                        item.setCanCheckListFilled(true)
                                        item.setCanAddCheckList(true)
                                    } else {
                                        item.setCanCheckListFilled(false)
                                        item.setCanAddCheckList(false)
                                    }
                                }

                                // If a request never answers, the count stays short and the dialog
                                // stays up.
                                if (counterItemPassApi == selectList.size) {
                                    progressDialog.dismiss()

                                }


                            }

                        getTaskAdditionalInfoPresenter.getTaskAdditionalInfo(
                            item.taskID!!
                        )

                    } else {
                        // Tasks without an id count as done at once, so a selection with no ids
                        // closes the dialog inside the loop.
                        counterItemPassApi++
                        if (counterItemPassApi == selectList.size) {
                            progressDialog.dismiss()


                        }
                    }




                }

            } else {
                progressDialog.dismiss()
            }





        } else {
            // Offline: no refresh happens, only a log entry.
            progressDialog.dismiss()

            LogFileSingleTonHelper.getInstance().setData(
                EnumeratorValues.LogActionType.Click.logActionType,
                "Offline in task Details Activity (Task info getdata not Call )"
            )

        }



        // Runs before any response arrives, so the responses update the task objects after
        // selection mode has ended.
        wbsLevelAndTaskListAdapter.clearActionMode()
        callback?.actionMode?.finish()



    }
    //endregion


@SuppressLint("StringFormatMatches")
fun clearActionMode() {
    // Does nothing when no action mode is showing. Otherwise it resets the title to the zero count
    // and finishes the mode, which runs onDestroyActionMode.
    val actionMode = callback?.actionMode
    if (actionMode != null) {
        actionMode.title = String.format(getString(R.string.Str_of_Str), "0")
        actionMode.finish()
    }
}

/**
 * The callback reaches into the activity's adapter, so the adapter must be initialized before any
 * action mode is started or destroyed.
 *
 * Holds a reference to the activity because every menu action reads the adapter, services and
 * preferences from it.
 */
class MyActionModeCallbackTask(
    private val activity: WbsLevelTaskWithBreadCrumbsActivity
) : ActionMode.Callback {
    // the action mode currently shown, if any
    var actionMode: ActionMode? = null

    // ActionMode.Callback::onCreateActionMode
    override fun onCreateActionMode(
        mode: ActionMode,
        menu: Menu
    ): Boolean {
        // Kept so that clearActionMode and switchToNormalView can finish this mode later.
        actionMode = mode
        val inflater = mode.menuInflater
        inflater.inflate(R.menu.wbs_level_menu, menu)
        // The approve entry becomes visible when approve_button_enabled is set. Otherwise it keeps
        // the visibility given by the menu resource.
        val itemApprove = menu.findItem(R.id.actionbar_approve)


        if (activity.preferences.getBoolean(activity.getString(R.string.approve_button_enabled),false)) {
            itemApprove.isVisible = true
        }

        // Returning true shows the mode.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false reports that the menu was not changed when the mode is refreshed.
        return false
    }

    // ActionMode.Callback::onDestroyActionMode
    override fun onDestroyActionMode(mode: ActionMode) {

        // Runs however the mode ends, including through finish() in clearActionMode. The adapter
        // is told first, then the stored reference is dropped.
        activity.wbsLevelAndTaskListAdapter.clearActionMode()

        mode.finish()
        // With the reference gone, later clearActionMode calls do nothing.
        actionMode = null
        val window: Window = activity.window

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    // ActionMode.Callback::onActionItemClicked
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Every branch falls through to return false, and any exception is turned into a string
        // and dropped.
        try {
            when (item.itemId) {

                // Approve, defect and quantity each validate the adapter's current selection
                // before anything opens.
                R.id.actionbar_approve -> {
                    val selectListCollection = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                    activity.checkProjectForApprove(selectListCollection)
                }

                R.id.actionbar_defect_nc -> {
                    val selectListCollection = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                    activity.checkSelectedTasks(selectListCollection)
                }

                R.id.actionbar_qty -> {
                    val selectListCollection = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                    activity.checkSelectedQuantityTasks(selectListCollection)
                }

                R.id.actionbar_workflow_operation -> {
                    // Needs a connection; without one the tap is silently ignored.
                    if (activity.commonService.checkConnection()) {

                        // The selected tasks go in as the second list, and the document list stays
                        // empty.
                        val selectListCollection: List<SmartFolderDocDetails> = listOf()
                        val selectedlist =
                            activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                        val objectType = EnumeratorValues.ObjectType.TASK.objectType
                        val handling = activity.Folder_Criteria_Id

                        val workflowOperationsBottomSheet = WorkflowOperationsBottomSheet(
                            selectListCollection,
                            selectedlist,
                            objectType,
                            handling
                        )
                        workflowOperationsBottomSheet.show(activity.supportFragmentManager, workflowOperationsBottomSheet.tag)
                    }
                }

                // Builds the start request from rows of wbsTaskCollectionList flagged isSelected,
                // not from fetchSelectedData. Login and token come from the "mypref" preferences.
                R.id.actionbar_send -> {
                    val sharedPreferences = MyApplication.getAppContext()
                        .getSharedPreferences("mypref", Context.MODE_PRIVATE)
                    val login = sharedPreferences.getString("Login", null)
                    val token = sharedPreferences.getString("Token", null)
                    val objectInfoRequest = ObjectInfoRequest()
                    val objnew: MutableList<SelectedObjects> = ArrayList()
                    if (activity.wbsTaskCollectionList != null) {
                        val selectList: List<SmartFolderTaskDetail?>? =
                            activity.wbsTaskCollectionList?.filter { it != null && it.isSelected }
                        if (selectList != null) {
                            for (i in selectList.indices) {
                                val objValue = SelectedObjects()
                                objValue.objectId = selectList[i]!!.taskID
                                objValue.routingSubId = selectList[i]!!.routingSubId
                                objValue.routingId = selectList[i]!!.routingId
                                objValue.runId = selectList[i]!!.runId
                                objnew.add(objValue)
                            }
                        }
                    }
                    objectInfoRequest.objectIds = objnew
                    objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.objectType)
                    objectInfoRequest.loginName = login
                    objectInfoRequest.token = token
                    // In MyTaskWorkspace, checkTask vets the tasks first. A null result starts the
                    // workflow; any other result is shown as an HTML message that cannot be
                    // cancelled.
                    if (activity.Folder_Criteria_Id == EnumeratorValues.FolderCriteria.MyTaskWorkspace.folderCriteria) {

                        val sentTasks = ArrayList(activity.wbsTaskCollectionList?.filter { it.isSelected } ?: emptyList())
                        val resultMessage: String? = activity.commonService.checkTask(sentTasks)
                        if (resultMessage == null) {
                            activity.commonService.startWorkflow(activity,objectInfoRequest, EnumeratorValues.ObjectType.TASK.objectType)
                        } else  {
                            val resultDialog = CustomHtmlDialog(activity,resultMessage)
                            resultDialog.setCanceledOnTouchOutside(false)
                            resultDialog.setCancelable(false)
                            resultDialog.show()
                            resultDialog.setCustomHtmlDialogListener(WbsLevelTaskWithBreadCrumbsActivityMyActionModeCallbackTaskOnActionItemClicked3())
                        }
                    }
                    else {
                        activity.commonService.startWorkflow(activity,objectInfoRequest, EnumeratorValues.ObjectType.TASK.objectType)
                    }
                }

                R.id.actionbar_offline -> {
                    // Reads every stored task, sorts them, and keeps the ids that are also in the
                    // selection.
                    val dbWrite = DB(activity)
                    dbWrite.openDatabase()
                    val collection: MutableList<SmartFolderTaskDetail> = dbWrite.allSmartFolderTaskLabels as MutableList<SmartFolderTaskDetail>
                    collection.sort()
                    val diff: List<SmartFolderTaskDetail> = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()

                    // Ids are compared as strings. For example, stored ids 3 and 8 with selected
                    // ids 8 and 9 give [8].
                    val taskidList: MutableList<Int> = ArrayList()

                    // Collect the stored task ids that are among the selected tasks
                    for (i in collection.indices) {
                        for (j in diff.indices) {
                            if (collection[i].taskID.toString()
                                    .equals(diff.elementAt(j).taskID.toString(), ignoreCase = true)
                            ) {
                                val data = collection[i].taskID
                                taskidList.add(data)
                            }
                        }
                    }
                    // Refilled with the ids that also have a row in update_bulk_progress_table.
                    // The first returned row's id is taken for each query.
                    activity.taskListWithOfflineData.clear()
                    for (i in taskidList.indices) {
                        // The id is concatenated into the query text.
                        val checkDataQuery =
                            "SELECT  * FROM update_bulk_progress_table where TaskID = '" + taskidList[i] + "' "
                        val checkDataList: List<SmartFolderTaskDetail> =
                            dbWrite.getAllUpdateBulkProgressLabels(checkDataQuery)

                        if (checkDataList.isNotEmpty()) {
                            activity.taskListWithOfflineData.add(checkDataList[0].taskID)
                        }
                    }
                    val projectIdsList = ArrayList<String>()
                    for (i in collection.indices) {
                        if (collection[i].folderName != null && !collection[i].folderName.equals("", ignoreCase = true)) {
                            projectIdsList.add(collection[i].folderName)
                        }
                    }
                    val hashSet = HashSet(projectIdsList)
                    projectIdsList.clear()
                    projectIdsList.addAll(hashSet)
                    // Takes the snapshot that the later offline callbacks use, clears
                    // diffProjectId, and starts the offline settings chain.
                    activity.selectListBackUp.clear()
                    activity.selectListBackUp.addAll(diff)
                    activity.diffProjectId=false
                    activity.callProjectSettigsPresenter( "offline",diff)
                }

                else -> { return false }
            }
        } catch (e1: Exception) {
            // Errors are discarded, and the menu still returns false.
            val exception = e1.toString()
        }
        return false
    }

        var processId = 0


}

    private fun backButtonVisibility() {
        // Rules for the back link: a single crumb hides it only when that crumb is the root
        // placeholder, an empty list hides it, and two or more crumbs show it.
        if (breadCrumbList!!.size == 1) if (breadCrumbList!![0].taskName == getString(R.string.Str_root_level)) binding.backToPrevLevel.visibility =
            View.GONE else binding.backToPrevLevel.visibility = View.VISIBLE else binding.backToPrevLevel.visibility =
            if (breadCrumbList!!.isEmpty()) View.GONE else View.VISIBLE
    }



    private fun callGenealogySettingsApi(GenealogySettings: Int) {
        // The activity is the presenter's view, and the genealogy settings callbacks dismiss the
        // dialog.
        progressDialog.show()
        CommonServicePresenter(this).getGeneologySettings(GenealogySettings , null)
    }

    private fun callsecurityNcr(projectId: Int, getTempKey: Int) {
        // Checks the chosen object's security for the project. wbshSecuirtyResponse then uses
        // clickedOption to decide which screen opens.
        progressDialog.show()
        SecurityPresenter(this).getSingleSecurityValue(getTempKey,projectId,0)
    }



    private fun checkProjectForApprove(fetchedList: List<SmartFolderTaskDetail>?) {
        // The first task fixes the project. Later tasks from the same project are copied, and a
        // task from any other project sets matchingNotfound and is skipped. For example, projects
        // 4, 4, 9 give two copies and then the alert.
        val uniqueProjectId: MutableList<Int> = ArrayList()
        selectedTasks = ArrayList()
        matchingNotfound = false

        for (i in fetchedList!!.indices) {
            if (uniqueProjectId.size > 0) {
               if(uniqueProjectId.contains(fetchedList.get(i).projectID)){
                   val smartFolderTaskDetail = SmartFolderTaskDetail()
                   smartFolderTaskDetail.taskID = fetchedList.get(i).taskID
                   smartFolderTaskDetail.taskName = fetchedList.get(i).taskName
                   smartFolderTaskDetail.projectID = fetchedList.get(i).projectID
                   smartFolderTaskDetail.taskObjectNo = fetchedList.get(i).taskName
                   selectedTasks!!.add(smartFolderTaskDetail)
                }else{
                    matchingNotfound = true
                }
            } else {
                // Only the copy of the first task carries projectNumber.
                uniqueProjectId.add(fetchedList.get(i).projectID)
                val smartFolderTaskDetail = SmartFolderTaskDetail()
                smartFolderTaskDetail.taskID = fetchedList.get(i).taskID
                smartFolderTaskDetail.taskName = fetchedList.get(i).taskName
                smartFolderTaskDetail.projectID = fetchedList.get(i).projectID
                smartFolderTaskDetail.projectNumber=fetchedList.get(i).projectNumber
                smartFolderTaskDetail.taskObjectNo = fetchedList.get(i).taskName
                selectedTasks!!.add(smartFolderTaskDetail)
            }

        }

        // Sends the screen's projectId and orderNumber, with the task ids in an ArrayList inside a
        // bundle. An empty selection also ends in the alert branch.
        if (!matchingNotfound!! && selectedTasks!!.size > 0) {

            var intent = Intent(this, ApproveAchievedQuantityActivity::class.java)
            intent.putExtra(getString(R.string.str_project_id), projectId)
            intent.putExtra(getString(R.string.str_project_number), orderNumber)
            intent.putExtra(getString(R.string.str_from_action), getString(R.string.task_list))

            val args = Bundle()
            var ruleMatchingList = ArrayList<Int>()
            for (index in selectedTasks!!.indices) {
                ruleMatchingList.add(selectedTasks!![index].taskID)
            }
            args.putSerializable(
                getString(R.string.task_selected_rule_info),
                ruleMatchingList
            )
            intent.putExtra(getString(R.string.task_selected_details), args)

            startActivity(intent)
            wbsLevelAndTaskListAdapter.clearActionMode()
        } else {

            // The alert's OK button also ends selection mode.
            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle(R.string.Str_alert)
            builder1.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project)
            builder1.setCancelable(false)

            builder1

                .setPositiveButton(R.string.Str_OK) { dialog, id ->
                    dialog.dismiss()
                    wbsLevelAndTaskListAdapter.clearActionMode()
                }

            // Create the AlertDialog object and show it
            val dialog = builder1.create()
            dialog.show()


        }

    }



    private fun checkSelectedQuantityTasks(taskList: List<SmartFolderTaskDetail>) {


        // Keeps the tasks whose progress is captured as quantity. A null progress type counts as
        // not quantity.
        selectedTasks = ArrayList()
        matchingNotfound = false

        for (i in taskList.indices) {
            var  progressCapturedAsVal =  taskList.get(i).progressCapturedAs
            val value = EnumeratorValues.ProgressMeasuredIn.Quantity.progressMeasuredIn
            if(progressCapturedAsVal != null){
                if (progressCapturedAsVal == value) {
                    selectedTasks!!.add(taskList.get(i));

                }
            }
        }

        // If all are quantity tasks, the settings are fetched. If only some are, the user is asked
        // and, on yes, continues with just those. If none are, a notice is shown. For example, 3
        // selected with 2 quantity tasks asks first, and yes sends the 2.
        if (selectedTasks!!.size > 0 && selectedTasks!!.size == taskList.size ){
            callProjectSettigsPresenter()
        }else if(selectedTasks!!.size > 0 && selectedTasks!!.size != taskList.size ) {
            var message =  getString(R.string.Str_non_quantity_task_validation)
            showAlertForQuantityTasks(message , 1)
        } else{
            var message =  getString(R.string.Str_operation_fail_non_qty_task)
            showAlertForQuantityTasks(message , 0)
        }


    }


    private fun checkSelectedTasks(taskList: List<SmartFolderTaskDetail>?){
        // Same project rule as checkProjectForApprove, also copying the description when one
        // exists. A passing selection asks for module license details, whose response builds the
        // option sheet.
        val uniqueProjectId: MutableList<Int> = ArrayList()
        selectedTasks = ArrayList()
        matchingNotfound = false

        for (i in taskList!!.indices) {
            if (uniqueProjectId.size > 0) {
                if(uniqueProjectId.contains(taskList.get(i).projectID)){
                    val smartFolderTaskDetail = SmartFolderTaskDetail()
                    smartFolderTaskDetail.taskID = taskList.get(i).taskID
                    smartFolderTaskDetail.taskName = taskList.get(i).taskName
                    smartFolderTaskDetail.projectID = taskList.get(i).projectID
                    if(taskList.get(i).projectDescription!=null)
                    {
                        smartFolderTaskDetail.projectDescription = taskList.get(i).projectDescription
                    }
                    smartFolderTaskDetail.taskObjectNo = taskList.get(i).taskName
                    selectedTasks!!.add(smartFolderTaskDetail)
                }else{
                    matchingNotfound = true
                }
            } else {
                uniqueProjectId.add(taskList.get(i).projectID)
                val smartFolderTaskDetail = SmartFolderTaskDetail()
                smartFolderTaskDetail.taskID = taskList.get(i).taskID
                smartFolderTaskDetail.taskName = taskList.get(i).taskName
                smartFolderTaskDetail.projectID = taskList.get(i).projectID
                smartFolderTaskDetail.projectNumber=taskList.get(i).projectNumber
                if(taskList.get(i).projectDescription!=null)
                {
                    smartFolderTaskDetail.projectDescription = taskList.get(i).projectDescription
                }
                smartFolderTaskDetail.taskObjectNo = taskList.get(i).taskName
                selectedTasks!!.add(smartFolderTaskDetail)
            }

        }

        // An empty selection or mixed projects shows the same-project toast.
        if (!matchingNotfound!! && selectedTasks!!.size > 0) {
            progressDialog.show()
            documentAddPresenter!!.getModuleLicenseDetailsPre()
        } else {
            commonService.showToast(getString(R.string.select_task_from_same_project),this);
        }
    }

    private fun convertDpToPixels(dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel. For example, 158dp at density 2.625 is 414.75,
        // plus 0.5 is 415.25, which truncates to 415 pixels.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    fun fetchUpdatingData(
        selectedRowWithFolder: List<SmartFolderTaskDetail>,
        foldernameStr: String
    ): SmartFolderTaskDetail? {
        // Returns the first row whose folderName matches foldernameStr ignoring case, or null when
        // none matches.
        for (obj in selectedRowWithFolder) {
            if (obj.folderName.equals(foldernameStr, ignoreCase = true)) {
                return obj
            }
        }
        return null
    }





    // Passes a received project settings response on to forNow
    private fun forNowResult(
        response: ProjectSettingsResponse?,
        from: String
    ) {
        // A null response throws here instead of reaching forNow.
        forNow(response!!, from)
    }

    private fun getProjectBasedWbsDetails() {
        // Each call adds another observer. On success, wbsID is set from the first WBS entry when
        // it is neither null nor 0, and then the columns or the levels are loaded.
        wbsViewModel.getProjectBasedWbsDetails(projectId!!)
        progressDialog.show()
        wbsViewModel.wbsDetailsItemLiveData.observe(this, Observer {
            when (it) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }

                is Resource.Success -> {
                    var wbsDetailsValue = it.value
                    val getproject = wbsDetailsValue.getWBSList
                    if (getproject!!.isNotEmpty()) {
                        if (getproject[0].wbsId == null) {
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this)
                        }else if (getproject[0].wbsId == 0) {
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this)
                        } else {
                            wbsID = getproject[0].wbsId
                            if (getproject[0].wbsReferenceNo != null && !TextUtils.isEmpty(getproject[0].wbsReferenceNo)) headerTextview!!.text =
                                getproject[0].wbsReferenceNo.toString()
                        }
                    }

                    if (wbsID == 0) {
                        progressDialog.dismiss()
                    }else{
                        // An empty stored value means the columns were never fetched, so they are
                        // fetched before the levels.
                        if (preferences.getString("taskVisibleColumns", "").equals("",ignoreCase = true) ){
                            loadVisibleColumns();
                        } else {
                            loadWbsLevels(0)
                        }
                    }



                }

                else -> {

                }
            }
        })
    }

    private fun getProjectList() {
        // The result opens a project picker in getSearchObjectResponse.
        documentAddPresenter!!.getSearchObjectPre()
        progressDialog.show()

    }

    // Handles the project picked in the project selection dialog
    private fun getSearchObjectResponseResult(
        listResource: MutableList<ProjectDetails>,
        size: Int,
        projectselectionDailogue: ProjectSelectionDialog
    ) {
        // The first project in the returned list becomes the screen's project.
        projectselectionDailogue.dismiss()
        projectId = listResource[0].orderId.toInt()
        orderNumber = listResource[0].orderNo
        progressDialog.show()
        // While wbsID is still 0, the WBS is looked up for the new project; otherwise the levels
        // load at once.
        if (wbsID != null && wbsID == 0){
            projectBasedWbsDetails()
        } else{
            loadWbsLevels(0)
        }
    }

    private fun getSmartFolderTaskDetails() {
        // Top-level rows of the WBS for the parent view, otherwise the children of parentId
        val fromWhere =
            if (parentChild == MyApplication.getAppContext().getString(R.string.Str_parent)) {
                // For example, wbsID 12 with no filter gives "ISNULL(WD.PARENT_ID, 0)=0 AND
                // ISNULL(WD.WBS_ID, 0)=12", and child mode with parentId 57 gives
                // "ISNULL(WD.PARENT_ID, 0)=57".
                if (TextUtils.isEmpty(filterCriteria)) {
                    "ISNULL(WD.PARENT_ID, 0)=0 AND ISNULL(WD.WBS_ID, 0)=$wbsID"
                } else {
                    filterCriteria + "AND  ISNULL(WD.PARENT_ID, 0)=0 AND ISNULL(WD.WBS_ID, 0)=$wbsID"
                }
            } else {
                if (TextUtils.isEmpty(filterCriteria)) "ISNULL(WD.PARENT_ID, 0)=$parentId" else filterCriteria + "AND ISNULL(WD.PARENT_ID, 0)=" + parentId

            }

        // The page number and folder go with the criteria. folderId and parentChild are
        // dereferenced with !!.
        wbsViewModel.getSmartFolderTaskDetail(
            pageNum,
            folderId!!,
            parentChild!!,
            fromWhere
        )
        progressDialog.show()

        val smartFolderDetails: LiveData<Resource<GetSmartFolderTaskDetailsResponse>> =
            wbsViewModel.smartFolderDetailsItemLiveData

        smartFolderDetails.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    networkScrolled = false
                    val smartFolderTaskDetails = resource.value.smartFolderTaskDetails

                    // Removed on the first success so later emissions of the shared LiveData do
                    // not append the page again. A failure leaves the observer attached.
                    wbsViewModel.smartFolderDetailsItemLiveData.removeObservers(this)
                    if (smartFolderTaskDetails!!.isNotEmpty()) {
                        // Appends the page, then hands the whole list to the adapter again.
                        wbsTaskCollectionList!!.addAll(smartFolderTaskDetails)
                        wbsLevelAndTaskListAdapter.setList(
                            wbsTaskCollectionList!!,
                            this,
                            this,
                            callback,
                            fromOperation, checkSelectionFlag
                        )
                        wbsLevelAndTaskListAdapter.notifyDataSetChanged()
                    }

                    binding.progressBar.visibility = View.GONE
                    progressDialog.dismiss()

                }
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService!!.showError(resource.errorBody, this)
                }
            }
        }
    }

    private fun setPeekHeightOnShow(
        behaviour: BottomSheetBehavior<View>,
        view: View,
        dialogInterface: DialogInterface
    ) {
        // The peek height equals the content height measured when the sheet is shown, so the sheet
        // opens with all of its content in view.
        val displayHeight = view.height
        behaviour.peekHeight = displayHeight
    }

    /**
     * Each option handler works the same way. With one project and a non-empty selection it
     * records the option, checks that object's security for the first task's project and closes
     * the sheet; otherwise it shows a toast and leaves the sheet open.
     */
    private fun onNcrOptionClicked(
        view: WbsLevelTaskWithBreadCrumbsActivity,
        bottomSheetDialog: BottomSheetDialog,
        bottomsheetView: View?
    ) {
        if (!matchingNotfound!! && selectedTasks!!.size > 0) {
            view.clickedOption = 0
            view.callsecurityNcr(
                selectedTasks!![0].projectID,
                EnumeratorValues.Objects.Snag.objects
            )
            bottomSheetDialog.dismiss()
        } else {
            view.commonService.showToast(
                view.getString(R.string.select_task_from_same_project),
                view
            )
        }
    }

    /**
     * Same pattern as the snag option, with clickedOption 1 and the Issues object.
     */
    private fun onIssuesOptionClicked(
        view: WbsLevelTaskWithBreadCrumbsActivity,
        bottomSheetDialog: BottomSheetDialog,
        bottomsheetView: View?
    ) {
        if (!matchingNotfound!! && selectedTasks!!.size > 0) {
            view.clickedOption = 1
            view.callsecurityNcr(
                selectedTasks!![0].projectID,
                EnumeratorValues.Objects.Issues.objects
            )
            bottomSheetDialog.dismiss()

        } else {
            view.commonService.showToast(
                view.getString(R.string.select_task_from_same_project),
                view
            )
        }
    }

    /**
     * Same pattern, with clickedOption 2 and the NCRSafety object.
     */
    private fun onNcrSafetyOptionClicked(
        view: WbsLevelTaskWithBreadCrumbsActivity,
        bottomSheetDialog: BottomSheetDialog,
        bottomsheetView: View?
    ) {
        if (!matchingNotfound!! && selectedTasks!!.size > 0) {
            view.clickedOption = 2
            view.callsecurityNcr(
                selectedTasks!![0].projectID,
                EnumeratorValues.Objects.NCRSafety.objects
            )
            bottomSheetDialog.dismiss()
        } else {
            view.commonService.showToast(
                view.getString(R.string.select_task_from_same_project),
                view
            )
        }
    }

    /**
     * Same pattern, with clickedOption 3 and the NCRQuality object.
     */
    private fun onNcrQualityOptionClicked(
        view: WbsLevelTaskWithBreadCrumbsActivity,
        bottomSheetDialog: BottomSheetDialog,
        bottomsheetView: View?
    ) {
        if (!matchingNotfound!! && selectedTasks!!.size > 0) {
            view.clickedOption = 3
            view.callsecurityNcr(
                selectedTasks!![0].projectID,
                EnumeratorValues.Objects.NCRQuality.objects
            )
            bottomSheetDialog.dismiss()
        } else {
            view.commonService.showToast(
                view.getString(R.string.select_task_from_same_project),
                view
            )
        }
    }

    private fun goToOnlineBulkUpdateQty(listTask: List<SmartFolderTaskDetail>) {
        // An empty list falls back to selectedTasks. The folder extras go along with the tasks.
        val intent = Intent(this, BulkUpdateQuantity::class.java)
        intent.putExtra(
            "selectListTask",
            (if (listTask.isEmpty()) selectedTasks else listTask) as Serializable?
        )
        intent.putExtra("Folder_Name", folderName)
        intent.putExtra("Folder_Number", folderId)
        intent.putExtra("Folder_Criteria_id", Folder_Criteria_Id)
        intent.putExtra("fromSearch", "wbsLevelPage")
        // The transition override runs before startActivity.
        overridePendingTransition(R.anim.enter, R.anim.exit)
        startActivity(intent)
        // Once the screen has been started, the shared selection and the action mode are reset.
        selectedTasks?.clear()
        wbsLevelAndTaskListAdapter.clearActionMode()
    }

    private fun heightManagement() {
        // Collapsed: a fixed 40dp strip scrolled to the last crumb. Expanded:
        // layoutHeightManagement decides the height.
        if (!flagExpanded) {
            val heightPixels: Int = convertDpToPixels(40)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                heightPixels
            )
            binding.linearBreadCrumbs.layoutParams = params
            binding.rvBreadCrumbs.scrollToPosition(breadCrumbList!!.size - 1)
            backButtonVisibility()
        } else {
            layoutHeightManagement()
        }
    }

    private fun initialize() {

        // Must run before loadApiCalls, because it creates progressDialog, the presenters,
        // commonService, the lists and the adapters that the load path uses. The outer catch
        // prints the error and leaves anything not yet set uninitialized.
        try {
            // A missing preference gives "", which leaves obj_type and obj_sub_type at 0.
            val commentRequired = preferences.getString("attached_comment_task", "")!!
            if (commentRequired.equals("true", true)) {
                obj_sub_type = 12
                obj_type = 10
            } else if (commentRequired.equals("false", true)) {
                obj_sub_type = 18
                obj_type = 10
            }
            getProjectSettingsPresenter = GetProjectSettingsPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
            wbsTaskCollectionList = ArrayList()
            packageWbsLevelList = ArrayList()
            breadCrumbList = ArrayList()
            tempChildList = ArrayList()
            callback = MyActionModeCallbackTask(this)
            parentChild = getString(R.string.Str_parent)
            // Throws when the theme provides no action bar; the catch below then skips the rest of
            // setup.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            presenterHomepage = HomePagePresenter(this@WbsLevelTaskWithBreadCrumbsActivity as WbsSelectLevelView)
            approveQuantity = findViewById(R.id.approve_quantity)

            if (preferences.getBoolean(getString(R.string.approve_button_enabled), false)) {
                approveQuantity!!.visibility = View.VISIBLE

            }
            approveQuantity!!.setOnLongClickListener(::onApproveQuantityLongClick)
            approveQuantity!!.setOnClickListener(::onApproveQuantityClick)


            headerTextview = findViewById(R.id.txt_action_logo)
            headerTextview!!.visibility = View.VISIBLE
            val showActionLogo: ImageView = findViewById(R.id.img_action_logo)
            showActionLogo.visibility = View.GONE
            documentAddPresenter = DocumentAddPresenter(this)
            progressDialog = TransparentProgressDialog(this)
            // commonService is assigned here, so no earlier line in initialize may use it.
            commonService = CommonService()

            // [START] fetch values from intent and smart folder(value types: projectId, folder_criteria_id, folderId, folderName, filterCriteria)
            try {
                val intent = intent
                // Missing int extras default to 0.
                projectId = intent.getIntExtra(getString(R.string.wbs_projectId), 0)
                // This extra is required. When it is absent the !! throws, the inner catch takes
                // over, and the folder extras below keep their defaults.
                fromOperation = intent.getStringExtra(getString(R.string.str_from_defect))!!
                // Normal browsing, where Folder_Name is required as well.
                if (!fromOperation.equals(getString(R.string.str_from_defect)) &&
                    !fromOperation.equals(getString(R.string.time_sheet))
                ) {
                    folderName = intent.getStringExtra("Folder_Name")!!
                    folderId = intent.getIntExtra("Folder_Number", 0)
                    Folder_Criteria_Id = intent.getIntExtra("Folder_Criteria_id", 0)
                    filterCriteria = intent.getStringExtra("filterCriteria") ?: ""
                    from_dashboard = intent.getBooleanExtra("from_dashboard", false)
                    Folder_Number_wbs = intent.getIntExtra("Folder_Number_wbs", 0)
                } else {
                    // Picker flow: the normal-view controls and the view switch are hidden, and
                    // the chosen levels come from the bundle.
                    val bundle = intent.getBundleExtra(getString(R.string.bundle_str))
                    checkSelectionFlag = intent.getBooleanExtra(getString(R.string.multi_selection), false)
                    binding.showNormalView.visibility = View.GONE
                    approveQuantity!!.visibility = View.GONE
                    binding.viewSwitchRadioGroup.visibility = View.GONE
                    packageWbsLevelList = bundle!!.getSerializable(getString(R.string.package_list)) as ArrayList<SmartFolderTaskDetail>
                }
                // Read again for both flows, overwriting the values set above.
                folderId = intent.getIntExtra("Folder_Number", 0)
                Folder_Criteria_Id = intent.getIntExtra("Folder_Criteria_id", 0)
                from_dashboard = intent.getBooleanExtra("from_dashboard", false)
                Folder_Number_wbs = intent.getIntExtra("Folder_Number_wbs", 0)
                filterCriteria = intent.getStringExtra("filterCriteria") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // [END] Smart folder Filter data retrieval

            val myPrefs = preferences
            // Saved under the TaskSmartFolder keys, with a null folderId stored as 0.
            val editor = myPrefs.edit()
            editor.putInt("TaskSmartFolderID", folderId ?: 0)
            editor.putString("TaskSmartFolderName", folderName)
            editor.putInt("TaskSmartFolderCriteriaId", Folder_Criteria_Id)
            editor.apply()

            val attachment_icon: ImageView = findViewById(R.id.attachment)
            // The attachment icon acts as the proceed button and is shown only in the picker flow.
            if (fromOperation.equals(getString(R.string.str_from_defect)) ||
                fromOperation.equals(getString(R.string.time_sheet))
            ) {
                attachment_icon.visibility = View.VISIBLE
            }
            attachment_icon.setOnClickListener(::onProceedClick)

            // Underlines the whole back label.
            val startTextToUnderlineToPrevLevel = getString(R.string.Str_Back)
            val content = SpannableString(startTextToUnderlineToPrevLevel)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.backToPrevLevel.text = content

            binding.backToPrevLevel.setOnClickListener(::onBreadCrumbBackClick)

            binding.expandLevelWbs.setOnClickListener(::onExpandClick)

            binding.rvBreadCrumbs.setHasFixedSize(true)
            binding.rvBreadCrumbs.layoutManager = LinearLayoutManager(this)
            wbsLevelBreadCrumbsAdapter = WbsLevelBreadCrumbsAdapter()
            binding.rvBreadCrumbs.adapter = wbsLevelBreadCrumbsAdapter

            // Task list setup. layoutManager1 keeps a handle for the scroll listener.
            binding.rvWbsLevelTask.setHasFixedSize(true)
            binding.rvWbsLevelTask.layoutManager = LinearLayoutManager(this)
            layoutManager1 = binding.rvWbsLevelTask.layoutManager
            wbsLevelAndTaskListAdapter =
                WbsLevelAndTaskListAdapter()
            binding.rvWbsLevelTask.adapter = wbsLevelAndTaskListAdapter

            binding.showNormalView.setOnClickListener {
                finish()
            }

            // Paging: the first downward scroll after a page arrives records the new total and
            // clears isloading. A page is then requested when totalItemCount minus
            // visibleItemCount is at most pastVisibleItems plus view_threshold. For example, with
            // 20 rows loaded, 6 visible and the first visible at 0, 14 is at most 20, so page 2 is
            // requested on that scroll.
            binding.rvWbsLevelTask.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scrolling without a connection never requests a page.
                    if (CommonService().checkConnection()) {
                        visibleItemCount = layoutManager1!!.childCount
                        totalItemCount = layoutManager1!!.itemCount
                        pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // A visible progress bar means a page request is still out, so no second
                        // one is sent.
                        if (binding.progressBar.visibility != View.VISIBLE) {
                            if (dy > 0 || networkScrolled) {
                                if (isloading) {
                                    if (totalItemCount > previousTotal) {
                                        isloading = false
                                        previousTotal = totalItemCount
                                    }
                                }
                                // && binds tighter than ||, so networkScrolled alone triggers a
                                // request. Once it is set, scrolls in any direction get through
                                // until taskViewResponse clears it, while the progress bar blocks
                                // duplicates in the meantime.
                                if (!isloading && totalItemCount - visibleItemCount <= pastVisibleItems + view_threshold || networkScrolled) {
                                    networkScrolled = true
                                    pageNum++
                                    performPagination()
                                    // Re-armed so the next page waits for the item count to grow.
                                    isloading = true
                                }
                            }

                        }
                    }
                }
            })

            val viewSwitchListener = object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    // Selecting the current option again does nothing.
                    if (previousCheckedId == checkedId) return

                    // The first selection comes from loadWbsLevels restoring the saved view, so it
                    // is applied without asking.
                    if (previousCheckedId == -1) {
                        previousCheckedId = checkedId
                        onViewSwitchRadioGroupChanged(checkedId)
                    } else {
                        // Later switches need confirmation, because switching clears the loaded
                        // rows and breadcrumbs.
                        AlertDialog.Builder(this@WbsLevelTaskWithBreadCrumbsActivity)
                            .setMessage(getString(R.string.are_you_sure_you_want_to_switch_the_view))
                            .setPositiveButton("Yes") { _, _ ->
                                previousCheckedId = checkedId
                                onViewSwitchRadioGroupChanged(checkedId)
                            }
                            .setNegativeButton("No") { _, _ ->
                                // Restore the previous choice without re-triggering this listener
                                binding.viewSwitchRadioGroup.setOnCheckedChangeListener(null)
                                binding.viewSwitchRadioGroup.check(previousCheckedId)
                                binding.viewSwitchRadioGroup.setOnCheckedChangeListener(this)
                            }
                            .setCancelable(false)
                            .show()
                    }
                }
            }

            binding.viewSwitchRadioGroup.setOnCheckedChangeListener(viewSwitchListener)
            // The compose content is set up now but stays hidden until the flat view is chosen.
            initializeComposeView()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeComposeView() {
        // The content is wrapped in AppTheme.
        binding.composeView.apply {
            setContent {
                AppTheme {
                    WbsLevelTaskWithBreadCrumbsActivityInitializeContent(this@WbsLevelTaskWithBreadCrumbsActivity).invoke()
                }
            }
        }
    }


    private fun onApproveQuantityLongClick(view: View): Boolean {
        // Returning true consumes the long press, so it does not also count as a click.
        commonService.CommonToolTipForButton(getString(R.string.str_approve_quantity), view)
        return true
    }

    private fun onApproveQuantityClick(view: View?) {
        // Opens approve quantity for the whole project, with no task selection attached.
        val intent = Intent(this, ApproveAchievedQuantityActivity::class.java)
        intent.putExtra(getString(R.string.str_from_action), getString(R.string.actionbar_click))
        intent.putExtra(getString(R.string.str_project_id), projectId)
        intent.putExtra(getString(R.string.wbs_reference_number), headerTextview!!.text.trim())
        intent.putExtra(getString(R.string.str_project_number), orderNumber)
        startActivity(intent)
    }

    private fun onProceedClick(view: View?) {
        // Picker proceed. With nothing chosen it shows a toast. The timesheet flow posts the
        // levels and closes. The defect flow checks commitments first.
        if (packageWbsLevelList.isEmpty()) {
            commonService.showToast(getString(R.string.select_wbs_levels), this)
        } else {
            if (fromOperation == getString(R.string.time_sheet)) {
                EventBus.getDefault().postSticky(TaskWbsLevelsEvent(packageWbsLevelList))
                finish()
            } else {
                validateCommitments()
            }
        }

    }

    private fun onBreadCrumbBackClick(view: View?) {
        // Pagination and rows are reset before the parent level reloads.
        resetPaginationValues()
        wbsTaskCollectionList!!.clear()
        val list: MutableList<SmartFolderTaskDetail> = mutableListOf()
        list.addAll(this!!.breadCrumbList!!)
        // Rebuilt from the copy, stopping after the second-to-last crumb, and parentId becomes the
        // last kept crumb that has a task id. For example, [Root, A(5), B(9)] becomes [Root, A]
        // and level 5 loads.
        breadCrumbList!!.clear()
        var taskValue = 0
        // Keep every crumb except the last; the last remaining task becomes the parent
        for (i in list.indices) {
            breadCrumbList!!.add(list.get(i))
            if (list.get(i).taskID != null) {
                taskValue = list.get(i).taskID!!
                parentId = taskValue
            }
            // A single crumb never reaches the break, so it is kept.
            if (i == list.size - 2) {
                break
            }
        }

        // Back at the root, the next load uses parent mode.
        if(breadCrumbList!!.size == 1){
            parentChild = getString(R.string.Str_parent)
        }
        wbsLevelBreadCrumbsAdapter.setList(breadCrumbList!!, this, this)
        wbsLevelBreadCrumbsAdapter.notifyDataSetChanged()
        progressDialog.show()
        // taskValue stays 0 when no kept crumb has a task id.
        loadWbsLevels(taskValue)
    }

    private fun onExpandClick(view: View?) {
        // The arrow icon points up while collapsed and down while expanded.
        if (flagExpanded) {
            flagExpanded = false
            binding.expandLevelWbs.setImageResource(R.drawable.ic_arrow_up_new)
            binding.linearBreadCrumbs.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixels(40)
            )
            binding.rvBreadCrumbs.scrollToPosition(breadCrumbList!!.size - 1)
            backButtonVisibility()
        } else {
            flagExpanded = true
            binding.expandLevelWbs.setImageResource(R.drawable.ic_arrow_down_new)
            layoutHeightManagement()
        }
    }

    private fun onNormalViewClick(view: View?) {
        switchToNormalView()
    }

    private fun layoutHeightManagement() {

        // More than four crumbs get a fixed 158dp panel scrolled to the end. Four or fewer let
        // both containers wrap their content.
        if (breadCrumbList!!.size > 4) {
            binding.linearBreadCrumbs.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixels(158)
            )
            binding.rvBreadCrumbs.scrollToPosition(breadCrumbList!!.size - 1)
        } else {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.linearBreadCrumbs.setLayoutParams(params)
            binding.linearWbsLevelTask.setLayoutParams(params)
        }
        backButtonVisibility()
    }

    private fun linkAndReferDocument(destination: String) {
        // Nothing happens when no task is chosen. The destination is stored under "Related
        // Destination", which getPermissionToAddRelatedItemToTaskResponse reads.
        if (selectedSmartFolderTaskDetail != null) {
            preferencesEditor = preferences.edit()
            preferencesEditor.putString("Related Destination", destination)
            preferencesEditor.apply()
            DocumentAddPresenter(this).getPermissionToAddRelatedItemToTaskPre(
                    selectedSmartFolderTaskDetail!!.taskID,
                    selectedSmartFolderTaskDetail!!.taskRevisionNumber,
                    selectedSmartFolderTaskDetail!!.documentGenoKey,
                    selectedSmartFolderTaskDetail!!.projectID
            )
            progressDialog.show()
        }
    }

    private fun loadApiCalls() {
        if (commonService.checkConnection()) {
            // Resolves the first missing piece, in order: project, WBS, visible columns, levels.
            // Each later step is reached from the previous step's callback.
            if(projectId == 0){
                getProjectList()
            }else if(wbsID == 0){
                projectBasedWbsDetails()
            }else{
                // An empty stored value means the columns were never fetched.
                if (preferences.getString("taskVisibleColumns", "").equals("", ignoreCase = true)) {
                    loadVisibleColumns()
                } else {
                    loadWbsLevels(0)
                }
            }
        } else {
            // Without a connection a toast is shown and nothing loads.
            commonService.showToast(resources.getString(R.string.Str_Show_Toast_Error), this)
        }
    }

    fun loadSmartFolderDetails() {
        // Selected ids take priority; for example, ids 3 and 7 give "ISNULL(WD.PARENT_ID, 0) IN
        // (3, 7)", because joinToString separates with ", ". Otherwise the same parent and child
        // clauses as in getSmartFolderTaskDetails are built, with filterCriteria in front.
        val criteria: String
        if(selectState.getIds().isNotEmpty()){
            criteria = "ISNULL(WD.PARENT_ID, 0) IN ("+ selectState.getIds().joinToString() + ")"
        }else{
            if(parentChild == MyApplication.getAppContext().getString(R.string.Str_parent)){
                criteria = if (TextUtils.isEmpty(filterCriteria)) {
                    "ISNULL(WD.PARENT_ID, 0)="+0+" AND ISNULL(WD.WBS_ID, 0)="+wbsID
                } else {
                    filterCriteria + "AND  ISNULL(WD.PARENT_ID, 0)="+0+" AND ISNULL(WD.WBS_ID, 0)="+wbsID
                }
            }else{
                criteria = if (TextUtils.isEmpty(filterCriteria)) {
                    "ISNULL(WD.PARENT_ID, 0)="+parentId
                } else {
                    filterCriteria + "AND ISNULL(WD.PARENT_ID, 0)="+parentId
                }
            }
        }
        // Sends the current page and page size; taskViewResponse appends the result.
        SmartFolderTaskPresenter(this).getTaskListDetails(
                this.folderId,
                this.pageNum,
                this.pageSize,
                this.Folder_Criteria_Id,
                1,
                criteria,
        )
    }

    private fun loadVisibleColumns() {
        // Both the success and the error callback go on to loadWbsLevels(0).
        progressDialog.show()
        CommonServicePresenter(this).getVisibleColumnsCheck(folderId!!)
    }

    /**
     * Throws if the chosen value is null; both values default to 0.
     */
    val targetFolderId: Int
        get() = (if (from_dashboard) Folder_Number_wbs else folderId)!!
    private var selectList: MutableList<SmartFolderTaskDetail> = mutableListOf()

    /**
     * Opens the folder dialog for the selected tasks. Tasks modified offline are removed from
     * the selection first, and an alert dialog lists their names.
     */
    private fun moveForwardtoFolderDialog() {
        val taskListMapping = wbsLevelAndTaskListAdapter.fetchSelectedData()
        val selectList = taskListMapping.toMutableList()

        // When diffProjectId is true, nothing is shown.
        if (!diffProjectId) {
            // Each id in taskListWithOfflineData removes every selected task whose id has the same
            // text.
            if (taskListWithOfflineData.size > 0) {
                for (i in 0 until taskListWithOfflineData.size) {
                    // Walk backwards so that removing an item keeps the remaining indices valid
                    for (k in selectList.indices.reversed()) {
                        if (taskListWithOfflineData[i].toString()
                                .equals(selectList[k].taskID.toString(), ignoreCase = true)
                        ) {
                            selectList.removeAt(k)
                        }
                    }
                }
                val db = DB(this@WbsLevelTaskWithBreadCrumbsActivity)
                val tasklists = ArrayList<SmartFolderTaskDetail>()
                for (i in taskListWithOfflineData.indices) {
                    val list = SmartFolderTaskDetail()
                    val query = "SELECT  * FROM task_list_table" +
                            " where TaskID = '" +
                            Integer.toString(taskListWithOfflineData[i]) + "' "
                    // Takes the first row's taskObjectNo, so the query relies on the task being
                    // present in task_list_table.
                    val taskLabel = db.getAllSmartFolderTaskLabels(query)

                    list.taskName = taskLabel[0].taskObjectNo
                    tasklists.add(list)
                }
                // Names are joined with a newline after each one.
                var taskNames = ""
                for (i in 0 until tasklists.size) {
                    taskNames += tasklists[i].taskName.toString() + "\n"
                }
                val alertDialogBuilder: AlertDialog.Builder =
                    AlertDialog.Builder(this@WbsLevelTaskWithBreadCrumbsActivity)
                alertDialogBuilder.setTitle(R.string.Str_alert)
                alertDialogBuilder.setMessage(getString(R.string.Str_modified_offline_tasks) + "\n" + "\n" + taskNames)
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setPositiveButton(
                    R.string.Str_OK,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            populateFolderDialog(selectList)
                        }
                    }
                )
                alertDialogBuilder.show()
            } else {
                // With no offline changes, the full selection goes straight to the folder dialog.
                populateFolderDialog(selectList)

            }

        }


    }


    /**
     * For link refer operation, if the user taps on the any task item, for selecting particular task
     * , move to task specific dynamic form screen.
     */
    private fun moveToDynamicForm(imageGenoKey: Int) {

        // Nothing opens when no task is chosen. projectID and taskID go as Int extras, together
        // with the link option.
        selectedSmartFolderTaskDetail?.let { selectedItem ->

            val taskDocumentLinkIntent = Intent(this@WbsLevelTaskWithBreadCrumbsActivity, DynamicFormActivity::class.java)
            taskDocumentLinkIntent.putExtra("GenoKey", imageGenoKey)
            taskDocumentLinkIntent.putExtra("projectId", selectedItem.projectID.toInt())
            taskDocumentLinkIntent.putExtra("taskId", selectedItem.taskID.toInt())
            taskDocumentLinkIntent.putExtra("TaskDocumentLinkOption", linkReferOperation)
            taskDocumentLinkIntent.putExtra("From", "Task List link operation")
            startActivity(taskDocumentLinkIntent)
        }
    }

    private fun onViewSwitchRadioGroupChanged(checkedId: Int) {
        when (checkedId) {
            // Flat view: breadcrumbs and back link are hidden, the compose view is shown, rows and
            // crumbs are cleared, and the WBS details reload from the top.
            R.id.flatViewRb -> {
                    binding.backToPrevLevel.visibility = View.GONE
            parentId = 0
                setSelectedViewType(ViewType.Flat)
                resetPaginationValues()
                wbsTaskCollectionList?.clear()
                breadCrumbList?.clear()
                progressDialog.show()
                binding.linearBreadCrumbs.visibility = View.GONE
                binding.composeView.visibility = View.VISIBLE
                wbsLevelAndTaskListAdapter.resetExpandState()

                // Init has completed by now, so this call goes to getWbsDetails.
                loadWbsLevels(0)

            }
            // Hierarchy view: breadcrumbs are shown, the load starts from the top in parent mode,
            // and the compose view is hidden.
            R.id.hierarchyViewRB -> {
                setSelectedViewType(ViewType.Hierarchy)
                binding.linearBreadCrumbs.visibility = View.VISIBLE
                parentChild = getString(R.string.Str_parent)
                parentId = 0
                binding.composeView.visibility = View.GONE
                progressDialog.show()
                resetPaginationValues()
                wbsTaskCollectionList?.clear()
                breadCrumbList?.clear()
                wbsLevelAndTaskListAdapter.resetExpandState()


                loadWbsLevels(0)
            }
        }
    }

    private fun loadWbsLevelAndTaskList(taskId: Int, parentHID: String, parentTaskID: Int) {

        // View-model variant of the level load. It converts the levels, rebuilds the crumbs and
        // then requests tasks through getSmartFolderTaskDetails.
        wbsTaskList = ArrayList()

        wbsViewModel.getWbsLevels(taskId, parentHID, parentTaskID)

        progressDialog.show()

        wbsViewModel.wbsItemsLiveData
            .observe(this@WbsLevelTaskWithBreadCrumbsActivity, Observer { resource ->
                when (resource) {
                    is Resource.Failure -> {
                        progressDialog.dismiss()
                        commonService!!.showError(
                            resource.errorBody,
                            this@WbsLevelTaskWithBreadCrumbsActivity
                        )
                    }
                    is Resource.Success -> {
                        wbsTaskList!!.clear()
                        wbsTaskList = resource.value.wbsTaskCollection
                        // Removed on success so the next call starts with a fresh observer. A
                        // failure leaves it attached.
                        wbsViewModel.wbsItemsLiveData
                            .removeObservers(this@WbsLevelTaskWithBreadCrumbsActivity)

                        if (wbsTaskList!!.isNotEmpty()) {

                            wbsTaskList!!.forEach { wbsTask ->

                                val smartFolderTaskDetail = SmartFolderTaskDetail().apply {
                                    wbsLevelCode = wbsTask.wbsLevelCode
                                    parentId = wbsTask.parentId
                                    taskID = wbsTask.taskId
                                    taskName = wbsTask.taskName
                                    hasChildLevel = wbsTask.hasChildLevel
                                    taskLevel = wbsTask.taskLevel
                                    taskWbsType = getString(R.string.str_task_type)
                                }
                                wbsTaskCollectionList!!.add(smartFolderTaskDetail)
                            }

                            // Parent mode resets the crumbs to the root placeholder. Child mode
                            // appends the pending crumbs.
                            if (parentChild == getString(R.string.Str_parent)) {
                                breadCrumbList!!.clear()
                                val parentLevel = SmartFolderTaskDetail().apply {
                                    taskName = getString(R.string.Str_root_level)
                                }
                                breadCrumbList!!.add(parentLevel)
                            } else {
                                if (tempChildList!!.isNotEmpty()) {
                                    breadCrumbList!!.addAll(tempChildList!!)
                                }
                                tempChildList!!.clear()
                            }

                            wbsLevelBreadCrumbsAdapter.setList(
                                breadCrumbList!!,
                                this@WbsLevelTaskWithBreadCrumbsActivity,
                                this@WbsLevelTaskWithBreadCrumbsActivity
                            )
                            wbsLevelBreadCrumbsAdapter.notifyDataSetChanged()
                            heightManagement()
                        }
                        // Tasks are requested even when no level came back.
                        getSmartFolderTaskDetails()
                    }
                }
            })


    }


    private fun loadWbsLevels(
        taskId: Int,
    ) {
        // Because of getAndSet, this branch runs on the first call only.
        if (!isInitCompleted.getAndSet(true)) {
            // The defect flow always starts in hierarchy view.
            if (fromOperation == getString(R.string.str_from_defect)) {
                binding.viewSwitchRadioGroup.check(R.id.hierarchyViewRB)
            } else {

                // The flat-view items start loading in the background while the saved choice is
                // read.
                wbsID?.let {
                    loadWbsLevelForFlatView(wbsID = it)
                }
                // A null saved value counts as hierarchy. Checking the radio button fires the
                // listener, which does the actual load.
                val isFlatView =
                    SmartFolderItemDatabase.getInstance(this@WbsLevelTaskWithBreadCrumbsActivity)
                        .smartFolderItemDao().getIsFlatViewValue(targetFolderId)

                // Restore the view type saved for the target folder
                if (isFlatView == true) {
                    binding.viewSwitchRadioGroup.check(R.id.flatViewRb)
                } else {
                    binding.viewSwitchRadioGroup.check(R.id.hierarchyViewRB)
                }
            }
        } else {
            // Later calls fetch the WBS details for the current mode and taskId.
            AdditionalFilterDialogPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
                .getWbsDetails(wbsID!!, parentChild, taskId)

        }
    }

    private fun loadWbsLevelForFlatView(wbsID: Int) {
        // Builds one flat row per task. For example, taskName "Slab" with wbsLevelString "B1"
        // gives the hierarchy "Slab-->B1", and a blank level string gives just "Slab". A null
        // collection gives an empty list.
        AdditionalFilterDialogPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
            .getWbsLevelDetailsForFlatView(wbsID) { wbsDetailsResponse ->
                wbsTaskHierarchyItems = wbsDetailsResponse.wbsTaskCollection?.map {

                    WbsTaskHierarchyItem(
                        slNumber = "${it.taskSerialNumber}",
                        hierarchy = if (!it.wbsLevelString.isNullOrBlank()) {
                            "${it.taskName}-->${it.wbsLevelString}"
                        } else {
                            it.taskName!!
                        },
                        id = it.taskId.toInt()
                    )

                } ?: emptyList()
            }
    }

    private fun setSelectState(newState: SelectState) {
        selectState = newState
    }

    private fun setSelectedViewType(type: ViewType) {
        selectedViewType = type
    }

    private fun performPagination() {
        // Requests the next page except in the str_from_defect flow. The caller has already
        // incremented pageNum, and exceptions are printed and dropped.
        try {
            if (commonService.checkConnection()) {
                if (fromOperation != getString(R.string.str_from_defect) || fromOperation == getString(
                        R.string.time_sheet
                    )
                ) {
                    binding.progressBar.visibility = View.VISIBLE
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
        // Matching the stored folders by key and by name decides what LinkedFolderCreationActivity
        // is told about the chosen folder.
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
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.show()
        val folderNameCv = inflatedView.findViewById<CustomAutoCompleteTextView>(
            R.id.autoTextView
        )
        if (!TextUtils.isEmpty(folderName)) folderNameCv.setText(folderName)
        //setting filter from db
        val choicelistFromdb: MutableList<String> = ArrayList()
        // Suggestions come from the names of all stored folders.
        val db = DB(this)
        db.openDatabase()
        val offlineFolders: List<OfflineFolder?> =
            db.getAllFolderLabels("select * from folder_table")
        println("retrieveOfflineList:" + Gson().toJson(offlineFolders))
        choicelistFromdb.clear()
        for (i in offlineFolders.indices) {
            choicelistFromdb.add(offlineFolders[i]!!.folderName)

            // A stored folder with a non-zero key matches when its key equals folderId. A folder
            // with key 0 matches on name, ignoring case, and then contributes key 0. When several
            // match, the last one read wins.
            if (offlineFolders[i]!!.folderKeyId != 0) {
                if (offlineFolders[i]!!.folderKeyId == folderId) {
                    checkFolderkeyId = true
                    selectFolderKeyId = offlineFolders[i]!!.folderKeyId
                }
            } else {
                if (offlineFolders[i]!!.folderName.equals(folderName, ignoreCase = true)) {
                    checkFolderName = true
                    selectFolderId = offlineFolders[i]!!.folderKeyId
                }
            }
        }
        // Duplicates are dropped through a HashSet, which does not keep the stored order.
        val hashSet = HashSet(choicelistFromdb)
        choicelistFromdb.clear()
        choicelistFromdb.addAll(hashSet)

        val adapter2 = ArrayAdapter(
            applicationContext,
            R.layout.custom_autocomplete, choicelistFromdb
        )
        // Suggestions appear after one character, and touching the field opens the list at once.
        // Returning false lets the field handle the touch as usual.
        folderNameCv.threshold = 1
        folderNameCv.setAdapter(adapter2)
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
        // Cancel also ends selection mode.
        btncancel.setOnClickListener {
            clearActionMode()
            dialog1.dismiss()
        }
        val btnOk = inflatedView.findViewById<Button>(R.id.buttonOk)
        btnOk.setOnClickListener {
            // Spaces are refused only when the folder is to be saved. For example, "Level 2" is
            // rejected with the box ticked and accepted with it unticked.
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
            // An empty name keeps the dialog open.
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
                // A name match sends the matched id with choice 0, a key match sends the key with
                // choice 1, and no match sends 0 with choice 1. When both a name and a key
                // matched, the name wins.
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
        // Ends selection mode first, and posts the tasks as a sticky event before starting the
        // next screen, so the event is already there when that screen registers.
        try {
            clearActionMode()
            val intent =
                Intent(this, LinkedFolderCreationActivity::class.java)
            intent.putExtra("ListId", selectFolderId)
            intent.putExtra("choice", choice)
            intent.putExtra("FolderName", folderName.toString())
            intent.putExtra("saveChekBox", saveCheckBox)
            intent.putExtra("from", "WbsLevel")

            // The cast requires an ArrayList; any exception is printed and the next screen does
            // not open.
            val taskDetailsEventBus = selectList as ArrayList<SmartFolderTaskDetail?>
            EventBus.getDefault().postSticky(TaskWbsLevelsEvent(taskDetailsEventBus))
            this.startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun postTaskWbsLevelsEvent() {
        // Sticky, so a subscriber that registers after this screen finishes still receives the
        // chosen levels.
        val taskDetailsEventBus =
            EventBus.getDefault()
        taskDetailsEventBus.postSticky(
            TaskWbsLevelsEvent(packageWbsLevelList)
        )
        finish()
    }

    private fun projectBasedWbsDetails() {
        // Looks up the WBS of projectId, with the activity as the presenter's view.
        progressDialog.show()
        AdditionalFilterDialogPresenter(this).getProjectBasedWBSDetails(projectId)
    }

    internal fun resetPaginationValues() {
        // Returns paging to its first-page state: page 1, counters at 0, isloading armed and
        // paginationFlag false, so the next task response replaces the adapter list instead of
        // extending it. Callers clear wbsTaskCollectionList themselves.
        wbsLevelAndTaskListAdapter.resetExpandState()
        paginationFlag = false
        pageNum = 1
        isloading = true
        pastVisibleItems = 0
        visibleItemCount = 0
        totalItemCount = 0
        previousTotal = 0
        networkScrolled = false

        view_threshold = 20
    }

    override fun controlSettingsError(error: String?) {
        // Only dismisses the dialog.
        progressDialog.dismiss()
    }

    override fun controlSettingsResponseView(controlSettingResponse: ControlSettingResponse?) {
        // Stores the control settings row only when showError returns true, then asks for the
        // triggered checklists of each backed-up task.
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

        if (selectListBackUp.size > 0) {
            // The dialog is shown after a 100 ms delay.
            Handler().postDelayed({
                progressDialog.show()
            }, 100)
            // One checklist request, tagged "Offline", for each task in selectListBackUp.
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
        // Type 1 asks yes or no and, on yes, continues with the settings request when online. Any
        // other type shows a notice with only an OK button.
        val alert = AlertDialog.Builder(this)
        alert.setTitle(R.string.Str_alert)
        alert.setMessage(message)
        if (type == 1) {
            alert.setNegativeButton(
                R.string.Str_no
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            alert.setPositiveButton(
                R.string.Str_yes
            ) { _: DialogInterface?, _: Int ->
                if (commonService.checkConnection()) {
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
        // Asks for the document genealogy list, and getGenealogyList shows the choices.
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
        // At or above the version threshold, OnlineDocumentCreation opens. Below it,
        // OnlineDocumentAdd opens and this screen then finishes. A version that cannot be compared
        // falls back to OnlineDocumentAdd without finishing.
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

        // The project comes from the TaskResourceTabProject preference, or -2 when it is absent.
        intent.putExtra(
            "ProjectId",
            preferences.getInt("TaskResourceTabProject", -2)
        )
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        if (fromCustomerPurchase) finish()
    }


    private fun validateCommitments() {
        // Compares each chosen level's commitment with the cached one. No cached commitment posts
        // at once, and levels without a commitment never conflict. For example, cache 7 with
        // levels holding null, 7 and 9 gives one conflict, so the dialog opens and posting waits
        // for confirmation.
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
                linkedPoInfo = conflictingItems,
                onConfirm = {
                    postTaskWbsLevelsEvent()
                },
                onDismiss = {

                }
            )

        // Dismissing the dialog leaves the screen as it is.
        dialog.show(supportFragmentManager, "linked po conflict dialog wbs")
    }

    fun callDialog(
        genoKey: Int,
        destination: String,
        smartFolderTaskDetail: SmartFolderTaskDetail
    ) {
        // Errors are turned into strings and dropped.
        try {
            selectedSmartFolderTaskDetail = smartFolderTaskDetail


            linkReferOperation = destination
            // Link and Refer open the newer linked-document flow only at or above a version
            // threshold. Below it, both go to linkAndReferDocument.
            val shouldLaunchNewLinkedDoc =
                CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")

            // A Link with a genealogy key asks for that genealogy's settings; without a key it
            // opens the add options.
            if (destination.equals("Link", ignoreCase = true) && shouldLaunchNewLinkedDoc) {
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

                // Document checks the add-related-files security of the task stored under
                // NewTaskID, or -1 when that is absent.
                val selectedObjects = ArrayList<SelectedObjects>()

                val selectedObject = SelectedObjects()
                selectedObject.setObjectId(preferences.getInt("NewTaskID", -1))
                selectedObjects.add(selectedObject)

                CommonServicePresenter(this).getSecurityConfiguration(
                    selectedObjects, EnumeratorValues.ObjectType.TASK.objectType,
                    EnumeratorValues.TaskSecurity.AddRelatedFiles.getSecurity(), destination
                )
                progressDialog.show()
            } else {
                linkAndReferDocument(destination)

            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun forNow(projectSettingsResponse: ProjectSettingsResponse, from: String) {
        // Online path: stores the previous-achieved-quantity and approval settings, then opens
        // task details or the bulk update, depending on the fromDetails preference.
        if (from.equals("online", ignoreCase = true)) {
            val smartFolderTaskDetailMove = this.smartFolderTaskDetailMove ?: return
            progressDialog.dismiss()
            // A null error list takes the project's value, a non-empty error list forces 1, and an
            // empty error list also takes the project's value.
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
            // The approval rule comes from the first order setting when one is present.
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
            // "fromDetails" opens task details with a one-task list and finishes. "scheduleTab"
            // opens task details in progress mode and stays. Any other value goes to the bulk
            // quantity screen. The first two reset the preference to "valueClear".
            if (preferences.getString("fromDetails", "").equals("fromDetails", ignoreCase = true)) {
                edit = preferences.edit()
                edit!!.putString("fromDetails", "valueClear")
                edit!!.putInt("Folder_Criteria_id", Folder_Criteria_Id)
                edit!!.putInt("TaskResourceTabProject", smartFolderTaskDetailMove.getProjectID().toInt())
                edit!!.putInt("TaskGenoKey", smartFolderTaskDetailMove.getTaskGenoKey().toInt())
                edit!!.apply()
                // A copy with the fields the details screen needs. Nullable numbers are converted
                // through their string form.
                val smartFolderTaskDetailList =
                    ArrayList<SmartFolderTaskDetail>()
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
                if (smartFolderTaskDetailMove.getDocumentGenoKey() != null) {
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
                // finish() runs before the genealogy preference is written, and the write still
                // happens because finish does not stop this method.
                finish()
                if (edit == null) {
                    edit = preferences.edit()
                }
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
                // The bulk screen receives just this task.
                goToOnlineBulkUpdateQty(listOf(smartFolderTaskDetailMove))
            }
        }
        if (from.equals("offline", ignoreCase = true)) {
            // Offline path: one response per selected task, indexed by projectSettingCounter, so
            // the selection must not change while the chain runs.
            val smartFolderTaskDetailOffline =
                wbsLevelAndTaskListAdapter.fetchSelectedData()
            // Same value rule as the online path, but kept per project in the list instead of in
            // preferences.
            if (projectSettingsResponse.getErrorMsg() == null) {
                val bulkUpdateProjectDetails =
                    BulkUpdateProjectDetails()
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
            // For example, three selected tasks give three requests in turn. After the third, the
            // counter equals 3 and the results are written.
            projectSettingCounter++
            // Request the settings of the next selected task's project, one at a time
            if (projectSettingCounter < smartFolderTaskDetailOffline.size) {
                val getProjectSettingsPresenter =
                    GetProjectSettingsPresenter { value: ProjectSettingsResponse ->
                        forNow(
                            value,
                            from
                        )
                    }
                getProjectSettingsPresenter.getProjectSettings((smartFolderTaskDetailOffline[projectSettingCounter].getProjectID().toInt()))
            } else {
                // Each collected project is updated in project_settings_table when a row exists
                // and inserted otherwise. A project shared by two tasks appears twice in the list
                // and is written twice.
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
                // The folder dialog then opens for the selection.
                moveForwardtoFolderDialog()
            }
        }
    }

    override fun getApplicationConfigurationResponse(applicationConfigResponse: ApplicationConfigResponse?) {
        // Clears control_settings_table and stores the first config entry's maximum file size when
        // it is present. An empty details list throws, and the catch prints it.
        try {
            progressDialog.dismiss()
            if (applicationConfigResponse != null) {
                val db = DB(this)
                db.openDatabase()
                db.deletedb(db, "DELETE FROM control_settings_table")
                if (applicationConfigResponse.getApplicationConfigDetails() != null) {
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

    override fun getApplicationConfigurationResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getBulkCheckSecurityResponseOffline(bulkCheckSecurityResponse: BulkCheckSecurityResponse?) {
        // For each object, the stored checklist header is deleted and then inserted again from the
        // response.
        if (bulkCheckSecurityResponse!!.securityResponses.size > 0) {
            for (bulkCheckSecurityResponse1 in bulkCheckSecurityResponse.securityResponses) {
                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                    .deleteHeaderDataById(bulkCheckSecurityResponse1.objectId)
                val task = SaveTaskChecklistHeader()
                val c_header = ChecklistHeader_Table()
                c_header.setOBJECT_ID(bulkCheckSecurityResponse1.objectId)
                c_header.setBULK_CHECK_SECURITY(bulkCheckSecurityResponse1.securityAccess)
                c_header.setERROR_MESSAGE(bulkCheckSecurityResponse1.failureMessage)
                c_header.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.objectType)

                val status: String
                // get() waits for each insert, so rows are written in order before the loop moves
                // on, and the calling thread blocks in the meantime.
                try {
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

    /**
     * Inserts one header row in the background. The returned string only signals that the insert
     * finished.
     */
    inner class SaveTaskChecklistHeader :
        AsyncTask<ChecklistHeader_Table?, Void?, String>() {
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
        // On success, asks for the settings of smartFolderTaskDetailMove's project, which must
        // already be set.
        try {
            progressDialog.dismiss()
            if (commonService.showError(baseResponse!!.errorMsg,
                    this)) {
                getProjectSettingsPresenter = GetProjectSettingsPresenter(this)
                getProjectSettingsPresenter!!.getProjectSettings(smartFolderTaskDetailMove!!.projectID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getChangeObjectReadStatusResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getCheckLevelWbs(checkedList: MutableList<SmartFolderTaskDetail>) {
        // Single selection replaces the chosen levels, and multi-selection merges them. For
        // example, chosen [A, B] with checked [B unticked, C]: B's tick is copied over, B is then
        // removed as the first unticked entry, and C is added, leaving [A, C].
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
                            // Marks the checked entry as already chosen and copies its tick into
                            // the chosen list.
                            checkedList[it1].isTaskAdded = true
                            packageWbsLevelList[it2].isTaskLevelSelected =
                                checkedList[it1].isTaskLevelSelected
                            match = true
                        }
                    }
                }
                // With no overlap, the checked entries are appended as they are.
                if (!match) {
                    packageWbsLevelList.addAll(checkedList)
                } else {
                    // Add new tasks and drop the first deselected entry on each pass
                    (0 until checkedList.size).forEach {
                        if (!checkedList[it].isTaskAdded) {
                            packageWbsLevelList.add(checkedList[it])
                        }
                        // At most one unticked entry is removed for each checked entry.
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
        // The first process detail's errors are shown. Otherwise the triggers are parsed, and a
        // null or empty result shows a toast.
        try {
            progressDialog.dismiss()
            if ((dataResponse.processDetails[0] as ProcessDetail).errorDetails.size > 0) {
                commonService.showNucleusError(
                    (dataResponse.processDetails[0] as ProcessDetail).errorDetails,
                    this)
            } else {
                val checkListTriggerDetailsList = commonService.parseNucluesData(
                    dataResponse.dataList.TRIGGER_DETAILS, CheckListTriggerDetails()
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
                        // The triggers and tempTaskDetails go to preferences as JSON for the
                        // checklist screen, and any earlier document list is removed.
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

    override fun getCheckedTriggeredListResponseToOffline(response_format: DataResponse?, testId: Int?) {
        // Replaces the offline checklist data of task testId with the triggers in the response.
        val checklistid = ArrayList<Int>()
        if (commonService.showError(response_format!!.errorMsg, this)) {
            if (response_format.dataList.TRIGGER_DETAILS.size > 0) {
                // Existing rows and their checkpoint files are deleted first, so rows from an
                // earlier download do not remain.
                val checkListDataByTypeAndId =
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                        .getCheckListDataByTypeAndId(
                            testId,
                            EnumeratorValues.ObjectType.TASK.objectType
                        )
                if (checkListDataByTypeAndId.size > 0) {
                    for (checklistOffline_table in checkListDataByTypeAndId) {

                        OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao()
                            .deleteAllByChecklistId(
                                checklistOffline_table.CHECKLIST_ITEM_ID.toLong(),
                                EnumeratorValues.ObjectType.TASK.objectType
                            )

                    }
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                        .deleteByChecklistId(testId)
                }
                // Each trigger is a list of name and value fields, and each non-empty list becomes
                // one table row. Field names not listed here are ignored.
                for (response in response_format.dataList.TRIGGER_DETAILS) {
                    val checklistOffline_table = ChecklistOffline_Table()
                    if (response.size > 0) {


                        val saveTask = SaveTask()

                        for (format in response) {
                            checklistOffline_table.OBJECT_ID = testId
                            checklistOffline_table.OBJECT_TYPE =
                                EnumeratorValues.ObjectType.TASK.objectType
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
                                if (format.value != null) checklistid.add(format.value.toInt())

                                if (format.value != null) checklistOffline_table.CHECKLIST_ID = format.value.toInt()

                            } else if (format.fieldName.equals("HAS_ATTACHMENT", ignoreCase = true)) {
                                    // Stored as 0 whatever value the server sends.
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
                                // Blank counts are left unset instead of being parsed.
                                if (format.value != null && !TextUtils.isEmpty(format.value))
                                    checklistOffline_table.TOTAL_COUNT = format.value.toInt()

                            } else if (format.fieldName.equals("OPEN_COUNT", ignoreCase = true)) {
                                if (format.value != null && !TextUtils.isEmpty(format.value))
                                    checklistOffline_table.OPEN_COUNT = format.value.toInt()

                            }

                        }
                        // Waits for the insert before the next row is built.
                        try {
                            val str = "savedChecklist" + Gson().toJson(checklistOffline_table)
                            println(str)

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
        // Checklist status is fetched only when ids were found and the checklistStatusFlag
        // preference is on; otherwise the dialog is dismissed.
        if (!checklistid.isEmpty() && preferences.getBoolean(
                getString(R.string.checklistStatusFlag), false
            )
        ) {
            CommonServicePresenter(this).getCheckListItemStatus(checklistid)
        } else progressDialog.dismiss()


        // Runs on every call of this callback, so each reply repeats the same copy-security
        // request for all backed-up tasks.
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

        /**
         * Inserts one checklist row in the background.
         */
        override fun doInBackground(vararg data: ChecklistOffline_Table): String {
            OfflineChecklistDatabase.getInstance(this@WbsLevelTaskWithBreadCrumbsActivity).offlineChecklistDao()
                .insertChecklistlData(data[0])
            return getString(R.string.Str_Sign_Out_Successfully)
        }

        override fun onPostExecute(aVoid: String?) {
            super.onPostExecute(aVoid)
        }
    }

    override fun getChildSelected(
        clickedType: String?,
        ChildList: MutableList<SmartFolderTaskDetail>,
        fromBreadCrumbs: Boolean
    ) {
        // An empty list stops here. No connection also stops, with a toast.
        if (!ChildList.isEmpty()) {
            if (commonService.checkConnection()) {

                //checking for projects with sub-levels
                if (fromOperation == getString(R.string.str_from_defect) || fromOperation == getString(
                        R.string.time_sheet
                    )
                ) {
                    // In the picker flow, only a breadcrumb tap drills down; a row tap shows "no
                    // sub levels".
                    if (fromBreadCrumbs) {
                        wbsTaskCollectionList!!.clear()
                        progressDialog.show()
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

                    // Normal flow: resets paging and switches to child mode under the first item.
                    wbsTaskCollectionList!!.clear()
                    progressDialog.show()
                    parentId = ChildList[0].getTaskID()
                    resetPaginationValues()
                    parentChild = getString(R.string.Str_child)
                    tempChildList!!.clear()
                    tempChildList!!.addAll(ChildList)
                    // A breadcrumb tap reloads the level details and appends the crumbs when they
                    // arrive. A row tap appends the crumbs now and loads the tasks directly,
                    // without level rows.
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

    /** Asks for the custom properties of the next key in customPropertyGenoKeys, if one is left, as taskGenoKeyy. */
    fun getNextCustomPropertyData() {
        // The index advances before the request goes out, so a failing response still moves on to
        // the next key, and an exhausted list ends the chain.
        if (customPropertyKeyIndex < customPropertyGenoKeys.size) {
            taskGenoKeyy = customPropertyGenoKeys[customPropertyKeyIndex++]
            CreateTimeSheetPresenter(this).getCustomPropertyData(taskGenoKeyy, customPropertyObjectType)
        }
    }

    override fun getCustomPropertyResponseData(
        response_format: ObjectCustomPropertyResponse?
    ) {
        try {


            // Replaces the stored properties of taskGenoKeyy. The next key is requested whatever
            // happened here.
            if (commonService.showError(response_format!!.errorMsg, this)) {
                progressDialog.dismiss()
                val myDb = DB(this).openDatabase()
                myDb.deleteEntry(
                    "" + taskGenoKeyy,
                    "object_id",
                    "custom_property_table"
                )
                if (response_format.customProperties != null && response_format.customProperties.size > 0) {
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
        getNextCustomPropertyData()
    }

     override fun getCustomPropertyResponseDataError(error: String?) {
        // On error, the progress dialog is closed and the next key is asked for. The stored
        // custom properties are left untouched.
        progressDialog.dismiss()
        getNextCustomPropertyData()
    }


    override fun getGenealogyList(genealogyListResponse: GenealogyListResponse) {
        // A null or empty list means no genealogy allows adding, which is shown as a toast.
        try {
            progressDialog.dismiss()
            if (commonService.showError(genealogyListResponse.errorMsg, this)) {
                if (genealogyListResponse.genealogyLists == null) {
                    commonService.showToast(
                        getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                        this
                    )
                } else if (genealogyListResponse.genealogyLists.size == 0) {
                    commonService.showToast(
                        getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                        this
                    )
                } else {
                    val genealogyDialog = GenealogyDialog(
                        this,
                        genealogyListResponse.genealogyLists,
                        getString(R.string.Str_Document_Genealogy),
                        EnumeratorValues.ObjectType.DOCUMENT.objectType, "Document Add", -1
                    )
                    genealogyDialog.show()
                    genealogyDialog.setGenealogyDialogListener(object : GenealogyDialogListener {
                        override fun genealogValueSelected(id: Int, value: String?, value2: String?) {
                            // At or above the version threshold, a Document link attaches a
                            // document of the chosen genealogy, and anything else fetches that
                            // genealogy's form settings. Below the threshold, a document is always
                            // attached.
                            if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
                                if (linkTypeSelected.equals("Document", ignoreCase = true)) {
                                    startRelatedItemAttachment(id)
                                } else {
                                    callGenealogySettingsApi(id)
                                }
                            } else {
                                startRelatedItemAttachment(id)
                            }
                        }

                        // Cancelling the dialog does nothing.
                        override fun genealogyValueSelectedCancel() {}
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getGenealogyListError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getGenealogyResponseChild(
        genealogyListResponse: GenealogyListResponse?,
        item: SearchTreeItemHolder.IconTreeItem2?,
        node: TreeNode?
    ) {
        // Child genealogy replies are used for nothing here beyond dismissing the dialog.
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getGenealogyResponseChildError(error: String?) {
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getGenealogySettingsError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getGenealogySettingsResponse(
        dataResponse: DataResponse?,
        formTemplateId: String?,
        genoKey: Int
    ) {
        progressDialog.dismiss()
        // Refer needs an active form template; with one, the dynamic form opens. formTemplateId
        // must not be null.
        if (linkReferOperation.equals("Refer", ignoreCase = true)) {
            if (formTemplateId!!.isEmpty()) {
                commonService.showErrorAlert(
                    "" + getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str),
                    this
                )
            } else {
                moveToDynamicForm(genoKey)
            }
        } else {
            // Link on a task that already has a document genealogy: no template goes to
            // linkAndReferDocument, and a template shows the add options. Without a document
            // genealogy, the refer rules apply.
            if (selectedSmartFolderTaskDetail != null && selectedSmartFolderTaskDetail!!.documentGenoKey != null && selectedSmartFolderTaskDetail!!.documentGenoKey > 0) {
                if (formTemplateId!!.isEmpty()) {
                    linkAndReferDocument(linkReferOperation)
                } else {
                    showLinkedDocumentAddOptions("new document")
                }
            } else if (formTemplateId!!.isEmpty()) {
                commonService.showErrorAlert(
                    "" + getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str),
                    this
                )
            } else {
                moveToDynamicForm(genoKey)
            }
        }
    }

    override fun getHeaderDetails(
        taskValue: Int?,
        position: Int?,
        headerList: MutableList<SmartFolderTaskDetail>
    ) {
        // Breadcrumb tap: the crumbs are cut after the tapped position. For example, [Root, A, B,
        // C] with position 1 leaves [Root, A]. A null position keeps them all.
        if (commonService.checkConnection()) {
            progressDialog.show()
            wbsTaskCollectionList!!.clear()
            parentId = taskValue
            resetPaginationValues()
            val smartFolderTaskDetailList: MutableList<SmartFolderTaskDetail> = ArrayList()
            smartFolderTaskDetailList.addAll(headerList)
            breadCrumbList!!.clear()

            for (i in smartFolderTaskDetailList.indices) {
                breadCrumbList!!.add(smartFolderTaskDetailList[i])
                if (position != null) {
                    if (i == position) {
                        break
                    }
                }
            }
            // With only the root left, loading starts from the top in parent mode. Otherwise the
            // tapped task's children load, and taskValue must not be null.
            if (breadCrumbList!!.size == 1) {
                parentChild = getString(R.string.Str_parent)
                loadWbsLevels(0)
            } else {
                parentChild = getString(R.string.Str_child)
                loadWbsLevels(taskValue!!)
            }

        } else {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    override fun getModuleRestrictedFileTypeResponse(getModuleRestrictedFileTypeResponse: GetModuleRestrictedFileTypeResponse?) {
        val mDatabaseObj: DB
        // Replaces the restricted file types, both as rows in restricted_file_types_table and as
        // one summary row in the control settings store.
        try {
            progressDialog.dismiss()
            if (getModuleRestrictedFileTypeResponse != null) {
                mDatabaseObj = DB(applicationContext)
                mDatabaseObj.openDatabase()
                mDatabaseObj.deletedb(
                    mDatabaseObj,
                    "DELETE FROM restricted_file_types_table"
                )
                if (getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails != null) {
                    val fileNames = java.util.ArrayList<String>()
                    if (getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails.size > 0) {
                        for (type in getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails) {
                            fileNames.add(type.fileType)
                        }
                    }
                    val restrictedFilesTable = RestrictedFileType_Table()
                    restrictedFilesTable.setFILE_TYPE(1)
                    restrictedFilesTable.setOBJECT_ID(-1)
                    restrictedFilesTable.setOBJECT_SUB_TYPE(0)
                    restrictedFilesTable.setOBJECT_TYPE(59)
                    // The list is stored in its toString form, such as "[x, y]".
                    restrictedFilesTable.setRESTRICTED_FILE_TYPE(fileNames.toString())
                    ControlSettingsDatabase.getInstance(this).controlSettingsDao()
                        .insertRestrictedFiles(restrictedFilesTable)
                    CommonServicePresenter(this).getApplicationConfiguration(this, null, null)
                    for (i in getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails.indices) {
                        mDatabaseObj.insertRow(
                            arrayOf("file_type"),
                            arrayOf(getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails[i].fileType),
                            "restricted_file_types_table"
                        )
                    }
                }
            }
            // The application configuration is requested again here, whatever the response held.
            // Only SQLException is caught.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            progressDialog.show()
            CommonServicePresenter(this).getApplicationConfiguration(
                this,
                "",
                ""
            )
        } catch (se: SQLException) {
            se.printStackTrace()
        }
    }

    override fun getModuleRestrictedFileTypeResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getPermissionToAddRelatedItemToTaskPreError(error: String) {
        progressDialog.dismiss()
    }

    override fun getPermissionToAddRelatedItemToTaskResponse(
        baseResponse: BaseResponse,
        genoKey: Int
    ) {
        try {
            if (commonService.showError(baseResponse.errorMsg, this)) {
                // Refer, or a missing genealogy key (-1 or 0), leads to choosing a genealogy.
                // Otherwise the create security of that document key is checked.
                if (preferences.getString("Related Destination", "")
                        .equals("Refer", ignoreCase = true)
                ) {
                    startLoadingGenealogy()
                } else if (genoKey == -1 || genoKey == 0) {
                    startLoadingGenealogy()
                } else {
                    val selectedObjectsList = ArrayList<SelectedObjects>()
                    val selectedObjects = SelectedObjects()
                    selectedObjects.objectId = genoKey

                    selectedObjectsList.add(selectedObjects)
                    SecurityPresenter(this).getSecurityValues(
                        EnumeratorValues.ObjectType.DOCUMENT.objectType,
                        selectedObjectsList,
                        EnumeratorValues.Security.Create.security
                    )
                    progressDialog.show()
                }
            } else {
                // A failed permission check only dismisses the dialog.
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            progressDialog.dismiss()
            e.printStackTrace()
        }
    }

    override fun getProjectBasedWBSDetailsError(error: String?) {
        try {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getProjectBasedWBSDetailsResponse(getProjectBasedWBSDetailsResponse: GetProjectBasedWBSDetailsResponse) {
        try {
            if (commonService.showError(getProjectBasedWBSDetailsResponse.errorMsg, this@WbsLevelTaskWithBreadCrumbsActivity)) {
                // A valid first entry sets wbsID and the header. A null or 0 id shows a toast
                // instead.
                if (!getProjectBasedWBSDetailsResponse.getWBSList!!.isEmpty() && getProjectBasedWBSDetailsResponse.getWBSList!!.size > 0) {
                    if (getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsId == null) {
                        commonService.showToast(
                            getString(R.string.Str_Wbs_Level_Is_Not_Available),
                            this@WbsLevelTaskWithBreadCrumbsActivity
                        )
                    } else {
                        if (getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsId == 0) {
                            commonService.showToast(
                                getString(R.string.Str_Wbs_Level_Is_Not_Available),
                                this@WbsLevelTaskWithBreadCrumbsActivity
                            )
                        } else {
                            wbsID = getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsId
                            if (getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsReferenceNo != null && !TextUtils.isEmpty(
                                    getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsReferenceNo
                                )
                            ) {
                                headerTextview!!.text =
                                    getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsReferenceNo.toString()
                            }
                        }
                    }
                }
                // Continues when wbsID is null or non-zero, fetching the columns first if none are
                // stored. A wbsID of 0 stops here with the dialog dismissed.
                if (wbsID == null || wbsID != 0) {
                    if (preferences.getString("taskVisibleColumns", "")
                            .equals("", ignoreCase = true)
                    ) {
                        loadVisibleColumns()
                    } else {
                        loadWbsLevels(0)
                    }
                } else {
                    progressDialog.dismiss()
                }
            } else {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getProjectSettingsErrorWbs(error: String?) {
        progressDialog.dismiss()
    }

    override fun getProjectSettingsResponseWbs(
        projectSettingsResponse: ProjectSettingsResponse?,
        projectId: Int
    ) {
        progressDialog.dismiss()
        // Same rule as forNow: a null error list uses the project's value, a non-empty one forces
        // 1, and an empty one uses the project's value. The bulk quantity screen opens afterwards.
        if (projectSettingsResponse!!.errorMsg == null) {
            preferencesEditor = preferences.edit()
            preferencesEditor.putInt(
                "enablePrevAchvQty",
                projectSettingsResponse.projectSettings.enablePreviousActualValue
            )
            preferencesEditor.apply()

        } else {
            if (projectSettingsResponse.errorMsg.size > 0) {
                preferencesEditor = preferences.edit()
                preferencesEditor.putInt("enablePrevAchvQty", 1)
                preferencesEditor.apply()
            } else {
                preferencesEditor = preferences.edit()
                preferencesEditor.putInt(
                    "enablePrevAchvQty",
                    projectSettingsResponse.projectSettings.enablePreviousActualValue
                )
                preferencesEditor.apply()
            }
        }
        // Fall back to the quantity-only selection when no tasks are selected
        val paramList: List<SmartFolderTaskDetail> =
            (selectedTasks ?: emptyList()).ifEmpty { selectListQuantityOnly }
        goToOnlineBulkUpdateQty(paramList)
    }

    override fun getSearchObjectError(error: String?) {
        progressDialog.dismiss()
    }


    override fun getSearchObjectResponse(searchObjectResponse: SearchObjectResponse?) {
        progressDialog.dismiss()
        val relatedProjectCollectionList: MutableList<ProjectDetails> = ArrayList()
        // A null result list shows nothing.
        if (searchObjectResponse!!.objectSearchResults != null) {
            val dialog1 = ProjectSelectionDialog(
                this,
                searchObjectResponse.objectSearchResults,
                1, relatedProjectCollectionList,
                "Project ID", 1
            )
            dialog1.show()
            // The chosen list goes to getSearchObjectResponseResult, which closes the dialog.
            dialog1.setProjectSelectionDialogListener { list, i ->
                getSearchObjectResponseResult(
                    list, i, dialog1
                )
            }
        }

    }


    override fun getSecuirtyError(error: String) {
        progressDialog.dismiss()
    }

    override fun getSecurityConfigurationError(error: String) {
        progressDialog.dismiss()
    }

    override fun getSecurityConfigurationView(bulkCheckSecurityResponse: BulkCheckSecurityResponse, source : String) {
        try {
            progressDialog.dismiss()
            if (commonService.showError(bulkCheckSecurityResponse.errorMsg, this)) {
                // A non-empty failure message on the first response is shown and stops the flow.
                // Otherwise a chooser for the related link source opens.
                if (!(bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                        .failureMessage.equals("", ignoreCase = true)
                ) {
                    CommonDialog(
                        this,
                        (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse).failureMessage
                    ).show()
                } else {
                    val chooserDialog = ChooserDialogRelatedLink(
                        this,
                        source, false
                    )
                    chooserDialog.show()
                    chooserDialog.setRelatedItemDialogListener(object :
                        RelatedItemDialogListener {
                        override fun relatedItemDialogValue(
                            source: String,
                            destination: String?
                        ) {
                            // The chosen destination is stored and AttachType is set, then upload
                            // permissions are requested.
                            preferencesEditor = preferences.edit()
                            preferencesEditor.putString(
                                "Related Destination",
                                destination
                            )
                            preferencesEditor.apply()
                            AttachType = "Related Item Task List"
                            permissionStart(
                                source,
                                destination
                            )
                        }

                        override fun relatedItemDialogError(error: String?) {

                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSecurityConfigurationViewOfflineTask(bulkCheckSecurityResponse: BulkCheckSecurityResponse?) {
        // Writes each object's security access into the CanAttachFile column of its
        // task_list_table row, then asks for the restricted file types with the offline tag.
        try {
            progressDialog.dismiss()
            if (bulkCheckSecurityResponse != null) {
                if (bulkCheckSecurityResponse.securityResponses != null) {
                    for (i in bulkCheckSecurityResponse.securityResponses.indices) {
                        DB(this).openDatabase().updateRow(
                            arrayOf("CanAttachFile"),
                            arrayOf(("" + (bulkCheckSecurityResponse.securityResponses[i] as SecurityResponse).securityAccess)),
                            "" + (bulkCheckSecurityResponse.securityResponses[i] as SecurityResponse).objectId,
                            "task_list_table"
                        )
                    }
                }
                CommonServicePresenter(this, "wbsLevelTaskOffline")
                    .getModuleRestrictedFileTypePre(
                        this,
                        "",
                        "",
                        -1,
                        59,
                        -1
                    )
                progressDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSecurityResponse(bulkCheckSecurityResponse: BulkCheckSecurityResponse, securityType: Int) {
        // Security types 29 and 0 are handled; any other type passes with no action.
        try {
            progressDialog.dismiss()
            if (commonService.showError(bulkCheckSecurityResponse.errorMsg, this)) {
                if (securityType == 29) {
                    if (!(bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                            .failureMessage.equals("", ignoreCase = true)
                    ) {
                        CommonDialog(
                            this, (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                                .failureMessage
                        ).show()
                    } else {
                        // Stores the chosen related document under the Document_Details keys, then
                        // asks for upload permissions.
                        preferencesEditor = preferences.edit()
                        preferencesEditor.putInt(
                            "Document_Details_Doc_ID",
                            relatedDocumentsDetailGlobalKeep!!.documentID.toInt()
                        )
                        preferencesEditor.putInt(
                            "Document_Details_Internal_Revision_Number",
                            relatedDocumentsDetailGlobalKeep!!.internalRevisionNumber.toInt()
                        )
                        preferencesEditor.putString(
                            "Document_Details_Document_NO",
                            relatedDocumentsDetailGlobalKeep!!.documentNumber
                        )
                        preferencesEditor.apply()
                        permissionStart("Task List Comment Attach")
                    }
                }
                if (securityType == 0) {
                    if (!(bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                            .failureMessage.equals("", ignoreCase = true)
                    ) {
                        CommonDialog(
                            this,
                            (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                                .failureMessage
                        ).show()
                    } else {
                        // Attaches to the document whose id came back in the first response.
                        if ((bulkCheckSecurityResponse.securityResponses != null) and (bulkCheckSecurityResponse.securityResponses.size > 0)) {
                            startRelatedItemAttachment(
                                (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                                    .objectId.toInt()
                            )
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getSingleItemResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getSingleItemResponseView(
        getSmartFolderTaskDetailsResponse: GetSmartFolderTaskDetailsResponse?,
        position: Int
    ) {
        try {
            progressDialog.dismiss()
            if (commonService.showError(getSmartFolderTaskDetailsResponse!!.errorMsg, this)) {
                // Updates completion, status and remaining quantity of the row at position from
                // the first returned task. Completion goes through its string form, so 42.5
                // becomes 42.5f.
                if ((wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position] != null)) {
                    (wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!!)!!.taskPercentageCompletion =
                        ("" + (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails[0] as SmartFolderTaskDetail)
                            .taskPercentageCompletion).toFloat()
                }
                if ((wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position] != null)) {
                    (wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!!)!!.taskStatus = (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails[0] as SmartFolderTaskDetail).taskStatus

                }
                if ((wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position] != null)) {
                    (wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!!)!!.remainingQuantity =
                        (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails[0] as SmartFolderTaskDetail)
                            .remainingQuantity
                }
                wbsLevelAndTaskListAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTaskDetailsExpanded(smartFolderTaskWbsDetail: SmartFolderTaskDetail) {
        // Preferences are written before the intent is built. TaskGenoKey and the ids are
        // converted with toInt, so a null value throws.
        preferencesEditor = preferences.edit()
        preferencesEditor.putString("fromDetails", "valueClear")
        preferencesEditor.putInt(
            "Folder_Criteria_id",
            Folder_Criteria_Id
        )
        preferencesEditor.putString(
            "TaskDescription",
            smartFolderTaskWbsDetail.wbsLevelDescription
        )
        preferencesEditor.putInt(
            "TaskGenoKey",
            smartFolderTaskWbsDetail.taskGenoKey.toInt()
        )
        preferencesEditor.apply()
        val taskDetailIntent = Intent(this, TaskDetailActivity::class.java)
        taskDetailIntent.putExtra(
            "Folder_Name",
            folderName
        )
        taskDetailIntent.putExtra(
            "Folder_Number",
            folderId
        )
        taskDetailIntent.putExtra(
            "Task_Id",
            smartFolderTaskWbsDetail.taskID.toInt()
        )
        taskDetailIntent.putExtra(
            "Project_Id",
            smartFolderTaskWbsDetail.projectID.toInt()
        )
        taskDetailIntent.putExtra(
            "Folder_Criteria_Id",
            Folder_Criteria_Id
        )
        taskDetailIntent.putExtra("From", "wbsLevel")
        taskDetailIntent.putExtra("Task_Name", smartFolderTaskWbsDetail.taskObjectNo)
        taskDetailIntent.putExtra("Task_Routing_Id", smartFolderTaskWbsDetail.routingId.toInt())
        taskDetailIntent.putExtra(
            "Task_Routing_SubId",
            smartFolderTaskWbsDetail.routingSubId.toInt()
        )
        taskDetailIntent.putExtra("Task_Rund_Id", smartFolderTaskWbsDetail.runId.toInt())
        taskDetailIntent.putExtra(
            "RevisionNo",
            smartFolderTaskWbsDetail.taskRevisionNumber.toInt()
        )
        taskDetailIntent.putExtra("filterWithoutCondition", true)
        startActivity(taskDetailIntent)
    }

    override fun getTaskRelatedDocumentError(error: String) {
        progressDialog.dismiss()
    }

    override fun getWbsDetailsResponse(wbsDetailsResponse: WBSDetailsResponse?) {
        // Set to false once the success path runs, because normal mode leaves the dialog up until
        // the task page arrives.
        var isRequireDismiss = true
        if (commonService.showError(wbsDetailsResponse!!.errorMsg, this)) {
            // A null collection is treated as empty.
            wbsTaskList = ArrayList()
            if (wbsDetailsResponse.wbsTaskCollection != null)
                wbsTaskList = wbsDetailsResponse.wbsTaskCollection
            // Level rows are appended after whatever the list already holds, so callers clear it
            // before the reload.
            if (wbsTaskList!!.isNotEmpty()) {
                for (i in wbsTaskList!!) {
                    val smartFolderTaskDetail = SmartFolderTaskDetail()
                    smartFolderTaskDetail.wbsLevelCode = i.wbsLevelCode
                    smartFolderTaskDetail.parentId = i.parentId
                    smartFolderTaskDetail.taskID = i.taskId
                    smartFolderTaskDetail.taskName = i.taskName
                    smartFolderTaskDetail.hasChildLevel = i.hasChildLevel
                    smartFolderTaskDetail.taskWbsType = getString(R.string.str_task_type)
                    smartFolderTaskDetail.commitmentRefNo = i.commitmentRefNo
                    smartFolderTaskDetail.commitmentId = i.commitmentId
                    smartFolderTaskDetail.taskLevel = i.taskLevel
                    wbsTaskCollectionList!!.add(smartFolderTaskDetail)
                }

                // The crumbs are rebuilt only when levels came back.
                if (parentChild == getString(R.string.Str_parent)) {
                    breadCrumbList!!.clear()
                    val smartFolderTaskDetail = SmartFolderTaskDetail()
                    smartFolderTaskDetail.taskName = getString(R.string.Str_root_level)
                    breadCrumbList!!.add(smartFolderTaskDetail)
                }
                else {
                    if (!tempChildList!!.isNullOrEmpty()) {
                        breadCrumbList!!.addAll(tempChildList!!)
                    }
                    tempChildList!!.clear()
                }
                wbsLevelBreadCrumbsAdapter.setList(breadCrumbList!!, this, this)
                wbsLevelBreadCrumbsAdapter.notifyDataSetChanged()
                heightManagement()
            }
            // Picker flow: rows already chosen are ticked and the list is shown at once. Normal
            // flow: tasks are requested and appended after the level rows.
            if (fromOperation == getString(R.string.str_from_defect) || fromOperation == getString(R.string.time_sheet)) {
                if (wbsTaskCollectionList!!.size > 0) {
                    if (packageWbsLevelList.isNotEmpty()) {
                        for (itemSub in packageWbsLevelList.indices) {
                            for (i in wbsTaskCollectionList!!.indices) {
                                if (packageWbsLevelList[itemSub].taskID == wbsTaskCollectionList!![i].taskID) {
                                    wbsTaskCollectionList!![i].isTaskLevelSelected = true
                                    wbsTaskCollectionList!![i].isTaskAdded = true
                                }
                            }
                        }
                    }
                    (wbsLevelAndTaskListAdapter).setList(wbsTaskCollectionList!!, this, this, callback, fromOperation, checkSelectionFlag)
                    (wbsLevelAndTaskListAdapter).notifyDataSetChanged()
                }
                progressDialog.dismiss()
            } else {
                loadSmartFolderDetails()
            }
            isRequireDismiss = false
        }
        // When showError fails, the dialog is dismissed.
        if (isRequireDismiss && progressDialog.isShowing) progressDialog.dismiss()
        if (isRequireDismiss)
        progressDialog.dismiss()
    }

    override fun getWbsDetailsResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getwbsModuleLicenseDetailsError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getTaskRelatedDocumentView(taskRelatedDocumentResponse: TaskRelatedDocumentResponse) {
        // Only related documents with linkTypeId 0 are considered. One is checked straight away,
        // several open a single-selection dialog, and none gives a toast.
        progressDialog.dismiss()
        if(commonService.showError(taskRelatedDocumentResponse.errorMsg, this)) {
            var count = 0
            val relatedDocDetail = ArrayList<RelatedDocumentsDetail>()
            for (i in taskRelatedDocumentResponse.relatedDocumentsDetails.indices) {
                if (taskRelatedDocumentResponse.relatedDocumentsDetails[i].linkTypeId == 0) {
                    count++
                    relatedDocDetail.add(taskRelatedDocumentResponse.relatedDocumentsDetails[i])
                }
            }
            if (count != 0) {
                if (count == 1) {
                    // Finds that same entry again in the full list so it can be kept and checked.
                    var i = 0
                    while (i < taskRelatedDocumentResponse.relatedDocumentsDetails.size) {
                        if (taskRelatedDocumentResponse.relatedDocumentsDetails[i].linkTypeId == 0) {
                            break
                        }
                        i++
                    }
                    relatedDocumentsDetailGlobalKeep = taskRelatedDocumentResponse.relatedDocumentsDetails[i]
                    val selectedObjectsList = ArrayList<SelectedObjects>()
                    val selectedObjects = SelectedObjects()
                    selectedObjects.objectId = taskRelatedDocumentResponse.relatedDocumentsDetails[i].documentID
                    selectedObjectsList.add(selectedObjects)
                    SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.objectType, selectedObjectsList, EnumeratorValues.Security.AddCommentsMarkUps.security)
                    progressDialog.show()
                }
                else {
                    val dialog = RelatedItemDialogSingleSelection(this, relatedDocDetail)
                    dialog.show()
                    dialog.setRelatedItemDialogSingleSelectionListener(object : RelatedItemDialogSingleSelectionListener {
                        override fun relatedItemDialogValue(relatedRelatedDocumentsDetail: RelatedDocumentsDetail) {
                            relatedDocumentsDetailGlobalKeep = relatedRelatedDocumentsDetail
                            val selectedObjectsList = ArrayList<SelectedObjects>()
                            val selectedObjects = SelectedObjects()
                            selectedObjects.objectId = relatedRelatedDocumentsDetail.documentID
                            selectedObjectsList.add(selectedObjects)
                            SecurityPresenter(this@WbsLevelTaskWithBreadCrumbsActivity).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.objectType, selectedObjectsList, EnumeratorValues.Security.AddCommentsMarkUps.security)
                            progressDialog.show()
                        }
                    })
                }
            }
            else
                commonService.showToast(getString(R.string.Str_Cannot_Attach_Link_Document_Is_Not_Available), this)
        }
    }

    /**
     * Modules that passed the license filter in the latest license response.
     */
    private var licensedModuleList=java.util.ArrayList< ModuleDetailsCustom>()
    private var moduleDetailsList: List<ModuleDetailsCustom> = java.util.ArrayList< ModuleDetailsCustom >()
    private var guid: String? = null
    var selected_shared: String? = ""
    private var pid_Key: Int = 0
    private var taskNcrDialog: BottomSheetDialog? = null

    override fun getwbsModuleLicenseDetailsResponse(dataResponse: DataResponse?) {
        // Keeps modules that need a license and have one, plus modules that need none. For
        // example, required 1 with licensed 0 is dropped, and required 0 is kept. A null
        // LICENSE_REQUIRED drops the module.
        licensedModuleList= ArrayList()
        moduleNcrListsToDisplay = java.util.ArrayList()
        if (dataResponse!!.dataList != null) {
            if (dataResponse.dataList.moduleDetails != null) {
                moduleDetailsList =
                    commonService.parseNucluesData(dataResponse.dataList.moduleDetails, ModuleDetailsCustom()) as Any as List<ModuleDetailsCustom>
                licensedModuleList.clear()
                for (i in 0 until moduleDetailsList.size) {
                    if ((moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED != null && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED == 1 && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSED != null && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSED == 1 || ((moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED != null && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED == 0)) {
                        licensedModuleList.add(moduleDetailsList[i])
                    }
                }
                if (licensedModuleList != null) {
                    for (i in licensedModuleList!!.indices) {
                        // Module 1004 adds two nonconformance entries, 1003 an issue entry and
                        // 1002 a snag entry. Each uses the localized label when the module name is
                        // the standard one and the module's own name otherwise.
                        if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID != null && (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID == 1004) {
                            preferencesEditor = preferences!!.edit()
                            if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME.equals("Safety and Nonconformance", ignoreCase = true)) {
                                var moduleName: ModuleNcrListsDisplayCustom = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(getString(R.string.non_con_quality))
                                moduleName.setmId(2)
                                preferencesEditor!!.putString("nc_qlty_shared", getString(R.string.non_con_quality))
                                moduleNcrListsToDisplay!!.add(moduleName)

                                moduleName = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(getString(R.string.str_non_con_safety))
                                moduleName.setmId(3)
                                preferencesEditor!!.putString("nc_safety_shared", getString(R.string.str_non_con_safety))
                                moduleNcrListsToDisplay!!.add(moduleName)
                            } else {
                                // A name without " and " keeps the localised labels; "Quality and
                                // Safety" gives qualityNcr "Quality" and SafetyNcr "Safety" (index
                                // of " and " is 7, plus 5 is 12).
                                val module_name: String = (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME!!
                                // The part after " and " fills the entry with id 2 and
                                // nc_qlty_shared, and the part before fills id 3 and
                                // nc_safety_shared.
                                val sep = module_name.indexOf(" and ")
                                val qualityNcr: String = if (sep >= 0) module_name.substring(0, sep) else getString(R.string.str_non_con_safety)
                                val SafetyNcr: String = if (sep >= 0) module_name.substring(sep + 5, module_name.length) else getString(R.string.non_con_quality)
                                val ncrWithNewLine = """
     $qualityNcr
     $SafetyNcr
     """.trimIndent()

                                var moduleName: ModuleNcrListsDisplayCustom = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(SafetyNcr)
                                moduleName.setmId(2)
                                preferencesEditor!!.putString("nc_qlty_shared", SafetyNcr)
                                moduleNcrListsToDisplay!!.add(moduleName)

                                moduleName = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(qualityNcr)
                                moduleName.setmId(3)
                                preferencesEditor!!.putString("nc_safety_shared", qualityNcr)
                                moduleNcrListsToDisplay!!.add(moduleName)
                            }
                            // commit writes at once, before the sheet is built.
                            preferencesEditor!!.commit()
                        }
                        if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID != null && (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID == 1003) {
                            if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME.equals("Issue", ignoreCase = true)) {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName(getString(R.string.Str_issue))
                                ModuleName.setmId(1)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            } else {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME)
                                ModuleName.setmId(1)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            }
                        }
                        if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID != null && (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID == 1002) {
                            if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME.equals("Snag", ignoreCase = true)) {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName(getString(R.string.Str_snag))
                                ModuleName.setmId(0)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            } else {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME)
                                ModuleName.setmId(0)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            }
                        }
                    }
                }
                // Sorted by the type's natural order, after which each id turns on its flag.
                Collections.sort(moduleNcrListsToDisplay)
                for (item in moduleNcrListsToDisplay!!) {
                    if (item.mId != null && item.mId == 0) {
                        snagVisible = true
                    }
                    if (item.mId != null && item.mId == 1) {
                        issueVisible = true
                    }
                    if (item.mId != null && item.mId == 2) {
                        ncrQualityVisible = true
                    }
                    if (item.mId != null && item.mId == 3) {
                        ncrSafetyVisible = true
                    }
                }

                    // The sheet's rows start with the layout's own visibility and are shown
                    // according to the flags.
                    val inflater = LayoutInflater.from(this)
                    val dialogView: View = inflater.inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog, /* root = */
                        window.decorView.rootView as ViewGroup, false)
                    val dialog = BottomSheetDialog(this)
                    dialog.setContentView(dialogView)
                    val parent = dialogView.parent as View
                    val behavior = BottomSheetBehavior.from(parent)
                    dialog.setOnShowListener { setPeekHeightOnShow(behavior, dialogView, it) }
                    dialog.show()

                val snagLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_ncr_snag)
                val issueLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_ncr_issue)
                val safetyLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_defectnc_safety)
                val qualityLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_defectnc_quality)

                if (snagVisible) {
                    snagLayout.visibility = View.VISIBLE
                }
                if (issueVisible) {
                    issueLayout.visibility = View.VISIBLE
                }
                if (ncrQualityVisible) {
                    qualityLayout.visibility = View.VISIBLE
                }

                if (ncrSafetyVisible) {
                    safetyLayout.visibility = View.VISIBLE
                }

                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }


                // Each row uses the matching option handler above.
                snagLayout.setOnClickListener { onNcrOptionClicked(this,dialog,it) }

                issueLayout.setOnClickListener { onIssuesOptionClicked(this,dialog,it) }

                safetyLayout.setOnClickListener { onNcrSafetyOptionClicked(this,dialog,it) }

                qualityLayout.setOnClickListener { onNcrQualityOptionClicked(this,dialog,it) }
            }
        }
    }

    var mEventBus: EventBus? = null
    /**
     * Editor shared by forNow. A fresh editor is taken before each group of writes.
     */
    var edit: SharedPreferences.Editor? = null

    @SuppressLint("Unused")
    @Subscribe(sticky = true)
    fun onImageAttachEvent(data: ImageDataCamera) {
        // Registered as sticky, so an image captured while the screen was stopped is uploaded at
        // the next registration. Removing the event prevents a second delivery.
        commonService.uploadDocumentNewApi(this,data.image, AttachType, preferences!!.getInt("Document_geno_key", -1), obj_type, obj_sub_type)
        EventBus.getDefault().removeStickyEvent(data)
    }

    private val REQUEST_CODE = 6384

    fun moveToSearchPage() {
        // preferences is reassigned to the "mypref" file here.
        val intent = Intent(this, Search::class.java)
        preferences = this.getSharedPreferences("mypref", MODE_PRIVATE)
        preferencesEditor = preferences!!.edit()
        // The link type is stored into the attach data before it is serialized.
        existingAttachCustom.setSelectionFrom(linkTypeSelected)
        val gson = Gson()
        val json = gson.toJson(existingAttachCustom)
        preferencesEditor!!.putString("existingAttachCustom", json)
        preferencesEditor!!.putBoolean("tileQuickAccess", false)
        preferencesEditor!!.putBoolean("fromDashboards", from_dashboard)
        preferencesEditor!!.commit()
        preferencesEditor!!.apply()
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the file picked through showChooser; any other result goes straight to super.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                var uri: Uri? = null
                try {
                    uri = data.data
                    "Uri = $uri"
                } catch (e: Exception) {
                    e.toString()
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
                try {

                    @SuppressLint("NewApi") val realPath = FileUtils.getPath(this, uri)!!
                    // Control characters in the path become "/".
                    val sFinalPath = realPath.replace("\\p{C}".toRegex(), "/")
                    // The extension is the text after the last dot, in lower case; for example,
                    // "/files/Plan.PDF" gives "pdf". A path without a dot throws here, and the
                    // empty catch ends the handling.
                    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(sFinalPath.substring(
                            sFinalPath.lastIndexOf(".")
                        ).substring(1, sFinalPath.substring(sFinalPath.lastIndexOf(".")).length)
                            .lowercase(Locale.getDefault()))
                    type.toString()
                    preferencesEditor = preferences!!.edit()
                    preferencesEditor!!.putString("PhotoEditingImageUri", uri.toString())
                    preferencesEditor!!.apply()
                    // Images go to PhotoEditing. Other files are measured first: a zero-byte file
                    // shows a message, and anything else is uploaded.
                    if (type!!.lowercase(Locale.getDefault()).startsWith("image")) {
                        val intent = Intent(this, PhotoEditing::class.java)
                        intent.putExtra("image_url", sFinalPath)
                        intent.putExtra("image_from", "DocumentList")
                        intent.putExtra("Type_Of_Attachment", AttachType)
                        startActivity(intent)
                    } else {
                        val assetFileDescriptor =
                            MyApplication.getAppContext().getContentResolver()
                                .openAssetFileDescriptor(uri!!, "r")
                        val size = assetFileDescriptor!!.length
                        size.toString()
                        if (size == 0L) {
                            val customHtmlDialog =
                                CustomHtmlDialog(this,
                                    getString(R.string.Str_File_Size_checkSingle))
                            customHtmlDialog.show()
                            customHtmlDialog.setCustomHtmlDialogListener { }
                        } else {
                            commonService.uploadDocumentNewApi(this,sFinalPath,AttachType,preferences!!.getInt("Document_geno_key", -1), obj_type,obj_sub_type)
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        }
        // super runs once on every path; the early return calls it itself.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // finish() runs after super.
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initialize must follow setContentView because it finds views and uses the binding, and
        // loadApiCalls must follow initialize.
        super.onCreate(savedInstanceState)
        binding = ActivityWbsLevelTaskWithBreadCrumbsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initialize()
        loadApiCalls()
    }

    private var issueGenoKEy = 0
    private val uploadedFile: ArrayList<File> = ArrayList()
    private var selectedRecyclerItems: ArrayList<SmartFolderTaskDetail> = ArrayList()
    private var responseView: Boolean = false
    override fun onOptionSelected(option: LInkedDocumentBottomSheetDialog.OptionType, attachOperation: String) {
        // Any option other than DOCUMENT is treated as a form.
        linkTypeSelected = if (option == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) {
            "Document"
        } else {
            "Form"
        }
        // Existing documents are picked on the search page; new ones continue through the document
        // or form paths.
        if (attachOperation.equals("existing link document", ignoreCase = true) || attachOperation.equals("existing refer document", ignoreCase = true)) {
            moveToSearchPage()
        }  else {
            if(option==LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT){
                linkAndReferDocument(linkReferOperation)
            }else if(option==LInkedDocumentBottomSheetDialog.OptionType.FORMS) {
                // A form link on a task with a document genealogy opens that genealogy's dynamic
                // form. Every other case goes to linkAndReferDocument.
                if (linkReferOperation.equals("Link", ignoreCase = true)) {
                    if (selectedSmartFolderTaskDetail != null) {
                        if (selectedSmartFolderTaskDetail!!.documentGenoKey != null && selectedSmartFolderTaskDetail!!.documentGenoKey.toInt() > 0) {
                            moveToDynamicForm(selectedSmartFolderTaskDetail!!.documentGenoKey.toInt())
                        } else {
                            linkAndReferDocument(linkReferOperation)
                        }
                    } else {
                        linkAndReferDocument(linkReferOperation)
                    }
                } else {
                    linkAndReferDocument(linkReferOperation)
                }
            }
        }
    }
    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so the handlers run only while the screen is started,
        // and sticky events posted in the meantime arrive at the next registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        val stickyEvent =
            EventBus.getDefault().removeStickyEvent(
                DismissDialogEvent::class.java
            )
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
        EventBus.getDefault().unregister(this)
    }

    override fun taskBasicDetailError(error: String?) {
        progressDialog.dismiss()
    }
    override fun taskBasicDetailsResponse(
        response: TaskBasicDetailsResponse?,
        updateTaskCustom: UpdateTaskCustom?,
        from: String?,
        position: Int
    ){
        // This runs before the try block. A null item at position throws to the caller instead
        // of being caught below.
        val temp = wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!!
        // Cleared so a quantity update sends only this task.
        selectListQuantityOnly.clear()
        try {
            progressDialog.dismiss()
            // A non-null error list stops here. With no errors, any from value other than
            // "WbsTaskLevel" also does nothing.
            if (response!!.errorMsg != null) {
                if (response!!.errorMsg!!.size > 0) {
                    commonService.showError(response!!.errorMsg!!, this)
                }
            } else if (from.equals("WbsTaskLevel",true)) {
                run {
                    // An edit denial shows the server's message in a dialog that cannot be
                    // cancelled.
                    if (response!!.editPermissionDenied==true){
                        val message = response!!.editPermissionDeniedMessage
                        val dialog = CustomHtmlDialog(
                            this,
                            message
                        )
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)
                        dialog.show()
                    }else {
                        // With a rule set, quantity tasks go to the online settings request and
                        // other tasks to the percentage dialog. updateTaskCustom is dereferenced
                        // here, before its null checks.
                        if (updateTaskCustom!!.ruleSetId.toInt() > 0) {
                            if (commonService.checkConnection()) {
                                if (updateTaskCustom != null &&
                                    updateTaskCustom.progress != null && updateTaskCustom.progress == EnumeratorValues.ProgressMeasuredIn.Quantity.progressMeasuredIn
                                ) {
                                    selectListQuantityOnly.add(temp)
                                    if (commonService.checkConnection()) {
                                        callProjectSettigsPresenter("online", selectListQuantityOnly)
                                    }
                                } else {
                                    val taskGenoKeyDynamic = temp.taskID.toInt()
                                    val customDialogPercentageManualRule =
                                        CustomDialogPercentageManualRule(
                                            this,
                                            updateTaskCustom,
                                            position,
                                            taskGenoKeyDynamic
                                        )
                                    customDialogPercentageManualRule.setCancelable(true)
                                    customDialogPercentageManualRule.show()
                                    customDialogPercentageManualRule.setCustomDialogPercentageManualRuleDialogListener(
                                        object :
                                            CustomDialogPercentageManualRuleDialogListener {
                                            override fun updateCustompercentage(
                                                updateTaskCustom: UpdateTaskCustom,
                                                position: Int
                                            ) {
                                                val smartFolderTaskPresenter =
                                                    SmartFolderTaskPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
                                                // The dialog's update requests the single task
                                                // again, and getSingleItemResponseView refreshes its
                                                // row.
                                                smartFolderTaskPresenter.getSingleTaskDetails(
                                                    updateTaskCustom,
                                                    position
                                                )
                                                progressDialog.show()
                                            }
                                        })
                                }
                            }
                        } else {
                            // Without a rule set, date tasks get the percentage dialog, quantity
                            // tasks get the settings request, and other kinds get nothing.
                            if (updateTaskCustom != null &&
                                updateTaskCustom.progress != null && updateTaskCustom.progress == EnumeratorValues.ProgressMeasuredIn.Date.progressMeasuredIn
                            ) {
                                val taskGenoKey = temp.taskID.toInt()
                                val customDialogPercentageManualRule =
                                    CustomDialogPercentageManualRule(
                                        this,
                                        updateTaskCustom,
                                        position,
                                        taskGenoKey
                                    )
                                customDialogPercentageManualRule.setCancelable(true)
                                customDialogPercentageManualRule.show()
                                customDialogPercentageManualRule.setCustomDialogPercentageManualRuleDialogListener(
                                    object :
                                        CustomDialogPercentageManualRuleDialogListener {
                                        override fun updateCustompercentage(
                                            updateTaskCustom: UpdateTaskCustom,
                                            position: Int
                                        ) {
                                            val smartFolderTaskPresenter =
                                                SmartFolderTaskPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
                                            smartFolderTaskPresenter.getSingleTaskDetails(
                                                updateTaskCustom,
                                                position
                                            )
                                            progressDialog.show()
                                        }
                                    })
                            } else if (updateTaskCustom != null &&
                                updateTaskCustom.progress != null && updateTaskCustom.progress == EnumeratorValues.ProgressMeasuredIn.Quantity.progressMeasuredIn
                            ) {
                                selectListQuantityOnly.clear()
                                selectListQuantityOnly.add(temp)
                                if (commonService.checkConnection()) {
                                    callProjectSettigsPresenter("online", selectListQuantityOnly)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun taskGetModuleLicenseDetailsError(error: String) {
        if(progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }

    fun showChooser(value: String) {
        // The gallery value picks images; any other value opens the document picker for all types.
        // Both ask for a single local item.
        try {
            val intent: Intent?
            if (value.equals(getString(R.string.gallery),true)) {
                intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
            } else {
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
            }

            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

            // If no app can handle the picker intent, the exception is ignored and nothing opens.
            startActivityForResult(intent, 6384)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun showLinkedDocumentAddOptions(operation: String) {
        // The sheet is given the activity, which implements the sheet's listener through
        // onOptionSelected.
        val bottomSheet = LInkedDocumentBottomSheetDialog(this,operation)
        bottomSheet.show(supportFragmentManager, "CommonBottomSheet")
    }
  

    override fun taskGetModuleLicenseDetailsResponse(dataResponse: DataResponse) {

        // Old checklist data in preferences is cleared before the sheet opens.
        if (preferencesEditor == null) {
            preferencesEditor = preferences.edit()
        }
        preferencesEditor!!.remove("tempDocListForCHecklist")
        preferencesEditor!!.remove("tempTaskDetails")
        preferencesEditor!!.apply()
        licensedModuleList = ArrayList()
        moduleNcrListsToDisplay = ArrayList()
        // Same license filter and module mapping as getwbsModuleLicenseDetailsResponse. It differs
        // in how a custom nonconformance name is split and in the sheet's click rules.
        dataResponse.dataList?.apply {
            if (moduleDetails != null) {
                moduleDetailsList = commonService.parseNucluesData(moduleDetails, ModuleDetailsCustom()) as MutableList<ModuleDetailsCustom>
                licensedModuleList!!.clear()
                for (i in moduleDetailsList!!.indices) {
                    if ((moduleDetailsList!![i].LICENSE_REQUIRED != null && moduleDetailsList!![i].LICENSE_REQUIRED == 1) && (moduleDetailsList!![i].LICENSED != null && moduleDetailsList!![i].LICENSED == 1) ||
                        (moduleDetailsList!![i].LICENSE_REQUIRED != null && moduleDetailsList!![i].LICENSE_REQUIRED == 0)
                    ) {
                        licensedModuleList!!.add(
                            moduleDetailsList!![i]
                        )
                    }

                }

                if (licensedModuleList != null)
                    for (i in licensedModuleList!!.indices) {

                        if (licensedModuleList!![i].MODULE_ID != null && licensedModuleList!![i].MODULE_ID == 1004) {
                            preferencesEditor = preferences.edit()

                            if(licensedModuleList!![i].MODULE_NAME.equals("Safety and Nonconformance",true)) {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = this@WbsLevelTaskWithBreadCrumbsActivity.getString(R.string.non_con_quality)
                                    mId = 2
                                }
                                preferencesEditor!!.putString("nc_qlty_shared",getString(R.string.non_con_quality))
                                moduleNcrListsToDisplay!!.add(defVal)
                                val defValSafety=ModuleNcrListsDisplayCustom().apply {
                                    mName=getString(R.string.str_non_con_safety)
                                    mId=3
                                }
                                preferencesEditor!!.putString("nc_safety_shared",
                                    getString(R.string.str_non_con_safety))
                                moduleNcrListsToDisplay!!.add(defValSafety)

                            }else {
                                // Custom module name "<safety> and <quality>": the part before " and " is safety, after "and " is quality
                                val textText =
                                    licensedModuleList!![i].MODULE_NAME!!
                                // The name must contain " and ". For example, "Quality and Safety"
                                // gives first "Quality" and slice "Safety". Without " and ", the
                                // substring end is -1 and the call throws.
                                var delim = "and "
                                var sb = StringBuilder()
                                val first =
                                    textText.substring(0, textText.indexOf(" and ", 0, false))
                                val slice =
                                    textText.subSequence(textText.indexOf(delim) + delim.length,
                                        textText.length).toString()

                                sb.append(first)
                                sb.append("\n")
                                sb.append(slice)
                                // The slice fills id 2 and nc_qlty_shared, and the first part
                                // fills id 3 and nc_safety_shared.
                                val defVal=ModuleNcrListsDisplayCustom().apply {
                                    mName=slice
                                    mId=2
                                }
                                preferencesEditor!!.putString("nc_qlty_shared",
                                    slice)
                                moduleNcrListsToDisplay!!.add(defVal)
                                val defValSafety=ModuleNcrListsDisplayCustom().apply {
                                    mName=first
                                    mId=3
                                }
                                preferencesEditor!!.putString("nc_safety_shared",
                                    first)
                                moduleNcrListsToDisplay!!.add(defValSafety)
                            }
                            preferencesEditor!!.commit()
                        }
                        if (licensedModuleList!![i].MODULE_ID != null && licensedModuleList!![i].MODULE_ID == 1003) {
                            if (licensedModuleList!![i].MODULE_NAME.equals("Issue",true)) {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = this@WbsLevelTaskWithBreadCrumbsActivity.getString(R.string.Str_issue)
                                    mId = 1
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            } else {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = licensedModuleList!![i].MODULE_NAME
                                    mId = 1
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            }
                        }
                        if (licensedModuleList!![i].MODULE_ID != null && licensedModuleList!![i].MODULE_ID == 1002) {
                            if (licensedModuleList!![i].MODULE_NAME.equals("Snag",true)) {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = this@WbsLevelTaskWithBreadCrumbsActivity.getString(R.string.Str_snag)
                                    mId = 0
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            } else {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = licensedModuleList!![i].MODULE_NAME
                                    mId = 0
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            }
                        }

                    }






                // Sorted before the flags are set. The else-if chain sets one flag per entry.
                if(moduleNcrListsToDisplay != null)
                      moduleNcrListsToDisplay!!.sort()




                for (mdl in  moduleNcrListsToDisplay!!) {
                    if (mdl.mId != null && mdl.mId == 0) {

                        snagVisible=true
                    }else if (mdl.mId != null && mdl.mId == 1) {

                        issueVisible=true
                    }else if (mdl.mId != null && mdl.mId == 2) {

                        ncrQualityVisible=true
                    }else if (mdl.mId != null && mdl.mId == 3) {

                        ncrSafetyVisible=true
                    }
                }

                val view = LayoutInflater.from(this@WbsLevelTaskWithBreadCrumbsActivity).inflate(
                        R.layout.fragment_tasklist_ncr_bottom_options_dialog,
                        window.decorView.rootView as ViewGroup,
                        false
                    )
                val dialog = BottomSheetDialog(this@WbsLevelTaskWithBreadCrumbsActivity)

                dialog.setContentView(view)
                val bottomSheetBehavior = BottomSheetBehavior.from((view.parent) as View)

                // The peek height matches the content height at show time.
                dialog.setOnShowListener {
                    bottomSheetBehavior.peekHeight = view.height
                }
                dialog.show()


                val llSnag:LinearLayout =view.findViewById<LinearLayout>(R.id.fragment_task_ncr_snag) as LinearLayout
                val llIssue:LinearLayout = view.findViewById<LinearLayout>(R.id.fragment_task_ncr_issue) as LinearLayout
                val llSafety:LinearLayout = view.findViewById<LinearLayout>(R.id.fragment_task_defectnc_safety) as LinearLayout
                val llQlty:LinearLayout= view.findViewById<LinearLayout>(R.id.fragment_task_defectnc_quality) as LinearLayout

                if(snagVisible)
                    llSnag.visibility = View.VISIBLE
                if(issueVisible)
                    llIssue.visibility = View.VISIBLE
                if(ncrQualityVisible)
                    llQlty.visibility = View.VISIBLE
                if(ncrSafetyVisible)
                    llSafety.visibility = View.VISIBLE
                if (progressDialog.isShowing)
                    progressDialog.dismiss()

                llSnag.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {
                        // Snag does nothing unless the selection is non-empty, while the other
                        // three show a toast for an empty selection. All four refuse mixed
                        // projects.
                        if(selectedTasks!=null && selectedTasks!!.size>0) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                clickedOption = 0
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.Snag.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
                llIssue.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {
                        if(selectedTasks!=null) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                clickedOption= 1
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.Issues.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
                llSafety.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {
                        if(selectedTasks!=null) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                clickedOption= 2
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.NCRSafety.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
                llQlty.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        if(selectedTasks!=null) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                clickedOption= 3
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.NCRQuality.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
            }
        }
    }
    override fun taskViewError(error: String?) {
        progressDialog.dismiss()
    }

    override fun taskViewResponse(getSmartFolderTaskDetailsResponse: GetSmartFolderTaskDetailsResponse?) {
        // Appends the page when showError returns true. The dialog is dismissed in every case.
        if (commonService.showError(getSmartFolderTaskDetailsResponse!!.errorMsg, this)) {
            // The scroll listener goes back to waiting for a real downward scroll.
            networkScrolled = false
            if (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails!!.isNotEmpty()) {
                wbsTaskCollectionList!!.addAll(getSmartFolderTaskDetailsResponse.smartFolderTaskDetails)
            }
            if (wbsTaskCollectionList!!.size == 0) {
                binding.noDataText.visibility = View.VISIBLE
                wbsLevelAndTaskListAdapter.notifyDataSetChanged()
            } else {
                binding.noDataText.visibility = View.GONE
                // The first page replaces the adapter list, and later pages go through updateList.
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
                    // The level rows built in getWbsDetailsResponse carry this type. In the flat
                    // view they are removed from wbsTaskCollectionList after it was handed to the
                    // adapter, and the adapter is then notified.
                    wbsTaskCollectionList?.removeIf { it?.taskWbsType == getString(R.string.str_task_type) }
                    wbsLevelAndTaskListAdapter.notifyDataSetChanged()
                }
            }
            binding.progressBar.visibility = View.GONE
        }
        progressDialog.dismiss()

    }

    override fun wbsVisibleColumnError(error: String?) {
        // A failed column fetch is recorded in preferences, and loading continues without the
        // columns.
        progressDialog.dismiss()
        preferencesEditor = preferences.edit()
        preferencesEditor.putString("smartfolderVisibleColumnApi", "fail")
        preferencesEditor.apply()
        loadWbsLevels(0)
    }

    override fun wbsVisibleColumnList(
        visiblecolumnList: List<VisibleColumnModel?>?,
        dataResponse: DataResponse?
    ) {
        progressDialog.dismiss()
        try {
            // Stored under the taskVisibleColumns resource key only when the list is not empty.
            // Any exception is dropped and stops the load.
            if (commonService.showError(dataResponse!!.errorMsg, this)) {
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
            // Opens the screen for the chosen option with the first selected task's project: 0
            // snag, 1 issue, 2 safety nonconformance, anything else quality nonconformance.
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
                // Safety and quality both open CreateNcrTabActivity and differ only in the
                // ncr_type preference.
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
            // Selection mode ends after any of the options.
            wbsLevelAndTaskListAdapter.clearActionMode()
        }
    }

    override fun wbshSecurityError(error: String?) {
        progressDialog.dismiss()
    }

    @Subscribe(sticky = true)
    fun workflowRefreshEvent(event: WorkFlowRefreshEvent) {
        // Reloads the task list from page 1 with the current criteria, without level rows. The
        // sticky event is removed so it is handled once.
        resetPaginationValues()
        wbsTaskCollectionList?.clear()
        progressDialog.show()
        loadSmartFolderDetails()
        EventBus.getDefault().removeStickyEvent(event)

    }



}
