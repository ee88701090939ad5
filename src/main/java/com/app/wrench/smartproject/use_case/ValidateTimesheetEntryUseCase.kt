/*
 * Decides whether a time log may be created for a document or a task. Both invoke overloads
 * lowercase the status and pass it to validateStatusOrAlert, which uses resolveStatusName to turn
 * numeric codes into enum names. Only released or obsolete documents and completed tasks lead to a
 * project settings lookup; any other status runs onSuccess at once. The lookup result then chooses
 * between showing the blocking alert and running onSuccess, and an exception also ends in
 * onSuccess.
 */
package com.app.wrench.smartproject.use_case

import android.content.Context
import android.text.TextUtils
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import javax.inject.Inject

class ValidateTimesheetEntryUseCase @Inject constructor() {

    private val commonService = CommonService()

    operator fun invoke(context: Context, document: SmartFolderDocDetails, onSuccess: Runnable) {
        val projectIdStr = document.projectId
        // A missing or blank project id skips validation, and the entry goes ahead.
        if (projectIdStr.isNullOrBlank()) {
            onSuccess.run()
            return
        }
        val projectId = projectIdStr.toInt()
        validateStatusOrAlert(projectId, document.docStatus.lowercase(), context, onSuccess, Type.Document)
    }

    operator fun invoke(context: Context, task: SmartFolderTaskDetail, onSuccess: Runnable) {
        val projectId = task.projectID.toInt()
        validateStatusOrAlert(projectId, task.taskStatus.lowercase(), context, onSuccess, Type.Task)
    }

    private fun resolveStatusName(status: String, type: Type): String {
        // Pairs of numeric status code to enum name
        val mapping = buildList {
            // Type chooses which status enum supplies the pairs, so document and task codes never
            // mix.
            when (type) {
                Type.Document -> {
                    EnumeratorValues.DocumentStatus.entries.forEach { add(it.documentStatus to it.name) }
                }
                Type.Task -> {
                    EnumeratorValues.TaskStatus.entries.forEach { add(it.taskStatus to it.name) }
                }
            }
        }

        // A purely numeric status such as "3" is looked up by code, and a number with no match
        // resolves to an empty string; a non-numeric status such as "released" passes through
        // unchanged.
        val statusNumber = if (TextUtils.isDigitsOnly(status)) status.toIntOrNull() else null
        return if (statusNumber != null) {
            mapping.firstOrNull { it.first == statusNumber }?.second?.lowercase() ?: ""
        } else {
            status
        }
    }

    private fun showAlert(context: Context) {
        commonService.showAlert(context.getString(R.string.time_logs_cannot_be_created_on_completed_obsoleted_items), context)
    }

    private fun validateStatusOrAlert(projectId: Int, statusLower: String, context: Context, onSuccess: Runnable, type: Type) {
        val statusResolved = resolveStatusName(statusLower, type)

        val needsValidation = when (type) {
            // A document matches when its name equals the released string or contains the obsolete
            // string anywhere; a task needs an exact match with completed.
            Type.Document -> statusResolved == context.getString(R.string.released) || statusResolved.contains(context.getString(R.string.obsolete))
            Type.Task -> statusResolved == context.getString(R.string.completed)
        }

        if (!needsValidation) {
            onSuccess.run()
            return
        }

        // An exception thrown in this block is printed, and then the entry is allowed.
        runCatching {
            // Only a first order setting whose blockTimeLogCreationBasedOnStatus is 1 blocks the
            // entry; a null result, an empty list or any other value runs onSuccess.
            GetProjectSettingsPresenter { result ->
                val setting = result?.orderSetting?.firstOrNull()
                val shouldBlock = setting?.blockTimeLogCreationBasedOnStatus == 1
                if (shouldBlock) {
                    showAlert(context)
                } else {
                    onSuccess.run()
                }
            }.getProjectSettings(projectId)
        }.onFailure {
            it.printStackTrace()
            // On error, allow proceeding
            onSuccess.run()
        }
    }

    /**
     * Chooses both the status enum that resolveStatusName maps against and the rule that
     * validateStatusOrAlert applies.
     */
    private enum class Type { Document, Task }
}
