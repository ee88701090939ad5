/*
 * Holds the serializable FormElement tree for the dynamic form and the helpers that walk it. The
 * recursive helpers search, filter and rebuild nested childrens lists depth-first, always visiting
 * a parent before its children. The security helpers turn each field's Security list into its
 * disabled flag, which then drives isMandatory, label and the Compose-only enabled check. The
 * LabelProperties extensions turn loose string settings into Compose TextAlign and TextStyle
 * values. The rebuild helpers build new lists with copy and do not change elements in place.
 */
package com.app.wrench.smartproject.dynamicForm

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import kotlinx.serialization.Serializable

/**
 * Returns the index of the top-level element whose subtree holds containerId, or null when no
 * element at any depth has that id.
 */
fun List<FormElement>.indexOf(containerId: String) = indexOf(containerId, null)

private fun List<FormElement>.indexOf(containerId: String, parentIndex: Int? = null): Int? {
    forEachIndexed { index, formElement ->
        val idx = parentIndex ?: index
        if (formElement.id == containerId) return idx
        formElement.childrens.indexOf(containerId, idx)?.let { return@indexOf it }
    }
    return null
}
fun List<FormElement>.flatFilter(condition: (FormElement)-> Boolean):List<FormElement>{
    val result = mutableListOf<FormElement>()
    // Matches are collected in depth-first order, with each parent placed before its children.
    flatForEach {
        if(condition(it)){
            result.add(it)
        }
    }
    return result
}

fun List<FormElement>.flatFind(selector:(FormElement)->Boolean):FormElement?{
    forEach {
        // The first match in that same parent-first order is returned, and later matches are never
        // reached.
        if(selector(it)) return it
        val found = it.childrens.flatFind(selector)
        if(found != null) return found
    }
    return null
}

fun List<FormElement>.flatForEach(block:(FormElement)->Unit){
    forEach {
        block(it)
        it.childrens.flatForEach(block)
    }
}

/**
 * Walks in the same order as flatForEach, but each block call is awaited before the element's
 * children are visited.
 */
suspend fun List<FormElement>.flatForEachSuspend(block:suspend (FormElement)->Unit){
    forEach {
        block(it)
        it.childrens.flatForEachSuspend(block)
    }
}

fun Boolean?.orFalse() = this ?: false

fun String?.orBlank() = this ?: ""

fun <T> T?.orDefault(default: T): T = this ?: default

inline fun <T> T?.defaultOnNull(default: () -> T): T = this ?: default()

/**
 * True only when the UI state from the composition allows editing and the field itself is not
 * disabled, so it can only be read inside a composable.
 */
@get:Composable
val FormElement.enabled: Boolean
    get() = LocalUiState.current.enableEditing && !disabled

/**
 * A disabled field is never mandatory, even when its control properties mark it so.
 */
fun FormElement.isMandatory() =
    !disabled && (this.controlProperties?.mandatory.orFalse())

/**
 * The label is empty when labelProperties is null, and mandatory fields get a trailing asterisk,
 * so "Name" becomes "Name*".
 */
val FormElement.label get() = "${this.labelProperties?.label.orBlank()}${if(isMandatory()) "*" else ""}"

val FormElement.placeHolder get() =  this.controlProperties?.details ?:""

val LabelProperties?.textAlign: TextAlign
    get() = when (this?.align) {
        "center" -> TextAlign.Center
        "left" -> TextAlign.Left
        "right" -> TextAlign.Right
        else -> TextAlign.Start
    }

