/*
 * Pairs each bid type with an integer code starting at 0 and a display label.
 */
package com.app.wrench.smartproject.tender_resubmission.models

enum class TenderType(val value: Int, val displayName: String) {
    TechnicalAndCommercialBid(0, "Technical and Commercial Bid"),
    TechnicalBid(1, "Technical Bid"),
    CommercialBid(2, "Commercial Bid")
}
