/*
 * Shows each DefectCreationModel group as one row: a header with the group's display name, and
 * under it a nested RecyclerView. Each nested list is filled by its own
 * NcrQualityAndSafetyChildAdapter with that group's custom properties. setList must run before any
 * row binds, since it stores the group list, context, ArrayAdapters and user lists as shared
 * state. onBindViewHolder then passes that shared state to every child adapter it creates. Tapping
 * a header shows or hides that row's child list.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1DynamicFragment
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueClosureCustomUsers
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueNotificationCustomUsers
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser
import com.app.wrench.smartproject.model.DefectCreationModel
import com.app.wrench.smartproject.view.CreateNcrDynamicView

class NcrQualityAndSafetyParentAdapter : RecyclerView.Adapter<NcrQualityAndSafetyParentAdapter.ViewHolder>() {

    /**
     * Holds only the child adapter of the row bound most recently, because each bind replaces it.
     */
    private var ncrQualityAndSafetyChildAdapter: NcrQualityAndSafetyChildAdapter?= null
    private var fromGroupDetails: Boolean? = false
    private var createNcrDynamicView: CreateNcrDynamicView? = null
    private var objType:Int? = 0
    var mContext: Context? = null
    private var defectObjectType:Int = 0
    private var adapter_approver: ArrayAdapter<Person>? = null
    private var adapter_notify: ArrayAdapter<Person>? = null
    private var adapter_AuthoriseClosure: ArrayAdapter<Person>? = null
    private var snagDetailsClosureUsersList : List<IssueClosureCustomUsers>? = null
    private var snagDetailsNotificationUsersList : List<IssueNotificationCustomUsers>? = null
    private var approveResources : List<IssueApproverUser>?=null
    private var createNcrTab1DynamicFragment: CreateNcrTab1DynamicFragment? = null
    /**
     * Name of the private preferences file opened in onCreateViewHolder.
     */
    val mypreference = "mypref"
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    /**
     * Starts empty, so getItemCount returns 0 and no rows bind until setList supplies groups.
     */
    private var defectNcrPropertyList: List<DefectCreationModel> = arrayListOf()
    var commonService = CommonService()

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        var itemGroupName: TextView  = itemView.findViewById(R.id.item_group_name)
        var rvCreationChild : RecyclerView = itemView.findViewById(R.id.rv_creation_child)
        var lnBasicDetailsParent : LinearLayout = itemView.findViewById(R.id.ln_basic_details_parent)

      }
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{
            // A new layout manager and child adapter are made on every bind, so a recycled holder
            // never keeps the previous group's adapter.
            val llm = LinearLayoutManager(mContext)
            holder.rvCreationChild.setHasFixedSize(true)
            holder.rvCreationChild.setLayoutManager(llm)
            ncrQualityAndSafetyChildAdapter = NcrQualityAndSafetyChildAdapter()
            holder.rvCreationChild.adapter = ncrQualityAndSafetyChildAdapter

            // Tapping the group header expands or collapses its child list
            holder.lnBasicDetailsParent.setOnClickListener{
                if (holder.rvCreationChild.visibility == View.VISIBLE){
                    holder.rvCreationChild.visibility = View.GONE
                }else{
                    holder.rvCreationChild.visibility = View.VISIBLE
                }
            }
            // position indexes the same list whose size getItemCount reports, so it stays in range
            // while that list is unchanged.
            holder.itemGroupName.setText(defectNcrPropertyList.get(position).getDISPLAY_FIELD_NAME())

            // The !! operators throw if mContext, fromGroupDetails or any of the three user lists
            // is null. The catch below prints that exception, and the row's child adapter then
            // never receives its data.
            ncrQualityAndSafetyChildAdapter!!.setList(createNcrTab1DynamicFragment,defectNcrPropertyList.get(position).getCustomPropertyList(),mContext!!,defectObjectType,createNcrDynamicView,adapter_approver,adapter_notify,adapter_AuthoriseClosure,fromGroupDetails!!,snagDetailsClosureUsersList!!,snagDetailsNotificationUsersList!!, approveResources!!)
            // The child adapter is attached before setList runs, so it is told to refresh after
            // receiving its properties.
            ncrQualityAndSafetyChildAdapter!!.notifyDataSetChanged()

        }catch (e: Exception) {
            e.printStackTrace()
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The row view is inflated with attachToRoot false, because the RecyclerView attaches it
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.create_defect_each_row, parent, false)
        // The preferences are fetched again from the application context each time a holder is
        // created.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference,Context.MODE_PRIVATE)

        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return defectNcrPropertyList.size
    }

    /**
     * Replaces all shared state in one call, then notifies so that every visible row rebinds and
     * builds a fresh child adapter with the new values.
     */
    fun setList(createNcrTab1DynamicFragment: CreateNcrTab1DynamicFragment,defectNcrPropertyList: List<DefectCreationModel>,
                mContext: Context,defectObjectType:Int, createNcrDynamicView: CreateNcrDynamicView,adapter_approver: ArrayAdapter<Person>,adapter_notify: ArrayAdapter<Person>,adapter_AuthoriseClosure: ArrayAdapter<Person>,fromGroupDetails: Boolean,snagDetailsClosureUsersList : List<IssueClosureCustomUsers>, snagDetailsNotificationUsersList : List<IssueNotificationCustomUsers>,
                approveResources: List<IssueApproverUser>
    ){
        this.defectNcrPropertyList= defectNcrPropertyList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createNcrDynamicView = createNcrDynamicView
        this.createNcrTab1DynamicFragment = createNcrTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.approveResources = approveResources

        this.objType = EnumeratorValues.Security.Create.security
        // This full refresh is required because the whole group list may have been swapped, not
        // only single items.
        notifyDataSetChanged()
    }


}
