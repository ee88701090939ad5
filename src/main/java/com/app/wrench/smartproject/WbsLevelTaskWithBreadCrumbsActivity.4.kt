package com.app.wrench.smartproject

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.adapter.WbsLevelBreadCrumbsAdapter
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import com.app.wrench.smartproject.presenter.HomePagePresenter
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : Hilt_WbsLevelTaskWithBreadCrumbsActivity(), WbsSelectLevelView, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding
    internal var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = null
    private var breadCrumbList: List<SmartFolderTaskDetail>? = null
    private var tempChildList: List<SmartFolderTaskDetail>? = null
    private lateinit var packageWbsLevelList: MutableList<SmartFolderTaskDetail>
    private lateinit var wbsLevelBreadCrumbsAdapter: WbsLevelBreadCrumbsAdapter
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private var checkSelectionFlag = false
    var layoutManager1: RecyclerView.LayoutManager? = null
    private var approveQuantity: ImageView? = null
    private var getProjectSettingsPresenter: GetProjectSettingsPresenter? = null

    // [START] Smart Folder Filter Related Fields
    private var parentChild: String? = null
    private var from_dashboard = false
    private var folderId: Int? = null
    private var Folder_Criteria_Id: Int = 0
    private var folderName: String = ""
    private var filterCriteria: String = ""
    private var fromOperation: String = ""
    private var Folder_Number_wbs: Int? = null
    private var projectId: Int? = null
    private var headerTextview: TextView? = null
    private var obj_sub_type: Int = 0
    private var obj_type: Int = 0
    private var isloading = false
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    private var previousTotal: Int = 0
    private var pageNum: Int = 0
    /**
     * 0 means the next page loads only when the last item becomes visible.
     */
    private var view_threshold = 0
    private var callback: MyActionModeCallbackTask? = null
    /**
     * -1 marks that no view has been selected yet.
     */
    private var previousCheckedId: Int = -1

    // [END] Smart Folder Filter Related Fields

    private var documentAddPresenter: DocumentAddPresenter? = null

    private fun initialize() {

        // Any exception here is printed and the remaining setup is skipped, so later views may be
        // left without listeners.
        try {
            val commentRequired = sharedpreferences.getString("attached_comment_task", "")!!
            // "true" gives type 10/12 and "false" gives 10/18. Any other value, including a
            // missing key read as "", leaves obj_type at 0, which later makes the attachment click
            // ask the user to choose a comment type.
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
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            setPresenterHomepage(HomePagePresenter(this@WbsLevelTaskWithBreadCrumbsActivity))
            approveQuantity = findViewById(R.id.approve_quantity)

            if (sharedpreferences.getBoolean(getString(R.string.approve_button_enabled), false)) {
                approveQuantity!!.visibility = View.VISIBLE

            }
            approveQuantity!!.setOnLongClickListener {

                // Returning true consumes the long press. Bulk approval needs a non-empty
                // selection and multi-selection enabled.
                if (selectedSmartFolderDetailFilterList.isNullOrEmpty() || selectedSmartFolderDetailFilterList.isEmpty()
                    || !checkSelectionFlag
                ) {
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.str_please_select_task_), Snackbar.LENGTH_LONG).show()
                    true

                } else {


                    val intent = Intent(this@WbsLevelTaskWithBreadCrumbsActivity, BulkApprovalActivity::class.java)


                    val bundle = Bundle()
                    bundle.putSerializable(getString(R.string.smart_folder_id), folderId)
                    bundle.putSerializable(getString(R.string.smart_folder_name), folderName)
                    bundle.putSerializable(getString(R.string.selected_table), "tdr_bs_task")
                    // The selection is copied into an ArrayList so it can be stored as
                    // Serializable.
                    bundle.putSerializable(getString(R.string.selectedSmartFolderDetailFilterList), ArrayList(selectedSmartFolderDetailFilterList))
                    bundle.putSerializable(getString(R.string.selectionCriteria), "Custom")
                    bundle.putSerializable(getString(R.string.text_total_task_head), selectedSmartFolderDetailFilterList.size)
                    bundle.putSerializable("projectId", projectId)
                    bundle.putSerializable("pageNum", pageNum)
                    bundle.putSerializable("totalcount", karvysoft.com.mfx_utilities.Utility.getListSize(selectedSmartFolderDetailFilterList))

                    intent.putExtra(getString(R.string.bundle_str), bundle)
                    startActivityForResult(intent, Str.REQUEST_CODE_APPROVAL)
                    true
                }


            }

            // A short tap only shows a hint; the approval action itself is on long press.
            approveQuantity!!.setOnClickListener {
                if (Utility.getListSize(selectedSmartFolderDetailFilterList) > 0) {
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.select_long_press_for_operations), Snackbar.LENGTH_LONG).show()

                } else {
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.choose_an_item_for_further_operations), Snackbar.LENGTH_LONG).show()

                }
            }


            headerTextview = findViewById(R.id.txt_action_logo)
            headerTextview!!.visibility = View.VISIBLE
            val showActionLogo: ImageView = findViewById(R.id.img_action_logo)
            showActionLogo.visibility = View.GONE
            documentAddPresenter = DocumentAddPresenter(this)
            setProgressDialog(TransparentProgressDialog(this))
            commonService = CommonService()

            // [START] fetch values from intent and smart folder(value types: projectId, folder_criteria_id, folderId, folderName, filterCriteria)
            try {
                val intent = intent
                projectId = intent.getIntExtra(getString(R.string.wbs_projectId), 0)
                // A missing extra makes !! throw. The inner catch then skips the rest of this
                // block, leaving the folder fields at their defaults; projectId was already read.
                fromOperation = intent.getStringExtra(getString(R.string.str_from_defect))!!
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
                    val bundle = intent.getBundleExtra(getString(R.string.bundle_str))
                    checkSelectionFlag = intent.getBooleanExtra(getString(R.string.multi_selection), false)
                    // The defect and time sheet flows hide the normal view, the approve button and
                    // the view switch, and take their package list from the bundle.
                    binding.showNormalView.visibility = View.GONE
                    approveQuantity!!.visibility = View.GONE
                    binding.viewSwitchRadioGroup.visibility = View.GONE
                    packageWbsLevelList = bundle!!.getSerializable(getString(R.string.package_list)) as ArrayList<SmartFolderTaskDetail>
                }
                // These run for both branches, so defect and time sheet callers also supply folder
                // ids. folderName is read only in the first branch and stays "" otherwise.
                folderId = intent.getIntExtra("Folder_Number", 0)
                Folder_Criteria_Id = intent.getIntExtra("Folder_Criteria_id", 0)
                from_dashboard = intent.getBooleanExtra("from_dashboard", false)
                Folder_Number_wbs = intent.getIntExtra("Folder_Number_wbs", 0)
                filterCriteria = intent.getStringExtra("filterCriteria") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // [END] Smart folder Filter data retrieval

            val myPrefs = sharedpreferences
            val editor = myPrefs.edit()
            // A null folderId is stored as 0.
            editor.putInt("TaskSmartFolderID", folderId ?: 0)
            editor.putString("TaskSmartFolderName", folderName)
            editor.putInt("TaskSmartFolderCriteriaId", Folder_Criteria_Id)
            editor.apply()

            val attachment_icon: ImageView = findViewById(R.id.attachment)
            if (fromOperation.equals(getString(R.string.str_from_defect)) ||
                fromOperation.equals(getString(R.string.time_sheet))
            ) {
                attachment_icon.visibility = View.VISIBLE
            }
            attachment_icon.setOnClickListener {

                // In the time sheet flow this icon returns the first selected task's wbs and task
                // ids to the caller and closes the screen.
                if (!fromOperation.equals(getString(R.string.time_sheet))) {
                    // The comment dialog is tied to exactly one task, so only a single selection
                    // reaches it.
                    if (!selectedSmartFolderDetailFilterList.isNullOrEmpty() && selectedSmartFolderDetailFilterList.size == 1) {
                        val commentManager = MasterCommentManager(this@WbsLevelTaskWithBreadCrumbsActivity)
                        var isAnywoodOwner = false
                        try {
                            isAnywoodOwner = sharedpreferences.getBoolean(getString(R.string.is_anywood_type_owner), false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // obj_type 0 means the preference gave no choice. Picking "master comment"
                        // stores 10/15, and either choice sets obj_type to 10, so later clicks go
                        // straight to the dialog below.
                        if (obj_type == 0) {
                            Utils.showSelectObjectTypeBottomDialog(this@WbsLevelTaskWithBreadCrumbsActivity, object : Utils.CommentSelectionListener {
                                override fun onCommentSelected(commentType: String) {
                                    // Matching ignores case. Any label other than these two does
                                    // nothing.
                                    when (commentType.lowercase()) {
                                        "master comment" -> {
                                            obj_sub_type = 15
                                            obj_type = 10
                                            commentManager.showMasterCommentDialog(
                                                0, 10, 15, sharedpreferences.getInt(getString(R.string.pref_QuantityBook_project_id_selected), 0), SmartFolderTaskDetail::class.java.simpleName,
                                                selectedSmartFolderDetailFilterList[0].bs_task_id, selectedSmartFolderDetailFilterList[0].wbs_id.toString(), sharedpreferences.getInt(getString(R.string.wrench_owner_id), 0), "", isAnywoodOwner, callback!!, binding.myCoordinatorLayout
                                            )
                                        }

                                        "comment" -> {
                                            obj_type = 10
                                            // The sub type is worked out again from the preference
                                            // into a local and is not stored in obj_sub_type.
                                            var comment_sub_type = 0
                                            val commentRequiredForTask = sharedpreferences.getString("attached_comment_task", "")
                                            if (commentRequiredForTask.equals("true", ignoreCase = true)) {
                                                comment_sub_type = 12
                                            } else if (commentRequiredForTask.equals("false", ignoreCase = true)) {
                                                comment_sub_type = 18
                                            }
                                            commentManager.showMasterCommentDialog(
                                                0, obj_type, comment_sub_type, sharedpreferences.getInt(getString(R.string.pref_QuantityBook_project_id_selected), 0), SmartFolderTaskDetail::class.java.simpleName,
                                                selectedSmartFolderDetailFilterList[0].bs_task_id, selectedSmartFolderDetailFilterList[0].wbs_id.toString(), sharedpreferences.getInt(getString(R.string.wrench_owner_id), 0), "", isAnywoodOwner, callback!!, binding.myCoordinatorLayout
                                            )
                                        }
                                    }
                                }
                            })
                        } else {
                            commentManager.showMasterCommentDialog(
                                0, obj_type, obj_sub_type, sharedpreferences.getInt(getString(R.string.pref_QuantityBook_project_id_selected), 0), SmartFolderTaskDetail::class.java.simpleName,
                                selectedSmartFolderDetailFilterList[0].bs_task_id, selectedSmartFolderDetailFilterList[0].wbs_id.toString(), sharedpreferences.getInt(getString(R.string.wrench_owner_id), 0), "", isAnywoodOwner, callback!!, binding.myCoordinatorLayout
                            )
                        }

                    } else if (selectedSmartFolderDetailFilterList.isNullOrEmpty() || selectedSmartFolderDetailFilterList.isEmpty()
                        || !checkSelectionFlag
                    ) {
                        Utils.showCenteredSnackBar(this@WbsLevelTaskWithBreadCrumbsActivity, getString(R.string.str_please_select_task_), binding.myCoordinatorLayout)
                    } else {
                        Utils.showCenteredSnackBar(this@WbsLevelTaskWithBreadCrumbsActivity, "Please choose only one task", binding.myCoordinatorLayout)
                    }

                } else {
                    val intent = Intent()
                    intent.putExtra("Folder_Number", folderId)
                    intent.putExtra("wbsName", selectedSmartFolderDetailFilterList[0].wbs_name)
                    intent.putExtra("wbsId", selectedSmartFolderDetailFilterList[0].wbs_id)
                    intent.putExtra("taskId", selectedSmartFolderDetailFilterList[0].bs_task_id)
                    intent.putExtra("Folder_Criteria_id", Folder_Criteria_Id)
                    intent.putExtra("Folder_Name", folderName)
                    setResult(Str.RESULT_CODE, intent)
                    finish()
                }

            }

            val startTextToUnderlineToPrevLevel = getString(R.string.Str_Back)
            val content = SpannableString(startTextToUnderlineToPrevLevel)
            // Underlines the whole label; flags 0 uses the default span behaviour.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.backToPrevLevel.text = content

            binding.backToPrevLevel.setOnClickListener { _ ->
                removeLastElementInBreadCrumbs()
            }

            binding.expandLevelWbs.setOnClickListener {
                // The button's own label holds the toggle state. The expand label opens the level
                // dialog; otherwise the label is reset and all levels are reloaded with a null
                // level.
                if (binding.expandLevelWbs.text == getString(R.string.str_expand_level_wbs)) {
                    showExpandLevelWbsDialog()
                } else {
                    binding.expandLevelWbs.text = getString(R.string.str_expand_level_wbs)
                    getAllWbsLevel(null, Folder_Criteria_Id, projectId!!, filterCriteria, false)
                }
            }

            binding.rvBreadCrumbs.setHasFixedSize(true)
            binding.rvBreadCrumbs.layoutManager = LinearLayoutManager(this)
            wbsLevelBreadCrumbsAdapter = WbsLevelBreadCrumbsAdapter()
            binding.rvBreadCrumbs.adapter = wbsLevelBreadCrumbsAdapter

            binding.rvWbsLevelTask.setHasFixedSize(true)
            binding.rvWbsLevelTask.layoutManager = LinearLayoutManager(this)
            // Kept so the scroll listener can read child and item counts.
            layoutManager1 = binding.rvWbsLevelTask.layoutManager
            wbsLevelAndTaskListAdapter =
                WbsLevelAndTaskListAdapter()
            binding.rvWbsLevelTask.adapter = wbsLevelAndTaskListAdapter

            binding.showNormalView.setOnClickListener {
                finish()
            }

            binding.rvWbsLevelTask.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Counts are refreshed on every scroll event because the pagination test
                    // compares live values.
                    if (CommonService().checkConnection()) {
                        visibleItemCount = layoutManager1!!.childCount
                        totalItemCount = layoutManager1!!.itemCount
                        pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // Nothing is requested while the progress bar shows, and the whole check
                        // is skipped when offline.
                        if (binding.progressBar.visibility != View.VISIBLE) {
                            if (dy > 0 || getNetworkScrolled()) {
                                if (isloading) {
                                    // isloading is cleared only once the item count has grown past
                                    // the last recorded total, meaning the requested page has
                                    // arrived.
                                    if (totalItemCount > previousTotal) {
                                        isloading = false
                                        previousTotal = totalItemCount
                                    }
                                }
                                // && binds tighter than ||, so while getNetworkScrolled() is true
                                // a page is requested whatever isloading holds. Example: 40 items,
                                // 10 visible, first visible at 30, threshold 0: 40 - 10 = 30 <=
                                // 30, so the next page is loaded.
                                if (!isloading && totalItemCount - visibleItemCount <= pastVisibleItems + view_threshold || getNetworkScrolled()) {
                                    setNetworkScrolled(true)
                                    // pageNum is raised before performPagination, so starting from
                                    // 0 the first scroll-triggered request asks for page 1.
                                    pageNum++
                                    performPagination()
                                    isloading = true
                                }
                            }

                        }
                    }
                }
            })

            // This is an object expression rather than a lambda so that `this` inside the "No"
            // handler is this listener, which can then be reattached after the restore.
            val viewSwitchListener = object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    // Re-checking the current button, or the programmatic restore in the "No"
                    // handler, arrives here with the same id and must not reopen the dialog.
                    if (previousCheckedId == checkedId) return

                    // -1 means no view has been chosen yet, so the first selection switches at
                    // once without asking. Every later change asks for confirmation first.
                    if (previousCheckedId == -1) {
                        previousCheckedId = checkedId
                        onViewSwitchRadioGroupChanged(checkedId)
                    } else {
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
            initializeComposeView()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeComposeView() {
        // The Compose screen is hosted inside the view layout and receives this activity.
        binding.composeView.apply {
            setContent {
                AppTheme {
                    WbsLevelTaskScreen(this@WbsLevelTaskWithBreadCrumbsActivity)
                }
            }
        }
    }

}
