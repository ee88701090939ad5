/*
 * Comparator for sorting lists of workflow users by login name.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails

// Orders workflow users by login name, ignoring case.
public class LoginNameComparatorA : Comparator<WorkflowUserDetails> {
    public override fun compare(a: WorkflowUserDetails, b: WorkflowUserDetails): Int {
        val firstLoginName = a.getLoginName()
        val firstLower = firstLoginName.lowercase()
        val secondLoginName = b.getLoginName()
        val secondLower = secondLoginName.lowercase()
        // lowercase() uses the invariant locale. For "Bob" against "alice", "bob" is compared with
        // "alice", the result is positive, and alice sorts first.
        return compareValues(firstLower, secondLower)
    }
}
