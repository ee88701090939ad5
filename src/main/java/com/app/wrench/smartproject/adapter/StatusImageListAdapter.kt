/*
 * Shows a list of snag images in a RecyclerView, each decoded from its Base64 string or replaced
 * by a placeholder drawable, and lets the user open an image's location on a map or download its
 * file. A download click checks the connection, then asks for the download permission through
 * Dexter. Once permission is granted, the presenter made in onCreateViewHolder requests the file.
 * The presenter reports back through this adapter, which acts as its StatusHistoryView, and the
 * adapter passes the relative path to CommonService. Rows appear only after setList supplies data
 * and notifies the view.
 */
package com.app.wrench.smartproject.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.StatusHistoryView
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * The FragmentActivity is used as the Dexter context, the dialog parent and the target passed to
 * CommonService for errors and downloaded documents.
 */
class StatusImageListAdapter(var activity: FragmentActivity) : RecyclerView.Adapter<StatusImageListAdapter.ViewHolder>(),
    StatusHistoryView {
    /**
     * Every bind and click handler reads this list by adapter position, so it must match what the
     * RecyclerView was last notified about.
     */
    var imageList: List<SnagImage> = ArrayList()
    var commonService: CommonService = CommonService()
    /**
     * Holds the item most recently bound, which is overwritten on each onBindViewHolder call.
     */
    var ItemsViewModel: SnagImage? = null
    /**
     * Null until the first onCreateViewHolder call; the download callback dereferences it with !!.
     */
    var snagEdittab1Presenter: SnagEdittab1Presenter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val adapterLayout: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.image_row, parent, false)
        // A new presenter is made for each created holder and replaces the previous one, so only
        // the latest instance is kept.
        snagEdittab1Presenter = SnagEdittab1Presenter(this)
        return ViewHolder(adapterLayout)
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val remove_img: ImageView = itemView.findViewById(R.id.remove_img)
        val download_img: ImageView = itemView.findViewById(R.id.download_img)
        val snag_img_view: ImageView = itemView.findViewById(R.id.snag_img_view)
        val mapicon: ImageView = itemView.findViewById(R.id.mapicon)
        val linear_fixed: LinearLayout = itemView.findViewById(R.id.linear_fixed)
        val linear_add: LinearLayout = itemView.findViewById(R.id.linear_add)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are not recycled, so each one keeps the listeners and visibility state set for
        // its own position.
        holder.setIsRecyclable(false)
        ItemsViewModel = imageList[position]
        holder.setIsRecyclable(false)
        // TextUtils.isEmpty is true for both null and "", and either case falls through to the
        // placeholder image.
        if (!TextUtils.isEmpty(imageList[position].BASE64_STRING)) {
            // decode the stored image and show it
            val decodedString = Base64.decode(imageList[position].BASE64_STRING, Base64.NO_WRAP)
            Glide.get(MyApplication.getAppContext()).setMemoryCategory(MemoryCategory.HIGH)
            val requestOptions: BaseRequestOptions<*> = RequestOptions()
            requestOptions.priority(Priority.HIGH)
            requestOptions.fitCenter()
            Glide.with(MyApplication.getAppContext()).load(decodedString)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.snag_img_view)
        } else {
            Glide.get(MyApplication.getAppContext()).setMemoryCategory(MemoryCategory.HIGH)
            val requestOptions: BaseRequestOptions<*> = RequestOptions()
            requestOptions.priority(Priority.HIGH)
            requestOptions.fitCenter()
            Glide.with(MyApplication.getAppContext()).load(R.drawable.ic_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.snag_img_view)
        }
        // The map icon shows only when both coordinates are present and neither is exactly 0.0;
        // for example, latitude 12.5 with longitude 0.0 hides it.
        if (imageList[position].GPS_LATITUDE != null && imageList[position].GPS_LONGITUDE != null) {
            if (imageList[position].GPS_LATITUDE != 0.0 && imageList[position].GPS_LONGITUDE != 0.0) {
                holder.mapicon.visibility = View.VISIBLE
            } else {
                holder.mapicon.visibility = View.GONE
            }
        } else {
            holder.mapicon.visibility = View.GONE
        }
        // The icon is visible only in the non-null case above, and the !! here depends on that; a
        // missing location name is passed as an empty string.
        holder.mapicon.setOnClickListener {
            val lat = imageList[position].GPS_LATITUDE!!
            val lang = imageList[position].GPS_LONGITUDE!!
            val loc = imageList[position].GPS_LOCATION
                ?: ""
            commonService.ViewMapImageLocation(MyApplication.getAppContext(), lat, lang, loc)
        }
        holder.snag_img_view.setOnClickListener {
            val data = ArrayList<Int>()
            data.add(imageList[position].FILE_ID!!)
        }
        // Decide if the view should show both shoot and fixed option or only shoot or only fixed
        // IMAGE_TYPE 2 shows only the add section; any other value, null included, shows only the
        // fixed section. The remove icon is hidden in both cases.
        when (imageList[position].IMAGE_TYPE) {
            2 -> {
                holder.linear_fixed.visibility = View.GONE
                holder.remove_img.visibility = View.GONE
            }
            else -> {
                holder.linear_add.visibility = View.GONE
                holder.remove_img.visibility = View.GONE
            }
        }
        // Without a connection, the click does nothing and shows no message.
        holder.download_img.setOnClickListener {
            if (commonService.checkConnection()) {
                // FILE_ID is forced non-null, so an item without a file id throws on click.
                permisssionDownloadOnly(imageList[position].FILE_ID!!)
            }
        }
    }

    /**
     * Requests only the first permission in CommonService's download permission list. On grant, it
     * downloads a one-element id list in "download" mode. A permanent denial opens the settings
     * prompt, and any exception thrown while setting up the request is caught and discarded.
     */
    private fun permisssionDownloadOnly(id: Int) {
        try {
            Dexter.withContext(activity)
                .withPermission(
                    commonService.permissions(
                        EnumeratorValues.PermissionType.Download.permissionType
                    )[0]
                ).withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        val data = ArrayList<Int>()
                        data.add(id)
                        snagEdittab1Presenter!!.downloadFiles(data, "download")
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // check for permanent denial of any permission
                        if (response.isPermanentlyDenied) { // open device settings when the permission is
                            // denied permanently
                            showSettingsDialog(activity)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continues without showing a custom rationale, so the system permission
                        // prompt is shown again.
                        token.continuePermissionRequest()
                    }
                }).withErrorListener { }
                .onSameThread()
                .check()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Cancel only dismisses the dialog, while the positive button dismisses it and hands the
     * activity to CommonService to open the settings screen.
     */
    internal fun showSettingsDialog(activity: Activity) {
        // Confirmation message for dexter deny functionality
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(
            MyApplication.getAppContext()
                .getString(R.string.Str_Need_Permissions)
        )
        builder.setMessage(R.string.Str_Permission_Grant)
        builder.setPositiveButton(
            MyApplication.getAppContext()
                .getString(R.string.Str_Goto_Settings)
        ) { dialog, which ->
            dialog.cancel()
            commonService.showSettingsDialog(activity)
        }
        builder.setNegativeButton(
            MyApplication.getAppContext().getString(R.string.Str_Cancel)
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    fun clearList() {
        // Swaps in an empty list without notifying the RecyclerView, so the rows already on screen
        // stay until a later notify such as the one in setList.
        imageList = ArrayList()
    }

    fun setList(mList: List<SnagImage>) {
        imageList = mList
        // Rebinds every row, and each rebind resets the visibility and listeners set in
        // onBindViewHolder.
        notifyDataSetChanged()
    }

    /**
     * The count comes straight from imageList, so it changes only when clearList or setList
     * replaces the list.
     */
    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Called by the presenter after a download. It continues only when showError returns true for
     * the response's error message.
     */
    override fun getSatatusHistoryDownloadResponse(downloadFileResponse: DownloadFileResponse) {
        try {
            val ResponceStatus =
                commonService.showError(downloadFileResponse.errorMsg, activity)
            if (ResponceStatus) {
                // Keeps the text after "TEMP" plus one separator: "X\\TEMP\\a\\f.pdf" becomes
                // "a\\f.pdf" and then "a/f.pdf". If "TEMP" is absent, lastIndexOf returns -1 and
                // the first four characters are dropped.
                val destinationFolderPath =
                    downloadFileResponse.filePath.substring(
                        downloadFileResponse.filePath.lastIndexOf("TEMP") + 5,
                        downloadFileResponse.filePath.length
                    )
                var str: String
                str = destinationFolderPath.replace("\\", "/")
                // The original file name is passed on only when it is neither null nor empty;
                // otherwise an empty string is passed.
                if (downloadFileResponse.originalDownloadingFileName != null
                    && downloadFileResponse.originalDownloadingFileName != ""
                ) {
                    commonService.allDownloadDocumentDownloadDocument(
                        str,
                        activity,
                        downloadFileResponse.originalDownloadingFileName
                    )
                } else {
                    commonService.allDownloadDocumentDownloadDocument(str, activity, "")
                }
            }
        } catch (e: Exception) {
            "getDownloadFileResponse: " + e.message
        }
    }

    /**
     * Download errors reported by the presenter are ignored here, so nothing is shown to the user.
     */
    override fun getSatatusHistoryDownloadResponseError(error: String) {}
}
