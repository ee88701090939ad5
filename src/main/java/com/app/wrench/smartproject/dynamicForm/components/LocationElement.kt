/*
 * A form field that fills itself with the device's current place as text. While its text is blank
 * it shows the label, a location button and the hint. Tapping the button starts a coroutine that
 * shows a spinner and suspends until getCurrentLocation reports a Location or null. It then stores
 * the text from getAddressFromLocation and emits a GeoLocationValueChange event. Once the text is
 * non-blank, that whole view is swapped for a read-only TextFieldElement. Two remembered states
 * drive the view: the field text, which picks the branch, and the loading flag, which picks
 * spinner or button.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.location.Location
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.FieldTypes
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.LabelProperties
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Composable
fun LocationElement(element: FormElement) {
    // Keyed on element.values, so a new values list reseeds the text. An empty list or a null text
    // gives "", which counts as blank and shows the button.
    val coordinatesString = remember(element.values) {
        mutableStateOf(element.values.firstOrNull()?.text ?: "")
    }
    // The scope ends with the composition, so leaving the screen mid-fetch cancels the launched
    // job and runs the cancellation handler set up below.
    val coroutineScope = rememberCoroutineScope()
    val emitter = LocalEventHandler.current

    val context = LocalContext.current
    // The client is built once per context rather than on every recomposition.
    val client = remember(context) {
        LocationServices.getFusedLocationProviderClient(context)
    }
    // Unkeyed, so the flag outlives changes to element.values.
    val isLoadingLocation = remember {
        mutableStateOf(false)
    }

    ErrorContainer(element) {
        // The branch depends only on blankness: "" or "   " shows label, button and hint; any
        // other text shows the read-only field.
        AnimatedContent(
            targetState = coordinatesString.value.isBlank(),
            label = "main content"
        ) { blank ->
            if (blank) Column {
                Label(element)
                Column {
                    // Incoming content fades in after a 100 ms delay while scaling up and
                    // expanding from the centre. Outgoing content shrinks toward the start edge
                    // without clipping, scaling down and fading out.
                    AnimatedContent(
                        targetState = isLoadingLocation.value,
                        transitionSpec = {
                            fadeIn(tween(delayMillis = 100)) + scaleIn() +
                                    expandHorizontally(expandFrom = Alignment.CenterHorizontally) togetherWith
                                    shrinkHorizontally(
                                        shrinkTowards = Alignment.Start,
                                        clip = false
                                    ) + scaleOut() + fadeOut()
                        },
                        label = "loading"
                    ) { loadingLocation ->
                        if(loadingLocation){
                            // Scaled to 70% with a 3 dp bottom pad, so the spinner stays small
                            // where the button was.
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .padding(bottom = 3.dp)
                                    .scale(.7f)
                            )
                        } else {
                            Button(
                                onClick = {
                                    coroutineScope.launch {
                                        // The spinner stays until the new text becomes non-blank
                                        // and swaps this whole branch out, or the fetch fails.
                                        isLoadingLocation.value = true
                                        // Turns the callback-based request into a suspend call.
                                        // The coroutine resumes once, with the Location or with
                                        // null.
                                        val locationCoordinates = suspendCancellableCoroutine<Location?> { continuation ->
                                            val callback = getCurrentLocation(
                                                fusedLocationClient = client,
                                                onLocationFetched = {
                                                    continuation.resume(it)
                                                }
                                            )
                                            // If the job is cancelled before a location arrives,
                                            // the callback returned by getCurrentLocation is
                                            // passed to removeLocationUpdates on the same client.
                                            continuation.invokeOnCancellation { client.removeLocationUpdates(callback) }
                                        }
                                        // A null location shows this message and leaves the field
                                        // blank so the button can be tapped again.
                                        var address = "Unable to fetch location"
                                        // On null the spinner is cleared first, so the button
                                        // comes back for another try, and the event is never
                                        // emitted.
                                        if (locationCoordinates == null) {
                                            isLoadingLocation.value = false
                                            Toast.makeText(context, address, Toast.LENGTH_SHORT).show()
                                            return@launch
                                        }
                                        // The stored text is whatever getAddressFromLocation
                                        // returns for the Location, not the raw latitude and
                                        // longitude. Setting it turns the field non-blank and
                                        // triggers the switch to the read-only view.
                                        address = getAddressFromLocation(context, locationCoordinates)
                                        coordinatesString.value = address
                                        //emit a new value change event with the new location value
                                        coroutineScope.launch {
                                            // Sent from its own child coroutine in the same scope.
                                            // The event carries a copy of element whose values
                                            // hold a single Value with the new text; the element
                                            // passed in is not changed here.
                                            emitter.emit(
                                                FormEvent.GeoLocationValueChange(
                                                    element.copy(
                                                        values = listOf(
                                                            Value(
                                                                text = coordinatesString.value
                                                            )
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                    }
                                },
                                enabled = element.enabled
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.LocationOn,
                                    contentDescription = null
                                )
                                // A null buttonCaption falls back to this fixed prompt.
                                Text(text = element.buttonCaption ?: "Click here to populate the location")
                            }
                        }
                    }
                }
                // The hint shows under the button only in the blank state; the read-only branch
                // passes element to TextFieldElement instead.
                Hint(element)
            } else {
                // Writes the shown text back into the shared element during composition, so its
                // values match what the read-only field displays.
                element.values = listOf(
                    Value(
                        text = coordinatesString.value
                    )
                )
                // The copy makes the field read-only without changing disabled on the shared
                // element; three lines fit longer addresses.
                TextFieldElement(element.copy(disabled = true), maxLines = 3)
            }
        }
    }
}

/**
 * Starts with a single blank Value, so the preview renders the button state rather than the filled
 * field.
 */
@Preview
@Composable
private fun LocationElementPreview() = AppTheme {
    LocationElement(
        element = FormElement(
            id = "4",
            type = FieldTypes.GeoLocation.id,
            labelProperties = LabelProperties(label = "Location"),
            values = listOf(Value(text = ""))
        )
    )
}
