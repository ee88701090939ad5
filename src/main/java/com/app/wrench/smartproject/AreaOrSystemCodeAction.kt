/*
 * Reacts to a property field being activated: an area-code field starts the project's area-code
 * API calls, and a system-code field raises the system-code dialog flag before starting the
 * system-code calls.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import java.util.Locale

class AreaOrSystemCodeAction(private val list: ObjectPropertiesList, private val creation: OnlineDocumentCreation) : () -> Unit {
    override fun invoke() {
        // Field names are compared after upper-casing with Locale.ROOT, so "area_code" also
        // matches; any other field name does nothing.
        if (list.fieldName.uppercase(Locale.ROOT) == "AREA_CODE") {
            creation.viewModel.manageAreaCodeApiCalls(creation.projectId)
        } else if (list.fieldName.uppercase(Locale.ROOT) == "SYSTEM_CODE") {
            creation.showSystemCodeDialog = true
            creation.viewModel.manageSystemCodeApiCalls(creation.projectId)
        }
    }
}
