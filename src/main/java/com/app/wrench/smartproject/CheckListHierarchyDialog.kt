/*
 * Shows a defect's description next to either a checklist hierarchy tree or checklist usage
 * information, and lets the user open the document or task that a chosen item refers to. onCreate
 * inflates the layout and calls initViews, which shows a progress dialog, starts one of two
 * presenter requests, sets the defect heading and wires the close and details clicks. The results
 * come back through the HierarchyView callbacks: checkListHierarchyResponse turns the rows into
 * ChecklistItem objects, links them into a tree with createHierarchy and binds the roots to a
 * CheckListHierarchyAdapter. objectTypeDetails stores the chosen item in dataCheckListItem, which
 * the details click handler reads later.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CheckListHierarchyAdapter
import com.app.wrench.smartproject.adapter.HierarchyModel
import com.app.wrench.smartproject.interfaces.HierarchyView
import com.app.wrench.smartproject.model.ChecklistItem
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.google.gson.Gson

/**
 * A nonzero checklistItemId selects the hierarchy request; otherwise defectId, defectType,
 * doctaskObjectType and docTaskObjectId drive the usage request. docDetails is made visible only
 * when documentTaskTabFlag is false.
 */
class CheckListHierarchyDialog(private val checklistItemId: Int, private val checklistTriggerId: Int,
         val mContext: Context, private val defectId:Int,
                               private val defectType: Int,private val defectDescription: String,
private val documentTaskTabFlag: Boolean,private val doctaskObjectType:Int,
                               private val docTaskObjectId:Int): Dialog(mContext), View.OnClickListener, HierarchyView {
    private var rvCheckpointsDetails: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var closeBtn: Button? = null
    private var commonService: CommonService? = null
    /**
     * Created in initViews; both response callbacks dismiss it, so they must not run before
     * initViews, or the lateinit access throws.
     */
    private lateinit var progressDialog: TransparentProgressDialog
    private lateinit var itemGroupName:TextView
    private lateinit var reference:TextView
    private lateinit var referenceHeading:TextView
    private lateinit var docDetails:ImageView
    private var documnetId:Int=0
    /**
     * Stays null until objectTypeDetails runs; a details click before that takes the task branch
     * with null extras.
     */
    private var dataCheckListItem:ChecklistItem?=null
    /**
     * initializing views
     */
    private fun initViews() {
        progressDialog = TransparentProgressDialog(context)
        progressDialog.show()
        itemGroupName=findViewById(R.id.item_group_name)
        reference=findViewById(R.id.reference)
        referenceHeading=findViewById(R.id.reference_heading)
        docDetails=findViewById(R.id.doc_details)
        // A zero id sends the usage request instead, with the three trailing arguments fixed at 0.
        if(checklistItemId!=0){
            val commonPresenter = CommonServicePresenter(this).getChecklistHierarchy(checklistItemId,checklistTriggerId)
        }else{
            CommonServicePresenter(this).getChecklistUsageInformation(defectId,defectType,doctaskObjectType,
                docTaskObjectId,0,0,0)
        }
        val defectHeading:TextView=findViewById(R.id.defect_heading)
        val sharedPref = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val defectDesc:TextView=findViewById(R.id.defect_description)
        // The three checks are independent and set the same heading; if defectType matches none of
        // them, the heading keeps its layout text.
        if(defectType == EnumeratorValues.Objects.NCRQuality.objects){
            defectHeading.text = sharedPref.getString("nc_qlty_shared", "") + " Description"
        }
        if(defectType == EnumeratorValues.Objects.NCRSafety.objects){
            defectHeading.text = sharedPref.getString("nc_safety_shared", "") + " Description"
        }
        if (defectType == EnumeratorValues.Objects.Issues.objects) {
            defectHeading.text = sharedPref.getString("nc_issue_shared", "")+" Description"

        }


        defectDesc.setText(defectDescription)
        rvCheckpointsDetails=findViewById(R.id.rv_checkpoints_details)
        closeBtn = findViewById(R.id.close_btn)
        rvCheckpointsDetails!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        rvCheckpointsDetails!!.setLayoutManager(layoutManager)
        // set a LinearLayoutManager with default vertical orientation
        closeBtn!!.setOnClickListener(this)

        docDetails.setOnClickListener {

            // Only an item whose objectType equals Document opens DocumentDetails; every other
            // case, including a null item, opens TaskDetailActivity.
            if(dataCheckListItem?.objectType !=null && dataCheckListItem?.objectType==EnumeratorValues.Objects.Document.objects){
                val intent = Intent(mContext, DocumentDetails::class.java)
                intent.putExtra("DocumentID", dataCheckListItem?.objectId)
                intent.putExtra("RevisionNo", 0)
                intent.putExtra("GenoKey", -1)
                intent.putExtra("VersionNo", -1)
                intent.putExtra("DocumentNo",  dataCheckListItem?.objectDesc)
                intent.putExtra("RoutingId", 0)
                intent.putExtra("RoutingSubId", 0)
                intent.putExtra("RunId", 0)
                intent.putExtra("DocumentNumber",  dataCheckListItem?.objectDesc)
                intent.putExtra("DocumentDescription", dataCheckListItem?.objectDesc)
                intent.putExtra("From","CheckListHierarchy")
                mContext.startActivity(intent)
            }else{
                val intent = Intent(mContext, TaskDetailActivity::class.java)
                intent.putExtra("Task_Id", dataCheckListItem?.objectId)
                intent.putExtra("From", "CheckListHierarchy")
                intent.putExtra("Task_Name", dataCheckListItem?.objectDesc)
                intent.putExtra("RevisionNo",-1)
                mContext.startActivity(intent)
            }

        }


    }




    /**
     * Any exception during conversion or binding is caught and printed, and the progress dialog is
     * still dismissed, so the list stays unbound rather than crashing the dialog.
     */
    override fun checkListHierarchyResponse(checkListHierarchy: MutableList<HierarchyModel>) {
        try {
            progressDialog.dismiss()
            println("checkListHierarchy:"+Gson().toJson(checkListHierarchy))
            val dataCheckListHierarchy = ArrayList<ChecklistItem>()
            for (hierarchy in checkListHierarchy) {
                val checklistTriggerID = hierarchy.CHECKLIST_TRIGGER_ID.toInt()
                val checklistItemID = hierarchy.CHECKLIST_ITEM_ID.toInt()
                val parentItemID = hierarchy.PARENT_ITEM_ID
                val itemDescription = hierarchy.ITEM_DESCRIPTION
                val itemType = hierarchy.ITEM_TYPE.toInt()
                val itemLevel = hierarchy.ITEM_LEVEL.toInt()
                val objectType = hierarchy.OBJECT_TYPE
                val objectId = hierarchy.OBJECT_ID
                val objectDesc = hierarchy.OBJECT_DESC
                val objectTypeDesc = hierarchy.OBJECT_TYPE_DESC

                dataCheckListHierarchy.add(
                    ChecklistItem(
                        checklistTriggerID,
                        checklistItemID, parentItemID, itemDescription,
                        itemType, itemLevel, objectType,objectId,objectDesc,objectTypeDesc
                    )
                )
            }

            val filteredCheckList =ArrayList<ChecklistItem>()
            for(getDatas in  dataCheckListHierarchy){
                if(getDatas.objectTypeDesc!=null && getDatas.objectTypeDesc!!.isNotEmpty()) {
                    if(getDatas.objectType!=null){
                        filteredCheckList.add(getDatas)
                    }
                }
            }

            // The whole converted list is passed here, so every row is a candidate for the tree.
            val hoverData = createHierarchy(dataCheckListHierarchy)
            val checkListHierarchyAdapter = rvCheckpointsDetails!!.adapter
            // The adapter gets this dialog as its HierarchyView, giving it access to
            // descriptionFull and objectTypeDetails.
            val adapterTask = CheckListHierarchyAdapter(hoverData, this)
            rvCheckpointsDetails!!.setAdapter(adapterTask)
            adapterTask.setList(context)
            adapterTask.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
            progressDialog.dismiss()
        }


    }

    override fun checkListHierarchyResponseError(noInternet: String?) {
        progressDialog.dismiss()
    }
    /**
     * Builds the tree in two passes and returns only the roots, in input order. The first pass
     * indexes items by checklistItemId, so a later duplicate id replaces an earlier one. The
     * second pass treats a null parent as a root and appends every other item to its parent's
     * children list. For example, with items 1 (no parent), 2 (parent 1) and 3 (parent 9), it
     * returns [1] with 1.children = [2], and item 3 is left out because 9 is not in the list. A
     * null children list also drops the child. Calling this twice on the same objects adds the
     * children twice.
     */
    fun createHierarchy(items: List<ChecklistItem>): List<ChecklistItem> {
        val itemMap = mutableMapOf<Int, ChecklistItem>()
        for (item in items) {
            itemMap[item.checklistItemId] = item
        }

        val rootItems = mutableListOf<ChecklistItem>()
        for (item in items) {
            if (item.parentItemId == null) {
                rootItems.add(item)
            } else {
                val parentItem = itemMap[item.parentItemId]
                parentItem?.children?.add(item)
            }
        }

        return rootItems
    }

    /**
     * Shows the given description in a separate WbsLevelCommonDialog; its listener does nothing.
     */
    override fun descriptionFull(description: String?) {
        val wbsLevelCommonDialog= WbsLevelCommonDialog(mContext,description)
        wbsLevelCommonDialog.show()
        wbsLevelCommonDialog.setCommonDilaogListener {

        }
    }

    /**
     * Each label is updated only when the matching field is non-null, so a null field leaves the
     * text from the previous item. referenceHeading changes only for the Document and Task object
     * types.
     */
    override fun objectTypeDetails(checklistItem: ChecklistItem?) {
        dataCheckListItem=checklistItem
        if(checklistItem!=null && checklistItem.objectTypeDesc!=null){
            itemGroupName.text=checklistItem.objectTypeDesc

        }
        if(checklistItem!=null && checklistItem.objectDesc!=null){
            reference.text=checklistItem.objectDesc

        }
        if(checklistItem!=null && checklistItem.objectType!=null){
            if(checklistItem.objectType!=null && checklistItem.objectType== EnumeratorValues.Objects.Document.objects){
                referenceHeading.text= "Document Number"
            }
            if(checklistItem.objectType!=null && checklistItem.objectType== EnumeratorValues.Objects.Task.objects){
                referenceHeading.text= "Task Name"
            }
        }
        if(!documentTaskTabFlag){
            docDetails.visibility= View.VISIBLE
        }
        // Falls back to 0 when the item or its objectId is null.
        documnetId=  if(checklistItem!=null && checklistItem.objectId!=null) checklistItem.objectId else 0
    }

    /**
     * onClick listener
     * @param v
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_btn -> dismiss()
        }

    }

    /**
     * requestWindowFeature must come before setContentView, or Android rejects it once content is
     * added. initViews runs last because its findViewById calls need the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Close Dialog Title Bar */
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.checklist_hierarchy_dialog_layout)
        commonService = CommonService()
        initViews()
    }
}
