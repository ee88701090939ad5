/*
 * Shows a list of notification filter and sort options, and applies a tapped option to the
 * notification list. The list is assigned through items, and each row's type is chosen from its
 * item class in getItemViewType, which onCreateViewHolder then inflates. During binding, the
 * adapter records which filter row and which sort row currently have isVisible set. On a tap it
 * sets the criteria on viewModel, reloads the notifications and moves the visible flag to the
 * tapped row. Both viewModel and activiy are dereferenced with !! in the tap handlers, so they
 * must be set before any row is tapped.
 */
package com.app.wrench.smartproject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.NotificationActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.databinding.ItemFilterTitleBinding
import com.app.wrench.smartproject.databinding.ItemMailFilterRowBinding
import com.app.wrench.smartproject.databinding.ItemSortMailRowBinding
import com.app.wrench.smartproject.holder.MailFilterRecyclerViewHolder
import com.app.wrench.smartproject.model.Mail.FilterMailRecyclerViewItem
import com.app.wrench.smartproject.viewmodels.NotificationViewModel
import com.google.gson.Gson

class NotificationFilterAdapter :
    RecyclerView.Adapter<MailFilterRecyclerViewHolder>()  {

    var viewModel : NotificationViewModel? = null
    var activiy : NotificationActivity?=null
    /**
     * Starts at 0 and is reassigned during binding to any bound Filter row whose isVisible is
     * true; the tap handler clears the flag at this position.
     */
    var previousFilterPosition : Int=0
    var previousSortPosition : Int=0
    var newFilterPosition : Int=0
    var newSortPosition : Int=0
    /**
     * Taps change the items in place rather than replacing the list; assigning a new list redraws
     * every row.
     */
    var items: List<FilterMailRecyclerViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }



    override fun onBindViewHolder(holder: MailFilterRecyclerViewHolder, position: Int) {

        if(holder is MailFilterRecyclerViewHolder.FilterViewHolder){
            // Each cast holds because getItemViewType chose this holder type from the same item's
            // class.
            holder.bind(items[position] as FilterMailRecyclerViewItem.Filter)
        } else if(holder is MailFilterRecyclerViewHolder.SortViewHolder){
            holder.bind(items[position] as FilterMailRecyclerViewItem.SortBy)
        } else if(holder is MailFilterRecyclerViewHolder.TitleViewHolder){
            holder.bind(items[position] as FilterMailRecyclerViewItem.Title)
        }

        if(holder is MailFilterRecyclerViewHolder.FilterViewHolder){
           var filter : FilterMailRecyclerViewItem.Filter =  items[position] as FilterMailRecyclerViewItem.Filter
            if(filter.isVisible){
                previousFilterPosition= position
            }
            // The listener captures the position at bind time, so it stays correct only until the
            // row is bound again.
            holder.itemView.setOnClickListener {
                activiy!!.clearNotifictionList()
                // Filter id 1 maps to criteria 1 and id 2 to criteria 2; any other id maps to 3.
                if((items[position] as FilterMailRecyclerViewItem.Filter).id==1){
                    viewModel!!.setFilterCriteria(1)
                }
                else if( (items[position] as FilterMailRecyclerViewItem.Filter).id==2){
                    viewModel!!.setFilterCriteria(2)
                }
                else{
                    viewModel!!.setFilterCriteria(3)
                }

                (items[position] as FilterMailRecyclerViewItem.Filter).isVisible = true
                // Without this guard, tapping the selected row would clear the flag it just set.
                if(position!= previousFilterPosition)
                (items[previousFilterPosition] as FilterMailRecyclerViewItem.Filter).isVisible = false
                // The reload runs after setFilterCriteria, so the fetch uses the new filter.
                viewModel!!.getNotificationItems()
                newFilterPosition = position;
                notifyItemChanged(newFilterPosition)
                // previousFilterPosition itself changes only when the newly flagged row is bound
                // again.
                notifyItemChanged(previousFilterPosition)

            }
        } else if(holder is MailFilterRecyclerViewHolder.SortViewHolder){
            var filter : FilterMailRecyclerViewItem.SortBy =  items[position] as FilterMailRecyclerViewItem.SortBy
            if(filter.isVisible){
                // Marks the current sort row; the tap handler below compares against this to tell
                // a repeat tap from a new choice.
                previousSortPosition = position
            }
            holder.itemView.setOnClickListener {
                activiy!!.clearNotifictionList()
                (items[position] as FilterMailRecyclerViewItem.SortBy).isVisible = true
               var id : Int = (items[position] as FilterMailRecyclerViewItem.SortBy).id
                // Tapping the selected sort option again flips its order; choosing another one resets the rest
                if(previousSortPosition== position){
                    (items[position] as FilterMailRecyclerViewItem.SortBy).orderUp=!(items[position] as FilterMailRecyclerViewItem.SortBy).orderUp
                }
                else {
                    (items[previousSortPosition] as FilterMailRecyclerViewItem.SortBy).isVisible=false
                    // For example, after sorting by subject ascending, choosing date resets
                    // subject's orderUp to true, so picking subject again starts descending.
                    items.forEach{
                        if(it is FilterMailRecyclerViewItem.SortBy){
                            if(it.id !=id){
                                it.orderUp = true
                            }
                        }
                    }
                }
                val isOrderUp : Boolean = (items[position] as FilterMailRecyclerViewItem.SortBy).orderUp
                System.out.println("itemList:"+Gson().toJson(items))
                // orderUp true gives DESC. For example, id 2 with orderUp false yields
                // "MAIL_FROM_USER_NAME ASC, DATE_SENT DESC". Ids 2 and 3 always break ties with
                // DATE_SENT DESC, and any id other than 1 or 2 sorts by subject.
                if((items[position] as FilterMailRecyclerViewItem.SortBy).id==1) {
                    if(isOrderUp)
                        viewModel!!.setSortingCriteria("DATE_SENT DESC")
                    else
                        viewModel!!.setSortingCriteria("DATE_SENT ASC")

                }
                else if( (items[position] as FilterMailRecyclerViewItem.SortBy).id==2){
                    if(isOrderUp)
                        viewModel!!.setSortingCriteria("MAIL_FROM_USER_NAME DESC, DATE_SENT DESC")
                    else
                        viewModel!!.setSortingCriteria("MAIL_FROM_USER_NAME ASC, DATE_SENT DESC")
                }
                else{
                    if(isOrderUp)
                        viewModel!!.setSortingCriteria("SUBJECT DESC, DATE_SENT DESC")
                    else
                        viewModel!!.setSortingCriteria("SUBJECT ASC, DATE_SENT DESC")
                }

                viewModel!!.getNotificationItems()
                activiy!!.hideVisibility()
                newSortPosition = position;
                // A full refresh is needed because several sort rows may have changed orderUp or
                // isVisible. Rebinding also reassigns previousSortPosition.
                notifyDataSetChanged()

            }
        }
    }



    /**
     * viewType is the layout id returned by getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailFilterRecyclerViewHolder {
        when (viewType) {
            R.layout.item_filter_title -> {
                val binding = ItemFilterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MailFilterRecyclerViewHolder.TitleViewHolder(binding)
            }
            R.layout.item_mail_filter_row -> {
                val binding = ItemMailFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MailFilterRecyclerViewHolder.FilterViewHolder(binding)
            }
            R.layout.item_sort_mail_row -> {
                val binding = ItemSortMailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MailFilterRecyclerViewHolder.SortViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Layout resource ids serve as view types, so onCreateViewHolder can pick its binding from the
     * type alone.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FilterMailRecyclerViewItem.Title -> R.layout.item_filter_title
            is FilterMailRecyclerViewItem.Filter -> R.layout.item_mail_filter_row
            is FilterMailRecyclerViewItem.SortBy -> R.layout.item_sort_mail_row
        }
    }
}
