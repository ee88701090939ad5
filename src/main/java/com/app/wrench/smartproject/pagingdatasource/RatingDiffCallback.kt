package com.app.wrench.smartproject.pagingdatasource

import androidx.recyclerview.widget.DiffUtil
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse

/**
 * Rows are matched by MAIL_ID alone.
 */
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
        return oldList[oldItemPosition].MAIL_ID == newList[newItemPosition].MAIL_ID
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Destructuring is positional, so only the second and third constructor properties are
        // compared. Reordering NotificationMailResponse's parameters changes what counts as an
        // update.
        val (_, secondField, status, _, _, _,_,_, _,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_) = oldList[oldItemPosition]
        val (_, secondField1_, status1_) = newList[newItemPosition]
        return status == status1_ && secondField == secondField1_
    }

    /**
     * The default returns null, so a changed row is rebound in full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
