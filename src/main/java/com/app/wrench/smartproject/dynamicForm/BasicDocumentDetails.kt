/*
 * Holds one document's basic record as Gson parses it, with each SerializedName giving the JSON
 * key for its property. Every property except documentId is nullable, so callers must handle a
 * null value for any other field.
 */
package com.app.wrench.smartproject.dynamicForm

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their keys, such as checkOutBy for CheckedOutBy and
 * userRevisionNumberValue for UserRevNoValue, so match server fields by the annotation.
 */
data class BasicDocumentDetails(
    @SerializedName("DocumentId")           val documentId : Int,
    @SerializedName("CheckedOutBy")         val checkOutBy : String?,
    @SerializedName("GenoKey")              val genoKey:Int?,
    @SerializedName("FileID")               val fileId:Int?,
    @SerializedName("OrderID")              val orderId:Int?,
    @SerializedName("InternalRevisionNumber") val internalRevisionNumber: Int?,
    @SerializedName("SheetNumber")          val sheetNumber:String?,
    @SerializedName("DocumentDescription") val documentDescription:String?,
    @SerializedName("DocumentStatus") val documentStatus:Int?,
    @SerializedName("DocumentNumber") val documentNumber:String?,
    @SerializedName("RevisionSeriesId") val revisionSeriesId:Int?,
    @SerializedName("UserRevNoIndex") val userRevisionNumberIndex:Int?,
    @SerializedName("UserRevNoValue") val userRevisionNumberValue:String?,
    @SerializedName("UserRevisionSeriesId") val userRevisionSeriesId:Int?,
    @SerializedName("RevisionNoValue") val revisionNoValue:String?,
    @SerializedName("TemplateID") val templateId:Int?,
    @SerializedName("VersionNumber") val versionNumber:Int?,
    @SerializedName("FileType") val fileType:String?,
    @SerializedName("ContentCategory") val contentCategory:Int?,
    @SerializedName("LCSCode") val lcsCode:String?
)
