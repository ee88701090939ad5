/*
 * Builds a suspend block that formats the given date, asks the signature provider for a sign image
 * data URL for that date, and emits an ImageUpload event for the element with the result.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.SignatureSettingsDataProvider
import kotlinx.coroutines.CoroutineScope

internal fun SignAndEmitImageUpload(
    date: String,
    provider: SignatureSettingsDataProvider,
    impl: EventHandlerImpl,
    element: FormElement

): suspend CoroutineScope.() -> Unit = {

    val myDate: String? = try {
        CommonService().DateEncodeWithFormat(date, "dd/MMM/yyyy hh:mm aaa")
    } catch (e: Exception) {
        // A formatting failure is swallowed here: the provider is then asked with an empty string,
        // and a missing result emits an empty URL.
        null
    }
    val data = provider.getSignImageDataURL(myDate ?: "")?.ImageDataURL ?: ""
    impl.emit(FormEvent.ImageUpload(element, data))
}
