/*
 * Provides four fixed composable lambdas, defined once as private top-level vals and exposed
 * through the object's internal fields, so each use refers to the same instance. Two take a
 * RowScope receiver and show button labels; two take none and show placeholder text and a search
 * icon.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambda instances for the tender list screen.
object ComposableSingletonsTenderListScreen {

/**
 * The RowScope receiver means this lambda can only be invoked inside a row-scoped content slot.
 */
internal val lambda_1 :@Composable RowScope.() -> Unit =ComposableSingletonsTenderListScreen1

internal val lambda_2 :@Composable RowScope.() -> Unit =ComposableSingletonsTenderListScreen2

/**
 * This lambda has no receiver, so it fits slots typed as plain composable lambdas, such as a text
 * field placeholder.
 */
internal val lambda_3 :@Composable () -> Unit=ComposableSingletonsTenderListScreen3

internal val lambda_4 :@Composable () -> Unit =ComposableSingletonsTenderListScreen4
}

// The tender options sheet's two buttons, the search field's placeholder and its search icon.
private val ComposableSingletonsTenderListScreen1: @Composable RowScope.() -> Unit = { Text("Tender Re-Submission") }

private val ComposableSingletonsTenderListScreen2: @Composable RowScope.() -> Unit = { Text("Tender Cancellation") }

private val ComposableSingletonsTenderListScreen3: @Composable () -> Unit = { Text("Search Your Tender") }

/**
 * The content description gives accessibility services a spoken label for the icon.
 */
private val ComposableSingletonsTenderListScreen4: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Search, contentDescription = "Search")
}
