/*
 * Handles a tap on an image field by choosing among drawing, plain upload, a date choice or an
 * immediate signature. Drawing only raises a flag. Every other path runs in a coroutine and ends
 * by raising the date flag or by emitting an ImageUpload event. Only signature uploads read the
 * provider's settings.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.SignatureSettingsDataProvider
import com.app.wrench.smartproject.dynamicForm.models.ImageUploadTypes
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImageUploadClickLambda(private val element: FormElement, private val scope: CoroutineScope, private val drawingState: MutableState<Boolean>, private val provider: SignatureSettingsDataProvider, private val impl: EventHandlerImpl, private val dateState: MutableState<Boolean>, private val formatter: DateTimeFormatter) : () -> Unit {
    override fun invoke() {
        // Drawing mode returns before any coroutine starts, so no event is emitted for it.
        if (element.controlProperties?.isDrawing == true) {
            drawingState.value = true
            return
        }

        scope.launch {

            // A missing upload type is handled like a non-signature type, which emits an event
            // with empty data.
            val imageUploadType =
                element.controlProperties?.imageUploadType ?: run {
                    impl.emit(FormEvent.ImageUpload(element, ""))
                    return@launch
                }

            if (imageUploadType != ImageUploadTypes.Signature.id) {
                impl.emit(FormEvent.ImageUpload(element, ""))
                return@launch
            }

            val settings = provider.fetchSettings()
            // When the date may be changed, the flag is raised and nothing is emitted on this
            // path.
            if (settings?.AllowUserChangeDate == 1) {
                dateState.value = true
                return@launch
            }

            // The user may not pick a date, so the signature is requested with the current time.
            val currentMillis = System.currentTimeMillis()
            val currentDate = currentMillis.toLocalDateTime()

            // A formatting failure or a null date becomes an empty string and does not stop the
            // upload.
            val formattedDate = runCatching {
                currentDate?.format(formatter)
            }.getOrNull()


            val currentDateString = formattedDate.orEmpty()


            dateState.value = false
            scope.launch {

                // An encoding error also gives an empty date, and the provider is still asked for
                // the signature.
                val date:String = (try {
                    CommonService().DateEncodeWithFormat(currentDateString, "dd/MMM/yyyy hh:mm aaa")
                } catch (e: Exception) {
                    null
                }).orEmpty()

                val imageDataURL = provider.getSignImageDataURL(date)

                // A null response sends an empty string as the image data.
                val data = imageDataURL?.ImageDataURL.orEmpty()
                impl.emit(FormEvent.ImageUpload(element, data))

            }
        }

    }
}
