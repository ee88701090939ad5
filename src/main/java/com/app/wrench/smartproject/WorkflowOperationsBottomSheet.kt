/*
 * Turns the selected documents or tasks into a list of WorkflowOperationModel and shows the
 * matching workflow actions in a bottom sheet. onCreateView picks which actions are visible,
 * builds the list, and wires the click handlers. Hold and resume open HoldResumeWorkFlowActivity
 * with a copy of that list. Assign, reassign and forward post a WorkflowOperationEvent over the
 * default EventBus instead. Each handler closes the sheet after it acts.
 */
package com.app.wrench.smartproject

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.event.WorkflowOperationEvent
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowOperationModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.greenrobot.eventbus.EventBus

/**
 * Action sheet for the selected documents or tasks. objectType decides which input list is used,
 * and workspaceId decides which extra actions are shown. They are kept in the arguments, so the
 * sheet the system makes again after a rotation or a restore has them too.
 */
class WorkflowOperationsBottomSheet() : BottomSheetDialogFragment() {

    /**
     * The lists are copied into ArrayList because putSerializable needs a Serializable object, and
     * the List interface does not promise one.
     */
    constructor(
        smartFolderDocDetails: List<SmartFolderDocDetails>,
        smartFolderTaskDetails : List<SmartFolderTaskDetail>,
        objectType : Int,
        workspaceId : Int) : this() {
        arguments = Bundle().apply {
            putSerializable("smartFolderDocDetails", ArrayList(smartFolderDocDetails))
            putSerializable("smartFolderTaskDetails", ArrayList(smartFolderTaskDetails))
            putInt("objectType", objectType)
            putInt("workspaceId", workspaceId)
        }
    }

    /**
     * Each getter reads the arguments again on every access. requireArguments throws if the sheet
     * has no arguments, which happens when only the no-argument constructor ran.
     */
    private val smartFolderDocDetails get() = requireArguments().getSerializable("smartFolderDocDetails") as List<SmartFolderDocDetails>
    private val smartFolderTaskDetails get() = requireArguments().getSerializable("smartFolderTaskDetails") as List<SmartFolderTaskDetail>
    private val objectType get() = requireArguments().getInt("objectType")
    private val workspaceId get() = requireArguments().getInt("workspaceId")

