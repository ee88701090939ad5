/*
 * Forwards each search string it receives to searchOnCommitmentAdapter on the one activity it was
 * built with.
 */
package com.app.wrench.smartproject

// Bound reference to JmsCreationEditActivity::searchOnCommitmentAdapter
internal class CommitmentSearchFilterRef(
    receiver: JmsCreationEditActivity
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    receiver,
    JmsCreationEditActivity::class.java,
    "searchOnCommitmentAdapter",
    "searchOnCommitmentAdapter(Ljava/lang/String;)V",
    0
), kotlin.jvm.functions.Function1<String, Any?> {
    /**
     * The receiver given to the base class is cast back to the activity on each call; the arity 1
     * matches the single String parameter.
     */
    override fun invoke(p1: String) {
        (this.receiver as JmsCreationEditActivity).searchOnCommitmentAdapter(p1)
    }
}
