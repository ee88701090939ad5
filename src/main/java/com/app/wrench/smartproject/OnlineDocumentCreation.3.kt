package com.app.wrench.smartproject

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ListPopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.adapter.CreateDocumentTopHeaderAdapter
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter
import com.app.wrench.smartproject.adapter.MenuAdapter
import com.app.wrench.smartproject.event.ImageDataCamera
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails
import com.app.wrench.smartproject.model.TimeSheet.PopupModel
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.text.Regex
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnlineDocumentCreation : AppCompatActivity(), OnMultipleFileUploaded,
    AddDocCreationView {

    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0
    private var currentAltitude: Double = 0.0

    private var updatingposition: Int = -1

    /**
     * This registers during construction, which is before the activity reaches STARTED, as the
     * result API requires.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private var previewRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            previewRequestResult(result)
        }
    private var from: String = ""
    private var backToWf: String = ""
    private val operationFrom: String = ""
    private var cameraContent : String? = null

    /**
     * Sticky delivery hands over the last posted camera event on registration. The event is
     * removed at the end so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ImageDataCamera) {
        // Both lists must be set before this event arrives. Clearing them leaves the new camera
        // image as their only entry.
        pathLocal!!.clear()
        pathGlobal!!.clear()

        // replacing invisible control characters with "/"
        val ImageDataCamera =
            event.image!!.replace(Regex("\\p{C}"), "/")

        val imagePath_new = File(ImageDataCamera)
        pathLocal!!.add(ImageDataCamera)
        pathGlobal!!.add(ImageDataCamera)



        val myDir = File(
            getExternalFilesDir(
                "SmartProject"
            ), "temp/Image"
        )
        cameraContent = copyFileFromUri(event.uri, myDir)

        // A null locationGranted throws here.
        if (event.locationGranted!!) {
            val checkLatitude = sharedpreference?.getString("Lattitude", "")
            val checkLongitude = sharedpreference?.getString("Longitude", "")
            val checkAltitude = sharedpreference?.getString("Altitude", "")
            // This throws when sharedpreference is null, because the safe call then yields null.
            location = sharedpreference?.getString("Address", "")!!
            println("checkLatitude:$checkLatitude")
            if (!checkLatitude.equals(
                    "",
                    ignoreCase = true
                )
            ) currentLatitude = checkLatitude!!.toDouble()
            if (!checkLongitude.equals(
                    "",
                    ignoreCase = true
                )
            ) currentLongitude = checkLongitude!!.toDouble()
            if (!checkAltitude.equals(
                    "",
                    ignoreCase = true
                )
            ) currentAltitude = checkAltitude!!.toDouble()
        } else {
            currentLatitude = 0.0
            currentLongitude = 0.0
            currentAltitude = 0.0
            location = ""
        }

        val mime = MimeTypeMap.getSingleton()
        // This needs a dot in the path, because lastIndexOf returns -1 without one and
        // substring(-1) throws. For example, "IMG_01.JPG" gives ".JPG", then "JPG", then "jpg",
        // which MimeTypeMap maps to "image/jpeg".
        val extention = ImageDataCamera.substring(ImageDataCamera.lastIndexOf("."))
        val stringlastExt = extention.substring(1, extention.length)
        val extensionType = stringlastExt.lowercase(Locale.getDefault())
        val mimeType: String? = mime.getMimeTypeFromExtension(extensionType)

        // This throws when MimeTypeMap knows no type for the extension, so only recognised
        // extensions reach the size check.
        val mime_Type = mimeType!!.lowercase(Locale.getDefault())

        //Global File Type Size check
        val passStatus  =  commonServiceClass!!.fileTypeAndSizeChecker(mime_Type,ImageDataCamera,sharedpreference!!.getInt(
            "Document_geno_key",-1),EnumeratorValues.ObjectType.DOCUMENT.objectType,
            EnumeratorValues.ObjectSubType.RelatedFiles.objectSubType)
        // An empty string from the checker means the file passed. Any other value is the HTML
        // message shown in the dialog.
        if (passStatus.equals("", ignoreCase = true))
        {
            // The list holds only the path added above, so globalCounter must be 0 here for the
            // index to be valid.
            UploadMultipleFileToVault(this,pathLocal!![globalCounter],globalCounter,this).execute()
        }
        else{
            val globalFileTypeSize = CustomHtmlDialog(this,passStatus)
            globalFileTypeSize.show()
            globalFileTypeSize.setCustomHtmlDialogListener { onEventCameraDismissed() }
        }
        // Without this removal, the same image would be replayed on the next registration.
        EventBus.getDefault().removeStickyEvent(com.app.wrench.smartproject.event.ImageDataCamera::class.java)
    }

    private var docNoForSave: String? = ""
    private var docDescription: String = ""
    private var commonServiceClass: CommonService? = null
    private var popupWindow: ListPopupWindow? = null
    var selectedData: ObjectPropertiesList? = null
    private var progress: TransparentProgressDialog? = null
    private var wrenchBlockCollection: ArrayList<NumberingBlock>? = null
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? =
        null
    internal var distributionStageFound = -1
    private var sharedFilePath: String? = ""
    private var destination: String? = ""
    private var isTemplateFile: Int? = 0
    private var disciplineCode: String = ""
    private val blockDetailsList: MutableList<BlockDetails> = ArrayList()
    private var tempateType: String = ""

    private var commitmentID: Int = Int.MIN_VALUE
    internal val viewModel: OnlineCreateDocumentViewModel by viewModels()

    var titleAdapter: CreateDocumentTitleAdapter = CreateDocumentTitleAdapter()
    var topheadAdapter: CreateDocumentTopHeaderAdapter = CreateDocumentTopHeaderAdapter()
    private var documentAddStatusChangeAdapter: DocumentAddStatusChangeAdapter = DocumentAddStatusChangeAdapter()

    internal var folderId: Int = 0
    var projectId: Int = -2
    var geneologyId: Int = -1
    internal var canStartWorkflow: Int = 0
    private var hasWorkFlowAlready: Boolean =
        false
    internal var workflowIDSendForAssign: Int = 0
    internal var addasReleasedStaus: Boolean = false

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    private var requestCode by Delegates.notNull<Int>()

    private var templateIdDummy: Int = 0
    private var templateCallronOnload: Boolean = true

    private var location: String = ""
    internal var allowOtherResourcesInWFStage = 1
    internal var loadResourceAutomaticallyInWFStage = 1
    private var viewId = -1
    private var originId = -1
    private var originName: String = ""
    private var savedPropertyList: ArrayList<SaveCustomProperty> = ArrayList()
    internal var successMessageStatus: Boolean? = false
    private var objectType: Int = 0
    private var receivedtaskId: Int = -1
    private var parentDocumentId: Int = -1
    private var smartfolderProjectID: Int = -1

    private val APICallForWorflow = "AssignWorkflow"

    private var pathLocal: MutableList<String>? = null
    private var pathGlobal: MutableList<String>? = null
    private var globalCounter: Int = 0
    private val mypreference = "mypref"
    private var sharedpreference: SharedPreferences? = null

    private fun DocumentOptionMenu(anchorView: View?) {
        popupWindow = ListPopupWindow(this)
        popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.isModal = true
        // Any item click only closes the popup here. Item handling is left to the adapter.
        popupWindow!!.setOnItemClickListener { _, _, _, _ ->
            popupWindow!!.dismiss()
        }

        val popupList: ArrayList<PopupModel> = ArrayList()

        popupList.add(PopupModel().apply {
            legends = "1"
        })

        popupWindow!!.anchorView = anchorView
        // The workflow and release flags are passed so the adapter can decide which entries to
        // offer.
        val adapter = MenuAdapter(
            this,
            popupList,
            workflowIDSendForAssign,
            hasWorkFlowAlready,
            canStartWorkflow,
            addasReleasedStaus
        )
        popupWindow!!.setAdapter(adapter)
        popupWindow!!.show()
    }

   internal fun actionsTookAfterSave() {
        showSuccessToastIfNeeded()
        // Only task and document types get follow-up actions. Any other type gets only the toast.
        when (objectType) {
            EnumeratorValues.ObjectType.TASK.objectType -> handleTaskActions()
            EnumeratorValues.ObjectType.DOCUMENT.objectType -> handleDocumentActions()
        }
    }

    /*Approve Popup Call*/
    private fun approveRequestPopup(asSubmitterApproval: List<ApprovalRequirementList>?, approvalRequirementData: ArrayList<ApprovalRequirementList>?) {
        val dialog = ApprovalRequirementDialog(this,asSubmitterApproval,approvalRequirementData)
        dialog.show()
        // The lambda parameter shadows the method argument, so index 0 reads the dialog's result.
        // An empty result throws.
        dialog.setApprovalRequirementDialogListener { approvalRequirementData ->
            selectedData!!.displayValue=approvalRequirementData[0]!!.approvalRequirementDescription
            selectedData!!.selectedValueIdString=approvalRequirementData[0]!!.approvalRequirementCode
            selectedData!!.defaultValueInternal=approvalRequirementData[0]!!.approvalRequirementCode
            updateFields()
        }
    }

    /********************************************************************************************************** Numbering API call Section**********************************************************************************************************/
    private fun callDeletedNumbersAPI(stat: Boolean) {
        // A null or empty block collection has no numbers to release, so the numbering template is
        // loaded directly. Otherwise the deleted-numbers call runs first.
        if (wrenchBlockCollection != null) {
            if (wrenchBlockCollection!!.size > 0) {
                val deletedNoList: MutableList<NumberingBlockDetails> = ArrayList()
                for (blockdetails in wrenchBlockCollection!!) {
                    val blockDetails = NumberingBlockDetails()
                    blockDetails.blockType = blockdetails.blockType
                    blockDetails.blockId = blockdetails.blockId
                    blockDetails.blockValue = blockdetails.defaultValue
                    // Every released block is sent with display order 1.
                    blockDetails.displayOrder = 1
                    deletedNoList.add(blockDetails)
                }
                viewModel.manageDeletedNumbersApiCalls(templateIdDummy, deletedNoList, stat)
            } else {
                progress!!.dismiss()
                // projectId is passed only for the DOC_NO field. Every other field gets -2.
                showProgressAndCall(action = { viewModel.manageDocumentNumberingTemplateApiCalls(if (selectedData?.fieldName.equals("DOC_NO", ignoreCase = true)) projectId else -2, geneologyId, selectedData!!.fieldName) })
            }
        } else {
            progress!!.dismiss()
            showProgressAndCall(action = { viewModel.manageDocumentNumberingTemplateApiCalls(if (selectedData?.fieldName.equals("DOC_NO", ignoreCase = true)) projectId else -2, geneologyId, selectedData!!.fieldName) }
            )
        }
    }

    /**
     * Shows the progress dialog and asks the view model to load the dependent LOV values
     * for the selected field.
     * @param dependentCall Flag passed to the view model that identifies the dependent LOV call.
     */
    private fun callDependentLovApi(dependentCall: Int) {
        // When progress is null, the dependent LOV call still runs, just without the dialog.
        if (progress != null) {
            progress!!.show()
        }
        viewModel.callDependentLovApi(dependentCall, selectedData!!, viewingData, geneologyId, projectId)
    }

    /**
     * Starts the LOV calls for the selected field.
     */
    internal suspend fun callLovAPIs()  {
        viewModel.initiateLovAPICall(selectedData,projectId,folderId)
    }
}
