package com.app.wrench.smartproject

import android.app.DatePickerDialog
import android.content.SharedPreferences
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.event.CheckInOutEvent
import com.app.wrench.smartproject.event.DetailsEvent
import com.app.wrench.smartproject.event.DocGeneologySelectionEvent
import com.app.wrench.smartproject.event.ImageDataCamera
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.event.NewDocumentAttachFileIdEvent
import com.app.wrench.smartproject.event.NumberingTemplateEvent
import com.app.wrench.smartproject.event.SharingFileUploadEvent
import com.app.wrench.smartproject.event.WorkflowDetailsHoldEvent
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.use_case.CommitmentFetcher
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OnlineDocumentCreation : BaseAppCompactActivityCopy(), OnMultipleFileUploaded,
    AddDocCreationView {
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var sharedpreference: SharedPreferences? = null
    var editPreference: SharedPreferences.Editor? = null
    var from: String = ""
    var location: String = ""
    var date: DatePickerDialog.OnDateSetListener? = null
    var myCalendar: Calendar? = null
    var deletedNumberData: GetDeletedNumbersResponse? = null
    var disciplineCode: String = ""
    private var pathLocal: List<String>? = null
    lateinit var documentAddStatusChangeAdapter: DocumentAddStatusChangeAdapter
    var folderNumber = 0
    var geneologyListResponse: DocumentTemplateResponse? = null
    var basicTemplateCollection: ArrayList<DocumentTemplateList>? = null

    var nextStageDetailsList: ArrayList<WFTeamStageProperties>? = null
    var bypassStageId: Int = 0
    var bypassFirstStageOnStart: Int = 0
    var customPropertyList: ArrayList<ObjectPropertiesList>? = null
    var lovList: ArrayList<ObjectPropertiesList>? = null//custom prop with lov

    var manageFileCount = 0
    var basicPropertyList: ArrayList<ObjectPropertiesList>? = null
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    var customPropertyResponse: List<CustomPropertyLOVResponse>? = null
    var distributionList: List<WorkflowDistributionResponseModel>? = null
    var distributionResourceList: List<DistributionResourcesResponseModel>? = null
    var addAsFirstStageeResource = 0
    var hasWorkFlowAlready = false
    var distributionCount = 0
    var distributionSettingValue = 0
    var firstWorkflowStageId = 0
    var canChangeNumberingLogic = 0
    var deleteCount = 0
    var allBlocksMapped = false
    var genNoDetails: List<GenNoDetails>? = null
    var assignWorkflowResponse: AssignWorkflowResponse? = null
    var geneologyId = 0
    var backToWf: String = ""
    var commonServiceClass: CommonService? = null
    var destination: String? = ""
    var docNoForSave: String? = null
    var docDescription: String = ""
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    var currentAltitude = 0.0
    var genologyDependentCharacterList: List<ClassCharDependenciesModel>? = null
    var commitmentID = 0
    var lcsData: LifeCycleStatusList? = null
    var addbasicDocumentList: ArrayList<AddBasicDocument>? = null
    var addDocStarted = false
    var genoNotificationValue: Int = 0
    var globalCounter = 0

    @Inject
    lateinit var commitmentFetcher: CommitmentFetcher

    var allBlockedCollection: List<NumberingBlock>? = null
    var mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse? = null
    var newDocInfo: List<AddDocumentResponse>? = null
    var currentWrenchBlock: NumberingBlock? = null
    var cameraContent: String? = null
    var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    var basicTemplateCopy: DocumentTemplateList? = null
    var internalRevisionData: RevisionSeriesDetailsListResponse? = null

    /**
     * Sticky events stay in the bus until removed, so any of these types left behind would be
     * delivered immediately to the next subscriber that registers for it. Clearing them on every
     * stop keeps stale camera, workflow, numbering or mail data from reaching a later screen.
     * removeStickyEvent(Class) already removes and returns the stored event, or null if none was
     * posted.
     */
    override fun onStop() {
        super.onStop()
        val stickyEvent = EventBus.getDefault().removeStickyEvent(ImageDataCamera::class.java)
// Better check that an event was actually posted before
        if (stickyEvent != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }

        val stickyEvent1 =
            EventBus.getDefault().removeStickyEvent(WorkflowDetailsHoldEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent1 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent1)
        }

        val stickyEvent2 = EventBus.getDefault().removeStickyEvent(CheckInOutEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent2 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent2)
        }

        val stickyEvent3 = EventBus.getDefault().removeStickyEvent(DetailsEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent3 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent3)
        }

        val stickyEvent4 = EventBus.getDefault().removeStickyEvent(SharingFileUploadEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent4 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent4)
        }

        val stickyEvent5 = EventBus.getDefault().removeStickyEvent(NumberingTemplateEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent5 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent5)
        }

        val stickyEvent6 = EventBus.getDefault().removeStickyEvent(DocGeneologySelectionEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent6 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent6)
        }

        val stickyEvent7 = EventBus.getDefault().removeStickyEvent(NewDocumentAttachFileIdEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent7 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent7)
        }

        val stickyEvent8 = EventBus.getDefault().removeStickyEvent(MailSendEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent8 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent8)
        }
    }

    /**
     * Upload callback. It needs sharedpreference and pathLocal to be set and pathLocal to hold at
     * least one entry; otherwise the !! or the index access throws. Only the first local path is
     * used, even when several were picked.
     */
    override fun onTaskCompleted(filename: String?) {
            // Blanking the stored shared path means a later open does not re-attach a file that
            // has already been uploaded.
            editPreference = sharedpreference!!.edit()
            editPreference!!.putString("sharedFilePath", "")
            editPreference!!.apply()
            val file = File(pathLocal!![0])
            binding.etSelectFile.setText(file.name)
            binding.viewFileTemplate.setImageResource(R.drawable.ic_eye_view)
            binding.viewFileTemplate.visibility = View.VISIBLE
            // Location is read from the image only when a location value is already set and the
            // file has an image extension. Any other file, or an empty location, clears the
            // file-derived properties so values from an earlier file do not carry over.
            if (!(location.equals("", ignoreCase = true)) && isImageByExtension(
                    file
                )
            ) {
                updateLocationFromImage()
            } else {
                clearAllFileProperties()
            }
            // The server-side name from the callback and the local display name travel together,
            // and a thumbnail is always requested for the newly attached file.
            val params = java.util.ArrayList<DefectThumbnilCreation>()
            val obj = DefectThumbnilCreation()
            obj.encodedFileName = filename
            obj.fileName = file.name
            obj.isThumbnailRequired = 1
            params.add(obj)
            CommonServicePresenter(this@OnlineDocumentCreation).manageFileApi(params)
    }

    /**
     * Builds one flat list from the property lists of every viewing section. A null viewingData or
     * a null section list adds nothing, so the result may be empty but is never null. The list is
     * built before the coroutine starts, so sections added later in this call are not seen.
     */
    fun reverseMappField(genNumber: List<GenNoDetails>) {

        var cpvmList = viewingData?.flatMap { it.propertyList ?: emptyList() } ?: emptyList()
        // The coroutine runs on the main dispatcher, so any part of the mapping that does not
        // suspend runs on the UI thread.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            reverseMappFieldCoroutine(genNumber,this@OnlineDocumentCreation,cpvmList)
        }
    }

    fun scrollToSection(title: String) {
        val layoutManager = binding.rvProperty.layoutManager as LinearLayoutManager
        // A -1 position means no section has that title, and the method does nothing.
        val position = findPositionByTitle(title)
        if (position != -1) {
            val viewHolder = binding.rvProperty.findViewHolderForAdapterPosition(position)

            if (viewHolder != null) {
                // The view is visible, calculate its absolute Y position
                val sectionTopPosition =
                    viewHolder.itemView.top // Relative top position within RecyclerView
                val recyclerViewTopPosition =
                    binding.rvProperty.top // RecyclerView's top position within the NestedScrollView

                // Scroll NestedScrollView so the section's top lines up with the top of the screen
                binding.nsProperty.smoothScrollTo(0, recyclerViewTopPosition + sectionTopPosition)
            } else {
                // The item is not laid out yet: scroll to it first, then align once it is laid out
                binding.rvProperty.scrollToPosition(position)  // Scroll to item if it's not visible
                // The view holder exists only after the next layout pass, so the lookup is
                // deferred with post. If the item is still not bound at that point, no alignment
                // happens.
                binding.rvProperty.post {
                    val itemPosition = binding.rvProperty.findViewHolderForAdapterPosition(position)
                    if (itemPosition != null) {
                        val sectionTopPosition = itemPosition.itemView.top
                        binding.nsProperty.smoothScrollTo(
                            0,
                            binding.rvProperty.top + sectionTopPosition
                        )
                    }
                }
            }
        }

    }

}
