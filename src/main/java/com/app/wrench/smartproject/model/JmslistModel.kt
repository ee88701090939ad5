/*
 * Holds one JMS record as sixteen mutable, non-null strings tying it to an order, commitment,
 * vendor and status, and as a data class compares and copies by every field.
 */
package com.app.wrench.smartproject.model

data class JmslistModel(
    var JMS_ID: String,
    var ORDER_ID: String,
    var ORDER_NO: String,
    var ORDER_DESCRIPTION: String,
    var COMMITMENT_ID: String,
    var COMMITMENT_REF_NO: String,
    var COMMITMENT_DESCRIPTION: String,
    var PO_NO: String,
    var COMMITMENT_CREATED_ON: String,
    var ORIGIN_ID: String,
    var VENDOR_NAME: String,
    var VENDOR_CODE: String,
    var JMS_REF_NO: String,
    var JMS_DESCRIPTION: String,
    var JMS_STATUS: String,
    var JMS_STATUS_DESC: String
)
