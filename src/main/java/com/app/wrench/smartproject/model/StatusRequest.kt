/*
 * Bundles a login name and token with a list of Jm values for one request.
 */
package com.app.wrench.smartproject.model

data class StatusRequest(
    val LoginName: String,
    val Token: String,
    val jms: List<Jm>
)
