/*
 * A zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.app.wrench.smartproject

class NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
