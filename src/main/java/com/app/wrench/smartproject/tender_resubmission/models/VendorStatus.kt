/*
 * Assigns integer codes 0 to 13 to vendor statuses, with None at 0, so each value equals its
 * constant's ordinal.
 */
package com.app.wrench.smartproject.tender_resubmission.models

enum class VendorStatus(val value: Int) {
    None(0),
    Invited(1),
    InvitationAccepted(2),
    Published(3),
    RePublished(4),
    Submitted(5),
    Recommented(6),
    PartPOIssued(7),
    POIssued(8),
    InvitationRejected(9),
    Resubmission(10),
    ReviseBidLive(11),
    TenderAccepted(12),
    TenderRejected(13)
}
