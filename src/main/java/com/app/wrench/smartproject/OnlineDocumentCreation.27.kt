package com.app.wrench.smartproject

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.ListPopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import com.app.wrench.smartproject.use_case.CommitmentFetcher
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OnlineDocumentCreation : AppCompatActivity(), OnMultipleFileUploaded,
    AddDocCreationView {
    var bypassStageId: Int = 0
        private set
    var bypassFirstStageOnStart: Int = 0
        private set
    val blockDetailsList: MutableList<BlockDetails> = mutableListOf()

    var canChangeNumberingLogic = 0
        private set

    @Inject
    lateinit var commitmentFetcher: CommitmentFetcher

    var commonServiceClass: CommonService? = null

    var deletedNumberData: GetDeletedNumbersResponse? = null
        private set

    var allBlocksMapped = false
        private set

    var currentRevisionData: RevisionSeriesDetailsListResponse? = null
        private set

    var deleteCount = 0
        private set

    var addDocStarted: Boolean = true

    private lateinit var binding: ActivityDocumentCreationLayoutBinding

    var basicPropertyList: ArrayList<ObjectPropertiesList>? =
        ArrayList()

    private var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? = null
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null

    var addbasicDocumentList: ArrayList<AddBasicDocument>? = ArrayList()
    var basicTemplateCollection: ArrayList<DocumentTemplateList>? =
        ArrayList()
    var basicTemplateCopy: DocumentTemplateList? = DocumentTemplateList()

    var cameraContent: String? = null

    var date: DatePickerDialog.OnDateSetListener? = null

    var distributionCount = 0

    //Workflow variables
    internal var loadResourceAutomaticallyInWFStage = 0
    internal var allowOtherResourcesInWFStage = 0
    var addAsFirstStageeResource = 0

    var currentWrenchBlock: NumberingBlock? = null
        private set

    var allBlockedCollection: List<NumberingBlock>? = null
        private set

    var customPropertyList: ArrayList<ObjectPropertiesList>? = null

    var assignWorkflowResponse: AssignWorkflowResponse? = null
        private set
    var distributionSettingValue = 0
        private set
    var distributionList: List<WorkflowDistributionResponseModel>? = null
        private set
    var distributionResourceList: List<DistributionResourcesResponseModel>? = null
        private set

    var customPropertyResponse: List<CustomPropertyLOVResponse>? = null
        private set

    var destination: String? = null

    var backToWf = ""
        private set
    var commitmentID = 0
        private set
    var disciplineCode = ""
        private set
    var docNoForSave: String? = ""
        private set
    var docDescription = ""
        private set

    val apiCallForWorflow: String = ""

    private var projectId: Int = 0
    private var Wf_data_flag: Boolean = false
    internal var workflowIDSendForAssign: Int = 0
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0
    var currentAltitude: Double = 0.0
    private var geneologyId: Int = 0
    private var sharedpreference: SharedPreferences? = null
    private var editPreference: SharedPreferences.Editor? = null
    private val mypreference: String = "mypref"
    private var popupWindow: ListPopupWindow? = null

    /**
     * Throws if called before the popup window has been created.
     */
    fun dismissPopUpWindow() { popupWindow!!.dismiss() }

    @Throws(ParseException::class)
    fun findAndConvertDate(dateString: String?, targetFormat: String): Date? {
        // Null, empty and whitespace-only input all return null without trying any pattern.
        if (dateString == null || dateString.isBlank()) return null

        val possibleFormats = listOf(
            "yyyy/MM/dd HH:mm",
            "YYYY/MM/dd hh:mm:ss",
            "dd/MM/yyyy HH:mm",
            "MM-dd-yyyy HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd-MM-yyyy",
            "dd/MMM/yyyy",
            "dd-MM-yyyy HH:mm",
            "yyyy-MM-dd",
            "dd/MMM/yyyy hh:mm a", //DateAndTime
            "yyyy/MM/dd HH:mm",
            "YYYY/MM/dd hh:mm:ss",
            "dd/MM/yyyy HH:mm",
            "MM-dd-yyyy HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd", //Date
            "dd-MM-yyyy",
            "dd/MMM/yyyy", //Date
            "dd-MM-yyyy HH:mm",
            "dd-MMM-yyyy"
        )

        var parsedDate: Date? = null

        // Patterns are tried in list order and the first success wins. parse(String) accepts a
        // matching prefix, so an earlier shorter pattern can match a longer string and silently
        // drop its remaining fields.
        for (format in possibleFormats) {
            val sdf = SimpleDateFormat(format, Locale.ENGLISH).apply {
                // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
                // into the next unit.
                isLenient = false
            }
            try {
                val attemptedDate = sdf.parse(dateString)
                if (attemptedDate != null) {
                    parsedDate = attemptedDate
                    break
                }
            } catch (e: ParseException) {
                // Not this format, try the next one
            }
        }

        if (parsedDate != null) {
            val outputSdf = SimpleDateFormat(targetFormat, Locale.ENGLISH)
            // Format and parse back with the same pattern to drop any precision the target pattern
            // lacks. With "yyyy-MM-dd", the time of day becomes midnight.
            return SimpleDateFormat(
                targetFormat,
                Locale.ENGLISH
            ).parse(outputSdf.format(parsedDate))
        }
        return null
    }

    fun filterViewingData(selectedViewPropertiesList: ArrayList<CreatedocumentPropertyModel>, personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>?) : ArrayList<CreatedocumentPropertyModel> {
        // A null folder list gives an empty set, so no pair survives and every item stays
        // unchanged.
        val validLovIds = personalFolderListResponse?.map { it.LOV_ID }?.toSet() ?: emptySet()

        for (prop in selectedViewPropertiesList) {
            val updatedList = mutableListOf<ObjectPropertiesList>()

            for (item in prop.propertyList) {
                if (item.isCustomProperty == 1) {
                    val lovIds = item.defaultValueInternal
                            .split(",")
                            .mapNotNull { it.trim().toIntOrNull() }

                    val displayValues = (item.displayValue ?: "").split(",").map { it.trim() }

                    // Re-pair on the fly
                    val combined = lovIds.zip(displayValues)
                            .filter { it.first in validLovIds }

                    // When no pair survives, the item keeps its original values rather than being
                    // emptied.
                    if (combined.isNotEmpty()) {
                        // Update item with filtered values
                        item.displayValue = combined.joinToString(",") { it.second }
                        item.defaultValueInternal = combined.joinToString(",") { it.first.toString() }
                    }
                }
                updatedList.add(item)
            }

            // Replace original list in the object
            prop.propertyList.clear()
            prop.propertyList.addAll(updatedList)
        }

        // The input list is modified in place, and this is the same instance.
        return selectedViewPropertiesList
    }

    fun findPositionByTitle(title: String): Int {
        val adapter = binding.rvProperty.adapter as CreateDocumentTitleAdapter
        // Returns -1 when no group has this title. The cast throws if the adapter is unset or of
        // another type.
        return adapter.fetchItems().indexOfFirst { it.groupDescription == title }
    }

    fun extractFileName(path: String): String? {
        val normalized = path.replace("\\", "/")
        // Backslashes are normalized first, so Windows-style paths also match. Only the text after
        // the first case-sensitive "TEMP/" is kept. For example, "C:\x\TEMP\a.pdf" gives "a.pdf".
        // Null means the marker is absent or nothing follows it.
        val fileName = normalized.substringAfter("TEMP/", "")
        return if (fileName.isNotEmpty()) fileName else null
    }

    fun assignWorkFlow() {
        sharedpreference = MyApplication.getAppContext().getSharedPreferences(mypreference, MODE_PRIVATE)
        editPreference = sharedpreference!!.edit()
        editPreference!!.remove("ivRefreshStatus")
        editPreference!!.apply()
        editPreference!!.commit()
        //DEFAULT AREA AND SYSTEM SHOULD APPEAR
        val areaID =
                selectedViewPropertiesList!!.find { it.fieldName == "AREA_CODE" && !it.defaultValueInternal.isNullOrBlank() }
        val systemID =
                selectedViewPropertiesList!!.find { it.fieldName == "SYSTEM_CODE" && !it.defaultValueInternal.isNullOrBlank() }

        val intent = Intent(this@OnlineDocumentCreation, Workflow::class.java)
        intent.putExtra("Button", "Start Workflow")
        intent.putExtra("WorkflowIDSendForAssign", workflowIDSendForAssign)
        intent.putExtra("Object", 0)
        // toInt throws NumberFormatException when the stored value is not numeric.
        intent.putExtra("areaID", areaID?.defaultValueInternal?.toInt())
        intent.putExtra("systemID", systemID?.defaultValueInternal?.toInt())
        intent.putExtra("Previous", "onlineDocument")
        intent.putExtra("OrderId", projectId)
        intent.putExtra("allowOtherResourcesInWFStage", allowOtherResourcesInWFStage)
        intent.putExtra("loadResourceAutomaticallyInWFStage", loadResourceAutomaticallyInWFStage)
        intent.putExtra("addAsFirstStageResource", addAsFirstStageeResource)
        if (geneologyId != 0) {
            intent.putExtra("genoKeyCreation", geneologyId)
        } else {
            intent.putExtra("genoKeyCreation", 0)
        }
        // These extras are added only when workflow data is flagged, so the receiving screen sees
        // them as absent otherwise.
        if (Wf_data_flag) {
            intent.putExtra("From", "WorkflowAssigned")
            intent.putExtra("Assigned", "WorkflowAssigned")
        }
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    fun copyFileFromUri(uri: Uri, targetFolder: File): String? {
        // Ensure the target directory exists
        if (!targetFolder.exists()) {
            if (!targetFolder.mkdirs()) {
                return null
            }
        }

        // Determine the file name from the URI, default if null
        val fileName = getFileNameFromUri(uri) ?: "default_filename${System.currentTimeMillis()}"

        // Create a file in the target directory
        val targetFile = File(targetFolder, fileName)

        try {
            // The file must stay inside the target directory
            val folderPath = targetFolder.canonicalFile
            // Reject any name whose resolved location is not directly inside the target folder,
            // such as one containing ".." or a path separator.
            if (targetFile.canonicalFile.parentFile != folderPath) {
                return null
            }

            // Open an InputStream from the URI
            contentResolver.openInputStream(uri)?.use { inputStream ->
                // Open an OutputStream to the target file
                FileOutputStream(targetFile).use { outputStream ->
                    // Copy the file content
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        // read returns -1 at end of stream, which ends the copy.
                        if (read <= 0) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                }
            }

            return targetFile.absolutePath
        } catch (e: Exception) {
            // Any I/O or security failure is reported as null, the same as a failed mkdirs.
            return null
        }
    }
}
