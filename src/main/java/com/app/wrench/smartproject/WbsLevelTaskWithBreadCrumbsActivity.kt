package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.adapter.WbsLevelBreadCrumbsAdapter
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.event.DismissDialogEvent
import com.app.wrench.smartproject.event.WorkflowOperationEvent
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import com.app.wrench.smartproject.presenter.HomePagePresenter
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase
import com.app.wrench.smartproject.viewmodels.WbsLevelTaskViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : BaseActivity(),
    WbsSelectLevelView, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    //region Variable Declaration
    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding

    private enum class ViewType { Hierarchy, Flat }

    val isInitCompleted = AtomicBoolean(false)
    private lateinit var packageWbsLevelList: List<SmartFolderTaskDetail>


    private val wbsViewModel: WbsLevelTaskViewModel by viewModels()
    /**
     * This is Compose state, so composables that read it recompose when it changes.
     */
    private  var selectedViewType by mutableStateOf(ViewType.Hierarchy)

    private var flagExpanded: Boolean = true



    @Inject
    lateinit var validateTimesheetEntryUseCase: ValidateTimesheetEntryUseCase

    lateinit var presenterHomepage: HomePagePresenter
    private var AttachType = ""
    lateinit var progressDialog: TransparentProgressDialog
    private var wbsTaskList: List<WBSTaskCollection?>? = null
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private lateinit var wbsLevelBreadCrumbsAdapter: WbsLevelBreadCrumbsAdapter
    private var paginationFlag = false
    private var layoutManager1: RecyclerView.LayoutManager? = null
    private var from_dashboard = true
    private var filterCriteria = ""
    private var folderId: Int? = 0
    private var Folder_Number_wbs: Int? = 0
    private var Folder_Criteria_Id :Int = 0
    private var breadCrumbList: List<SmartFolderTaskDetail>? = null
    private var parentId: Int? = 0
    private var wbsID: Int? = 0
    private var projectId: Int? = 0
    private var pageNum = 1
    private var pageSize = 20
    private var orderNumber: String? = ""
    private var parentChild: String? = ""
    private var folderName: String = "test"
    private var isloading: Boolean = true
    private var snagVisible: Boolean = false
    private var ncrQualityVisible: Boolean = false
    private var ncrSafetyVisible: Boolean = false
    private var issueVisible: Boolean = false
    private var previousTotal = 0
    private var view_threshold = 20
    private var totalItemCount = 0
    private var visibleItemCount = 0
    private var pastVisibleItems = 0
    private var networkScrolled: Boolean = false
    private var smartFolderTaskDetailMove: SmartFolderTaskDetail? = null
    private var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null
    var wbsTaskCollectionList: List<SmartFolderTaskDetail>? = null
    private var checkSelectionFlag: Boolean = false
    companion object {
        const val REQUEST_CODE = 6384
    }
    private val selectState by mutableStateOf(SelectState())
    private var headerTextview: TextView? = null
    private var approveQuantity: ImageView? = null
    private var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null
    private val selectListQuantityOnly: List<SmartFolderTaskDetail> = arrayListOf()

    private var getProjectSettingsPresenter: GetProjectSettingsPresenter? = null
    private var projectSettingCounter: Int = 0
    private var clickedOption: Int = 0
    private var fromOperation: String = ""
    private var customPropertyObjectType: Int = 48
    private var diffProjectId: Boolean = false
    private var taskGenoKeyy: Int = 0
    private var matchingNotfound: Boolean? = false
    private var existingAttachCustom: ExistingAttachCustom = ExistingAttachCustom()
    private var callback: MyActionModeCallbackTask? = null

    //endregion
    fun permissionStart(type: String) {
        // `onSameThread` delivers the listener callbacks on the calling thread.
        Dexter.withContext(this)
            .withPermissions(
                *commonService.permissions(
                    EnumeratorValues.PermissionType.Upload.permissionType
                )
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The upload chooser opens only when every upload permission is granted.
                    if (report.areAllPermissionsGranted()) {
                        // let the user choose an upload source
                        val chooserDialog =
                            ChooserDialog(this@WbsLevelTaskWithBreadCrumbsActivity, type)
                        chooserDialog.callFinish = false
                        chooserDialog.setChooserDialogListener(
                            PermissionChooserDialogListener(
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
                    // The request continues to the system prompt without showing a rationale
                    // first.
                    token.continuePermissionRequest()
                }
            }).withErrorListener(PermissionErrorListener()).onSameThread().check()
    }

    private val taskListWithOfflineData: MutableList<Int> = ArrayList<Int>()
    private val selectListBackUp: MutableList<SmartFolderTaskDetail> = ArrayList<SmartFolderTaskDetail>()

    private var bulkUpdateProjectDetailsList: MutableList<BulkUpdateProjectDetails> = ArrayList()


    fun callProjectSettigsPresenter(fromWhere: String, selectList: List<SmartFolderTaskDetail>) {
        // The mode is saved before any request, even when the selection is empty. `apply` updates
        // the in-memory preferences at once and writes to disk in the background.
        editor = sharedPreferences.edit()
        editor.putString("fromOnlineOrOffline", fromWhere)
        editor.apply()

        // The online path uses only the first selected item's project id. An empty selection sends
        // no request.
        if (fromWhere.equals("online", ignoreCase = true) && selectList.isNotEmpty()) {
            if (selectList[0].projectID != null) {
                progressDialog.show()
                getProjectSettingsPresenter!!.getProjectSettings(selectList[0].projectID.toInt())
            } else {
                commonService.showToast("No project id.", this)
            }
        }

        // The counter and the bulk list are reset before each offline request, so earlier runs do
        // not add to them.
        if (fromWhere.equals("offline", ignoreCase = true) && selectList.isNotEmpty()) {
            bulkUpdateProjectDetailsList = ArrayList()
            projectSettingCounter = 0
            val presenter = GetProjectSettingsPresenter { response ->
                projectSettingCounter++
                progressDialog.dismiss()
            }
            presenter.getProjectSettings(selectList[0].projectID.toInt())
            progressDialog.show()
        }
    }

    private fun callProjectSettigsPresenter() {
        val presenter = GetProjectSettingsPresenter(this)
        // projectId must be set before this is called, or the `!!` throws.
        presenter.getProjectSettings(projectId!!)
        progressDialog.show()
    }


    /**
     * The subscription is sticky, so an event posted before this activity registers is still
     * delivered when it does. MAIN runs the handler on the UI thread, which the dialog and adapter
     * calls need.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onEvent(event: DismissDialogEvent) {

        switchToNormalView()

    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onEvent(workflowOperationEvent: WorkflowOperationEvent) {

        // The operation is matched against the localized resource string, ignoring case, so the
        // sender must post the same text.
        if (workflowOperationEvent.workflowOperation.equals(
                getString(
                    R.string.Str_reassign
                ), ignoreCase = true
            )
        ) {

            val intent = Intent(
                this@WbsLevelTaskWithBreadCrumbsActivity, ReassignActivity::class.java)
            // Only the first selected task is reassigned. The list and each of these ids must be
            // non-null, or the `!!` throws.
            intent.putExtra(
                "ObjectID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].taskID!!.toInt()
            )
            intent.putExtra(
                "routingSubID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].routingSubId!!.toInt()
            )
            intent.putExtra(
                "routingID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].routingId!!.toInt()
            )

            intent.putExtra(
                "runID",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].runId!!.toInt()
            )
            intent.putExtra(
                "ProjectId",
                workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID!!.toInt()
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

            // These objects are built before the null project ids are replaced, and they carry no
            // project id themselves.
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

            // Null project ids are overwritten in place on the event's own items, so the caller's
            // objects change too. After this no item has a null id, which keeps the later
            // `projectID!!` from throwing. Example: ids [5, null] become [5, -2].
            for (i in workflowOperationEvent.smartFolderTaskDetailsList!!.indices) {
                if (workflowOperationEvent.smartFolderTaskDetailsList!![i].projectID == null) {
                    workflowOperationEvent.smartFolderTaskDetailsList!![i].projectID =
                        projectIDIdentifyByString
                }
            }

            // A single item is forwarded with its own id, which is -2 if it had none.
            if (workflowOperationEvent.smartFolderTaskDetailsList!!.size == 1) {
                commonService.startWorkflowForward(
                    this@WbsLevelTaskWithBreadCrumbsActivity,
                    selectedObjectsList,
                    EnumeratorValues.ObjectType.TASK.objectType,
                    workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID!!.toInt()
                )
            } else {
                // Missing ids now compare as -2, so two items without a project are treated as the
                // same project. Example: [null, null] becomes [-2, -2], the check passes, and the
                // forward gets -2 from the first item.
                val firstListProjectId=workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID

                var checkProjectIdForAllItem = true

                // Every item is compared with the first one, and any mismatch clears the flag.
                // Example: [5, 5, 7] forwards with -2.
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
                        workflowOperationEvent.smartFolderTaskDetailsList!![0].projectID!!.toInt()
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

            clearActionMode()
        }


    }

    var wbsTaskHierarchyItems = emptyList<WbsTaskHierarchyItem>()


    private var relatedDocumentsDetailGlobalKeep: RelatedDocumentsDetail? = null
    private var tempChildList: List<SmartFolderTaskDetail>? = null
    private var tempTaskDetails = emptyList<SmartFolderTaskDetail>()

    private var previousCheckedId = -1

    private var documentAddPresenter: DocumentAddPresenter? = null
    private var moduleNcrListsToDisplay: ArrayList<ModuleNcrListsDisplayCustom>? = null
    private var obj_type = 0
    private var obj_sub_type = 0



    fun permissionStart(source: String, destination: String?) {
        // Any exception while building or starting the permission check is printed and swallowed,
        // so the caller gets no signal.
        try {
            Dexter.withContext(this)
                .withPermissions(
                    *commonService.permissions(
                        EnumeratorValues.PermissionType.Upload.permissionType
                    )
                ).withListener(
                    PermissionStartListener(
                        source,
                        this
                    )
                ).withErrorListener(PermissionErrorLogger())
                .onSameThread()
                .check()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private var linkReferOperation: String = ""
    private var linkTypeSelected: String = ""



    //region Folder and  Document Selection Workflow based click
    private fun switchToNormalView() {

       progressDialog.show()

        // This snapshot is taken before the adapter's selection is cleared below. The async
        // callbacks then update these same item objects.
        val selectList: List<SmartFolderTaskDetail> = commonService.convertListToMutableList(wbsLevelAndTaskListAdapter.getSelectList())



        if (commonService.isClientOnline(this)) {

            if (selectList.isNotEmpty()) {
                // Dialog dismissal waits for this count to reach the selection size. It counts
                // every response, including null ones, and every item without a task id. Example:
                // with 3 items, one lacking a task id, the dialog closes after the second
                // response.
                var counterItemPassApi: Int = 0

                for (item in selectList) {

                    if (item.taskID != null) {

                        val getTaskAdditionalInfoPresenter =
                            GetTaskAdditionalInfoPresenter() { response ->

                                counterItemPassApi++

                                if (response != null) {
                                    // A non-empty checklist sets both flags true, and an empty or
                                    // null one sets both false. A null response leaves the flags
                                    // unchanged.
                                    if (response.checkList != null && response.checkList.size > 0) {
                                        item.setCanCheckListFilled(true)
                                        item.setCanAddCheckList(true)
                                    } else {
                                        item.setCanCheckListFilled(false)
                                        item.setCanAddCheckList(false)
                                    }
                                }

                                if (counterItemPassApi == selectList.size) {
                                    progressDialog.dismiss()

                                }


                            }

                        getTaskAdditionalInfoPresenter.getTaskAdditionalInfo(
                            item.taskID!!.toInt()
                        )

                    } else {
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
            progressDialog.dismiss()

            LoggerService.writeToFile(
                this.javaClass,
                "Offline in task Details Activity (Task info getdata not Call )"
            )

        }



        // This runs right after the requests are sent, without waiting for their responses.
        wbsLevelAndTaskListAdapter.isSelectionMode = false
        wbsLevelAndTaskListAdapter.selectAll(false)
        // Finishing the mode runs onDestroyActionMode, which also unselects the adapter's items.
        callback?.actionMode?.finish()



    }
    //endregion


@SuppressLint("StringFormatMatches")
fun clearActionMode() {
    val actionMode = callback?.actionMode
    if (actionMode != null) {
        // The title is reset to a zero count before finishing. This does nothing when no action
        // mode is active.
        actionMode.title = String.format(getString(R.string.Str_of_Str), "0")
        actionMode.finish()
    }
}

/**
 * The callback reaches into the activity's adapter, so the adapter must be initialized before any
 * action mode is started or destroyed.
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
        // The mode is kept so the activity can retitle and finish it later.
        actionMode = mode
        val inflater = mode.menuInflater
        inflater.inflate(R.menu.menu_grid, menu)
        return true
    }

    /**
     * Returning false tells the system the menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    // ActionMode.Callback::onDestroyActionMode
    override fun onDestroyActionMode(mode: ActionMode) {

        activity.wbsLevelAndTaskListAdapter.unselectedList()
        activity.wbsLevelAndTaskListAdapter.isSelectionMode = false

        mode.finish()
        // Once this is cleared, later clearActionMode and switchToNormalView calls skip finishing.
        actionMode = null
        val window: Window = activity.window

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    // ActionMode.Callback::onActionItemClicked
    override fun onActionItemClicked(
        mode: ActionMode,
        menuItem: MenuItem
    ): Boolean {
        // Every item returns false, so no menu click is consumed here.
        when (menuItem.itemId) {
            R.id.grid_reload -> {
                return false
            }


            //here select the standard docs
            R.id.grid_standard_docs -> {


                return false
            }


            //here select the quantity information
            R.id.grid_quantity_information -> {


                return false
            }


            //here select the connected data
            R.id.grid_connected_data -> {


                return false
            }


            //here select the custom properties
            R.id.grid_custom_properties -> {


                return false
            }

            R.id.grid_operations -> {

                return false
            }


            else -> return false
        }
    }


}



}
