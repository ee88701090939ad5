/*
 * Carries a reference number, a reason string and a process ID, all reassignable.
 */
package com.app.wrench.smartproject.model

data class JmsErrorModel(var refNo: String, var reason: String, var processID: Int)
