/*
 * Shows a progress spinner while the loading flag is true and otherwise a counter label, animating
 * between the two whenever the flag flips.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class LoadingSwitch(
    private val loading: MutableState<Boolean>,
    private val counter: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        AnimatedContent(
            targetState = loading.value,
            content = { isLoading ->
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    // With counter 2 this shows "form x 2". Reading the state here recomposes the
                    // label on each change.
                    Text("form x ${counter.value}")
                }
            }
        )
    }
}
