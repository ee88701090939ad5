package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.text.Html
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.dynamicForm.utils.replaceSpecialCharacters
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val api: ApiInterfaceNew
) : WrenchViewModel() {
    private val formElements: State<List<FormElement>> = mutableStateOf(emptyList())

    /**
     * This is a no-op until a real callback is assigned.
     */
    private var updateTemplateWithAttachmentsCallback: (
        context: Context,
        message: StringBuilder,
        viewModel: DynamicFormViewModel,
        errors: List<JmsErrorModel>,
        title: String
    ) -> Unit = {_ , _ , _ , _, _ ->}

    private suspend fun updateTemplateWithAttachments(context: Context, isCreation: Boolean) {
        val description = StringBuilder()
        val title = if(isCreation) "Form is added successfully." else "Form is updated successfully."
        description.appendLine(title)
        var (success, errors) = attachDetachRelatedDocuments()
        // The template is updated only when every attach/detach succeeded; otherwise
        // updateTemplate stays null and no update errors are reported.
        val updateTemplate =  if(!success) null
        else {
            updateTemplateApi(isCreation)
        }
        if(errors.isNotEmpty()){
            description.appendLine()
            description.appendLine("Failed to attach associated files(For details click on 'Show Details')")
        }
        // Blank messages are dropped and HTML markup is reduced to plain text before the messages
        // are listed in the dialog text.
        val updateErrors =
            updateTemplate?.errorMsg?.takeIf { it.isNotEmpty() }
                ?.filter { it.isNullOrEmpty().not() }
                ?.map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }
        if (!updateErrors.isNullOrEmpty()){
            description.appendLine()
            description.appendLine("Failed to update template :")
            for (error in updateErrors){
                description.appendLine(error)
            }
        }
        // The callback runs on the main thread because it receives a Context and shows the result.
        withContext(Dispatchers.Main){
            updateTemplateWithAttachmentsCallback(context, description, this@DynamicFormViewModel, errors, title)
        }
    }


    //region upload json file
    private suspend fun uploadJson(context: Context, fileName: String, parentFileId: Int?): Int? {

        // The same sanitized name maps to the same file, so each call overwrites it.
        val file = File(context.formsCacheDir, fileName.replaceSpecialCharacters() + ".json")
        val jsonValue = Json.encodeToString(formElements.value)
        file.writeText(jsonValue)

        val toUpload = withContext(Dispatchers.Main) { file.toUpload(context) }

        // Wait until a session token is available before calling the file API
        do {
            delay(100)
        } while (sharedPreferences.getString("Token", null) == null)

        val response = suspendCoroutine { cont ->
            CommonServicePresenter("DynamicForm", uploadJsonResponse(cont)).run {
                // With no parent the JSON is uploaded on its own; otherwise it is stored as a
                // cache file under that parent.
                if(parentFileId == null) manageFileApi(toUpload, null,  null, ".JSON")
                else manageFileApi(toUpload, parentFileId, EnumeratorValues.DocumentType.CacheFile.documentType, ".JSON")
            }
        }

        // An error response throws; a successful response with no files returns null instead of an
        // id.
        return if (hasError(response!!, context))
            throw Exception("Upload failed")
        else response.fileResponse.firstOrNull()?.fileID
    }
    //endregion

    //region UploadReference Items
    private suspend fun uploadReferenceItems(items: List<Value>): List<JmsErrorModel> {
        val request = createAttachReferenceDocRequest(items)
        val response = api.linkDocToTaskRequest(request)
        val errors = response.documentOperationStatusCollection
            ?.filter { it.processStatus == -1 }
            ?.map { status ->
                val document = request.linkDocumentToObjectDetails
                    .firstOrNull { it.processId == status.processId }

                val documentId = document?.documentId
                val name = items.firstOrNull { it.documentId == documentId }?.name ?: ""
                JmsErrorModel(name, status.processErrorMessage, status.processId)
            } ?: emptyList()
        return errors
    }
    //endregion

    companion object
}
