/*
 * Lists work-breakdown rows in a RecyclerView for WbsLevelTaskWithBreadCrumbsActivity and binds
 * each SmartFolderTaskDetail in one of two layouts. Rows whose taskWbsType matches
 * R.string.str_task_type are folder rows: they show a folder icon and an optional checkbox, and a
 * tap hands the row to WbsSelectLevelView to drill down. All other rows are detail rows: they show
 * a letter badge and expandable fields, and their icons start progress, workflow, bottom-sheet and
 * timesheet actions. setList must run before any bind, because binding and every click handler
 * dereference the activity, view and callback that setList stores. Multi-selection of detail rows
 * lives in each row's isSelected plus selectionCount, and drives an ActionMode. Expansion is
 * tracked per taskID in expandStateMap so that it survives rebinding.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CreateTimeSheet
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.WbsLevelTaskWithBreadCrumbsActivity
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.function.Consumer
import kotlin.math.roundToInt

class WbsLevelAndTaskListAdapter : RecyclerView.Adapter<WbsLevelAndTaskListAdapter.ViewHolder>() {
    /**
     * Name of the private preferences file that onCreateViewHolder and the send handler open;
     * every key written by the click handlers goes into this file.
     */
    val mypreference = "mypref"
    /**
     * Assigned only in onCreateViewHolder and the send handler, so it stays null until the first
     * holder is created; handlers dereference it with !!.
     */
    var sharedpreferences: SharedPreferences? = null
    /**
     * ActionMode started by onSelectItem when a detail row is selected; clearActionMode, setList
     * and a deselection that brings the count to zero finish it.
     */
    var actionMode: ActionMode? = null
    /**
     * Counter adjusted only by onSelectItem and reset by clearActionMode. While it is non-zero,
     * folder-row drill-down from the indicator, arrow and row taps is ignored.
     */
    var selectionCount: Int = 0
    /**
     * Flag onSelectItem checks before calling startActionMode, so that an ActionMode is started
     * only when none is believed to be running.
     */
    var actionModeStatus = false
    /**
     * Scratch editor that each click handler reassigns from sharedpreferences before writing; it
     * keeps no state between clicks.
     */
    var editor: SharedPreferences.Editor? = null
    /**
     * Host screen set by setList. onBindViewHolder dereferences it with !! on every bind, so
     * binding before setList throws.
     */
    var activity: WbsLevelTaskWithBreadCrumbsActivity? = null
    /**
     * Current rows. Click listeners capture a position and index into whatever list is held at
     * click time, so replacing the list changes what a stale listener reads.
     */
    var wbsTaskCollectionList: List<SmartFolderTaskDetail> = ArrayList()
    var wbsSelectLevelView: WbsSelectLevelView? = null
    /**
     * Callback passed to startActionMode when a multi-selection begins.
     */
    var callback: WbsLevelTaskWithBreadCrumbsActivity.MyActionModeCallbackTask? = null
    /**
     * Compared against R.string.str_from_defect and R.string.time_sheet; only in those two modes
     * do folder rows get a checkbox.
     */
    var fromOperation = ""
    /**
     * Expansion per taskID, held outside the row objects so it survives updateList and rebinding;
     * a taskID missing from the map renders collapsed.
     */
    private val expandStateMap = mutableMapOf<Int, Boolean>()
    /**
     * When false, checking a folder row first clears isTaskLevelSelected and isTaskAdded on every
     * row, so at most one stays checked; when true, checks add up.
     */
    var checkSelectionFlag = false

    /**
     * Provides the connectivity check that gates most actions, plus the workflow start used by the
     * send icon.
     */
    var commonService: CommonService = CommonService()

    /**
     * Returns the running counter rather than a recount, so it can differ from
     * fetchSelectedData().size after updateList re-marks rows.
     */
    fun fetchSelcetedCount(): Int {
        return selectionCount
    }

    /**
     * Builds a fresh list by scanning isSelected on the current rows, in list order. It is empty
     * when nothing is selected.
     */
    fun fetchSelectedData(): List<SmartFolderTaskDetail> {
        val smartFolderTaskDetailListFinal: MutableList<SmartFolderTaskDetail> = ArrayList()

        for (i in wbsTaskCollectionList.indices) {
            if (wbsTaskCollectionList[i].isSelected) {
                smartFolderTaskDetailListFinal.add(wbsTaskCollectionList[i])
            }
        }
        return smartFolderTaskDetailListFinal
    }

    /**
     * Drops the whole multi-selection: marks the ActionMode as not running, finishes it if
     * present, clears every isSelected flag, zeroes the counter, and rebinds so ticks and
     * highlights disappear.
     */
    fun clearActionMode() {
        actionModeStatus = false
        if (actionMode != null)
            actionMode!!.finish()
        for (i in wbsTaskCollectionList.indices) {
            wbsTaskCollectionList[i].isSelected = false
        }
        selectionCount = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return wbsTaskCollectionList.size
    }

    /**
     * Clears remembered expansion without notifying, so rows collapse only on their next bind.
     */
    fun resetExpandState() {
        expandStateMap.clear()
    }

    /**
     * Stores the context used by binding and all handlers, then finishes any ActionMode. It does
     * not clear isSelected flags or selectionCount and does not notify, so the caller must refresh
     * the list.
     */
    fun setList(
        wbsTaskCollectionList: List<SmartFolderTaskDetail>,
        wbsSelectLevelView: WbsSelectLevelView,
        context: WbsLevelTaskWithBreadCrumbsActivity,
        callback: WbsLevelTaskWithBreadCrumbsActivity.MyActionModeCallbackTask?,
        fromOperation: String,
        checkSelectionFlag: Boolean
    ) {

        this.activity = context
        this.wbsSelectLevelView = wbsSelectLevelView
        this.wbsTaskCollectionList = wbsTaskCollectionList
        this.callback = callback
        this.fromOperation = fromOperation
        this.checkSelectionFlag = checkSelectionFlag

        if (actionMode != null) actionMode?.finish()
    }

    fun updateList(wbsTaskCollectionList: List<SmartFolderTaskDetail>) {
        // keep task items selected in the new list when they were selected before
        var selectedList: List<SmartFolderTaskDetail>? = ArrayList()
        // The snapshot is taken from the old list before it is replaced; reading it afterwards
        // would find only the new rows' flags.
        selectedList = fetchSelectedData()

        this.wbsTaskCollectionList = wbsTaskCollectionList

        // An empty snapshot skips the matching entirely, so a fresh list keeps whatever isSelected
        // values its objects already carry.
        if (selectedList.isNullOrEmpty().not()) {
            for (i in wbsTaskCollectionList.indices) {
                for (j in selectedList.indices) {
                    // Rows are matched by taskID across lists with a nested scan. Example: old row
                    // taskID 7 is selected and the new list holds a different object with taskID 7
                    // → that object is marked selected if its type passes the check below.
                    if (wbsTaskCollectionList[i].taskID == selectedList[j].taskID && selectedList[j].isSelected) {
                        // Only rows whose taskWbsType equals R.string.str_task_str are re-marked.
                        // A matching ID on a row of any other type stays unselected.
                        if (wbsTaskCollectionList[i].taskWbsType == activity!!.getString(R.string.str_task_str)) {
                            wbsTaskCollectionList[i].isSelected = true
                        }
                    }
                }
            }
        }

        // Full rebind so ticks and highlights follow the carried-over flags; selectionCount is not
        // recomputed here.
        notifyDataSetChanged()
    }

    /**
     * Caches every child view of the wbs_level_and_task_list layout once per holder; both row
     * kinds share this layout and toggle visibility.
     */
    class ViewHolder(ItemView: View) :
        RecyclerView.ViewHolder(ItemView) {
        val levelTask: TextView = itemView.findViewById(R.id.wbs_level_code)
        val tvNameIndicate: TextView = itemView.findViewById(R.id.tv_name_indicate)
        val llParentLinear: LinearLayout = itemView.findViewById(R.id.ll_parent_linear)
        val arrowExpand: ImageView = itemView.findViewById(R.id.arrow_expand)
        val folderImg: ImageView = itemView.findViewById(R.id.folder_img)
        val taskProgress: TextView = itemView.findViewById(R.id.tsk_progress)
        val checkbox: ImageView = itemView.findViewById(R.id.checkbox)
        val expandableLayout: LinearLayout = itemView.findViewById(R.id.expandableLinearLayout)
        val taskNameLabel: TextView = itemView.findViewById(R.id.task_name)
        val reservedDocNo: TextView = itemView.findViewById(R.id.resv_doc_no)
        val taskStatus: TextView = itemView.findViewById(R.id.task_status)
        val projectId: TextView = itemView.findViewById(R.id.task_project_id)
        val percentCompletion: TextView = itemView.findViewById(R.id.task_percnt_compltn)
        val wbsLevel: TextView = itemView.findViewById(R.id.task_wbs_level)
        val wbsLevelString: TextView = itemView.findViewById(R.id.task_wbs_level_string)
        val currentStage: TextView = itemView.findViewById(R.id.task_current_stage)
        val stageLinear: LinearLayout = itemView.findViewById(R.id.stage_linear)
        val buttonContainer: LinearLayout = itemView.findViewById(R.id.ln_task_buttons)

        val imgMore: ImageView = itemView.findViewById(R.id.list_item_img_more)
        val imgAssignWorkflow: ImageView = itemView.findViewById(R.id.list_item_img_assign_workflow)
        val imgForward: ImageView = itemView.findViewById(R.id.list_item_img_forward)
        val imgReassign: ImageView = itemView.findViewById(R.id.list_item_img_reassign)
        val imgManual: ImageView = itemView.findViewById(R.id.list_item_img_manual)
        val imgSend: ImageView = itemView.findViewById(R.id.list_item_img_send)
        val imgProgress: ImageView = itemView.findViewById(R.id.list_item_img_prgrss)
        val imgRight: ImageView = itemView.findViewById(R.id.list_item_img_right)
    }

    /**
     * Opens the preferences file each time a holder is created, which guarantees sharedpreferences
     * is set before any click handler can run.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.wbs_level_and_task_list, parent, false)
        sharedpreferences =
            MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never returned to the pool, so no view carries over another row's
        // visibility, badge colour or listeners; each row gets freshly inflated views.
        holder.setIsRecyclable(false)
        // Host progress dialog, captured once per bind and shown by several handlers below before
        // they start asynchronous work.
        val progressDialog: TransparentProgressDialog = activity!!.progressDialog

        val taskDetail = wbsTaskCollectionList[position]

        val taskID = taskDetail.taskID
        // Rotation is -90° when expanded and 90° when collapsed, matching the values the arrow
        // click animates to.
        val isExpanded = expandStateMap[taskID] ?: false

        holder.expandableLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.arrowExpand.rotation = if (isExpanded) -90f else 90f

        // Folder-row branch. These rows show neither progress line and use the folder icon in
        // place of the letter badge.
        if (wbsTaskCollectionList[position].taskWbsType == MyApplication.getAppContext().getString(R.string.str_task_type)) {
            holder.taskProgress.visibility = View.GONE
            holder.percentCompletion.visibility = View.GONE

            // The arrow is shown for hasChildLevel == 1 and made INVISIBLE otherwise; the check
            // just below overrides this.
            if (wbsTaskCollectionList[position].hasChildLevel != null && wbsTaskCollectionList[position].hasChildLevel == 1) {
                holder.arrowExpand.visibility = View.VISIBLE

            } else {
                holder.arrowExpand.visibility = View.INVISIBLE

            }

            holder.folderImg.visibility = View.VISIBLE
            holder.tvNameIndicate.visibility = View.GONE

            // A null hasChildLevel counts as no children. The leaf icon is shown and the arrow
            // ends up GONE, so for leaves it takes no space rather than leaving a gap.
            if (wbsTaskCollectionList[position].hasChildLevel != null && wbsTaskCollectionList[position].hasChildLevel == 1
            ) {
                holder.folderImg.setBackgroundResource(R.drawable.sf_general)
                holder.arrowExpand.visibility = View.VISIBLE

            } else {
                holder.folderImg.setBackgroundResource(R.drawable.sf_task)
                holder.arrowExpand.visibility = View.GONE
            }

            holder.levelTask.setTextColor(
                ContextCompat.getColor(
                    activity as WbsLevelTaskWithBreadCrumbsActivity,
                    R.color.bg_screen1
                )
            )

            // A null name leaves the text as inflated, which is harmless because holders are not
            // reused.
            if (wbsTaskCollectionList[position].taskName != null)
                holder.levelTask.text = wbsTaskCollectionList[position].taskName

            // The checkbox exists only when fromOperation is the defect or timesheet mode.
            if (fromOperation == activity!!.getString(R.string.str_from_defect) || fromOperation == activity!!.getString(
                    R.string.time_sheet
                )
            ) {

                holder.checkbox.visibility = View.VISIBLE
                // The checkbox reflects isTaskLevelSelected, a flag separate from the isSelected
                // flag that the detail-row multi-selection uses.
                if (wbsTaskCollectionList[position].isTaskLevelSelected)
                    holder.checkbox.setImageResource(R.drawable.ic_checkbox_check)
                else
                    holder.checkbox.setImageResource(R.drawable.ic_checkbox_new)

                // checkbox selected
                holder.checkbox.setOnClickListener {
                    // when one item selected at one time , if user select another task level dont check previous selection
                    // logic for unselection
                    val wasSelected = wbsTaskCollectionList[position].isTaskLevelSelected
                    // wasSelected is read before the clearing loop, so tapping the checked row
                    // unchecks it. Example with the flag false: row 3 is checked and row 5 is
                    // tapped → all rows clear and row 5 is checked; tapping row 3 again → all rows
                    // clear and row 3 stays unchecked.
                    if (checkSelectionFlag.not()) {
                        for (data in wbsTaskCollectionList) {
                            data.isTaskLevelSelected = false
                            data.isTaskAdded = false
                        }
                        // Rebinds the other rows so their boxes show cleared; this holder's image
                        // is set directly below.
                        notifyDataSetChanged()
                    }
                    // selection & unselection of checkbox
                    if (wasSelected) {
                        wbsTaskCollectionList[position].isTaskLevelSelected = false
                        holder.checkbox.setImageResource(R.drawable.ic_checkbox_new)

                    } else {
                        wbsTaskCollectionList[position].isTaskLevelSelected = true
                        holder.checkbox.setImageResource(R.drawable.ic_checkbox_check)
                    }
                    // The view receives only the tapped row in both cases; its isTaskLevelSelected
                    // carries the new checked state.
                    val finalList: MutableList<SmartFolderTaskDetail> = ArrayList()
                    finalList.add(wbsTaskCollectionList[position])
                    wbsSelectLevelView!!.getCheckLevelWbs(finalList)


                }
            } else {
                holder.checkbox.visibility = View.GONE
            }
        } else {
            // Detail-row branch. The percentage is rounded to a whole number, e.g. 42.6 → 43 →
            // "<Str_Progress> : 43 %", and the same text appears in both the header and the
            // expanded area.
            if (wbsTaskCollectionList[position].taskPercentageCompletion != null) {
                val prgrss =
                    wbsTaskCollectionList[position].taskPercentageCompletion.toFloat().roundToInt()
                holder.taskProgress.text =
                    (activity!!.getString(R.string.Str_Progress)) + " : " + (prgrss) + " %"
                holder.percentCompletion.text =
                    (activity!!.getString(R.string.Str_Progress)) + " : " + (prgrss) + " %"
                holder.taskProgress.visibility = View.VISIBLE
                holder.percentCompletion.visibility = View.VISIBLE
            } else {
                holder.taskProgress.visibility = View.GONE
                holder.percentCompletion.visibility = View.GONE
            }
            holder.levelTask.setTextColor(
                ContextCompat.getColor(
                    activity as WbsLevelTaskWithBreadCrumbsActivity,
                    R.color.text_color_black
                )
            )

            // for task type
            holder.arrowExpand.visibility = View.VISIBLE
            // Detail rows always show the arrow (for expand and collapse) and the letter badge in
            // place of the folder icon.
            holder.folderImg.visibility = View.GONE
            holder.tvNameIndicate.visibility = View.VISIBLE

            // Both the label and the status are written again further down: the label when
            // taskObjectNo exists, the status when its code is 0–4.
            holder.taskNameLabel.text = taskDetail.taskName
            holder.reservedDocNo.text = taskDetail.reservedDocNumber
            holder.taskStatus.text = taskDetail.taskStatus
            holder.projectId.text = taskDetail.projectNumber
            // Shows "code (description)" when both are non-blank, e.g. "1.2 (Piping)", otherwise
            // whichever one is non-blank. When both are blank the text keeps its inflated value.
            if (taskDetail.wbsLevelCode != null || taskDetail.wbsLevelDescription != null) {
                if (taskDetail.wbsLevelCode.orEmpty().trim()
                        .isNotEmpty() && taskDetail.wbsLevelDescription.orEmpty().trim()
                        .isNotEmpty()
                ) {
                    holder.wbsLevel.text =
                        taskDetail.wbsLevelCode + " (" + taskDetail.wbsLevelDescription + ")"
                } else if (taskDetail.wbsLevelCode.orEmpty().trim().isNotEmpty()) {
                    holder.wbsLevel.text = taskDetail.wbsLevelCode
                } else if (taskDetail.wbsLevelDescription.orEmpty().trim().isNotEmpty()) {
                    holder.wbsLevel.text = taskDetail.wbsLevelDescription
                }
            }
            holder.wbsLevelString.text = taskDetail.wbsLevelString


            // Codes 1 and 3 hide the manual icon, 2 gives it the quantity image and 0 the date
            // image; null or other codes leave it as inflated.
            if (taskDetail.progressCapturedAs != null && taskDetail.progressCapturedAs == 1) {
                holder.imgManual.visibility = View.GONE
            } else if (taskDetail.progressCapturedAs != null && taskDetail.progressCapturedAs == 3) {
                holder.imgManual.visibility = View.GONE
            }
            if (taskDetail.progressCapturedAs != null && taskDetail.progressCapturedAs == 2)
                holder.imgManual.setBackgroundResource(R.drawable.ic_quantity)
            if (taskDetail.progressCapturedAs != null && taskDetail.progressCapturedAs == 0)
                holder.imgManual.setBackgroundResource(R.drawable.ic_date)

            // Builds an UpdateTaskCustom from the row. Null numeric values become -1 and null
            // quantities become "", so the payload carries no nulls for them. It is sent with the
            // "WbsTaskLevel" tag and the row position.
            holder.imgManual.setOnClickListener {
                progressDialog.show()
                val smartFolderTaskPresenter = SmartFolderTaskPresenter(activity!!)
                val setProgressCapturedAs =
                    if (taskDetail.progressCapturedAs != null) taskDetail.progressCapturedAs.toInt() else -1
                val setRuleSetId = if (taskDetail.ruleSetID != null) taskDetail.ruleSetID.toInt() else -1
                var setBudgetedQuantity = ""
                if (taskDetail.budgedtedQuantity != null) setBudgetedQuantity =
                    "" + taskDetail.budgedtedQuantity
                var setForcastQuantity = ""
                if (taskDetail.forcastQuantity != null) setForcastQuantity =
                    "" + taskDetail.forcastQuantity
                var setRemainingQuantity = ""
                if (taskDetail.remainingQuantity != null) setRemainingQuantity =
                    "" + taskDetail.remainingQuantity
                var setEarnedQuantyty = ""
                if (taskDetail.earnedQuantity != null) setEarnedQuantyty =
                    "" + taskDetail.earnedQuantity
                var setUom = ""
                if (taskDetail.taskUom != null) setUom = "" + taskDetail.taskUom

                // Task geno key and project ID are written to preferences before the request is
                // made.
                editor = sharedpreferences!!.edit()
                editor!!.putInt("TaskGenoKey", taskDetail.taskGenoKey.toInt())
                editor!!.putInt("TaskResourceTabProject", taskDetail.projectID.toInt())
                editor!!.apply()
                val updateTaskCustom = UpdateTaskCustom()
                updateTaskCustom.taskId = taskDetail.taskID
                // taskName receives taskObjectNo, the same value the row shows as its title, not
                // taskName.
                updateTaskCustom.taskName = taskDetail.taskObjectNo
                updateTaskCustom.budgetedQuantity = setBudgetedQuantity
                updateTaskCustom.cumulatedQuantitiy = setEarnedQuantyty
                updateTaskCustom.forecastQuantity = setForcastQuantity
                updateTaskCustom.progress = setProgressCapturedAs
                updateTaskCustom.remainingQuantity = setRemainingQuantity
                updateTaskCustom.ruleSetId = setRuleSetId
                updateTaskCustom.uom = setUom
                updateTaskCustom.folderNumber = activity!!.folderId
                updateTaskCustom.decimalSize = taskDetail.percentageDecimalPrecision
                updateTaskCustom.percentCompleted = taskDetail.taskPercentageCompletion
                updateTaskCustom.revisionNumber = taskDetail.taskRevisionNumber
                updateTaskCustom.routingId = taskDetail.routingId
                updateTaskCustom.routingSubId = taskDetail.routingSubId
                updateTaskCustom.runId = taskDetail.runId
                updateTaskCustom.folderCriteria = activity!!.Folder_Criteria_Id
                updateTaskCustom.earlyPercentage = taskDetail.earlyPercentage
                updateTaskCustom.latePercentage = taskDetail.latePercentage
                updateTaskCustom.wbsId = taskDetail.wBSId

                smartFolderTaskPresenter.getTaskBasicDetails("WbsTaskLevel", updateTaskCustom,position)

            }

            // Maps status codes 0–4 to localized labels. Any other code keeps the raw taskStatus
            // text set earlier.
            if (taskDetail.taskStatus != null) {
                if (taskDetail.taskStatus.toInt() == 0) {
                    holder.taskStatus.text = activity!!.getString(R.string.Str_UnScheduled)
                }
                if (taskDetail.taskStatus.toInt() == 1) {
                    holder.taskStatus.text = activity!!.getString(R.string.Str_Scheduled)
                }
                if (taskDetail.taskStatus.toInt() == 2) {
                    holder.taskStatus.text = activity!!.getString(R.string.Str_Work_In_Progress)
                }
                if (taskDetail.taskStatus.toInt() == 3) {
                    holder.taskStatus.text = activity!!.getString(R.string.Str_Issued)
                }
                if (taskDetail.taskStatus.toInt() == 4) {
                    holder.taskStatus.text = activity!!.getString(R.string.Str_Completed)
                }
            }
            // With an object number present, the label, the badge letter (first character,
            // uppercased in the default locale) and the header title all use taskObjectNo.
            if (taskDetail.taskObjectNo != null) {
                holder.taskNameLabel.text = wbsTaskCollectionList[position].taskObjectNo
                val imageString: String = wbsTaskCollectionList[position].taskObjectNo!!
                    .substring(0, 1).uppercase(Locale.getDefault())
                holder.tvNameIndicate.text = imageString

                // The badge colour is a fresh random RGB on every bind, so the same row can change
                // colour whenever it rebinds.
                val generator = Random()
                val r = generator.nextInt(256)
                val g = generator.nextInt(256)
                val b = generator.nextInt(256)

                val shape = GradientDrawable()
                shape.shape = GradientDrawable.OVAL
                shape.setColor(Color.rgb(r, g, b))
                holder.tvNameIndicate.background = shape

                holder.levelTask.text = wbsTaskCollectionList[position].taskObjectNo

            }

            // Runs after the block above and overwrites its indicator text. Selected rows show the
            // tick. Others show the first character of taskName, not uppercased and not taken from
            // taskObjectNo; a null or empty taskName shows no character.
            if (wbsTaskCollectionList[position].isSelected) {
                holder.llParentLinear.setBackgroundColor(activity!!.resources.getColor(R.color.background_selection_list))
                holder.tvNameIndicate.text = activity!!.resources.getString(R.string.ic_tick)
            } else {
                val imageString: String =
                    wbsTaskCollectionList[position].taskName.orEmpty()
                        .take(1)
                holder.tvNameIndicate.text = imageString
                holder.llParentLinear.setBackgroundColor(Color.WHITE)
            }


        }


        // -----------Indicator click listener
        holder.tvNameIndicate.setOnClickListener {
            // The size check guards the index when the list has been replaced by an empty one
            // after this listener was created.
            if (wbsTaskCollectionList.isNotEmpty()) {
                if (wbsTaskCollectionList[position].taskWbsType == MyApplication.getAppContext()
                        .getString(R.string.str_task_type)
                ) {
                    // Folder rows drill down only when no multi-selection is active; hasChildLevel
                    // == 1 is passed as the third argument so the view knows whether children
                    // exist.
                    if (selectionCount == 0) {
                        val finalList: MutableList<SmartFolderTaskDetail> = ArrayList()
                        finalList.add(wbsTaskCollectionList[position])
                        if (wbsTaskCollectionList[position].hasChildLevel != null && wbsTaskCollectionList[position].hasChildLevel == 1) {
                            wbsSelectLevelView!!.getChildSelected("true", finalList, true)
                        } else {
                            wbsSelectLevelView!!.getChildSelected("true", finalList, false)
                        }
                    }
                } else onSelectItem(holder, position, activity)
            }
        }


        // -----------arrow click listener
        holder.arrowExpand.setOnClickListener {
            // All arrow taps are ignored while a selection is active. On folder rows the arrow
            // drills down exactly like the indicator.
            if (selectionCount == 0) {
                if (wbsTaskCollectionList[position].taskWbsType == MyApplication.getAppContext()
                        .getString(R.string.str_task_type)
                ) {
                    val finalList: MutableList<SmartFolderTaskDetail> = ArrayList()
                    finalList.add(wbsTaskCollectionList[position])
                    if (wbsTaskCollectionList[position].hasChildLevel != null && wbsTaskCollectionList[position].hasChildLevel == 1) {
                        wbsSelectLevelView!!.getChildSelected("true", finalList, true)
                    } else {
                        wbsSelectLevelView!!.getChildSelected("true", finalList, false)
                    }
                } else {
                    // The model's isExpanded is flipped too, but binding reads expandStateMap, so
                    // the map is what decides the state after a rebind.
                    wbsTaskCollectionList[position].isExpanded =
                        !wbsTaskCollectionList[position].isExpanded
                    val taskID = taskDetail.taskID!!
                    // Example: first tap on taskID 12 → the map has no entry → read as false →
                    // stored true → the layout shows and the arrow animates to -90° over 100 ms.
                    expandStateMap[taskID] = !(expandStateMap[taskID] ?: false)
                    val shouldExpand = expandStateMap[taskID] ?: false

                    val rotation = if (shouldExpand) -90f else 90f
                    holder.arrowExpand.animate().rotation(rotation).setDuration(100).start()
                    holder.expandableLayout.visibility =
                        if (shouldExpand) View.VISIBLE else View.GONE

                }
            }
        }

        // -----------Task Tab
        holder.llParentLinear.setOnClickListener {
            // Row taps drill down on folder rows under the same selection guard, while detail rows
            // open their details even during selection. Any exception is printed and swallowed, so
            // a failed tap does nothing visible.
            try {
                if (wbsTaskCollectionList.size > 0) {
                    if (wbsTaskCollectionList[position].taskWbsType == MyApplication.getAppContext()
                            .getString(R.string.str_task_type)
                    ) {
                        if (selectionCount == 0) {
                            val finalList: MutableList<SmartFolderTaskDetail> = ArrayList()
                            finalList.add(wbsTaskCollectionList[position])
                            if (wbsTaskCollectionList[position].hasChildLevel != null && wbsTaskCollectionList[position].hasChildLevel == 1) {
                                wbsSelectLevelView!!.getChildSelected("true", finalList, true)
                            } else {
                                wbsSelectLevelView!!.getChildSelected("true", finalList, false)
                            }
                        }
                    } else {
                        wbsSelectLevelView!!.getTaskDetailsExpanded(wbsTaskCollectionList[position])
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // ----------more icon

        holder.imgMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Project, task geno key and task ID go into preferences before the sheet opens,
                // so the stored values match the row whose menu was opened.
                editor = sharedpreferences!!.edit()

                editor!!.putInt("TaskResourceTabProject", taskDetail.projectID.toInt())
                editor!!.putInt("TaskGenoKey", taskDetail.taskGenoKey.toInt())
                editor!!.putInt("NewTaskID", taskDetail.taskID.toInt())


                editor!!.apply()


                // Inflated against the window's root only to get layout parameters; it is not
                // attached there, because the bottom sheet takes it as content.
                val taskDialogView = LayoutInflater.from(activity).inflate(
                    R.layout.fragment_task_list_dialog,
                    activity!!.window.decorView.rootView as ViewGroup, false
                )
                val taskBuilder = BottomSheetDialog(activity!!)
                taskBuilder.setContentView(taskDialogView)

                // The behaviour comes from the content's parent, which exists only after
                // setContentView. Peek height is set to the full content height, and any collapse
                // is pushed back to expanded, so the sheet stays fully open until dismissed.
                val bottomSheetBehavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(taskDialogView.parent as View)
                taskBuilder.setOnShowListener(object : DialogInterface.OnShowListener {

                    override fun onShow(d: DialogInterface) {
                        bottomSheetBehavior.peekHeight = taskDialogView.height
                        bottomSheetBehavior.setBottomSheetCallback(object :
                            BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })
                    }
                })

                taskBuilder.show()

                // Each option row below gets its own listener; every one except Defect/NCR and
                // timesheet is delegated to a listener class built from the row, this adapter and
                // the sheet.
                val liLink: LinearLayout = taskDialogView.findViewById(R.id.fragment_task_list_link)
                val liRefer: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_task_list_refer)
                val liFile: LinearLayout = taskDialogView.findViewById(R.id.fragment_task_list_file)

                val liExistingLink: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_task_existing_link_document)
                val liExistingRefer: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_task_existing_refer_document)
                val liComment: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_task_list_comment_attach)
                val liWorkflowOperation: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_workflow_operation)
                val liChecklist: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_task_checkList)
                val liTimeSheet: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_task_time_sheet)
                val liDefectNCR: LinearLayout =
                    taskDialogView.findViewById(R.id.fragment_task_defect_ncr)


                liWorkflowOperation.setOnClickListener(
                    WorkflowOperationsClickListener(
                        taskDetail,
                        this@WbsLevelAndTaskListAdapter,
                        taskBuilder
                    )
                )

                // Requires a connection. The sheet closes, the row becomes the activity's only
                // selected task, and module licence details are requested; nothing happens
                // offline.
                liDefectNCR.setOnClickListener { _ ->
                    if (commonService.checkConnection()) {
                        progressDialog.show()
                        taskBuilder.dismiss()
                        activity!!.selectedTasks = ArrayList()
                        activity!!.selectedTasks!!.add(taskDetail)
                        activity!!.presenterHomepage.getModuleLicenseDetailsPre()
                    }
                }

                // Opening CreateTimeSheet waits for the validation use case to call back; the
                // sheet is dismissed only inside that callback, so a failed validation leaves it
                // open.
                liTimeSheet.setOnClickListener { _ ->
                    if (commonService.checkConnection()) {
                        activity!!.validateTimesheetEntryUseCase.invoke(
                            activity!!,
                            taskDetail
                        ) {
                            // The screen receives the task ID, the task object type, the full row
                            // and the "addToTimesheet" type flag.
                            val intent = Intent(activity, CreateTimeSheet::class.java)
                            intent.putExtra("ObjectId", taskDetail.taskID!!)
                            intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.objectType)
                            intent.putExtra("TaskListTemp", taskDetail)
                            intent.putExtra("type", "addToTimesheet")
                            activity!!.startActivity(intent)
                            activity!!.overridePendingTransition(R.anim.enter, R.anim.exit)
                            taskBuilder.dismiss()
                        }
                    }
                }

                liChecklist.setOnClickListener(
                    CheckListClickListener(
                        this@WbsLevelAndTaskListAdapter,
                        taskDetail,
                        progressDialog,
                        taskBuilder
                    )
                )

                liComment.setOnClickListener(
                    LinkAttachClickListener(
                        taskBuilder,
                        this@WbsLevelAndTaskListAdapter,
                        taskDetail,
                        progressDialog
                    )
                )

                liExistingLink.setOnClickListener(
                    ExistingLinkAttachClickListener(
                        this@WbsLevelAndTaskListAdapter,
                        taskDetail,
                        taskBuilder
                    )
                )

                liExistingRefer.setOnClickListener(
                    ReferAttachClickListener(
                        this@WbsLevelAndTaskListAdapter,
                        taskDetail,
                        taskBuilder
                    )
                )

                liLink.setOnClickListener(
                    LinkTaskClickListener(
                        taskBuilder,
                        this@WbsLevelAndTaskListAdapter,
                        taskDetail
                    )
                )
                liRefer.setOnClickListener(
                    ReferTaskClickListener(
                        taskBuilder,
                        this@WbsLevelAndTaskListAdapter,
                        taskDetail
                    )
                )
                liFile.setOnClickListener(
                    DocumentTaskClickListener(
                        this@WbsLevelAndTaskListAdapter,
                        taskBuilder,
                        taskDetail
                    )
                )

            }
        })

        // Local helper, visible only inside this bind, that forwards the dialog type, message and
        // row to the activity's callDialog.
        fun callDialog(
            wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter,
            type: Int,
            msg: String,
            taskDetail: SmartFolderTaskDetail
        ) {

            wbsLevelAndTaskListAdapter.activity!!.callDialog(type, msg, taskDetail)


        }

        // start work flow for task here *******

        holder.imgSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Workflow start needs a connection, plus a stored login and token; preferences
                // are reopened here before those two values are read.
                if (commonService.checkConnection()) {

                    sharedpreferences = MyApplication.getAppContext()
                        .getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                    val loginId = sharedpreferences!!.getString("Login", null)!!
                    val token = sharedpreferences!!.getString("Token", null)!!

                    val workFlow_Req_Full = ObjectInfoRequest()

                    val listOne = ArrayList<SelectedObjects>()
                    val selectedObjects = SelectedObjects()

                    selectedObjects.objectId = taskDetail.taskID
                    // "For Information" (ignoring case) and any other non-null operation type send
                    // the row's routing, sub-routing and run IDs. "For Action" or a null type
                    // sends zeros for all three.
                    if (taskDetail.operationType != null) {
                        if (taskDetail.operationType.equals(
                                "For Information",
                                ignoreCase = true
                            )
                        ) {
                            selectedObjects.routingId = taskDetail.routingId
                            selectedObjects.routingSubId = taskDetail.routingSubId
                            selectedObjects.runId = taskDetail.runId
                        } else if (taskDetail.operationType.equals(
                                "For Action",
                                ignoreCase = true
                            )
                        ) {
                            selectedObjects.routingId = 0
                            selectedObjects.routingSubId = 0
                            selectedObjects.runId = 0
                        } else {
                            selectedObjects.routingId = taskDetail.routingId
                            selectedObjects.routingSubId = taskDetail.routingSubId
                            selectedObjects.runId = taskDetail.runId
                        }
                    } else {
                        selectedObjects.routingId = 0
                        selectedObjects.routingSubId = 0
                        selectedObjects.runId = 0
                    }
                    listOne.add(selectedObjects)

                    // The request holds this single task as its only selected object, with object
                    // type 1 and the stored credentials.
                    workFlow_Req_Full.objectIds = listOne
                    workFlow_Req_Full.setObjectType(1) // for Task
                    workFlow_Req_Full.loginName = loginId
                    workFlow_Req_Full.token = token

                    commonService.startWorkflow(
                        activity,
                        workFlow_Req_Full,
                        1
                    )

                }

            }
        })


        // ----------progress click

        holder.imgProgress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (commonService.checkConnection()) {

                    // Fills the activity's shared ExistingAttachCustom from the row with from =
                    // "Link" and the activity's folder data. It is then stored as Gson JSON under
                    // "existingAttachCustom" along with the task keys.
                    activity!!.existingAttachCustom = ExistingAttachCustom()
                    activity!!.existingAttachCustom.genoKey = taskDetail.documentGenoKey
                    activity!!.existingAttachCustom.from = "Link"
                    activity!!.existingAttachCustom.orderId = taskDetail.projectID
                    activity!!.existingAttachCustom.revisionNumber = taskDetail.taskRevisionNumber
                    activity!!.existingAttachCustom.taskId = taskDetail.taskID
                    activity!!.existingAttachCustom.folder_Criteria_Id =
                        activity!!.Folder_Criteria_Id
                    activity!!.existingAttachCustom.folderName = activity!!.folderName
                    activity!!.existingAttachCustom.folderNumber = activity!!.folderId
                    activity!!.existingAttachCustom.document_Genealogy_Key =
                        taskDetail.documentGenoKey
                    activity!!.existingAttachCustom.document_Genalogy_String =
                        taskDetail.documentGenealogy
                    activity!!.existingAttachCustom.reserved_Document_Number =
                        taskDetail.reservedDocNumber
                    activity!!.existingAttachCustom.taskName = taskDetail.taskObjectNo

                    if (taskDetail.sheetNumber != null) {
                        activity!!.existingAttachCustom.sheetNumber = taskDetail.sheetNumber
                    }


                    editor = sharedpreferences!!.edit()
                    val gson = Gson()
                    val json: String = gson.toJson(activity!!.existingAttachCustom)
                    editor!!.putString("existingAttachCustom", json)
                    editor!!.putInt("NewTaskID", taskDetail.taskID.toInt())
                    editor!!.putInt("TaskRevisionNumber", taskDetail.taskRevisionNumber.toInt())
                    editor!!.putString("NewTaskName_Task_Detail", taskDetail.taskObjectNo)

                    // Routing, sub-routing, run and project keys are removed when null, so a value
                    // from a previously opened task does not remain in preferences.
                    if (taskDetail.routingId != null) editor!!.putInt("NewTask_Routing_Id", taskDetail.routingId.toInt()) else editor!!.remove("NewTask_Routing_Id")
                    if (taskDetail.routingSubId != null) editor!!.putInt("NewTask_Routing_Sub_Id", taskDetail.routingSubId.toInt()) else editor!!.remove("NewTask_Routing_Sub_Id")
                    if (taskDetail.runId != null) editor!!.putInt("NewTask_Run_Id", taskDetail.runId.toInt()) else editor!!.remove("NewTask_Run_Id")
                    editor!!.putInt("Document_geno_key", taskDetail.documentGenoKey.toInt())
                    if (taskDetail.projectID != null) editor!!.putInt("TaskResourceTabProject", taskDetail.projectID.toInt()) else editor!!.remove("TaskResourceTabProject")
                    editor!!.putInt("TaskGenoKey", taskDetail.taskGenoKey.toInt())
                    editor!!.apply()

                    // The detail flow starts only for rows with a project ID. The screen source,
                    // the tab and the row position are stored, and the row is kept on the activity
                    // for the next step.
                    if (taskDetail.projectID != null) {
                        progressDialog.show()
                        editor = sharedpreferences!!.edit()
                        editor!!.putString("fromOnlineOrOffline", "online")
                        editor!!.putString("fromDetails", "scheduleTab")
                        editor!!.putInt("pos", position)
                        editor!!.apply()
                        activity!!.smartFolderTaskDetailMove = taskDetail

                        // In the MyTaskWorkspace criteria the row is sent to markReadAndUnRead
                        // with the UnRead status, as a task-type object in the current folder;
                        // this path requires non-null routing and run IDs.
                        if (activity!!.Folder_Criteria_Id == EnumeratorValues.FolderCriteria.MyTaskWorkspace.folderCriteria) {
                            val taskList: MutableList<SmartFolderDocDetails> = ArrayList()
                            val objDoc = SmartFolderDocDetails()
                            objDoc.docId = taskDetail.taskID!!
                            objDoc.routingId = taskDetail.routingId!!
                            objDoc.routingSubId = taskDetail.routingSubId!!
                            objDoc.runId = taskDetail.runId!!
                            taskList.add(objDoc)
                            val correspondenceListPresenter =
                                CorrespondenceListPresenter(activity!!)
                            correspondenceListPresenter.markReadAndUnRead(
                                taskList,
                                activity!!.folderId,
                                EnumeratorValues.ObjectType.TASK.objectType,
                                EnumeratorValues.CorrespondenceReadStatus.UnRead.correspondenceReadStatus,
                                activity!!.Folder_Criteria_Id
                            )
                            progressDialog.show()
                        } else {
                            // In every other criteria the project settings are fetched and the
                            // response is handed to the activity's forNow with "online".
                            val consumerProjectSettings =
                                Consumer { response: ProjectSettingsResponse ->
                                    activity!!.forNow(response, "online")
                                }
                            val projectSettingsPresenter =
                                GetProjectSettingsPresenter(consumerProjectSettings)
                            projectSettingsPresenter.getProjectSettings(taskDetail.projectID!!)
                        }
                    }
                }


            }
        })

        // Opens the row's details directly, with no selection guard and no connection check.
        holder.imgRight.setOnClickListener {
            wbsSelectLevelView!!.getTaskDetailsExpanded(wbsTaskCollectionList[position])
        }

    }


    /**
     * Toggles selection of a task row. The indicator text is the selection marker: text made only
     * of ✓ and spaces counts as selected, but not the empty text of a task without a name. This
     * relies on R.string.ic_tick consisting of those characters. onBindViewHolder must keep writing
     * the tick for selected rows or this check inverts.
     */
    private fun onSelectItem(
        holder: ViewHolder,
        position: Int,
        activity: WbsLevelTaskWithBreadCrumbsActivity?
    ) {
        // The current indicator text decides the direction: tick text means deselect, anything
        // else means select.
        val taskIndicator = holder.tvNameIndicate.text.toString()
        if (taskIndicator.matches("[ ✓ ]+".toRegex())) {
            // Deselect path. The badge letter comes back from taskName (not taskObjectNo), the
            // flag and highlight clear, and the count drops. Example: 3 selected → 2, and the
            // title becomes "2 <Str_Actionbar_title>"; 1 → 0 finishes the ActionMode.
            val imageString: String =
                wbsTaskCollectionList[position].taskName.orEmpty()
                    .take(1)
            holder.tvNameIndicate.text = imageString
            wbsTaskCollectionList[position].isSelected = false
            holder.llParentLinear.setBackgroundColor(Color.WHITE)
            selectionCount--
            if (selectionCount > 0) {
                if (actionModeStatus) { //action mode already running

                } else { //action mode not running so need to switch it on
                    actionMode = activity!!.startActionMode(callback)
                    actionModeStatus = false
                }
                actionMode!!.title =
                    selectionCount.toString() + " " + activity!!.resources.getString(R.string.Str_Actionbar_title) // set toolbar title
            } else {
                actionModeStatus = false
                actionMode!!.finish() //finish it
            }


        } else {
            //select item
            holder.llParentLinear.setBackgroundColor(
                activity!!.resources.getColor(
                    R.color.background_selection_list
                )
            )
            // Select path. The row gets the highlight and the tick, then the count and flag rise.
            // Example: the first selection takes 0 → 1, starts the ActionMode because none is
            // flagged as running, sets the flag and titles it "1 <Str_Actionbar_title>".
            holder.tvNameIndicate.text = activity.resources.getString(R.string.ic_tick)
            selectionCount += 1
            wbsTaskCollectionList[position].isSelected = true
            if (selectionCount > 0) {
                if (actionModeStatus) { //action mode already running
                } else { //action mode not running so need to switch it on
                    actionMode = activity.startActionMode(callback)
                    actionModeStatus = true
                }
                // Later selections reuse the running ActionMode and only change its title to the
                // new count.
                actionMode!!.title =
                    selectionCount.toString() + " " + activity.resources.getString(R.string.Str_Actionbar_title) // set toolbar title
            } else {
                actionModeStatus = false
                actionMode!!.finish() //finish it
            }

        }

    }


}
