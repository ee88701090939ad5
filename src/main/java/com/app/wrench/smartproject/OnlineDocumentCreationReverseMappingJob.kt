/*
 * Copies one generated-number detail value into its matching object property, and resolves LOV ids
 * when the detail is an LOV.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails

class OnlineDocumentCreationReverseMappingJob(private val details: GenNoDetails, private val property: ObjectPropertiesList, private val documentCreation: OnlineDocumentCreation, private val lovProperties: MutableList<ObjectPropertiesList>) {

    suspend fun run() {
        // Only the property whose fieldName equals the detail's mappingField is changed; for any
        // other property the method returns and leaves it as it was.
        if (details.mappingField != property.fieldName) {
            return
        }
        if (details.isLOV == 1) {
            val lovIds = documentCreation.getLovIdFromListSuspend(
                details.mappingFieldValue ?: "",
                property
            )
            if (lovIds != null) {
                property.defaultValue = details.mappingFieldValue
                property.lovIds = lovIds

                // Custom properties of lovType 1 that resolve to a single LOV are collected into
                // the lovProperties list supplied by the caller.
                if (property.isCustomProperty == 1 && property.lovType == 1 && documentCreation.isSingleLov(
                        property.lovIds
                    )
                ) {
                    lovProperties.add(property)
                }
            } else {
                // Even when no ids are resolved, the raw mapped value is still kept as the
                // default.
                property.defaultValue = details.mappingFieldValue
            }
        } else {
            property.defaultValue = details.mappingFieldValue
        }
    }
}
