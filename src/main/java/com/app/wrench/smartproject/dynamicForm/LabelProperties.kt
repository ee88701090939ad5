/*
 * Serializable styling for a dynamic form label; every field defaults to null when absent from the
 * input.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The align property is read from and written to the serialized key allign.
 */
@Serializable
data class LabelProperties(
    @SerialName("allign")
    val align: String? = null,
    val fontType: List<String>? = null,
    val fontColor: String? = null,
    val fontFamily: String? = null,
    val fontSize: Int? = null,
    val label: String? = null

)
