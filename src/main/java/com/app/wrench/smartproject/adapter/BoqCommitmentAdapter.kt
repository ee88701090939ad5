/*
 * Binds each commitment entry to a row showing its reference number, sub-count, submitted amount
 * and approved amount, and opens the summary screen when the row's details icon is tapped. setList
 * supplies the rows, the context used to start that screen and the list passed along with the
 * chosen entry, so it must run before any row is tapped. Each bind writes its entry into the
 * shared boqModel field. The click handler reloads that field from its own captured position
 * before packaging it, so the tapped row's entry is the one sent.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.JmsBoqSummaryActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import java.io.Serializable

@Suppress("NAME_SHADOWING")
class BoqCommitmentAdapter : RecyclerView.Adapter<BoqCommitmentAdapter.ViewHolder>(), Filterable {
    /**
     * Rows to display, replaced as a whole by setList; getItemCount reports its size.
     */
    var mList: List<JmsCommitmentModel> = ArrayList()
    /**
     * Overwritten on every bind, so between binds it holds whichever row was bound last, not
     * necessarily the one on screen.
     */
    var boqModel: JmsCommitmentModel? = null
    var activity: Context? = null
    /**
     * Lateinit and read only in the click handler, so a tap before setList has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jmsDetailsResponse: List<JmsListResponseModel>

    // variable declaration
    var sharedpreferences: SharedPreferences? = null
    val mypreference = "mypref"
    var editor: SharedPreferences.Editor? = null

    private var clickAction: String? = ""

    var commonService= CommonService()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.jms_each_row, parent, false)
        // Reopens the "mypref" preferences on every view creation and keeps the reference in the
        // field.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        boqModel = mList!![position]

        if (boqModel!!.getJMS_REF_NO() != null) {
            holder!!.jmsNumber.text = boqModel!!.getJMS_REF_NO()
        }

        val subJmsCount = boqModel!!.subJmsCount
        // subJmsCount must be non-null here; the count appears only above 1, e.g. 3 shows "(3)",
        // while 1 or 0 leaves the label blank.
        if (subJmsCount!! > 1) {
            holder!!.jmsCount.text = "(" + boqModel!!.subJmsCount + ")"
        } else {
            holder!!.jmsCount.text = ""
        }

        if (boqModel!!.getSUBMITTED_AMOUNT() != null) {
            val claimedCommitmentAmt = commonService.convertDecimalToCommaString(boqModel!!.getSUBMITTED_AMOUNT())
            if(claimedCommitmentAmt != "") {
                holder!!.claimedCommitment.text = "Submitted Amount : $claimedCommitmentAmt"
            } else {
                val claimedCommitmentAmt = boqModel!!.getSUBMITTED_AMOUNT()!!.toDouble()
                holder!!.claimedCommitment.text = "Submitted Amount : $claimedCommitmentAmt"
            }
        } else {
            holder!!.claimedCommitment.text = "Submitted Amount : 0.0"
        }

        if (boqModel!!.getAPPROVED_AMOUNT() != null) {
            val approvedCommitmentAmt = commonService.convertDecimalToCommaString(boqModel!!.getAPPROVED_AMOUNT())
            // Same fallback as the submitted amount: an empty formatted string falls back to the
            // raw value as a Double, and a null amount shows "0.0".
            if(approvedCommitmentAmt != "") {
                holder!!.approvedCommitment.text = "Approved Amount : $approvedCommitmentAmt"
            } else {
                val approvedCommitmentAmt = boqModel!!.getAPPROVED_AMOUNT()!!.toDouble()
                holder!!.approvedCommitment.text = "Approved Amount : $approvedCommitmentAmt"
            }
        } else {
            holder!!.approvedCommitment.text = "Approved Amount : 0.0"
        }

        // The lambda captures this bind's position and resets boqModel from it, so the tapped
        // row's entry is sent, not the last one bound.
        holder!!.jmsDetails.setOnClickListener {
            boqModel = mList!![position]
            val jmsItemDetails: Intent = Intent(activity, JmsBoqSummaryActivity::class.java)
            // Needed because activity may be any Context, not only an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            jmsItemDetails.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val argument = Bundle()
            // The entry travels as a one-element list under "summary_details" and the full
            // response list under "jms_list_page_details". Both are bundled under the jms_details
            // string key, and "from" tags the launch as CommitmentSummary.
            val boqModelList = listOf(boqModel)
            argument.putSerializable("summary_details", boqModelList as Serializable)
            argument.putSerializable("jms_list_page_details", jmsDetailsResponse as Serializable?)
            jmsItemDetails.putExtra(activity!!.getString(R.string.jms_details), argument)
            jmsItemDetails.putExtra("from", "CommitmentSummary")
            activity!!.startActivity(jmsItemDetails)
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    // function to set the jms summary details list
    fun setList(mList: List<JmsCommitmentModel>, context: Context, jmsDetailsResponse: List<JmsListResponseModel>, clickAction: String?) {
        this.mList = mList
        this.activity = context
        this.jmsDetailsResponse = jmsDetailsResponse
        this.clickAction = clickAction
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }

    // UI items definition
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val jmsNumber: TextView = itemView.findViewById(R.id.jms_number)
        val jmsCount: TextView = itemView.findViewById(R.id.jms_count)
        val claimedCommitment: TextView = itemView.findViewById(R.id.claimed_jms)
        val approvedCommitment: TextView = itemView.findViewById(R.id.approved_jms)
        val jmsDetails: ImageView = itemView.findViewById(R.id.jms_details)
    }
}