    /**
     * Filled in onCreateView before any click handler can run. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workflowOperationList : MutableList<WorkflowOperationModel>


    /**
     * Builds one model per document, with its sheet and document numbers, and marks it with the
     * DOCUMENT object type. Each call replaces the list, so repeated view creation does not
     * duplicate entries.
     */
    private fun fetchDocumentObjectData(){
        workflowOperationList = mutableListOf()
        for(sfdocdetails in smartFolderDocDetails){
            val workflowOperationModel = WorkflowOperationModel()
            workflowOperationModel.setSheetNumber(sfdocdetails.sheetNumber)
            workflowOperationModel.setDocumentNo(sfdocdetails.docNumber)
            workflowOperationModel.setObjectId(sfdocdetails.docId)
            workflowOperationModel.setRunId(sfdocdetails.runId)
            workflowOperationModel.setRoutingId(sfdocdetails.routingId)
            workflowOperationModel.setRoutingSubId(sfdocdetails.routingSubId)
            workflowOperationModel.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.objectType)
            workflowOperationList.add(workflowOperationModel)
        }
    }

    /**
     * Builds the task version of the list. A null run, routing or routing sub id is sent as 0.
     */
    private fun fetchTaskObjectData(){
        workflowOperationList = mutableListOf()
        for(sfTaskDetails in smartFolderTaskDetails){
            val workflowOperationModel = WorkflowOperationModel()
            workflowOperationModel.setProjectId(sfTaskDetails.projectNumber)
            workflowOperationModel.setTaskName(sfTaskDetails.taskName)
            workflowOperationModel.setObjectId(sfTaskDetails.taskID.toInt())
            workflowOperationModel.setRunId(sfTaskDetails.runId ?: 0)
            workflowOperationModel.setRoutingId(sfTaskDetails.routingId ?: 0)
            workflowOperationModel.setRoutingSubId(sfTaskDetails.routingSubId ?: 0)
            workflowOperationModel.setObjectType(EnumeratorValues.ObjectType.TASK.objectType)
            workflowOperationList.add(workflowOperationModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate your custom layout
        val view = inflater.inflate(R.layout.sheet_workflow_operation, container, false)
        val hold = view.findViewById<LinearLayout>(R.id.linear_hold)
        val resume = view.findViewById<LinearLayout>(R.id.linear_resume)
        val assign = view.findViewById<LinearLayout>(R.id.linear_assign)
        val reassign = view.findViewById<LinearLayout>(R.id.linear_reassign)
        val forward = view.findViewById<LinearLayout>(R.id.linear_forward)

        // For documents in MyDocumentWorkSpace, assign is hidden and forward is shown. Reassign is
        // shown only when exactly one document is selected. For example, two documents give
        // forward but leave reassign as the layout sets it. For documents in other workspaces, the
        // layout's own visibility is kept.
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType){
            if (workspaceId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.FolderCriteria){
                assign.visibility = View.GONE

                if (smartFolderDocDetails.size == 1){
                    reassign.visibility = View.VISIBLE
                }
                forward.visibility = View.VISIBLE
            }
            fetchDocumentObjectData()
        }else {
            // Tasks follow the same rule in MyTaskWorkspace, and assign is hidden for tasks in
            // every workspace.
            if (workspaceId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.FolderCriteria){
                if (smartFolderTaskDetails.size == 1){
                    reassign.visibility = View.VISIBLE
                }
                forward.visibility = View.VISIBLE
            }
            assign.visibility = View.GONE
            fetchTaskObjectData()
        }

        // Hold and resume differ only in the operation type string they pass. An ArrayList copy is
        // sent because the extra must be Serializable.
        hold.setOnClickListener {
            val intent = Intent(requireContext(), HoldResumeWorkFlowActivity::class.java)
            intent.putExtra(getString(R.string.str_workflowoperationlist), ArrayList(workflowOperationList))
            intent.putExtra(getString(R.string.objecttype_str), objectType)
            intent.putExtra(getString(R.string.str_workspaceid), workspaceId)
            intent.putExtra(getString(R.string.operationtype_str), getString(R.string.Str_hold))
            startActivity(intent)
            dismiss()
        }

        resume.setOnClickListener {
            val intent = Intent(requireContext(), HoldResumeWorkFlowActivity::class.java)
            intent.putExtra(getString(R.string.str_workflowoperationlist), ArrayList(workflowOperationList))
            intent.putExtra(getString(R.string.objecttype_str), objectType)
            intent.putExtra(getString(R.string.str_workspaceid), workspaceId)
            intent.putExtra(getString(R.string.operationtype_str), getString(R.string.Str_resume))
            startActivity(intent)
            dismiss()
        }

        // Assign always sends the document list, whatever the object type. It is hidden for tasks
        // and for MyDocumentWorkSpace, so it can only be reached for documents in other
        // workspaces.
        assign.setOnClickListener {

            EventBus.getDefault().post(
                WorkflowOperationEvent(
                    getString(R.string.Str_Assign_And_Start_Workflow),
                    smartFolderDocDetails
                )
            )
            dismiss()
        }

        reassign.setOnClickListener {
            val action : String = getString(R.string.Str_reassign)
            postWorkflowOperationEvent(action)
        }

        forward.setOnClickListener {
            val action : String = getString(R.string.Str_Forward)
            postWorkflowOperationEvent(action)

        }

        return view
    }

    /**
     * Only the list that matches objectType is filled, and the other is sent empty. For example, a
     * TASK sheet posts an empty document list and the task list.
     */
    private fun postWorkflowOperationEvent(action : String ) {
        EventBus.getDefault().post(
            WorkflowOperationEvent(
                action,
                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType) smartFolderDocDetails else emptyList(),
                if (objectType != EnumeratorValues.ObjectType.DOCUMENT.objectType) smartFolderTaskDetails else emptyList()
            )
        )
        dismiss()
    }

    /**
     * The dialog and its design_bottom_sheet container exist by onStart, but not yet in
     * onCreateView, so the sheet is sized here.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // The sheet opens collapsed at the peek height. On a screen 2000 px tall, that is 2000
            // × 0.6 = 1200 px.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Peek at 60% of the screen height
            behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.6).toInt()

            val layoutParams = sheet.layoutParams
            // WRAP_CONTENT keeps a short sheet from being stretched to the full height of its
            // container.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            sheet.layoutParams = layoutParams
        }
    }


}
