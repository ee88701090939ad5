package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambda instances for the tender list screen.
object `ComposableSingletons$TenderListScreenKt` {

/**
 * The RowScope receiver means lambda_1 and lambda_2 can only be invoked inside a Row's content.
 */
internal val lambda_1 :@Composable RowScope.() -> Unit =ComposableSingletonsTenderListScreen1

internal val lambda_2 :@Composable RowScope.() -> Unit =ComposableSingletonsTenderListScreen2

/**
 * With no receiver, this fits any composable slot.
 */
internal val lambda_3 :@Composable () -> Unit=ComposableSingletonsTenderListScreen3

internal val lambda_4 :@Composable () -> Unit =ComposableSingletonsTenderListScreen4
}
