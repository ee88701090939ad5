/*
 * Shows a horizontal strip of section tabs, one per property group, each with an icon and the
 * first word of its group description. setList supplies the rows and the activity, and binding
 * needs that activity for colors and string lookups, so setList must run before any row binds.
 * Tapping a tab's icon first reports the position and title to the ScrollChangeListener. It then
 * moves the isSelected flag from the previously selected row to the tapped one and redraws every
 * row. onCreateViewHolder works out a tab width of one sixth of the parent's width, and binding
 * applies it.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.OnlineDocumentCreation
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.view.TaskDefectNcView

class CreateDocumentTopHeaderAdapter : RecyclerView.Adapter<CreateDocumentTopHeaderAdapter.ViewHolder>() {

    /**
     * Rows to display; the isSelected field on each row holds the selection state, and the click
     * handler changes it in place.
     */
    var mList: List<CreatedocumentPropertyModel> = ArrayList()
    var taskDefectNcview: TaskDefectNcView? = null
    var activity: FragmentActivity? = null
    val mypreference = "mypref"
    var editor: SharedPreferences.Editor? = null
    var type:Int?=null
    var sharedpreferences: SharedPreferences? = null
    var commonService: CommonService = CommonService()
    var statusType:Int=0
    var propertyAdapter: CreateDocumentPropertiesAdapter? = null
    var itemsViewModel: CreatedocumentPropertyModel? = null
    var imageId:Int=0
    private var scrollChangeListener: ScrollChangeListener? = null
    /**
     * Index of the row most recently bound with isSelected == 1, or most recently tapped; -1 means
     * no row has been seen as selected.
     */
    var previousSelection: Int? = -1
    /**
     * Tab width in pixels, set in onCreateViewHolder; it stays 0 until the first view holder is
     * created.
     */
    private var itemWidth:Int = 0

    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemsViewModel = mList[position]
        // Recording the selected row while binding lets a later tap know which row's flag to
        // clear.
        if (mList[position].isSelected != null && mList[position].isSelected == 1) {
            previousSelection = position
        } else {
            previousSelection = previousSelection
        }
        val groupname: String? = mList[position].groupDescription


        if (groupname != null && groupname.isNotEmpty()) {
            // Only the text before the first space is shown, e.g. "Area Details" becomes "Area"; a
            // description with no space is shown whole, and a null or empty one leaves the text as
            // it was.
            val trimmedText = groupname.substringBefore(" ")
            holder.tv_heading.text = trimmedText
        }

        // The normal text color is set first so the selected branch below can override it.
        val color = activity!!.getColor(R.color.horizotal_scroll_tab_item)
        holder.tv_heading.setTextColor(color)

        // The description is compared with localized string resources to choose an icon; any other
        // value, including null, gets the generic icon.
        when (groupname) {
            activity!!.getString(R.string.Str_Basic_Document_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_document_details)
            }
            activity!!.getString(R.string.Str_Advanced_Document_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_advanced)
            }
            activity!!.getString(R.string.Str_Approval_Status_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_approved)
            }
            activity!!.getString(R.string.Str_System_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_system)
            }
            activity!!.getString(R.string.Str_Custom_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_custom_details)
            }
            activity!!.getString(R.string.Str_Area_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_area)
            }
            activity!!.getString(R.string.Str_Submission_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_submission)
            }
            activity!!.getString(R.string.Str_template_Details) -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_template)
            }
            else -> {
                holder.iv_head_img.setBackgroundResource(R.drawable.ic_others)
            }
        }

        // A selected row swaps to the "_1" variant of its icon and a highlight text color.
        if (mList[position].isSelected != null && mList[position].isSelected == 1) {
            when (groupname) {
                activity!!.getString(R.string.Str_Basic_Document_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_document_details_1)
                }
                activity!!.getString(R.string.Str_Advanced_Document_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_advanced_1)
                }
                activity!!.getString(R.string.Str_Approval_Status_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_approved_1)
                }
                activity!!.getString(R.string.Str_System_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_system_1)
                }
                activity!!.getString(R.string.Str_Custom_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_custom_details_1)
                }
                activity!!.getString(R.string.Str_Area_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_area_1)
                }
                activity!!.getString(R.string.Str_Submission_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_submission_1)
                }
                activity!!.getString(R.string.Str_template_Details) -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_template_1)
                }
                else -> {
                    holder.iv_head_img.setBackgroundResource(R.drawable.ic_others_1)
                }
            }
            holder.tv_heading.setTextColor(Color.parseColor("#28a4e9"))
        }

        val layoutParams = holder.itemView.layoutParams
        // A fixed width per tab lets six tabs span the strip.
        layoutParams.width = itemWidth
        holder.itemView.layoutParams = layoutParams
        holder.iv_head_img.setOnClickListener {view->
            if (scrollChangeListener != null) {
                // The listener is told before the selection flags change. A null groupDescription
                // is passed as an empty title.
                scrollChangeListener!!.onValueChange(position,mList[position].groupDescription ?: "")
            }
            // With row 2 selected and row 4 tapped, row 2 is set to 0, row 4 to 1, and
            // previousSelection becomes 4; tapping the already selected row only sets it to 1
            // again.
            mList[position].isSelected = 1
            if (previousSelection != -1 && previousSelection != position) {
                mList[previousSelection!!].isSelected = 0
            }
            previousSelection = position
            // A full refresh rebinds every row, so both the old and the new tab redraw their icon
            // and color.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_create_doc_header_row_layout, parent, false)
        // Integer division: a 1080 px parent gives 180 px per tab, and an unmeasured parent gives
        // 0.
        itemWidth = parent.width /6
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(itemView)
    }

    /**
     * The list is replaced without notifying the RecyclerView, so the rows on screen stay until
     * the next notify.
     */
    fun clearList() {
        mList = ArrayList()
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Returning the position gives every row its own view type, so holders are only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(mList: List<CreatedocumentPropertyModel>, activity: OnlineDocumentCreation, type: Int) {
        this.mList = mList
        this.activity = activity
        this.type = type
        notifyDataSetChanged()
    }


    fun setValueChangeListener(valueChangeListener: ScrollChangeListener) {
        this.scrollChangeListener = valueChangeListener
    }

    /**
     * Receives the tapped position and its group description, or an empty string when the
     * description is null.
     */
    interface ScrollChangeListener {
        fun onValueChange(newValue: Int?,title:String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_head_img: ImageView = itemView.findViewById(R.id.iv_property_heding)
        val tv_heading: TextView = itemView.findViewById(R.id.tv_haedings)
    }

}
