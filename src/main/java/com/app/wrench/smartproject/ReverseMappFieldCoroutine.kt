/*
 * Reverse-maps generated-number details onto form fields. Details that are not LOVs become
 * CustomProperty entries. Every detail is then paired with every property in a concurrent job, and
 * each job is handed lovPropertyList. Once all jobs finish, collected LOV entries trigger
 * manageUiUpdationForDocNoLovCall and the plain entries go to updateAllTheListFields.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun OnlineDocumentCreation.reverseMappFieldCoroutine(
    genNoDetailsList: List<GenNoDetails>,
    propertyList: List<ObjectPropertiesList>
) {
    val lovPropertyList = ArrayList<ObjectPropertiesList>()
    // A null isLOV, or any value other than 1, counts as non-LOV.
    val customPropertyList = genNoDetailsList.filter { it.isLOV == null || it.isLOV != 1 }
        .map {
            CustomProperty().apply {
                charName = it.mappingField
                charValue = it.mappingFieldValue
                lovID = -1
                selectedValuesId = -1
            }
        } as ArrayList
    val customPropList = ArrayList<CustomPropertyLOV>()

    // coroutineScope suspends until every child finishes, so lovPropertyList is complete before it
    // is read below.
    coroutineScope {
        // Because awaitAll is called per detail, details are handled one after another while each
        // detail's property jobs run together.
        genNoDetailsList.forEach { genDetail ->
            // Map over properties and launch an async task for each
            propertyList.map { property ->
                async {
                    OnlineDocumentCreationReverseMappingJob(genDetail, property, this@reverseMappFieldCoroutine, lovPropertyList).run()
                }
            }.awaitAll() // Wait for all async tasks for the current genDetail to complete
        }
    }


    lovPropertyList.forEach {
        val customPropertyLOV = CustomPropertyLOV().apply {
            id = it.lovIds.toInt()
            dataType = it.dataType
        }
        // The same "-2" value is set once for each LOV entry.
        selectedData?.defaultValueInternal = "-2"
        customPropList.add(customPropertyLOV)
    }

    if (lovPropertyList.isNotEmpty()){
        manageUiUpdationForDocNoLovCall(customPropList)
    }

    if (customPropertyList.isNotEmpty()){

        // The dialog is dismissed only if it is still showing, and before the fields are updated.
        if (progress!!.isShowing) {progress!!.dismiss()}
        updateAllTheListFields(customPropertyList)

    }
}
