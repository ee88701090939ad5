package com.app.wrench.smartproject.dynamicForm

internal class ValidateAndScrollFirstError(private val errors: List<FormElement>) : (FormElement) -> FormElement? {
    override fun invoke(it: FormElement): FormElement? {
        // contains uses equals: only elements equal to an errors entry get error true.
        return it.copy(error = this.errors.contains(it))
    }
}
