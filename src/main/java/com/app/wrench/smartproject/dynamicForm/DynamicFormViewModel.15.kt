package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.dynamicForm.utils.convertImageUriToBase64
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@StabilityInferred(parameters = 0)
@HiltViewModel
class DynamicFormViewModel @Inject constructor() : WrenchViewModel() {
    private val revisionSeriesProvider = RevisionSeriesProvider()
    internal val _formElements: MutableState<List<FormElement>> = mutableStateOf(listOf())
    private val formElements: State<List<FormElement>> = _formElements
    var userRevisionData : RevisionNumberDetails? = null
    private var startWorkFlow = false
    private var bypassFirstStageOnStart: Int = 0
    private var loadResourceAutomaticallyInWFStage: Int = 0
    private var showWorkFlowUiAfterDocumentAdd: Boolean = false
    private val _isLoading = mutableStateOf(false)
    private fun startWorkFlow(context: Context) {
        viewModelScope.launch {
            _isLoading.value = true
            // 1) Load workflow team/stage properties
            fetchWorkFlowTeamStageProperties(context)
            // Project documents may use distribution resources only, unless the
            // first stage is bypassed on start.
            val skipFirstStageUserFilter =
                isProjectDocument() &&
                    bypassFirstStageOnStart != 1 &&
                    useDistributionResourceOnly(context)

            // 2) Start BOTH tasks in background (parallel)
            val resourcesTask = async {
                resourcesDeferred(context, skipFirstStageUserFilter)
            }
            val messagesTask = async {
                routingMessageResult()
            }

            // 3) Only after resources are available -> proceed with flow
            val resources = resourcesTask.await()
            // With no "To" user in the first stage the workflow is not assigned here. An alert is
            // shown only when the distribution-only filter applied and the stage still has a CC
            // user; otherwise the user picks recipients on the assign page.
            val hasFirstStageTo = hasToUserInFirstStage(resources)
            if (!hasFirstStageTo) {
                _isLoading.value = false
                if (skipFirstStageUserFilter && hasCcUserInFirstStage(resources)) {
                    alertAssignWorkFlowFailed(context)
                } else {
                    navigateToAssignWorkFlowPage(context)
                }
                return@launch
            }
            // When loadResourceAutomaticallyInWFStage is 0, every resource with stageId 1 is
            // dropped, even though the stage check above saw them.
            val filteredResources = resources.filter { resource ->
                !(loadResourceAutomaticallyInWFStage == 0 && resource.stageId == 1)
            }

            // 4) messagesResult may still be running → await when needed
            val messages = messagesTask.await()
            val response = assignWorkFlow(
                context,
                filteredResources,
                messages
            )
            _isLoading.value = false
            // This is false when the response is null, the list is empty, or the flag is any value
            // other than 1.
            val assignSuccess = response?.assignWorkflow
                ?.firstOrNull()
                ?.assignWFSuccess == 1
            val reasonValue = getCommonService().getReasonValue(response, response?.error)
            if (reasonValue!!.isNotEmpty()) {
                // Wait until the error dialog is dismissed
                suspendCoroutine<Unit> { continuation ->
                    getCommonService().showError(
                        listOf(reasonValue),
                        context
                    ) {
                        // The dialog callback must run exactly once. Resuming the same
                        // continuation twice throws IllegalStateException.
                        continuation.resume(Unit)
                    }
                }
            }
            if (!assignSuccess) {
                if (skipFirstStageUserFilter) {
                    alertAssignWorkFlowFailed(context, response)
                } else {
                    navigateToAssignWorkFlowPage(context)
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyWorkFlowStarted(context)
                }
                if (showWorkFlowUiAfterDocumentAdd) {
                    navigateToSendWorkFlowPage(context)
                } else {
                    // This requires the context to be an Activity, or the cast throws
                    // ClassCastException.
                    prepareDocumentRefreshResultAndFinish(context as Activity)
                }
            }
        }
    }

    /**
     * Returns the stored details when the form has no revision field, and the same object when the
     * trimmed text is unchanged. The result is null while userRevisionData is null, and
     * userRevisionData itself is never reassigned here.
     */
    private suspend fun syncUserRevisionFromForm() : RevisionNumberDetails? {
        val element = formElements.value.flatFind(FormElement::userRevisionFieldPredicate)

        val revisionNumberValue =
            element?.values?.firstOrNull()?.displayText?.trim()

        if (element == null) {
            return userRevisionData
        }

        if (userRevisionData?.revisionNumberValue == revisionNumberValue) return userRevisionData

        // Matching ignores case. For example, typed "a" matches a series entry with lovValue "A"
        // and text "1", giving intRevisionNumber 1 and display "A".
        val match = revisionSeriesProvider.getRevisionSeries().firstOrNull {
            it.lovValue.contentEquals(revisionNumberValue, ignoreCase = true)
        }

        val intRevisionNumber =
            match?.text?.toIntOrNull() ?: -1

        // If there is no match, or the match text is not an integer, the revision number is -1 and
        // the typed text is kept.
        val useTypedOnly = intRevisionNumber == -1

        val finalDisplay =
            if (useTypedOnly) revisionNumberValue
            else match!!.lovValue

        val revisionNumberData = userRevisionData?.copy(
            revisionNumberValue = finalDisplay ?: "",
            intRevisionNumber = intRevisionNumber
        )

        // The form field is rewritten only when the series spelling differs from the typed text,
        // so an unchanged field does not trigger a state update.
        if (!useTypedOnly && revisionNumberValue != finalDisplay) {
            _formElements.value = _formElements.value.update(
                userRevisionUpdate(finalDisplay)
            )
        }

        return revisionNumberData
    }


    /**
     * Several values become an LOV list, where non-numeric text gets id 0. One value or none sets
     * lovID and charValue, which are null when the list is empty.
     */
    private fun FormElement.toCustomProperty(): CustomProperty {
        val customProperty = CustomProperty()
        customProperty.charName = this@toCustomProperty.defaultMapping.docProperty
        customProperty.classId = this@toCustomProperty.defaultMapping.classId
        if (this@toCustomProperty.values.size > 1) {
            customProperty.customPropertyLOVValues = this@toCustomProperty.values.map {
                it.run {
                    CustomPropertyLOV().apply {
                        id = text?.toIntOrNull() ?: 0
                        description = displayText
                        value = lovValue
                        classId = this@toCustomProperty.defaultMapping.classId ?: 0
                        charId = this@toCustomProperty.defaultMapping.docPropertyId ?: 0
                    }
                }
            }
        } else {
            customProperty.lovID = this@toCustomProperty.values.firstOrNull()?.text?.toIntOrNull()
            customProperty.charValue = this@toCustomProperty.values.firstOrNull()?.lovValue
        }
        return customProperty
    }

    fun Uri.toImageBase64Value(context: Context): Value {
        val base64Image = convertImageUriToBase64(this, context.contentResolver)
        val url = base64Image?.base64ToUrl()
        return Value(url = url, id = UUID.randomUUID().toString())
    }

    private fun toImageValue(url: String): Value {
        return Value(url = url, id = UUID.randomUUID().toString())
    }


}
