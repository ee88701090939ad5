/*
 * Opens or downloads the file behind a view-document response. If downloadOnly is 1, it suspends
 * on a presenter request for the associated document's download details. It then passes any
 * non-empty process error messages to the view model's hasError. If there are no errors, it hands
 * the web file path to permissionDownloadOnly. In any other case, it checks the response itself
 * for errors and opens the internal or external URL in the browser, chosen by the stored network
 * type.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.widget.Toast
import com.app.wrench.smartproject.helper.ViewDocumentHelper
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse
import com.app.wrench.smartproject.model.Documents.GetViewDocumentURLResponse
import com.app.wrench.smartproject.presenter.DocumentDetailsTab2Presenter
import kotlin.coroutines.suspendCoroutine

internal class DownloadFileCoroutine(
    private val response: GetViewDocumentURLResponse, private val value: Value,
    private val model: DynamicFormViewModel, private val context: Context,
    private val helper: ViewDocumentHelper) {
    suspend fun run() {
        // Any downloadOnly value other than exactly 1 goes to the browser branch.
        if(response.downloadOnly == 1){
            val list=AssociatedDocumentOperationParameters()
            // assoId must be set, or the non-null assertion throws before any request is sent.
            list.assoID = value.assoId!!
            // A missing associated document id ends the run silently, with no request and no
            // message.
            list.associatedDocumentId = value.assoDocId ?: return
            // The presenter's callback resumes this coroutine; a null response also ends the run
            // with no feedback.
            val data = suspendCoroutine<DownloadAssociatedDocumentResponse?> { cont ->
                DocumentDetailsTab2Presenter().getDownloadAssociatedDocument(listOf(list),
                    DynamicFormViewModelDownloadFileResponseConsumer(cont)
                )
            } ?: return
            // Empty error strings are dropped, so only real messages reach hasError.
            val message = data.associatedDocumentOperationResponse?.mapNotNull {
                it.processErrorMessage
            }?.filter { it.isNotEmpty() }
            if (!model.hasError(message, context)) {
                val file = data.webFilePath
                if (!file.isNullOrEmpty()) {
                    val originalFileName = data.originalDownloadingFileName
                    // A missing or empty original name is passed on as an empty string rather than
                    // skipping the download.
                    if (!originalFileName.isNullOrEmpty()) {
                        model.permissionDownloadOnly(context, file, originalFileName)
                    } else {
                        model.permissionDownloadOnly(context, file,"")
                    }
                }
            }
        }else if (!model.hasError(response, context)) {
            // A missing NetworkType preference becomes an empty string, which does not match
            // Internal, so the external URL is used.
            val networkType = model.sharedPreferences.getString("NetworkType", "")
            if (networkType != null) {
                if (networkType.equals("Internal", ignoreCase = true)) {
                    // A null internal URL does nothing, while a null external URL shows a
                    // deleted-document toast.
                    if (response.fileURL != null) {
                        helper.openChrome(response.fileURL!!)
                    }
                } else {
                    if (response.fileURLExternal != null) {
                        helper.openChrome(response.fileURLExternal!!)
                    } else Toast.makeText(context,"Document seems to be deleted.",
                        Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
