/*
 * Binds attachment rows for a JmsAttachmentActivity: each row shows an image decoded from a Base64
 * string, or a file icon, plus download, delete and map controls. setList supplies the list, the
 * activity and a status value and then redraws every row. The view holder reads drawables from the
 * activity with a non-null assertion, so setList must run before any row is created. Clicks on the
 * chips and the map icon are passed back to the activity or to CommonService, and fetchItems
 * publishes the chosen vendor on an Rx bus.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.JmsAttachmentActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList
import com.app.wrench.smartproject.event.VendorRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import java.util.Objects

class JmsAttachmentListAdapter : RecyclerView.Adapter<JmsAttachmentListAdapter.ReasonViewHolder>() {
    /**
     * Replaced as a whole by setList; getItemCount and every bind dereference it with !!.
     */
    var mDataset: ArrayList<JmsListResponseModel>? = ArrayList()
    var jmsActivity: JmsAttachmentActivity? = null
    /**
     * Controls the delete chip: 0 shows it on every row, 1 only on rows attached by the logged-in
     * user, and any other value hides it.
     */
    var status = 0
    /**
     * lateinit, so fetchItems throws UninitializedPropertyAccessException if it is read before
     * being assigned.
     */
    lateinit var selectedItem: UserList
    var previousPosition = -1

    inner class ReasonViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var imageView: ImageView
        var chip_download: Chip
        var chip_delete: Chip
        var mapicon: RelativeLayout
        override fun onClick(v: View) {
        }

        init {
            imageView = v.findViewById(R.id.img_attachment_view)
            chip_download = itemView.findViewById(R.id.chip_download)
            chip_delete = itemView.findViewById(R.id.chip_delete)
            mapicon = itemView.findViewById(R.id.mapicon)
            // Icons are set here with empty text and no background; onBindViewHolder later sets
            // the text labels and the grey background on every bind.
            chip_delete.chipIcon = jmsActivity!!.getDrawable(R.drawable.ic_delete_svg_black)
            chip_delete.text = ""
            chip_delete.chipBackgroundColor = null
            chip_download.chipIcon = jmsActivity!!.getDrawable(R.drawable.download_png)
            chip_download.text = ""
            chip_download.chipBackgroundColor = null
            v.setOnClickListener(this)
        }
    }

    interface RecyclerViewItemClickListener {
        fun clickOnItem(data: String)
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(viewHolder: ReasonViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val sharedPreferences = MyApplication.getAppContext().getSharedPreferences(
                "mypref", Context.MODE_PRIVATE)
        // The user name stored under "Login" in "mypref" is null when that key is missing; it is
        // compared only when status is 1.
        val username = sharedPreferences?.getString("Login", null)
        if (status == 0 || status == 1) {
            if (status == 1) {
                if (mDataset!![position].getATTACHED_BY_USER_NAME() == username) {
                    viewHolder.chip_delete.visibility = View.VISIBLE
                } else {
                    viewHolder.chip_delete.visibility = View.GONE
                }
            } else {
                viewHolder.chip_delete.visibility = View.VISIBLE
            }
        } else {
            viewHolder.chip_delete.visibility = View.GONE
        }
        // The map icon shows only when both coordinates are present and neither parses to 0.0; for
        // example latitude "0" with longitude "72.8" hides it. When either value is null, the
        // visibility is left unchanged.
        if (mDataset!![position].getGPS_LATITUDE() != null && mDataset!![position].getGPS_LONGITUDE() != null) {
            if (mDataset!![position].getGPS_LATITUDE().toDouble() != 0.0 && mDataset!![position].getGPS_LONGITUDE().toDouble() != 0.0) {
                viewHolder.mapicon.visibility = View.VISIBLE
            } else {
                viewHolder.mapicon.visibility = View.GONE
            }
        }
        var options: RequestOptions? = null
        // Images are cached on disk, fitted inside the view, shown as a file icon while loading
        // and as the launcher background if loading fails.
        options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.drawable.ic_launcher_background)
                .placeholder(R.drawable.ic_file)
        viewHolder.chip_download.text = "Download"
        viewHolder.chip_delete.text = "Delete"
        viewHolder.chip_download.chipBackgroundColor = AppCompatResources.getColorStateList(MyApplication.getAppContext(), R.color.grey_chip)
        viewHolder.chip_delete.chipBackgroundColor = AppCompatResources.getColorStateList(MyApplication.getAppContext(), R.color.grey_chip)
        if (!TextUtils.isEmpty(mDataset!![position].getBASE64_STRING())) {
            // NO_WRAP decoding expects the Base64 text without line breaks; the raw bytes go to
            // Glide, which decodes the image itself.
            val decodedData = Base64.decode(mDataset!![position].getBASE64_STRING(), Base64.NO_WRAP)
            Glide.with(Objects.requireNonNull<Context>(jmsActivity))
                    .setDefaultRequestOptions(options!!)
                    .load(decodedData)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.imageView)
        } else {
            // A null or empty Base64 string falls back to the same file icon that serves as the
            // placeholder.
            Glide.with(Objects.requireNonNull<Context>(jmsActivity))
                    .setDefaultRequestOptions(options!!)
                    .load(R.drawable.ic_file)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.imageView)
        }
        // Each listener captures the position given at bind time and looks the item up in mDataset
        // when it is clicked.
        viewHolder.chip_delete.setOnClickListener { v ->
            jmsActivity!!.deleteAttachment(
                    mDataset!![position])
        }
        viewHolder.chip_download.setOnClickListener { v ->
            jmsActivity!!.downloadAttachment(
                    mDataset!![position])
        }
        viewHolder.mapicon.setOnClickListener(View.OnClickListener {
            // Only latitude is null-checked here, and a location text must also be present;
            // otherwise the click does nothing.
            if (mDataset!![position].getGPS_LATITUDE() != null) {
                if (!TextUtils.isEmpty(mDataset!![position].getGPS_LOCATION())) {
                    val commonService = CommonService()
                    commonService.ViewMapImageLocation(jmsActivity,
                            mDataset!![position].getGPS_LATITUDE().toDouble(),
                            mDataset!![position].getGPS_LONGITUDE().toDouble(),
                            mDataset!![position].getGPS_LOCATION())
                }
            }
        })
    }



    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.check_list_attachment_dialog_row,
                parent, false)

        return ReasonViewHolder(view)
    }

    fun fetchItems() {
        // An isSelected value of -1 means no vendor has been chosen, so a toast is shown instead
        // of publishing the event.
        if (selectedItem.isSelected == -1) {
            Toast.makeText(jmsActivity, "Select a Vendor ", Toast.LENGTH_LONG).show()
        } else {
            CommitmentHelperRxBus.publish(VendorRXBusEvent.DataEvent(selectedItem))
        }
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    /**
     * All three fields are replaced together and notifyDataSetChanged rebinds every row, so a
     * change in status also updates the delete chips on rows that are already visible.
     */
    fun setList(mDataset: ArrayList<JmsListResponseModel>, jmsActivity: JmsAttachmentActivity, status: Int) {
        this.mDataset = mDataset
        this.jmsActivity = jmsActivity
        this.status = status
        notifyDataSetChanged()
    }

}
