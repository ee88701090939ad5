/*
 * Binds a list of task defect records to RecyclerView rows. Each row shows the description,
 * reference number, status and responsible user, plus a round first-letter badge in a random
 * colour. Taps on a row either ask the TaskDefectNcView for details, open a
 * CheckListHierarchyDialog, toggle an expandable section, or save the responsible user's login
 * name to shared preferences and start CurrentResponsibiltyActivity. setList must run before any
 * click, because the listeners dereference activity, context and taskDefectNcview with !!.
 * onCreateViewHolder opens the shared preferences that the responsibility click writes to.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.CheckListHierarchyDialog
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CurrentResponsibiltyActivity
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Wbs.TaskDefectProperties
import com.app.wrench.smartproject.view.TaskDefectNcView
import com.github.aakira.expandablelayout.Utils
import java.util.ArrayList
import java.util.Random

class TaskDefectNcAdapter : RecyclerView.Adapter<TaskDefectNcAdapter.ViewHolder?>() {
    /**
     * Set on every onCreateViewHolder call and read by the responsibility click listener, so it is
     * non-null once any row exists.
     */
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var activity: FragmentActivity? = null
    var context: Context? = null
    var taskDefectNcview: TaskDefectNcView? = null
    /**
     * Overwritten on every bind, so it holds whichever item was bound last; click listeners read
     * mList[position] instead of this field.
     */
    var ItemsViewModel: TaskDefectProperties? = null
    var mList: List<TaskDefectProperties> = ArrayList()
    var imageId = 0
    var statusType = 0
    val mypreference = "mypref"
    var commonService = CommonService()
    /**
     * Passed as the last argument of every CheckListHierarchyDialog this adapter opens.
     */
    var taskId = 0

    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(api = Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stops RecyclerView from reusing this holder for another position, so the expanded state
        // and listeners set below stay tied to this row.
        holder.setIsRecyclable(false)
        ItemsViewModel = mList?.get(position)
        holder.tv_points_snag_desc.text = ItemsViewModel!!.defectDesc
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

// 'setMargins(left, top, right, bottom)
        lp.setMargins(0, 10, 0, 0)
        holder.tv_points_snag_desc.setLayoutParams(lp)
        holder.tv_points_snag_number.text = ItemsViewModel!!.defectRefNo
        holder.tv_ref_list_number.text = ItemsViewModel!!.defectRefNo

        holder.tv_item_list_description.text = ItemsViewModel!!.defectDesc
        holder.tv_item_list_status.text = ItemsViewModel!!.defectStatusDesc
        holder.tv_item_list_responsability.text = ItemsViewModel!!.defectResponsibleUser
        // defectDesc must be non-null and at least one character long, or this line throws; the
        // letter is upper-cased by the builder below.
        val firstLetter = ItemsViewModel!!.defectDesc!!.substring(0, 1)
        // A fresh colour is drawn on every bind, so a row's badge can change colour when it is
        // bound again. The same r, g and b values colour both the letter drawable and its oval
        // background, so the two always match.
        val mColorGenerator2 = Random()
        val r: Int = mColorGenerator2.nextInt(256)
        val g: Int = mColorGenerator2.nextInt(256)
        val b: Int = mColorGenerator2.nextInt(256)
        val drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
            .buildRound(firstLetter, Color.rgb(r, g, b))
        holder.tvNameIndicatestatus.setImageDrawable(drawable)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL

        shape.setColor(Color.rgb(r, g, b))
        holder.tvNameIndicatestatus.setBackground(shape)
        // Both the row and the details icon send the same defectId and defectType, each converted
        // to Int, to the view's callback.
        holder.lyt_showdetails.setOnClickListener {
                taskDefectNcview!!.callDetailsBasedOnType(
                    mList[position].defectId.toInt(),
                    mList[position].defectType.toInt()
                )
        }
        holder.defectDetails.setOnClickListener {
            taskDefectNcview!!.callDetailsBasedOnType(
                mList[position].defectId.toInt(),
                mList[position].defectType.toInt()
            )
        }
        val hasCheckList: Int? = mList[position].hasCheckPoint
        // The checklist icon shows only when hasCheckPoint is exactly 1. Null and any other value
        // hide it.
        if (hasCheckList == null || hasCheckList != 1) {
            holder.checklist.visibility = View.GONE
        } else {
            holder.checklist.visibility = View.VISIBLE
        }
        holder.checklist.setOnClickListener {
            // Maps defectType 1 to 4 onto an object id, for example type 3 gives the NCRSafety id.
            // Any other type leaves refId at 0.
            var refId = 0;
            val type = mList[position].defectType
            if (type == 1)
                refId = EnumeratorValues.Objects.Snag.Objects
            else if (type == 2)
                refId = EnumeratorValues.Objects.Issues.Objects
            else if (type == 3)
                refId = EnumeratorValues.Objects.NCRSafety.Objects
            else if (type == 4)
                refId = EnumeratorValues.Objects.NCRQuality.Objects
            // context comes from setList and must be non-null here. The item's id, description and
            // type-based refId, the Task object id and taskId are all passed to the dialog.
            val alert: Dialog = CheckListHierarchyDialog(
                0,
                0,
                context!!,
                mList[position].defectId.toInt(),
                refId,
                mList[position].defectDesc,
                true,
                EnumeratorValues.Objects.Task.objects,taskId
            )
            // The back button closes the dialog, but a touch outside it does not.
            alert.setCancelable(true)
            alert.setCanceledOnTouchOutside(false)
            alert.show()
            // The window size is set after show(), giving the dialog full width and a height that
            // wraps its content.
            val window = alert.window
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }
        // Returning true consumes the long press, so a long press shows only the tooltip and does
        // not also fire the click listener.
        holder.checklist.setOnLongClickListener {
            commonService.CommonToolTipForButton(
                "View Associated Checkpoints",
                it
            )
            return@setOnLongClickListener true
        }
        holder.defectDetails.setOnLongClickListener {
            commonService.CommonToolTipForButton(
                "Defect & NCR Details",
                it
            )
            return@setOnLongClickListener true
        }
        holder.lyt_update_status_btn.setOnClickListener {
            // Toggles the expandable section. The button turns from 180 to 0 degrees when closing
            // and from 0 to 180 when opening, over 50 ms, so the arrow always ends facing the new
            // state.
            if (holder.lyt_expandableLayout.visibility == View.VISIBLE) {
                holder.lyt_expandableLayout.visibility = View.GONE
                val objectAnimator =
                    ObjectAnimator.ofFloat(holder.lyt_update_status_btn, "rotation", 180f, 0f)
                objectAnimator.duration = 50
                objectAnimator.interpolator = Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR)
                objectAnimator.start()
            } else {
                holder.lyt_expandableLayout.visibility = View.VISIBLE
                val objectAnimator =
                    ObjectAnimator.ofFloat(holder.lyt_update_status_btn, "rotation", 0f, 180f)
                objectAnimator.duration = 50
                objectAnimator.interpolator = Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR)
                objectAnimator.start()
            }
        }
        holder.tv_expand_responsability.setOnClickListener {
            // Acts only when the login name is non-null and not empty; otherwise the tap does
            // nothing.
            if (mList[position].responsibleUserLoginName != null && !mList[position].responsibleUserLoginName.equals(
                    ""
                )
            ) {
                // The name is stored under the key Str_user_responsible with apply() before the
                // activity is started from the stored FragmentActivity.
                editor = sharedpreferences!!.edit()
                editor!!.putString("Str_user_responsible", mList[position].responsibleUserLoginName)
                editor!!.apply()
                val openCheckList = Intent(activity, CurrentResponsibiltyActivity::class.java)
                activity!!.startActivity(openCheckList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_defectnc_raw, parent, false)
        // The preferences are opened in private mode through the application context rather than
        // the parent's context, once for each created holder.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        )
        return ViewHolder(view)
    }

    /**
     * Swaps in a new empty list without calling any notify method.
     */
    fun clearList() {
        mList = ArrayList()
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList.size
    }

    /**
     * Replaces the list and the references used by the click listeners, then asks for every row to
     * be bound again. taskDefectNcview is assigned after the notify call, but the listeners read
     * it only when a click happens.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(
        mList: List<TaskDefectProperties>,
        activity: FragmentActivity,
        taskDefectNcview: TaskDefectNcView,
        context: Context?, taskId: Int,
    ) {
        this.mList = mList
        this.activity = activity
        this.context = context
        this.taskId = taskId
        notifyDataSetChanged()
        this.taskDefectNcview = taskDefectNcview
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not search the
     * row's view tree again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvNameIndicatestatus: ImageView =
            itemView.findViewById(R.id.snag_list_item_icon)
        val tv_points_snag_desc: TextView
        val tv_points_snag_number: TextView
        val lyt_update_status_btn: RelativeLayout = itemView.findViewById(R.id.update_status_btn)
        val lyt_expandableLayout: LinearLayout
        val tv_ref_list_number: TextView
        val tv_item_list_description: TextView
        val tv_item_list_status: TextView
        val tv_item_list_responsability : TextView
        val tv_expand_responsability : TextView
        val lyt_showdetails: LinearLayout
        val checklist: ImageView
        val defectDetails: ImageView

        init {
            tv_points_snag_desc = itemView.findViewById(R.id.points_snag_desc)
            tv_points_snag_number = itemView.findViewById(R.id.points_snag_number)
            lyt_expandableLayout= itemView.findViewById(R.id.lyt_expand_defectnc)
            tv_ref_list_number= itemView.findViewById(R.id.ref_list_number)
            tv_item_list_description= itemView.findViewById(R.id.item_list_description)
            tv_item_list_status= itemView.findViewById<TextView>(R.id.item_list_status)
            tv_item_list_responsability= itemView.findViewById(R.id.item_list_responsability)
            tv_expand_responsability= itemView.findViewById(R.id.tv_expand_responsability)
            lyt_showdetails= itemView.findViewById(R.id.lyt_showdetails)
            checklist= itemView.findViewById(R.id.checklist)
            defectDetails=itemView.findViewById(R.id.defect_details)
        }
    }
}
