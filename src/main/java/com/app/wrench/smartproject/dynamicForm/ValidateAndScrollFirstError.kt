package com.app.wrench.smartproject.dynamicForm

internal class ValidateAndScrollFirstError(private val errors: List<FormElement>) : (FormElement) -> FormElement? {
    override fun invoke(it: FormElement): FormElement? {
        // contains uses equals: only elements equal to an errors entry get showError true.
        return it.copy(showError = this.errors.contains(it))
    }
}
