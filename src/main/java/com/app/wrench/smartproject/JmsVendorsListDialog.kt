/*
 * Shows a full-screen vendor list through an adapter built by the activity, and leaves searching
 * and confirming to that activity. onCreate attaches the adapter and wires the Close and OK
 * buttons and the SearchView. Each text change is forwarded to activity.searchOnVendorAdapter, and
 * the activity can later swap the shown adapter through updateAdapter. OK calls
 * activity.collectVendorData, while Close dismisses.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.adapter.JmsVendorListAdapter

class JmsVendorsListDialog
    (
    var activity: JmsCreationEditActivity,
    var adapter: RecyclerView.Adapter<*>
) : Dialog(activity), View.OnClickListener {
    var bn_close: Button? = null
    var bn_ok: Button? = null
    var dialog: Dialog? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    var title: TextView? = null
    internal var recyclerView: RecyclerView? = null
    private var searchString: String = ""
    var svVendor: SearchView? = null

    private fun manageSearchIconVisibility() {
        TextUtils.isEmpty(searchString)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bn_close -> dismiss()
            // This branch does not dismiss the dialog. In this method only Close calls dismiss.
            R.id.bn_ok -> activity.collectVendorData()
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.alertdialog_jms_vendor_layout)
        this.getWindow()!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        recyclerView = findViewById<View>(R.id.rv_jmsvendorlist) as RecyclerView
        mLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = mLayoutManager
        ///set recyclerview here/////
        recyclerView?.adapter = adapter
        svVendor = findViewById<View>(R.id.sv_jmsVendors) as SearchView

        bn_close = findViewById<View>(R.id.bn_close) as Button
        bn_close!!.setOnClickListener(this)

        bn_ok = findViewById<View>(R.id.bn_ok) as Button
        bn_ok!!.setOnClickListener(this)

        svVendor!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {

                // Submitting does nothing here, because searching happens on each text change
                // instead.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                searchString = s
                manageSearchIconVisibility()
                // Every change is passed on, including clearing the field to an empty string.
                activity.searchOnVendorAdapter(searchString)
                return false

            }
        })
    }

    // Replaces the adapter that is shown. Before onCreate, recyclerView is null, so the ?. call
    // does nothing.
    fun updateAdapter(vendorAdapter: JmsVendorListAdapter) {
        recyclerView?.adapter = vendorAdapter
    }
}
