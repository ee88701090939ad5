package com.app.wrench.smartproject

import android.content.Intent
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.Security.SecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : BaseActivityNavigation(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener{

    private var folderName: String = ""
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private var Folder_Criteria_Id = 0

    private var relatedDocumentsDetailGlobalKeep: RelatedDocumentsDetail? = null

    var smartFolderTaskDetailMove: SmartFolderTaskDetail? = null
    var snagVisible: Boolean = false

    var taskGenoKeyy: Int = 0

    private var from_dashboard: Boolean = false
    private var folderId: Int? = null
    private var Folder_Number_wbs: Int? = null
    var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null

    val selectListQuantityOnly: MutableList<SmartFolderTaskDetail> = ArrayList()
    val taskListWithOfflineData: MutableList<Int> = ArrayList()
    val selectListBackUp: MutableList<SmartFolderTaskDetail> = ArrayList()

    var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null

    /**
     * Uses Folder_Number_wbs when opened from the dashboard, otherwise folderId. The `!!` throws
     * if the chosen id is still null, so read this only after the matching field is set.
     */
    val targetFolderId: Int
        get() = (if (from_dashboard) Folder_Number_wbs else folderId)!!


    override fun getSearchObjectResponse(searchObjectResponse: SearchObjectResponse?) {
        progressDialog.dismiss()
        val relatedProjectCollectionList: MutableList<ProjectDetails> = ArrayList()
        // A null response throws here, and this method has no catch. When there are no results, no
        // dialog opens and only the progress dialog is dismissed.
        if (searchObjectResponse!!.objectSearchResults != null) {
            val dialog1 = ProjectSelectionDialog(
                this,
                searchObjectResponse.objectSearchResults,
                1, relatedProjectCollectionList,
                "Project ID", 1
            )
            dialog1.show()
            // The listener is attached after show(), so it only reacts to a selection made later
            // in the dialog.
            dialog1.setProjectSelectionDialogListener { list, i ->
                onSearchProjectSelected(
                    dialog1, this, list, i
                )
            }
        }

    }


    override fun getSecuirtyError(error: String) {
        progressDialog.dismiss()
    }

    override fun getSecurityConfigurationError(error: String) {
        progressDialog.dismiss()
    }

    override fun getSecurityConfigurationView(bulkCheckSecurityResponse: BulkCheckSecurityResponse, source : String) {
        // The progress dialog is dismissed first, so it is closed even if the parsing below throws
        // and the exception is only printed.
        try {
            progressDialog.dismiss()
            if (commonService.showError(bulkCheckSecurityResponse.errorMsg, this)) {
                // Only the first security response is checked. A non-empty failureMessage means
                // access was refused, and that message is shown instead of the chooser.
                if (!(bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                        .failureMessage.equals("", ignoreCase = true)
                ) {
                    CommonDialog(
                        this,
                        (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse).failureMessage
                    ).show()
                } else {
                    val chooserDialog = ChooserDialogRelatedLink(
                        this,
                        source, false
                    )
                    chooserDialog.show()
                    chooserDialog.setRelatedItemDialogListener(object :
                        RelatedItemDialogListener {
                        override fun relatedItemDialogValue(
                            source: String,
                            destination: String?
                        ) {
                            // The destination is saved before permissionStart so that the later
                            // attachment step can read it back from preferences.
                            preferencesEditor = preferences.edit()
                            preferencesEditor.putString(
                                "Related Destination",
                                destination
                            )
                            preferencesEditor.apply()
                            setAttachType("Related Item Task List")
                            permissionStart(
                                source,
                                destination
                            )
                        }

                        override fun relatedItemDialogError(error: String?) {

                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSecurityConfigurationViewOfflineTask(bulkCheckSecurityResponse: BulkCheckSecurityResponse?) {
        try {
            progressDialog.dismiss()
            // If the response is null, the progress dialog stays dismissed and no
            // restricted-file-type request is sent.
            if (bulkCheckSecurityResponse != null) {
                if (bulkCheckSecurityResponse.securityResponses != null) {
                    for (i in bulkCheckSecurityResponse.securityResponses.indices) {
                        // Each response writes its securityAccess into the CanAttachFile column of
                        // the task_list_table row whose key is that response's objectId. A
                        // database is opened for every entry.
                        DB(this).openDatabase().updateRow(
                            arrayOf("CanAttachFile"),
                            arrayOf(("" + (bulkCheckSecurityResponse.securityResponses[i] as SecurityResponse).securityAccess)),
                            "" + (bulkCheckSecurityResponse.securityResponses[i] as SecurityResponse).objectId,
                            "task_list_table"
                        )
                    }
                }
                CommonServicePresenter(this, "wbsLevelTaskOffline")
                    .getModuleRestrictedFileTypePre(
                        this,
                        "",
                        "",
                        -1,
                        59,
                        -1
                    )
                // The dialog is shown again to cover the restricted-file-type request started just
                // above.
                progressDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSecurityResponse(bulkCheckSecurityResponse: BulkCheckSecurityResponse, securityType: Int) {
        try {
            progressDialog.dismiss()
            if (commonService.showError(bulkCheckSecurityResponse.errorMsg, this)) {
                // Type 29 covers attaching to a related document's comments, and type 0 covers
                // related-item attachment. Any other type does nothing.
                if (securityType == 29) {
                    if (!(bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                            .failureMessage.equals("", ignoreCase = true)
                    ) {
                        CommonDialog(
                            this, (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                                .failureMessage
                        ).show()
                    } else {
                        // relatedDocumentsDetailGlobalKeep must be set before this response
                        // arrives. If it is null, the `!!` throws, the exception is printed, and
                        // nothing is stored or started.
                        preferencesEditor = preferences.edit()
                        preferencesEditor.putInt(
                            "Document_Details_Doc_ID",
                            relatedDocumentsDetailGlobalKeep!!.documentID.toInt()
                        )
                        preferencesEditor.putInt(
                            "Document_Details_Internal_Revision_Number",
                            relatedDocumentsDetailGlobalKeep!!.internalRevisionNumber.toInt()
                        )
                        preferencesEditor.putString(
                            "Document_Details_Document_NO",
                            relatedDocumentsDetailGlobalKeep!!.documentNumber
                        )
                        preferencesEditor.apply()
                        // The document id, revision and number are applied before permissionStart
                        // so that the next step sees them.
                        permissionStart("Task List Comment Attach")
                    }
                }
                if (securityType == 0) {
                    if (!(bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                            .failureMessage.equals("", ignoreCase = true)
                    ) {
                        CommonDialog(
                            this,
                            (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                                .failureMessage
                        ).show()
                    } else {
                        if ((bulkCheckSecurityResponse.securityResponses != null) and (bulkCheckSecurityResponse.securityResponses.size > 0)) {
                            startRelatedItemAttachment(
                                (bulkCheckSecurityResponse.securityResponses[0] as SecurityResponse)
                                    .objectId.toInt()
                            )
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getSingleItemResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getSingleItemResponseView(
        getSmartFolderTaskDetailsResponse: GetSmartFolderTaskDetailsResponse?,
        position: Int
    ) {
        try {
            progressDialog.dismiss()
            if (commonService.showError(getSmartFolderTaskDetailsResponse!!.errorMsg, this)) {
                // Position must still point at the same task the request was made for. An index
                // outside the list throws, and the list is then not refreshed.
                if ((wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position] != null)) {
                    (wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!!)!!.taskPercentageCompletion =
                        ("" + (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails[0] as SmartFolderTaskDetail)
                            .taskPercentageCompletion).toFloat()
                }
                if ((wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position] != null)) {
                    (wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!!)!!.taskStatus = (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails[0] as SmartFolderTaskDetail).taskStatus

                }
                if ((wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position] != null)) {
                    (wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!!)!!.remainingQuantity =
                        (getSmartFolderTaskDetailsResponse.smartFolderTaskDetails[0] as SmartFolderTaskDetail)
                            .remainingQuantity
                }
                // Runs once after all three fields are copied from the first returned detail.
                wbsLevelAndTaskListAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTaskDetailsExpanded(smartFolderTaskWbsDetail: SmartFolderTaskDetail) {
        // The preferences are applied before startActivity. apply() updates the in-memory values
        // right away, so TaskDetailActivity reads these values.
        preferencesEditor = preferences.edit()
        preferencesEditor.putString("fromDetails", "valueClear")
        preferencesEditor.putInt(
            "Folder_Criteria_id",
            Folder_Criteria_Id
        )
        preferencesEditor.putString(
            "TaskDescription",
            smartFolderTaskWbsDetail.wbsLevelDescription
        )
        preferencesEditor.putInt(
            "TaskGenoKey",
            smartFolderTaskWbsDetail.taskGenoKey.toInt()
        )
        preferencesEditor.apply()
        val taskDetailIntent = Intent(this, TaskDetailActivity::class.java)
        taskDetailIntent.putExtra(
            "Folder_Name",
            folderName
        )
        // This passes folderId directly, not targetFolderId, so it may differ when the screen was
        // opened from the dashboard.
        taskDetailIntent.putExtra(
            "Folder_Number",
            folderId
        )
        taskDetailIntent.putExtra(
            "Task_Id",
            smartFolderTaskWbsDetail.taskID.toInt()
        )
        taskDetailIntent.putExtra(
            "Project_Id",
            smartFolderTaskWbsDetail.projectID.toInt()
        )
        taskDetailIntent.putExtra(
            "Folder_Criteria_Id",
            Folder_Criteria_Id
        )
        taskDetailIntent.putExtra("From", "wbsLevel")
        taskDetailIntent.putExtra("Task_Name", smartFolderTaskWbsDetail.taskObjectNo)
        taskDetailIntent.putExtra("Task_Routing_Id", smartFolderTaskWbsDetail.routingId.toInt())
        taskDetailIntent.putExtra(
            "Task_Routing_SubId",
            smartFolderTaskWbsDetail.routingSubId.toInt()
        )
        taskDetailIntent.putExtra("Task_Rund_Id", smartFolderTaskWbsDetail.runId.toInt())
        taskDetailIntent.putExtra(
            "RevisionNo",
            smartFolderTaskWbsDetail.taskRevisionNumber.toInt()
        )
        taskDetailIntent.putExtra("filterWithoutCondition", true)
        startActivity(taskDetailIntent)
    }

    /**
     * Errors only close the progress dialog and show nothing to the user.
     */
    override fun getTaskRelatedDocumentError(error: String) {
        progressDialog.dismiss()
    }

}
