/*
 * Shows a searchable list of issue records as expandable cards in a RecyclerView, each with a
 * round letter avatar that flips into a ticked state when the user selects the row. The adapter
 * keeps the full list and a filtered view of it; getFilter replaces the filtered view and toggles
 * between the list and the no-data text. All binding, expand/collapse state and selection work
 * index into mfilteredList by adapter position. Selection state lives in two places that have to
 * stay in step: the tickMark flag on each item and the shared selectList, which callers read
 * through fetchSelectedList.
 */
package com.app.wrench.smartproject.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.issueListPage.IssueCustomClassList
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import com.github.aakira.expandablelayout.Utils

import java.util.ArrayList
import java.util.Locale
import java.util.Random

/**
 * The recycler view and the no-data text view are passed in so that the filter can swap which one
 * is visible when a search matches nothing.
 */
class DefectIssueListAdapter(
    issueCustomClassListList: List<IssueCustomClassList>,
    private val mContext: Context,
    private val rv_defect_ncr: RecyclerView,
    private val no_data: TextView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Unfiltered source list; each search is run against this list, never against the
     * already-filtered one.
     */
    var issueCustomClassListList: List<IssueCustomClassList> = issueCustomClassListList

    private val commonService: CommonService = CommonService()

    /**
     * What the list actually shows, starting as the same list reference as the full list;
     * getItemCount and every position lookup use this list.
     */
    var mfilteredList: List<IssueCustomClassList> = issueCustomClassListList

    /**
     * Opens the private preferences file named by mypreference; onBindViewHolder reads the
     * myIssueCheckd flag from it.
     */
    private var sharedpreferences: SharedPreferences = mContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
    private var editor = sharedpreferences.edit()

    /**
     * Palette of colour strings; each item stores an index into this list in its color field, and
     * that index is parsed with Color.parseColor when an avatar is drawn.
     */
    val colors = mContext.resources.getStringArray(R.array.colorsList).toList()

    /**
     * Items the user has ticked, filled and emptied by the row and icon click handlers; it is
     * created empty in init.
     */
    var selectList: MutableList<IssueCustomClassList?>? = null


    init {
        selectList = ArrayList()
    }

    /**
     * Looks up every view of one item_defect_issue_each_row row once, at creation. letter records
     * what the avatar currently shows (the first character of the description, or the ic_tick
     * string), and the click handlers read it to decide whether a tap selects or deselects the
     * row.
     */
    inner class DefectIssueHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var points_issue_desc: TextView // Issue Description
        var  points_issue_status: TextView

        var issue_list_number: TextView
        var issue_list_description: TextView
        var issue_list_status: TextView
        var issue_list_created_date: TextView
        var issue_list_target_date: TextView
        var issue_list_area: TextView
        var issue_list_to_be_fixed_by: TextView
        var issue_list_area_description: TextView
        var issue_list_roles: TextView

        var points_issue_number: TextView
        var letter: String? = null
        var issue_list_item_icon: ImageView
        var update_status_btn : RelativeLayout
        var issue_list_linear_layout: LinearLayout
        var issue_list_roles_linear: LinearLayout

        var expandableLayout: ExpandableLinearLayout
        var ln_area_desc: LinearLayout
        var area_header_tv: TextView

        init {

            points_issue_desc = itemView.findViewById(R.id.points_issue_desc)
            points_issue_status = itemView.findViewById(R.id.points_issue_status)

            issue_list_number = itemView.findViewById(R.id.issue_list_number)
            issue_list_description = itemView.findViewById(R.id.issue_list_description)
            issue_list_status= itemView.findViewById(R.id.issue_list_status)
            issue_list_created_date = itemView.findViewById(R.id.issue_list_created_date)
            issue_list_target_date = itemView.findViewById(R.id.issue_list_target_date)
            issue_list_area = itemView.findViewById(R.id.issue_list_area)
            issue_list_to_be_fixed_by = itemView.findViewById(R.id.issue_list_to_be_fixed_by)
            issue_list_area_description = itemView.findViewById(R.id.issue_list_area_description)
            issue_list_roles = itemView.findViewById(R.id.issue_list_roles)

            points_issue_number = itemView.findViewById(R.id.points_issue_number)
            issue_list_item_icon = itemView.findViewById(R.id.issue_list_item_icon)
            update_status_btn = itemView.findViewById(R.id.update_status_btn)
            issue_list_linear_layout = itemView.findViewById(R.id.issue_list_linear_layout)
            issue_list_roles_linear = itemView.findViewById(R.id.issue_list_roles_linear)
            expandableLayout = itemView.findViewById(R.id.expandableLayout)
            ln_area_desc = itemView.findViewById(R.id.ln_area_desc)
            area_header_tv= itemView.findViewById(R.id.area_header_tv)
        }

    }

    /**
     * Flips the avatar around its Y axis over 500 ms and redraws it only when the flip ends, so
     * the new face shows after the turn. type 1 gives the row the selection background, and any
     * other value sets it to white; the background changes at once, not when the animation ends.
     * The drawable uses str as its text and the colour stored on mfilteredList[position]. Any
     * exception is caught and dropped.
     */
    private fun List_icon_rotate(
        circleImageView: ImageView,
        from: Float,
        to: Float,
        linearLayout: LinearLayout,
        type: Int,
        str: String,
        position: Int
    ) {
        try {
            val animator =
                ObjectAnimator.ofFloat(circleImageView, "rotationY", from, to).setDuration(
                    500L
                )
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()

            if (type == 1) {
                linearLayout.setBackgroundColor(mContext.resources.getColor(R.color.background_selection_list))
            } else
                linearLayout.setBackgroundColor(Color.WHITE)


            // The listener is added after start(); it still fires, because onAnimationEnd is only
            // reached after the 500 ms run.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                    // Builds a bold, upper-cased round text drawable in the item's palette colour.
                    val textDrawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig().buildRound(
                            str,
                            Color.parseColor(colors[mfilteredList[position].color as Int])
                        )
                    circleImageView.setImageDrawable(textDrawable)

                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        } catch (e: Exception) {
            e.toString()
        }

    }

    /**
     * Creates, without starting, a 50 ms rotation animator for the expand button. Callers call
     * start() themselves; on an exception it returns null, and the callers' !! would then throw.
     */
    private fun changeRotate(
        btn_document_list_expand: RelativeLayout,
        from: Float,
        to: Float
    ): ObjectAnimator? {
        try {
            val animator = ObjectAnimator.ofFloat(btn_document_list_expand, "rotation", from, to).setDuration(50L)
            animator.interpolator = Utils.createInterpolator(8)
            return animator
        } catch (e: Exception) {
            e.toString()
        }
        return null
    }

    /**
     * Clears ticks on items in both the full list and the current filtered list; selectList itself
     * is not touched here.
     */
    fun clearSelections() {
        try {
            for (i in mfilteredList.indices) {
                mfilteredList[i].setTiclMark(false)
            }
            for (item in issueCustomClassListList) {
                item.setTiclMark(false)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Returns the live selectList rather than a copy, and recreates it as empty if it has been set
     * to null, so callers never receive null.
     */
    fun fetchSelectedList(): List<IssueCustomClassList?> {
        if (selectList == null)
            selectList = ArrayList()
        return selectList!!
    }


    /**
     * Filtering matches rows whose description contains the query, ignoring case under the default
     * locale. As with any android.widget.Filter, performFiltering runs on a worker thread and
     * publishResults on the UI thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val resultList: List<IssueCustomClassList>
                // An empty query restores the whole list. For example, with "pump" typed, only
                // rows whose description contains "Pump", "PUMP" and so on are kept.
                if (charString.isEmpty()) {
                    resultList = issueCustomClassListList
                } else {
                    val filteredList = ArrayList<IssueCustomClassList>()
                    for (row in issueCustomClassListList) {

                        // Reads description without a null check, so it has to be non-null for
                        // every row.
                        if (row.description.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }

                    resultList = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }


            /**
             * Replaces the displayed list and redraws it. When zero rows match, the RecyclerView
             * is hidden and no_data is shown; otherwise the reverse.
             */
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                mfilteredList = filterResults.values as ArrayList<IssueCustomClassList>
                notifyDataSetChanged()

                if(mfilteredList.size == 0){
                    rv_defect_ncr.visibility = View.GONE
                    no_data.visibility = View.VISIBLE
                }
                else {
                    rv_defect_ncr.visibility = View.VISIBLE
                    no_data.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mfilteredList.size
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {

            val defectIssueHolderHOH = viewHolder as DefectIssueHolder

            // Stops RecyclerView from reusing this holder for other positions, so the listeners
            // and views set below stay tied to this one position.
            defectIssueHolderHOH.setIsRecyclable(false)
            defectIssueHolderHOH.expandableLayout.setInRecyclerView(true)
            // Restores the row's open or closed state from the model, because the expandable
            // layout itself is rebuilt on every bind.
            defectIssueHolderHOH.expandableLayout.isExpanded = mfilteredList[position].expandState

            defectIssueHolderHOH.points_issue_number.text = mfilteredList[position].reF_NO
            defectIssueHolderHOH.points_issue_desc.text = mfilteredList[position].description
            defectIssueHolderHOH.issue_list_number.text = mfilteredList[position].reF_NO
            defectIssueHolderHOH.issue_list_description.text = mfilteredList[position].description
            defectIssueHolderHOH.issue_list_created_date.text =  commonService.convertTo12HourFormat(commonService.removeUnwantedLetterDate(mfilteredList[position].createD_ON))
            // The target date is written only when present, and the created date is always passed
            // through removeUnwantedLetterDate and then convertTo12HourFormat.
            if (mfilteredList[position].targeT_DATE !=null) {
                defectIssueHolderHOH.issue_list_target_date.text =  commonService.convertTo12HourFormat(commonService.removeUnwantedLetterDate(mfilteredList[position].targeT_DATE))
            }
            // The area description row is always hidden. The combined text is written to
            // issue_list_area instead.
            defectIssueHolderHOH.ln_area_desc.visibility = View.GONE
            defectIssueHolderHOH.area_header_tv.setText(R.string.str_areacode_desc)
            // With a code and a description, the text reads as "B2 (Basement)". With only a code,
            // it shows the code alone. With no code, the view keeps its inflated text.
            if (mfilteredList[position].areA_CODE != null && mfilteredList[position].areA_DESCRIPTION != null) {
                val areacode =
                    mfilteredList[position].areA_CODE + " (" + mfilteredList[position].areA_DESCRIPTION + ")"
                defectIssueHolderHOH.issue_list_area.text = areacode
            }else if (mfilteredList[position].areA_CODE != null) {
                defectIssueHolderHOH.issue_list_area.text = mfilteredList[position].areA_CODE
            }
            defectIssueHolderHOH.issue_list_area_description.text = mfilteredList[position].areA_DESCRIPTION
            defectIssueHolderHOH.issue_list_to_be_fixed_by.text = mfilteredList[position].resolvE_USER


            // The roles row is shown only when the stored myIssueCheckd value equals "true",
            // ignoring case. A missing key falls back to "" and leaves the row as inflated.
            if (sharedpreferences.getString("myIssueCheckd","").equals("true", ignoreCase = true)) {
                defectIssueHolderHOH.issue_list_roles_linear.visibility = View.VISIBLE
                defectIssueHolderHOH.issue_list_roles.text = mfilteredList[position].roles
            }

            // Takes the first character of the description for the avatar. A null or empty
            // description throws here, and the outer catch then leaves the rest of the row
            // unbound.
            val char_at_zero = mfilteredList[position].description!!.substring(0, 1)
            defectIssueHolderHOH.letter = char_at_zero



            // nextInt(11) gives an index from 0 to 10.
            val generator = Random()
            var n = 11
            n = generator.nextInt(n)

            // A colour index is assigned only once and saved on the model, so an item keeps the
            // same avatar colour across rebinds and filtering.
            if(mfilteredList[position].color == null) {
                mfilteredList[position].color = n
            }

            // Only status 1 sets a label, Str_Created. Any other status leaves both status views
            // as inflated.
            if (mfilteredList[position].issuE_STATUS != null) {
                if(mfilteredList[position].issuE_STATUS == 1){
                    defectIssueHolderHOH.points_issue_status.text = mContext.getString(R.string.Str_Created)
                    defectIssueHolderHOH.issue_list_status.text = mContext.getString(R.string.Str_Created)
                }
            }

            // The listener mirrors the expandable layout onto the model. Opening turns the button
            // from 0 to 180 degrees and records expandState true, so the next bind reopens the
            // row.
            defectIssueHolderHOH.expandableLayout.setListener(object : ExpandableLayoutListenerAdapter() {
                override fun onPreOpen() {
                    val animator = changeRotate(defectIssueHolderHOH.update_status_btn, 0f, 180f)
                    animator!!.start()
                    mfilteredList[position].expandState = true
                }

                // Whatever the value of tickMark, closing turns the button back from 180 to 0
                // degrees and records the row as collapsed.
                override fun onPreClose() {
                    if (mfilteredList[position].tickMark == true) {
                        val animator2 = changeRotate(defectIssueHolderHOH.update_status_btn, 180f, 0f)
                        animator2!!.start()
                        mfilteredList[position].expandState = false
                    } else {
                        val animator3 = changeRotate(defectIssueHolderHOH.update_status_btn, 180f, 0f)
                        animator3!!.start()
                        mfilteredList[position].expandState = false
                    }
                }
            })

            // Sets the button angle to match the restored expand state without animating it, so a
            // row bound as open starts at 180 degrees.
            defectIssueHolderHOH.update_status_btn.rotation = if (mfilteredList[position].expandState) 180f else 0f
            defectIssueHolderHOH.update_status_btn.setOnClickListener { defectIssueHolderHOH.expandableLayout.toggle() }

             defectIssueHolderHOH.issue_list_linear_layout.setOnClickListener(View.OnClickListener {
                // Deselect path: restores the first letter, clears tickMark, flips the avatar back
                // with the white background, then removes the item from selectList.
                if (defectIssueHolderHOH.letter!!.matches("[ \u2713 ]*".toRegex())) {
                    defectIssueHolderHOH.letter = mfilteredList[position].description!!.substring(0, 1)
                    mfilteredList[position].setTiclMark(false)
                    List_icon_rotate(
                        defectIssueHolderHOH.issue_list_item_icon,
                        360f,
                        0f,
                        defectIssueHolderHOH.issue_list_linear_layout,
                        0,
                        defectIssueHolderHOH.letter!!,
                        position
                    )

                    if (selectList != null) {
                        val userClicked = mfilteredList[position].issuE_ID
                        // Finds the entry with the same issuE_ID; takeIf turns "not found" (-1)
                        // into null so that nothing is replaced.
                        val userClickedRemoved: Int? = selectList?.indexOfFirst {
                            it?.issuE_ID == userClicked
                        }.takeIf {
                            it != -1
                        }
                        // The matching slot is set to null, and then all nulls are removed. For
                        // example, selectList [A(id 7)] with a tap on A gives index 0, then
                        // [null], then [].
                        if (userClickedRemoved != null) {
                            selectList?.set(userClickedRemoved, null)
                        }
                        // Using removeAll with a predicate to remove all null values
                        selectList?.removeAll { it == null }
                    }
                } else {
                    // Select path keeps at most one selection. If anything is already selected,
                    // every tickMark is cleared and selectList is emptied before this row is
                    // ticked. For example, [A] followed by a tap on B gives [B].
                    if (selectList!!.size > 0) {
                        clearSelections()
                        selectList!!.clear()
                        notifyDataSetChanged()
                    }
                    List_icon_rotate(
                        defectIssueHolderHOH.issue_list_item_icon,
                        0f,
                        360f,
                        defectIssueHolderHOH.issue_list_linear_layout,
                        1,
                        mContext.resources.getString(R.string.ic_tick),
                        position
                    )
                    mfilteredList[position].setTiclMark(true)
                    defectIssueHolderHOH.letter = mContext.resources.getString(R.string.ic_tick)
                    // The item is added only after its tickMark and letter are set, so the model,
                    // the holder and the list agree.
                    selectList!!.add(mfilteredList[position])
                }

            })

            // Redraws the avatar from the model on each bind. A ticked item shows the ic_tick text
            // on the selection background and sets letter so that the next tap deselects it.
            // Otherwise the avatar shows the description's first character.
            if (mfilteredList[position].tickMark == true) {
                val textDrawable = TextDrawable.builder().beginConfig().bold()
                    .toUpperCase()
                    .endConfig().buildRound(
                        mContext.resources.getString(R.string.ic_tick),
                        Color.parseColor(colors[mfilteredList[position].color as Int])
                    )
                defectIssueHolderHOH.letter = mContext.resources.getString(R.string.ic_tick)
                defectIssueHolderHOH.issue_list_item_icon.setImageDrawable(textDrawable)
                defectIssueHolderHOH.issue_list_linear_layout.setBackgroundColor(
                    mContext.resources.getColor(
                        R.color.background_selection_list
                    )
                )
            }
            else if (mfilteredList[position].tickMark == true) {
                val textDrawable = TextDrawable.builder().beginConfig().bold()
                    .toUpperCase()
                    .endConfig().buildRound(
                        char_at_zero,
                        Color.parseColor(colors[mfilteredList[position].color as Int])
                    )
                defectIssueHolderHOH.issue_list_item_icon.setImageDrawable(textDrawable)
            }
             else {
                    val textDrawable = TextDrawable.builder().beginConfig().bold()
                        .toUpperCase()
                        .endConfig().buildRound(
                            char_at_zero,
                            Color.parseColor(colors[mfilteredList[position].color as Int])
                        )
                    defectIssueHolderHOH.issue_list_item_icon.setImageDrawable(textDrawable)
                }

                // Tapping the avatar runs the same select and deselect logic as tapping the row
                // body, so either target toggles the same state.
                defectIssueHolderHOH.issue_list_item_icon.setOnClickListener(View.OnClickListener {
                    if (defectIssueHolderHOH.letter!!.matches("[ \u2713 ]*".toRegex())) {
                        defectIssueHolderHOH.letter = mfilteredList[position].description!!.substring(0, 1)
                        mfilteredList[position].setTiclMark(false)
                        List_icon_rotate(
                            defectIssueHolderHOH.issue_list_item_icon,
                            360f,
                            0f,
                            defectIssueHolderHOH.issue_list_linear_layout,
                            0,
                            defectIssueHolderHOH.letter!!,
                            position
                        )

                        if (selectList != null) {
                            val userClicked = mfilteredList[position].issuE_ID
                            val userClickedRemoved: Int? = selectList?.indexOfFirst {
                                it?.issuE_ID == userClicked
                            }.takeIf {
                                it != -1
                            }
                            if (userClickedRemoved != null) {
                                selectList?.set(userClickedRemoved, null)
                            }
                            // Using removeAll with a predicate to remove all null values
                            selectList?.removeAll { it == null }
                        }
                    } else {
                        // As with the row body, the single-selection rule clears every earlier
                        // tick and empties selectList before this item is added.
                        if (selectList!!.size > 0) {
                            clearSelections()
                            selectList!!.clear()
                            notifyDataSetChanged()
                        }
                        List_icon_rotate(
                            defectIssueHolderHOH.issue_list_item_icon,
                            0f,
                            360f,
                            defectIssueHolderHOH.issue_list_linear_layout,
                            1,
                            mContext.resources.getString(R.string.ic_tick),
                            position
                        )
                        mfilteredList[position].setTiclMark(true)
                        defectIssueHolderHOH.letter = mContext.resources.getString(R.string.ic_tick)
                        selectList!!.add(mfilteredList[position])
                    }

                })
        } catch (e: Exception) {
            // Any binding failure is only logged, and the row stays as far as it was bound.
            e.printStackTrace()

        }
    }

    /**
     * Inflates a fresh row for each holder. The view type argument is ignored because the adapter
     * uses a single layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_defect_issue_each_row, viewGroup, false)
        return DefectIssueHolder(view)
    }

    companion object {
        /**
         * Name of the private SharedPreferences file that holds the myIssueCheckd flag.
         */
        const val mypreference = "mypref"
    }
}
