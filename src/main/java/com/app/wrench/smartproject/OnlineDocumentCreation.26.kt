package com.app.wrench.smartproject

import android.app.TimePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnlineDocumentCreation : AppCompatActivity(), OnMultipleFileUploaded, AddDocCreationView {

    private lateinit var titleAdapter: CreateDocumentTitleAdapter
    private lateinit var mypreference: String
    private var progress: TransparentProgressDialog? = null
    private var sharedpreference: SharedPreferences? = null
    private var myCalendar: Calendar? = null
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var selectedPosition: Int = -1
    private var selectedData: ObjectPropertiesList? = null
    private var showSystemCodeDialog = false
    private var showApproveReqDescDialog = false
    private var projectChange = false

    var canStartWorkflow = 0
    private var Wf_data_flag = false
    var workflowIDSendForAssign = 0
    private var firstWorkflowStageId = 0

    private var workFlowTeamStageList : List<WFTeamStageProperties>? = null
    private var workflowStageResourceList : ArrayList<WorkflowStageResource>? = null
    var loadResourceAutomaticallyInWFStage = 0
    private var addAsFirstStageeResource = 0
    private var pathGlobal : MutableList<String>? = null
    private var cameraContent: String? = null
    private var objectType = 0
    var addasReleasedStaus = false


    private fun updateFields() {
        progress!!.show()
        if (viewingData != null) {
            // Finds the group that owns the selected field by its groupId, and the adapter is
            // later told which group to show by this index.
            val objectList1 = viewingData!!.indexOfFirst { it.groupId == selectedData?.groupId }
            val objectList = viewingData?.get(objectList1)
            if (objectList != null) {
                val position = selectedPosition
                val updatedItem = selectedData
                val list = objectList.propertyList
                // Writes the edited field back into its group. Nothing is written while no field
                // is selected (position -1).
                if (list != null && position != -1) {
                    list[position] = updatedItem
                }
            }
            val data = objectList?.propertyList
            if (data != null) {
                for (model in data) {
                    // Keeps ADD_AS_RELEASED_DESC in step with addasReleasedStaus on every refresh,
                    // stored as "1" or "0".
                    if (model.fieldName.equals("ADD_AS_RELEASED_DESC")) {
                        if (addasReleasedStaus){
                            model.setDefaultValueInternal("1")
                        } else {
                            model.setDefaultValueInternal("0")
                        }

                    }
                }
            }
            progress!!.dismiss()
            titleAdapter.setList(viewingData!!,this,1,objectList1,objectType)
        }
    }

    private fun updateLabel() {
        try {
            val mySharePref = sharedpreference
                ?: getSharedPreferences(mypreference, MODE_PRIVATE).also { sharedpreference = it }
            val dateFormat = mySharePref.getBoolean("isFormatTwentyFour", false)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val min = Calendar.getInstance().get(Calendar.MINUTE)
            val datePickerOnDataSetListener = TimePickerDialog(
                this@OnlineDocumentCreation,
                { _, hourOfDay, minute ->
                    // Format the selected time and update the UI
                    val formattedTime = formatTime(hourOfDay, minute, dateFormat)
                    // The picker result arrives after updateLabel has returned, so this replaces
                    // only the time part of the value that was already set below.
                    updateSelectedData(formattedTime)
                },
                hour,
                min,
                dateFormat
            )
            // Back and outside taps cannot dismiss the picker. A cancel falls back to the hour and
            // minute read when the picker opened.
            datePickerOnDataSetListener.setCancelable(false)
            // Handling the cancel action
            datePickerOnDataSetListener.setOnCancelListener {
                // Update the UI with the current time when the dialog is canceled
                val formattedTime = formatTime(hour, min, dateFormat)
                updateSelectedData(formattedTime)
            }
            // Show the dialog
            datePickerOnDataSetListener.show()
            // The date is written at once, without waiting for the time picker. Unless a format is
            // stored under "CommonDateFormat", this default is used.
            val myformat =
                mySharePref.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
            val dateFormat1: DateFormat = SimpleDateFormat(myformat, Locale.getDefault())
            val formattedDate = dateFormat1.format(myCalendar!!.time)

            // Only the shown text gets upper-case AM/PM, for example "09:30 pm" becomes "09:30
            // PM". The default value keeps the formatter's own casing.
            selectedData?.setDisplayValue(formattedDate.replace("am", "AM").replace("pm", "PM"))
            selectedData?.setDefaultValue(formattedDate)

            updateFields()


        } catch (e: Exception) {
            // Errors while updating the date and time are ignored
        }
    }

    private fun updatePreference(key: String, value: String) {
        // Does nothing if preferences were never loaded. apply() writes in the background.
        val editor = sharedpreference?.edit()
        editor?.putString(key, value)?.apply()
    }

    private fun updatePropertyField(filterresponseList: ObjectPropertiesList) {

        // Iterate over the viewingData and check for the DOC_ORIGIN field
        viewingData?.forEach { data ->
            data.propertyList?.forEach { propertyList ->
                if (propertyList.fieldName == "DOC_ORIGIN") {
                    // Check if the fieldName matches the one from filterresponseList
                    if (filterresponseList.fieldName == propertyList.fieldName) {
                        // Update the display and default values
                        propertyList.setDisplayValue(filterresponseList.displayValue)
                        propertyList.setDefaultValueInternal(filterresponseList.defaultValueInternal)
                        // The selected id and the internal id both take the same value from the
                        // filter result.
                        propertyList.setSelectedValueId(filterresponseList.defaultValueInternalId)
                        propertyList.setDefaultValueInternalId(filterresponseList.defaultValueInternalId)
                    }
                }
            }
        }

        // Update the adapter
        titleAdapter.notifyDataSetChanged()

    }

    private fun updateSelectedData(formatTime: String) {
        selectedData?.let { data ->
            // Construct the new value based on the formatted time
            val newValue =     data.displayValue.substringBefore(" ") + " " + formatTime
            // Handle the case where the month is "Sept" and replace it with "Sep"
            if (data.displayValue.contains("Sept")) {
                data.setDisplayValue(data.displayValue.replace("Sept", "Sep"))
            }

            // Update the selected data fields
            data.setDisplayValue(newValue)
            data.setDefaultValue(newValue)
        }
    }

    private fun viewAttachedFileDocument() {
        try {
            val paths = pathGlobal ?: return
            if (paths.isNotEmpty()) {
                // A camera capture takes priority over the first attached path.
                val file = File(cameraContent ?: paths?.get(0)!!)
                if (file.exists()) {
                    val mime = MimeTypeMap.getSingleton()
                    val mimetype1 = mime.getMimeTypeFromExtension(
                        file.path.substring(file.path.lastIndexOf(".")).substring(1)
                            .lowercase(Locale.getDefault())
                    ) ?: "*/*"
                    // The authority must match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        this@OnlineDocumentCreation,
                        "com.app.wrench.smartproject.provider",
                        file
                    )
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(photoURI, mimetype1)
                        // Lets the viewer app read the content URI it is handed.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(intent)
                } else showToast(getString(R.string.Str_Document_Is_Not_Available_In_This_Device),this)
            }
        } catch (e: Exception) {
            showToast(getString(R.string.Str_No_Application_Available_For_Previewing_The_File),this)
        }
    }

    private fun workFlowStageDetailsApiCall() {
        workFlowTeamStageList = arrayListOf()
        workflowStageResourceList = arrayListOf()
        // Both collectors run at the same time, so stage properties and resources can arrive in
        // either order.
        lifecycleScope.launch {
            viewModel.getWFTeamStageProperties(0, workflowIDSendForAssign)
                .collect(WorkFlowStageDetailsCollector(this@OnlineDocumentCreation))
        }
        workflowStageResourceList = arrayListOf()

        lifecycleScope.launch {
            viewModel.resourcesApiResponseFlow
                .collect(WorkFlowStageResourcesCollector(this@OnlineDocumentCreation))
        }
    }

    private fun workFlowValidationChecking() {
        // Check if the workflow needs to start but no valid workflow ID is set
        if (canStartWorkflow == 1 && workflowIDSendForAssign <= 0) {
            // Show alert dialog to select a workflow
            val commonDialog = CommonDialog(this, getString(R.string.Str_select_a_workflow_new))
            progress?.dismiss()
            commonDialog.show()

            // Set listener for dialog dismissal
            commonDialog.setCommonDilaogListener { 
                progress!!.dismiss()
            }
            return
        }

        // If workflow data is found and workflow needs to start
        if (Wf_data_flag && canStartWorkflow == 1) {
            // If no workflow resources are found, handle adding a default resource
            if (workflowStageResourceList != null && (workflowStageResourceList?.isEmpty()!!)) {
                progress?.dismiss()

                // Falls back to an empty login name if none is stored.
                val loginName = sharedpreference!!.getString("Login", "")

                // Check if workflow requires adding as the first stage resource
                if (addAsFirstStageeResource == 1) {
                    // Create a new WorkflowStageResource
                    val workflowStageResource = WorkflowStageResource().apply {
                        processId = 1
                        this.loginName = loginName
                        resourceType = 2
                        sequence = 0
                        stageId = firstWorkflowStageId
                        planDate = null
                    }

                    // Add the resource to the list if auto-loading is enabled
                    if (loadResourceAutomaticallyInWFStage==1) {
                        workflowStageResourceList!!.add(workflowStageResource)
                    }
                }

                // Show resource warning if still no resources found
                if (workflowStageResourceList != null && (workflowStageResourceList?.isEmpty()!!)) {
                    resourceWarning()
                } else {
                    // Call API to save with property creation
                    callSaveApiWithPropertycreation()
                }

                return
            }
        }
        // Stage data not loaded yet: it is fetched first. In every other case, including no
        // workflow start, the save goes ahead.
        if (!Wf_data_flag && canStartWorkflow == 1 && workflowIDSendForAssign!=0) {
            workFlowStageDetailsApiCall()
        }else callSaveApiWithPropertycreation()
    }


    // Function to control actions for different fields
    fun actionControls(data: ObjectPropertiesList, position: Int, clearCurrentData: Boolean) {
        // updateFields and the pickers later use the stored field and position.
        this@OnlineDocumentCreation.selectedData = data
        selectedPosition = position
        // Dialog flags are reset on every action, so they never carry over from a previous field.
        projectChange = false
        showSystemCodeDialog = false
        showApproveReqDescDialog = false

        // If the current data of the field should be cleared, clear it
        if (clearCurrentData) {
            clearDataForField(data)
        } else {
            // Handle custom and standard property fields
            if (data.isCustomProperty == 1) {

                manageViewFocusAndKeyboard()
                handleCustomProperty(data)
            } else {
                manageViewFocusAndKeyboard()
                handleStandardFields(data)
            }
        }
    }
    fun addasReleasedStaus(status : Boolean){
        addasReleasedStaus = status
    }

}
