/*
 * Builds the form from a saved setup file: it decodes the elements, applies security and mappings,
 * starts two background jobs, then fetches logos for company-logo image fields before marking
 * loading done. The launched jobs run in the caller's scope and are not awaited, so the final
 * flags can be set before they finish. Failures from the control-settings call are caught and
 * dropped.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.dynamicForm.models.ImageUploadTypes
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

internal suspend fun CoroutineScope.initializeForm(
    model: DynamicFormViewModel,
    formsSetUpFile: File,
    dataResponse: DataResponse,
    forceUpdateMappingElements: List<ObjectPropertiesList>
){
    val data = formsSetUpFile.readText()
    model._formElements.value = model.applySecurity(parser.decodeFromString<List<FormElement>>(data), model.templateId, false)
    // Apply mappings
    model.updateFormWithMappings(dataResponse, forceUpdateMappingElements)
    // Load control settings in the background
    launch {
        runCatching { model.callControlSettingsForCodeDescriptionValue() }
    }
    launch {
        val serverTimeDetails = model.sharedPreferences.getString("isServerInfoDetails", "")
        // Server time details are requested only when nothing, or only blanks, is stored under
        // that key.
        if (serverTimeDetails.isNullOrBlank()) {
            model.commonServicePresenter.getServerTimeDetails()
        }
    }
    val companyLogElements = mutableListOf<FormElement>()
    model._formElements.value.flatForEach { forEle ->
        val isCompanyLog = forEle.controlProperties?.let {
            it.imageUploadType != null && it.imageUploadType == ImageUploadTypes.CompanyLogo.id
        }
        // isCompanyLog is null when controlProperties is absent, which counts as not a logo.
        if (isCompanyLog == true) {
            companyLogElements.add(forEle)
        }
    }
    companyLogElements.forEach { forEle ->
        model.getAndUpdateCompanyLog(forEle)
    }
    model._isLoading.value = false
    model.isInitializationCompleted = true
}
