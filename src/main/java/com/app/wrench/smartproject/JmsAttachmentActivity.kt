/*
 * Shows the attachments of one JMS record as a horizontal, swipeable row with a detail panel, and
 * lets the user add, edit, delete and download them. Attachment data comes from
 * JmsAttachmentViewModel: onResume asks for the record's details, and the observers set up in
 * manageAttachment fill the adapter and the panel. New files come from the system picker through
 * previewRequest or from sticky EventBus events. Local files are uploaded one at a time, each
 * upload chained from onTaskCompleted, and file IDs that arrive in JmsAttachFileIdEvent are
 * matched back to those uploads by position. Requests that add, update or delete attachments go
 * through mainViewModel.manageJmsRequest, most of them after a description or confirmation dialog.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.JmsAttachmentListAdapter
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerAttachmentDetails
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.databinding.ActivityAttachmentsJmsLayoutBinding
import com.app.wrench.smartproject.event.CommonFileDownoadEvent
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.event.ImageDataCamera2
import com.app.wrench.smartproject.event.JmsAttachFileIdEvent
import com.app.wrench.smartproject.event.JmsDocumentAttachEvent
import com.app.wrench.smartproject.fileChooser.FileUtils
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.Wbs.JmsItemManageModel
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.JmsAttachmentViewModel
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnMultipleFileUploaded so that it can be passed to UploadMultipleFileToVault as the
 * listener; its onTaskCompleted starts the next upload of a batch or finishes the batch.
 */
