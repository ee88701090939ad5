/*
 * Exposes a device address as Compose state: it shows a placeholder, takes one location fix from
 * the fused location client, then turns it into an address line on the IO dispatcher.
 * `getCurrentLocation` registers a callback that reports the first result and then unregisters
 * itself. `rememberLocationAddress` suspends on that callback until the fix arrives and also
 * unregisters it if the effect is cancelled first. `getAddressFromLocation` turns any outcome,
 * including failures, into display text.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

//We could use in composable like this :: val address by rememberLocationAddress()
@Composable
fun rememberLocationAddress(): State<String> {
    val context = LocalContext.current
    // The client is only rebuilt when the context changes, not on every recomposition.
    val fusedLocationClient = remember(context) {
        LocationServices.getFusedLocationProviderClient(context)
    }
    // This text is what callers see until the lookup finishes.
    val locationState = remember { mutableStateOf("Fetching address...") }
    // The Unit key runs this effect once while the composable stays in composition; leaving
    // composition cancels it.
    LaunchedEffect(Unit) {
        val location = suspendCancellableCoroutine<Location?> { cont ->
            val callback = getCurrentLocation(fusedLocationClient) { loc -> cont.resume(loc) }
            // If the composable leaves before a fix arrives, this stops the pending location
            // updates.
            cont.invokeOnCancellation { fusedLocationClient.removeLocationUpdates(callback) }
        }
        // A null fix skips geocoding and shows a fixed message.
        locationState.value = if(location != null) {
            getAddressFromLocation(context, location)
        } else {
            "Unable to fetch location"
        }
    }

    // Reading locationState.value here subscribes this composable, so each new value recomposes it
    // and updates the returned State.
    return rememberUpdatedState(locationState.value)
}

@SuppressLint("MissingPermission")
fun getCurrentLocation(
    fusedLocationClient: FusedLocationProviderClient,
    onLocationFetched: (Location?) -> Unit
): LocationCallback {
    // It asks for a 10 s interval, 5 s at fastest, with high accuracy; only the first delivery is
    // used.
    val locationRequest = LocationRequest().apply {
        interval = 10000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            onLocationFetched(location)
            // Unregistering after the first delivery makes the request one-shot.
            fusedLocationClient.removeLocationUpdates(this)
        }
    }
    // Results arrive on the main looper; the returned callback lets callers cancel before any
    // result comes in.
    fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
    return callback
}

/**
 * The Geocoder lookup runs off the main thread, and every exception becomes message text instead
 * of propagating.
 */
suspend fun getAddressFromLocation(context: Context, location: Location): String =
    withContext(Dispatchers.IO) {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                addresses[0].getAddressLine(0)
            } else {
                "No address found"
            }
        } catch (e: Exception) {
            "Unable to get address: ${e.message}"
        }
    }
