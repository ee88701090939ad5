/*
 * Bridges the OnMultipleFileUploaded callback to a suspended coroutine. A null encoded name
 * resumes the coroutine with an exception. Any other value resumes it with a one-item
 * DefectThumbnilCreation list that pairs the file's name with the encoded name.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class UploadJsonFileCallback(
    private val continuation: Continuation<List<DefectThumbnilCreation>>, private val file: File
) : OnMultipleFileUploaded {
    override fun onTaskCompleted(encodedName: String?) {
        if (encodedName == null) continuation.resumeWithException(Exception("File upload failed"))
        else {
            val response = DefectThumbnilCreation()
            // File.name is only the last path segment, without any directories.
            response.fileName = file.name
            response.encodedFileName = encodedName
            continuation.resume(listOf(response))
        }
    }
}
