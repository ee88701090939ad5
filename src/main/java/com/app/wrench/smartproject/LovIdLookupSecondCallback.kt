/*
 * Passes the callback the ID, as text, of the first LOV entry whose valueDescription equals the
 * given text, or null on an error, a null list or no match.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV

class LovIdLookupSecondCallback(private val callback: (String?) -> Unit, private val valueDescription: String)  : (List<CustomPropertyLOV>?, String?) -> Unit {
    override fun invoke(lovList: List<CustomPropertyLOV>?, error: String?) {
        if (error != null) {
            callback(null)
        } else {
            val lov = lovList?.find { it.valueDescription == valueDescription }?.ID?.toString()
            callback(lov)
        }
    }
}
