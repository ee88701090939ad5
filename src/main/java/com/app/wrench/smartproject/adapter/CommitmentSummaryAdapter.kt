/*
 * Shows one row per commitment summary entry: a coloured header with a status label and count, the
 * submitted and approved amounts, and a nested list of BOQ items that a tap on the header shows or
 * hides. setList supplies the entries, the host activity, the JMS detail list and a click action,
 * and then refreshes the list. Each bind reads the entry at its position into summaryModel and
 * picks the colour and label from the entry's JMS status. It then gives the entry's BOQ list,
 * together with the detail list and click action, to a new nested BoqCommitmentAdapter.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.JmsCommitmentSummaryActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsListResponseModel

/**
 * getFilter only satisfies Filterable; rows are never narrowed, and getItemCount is always the
 * full size of mList.
 */
class CommitmentSummaryAdapter : RecyclerView.Adapter<CommitmentSummaryAdapter.ViewHolder>(),Filterable {

    /**
     * Starts empty, so the list shows no rows until setList replaces it.
     */
    var mList: List<JmsCommitmentModel> = ArrayList()
    var activity: JmsCommitmentSummaryActivity? = null
    /**
     * lateinit and read in every bind, so setList must run before the first row binds or the read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var jmsDetailsResponse: List<JmsListResponseModel>
    private var boqCommitmentAdapter: BoqCommitmentAdapter? = null
    /**
     * Passed unchanged to each nested adapter; it starts as an empty string, and setList can
     * replace it with null.
     */
    private var clickAction:String?=""

    /**
     * Assigned in onCreateViewHolder from the application context under the name held in
     * mypreference, in private mode.
     */
    var sharedpreferences: SharedPreferences? = null
    val mypreference = "mypref"
    var editor: SharedPreferences.Editor? = null
    /**
     * Holds the entry of the row bound most recently; each bind overwrites it, and the tap
     * listener does not read it.
     */
    var summaryModel: JmsCommitmentModel? = null
    /**
     * Turns the amount text into a comma-grouped string; an empty result makes the row show the
     * plain Double instead.
     */
    var commonService:CommonService  = CommonService()


