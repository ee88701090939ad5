/*
 * Passes each search query, null included, straight to the commitment list adapter's filter.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter

class CommitmentFilterCallback(
    private val adapter: JmsCommitmentListAdapter
) : (String?) -> Unit {
    override fun invoke(query: String?) {
        adapter.filter.filter(query)
    }
}
