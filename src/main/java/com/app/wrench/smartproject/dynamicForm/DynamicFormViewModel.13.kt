package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor() : WrenchViewModel() {

    lateinit var commonServicePresenter: CommonServicePresenter

    var userRevisionData: RevisionNumberDetails? = null

    private var internalRevisionData: RevisionNumberDetails? = null

    private var docOriginType: String? = null

    companion object

    /**
     * Holds the single pending wait from notificationSendUiThing, and each call replaces it.
     */
    private var notificationMailContinuation: Continuation<MailSendEvent>? = null

    /**
     * Suspends until notificationMailContinuation is resumed with a MailSendEvent, so the caller
     * cannot continue before the mail flow reports back.
     */
    private suspend fun notificationSendUiThing(context: Context,addDocumentResponse: AddDocumentResponseInfo) {
        // When the notification UI is off, this returns at once and nothing is stored or awaited.
        if(showNotificationSendUi.not()) return
        // The action name is stored before the UI starts so that it is already present when the UI
        // reads preferences.
        sharedPreferences.edit {
            this.putString(
                "action_name", "Create"
            )
        }
        val info = createDocumentInfoResponse(
            addDocumentResponse.documentId,
            addDocumentResponse.documentNumber,
            addDocumentResponse.sheetNumber,
            addDocumentResponse.intRevisionNumber.toString(),
            null,
        )
        // The notify-and-circulate UI is started on the main thread, while the wait that follows
        // stays on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            info.notifyAndCirculateUiThing(context, this@DynamicFormViewModel)
        }

        // Wait until the notification mail flow reports back
        suspendCoroutine<MailSendEvent> { notificationMailContinuation = it }
    }

    private val _formElements: MutableState<List<FormElement>> = mutableStateOf(emptyList())

    private val formElements: State<List<FormElement>> = _formElements

    private var inMappingTemplateDetails: List<TemplateDetails> = emptyList()

    private fun parseTemplateDetails(response: DataResponse): List<TemplateDetails> {
        val details = commonService.parseNucluesData(
            response.dataList?.TEMPLATE_DETAILS ?: emptyList(),
            TemplateDetails(),
        ) as List<TemplateDetails>
        return details
    }

    private fun populateFormWithMapping(mappingResult: Map<String, UiValue>) {
        // Only template entries whose FIELD_NAME has a value in mappingResult are applied. Entries
        // that are missing or empty leave their container untouched.
        val list =
            inMappingTemplateDetails.filter { i -> mappingResult[i.FIELD_NAME]?.hasValue() == true }
        list.forEach { i ->
            _formElements.value = formElements.value.updateFormFieldValue(
                i.CONTAINER,
                emptyList(),
                ActionType = { m ->
                    val list = mutableListOf<Value>()
                    val value = mappingResult.getOrElse(i.FIELD_NAME) { UiValue<Any>() }.let {
                        // UiNoneValue returns the element unchanged.
                        when (it) {
                            is UiNoneValue<*> -> return@let m
                            is UiSingleValue<*> -> {
                                if (it.value is TemplateItems) {
                                    val value = it.value.let {
                                        // Below line is hack for the mapping fields which are do not have GENEALOGY_DEFAULT_PROPERTY_VALUE
                                        it.GENEALOGY_DEFAULT_PROPERTY_VALUE
                                            ?: if (it.KEY_VALUE_TYPE == 2) {
                                                // For KEY_VALUE_TYPE 2 with an empty Value, the
                                                // comparison value becomes "-3".
                                                if (it.Value.isEmpty()) "-3" else it.Value.toString()
                                            } else it.Value.toString()
                                    }
                                    if (m.values?.any { it.value == value } == true) return@let m
                                    else list.addAll(m.values.orEmpty())
                                } else {
                                    // A plain value already present leaves the element unchanged.
                                    // Otherwise it is added ahead of the existing values.
                                    if (m.values?.any { second -> second.value == it.value } == true) return@let m
                                    else it.value?.let { it1 -> list.add(Value(null, it1)) }

                                }
                                list.addAll(m.values.orEmpty())
                            }

                            is UiListValue<*> -> {
                                val value = it.value
                                // An empty or null list keeps the element's current values.
                                if (value.isNullOrEmpty()) {
                                    list.addAll(m.values.orEmpty())
                                } else {
                                    // Items with no default and a KEY_VALUE_TYPE other than 2 map
                                    // to null and are dropped. Values already on the element are
                                    // filtered out, and new ones go before the existing ones.
                                    value.mapNotNull { value ->
                                        if (value is TemplateItems) {
                                            value.let {
                                                // Below line is hack for the mapping fields which are do not have GENEALOGY_DEFAULT_PROPERTY_VALUE
                                                it.GENEALOGY_DEFAULT_PROPERTY_VALUE
                                                    ?: if (it.KEY_VALUE_TYPE == 2) {
                                                        if (it.Value.isEmpty()) "-3" else it.Value.toString()
                                                    } else null
                                            }

                                        } else value
                                    }.filter { value -> m.values?.map { it.value }
                                        ?.contains(value) == false }
                                        .let { it.mapNotNull { it1 -> it1?.let { Value(value = it1) } } }
                                        .let { list.addAll(it) }
                                    list.addAll(m.values.orEmpty())
                                }
                            }
                        }
                        // A copy is returned, so the element held in state is not mutated.
                        return@let m.copy(values = list)
                    }
                    value
                },
            )
        }
    }

    private fun populateRevisionNumber() {
        _formElements.value = formElements.value.update {
            when (it.type) {
                FieldTypes.RevisionSeries.id -> {
                    // If userRevisionData is null, the field gets a single Value whose value is
                    // null.
                    it.copy(values = listOf(Value(value = userRevisionData?.revisionNumberValue)))
                }

                else -> null
            }

        }
    }

    internal fun Activity.prepareDocumentRefreshResultAndFinish() {
        sharedPreferences.edit {
            this.putBoolean("shouldRefreshDocumentList", true)
        }
        finish()
    }

    private fun processRevisionDataAndDocOriginType(response: DataResponse) {
        // A result of any other type becomes null through the safe cast, which leaves an empty
        // list and no fields set.
        val data =
            com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES?.let {
                commonService.parseNucluesData(it, UI_ITEM_DEFAULT_VALUES())
            } as? List<UI_ITEM_DEFAULT_VALUES>
        val uiItemDefaultValues = data.orEmpty()
        for (item in uiItemDefaultValues) {
            when (item.FIELD_NAME) {
                "DOC_ORIGIN_TYPE" -> {
                    // Negative keys are ignored, which leaves docOriginType null. In that case the
                    // early break below never fires and every item is scanned.
                    item.DEFAULT_PROPERTY_KEY_VALUE?.takeIf { it >= 0 }?.let {
                        docOriginType = it.toString()
                    }
                }

                "INT_REV_NO" -> {
                    // A missing key becomes -1, and the user-visible value is left empty.
                    internalRevisionData = RevisionNumberDetails(
                        revisionNumberValue = "",
                        revisionNumberId = item.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE
                            ?: -1,
                        intRevisionNumberId = item.DEFAULT_PROPERTY_KEY_VALUE ?: -1,
                    )
                }

                "REV_NO_VALUE" -> {
                    userRevisionData = RevisionNumberDetails(
                        revisionNumberValue = item.DEFAULT_PROPERTY_VALUE ?: "",
                        revisionNumberId = item.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE
                            ?: -1,
                        intRevisionNumberId = item.DEFAULT_PROPERTY_KEY_VALUE ?: -1,
                    )
                }
            }
            // Stop as soon as all three values have been found
            if (internalRevisionData != null && userRevisionData != null && docOriginType != null) {
                break
            }
        }
    }

    internal var templateId: Int? = null

    private var showNotificationSendUi = false

    internal suspend fun refreshFormJsonWithSecurity(
        context: Context,
        fileId: Int,
    ) {
        // The same cache file name is reused, so each download overwrites the previous one.
        val file = File(context.cacheDir, "temp.json")
        // The download callback resumes this suspension exactly once with the file, or with null.
        val downloadedFile = suspendCoroutine<File?> { continuation ->
            commonServicePresenter.downloadFileAtOnce(
                context,
                fileId,
                file.path,
            ) { result ->
                continuation.resume(result)
            }
        }
        // A null result leaves the current form elements unchanged.
        downloadedFile?.let { f ->
            val elements = parser.decodeFromString<List<FormElement>>(f.readText())
            // templateId may still be null at this point.
            val secured = elements.applySecurity(templateId, false)
            _formElements.value = secured.update { it }
        }
    }

}
