/*
 * Callable suspend wrapper that fetches document or task message content from the view model,
 * handing it the activity along with the IDs and flags. All three when branches make the same call
 * with the same arguments, so the value of integer does not change the request. If the first
 * attempt fails, one identical call follows, and its exceptions reach the caller.
 */
package com.app.wrench.smartproject.multipleNotificationOption

internal class MessageContentDeferred(
    private val integer: Int?,
    private val model: MultipleNotifyViewModel,
    private val groupId: Int?,
    private val position: Int,
    private val flag: Int,
    private val activity: SendNotificationToMultipleAactivity
) {

    // On failure the request is made once more, outside the error handling
    suspend operator fun invoke() = try {
        when (integer) {
            0 -> model.getDocumentOrTaskMessageContent(
                integer,
                model.idList!!,
                groupId,
                position,
                flag,
                activity
            )
            1 -> model.getDocumentOrTaskMessageContent(
                integer,
                model.idList!!,
                groupId,
                position,
                flag,
                activity
            )
            else -> model.getDocumentOrTaskMessageContent(
                integer,
                model.idList!!,
                groupId,
                position,
                flag,
                activity
            )
        }
    } catch (e: Throwable) {
        // A null idList fails here as well, so that case throws to the caller.
        model.getDocumentOrTaskMessageContent(
            integer,
            model.idList!!,
            groupId,
            position,
            flag,
            activity
        )
    }

}
