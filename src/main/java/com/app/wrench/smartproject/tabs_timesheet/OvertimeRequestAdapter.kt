/*
 * RecyclerView adapter that renders overtime requests as expandable rows, each converted by
 * toTimeLogItem with the given date pattern. Selection lives in a set owned by the caller. The
 * adapter only reads that set to choose between a tick and the project's first letter on a round
 * colored icon, and it reports icon and row taps through callbacks. Tapping the icon starts a flip
 * animation that swaps the icon text when it ends, then notifies the caller. Status colors come
 * from an optional provider set later, and updateList or updateColorProvider rebinds every row.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.databinding.OtRequestItemBinding
import com.app.wrench.smartproject.tabs_timesheet.apiModels.OvertimeRequestModel
import com.github.aakira.expandablelayout.ExpandableLayoutListener

/**
 * selectedItems is only read here; its contains check, using OvertimeRequestModel equality,
 * decides which icon each row shows.
 */
class OvertimeRequestAdapter (
    private val datePattern: String,
    private var timeLogItems: List<OvertimeRequestModel>,
    private val selectedItems: Set<OvertimeRequestModel>,
    private val onClick: (OvertimeRequestModel) -> Unit,
    private val onLeadingIconClick: (OvertimeRequestModel) -> Unit,
    private val defaultLeadingIconLetter: String // Icon text used when the project id is blank
) : RecyclerView.Adapter<OvertimeRequestAdapter.OvertimeRequestViewHolder>() {

    /**
     * Null until updateColorProvider is called, so bind falls back to black status text.
     */
    private var statusColorProvider: StatusColorProvider? = null

    // A list of distinct colors for each item
    private val colors = listOf(
        "#5E97F6", "#9CCC65", "#FF8A65", "#9E9E9E", "#9FA8DA", "#90A4AE","#AED581",
        "#F6BF26", "#FFA726", "#4DD0E1", "#BA68C8", "#A1887F"
    )

    inner class OvertimeRequestViewHolder(private val binding: OtRequestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Check mark symbol
        private val tick = "\u2713"

        // Runs once per holder, and holders are reused across rows, so the listeners look up the
        // item by position at tap time instead of capturing one.
        init {
            // Initially collapse the expandable layout
            binding.expandableLayout.collapse()

            // Expand/collapse action for arrow icon
            binding.expandImageViewOtRequest.setOnClickListener {
                binding.expandableLayout.toggle()
            }

            // Leading icon click
            binding.leadingIconOtRequest.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder has no valid row, so
                // returning avoids indexing the list with it.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = timeLogItems[position]
                // The animation targets the state after the tap: a selected row flips back to its
                // letter and an unselected one flips to the tick. onLeadingIconClick runs only
                // after this, so selectedItems still holds the old state here.
                if (selectedItems.contains(item)) {
                    // Show the project letter if selected
                    listIconRotate(
                        binding.leadingIconOtRequest,
                        item.toTimeLogItem(datePattern).projectId.take(1).ifBlank{ defaultLeadingIconLetter },
                        bindingAdapterPosition,
                        360f, 0f
                    )
                } else {
                    // Show the tick icon if not selected
                    listIconRotate(
                        binding.leadingIconOtRequest, tick, bindingAdapterPosition,
                        0f, 360f
                    )
                }
                onLeadingIconClick(item)
            }

            // Wrapper click
            binding.wrapperConstraintLayout.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(timeLogItems[position])
            }

            // ExpandableLayout Listener to change the icon on open and close
            binding.expandableLayout.setListener(object : ExpandableLayoutListener {
                override fun onAnimationStart() {}
                override fun onAnimationEnd() {}
                override fun onPreOpen() {}
                override fun onPreClose() {}

                // Only the opened and closed callbacks touch the arrow, so it turns once the
                // expand or collapse has finished.
                override fun onOpened() {
                    binding.expandImageViewOtRequest.rotation = 180f // Rotate arrow
                }

                override fun onClosed() {
                    binding.expandImageViewOtRequest.rotation = 0f // Reset arrow
                }
            })
        }

        fun bind(overtimeRequestModel: OvertimeRequestModel) {
            with(binding) {
                // Every displayed field comes from the converted item rather than from the model
                // directly.
                with(overtimeRequestModel.toTimeLogItem(datePattern)) {
                    startDateOtRequest.text = startDate
                    endDateOtRequest.text = endDate
                    taskNameOtRequest.text = projectId
                    overtimeOtRequest.text = "Overtime : $duration"
                    // The status text color comes from the provider when one is set; otherwise it
                    // is black.
                    overtimeOtRequest.setTextColor(statusColorProvider?.getColor(status) ?: Color.BLACK)


                    editTextActivity.setText(activity)
                    editTextDiscipline.setText(discipline)
                    editTextTask.setText(task)
                    editTextTaskHierarchy.setText(taskHierarchy)
                    editTextProjectID.setText(projectId)
                    editTextStatus.setText(status)
                    editTextWbsLevel.setText(wbsLevel)

                }
                // Selected rows show the tick. Others show projectId's first character, or
                // defaultLeadingIconLetter when that is blank; for example "PX12" gives "P", and
                // "" gives the default.
                val isSelected = selectedItems.contains(overtimeRequestModel)
                // Load either the tick icon or default letter based on selection state
                val iconText = if (isSelected) tick else overtimeRequestModel.toTimeLogItem(datePattern).projectId.take(1).ifBlank{ defaultLeadingIconLetter}

                // The color depends on position, not on the item: with 12 palette entries,
                // position 13 uses index 1, so reordering the list changes the colors.
                val textDrawable = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(iconText, Color.parseColor(colors[bindingAdapterPosition % colors.size]))

                binding.leadingIconOtRequest.background = textDrawable
            }
        }
    }

    // Inflate the item layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OvertimeRequestViewHolder {
        val binding =
            OtRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OvertimeRequestViewHolder(binding)
    }

    // Bind the item data
    override fun onBindViewHolder(holder: OvertimeRequestViewHolder, position: Int) {
        holder.bind(timeLogItems[position])
    }

    // Return the size of the data set
    override fun getItemCount(): Int {
        return timeLogItems.size
    }

    /**
     * Spins the view 360 degrees around its vertical axis over 500 ms. Only when the spin ends
     * does it replace the background with a round TextDrawable of str, colored by position in the
     * same way bind chooses it.
     */
    fun listIconRotate(
        view: View,
        str: String,
        position: Int,
        from: Float,
        to: Float
    ) {
        try {
            val flipAnimator = ObjectAnimator.ofFloat(view, "rotationY", from, to).apply {
                duration = 500 // Duration of the animation
                interpolator = AccelerateDecelerateInterpolator()
            }

            flipAnimator.start()

            // Added just after start(); the end callback still arrives because it fires only after
            // the 500 ms run.
            flipAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // After animation ends, reset the appearance based on the TextDrawable
                    val textDrawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(str, Color.parseColor(colors[position % colors.size]))

                    view.background = textDrawable
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        } catch (e: Exception) {
            e.toString()
        }

    }

    /**
     * Rebinds every row so existing status text picks up the new colors; passing null restores
     * black.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateColorProvider(provider: StatusColorProvider?) {
        statusColorProvider = provider
        notifyDataSetChanged() // Refresh the RecyclerView
    }

    /**
     * Stores the given list reference and rebinds everything; positions, and therefore icon
     * colors, follow the new order.
     */
    fun updateList(newList: List<OvertimeRequestModel>) {
        timeLogItems = newList
        notifyDataSetChanged()
    }
}
