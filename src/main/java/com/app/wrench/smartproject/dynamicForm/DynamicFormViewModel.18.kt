package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.ControlSettingsNucleusModel
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.presenter.LoginPagePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor(private val api: ApiInterfaceNew) : WrenchViewModel() {

    private val _formElements: MutableState<List<FormElement>> = mutableStateOf<List<FormElement>>(emptyList())
    val formElements: State<List<FormElement>> = _formElements

    private suspend fun uploadRelatedItems(items:List<Value>): List<JmsErrorModel> {
        val addAssoDocumentRequest = createAddAssoDocumentRequest(
            items
        )
        val addAssoDocumentResponse = api.addAssociatedDocument(addAssoDocumentRequest)

        // Failed operations are reported with the name of the item whose file was sent
        return addAssoDocumentResponse.docOperationStatus?.filter { it.processStatus == -1 }?.map {
            JmsErrorModel(
                addAssoDocumentRequest.associatedDocumentDetails.find { d -> d.processId == it.processId }?.fileId.let { items.find { d -> d.fileId == it }?.name }
                    ?: "",
                it.processErrorMessage,
                it.processId
            )

        } ?: emptyList()
    }

    // Reads control setting 662 and tells whether CONSIDER_WF_DIST_MATRIX_ONLY is set to 1
    private suspend fun useDistributionResourceOnly(context: Context): Boolean{
        val configList = NucleusObjectProperties()
        configList.PROPERTY = "CONFIG_ID"
        configList.PROPERTY_VALUE = intArrayOf(662)
        // Every path below must resume exactly once; each return after resume stops a second
        // resume, which would throw IllegalStateException.
        return suspendCoroutine { continuation ->

            LoginPagePresenter().getControlSettings(
                listOf(
                    configList
                ),
                "",
                java.util.function.Consumer { response ->
                    if (response != null) {
                        if (commonService.showError(response.errorMsg, context)) {
                            if (response.dataList?.settings != null && response.dataList?.settings!!.isNotEmpty()) {
                                val controlSettings = commonService.parseNucluesData(
                                    response.dataList?.settings,
                                    ControlSettingsNucleusModel()
                                ) as? List<ControlSettingsNucleusModel>
                                // A parse result that is not a list is treated as the setting
                                // being off.
                                if (controlSettings == null){
                                    continuation.resume(false)
                                    return@Consumer
                                }
                                // The field name is matched ignoring case, and config_ID is
                                // compared as an Int.
                                val defaultConverting =
                                    controlSettings.firstOrNull { it.config_ID?.toInt()==662 && it.config_FIELD_NAME.equals("CONSIDER_WF_DIST_MATRIX_ONLY",true) }
                                val converting: String? = defaultConverting?.value
                                if (defaultConverting != null && converting != null) {
                                    continuation.resume(converting.toInt() == 1)
                                    return@Consumer
                                }

                            }
                            continuation.resume(false)
                            return@Consumer
                        }
                    }
                    // A null response, or showError returning false, also yields false.
                    continuation.resume(false)
                })
        }
    }

    private suspend fun validateAndScrollToFirstError(context: Context, scroll:(Int)->Unit):Boolean{
        // Custom-property errors come first, so scrolling targets the first of those when any
        // exist.
        val listOfUnvalidatedElements = validateFieldsWithCustomProperty(context) + validate()
        // Elements with a matching id are replaced by their validated copies; all others stay as
        // they are.
        _formElements.value = _formElements.value.update { element ->
            listOfUnvalidatedElements.find { it.id == element.id } ?: element
        }

        if (listOfUnvalidatedElements.isNotEmpty()) {
            scroll(formElements.value.indexOf(listOfUnvalidatedElements.first().id) ?: 0)
            // True means at least one field failed validation.
            return true
        }
        return false
    }

    companion object {
        private val TAG = DynamicFormViewModel::class.java.simpleName
    }
}
