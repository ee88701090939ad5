/*
 * Appends to the shared errors list, in call order, each element whose validate() result is
 * anything other than ValidationResult.Success.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.dynamicForm.utils.ValidationResult
import com.app.wrench.smartproject.dynamicForm.utils.validate

class ValidateFilter(private val errors: MutableList<FormElement>) : (FormElement) -> Unit {
    override fun invoke(it: FormElement) {
        val r = it.validate()
        if (r != ValidationResult.Success) {
            this.errors.add(it)
        }
    }
}
