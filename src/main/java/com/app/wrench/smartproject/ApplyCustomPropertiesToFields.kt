/*
 * Copies custom property values into the matching rows of viewingData and refreshes the list, then
 * dismisses the progress dialog. The outer loop runs once per property and the inner one walks
 * every row, so each row is notified once for every property.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty

fun OnlineDocumentCreation.applyCustomPropertiesToFields(
    customPropertyList: ArrayList<CustomProperty>
) {
    customPropertyList.forEach { property ->
        var propertyList: List<ObjectPropertiesList>?
        viewingData?.apply {
            forEachIndexed { index, any ->
                propertyList = any.propertyList
                propertyList?.forEach {
                    // This is rechecked on every property pass, so the released-description field
                    // always ends up reflecting addasReleasedStaus.
                    if (it.fieldName == "ADD_AS_RELEASED_DESC") {
                        it.defaultValueInternal =
                            if (addasReleasedStaus) "1" else "0"
                    }
                    if (property.charName == it.fieldName) {
                        // A dataType of 3 is passed through DateParsorAtomFormat. Any other type
                        // uses charValue as it is.
                        val finalString = if (property.dataType == 3) {
                            commonServiceClass!!.DateParsorAtomFormat(property.dateValue)
                        } else {
                            property.charValue
                        }

                        // When lovID is -1, selectedValuesId is used as the internal value.
                        val finalStringInternal = if (property.lovID == -1) {
                            property.selectedValuesId
                        } else {
                            property.lovID
                        }
                        it.displayValue = finalString
                        it.defaultValueInternal = finalStringInternal.toString()
                        it.selectedValueId = property.selectedValuesId
                    }
                }
                titleAdapter.notifyItemChanged(index)
            }
        }
    }
    // This runs even when the list is empty or viewingData is null. In those cases no row changes.
    progress!!.dismiss()
}
