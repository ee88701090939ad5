/*
 * Shows a filterable list of NCR records in a RecyclerView, where each row has an expandable
 * details panel and a round letter icon that flips to mark the row as selected. The full list and
 * the currently filtered list are held side by side, and the Filter swaps the filtered list and
 * switches between the list and an empty-state text view. Binding wires each row's expand and
 * selection listeners; these write expand and tick state back into the record objects, so the
 * state survives rebinds. Ticking works as a single selection: ticking a new row first clears
 * every other tick and empties selectList, which fetchSelectedList hands out.
 */
package com.app.wrench.smartproject.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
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
import com.app.wrench.smartproject.customDataClasses.NcrListPage.NcrCustomClassList
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import com.github.aakira.expandablelayout.Utils
import java.util.ArrayList
import java.util.Locale
import java.util.Random

/**
 * Takes the full record list, the host context, the RecyclerView it serves and a "no data" view
 * that publishResults shows in place of the list whenever the filter leaves no rows.
 */
@Suppress("NAME_SHADOWING")
class DefectNcrListAdapter(ncrCustomClassListList: List<NcrCustomClassList>, private val mContext: Context, private val rv_defect_ncr: RecyclerView, private val no_data: TextView

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Holds the unfiltered records and is always the source that getFilter searches, so filtering
     * never loses rows.
     */
    var ncrCustomClassListList: List<NcrCustomClassList> = ncrCustomClassListList
    /**
     * Backs every position used by binding, item count and click handlers, and is replaced on each
     * publishResults; it starts as the same list as the full one.
     */
    var mfilteredList: List<NcrCustomClassList> = ncrCustomClassListList
    private val commonService = CommonService()
    private var sharedpreferences: SharedPreferences
    private var editor: SharedPreferences.Editor
    /**
     * Icon colours are looked up by each record's color index, which binding draws from 0 to 10,
     * so this array needs at least 11 entries or the lookup throws.
     */
    private val colors: List<String> = mContext.resources.getStringArray(R.array.colorsList).toList()
    /**
     * Records the user has ticked; after a tick the click handlers leave exactly one entry here,
     * and fetchSelectedList exposes it.
     */
    var selectList: MutableList<NcrCustomClassList?>? = ArrayList()
    /**
     * Plays a 0.5 s flip around the Y axis on a row icon and repaints the row at once, using the
     * selection colour for type 1 and white for any other type. Only when the flip ends is the
     * icon redrawn as a round badge showing the given letter, so the new face shows after the
     * turn. Any exception is caught and discarded.
     */
    private fun List_icon_rotate(
        circleImageView: ImageView,
        from: Float,
        to: Float,
        linearLayout: LinearLayout,
        type: Int,
        letter: String,
        position: Int
    ) {
        try {
            val animationSpeed: Long = 500 //0.5s

            val animator = ObjectAnimator.ofFloat(circleImageView, "rotationY", from, to)
            animator.duration = animationSpeed
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()

            if (type == 1)
            {
                linearLayout.setBackgroundColor(mContext.resources.getColor(R.color.background_selection_list))
            }
            else
            {
                linearLayout.setBackgroundColor(Color.WHITE);
                linearLayout.setBackgroundColor(Color.WHITE);
            }

            // The listener is attached after start(), but it still gets the end callback, because
            // the animation only runs on later frames.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The badge colour comes from the record at this position in the filtered
                    // list, read when the animation ends, not when the flip began.
                    val drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(letter, Color.parseColor(colors[mfilteredList[position].color!!]))

                    circleImageView.setImageDrawable(drawable)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } catch (exception: Exception) {
            exception.toString()
        }
    }

    /**
     * Builds, but does not start, a 50 ms rotation of the expand button between the two angles; it
     * returns null if building fails, and callers start it with !!.
     */
    @SuppressLint("Recycle")
    private fun changeRotate(btn_document_list_expand: RelativeLayout, from: Float, to: Float): ObjectAnimator? {
        try {
            val animationSpeed: Long = 50

            val animator = ObjectAnimator.ofFloat(btn_document_list_expand, "rotation", from, to)
            animator.duration = animationSpeed
            animator.interpolator = Utils.createInterpolator(8)

            return animator
        } catch (exception: Exception) {
            exception.toString()
        }
        return null;
    }

    /**
     * The preferences file named by mypreference is opened once here, and binding later reads the
     * roles flag from it.
     */
    init {
        sharedpreferences = mContext.getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        )
        editor = sharedpreferences.edit()
    }

    /**
     * Clears the tick on every record in both the filtered and full lists, so a ticked row hidden
     * by the current filter is cleared too. selectList is left as it is; the click handlers empty
     * it themselves right after calling this.
     */
    public fun clearSelections() {
        try {

            // Items in the full list and in the current filtered list are unticked.
            for (a in 0 until mfilteredList.size)
            {
                mfilteredList.get(a).setTiclMark(false);

            }
            for (item in ncrCustomClassListList) {
                item.setTiclMark(false)
            }
            // Redraws all rows so their icons and backgrounds return to the unticked look.
            notifyDataSetChanged();
        } catch (exception: Exception) {
            exception.toString()
        }

    }

    /**
     * Recreates an empty selectList if it has been set to null, so callers always get a non-null
     * list.
     */
    fun fetchSelectedList(): List<NcrCustomClassList?> {
        if (selectList == null) {
            selectList = ArrayList()
        }
        return selectList!!
    }

    /**
     * Caches the row's views. letter holds the text now on the icon: either the description's
     * first character, or the tick string after the row is selected. The click handlers branch on
     * it.
     */
    inner class DefectNcrHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var points_ncr_desc: TextView = itemView.findViewById(R.id.points_ncr_desc)
        var points_ncr_status: TextView = itemView.findViewById(R.id.points_ncr_status)
        var ncr_list_number: TextView = itemView.findViewById(R.id.ncr_list_number)
        var ncr_list_description: TextView = itemView.findViewById(R.id.ncr_list_description)
        var ncr_list_status: TextView = itemView.findViewById(R.id.ncr_list_status)
        var ncr_list_created_date: TextView = itemView.findViewById(R.id.ncr_list_created_date)
        var ncr_list_target_date: TextView = itemView.findViewById(R.id.ncr_list_target_date)
        var ncr_list_area: TextView = itemView.findViewById(R.id.ncr_list_area)
        var ncr_list_to_be_fixed_by: TextView = itemView.findViewById(R.id.ncr_list_to_be_fixed_by)
        var ncr_list_area_description: TextView = itemView.findViewById(R.id.ncr_list_area_description)
        var ncr_list_roles: TextView = itemView.findViewById(R.id.ncr_list_roles)
        var points_ncr_number: TextView = itemView.findViewById(R.id.points_ncr_number)
        var ncr_list_item_icon: ImageView = itemView.findViewById(R.id.ncr_list_item_icon)
        var update_status_btn: RelativeLayout = itemView.findViewById(R.id.update_status_btn)
        var linear_row_parent_ncr_list: LinearLayout = itemView.findViewById(R.id.linear_row_parent_ncr_list)
        var ncr_list_linear_layout: LinearLayout = itemView.findViewById(R.id.ncr_list_linear_layout)
        var ncr_list_roles_linear: LinearLayout = itemView.findViewById(R.id.ncr_list_roles_linear)
        var expandableLayout: ExpandableLinearLayout = itemView.findViewById(R.id.expandableLayout)
        var ln_area_desc: LinearLayout = itemView.findViewById(R.id.ln_area_desc)
        var area_header_tv: TextView = itemView.findViewById(R.id.area_header_tv)
        var letter: String? = null

    }

    /**
     * Filtering runs on the full list each time, so a shorter or different key never depends on
     * the previous result.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val Key = charSequence.toString()
                val resultList: List<NcrCustomClassList>
                // An empty key restores the whole list. Otherwise a row is kept when its
                // description, lowercased in the default locale, contains the key as typed. For
                // example, key "beam" keeps "Crack in Beam".
                if (Key.isEmpty()) {
                    resultList = ncrCustomClassListList
                } else {
                    val filteredList = ArrayList<NcrCustomClassList>()
                    for (row in ncrCustomClassListList) {
                        if (row.getDESCRIPTION().lowercase(Locale.getDefault()).contains(Key)) {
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
             * Takes the result as the new filtered list and then shows either the list or the "no
             * data" view. An empty result hides the RecyclerView.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                mfilteredList = filterResults.values as ArrayList<NcrCustomClassList>
                notifyDataSetChanged()
                if (mfilteredList.isEmpty()) {
                    rv_defect_ncr.visibility = View.GONE
                    no_data.visibility = View.VISIBLE
                } else {
                    rv_defect_ncr.visibility = View.VISIBLE
                    no_data.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mfilteredList.size
    }

    companion object {
        const val mypreference = "mypref"
    }

    /**
     * Fills one row from the filtered list and wires its listeners. Every handler captures this
     * position and reads mfilteredList[position] when it fires, not at bind time. Any exception is
     * printed and the row stays partly bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            val b: DefectNcrHolder =
                viewHolder as DefectNcrHolder
            // The holder is marked non-recyclable, so each listener set here stays attached to the
            // row it was bound for.
            b.setIsRecyclable(false)
            b.expandableLayout.setInRecyclerView(true)
            // Expand state is kept on the record, which lets a rebound row reopen or stay closed
            // as the user left it.
            b.expandableLayout.setExpanded(mfilteredList[position].expandState)
            b.points_ncr_number.text = mfilteredList[position].getREF_NO()
            b.points_ncr_desc.text = mfilteredList[position].getDESCRIPTION()
            b.ncr_list_number.text = mfilteredList[position].getREF_NO()
            b.ncr_list_description.text = mfilteredList[position].getDESCRIPTION()
            b.ncr_list_created_date.text = commonService.convertTo12HourFormat(
                commonService.removeUnwantedLetterDate(
                    mfilteredList[position].getCREATED_ON()
                )
            )
            // The target date is set only when present, and like the created date it passes
            // through CommonService's clean-up and then its 12-hour formatting.
            if (mfilteredList[position].getTARGET_DATE() != null) {
                b.ncr_list_target_date.text =commonService.convertTo12HourFormat(
                    commonService.removeUnwantedLetterDate(mfilteredList[position].getTARGET_DATE())
                )
            }
            b.ln_area_desc.visibility=View.GONE
            b.area_header_tv.setText(R.string.str_areacode_desc)
            // With both values the area shows as code plus description in brackets, e.g. "A12
            // (North wing)". With only a code it shows the code alone, and with no code the text
            // is left unset.
            if (mfilteredList[position].getAREA_CODE()!=null && mfilteredList[position].getAREA_DESCRIPTION()!=null)
                b.ncr_list_area.text = mfilteredList[position].getAREA_CODE() + " (" +mfilteredList[position].getAREA_DESCRIPTION()+")"
            else if (mfilteredList[position].getAREA_CODE()!=null)
                b.ncr_list_area.text = mfilteredList[position].getAREA_CODE()
            b.ncr_list_area_description.text = mfilteredList[position].getAREA_DESCRIPTION()
            b.ncr_list_to_be_fixed_by.text = mfilteredList[position].getRESOLVE_USER()
            // The roles line is shown only when the stored "myNcrCheckd" preference equals "true",
            // ignoring case; otherwise its layout visibility is not changed here.
            if (sharedpreferences.getString("myNcrCheckd", "")
                    .equals("true", ignoreCase = true)
            ) {
                b.ncr_list_roles_linear.visibility = View.VISIBLE
                b.ncr_list_roles.text = mfilteredList[position].getROLES()
            }

            val name = mfilteredList[position].getDESCRIPTION()
            // The first character of the description becomes the icon letter, e.g. "Crack in beam"
            // gives "C", which the drawable shows uppercased. The description must be non-null and
            // non-empty, or this throws.
            val letter = name!!.substring(0, 1)
            b.letter = letter
            val rnd = Random()
            // A colour index from 0 to 10 is drawn on every bind but stored only while the record
            // has none. A record that first gets 7 therefore keeps colors[7] on every later bind
            // and flip.
            val color = rnd.nextInt(11)
            if (mfilteredList[position].color == null) {
                mfilteredList[position].color = color
            }

            // Only status 1 sets status text here; rows with other status values keep the layout's
            // default text.
            if (mfilteredList[position].getNCR_STATUS() == 1) {
                b.points_ncr_status.text = mContext.getString(R.string.Str_Created)
                b.ncr_list_status.text = mContext.getString(R.string.Str_Created)
            }
            b.expandableLayout.setListener(object : ExpandableLayoutListenerAdapter() {

                override fun onPreOpen() {
                    changeRotate(b.update_status_btn, 0f, 180f)!!.start()
                    mfilteredList[position].expandState = true
                }

                override fun onPreClose() {
                    if (mfilteredList[position].tickMark) {
                        changeRotate(b.update_status_btn, 180f, 0f)!!.start()
                        mfilteredList[position].expandState = false
                    } else {
                        changeRotate(b.update_status_btn, 180f, 0f)!!.start()
                        mfilteredList[position].expandState = false
                    }
                }
            })
            b.update_status_btn.rotation = if (mfilteredList[position].expandState) 180f else 0f
            b.update_status_btn.setOnClickListener {
                b.expandableLayout.toggle()
            }
            // Tapping the row body acts the same as tapping the icon below. If the current letter
            // consists only of spaces and check marks, the row counts as ticked and is unticked;
            // otherwise it is ticked.
            b.ncr_list_linear_layout.setOnClickListener {
                when {
                    b.letter!!.matches(Regex("[ ✓ ]*")) -> {
                        // Unticking restores the description's first letter, clears the record's
                        // tick and flips the icon back with a white background.
                        val name = mfilteredList[position].getDESCRIPTION()
                        val letter = name!!.substring(0, 1)
                        b.letter = letter
                        mfilteredList[position].setTiclMark(false)
                        List_icon_rotate(
                            b.ncr_list_item_icon,
                            360F,
                            0F,
                            b.ncr_list_linear_layout,
                            0,
                            letter,
                            position
                        )

                        if (selectList != null) {
                            val myValue = mfilteredList[position].getNCR_ID()

                            // The record is found by NCR id, not by identity. A match is set to
                            // null and then every null is removed, so selecting [A] and unticking
                            // A leaves []. With no match, only nulls already present are removed.
                            selectList!!.indexOfFirst {
                                it?.getNCR_ID() == myValue
                            }.let {
                                val index = if (it == -1) null else it
                                index?.let { selectList!!.set(index, null) }
                                selectList!!.removeAll { element -> element == null }
                                return@setOnClickListener
                            }
                        } else {
                            return@setOnClickListener
                        }
                    }
                    else -> {
                        // A tick first clears any earlier selection, so after selecting A and then
                        // tapping B, selectList holds only B.
                        if (selectList!!.isNotEmpty()) {
                            clearSelections()
                            selectList!!.clear()
                            notifyDataSetChanged()
                        }

                        // The tick string is passed as the badge text, so when the flip ends the
                        // icon shows it on the record's colour.
                        List_icon_rotate(
                            b.ncr_list_item_icon,
                            0F,
                            360F,
                            b.ncr_list_linear_layout,
                            1,
                            mContext.resources.getString(R.string.ic_tick),
                            position
                        )
                        mfilteredList[position].setTiclMark(true)
                        b.letter = mContext.resources.getString(R.string.ic_tick)
                        // The record is added after its tick flag is set, so the selected entry
                        // already reads as ticked.
                        selectList!!.add(mfilteredList[position])
                    }
                }
            }

            // Drawing the icon from the stored tick flag means a rebound row shows the tick and
            // selection background without running the flip animation.
            if (mfilteredList[position].tickMark) {
                val drawable = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(
                        mContext.resources.getString(R.string.ic_tick),
                        Color.parseColor(colors[mfilteredList[position].color!!])
                    )
                b.letter = mContext.resources.getString(R.string.ic_tick)
                b.ncr_list_item_icon.setImageDrawable(drawable)
                b.ncr_list_linear_layout
                    .setBackgroundColor(mContext.resources.getColor(R.color.background_selection_list))
            } else if (mfilteredList[position].tickMark) {
                val drawable = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(
                        letter,
                        Color.parseColor(colors[mfilteredList[position].color!!])
                    )
                b.ncr_list_item_icon.setImageDrawable(drawable)
            } else {
                // Unticked rows show the description's first letter on the record's stored colour.
                val drawable = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(
                        letter, Color.parseColor(
                            colors
                                .get(mfilteredList[position].color!!)
                        )
                    )
                b.ncr_list_item_icon.setImageDrawable(drawable)
            }

            // Same toggle logic as the row body click, attached to the icon itself so that a tap
            // on either one selects or clears the row.
            b.ncr_list_item_icon.setOnClickListener {
                when {
                    b.letter!!.matches(Regex("[ ✓ ]*")) -> {
                        val name = mfilteredList[position].getDESCRIPTION()
                        val letter = name!!.substring(0, 1)
                        b.letter = letter
                        mfilteredList[position].setTiclMark(false)
                        List_icon_rotate(
                            b.ncr_list_item_icon,
                            360F,
                            0F,
                            b.ncr_list_linear_layout,
                            0,
                            letter,
                            position
                        )

                        if (selectList != null) {
                            val myValue = mfilteredList[position].getNCR_ID()

                            selectList!!.indexOfFirst {
                                it?.getNCR_ID() == myValue
                            }.let {
                                val index = if (it == -1) null else it
                                index?.let { selectList!!.set(index, null) }
                                selectList!!.removeAll { element -> element == null }
                                return@setOnClickListener
                            }
                        } else {
                            return@setOnClickListener
                        }
                    }
                    else -> {
                        if (selectList!!.isNotEmpty()) {
                            clearSelections()
                            selectList!!.clear()
                            notifyDataSetChanged()
                        }

                        List_icon_rotate(
                            b.ncr_list_item_icon,
                            0F,
                            360F,
                            b.ncr_list_linear_layout,
                            1,
                            mContext.resources.getString(R.string.ic_tick),
                            position
                        )
                        mfilteredList[position].setTiclMark(true)
                        b.letter = mContext.resources.getString(R.string.ic_tick)
                        selectList!!.add(mfilteredList[position])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each row is inflated from item_defect_ncr_each_row with attachToRoot false; the RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_defect_ncr_each_row, viewGroup, false
        )
        return DefectNcrHolder(view)
    }
}
