/*
 * Gson model for a checkout response, holding the next system and user revision numbers as both an
 * index and a display value, plus the revision series ids.
 */
package com.app.wrench.smartproject.dynamicForm.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 */
data class CheckoutInformationDetails(
    @SerializedName("NextUserRevisionNumberIndex")
    val userRevisionNoIndex: Int?,
    @SerializedName("NextUserRevisionNumberValue")
    val userRevisionNoValue: String?,
    @SerializedName("UserRevisionSeriesId")
    val userRevisionSeriesId: Int?,
    @SerializedName("RevisionSeriesId")
    val revisionSeriesId: Int?,
    @SerializedName("NextRevisionNoIndex")
    val nextRevisionNoIndex: Int?,
    @SerializedName("NextRevisionNoValue")
    val nextRevisionNoValue: String?,
    @SerializedName("UserRevisionNoOverridden")
    val userRevisionNoOverridden: Int?,
)
