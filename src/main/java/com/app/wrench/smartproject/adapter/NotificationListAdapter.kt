/*
 * Shows notification mails in a RecyclerView and lets them be narrowed by a text search on the
 * subject. setList loads or appends pages into mList, the filter builds mListFiltered from mList,
 * and getItemCount and onBindViewHolder read only mListFiltered. mList and mListFiltered can be
 * the same list instance, so a change made through one shows in the other. Tapping a row marks
 * that mail read, refreshes the whole list and opens NotificationDetailsActivity with the mail.
 */
package com.app.wrench.smartproject.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.NotificationDetailsActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse
import com.app.wrench.smartproject.pagingdatasource.RatingDiffCallback
import java.util.Random
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@StabilityInferred(parameters = 0)
class NotificationListAdapter :
    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>(), Filterable {

    /**
     * Overwritten on every bind, so it only describes the row currently being bound.
     */
    var ItemsViewModel: NotificationMailResponse? = null
    var mList: ArrayList<NotificationMailResponse> = ArrayList()
    var oldmList: ArrayList<NotificationMailResponse> = ArrayList()
    /**
     * The list actually displayed; getItemCount and every bind index into it.
     */
    var mListFiltered: List<NotificationMailResponse> = ArrayList()
    var commonService = CommonService()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The attachment icon below is only ever set, never cleared, so a reused holder could
            // show a stale icon for a mail without attachments.
            holder.setIsRecyclable(false)

            ItemsViewModel = mListFiltered[position]

            holder.textViewSubject.text = ItemsViewModel!!.SUBJECT
            val readUnreadSta = ItemsViewModel!!.READ_UNREAD_STATUS
            // Unread mails are highlighted, everything else is shown in black
            if (readUnreadSta == 0) {
                holder.textViewContent.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.getAppContext(),
                        R.color.bg_screen1
                    )
                )
                holder.textViewSender.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.getAppContext(),
                        R.color.bg_screen1
                    )
                )
                holder.textViewSubject.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.getAppContext(),
                        R.color.bg_screen1
                    )
                )
            } else {

                holder.textViewContent.setTextColor(Color.BLACK)
                holder.textViewSender.setTextColor(Color.BLACK)
                holder.textViewSubject.setTextColor(Color.BLACK)

            }
            holder.textViewSender.text = ItemsViewModel!!.MAIL_FROM_USER_NAME
            if (ItemsViewModel!!.MESSAGE != null) {


                val html: String = ItemsViewModel!!.MESSAGE
                // The message is parsed as HTML and reduced to its visible text, e.g. "<p>Hi
                // <b>team</b></p>" becomes "Hi team".
                val doc: Document = Jsoup.parse(html)

                val text: String = doc.text()

                holder.textViewContent.text =
                    Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            }
            // An empty MAIL_FROM throws here, and the catch below leaves the rest of the row
            // unbound.
            val mail_From_Name = ItemsViewModel!!.MAIL_FROM.substring(0, 1)
            holder.textViewNameIndicate.text = mail_From_Name


            holder.textViewDate.text =
                commonService.DateParsorDay(ItemsViewModel!!.DATE_SENT)
            // Only a value of exactly 1 shows the icon; null or any other value leaves the date
            // without one.
            if (ItemsViewModel!!.HAS_ATTACHMENT != null) {
                val attachment = ItemsViewModel!!.HAS_ATTACHMENT
                if (attachment == 1) {
                    holder.textViewDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_attach_file,
                        0,
                        0,
                        0
                    )


                }
            }
            // Each channel is 0 to 255 and is picked anew on every bind, so a row's circle colour
            // changes whenever it is rebound, e.g. after notifyDataSetChanged.
            val rnd = Random()
            val r = rnd.nextInt(256)
            val g = rnd.nextInt(256)
            val b = rnd.nextInt(256)
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(Color.rgb(r, g, b))

            holder.textViewNameIndicate.background = shape
            // The position is captured at bind time. The item is marked read in the displayed
            // list, and notifyDataSetChanged redraws its text in black before the details screen
            // opens with the mail and the FromList source tag.
            holder.itemView.setOnClickListener { view: View ->
                mListFiltered[position].READ_UNREAD_STATUS = 1
                notifyDataSetChanged()
                val intent = Intent(view.context, NotificationDetailsActivity::class.java)
                intent.putExtra(
                    "notification_data",
                    mListFiltered[position]
                ) // pass your values and retrieve them in the other Activity using keyName
                intent.putExtra(
                    "notification_data_from",
                    EnumeratorValues.NotificationFromType.FromList.NotificationFrom
                )
                view.context.startActivity(intent)

            }
        } catch (e: Exception) {
            // Any failure while binding is only printed, so the row keeps whatever was set before
            // the error.
            e.printStackTrace()
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the view that is used to hold a list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_notificatin_list, parent, false)
        return ViewHolder(view!!)
    }

    /**
     * mList gets a new empty list instead of being cleared, so a list handed in through setList is
     * untouched, and mListFiltered keeps showing it until the next setList or filter.
     */
    fun clearList() {
        mList = ArrayList()
        oldmList.clear()

    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null query counts as empty and restores the full list.
                val charString = charSequence?.toString() ?: ""
                if (charString.isEmpty()) {
                    mListFiltered = mList
                } else {

                    val filteredList = mList.filter {
                        // The match is a case-sensitive substring test, e.g. "Pay" matches
                        // "Payment due" but not "payment due".
                        it.SUBJECT!!.contains(charSequence!!) || it.SUBJECT!!.contains(charSequence)

                    }

                    // The copy keeps later appends to mList out of an active search result.
                    mListFiltered = ArrayList(filteredList)
                }
                return FilterResults().apply { values = mListFiltered }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Null results give an empty list instead of keeping the previous one.
                mListFiltered = if (filterResults?.values == null)
                    ArrayList()
                else
                    filterResults.values as ArrayList<NotificationMailResponse>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The five TextViews are looked up once per holder, when it is created.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        // Grabs the views from the item layout
        val textViewSubject: TextView
        val textViewSender: TextView
        val textViewContent: TextView
        val textViewNameIndicate: TextView
        val textViewDate: TextView
        constructor(ItemView: View) : super(ItemView) {
            textViewSubject = itemView.findViewById(R.id.txt_subject_mail)
            textViewSender = itemView.findViewById(R.id.txt_sende_mail)
            textViewContent = itemView.findViewById(R.id.txt_sende_content)
            textViewNameIndicate = itemView.findViewById(R.id.tv_name_indicate_mail)
            textViewDate = itemView.findViewById(R.id.tv_attach_date)

        }

    }


    override fun getItemCount(): Int {
        return mListFiltered.size
    }


    fun setList(mList: ArrayList<NotificationMailResponse>, searchEnabled: Boolean) {

        // In search mode, both lists become the passed instance and this branch sends no change
        // notification.
        if (searchEnabled) {
            this.mList = mList
            mListFiltered = mList
            return
        } else {
        // When rows already exist, the new page is appended to mList and the old snapshot is
        // compared with the grown list by RatingDiffCallback. For example, with 20 old rows and 10
        // new ones, the result covers positions 20 to 29. mListFiltered is not reassigned here, so
        // the new rows only appear if it is the same instance as mList.
        if(this.mList.size > 0){
            val oldList=ArrayList(this.mList)
            this.mList.addAll(mList)
            val diffResult = DiffUtil.calculateDiff(RatingDiffCallback(oldList, this.mList))
            diffResult.dispatchUpdatesTo(this)

        }else{
            // The first page becomes both the source and the displayed list, followed by a full
            // refresh.
            this.mList.clear()
            this.mList = mList
            mListFiltered = mList
            notifyDataSetChanged()
        }

    }
    }

}
