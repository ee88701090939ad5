/*
 * Wraps the send_white drawable icon in an object with a composable invoke operator, so callers
 * can write TendarDetailsScreenLambda1() like a function.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.app.wrench.smartproject.R

internal object TendarDetailsScreenLambda1 {
    @Composable
    operator fun invoke() {
        // A null contentDescription leaves the icon without spoken text.
        Icon(
            painter = painterResource(id = R.drawable.send_white),
            contentDescription = null
        )
    }
}
