/*
 * Shows a list of JmsCommitmentModel BOQ rows in a RecyclerView. Each row has a collapsed header
 * with code, description and claimed/approved totals, plus a detail panel that opens and closes
 * when the header is tapped. setList stores the list and the owning JmsBoqSummaryActivity, then
 * redraws every row. onBindViewHolder reads each numeric field as a Double and passes its string
 * form through CommonService.convertDecimalToCommaString. A null field falls back to 0.0 or to
 * empty text. The activity has to be set through setList before a hierarchy label is tapped,
 * because that tap opens a JmsLevelsCommonDialog on it.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.JmsBoqSummaryActivity
import com.app.wrench.smartproject.JmsLevelsCommonDialog
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.JmsCommitmentModel

class BoqSummaryAdapter : RecyclerView.Adapter<BoqSummaryAdapter.ViewHolder>(), Filterable {

    /**
     * Only setList replaces this list here; getItemCount reports its size and onBindViewHolder
     * indexes into it by position.
     */
    var mList: List<JmsCommitmentModel> = ArrayList()
    /**
     * Overwritten on every bind, so between binds it holds only the row bound most recently. The
     * click listeners index mList directly instead of reading this field.
     */
    var summaryModel: JmsCommitmentModel? = null
    /**
     * Stays null until setList runs. The hierarchy click dereferences it with !!, so a tap before
     * setList throws.
     */
    var activity: JmsBoqSummaryActivity? = null
    private var boqCommitmentAdapter: BoqCommitmentAdapter? = null//удалить
    val mypreference = "mypref"
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var commonService: CommonService = CommonService()

    /**
     * Each view is looked up once, when the holder is created. Every id must exist in
     * boq_summary_each_row, or the non-null property initialisers fail.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val jmsExpandDetails: ImageView = itemView.findViewById<ImageView>(R.id.jms_expand_details)
        val commitmentRelativelayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.commitment_row_layout)
        val boqCode: TextView = itemView.findViewById<TextView>(R.id.boq_code)
        val boqDesc: TextView = itemView.findViewById<TextView>(R.id.boq_desc)
        val boqAmount: TextView = itemView.findViewById<TextView>(R.id.boq_amount)
        val boqQuantity: TextView = itemView.findViewById<TextView>(R.id.boq_quantity)
        val linearChild: LinearLayout = itemView.findViewById<LinearLayout>(R.id.linear_child)
        val boqHierarchy: TextView = itemView.findViewById<TextView>(R.id.boq_hierarchy)
        val boqDetailCode: TextView = itemView.findViewById<TextView>(R.id.boq_detail_code)
        val boqDescription: TextView = itemView.findViewById<TextView>(R.id.boq_description)
        val boqType: TextView = itemView.findViewById<TextView>(R.id.boq_type)
        val materialCode: TextView = itemView.findViewById<TextView>(R.id.material_code)
        val boqItemShortDesc: TextView = itemView.findViewById<TextView>(R.id.boq_item_short_desc)
        val uom: TextView = itemView.findViewById<TextView>(R.id.uom)
        val commitmentQuantity: TextView = itemView.findViewById<TextView>(R.id.commitement_quantity)
        val unitRate: TextView = itemView.findViewById<TextView>(R.id.unit_rate)
        val quantityClaimed: TextView = itemView.findViewById<TextView>(R.id.quantity_claimed)
        val amountClaimed: TextView = itemView.findViewById<TextView>(R.id.amount_claimed)
        val amountApproved: TextView = itemView.findViewById<TextView>(R.id.amount_approved)
        val quantityApproved: TextView = itemView.findViewById<TextView>(R.id.quantity_approved)
        val cumulativwQty: TextView = itemView.findViewById<TextView>(R.id.qumulative_apprvd_qty)
        val cumulativeAmt: TextView = itemView.findViewById<TextView>(R.id.qumulative_apprvd_amt)
    }


    /**
     * Code, description, hierarchy, type, material, short description and UOM are only written
     * when non-null. On a recycled view, a null field leaves the text from the row that view
     * showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        summaryModel = mList[position]
        if (summaryModel!!.BOQ_ITEM_CODE != null) {
            holder.boqCode.text = summaryModel!!.BOQ_ITEM_CODE
            holder.boqDetailCode.text = summaryModel!!.BOQ_ITEM_CODE
        }
        if (summaryModel!!.BOQ_ITEM_DESCRIPTION != null) {
            holder.boqDesc.text = summaryModel!!.BOQ_ITEM_DESCRIPTION
            holder.boqDescription.text = summaryModel!!.BOQ_ITEM_DESCRIPTION
        }

        // A null figure counts as 0.0. For example, SUBMITTED_QTY 12.5 with APPROVED_QTY null
        // gives the strings "12.5" and "0.0" before formatting.
        val parseQuantityClaimed =
            if (summaryModel!!.SUBMITTED_QTY != null) summaryModel!!.SUBMITTED_QTY.toDouble() else 0.0
        val parseQuantityApproved =
            if (summaryModel!!.APPROVED_QTY != null) summaryModel!!.APPROVED_QTY.toDouble() else 0.0
        val parseAmountClaimed =
            if (summaryModel!!.SUBMITTED_AMOUNT != null) summaryModel!!.SUBMITTED_AMOUNT.toDouble() else 0.0
        val parseAmountApproved =
            if (summaryModel!!.APPROVED_AMOUNT != null) summaryModel!!.APPROVED_AMOUNT.toDouble() else 0.0
        val quantityClaimed = commonService.convertDecimalToCommaString(parseQuantityClaimed.toString())
        val quantityApproved = commonService.convertDecimalToCommaString(parseQuantityApproved.toString())
        val amountClaimed = commonService.convertDecimalToCommaString(parseAmountClaimed.toString())
        val amountApproved = commonService.convertDecimalToCommaString(parseAmountApproved.toString())
        // Header text has the form "claimed/approved", with both sides already comma-formatted.
        holder.boqQuantity.text = "JMS Quantity : $quantityClaimed/$quantityApproved"
        holder.boqAmount.text = "JMS Amount : $amountClaimed/$amountApproved"
        if (summaryModel!!.BOQ_HIERARCHY != null) {
            holder.boqHierarchy.text = summaryModel!!.BOQ_HIERARCHY
            // The lambda captures the bind-time position and reads mList[position] again when the
            // label is clicked, not the summaryModel field.
            holder.boqHierarchy.setOnClickListener {
                var dialog = JmsLevelsCommonDialog(activity!!, mList[position].BOQ_HIERARCHY)
                dialog.show()
                dialog.setCommonDilaogListener {
                }
            }
        }
        if (summaryModel!!.BOQ_TYPE_DESCRIPTION != null) {
            holder.boqType.text = summaryModel!!.BOQ_TYPE_DESCRIPTION
        }
        if (summaryModel!!.MATERIAL_CODE != null) {
            holder.materialCode.text = summaryModel!!.MATERIAL_CODE
        }
        if (summaryModel!!.BOQ_ITEM_SHORT_DESCRIPTION != null) {
            holder.boqItemShortDesc.text = summaryModel!!.BOQ_ITEM_SHORT_DESCRIPTION
        }
        if (summaryModel!!.UOM != null) {
            holder.uom.text = summaryModel!!.UOM
        }
        // Commitment quantity and rate are cleared to empty text when null, unlike the claimed and
        // approved panel fields, which fall back to the formatted 0.0.
        if (summaryModel!!.COMMITMENT_QTY != null) {
            var commitment = summaryModel!!.COMMITMENT_QTY!!.toDouble();
            holder.commitmentQuantity.text = commonService.convertDecimalToCommaString(commitment.toString())
        } else {
            holder.commitmentQuantity.text = ""
        }
        if (summaryModel!!.COMMITMENT_RATE != null) {
            var rate = summaryModel!!.COMMITMENT_RATE!!.toDouble();
            holder.unitRate.text = commonService.convertDecimalToCommaString(rate.toString())
        } else {
            holder.unitRate.text = ""
        }
        // A null claimed or approved figure shows in the panel as 0.0, the same as in the header above.
        if (summaryModel!!.SUBMITTED_QTY != null) {
            var submitQty = summaryModel!!.SUBMITTED_QTY!!.toDouble();
            holder.quantityClaimed.text = commonService.convertDecimalToCommaString(submitQty.toString())
        } else {
            holder.quantityClaimed.text = quantityClaimed
        }
        if (summaryModel!!.SUBMITTED_AMOUNT != null) {
            var submitAmt = summaryModel!!.SUBMITTED_AMOUNT!!.toDouble();
            holder.amountClaimed.text = commonService.convertDecimalToCommaString(submitAmt.toString())

        } else {
            holder.amountClaimed.text = amountClaimed
        }
        if (summaryModel!!.APPROVED_AMOUNT != null) {
            var approvedAmt = summaryModel!!.APPROVED_AMOUNT!!.toDouble();
            holder.amountApproved.text = commonService.convertDecimalToCommaString(approvedAmt.toString())

        } else {
            holder.amountApproved.text = amountApproved
        }
        if (summaryModel!!.APPROVED_QTY != null) {
            var approvedQty = summaryModel!!.APPROVED_QTY!!.toDouble();
            holder.quantityApproved.text = commonService.convertDecimalToCommaString(approvedQty.toString())
        } else {
            holder.quantityApproved.text = quantityApproved
        }
        // The cumulative JMS approved figures come from JMS_APPROVED_QTY and JMS_APPROVED_AMOUNT,
        // separate from APPROVED_QTY and APPROVED_AMOUNT. They are blank when null.
        if (summaryModel!!.JMS_APPROVED_QTY != null) {
            var jmsApprovedQty = summaryModel!!.JMS_APPROVED_QTY!!.toDouble();
            holder.cumulativwQty.text = commonService.convertDecimalToCommaString(jmsApprovedQty.toString())
        } else {
            holder.cumulativwQty.text = ""
        }
        if (summaryModel!!.JMS_APPROVED_AMOUNT != null) {
            var jmsApprovedAmt = summaryModel!!.JMS_APPROVED_AMOUNT!!.toDouble();
            holder.cumulativeAmt.text = commonService.convertDecimalToCommaString(jmsApprovedAmt.toString())
        } else {
            holder.cumulativeAmt.text = ""
        }




        // Whether the panel is open is stored only in the view's visibility, not in the model, and
        // bind never resets it. A recycled view therefore opens in the state its previous row was
        // left in. The arrow icon is switched together with the visibility so the two stay
        // matched.
        holder.commitmentRelativelayout.setOnClickListener {
            if (holder.linearChild.visibility == LinearLayout.VISIBLE) {
                holder.linearChild.visibility = LinearLayout.GONE
                holder.jmsExpandDetails.setImageResource(R.drawable.ic_arrow_down_new)
            } else {
                holder.linearChild.visibility = LinearLayout.VISIBLE
                holder.jmsExpandDetails.setImageResource(R.drawable.ic_arrow_up_new)
            }
        }


    }

    /**
     * Inflating with attachToRoot false leaves attaching the row to the RecyclerView. The
     * preferences handle is fetched again each time a holder is created and stored in the
     * adapter-wide field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.boq_summary_each_row, parent, false)
        sharedpreferences =
            MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        return ViewHolder(view)
    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Stores the caller's list reference as it is, without copying, so later changes the caller
     * makes to that list show up at the next bind. notifyDataSetChanged then rebinds every visible
     * row.
     */
    fun setList(mList: List<JmsCommitmentModel>, jmsBoqSummaryActivity: JmsBoqSummaryActivity) {
        this.mList = mList
        activity = jmsBoqSummaryActivity
        notifyDataSetChanged()
    }


}
