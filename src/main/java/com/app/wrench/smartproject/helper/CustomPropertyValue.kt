/*
 * Function object giving a custom property detail's char value, or an empty string when that value
 * is null.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail

object CustomPropertyValue : (CustomPropertyDetail) -> CharSequence {
    override fun invoke(t: CustomPropertyDetail): CharSequence {
        return t.getcHARVALUE() ?: ""
    }
}
