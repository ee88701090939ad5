/*
 * Shows one row per DocumentStatusChange step of a document-add operation, with an icon for
 * failed, succeeded or still running, plus retry and continue buttons on failed rows. setList must
 * be called before rows bind, since binding reads the context and list with non-null assertions. A
 * button click goes to OnlineDocumentAddView when the context is an OnlineDocumentAdd. Otherwise
 * it posts an ApiRetryOrContinueEvent on the default EventBus, carrying the action string and the
 * row's heading.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.OnlineDocumentAdd
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.event.ApiRetryOrContinueEvent
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.view.OnlineDocumentAddView
import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class DocumentAddStatusChangeAdapter : RecyclerView.Adapter<DocumentAddStatusChangeAdapter.ViewHolder>() {

    /**
     * Used for string lookups and to pick the click route, so it must be set before any row binds
     * or is clicked.
     */
    private var mContext: Context? = null
    private var documentStatusChangeList: List<DocumentStatusChange>? = null
    /**
     * Only called when mContext is an OnlineDocumentAdd; on the EventBus route it can stay null.
     */
    private var onlineDocumentAddView: OnlineDocumentAddView? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.doc_status_change_each_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.statusText.text = documentStatusChangeList!![position].statusHeading
        // The retry card is made visible on every bind, whatever the status.
        viewHolder.cardViewRetry.visibility = View.VISIBLE
        if (documentStatusChangeList!![position].status == EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus) {
            viewHolder.retry.setImageResource(R.drawable.reloading)
            val statusHeading = documentStatusChangeList!![position].statusHeading
            // Continue appears on a failed row unless its heading equals Str_Add_Document,
            // compared ignoring case.
            if (!statusHeading.equals(mContext!!.getString(R.string.Str_Add_Document), true)) {
                viewHolder.continueAdd.visibility = View.VISIBLE
            }
            // A resumed failure disables both buttons and dims them to 128 of 255 alpha, about
            // half opacity.
            if (documentStatusChangeList!![position].isResumed) {
                viewHolder.continueAdd.isEnabled = false
                viewHolder.retry.isEnabled = false
                //In case continue status set to true
                //item alpha set to 40% - 60%
                viewHolder.retry.imageAlpha = 128
                viewHolder.continueAdd.imageAlpha = 128
            } else {
                // A failure not yet resumed gets enabled buttons at full alpha, which undoes any
                // dimming left on a recycled holder.
                viewHolder.continueAdd.isEnabled = true
                viewHolder.retry.isEnabled = true
                viewHolder.retry.imageAlpha = 255
                viewHolder.continueAdd.imageAlpha = 255
            }
        } else if (documentStatusChangeList!![position].status == EnumeratorValues.DocumentCreationOperationStatus.Success.creationStatus) {
            // On success, retry becomes a disabled success icon and continue is removed from
            // layout.
            viewHolder.retry.isEnabled = false
            viewHolder.retry.setImageResource(R.drawable.ic_success)
            viewHolder.continueAdd.visibility = View.GONE
            viewHolder.retry.imageAlpha = 255

        } else {
            // Any status other than Fail or Success is shown as in progress, with a disabled
            // loading icon.
            viewHolder.retry.isEnabled = false
            viewHolder.retry.setImageResource(R.drawable.ic_loading_bar)
            viewHolder.continueAdd.visibility = View.GONE
            viewHolder.retry.imageAlpha = 255

        }
        // The listener captures the bind-time position and sends that row's statusHeading, which
        // names the step to retry.
        viewHolder.retry.setOnClickListener {
            if (mContext is OnlineDocumentAdd) {
                onlineDocumentAddView!!.retryAddOperation(documentStatusChangeList!![position].statusHeading)
            } else {
                EventBus.getDefault()
                        .post(ApiRetryOrContinueEvent(mContext!!.getString(R.string.str_operation_retry),
                                documentStatusChangeList!![position].statusHeading))
            }
        }
        // Works like retry, but calls continueAddOperation or posts the Str_continue action.
        viewHolder.continueAdd.setOnClickListener {
            if (mContext is OnlineDocumentAdd) {
                onlineDocumentAddView!!.continueAddOperation(documentStatusChangeList!![position].statusHeading)
            } else {
                EventBus.getDefault()
                        .post(ApiRetryOrContinueEvent(mContext!!.getString(R.string.Str_continue),
                                documentStatusChangeList!![position].statusHeading))
            }
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val statusText: TextView = itemView.findViewById(R.id.status_text)
        val retry: ImageView = itemView.findViewById(R.id.retry)
        val continueAdd: ImageView = itemView.findViewById(R.id.continue_add)
        val cardViewRetry: CardView = itemView.findViewById(R.id.card_view_retry)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the adapter shows nothing before setList.
        return documentStatusChangeList?.size ?: 0
    }

    /**
     * Keeps the passed list reference and redraws every row with notifyDataSetChanged, so changes
     * to the list only appear after this call or another notify.
     */
    fun setList(context: Context?, documentStatusChangeList: List<DocumentStatusChange>?, onlineDocumentAddView: OnlineDocumentAddView?) {
        mContext = context
        this.documentStatusChangeList = documentStatusChangeList
        this.onlineDocumentAddView = onlineDocumentAddView
        notifyDataSetChanged()
    }
}
