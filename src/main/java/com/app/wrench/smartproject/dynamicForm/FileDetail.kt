/*
 * Holds one file's metadata as read by Gson, whose SerializedName keys map the PascalCase JSON
 * names onto these properties.
 */
package com.app.wrench.smartproject.dynamicForm

import com.google.gson.annotations.SerializedName

data class FileDetail(
    @SerializedName("CacheFileId") val cacheFileId: Int?,
    @SerializedName("CheckedOutBy") val checkedOutBy: String?,
    @SerializedName("DocType") val docType: Int?,
    @SerializedName("FileId") val fileId: Int,
    @SerializedName("FileType") val fileType: String?,
    @SerializedName("OriginalFileName") val originalFileName: String?
)
