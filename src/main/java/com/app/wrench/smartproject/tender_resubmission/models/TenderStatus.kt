/*
 * Assigns integer codes to tender statuses; the codes skip 7, so from BidEvaluation on, value
 * cannot be derived from the ordinal.
 */
package com.app.wrench.smartproject.tender_resubmission.models

enum class TenderStatus(val value: Int) {
    Draft(1),
    Created(2),
    InviteSent(3),
    Published(4),
    Revised(5),
    Republished(6),
    BidEvaluation(8),
    Recommented(9),
    PartPOIssued(10),
    POIssued(11),
    Cancel(12),
    ReverseBidClosed(13)
}
