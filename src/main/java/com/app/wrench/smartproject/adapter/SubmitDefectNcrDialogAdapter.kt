/*
 * Shows defect, snag, issue or NCR records as expandable RecyclerView rows and lets the user type
 * a remark for each one. setList stores the list, and getItemCount and onBindViewHolder read from
 * it. A text watcher writes each non-blank remark back into the record object for that row.
 * fetchAllSubmitData returns a new list that holds those same objects, so remarks typed in the
 * rows are present in its items. Tapping the row button toggles the expandable section, and its
 * listener shows an underline and rotates the button.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.animation.ObjectAnimator
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.DefectNcrCustomClassList
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import com.github.aakira.expandablelayout.Utils

import java.util.Locale
import java.util.Random

class SubmitDefectNcrDialogAdapter : RecyclerView.Adapter<SubmitDefectNcrDialogAdapter.ViewHolder>() {
    var activity: Context? = null
    var sharedpreferences: SharedPreferences?=null
    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    var defectNcrList: List<DefectNcrCustomClassList> = ArrayList()
    private val mypreference = "mypref"
    val commonServicePresenter = CommonServicePresenter()
    var commonService = CommonService()

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.referenceNumber.text = defectNcrList[position].REF_NO
        holder.referenceNumberDetails.text = defectNcrList[position].REF_NO
        holder.description.text = defectNcrList[position].DESCRIPTION
        holder.descriptionDetails.text = defectNcrList[position].DESCRIPTION

        // Snag gets "Snag Number" and Issues gets "Issue Number"; every other defectType value
        // falls through to "NCR Number".
        when(defectNcrList[position].defectType){
            EnumeratorValues.Objects.Snag.Objects ->{
                holder.referenceHeading.text = "Snag Number"
            }
            EnumeratorValues.Objects.Issues.Objects ->{
                holder.referenceHeading.text = "Issue Number"
            }
            else -> {
                holder.referenceHeading.text = "NCR Number"
            }
        }


        // The badge letter is the first character of DESCRIPTION, not REF_NO, uppercased with the
        // default locale; substring(0, 1) throws on an empty description, so each record needs at
        // least one character there.
        val referenceId = defectNcrList[position].DESCRIPTION
        val firstChar = referenceId.substring(0, 1).uppercase(Locale.getDefault())


        holder.tvNameIndicate.text = firstChar
        // A new colour is drawn on every bind, with each channel from 0 to 255, so a row's badge
        // colour changes when it scrolls away and is bound again.
        val random = Random()
        val red = random.nextInt(256)
        val green = random.nextInt(256)
        val blue = random.nextInt(256)

        val background = GradientDrawable()
        background.shape = GradientDrawable.OVAL
        background.setColor(Color.rgb(red, green, blue))
        holder.tvNameIndicate.background = background


        holder.expandButton.setOnClickListener {
            holder.expandableLayout.toggle()
        }

        (holder.remarksText.tag as? TextWatcher)?.let { holder.remarksText.removeTextChangedListener(it) }
        // The watcher from the previous bind is taken off just above, so this setText does not
        // write the text into the record the recycled view showed before, and watchers do not pile
        // up on one EditText.
        holder.remarksText.setText(defectNcrList[position].getRemarks())
        val remarksWatcher = object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Blank or whitespace-only text is not stored, so clearing the field leaves the
                // last non-blank remark in the record; non-blank text is stored untrimmed.
                if (s.toString().trim() != "") {

                     // position is captured at bind time, so the watcher writes to the record that
                     // was at this index when the row was bound.
                     defectNcrList[position].setRemarks(s.toString())

                }


            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        holder.remarksText.addTextChangedListener(remarksWatcher)
        // The tag keeps this watcher so the next bind of this holder can find and remove it.
        holder.remarksText.tag = remarksWatcher

        // The listener is replaced on each bind. Opening shows the underline and rotates the
        // button from 180 to 0 degrees over 50 ms; closing hides the underline and rotates it back
        // from 0 to 180.
        holder.expandableLayout.setListener(object : ExpandableLayoutListenerAdapter() {
            override fun onPreOpen() {
                holder.underline1.visibility = View.VISIBLE
                holder.expandableLayout.expand()
                val animator = ObjectAnimator.ofFloat(holder.expandButton, "rotation", 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }

            override fun onPreClose() {
                holder.underline1.visibility = View.GONE
                holder.expandableLayout.collapse()
                val animator = ObjectAnimator.ofFloat(holder.expandButton, "rotation", 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }
        })


    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.submit_defect_each_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Keeps a reference to the caller's list without copying it and does not notify the adapter,
     * so the caller has to refresh the view after changing data.
     */
    fun setList(
        context: Context,
        defectNcrList: List<DefectNcrCustomClassList>
    ) {
        activity = context
        this.defectNcrList = defectNcrList
    }


    /**
     * Each view is looked up once when the holder is created; the casts throw if the layout
     * declares a different view type for an id.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val referenceNumber: TextView = itemView.findViewById<View>(R.id.reference_number) as TextView
        val description: TextView = itemView.findViewById<View>(R.id.description) as TextView
        val expandableLayout: ExpandableLinearLayout =
            itemView.findViewById<View>(R.id.expandableLayout) as ExpandableLinearLayout
        val referenceHeading: TextView = itemView.findViewById<View>(R.id.reference_heading) as TextView
        val referenceNumberDetails: TextView = itemView.findViewById<View>(R.id.reference_number_details) as TextView
        val descriptionDetails: TextView = itemView.findViewById<View>(R.id.description_details) as TextView
        val remarksText: EditText = itemView.findViewById<View>(R.id.remarks_text) as EditText
        val expandButton : RelativeLayout = itemView.findViewById<View>(R.id.update_status_btn) as RelativeLayout
        val tvNameIndicate : TextView = itemView.findViewById<TextView>(R.id.tv_name_indicate)
        val underline1 : View = itemView.findViewById<View>(R.id.underline1)

    }

    override fun getItemCount(): Int {
        return defectNcrList.size
    }

    /**
     * Builds a new list that holds the same record objects, including every item whether or not it
     * has a remark.
     */
    fun fetchAllSubmitData(): List<DefectNcrCustomClassList> {
        val selectedSubmitDefectList: MutableList<DefectNcrCustomClassList> = java.util.ArrayList()
        for (model in defectNcrList) {
            selectedSubmitDefectList.add(model)
        }
        return selectedSubmitDefectList
    }
}
