package com.app.wrench.smartproject

import android.content.SharedPreferences
import android.text.TextUtils
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class OnlineDocumentCreation : BaseActivity(), OnMultipleFileUploaded, AddDocCreationView {
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var customPropertyList: ArrayList<ObjectPropertiesList>? = null
    private var basicPropertyList: ArrayList<ObjectPropertiesList>? = null
    private var progress: TransparentProgressDialog? = null
    private var commonServiceClass: CommonService? = null
    private var addDocStarted = false
    var canStartWorkflow = 0
    private var manageFileId: Int = 0
    var workflowIDSendForAssign: Int = 0

    private var pathLocal: List<String>? = null
    private var sharedpreference: SharedPreferences? = null

    private var documentStatusChangeList: ArrayList<DocumentStatusChange>? = null

    var addasReleasedStaus: Boolean = false

    private var genoNotificationValue = 0

    private var addbasicDocumentList: ArrayList<AddBasicDocument>? = null
    private var basicTemplateCollection: ArrayList<DocumentTemplateList>? = null
    private var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    private var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    private var revisionSeriesDetailsResponseCollection: List<RevisionSeriesDetailsListResponse>? = null
    private var headingList: ArrayList<String>? = null
    private var genealogyWorkflowTeamId = 0
    private var projectWorkflowTeamId = 0
    private var revisionSeriesId = 0
    private var projectId = 0
    private var geneologyId = 0
    private var commitmentID = 0
    private var docDescription: String = ""

    /**
     * Builds the document save request from the basic and custom properties of the form
     * and passes it to the view model.
     */
    fun callSaveApiWithPropertycreation() {
        // Returns early once a save has been dispatched, so a repeated call cannot send the
        // document twice. The flag is set below and is not cleared in this method.
        if (addDocStarted) {
            return
        }
        // Clears the list because the request carries only the document built in this call. The
        // list must already exist, because the add further down uses `!!`.
        if (addbasicDocumentList != null) {
            addbasicDocumentList!!.clear()
        }
        if (!progress?.isShowing!!) {
            if (progress != null) {
                progress!!.show()
            }
        }
        val saveCustomPropertyCollection: ArrayList<SaveCustomProperty> = ArrayList()
        val addbasic = AddBasicDocument()
        addbasic.processId = 1
        addbasic.contentCategory = 1
        for (counter in basicPropertyList!!.indices) {
            val customProperty = basicPropertyList!![counter]
            val category = customProperty.fieldName
            var `val` = customProperty.displayValue
            val defaultVal = customProperty.defaultValueInternal
            if (category != null) {
                when (category) {
                    "DOC_NO" -> addbasic.documentNumber = `val`
                    "SHEET_NO" -> addbasic.setSheetnumber(`val`)
                    "SHEET_SIZE" -> {
                        if (defaultVal != null) {
                            // A non-numeric or non-positive internal value leaves the sheet size
                            // unset rather than sending 0.
                            val intSheetsize = defaultVal.toIntOrNull()

                            // Set sheet size if it's a valid number and greater than 0
                            intSheetsize?.let {
                                if (it > 0) {
                                    addbasic.setSheetSize(it)
                                }
                            }
                        }
                    }
                    "NO_OF_SHEETS" -> {

                        // Non-numeric text such as "two" sends 0 sheets. A null display value
                        // throws here.
                        val numberOfSheets = `val`!!.toIntOrNull() ?: 0
                        addbasic.setNumberofSheets(numberOfSheets)
                    }
                    "DOC_DESCRIPTION" -> {
                        docDescription = `val`!!
                        addbasic.documentDescription = docDescription
                    }
                    "VENDOR_DOC_NO" -> addbasic.vendorDocumentNumber =
                        `val`
                    "INT_REV_NO" -> {
                        addbasic.revisionSeriesId = revisionSeriesId
                        addbasic.revisionNumberIndex = internalRevisionData!!.getInternalRevisionNumber()
                    }

                    "REV_NO_VALUE" -> {
                        if (null == revisionSeriesDetailsResponseCollection) {
                            addbasic.userRevisionNumberStatus = customProperty.getUserRevisionNumberStatus()
                            addbasic.setUserRevisionNumberValue(`val`)
                        } else {
                            // Every series entry overwrites the status and value, so the
                            // comparison against the last entry decides what is sent. A match
                            // sends status 0 with the current external number; otherwise status 1
                            // is sent with the typed value.
                            for (revisionSeriesDetailsListResponse in revisionSeriesDetailsResponseCollection!!) {
                                if ((`val`?.equals(
                                        revisionSeriesDetailsListResponse.getExternalRevisionNumber(),
                                        ignoreCase = true
                                    )) == true
                                ) {
                                    addbasic.userRevisionNumberStatus = 0
                                    addbasic.userRevisionNumberValue = currentRevisionData!!.getExternalRevisionNumber()
                                } else {
                                    addbasic.userRevisionNumberStatus = 1
                                    addbasic.setUserRevisionNumberValue(`val`)
                                }
                            }
                        }
                        addbasic.setUserRevisionNumberIndex(currentRevisionData!!.getInternalRevisionNumber())
                        addbasic.setUserRevisionSeriesId(
                            currentRevisionData?.getRevisionSeriedId() ?: revisionSeriesId
                        )
                    }
                    "EXT_AGENCY_TRN_NO" -> addbasic.externalAgencyTransmittalNumber =
                        `val`
                    "EXT_AGENCY_TRN_RCPT_DATE" -> {
                        // The date is parsed with the stored "CommonDateFormat", falling back to
                        // "dd/MMM/yyyy hh:mm aaa".
                        addbasic.externalAgencyTransmittalRecieptDate = commonServiceClass!!.DateEncodeWithFormat(
                            `val`, sharedpreference!!.getString(
                                "CommonDateFormat",
                                "dd/MMM/yyyy hh:mm aaa"
                            )
                        )
                    }
                    "GPS_LOCATION" -> addbasic.setGpsLocation(
                        `val`!!.takeIf { it.isNotEmpty() } ?: "")

                    "CLIENT_DOC_NO" -> addbasic.clientDocumentNumber =
                        `val`

                    "AREA_CODE" -> {
                        var areaCodeValue = "0"
                        try {
                            // "-1" and empty both mean no selection and become "0". For example,
                            // "-1" gives "0" and "25" passes through as "25".
                            areaCodeValue = if (null == defaultVal || defaultVal.isEmpty() || defaultVal == "-1") "0" else defaultVal
                        } catch (nfe: NumberFormatException) {
                        }
                        addbasic.setAreaCodeID(areaCodeValue)
                    }

                    "SYSTEM_CODE" -> {
                        var systemCodeValue = "0"
                        try {
                            systemCodeValue = if (null == defaultVal || defaultVal.isEmpty() || defaultVal == "-1") "0" else defaultVal
                        } catch (nfe: NumberFormatException) {
                        }
                        addbasic.setSystemId(systemCodeValue)
                    }

                    "GPS_LATITUDE" -> {
                        var latitude = 0.0
                        if (`val`!!.isNotEmpty()) {
                            latitude = `val`.toDouble()
                        }
                        addbasic.setGpsLongitude(latitude)
                    }

                    "GPS_LONGITUDE" -> {
                        var longitude = 0.0
                        if (`val`!!.isNotEmpty()) {
                            longitude = `val`.toDouble()
                        }
                        addbasic.setGpsLongitude(longitude)
                    }

                    "GPS_ALTITUDE" -> {
                        var altitude = 0.0
                        if (`val`!!.isNotEmpty()) {
                            altitude = `val`.toDouble()
                        }
                        addbasic.setGpsLongitude(altitude)
                    }

                    "END_OF_LIFE" -> addbasic.endOfLife =
                        commonServiceClass!!.DateEncodeWithFormat(
                            `val`, sharedpreference!!.getString(
                                "CommonDateFormat",
                                "dd/MMM/yyyy hh:mm aaa"
                            )
                        )

                    "DOC_ORIGIN_TYPE" -> {
                        var originType: Int
                        try {
                            // "-1" and any non-numeric value both give origin type 0. For example,
                            // "3" gives 3 and "x" gives 0.
                            if (defaultVal.equals("-1")) {
                                originType = 0
                            } else {
                                originType = defaultVal!!.toInt()
                            }
                        } catch (nfe: NumberFormatException) {
                            originType = 0
                        }
                        addbasic.setDocumentOriginType(originType)
                    }

                    "APR_REQ_DESC" -> {
                        // A null or empty internal value is sent as an empty string.
                        var approvalValue = defaultVal?.takeIf { it.isNotEmpty() } ?: ""
                        addbasic.setApprovalRequirementCode(approvalValue)
                    }

                    "LCS_STATUS_CODE" -> {
                        // The life-cycle status code is only set when a real selection exists.
                        // Null, empty and "-1" leave it unset.
                        if (!(null == defaultVal || defaultVal.isEmpty() || defaultVal == "-1")) {
                            addbasic.setLifeCycleStatusCode(defaultVal)
                        }
                    }

                    "ADD_AS_RELEASED_DESC" -> {
                        var addAsReleasedenable = 0
                        // Maps the released flag to the 0/1 value the request expects.
                        if (addasReleasedStaus == true) {
                            addAsReleasedenable = 1
                        } else {
                            addAsReleasedenable = 0
                        }
                        addbasic.setAddAsReleased(addAsReleasedenable)
                    }

                    "DOC_ORIGIN" -> {
                        // "0" is treated the same as no origin, so the name stays unset.
                        if (defaultVal != null && !defaultVal.isBlank() && !defaultVal.equals("0")) {
                            addbasic.setDocumentOriginName(defaultVal)
                        }
                    }

                    else -> {}
                }
            }
        }
        // An explicitly assigned workflow team always wins. Otherwise the project team takes
        // precedence over the genealogy team, each only when its ID is above 1 and
        // canStartWorkflow is 1.
        if (workflowIDSendForAssign != 0) {
            addbasic.setWorkflowTeamId(workflowIDSendForAssign)
        } else {
            if (projectWorkflowTeamId > 1) {
                if (canStartWorkflow == 1) {
                    addbasic.setWorkflowTeamId(projectWorkflowTeamId)
                }
            } else if (genealogyWorkflowTeamId > 1) {
                if (canStartWorkflow == 1) {
                    addbasic.setWorkflowTeamId(genealogyWorkflowTeamId)
                }
            }
        }
        addbasic.documentType = EnumeratorValues.DocumentType.MainDocument.documentType
        // File mode uses the first picked path. Template mode uses the first template and never
        // marks a physical file.
        if (binding.fileRadioButton.isChecked()) {
            if (pathLocal!!.size > 0) {
                val file = File(pathLocal!![0])
                addbasic.setFileName(file.name)
                // The file type keeps the dot and is upper-cased, so "plan.pdf" gives ".PDF".
                addbasic.setFileType(
                    file.name.substring(
                        file.name.lastIndexOf(".")
                    )?.uppercase(Locale.getDefault())
                )
                addbasic.setDocumentAddedWithPhysicalFile(1)
                addbasic.setOriginalFileName(file.name)
            } else {
                addbasic.setDocumentAddedWithPhysicalFile(0)
            }
        } else {
            if (basicTemplateCollection!!.size > 0) {
                addbasic.setTemplateId(basicTemplateCollection!!.get(0).getDocumentTemplateId())
            }
        }
        addbasic.commitmentId = commitmentID
        addbasic.genealogyId = geneologyId
        addbasic.projectId = projectId
        // A file ID is attached only when one was set, so 0 is never sent.
        if (manageFileId != 0) addbasic.setFileId(manageFileId)
        addbasicDocumentList!!.add(addbasic)

        // Custom properties with a null or empty display value are left out of the request
        // entirely.
        for (counter in customPropertyList!!.indices) {
            if (customPropertyList!![counter].displayValue != null && !TextUtils.isEmpty(
                    customPropertyList!![counter].displayValue
                )
            ) {
                val timeZone = sharedpreference!!.getString(
                    "ServerTimeZoneID",
                    ""
                )
                val saveCustomPropertyObj = SaveCustomProperty()
                val classId = customPropertyList!![counter].classId
                saveCustomPropertyObj.classId=((classId.toInt()))
                saveCustomPropertyObj.objectId=((geneologyId))
                saveCustomPropertyObj.objectType=((10))
                saveCustomPropertyObj.processId=((1))
                saveCustomPropertyObj.dataType=((customPropertyList!![counter].dataType))
                saveCustomPropertyObj.customPropertyFieldName=((customPropertyList!![counter].fieldName))
                if ((customPropertyList!![counter].dataType == 3)) {
                    // For data type 3, the display value is converted to server format only when a
                    // server time zone ID is stored. With an empty ID it is sent as typed.
                    if (timeZone!!.isEmpty()) {
                        val defaultVal = customPropertyList!![counter].defaultValueInternal!!
                        val lovIds = defaultVal.split(',')
                        // The LOV ID is the first comma-separated entry of the internal value, so
                        // "12,15" gives 12. An empty first entry leaves it unset.
                        if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0])) saveCustomPropertyObj.setLovID(
                            lovIds[0].toInt()
                        )
                        saveCustomPropertyObj.customPropertyValue = customPropertyList!![counter].displayValue
                        saveCustomPropertyCollection.add(saveCustomPropertyObj)
                        continue
                    } else {
                        val dateVal = commonServiceClass!!.convertLocalToServerFormat(customPropertyList!![counter].displayValue)
                        val defaultVal = customPropertyList!![counter].defaultValueInternal!!
                        val lovIds = defaultVal.split(',')
                        if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0])) saveCustomPropertyObj.setLovID(
                            lovIds[0].toInt()
                        )
                        saveCustomPropertyObj.customPropertyValue = dateVal
                        saveCustomPropertyCollection.add(saveCustomPropertyObj)
                    }
                } else {
                    val displayValue = customPropertyList!![counter].displayValue
                    var values = displayValue!!.split(',')
                    // A single display value produces one row. Its LOV ID depends on the LOV type:
                    // type 2 sets none, type 0 sets -1, and null or any other type uses the first
                    // internal entry unless it is "undefined".
                    if (values.size == 1) {
                        if (customPropertyList!![counter].getLovType() == null) {
                            val lovId = customPropertyList!![counter].defaultValueInternal!!
                            val lovIds = lovId.split(',')
                            if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0]) && lovIds[0] != "undefined") saveCustomPropertyObj.setLovID(
                                lovIds[0].toInt()
                            )
                        } else if (customPropertyList!![counter].getLovType() == 2) {
                            //do nothing
                        } else if (customPropertyList!![counter].getLovType() == 0) {
                            saveCustomPropertyObj.setLovID(-1)
                        } else {
                            val lovId = customPropertyList!![counter].defaultValueInternal!!
                            val lovIds = lovId.split(',')
                            if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0]) && lovIds[0] != "undefined") saveCustomPropertyObj.setLovID(
                                lovIds[0].toInt()
                            )
                        }
                        saveCustomPropertyObj.customPropertyValue = values.get(0)
                        saveCustomPropertyCollection.add(saveCustomPropertyObj)
                    } else if (values.size > 1) {
                        // With several display values, one row is built per entry of the internal
                        // value, not of the display text. For example, internal "4,7" gives two
                        // rows with LOV IDs 4 and 7 and values "4" and "7".
                        values = customPropertyList?.get(counter)?.defaultValueInternal?.split(',') ?: emptyList()
                        for (i in values.indices) {
                            val sobj = SaveCustomProperty()
                            sobj.objectId=(geneologyId)
                            sobj.objectType=(10)
                            sobj.processId=(1)
                            sobj.dataType=(customPropertyList!![counter].dataType)
                            sobj.customPropertyFieldName=(customPropertyList!![counter].fieldName)
                            if (customPropertyList!![counter].getLovType() == null) {
                                var lovId = -1
                                // An empty, "undefined" or non-numeric entry falls back to LOV ID
                                // -1.
                                if (values.size > i && values[i].length > 0 && values[i] != "undefined") lovId =
                                    values[i].toIntOrNull() ?: -1
                                sobj.setLovID(lovId)
                            } else if (customPropertyList!![counter].getLovType() == 2) {
                                //do nothing
                            } else if (customPropertyList!![counter].getLovType() == 0) {
                                sobj.setLovID(-1)
                            } else {
                                var lovId = -1
                                if (values.size > i && values[i].length > 0 && values[i] != "undefined") lovId =
                                    values[i].toIntOrNull() ?: -1
                                sobj.setLovID(lovId)
                            }
                            val value = if (values.size > i) values[i] else ""
                            sobj.customPropertyValue = value
                            saveCustomPropertyCollection.add(sobj)
                        }
                    }
                }
            }
        }
        // The flag is set before dispatch so that any call made while the request is pending
        // returns at the guard above.
        addDocStarted = true
        viewModel.saveDocument(addbasicDocumentList!!, saveCustomPropertyCollection,genoNotificationValue)
        // These lists are cleared only after the request has been handed to the view model, and
        // both must already exist.
        headingList!!.clear()
        documentStatusChangeList!!.clear()
        // Reports the add-document step as in process to the UI.
        updateDocumentAddOperation(
            getString(R.string.Str_Add_Document),
            EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
        )

    }
}
