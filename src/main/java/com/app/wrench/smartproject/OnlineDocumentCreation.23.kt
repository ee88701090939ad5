package com.app.wrench.smartproject

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.MandatoryPropertyAlertAdapter
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.CommonDiloagListener
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Utilities.AreaList
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded,
    AddDocCreationView {
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var projectId = 0
    private var geneologyId = 0
    private var addbasicDocumentList: ArrayList<AddBasicDocument>? = null
    private var customPropertyList: ArrayList<ObjectPropertiesList>? = null
    private var basicPropertyList: ArrayList<ObjectPropertiesList>? = null
    private var generateNumberFlag = false
    private var docNoForSave: String? = null
    private var isTemplateUpdated = false
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var showWfUI = 0
    var objectType = 0
    var progress: TransparentProgressDialog? = null
    private var from: String = ""
    private var showCheckout = false
    private var parentDocumentId = 0
    private var sharedpreference: SharedPreferences? = null
    private var editPreference: SharedPreferences.Editor? = null
    var successMessageStatus: Boolean? = null
    private var newDocInfo: List<AddDocumentResponse>? = null
    private var selectedData: ObjectPropertiesList? = null



    private fun saveRequestManagement(displayList: List<CreatedocumentPropertyModel>) {
        generateNumberFlag = false
        val info: ArrayList<ObjectPropertiesList>
        // All three lists are rebuilt on every call, so saving again does not add duplicate
        // entries.
        addbasicDocumentList = java.util.ArrayList()

        customPropertyList = ArrayList()
        basicPropertyList = ArrayList()
        // from display List extraction.
        for (doclist in displayList) {
            // Only isCustomProperty == 1 is custom. Every other value, including 0, goes to the
            // basic list.
            if (doclist.propertyList.size > 0) {
                customPropertyList!!.addAll(ArrayList(doclist.propertyList.filter { it.isCustomProperty == 1 }))
                basicPropertyList!!.addAll(ArrayList(doclist.propertyList.filter { it.isCustomProperty != 1 }))
            }
        }
        // This to validate auto generate issue before mandory property validation should occur
        val basicMandatoryList = basicPropertyList!!.filter {
            (it.displayValue.isNullOrEmpty() && it.mandatoryProperty == 1) && it.fieldName != "GENO_KEY" && it.fieldName != "AREA_DESCRIPTION" && it.fieldName != "ORDER_SYSTEM_DESCRIPTION"
        }
        info = ArrayList(basicMandatoryList)
        info.addAll(ArrayList(customPropertyList!!.filter {
            (it.displayValue.isNullOrEmpty() && it.mandatoryProperty == 1)
        }))

        // Any value other than "-1" lets docNoForSave be refreshed from the form, unless DOC_NO
        // itself is in the missing-mandatory list. Then it keeps its current value, and it becomes
        // null when no DOC_NO row exists.
        if (!docNoForSave.equals("-1")) {
            // This is to check whether documentnumber holds a value
            if (basicMandatoryList.find { data ->
                    data.fieldName.equals("DOC_NO", true)
                } == null) {
                docNoForSave = basicPropertyList?.find { data ->
                    data.fieldName.equals("DOC_NO", true)
                }?.displayValue
            }
        }
        val hudProgress = progress

        // A blank number starts the numbering template call first, so the mandatory check never
        // runs on this pass. generateNumberFlag marks that the response belongs to this save.
        // selectedData is taken from viewingData, not displayList.
        if (docNoForSave.isNullOrBlank()) {
            // This is to check whether documentnumber holds a value
            selectedData = viewingData?.flatMap { it.propertyList ?: emptyList() }
                ?.find { data -> data.fieldName.equals("DOC_NO", true) }
            generateNumberFlag = true
            // Calls show only when no dialog is already showing, so a save that follows another
            // does not stack a second progress dialog.
            if (!(hudProgress != null && hudProgress.isShowing)) progress?.show()
            viewModel.manageDocumentNumberingTemplateApiCalls(
                projectId, geneologyId, "DOC_NO"
            )
        } else {
            // This to validate mandory property return if mandatory property condition is true
            if (info.size > 0) {
                // Clearing the number means the next save reads DOC_NO again instead of reusing a
                // value from a failed attempt.
                docNoForSave = ""
                progress?.dismiss()
                val adapter = MandatoryPropertyAlertAdapter(info, this)
                val mandatoryPropertyFailureDialog = MandatoryPropertyFailureDialog(this, adapter)
                mandatoryPropertyFailureDialog.show()
                mandatoryPropertyFailureDialog.setCanceledOnTouchOutside(false)

            } else {
                // This to validate template is choosed if template added && done
                if (binding.templateRadioButton1.isChecked) {
                    if (binding.etSelectFile.text.isNullOrEmpty()) {
                        val commonDilaog = CommonDialog(
                            this,
                            getString(R.string.Str_Please_Select_A_Template)
                        )
                        progress?.dismiss()
                        commonDilaog.show()

                        commonDilaog.setCommonDilaogListener(object : CommonDiloagListener {
                            override fun commonDialogClosed() {
                                progress?.dismiss()
                            }
                        })
                    } else {
                        workFlowValidationChecking()
                    }
                } else {
                    workFlowValidationChecking()
                }

            }

        }
    }

    /**
     * Only rows that have a bound view holder can be reached. For an off-screen position,
     * findViewHolderForAdapterPosition returns null and nothing scrolls. The target is the item's
     * top plus the list's top inside the scroll view, e.g. 120 + 300 = 420.
     */
    private fun scrollToSection(documentCreationAllView: OnlineDocumentCreation, i: Int) {
        val view = documentCreationAllView.binding.rvProperty.findViewHolderForAdapterPosition(i)?.itemView?.top

        if (view != null) {
            documentCreationAllView.binding.nsProperty.smoothScrollTo(
                0,
                (view + documentCreationAllView.binding.rvProperty.top)
            )
        }
    }

    /**
     * The workflow and template flags are cleared and success is marked before the post-save
     * actions run.
     */
    private fun setToBackNavigation() {
        showWfUI = 0
        isTemplateUpdated = false
        successMessageStatus = true
        actionsTookAfterSave()
    }

    private fun showAreaPopup(selectedList: List<AreaList>, preSelected: ArrayList<AreaList>) {
        val snagDialog = SnagAreaDialog(
            this,
            selectedList,
            getString(R.string.Str_Area),
            preSelected
        )
        snagDialog.setCancelable(true)
        snagDialog.setCanceledOnTouchOutside(false)
        snagDialog.show()
        // Only the first selected area is used. An empty selection throws, and selectedData must
        // already be set. The code is written to the field named by selectedData and the
        // description to AREA_DESCRIPTION, both with lovID -1.
        snagDialog.setSnagAreaListener { selectedAreaList ->
            var filterresponseList = ArrayList<CustomProperty>()
            var customBasic1st = CustomProperty().apply {
                charName =
                    selectedData!!.fieldName
                charValue =
                    (selectedAreaList as List<AreaList>)[0].areaCode
                selectedValuesId =
                    selectedAreaList[0].areaCodeId
                lovID =
                    -1
            }
            var customDisplay = CustomProperty().apply {
                charName = "AREA_DESCRIPTION"
                charValue =
                    selectedAreaList[0].areaDescription
                selectedValuesId =
                    selectedAreaList[0].areaCodeId
                lovID = -1
            }
            filterresponseList.add(customBasic1st)
            filterresponseList.add(customDisplay)
            updateAllTheListFields(filterresponseList)
        }
    }

    private fun showCheckoutAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.Str_Message)
        builder.setMessage(R.string.str_doc_chekout_alert)

        // The negative button carries the Yes label, so this branch opens checkout. The add button
        // is disabled so the document cannot be submitted again while checkout is open.
        builder.setNegativeButton(R.string.Str_Yes) { dialog, which ->
            if (from.equals("Document Details Tab 2", true)) {
                val checkInDocumentList = ArrayList<SmartFolderDocDetails>()
                val docdetails = SmartFolderDocDetails().apply {
                    docId = newDocInfo?.getOrNull(0)?.addDocumentInfo?.getOrNull(0)?.documentId ?: 0
                }
                checkInDocumentList.add(docdetails)
            }
            binding.fabDocumentOnlineAdd.alpha = 0.5f
            binding.fabDocumentOnlineAdd.isClickable = false
            binding.fabDocumentOnlineAdd.isEnabled = false
            showCheckout = true

            val intent = Intent(this@OnlineDocumentCreation, CheckInOutDialog::class.java)
            // Falls back to 0 when the add response holds no document.
            intent.putExtra(
                "docID", newDocInfo?.getOrNull(0)?.addDocumentInfo
                    ?.getOrNull(0)?.documentId ?: 0
            )
            intent.putExtra(
                "revisionNo",
                newDocInfo?.getOrNull(0)?.addDocumentInfo?.takeIf { it.isNotEmpty() }?.get(0)?.intRevisionNumber
                    ?: 0
            )
            intent.putExtra("versionNo", -1)
            intent.putExtra("actionName", "checkOut")
            intent.putExtra("fromAction", "Online Document Add")
            intent.putExtra("genoKey", geneologyId)
            startActivity(intent)
            dialog.dismiss()
        }
        // Branches are tried in this order: release, DocumentTree, Document Details Tab 2, task
        // objects (objectType 1), then the folder's document list.
        builder.setPositiveButton(R.string.Str_No) { dialog, which ->
            if (releaseValue) {
                prevalidateApiCall(1)
            } else if (from.equals("DocumentTree", true)) {
                val intent =
                    Intent(this@OnlineDocumentCreation, DocumentTree::class.java)
                intent.putExtra(
                    "IsDoc",
                    EnumeratorValues.ObjectType.DOCUMENT.objectType
                )
                startActivity(intent)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
            } else if (from.equals("Document Details Tab 2", true)) {
                progressDialog.dismiss()
                val checkInDocumentList = ArrayList<SmartFolderDocDetails>()
                val docdetails = SmartFolderDocDetails().apply {
                    docId = newDocInfo?.getOrNull(0)?.addDocumentInfo?.getOrNull(0)?.documentId
                        ?: 0
                }
                checkInDocumentList.add(docdetails)
                val event = DocumentSnagEvent(checkInDocumentList)
                event.parentId = parentDocumentId
                // A sticky post keeps the event until a subscriber registers, which happens after
                // this screen finishes.
                EventBus.getDefault().postSticky(event)

                // backToPage tells the returning screen which tab to reopen.
                editPreference = sharedpreference!!.edit()
                editPreference!!.putString("backToPage", "Document Details Tab 2")
                editPreference!!.apply()
                finish()
            } else if (objectType == 1) {
                navigateBasedOnFromForTask()
            } else {
                // -1 and null are the defaults when no folder was stored.
                val folderNumber = sharedpreference!!.getInt("Folder_Number", -1)
                val folderCriteriaId = sharedpreference!!.getInt("Folder_Criteria_id", -1)
                val folderName = sharedpreference!!.getString("Folder_Name", null)
                val intent =
                    Intent(this@OnlineDocumentCreation, DocumentList::class.java)
                intent.putExtra("Folder_Name", folderName)
                intent.putExtra("Folder_Number", folderNumber)
                intent.putExtra("Folder_Criteria_id", folderCriteriaId)
                startActivity(intent)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
            }
            dialog.dismiss()
        }
        // The user must pick Yes or No, because each path ends in navigation.
        builder.setCancelable(false)
        builder.show()
    }



}
