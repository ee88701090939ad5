/*
 * Declares suspending calls that supply signature settings and signed-image data for a given
 * date-time string.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.dynamicForm.models.SignedImageDataResponse
import com.app.wrench.smartproject.model.dynamicForms.SignPropertyResponse

interface SignatureSettingsDataProvider {
    /**
     * The result may be null, unlike getSignImageDataURL, which must return a response.
     */
    suspend fun fetchSettings(): SignPropertyResponse?
    suspend fun getSignImageDataURL(dateTime: String): SignedImageDataResponse
}
