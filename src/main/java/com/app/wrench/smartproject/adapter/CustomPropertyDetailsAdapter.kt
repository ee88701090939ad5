/*
 * Shows one expandable card per CustomPropertyDetailsModel, and each card holds a nested
 * RecyclerView driven by its own CustomAdapter. setList must run before the first bind, because
 * onBindViewHolder uses the activity with !! and reads the lateinit progress dialog, view model
 * and dependency list. Binding fills the header from the row's document number or task name and
 * draws a randomly coloured oval initial. It then hands the row's property list and those shared
 * objects down to the nested adapter. fetchCustomPropertyData hands back the current rows in a new
 * list.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CustomPropertyUpdateWFDialog
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.model.CustomPropertyDetailsModel
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel
import java.util.ArrayList
import java.util.Locale
import java.util.Random

class CustomPropertyDetailsAdapter : RecyclerView.Adapter<CustomPropertyDetailsAdapter.ViewHolder>() {
    var mList: List<CustomPropertyDetailsModel> = ArrayList()

    var activity: CustomPropertyUpdateWFDialog? = null
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    val mypreference = "mypref"
    /**
     * Replaced on every bind, so it only points at the most recent nested adapter; each card keeps
     * its own through its RecyclerView.
     */
    private var customAdapter: CustomAdapter? = null
    /**
     * Set only by setList; binding a row before that throws UninitializedPropertyAccessException.
     */
    private lateinit var pd: TransparentProgressDialog
    var commonService: CommonService = CommonService()
    private var objectType: Int = 0
    private lateinit var viewModel: OnlineCreateDocumentViewModel
    private lateinit var genealogyDependentCharacterList : List<ClassCharDependenciesModel>

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listItemIcon: ImageView = itemView.findViewById(R.id.list_item_icon)
        val docNumber: TextView = itemView.findViewById(R.id.doc_number)
        val docDescription: TextView = itemView.findViewById(R.id.doc_description)
        val tvNameIndicate: TextView = itemView.findViewById(R.id.tv_name_indicate)
        val rvCustomPropertyView: RecyclerView = itemView.findViewById(R.id.rv_custom_property_view)
        val lytExpandDetails: LinearLayout = itemView.findViewById(R.id.lyt_expand_jmsDetails)
        val tvDocNumber: TextView = itemView.findViewById(R.id.tv_doc_number)
        val tvDocDescription: TextView = itemView.findViewById(R.id.tv_doc_description)

        val basicDetailsExpand: RelativeLayout = itemView.findViewById(R.id.basic_details_expand)
        val arrowIcon: ImageView = itemView.findViewById(R.id.arrow_icon)
        val taskDocHeader : TextView = itemView.findViewById(R.id.task_doc_header)
        val docDescriptionLinear : LinearLayout = itemView.findViewById(R.id.description_linear)
        // Captured once from the inflated layout, so a recycled holder that showed the task label
        // can be switched back to the layout's own header text.
        val defaultTaskDocHeaderText: CharSequence = taskDocHeader.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_property_details_each_row, parent, false)
        // Reassigned on every holder creation, each time reading the same "mypref" file from the
        // application context.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.rvCustomPropertyView.setHasFixedSize(true)
        holder.rvCustomPropertyView.layoutManager = LinearLayoutManager(activity!!.requireContext())
        // A fresh nested adapter per bind keeps a recycled card from holding the previous row's
        // adapter.
        customAdapter = CustomAdapter()
        holder.rvCustomPropertyView.adapter = customAdapter

        if (mList[position].document_number != null && mList[position].document_number != "") {
            // Only the first character is shown, uppercased with the default locale, e.g. "abc-01"
            // gives "A".
            holder.tvNameIndicate.text = mList[position].document_number!!.substring(0, 1)
                    .uppercase(Locale.getDefault())
            val random = Random()
            // Each channel is drawn from 0 to 255 on every bind, so the same row can get a
            // different colour whenever it is rebound.
            val r: Int = random.nextInt(256);
            val g: Int = random.nextInt(256);
            val b: Int = random.nextInt(256);
            val ovalDrawable = GradientDrawable()
            ovalDrawable.shape = GradientDrawable.OVAL
            ovalDrawable.setColor(Color.rgb(r, g, b))
            holder.tvNameIndicate.background = ovalDrawable

            holder.docNumber.text = mList[position].document_number
            holder.tvDocNumber.text = mList[position].document_number
        }

        // This block runs after the document-number block and overwrites the same views, so a task
        // name wins. For example, a row with document "D1" and task "Review" shows "R" and
        // "Review".
        if (mList[position].task_name != null && mList[position].task_name != "")
        {
            holder.tvNameIndicate.text = mList[position].task_name!!.substring(0, 1)
                .uppercase(Locale.getDefault())
            val random = Random()
            val r: Int = random.nextInt(256);
            val g: Int = random.nextInt(256);
            val b: Int = random.nextInt(256);
            val ovalDrawable = GradientDrawable()
            ovalDrawable.shape = GradientDrawable.OVAL
            ovalDrawable.setColor(Color.rgb(r, g, b))
            holder.tvNameIndicate.background = ovalDrawable

            holder.docNumber.text = mList[position].task_name
            holder.taskDocHeader.text = activity!!.getString(R.string.Str_Task_Name)
            holder.tvDocNumber.text = mList[position].task_name
            holder.docDescriptionLinear.visibility = View.GONE
            holder.docDescription.visibility = View.GONE
        } else {
            // Undoes the task-row changes, since this holder may earlier have shown a task.
            holder.taskDocHeader.text = holder.defaultTaskDocHeaderText
            holder.docDescriptionLinear.visibility = View.VISIBLE
            holder.docDescription.visibility = View.VISIBLE
        }

        // A null description leaves both description views unchanged.
        if(mList[position].document_description != null){
            holder.docDescription.text = mList[position].document_description
            holder.tvDocDescription.text = mList[position].document_description
        }

        // A null genoKey becomes 0, a null orderId becomes -2, and objectId is narrowed with
        // toInt; every card's nested adapter shares the same dialog, progress dialog, dependency
        // list, view model and objectType.
        customAdapter!!.setList(
            mList[position].customPropertyList, mList[position].genoKey
                ?: 0, mList[position].orderId ?: -2, mList[position].objectId.toInt(), activity!!, pd,genealogyDependentCharacterList,viewModel,objectType
        )
        customAdapter!!.notifyDataSetChanged()

        // Expanded state lives only in the view's visibility, so a recycled holder keeps whatever
        // state its last row left. A collapsed card shows the up arrow and an expanded one shows
        // the down arrow.
        holder.basicDetailsExpand.setOnClickListener {
            if (holder.lytExpandDetails.visibility == View.VISIBLE) {
                holder.lytExpandDetails.visibility = View.GONE
                holder.arrowIcon.setImageResource(R.drawable.ic_arrow_up_new)
            } else {
                holder.lytExpandDetails.visibility = View.VISIBLE
                holder.arrowIcon.setImageResource(R.drawable.ic_arrow_down_new)
            }
        }
    }

    /**
     * Builds a new ArrayList with the same model objects, so changes made to those models
     * elsewhere show in the result, while the returned list itself is separate from mList.
     */
    fun fetchCustomPropertyData(): List<CustomPropertyDetailsModel>
    {
        val tempList: ArrayList<CustomPropertyDetailsModel> = ArrayList()
        for (value in mList)
        {
            tempList.add(value)
        }

        return tempList
    }

    override fun getItemCount() = mList.size

    /**
     * Must be called before any row is bound; it replaces the whole data set and redraws every
     * card.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(mList: List<CustomPropertyDetailsModel>, context: CustomPropertyUpdateWFDialog,
                pd: TransparentProgressDialog,
                genealogyDependentCharacterList: List<ClassCharDependenciesModel>,
                addDocumentViewModel: OnlineCreateDocumentViewModel,objectType: Int) {
        // Keeps the caller's list object itself rather than a copy.
        this.mList = mList
        this.activity = context
        this.pd = pd
        this.viewModel = addDocumentViewModel
        this.objectType = objectType
        this.genealogyDependentCharacterList = genealogyDependentCharacterList
        notifyDataSetChanged()
    }

}
