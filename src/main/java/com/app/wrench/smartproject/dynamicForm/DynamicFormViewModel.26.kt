package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel
class DynamicFormViewModel : WrenchViewModel() {
    private val _isLoading: MutableState<Boolean> = mutableStateOf(false)
    private val isLoading: State<Boolean> = _isLoading

    /**
     * This must be assigned before submit is called. Reading an unset lateinit throws.
     */
    private lateinit var formViewMode: FormViewMode

    private var linkFrom: String? = null
    private var taskId: Int? = null
    private var documentId: Int = 0
    var projectId: Int? = null
        private set
    private var genoKey: Int? = null
    private var taskDocumentLinkOption: String? = null

    var basicDocumentDetails: BasicDocumentDetails? = null
        private set
    private var uploadedDocumentFileId: Int? = null
    private var userRevisionData: RevisionNumberDetails? = null

    companion object

    fun submit(context: Context, scroll: (Int) -> Unit) {
        // Ignores the call while a previous submit is still running. The flag is set inside each
        // launched coroutine.
        if (isLoading.value) return
        when (formViewMode) {
            FormViewMode.UPDATE -> {
                viewModelScope.launch {
                    _isLoading.value = true
                    try {

                        // Proceeds only when the form has no validation errors
                        if (!validateAndScrollToFirstError(context, scroll)) {

                            userRevisionData = syncUserRevisionFromForm()
                            // Both assertions throw when details or the number are missing. The
                            // catch below absorbs that, so nothing is uploaded or checked in.
                            val documentNumber = basicDocumentDetails!!.documentNumber!!
                            uploadedDocumentFileId =
                                _uploadFilesToVault(context, documentNumber)

                            // Nothing after this runs unless check-in succeeds. Editing stays
                            // enabled in that case.
                            val isDocCheckedIn = checkInDocument(context)
                            if (isDocCheckedIn) {
                                setEnableEditing(false)
                                val isDocUpdated = updateDocument(documentId, context)

                                // Runs whether or not the document update succeeded.
                                updateTemplateWithAttachments(
                                    context,
                                    false
                                )

                                if (isDocUpdated) {
                                    checkInNotification(context)

                                    if (hasWorkflowExist()) {
                                        if (linkFrom == context.getString(R.string.task_details_link_operation_str)) {
                                            commonService.moveToTaskDetails(
                                                context as Activity,
                                                taskId ?: 0,
                                                genoKey ?: 0,
                                                projectId ?: -2
                                            )
                                        } else {
                                            prepareDocumentRefreshResultAndFinish(context as Activity)
                                        }

                                    } else if (isCurrentUserInActiveState()) {
                                        // Released documents are not sent to workflow assignment,
                                        // so the user stays on this screen.
                                        if (basicDocumentDetails?.documentStatus != EnumeratorValues.DocumentStatus.Released.documentStatus) {
                                            navigateToAssignWorkFlowPage(context)
                                        }
                                    } else {
                                        // Asserts the option was set. An empty option finishes
                                        // with a refresh result; any other value returns to task
                                        // details.
                                        if (taskDocumentLinkOption!!.isEmpty()) {
                                            prepareDocumentRefreshResultAndFinish(context as Activity)
                                        } else {
                                            commonService.moveToTaskDetails(
                                                context as Activity,
                                                taskId ?: 0,
                                                genoKey ?: 0,
                                                projectId ?: -2
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: Throwable) {
                        // Catching Throwable means any failure above, including the null
                        // assertions, ends here. The loading flag is still cleared afterwards.
                        ex.printStackTrace()
                    }
                    _isLoading.value = false

                }
            }

            FormViewMode.CREATE -> {
                // CREATE is handled entirely by saveAndSubmit. This branch does not set the
                // loading flag.
                saveAndSubmit(context, scroll)
            }

            FormViewMode.VIEW -> {
                viewModelScope.launch {
                    _isLoading.value = true
                    try {
                        // In VIEW mode an inactive user only gets a warning. A released document
                        // leads nowhere.
                        if (!isCurrentUserInActiveState()) {
                            commonService.showAlertWarning("you are not an active user to do this operation",context)
                        } else if (basicDocumentDetails?.documentStatus != EnumeratorValues.DocumentStatus.Released.documentStatus) {
                            navigateToAssignWorkFlowPage(context)
                        }

                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                    _isLoading.value = false

                }

            }

        }
    }
}
