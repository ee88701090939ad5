/*
 * Stamps requests with session values read from preferences, and guards a block so that a failure
 * shows an error alert instead of escaping.
 */
@file:JvmName("WrenchViewModelKt")

package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import java.util.concurrent.CancellationException

/**
 * Reads the preferences at each call, so a session saved after the view model was created is still
 * picked up.
 */
infix fun <T : BaseRequest> T.applyToken(preference: SharedPreferences) : T {
    val token: String? = preference.getString("Token", null)
    val serverId = preference.getInt("ServerId", -1)
    val loginName = preference.getString("Login", null)
    this.token = token
    this.serverId = serverId
    this.loginName = loginName
    return this
}

inline fun WrenchViewModel.tryNotToBreak(
    context: Context,
    noinline onFailure: () -> Unit = {},
    block: () -> Unit,
) {
    runCatching {
        block()
    }.onFailure {
        // Cancellation is rethrown so it still propagates instead of being shown as an error.
        if (it is CancellationException) throw it
        it.printStackTrace()
        // A null message shows the fallback text, and onFailure runs only after the alert.
        commonService.showAlertError(it.message ?: "No Internet", context)
        onFailure.invoke()
    }
}
