package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.Serializable

/**
 * Decoding requires only id and type; other properties take their defaults when missing. values
 * and items are var, so reassigning them changes equals and hashCode.
 */
@Serializable
data class FormElement(
    val id: String,
    val type: Int,
    val mapping: Mapping = Mapping(),
    val defaultMapping: Mapping = Mapping(),
    var values: List<Value> = listOf(),
    var items: List<LovDetails> = listOf(),
    val newElement: Boolean? = null,
    val itemIndex: Int? = null,
    val itemDetails: LovDetails? = null,
    val width: Int? = null,
    val height: Int? = null,
    val replaceItems: Boolean? = null,
    val mainId: String? = null,
    val oldItems: List<LovDetails>? = null,
    val childrens: List<FormElement> = listOf(),
    val security: List<Security> = listOf(),
    val disabled: Boolean = false,
    val labelProperties: LabelProperties? = null,
    val controlProperties: ControlProperties? = null,
    val useValue: Boolean? = null,
    val error: Boolean = false,
    val bgColor: String? = null,
    val buttonCaption: String? = null
)
