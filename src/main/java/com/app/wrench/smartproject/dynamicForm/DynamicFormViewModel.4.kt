package com.app.wrench.smartproject.dynamicForm

import android.app.AlertDialog
import android.content.Context
import androidx.compose.runtime.State
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.dynamicForm.models.CheckoutInformationRequest
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse
import com.app.wrench.smartproject.model.Documents.DocumentDetails
import com.app.wrench.smartproject.model.Documents.DocumentInfo
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsRequest
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.presenter.CheckInOutPresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    val api: ApiInterfaceNew
) : WrenchViewModel() {
    var genoKey: Int? = null
    private var projectId: Int? = null

    var documentId: Int = 0

    private lateinit var formElements: State<List<FormElement>>

    private suspend fun checkInNotification(context: Context) {
        val request = GetCacheDetailsRequest().apply {
            setCacheType(EnumeratorValues.CacheType.NotificationOnDocReplace.getcacheTypeFlag())
            setCacheTypeId(EnumeratorValues.CacheItemType.General.getcacheItemTypeFlag())
            setPageName("Replace/Checkin")
        }.applyToken<GetCacheDetailsRequest>()

        val response = api.getNotificationCacheCall(request)

        // A cache value of "1" means the notification mail is sent without asking the user
        if (response.cacheList?.firstOrNull()?.cacheValue == "1") {
            // Returns early, so action_name is only written on the dialog path.
            sendCheckInMailBackground()
            return
        }

        val editor = sharedPreferences.edit()
        editor.putString("action_name", "CheckIn")
        editor.apply()
        // Throws if basicDocumentDetails is null, so the document details must be loaded before a
        // check-in notification.
        showCheckInNotificationDialog(context, basicDocumentDetails!!)
    }

    suspend fun checkoutDoc(context: Context): Boolean {
        val revisionIndexRequest = CheckoutInformationRequest(
            documentId = documentId
        ).applyToken<CheckoutInformationRequest>()

        val checkoutIndexValues = api.getCheckOutInformation(revisionIndexRequest)
        // When the server returns no checkout information, every revision field below is passed as
        // null.
        val details = checkoutIndexValues.checkoutInformationDetailsList.firstOrNull()

        // Turns the presenter's callback into a suspend result. The callback must fire exactly
        // once: a second resume throws IllegalStateException, and if it never fires this call
        // never returns.
        val data = suspendCoroutine<CheckoutCollectionResponse> { continuation ->
            CheckInOutPresenter().checkoutDocument(
                documentId,
                details?.userRevisionNoIndex,
                details?.userRevisionNoValue,
                details?.userRevisionSeriesId,
                details?.revisionSeriesId,
                details?.nextRevisionNoIndex,
                details?.nextRevisionNoValue,
                details?.userRevisionNoOverridden
            ) { response -> continuation.resume(response) }
        }

        val message = data.checkOutStatusCollection.firstOrNull()?.processErrorMessage
        // The dialog must be built on the main thread. A null or empty error message on the first
        // status counts as a successful checkout.
        return withContext(Dispatchers.Main) {
            if (message.isNullOrEmpty()) {
                true
            } else {
                AlertDialog.Builder(context).apply {
                    setTitle(R.string.Str_alert)
                    setMessage(message)
                    setPositiveButton(android.R.string.ok, null)
                }.show()
                false
            }
        }
    }

    fun classCharDependenciesValuesRequest(formElement: FormElement) =
        ClassCharDependenciesValuesRequest().apply {
            setGenoKey(this@DynamicFormViewModel.genoKey)
            setObjectId(0)
            setObjectType(0)
            // The project id is left unset on the request while projectId is null.
            this@DynamicFormViewModel.projectId?.let { setProjectId(it) }
            // Accessing formElements before it is assigned throws
            // UninitializedPropertyAccessException. Only elements with a selected value are sent.
            val customProperties = formElements.value.flatFilter {
                it.selectedValue != null
            }.map {
                it.toCustomProperty()
            }
            val selectedProperty = formElement.toCustomProperty()
            // The selected property itself is sent separately, not among the UI values
            setCustomPropertyValuesInUI(customProperties.filter {
                it.charName != selectedProperty.charName
            })
            setSelectedCustomProperty(selectedProperty)
        }.applyToken<ClassCharDependenciesValuesRequest>()

    private suspend fun confirmAddAsReleased(context: Context): Boolean = withContext(Dispatchers.Main) {
        suspendCoroutine { bool ->
            AlertDialog.Builder(context).apply {
                setTitle(R.string.Str_alert)
                setMessage(R.string.str_add_as_released_dialog)
                // Each button resumes once. The continuation must not be resumed again from any
                // other dialog callback.
                setNegativeButton("No") { dialog, _ -> bool.resume(false); dialog.dismiss() }
                setPositiveButton("Yes") { dialog, _ -> bool.resume(true); dialog.dismiss() }
            }.show()
        }
    }

    /**
     * This does not switch to the main thread, so callers must already be on it to build the
     * dialog.
     */
    suspend fun confirmUseDeletedNumbers(context: Context): Boolean = suspendCoroutine { bool ->
        AlertDialog.Builder(context).apply {
            setTitle(R.string.Str_alert)
            setMessage(R.string.str_deleted_no_validation)
            setNegativeButton("No") { dialog, _ -> bool.resume(false); dialog.dismiss() }
            setPositiveButton("Yes") { dialog, _ -> bool.resume(true); dialog.dismiss() }
        }.show()
    }

    private fun createDocumentInfoResponse(
        documentId: Int, docNum: String?,
        sheetNum: String?, revisionNo: String?, docDesc: String
    ) = DocumentInfoResponse().apply {
        // Builds a response holding a single document, tagged with this view model's genoKey and
        // projectId.
        documentInfo = mutableListOf<DocumentInfo>().apply {
            add(DocumentInfo().apply {
                documentDetails = DocumentDetails().apply {
                    this.documentId = documentId
                    documentNumber = docNum
                    sheetNumber = sheetNum
                    revisionNoValue = revisionNo
                    documentDescription = docDesc
                    genoKey = this@DynamicFormViewModel.genoKey
                    orderID = this@DynamicFormViewModel.projectId
                }
            })
        }
    }

    private fun createWorkflowUiRequest() = ObjectInfoRequest().apply {
        objectType = 0
        objectIds = listOf(SelectedObjects().apply {
            objectId = documentId
            routingSubId = 0
            routingId = 0
            runId = 0
        })
        // Reads the login and token straight from preferences instead of going through applyToken,
        // so a missing entry is sent as null.
        setLoginName(sharedPreferences.getString("Login", null))
        setToken(sharedPreferences.getString("Token", null))
    }

    private suspend fun detachReferenceItems(items: List<Value>): List<JmsErrorModel> {

        val detachReferenceDocumentRequest = createDetachReferenceDocumentRequest(items)

        return api.detachReferenceDocument(detachReferenceDocumentRequest)
            .documentOperationStatus
            ?.filter {
                // Only operations with a process status of -1 are reported, so a fully successful
                // detach yields an empty list. A missing status list also yields an empty list.
                it.processStatus == -1
            }
            ?.map { status ->
                // Match the failed operation back to the item name through the request's process id
                val detachedDocumentId = detachReferenceDocumentRequest.detachReferencedDocumentDetails.firstOrNull {
                    it.processId == status.processId
                }?.documentId
                JmsErrorModel(
                    items.firstOrNull {
                        it.documentId == detachedDocumentId
                    }?.name ?: "",
                    status.processErrorMessage,
                    status.processId
                )
            } ?: emptyList()
    }

}
