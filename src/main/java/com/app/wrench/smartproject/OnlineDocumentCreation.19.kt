package com.app.wrench.smartproject

import android.app.DatePickerDialog
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.ObjectSettingsNucleusModel
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class OnlineDocumentCreation: BaseActivity(),
    AddDocCreationView, OnMultipleFileUploaded {
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var myCalendar: Calendar? = null
    private var date: DatePickerDialog.OnDateSetListener? = null
    private var pathGlobal: MutableList<String>? = null
    private var objectSettings: List<ObjectSettingsNucleusModel>? = null
    private var location: String = ""
    private var commonServiceClass: CommonService? = null
    private var originCustom: OriginCustom? = null
    private var viewSwitched = false
    private var templateCallronOnload = false
    private var updatingposition = 0
    private var projectChange = false
    private var selectedData: ObjectPropertiesList? = null
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    private var sharedpreference: SharedPreferences? = null
    private var objType = 670
    private var projectId = 0
    private var geneologyId = 0
    private var viewId = 0
    private var currentLongitude = 0.0
    private var currentLatitude = 0.0
    private var currentAltitude = 0.0

    private var originId = 0
    private var originName = ""
    private var onloadCommitmentIdvalue = 0
    var canStartWorkflow: Int = 0

    /**
     * Only response code 1 is handled; any other code is ignored, and exceptions are logged, never
     * rethrown.
     */
    override fun Success(dataResponse: DataResponse?, responseFor: Int) {
        try {
            when(responseFor){
                1 -> {
                    if (dataResponse != null)
                        manageViewChanges(dataResponse, objType, newViewId = viewId)
                }
            }
        }catch (ex: Exception){
            Log.e("ONSUCCESSDOCCREATION",ex.message.toString())
        }
    }

    /**
     * With a format, the parsed date is shown as dd-MMM-yyyy while the raw string is kept as the
     * internal value. A parse failure throws before any field changes, so the item stays as it
     * was.
     */
    override fun setDate(date: String, selectedItem: ObjectPropertiesList?, dateFormat: SimpleDateFormat?) {
        try {
            if (dateFormat != null) {
                myCalendar!!.time = dateFormat.parse(date)
                val format = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                selectedItem?.displayValue = format.format(myCalendar!!.time)
            } else {
                selectedItem?.displayValue = date
            }
            selectedItem?.defaultValueInternal = date
            createDocumentAdapter!!.notifyDataSetChanged()
        }catch (ex: Exception){
            Log.e("SETDATEDOCCREATION",""+ex.message)
        }
    }

    private fun manageViewChanges(dataResponse: DataResponse, obj_type:Int, newViewId:Int){
        if (viewId != -1 && viewSwitched) {
            if(projectChange&&projectId>0)
                CommonUtils.showToast(getString(R.string.view_is_now_changed), this)
            else
                CommonUtils.showToast(getString(R.string.view_changed), this)
        }
        selectedViewPropertiesList = commonServiceClass!!.getViewDetailsfordocAdd(
            dataResponse, obj_type,
            EnumeratorValues.SystemUIID.DocumentCreation.getSystemUIID()
        )

        //fill the GPS fields with the current location
        if(pathGlobal?.size != 0) {
            val hashMap = mapOf(
                "GPS_LONGITUDE" to currentLongitude.toString(),
                "GPS_LATITUDE" to currentLatitude.toString(),
                "GPS_ALTITUDE" to currentAltitude.toString(),
                "GPS_LOCATION" to location
            )
            // Only properties named by one of the four GPS keys are overwritten. Display and
            // default values are both set so the location is kept.
            selectedViewPropertiesList?.forEach {
                val value = hashMap[it.fieldName]
                if (value != null) {
                    it.displayValue = value
                    it.defaultValue = value
                }
            }
        }

        // Origin is resolved in priority order. First comes a DOC_ORIGIN with a non-blank internal
        // value, then a DOC_ORIGIN_TYPE whose value equals originCustom's code id, and otherwise
        // zero with discipline "0". originCustom must be set whenever a non-blank DOC_ORIGIN_TYPE
        // is present.
        var selectedProperty = selectedViewPropertiesList!!.find { it.fieldName=="DOC_ORIGIN" && !it.defaultValueInternal.isNullOrBlank() }
        var disciplineCode: String
        if(selectedProperty==null){
            var selectedType = selectedViewPropertiesList!!.find { it.fieldName=="DOC_ORIGIN_TYPE" && !it.defaultValueInternal.isNullOrBlank() && originCustom!!.originCodeId == it.defaultValueInternal.toIntOrNull() }
            if(selectedType!=null){
                originId = originCustom!!.originId.toInt()
                originName = originCustom?.originName ?: ""
                disciplineCode = originCustom?.disciplinCode ?: "0"
            }else{
                originId = 0
                originName = ""
                disciplineCode = "0"
            }
        }else{
            originId = selectedProperty.defaultValueInternalId
            originName = selectedProperty.displayValue?:""
            disciplineCode = selectedProperty.defaultValueInternal
        }
        // Properties are grouped by groupId in first-seen order. The set makes sure each group is
        // built once even though every property in it is visited.
        var parentList = arrayListOf<CreatedocumentPropertyModel>()
        var groupIdHashSet = hashSetOf<Int>()

        selectedViewPropertiesList?.forEach { property ->
            if (!groupIdHashSet.contains(property.groupId)){
                var listObject =
                    selectedViewPropertiesList!!.filter { it.groupId == property.groupId }
                val hashMapObj = CreatedocumentPropertyModel().apply {
                    groupId = property.groupId
                    groupDescription = property.groupDescription
                    propertyList = listObject.map { item ->
                        when{
                            // Branch order matters here. COMMITMENT_REF_NO is handled first, and a
                            // non-numeric internal value gives id 0.
                            item.fieldName=="COMMITMENT_REF_NO"->{
                                onloadCommitmentIdvalue =
                                    item.defaultValueInternal.toIntOrNull() ?: 0
                                if(!item.defaultValue.isNullOrEmpty()){
                                    item.displayValue = item.defaultValue
                                }
                            }
                            ((TextUtils.isEmpty(item.defaultValue)||
                                    item.defaultValueInternal == "-1") && item.fieldName == "DOC_ORIGIN")->{
                                item.displayValue = originName
                                item.defaultValueInternal = disciplineCode
                                item.defaultValueInternalId = originId
                            }
                            // Data type 3 holds dates. If the value cannot be normalised the field
                            // is blanked instead of showing raw text.
                            item.dataType==3 -> {
                                val defaultValue = item.defaultValue
                                if(!defaultValue.isNullOrEmpty()) {
                                    val isFormatTwentyFour = sharedpreference!!.getBoolean("isFormatTwentyFour",false)
                                    val dateTimeKendo = sharedpreference!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
                                    val selectedFormat = if(isFormatTwentyFour) "dd-MMM-yyyy HH:mm" else "dd-MMM-yyyy hh:mm aaa"
                                    val inputFormatTime = SimpleDateFormat(selectedFormat, Locale.getDefault())
                                    val inputFormat = SimpleDateFormat(dateTimeKendo, Locale.getDefault())
                                    val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                                    val normalizedDate = findAndConvertDate(item.defaultValue, preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")!!)
                                    if (normalizedDate == null) {
                                        item.displayValue = ""
                                    } else {
                                        val date = inputFormat.format(normalizedDate)
                                        myCalendar!!.time = inputFormat.parse(date)!!
                                        // "End of Life" uses the 12- or 24-hour pattern from the
                                        // isFormatTwentyFour preference. Other dates use
                                        // CommonDateFormat with am/pm upper-cased, so "02:30 pm"
                                        // is shown as "02:30 PM".
                                        if(item.fieldDescription.equals("End of Life",true)) {
                                            item.displayValue = inputFormatTime.format(myCalendar!!.time)
                                        } else{
                                            val getonlyDate = inputFormat.format(myCalendar!!.time)
                                            item.displayValue = getonlyDate
                                                .replace("am", "AM")
                                                .replace("pm", "PM")
                                        }
                                    }
                                }else{
                                    item.displayValue = item.defaultValue ?: ""
                                }
                            }
                            else ->{
                                item.displayValue = item.defaultValue ?: ""
                            }
                        }
                        item
                    }.toMutableList()
                }
                parentList.add(hashMapObj)
                groupIdHashSet.add(property.groupId)
            }
        }
        // The genealogy controls are only touched when GENO_KEY has a default value. A null or 0
        // isReadOnly leaves them selectable, and any other value disables them.
        val property = selectedViewPropertiesList?.firstOrNull { it.fieldName.equals("GENO_KEY",true) }
        property?.let {
            it.defaultValue?.let {
                binding.tvGeneologyChoose.setText(it)
                if(property.isReadOnly==null){
                    binding.ivChooseGenology.isClickable = true
                }else if(property.isReadOnly==0){
                    binding.ivChooseGenology.isClickable = true
                    binding.tvGenoLabel.setTextColor(getColor(R.color.bg_screen1))
                    binding.tvGenoLabel.isEnabled = true
                    binding.tvGeneologyChoose.isClickable = true
                    binding.ivChooseGenology.isClickable = true
                    binding.ivChooseGenology.isEnabled = true
                }else{
                    binding.tvGeneologyChoose.isClickable = false
                    binding.ivChooseGenology.isClickable = false
                    binding.ivChooseGenology.isEnabled = false
                }
            }
        }
        val stringData = com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES
        val isOneship = stringData?.let {
            CommonUtils.parseNucluesData(it, UI_ITEM_DEFAULT_VALUES()) as? List<UI_ITEM_DEFAULT_VALUES>
        } ?: emptyList()

        selectedViewPropertiesList?.find { it.fieldName.equals("INT_REV_NO",true) }
        selectedViewPropertiesList?.find { it.fieldName.equals("REV_NO_VALUE",true) }
        // ORDER_ID replaces projectId only when it parses to a positive integer. Otherwise the
        // previous project is kept.
        projectId =
            (selectedViewPropertiesList?.find { it.fieldName=="ORDER_ID" })?.defaultValueInternal?.toIntOrNull()?.takeIf { it>0 } ?: projectId

        // The view id and the workflow flag are refreshed only on a real view change or on the
        // first load (-1). A missing START_WORKFLOW setting gives 0.
        if(viewId!=newViewId||viewId==-1) {
            viewId = newViewId
            if (selectedViewPropertiesList == null) {
                parentList = ArrayList()
            }
            objectSettings?.let { settings ->
                canStartWorkflow = settings.find { it.CONFIG_FIELD_NAME == "START_WORKFLOW" }?.VALUE ?: 0
            }
        }
        // After a project change, ORDER_ID in the group that holds selectedData is set to the
        // chosen project. The group's index is stored so that row can be updated later.
        if(selectedData!=null) {
            if(projectChange) {
                for ((i, data) in parentList.withIndex()) {
                    if (null != data.groupId) {
                        if (data.groupId!!.equals(selectedData!!.groupId)) {
                            updatingposition = i
                            for (item in data.propertyList) {
                                when {
                                    item.fieldName.equals(
                                        "ORDER_ID",
                                        true
                                    ) -> {
                                        item.displayValue =
                                            selectedData!!.displayValue
                                        item.defaultValue =
                                            selectedData!!.defaultValue
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        templateCallronOnload = true
        // The genealogy request is issued in both branches. Only the adapter setup depends on
        // having groups.
        if(parentList.isNotEmpty()){
            manageAdapter(parentList)
            viewModel.manageDocGeneologyApiCalls(geneologyId, projectId)
        }else{
            viewModel.manageDocGeneologyApiCalls(geneologyId, projectId)
        }
        // This is cleared so that a later view load does not repeat the project-change toast or
        // the ORDER_ID overwrite.
        projectChange = false
    }

}