@AndroidEntryPoint
class JmsAttachmentActivity : Hilt_JmsAttachmentActivity(), OnMultipleFileUploaded {
    lateinit var progress: TransparentProgressDialog
    lateinit var binding: ActivityAttachmentsJmsLayoutBinding
    /**
     * Index into pathLocal of the file being uploaded. It is reset to 0 at the start of each batch
     * and advanced by onTaskCompleted after each finished upload.
     */
    var globalCounter = 0
    /**
     * Paths of the current upload batch. It is cleared at the start of each batch and then
     * replaced by the list that filterStringPath returns, so code must read it through this field
     * rather than keep an earlier reference.
     */
    var pathLocal: MutableList<String>? = null
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    lateinit var mLayoutManager: LinearLayoutManager
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * One record per uploaded file, added by onTaskCompleted in pathLocal order.
     * onManageAttachmentEvent later writes FILE_ID into these records by the same index, and
     * onSearchAttachmentEvent rebuilds the list from search results.
     */
    lateinit var checkListTriggerAttachmentDetailsListTemp: MutableList<CheckListTriggerAttachmentDetails>
    /**
     * Collects the path of each single-file pick; this class only appends to it.
     */
    var pathGlobal: MutableList<String>? = null
    var commonService: CommonService? = null
    val mainViewModel: JmsAttachmentViewModel by viewModels()
    /**
     * Record identifiers and texts read from the launching Intent in onCreate; they are copied
     * into the header of every JmsManageRequest entry built here.
     */
    var jmsId: Int? = 0
    var orderID: Int? = 0
    var commitmentID: Int? = 0
    var refNo: String? = ""
    var orderNo: String? = ""
    /**
     * Status from the Intent. Status 2 hides the create action and locks the description field;
     * status 4 also locks it and turns its text black.
     */
    var status: Int? = 0
    var projectDescription: String? = ""
    var jmsDescription: String? = ""
    /**
     * Null when the launching Intent carried no value, because onCreate maps the -100 default to
     * null.
     */
    var originatorOriginId: Int? = null
    var approverOriginId: Int? = null
    /**
     * PROCESS_ID stamped on each request entry. deleteAttachment, onDocumentAttachmentEvent and
     * updateAttachments restart it at 1; the upload and search handlers carry on from whatever
     * value it holds.
     */
    var processId = 0
    /**
     * Last list delivered by the view model. The scroll listener and the save button read it, and
     * currentShowingData normally points at one of its objects, so description edits made in the
     * panel land in this list.
     */
    var dataList: List<JmsListResponseModel>? = null
    var currentShowingData: JmsListResponseModel? = null
    val homeRecyclerViewAdapter = JmsAttachmentListAdapter()
    lateinit var uris: MutableList<Uri>
    /**
     * Counter text such as "2/5" shown above the details; it has to be set before
     * manageAttachmentDetails runs, since that method copies it into the view.
     */
    var itemCount = ""
    var manageFileCount = 0
    var deleteCount = 0
    /**
     * Set in showChooser, just before the picker is launched. It starts with the chooser's code so
     * that a result delivered to a recreated activity is still handled.
     */
    var REQUEST_CODE: Int = 6384

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires. The callback splits on clipData: a multi-selection
     * arrives there, while a single pick arrives in data.
     */
    var previewRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val resultData: Intent? = result.data
                if (REQUEST_CODE == 6384) {
                    editor = sharedpreferences!!.edit()
                    editor!!.putString("attach_from", "CheckListAttachDialog")
                    editor!!.apply()
                    // Clearing the lists and resetting the counter starts a fresh batch.
                    // onTaskCompleted indexes pathLocal by globalCounter, so leftovers from an
                    // earlier selection would shift every index.
                    pathLocal!!.clear()
                    uris.clear()
                    checkListTriggerAttachmentDetailsListTemp.clear()
                    globalCounter = 0
                    if (resultData != null) {
                        if (resultData.clipData != null) {
                            val count = resultData.clipData!!.itemCount
                            var currentItemCount = 0
                            // Every picked item is opened to read its length before any path is
                            // resolved. The first empty file clears uris and stops the loop, so
                            // nothing from that selection is uploaded: picking three files where
                            // the second is empty leaves uris empty and pathLocal with nothing to
                            // send.
                            while (currentItemCount < count) {
                                val imageuri: Uri =
                                    resultData.clipData!!.getItemAt(currentItemCount).uri
                                val returnCursorTemp: AssetFileDescriptor? = MyApplication.getAppContext().contentResolver.openAssetFileDescriptor(imageuri, "r")
                                val fileSizeTemp: Long = returnCursorTemp!!.length
                                fileSizeTemp.toString()
                                if (fileSizeTemp == 0L) {
                                    uris.clear()
                                    val htmlFormattedString: String =
                                        getString(R.string.Str_File_Size_check)
                                    val alert = CustomHtmlDialog(this, htmlFormattedString)
                                    alert.show()
                                    alert.setCustomHtmlDialogListener { }
                                    break
                                } else {
                                    uris.add(imageuri)
                                }
                                currentItemCount = currentItemCount + 1
                            }
                            // Each content URI is turned into a file path, and control characters
                            // (the \p{C} class) in the path are replaced by slashes before the
                            // path is queued.
                            for (i in uris.indices) {
                                val picturesPath: String = FileUtils.getPath(this, uris[i])!!
                                var standardEncodeFilForm: String =
                                    picturesPath.replace("\\p{C}".toRegex(), "/")
                                pathLocal!!.add(standardEncodeFilForm)
                            }
                            if (pathLocal!!.size > 0) {
                                val tempTotalFileSize = StringBuilder()
                                tempTotalFileSize.append(pathLocal)
                                // The type and size check runs over the whole batch before
                                // filterStringPath replaces pathLocal, so its message covers the
                                // paths as they were picked.
                                var totalFileSizeErrorString: String =
                                    commonService!!.multipleFileTypeAndSizeManage(pathLocal!!)
                                pathLocal = commonService!!.filterStringPath(pathLocal)


                                /*To Reject Restricted type of file*/
                                if (sharedpreferences!!.getString("restricted_type", "") != null && !TextUtils.isEmpty(
                                        sharedpreferences!!.getString("restricted_type", "")
                                    )
                                ) {
                                    val restrictedStringArray =
                                        sharedpreferences!!.getString("restricted_type", "")!!
                                            .split(",".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    if (restrictedStringArray.isNotEmpty()) {
                                        for (i in restrictedStringArray) {
                                            val iterator = pathLocal!!.listIterator()
                                            while (iterator.hasNext()) {
                                                val str = iterator.next()
                                                if (str.contains(i)) {
                                                    iterator.remove()
                                                }
                                            }
                                        }
                                    }
                                    // When paths survive the filter, the type and size message is
                                    // shown here and then blanked, so the check below goes on to
                                    // upload what remains; when none survive, the message is kept
                                    // for the else branch.
                                    if (pathLocal!!.size > 0) {
                                        commonService!!.showAlert(
                                            totalFileSizeErrorString,
                                            this@JmsAttachmentActivity
                                        )
                                        totalFileSizeErrorString = ""
                                    }
                                }

                                // Only the file at globalCounter, which is 0 here, is sent now;
                                // onTaskCompleted sends the rest one after another.
                                if (totalFileSizeErrorString.equals("", ignoreCase = true) && pathLocal!!.size > 0) {
                                    val file: String? = pathLocal!![globalCounter]
                                    UploadMultipleFileToVault(
                                        this@JmsAttachmentActivity,
                                        file!!,
                                        globalCounter,
                                        this,
                                        "dontDeleteFile"
                                    ).execute()
                                } else if (!totalFileSizeErrorString.equals("", ignoreCase = true)) {
                                    commonService!!.showAlert(
                                        totalFileSizeErrorString,
                                        this@JmsAttachmentActivity
                                    )
                                }
                            }
                        } else {
                            // Single pick: the path is also kept in pathGlobal, and the URI string
                            // is saved under PhotoEditingImageUri before the type is worked out.
                            val selectedImage: Uri = resultData.data!!
                            uris.add(selectedImage)
                            val picturesPath: String = FileUtils.getPath(this, selectedImage)!!
                            val standardEncodeFilForm = picturesPath.replace("\\p{C}".toRegex(), "/")
                            pathGlobal!!.add(standardEncodeFilForm)
                            pathLocal!!.add(standardEncodeFilForm)
                            editor = sharedpreferences!!.edit()
                            editor!!.putString("PhotoEditingImageUri", selectedImage.toString())
                            editor!!.apply()
                            // The MIME type comes from the path's extension, lower-cased because
                            // MimeTypeMap looks up lower-case keys: "photo.JPG" gives "jpg" and
                            // then image/jpeg. A path with no dot gives an empty extension, no
                            // type, and so an empty mimeType that is not treated as an image.
                            val mime = MimeTypeMap.getSingleton()
                            val ext = standardEncodeFilForm.substringAfterLast(".", "")
                            val type = mime.getMimeTypeFromExtension(ext.lowercase(Locale.getDefault()))
                            StringBuilder().append(type)
                            val mimeType = (type ?: "").lowercase(Locale.getDefault())
                            var totalFileSizeErrorString =
                                commonService!!.multipleFileTypeAndSizeManage(pathLocal!!)
                            pathLocal = commonService!!.filterStringPath(pathLocal)
                            if (totalFileSizeErrorString.equals("", ignoreCase = true)) {
                                // Images are handed to PhotoEditing instead of being uploaded
                                // here; any other file is checked for zero length and then
                                // uploaded as a batch of one.
                                if (mimeType.startsWith("image")) {
                                    val intent =
                                        Intent(this@JmsAttachmentActivity, PhotoEditing::class.java)
                                    intent.putExtra(
                                        "image_url",
                                        pathLocal!![globalCounter]
                                    )
                                    intent.putExtra("Type_Of_Attachment", "JmsAttachment")
                                    startActivity(intent)
                                } else {

                                    val returnCursorTemp: AssetFileDescriptor? = MyApplication.getAppContext().contentResolver.openAssetFileDescriptor(selectedImage, "r")
                                    val fileSizeTemp: Long = returnCursorTemp!!.length
                                    fileSizeTemp.toString()
                                    if (fileSizeTemp == 0L) {
                                        val htmlFormattedString: String =
                                            getString(R.string.Str_File_Size_checkSingle)
                                        val alert = CustomHtmlDialog(this, htmlFormattedString)
                                        alert.show()
                                        alert.setCustomHtmlDialogListener { }
                                    } else {
                                        val file: String? = pathLocal!![globalCounter]
                                        UploadMultipleFileToVault(
                                            this@JmsAttachmentActivity,
                                            file!!,
                                            globalCounter,
                                            this,
                                            "dontDeleteFile"
                                        ).execute()
                                    }

                                }
                            } else {
                                commonService!!.showAlert(
                                    totalFileSizeErrorString,
                                    this@JmsAttachmentActivity
                                )
                            }
                        }
                    }
                }
            }
        }

    /**
     * Empties the adapter and the panel when the record has no attachments. A blank model is
     * passed to manageAttachmentDetails so every text view is reset, and currentShowingData then
     * points at that blank model rather than at a list item.
     */
    private fun clearView() {
        val tempList = ArrayList<JmsListResponseModel>()
        homeRecyclerViewAdapter.setList(tempList, this, status!!)
        homeRecyclerViewAdapter.notifyDataSetChanged()
        manageAttachmentDetails(JmsListResponseModel())
        binding.txtItemCount.text = ""
    }

    /**
     * Must run after the Intent extras are read in onCreate, since it reads status to hide the
     * create action. It also creates the lists that the picker, upload and event handlers clear
     * and fill, so none of those may run before it.
     */
    private fun initCompnents() {
        if (status != null && status == 2) {
            binding.toolbar.findViewById<ActionMenuItemView>(R.id.action_create).visibility =
                View.GONE
        }
        progress = TransparentProgressDialog(this)
        commonService = CommonService()
        pathGlobal = ArrayList()
        pathLocal = ArrayList()
        uris = ArrayList()
        checkListTriggerAttachmentDetailsListTemp = ArrayList()
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE)
        editor = sharedpreferences!!.edit()
    }

    /**
     * Sets up the reversed horizontal list and the three observers. mLayoutManager is created here
     * and read by the scroll listener added in manageEvents, so this method has to run first. The
     * progress dialog shown here is dismissed by the first success or failure of the list data.
     */
    private fun manageAttachment() {
        progress.show()
        // reverseLayout is true, so position 0 sits at the far end of the row and the last
        // position is where the row starts.
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        mLayoutManager.findLastVisibleItemPosition()
        binding.recyclerAttachment.layoutManager = mLayoutManager
        binding.recyclerAttachment.setHasFixedSize(true)
        binding.recyclerAttachment.adapter = homeRecyclerViewAdapter

        mainViewModel.getManageListItemsLiveData().observe(this) {
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    progress.dismiss()
                    val list = it.value as ArrayList<JmsListResponseModel>
                    dataList = list
                    // A non-empty list shows its last item first with the counter "1/n": for 4
                    // items that is "1/4" and index 3, which is also the position scrolled to.
                    if (list.size > 0) {
                        homeRecyclerViewAdapter.setList(list, this, status!!)
                        homeRecyclerViewAdapter.notifyDataSetChanged()
                        itemCount = "1/" + dataList!!.size
                        manageAttachmentDetails(dataList!![dataList!!.size - 1])
                        binding.recyclerAttachment.scrollToPosition(dataList!!.size - 1)
                    } else {
                        clearView()
                    }

                }

                is Resource.Failure -> {
                    progress.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
            }
        }
        // Result of the document lookup started by tapping the document number. Only the first
        // documentInfo entry is used; its IDs and texts are passed as extras to DocumentDetails,
        // and this activity then finishes.
        mainViewModel.getDocItemsLiveData().observe(this) {
            when (it) {
                is Resource.Loading -> {
                    progress.show()
                }

                is Resource.Success -> {
                    progress.dismiss()
                    if (it.value.documentInfo != null && it.value.documentInfo!![0].documentDetails != null) {
                        val intent = Intent(this, DocumentDetails::class.java)
                        intent.putExtra(
                            "DocumentID",
                            it.value.documentInfo!![0].documentDetails.documentId.toInt()
                        )
                        intent.putExtra(
                            "RevisionNo",
                            it.value.documentInfo!![0].documentDetails.internalRevisionNumber.toInt()
                        )
                        intent.putExtra("GenoKey", 0)
                        intent.putExtra(
                            "VersionNo",
                            it.value.documentInfo!![0].documentDetails.versionNumber.toInt()
                        )
                        intent.putExtra(
                            "DocumentNo",
                            it.value.documentInfo!![0].documentDetails.documentNumber
                        )
                        intent.putExtra("RoutingId", 0)
                        intent.putExtra("RoutingSubId", 0)
                        intent.putExtra("RunId", 0)
                        intent.putExtra(
                            "DocumentNumber",
                            it.value.documentInfo!![0].documentDetails.documentId.toInt()
                        )
                        intent.putExtra(
                            "DocumentDescription",
                            it.value.documentInfo!![0].documentDetails.documentDescription
                        )
                        intent.putExtra(
                            "From",
                            "NotificationDetails"
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finish()
                    }
                }

                is Resource.Failure -> {
                    progress.dismiss()
                }
            }
        }

        // Any message from the view model is shown as a long toast.
        mainViewModel.getMessageLiveData().observe(this) {
            showToast(it.toString())
        }
    }

    /**
     * Copies one attachment into the detail panel. currentShowingData is set before the
     * description text because setText fires the TextWatcher from manageEvents, which compares the
     * new text with currentShowingData; in the other order the previous item would be compared and
     * could be marked edited with this item's text.
     */
    @SuppressLint("SetTextI18n")
    private fun manageAttachmentDetails(transactionDetailItemModel: JmsListResponseModel) {
        currentShowingData = transactionDetailItemModel
        binding.txtItemCount.text = itemCount
        binding.txtFileName.text = transactionDetailItemModel.ORIGINAL_F_NAME
        binding.txtDocNo.text = transactionDetailItemModel.DOC_NO
        binding.txtDescription.setText(transactionDetailItemModel.ATTACHMENT_DESCRIPTION)
        // The enabled state is set in up to three steps and later ones win: the status 2 check
        // below sets it in both of its branches, and status 4 locks it again, so the final state
        // follows status.
        if (transactionDetailItemModel.OBJECT_TYPE != null && transactionDetailItemModel.OBJECT_TYPE == 0) {
            binding.txtDescription.setEnabled(false)
            binding.txtDescription.setClickable(false)
        } else {
            binding.txtDescription.setEnabled(true)
            binding.txtDescription.setClickable(true)
        }
        if (status != null && status == 2) {
            binding.textDescription.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.txtDescription.setEnabled(false)
            binding.txtDescription.setClickable(false)
        } else {
            binding.textDescription.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.bg_screen1
                )
            )
            binding.txtDescription.setEnabled(true)
            binding.txtDescription.setClickable(true)
        }
        if (status != null && status == 4) {
            binding.txtDescription.setEnabled(false)
            binding.txtDescription.setClickable(false)
            binding.txtDescription.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                )
            )
        }
        // The arrow is added only when a document number exists, matching the click handler, which
        // also ignores items without one.
        if (!TextUtils.isEmpty(transactionDetailItemModel.DOC_NO)) {
            binding.txtDocNo.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_right,
                0
            )
        }
        binding.txtAttachedBy.text = transactionDetailItemModel.ATTACHED_BY_USER_NAME
        // ATTACHED_ON is formatted by DateParserJms only when present; otherwise the field is
        // blanked so a previous item's date does not stay on screen.
        if (transactionDetailItemModel.ATTACHED_ON != null) {
            binding.txtAttachedOn.text =
                commonService!!.DateParserJms(transactionDetailItemModel.ATTACHED_ON)
        } else {
            binding.txtAttachedOn.text = ""
        }
        binding.txtOrigin.text = transactionDetailItemModel.ORIGIN_NAME
        binding.txtLocationOn.text = transactionDetailItemModel.GPS_LOCATION
    }

    /**
     * Wires the user actions. Description edits are stored on the shown list object and are sent
     * only when the save button is pressed.
     */
    private fun manageEvents() {
        // Looks up the document behind the shown attachment by its OBJECT_ID; the
        // getDocItemsLiveData observer opens it when the reply arrives.
        binding.txtDocNo.setOnClickListener {
            if (currentShowingData != null && !TextUtils.isEmpty(currentShowingData!!.DOC_NO)) {
                progress.show()
                mainViewModel.getdocumentDetails(
                    currentShowingData!!.OBJECT_ID!!.toInt()
                )
            }
        }
        binding.txtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires when manageAttachmentDetails loads an item; comparing with
            // ATTACHMENT_DESCRIPTION keeps such loads from flagging the item, so only text that
            // differs from the loaded description is kept.
            override fun afterTextChanged(s: Editable?) {
                lifecycleScope.launch {
                    // Mark the shown attachment as edited when its description changes
                    val description = binding.txtDescription.text.toString()
                    currentShowingData?.let { shown ->
                        if (description != shown.ATTACHMENT_DESCRIPTION) {
                            shown.DESCRIPTION = description
                            shown.isEdited = 1
                        }
                    }
                }

            }
        })
        // Collects every item flagged isEdited == 1 from dataList and passes them to
        // updateAttachments, which sends nothing when the list is empty.
        binding.ftSave.setOnClickListener {
            val editedData = ArrayList<JmsListResponseModel>()
            for (item in dataList.orEmpty()) {
                if (item.isEdited != null && item.isEdited == 1) {
                    editedData.add(item)
                }
            }
            println("editedData:" + Gson().toJson(dataList))
            updateAttachments(editedData)


        }

        binding.recyclerAttachment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops, the first visible position picks the item to show, and the
                // counter counts from the far end: with 5 items and position 3 visible first, pos2
                // is 3 and the text is "2/5"; position 4 gives "1/5", the same as the start state.
                // The modulo leaves any position below the list size unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pos1 = mLayoutManager.findFirstVisibleItemPosition()
                    if (pos1 != -1) {
                        val pos2 = pos1 % dataList!!.size
                        val responseModel: JmsListResponseModel = dataList!![pos2]
                        val temp = dataList!!.size
                        val iteamCount = temp - pos1
                        val itemCount = "$iteamCount/$temp"
                        this@JmsAttachmentActivity.itemCount = itemCount
                        manageAttachmentDetails(responseModel)
                    }
                }
            }

        })

        // The create action opens a popup with three sources: a device file once the upload
        // permissions are granted, a document chosen in DocumentTree, or a search in Search. The
        // device choice goes through showChooser and then previewRequest.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_create) {
                val moreMenuView =
                    binding.toolbar.findViewById<ActionMenuItemView>(R.id.action_create)
                val popupMenu = PopupMenu(this, moreMenuView)
                popupMenu.menuInflater.inflate(R.menu.popup_menu_jms_attach, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.correspondence_menu_device -> {
                            Dexter.withContext(this).withPermissions(commonService!!.permissions(
                                EnumeratorValues.PermissionType.Upload.permissionType).toList())
                                .withListener(object : MultiplePermissionsListener {
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                        // The chooser opens only when every requested permission
                                        // is granted; a partial grant does nothing.
                                        if (report != null && report.areAllPermissionsGranted()) {
                                            showChooser("document")
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(
                                        permissions: MutableList<PermissionRequest>?,
                                        token: PermissionToken?
                                    ) {
                                        // Lets Dexter go on to the system permission request
                                        // instead of showing a rationale first.
                                        token?.continuePermissionRequest()
                                    }
                                })
                                .withErrorListener { }
                                .onSameThread().check()

                        }
                        R.id.jms_menu_addDoc -> {
                            val intent = Intent(this, DocumentTree::class.java)
                            intent.putExtra(
                                "IsDoc",
                                EnumeratorValues.ObjectType.DOCUMENT.objectType
                            )
                            intent.putExtra("projectId", orderID)
                            intent.putExtra("back_manage_from", "JmsAttach")
                            startActivity(intent)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                        }
                        R.id.correspondence_menu_smartproject -> {
                            val intent = Intent(this, Search::class.java)
                            intent.putExtra("From", "JmsAttach")
                            // Removes the three JmsAttach project keys before Search starts, so no
                            // earlier values remain under them.
                            editor = sharedpreferences!!.edit()
                            editor!!.remove("JmsAttach Project Id")
                            editor!!.remove("JmsAttach Project String")
                            editor!!.remove("JmsAttach Project Description String")
                            editor!!.apply()
                            startActivity(intent)
                        }

                    }
                    true
                }
                popupMenu.show()
            }

            true
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Builds a one-entry request whose header carries the record's fields and whose single
     * attachment has OPERATION_ID 2, then waits for the user to confirm in
     * showDeleteAttachmentAlert. Only OBJECT_ID and OBJECT_TYPE are taken from the given item.
     */
    fun deleteAttachment(attachment: JmsListResponseModel) {
        processId = 1
        val attachmentArray = ArrayList<JmsItemManageModel>()
        val dataRequest = JmsManageRequest()
        val item1 = JmsItemManageModel()
        val jmsDetails = JmsListResponseModel()
        jmsDetails.JMS_ID = jmsId
        jmsDetails.OPERATION_ID = 1
        jmsDetails.ORDER_ID = orderID
        jmsDetails.COMMITMENT_ID = commitmentID
        jmsDetails.JMS_REF_NO = refNo
        jmsDetails.JMS_DESCRIPTION = jmsDescription
        jmsDetails.APPROVER_ORIGIN_ID = approverOriginId
        jmsDetails.ORIGINATOR_ORIGIN_ID = originatorOriginId
        item1.jmsDetails = jmsDetails
        val jmsAttachItem = ArrayList<JmsListResponseModel>()
        val jmsAttachment = JmsListResponseModel().apply {
            OBJECT_ID = attachment.OBJECT_ID
            OBJECT_TYPE = attachment.OBJECT_TYPE
            OPERATION_ID = 2
            APPROVER_ORIGIN_ID = approverOriginId
            ORIGINATOR_ORIGIN_ID = originatorOriginId
        }
        jmsAttachItem.add(jmsAttachment)
        item1.jmsAttachments = jmsAttachItem
        item1.PROCESS_ID = processId
        attachmentArray.add(item1)
        dataRequest.jms = attachmentArray
        showDeleteAttachmentAlert(dataRequest)
    }

    /**
     * Requests the file by its FILE_ID through CommonServicePresenter; the progress dialog shown
     * here is dismissed in onDownloadAttachmentEvent.
     */
    fun downloadAttachment(attachment: JmsListResponseModel) {
        val request = ArrayList<SelectedObjects>()
        val selectedObjectItem = SelectedObjects().apply {
            objectId = attachment.FILE_ID
        }
        request.add(selectedObjectItem)
        CommonServicePresenter(this).downloadFileCommon(request)
        progress.show()
    }

    /**
     * Order matters here: the view is bound first, the Intent extras are read before initCompnents
     * uses status, and manageAttachment creates mLayoutManager before manageEvents adds the
     * listener that reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttachmentsJmsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        commonService = CommonService()
        // On API 35 and later the window no longer fits system windows, and the top layout and the
        // save button are handed to CommonService to adjust.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.setDecorFitsSystemWindows(false)
            commonService!!.topViewAdjust(binding.lytMain)
            commonService!!.bottomViewCustomAdjust(binding.ftSave)
        }
        // The menu is cleared before inflating so the toolbar holds only the attachment menu.
        binding.toolbar.menu.clear()
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_white)
        binding.toolbar.inflateMenu(R.menu.check_list_attachment_menu)
        jmsId = intent.getIntExtra(getString(R.string.jms_id), 0)
        orderID = intent.getIntExtra(getString(R.string.Str_Project_Id), 0)
        commitmentID = intent.getIntExtra(getString(R.string.Str_commitment_id), 0)
        refNo = intent.getStringExtra(getString(R.string.Str_reference_number))
        jmsDescription = intent.getStringExtra(getString(R.string.Str_Description))
        orderNo = intent.getStringExtra("project_number")
        projectDescription = intent.getStringExtra("project_description")
        status = intent.getIntExtra(getString(R.string.str_status), 0)
        // -100 marks a missing extra, so an absent origin ID becomes null rather than 0.
        val tempStatus = intent.getIntExtra("approverOriginId", -100)
        approverOriginId = if (tempStatus == -100) null else tempStatus
        val tempStatus2 = intent.getIntExtra("originatorOriginId", -100)
        originatorOriginId = if (tempStatus2 == -100) null else tempStatus2
        initCompnents()
        manageAttachment()
        manageEvents()
    }

    /**
     * Turns documents chosen elsewhere into add requests: one entry per document, PROCESS_ID
     * counting from 1, each attachment carrying the document's ID and number. All entries are
     * given the same jmsAttachItem list, so each entry's list holds every chosen document. The
     * request goes through showAttachmentDialog to get a description.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDocumentAttachmentEvent(documetEvent: JmsDocumentAttachEvent) {
        if (documetEvent.item.size > 0) {
            processId = 1
            val dataRequest = JmsManageRequest()
            val attachmentArray = ArrayList<JmsItemManageModel>()
            val attachObject = documetEvent.item
            val jmsAttachItem = ArrayList<JmsListResponseModel>()
            for (item in attachObject) {
                val item1 = JmsItemManageModel()
                val jmsDetails = JmsListResponseModel()
                jmsDetails.JMS_ID = jmsId
                jmsDetails.OPERATION_ID = 1
                jmsDetails.ORDER_ID = orderID
                jmsDetails.COMMITMENT_ID = commitmentID
                jmsDetails.JMS_REF_NO = refNo
                jmsDetails.JMS_DESCRIPTION = jmsDescription
                item1.jmsDetails = jmsDetails
                val jmsAttachment = JmsListResponseModel().apply {
                    OBJECT_ID = item.docId
                    OBJECT_TYPE = 49
                    OPERATION_ID = 0
                    DOC_NO = item.docNumber
                    APPROVER_ORIGIN_ID = approverOriginId
                    ORIGINATOR_ORIGIN_ID = originatorOriginId
                }
                jmsAttachItem.add(jmsAttachment)
                item1.jmsAttachments = jmsAttachItem
                item1.PROCESS_ID = processId
                attachmentArray.add(item1)
                processId += 1
            }
            dataRequest.jms=attachmentArray
            showAttachmentDialog(dataRequest)
        }
    }

    /**
     * Handles a finished download. When showError reports success, the part of filePath after the
     * last "TEMP" and one separator is kept and backslashes become slashes:
     * "D:\Files\TEMP\abc\x.pdf" gives "abc/x.pdf". That path goes to
     * allDownloadDocumentDownloadDocument with the downloading file name when one is set, or an
     * empty name otherwise. Any exception still dismisses the progress dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDownloadAttachmentEvent(downloadEvent: CommonFileDownoadEvent) {
        try {
            progress.dismiss()
            val response = downloadEvent.item
            val isSuccess = commonService!!.showError(response.errorMsg, this)
            if (isSuccess) {
                val subString0 =
                    response.filePath.substring(
                        response.filePath.lastIndexOf("TEMP") + 5,
                        response.filePath.length
                    )
                val subString = subString0.replace("\\", "/")
                if (downloadEvent.item.originalDownloadingFileName != null && downloadEvent.item.originalDownloadingFileName != "") {
                    commonService!!.allDownloadDocumentDownloadDocument(
                        subString,
                        this,
                        downloadEvent.item.originalDownloadingFileName
                    )
                } else
                    commonService!!.allDownloadDocumentDownloadDocument(subString, this, "")
            }
        } catch (e: Exception) {
            progress.dismiss()
        }


    }

    /**
     * Uploads one image path delivered by event as a fresh batch of one: the path list, records
     * and counter are reset as in the picker flow, then the type and size check decides between
     * uploading it at index 0 and showing the message.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ImageDataCamera2) {
        pathLocal!!.clear()
        checkListTriggerAttachmentDetailsListTemp.clear()
        globalCounter = 0
        val standardEncodeFilForm =
            event.image!!.replace("\\p{C}".toRegex(), "/")
        pathLocal!!.add(standardEncodeFilForm)
        val totalFileSizeErrorString: String =
            commonService!!.multipleFileTypeAndSizeManage(pathLocal!!)
        pathLocal = commonService!!.filterStringPath(pathLocal)
        if (totalFileSizeErrorString.equals("", ignoreCase = true)) {
            val file: String = pathLocal!![globalCounter]
            UploadMultipleFileToVault(
                this@JmsAttachmentActivity,
                file,
                globalCounter,
                this@JmsAttachmentActivity,"dontDeleteFile"
            ).execute()
        } else {
            commonService!!.showAlert(totalFileSizeErrorString, this@JmsAttachmentActivity)
        }
    }


    /**
     * Writes the returned file IDs into checkListTriggerAttachmentDetailsListTemp by position, so
     * the i-th ID must belong to the i-th uploaded file and the list must hold at least as many
     * records as there are IDs. Each record then becomes an entry with OBJECT_TYPE 49 and
     * OPERATION_ID 0, and the request goes to showAttachmentDialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onManageAttachmentEvent(jmsEvent: JmsAttachFileIdEvent) {
        val response = jmsEvent.item
        val dataRequest = JmsManageRequest()
        val attachmentArray = ArrayList<JmsItemManageModel>()
        if (response != null) {
            val fileUrlSize: Int = response.fileResponse.size
            for (i in 0 until fileUrlSize) {
                checkListTriggerAttachmentDetailsListTemp[i].FILE_ID = response.fileResponse[i]!!.fileID
            }
            val jmsAttachItem = ArrayList<JmsListResponseModel>()
            for (item in checkListTriggerAttachmentDetailsListTemp) {
                // processId is not reset in this handler; it continues from the value earlier
                // requests left.
                processId += 1
                val item1 = JmsItemManageModel()
                val jmsDetails = JmsListResponseModel().apply {
                    JMS_ID = jmsId
                    OPERATION_ID = 1
                    ORDER_ID = orderID
                    COMMITMENT_ID = commitmentID
                    JMS_REF_NO = refNo
                    JMS_DESCRIPTION = jmsDescription
                    APPROVER_ORIGIN_ID = approverOriginId
                    ORIGINATOR_ORIGIN_ID = originatorOriginId
                }
                item1.jmsDetails = jmsDetails
                val jmsAttachment = JmsListResponseModel().apply {
                    OBJECT_ID = item.FILE_ID
                    OBJECT_TYPE = 49
                    OPERATION_ID = 0
                }
                jmsAttachItem.add(jmsAttachment)
                item1.jmsAttachments = jmsAttachItem
                item1.PROCESS_ID = processId
                attachmentArray.add(item1)
                processId += 1
            }
        }
        dataRequest.jms= attachmentArray
        showAttachmentDialog(dataRequest)

    }

    /**
     * Reloads the record every time the activity resumes, so coming back from PhotoEditing,
     * DocumentTree or Search refreshes the list through the observer set up in manageAttachment.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.getJmsDetails(jmsId!!)
    }


    /**
     * Search results are added without a description dialog: each result's docId becomes an
     * attachment with OBJECT_TYPE 0 in its own list, and the request is sent straight to
     * manageJmsRequest.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSearchAttachmentEvent(jmsEvent: DocumentSnagEvent) {
        val response = jmsEvent.smartFolderDocDetailsList
        val dataRequest = JmsManageRequest()
        val attachmentArray = ArrayList<JmsItemManageModel>()
        if (response != null) {
            // The record list is rebuilt from the results, which discards any upload records still
            // in it.
            checkListTriggerAttachmentDetailsListTemp.clear()
            val fileUrlSize: Int = response.size
            for (i in 0..<fileUrlSize) {
                val searchItem = CheckListTriggerAttachmentDetails()
                searchItem.ATTACHED_BY = 0
                searchItem.ATTACHED_BY_USER_NAME = ""
                searchItem.ATTACHED_ON = ""
                searchItem.CHECKLIST_ITEM_ID = 0
                searchItem.FILE_ID = response[i].docId
                searchItem.CHECKLIST_TRIGGER_ID = 0
                searchItem.imageUrl = ""
                searchItem.TRIGGER_ATTACHMENTS_ID = 0
                checkListTriggerAttachmentDetailsListTemp.add(searchItem)
            }

            for (item in checkListTriggerAttachmentDetailsListTemp) {
                processId += 1
                val item1 = JmsItemManageModel()
                val jmsDetails = JmsListResponseModel().apply {
                    JMS_ID = jmsId
                    OPERATION_ID = 1
                    ORDER_ID = orderID
                    COMMITMENT_ID = commitmentID
                    JMS_REF_NO = refNo
                    JMS_DESCRIPTION = jmsDescription
                    APPROVER_ORIGIN_ID = approverOriginId
                    ORIGINATOR_ORIGIN_ID = originatorOriginId
                }
                item1.jmsDetails = jmsDetails
                val jmsAttachItem = ArrayList<JmsListResponseModel>()
                val jmsAttachment = JmsListResponseModel().apply {
                    OBJECT_ID = item.FILE_ID
                    OBJECT_TYPE = 0
                    OPERATION_ID = 0
                    APPROVER_ORIGIN_ID = approverOriginId
                    ORIGINATOR_ORIGIN_ID = originatorOriginId
                }
                jmsAttachItem.add(jmsAttachment)
                item1.jmsAttachments = jmsAttachItem
                item1.PROCESS_ID = processId
                attachmentArray.add(item1)
                processId += 1
            }
        }
        dataRequest.jms = attachmentArray
        mainViewModel.manageJmsRequest(dataRequest, jmsId!!, 0)
    }

    /**
     * Registering here makes EventBus deliver any sticky event posted while the activity was away
     * to the matching handler, on the main thread.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Sticky events are removed before unregistering so the next onStart does not deliver the same
     * attachment, download, image or search result a second time. The class-based call returns the
     * removed event, which is then also passed to the event-based overload.
     */
    override fun onStop() {
        super.onStop()
        val manageFileventList = EventBus.getDefault().removeStickyEvent(
            JmsAttachFileIdEvent::class.java
        )
        if (manageFileventList != null) {
            EventBus.getDefault().removeStickyEvent(manageFileventList)
        }
        val imageList = EventBus.getDefault().removeStickyEvent(
            ImageDataCamera2::class.java
        )
        if (imageList != null) {
            EventBus.getDefault().removeStickyEvent(imageList)
        }
        val stickyEvent = EventBus.getDefault().removeStickyEvent(
            CommonFileDownoadEvent::class.java
        )
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }

        val docList = EventBus.getDefault().removeStickyEvent(
            DocumentSnagEvent::class.java
        )
        if (docList != null) {
            EventBus.getDefault().removeStickyEvent(docList)
        }
        EventBus.getDefault().removeStickyEvent(JmsDocumentAttachEvent::class.java)
        EventBus.getDefault().unregister(this)

    }

    /**
     * Called after each upload with a file name that is kept as encodeFileName. It records the
     * file at globalCounter and either starts the next upload or, after the last one, sends all
     * records to manageFileApi. With three paths: file 0 finishes, the counter becomes 1 and file
     * 1 uploads; then file 2; when file 2 finishes, 2 < 2 fails and three records are sent.
     */
    override fun onTaskCompleted(filename: String?) {
        try {
            val attachedDetailTemp = CheckListTriggerAttachmentDetails()
            attachedDetailTemp.ATTACHED_BY = "0".toInt()
            attachedDetailTemp.ATTACHED_BY_USER_NAME = ""
            attachedDetailTemp.ATTACHED_ON = ""
            attachedDetailTemp.CHECKLIST_ITEM_ID = "0".toInt()
            attachedDetailTemp.FILE_ID = 0
            // The display name comes from the local path at the current counter, which has to
            // still be the file that just finished; replacing pathLocal during a batch would give
            // the record another file's name.
            attachedDetailTemp.FILE_NAME = File(pathLocal!![globalCounter]).name
            attachedDetailTemp.CHECKLIST_TRIGGER_ID = "0".toInt()
            attachedDetailTemp.imageUrl = ""
            attachedDetailTemp.TRIGGER_ATTACHMENTS_ID = "0".toInt()
            attachedDetailTemp.encodeFileName = filename
            checkListTriggerAttachmentDetailsListTemp.add(attachedDetailTemp)
            if (globalCounter < pathLocal!!.size - 1) {
                globalCounter += 1
                val file: String = pathLocal!![globalCounter]
                UploadMultipleFileToVault(
                    this@JmsAttachmentActivity,
                    file,
                    globalCounter,
                    this@JmsAttachmentActivity,"dontDeleteFile"
                ).execute()
            } else {
                val list = ArrayList<DefectThumbnilCreation>()
                for (fileInfo in checkListTriggerAttachmentDetailsListTemp) {
                    val defect = DefectThumbnilCreation()
                    defect.encodedFileName = fileInfo.encodeFileName
                    defect.fileName = fileInfo.FILE_NAME
                    list.add(defect)
                }
                CommonServicePresenter(this@JmsAttachmentActivity).manageFileApi(list)
            }
        } catch (e: Exception) {
            ("onTaskCompleted: ${e.message}")
        }

    }

    /**
     * Asks for a description before sending an add request; an empty field keeps the dialog open
     * and shows a toast. The text is set only on the first entry's attachment list; in
     * onDocumentAttachmentEvent and onManageAttachmentEvent every entry holds that same list, so
     * all their attachments get it.
     */
    fun showAttachmentDialog(dataRequest: JmsManageRequest) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_jms_attachment_description_layout)
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val save = dialog.findViewById(R.id.bt_save) as Button
        val cancel = dialog.findViewById(R.id.bt_cancel) as Button
        val timesheetName = dialog.findViewById(R.id.et_desription) as EditText
        save.setOnClickListener {
            if (TextUtils.isEmpty(timesheetName.text.toString())) {
                showToast("Description is Mandatory.")
            } else {
                val attachItem = dataRequest.jms[0].jmsAttachments
                for (item in attachItem) {
                    item.DESCRIPTION = timesheetName.text.toString()
                }
                mainViewModel.manageJmsRequest(dataRequest, jmsId!!, 0)
                dialog.dismiss()


            }

        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Sends the prepared delete request with 2 as the last argument only when YES is pressed; NO
     * just closes the dialog.
     */
    fun showDeleteAttachmentAlert(dataRequest: JmsManageRequest) {

        val builder = AlertDialog.Builder(this)
        builder.setMessage("Do you wish to remove the selected file?")
        builder.setPositiveButton("YES") { dialog, which ->
            mainViewModel.manageJmsRequest(dataRequest, jmsId!!, 2)
            dialog.cancel()
        }

        builder.setNegativeButton("NO") { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Turns edited items into update entries, one per item with PROCESS_ID counting from 1, each
     * carrying OBJECT_ID, OBJECT_TYPE, DOC_NO and the new DESCRIPTION with OPERATION_ID 1, and
     * sends them with 1 as the last argument. The parameter shadows the dataList field, so only
     * the items passed in are sent; an empty list sends nothing.
     */
    fun updateAttachments(dataList: List<JmsListResponseModel>) {
        if (dataList.size > 0) {
            processId = 1
            val dataRequest = JmsManageRequest()
            val attachmentArray = ArrayList<JmsItemManageModel>()
            for (item in dataList) {
                val item1 = JmsItemManageModel()
                val jmsDetails = JmsListResponseModel().apply {
                    JMS_ID = jmsId
                    OPERATION_ID = 1
                    ORDER_ID = orderID
                    COMMITMENT_ID = commitmentID
                    JMS_REF_NO = refNo
                    JMS_DESCRIPTION = jmsDescription
                    APPROVER_ORIGIN_ID = approverOriginId
                    ORIGINATOR_ORIGIN_ID = originatorOriginId

                }
                item1.jmsDetails = jmsDetails
                val jmsAttachItem = ArrayList<JmsListResponseModel>()
                val jmsAttachment = JmsListResponseModel().apply {
                    OBJECT_ID = item.OBJECT_ID
                    OBJECT_TYPE = item.OBJECT_TYPE
                    OPERATION_ID = 1
                    DOC_NO = item.DOC_NO
                    DESCRIPTION = item.DESCRIPTION
                    APPROVER_ORIGIN_ID = approverOriginId
                    ORIGINATOR_ORIGIN_ID = originatorOriginId
                }
                jmsAttachItem.add(jmsAttachment)
                item1.jmsAttachments = jmsAttachItem
                item1.PROCESS_ID = processId
                attachmentArray.add(item1)
                processId += 1
            }

            dataRequest.jms = attachmentArray
            mainViewModel.manageJmsRequest(dataRequest, jmsId!!, 1)
        }
    }



    //For Launching Gallery And File Chooser
    internal fun showChooser(type: String) {
        val chooseFile: Intent

        try {
            // Any type that does not match the gallery string opens ACTION_OPEN_DOCUMENT for all
            // openable files; the gallery case uses ACTION_PICK on external images.
            if (type.equals(getString(R.string.gallery), ignoreCase = true)) {
                chooseFile = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                chooseFile.type = "image/*"
            } else {
                chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
                chooseFile.type = "*/*"
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
            }


            REQUEST_CODE = 6384
            // With multiple selection a multi-pick arrives as clipData in previewRequest, and
            // EXTRA_LOCAL_ONLY asks the picker to offer only files already on the device.
            chooseFile.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE, true
            ) //Allow Multiple File Selection
            chooseFile.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            previewRequest.launch(chooseFile)

        } catch (e: Exception) {
            e.toString()
        }

    }
}
