package com.app.wrench.smartproject

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.adapter.CreateDocumentTopHeaderAdapter
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.helper.SpacesItemDecoration
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@Suppress("DEPRECATION", "UNCHECKED_CAST")
@AndroidEntryPoint
class OnlineDocumentCreation : AppCompatActivity(), OnMultipleFileUploaded, AddDocCreationView {

    private var commonServiceClass: CommonService? = null
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var progress: TransparentProgressDialog? = null
    private var myCalendar: Calendar? = null
    private var date: DatePickerDialog.OnDateSetListener? = null
    private var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    private var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    private var deletedNumberData: GetDeletedNumbersResponse? = null
    private var canChangeNumberingLogic = 0
    private var allBlocksMapped = false
    private var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? =
        null
    private var customPropertyResponse: List<CustomPropertyLOVResponse>? = null
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    private lateinit var topheadAdapter: CreateDocumentTopHeaderAdapter
    private lateinit var titleAdapter: CreateDocumentTitleAdapter
    private var templateIdDummy = 0
    var projectId = 0
    private var orderNo: String? = null
    private var selectedData: ObjectPropertiesList? = null
    private var lovList: ArrayList<ObjectPropertiesList?>? = null

    private var geneologyId = 0
    private var objectType = 0
    private var receivedtaskId = 0
    private var destination: String? = null
    private var sharedpreference: SharedPreferences? = null
    private var editPreference: SharedPreferences.Editor? = null
    private var originCustom: OriginCustom? = null

    private lateinit var tempateType: String

    /**
     * Used for fetching revision number based on changed lcs
     */
    var revisionSeriesId = 0
    private var lcsData: LifeCycleStatusList? = null
    private var updatingposition = 0
    private var sheetNumber = 0

    /**
     * dynamically handles standard fields
     */

    private fun handleStandardFields(data: ObjectPropertiesList) {
        // Uppercasing with Locale.ROOT keeps the match independent of the device language. Field
        // names not listed here are ignored.
        when (data.fieldName.uppercase(Locale.ROOT)) {
            "DOC_NO", "VENDOR_DOC_NO", "CLIENT_DOC_NO" -> handleDocumentNumberField(data)
            "DOC_ORIGIN" -> handleDocOriginField(data)
            "REV_NO_VALUE", "INT_REV_NO" -> handleRevisionField(data)
            "DOC_ORIGIN_TYPE" -> { showProgressAndCall { getViewModel().manageOriginRequestApiCalls() } }
            "SHEET_SIZE" -> { showProgressAndCall { getViewModel().manageSheetSizeApiCalls() } }
            "LCS_STATUS_CODE" -> { showProgressAndCall { getViewModel().manageLcsRequestApiCalls(projectId) } }
            "ORDER_ID" -> projectListPopup()
            "AREA_CODE", "SYSTEM_CODE" -> handleAreaOrSystemCode(data)
            "COMMITMENT_REF_NO" -> commitmentSelection()
            "APR_REQ_DESC" -> showProgressAndCall { manageApprovalRequirementDescriptionCall() }
            "END_OF_LIFE", "EXT_AGENCY_TRN_RCPT_DATE"-> showDatePickerForProperty(data)
            "GPS_ALTITUDE", "GPS_LATITUDE", "GPS_LONGITUDE" -> showNumberPickerDialog(data)
        }

    }

    private fun handleSuccess(customPropertyResponse: List<ClassCharDependenciesValuesResponse>) {

        progress!!.dismiss()
        val responseList = arrayListOf<CustomProperty>()
        // Only the first response entry is read, so an empty list throws here.
        val dependencies = customPropertyResponse[0]

        val personalFolderList = personalFolderListResponse
        // A null or empty personal folder list counts as none. In that case the dependent
        // properties are added unchanged, without passing through handleCustomProperty.
        if (personalFolderList?.isNotEmpty() == true) {
            dependencies.dependentCustomProperties.forEach { property ->
                handleCustomProperty(property!!, responseList)
            }
        }else{
            responseList.addAll(dependencies.dependentCustomProperties)
        }
        // List fields are refreshed from the new properties before processCustomProperties runs on
        // the same list.
        updateAllTheListFields(responseList)

        processCustomProperties(responseList)

    }

