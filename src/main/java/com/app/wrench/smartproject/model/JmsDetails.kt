/*
 * Immutably holds commitment, operation, order and JMS IDs with a reference number and
 * description.
 */
package com.app.wrench.smartproject.model

data class JmsDetails(
    val COMMITMENT_ID: Int,
    val JMS_DESCRIPTION: String,
    val JMS_ID: Int,
    val JMS_REF_NO: String,
    val OPERATION_ID: Int,
    val ORDER_ID: Int
)
