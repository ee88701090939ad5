/*
 * Lets the user set one check result and one remark across a batch of checklist points and sends
 * the change to the server. The constructor stores the points, the owning object's id and type,
 * and a refresh callback. onCreateView builds the Compose dialog and creates the presenter. Save
 * shows a progress dialog and calls startUpdateOperation, which builds one header and one detail
 * per point. The presenter answers through the EditCheckPointView callbacks, which hide the
 * progress dialog; on success they refresh the host and close the dialog.
 */
package com.app.wrench.smartproject.Tabs_Document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListDetailCustom
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionDetail
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionHeader
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse
import com.app.wrench.smartproject.presenter.CheckListPresenter

class EditCheckListDialog() : DialogFragment(), EditCheckPointView {

    var checkPoints : List<CheckListDetailCustom> = emptyList()
    var objectId: Int = 0
    var objectType: Int = 0
    private lateinit var onRefresh: Runnable

    constructor(
        checkPoints : List<CheckListDetailCustom> = emptyList(),
        objectId: Int,
        objectType: Int,
        onRefresh: Runnable
    ) : this() {
        this.checkPoints = checkPoints
        this.objectId = objectId
        this.objectType = objectType
        this.onRefresh = onRefresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the system makes again after a rotation or a restore has no checkpoints or refresh
        // of its screen, so it closes.
        if (!::onRefresh.isInitialized) dismiss()
    }

    private val commonService = CommonService()

    companion object{
        // Returns the first point's result code and description only when every point has the same
        // CHECK_RESULT; otherwise it returns (-1, ""). For example, results [2, 2] give (2, first
        // description) and [2, 3] give (-1, ""). An empty list also gives (-1, "") because
        // areStatusIdentical returns false.
        fun initialStatus(checkPoints: List<CheckListDetailCustom>): Pair<Int, String> {

            val first = checkPoints.firstOrNull()
           val checkPointsInitialStatus =  if(first!=null) {
                Pair(
                    first.CHECK_RESULT ?: -1,
                    first.CHECK_RESULT_DESC ?: ""
                )
            }else Pair(
                -1,
                ""
            )


           return  if (!areStatusIdentical(checkPoints)) Pair(-1,"") else{ checkPointsInitialStatus}
        }
        // Returns the shared trimmed remark when all points agree, else "". For example, remarks
        // "a " and "a" both trim to "a", so the result is "a". An empty list yields "" because the
        // first point is null.
        fun initialRemarks(checkPoints: List<CheckListDetailCustom>): String {

            val first = checkPoints.firstOrNull()
            val checkPointsInitialRemarks =  if(areRemarksIdentical(checkPoints)) first?.ITEM_REMARKS?.trim() ?: ""
            else if (checkPoints.size == 1) checkPoints.first().ITEM_REMARKS?.trim() ?: ""
            else ""

            return checkPointsInitialRemarks
        }
        // Remarks are trimmed before comparing, so trailing spaces don't count, but a null remark
        // still differs from "". On an empty list `all` is vacuously true and `first()` is never
        // evaluated.
        fun areRemarksIdentical(checkListDetails: List<CheckListDetailCustom>): Boolean {
            val first = checkListDetails.map{it.ITEM_REMARKS?.trim()}
            return first.all{ it == first.first()}
        }
        // An empty list counts as not identical, so no status is preselected.
        fun areStatusIdentical(checkPoints: List<CheckListDetailCustom>): Boolean{
            if(checkPoints.isEmpty()){
                return false
            }
            val first = checkPoints.first().CHECK_RESULT
            return checkPoints.all { it.CHECK_RESULT == first }
        }
    }

