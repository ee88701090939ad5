/*
 * Holds one list-of-values entry that both Gson and kotlinx serialization can read under the same
 * capitalised keys. Every field has a default, so a missing key leaves an empty string or zero.
 */
package com.app.wrench.smartproject.dynamicForm

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val label: String = "",

    @SerializedName("LovValue")
    @SerialName("LovValue")
    val lovValue: String = "",

    @SerializedName("LovDescription")
    @SerialName("LovDescription")
    val lovDescription: String = "",

    @SerializedName("ClassId")
    @SerialName("ClassId")
    val classId: Int = 0,

    @SerializedName("CharID")
    @SerialName("CharID")
    val charID: Int = 0,

    @SerializedName("ProjectId")
    @SerialName("ProjectId")
    val projectId: Int = 0,

    @SerializedName("LovId")
    @SerialName("LovId")
    val lovId: String = "",
){
    /**
     * Takes the first non-blank of label, lovValue and lovDescription. For example, an empty label
     * with a whitespace-only lovValue yields lovDescription.
     */
    val displayValue: String
        get() = label.ifBlank { lovValue.ifBlank { lovDescription } }
    /**
     * Falls back to lovId when label is blank.
     */
    val valueId: String
        get() = label.ifBlank { lovId }
}
