/*
 * Serializable record whose fields all default to null, so any of them may be absent from the
 * input.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LovDetails(
    val lovId: String? = null,
    val lovValue: String? = null,
    val lovDescription: String? = null,
    val index: Int? = null,
    @Transient
    val valueDescription : String? = null,
)
