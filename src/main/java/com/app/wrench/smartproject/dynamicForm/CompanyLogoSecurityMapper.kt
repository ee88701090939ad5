package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.dynamicForm.models.ImageUploadTypes

/**
 * Never returns null despite the nullable type; only company-logo uploads are made read-only.
 */
object CompanyLogoSecurityMapper : (FormElement) -> FormElement? {
    override fun invoke(element: FormElement): FormElement? {
        val imageUploadType = element.controlProperties?.imageUploadType

        if (imageUploadType != null && imageUploadType == ImageUploadTypes.CompanyLogo.id) {
            return element.copy(disabled = true)
        }

        return element
    }
}
