package com.app.wrench.smartproject.dynamicForm.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlin.io.use

/**
 * Returns null when the URI cannot be opened or anything throws. Otherwise the image is re-encoded
 * as JPEG, so transparency is lost.
 */
fun convertImageUriToBase64(imageUri: Uri, contentResolver: ContentResolver): String? {
    try {
        contentResolver.openInputStream(imageUri)?.use { inputStream ->
            // Read only the image bounds
            val options = BitmapFactory.Options()
            // This bounds-only pass fills outWidth and outHeight without allocating pixels. It
            // consumes the stream, so a second stream is opened for the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)

            // Calculate the sample size for resizing
            val sampleSize = calculateInSampleSize(options, 1000, 1000)

            // Decode the image file into a bitmap
            contentResolver.openInputStream(imageUri)?.use { inputStream2 ->
                val options2 = BitmapFactory.Options()
                options2.inSampleSize = sampleSize
                val bitmap = BitmapFactory.decodeStream(inputStream2, null, options2)

                // Convert bitmap to byte array
                val outputStream = ByteArrayOutputStream()
                // Quality 100 keeps full detail. Size is reduced only by the sampling.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val byteArray = outputStream.toByteArray()

                // Convert byte array to Base64 string
                return Base64.encodeToString(byteArray, Base64.DEFAULT)
            }
        }
        // Reached when openInputStream returns null.
        return null
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Returns a power of two, at least 1. For example, with 4000x3000 and 1000x1000: the halves are
 * 2000x1500, so 1 becomes 2, then 1500/2 = 750 stops the loop. The result is 2, which decodes to
 * 2000x1500.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    // Raw height and width of image
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {

        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight
            && halfWidth / inSampleSize >= reqWidth
        ) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}
