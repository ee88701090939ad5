/*
 * Shows a dialog listing existing issues or NCRs, picked by objectType, so the user can choose one
 * to attach the selected checklist items to. onCreate inflates the layout and calls
 * initializeView, which wires the buttons, reads a cached document or task id from shared
 * preferences and sends the first list request. The presenter gets this dialog as its
 * AddToExistView, and the response callbacks build the matching adapter, attach it to the
 * RecyclerView and hook up search filtering. OK stores the first selected row's identifiers in
 * preferences and in intent extras, opens the issue or NCR edit screen with the checklist
 * selection, and dismisses the dialog.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Objects
import com.app.wrench.smartproject.adapter.DefectIssueListAdapter
import com.app.wrench.smartproject.adapter.DefectNcrListAdapter
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails
import com.app.wrench.smartproject.customDataClasses.NcrListPage.NcrCustomClassList
import com.app.wrench.smartproject.customDataClasses.issueListPage.IssueCustomClassList
import com.app.wrench.smartproject.interfaces.AddToExistDialogListener
import com.app.wrench.smartproject.interfaces.AddToExistView
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.presenter.IssueListPresenter
import com.app.wrench.smartproject.presenter.NcrListPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.Locale

/**
 * objectType routes the work: the Issues value uses the issue list and issue edit screen.
 * NCRSafety and NCRQuality fetch the NCR list. On OK, any value other than Issues opens the NCR
 * edit screen.
 */
