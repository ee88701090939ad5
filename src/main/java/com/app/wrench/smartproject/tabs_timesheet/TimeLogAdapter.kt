/*
 * Shows time-log approval entries in a RecyclerView, each row with a round initial-or-tick icon,
 * summary texts and a collapsible details section. Each entry is converted with
 * toTimeLogItem(datePattern) when bound, and the result fills the views. Selection lives in the
 * caller's selectedItems set: tapping the icon flips it, then hands the entry to onSelect, and
 * each bind reads the set again to choose between tick and letter. updateList and
 * updateColorProvider swap in new state and redraw every row.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ActivityTimeLogApproval
import com.github.aakira.expandablelayout.ExpandableLayoutListener
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import com.github.aakira.expandablelayout.Utils

@StabilityInferred(parameters = 0)
class TimeLogAdapter(
    private var items: List<ActivityTimeLogApproval>,
    private val selectedItems: MutableSet<ActivityTimeLogApproval>,
    private val datePattern: String,
    private val onSelect: (ActivityTimeLogApproval) -> Unit,
    private val onClick: (ActivityTimeLogApproval) -> Unit
) : RecyclerView.Adapter<TimeLogAdapter.TimeLogViewHolder>() {
    /**
     * When null, the status text in text3 is drawn black.
     */
    private var colorProvider: StatusColorProvider? = null

    // Leading icon background colors, picked by adapter position
    internal val colors = listOf(
        "#5E97F6", "#9CCC65", "#FF8A65", "#9E9E9E",
        "#9FA8DA", "#90A4AE", "#AED581", "#F6BF26",
        "#FFA726", "#4DD0E1", "#BA68C8", "#A1887F"
    )

    override fun onBindViewHolder(holder: TimeLogViewHolder, position: Int) {
        // Rows read the current items list, so positions must match whatever list updateList last
        // supplied.
        holder.bind(items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLogViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params resolve.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.approval_item, parent, false)
        return TimeLogViewHolder(view)
    }
    
    /**
     * Builds an unstarted 50 ms rotation animator for the given view, returning null if creation
     * throws.
     */
    private fun changeRotate(rotatingIV: View?, from: Float, to: Float): ObjectAnimator? {
        val rotationAnim: ObjectAnimator
        return try {
            rotationAnim = ObjectAnimator.ofFloat(rotatingIV, "rotation", from, to)
            rotationAnim.duration = 50
            rotationAnim.interpolator = Utils.createInterpolator(8)
            rotationAnim
        } catch (ex: Exception) {
            ex.toString()
            null
        }
    }



    /**
     * Flips the icon about its Y axis over 500 ms. The new letter or tick is painted only when the
     * flip ends, so the old face stays visible while it turns.
     */
    private fun listIconRotate(
        rotatingIV: View,
        text: String,
        position: Int,
        from: Float,
        to: Float
    ) {
        try {
            val rotationAnim = ObjectAnimator.ofFloat(rotatingIV, "rotationY", from, to)
            rotationAnim.duration = 500
            rotationAnim.interpolator = AccelerateDecelerateInterpolator()
            rotationAnim.start()

            // The listener is attached after start() but still receives the end callback, because
            // the animation finishes on later frames.
            rotationAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {

                    // Background color cycles through colors by position, e.g. position 13 gives
                    // 13 % 12 = 1, "#9CCC65".
                    val mColorGenerator = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig().buildRound(
                            text,
                            Color.parseColor(colors[position % colors.size])
                        )

                    rotatingIV.background = mColorGenerator
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    inner class TimeLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leadingIcon: View = itemView.findViewById(R.id.leadingIconApproval)
        private val text1: TextView = itemView.findViewById(R.id.text1)
        private val text2: TextView = itemView.findViewById(R.id.text2)
        private val text3: TextView = itemView.findViewById(R.id.text3)
        private val text4: TextView = itemView.findViewById(R.id.text4)
        private val expandableLayout: ExpandableLinearLayout =
            itemView.findViewById(R.id.expandableLayout)
        private val wrapperConstraintLayout: ConstraintLayout =
            itemView.findViewById(R.id.wrapperConstraintLayout)


        // Binding all views once
        private val editTextActivity: EditText =
            itemView.findViewById(R.id.editTextActivity)
        private val editTextDiscipline: EditText =
            itemView.findViewById(R.id.editTextDiscipline)
        private val editTextDocumentNumber: EditText =
            itemView.findViewById(R.id.editTextDocumentNumber)


        private val editTextTask: EditText =
            itemView.findViewById(R.id.editTextTask)
        private val editTextTaskHierarchy: EditText =
            itemView.findViewById(R.id.editTextTaskHierarchy)

        private val editTextProjectID: EditText =
            itemView.findViewById(R.id.editTextProjectID)
        private val editTextStatus: EditText =
            itemView.findViewById(R.id.editTextStatus)
        private val arrow: ImageView = itemView.findViewById(R.id.expandImageView)
        private val tick = "\u2713"

        init {
            arrow.setOnClickListener {
                expandableLayout.toggle()
            }

            leadingIcon.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or a layout is
                // pending, so taps at that moment are ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[position]
                // Membership is checked before onSelect runs, so it reflects the state before this
                // tap. A selected entry flips back to the first character of userName (empty if
                // null); an unselected one flips to the tick.
                if (selectedItems.contains(item)) {
                    listIconRotate(
                        leadingIcon,
                        item.userName?.take(1) ?: "",
                        bindingAdapterPosition,
                        360f,
                        0f
                    )
                } else {
                    listIconRotate(
                        leadingIcon,
                        tick,
                        bindingAdapterPosition,
                        0f,
                        360f
                    )
                }
                // The adapter itself never adds to or removes from selectedItems; the flip only
                // changes the icon.
                onSelect(item)
            }

            wrapperConstraintLayout.setOnClickListener {
                val position = bindingAdapterPosition
                // Tapping anywhere on the wrapper reports the entry; the arrow and icon have their
                // own listeners.
                if (position != RecyclerView.NO_POSITION) onClick(items[position])
            }

            // Keeps the arrow in step with the section: pointing down (180°) when open, back to 0°
            // when closed.
            expandableLayout.setListener(object : ExpandableLayoutListener {
                override fun onAnimationEnd() {

                }

                override fun onAnimationStart() {

                }

                override fun onClosed() {
                    arrow.rotation = 0f
                }

                override fun onOpened() {
                    arrow.rotation = 180f
                }

                override fun onPreClose() {
                }

                override fun onPreOpen() {

                }
            })
        }

        fun bind(activityTimeLogApproval: ActivityTimeLogApproval) {

            // The raw entry is converted on every bind, formatting its date with datePattern.
            val item: TimeLogItem = activityTimeLogApproval.toTimeLogItem(datePattern)

            text1.setText(item.role)
            text2.setText(item.activity)
            // Only the duration is coloured by status; the other summary texts keep their layout
            // colour.
            text3.text = "Normal: ${item.duration}"

            // Use status color provider for dynamic colors
            text3.setTextColor(colorProvider?.getColor(item.status) ?: android.graphics.Color.BLACK)
            text4.setText(item.date)

            editTextActivity.setText(item.activity)
            editTextDiscipline.setText(item.discipline)
            editTextDocumentNumber.setText(item.documentNumber)

            editTextTask.setText(item.task)
            editTextTaskHierarchy.setText(item.taskHierarchy)
            editTextProjectID.setText(item.projectId)
            editTextStatus.setText(item.status)

            // Every bind collapses the section, so an expanded row closes when it is recycled or
            // when either update method refreshes the list.
            expandableLayout.setInRecyclerView(true)
            expandableLayout.collapse()

            // Chooses the icon face from the selection set at bind time: the tick if selected,
            // otherwise the first character of role (empty if role is empty).
            val uname =
                if (selectedItems.contains(activityTimeLogApproval))
                    tick
                else
                    item.role.take(1)

            // Uses the same position-based palette as listIconRotate, so a flipped icon keeps its
            // colour.
            val drawable = TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .endConfig().buildRound(
                    uname,
                    Color.parseColor(colors[bindingAdapterPosition % colors.size])
                )
            leadingIcon.background = drawable

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Update color provider and refresh UI
     */
    fun updateColorProvider(colorProvider: StatusColorProvider?) {
        this.colorProvider = colorProvider
        // Rebinding every row is what applies the new provider's colours to rows already on
        // screen.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(dataList: List<ActivityTimeLogApproval>) {
        // The adapter keeps the passed list itself rather than a copy, and the full refresh
        // rebinds every visible row.
        items = dataList
        notifyDataSetChanged()

    }
}
