package com.app.wrench.smartproject

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Utilities.OriginTypeList
import com.app.wrench.smartproject.model.ViewSwitchModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded,
    AddDocCreationView {

    private var isTemplateUpdated: Boolean = false
     var projectId: Int = -2

    private var progress: TransparentProgressDialog? = null
     var selectedData: ObjectPropertiesList? = null

    private var viewId: Int = 0
    private lateinit var from: String
    private var parentDocumentId: Int = 0
    private var originId: Int = -1

    private fun navigateToDocumentTreeOrHomePage() {
        // A pending template update takes priority over the release prevalidation, and both come
        // before leaving the screen.
        when {
            isTemplateUpdated -> {
                showCheckoutAlert()
            }

            releaseValue -> {
                prevalidateApiCall(1)
            }

            else -> {
                // An unrecognised origin returns without starting anything or finishing, so the
                // user stays on this screen.
                val intent = when (from) {
                    "DocumentTree" -> {
                        Intent(this, DocumentTree::class.java).apply {
                            putExtra(
                                "IsDoc", EnumeratorValues.ObjectType.DOCUMENT.objectType
                            )
                        }
                    }

                    "fileSharing" -> {
                        Intent(this, HomePage::class.java)
                    }

                    "QRCodeActivity" -> {
                        Intent(this, HomePage::class.java)
                    }

                    else -> return
                }
                startActivity(intent)
                finish()
            }
        }
    }

    private fun navigateToHomePage() {
        startActivity(Intent(this, HomePage::class.java))
        finish()
    }

    private fun newviewsPopup(viewLists: List<ViewSwitchModel>) {
        viewLists.forEach {
            // A view whose id is null never matches, so it stays unselected.
            if (viewId == it.uI_ID?.toInt()) {
                it.isSelected = 1
            }
        }
        val dialog = ViewSwitchDialog(this, viewLists, viewId)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setViewSetListener {
            // Choosing a view goes through a confirmation dialog instead of switching at once.
            confirmationDialogForProjectChange(it.uI_ID.toInt())
        }
    }

    private fun openPhotoEditingActivity(imageUrl: String) {
        val intent = Intent(this, PhotoEditing::class.java).apply {
            putExtra("image_url", imageUrl)
            putExtra("Type_Of_Attachment", "OnlineDocumentAdd")
        }
        startActivity(intent)
    }

    private fun originListPopup(
        responseists: List<OriginTypeList>, selectedList: ArrayList<OriginTypeList>
    ) {
        val dialog = OriginDialog(
            this, getString(R.string.Str_Origin_Type), responseists, selectedList
        )
        dialog.show()

        dialog.setOriginDialogListener {
            // Only the first chosen origin is used. It fills the selected field and a DOC_ORIGIN
            // entry that has an empty value and LOV id -1.
            originId = it[0].originId.toInt()
            val customProperties = arrayListOf<CustomProperty>().apply {
                add(CustomProperty().apply {
                    charName = selectedData!!.fieldName
                    charValue = it[0].originCode
                    selectedValuesId = it[0].originId
                    lovID = it[0].originId
                })

                add(CustomProperty().apply {
                    charName = "DOC_ORIGIN"
                    charValue = ""
                    selectedValuesId = it[0].originId
                    lovID = -1
                })
            }
            updateAllTheListFields(customProperties)
        }
    }

    fun originNameListPopup(
        responseists: List<DisciplineNewCustomClass>,
        selectedList: ArrayList<DisciplineNewCustomClass>
    ) {
        val originTypeToMatch = selectedViewPropertiesList?.find {
            it.fieldName == "DOC_ORIGIN_TYPE"
        }?.defaultValue

        // With no DOC_ORIGIN_TYPE default, or an "internal" one in any case, the dialog uses the
        // discipline category. Any other default value becomes the category itself.
        val selectedCategory = when {
            originTypeToMatch == null || originTypeToMatch.equals(
                "internal", ignoreCase = true
            ) -> getString(R.string.discipline_str)

            else -> originTypeToMatch
        }

        val dialog = DisciplineDialog(this, responseists, selectedCategory, selectedList)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        dialog.setDisciplineListener {
            // An empty selection leaves the field untouched.
            if (it.size > 0) {
                selectedData!!.displayValue = it[0].getORIGIN_NAME()
                selectedData!!.selectedValueId = it[0].getORIGIN_ID()
                selectedData!!.defaultValueInternal = it[0].getORIGIN_CODE()
                selectedData!!.defaultValueInternalId = it[0].getORIGIN_ID().toInt()
                updateFields()
            }
        }
    }

    private var newDocInfo: List<AddDocumentResponse>? = null

    private fun postDocumentSnagEvent() {
        // Only the first response and its first document info are sent; a null anywhere in that
        // chain means nothing is posted.
        newDocInfo?.let { newDocInfoList ->
            val response = newDocInfoList[0]
            response?.let { addDocumentResponse ->
                val infoList = addDocumentResponse.addDocumentInfo
                infoList?.let {
                    val info = it[0]
                    info?.let { document ->
                        val documentId = document.documentId
                        val docDetail = SmartFolderDocDetails().apply {
                            docId = documentId
                        }
                        val event = DocumentSnagEvent(listOf(docDetail)).apply {
                            parentId = parentDocumentId
                        }
                        // Posted sticky so a subscriber that registers after this activity
                        // finishes still receives the new document id.
                        EventBus.getDefault().postSticky(event)
                    }
                }
            }
        }
    }

    fun prevalidateApiCall(callingType: Int) {
        // The stored return page is cleared before prevalidation starts.
        preferencesEditor.remove("backToPage")
        preferencesEditor.apply()
        progress!!.isShowing
        progress!!.dismiss()
        viewModel.initiatePrevalidateApiCall(callingType, newDocInfo, this)
    }


    private fun previewRequestResult(result: ActivityResult) {
        // Cancelled results and results without data are ignored.
        if (result.resultCode == RESULT_OK) {
            val data: Intent = result.data ?: return
            handleActivityResult(data)
        }
    }

    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null

    private fun processCustomProperties(filterResponseList: ArrayList<CustomProperty>) {
        filterResponseList.forEach { filterResponse ->
            if (filterResponse.getLOVType()?.toInt() == 1) {
                processDependentLOV(filterResponse)
            }
        }
    }

    private fun processDependentLOV(filterResponse: CustomProperty) {
        if (filterResponse.customPropertyLOVValues.isNotEmpty()) {
            // The dependent API runs when the LOV has no values or exactly one; with two or more
            // it waits for the user to pick.
            if (filterResponse.customPropertyLOVValues.size == 1) {
                checkAndCallDependentApi(filterResponse)
            }
        } else {
            checkAndCallDependentApi(filterResponse)
        }
        // Reverse mapping depends on the selected field's LOV type being -2, whichever branch ran
        // above.
        selectedData?.let {
            if (it.lovType?.toInt() == -2) {
                handleReverseMapping()
            }
        }
    }

    private fun projectListPopup() {
        lifecycleScope.launch {
            val response = viewModel.getEnabledProjectSecurity()
            try {
                if (commonService.showError(response?.errorMsg, this@OnlineDocumentCreation)) {
                    if (response?.enableProjectSecurity != null) {
                        // pendingObjectId is filled only once, from the first response carrying
                        // the flag: 1 when project security is enabled, 0 for any other value.
                        if (pendingObjectId == null) {
                            pendingObjectId = if (response.enableProjectSecurity == 1) 1 else 0
                        }
                    } else {
                        progressDialog.dismiss()
                    }
                    val listProjectData: ArrayList<ProjectDetails> = arrayListOf()
                    val projectData = ProjectDetails()
                    // The current project is offered as a preselected entry only when it has a
                    // display text and projectId has moved off its initial -2; otherwise the
                    // dialog opens with an empty list.
                    if (!TextUtils.isEmpty(selectedData!!.displayValue) && projectId != -2) {
                        with(projectData) {
                            orderId = selectedData!!.defaultValueInternal
                            orderDescription = selectedData!!.displayValue
                        }
                        listProjectData.add(projectData)
                    }
                    val dialog = ProjectSelectionDialog(
                        this@OnlineDocumentCreation,
                        listProjectData,
                        pendingObjectId,
                    )
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    dialog.setProjectSelectionDialogListener { orderDetails, _ ->
                        if (projectId != orderDetails[0].orderId.toInt()) {
                            with(selectedData) {
                                this!!.displayValue = orderDetails[0].orderNo
                                this.selectedValueIdString = orderDetails[0].orderId
                                this.defaultValueInternal = orderDetails[0].orderId
                                this.selectedValueId = orderDetails[0].orderId.toInt()
                            }
                            orderNo = orderDetails[0].orderNo
                            updateFields()
                            handleClearDependentFields("COMMITMENT_REF_NO")
                            projectId = orderDetails[0].orderId.toInt()
                            projectChange = true
                            projectRemove = false
                            viewSwitched = false
                            initApiCall(8)
                        }
                    }
                } else {
                    progressDialog.dismiss()
                }
            } catch (ex: Exception) {
                progressDialog.dismiss()
            }
        }
    }


}
