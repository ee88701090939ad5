package com.app.wrench.smartproject.dynamicForm

internal class CompanyLogListUpdate(private val original: FormElement, private val list: List<Value>) :
    (FormElement) -> FormElement?{
    /**
     * Only the element with the original's id gets the new values.
     */
    override fun invoke(p1: FormElement): FormElement? {
        return if (p1.id == original.id) {
            p1.copy(values = list)
        } else p1
    }
}
