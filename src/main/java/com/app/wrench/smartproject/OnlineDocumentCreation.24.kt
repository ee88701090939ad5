package com.app.wrench.smartproject

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded,
    AddDocCreationView {

    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    var sharedpreference: SharedPreferences? = null
    var selectedData: ObjectPropertiesList?=null
    var myCalendar: Calendar?=null

    var date: DatePickerDialog.OnDateSetListener? = null

    var progress : TransparentProgressDialog?= null

    var genologyDependentCharacterList: List<ClassCharDependenciesModel>?=null
    var basicTemplateCollection:ArrayList<DocumentTemplateList>?=null

     var geneologyListResponse: DocumentTemplateResponse?=null


    @RequiresApi(Build.VERSION_CODES.O)
    private lateinit var previewRequest: ActivityResultLauncher<Intent>
     var pathLocal: MutableList<String>?=null

    /**
     * These ids default to 0 and are passed as they are to getEnabledTemplates.
     */
    var projectId = 0
    var geneologyId = 0



    private fun showChoosePermission() {
        Dexter.withContext(this)
            .withPermissions(commonService!!.permissions(EnumeratorValues.PermissionType.Upload.permissionType).toList())
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The request continues without showing any rationale first.
                    token.continuePermissionRequest()

                }

                // The chooser opens only when every permission is granted. The settings dialog is
                // a separate check, shown whenever any permission is permanently denied.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val chooseDialog = ChooserDialogRelatedLink(
                            this@OnlineDocumentCreation,
                            "",
                            false
                        )
                        chooseDialog.show()
                        chooseDialog.setRelatedItemDialogListener(object : ChooserDialogRelatedLink.RelatedItemDialogClickListener {
                            override fun onRelatedItemSelected(source: String?) {
                                if (source == getString(R.string.gallery)) {
                                    showChooser(getString(R.string.gallery))
                                } else if (source == getString(R.string.str_document)) {
                                    showChooser(getString(R.string.str_document))
                                }
                            }


                            override fun onRemoved(source: String?) {
                            }

                        })
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        commonService!!.showSettingsDialog(this@OnlineDocumentCreation)

                    }
                }
            })
            .withErrorListener { }
            .onSameThread()
            .check()

    }


    private fun showChooseTemplate() {
        lifecycleScope.launch {
            val response = viewModel.getEnabledTemplates(projectId,geneologyId)
            addbasicDocumentList = ArrayList()
            if (basicTemplateCollection== null) {
                basicTemplateCollection= ArrayList<DocumentTemplateList>()
            }
            // The dialog can only show a template as preselected after one has been chosen, and
            // only its first entry counts. Every entry in both lists is reset to 0, and those with
            // the same DocumentTemplateId are set to 1.
            if (!basicTemplateCollection!!.isEmpty()) {
                val docTemplateId = basicTemplateCollection?.get(0)?.DocumentTemplateId ?: 0
                for (docTemp: DocumentTemplateList in response!!.documentTemplateLists) {
                    docTemp.isSelected = 0
                    if (docTemp.DocumentTemplateId == docTemplateId) docTemp.isSelected =
                        1 else docTemp.isSelected = 0
                }
                for (docTemp: DocumentTemplateList in geneologyListResponse!!.documentTemplateLists) {
                    docTemp.isSelected = 0
                    if (docTemp.DocumentTemplateId == docTemplateId) docTemp.isSelected =
                        1 else docTemp.isSelected = 0
                }
            }
            val dialog = DocumentTemplateDialog(this@OnlineDocumentCreation,
                response!!.documentTemplateLists,
                basicTemplateCollection,
                projectId,
                geneologyId)
            dialog.show()
            // Only the first picked template is kept, replacing any earlier choice, and picking
            // one clears pathLocal.
            dialog.setDocumentTemplateDialogListener {
                binding.etSelectFile.setText(it[0].documentTemplateName)
                binding.viewFileTemplate.visibility =View.VISIBLE
                binding.viewFileTemplate.setImageResource(R.drawable.download)
                basicTemplateCollection?.clear()
                basicTemplateCollection!!.add(it[0])
                pathLocal!!.clear()
            }
        }

    }


    private fun showSheetPopup(
        sheetSizeListResponse: List<SheetSizeListResponse>,
        objectFieldMasterLOV: MobileObjectFieldSettings,
        sheetSizeSelectedList: List<SheetSizeListResponse>


    ) {
        val sheetDialog = SingleSelectionDialog(
            this@OnlineDocumentCreation,
            sheetSizeListResponse, objectFieldMasterLOV, sheetSizeSelectedList
        )
        // The dialog cannot be dismissed by touch or back, so it closes only through the listener
        // below.
        sheetDialog.setCanceledOnTouchOutside(false)
        sheetDialog.setCancelable(false)
        sheetDialog.show()

        sheetDialog.setSingleSelectionDialogListener(object :
            SingleSelectionDialogListener {
            override fun singleSelecedDialogStringValue(value: String, internalString: String) {}
            // Cancelling dismisses the progress dialog, so progress must be set before this popup
            // appears.
            override fun singleSelectedDialogCancel() {
                progress!!.dismiss()
            }

            // The picked id is stored as text in defaultValueInternal, and the label goes in
            // displayValue.
            override fun singleSelectedDialogValue(value: String, id: Int) {
                selectedData!!.displayValue = value
                selectedData!!.defaultValueInternal = id.toString()
                updateFields()
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun showChooser(source: String?) {
        try {
            val intent: Intent
            // The gallery check ignores case, and any other source, including null, opens the
            // document picker. Only one local file may be picked, and REQUEST_CODE is set to 6384
            // before the picker launches.
            if (source.equals(getString(R.string.gallery), ignoreCase = true)) {
                intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
            } else {
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
            }
            REQUEST_CODE = 6384
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            previewRequest.launch(intent)
        } catch (e: Exception) {
            e.toString()
        }
    }

    private fun showDatePickerForProperty(data: ObjectPropertiesList) {
        var displayValue = if (!TextUtils.isEmpty(data.displayValue)) data.displayValue else ""
        // The pattern comes from the "CommonDateFormat" preference, with "dd/MMM/yyyy hh:mm aaa"
        // when it is absent. An empty or unparseable value leaves date null, and the picker then
        // opens on today.
        val setDateFormat = sharedpreference!!.getString(
            "CommonDateFormat",
            "dd/MMM/yyyy hh:mm aaa"
        )
        val SDF = SimpleDateFormat(setDateFormat, Locale.getDefault())
        var date: Date? = null

        try {
            date = SDF.parse(displayValue!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date != null) {
            val pYear =
                Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString())
            val pMonth =
                Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString())
            val pDay = Integer.parseInt(
                android.text.format.DateFormat.format("yyyy", date).toString()
            )
            val pickerdialog =
                DatePickerDialog(this@OnlineDocumentCreation, this.date, pDay, pMonth, pYear)
            // DatePicker months are zero-based while "MM" gives 1 to 12, so the parsed month is
            // lowered by one: "07" becomes 6.
            pickerdialog.datePicker.updateDate(pDay, pMonth - 1, pYear)
            pickerdialog.show()
        } else {
            myCalendar = Calendar.getInstance()
            DatePickerDialog(
                this@OnlineDocumentCreation, this.date,
                myCalendar!!.get(Calendar.YEAR), myCalendar!!.get(Calendar.MONTH),
                myCalendar!!.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

    }

    private fun showFileSizeError() {
        CustomHtmlDialog(
            this@OnlineDocumentCreation,
            getString(R.string.Str_File_Size_check)
        ).show()
    }


    /**
     *
     * Common Methods
     */
    private fun showSingleLovPopup(
        filterresponseList: List<CustomPropertyLOV>,
        customPropertyLOVArrayList: ArrayList<CustomPropertyLOV>
    ) {
        // Both popups read selectedData, so it must be set before they open.
        val popup = CommonLovDialogSingle(
            this@OnlineDocumentCreation,
            filterresponseList, customPropertyLOVArrayList, selectedData!!.fieldDescription,
            selectedData!!.lovType.toInt(), "fromEdit"
        )
        popup.show()
        popup.setCommonLovDialogMultipleListener { response ->
            selectedData!!.displayValue = response[0].valueDescription
            selectedData!!.defaultValueInternal = response[0].id.toString()


            // callDependentLovApi runs once for each dependency entry whose charId matches the
            // picked value, so several matches mean several calls.
            for (i in genologyDependentCharacterList!!.indices) {
                val dependentList = genologyDependentCharacterList!![i]
                if (dependentList.charId != null && dependentList.charId == response[0].charId) {
                    callDependentLovApi(1)
                }
            }

            updateFields()


        }


    }

    private fun showMultipleLovPopup(
        filterresponseList: List<CustomPropertyLOV>,
        customPropertyLOVArrayList: ArrayList<CustomPropertyLOV>
    ) {
        val popup = CommonLovDialogMultiple(
            this@OnlineDocumentCreation,
            filterresponseList, customPropertyLOVArrayList, selectedData!!.fieldDescription, "fromEdit"
        )
        popup.show()
        popup.setCommonLovDialogMultipleListener { response ->
            var lovDisplayValue = ""
            var commaSeparatedIds = ""
            for (i in response!!.indices) {
                val customLov = response[i]
                // Ids and descriptions are joined with commas in the order picked. For example,
                // ids 3 and 7 named Red and Blue give "3,7" and "Red,Blue".
                if (commaSeparatedIds == null || commaSeparatedIds.isEmpty()) commaSeparatedIds =
                    customLov.id.toString() else commaSeparatedIds = commaSeparatedIds + "," + customLov.id
                if (lovDisplayValue == null || lovDisplayValue.isEmpty()) lovDisplayValue =
                    customLov.valueDescription else lovDisplayValue =
                    lovDisplayValue + "," + customLov.valueDescription
            }
             selectedData!!.displayValue= lovDisplayValue
            selectedData!!.defaultValueInternal= commaSeparatedIds

             // Dependent lists are reloaded only when exactly one value is picked, never for
             // several.
             if (response.size==1){
                 for (i in genologyDependentCharacterList!!.indices) {
                     val dependentList = genologyDependentCharacterList!![i]
                     if (dependentList.charId != null && dependentList.charId == response[0].charId) {
                         callDependentLovApi(1)
                     }
                 }
             }

            updateFields()

        }


    }

    /**
     *
     *Show NumberPicker Dialog
     */
    private fun showNumberPickerDialog(data: ObjectPropertiesList) {
        // A null value is turned into an empty string before the dialog gets it.
        if (data.displayValue==null){
            data.displayValue=""
        }
        val dialog = NumberPickerDialog(
            this@OnlineDocumentCreation,
            data.precision, data.scale,
            data.fieldDescription, data.displayValue
        )
        dialog.show()
        dialog.setNumberPickerDialogListener(object : NumberPickerDialogListener {
            // The picked number is written to selectedData, not to data, and is skipped when
            // selectedData is null. updateFields runs either way.
            override fun numberpickerdialogvalue(dValue: String) {
                if (selectedData!=null){
                    selectedData!!.defaultValue=dValue
                    selectedData!!.displayValue=dValue
                }

                updateFields()
            }

            override fun numberpickerdialogCanceled() {

            }
        })
    }

    private fun showProgressAndCall(action: () -> Unit) {
        // The dialog is shown only when it exists and is not already showing. The action always
        // runs, and nothing here dismisses the dialog.
        if (progress == null || !progress!!.isShowing) {
            progress?.show()
        }
        action()
    }


}
