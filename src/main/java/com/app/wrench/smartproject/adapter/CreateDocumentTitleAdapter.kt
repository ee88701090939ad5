/*
 * Shows document property groups as cards, each with a title and a nested list of that group's
 * properties handled by a separate CreateDocumentPropertiesAdapter. setList has to run before
 * binding, because binding reads the activity, casts it to OnlineDocumentCreation and passes
 * objectType on to every nested adapter. When a property is edited in a nested adapter, a listener
 * writes the new value back into the matching group's propertyList inside mList. fetchItems then
 * returns that same list with the edits included.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.OnlineDocumentCreation
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.view.TaskDefectNcView
import com.github.aakira.expandablelayout.Utils

class CreateDocumentTitleAdapter : RecyclerView.Adapter<CreateDocumentTitleAdapter.ViewHolder>() {
    /**
     * Shared by all rows. Value-change callbacks modify the propertyList of its elements in place
     * rather than replacing the groups.
     */
    var mList: List<CreatedocumentPropertyModel> = ArrayList()
    var activity: FragmentActivity? = null

    var sharedpreferences: SharedPreferences? = null
    val mypreference = "mypref"
    var editor: SharedPreferences.Editor? = null
    var type: Int? = null
    var objectType: Int? = null
    var statusType = 0
    var taskDefectNcview: TaskDefectNcView? = null
    var commonService: CommonService = CommonService()
    /**
     * Holds only the most recently bound group. Each bind overwrites it, and so does
     * propertyAdapter below.
     */
    var itemsViewModel: CreatedocumentPropertyModel? = null
    var propertyAdapter: CreateDocumentPropertiesAdapter? = null
    var imageId = 0

    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemsViewModel = mList[position]
        holder.cv_title.visibility = View.VISIBLE

        // sets the text to the textview from our itemHolder class
        holder.tv_title.text = itemsViewModel!!.groupDescription


        val rvProperties = holder.rv_properties
        rvProperties.setHasFixedSize(true)
        rvProperties.layoutManager = LinearLayoutManager(activity)
        // A fresh nested adapter is made on every bind, so a recycled holder never keeps the
        // previous group's properties.
        propertyAdapter = CreateDocumentPropertiesAdapter()
        rvProperties.adapter = propertyAdapter
        // Throws if setList was never called, since activity is null then, or if the activity is
        // not an OnlineDocumentCreation.
        propertyAdapter!!.setList(mList[position].propertyList, activity!! as OnlineDocumentCreation, objectType)

        // Expanded or collapsed state comes from the nested list's visibility alone. Collapsing
        // turns the arrow from 0 to 180 degrees over 50 ms, and expanding turns it back.
        holder.iv_expand_properties.setOnClickListener {
            if (holder.rv_properties.visibility == View.VISIBLE) {
                holder.rv_properties.visibility = View.GONE
                val rotate = ObjectAnimator.ofFloat(holder.iv_expand_properties, "rotation", 0f, 180f)
                rotate.duration = 50
                rotate.interpolator = Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR)
                rotate.start()
            } else {
                holder.rv_properties.visibility = View.VISIBLE
                val rotate = ObjectAnimator.ofFloat(holder.iv_expand_properties, "rotation", 180f, 0f)
                rotate.duration = 50
                rotate.interpolator = Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR)
                rotate.start()
            }
        }

        // Bound to the adapter made for this row, but the write-back below looks up the target
        // group by groupId, not by this row's position.
        this.propertyAdapter!!.setValueChangeListener(object : CreateDocumentPropertiesAdapter.ScrollChangeListener {
            override fun onValueChange(positionItem: Int?, groupId: Int, propertyData: ObjectPropertiesList) {

                // Write the edited property back into the matching group's list
                for (listItem: CreatedocumentPropertyModel in mList) {
                    // Every group whose groupId matches receives the edit. A null or -1
                    // positionItem changes nothing.
                    if (listItem.groupId.equals(groupId)) {
                        val tempObject = listItem.propertyList
                        if (positionItem != null && positionItem != -1) {
                            tempObject.set(positionItem, propertyData)
                        }
                    }
                }


            }
        })

    }

    /**
     * Using the position as the view type gives each position its own type, so holders are not
     * shared between different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_create_document_title_layout_row, parent, false)

        // The preferences file is opened again each time a holder is created.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        return ViewHolder(adapterLayout)
    }


    /**
     * A type of 0 redraws the whole list. Any other value refreshes only updatingposition, which
     * must be a valid index in the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(
        mList: List<CreatedocumentPropertyModel>,
        activity: OnlineDocumentCreation,
        type: Int, updatingposition: Int,
        objectType: Int
    ) {
        this.mList = mList
        this.activity = activity
        this.type = type
        this.objectType = objectType

        if (type == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(updatingposition)
        }
    }

    override fun getItemCount(): Int {
        return if (mList == null) {
            0
        } else mList.size
        // Return the size of the dataset (invoked by the layout manager)
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val iv_expand_properties: ImageView = itemView.findViewById(R.id.iv_property_expand)

        val tv_title: TextView = itemView.findViewById(R.id.tv_property_tile)

        val rv_properties: RecyclerView = itemView.findViewById(R.id.rv_custom_properties)

        val cv_title: CardView = itemView.findViewById(R.id.cv_title)
    }

    /**
     * Returns the live list instance, including property edits written back from the nested
     * adapters.
     */
    fun fetchItems(): List<CreatedocumentPropertyModel> {
        return mList
    }

    fun clearList() {
        // Swaps in an empty list without notifying the RecyclerView, so rows already on screen
        // stay until a later setList or notify call.
        mList = ArrayList()
    }


}
