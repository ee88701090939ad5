package com.app.wrench.smartproject

import androidx.fragment.app.Fragment
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class OnlineDocumentCreation : Fragment(), OnMultipleFileUploaded, AddDocCreationView {

    private var projectId = 0
    private var folderId = 0
    private var geneologyId = 0
    private var viewId = 0
    private var projectRemove = false

    private var destination: String? = null
    private var progress: TransparentProgressDialog? = null

    var wrenchBlockCollection: ArrayList<NumberingBlock>? = null
        private set
    private var currentWrenchBlock: NumberingBlock? = null
    var wrechBlockCount = 0
        private set
    var wrrenchBlockCount = 0
        private set
    private val blockDetailsList: List<BlockDetails> = arrayListOf()
    var workflowObjectDetails: WorkflowObjectDetails? = null
        private set
    var workFlowTeamStageList: List<WFTeamStageProperties>? = null
        private set
    var workflowStageResourceList: ArrayList<WorkflowStageResource>? = arrayListOf()
        private set

    var isTemplateUpdated: Boolean = false
        private set
    private var templateIdDummy = 0
    private var isTemplateFile: Int? = null


    // Shows the progress dialog and starts the API calls selected by apiCall.
    fun initApiCall(apiCall: Int) {
        // progress must be set before any call, or this throws. The isShowing check stops a second
        // show while a call is still running.
        if (!progress!!.isShowing) progress!!.show()
        when (apiCall) {
            // A geneologyId of -1 means none, so the folder LOVs are tried next and only a
            // positive folderId counts.
            1 -> if (geneologyId != -1) {
                viewModel.manageCustomPropertyDependentCharacterCall(geneologyId)
            } else if (folderId > 0) {
                viewModel.manageSmartFolderPropertyLovs(folderId, 0)
            } else {
                viewModel.manageDefaultUIApiCalls(
                    objectId,
                    typeData,
                    if (projectRemove) -2 else if (projectId == -2) 0 else projectId, viewId, geneologyId
                )
            }
            2 -> viewModel.manageViewCollectionApiCalls(geneologyId)
            3 -> viewModel.manageDefaultUIApiCalls(
                objectId,
                typeData,
                if (projectRemove) -2 else if (projectId == -2) 0 else projectId,
                viewId,
                geneologyId
            )
            4 -> viewModel.manageLoadNumberingBlocksApiCalls(
                templateIdDummy,
            )
            5 -> viewModel.managegenerateDocNoApiCalls(
                blockDetailsList,
                templateIdDummy,
                1
            )
            // currentWrenchBlock must be set before this case runs, or the !! throws.
            6 -> viewModel.manageWrenchBlockApiCalls(
                blockDetailsList,
                currentWrenchBlock!!.blockId,
                templateIdDummy
            )
            7 -> viewModel.managegenerateDocNoApiCalls(
                blockDetailsList,
                templateIdDummy,
                1
            )
            8 -> {
                viewModel.manageDefaultUIApiCalls(
                    objectId,
                    typeData,
                    if (projectRemove) -2 else if (projectId == -2) 0 else projectId,
                    -1, geneologyId
                )
                // This starts after the default UI call is issued, without waiting for its result.
                manageLinkProperties()
            }
            // Unlike the other cases, projectId is passed unmapped here.
            9 -> viewModel.manageDefaultUIApiCalls(
                objectId,
                typeData,
                projectId,
                -1, geneologyId
            )
            // Any destination other than empty, "Link" or "Refer" makes no call, yet the progress
            // dialog stays shown.
            10 -> if (destination == null || destination!!.isEmpty()) viewModel.manageDefaultUIApiCalls(
                objectId,
                typeData,
                if (projectRemove) -2 else if (projectId == -2) 0 else projectId,
                -1, geneologyId
            ) else if (destination.equals("Link") || destination.equals("Refer")) viewModel.manageDefaultUIApiCalls(
                objectId,
                typeData,
                projectId,
                viewId, geneologyId
            )
            11 -> viewModel.callGetProjectGenealogyAndWF(
                projectId
            )
            else -> if (geneologyId != -1) viewModel.manageCustomPropertyDependentCharacterCall(
                geneologyId
            ) else viewModel.manageDefaultUIApiCalls(
                objectId,
                typeData,
                projectId,
                viewId, geneologyId
            )
        }
    }


    fun isImageByExtension(file: File): Boolean {
        // The check ignores case, so "PHOTO.JPG" matches. A name with no extension never matches.
        val extension = file.extension.lowercase()
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "tiff")
        return extension in imageExtensions
    }

    fun isSingleLov(lovIds: String?): Boolean {
        // "12" gives true, while "1,2", null and "" give false. A trailing comma, as in "1,",
        // splits into two parts and so also gives false.
        return !lovIds.isNullOrEmpty() && lovIds.split(",").size == 1
    }

    fun isTemplateFile(): Int? {
        return isTemplateFile
    }

}
