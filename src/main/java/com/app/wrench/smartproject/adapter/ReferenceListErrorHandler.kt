/*
 * Accepts any Throwable and does nothing with it.
 */
package com.app.wrench.smartproject.adapter

object ReferenceListErrorHandler: (Throwable) -> Unit
{
    override fun invoke(p1: Throwable) {}
}
