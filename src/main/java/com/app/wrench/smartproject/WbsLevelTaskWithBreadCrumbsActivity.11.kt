package com.app.wrench.smartproject

import android.database.SQLException
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.holder.SearchTreeItemHolder
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import com.app.wrench.smartproject.presenter.HomePagePresenter
import com.app.wrench.smartproject.presenter.SecurityPresenter
import com.unnamed.b.atv.model.TreeNode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : Hilt_WbsLevelTaskWithBreadCrumbsActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private val selectListQuantityOnly: MutableList<SmartFolderTaskDetail> = ArrayList()
    private var parentId: Int? = null
    private var wbsID: Int? = null
    private var parentChild: String? = null

    private var headerTextview: TextView? = null

    lateinit var presenterHomepage: HomePagePresenter
    lateinit var progressDialog: TransparentProgressDialog

    private var breadCrumbList: MutableList<SmartFolderTaskDetail>? = null
    private var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null
    private var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null
    internal var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = null

    var getProjectSettingsPresenter: GetProjectSettingsPresenter? = null
    var issueVisible = false
    var layoutManager1: RecyclerView.LayoutManager? = null
    var linkReferOperation = ""
    var linkTypeSelected = ""
    var matchingNotfound: Boolean? = null
    var ncrQualityVisible = false
    var ncrSafetyVisible = false
    var networkScrolled = false
    var obj_sub_type = 0
    var obj_type = 0
    var projectSettingCounter = 0
    var relatedDocumentsDetailGlobalKeep: RelatedDocumentsDetail? = null


    override fun getGenealogyList(genealogyListResponse: GenealogyListResponse) {
        try {
            progressDialog.dismiss()
            // Continues only when showError returns true. A null list and an empty list give the
            // same no-permission toast.
            if (CommonUtils.showError(genealogyListResponse.errorMsg, this)) {
                if (genealogyListResponse.genealogyLists == null) {
                    CommonUtils.showToast(
                        getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                        this
                    )
                } else if (genealogyListResponse.genealogyLists.size == 0) {
                    CommonUtils.showToast(
                        getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                        this
                    )
                } else {
                    val genealogyDialog = GenealogyDialog(
                        this,
                        genealogyListResponse.genealogyLists,
                        getString(R.string.Str_Document_Genealogy),
                        EnumeratorValues.ObjectType.DOCUMENT.objectType, "Document Add", -1
                    )
                    genealogyDialog.show()
                    genealogyDialog.setGenealogyDialogListener(object : GenealogyDialogListener {
                        override fun genealogValueSelected(id: Int, value: String?, value2: String?) {
                            // From version 2024.4.1, only the "Document" link type attaches
                            // directly. Other types fetch the genealogy settings first, so the
                            // template can be checked. Older versions always attach directly.
                            if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
                                if (linkTypeSelected.equals("Document", ignoreCase = true)) {
                                    startRelatedItemAttachment(id)
                                } else {
                                    callGenealogySettingsApi(id)
                                }
                            } else {
                                startRelatedItemAttachment(id)
                            }
                        }

                        override fun genealogyValueSelectedCancel() {}
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getGenealogyListError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getGenealogyResponseChild(
        genealogyListResponse: GenealogyListResponse?,
        item: SearchTreeItemHolder.IconTreeItem2?,
        node: TreeNode?
    ) {
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getGenealogyResponseChildError(error: String?) {
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getGenealogySettingsError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getGenealogySettingsResponse(
        dataResponse: DataResponse?,
        formTemplateId: String?,
        genoKey: Int
    ) {
        progressDialog.dismiss()
        // formTemplateId must be non-null in every branch. A "Refer" operation always needs an
        // active template before the dynamic form opens.
        if (linkReferOperation.equals("Refer", ignoreCase = true)) {
            if (formTemplateId!!.isEmpty()) {
                CommonUtils.showErrorAlert(
                    "" + getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str),
                    this
                )
            } else {
                moveToDynamicForm(genoKey)
            }
        } else {
            // A task that already has a positive documentGenoKey skips the form. With no template
            // it links or refers at once. With a template it offers the add options.
            if (selectedSmartFolderTaskDetail != null && selectedSmartFolderTaskDetail!!.documentGenoKey != null && selectedSmartFolderTaskDetail!!.documentGenoKey > 0) {
                if (formTemplateId!!.isEmpty()) {
                    linkAndReferDocument(linkReferOperation)
                } else {
                    showLinkedDocumentAddOptions("new document")
                }
            } else if (formTemplateId!!.isEmpty()) {
                CommonUtils.showErrorAlert(
                    "" + getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str),
                    this
                )
            } else {
                moveToDynamicForm(genoKey)
            }
        }
    }

    /**
     * Called when a breadcrumb is tapped. The trail is cut back to the tapped entry, and that
     * level is reloaded from the server. Nothing changes when offline.
     */
    override fun getHeaderDetails(
        taskValue: Int?,
        position: Int?,
        headerList: List<SmartFolderTaskDetail>
    ) {
        if (CommonUtils.checkConnection()) {
            progressDialog.show()
            // The task list is emptied before loading so the new level's rows are not appended to
            // the old level's rows.
            wbsTaskCollectionList!!.clear()
            parentId = taskValue
            resetPaginationValues()
            // headerList is copied before breadCrumbList is cleared, so the loop still has its
            // items if the caller passed the breadcrumb list itself.
            val smartFolderTaskDetailList: MutableList<SmartFolderTaskDetail> = ArrayList()
            smartFolderTaskDetailList.addAll(headerList)
            breadCrumbList!!.clear()

            // Keeps entries up to and including position. For example, 4 headers with position 1
            // leave 2 breadcrumbs. A null position keeps them all.
            for (i in smartFolderTaskDetailList.indices) {
                breadCrumbList!!.add(smartFolderTaskDetailList[i])
                if (position != null) {
                    if (i == position) {
                        break
                    }
                }
            }
            // A single breadcrumb means the root, which loads level 0. Deeper trails load the
            // children of taskValue, so taskValue must be non-null there.
            if (breadCrumbList!!.size == 1) {
                parentChild = getString(R.string.Str_parent)
                loadWbsLevels(0)
            } else {
                parentChild = getString(R.string.Str_child)
                loadWbsLevels(taskValue!!)
            }

        } else {
            CommonUtils.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    override fun getModuleRestrictedFileTypeResponse(getModuleRestrictedFileTypeResponse: GetModuleRestrictedFileTypeResponse?) {
        val mDatabaseObj: DB
        try {
            progressDialog.dismiss()
            if (getModuleRestrictedFileTypeResponse != null) {
                mDatabaseObj = DB(applicationContext)
                mDatabaseObj.openDatabase()
                // All rows are deleted first, so the table holds only this response. If the
                // details list is null, the table stays empty.
                mDatabaseObj.deletedb(
                    mDatabaseObj,
                    "DELETE FROM restricted_file_types_table"
                )
                if (getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails != null) {
                    val fileNames = java.util.ArrayList<String>()
                    if (getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails.size > 0) {
                        for (type in getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails) {
                            fileNames.add(type.fileType)
                        }
                    }
                    val restrictedFilesTable = RestrictedFileType_Table()
                    restrictedFilesTable.setFILE_TYPE(1)
                    restrictedFilesTable.setOBJECT_ID(-1)
                    restrictedFilesTable.setOBJECT_SUB_TYPE(0)
                    restrictedFilesTable.setOBJECT_TYPE(59)
                    // The whole list is stored as one string in ArrayList.toString form, for
                    // example "[pdf, exe]". It is "[]" when empty.
                    restrictedFilesTable.setRESTRICTED_FILE_TYPE(fileNames.toString())
                    ControlSettingsDatabase.getInstance(this).controlSettingsDao()
                        .insertRestrictedFiles(restrictedFilesTable)
                    CommonServicePresenter(this).getApplicationConfiguration(this, null, null)
                    for (i in getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails.indices) {
                        mDatabaseObj.insertRow(
                            arrayOf("file_type"),
                            arrayOf(getModuleRestrictedFileTypeResponse.restrictedFileTypeDetails[i].fileType),
                            "restricted_file_types_table"
                        )
                    }
                }
            }
            // Any showing dialog is dismissed and then shown again to cover the configuration
            // request that follows.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            progressDialog.show()
            CommonServicePresenter(this).getApplicationConfiguration(
                this,
                "",
                ""
            )
        } catch (se: SQLException) {
            se.printStackTrace()
        }
    }

    override fun getModuleRestrictedFileTypeResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getPermissionToAddRelatedItemToTaskPreError(error: String) {
        progressDialog.dismiss()
    }

    override fun getPermissionToAddRelatedItemToTaskResponse(
        baseResponse: BaseResponse,
        genoKey: Int
    ) {
        try {
            if (CommonUtils.showError(baseResponse.errorMsg, this)) {
                // A "Refer" destination, or a genoKey of -1 or 0, has no specific genealogy to
                // check, so the user picks one from the list.
                if (preferences.getString("Related Destination", "")
                        .equals("Refer", ignoreCase = true)
                ) {
                    startLoadingGenealogy()
                } else if (genoKey == -1 || genoKey == 0) {
                    startLoadingGenealogy()
                } else {
                    val selectedObjectsList = ArrayList<SelectedObjects>()
                    val selectedObjects = SelectedObjects()
                    selectedObjects.objectId = genoKey

                    selectedObjectsList.add(selectedObjects)
                    // For a specific genealogy, Create permission on that document object is
                    // checked. The dialog is shown after the request is issued.
                    SecurityPresenter(this).getSecurityValues(
                        EnumeratorValues.ObjectType.DOCUMENT.objectType,
                        selectedObjectsList,
                        EnumeratorValues.Security.Create.security
                    )
                    progressDialog.show()
                }
            } else {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            progressDialog.dismiss()
            e.printStackTrace()
        }
    }

    override fun getProjectBasedWBSDetailsError(error: String?) {
        try {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getProjectBasedWBSDetailsResponse(getProjectBasedWBSDetailsResponse: GetProjectBasedWBSDetailsResponse) {
        try {
            if (CommonUtils.showError(getProjectBasedWBSDetailsResponse.errorMsg, this@WbsLevelTaskWithBreadCrumbsActivity)) {
                // Only the first WBS entry is used. A null or 0 wbsId counts as no level and
                // leaves wbsID unchanged.
                if (!getProjectBasedWBSDetailsResponse.getWBSList!!.isEmpty() && getProjectBasedWBSDetailsResponse.getWBSList!!.size > 0) {
                    if (getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsId == null) {
                        CommonUtils.showToast(
                            getString(R.string.Str_Wbs_Level_Is_Not_Available),
                            this@WbsLevelTaskWithBreadCrumbsActivity
                        )
                    } else {
                        if (getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsId == 0) {
                            CommonUtils.showToast(
                                getString(R.string.Str_Wbs_Level_Is_Not_Available),
                                this@WbsLevelTaskWithBreadCrumbsActivity
                            )
                        } else {
                            wbsID = getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsId
                            if (getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsReferenceNo != null && !TextUtils.isEmpty(
                                    getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsReferenceNo
                                )
                            ) {
                                // The header keeps its current text unless the reference number is
                                // non-empty.
                                headerTextview!!.text =
                                    getProjectBasedWBSDetailsResponse.getWBSList!![0].wbsReferenceNo.toString()
                            }
                        }
                    }
                }
                // wbsID is only assigned non-zero values above, so loading continues even when the
                // response had no usable id.
                if (wbsID == null || wbsID != 0) {
                    // An empty taskVisibleColumns preference means the columns have not been
                    // loaded yet. They are fetched first. Otherwise the root level loads directly.
                    if (preferences.getString("taskVisibleColumns", "")
                            .equals("", ignoreCase = true)
                    ) {
                        loadVisibleColumns()
                    } else {
                        loadWbsLevels(0)
                    }
                } else {
                    progressDialog.dismiss()
                }
            } else {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getProjectSettingsErrorWbs(error: String?) {
        progressDialog.dismiss()
    }

    override fun getProjectSettingsResponseWbs(
        projectSettingsResponse: ProjectSettingsResponse?,
        projectId: Int
    ) {
        progressDialog.dismiss()
        // projectSettingsResponse must be non-null. A null error list, or an empty one, stores the
        // server's enablePreviousActualValue. A non-empty error list stores 1 instead.
        if (projectSettingsResponse!!.errorMsg == null) {
            preferencesEditor = preferences.edit()
            preferencesEditor.putInt(
                "enablePrevAchvQty",
                projectSettingsResponse.projectSettings.enablePreviousActualValue
            )
            preferencesEditor.apply()

        } else {
            if (projectSettingsResponse.errorMsg.size > 0) {
                preferencesEditor = preferences.edit()
                preferencesEditor.putInt("enablePrevAchvQty", 1)
                preferencesEditor.apply()
            } else {
                preferencesEditor = preferences.edit()
                preferencesEditor.putInt(
                    "enablePrevAchvQty",
                    projectSettingsResponse.projectSettings.enablePreviousActualValue
                )
                preferencesEditor.apply()
            }
        }
        // Fall back to the quantity-only selection when no tasks are selected
        val paramList: List<SmartFolderTaskDetail> =
            (selectedTasks ?: emptyList()).ifEmpty { selectListQuantityOnly }
        // The bulk update runs whichever branch was taken above, including when the settings came
        // back with errors.
        goToOnlineBulkUpdateQty(paramList)
    }

    override fun getSearchObjectError(error: String?) {
        progressDialog.dismiss()
    }

}
