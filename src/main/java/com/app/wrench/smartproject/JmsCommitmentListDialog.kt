/*
 * Shows a full-screen dialog for picking a commitment from a list held by the caller's adapter,
 * with the project id and an optional origin shown above the list. Each change to the search text
 * goes to the caller's onSearch callback, and the caller can then attach a new adapter through
 * updateAdapter. OK passes the adapter's selection and the dialog itself to onOkClicked without
 * dismissing; Close dismisses directly. Views are bound in onCreate, so updateAdapter and the view
 * fields only work once the dialog has been shown.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.google.android.material.textfield.TextInputLayout

class JmsCommitmentListDialog( var ctx: Context, internal var adapter: JmsCommitmentListAdapter,
                               var projectId: String,
                               var originName: String?,
                               var originType: String?,
                               val onSearch: (searchString: String) -> Unit,
                               val onOkClicked: (JmsCommitmentResponseModel?, JmsCommitmentListDialog) -> Unit,
                               val selectedCommitmentId:Int?,
                               val type:String): Dialog(ctx), View.OnClickListener {
    var dialog: Dialog? = null
    var bn_close: Button? = null
    var bn_ok: Button? = null
    internal var recyclerView: RecyclerView? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    var projectName: EditText? = null
    var vendorName: EditText? = null
    var svVendor: SearchView? = null
    /**
     * Holds the latest query text and is written only on text change.
     */
    private var searchString: String =""
    lateinit var title:TextView
    lateinit var commitmentLabel:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.alertdialog_jms_commitment_layout)
        // Setting the layout after setContentView stretches the dialog window to fill the screen.
        getWindow()!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)


        recyclerView = findViewById(R.id.rv_jmscommitmentlist)
        mLayoutManager = LinearLayoutManager(ctx)
        recyclerView?.setLayoutManager(mLayoutManager)
        recyclerView?.setAdapter(adapter)


        projectName = findViewById<EditText>(R.id.et_projectID)

        vendorName = findViewById<EditText>(R.id.et_vendor)
        svVendor = findViewById(R.id.sv_jmsCommitments)
        title = findViewById(R.id.title)
        commitmentLabel = findViewById(R.id.commitmentLabel)
        // The type string sets both the heading and the label, e.g. type "Commitment" gives the
        // heading "Select Commitment".
        title.text = "Select "+type
        commitmentLabel.text = type

        val tl_Vendor = findViewById<TextInputLayout>(R.id.tl_vendor)

        projectName!!.setText(projectId)
        // A null originName hides the vendor field and its divider; setText below still runs with
        // null.
        if(originName==null)
        {
            tl_Vendor.visibility = View.GONE
            findViewById<View>(R.id.tl_vendor_divider).visibility = View.GONE
        }
        vendorName!!.setText(originName)
        var head = originType
        // A non-empty originType replaces the vendor field's hint; otherwise the layout's own hint
        // stays.
        if(!head.isNullOrEmpty()){
            if (head!!.length <= 0)
            {
                head = null
            }
            if (head != null) {
                tl_Vendor.hint = head
            }
        }

        bn_close = findViewById(R.id.bn_close)
        bn_close!!.setOnClickListener(this)
        bn_ok = this.findViewById(R.id.bn_ok)
        bn_ok!!.setOnClickListener(this)

        // Runs after the adapter is attached, so the item matching selectedCommitmentId shows as
        // chosen on first display.
        adapter.selectItemById(selectedCommitmentId)

        svVendor!!.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                searchString = newText
                // Returning false leaves the SearchView's default handling in place; submitting a
                // query adds nothing.
                onSearch?.invoke(searchString)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bn_close -> {

                dismiss()
            }

            R.id.bn_ok -> {
                // The dialog stays open, so the callback must dismiss it through the passed
                // reference.
                onOkClicked(adapter.getSelectedItems(),this)
            }
        }
    }

     fun updateAdapter(commitmentAdapter: JmsCommitmentListAdapter) {
        // Only the RecyclerView gets the new adapter; the adapter field, which OK reads from,
        // still refers to the one given to the constructor.
        recyclerView?.setAdapter(commitmentAdapter)
    }
}
