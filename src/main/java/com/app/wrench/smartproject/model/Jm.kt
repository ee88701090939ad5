/*
 * Pairs one process ID with one JmsDetails record as an immutable value holder.
 */
package com.app.wrench.smartproject.model

data class Jm(
    val PROCESS_ID: Int,
    val jmsDetails: JmsDetails
)
