/*
 * Small string helpers for turning field names into labels and safe names, plus Boolean-to-Int
 * conversion.
 */
package com.app.wrench.smartproject.dynamicForm.utils

/**
 * Puts a space before every character after the first that is not lowercase, e.g. "dueDate2"
 * becomes "due Date 2"; an existing space becomes two spaces.
 */
val String.asLabel: String
    get() {
        val stringBuilder = StringBuilder()

        for ((index, char) in this.withIndex()) {
            if (index == 0) {
                stringBuilder.append(char)
            } else {
                if (char.isLowerCase()) {
                    stringBuilder.append(char)
                } else {
                    stringBuilder.append(" $char")
                }
            }
        }
        return stringBuilder.toString()
    }

fun String.replaceSpecialCharacters(replacement: String ="_"): String {
    return replace("[~*|\\\\:\"'<>?/ ]".toRegex(), replacement)
}
fun Boolean.toInt() = if (this) 1 else 0
