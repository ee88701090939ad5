/*
 * Shows a titled list of failure reasons for one reference number, with the rows supplied by the
 * caller's RecyclerView adapter. onCreate puts the three constructor strings into their labels and
 * attaches a vertical LinearLayoutManager and the given adapter. The close button tells the
 * optional listener and then dismisses the dialog.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener

class CommonTableFormatErrorDialog(
    var activity: Context,
    internal var adapter: RecyclerView.Adapter<*>,
    val referenceNumber:String,
    val tittleHeader:String,
    val reasonsLabel:String
) : Dialog(activity), View.OnClickListener {
    var htmlDialogListener:CustomHtmlDialogListener? = null
    var bn_close: Button? = null
    var title: TextView? = null
    internal var recyclerView: RecyclerView? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    var dialog: Dialog? = null
    /**
     * With no listener set, closing only dismisses the dialog.
     */
    fun setCustomHtmlDialogListener(customHtmlDialogListener: CustomHtmlDialogListener?) {
        htmlDialogListener = customHtmlDialogListener
    }

    override fun onClick(v: View) {
        if (v.id == R.id.bn_close) {
            htmlDialogListener?.customHtmlDiloagClosed()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, because a window feature cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.common_table_alert_failure_layout)
        val titleView: TextView = findViewById(R.id.title)
        titleView.setText(tittleHeader)
        val reference:TextView=findViewById(R.id.ref_number)
        reference.text=referenceNumber
        val reasonHeading:TextView=findViewById(R.id.reasons)
        reasonHeading.text=reasonsLabel
        recyclerView = findViewById(R.id.rv_jmsfailurelist)
        mLayoutManager = LinearLayoutManager(activity)
        // The list is set up only if the layout contains it, whereas bn_close is dereferenced with
        // !! and throws if its id is missing.
        if (recyclerView != null) {
            recyclerView!!.layoutManager = mLayoutManager
        }
        if (recyclerView != null) {
            recyclerView!!.adapter = adapter
        }
        bn_close = findViewById(R.id.bn_close)
        bn_close!!.setOnClickListener(this)
    }
}