val LabelProperties?.textStyle: TextStyle
    get() {
        // fontType is matched by substring, so "bold italic underlined" sets the weight, the style
        // and the decoration all at once.
        val fontWeight =
            if (this?.fontType?.contains("bold") == true) FontWeight.Bold else FontWeight.Normal
        val fontStyle =
            if (this?.fontType?.contains("italic") == true) FontStyle.Italic else FontStyle.Normal
        val textDecoration =
            if (this?.fontType?.contains("underlined") == true) TextDecoration.Underline else TextDecoration.None
        // Any parsing failure, such as a color name or "rgb(1,2)", yields black instead of
        // throwing.
        val fontColor = runCatching {
            when {
                this?.fontColor == null -> Color.Black
                this.fontColor.startsWith("#") -> Color(AndroidColor.parseColor(this.fontColor))
                this.fontColor.startsWith("rgb(") -> {
                    // Only the exact form rgb(r, g, b) with whole numbers matches, and spaces are
                    // allowed only after the commas.
                    val result = Regex("rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\)").matchEntire(this.fontColor)
                    val (red, green, blue) = result?.destructured ?: throw IllegalArgumentException("Invalid RGB format")
                    Color(
                        red = red.toInt(),
                        green = green.toInt(),
                        blue = blue.toInt()
                    )
                }
                else -> throw IllegalArgumentException("Invalid color format")
            }
        }.getOrDefault(Color.Black)

        // Without a size the text uses 16, applied as sp.
        val fontSize = this?.fontSize ?: 16

        return TextStyle(
            color = fontColor,
            fontSize = fontSize.sp,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            textDecoration = textDecoration
        )
    }

/**
 * returns true when the user matches neither a group nor a user entry of the security list
 */
fun isReadOnly(security: List<Security>, userId: Int, vararg userGroups: Int): Boolean {
    // when security list is empty all users have edit access
    if (security.isEmpty()) return false
    // A null groupCode becomes -1, so it matches only when -1 is among userGroups. For example,
    // with entries [group 5] and [user 7] and userId 7, the second entry fails the check, so all()
    // is false and the field stays editable.
    return security.all {
        (!userGroups.contains(it.groupCode.orDefault(-1))) && (it.userId == null || it.userId != userId)
    }
}

/**
 * manage security of the passed fields
 */
fun manageSecurity(fields: List<FormElement>, userId: Int, vararg userGroups: Int) = fields.map { field ->
    updateFieldSecurity(field, isReadOnly(field.security, userId, *userGroups), userId, *userGroups)
}

/**
 * When block returns null the element is kept as it is. In both cases the children are rebuilt
 * from the original element's children, so any children set by block are replaced.
 */
fun List<FormElement>.update(block:(FormElement)->FormElement?):List<FormElement>{
    return map {
        val element = block(it)
        val result = if(element != null) element.copy(childrens = it.childrens.update(block)) else it.copy(childrens = it.childrens.update(block))
        return@map result
    }
}

/**
 * when the field has no security the readOnly value passed in the argument is used
 */
fun updateFieldSecurity(field: FormElement, readOnly: Boolean, userId: Int, vararg userGroups: Int): FormElement =
    field.copy(
        childrens = field.childrens.map { updateFieldSecurity(it, readOnly, userId, *userGroups) },
        disabled = if (field.security.isEmpty()) readOnly else isReadOnly(field.security, userId, *userGroups),
    )

/**
 * Replaces every field with id fieldId, at any depth, with the result of block, which by default
 * sets values; values is only read by that default block.
 */
fun updateFormFieldValue(
    fields: List<FormElement>,
    fieldId: String,
    values: List<Value>,
    block: FormElement.() -> FormElement = {
        copy(values =values)
    },
): List<FormElement> {
    return fields.map { field ->
        if (field.id == fieldId) {
            // The children of a matched field are not searched any further.
            block(field)
        } else {
            field.copy(
                childrens = updateFormFieldValue(
                    fields = field.childrens,
                    fieldId = fieldId,
                    values = values,
                    block = block,
                ),
            )
        }
    }

}

/**
 * Finds the first item whose displayValue equals label. It returns "" when there is none, label
 * itself when that item's label also equals it, and otherwise the item's lovId.
 */
fun List<Item>.valueFor(label:String):String{
    val result = firstOrNull{ it.displayValue == label }
    return if(result == null){
        ""
    }else if(result.label == label){
        label
    }else{
        result.lovId
    }
}

/**
 * A serializable node of the form tree whose childrens hold the nested elements that the helpers
 * above walk; values and items are var while the other properties are val.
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
