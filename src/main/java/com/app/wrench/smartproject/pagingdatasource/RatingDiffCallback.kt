/*
 * Lets DiffUtil compare two snapshots of mail notifications. Rows match when their MAIL_ID is
 * equal, and a matched row counts as changed only when its subject or read status differs.
 */
package com.app.wrench.smartproject.pagingdatasource

import androidx.recyclerview.widget.DiffUtil
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse

class RatingDiffCallback(
    private val oldList: List<NotificationMailResponse>,
    private val newList: List<NotificationMailResponse>,
):DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows with equal MAIL_ID are treated as the same item, so DiffUtil reports them as moved
        // or updated rather than removed and inserted.
        return oldList[oldItemPosition].MAIL_ID == newList[newItemPosition].MAIL_ID
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the second and third declared fields of NotificationMailResponse, the read status
        // and the subject, are compared.
        val oldReadStatus = oldList[oldItemPosition].READ_UNREAD_STATUS
        val oldSubject = oldList[oldItemPosition].SUBJECT
        val newReadStatus = newList[newItemPosition].READ_UNREAD_STATUS
        val newSubject = newList[newItemPosition].SUBJECT
        // A change in any other field leaves the pair equal, so that row is not rebound.
        return oldSubject == newSubject && oldReadStatus == newReadStatus
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
