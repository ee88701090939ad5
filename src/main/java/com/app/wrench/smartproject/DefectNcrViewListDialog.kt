/*
 * Shows a full-width dialog listing the defect/NCR records tied to one checklist item and trigger.
 * Setup shows a progress spinner and asks CommonServicePresenter for the checklist usage
 * information. The presenter answers through the DefectListView callbacks, which dismiss the
 * spinner and, on success, attach a CompletedCheckListDefectNcrAdapter to the list. The close
 * button dismisses the dialog.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CompletedCheckListDefectNcrAdapter
import com.app.wrench.smartproject.interfaces.DefectListView
import com.app.wrench.smartproject.model.Documents.DefectListHeader
import com.app.wrench.smartproject.presenter.CommonServicePresenter

class DefectNcrViewListDialog(private val checklistItemId: Int, private val checklistTriggerId: Int, val mContext: Context) : Dialog(mContext), View.OnClickListener,
        DefectListView {

    private var  rvDefectNcr: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var closeBtn: Button? = null
    private var commonService: CommonService? = null
    private lateinit var progressDialog:TransparentProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.defect_ncr_view_layout)
        val window = this.window
        if(window!=null){
            // Width fills the screen while height wraps the list, so a short result set gives a
            // short dialog.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        }
        commonService = CommonService()
        initViews()
    }
    private fun initViews() {
        // The spinner is created before the request is sent because both response callbacks
        // dismiss it, and an uninitialised lateinit property would throw there.
        progressDialog= TransparentProgressDialog(context)
        progressDialog.show()
        // The four leading zeros and the CHECKLIST object type are passed as given; only the two
        // constructor ids vary from one dialog to another.
        CommonServicePresenter(this).getChecklistUsageInformation(0,0,0, 0, EnumeratorValues.ObjectType.CHECKLIST.objectType,checklistItemId,checklistTriggerId)
        rvDefectNcr = findViewById(R.id.rv_defect_ncr)
        closeBtn = findViewById(R.id.close_btn)
        rvDefectNcr!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        rvDefectNcr!!.layoutManager = layoutManager
        closeBtn!!.setOnClickListener(this)

    }

    override fun ChecklistUsageInformationResponse(defectList: List<DefectListHeader>) {
        try {
            progressDialog.dismiss()


            // An empty list leaves the RecyclerView without an adapter, so the dialog shows only
            // its close button.
            if (defectList.size>0){
                val mAdapter = CompletedCheckListDefectNcrAdapter(mContext,defectList)

                rvDefectNcr?.adapter = mAdapter

            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun ChecklistUsageInformationResponseError(noInternet: String?) {
        try {
            // The message argument is not used; a failure only removes the spinner.
            progressDialog.dismiss()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun onClick(v: View){
        when(v.id){
            R.id.close_btn->{
                dismiss()
            }
        }
    }

}