class AddToExistingDefectCheckListDialog (
    context: Context, private val orderId: Int, private val projectNumber: String,
    private val projectDescription: String, private val status: Int, private val propertValue: String,
    private var objectType: Int, private val checklistSelected: List<CheckListTriggerDetails>
) : Dialog(context), View.OnClickListener,AddToExistView {


    private var btnCancelDialog: Button? = null
    private var btnOkDialog: Button? = null
    private var rv_existing_defect: RecyclerView? = null
    private var searchview: SearchView? = null
    private var sharedpreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var commonService: CommonService? = null
    private var ncrCustomClassListList: MutableList<NcrCustomClassList>? = null
    private var issueCustomClassListList: MutableList<IssueCustomClassList>? = null
    private var progressDialog: TransparentProgressDialog? = null
    private var defectNcrListAdapter:DefectNcrListAdapter?=null
    private var defectIssueListAdapter:DefectIssueListAdapter?=null


    /**
     * Filters for the list request, both 0 until initializeView fills one of them; the show-all
     * checkbox sends 0 for both in place of these.
     */
    private var docId = 0
    private var taskId = 0

    var addToExistDialogListener: AddToExistDialogListener? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var headingTv: TextView? = null
    var colors: List<String>? = null

    /**
     * Private preferences file that holds the cached document and task lists read at startup and
     * the "defect ncr" keys written on OK.
     */
    companion object {
        const val mypreference = "mypref"
    }

    private fun initializeView() {
        commonService = CommonService()
        headingTv = findViewById(R.id.heading_tv)
        // Heading falls to the quality text for any objectType that is neither Issues nor
        // NCRSafety.
        if (objectType == Objects.Issues.objects) {
            headingTv!!.text = context.getString(R.string.Str_issue)
        }else if(objectType == Objects.NCRSafety.objects){
            headingTv!!.text = context.getString(R.string.str_non_con_safety)
        }else{
            headingTv!!.text = context.getString(R.string.non_con_quality)
        }
        btnCancelDialog = findViewById(R.id.btn_cancel_dialog)
        btnOkDialog = findViewById(R.id.btn_ok_dialog)
        rv_existing_defect = findViewById(R.id.rv_existing_defect)
        searchview = findViewById(R.id.search)
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        editor= sharedpreferences!!.edit()
        layoutManager = LinearLayoutManager(context)
        rv_existing_defect!!.layoutManager = layoutManager
        progressDialog = TransparentProgressDialog(context)
        // Starting with an empty list lets ncrListResponse reach its isEmpty check even when the
        // response carries no NCR_LIST.
        ncrCustomClassListList = ArrayList()
        colors = context.resources.getStringArray(R.array.colorsList).toList()
        btnCancelDialog!!.setOnClickListener(this)
        btnOkDialog!!.setOnClickListener(this)

        // Filter by the first cached document; fall back to the first cached task
        val gson = Gson()
        // Cached JSON array of documents; only the first entry's docId is used as the filter.
        val tempAction = sharedpreferences!!.getString("tempDocListForCHecklist",null)
        if (tempAction != null) {
            val managerAnswer = gson.fromJson(tempAction,
                object : TypeToken<ArrayList<SmartFolderDocDetails>>() {}.type) as ArrayList<SmartFolderDocDetails>?
            if (managerAnswer!=null && managerAnswer.isNotEmpty()){
                docId = managerAnswer[0].docId
            }
        }
        // The task fallback runs only when no document id was found, so a cached document wins and
        // taskId stays 0. Example: cached docs [docId 57] gives a call of (57, 0); no docs and a
        // first task id of 12 gives (0, 12).
        if(docId == 0){
            val tempTaskDetails = sharedpreferences!!.getString("tempTaskDetails",null)
            if (tempTaskDetails != null) {
                val managerAnswer = gson.fromJson(tempTaskDetails,
                    object : TypeToken<ArrayList<SmartFolderTaskDetail>>() {}.type) as ArrayList<SmartFolderTaskDetail>?
                if (managerAnswer!=null && managerAnswer.isNotEmpty()){
                    taskId = managerAnswer[0].taskID.toInt()
                }
            }
        }
        // The first load is always the filtered one, matching the checkbox being forced unchecked
        // below.
        defectNcrListCall(docId,taskId)

        val showAllItems = findViewById<CheckBox>(R.id.show_all_my_items)
        showAllItems.isChecked = false
        // Checking sends (0, 0) for an unfiltered list, and unchecking repeats the filtered
        // request. The request is sent only when checkConnection reports a connection; otherwise
        // the box changes and the list stays as it was.
        showAllItems.setOnCheckedChangeListener { _, isChecked ->
            if (commonService!!.checkConnection()){
                if (isChecked){
                    defectNcrListCall(0,0)
                }else{
                    defectNcrListCall(docId,taskId)
                }
            }
        }
    }

    /**
     * Shows the progress dialog, which each success and error callback dismisses. The presenter is
     * built with this dialog as its view, so its results come back through the AddToExistView
     * overrides below.
     */
    private fun defectNcrListCall(docID: Int, taskID: Int) {
        progressDialog!!.show()
        if (objectType==Objects.NCRSafety.objects || objectType==Objects.NCRQuality.objects){
            val ncrListPresenter = NcrListPresenter(this)
            ncrListPresenter.getNcrList(orderId,status,0,status,propertValue ,"addToExistView",docID,taskID)
        }else{
            val presenter = IssueListPresenter(this)
            presenter.getIssueList(orderId,status,0,status ,"addToExistView",docID,taskID)
        }
    }

    private fun moveToIssueDetailsPage() {
            // Only the first selected row is used, even if the adapter reports several.
            val selectedItems = defectIssueListAdapter!!.fetchSelectedList()
            if (selectedItems.isNotEmpty()){
                // The same identifiers go both to preferences and to intent extras. A null
                // ISSUE_ID or ISSUE_STATUS is written as 0, and the origin id is always 0.
                editor!!.putString("defect ncr order id", orderId.toString())
                editor!!.putString("defect ncr project number", projectNumber)
                editor!!.putString("defect ncr project description", projectDescription)
                editor!!.putInt("defect ncr id", selectedItems[0]?.ISSUE_ID ?: 0)
                editor!!.putInt("defect ncr origin id", 0)
                editor!!.putInt("defect ncr snag status new", status)
                editor!!.putInt("defect ncr snag status", selectedItems[0]?.ISSUE_STATUS ?: 0)
                editor!!.apply()
                val intent = Intent(context, IssueEditActivity::class.java)
                intent.putExtra("order_id", orderId.toString())
                intent.putExtra("project_number", projectNumber)
                intent.putExtra("project_description", projectDescription)
                intent.putExtra("issue_id", selectedItems[0]?.ISSUE_ID ?: 0)
                intent.putExtra("origin_id", 0)
                intent.putExtra("issue_Status_new", status)
                intent.putExtra("issue_Status", selectedItems[0]?.ISSUE_STATUS ?: 0)
                // The "from" extra marks the checkpoint flow, and the checklist rows chosen
                // earlier travel under "selectedCheckList".
                intent.putExtra("from","add_to_exist_checkpoint")
                intent.putExtra("selectedCheckList",checklistSelected as Serializable)
                context.startActivity(intent)
                // The dialog closes only after the edit screen has been launched.
                dismiss()
            }else{
                // With nothing selected the dialog stays open and only a toast is shown.
                commonService!!.showToast(context.getString(R.string.select_item_to_continue),context)
            }
    }

    private fun moveToNcrDetailsPage() {
        // Same flow as the issue path, reading NCR_ID and NCR_STATUS instead and also passing
        // propertValue in preferences and extras.
        val selectedItems = defectNcrListAdapter!!.fetchSelectedList()
        if (selectedItems.isNotEmpty()){
            editor!!.putString("defect ncr order id", orderId.toString())
            editor!!.putString("defect ncr project number", projectNumber)
            editor!!.putString("defect ncr project description", projectDescription)
            editor!!.putInt("defect ncr id", selectedItems[0]?.NCR_ID ?: 0)
            editor!!.putInt("defect ncr origin id", 0)
            editor!!.putInt("defect ncr snag status new", status)
            editor!!.putInt("defect ncr snag status", selectedItems[0]?.NCR_STATUS ?: 0)
            editor!!.putString("defect ncr property", propertValue)
            editor!!.apply()
            val intent = Intent(context, NcrEditActivity::class.java)
            intent.putExtra("order_id", orderId.toString())
            intent.putExtra("project_number", projectNumber)
            intent.putExtra("project_description", projectDescription)
            intent.putExtra("ncr_id", selectedItems[0]?.NCR_ID ?: 0)
            intent.putExtra("origin_id", 0)
            intent.putExtra("ncr_Status", selectedItems[0]?.NCR_STATUS ?: 0)
            intent.putExtra("ncr_Status_new", status)
            intent.putExtra("ncr_Property", propertValue)
            intent.putExtra("from","add_to_exist_checkpoint")
            intent.putExtra("selectedCheckList",checklistSelected as Serializable)
            context.startActivity(intent)
            dismiss()
        }else{
            commonService!!.showToast(context.getString(R.string.select_item_to_continue),context)
        }
    }

    /**
     * Lowercases each query with the default locale and passes it to the active adapter's filter.
     * Submit returns false, so the SearchView keeps its default submit handling, and every text
     * change is consumed here.
     */
    private fun search(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The listener reads the adapter field at each change, so after a reload it
                // filters the newest adapter.
                if (objectType == Objects.Issues.objects) {
                    if (defectIssueListAdapter != null) {
                        defectIssueListAdapter!!.filter.filter(newText.lowercase(Locale.getDefault()))
                    }
                } else {
                    if (defectNcrListAdapter != null) {
                        defectNcrListAdapter!!.filter.filter(newText.lowercase(Locale.getDefault()))
                    }
                }
                return true
            }
        })
    }

    /**
     * Hides the progress dialog first, turns ISSUE_LIST into IssueCustomClassList rows through
     * parseNucluesData, and toggles the no_data view. Each response builds a fresh adapter, so
     * reloading through the show-all checkbox drops any earlier selection. Any exception is
     * printed and swallowed, leaving the previous list on screen.
     */
    override fun issueListViewResponse(dataResponse: DataResponse) {
        try {
            progressDialog!!.dismiss()
            if (dataResponse.dataList.ISSUE_LIST != null) {
                issueCustomClassListList = commonService!!.parseNucluesData(dataResponse.dataList.ISSUE_LIST, IssueCustomClassList()) as MutableList<IssueCustomClassList>
            }
            if (issueCustomClassListList!!.isEmpty()) {
                findViewById<View>(R.id.no_data).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.no_data).visibility = View.GONE
                rv_existing_defect!!.visibility = View.VISIBLE
            }
            // The adapter also gets the RecyclerView and the no_data TextView, which it can use
            // while filtering.
            defectIssueListAdapter = DefectIssueListAdapter(
                issueCustomClassListList!!,
                context,
                rv_existing_defect!!,
                findViewById<View>(R.id.no_data) as TextView
            )
            rv_existing_defect!!.adapter = defectIssueListAdapter
            (defectIssueListAdapter as RecyclerView.Adapter<*>).notifyDataSetChanged()
            // Registering the query listener after the adapter exists means typing before the
            // first response has nothing to filter.
            search(searchview!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed request only hides the progress dialog; the list and no_data view keep their
     * previous state.
     */
    override fun issueListViewResponseEoor(error: String) {
        progressDialog!!.dismiss()
    }

    /**
     * NCR counterpart of issueListViewResponse: it parses NCR_LIST into NcrCustomClassList rows
     * and replaces the NCR adapter in the same way.
     */
    override fun ncrListResponse(dataResponse: DataResponse) {
        try {
            progressDialog!!.dismiss()
            if (dataResponse.dataList.NCR_LIST != null) {
                ncrCustomClassListList = commonService!!.parseNucluesData(dataResponse.dataList.NCR_LIST, NcrCustomClassList()) as MutableList<NcrCustomClassList>
            }
            if (ncrCustomClassListList!!.isEmpty()) {
                findViewById<View>(R.id.no_data).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.no_data).visibility = View.GONE
                rv_existing_defect!!.visibility = View.VISIBLE
            }
            defectNcrListAdapter = DefectNcrListAdapter(
                ncrCustomClassListList!!,
                context,
                rv_existing_defect!!,
                findViewById<View>(R.id.no_data) as TextView
            )
            rv_existing_defect!!.adapter = defectNcrListAdapter
            search(searchview!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed NCR request only hides the progress dialog and leaves the current list showing.
     */
    override fun ncrListResponseError(error: String) {
        progressDialog!!.dismiss()
    }


    /**
     * Cancel just dismisses. OK branches on objectType, and any exception from navigation is
     * printed and swallowed, so the dialog stays open.
     */
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.btn_cancel_dialog -> dismiss()
                R.id.btn_ok_dialog -> if (objectType == Objects.Issues.objects) {
                    moveToIssueDetailsPage()
                } else {
                    moveToNcrDetailsPage()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * requestWindowFeature has to run before setContentView, and initializeView has to come after
     * it, because its findViewById lookups need the inflated layout. Any failure is printed and
     * leaves a dialog that is only partly set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.add_to_existing_defect_dialog)
            initializeView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