    private fun handleTaskActions() {
        when {
            // The released dialog appears only when the task status is "Issued" and the
            // destination is "Link", ignoring case. A null destination falls through to normal
            // navigation.
            getStatusFromTaskProperties().equals("Issued", ignoreCase = true) &&
                    destination.equals("Link", ignoreCase = true) -> showTaskReleasedDialog()
            else -> navigateAfterTaskSave()
        }
    }

    private fun initDateComponents() {
        myCalendar = Calendar.getInstance()
        // DatePickerDialog and Calendar both number months from zero, so monthOfYear is stored
        // without adjustment.
        date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar!![Calendar.YEAR] = year
            myCalendar!![Calendar.MONTH] = monthOfYear
            myCalendar!![Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }
    }

    private fun initDefaultValues() {
        binding.backBtn.visibility = View.GONE
        binding.initialName.visibility = View.VISIBLE
        binding.initialName.text = getString(R.string.Str_create_new_document)
        commonServiceClass!!.clearWorkflowSection()
        sharedpreference = MyApplication.getAppContext()
            .getSharedPreferences("mypref", MODE_PRIVATE)
        editPreference = sharedpreference!!.edit()
        val gson = Gson()
        originCustom = gson.fromJson(
            sharedpreference!!.getString("OriginCustomTimeSheet", ""),
            object : TypeToken<OriginCustom?>() {}.type
        )
    }


    private fun intentToNumberingTemplate() {
        // The dialog is dismissed only if it is showing, since this can run with or without a
        // pending request.
        if (progress!!.isShowing) {
            progress!!.dismiss()
        }
        val saveCustomPropertyList = fetchedSavedProperies()
        val intent = Intent(this, NumberingTemplate::class.java)
        val getDocumentPropertiesResponse = GetDocumentPropertiesResponse()
        getDocumentPropertiesResponse.setDocumentProperties(selectedViewPropertiesList)
        intent.putExtra("GetDocumentPropertiesResponse", getDocumentPropertiesResponse)
        intent.putExtra("getDeletedNumbersResponse", deletedNumberData)
        intent.putExtra("from", "document")
        intent.putExtra("saveCustomPropertyList", saveCustomPropertyList)
        intent.putExtra("geno_key", geneologyId)
        intent.putExtra("templateType", tempateType)
        intent.putExtra("objectType", objectType)
        intent.putExtra("projectId", projectId)
        intent.putExtra("taskId", receivedtaskId)
        // The revision extras are added only when that revision data has loaded, so the receiving
        // screen may find them absent.
        if (internalRevisionData != null) {
            intent.putExtra("userRevisionNumber", internalRevisionData!!.userRevisionNoValue)
        }
        if (currentRevisionData != null) {
            intent.putExtra(
                "revisionNumber",
                "" + currentRevisionData!!.userRevisionNoValue
            )
        }
        intent.putExtra("sheetNumber", "$sheetNumber")
        intent.putExtra("canChangeNumber", canChangeNumberingLogic)
        intent.putExtra("templateIdDummy", templateIdDummy)
        intent.putExtra("state", allBlocksMapped)
        // The button flag is true only when deleted-number data has been fetched.
        intent.putExtra("showHideBtn", deletedNumberData != null)
        intent.putExtra("showGenNumOnly", "")
        intent.putExtra("projectIdToSendToNumbrTemplte", orderNo)
        startActivity(intent)
        // The flag is cleared once the screen is launched, so the next launch starts unmapped
        // unless it is set again.
        allBlocksMapped = false
    }

