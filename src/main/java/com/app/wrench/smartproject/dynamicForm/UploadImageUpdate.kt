/*
 * Copies the argument and sets its values to the stored element's values followed by newValues;
 * the argument's own values are not used.
 */
package com.app.wrench.smartproject.dynamicForm

internal class UploadImageUpdate(private val element: FormElement, private val newValues: List<Value>) : (FormElement) -> FormElement {
    override fun invoke(it: FormElement): FormElement {
        return it.copy(values = this.element.values.plus(this.newValues))
    }
}
