/*
 * Binds the three row kinds of a mail filter list (section titles, filter options and sort
 * options) to their view bindings, each through its own holder subclass. The adapter picks the
 * subclass that matches the FilterMailRecyclerViewItem variant and calls its bind. Filter and sort
 * rows show a selection icon only when the item is marked visible. Sort rows also rotate that icon
 * to show the order direction.
 */
package com.app.wrench.smartproject.holder

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.wrench.smartproject.databinding.ItemFilterTitleBinding
import com.app.wrench.smartproject.databinding.ItemMailFilterRowBinding
import com.app.wrench.smartproject.databinding.ItemSortMailRowBinding
import com.app.wrench.smartproject.model.Mail.FilterMailRecyclerViewItem
import com.github.aakira.expandablelayout.Utils

sealed class MailFilterRecyclerViewHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    class TitleViewHolder(private val binding: ItemFilterTitleBinding) :
        MailFilterRecyclerViewHolder(binding) {
        fun bind(title: FilterMailRecyclerViewItem.Title) {
            binding.textViewTitle.text = title.title
        }
    }

    class FilterViewHolder(private val binding: ItemMailFilterRowBinding) :
        MailFilterRecyclerViewHolder(binding) {
        fun bind(filter: FilterMailRecyclerViewItem.Filter) {
            binding.tvFilterSelection.text = filter.title
            if (filter.isVisible) {
                binding.ivFileterSelection.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the row text stays in
                // place whether or not the option is selected.
                binding.ivFileterSelection.visibility = View.INVISIBLE
            }
        }
    }

    class SortViewHolder(private val binding: ItemSortMailRowBinding) :
        MailFilterRecyclerViewHolder(binding) {
        fun bind(sort: FilterMailRecyclerViewItem.SortBy) {
            binding.tvSortSelection.text = sort.name
            if (sort.isVisible) {
                binding.ivSortSelection.visibility = View.VISIBLE
            } else {
                binding.ivSortSelection.visibility = View.INVISIBLE
            }

            // Ascending turns the icon from 180 to 0 degrees and descending from 0 to 180, over 50
            // ms. Each bind starts from a fixed angle, so a recycled row always ends at the right
            // orientation.
            if (sort.orderUp) {
                ObjectAnimator.ofFloat(binding.ivSortSelection, "rotation", 180f, 0f).apply {
                    duration = 50L
                    interpolator = Utils.createInterpolator(8)
                    start()
                }
            } else {
                ObjectAnimator.ofFloat(binding.ivSortSelection, "rotation", 0f, 180f)
                    .apply {
                        duration = 50L
                        interpolator = Utils.createInterpolator(8)
                        start()
                    }
            }
        }
    }

}
