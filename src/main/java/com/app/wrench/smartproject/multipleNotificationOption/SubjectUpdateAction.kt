/*
 * Callable that writes each new string into the held subject state, usable as a String-taking
 * callback.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableState

internal class SubjectUpdateAction(
    private val subject: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(newSubject: String) {
        subject.value = newSubject
    }
}
