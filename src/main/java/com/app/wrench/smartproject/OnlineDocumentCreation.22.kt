package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnlineDocumentCreation : BaseActivity(), OnMultipleFileUploaded, AddDocCreationView {

    // view binding class declaration
    private lateinit var binding: ActivityDocumentCreationLayoutBinding

    private var progress: TransparentProgressDialog? = null
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = ArrayList()
    private var selectedData: ObjectPropertiesList? = null
    private var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    private var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    private var commonServiceClass: CommonService? = null
    private var objectType = 0
    private var revMappingCount = 0
    private var genNoDetails: List<GenNoDetails>? = null
    private var useWithGenokey = false
    private var geneologyId = 0
    private var from = ""
    private var backToWf = ""
    private var folderId = 0
    private var projectId = 0
    private var parentDocumentId = 0
    private var smartfolderProjectID = 0
    private var receivedtaskId = 0
    private var sharedFilePath: String? = null
    private var destination: String? = null
    private var pathLocal: MutableList<String>? = ArrayList()
    private var pathGlobal: MutableList<String>? = ArrayList()
    private var documentStatusChangeList: ArrayList<DocumentStatusChange>? = null
    private var isOperationFromRetry = false
    private var taskRevisionNumber = 0
    private var taskPropertyList: List<TaskProperty>? = null
    private var headingList: ArrayList<String>? = null
    private val apiCallForWorflow: String = ""

    /**
     * getColor(int) on a Context needs API 23 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun receiveBundleData() {
        val bundleData = intent.extras
        if (bundleData != null) {
            useWithGenokey = bundleData.getBoolean("startsWithGenokey", false)
            objectType = bundleData.getInt("ObjectType", 0)
            geneologyId = bundleData.getInt("genoKey", 0)
            from = bundleData.getString("from", "")
            backToWf = bundleData.getString("backToWf", "")
            // Missing keys fall back to -1 or -2 rather than 0, so an absent value can be told
            // apart from a real zero.
            folderId = bundleData.getInt("FolderNumber", -1)
            projectId = bundleData.getInt("ProjectId", -2)
            smartfolderProjectID = bundleData.getInt(
                "smartFolderProjectID",
                -2
            )
            parentDocumentId = bundleData.getInt("ParentDocumentId", -1)
        }

        if (objectType == 1) {
            taskRevisionNumber = bundle.getInt("TaskRevisionNumber", -1)
            receivedtaskId = bundle.getInt(
                "NewTaskID",
                -1
            )
            val propertyList = bundle.getString("TaskProperties", null)
            val type = object : TypeToken<List<TaskProperty>>() {}.type
            taskPropertyList = Gson().fromJson<List<TaskProperty>>(propertyList, type)
            // Gson returns null for null JSON input, so a missing TaskProperties entry becomes an
            // empty list.
            if (taskPropertyList == null) taskPropertyList = emptyList()
            // Task-dependent responses are handled only when a positive task id was received.
            if (receivedtaskId > 0) {
                manageTaskIdDependentApiReponse()
            }
        }

        destination =
            bundle.getString("Related Destination", "")
        sharedFilePath = bundle.getString("sharedFilePath", "")

        // For a "Link" destination, the genealogy label and chooser are disabled so that no
        // genealogy can be picked.
        if (destination == "Link") {
            binding.tvGenoLabel.setTextColor(getColor(R.color.light_gray))
            binding.tvGenoLabel.isEnabled = false
            binding.tvGeneologyChoose.isClickable = false
            binding.ivChooseGenology.isClickable = false
            binding.ivChooseGenology.isEnabled = false
        }
        // A shared file replaces any local paths as the single entry and is uploaded right away.
        // It is then added to the global path list as well.
        if (sharedFilePath != null && sharedFilePath!!.isNotEmpty()) {
            if (pathLocal != null) {
                pathLocal!!.clear()
                pathLocal!!.add(sharedFilePath!!)
                commonServiceClass?.uploadDocumentNewApi(
                    this,
                    pathLocal!![0],
                    "Document Attach",
                    geneologyId,
                    objectType,  18
                )
            }
            pathGlobal!!.addAll(pathLocal!!)
        }
    }

    /**
     * This method has been used to update the recursive dependency property on reverse mapping
     */
    @SuppressLint("SuspiciousIndentation")
    private fun requestRecusrsiveDependencyAfterReverseMapping(recuData: GenNoDetails) {
        // Collects the properties of every group into one list. A group or list that is null
        // counts as empty.
        val propertyList =
            viewingData?.flatMap { it.propertyList ?: emptyList() } ?: emptyList()
        val filterresponseList = ArrayList<CustomProperty>()

        propertyList.forEach { data ->
            if (data.fieldName.equals(recuData.mappingField, ignoreCase = true) && recuData.isLOV != null && recuData.isLOV?.toInt() == 1) {
                selectedData = ObjectPropertiesList().apply {
                    fieldName = recuData.mappingField
                    classId = data.classId
                    displayValue = recuData.mappingFieldValue
                    defaultValue = recuData.mappingFieldValue
                    propertyId = data.propertyId
                    lovType = -2
                }
                // This runs in a coroutine, so the LOV calls happen after this loop has returned,
                // not in step with it.
                lifecycleScope.launch { callLovAPIs() }
            } else {
                val property = CustomProperty().apply {
                    charName = recuData.mappingField
                    charValue = recuData.mappingFieldValue
                    lovID = -1
                    selectedValuesId = -1
                }
                filterresponseList.add(property)
                // The walk recurses through genNoDetails by revMappingCount. With 3 details and a
                // count of 0, the index moves to 1, then 2, then to 3, which equals the size and
                // only dismisses the progress dialog. The list-field update runs only if the count
                // is already at or past the size.
                if (this.revMappingCount < genNoDetails!!.size) {
                    if (++this.revMappingCount != genNoDetails!!.size)
                        requestRecusrsiveDependencyAfterReverseMapping(genNoDetails!![revMappingCount])
                    else
                        progress!!.dismiss()
                } else {
                    updateAllTheListFields(filterresponseList)
                    progress!!.dismiss()
                }
            }
        }
    }


    /**
     * The dialog cannot be dismissed by back press or an outside touch. It closes only through the
     * listener, whatever value it reports.
     */
    internal fun resourceWarning() {
        val dialog = CustomDialogWFButton(
            this

            , getString(R.string.Str_resource_validation)
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setCustomHtmlDialogListener(object : CustomDialogWFButton.CustomDialogListener {
            override fun isSubmitted(isSubmitted: Boolean) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Only the first failed status is retried, and each branch breaks out after starting one
     * recovery path. Any exception, including from a null list, is only logged.
     */
    private fun retryOperations() {

        try {
            isOperationFromRetry = false
            if (documentStatusChangeList!!.isNotEmpty()) {
                for (creation in documentStatusChangeList!!) {
                    if (creation.status == EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus) {
                        if (creation.statusHeading.equals(
                                getString(R.string.Str_Add_Document),
                                ignoreCase = true
                            )
                        ) {
                            // Both lists are cleared before a full save restarts, so the new run
                            // rebuilds its headings and statuses from nothing.
                            headingList!!.clear()
                            documentStatusChangeList!!.clear()
                            callSaveApiWithPropertycreation()
                            break
                        } else if (creation.statusHeading.equals(
                                getString(R.string.template_updation),
                                ignoreCase = true
                            )
                        ) {
                            // A failed template update is retried by running the add-document
                            // response handling again.
                            manageAddDocumentResponse()
                            break
                        } else if (creation.statusHeading.equals(
                                getString(R.string.Str_Assign_And_Start_Workflow),
                                ignoreCase = true
                            )
                        ) {

                            // A failed workflow step is retried by assigning the workflow or by
                            // running prevalidation, depending on apiCallForWorflow.
                            if (apiCallForWorflow.equals(
                                    "AssignWorkflow",
                                    ignoreCase = true
                                )
                            ) {
                                startWorkFlowAssignOperations()
                            } else {
                                prevalidateApiCall(0)
                            }
                            break
                        } else if (creation.statusHeading.equals(
                                getString(R.string.link_document_to_object),
                                ignoreCase = true
                            )
                        ) {
                            manageAddDocumentResponse()
                            break
                        }

                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method has been used to display the revision dialog popup
     * @param reponsePareseLists  this list has been used view the revision list data
     * @param selectedList this list has been used to manage the selection for revision list
     */
    private fun revisionDetailsPopup(
        reponsePareseLists: List<RevisionSeriesDetailsListResponse>,
        selectedList: ArrayList<RevisionSeriesDetailsListResponse>
    ) {
        // selectedData must be set before this popup opens.
        val revisionDialog =
            RevisionDialog(
                this,
                selectedData!!.fieldDescription,
                reponsePareseLists,
                selectedList,
                "External"
            )
        revisionDialog.setCancelable(true)
        revisionDialog.setCanceledOnTouchOutside(false)
        revisionDialog.show()
        // Only the first selected revision is used. Its internal number is stored both as a string
        // and as the selected id, and its external number is what gets displayed.
        revisionDialog.setRevisionDialogListener { revisionDetailsList ->
            selectedData!!.defaultValueInternal =
                (revisionDetailsList[0] as RevisionSeriesDetailsListResponse).internalRevisionNumber.toString()
            selectedData!!.selectedValueId = (revisionDetailsList[0] as RevisionSeriesDetailsListResponse).internalRevisionNumber
            selectedData!!.displayValue = (revisionDetailsList[0] as RevisionSeriesDetailsListResponse).externalRevisionNumber
            // REV_NO_VALUE updates the current revision. Any other field name updates the internal
            // revision.
            if (selectedData!!.fieldName.equals("REV_NO_VALUE", ignoreCase = true)) {
                currentRevisionData = revisionDetailsList[0] as RevisionSeriesDetailsListResponse
            } else {
                internalRevisionData = revisionDetailsList[0] as RevisionSeriesDetailsListResponse
            }
            updateFields()     // this is for update the field having revision series dependency
        }
    }

}
