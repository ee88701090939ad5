/*
 * Disables elements whose image upload type equals the company-logo id. A null controlProperties
 * or type returns the element unchanged.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.dynamicForm.models.ImageUploadTypes

internal object ViewFormCompanyLogo : (FormElement) -> FormElement? {
    override fun invoke(it: FormElement): FormElement? {
        return if (it.controlProperties?.imageUploadType?.let { x -> x == ImageUploadTypes.CompanyLogo.id } == true) {
            it.copy(disabled = true)
        } else {
            it
        }
    }
}
