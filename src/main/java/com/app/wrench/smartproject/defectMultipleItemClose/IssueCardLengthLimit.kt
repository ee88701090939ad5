/*
 * Filters text edits by length before passing them on to onValueChange.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

class IssueCardLengthLimit(
    private val maxLength: Int,
    private val onValueChange: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(newvalue: String) {
        // Text exactly maxLength long passes; one character more is ignored.
        if (newvalue.length <= maxLength) {
            onValueChange(newvalue)
        }
    }
}