    /**
     * Only the first processDetails entry is checked. When it has errors, the dialog stays open so
     * the user can retry. Refresh runs before dismiss so the host reloads while this fragment is
     * still attached.
     */
    override fun getUpdateTriggeredListDetailsResponse(processResponse: ProcessResponse) {
        try {
            pd.dismiss()
            if (processResponse.processDetails[0].errorDetails.isNotEmpty())
                commonService.showNucleusError(processResponse.processDetails[0].errorDetails, requireContext())
            else {
                commonService.showToast(getString(R.string.Str_Check_Points_Updated_Successfully), requireContext())
                onRefresh.run()
                dismiss()
            }
        } catch (e: Throwable) {
            // Failures while handling the response are ignored
        }
    }

    /**
     * On failure the dialog stays open with its edits.
     */
    override fun getUpdateTriggeredListDetailsResponseError(error: String?) {
        pd.dismiss()
        Toast.makeText(requireContext(), error ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val pd: TransparentProgressDialog by lazy{
        TransparentProgressDialog(requireContext())
    }

    /**
     * Set in onCreateView; onSave relies on it, so it must not be used before the view exists.
     */
    lateinit var checkListPresenter : CheckListPresenter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                val colorScheme = MaterialTheme.colorScheme
                val newColorScheme = colorScheme.copy(
                primary = Color(ContextCompat.getColor(context, R.color.bg_screen1)),
                surface = Color.White,
                surfaceVariant = Color.White
            )
                MaterialTheme(colorScheme = newColorScheme) {

                    // The progress dialog shown on save is dismissed by whichever response
                    // callback runs.
                    EditCheckListDialogContent(
                        checkPoints,
                        onDismiss = this@EditCheckListDialog::dismiss,
                        onSave = { updatedRemarks: String?, updatedCheckResult: Int? ->
                            pd.show()
                            checkListPresenter.startUpdateOperation(
                                objectId,objectType,updatedRemarks,updatedCheckResult,checkPoints
                            )
                        }
                    )
                }
            }
            // Releases the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }.also {
            // The dialog passes itself as the view, so the presenter's results come back to the
            // two callbacks above.
            checkListPresenter = CheckListPresenter(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Make dialog wider
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

/**
 * Builds the update request and hands it to getUpdateTriggeredListDetails. The trigger id comes
 * from the first point, so the list must not be empty or indexing throws. The header and every
 * detail use operation id 16.
 */
internal fun CheckListPresenter.startUpdateOperation(
    objectId: Int,
    objectType: Int,
    updatedRemarks: String?,
    updatedCheckResult: Int?,
    checkListDetailCustomList: List<CheckListDetailCustom>
) {
    val newChecklistTransactionHeader = ChecklistTransactionHeader().apply {
        this.setOBJECT_ID(objectId)
        this.setOBJECT_TYPE(objectType)
        this.setOPERATION_ID(16)
        this.setCHECKLIST_TRIGGER_ID(checkListDetailCustomList[0].CHECKLIST_TRIGGER_ID)
    }
    val checklistTransactionDetails = arrayListOf<ChecklistTransactionDetail>()
    checkListDetailCustomList.forEach {
        val newChecklistTransactionDetail = ChecklistTransactionDetail().apply {
            this.setCHECKLIST_ITEM_ID(it.CHECKLIST_ITEM_ID)
            this.setOPERATION_ID(16)
            // A null remark leaves the field unset, so remarks are sent only when edited.
            if (updatedRemarks != null) this.setITEM_REMARKS(updatedRemarks)
            this.setCHECKLIST_TRIGGER_ID(it.CHECKLIST_TRIGGER_ID)
            // The result is sent only when one was chosen. NA or Int.MIN_VALUE gives ITEM_STATUS
            // 0, and any other code gives 1. For example, passing the NA code yields status 0 with
            // CHECK_RESULT set to that code.
            if (updatedCheckResult != null) {
                this.setITEM_STATUS(
                    if (updatedCheckResult == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType() || updatedCheckResult == Int.MIN_VALUE) 0 else 1
                )
                this.setCHECK_RESULT(updatedCheckResult)
            }
        }
        checklistTransactionDetails.add(newChecklistTransactionDetail)
    }
    this.getUpdateTriggeredListDetails(
        checklistTransactionDetails,
        newChecklistTransactionHeader,null,null
    )
}
