/*
 * Shows the mail attachments of a notification as rows with a file name and a size, and downloads
 * a row's file when its download icon is tapped. A tap asks for the download permission through
 * Dexter. When it is granted, the presenter prevalidates the file and calls back
 * getAssociatedDownloadDocumentPre, which asks a presenter to download it.
 * getDownloadAssociatedDocumentResponse then trims the returned server path and passes it to
 * CommonService. commonService and commonServicePresenter are only created in onCreateViewHolder,
 * so binding and every download step rely on a holder having been created first.
 */
package com.app.wrench.smartproject.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.NotificationDetailsActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.NotificationDetailsView
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse
import com.app.wrench.smartproject.model.Mail.NotificationMailAttachments
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * The constructor's activity receives error messages and downloads, while the permission request
 * uses the activity given to setList.
 */
class NotificationAttachmentDownloadAdapter(var notificationDetailsActivity:NotificationDetailsActivity):RecyclerView.Adapter<NotificationAttachmentDownloadAdapter.ViewHolder>(),
    NotificationDetailsView {
    /**
     * Overwritten on every bind, so it holds the last bound row, not necessarily the one that was
     * tapped.
     */
    var ItemsViewModel: NotificationMailAttachments? = null
    var mList: List<NotificationMailAttachments> = mutableListOf()
    var mListFiltered: List<NotificationMailAttachments> = mutableListOf()
    /**
     * Null until setList runs; permissionDownloadOnly casts it to Activity as the permission
     * context.
     */
    var activity:Activity?=null
    var commonService: CommonService?=null
    var commonServicePresenter:CommonServicePresenter?=null
    var associatedDocumentOperationParametersList= mutableListOf<AssociatedDocumentOperationParameters>()


    /**
     * Points both lists at the same passed list without copying it, then redraws all rows.
     */
    fun setList(mList:List<NotificationMailAttachments>,notificationDetailsActivity:NotificationDetailsActivity){
        this.mList= mList
        this.mListFiltered= mList
        this.activity= notificationDetailsActivity

        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        ItemsViewModel = mList?.get(position)

        // sets the text to the textview from our itemHolder class
        holder.textViewSubject.text = ItemsViewModel!!.ORIGINAL_F_NAME
        ItemsViewModel!!.FILE_SIZE_B.toDouble()
        // Sizes under 1024 show as raw bytes, e.g. 500 gives "500 Bytes". Larger sizes are divided
        // by 1024 first, e.g. 2048 passes 2.0 to formatFileSize.
        if (ItemsViewModel!!.FILE_SIZE_B < 1024) {
            holder.textViewSize.text = ItemsViewModel!!.FILE_SIZE_B.toString() + " Bytes"
        } else {
            val fileSize = ItemsViewModel!!.FILE_SIZE_B.toFloat()
            val fileSizeDiv: Float = fileSize / 1024
                    holder.textViewSize.text = commonService!!.formatFileSize(fileSizeDiv)
        }
        // keep the item of this row for the click, the property changes with every bind
        val rowItem = ItemsViewModel
        holder.btnDownload.setOnClickListener{
            // Builds a one-element selection holding only this row's file id, the shape that
            // prevalidation and download take.
            val selectedObjectsList= arrayListOf<SelectedObjects>()
            val selectedObjects= SelectedObjects()
                selectedObjects.objectId= rowItem!!.FILE_ID
            selectedObjectsList.add(selectedObjects)
            permissionDownloadOnly(this.activity,selectedObjectsList)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Here we use the layout we made i.e file_row_correspondence_details
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.file_row_correspondence_details, parent, false)
        // Each new holder replaces both service fields with fresh instances, and the presenter is
        // bound to this adapter.
        commonService=CommonService()
        commonServicePresenter= CommonServicePresenter(this)
        return ViewHolder(view)
    }

    /**
     * Opens this app's details page in system settings; request code 101 comes back to the
     * activity's onActivityResult.
     */
    private fun openSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, 101)
    }

    /**
     * Continues only when showError returns true, then downloads the same selection. Any exception
     * is swallowed and nothing follows.
     */
    override fun getAssociatedDownloadDocumentPre(fileDetailsReseponse: FileDetailsReseponse, selectedObjectsList: List<SelectedObjects>) {
        try {

            val isError = commonService!!.showError(fileDetailsReseponse.getErrorMsg(), notificationDetailsActivity)
            if(isError!!)
            {
                // A new presenter bound to this adapter makes the download request for the
                // prevalidated selection.
                val presenter = CommonServicePresenter(this)
                presenter.downloadFileCommon(selectedObjectsList)
            }

        } catch (exception: Exception) {
        }
    }

    /**
     * Prevalidation errors are ignored, so the tap ends silently.
     */
    override fun getAssociatedDownloadDocumentPreError(error: String?) {

    }

    override fun getDownloadAssociatedDocumentResponse(downloadFileResponse: DownloadFileResponse) {
        try {


            val isError = commonService!!.showError(downloadFileResponse.getErrorMsg(), notificationDetailsActivity)
            if(isError!!)
            {

                val downloadedFileNameWithOutPath:String=downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP")+5, downloadFileResponse.getFilePath().length)
                var auth=downloadedFileNameWithOutPath.replace("\\", "/")

                // Passes the original file name only when it is non-null and non-empty, otherwise
                // an empty string.
                if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {

                    commonService!!.allDownloadDocumentDownloadDocument(auth, notificationDetailsActivity, downloadFileResponse.getOriginalDownloadingFileName())

                } else {

                    commonService!!.allDownloadDocumentDownloadDocument(auth, notificationDetailsActivity, "")

                }
            }

        } catch (exception: Exception) {
        }
    }

    /**
     * Download errors are ignored as well.
     */
    override fun getDownloadAssociatedDocumentResponseError(error: String?) {

    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        if (mList == null) {
            return 0
        }
        // Counts mList, not mListFiltered, matching what onBindViewHolder reads.
        return mList!!.size
    }


    /**
     * Looks up the row's name, size and download icon once per inflated row.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        // Holds the views of one file row
        val textViewSubject: TextView = itemView.findViewById(R.id.file_name_tv)
        val textViewSize: TextView = itemView.findViewById(R.id.file_name_desc)
        val btnDownload: ImageView=itemView.findViewById(R.id.download_btn)
    }

    /**
     * Requests only the first permission listed for the Download type. Granting it starts
     * prevalidation. A permanent denial offers the settings dialog, and a plain denial does
     * nothing.
     */
    fun permissionDownloadOnly(context: Context?, selectedObjectsList: List<SelectedObjects>?) {
        val c = context as Activity
        Dexter.withContext(c)
            .withPermission(commonService!!.permissions(EnumeratorValues.PermissionType.Download.permissionType)[0])
            .withListener(object : PermissionListener {

                override fun onPermissionGranted(response: PermissionGrantedResponse) {

                    commonServicePresenter!!.prevalidateDownloadFile(selectedObjectsList)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // check for permanent denial of any permission
                    if (response.isPermanentlyDenied()) { // open device settings when the permission is  denied permanently
                        showSettingsDialog(c)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    // Continues the request without showing any rationale to the user.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Either button closes the dialog, and only the positive one then opens app settings.
     */
    fun showSettingsDialog(activity: Activity) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.Str_Need_Permissions)
        builder.setMessage(R.string.Str_Permission_Grant)
        builder.setPositiveButton(R.string.Str_Goto_Settings) { dialog, which -> dialog.cancel()
        openSettings(activity)
        }
        builder.setNegativeButton(R.string.Str_Cancel) { dialog, which -> dialog.cancel() }
        builder.show()
    }
}
