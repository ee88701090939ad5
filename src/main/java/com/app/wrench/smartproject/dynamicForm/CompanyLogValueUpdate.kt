package com.app.wrench.smartproject.dynamicForm

internal class CompanyLogValueUpdate(private val original: FormElement, private val text: String?) :
    (FormElement) -> FormElement?{
    override fun invoke(p1: FormElement): FormElement? {
        return if (p1.id == original.id) {
            // A null text clears the values; otherwise one Value carries the text as the image url.
            p1.copy(values = if (text == null) emptyList() else listOf(
                Value(url = text)
            )
            )
        } else p1
    }
}
