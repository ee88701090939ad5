package com.app.wrench.smartproject.dynamicForm

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toFile
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.dynamicForm.components.toLocalDateTime
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Int?.toIntOrZero(): Int = this ?: 0

/**
 * Null, blank or non-numeric text gives 0, e.g. "12a" -> 0.
 */
fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

fun String.base64ToUrl(): String {
    return "data:image/jpg;base64,$this"
}

fun bytesToMb(bytes: Long): Double {
    // Binary megabytes, e.g. 1,572,864 bytes -> 1.5.
    return bytes / (1024.0 * 1024.0)
}


@SuppressLint("NewApi")
fun convertAllDateTypes(value: String?): Long? {
    if (value == null) return null
    val patterns = arrayOf(
        "dd/MMM/yyyy",  // e.g., 12/Feb/2025
        "yyyy/MM/dd HH:mm:ss"
    )

    // Patterns are tried in this order, and the first one that parses wins.
    val formatters = patterns.map { DateTimeFormatter.ofPattern(it) }
    // "<<Current Date>>" optionally followed by a day offset
    if (value.startsWith("<<Current Date>>")) {
        return runCatching {
            val current = System.currentTimeMillis()
            var days = 0
            value.removePrefix("<<Current Date>>").also {
                it.toIntOrNull()?.let { n ->
                    days = n
                }
            }
            current + days.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        }.also { it.exceptionOrNull()?.printStackTrace() }.getOrNull()
    }

    return parseToMillis(value, formatters)
}

fun Uri.getFileSize(context: Context): Long? {
    return try {
        when (scheme) {
            "content" -> {
                val projection = arrayOf(OpenableColumns.SIZE)
                context.contentResolver.query(this, projection, null, null, null)
                    ?.use { cursor ->
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (sizeIndex != -1) {
                            // The result of moveToFirst is ignored; an empty cursor makes getLong
                            // throw, and the catch below turns that into null.
                            cursor.moveToFirst()
                            cursor.getLong(sizeIndex)
                        } else {
                            null
                        }
                    }
            }

            else -> toFile().length() // For "file://" URIs
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


fun parseToMillis(value: String, patterns: List<DateTimeFormatter>): Long? {
    // The sequence is lazy, so no formatter after the first match is tried; null when none match.
    return patterns.asSequence().mapNotNull { formatter ->
        parseWithPattern(value, formatter)
    }.firstOrNull()
}

@SuppressLint("NewApi")
private fun parseWithPattern(value: String, pattern: DateTimeFormatter): Long? {
    return runCatching {
        val localDateTime = LocalDateTime.parse(value, pattern)
        localDateTime.toInstant(ZoneOffset.UTC).toEpochMilli()
    }.recoverCatching {
        // Date-only patterns fail LocalDateTime.parse, so they fall back to midnight, e.g.
        // "12/Feb/2025" -> 2025-02-12T00:00 UTC.
        val localDate = LocalDate.parse(value, pattern)
        localDate.atStartOfDay()
            .toInstant(ZoneOffset.UTC)
            .toEpochMilli()
    }.getOrNull()
}

fun <T : BaseResponse, V> V.safeApiRequest(
    apiCall: V.() -> T, fallbackFactory: () -> T
): T {
    // Any failure from apiCall is swapped for the fallback, which carries a fixed error message.
    return runCatching {
        apiCall()
    }.getOrElse {
        fallbackFactory().apply {
            setErrorMsg(listOf("API not available"))
        }
    }
}

fun Bitmap.toBase64Url(): String {
    val outputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect.
    compress(Bitmap.CompressFormat.PNG, 95, outputStream)
    val b64 = Base64.getEncoder().encodeToString(outputStream.toByteArray())
    return b64.base64ToUrl()
}

@SuppressLint("NewApi")
fun Long.toCommonDateFormat(
    pattern: String? = null,
    sharedPreferences: SharedPreferences = MyApplication.getInstance().mySharedPreference
): String? {
    // An explicit pattern wins over the stored "CommonDateFormat", which wins over the default.
    val format = pattern ?: sharedPreferences.getString("CommonDateFormat", "dd-MMM-yyyy HH:mm")!!
    val dateTime = toLocalDateTime()
    val formatter = DateTimeFormatter.ofPattern(format)
    return dateTime?.format(formatter)
}


internal fun TemplateDetails.toMapping(): Mapping {
    return Mapping(
        PROPERTY_FK = PROPERTY_ID,
        container = CONTAINER,
        DISPLAY_FIELD_NAME = DISPLAY_FIELD_NAME,
        FIELD_NAME = if (LOV_TYPE != null && LOV_TYPE!! > 0) "CHAR_${PROPERTY_ID}_000" else FIELD_NAME,
        LOV_TYPE = LOV_TYPE,
        CLASS_ID = CLASS_ID,
        PROPERTY_TYPE = PROPERTY_TYPE,
        MULTIPLE_LOV = MULTIPLE_LOV,
        FIELD_SIZE = FIELD_SIZE,
        DECIMAL_SIZE = DECIMAL_SIZE

    )
}
