package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.fileChooser.FileUtils
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Locale

@AndroidEntryPoint
class OnlineDocumentCreation : BaseActivity(), OnMultipleFileUploaded,
     AddDocCreationView {

    private var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    private var genNoDetails  : List<GenNoDetails>? = null
    private var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    private var progress: TransparentProgressDialog? = null
    private var revMappingCount = 0
    private var globalCounter = 0
    lateinit var uris: MutableList<Uri>
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var editPreference: SharedPreferences.Editor? = null
    private var sharedpreference: SharedPreferences? = null
    private var folderId = 0
    private var from = ""
    private var backToWf = ""
    private var tempateType = ""
    private var isTemplateUpdated= false
    var projectId = 0
    var geneologyId = 0
    private var newDocInfo: List<AddDocumentResponse>? = null
    private var pathGlobal: MutableList<String>? = null
    private var pathLocal: MutableList<String>? = null
    private var projectChange = false
    private lateinit var titleAdapter: CreateDocumentTitleAdapter


    //------------------------------------- SMART FORM FUNCTIONS -----------------------------------//
    @SuppressLint("NotifyDataSetChanged")
    private fun handleProjectClear(
        propertItemsModelList: java.util.ArrayList<CreatedocumentPropertyModel>
    ) {
        // Only these fields are blanked when the project is cleared. Field names are upper-cased
        // with the default locale before the lookup.
        val allowedFields =
            setOf(
                "LCS_STATUS_CODE",
                "SYSTEM_CODE",
                "ORDER_SYSTEM_DESCRIPTION",
                "AREA_CODE",
                "AREA_DESCRIPTION",
                "APR_REQ_DESC"
            )

        try {
            viewingData!!.forEach { property ->
                property.propertyList.forEach { data ->
                    val upperFieldName = data.fieldName.uppercase(Locale.getDefault())
                    if (upperFieldName in allowedFields) {
                        data.displayValue = ""
                        data.defaultValue = ""
                    }
                }
            }
            titleAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            "handleProjectClear: ${e.message}"
        }
    }

    private fun handleFileUploads() {
        // Validation runs on the list before filtering, and the first upload starts at
        // globalCounter, not at 0.
        val sizeValidationMessage = commonService!!.multipleFileTypeAndSizeManage(pathLocal)

        pathLocal = commonService!!.filterStringPath(pathLocal)

        if (sizeValidationMessage!!.isEmpty()) {
            val firstPath = pathLocal!![globalCounter]
            UploadMultipleFileToVault(this, firstPath, globalCounter, this, "dontDeleteFile").execute()
        } else {
            commonService!!.showAlert(sizeValidationMessage, this)
        }
    }

    private fun handleDocumentActions() {
        // -1 stands for a missing preference, so only a stored value of 6 routes to the document
        // list when no folder is set.
        val sharedFolderCriteria  = sharedpreference!!.getInt("Folder_Criteria_id",
                        -1)

        when (from) {
            "DocumentTree", "fileSharing", "QRCodeActivity" -> {
                navigateToDocumentTreeOrHomePage()
            }
            "Document Details Tab 2" -> {
                handleDocumentDetailsTab2()
            }
            "JmsAttach" -> {
                newDocInfo?.firstOrNull()?.addDocumentInfo?.firstOrNull()?.let { documentInfo ->
                    val docId = documentInfo.documentId
                    // Posted as sticky so a subscriber that registers after this activity finishes
                    // still gets the event. Only the first document of the first response is sent.
                    // If there is none, nothing is posted, but the screen still finishes.
                    EventBus.getDefault().postSticky(
                        DocumentSnagEvent(listOf(SmartFolderDocDetails().apply { this.docId = docId }))
                    )
                }
                finish()
            }
            else -> {
                // Goes home only when there is no folder and the criteria is not 6. Otherwise it
                // opens the document list.
                if (sharedFolderCriteria != 6
                    && folderId <= 0) {
                    navigateToHomePage()
                } else {
                    navigateToDocumentList()
                }
            }
        }
    }

    private fun handleDocumentDetailsTab2() {
        dialog.dismiss()
        if (newDocInfo != null) {
            postDocumentSnagEvent()
        }
        if (backToWf.isEmpty()) {
            updatePreference("backToPage", "Document Details Tab 2")
        }
        // A template update takes precedence over release. The checkout alert is shown and no
        // prevalidation runs.
        if (isTemplateUpdated) {
            showCheckoutAlert()
        } else if (releaseValue) {
            prevalidateApiCall(1)
        } else {
            finish()
        }
    }

    private fun handleDocumentNumberField(propertyData: ObjectPropertiesList) {
        if (!TextUtils.isEmpty(propertyData.displayValue))
            callDeletedNumbersAPI(true)

        else {
            // The field name is stored before the call so the numbering response can be matched to
            // this field.
            tempateType = propertyData.fieldName
            showProgressAndCall {
                viewModel.manageDocumentNumberingTemplateApiCalls(projectId, geneologyId,
                    propertyData.fieldName) }
        }
    }

    private fun handleRevisionField(propertyData: ObjectPropertiesList) {
        val currentSelectedPojo = RevisionSeriesDetailsListResponse()
        if (!TextUtils.isEmpty(propertyData.defaultValueInternal)) {
            // geneologyDefaultValue wins over defaultValueInternal. toInt throws on non-numeric
            // text. If defaultValueInternal is empty, the revision object stays blank.
            val revSeriesId = propertyData.geneologyDefaultValue ?: propertyData.defaultValueInternal.toInt()
            currentSelectedPojo.apply {
                revisionSeriedId = revSeriesId
                externalRevisionNumber = propertyData.displayValue
                internalRevisionNumber = propertyData.defaultValueInternal.toInt()
            }
        }

        // INT_REV_NO fills internalRevisionData, and every other revision field fills
        // currentRevisionData.
        if (propertyData.fieldName.equals(
                "INT_REV_NO",
                ignoreCase = true
            )
        ) {
            internalRevisionData = currentSelectedPojo
        } else {
            currentRevisionData = currentSelectedPojo
        }

        showProgressAndCall {
            viewModel.manageRevNoRequestApiCalls(projectId, geneologyId,
                    0, propertyData.geneologyDefaultValue ?: revisionSeriesId)
        }
    }

    private fun handleReverseMapping() {
        // Advances to the next entry before requesting it, so index 0 is never requested here.
        // With 3 entries: 0→1 requests [1], 1→2 requests [2], 2→3 dismisses the progress dialog.
        if (revMappingCount < (genNoDetails?.size ?: 0)) {
            revMappingCount++
            if (revMappingCount < (genNoDetails?.size ?: 0)) {
                requestRecusrsiveDependencyAfterReverseMapping(genNoDetails!![revMappingCount])
            } else {
                progress?.dismiss()
            }
        }
    }


    private fun handleInternalRevisionAndLcs(
        propertItemsModelList: java.util.ArrayList<CreatedocumentPropertyModel>
    ) {
        // Each viewing field is compared with every field of every passed model. Viewing fields
        // with an empty displayValue never clear anything.
        viewingData?.forEach { documentProperty ->
            for (modelItem in propertItemsModelList) {
                for (viewingModelData in documentProperty.propertyList) {
                    for (modelItemSub in modelItem.propertyList) {
                        // Clears every field except an internal revision number that already matches
                        if (viewingModelData != null &&
                            !TextUtils.isEmpty(viewingModelData.displayValue) &&
                            (!viewingModelData.fieldName.equals(
                                "INT_REV_NO",
                                ignoreCase = true
                            ) ||
                            !modelItemSub.fieldName.equals(
                                "INT_REV_NO",
                                ignoreCase = true
                            ) ||
                            viewingModelData.displayValue != modelItemSub.displayValue)
                        ) {
                            modelItemSub.displayValue = ""
                            modelItemSub.defaultValue = ""
                        }
                    }
                }
            }
        }

        // The project-change flag is set before the LCS request.
        projectChange = true
        // Shown only if not already visible, so an open dialog is not shown again.
        if (!progress!!.isShowing) progress!!.show()
        viewModel.manageLcsRequestApiCalls(projectId)
    }

    private fun handleLovApiCalls(data: ObjectPropertiesList) {
        // lovType 2 loads inside a coroutine and 1 loads dependent lists from index 0. Any other
        // type makes no call.
        when (data.lovType) {
            2 -> {
                lifecycleScope.launch {
                    callLovAPIs()
                }
            }
            1 -> {
                callDependentLovApi(0)
            }
        }
    }


    //------------------------------------- FILE CAPTURING FUNCTIONS -----------------------------------//

    private fun handleSingleFile(uri: Uri?) {
        if (uri == null) return

        uris.add(uri)
        // The content is copied into app storage first so a file path can be resolved. If the copy
        // fails, the original uri is used.
        val tempUri = copyFileFromUri(uri, File(getExternalFilesDir("SmartProject"),
                "temp/Image")) ?: ""
        val path = if (tempUri.isNotEmpty()) {
            FileUtils.getPath(this, Uri.fromFile(File(tempUri)))
        } else {
            FileUtils.getPath(this, uri)
        } ?: return

        pathGlobal!!.add(path)
        pathLocal!!.add(path)

        editPreference!!.putString("PhotoEditingImageUri", uri.toString()).apply()
        val mimeType = getMimeType(path)
        // Validation covers every path gathered so far, not only this file.
        val sizeValidationMessage = commonService!!.multipleFileTypeAndSizeManage(pathLocal)

        if (sizeValidationMessage!!.isEmpty()) {
            // Images go to the photo editor first. Other files upload straight away with
            // "DeleteFile".
            if (mimeType.startsWith("image")) {
                openPhotoEditingActivity(pathLocal!![globalCounter])
            } else {
                File(getExternalFilesDir("SmartProject"),
                    "upload/Document")
                UploadMultipleFileToVault(this, path, globalCounter, this,
                    "DeleteFile").execute()
            }
        } else {
            commonService!!.showAlert(sizeValidationMessage, this)
        }
    }

    private fun handleMultipleFiles(clipData: ClipData?) {
        clipData?.let { clip ->
            for (i in 0 until clip.itemCount) {
                val uri = clip.getItemAt(i).uri
                val descriptor =
                    MyApplication.getAppContext().contentResolver.openAssetFileDescriptor(uri, "r")
                val fileSize = descriptor?.length ?: 0L

                // An empty or unreadable item stops the whole loop. Items added earlier stay in
                // the lists.
                if (fileSize == 0L) {
                    showFileSizeError()
                    return
                }

                uris.add(uri)
                val tempUri = copyFileFromUri(uri, File(getExternalFilesDir("SmartProject"),
                        "temp/Image")) ?: ""
                val path = if (tempUri.isNotEmpty()) {
                    FileUtils.getPath(this, Uri.fromFile(File(tempUri)))
                } else {
                    FileUtils.getPath(this, uri)
                } ?: return

                pathGlobal!!.add(path)
                pathLocal!!.add(path)
                val mimeType = getMimeType(path)
                val sizeValidationMessage = commonService!!.multipleFileTypeAndSizeManage(pathLocal)

                if (sizeValidationMessage!!.isEmpty()) {
                    if (mimeType.startsWith("image")) {
                        editPreference!!.putString("PhotoEditingImageUri", uri.toString()).apply()
                        // Every image item opens the editor on the first queued path, not on its
                        // own path.
                        openPhotoEditingActivity(pathLocal!![0])
                    } else {
                        if (pathLocal?.isNotEmpty() == true) {
                            // Validation and filtering run again, and the upload starts at
                            // globalCounter.
                            handleFileUploads()
                        }
                    }
                } else {
                    commonService!!.showAlert(sizeValidationMessage, this)
                }
            }
        }
    }

}