    private fun lcsDetailsPopup(
        reponsePareseLists: List<LifeCycleStatusList>,
        selectedList: ArrayList<LifeCycleStatusList>
    ) {
        val dd = LifeCycleStatusDialog(this, reponsePareseLists, selectedList)
        dd.setCancelable(true)
        dd.setCanceledOnTouchOutside(false)
        dd.show()
        dd.setLifeCycleStatusDialogListener { lcsDetailsList ->
            selectedData!!.selectedValueId = lcsDetailsList[0].revisionSeriesId
            selectedData!!.displayValue = lcsDetailsList[0].lcsDescription
            selectedData!!.lcsUserExistingRevisionSeries =
                lcsDetailsList[0].useExistingRevisionSeries
            selectedData!!.defaultValueInternal = lcsDetailsList[0].lcsCode.toString()
            lcsData = lcsDetailsList[0]
            updateFields()
            initApiCall(11)
            //updating rev number on the basis of lcs old lcs rev no new lcs rev no
            var newLcsRevNo = -1

            var oldLcsRevNo = 0

            viewingData?.forEach { createDocumentPropertyModel ->
                createDocumentPropertyModel.propertyList.forEach {
                    if (it.fieldName.uppercase(Locale.getDefault()) == "REV_NO_VALUE" || it.fieldName.uppercase(Locale.getDefault()) == "INT_REV_NO") {
                        // A null or non-integer value leaves the matching variable at its starting
                        // value.
                        val revisionNumberData = it.defaultValueInternal?.toIntOrNull()

                        if (revisionNumberData != null) {

                            if (it.fieldName.uppercase(Locale.getDefault()) == "REV_NO_VALUE") {
                                oldLcsRevNo = revisionNumberData
                            }
                            else if (it.fieldName.uppercase(Locale.getDefault()) == "INT_REV_NO") {

                                newLcsRevNo = revisionNumberData
                            }

                        }

                    }
                }
            }
            // Only 0 and 1 are handled; any other value changes no revision number.
            if (lcsDetailsList[0].useExistingRevisionSeries==0){

                viewingData?.forEach { createDocumentPropertyModel ->
                    createDocumentPropertyModel.propertyList.forEach { property ->
                        if(property.fieldName.equals("REV_NO_VALUE", ignoreCase = true)){

                            if (!progress?.isShowing!!) progress?.show()
                            getViewModel().manageRevNoRequestApiCalls(
                                projectId,
                                geneologyId,
                                0,
                                lcsDetailsList.getOrNull(0)?.revisionSeriesId?:revisionSeriesId
                            )
                            // Leaving the listener after the first REV_NO_VALUE match means at
                            // most one request is made.
                            return@setLifeCycleStatusDialogListener
                        }
                    }
                }
            }
            else if(lcsDetailsList[0].useExistingRevisionSeries==1){

                // For example, REV_NO_VALUE "2" and INT_REV_NO "2" give a request with 2. If
                // INT_REV_NO is "3", nothing is requested.
                if(oldLcsRevNo == newLcsRevNo){
                    if (!progress?.isShowing!!) progress?.show()
                    getViewModel().manageRevNoRequestApiCalls(
                        projectId,
                        geneologyId,
                        0,
                        newLcsRevNo
                    )
                }


            }

        }


    }

    private fun listLovItems() {
        // The list is rebuilt on every call, collecting every property with lovType 1 in section
        // order.
        lovList = ArrayList()
        for (i in viewingData!!.indices) {
            for (j in viewingData!![i].propertyList.indices) {
                if (viewingData!![i].propertyList[j].lovType == 1) {
                    lovList!!.add(viewingData!![i].propertyList[j])
                }
            }
        }
        // The LOV request is made only when at least one such property exists.
        if (lovList!!.size > 0) {

            getViewModel().managegeGetObjectCustomPropertyLOVsApiCalls(
                geneologyId,
                0, projectId
            )
        }

    }

    private fun manageAdapter(selectedViewPropertiesList: ArrayList<CreatedocumentPropertyModel>) {
        // Filtering happens before the list is stored and shown, so viewingData and both adapters
        // share the filtered list.
        filterViewingData(selectedViewPropertiesList, personalFolderListResponse)
        viewingData = selectedViewPropertiesList
        binding.rvBasicSections.apply {
            setHasFixedSize(true)
            layoutManager = SpacesItemDecoration(this@OnlineDocumentCreation, 0, false)
            adapter = topheadAdapter
            // The first section starts selected, which requires a non-empty list.
            selectedViewPropertiesList[0].isSelected = 1
            topheadAdapter.setList(selectedViewPropertiesList, this@OnlineDocumentCreation, 2)
            topheadAdapter.setValueChangeListener(
                ManageAdapterValueChangeListener(
                    binding = binding,
                    context = this@OnlineDocumentCreation
                )
            )
        }
        binding.rvProperty.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@OnlineDocumentCreation)
            adapter = titleAdapter
            titleAdapter.setList(
                selectedViewPropertiesList,
                this@OnlineDocumentCreation,
                0,
                updatingposition,
                objectType
            )
        }
    }
}
