/*
 * Shows document records in a RecyclerView, one row per model, with file name, uploader, document
 * type, formatted attach date and origin name, a collapsible detail section, and a round letter
 * badge that works as a selection toggle. setList must run before any row is bound, because
 * binding uses the Context it stores for strings and colors, and the callback it stores with !!.
 * Selection is kept in each model's isSelected field, so every bind redraws the badge and row
 * highlight from the models, and fetchSelectedData reads the same flags back.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.SpecterListToView
import com.app.wrench.smartproject.model.Documents.DocumentInfoDetailsModel
import com.github.aakira.expandablelayout.Utils
import java.util.Locale
import java.util.Random

class SpecterListAdapter : RecyclerView.Adapter<SpecterListAdapter.ViewHolder>(),
    Filterable {

    /**
     * Replaced as a whole by setList; the adapter changes isSelected on these elements in place,
     * so the caller's models carry the selection state.
     */
    var mList: List<DocumentInfoDetailsModel> = ArrayList()
    var mContext: Context? = null
    var specterListToView: SpecterListToView? = null

    /**
     * Each child view is looked up once per inflated row, so binding only assigns text, colors and
     * listeners.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val expand: RelativeLayout = itemView.findViewById(R.id.specter_expand_btn)
        val fileName: TextView = itemView.findViewById(R.id.file_name)
        val fileUploadBy: TextView = itemView.findViewById(R.id.file_upload_by)
        var lytExpandSpecter: LinearLayout = itemView.findViewById(R.id.lyt_expand_specter)
        val documentType: TextView = itemView.findViewById(R.id.document_type)
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvAttachedOn: TextView = itemView.findViewById(R.id.tv_attached_on)
        val tvAttachedBy: TextView = itemView.findViewById(R.id.tv_attached_by)
        val tvOriginName: TextView = itemView.findViewById(R.id.tv_origin_name)
        val tvNameIndicate: TextView = itemView.findViewById(R.id.tv_name_indicate)
        val lytShowDetails: LinearLayout = itemView.findViewById(R.id.lyt_showdetails)
    }


    val mypreference = "mypref"
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var flag = false
    /**
     * Position of the last tapped badge; it starts at 0, so a first tap on row 0 takes the toggle
     * branch and does not clear other rows.
     */
    var lastSelectedPos = 0
    var commonService = CommonService()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_specter_list_raw, parent, false)
        // The preferences are fetched from the application context on every inflation; nothing in
        // this adapter reads or writes them.
        sharedpreferences =
            MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)


        return ViewHolder(v)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // When a field is null its views are left untouched, so a recycled row keeps the text it
        // showed before.
        if (mList[position].fileName != null) {
            holder.fileName.text = mList[position].fileName
            holder.tvFileName.text = mList[position].fileName

        }
        if (mList[position].attachedBy != null) {
            holder.tvAttachedBy.text = mList[position].attachedBy
            holder.fileUploadBy.text = mList[position].attachedBy

        }
        holder.documentType.text = mList[position].documentType
        // The date is passed to DateParsor only when it is non-empty; otherwise the earlier text
        // stays.
        if (mList[position].attachedOn != null && !TextUtils.isEmpty(mList[position].attachedOn)) {
            holder.tvAttachedOn.text = commonService.DateParsor(mList[position].attachedOn)

        }
        if (mList[position].originName != null) {
            holder.tvOriginName.text = mList[position].originName

        }
        // Whether a row is expanded lives only in the view's visibility, not in the model; opening
        // rotates the arrow from 0 to 180 degrees over 50 ms, and closing rotates it back.
        holder.expand.setOnClickListener {
            if (holder.lytExpandSpecter.visibility == View.VISIBLE) {
                holder.lytExpandSpecter.visibility = View.GONE
                val animator =
                    ObjectAnimator.ofFloat(holder.expand, "rotation", 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {
                holder.lytExpandSpecter.visibility = View.VISIBLE
                val animator =
                    ObjectAnimator.ofFloat(holder.expand, "rotation", 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()

            }
        }

        val name = mList[position].fileName
        // The badge shows the first character of fileName, upper-cased with the default locale, so
        // "report.pdf" gives "R"; a null or empty fileName throws here.
        var text = name!!.substring(0, 1).uppercase(Locale.getDefault())
        holder.tvNameIndicate.text = text

        // A new random RGB color is drawn on every bind, so a badge's color can change each time
        // its row is rebound.
        val r = Random()
        val red = r.nextInt(256)
        val green = r.nextInt(256)
        val blue = r.nextInt(256)
        TextDrawable.builder().beginConfig()
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(
                text,
                Color.rgb(red, green, blue)
            )
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(Color.rgb(red, green, blue))
        if (!flag) {
            holder.tvNameIndicate.background = shape;
            if (mList.size == position) {
                flag = true
            }
        }

        // A selected row shows the tick string and the selection color. Otherwise the badge shows
        // the first character without upper-casing, so "report.pdf" gives "r", and the row turns
        // white.
        if (mList[position]!!.isSelected) {

            holder.tvNameIndicate.text = mContext!!.resources.getString(R.string.ic_tick);
            holder.lytShowDetails.setBackgroundColor(mContext!!.getColor(R.color.background_selection_list))
        } else {
            text = mList[position].fileName!!.substring(0, 1)
            holder.tvNameIndicate.text = text
            mList[position].isSelected = false;
            holder.lytShowDetails.setBackgroundColor(mContext!!.getColor(R.color.white))
        }

        holder.tvNameIndicate.setOnClickListener {
            // A tap on a different row than the last one calls clearSelection, which resets every
            // model and refreshes the whole list, and then marks this row. A second tap on the
            // same row toggles it, using the badge's current text to tell whether it is selected.
            if (lastSelectedPos != position) {
                clearSelection()
                holder.tvNameIndicate.text = mContext!!.resources.getString(R.string.ic_tick);
                mList[position].isSelected = true;
                holder.lytShowDetails.setBackgroundColor(mContext!!.getColor(R.color.background_selection_list))

            } else {
                val check =
                    holder.tvNameIndicate.text.toString()
                // A tick in the indicator means the item is currently selected
                if (check.matches("[ \u2713 ]*".toRegex())) {

                    text = mList[position].fileName!!.substring(0, 1)
                    holder.tvNameIndicate.text = text
                    mList[position].isSelected = false;
                    holder.lytShowDetails.setBackgroundColor(mContext!!.getColor(R.color.white))

                } else {
                    holder.tvNameIndicate.text = mContext!!.resources.getString(R.string.ic_tick);
                    mList[position].isSelected = true;
                    holder.lytShowDetails.setBackgroundColor(mContext!!.getColor(R.color.background_selection_list))

                }
            }
            // The position is recorded after either branch, and the callback always receives true,
            // whether the row was just selected or deselected.
            lastSelectedPos = position
            specterListToView!!.getSpecterSelected(true)
        }
    }
    /**
     * Clears the flag on every model and refreshes the whole list, because any row might be
     * highlighted.
     */
    private fun clearSelection() {

        for (model in mList) {
            if (model.isSelected) {
                model.isSelected = false;
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Builds a new list of the models whose isSelected is true, in list order; it is empty when
     * nothing is selected.
     */
    fun fetchSelectedData(): MutableList<DocumentInfoDetailsModel> {
        val selectedList: MutableList<DocumentInfoDetailsModel> =
            java.util.ArrayList<DocumentInfoDetailsModel>()
        for (model in mList) {
            if (model.isSelected) selectedList.add(model)
        }
        return selectedList
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    /**
     * Stores the list, the Context and the callback together, then refreshes every row so binding
     * uses the new data.
     */
    fun setList(
        mList: List<DocumentInfoDetailsModel>,
        mContext: Context,
        specterListToView: SpecterListToView
    ) {
        this.mList = mList
        this.mContext = mContext
        this.specterListToView = specterListToView
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }
}
