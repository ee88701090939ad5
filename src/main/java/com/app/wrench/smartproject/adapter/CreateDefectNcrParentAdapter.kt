/*
 * Shows a vertical list of property groups, where each row is a collapsible header over a nested
 * list run by CreateDefectNcrChildAdapter. A host screen first calls one of the setList overloads.
 * That call stores the groups, the context, the user pickers and the user lists, records which
 * host type called it in objType, and redraws the list. On each bind the adapter builds a fresh
 * child adapter for the row. It then forwards that row's customPropertyList, plus the stored
 * state, to the child's setList overload that matches objType. All rows share the state left by
 * the most recent setList call.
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
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueThermaxTab1Fragment
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueTab1DynamicFragment
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueThermaxTab1Fragment
import com.app.wrench.smartproject.Tabs_Edit_Ncr.EditNcrTab1DynamicFragment
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagTab1DynamicFragment
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueClosureCustomUsers
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueNotificationCustomUsers
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueResolveUser
import com.app.wrench.smartproject.model.DefectCreationModel
import com.app.wrench.smartproject.view.CreateIssueDynamicView

class CreateDefectNcrParentAdapter : RecyclerView.Adapter<CreateDefectNcrParentAdapter.ViewHolder>() {

    /**
     * Stored from the setList argument, force-unwrapped on every bind and handed unchanged to the
     * child adapter.
     */
    private var fromGroupDetails: Boolean? = false
    /**
     * One entry per row, in the order given. It starts empty, so getItemCount returns 0 and no row
     * is bound before a setList call.
     */
    private var defectNcrPropertyList: List<DefectCreationModel> = ArrayList()

    /**
     * Same literal as the preference store opened in onCreateViewHolder.
     */
    val mypreference = "mypref"
    var sharedpreferences: SharedPreferences? = null
    var mContext: Context? = null
    /**
     * Passed through to the child adapter as given; this class never branches on it.
     */
    private var defectObjectType: Int = 0

    /**
     * Host fragment references, one per setList overload. Each overload sets only its own, so the
     * others keep whatever an earlier call left, and binding reads only the one that matches
     * objType.
     */
    private var editNcrTab1DynamicFragment: EditNcrTab1DynamicFragment? = null
    private var editSnagTab1DynamicFragment: EditSnagTab1DynamicFragment? = null
    private var editIssueTab1DynamicFragment: EditIssueTab1DynamicFragment? = null
    private var editIssueThermaxTab1Fragment: EditIssueThermaxTab1Fragment? = null
    private var createIssueTab1DynamicFragment: CreateIssueTab1DynamicFragment? = null
    private var createIssueThermaxTab1Fragment: CreateIssueThermaxTab1Fragment? = null
    private var createIssueDynamicView: CreateIssueDynamicView? = null

    /**
     * Code written by the setList overloads: 1 for CreateIssueTab1DynamicFragment, 11 for
     * CreateIssueThermaxTab1Fragment, 2 for EditIssueTab1DynamicFragment, 22 for
     * EditIssueThermaxTab1Fragment, 3 for EditSnagTab1DynamicFragment and 4 for
     * EditNcrTab1DynamicFragment. The initial 0 never reaches a bind, because the list stays empty
     * until a setList call.
     */
    private var objType: Int? = 0

    /**
     * Reassigned on every bind, so it refers only to the child adapter of the row bound most
     * recently, not to those of all rows.
     */
    private var createDefectNcrChildAdapter: CreateDefectNcrChildAdapter? = null

    /**
     * Picker adapters shared by every row and forwarded unchanged to each child adapter.
     */
    private var adapter_approver: ArrayAdapter<Person>? = null
    private var adapter_notify: ArrayAdapter<Person>? = null
    private var adapter_AuthoriseClosure: ArrayAdapter<Person>? = null
    /**
     * Set only by the two overloads that take a resolution picker, which write objType 11 and 22.
     * The other overloads leave it as it was, so it stays null if neither of those was ever
     * called.
     */
    private var adapter_resolution_team: ArrayAdapter<Person>? = null

    /**
     * Like adapter_resolution_team, this is filled only by the objType 11 and 22 overloads and
     * forwarded only in those two bind branches.
     */
    private var snagResolveUserList: List<IssueResolveUser>? = null
    /**
     * Force-unwrapped at bind time. Every setList overload assigns this and the two lists below
     * from non-null parameters, so the unwraps succeed after any setList call.
     */
    private var approverDetailsClosureUsersList: List<IssueApproverUser>? = null

    private var snagDetailsClosureUsersList: List<IssueClosureCustomUsers>? = null
    private var snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>? = null

    var editor: SharedPreferences.Editor? = null

    var commonService = CommonService()

    /**
     * Overload for a CreateIssueTab1DynamicFragment host. It replaces the shared state, tags the
     * host with objType 1 and redraws every row.
     */
    fun setList(
        createIssueTab1DynamicFragment: CreateIssueTab1DynamicFragment,
        defectNcrPropertyList: List<DefectCreationModel>,
        mContext: Context,
        defectObjectType: Int,
        createIssueDynamicView: CreateIssueDynamicView,
        adapter_approver: ArrayAdapter<Person>,
        adapter_notify: ArrayAdapter<Person>,
        adapter_AuthoriseClosure: ArrayAdapter<Person>,
        fromGroupDetails: Boolean,
        snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
        snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
        approverDetailsClosureUsersList: List<IssueApproverUser>
    ){
        this.defectNcrPropertyList = defectNcrPropertyList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.createIssueTab1DynamicFragment = createIssueTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverDetailsClosureUsersList = approverDetailsClosureUsersList

        // The code onBindViewHolder checks to pick the child setList overload that takes
        // CreateIssueTab1DynamicFragment.
        objType = 1

        // Rebinds all rows, so each row rebuilds its child adapter from the state just stored.
        notifyDataSetChanged()
    }
    /**
     * Same as the first overload, but for a CreateIssueThermaxTab1Fragment host. It also stores
     * the resolution-team picker and the resolve users, which only the objType 11 bind branch
     * forwards.
     */
    fun setList(
        createIssueThermaxTab1Fragment: CreateIssueThermaxTab1Fragment,
        defectNcrPropertyList: List<DefectCreationModel>,
        mContext: Context,
        defectObjectType: Int,
        createIssueDynamicView: CreateIssueDynamicView,
        adapter_approver: ArrayAdapter<Person>,
        adapter_notify: ArrayAdapter<Person>,
        adapter_AuthoriseClosure: ArrayAdapter<Person>,
        fromGroupDetails: Boolean,
        snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
        snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
        approverDetailsClosureUsersList: List<IssueApproverUser>,
        adapter_resolution_team: ArrayAdapter<Person>,
        snagResolveUserList: List<IssueResolveUser>
    ){
        this.defectNcrPropertyList = defectNcrPropertyList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.createIssueThermaxTab1Fragment = createIssueThermaxTab1Fragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.adapter_resolution_team = adapter_resolution_team
        this.snagResolveUserList = snagResolveUserList
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverDetailsClosureUsersList = approverDetailsClosureUsersList

        objType = 11

        notifyDataSetChanged()
    }

    /**
     * Overload for an EditIssueTab1DynamicFragment host, writing objType 2. It does not touch the
     * resolution-team fields.
     */
    fun setList( editIssueTab1DynamicFragment: EditIssueTab1DynamicFragment,
                 defectNcrPropertyList: List<DefectCreationModel>,
                 mContext: Context,
                 defectObjectType: Int,
                 createIssueDynamicView: CreateIssueDynamicView,
                 adapter_approver: ArrayAdapter<Person>,
                 adapter_notify: ArrayAdapter<Person>,
                 adapter_AuthoriseClosure: ArrayAdapter<Person>,
                 fromGroupDetails: Boolean,
                 snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
                 snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
                 approverDetailsClosureUsersList: List<IssueApproverUser>){
        this.defectNcrPropertyList = defectNcrPropertyList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editIssueTab1DynamicFragment = editIssueTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverDetailsClosureUsersList = approverDetailsClosureUsersList

        objType = 2

        notifyDataSetChanged()
    }
    /**
     * Overload for an EditIssueThermaxTab1Fragment host. Its picker parameter is named
     * adapter_resolution but is stored in adapter_resolution_team. The objType 22 branch then
     * forwards it together with snagResolveUserList.
     */
    fun setList( editIssueThermaxTab1Fragment: EditIssueThermaxTab1Fragment,
                 defectNcrPropertyList: List<DefectCreationModel>,
                 mContext: Context,
                 defectObjectType: Int,
                 createIssueDynamicView: CreateIssueDynamicView,
                 adapter_approver: ArrayAdapter<Person>,
                 adapter_notify: ArrayAdapter<Person>,
                 adapter_AuthoriseClosure: ArrayAdapter<Person>,
                 fromGroupDetails: Boolean,
                 snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
                 snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
                 approverDetailsClosureUsersList: List<IssueApproverUser>,
                 adapter_resolution: ArrayAdapter<Person>,
                 snagResolveUserList: List<IssueResolveUser>){
        this.defectNcrPropertyList = defectNcrPropertyList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editIssueThermaxTab1Fragment = editIssueThermaxTab1Fragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverDetailsClosureUsersList = approverDetailsClosureUsersList
        this.adapter_resolution_team = adapter_resolution
        this.snagResolveUserList = snagResolveUserList

        objType = 22

        notifyDataSetChanged()
    }

    /**
     * Overload for an EditSnagTab1DynamicFragment host, writing objType 3.
     */
    fun setList( editSnagTab1DynamicFragment: EditSnagTab1DynamicFragment,
                 defectNcrPropertyList: List<DefectCreationModel>,
                 mContext: Context,
                 defectObjectType: Int,
                 createIssueDynamicView: CreateIssueDynamicView,
                 adapter_approver: ArrayAdapter<Person>,
                 adapter_notify: ArrayAdapter<Person>,
                 adapter_AuthoriseClosure: ArrayAdapter<Person>,
                 fromGroupDetails: Boolean,
                 snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
                 snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
                 approverDetailsClosureUsersList: List<IssueApproverUser>){
        this.defectNcrPropertyList = defectNcrPropertyList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editSnagTab1DynamicFragment = editSnagTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverDetailsClosureUsersList = approverDetailsClosureUsersList

        objType = 3

        notifyDataSetChanged()
    }

    /**
     * Overload for an EditNcrTab1DynamicFragment host, writing objType 4. Binding handles code 4
     * in its final else branch rather than in a branch of its own.
     */
    fun setList( editNcrTab1DynamicFragment: EditNcrTab1DynamicFragment,
                 defectNcrPropertyList: List<DefectCreationModel>,
                 mContext: Context,
                 defectObjectType: Int,
                 createIssueDynamicView: CreateIssueDynamicView,
                 adapter_approver: ArrayAdapter<Person>,
                 adapter_notify: ArrayAdapter<Person>,
                 adapter_AuthoriseClosure: ArrayAdapter<Person>,
                 fromGroupDetails: Boolean,
                 snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
                 snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
                 approverDetailsClosureUsersList: List<IssueApproverUser>
    ){
        this.defectNcrPropertyList = defectNcrPropertyList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editNcrTab1DynamicFragment = editNcrTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverDetailsClosureUsersList = approverDetailsClosureUsersList

        objType = 4

        notifyDataSetChanged()
    }


    /**
     * Marks the method as needing API level 24 (Android 7.0), so lint flags calls to it from code
     * that may run on older versions.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding runs inside a catch-all. Any exception, such as a failed force-unwrap, is
        // printed, and the row stays as far as binding had got.
        try {
            val creationChildList = holder.rvCreationChild
            // A new LinearLayoutManager and a new child adapter are created on every bind,
            // recycled holders included. No child adapter or layout manager carries over from the
            // row the holder showed before.
            creationChildList.setHasFixedSize(true)
            creationChildList.layoutManager = LinearLayoutManager(mContext)
            createDefectNcrChildAdapter = CreateDefectNcrChildAdapter()
            creationChildList.adapter = createDefectNcrChildAdapter


            // Tapping the group header expands or collapses its child list
            holder.lnBasicDetailsParent.setOnClickListener { v ->
                if (holder.rvCreationChild.visibility == View.VISIBLE) {
                    // GONE takes the child list out of layout as well as hiding it, so the rows
                    // below move up; VISIBLE puts the space back.
                    holder.rvCreationChild.visibility = View.GONE
                } else {
                    holder.rvCreationChild.visibility = View.VISIBLE
                }
            }


            // The group's DISPLAY_FIELD_NAME becomes the header. The position indexes
            // defectNcrPropertyList directly, so it has to be below getItemCount.
            holder.itemGroupName.text = defectNcrPropertyList[position].DISPLAY_FIELD_NAME


            // Each branch passes the stored fragment that matches objType, along with this row's
            // customPropertyList. For example, after the EditSnagTab1DynamicFragment overload
            // runs, objType is 3, so the branch for 3 passes editSnagTab1DynamicFragment. Codes 4,
            // 0 and any code without its own branch fall through to the final else.
            if (objType != null && objType == 1) {
                createDefectNcrChildAdapter!!.setList(
                    createIssueTab1DynamicFragment,
                    defectNcrPropertyList[position].customPropertyList,
                    mContext!!, defectObjectType, createIssueDynamicView,
                    adapter_approver, adapter_notify, adapter_AuthoriseClosure, fromGroupDetails!!
                    , snagDetailsClosureUsersList!!, snagDetailsNotificationUsersList!!, approverDetailsClosureUsersList!!
                )
            }else if (objType != null && objType == 11) {
                // Only the two Thermax branches (11 and 22) add the resolution picker and resolve
                // users, which match the longer child overloads.
                createDefectNcrChildAdapter!!.setList(
                    createIssueThermaxTab1Fragment,
                    defectNcrPropertyList[position].customPropertyList,
                    mContext!!, defectObjectType, createIssueDynamicView,
                    adapter_approver, adapter_notify, adapter_AuthoriseClosure, fromGroupDetails!!
                    , snagDetailsClosureUsersList!!, snagDetailsNotificationUsersList!!, approverDetailsClosureUsersList!!
                    ,adapter_resolution_team,snagResolveUserList
                )
            }
             else if (objType != null && objType == 2) {
                createDefectNcrChildAdapter!!.setList(
                    editIssueTab1DynamicFragment,
                    defectNcrPropertyList[position].customPropertyList,
                    mContext!!, defectObjectType, createIssueDynamicView,
                    adapter_approver, adapter_notify, adapter_AuthoriseClosure, fromGroupDetails!!
                    , snagDetailsClosureUsersList!!, snagDetailsNotificationUsersList!!, approverDetailsClosureUsersList!!
                )
            }
             else if (objType != null && objType == 22) {
                createDefectNcrChildAdapter!!.setList(
                    editIssueThermaxTab1Fragment,
                    defectNcrPropertyList[position].customPropertyList,
                    mContext!!, defectObjectType, createIssueDynamicView,
                    adapter_approver, adapter_notify, adapter_AuthoriseClosure, fromGroupDetails!!
                    , snagDetailsClosureUsersList!!, snagDetailsNotificationUsersList!!, approverDetailsClosureUsersList!!
                    ,adapter_resolution_team,snagResolveUserList
                )
            } else if (objType != null && objType == 3) {
                createDefectNcrChildAdapter!!.setList(
                    editSnagTab1DynamicFragment,
                    defectNcrPropertyList[position].customPropertyList,
                    mContext!!
                    , defectObjectType, createIssueDynamicView,
                    adapter_approver, adapter_notify, adapter_AuthoriseClosure, fromGroupDetails!!,
                    snagDetailsClosureUsersList!!, snagDetailsNotificationUsersList!!, approverDetailsClosureUsersList!!
                )
            } else {
                // Reached for objType 4 and for every code not tested above. It passes
                // editNcrTab1DynamicFragment, which is still null unless the NCR overload has been
                // called.
                createDefectNcrChildAdapter!!.setList(
                    editNcrTab1DynamicFragment,
                    defectNcrPropertyList[position].customPropertyList,
                    mContext!!
                    , defectObjectType, createIssueDynamicView,
                    adapter_approver, adapter_notify, adapter_AuthoriseClosure, fromGroupDetails!!
                    , snagDetailsClosureUsersList!!, snagDetailsNotificationUsersList!!, approverDetailsClosureUsersList!!
                )
            }
            // Asks the nested list to redraw from the properties just handed to the child adapter.
            createDefectNcrChildAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Inflates create_defect_each_row with attach set to false, because RecyclerView adds the
     * holder's view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.create_defect_each_row, parent, false)
        // Opens the private "mypref" store through the application context on every new holder;
        // binding does not read it.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        return ViewHolder(view)
    }
    /**
     * Returns a new list with one new DefectCreationModel per group, in the same order, with four
     * fields taken by assignment from the source group. For three groups it returns three new
     * models. Any other field keeps the value the DefectCreationModel constructor gives it.
     */
    private fun fetchDefectList(): List<DefectCreationModel> {
        val defectCreationModelArrayList: ArrayList<DefectCreationModel> = ArrayList()
        for (i in defectNcrPropertyList.indices) {
            val defectCreationModel = DefectCreationModel()
            defectCreationModel.customPropertyList = defectNcrPropertyList[i].customPropertyList
            defectCreationModel.DISPLAY_FIELD_NAME = defectNcrPropertyList[i].DISPLAY_FIELD_NAME
            defectCreationModel.DISPLAY_GROUP_ORDER = defectNcrPropertyList[i].DISPLAY_GROUP_ORDER
            defectCreationModel.UI_ITEM_GROUP_ID = defectNcrPropertyList[i].UI_ITEM_GROUP_ID
            defectCreationModelArrayList.add(defectCreationModel)
        }
        return defectCreationModelArrayList
    }
    /**
     * Looks up the header text, the nested list and the clickable header once per inflated row, so
     * binding never searches the view tree again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        var itemGroupName: TextView = itemView.findViewById(R.id.item_group_name)
        var rvCreationChild: RecyclerView = itemView.findViewById(R.id.rv_creation_child)
        var lnBasicDetailsParent: LinearLayout = itemView.findViewById(R.id.ln_basic_details_parent)
    }

    /**
     * Equals the number of groups passed in the most recent setList call, and 0 before any call.
     */
    override fun getItemCount(): Int {
        return defectNcrPropertyList.size
    }
}
