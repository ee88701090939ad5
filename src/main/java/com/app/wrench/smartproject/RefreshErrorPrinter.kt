/*
 * Prints the fixed text error, discarding the throwable and its message.
 */
package com.app.wrench.smartproject

internal object RefreshErrorPrinter : kotlin.jvm.functions.Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        println("error")
    }
}
