/*
 * Numbers the tender property sections 1 to 13 through value, so each value is its ordinal plus
 * one.
 */
package com.app.wrench.smartproject.tender_resubmission.models

enum class TenderProperties(val value: Int) {
    TenderDetails(1),
    Attachments(2),
    BOQDetails(3),
    VendorDetails(4),
    BidSettings(5),
    Specialisation(6),
    Location(7),
    BidDetails(8),
    BOQImages(9),
    ManagementTeamDetails(10),
    BidEvaluators(11),
    BidSpecification(12),
    VendorNotifyDetails(13)
}
