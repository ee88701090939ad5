/*
 * Supplies CreationExtras as a zero-argument function: the producer's result when there is one,
 * otherwise the activity's default extras.
 */
package com.app.wrench.smartproject

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A null producer and a producer that returns null both fall back to the activity
        // defaults.
        if (extras != null) {
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
