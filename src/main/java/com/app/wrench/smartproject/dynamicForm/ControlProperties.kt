/*
 * Carries optional settings for a single control as an immutable serializable value, covering
 * numeric limits, flags, text, file data and attachment type codes.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from decoded input stay null and every property
 * must be null-checked before use.
 */
@Serializable
data class ControlProperties(
    val limit : Double? = null,
    val toolLength: Int? = null,
    val details: String? = null,
    val isShadow : Boolean? = null,
    val mandatory : Boolean? = null,
    val showHint : Boolean? = null,
    val digits : Int? = null,
    val decimals : Int? = null,
    val minValue : Double ? = null,
    val maxValue : Double ? = null,
    val multiSelection : Boolean? = null,
    val isDateTime : Boolean? = null,
    val base64Url : String? = null,
    val fileName : String? = null,
    val isForBanner : Boolean? = null,
    val isForSign : Boolean? = null,
    val imageUploadType : Int? = null,
    val isDrawing : Boolean? = null,
    val fileSourceType : Int? = null,
    val selectedattachmentTypes : List<Int>? = null
)
