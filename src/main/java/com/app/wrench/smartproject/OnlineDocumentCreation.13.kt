package com.app.wrench.smartproject

import android.view.View
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.ObjectSettingsNucleusModel
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.ViewSwitchModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded,
    AddDocCreationView {

    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var projectId = 0
    private var viewId = 0
    private var progress: TransparentProgressDialog? = null
    private var commonServiceClass: CommonService? = null
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    private var viewSwitched: Boolean = false
    private var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    private var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    private var revisionSeriesId: Int = 0
    private var pathLocal: List<String>? = null
    private var basicTemplateCollection: ArrayList<DocumentTemplateList>? = null
    private var basicTemplateCopy: DocumentTemplateList? = null
    private var objectSettings: List<ObjectSettingsNucleusModel>? = null
    private var showWfUI: Int = 0
    private var genoNotificationValue = 0

    private var objectType = 0
    private var projectRemove = false
    private var addAsFirstStageeResource = 0
    internal var workflowIDSendForAssign: Int = 0
    private var isTemplateFile: Int? = null

    private fun manageViewResponse(it: Resource<List<DataResponse>>) {
        if (it is Resource.Loading<*>) {
            // Repeated Loading emissions show the dialog once.
            if (!progress!!.isShowing) {
                progress!!.show()
            }
        } else if (it is Resource.Failure<*>) {
            progress!!.dismiss()
            commonService!!.showError((it as Resource.Failure<*>).errorBody, this)
        } else if (it is Resource.Success<*>) {
            // Recreated on every success, so templates from an earlier response never carry over.
            basicTemplateCollection = java.util.ArrayList()

            // Only the first response is read, so a success must carry at least one element.
            val dataResponse = (it as Resource.Success<List<DataResponse>>).value[0]

            val processDetails = dataResponse.processDetails
            if (!processDetails.isNullOrEmpty()) {
                val errorDetails = processDetails[0].errorDetails
                if (!errorDetails.isNullOrEmpty()) {
                    // A non-blank first error message ends handling here. The progress is
                    // dismissed, the alert is shown, and no setting, template, revision or view is
                    // updated.
                    if (errorDetails[0].errorMsg != null && errorDetails[0].errorMsg.trim()
                            .isNotEmpty()
                    ) {
                        progress!!.dismiss()

                        commonService!!.showAlertError(
                            errorDetails[0].errorMsg,
                            this
                        )
                        return
                    }
                }
            }

            if (it.value != null) {
                // This local DOCUMENT type shadows the objectType field, and it is the value
                // passed to manageViewChanges.
                val objectType = EnumeratorValues.ObjectType.DOCUMENT.objectType
                val documentViewResponse = ObjectSettingsNucleusModel()

                if (dataResponse.dataList != null) {
                    if (dataResponse.dataList.OBJECT_SETTINGS != null
                        && dataResponse.dataList.OBJECT_SETTINGS.size > 0
                    ) {


                        objectSettings =
                            commonServiceClass!!.parseNucluesData(
                                dataResponse.dataList.OBJECT_SETTINGS,
                                documentViewResponse
                            )

                        objectSettings?.let {
                            // Each setting takes the first entry with that CONFIG_FIELD_NAME and
                            // falls back to 0 when missing. With two entries of the same name, the
                            // later one is ignored.
                            genoNotificationValue =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "NOTIFICATION_PROMPT_REQD" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0
                            showWfUI =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "INITIATE_WF_AFTER_DOC_ADD" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0

                            addAsFirstStageeResource =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "ADD_AS_FIRST_STAGE_RES" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0

                            workflowIDSendForAssign =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "WORK_FLOW_TEAM_ID" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0

                            isTemplateFile =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "IS_TEMPLATE_FILE" }?.run {
                                    VALUE
                                }
                                    ?: 0

                            // DOC_NUM_AUTOGEN is stored in preferences rather than in a field,
                            // with 0 when absent.
                            preferencesEditor.putInt(
                                getString(R.string.docnumautogen_str),
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "DOC_NUM_AUTOGEN" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0
                            ).apply()

                        }


                        // An empty pathLocal means no local file is chosen. pathLocal must be
                        // non-null here.
                        if (pathLocal!!.size == 0) {
                            binding.etSelectFile.setText("")

                            // Null means the settings were never parsed, and it selects template
                            // mode just like any non-zero value. Only 0 switches to file picking
                            // and shows the warning.
                            if (isTemplateFile == null || isTemplateFile != 0) {
                                binding.tvFileSelectionWarning.visibility = View.GONE
                                binding.etSelectFile.hint = getString(
                                    R.string.Str_choose_template
                                )
                                binding.fileRadioButton.isChecked = false
                                binding.templateRadioButton1.isChecked = true

                            } else {
                                binding.viewFileTemplate.visibility = View.GONE
                                binding.etSelectFile.hint = getString(
                                    R.string.choose_file
                                )
                                binding.fileRadioButton.isChecked = true
                                binding.templateRadioButton1.isChecked = false

                                binding.tvFileSelectionWarning.visibility = View.VISIBLE
                            }
                        } else {
                            // Only the first chosen path is shown, by its file name.
                            val file = File(pathLocal!![0])
                            binding.etSelectFile.setText(file.name)
                            binding.viewFileTemplate.visibility = View.VISIBLE
                            binding.etSelectFile.hint = getString(
                                R.string.choose_file
                            )
                            binding.fileRadioButton.isChecked = true
                            binding.templateRadioButton1.isChecked = false
                            binding.tvFileSelectionWarning.visibility = View.GONE

                        }


                        objectSettings!!.firstOrNull { it.CONFIG_FIELD_NAME.equals("TEMPLATE_ID") }
                            ?.let { styleModel ->
                                val templateDesc: String? = styleModel.VALUE_DESC
                                val templateFileId =
                                    objectSettings!!.firstOrNull { it.CONFIG_FIELD_NAME.equals("TEMPLATE_FILE_ID") }
                                val templateID = styleModel.VALUE?.toInt()
                                if (templateID != null) {
                                    // A template is listed only when its id is positive and its
                                    // description is non-empty. TEMPLATE_FILE_ID defaults to 0
                                    // when absent.
                                    if (templateID > 0 && styleModel.VALUE_DESC != null && styleModel.VALUE_DESC.isNotEmpty()) {
                                        basicTemplateCollection!!.add(DocumentTemplateList().apply {
                                            setExternalFileId(
                                                templateFileId?.VALUE?.toInt() ?: 0
                                            )
                                            DocumentTemplateId = templateID
                                            DocumentTemplateName = styleModel.VALUE_DESC
                                        })
                                    }
                                }


                                // basicTemplateCopy follows the first listed template, or is null
                                // when none qualified.
                                if (basicTemplateCollection?.isEmpty() == true) {
                                    basicTemplateCopy = null
                                } else {
                                    basicTemplateCopy =
                                        basicTemplateCollection!![0]?.deepCopy()

                                }

                                // This runs after the empty text set above, so with no local file
                                // the field ends up showing the template description. The download
                                // icon appears only for a non-empty description.
                                if (pathLocal!!.size == 0) {
                                    binding.etSelectFile.setText(if (templateDesc != null) templateDesc else "")
                                    if (templateDesc != null && templateDesc.length > 0) {
                                        binding.viewFileTemplate.visibility = View.VISIBLE

                                        binding.viewFileTemplate.setImageResource(R.drawable.download)
                                    } else {
                                        binding.viewFileTemplate.visibility = View.GONE
                                    }
                                }
                            }

                    }

                    val templateObject =
                        com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES?.run {

                            commonService.parseNucluesData(this, UI_ITEM_DEFAULT_VALUES()) as? List<UI_ITEM_DEFAULT_VALUES>
                        } ?: emptyList<UI_ITEM_DEFAULT_VALUES>()
                    if (templateObject.isNotEmpty()) {
                        // The field name is matched case-insensitively. The revision is filled
                        // only when DEFAULT_PROPERTY_VALUE is present, and missing key values
                        // become 0.
                        templateObject.firstOrNull {
                            it?.FIELD_NAME.equals(
                                "REV_NO_VALUE",
                                true
                            )
                        }?.let { uI_ITEM_DEFAULT_VALUES ->

                            currentRevisionData = RevisionSeriesDetailsListResponse()
                            if (uI_ITEM_DEFAULT_VALUES.DEFAULT_PROPERTY_VALUE != null) {
                                currentRevisionData!!.setInternalRevisionNumber(uI_ITEM_DEFAULT_VALUES.DEFAULT_PROPERTY_KEY_VALUE ?: 0)
                                currentRevisionData!!.setUserRevisionNoValue(
                                    uI_ITEM_DEFAULT_VALUES.DEFAULT_PROPERTY_VALUE
                                )

                                currentRevisionData!!.setRevisionSeriedId(uI_ITEM_DEFAULT_VALUES.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE ?: 0)
                            }
                        }

                        if (templateObject.isNotEmpty()) {
                            val internalRevision = templateObject.firstOrNull {
                                it?.FIELD_NAME.equals(
                                    "INT_REV_NO",
                                    true
                                )
                            }
                            // This is recreated whenever defaults exist, even without INT_REV_NO,
                            // so an earlier internal revision is dropped.
                            internalRevisionData = RevisionSeriesDetailsListResponse()

                            if (internalRevision != null

                            ) {


                                // revisionSeriesId is taken from the filter key and is 0 when that
                                // key is absent.
                                revisionSeriesId =
                                    internalRevision.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE ?: 0
                                internalRevision!!.DEFAULT_PROPERTY_KEY_VALUE?.let {
                                    internalRevisionData!!.setInternalRevisionNumber(
                                        it
                                    )
                                }

                                internalRevisionData?.setUserRevisionNoValue(
                                    internalRevision.DEFAULT_PROPERTY_VALUE ?: ""
                                )

                            }
                        }
                    }


                    var viewId = commonServiceClass!!.getViewID(dataResponse)
                    val viewSwitchModelList =
                        if (dataResponse.dataList != null && dataResponse.dataList.UI_HEADER != null) {
                            commonServiceClass!!.parseNucluesData(
                                dataResponse.dataList.UI_HEADER,
                                ViewSwitchModel()
                            )
                        } else {
                            null
                        }


                    // Once a switch has been accepted, every later response applies its view
                    // without comparing ids.
                    if (viewSwitched) {
                        manageViewChanges(dataResponse, objectType, viewId)
                    } else {

                        if (this@OnlineDocumentCreation.viewId == viewId && viewId != -1) {
                            if (!projectRemove) {
                                viewModel.manageSystemCodeApiCalls(this@OnlineDocumentCreation.projectId)
                            }
                            manageProjectRemoveChanges()
                            var customPropertiesList =
                                if (selectedViewPropertiesList != null) {
                                    // Only properties with IsCustomProperty == 1 are mapped. Null
                                    // is passed when no view properties are selected.
                                    ArrayList(selectedViewPropertiesList!!.filter({ it.IsCustomProperty == 1 }))

                                } else {
                                    null
                                }

                            viewModel.objectPropertyMapping(
                                this@OnlineDocumentCreation.projectId,
                                customPropertiesList
                            )
                        } else {
                            // A positive held viewId means a view is already in use. The new view
                            // is adopted only when the first UI_HEADER row is linked to object
                            // type 5 with this projectId. Any other header clears the view change
                            // for the project change instead.
                            if (this@OnlineDocumentCreation.viewId > 0) {

                                if (viewSwitchModelList != null && viewSwitchModelList[0] != null && viewSwitchModelList[0]?.LINKED_OBJECT_TYPE == 5

                                    && viewSwitchModelList != null && viewSwitchModelList[0] != null && viewSwitchModelList[0]?.LINKED_OBJECT_ID == this.projectId
                                ) {
                                    viewSwitched = true
                                    manageViewChanges(dataResponse, objectType, viewId)


                                } else {
                                    clearViewChangeOperationForProjectChange()
                                }
                            } else {
                                // A held viewId of zero or below means no view has been taken yet,
                                // so the response's view is applied directly.
                                manageViewChanges(dataResponse, objectType, viewId)


                            }
                        }
                    }


                }
            }
        }
    }

}
