/*
 * Builds the rows of the document-creation popup menu for OnlineDocumentCreation, inflating a
 * fresh row layout on each getView call and wiring its controls back to the activity. The
 * constructor flags decide the initial row state: workflowIDSendForAssign picks the assign/change
 * label, canStartWorkflow and hasWorkflowAlready pre-check the start-workflow box, and
 * addAsReleased overrides both by unchecking and disabling the workflow controls. Checkbox changes
 * are reported through workFlowStatus and addasReleasedStaus, while the two row links each dismiss
 * the popup and call either initApiCall(2) or assignWorkFlow. Initial checkbox states are set
 * before the listeners are attached, so building a row reports nothing to the activity.
 */
package com.app.wrench.smartproject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.OnlineDocumentCreation
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.TimeSheet.PopupModel

class MenuAdapter(private val mActivity: OnlineDocumentCreation, var popupList: ArrayList<PopupModel>, var workflowIDSendForAssign: Int, var hasWorkflowAlready: Boolean, var canStartWorkflow: Int, var addAsReleased: Boolean
) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = mActivity.layoutInflater

    override fun getCount(): Int {
        // The row count follows popupList, although getView builds every row from the same layout
        // and never reads its PopupModel.
        return popupList!!.size
    }

    override fun getItem(position: Int): Any {
        return popupList!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder = ViewHolder()

        var convertView = convertView
        // A new row is inflated on every call, so listeners and checkbox states are always applied
        // to fresh views rather than recycled ones.
        convertView = layoutInflater.inflate(R.layout.popup_option_doc_creation_llayout, null)
        holder.chk_start_workflow = convertView.findViewById<View>(R.id.chk_start_workflow) as CheckBox
        holder.chk_add_as_released = convertView.findViewById<View>(R.id.chk_add_as_released) as CheckBox
        holder.ll_AssignWorkflow = convertView.findViewById<View>(R.id.ll_AssignWorkflow) as LinearLayout
        holder.ll_changeview = convertView.findViewById<View>(R.id.ll_changeview) as LinearLayout
        holder.ll_notification = convertView.findViewById<View>(R.id.ll_notification) as LinearLayout
        holder.assignwftext = convertView.findViewById<View>(R.id.assignwftext) as TextView
        convertView!!.tag = holder

        // Any nonzero workflow id, for example 5, labels the link Change Workflow, while 0 labels
        // it Assign Workflow.
        if(workflowIDSendForAssign !=0){

            holder.assignwftext!!.text="Change Workflow"
        }else{
            holder.assignwftext!!.text="Assign Workflow"

        }

        holder.chk_add_as_released!!.visibility=View.GONE
        holder.ll_notification!!.visibility=View.GONE

        // The popup is dismissed before initApiCall(2) runs.
        holder.ll_changeview!!.setOnClickListener {
            mActivity.dismissPopUpWindow()
            mActivity.initApiCall(2)
        }

        holder.ll_AssignWorkflow!!.setOnClickListener {
            // With an existing workflow, only a toast is shown and assignWorkFlow is skipped, but
            // the popup is dismissed in both cases.
            if (hasWorkflowAlready) {
                CommonService().showToast("Task is already having a Workflow, Cannot Assign/Start Workflow to Document", mActivity)
            }else{
                mActivity.assignWorkFlow()
            }
            mActivity.dismissPopUpWindow()
        }

        // For example, canStartWorkflow 1 with hasWorkflowAlready false pre-checks the box,
        // canStartWorkflow 1 with an existing workflow leaves the layout default, and any other
        // value unchecks it.
        if (canStartWorkflow==1) {
            if(!hasWorkflowAlready){
                holder.chk_start_workflow!!.isChecked=true
            }
        }else{
            holder.chk_start_workflow!!.isChecked=false
        }

        // Runs after the start-workflow defaults, so addAsReleased true wins and the box ends
        // unchecked and disabled even if the previous step checked it.
        if(addAsReleased){
            holder.chk_add_as_released!!.isChecked=true
            holder.chk_start_workflow!!.isChecked=false
            holder.ll_AssignWorkflow!!.isEnabled = false
            holder.chk_start_workflow!!.isEnabled = false
        }else{
            holder.chk_add_as_released!!.isChecked=false
        }

        // Checking released locks both workflow controls, and unchecking re-enables them but does
        // not restore the start-workflow check.
        holder.chk_add_as_released!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                 mActivity.addasReleasedStaus(isChecked)
                holder.chk_start_workflow!!.isChecked=false
                holder.ll_AssignWorkflow!!.isEnabled = false
                holder.chk_start_workflow!!.isEnabled = false
            } else {
                mActivity.addasReleasedStaus(isChecked)
                holder.ll_AssignWorkflow!!.isEnabled = true
                holder.chk_start_workflow!!.isEnabled = true
            }
        }

        // In the existing-workflow branch the box is forced off and disabled, and the activity is
        // told false whatever the user chose.
        holder.chk_start_workflow!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (hasWorkflowAlready){
                CommonService().showToast("Task is already having a Workflow ,Cannot Assign/Start Workflow to Document", mActivity)
                mActivity.workFlowStatus(false)
                holder.chk_start_workflow!!.isChecked=false
                holder.chk_start_workflow!!.isEnabled=false
            } else if (isChecked) {
                mActivity.workFlowStatus(isChecked)
                holder.chk_start_workflow!!.isChecked=true
            } else {
                mActivity.workFlowStatus(isChecked)
                holder.chk_start_workflow!!.isChecked=false
            }
        }
        return convertView
    }

    /**
     * Holds the row's views and is stored as the row tag, but getView always creates a new holder
     * instead of reading it back.
     */
    inner class ViewHolder {
        var ll_changeview: LinearLayout? = null
        var assignwftext: TextView? = null
        var chk_start_workflow: CheckBox? = null
        var chk_add_as_released: CheckBox? = null
        var ll_AssignWorkflow: LinearLayout? = null
        var ll_notification: LinearLayout? = null
    }
}
