/*
 * Copies any element it is applied to, setting values to the stored element's values followed by
 * list, so p1's own values are ignored.
 */
package com.app.wrench.smartproject.dynamicForm

internal class ManageFileValuesUpdate(private val element: FormElement, private val list: MutableList<Value>) :
    (FormElement) -> FormElement{
    override fun invoke(p1: FormElement): FormElement {
        return p1.copy(values = element.values+list)
    }
}
