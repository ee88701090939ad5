package com.app.wrench.smartproject

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity
import dagger.hilt.android.AndroidEntryPoint

// Response handlers for project genealogy, new document creation, custom property
// lookups, deleted numbers and numbering blocks.
@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded, AddDocCreationView {
    private var addDocStarted = false
    private var Wf_data_flag = false
    private var projectWorkflowTeamId = -1
    private var lcsData: LifeCycleStatusList? = null
    private var geneologyId = -1
    private var genoNotificationValue = 0
    var workflowIDSendForAssign = 0
    private var revMappingCount = 0
    private var newDocInfo: List<AddDocumentResponse>? = null
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var genNoDetails: List<GenNoDetails>? = null
    private var deletedNumberData: GetDeletedNumbersResponse? = null
    private var commonServiceClass: CommonService? = null
    private var progress: TransparentProgressDialog? = null
    private var sharedpreference: SharedPreferences? = null

    /**
     * Picks the workflow team for the selected genealogy. An entry whose issue purpose code equals
     * the life cycle status code wins; otherwise the issue-purpose-ID-0 pass below, then the
     * null-issue-purpose fallback, decide.
     */
    private fun observeProjectGenealogy(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            creation.progress!!.dismiss()
            val response1 = resource.value as GenoProjectGenealogyAndWFResponse

            // Set only on a life cycle status match, so the second pass cannot replace a team
            // chosen that way.
            var geno = false
            if (response1.projectGenealogyAndWFDetails.isNotEmpty()) {
                for (i in response1.projectGenealogyAndWFDetails.indices) {
                    if (response1.projectGenealogyAndWFDetails[i].genoKey != null) {
                        if (response1.projectGenealogyAndWFDetails[i].genoKey == creation.geneologyId) {
                            var teamIdMatched = false
                            if (creation.lcsData != null) {
                                if (response1.projectGenealogyAndWFDetails[i].issuePurposeode != null && response1.projectGenealogyAndWFDetails[i].issuePurposeode == creation.lcsData!!.getLCSCode()) {
                                    creation.projectWorkflowTeamId =
                                        response1.projectGenealogyAndWFDetails[i].wfTeamId.toInt()
                                    geno = true
                                    teamIdMatched = true
                                }
                            }
                            // No workflow for the life cycle status: use the first one without an issue purpose
                            if (!teamIdMatched) {
                                // This fallback searches the whole list, not only entries for the
                                // selected genealogy key. It takes the first entry with a null
                                // issue purpose, or 0 when there is none.
                                val workflowId = response1.projectGenealogyAndWFDetails
                                    .firstOrNull { it.issuePurposeode == null }
                                    ?.wfTeamId

                                creation.projectWorkflowTeamId = workflowId ?: 0
                            }
                            creation.Wf_data_flag = false
                        }
                    }
                }
                // Second pass, used only when no life cycle status matched. An entry for the same
                // key with issue purpose ID 0 replaces the fallback team. If several qualify, the
                // last one wins.
                for (i in response1.projectGenealogyAndWFDetails.indices) {
                    if (response1.projectGenealogyAndWFDetails[i].genoKey != null) {
                        if (response1.projectGenealogyAndWFDetails[i].genoKey == creation.geneologyId) {
                            if (response1.projectGenealogyAndWFDetails[i].issuePurposeID == 0) {
                                if (!geno) {
                                    creation.projectWorkflowTeamId =
                                        response1.projectGenealogyAndWFDetails[i].wfTeamId.toInt()
                                }
                            }
                        }
                    }
                }
            }
            // Zero means no team was found, so the previously assigned workflow ID is kept rather
            // than cleared.
            if (creation.projectWorkflowTeamId != 0) {
                creation.workflowIDSendForAssign = creation.projectWorkflowTeamId
            }
        }
    }

    private fun observeNewDocument(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            // Cleared on every failure path so another add can be started.
            creation.addDocStarted = false
            creation.progress!!.dismiss()
            creation.updateDocumentAddOperation(
                creation.getString(R.string.Str_Add_Document),
                EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
            )
            // The retry row is hidden on every failure path in this handler.
            creation.findViewById<View>(R.id.rl_retry).visibility = View.GONE
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            val response = resource.value as List<AddDocumentResponse>?
            creation.newDocInfo = response
            creation.progress?.dismiss()

            val currentNewDocInfo = creation.newDocInfo
            if (currentNewDocInfo != null && currentNewDocInfo.isNotEmpty()) {
                // Only the first response entry is checked for an error or used for the new
                // document.
                val firstError = creation.newDocInfo!![0].errorMsg
                // A non-empty error message clears the flag at once, whatever showError decides
                // next.
                if (!firstError.isNullOrEmpty()) {
                    creation.addDocStarted = false
                }

                // This result alone decides between the success path and the fail marking further
                // down.
                val isSuccess = creation.commonServiceClass!!.showError(firstError, creation)

                if (isSuccess) {
                    creation.updateDocumentAddOperation(
                        creation.getString(R.string.Str_Add_Document),
                        EnumeratorValues.DocumentCreationOperationStatus.Success.creationStatus
                    )
                    if (creation.genoNotificationValue == 1) {
                        val editor = creation.sharedpreference!!.edit()
                        // Stored before the notification screen opens, with the action name
                        // "Create".
                        editor.putString("action_name", "Create")
                        editor.apply()
                        creation.createDocumentInfoResponse(creation.newDocInfo!![0])
                        // Falls back to -1 when the response carries no document info, so the
                        // notification list always has one entry.
                        val firstDocumentId = creation.newDocInfo
                            ?.get(0)
                            ?.addDocumentInfo
                            ?.firstOrNull()
                            ?.documentId
                            ?: -1
                        creation.progress!!.dismiss()
                        val docIds = arrayListOf(firstDocumentId)

                        val intent =
                            Intent(creation, SendNotificationToMultipleAactivity::class.java)
                        val b2 = Bundle()
                        b2.putSerializable("idList", docIds)
                        b2.putInt("type", EnumeratorValues.Objects.Document.objects)
                        intent.putExtra(
                            "actionType",
                            EnumeratorValues.MailOperationList.Document_AddNotification.mailOperationList
                        )
                        intent.putExtra(
                            "subOperation",
                            EnumeratorValues.MailSubOperation.ADD_DOCUMENT.value
                        )
                        intent.putExtras(b2)
                        creation.startActivity(intent)
                        creation.overridePendingTransition(R.anim.enter, R.anim.exit)
                        creation.progressDialog.dismiss()
                        // Returns early so the fail marking at the end of this branch is not
                        // applied after a success.
                        return
                    } else {
                        creation.manageAddDocumentResponse()
                        return
                    }
                }
            } else {
                creation.addDocStarted = false
                creation.progress!!.dismiss()
            }
            // Reached when showError reports failure. An empty response arrives here too, after
            // the else branch above, and is also marked failed.
            creation.addDocStarted = false
            creation.updateDocumentAddOperation(
                creation.getString(R.string.Str_Add_Document),
                EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
            )
            creation.findViewById<View>(R.id.rl_retry).visibility = View.GONE
        }
    }

    private fun applyCustomPropertyLov(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            creation.progress!!.dismiss()
            // Only the first element of the result list is read.
            val dataList = resource.value as List<*>
            val response1 = dataList[0] as CustomPropertyLOVResponse?

            var customPropertyLOV: CustomPropertyLOV?
            for (i in creation.viewingData.orEmpty().indices) {
                for (j in creation.viewingData!![i].propertyList.indices) {
                    if (creation.viewingData!![i]
                            .propertyList[j].getIsCustomProperty() == 1
                    ) {
                        // Only custom properties with LOV type 1 or 2 that already show a value
                        // are resolved against the list.
                        if ((creation.viewingData!![i]
                                .propertyList[j].lovType != null && creation.viewingData!![i]
                                .propertyList[j].lovType == 1) || (creation.viewingData!![i]
                                .propertyList[j].lovType != null && creation.viewingData!![i]
                                .propertyList[j].lovType == 2)
                        ) {

                            // An empty display value is left as it is and never looked up.
                            if (!TextUtils.isEmpty(
                                    creation.viewingData!![i]
                                        .propertyList[j]
                                        .displayValue
                                )
                            ) {
                                var flag = false
                                // The response is dereferenced only here, so a null first element
                                // fails only when some property qualifies.
                                val size = response1!!.customPropertyLOVValues.size
                                if (!response1.customPropertyLOVValues.isEmpty()) {
                                    for (k in 0 until size) {
                                        // The stored internal value is parsed as an ID, and
                                        // non-numeric text counts as 0. For example, an internal
                                        // value of "12" matches the entry with ID 12. That entry's
                                        // text becomes the display value, and "12" is written back
                                        // as the internal value.
                                        if (response1.customPropertyLOVValues[k]
                                                .getID() == (
                                                creation.viewingData!![i]
                                                    .propertyList[j]
                                                    .getDefaultValueInternal()
                                                    .toIntOrNull() ?: 0)
                                        ) {
                                            flag = true
                                            customPropertyLOV =
                                                response1.customPropertyLOVValues[k]
                                            creation.viewingData!![i]
                                                .propertyList[j].setDisplayValue(
                                                    customPropertyLOV.getValue() ?: ""
                                                )
                                            creation.viewingData!![i]
                                                .propertyList[j].setDefaultValueInternal(
                                                    customPropertyLOV.getID().toString()
                                                )
                                            break
                                        }
                                    }
                                }
                                // No matching ID clears both values, so a stale LOV choice is not
                                // kept.
                                if (!flag) {
                                    creation.viewingData!![i]
                                        .propertyList[j].setDisplayValue("")
                                    creation.viewingData!![i]
                                        .propertyList[j].setDefaultValueInternal("")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showGeneologyPopup(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            creation.progress!!.dismiss()
            val dataList = resource.value as List<*>
            // Only the first element is used, and it must be a GenealogyListResponse or the cast
            // throws.
            val response = dataList[0] as GenealogyListResponse
            creation.geneologyPopup(response)
        }
    }

    private fun showDeletedNumbers(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            val dataList = resource.value as List<*>
            val responseList = dataList[0] as GetDeletedNumbersResponse
            // Stored before the dialog so later steps can read the full response.
            creation.deletedNumberData = responseList

            // A null list goes straight to updateFields. A non-null empty list shows no dialog and
            // skips updateFields.
            if (responseList.deletedNumbers != null) {
                if (responseList.deletedNumbers.size > 0) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(creation)
                    builder.setTitle(R.string.Str_alert)
                    builder.setMessage(R.string.str_deleted_no_validation)

                    // The Yes label sits in the negative button slot and No in the positive one.
                    // Button placement follows the slots, not the labels.
                    builder.setNegativeButton(R.string.Str_Yes) { di, i ->
                        onDeletedNumbersYes(
                            responseList,
                            creation,
                            di,
                            i
                        )
                    }
                    builder.setPositiveButton(R.string.Str_No, DialogInterface.OnClickListener { di, i ->
                        onDeletedNumbersNo(
                            creation,
                            di,
                            i
                        )
                    })

                    builder.show()
                }
            } else creation.updateFields()
        }
    }

    private fun onDeletedNumbersYes(
        responseList: GetDeletedNumbersResponse,
        creation: OnlineDocumentCreation,
        di: DialogInterface,
        i: Int
    ) {
        // One deleted number or fewer calls the deleted-numbers API with false. More than one
        // opens the numbering template screen instead.
        if (responseList.deletedNumbers.size <= 1) creation.callDeletedNumbersAPI(false)
        else {
            // Dismissed first so the progress dialog is not left over the numbering template
            // screen.
            if (creation.progress!!.isShowing) creation.progress?.dismiss()
            creation.intentToNumberingTemplate()
        }
        di.dismiss()
    }

    private fun onDeletedNumbersNo(
        creation: OnlineDocumentCreation,
        di: DialogInterface,
        i: Int
    ) {
        // Declining the deleted numbers continues with the normal field update.
        creation.updateFields()
        di.dismiss()
    }

    private fun applyGenNumbers(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            val dataList = resource.value as List<*>

            val response1 = dataList[0] as GetNumberingBlockValueResponse?
            var genNoDetail = ArrayList<GenNoDetails>()

            // A null or empty list leaves the previously stored details and mapping count
            // unchanged.
            if (response1!!.genNoDetails != null &&
                response1.genNoDetails.size > 0
            ) {
                creation.genNoDetails = response1.genNoDetails
                // Reset before each new list so reverseMappField starts counting from zero.
                creation.revMappingCount = 0
                creation.reverseMappField(creation.genNoDetails!!)
            }
        }
    }
}
