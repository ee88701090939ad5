/*
 * Maps a form element to a copy whose disabled flag comes from one of the two Ref flags, chosen by
 * the element's default docProperty. The flags are read on every invoke, and any other element is
 * returned unchanged.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlin.jvm.internal.Ref

/**
 * Sets disabled on the business-partner and contact-person fields from flags that can change after
 * construction.
 */
private class DynamicFormViewModelDisableAutoFilledValues(
    private val rsrBusinessPartnerField: String,
    private val isSiteReadOnly: Ref.BooleanRef,
    private val rsrContactPersonField: String,
    private val isContactPersonReadOnly: Ref.BooleanRef
) : (FormElement) -> FormElement? {
    override fun invoke(formElement: FormElement): FormElement? {
        // If both field names are equal, the business-partner branch wins because when takes the
        // first match.
        when (formElement.defaultMapping.docProperty) {
            rsrBusinessPartnerField -> return formElement.copy(
                disabled = isSiteReadOnly.element
            )

            rsrContactPersonField -> return formElement.copy(
                disabled = isContactPersonReadOnly.element
            )
        }
        return formElement


    }
}
