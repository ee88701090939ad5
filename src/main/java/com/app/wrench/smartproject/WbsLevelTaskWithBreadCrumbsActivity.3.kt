package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.viewmodels.WbsLevelTaskViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList

@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : BaseActivity(), WbsSelectLevelView, LInkedDocumentBottomSheetDialog.BottomSheetListener {

    enum class ViewType {
        Hierarchy,
        Flat
    }

    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding

    internal var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = null

    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private var breadCrumbList: List<SmartFolderTaskDetail>? = null
    private var flagExpanded = false
    private var clickedOption = 0
    private var checkSelectionFlag: Boolean = false
    private var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null
    private var matchingNotfound: Boolean? = false

    private var filterCriteria: String = ""
    private var Folder_Criteria_Id = 0

    internal var selectState by mutableStateOf(SelectState())
    private val wbsViewModel: WbsLevelTaskViewModel by viewModels()
    internal var selectedViewType by mutableStateOf(ViewType.Hierarchy)

    private var folderId: Int? = null
    private var parentId: Int? = null
    private var wbsID: Int? = null
    private var pageNum = 0
    private var parentChild: String? = null
    private var folderName: String = ""
    private var fromOperation: String = ""

    private fun getSmartFolderTaskDetails() {
        // Top-level rows of the WBS for the parent view, otherwise the children of parentId
        val fromWhere =
            if (parentChild == MyApplication.getAppContext().getString(R.string.Str_parent)) {
                if (TextUtils.isEmpty(filterCriteria)) {
                    "ISNULL(WD.PARENT_ID, 0)=0 AND ISNULL(WD.WBS_ID, 0)=$wbsID"
                } else {
                    filterCriteria + "AND  ISNULL(WD.PARENT_ID, 0)=0 AND ISNULL(WD.WBS_ID, 0)=$wbsID"
                }
            } else {
                if (TextUtils.isEmpty(filterCriteria)) "ISNULL(WD.PARENT_ID, 0)=$parentId" else filterCriteria + "AND ISNULL(WD.PARENT_ID, 0)=" + parentId

            }

        wbsViewModel.getSmartFolderTaskDetail(
            pageNumber = pageNum,
            projectFolderId = folderId!!,
            showParentChild = parentChild!!,
            fromWhere
        )
        progressDialog.show()

        val smartFolderDetails: LiveData<Resource<GetSmartFolderTaskDetailsResponse>> =
            wbsViewModel.smartFolderDetailsItemLiveData

        smartFolderDetails.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    setNetworkScrolled(false)
                    val smartFolderTaskDetails = resource.value.smartFolderTaskDetails

                    wbsViewModel.smartFolderDetailsItemLiveData.removeObservers(this)
                    if (smartFolderTaskDetails!!.isNotEmpty()) {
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
        val displayHeight = view.height
        behaviour.peekHeight = displayHeight
    }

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
        val intent = Intent(this, BulkUpdateQuantity::class.java)
        intent.putExtra(
            "selectListTask",
            (if (listTask.isEmpty()) selectedTasks else listTask) as Serializable?
        )
        intent.putExtra("Folder_Name", folderName)
        intent.putExtra("Folder_Number", folderId)
        intent.putExtra("Folder_Criteria_id", Folder_Criteria_Id)
        intent.putExtra("fromSearch", "wbsLevelPage")
        overridePendingTransition(R.anim.enter, R.anim.exit)
        startActivity(intent)
        selectedTasks?.clear()
        wbsLevelAndTaskListAdapter.clearActionMode()
    }

    private fun heightManagement() {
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

}
