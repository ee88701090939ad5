/*
 * Suspends until the vault upload of the file reports back through UploadJsonFileCallback. It then
 * yields the file's name and encoded name, or throws on failure.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import com.app.wrench.smartproject.UploadMultipleFileToVault
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import java.io.File
import kotlin.coroutines.suspendCoroutine

internal suspend fun uploadJsonToUpload(context: Context, file: File): List<DefectThumbnilCreation> = suspendCoroutine { continuation ->
    val mUploadMultipleFileToVault = UploadMultipleFileToVault(context, file.path, 0, UploadJsonFileCallback(continuation, file), "dontDeleteFile")
    mUploadMultipleFileToVault.execute()
}