    /**
     * Looks up the child views once per holder, so binds reuse them without searching the layout
     * again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val jmsExpandDetails: ImageView = itemView.findViewById(R.id.jms_expand_details)
        val commitmentRelativelayout: RelativeLayout = itemView.findViewById(R.id.commitment_row_layout)
        val createdCommitment: TextView = itemView.findViewById(R.id.created_commitment)
        val claimedCommitment: TextView = itemView.findViewById(R.id.claimed_commitment)
        val approvedCommitment: TextView = itemView.findViewById(R.id.approved_commitment)
        val recycleJms: RecyclerView = itemView.findViewById(R.id.recycle_jms)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.commitment_summary_each_row, parent, false)


        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference,
            Context.MODE_PRIVATE)

        val holder = ViewHolder(v)

        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder would otherwise keep the nested adapter and items of the row it showed
        // before, so each bind gives it a new adapter.
        holder.recycleJms.setHasFixedSize(true)
        holder.recycleJms.layoutManager = LinearLayoutManager(activity)
        boqCommitmentAdapter = BoqCommitmentAdapter()
        holder.recycleJms.adapter = boqCommitmentAdapter

        // Every bind starts the nested list collapsed, whatever state the recycled holder was left
        // in.
        holder.recycleJms.visibility = View.GONE
        summaryModel = mList[position]

        // When the status is null, neither the background nor any of the three texts is set by
        // this bind.
        if (summaryModel!!.getJMS_STATUS()!=null) {
            // Status 0 gives orange and "Created", 1 gives blue and "Submitted", and any other
            // value gives green and "Approved". For example, status 2 with count 5 shows "Approved
            // (5)".
            when {
                summaryModel!!.getJMS_STATUS()==0 -> {
                    holder.commitmentRelativelayout.setBackgroundResource(R.drawable.orange_background)
                    holder.createdCommitment.text = "Created ("+ summaryModel!!.count+")"
                    // The amount becomes a Double, then its toString text is formatted. For
                    // example, 1500 is passed as "1500.0", and if formatting returns "" the row
                    // shows "Submitted Amount : 1500.0". When the amount is null, the text view is
                    // left unchanged.
                    if (summaryModel!!.getSUBMITTED_AMOUNT() != null) {
                        val submittedAmount: Double =
                            summaryModel!!.getSUBMITTED_AMOUNT()!!.toDouble()
                        val convertedString =
                            commonService.convertDecimalToCommaString(submittedAmount.toString())
                        if (convertedString != "")
                            holder.claimedCommitment.text =
                                "Submitted Amount : " + convertedString
                        else
                            holder.claimedCommitment.text =
                                "Submitted Amount : " + submittedAmount

                    }

                    // Same steps as the submitted amount, but the result goes to
                    // approvedCommitment.
                    if (summaryModel!!.getAPPROVED_AMOUNT() != null) {
                        val approvedAmount: Double =
                            summaryModel!!.getAPPROVED_AMOUNT()!!.toDouble()
                        val convertedString =
                            commonService.convertDecimalToCommaString(approvedAmount.toString())
                        if (convertedString != "")
                            holder.approvedCommitment.text =
                                "Approved Amount : " + convertedString
                        else
                            holder.approvedCommitment.text =
                                "Approved Amount : " + approvedAmount
                    }
                }
                // The text and amount handling match the other branches; only the colour and label
                // differ.
                summaryModel!!.getJMS_STATUS()==1 -> {
                    holder.commitmentRelativelayout.setBackgroundResource(R.drawable.bluecolor_background)
                    holder.createdCommitment.text = "Submitted ("+ summaryModel!!.count+")"
                    if (summaryModel!!.getSUBMITTED_AMOUNT() != null) {
                        val submittedAmount: Double =
                            summaryModel!!.getSUBMITTED_AMOUNT()!!.toDouble()
                        val convertedString =
                            commonService.convertDecimalToCommaString(submittedAmount.toString())
                        if (convertedString != "")
                            holder.claimedCommitment.text =
                                "Submitted Amount : " + convertedString
                        else
                            holder.claimedCommitment.text =
                                "Submitted Amount : " + submittedAmount
                    }

                    if (summaryModel!!.getAPPROVED_AMOUNT() != null) {
                        val approvedAmount: Double =
                            summaryModel!!.getAPPROVED_AMOUNT()!!.toDouble()
                        val convertedString =
                            commonService.convertDecimalToCommaString(approvedAmount.toString())
                        if (convertedString != "")
                            holder.approvedCommitment.text =
                                "Approved Amount : " + convertedString
                        else
                            holder.approvedCommitment.text =
                                "Approved Amount : " + approvedAmount
                    }
                }
                else -> {
                    // Reached for every non-null status other than 0 and 1.
                    holder.commitmentRelativelayout.setBackgroundResource(R.drawable.greencolor_background)
                    holder.createdCommitment.text = "Approved ("+ summaryModel!!.count+")"
                    if (summaryModel!!.getSUBMITTED_AMOUNT() != null) {
                        val submittedAmount: Double =
                            summaryModel!!.getSUBMITTED_AMOUNT()!!.toDouble()
                        val convertedString =
                            commonService.convertDecimalToCommaString(submittedAmount.toString())
                        if (convertedString != "")
                            holder.claimedCommitment.text =
                                "Submitted Amount : " + convertedString
                        else
                            holder.claimedCommitment.text =
                                "Submitted Amount : " + submittedAmount
                    }

                    if (summaryModel!!.getAPPROVED_AMOUNT() != null) {
                        val approvedAmount: Double =
                            summaryModel!!.getAPPROVED_AMOUNT()!!.toDouble()
                        val convertedString =
                            commonService.convertDecimalToCommaString(approvedAmount.toString())
                        if (convertedString != "")
                            holder.approvedCommitment.text =
                                "Approved Amount : " + convertedString
                        else
                            holder.approvedCommitment.text =
                                "Approved Amount : " + approvedAmount
                    }
                }
            }
        }

        // The nested adapter gets the application context, not the activity. It also gets the same
        // detail list and click action for every row.
        boqCommitmentAdapter!!.setList(summaryModel!!.boQlist,
            MyApplication.getAppContext(),
            jmsDetailsResponse,
            clickAction)

        // Needed so the new nested adapter draws the list it was just given.
        boqCommitmentAdapter!!.notifyDataSetChanged()

        // Tapping the row toggles the nested BOQ list
        holder.commitmentRelativelayout.setOnClickListener {
            // Visibility is the only expanded state, so the arrow icon is switched along with it
            // to match.
            if(holder.recycleJms.visibility == View.VISIBLE){
                holder.recycleJms.visibility = View.GONE
                holder.jmsExpandDetails.setImageResource(R.drawable.ic_arrow_down_new)

            }
            else{
                holder.recycleJms.visibility = View.VISIBLE
                holder.jmsExpandDetails.setImageResource(R.drawable.ic_arrow_up_new)
            }
        }
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }

    /**
     * Replaces all adapter state at once and redraws every row. It must be called before rows
     * bind, because binding needs jmsDetailsResponse and the activity for the nested layout
     * manager.
     */
    fun setList(
        mList: List<JmsCommitmentModel>,
        jmsCommitmentSummaryActivity: JmsCommitmentSummaryActivity,
        jmsDetailsResponse: List<JmsListResponseModel>,
        clickAction: String?
    ) {
        this.mList = mList
        this.activity = jmsCommitmentSummaryActivity
        this.jmsDetailsResponse = jmsDetailsResponse
        this.clickAction = clickAction
        notifyDataSetChanged()
    }
}
