/*
 * Copies the picked image into the app's output directory on the IO dispatcher, saves the copy's
 * file URI under "PhotoEditingImageUri" in the "mypref" preferences, and returns an Intent that
 * opens PhotoEditing on that copy. The path is rebuilt from getOutputDirectory plus fileName, so
 * it matches the saved copy only if the save helper writes that same name into that directory.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.app.wrench.smartproject.PhotoEditing
import com.app.wrench.smartproject.helper.SaveFileToCommonPathHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun DynamicFormViewModel.createPhotoEditorIntent(
    context: Context,
    imageUri: Uri,
    fileName: String
): Intent = withContext(Dispatchers.IO) {
    SaveFileToCommonPathHelper.createDirectoryAndSaveFile(
        context.contentResolver,
        imageUri,
        fileName,
        context
    )
    val imageFile = File(SaveFileToCommonPathHelper.getOutputDirectory(context), fileName)
    val imageUriWithFile = Uri.fromFile(imageFile)

    val myPreferences: SharedPreferences =
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE)
    // apply() writes to disk asynchronously, but in-memory reads of these preferences see the URI
    // at once.
    myPreferences.edit().apply {

        putString("PhotoEditingImageUri", imageUriWithFile.toString())
    }.apply()


    //Open Image in Editing.

    val photoEditingIntent = Intent(context, PhotoEditing::class.java)
    photoEditingIntent.putExtra("image_url", imageFile.absolutePath)
    photoEditingIntent.putExtra("SmartCameraTurnedOn", "True")
    photoEditingIntent.putExtra("Type_Of_Attachment", "DynamicForm")

    photoEditingIntent
}
