/*
 * Shows a full-screen dialog that lists the given processList in a searchable RecyclerView and
 * hands the user's selection back through an RxBus event. onCreate loads the whole list into the
 * adapter and wires up the two buttons and the SearchView. The search callbacks either reload the
 * full list or refill it and then filter it, and they show the search icon only while the query is
 * empty. On OK, onClick calls the activity's subScribeReferenceList, then publishes the adapter's
 * selection with a result code, then dismisses.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.adapter.JmsReferenceListAdapter
import com.app.wrench.smartproject.event.JmsRefernceRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.model.JmsListResponseModel

class JmsRefrenceListDialog
    (
    var activity: JmsCreationEditActivity,
    var processList: ArrayList<JmsListResponseModel>)

    : Dialog(activity) , View.OnClickListener{
    var bn_close: Button? = null
    var bn_ok: Button? = null
    var dialog: Dialog? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    var title: TextView? = null
    internal var recyclerView: RecyclerView? = null
    // Holds the latest query text and starts empty. It decides whether the icon is shown and
    // whether the list is reloaded or filtered.
    private var searchString: String = ""
    // Created with the dialog, and the same instance is refilled on every reset. Its selection is
    // therefore read from this one object when OK is pressed.
    var adapter: JmsReferenceListAdapter = JmsReferenceListAdapter()
    var searcItem: SearchView? = null
    var searchIcon: ImageView? = null

    /**
     * manages the visibility of search icon based on searches string length
     */
    private fun manageSearchIconVisibility() {
        // Must run only after onCreate has assigned searchIcon, because the !! throws on null.
        if(TextUtils.isEmpty(searchString)){
            searchIcon!!.visibility = View.VISIBLE
        }else{
            searchIcon!!.visibility = View.GONE
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bn_close -> dismiss()
            R.id.bn_ok ->{
                // Both branches call subScribeReferenceList before publishing. An empty selection
                // is sent with RESULT_TYPE_REMOVE (3), and a non-empty one with
                // RESULT_TYPE_DISPLAY (2).
                if(adapter.fetchSelectedData().isEmpty()){
                    activity.subScribeReferenceList()
                    CommitmentHelperRxBus.publish(JmsRefernceRXBusEvent.DataEvent(adapter.fetchSelectedData(),
                        RESULT_TYPE_REMOVE))
                    dismiss()
                }else{
                    activity.subScribeReferenceList()
                    CommitmentHelperRxBus.publish(JmsRefernceRXBusEvent.DataEvent(adapter.fetchSelectedData(),
                        RESULT_TYPE_DISPLAY))
                    dismiss()
                }
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android requires requestWindowFeature to come before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.alertdialog_jms_reference_layout)
        // The window is stretched to full screen after the content is set.
        this.getWindow()!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        recyclerView = findViewById<View>(R.id.rv_jmsReferencelist) as RecyclerView
        mLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = mLayoutManager
        ///set recyclerview here/////
        adapter.setList(processList, true, activity)
        recyclerView?.adapter= adapter

        bn_close = findViewById<View>(R.id.bn_close) as Button
        bn_close!!.setOnClickListener(this)

        bn_ok = findViewById<View>(R.id.bn_ok) as Button
        bn_ok!!.setOnClickListener(this)

        searcItem = findViewById<View>(R.id.sv_referenceList) as SearchView
        searchIcon = findViewById<View>(R.id.iv_referenceList_serch) as ImageView
        searcItem!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                searchString = s
                manageSearchIconVisibility()
                // An empty submit reloads everything. Otherwise the adapter is cleared, refilled
                // from processList and then filtered, so each search runs on all entries. For
                // example, after "ab" was filtered, submitting "a" searches the full list, not the
                // "ab" subset.
                if(TextUtils.isEmpty(searchString)){
                    adapter.setList(processList, true, activity)
                    recyclerView?.adapter = adapter
                }else{
                    adapter.clearList()
                    adapter.setList(processList, true, activity)
                    adapter.filter.filter(searchString)
                }
                // Returning false lets SearchView carry out its default handling as well.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {

                searchString = s
                manageSearchIconVisibility()
                // Typing refreshes the list only when the field is cleared. Non-empty text does
                // not filter until it is submitted.
                if(TextUtils.isEmpty(searchString)){
                    adapter.setList(processList, true, activity)
                    recyclerView?.adapter = adapter
                }
                return false

            }
        })
    }

    // These codes travel in the DataEvent so that receivers can tell the empty-selection result
    // from the display result.
    companion object {
        val RESULT_TYPE_DISPLAY = 2
        val RESULT_TYPE_REMOVE = 3
    }

}
