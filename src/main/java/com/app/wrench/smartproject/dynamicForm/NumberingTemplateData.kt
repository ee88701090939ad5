/*
 * Pairs a template id with a flag for whether its numbering logic may be changed.
 */
package com.app.wrench.smartproject.dynamicForm

data class NumberingTemplateData(
    val templateId: Int,
    val canChangeNumberingLogic: Boolean
)
