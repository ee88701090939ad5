/*
 * Supplies list-of-values options for a form element. fetchData first asks the view model for
 * dependency-driven items. Only when that list is empty does it build a custom-property LOV
 * request from the element's default mapping, attach the token through the view model and call the
 * API. fetchDataResponse runs a shared helper on the IO dispatcher.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DynamicFormLovDataProvider(
    private val viewModel: DynamicFormViewModel  // <-- pass the ViewModel instance
) : LovDataProvider {

    /** Builds the LOV request for the element's default mapping,
     *  reading projectId / folderId from the ViewModel. */
    internal fun customPropertyLOVRequest(element: FormElement): CustomPropertyLOVRequest {
        return CustomPropertyLOVRequest().apply {
            // The default mapping must have both ids set; a null here throws before any request is
            // sent.
            charId = element.defaultMapping.docPropertyId!!
            classId = element.defaultMapping.classId!!
            objectId = 0
            parentObjectType = 27
            revisionNo = -1
            // Folder and project ids are copied only when present, so the request keeps its own
            // defaults otherwise.
            viewModel.folderId?.let { folderID = it }
            viewModel.projectId?.let { projectID = it }
        }
    }

    override suspend fun fetchData(element: FormElement): List<LovDetails> {
        // LOVDependencies first
        val dependencyItems = viewModel.fetchDependencyApiForLovDetails(element)
        // A non-empty dependency result wins, and the API is not called at all.
        if (dependencyItems.isNotEmpty()) return dependencyItems

        // Build request, apply token, call API directly, map
        val request = customPropertyLOVRequest(element)
        val api = viewModel.api

        // Any failure while applying the token, calling the API or mapping rows gives an empty
        // list instead of an exception.
        return runCatching {
            val tokenized = viewModel.applyToken(request)
            api.getCustomPropertyLovs(tokenized).customPropertyLOVValues.mapNotNull {
                // Rows without a description are skipped. The description becomes lovDescription,
                // and the raw value stays in lovValue.
                val value = it.description ?: return@mapNotNull null
                LovDetails(
                    lovId = it.getID().toString(),
                    lovValue = it.value,
                    lovDescription = value,
                    valueDescription = it.valueDescription
                )
            }
        }.getOrElse { emptyList() }
    }

    override suspend fun fetchDataResponse(element: FormElement): List<CustomPropertyLOV> =
        withContext(Dispatchers.IO) {
            // The qualified this refers to the provider, not to the CoroutineScope that is the
            // receiver inside withContext.
            fetchDataResponse(viewModel, element, this@DynamicFormLovDataProvider)
        }
}
