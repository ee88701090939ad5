/*
 * Maps the two tender categories to integer codes through value.
 */
package com.app.wrench.smartproject.tender_resubmission.models

enum class Category(val value: Int) {
    Tender(1),
    ReverseBid(2)
}
