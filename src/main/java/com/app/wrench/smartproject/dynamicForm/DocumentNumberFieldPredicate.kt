/*
 * Matches form elements whose mapped document property is exactly "DOC_NO".
 */
package com.app.wrench.smartproject.dynamicForm

object DocumentNumberFieldPredicate : (FormElement) -> Boolean {
    override fun invoke(element: FormElement) = element.mapping.docProperty == "DOC_NO"
}
