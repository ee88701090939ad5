/*
 * Shows a list of user responsibility records in a RecyclerView. Each row has name, login, origin,
 * type, designation and email text, a round initial badge in a random colour, and a details
 * section that can be expanded. setList stores the list and the activity, then redraws every row.
 * onCreateViewHolder inflates a row and loads the preferences, and onBindViewHolder fills that row
 * from mList through the shared ItemsViewModel field.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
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
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CurrentResponsibiltyActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.HomePage.UserInfoDetails
import com.app.wrench.smartproject.view.TaskDefectNcView

import java.util.ArrayList
import java.util.Random

class UserResponsabilityAdapter : RecyclerView.Adapter<UserResponsabilityAdapter.ViewHolder>() {
    /**
     * Row source for getItemCount and onBindViewHolder; setList and clearList replace the whole
     * reference rather than editing it.
     */
    var mList: List<UserInfoDetails> = ArrayList()

    /**
     * Holds only the record of the row bound most recently, because each bind overwrites it, so it
     * can't be read as per-row state.
     */
    var ItemsViewModel: UserInfoDetails? = null
    var activity: FragmentActivity? = null
    var taskDefectNcview: TaskDefectNcView? = null
    val mypreference = "mypref"
    /**
     * Set again on every onCreateViewHolder from the application context, using the file name in
     * mypreference.
     */
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var statusType = 0
    var imageId = 0
    var commonService: CommonService = CommonService()

    // ViewHolder class
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        // Shows the round initial badge drawn in onBindViewHolder.
        val tvNameIndicatestatus: ImageView =
            itemView.findViewById(R.id.respnsablity_list_item_icon)

        val tv_responsability_user: TextView =
            itemView.findViewById(R.id.responsability_user)

        val tv_responsability_uname: TextView =
            itemView.findViewById(R.id.responsability_uname)

        val lyt_responsability_exp_btn: RelativeLayout =
            itemView.findViewById(R.id.responsability_exp_btn)

        // Details section that lyt_responsability_exp_btn shows and hides.
        val lyt_lyt_expand_defectnc: LinearLayout =
            itemView.findViewById(R.id.lyt_expand_defectnc)

        val tv_responsability_oname: TextView =
            itemView.findViewById(R.id.responsability_oname)

        val tv_responsabile_loginnamer: TextView =
            itemView.findViewById(R.id.responsabile_loginnamer)

        val tv_iresponsabile_uname: TextView =
            itemView.findViewById(R.id.iresponsabile_uname)

        val tv_responsabile_origin: TextView =
            itemView.findViewById(R.id.responsabile_origin)

        val tv_responsabile_type: TextView =
            itemView.findViewById(R.id.responsabile_type)

        val tv_responsabile_designation: TextView =
            itemView.findViewById(R.id.responsabile_designation)

        val tv_responsible_email: TextView =
            itemView.findViewById(R.id.responsible_email)
    }

    // Creates a ViewHolder for each item in the list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.activity_responsibility_layout,
            parent,
            false
        )
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        )
        return ViewHolder(view)
    }

    // Binds the data to the ViewHolder
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are not returned to the recycle pool, so a row's expanded state and badge colour
        // are never carried over to a different position.
        holder.setIsRecyclable(false)
        // Set the data to the Views

        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 10, 0, 0)

        // position ranges from 0 up to getItemCount minus 1, so the lookup stays inside mList.
        ItemsViewModel = mList?.get(position)



        // Login, user and origin names each fill two views: the header line and the expandable
        // details.
        holder.tv_responsability_user.text =
            ItemsViewModel!!.USER_NAME

        holder.tv_responsability_uname.text =
            ItemsViewModel!!.LOGIN_NAME

        holder.tv_responsability_oname.text =
            ItemsViewModel!!.ORIGIN_NAME

        holder.tv_responsabile_loginnamer.text =
            ItemsViewModel!!.LOGIN_NAME

        holder.tv_iresponsabile_uname.text =
            ItemsViewModel!!.USER_NAME

        holder.tv_responsabile_origin.text =
            ItemsViewModel!!.ORIGIN_NAME

        holder.tv_responsabile_type.text =
            ItemsViewModel!!.ORIGIN_TYPE

        holder.tv_responsabile_designation.text =
            ItemsViewModel!!.DESIGNATION

        holder.tv_responsible_email.text =
            ItemsViewModel!!.EXT_MAIL_ID

        // Badge letter is the first character of USER_NAME; a null name throws at the !!, and an
        // empty name throws on substring.
        val s = ItemsViewModel!!.USER_NAME!!.substring(0, 1)
        val random = Random()
        // Each channel is drawn from 0 to 255, for example rgb(12, 200, 87). A new colour is
        // picked on every bind.
        val color = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))
        // Draws the letter bold and upper-cased inside a circle of that colour, so "alice" shows
        // "A".
        val myDrawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
            .buildRound(s, color)

        holder.tvNameIndicatestatus.setImageDrawable(myDrawable)
        // Oval background in the same colour, placed behind the badge.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(color)
        holder.tvNameIndicatestatus.background = shape
        holder.itemView.setOnClickListener(View.OnClickListener {

        })

        // code for expand user information in responsibility screen
        holder.lyt_responsability_exp_btn.setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(p0: View?) {

                // Switches between VISIBLE and GONE, and GONE frees the section's space. A row in
                // any other state is treated as hidden and is expanded.
                if (holder.lyt_lyt_expand_defectnc.visibility == View.VISIBLE) {
                    holder.lyt_lyt_expand_defectnc.visibility = View.GONE
                } else {
                    holder.lyt_lyt_expand_defectnc.visibility = View.VISIBLE
                }
            }

        } )





    }

    /**
     * Doesn't notify the RecyclerView, so old rows stay on screen until setList or another notify
     * call redraws them.
     */
    fun clearList(){
        mList = ArrayList()
    }

// Returns the size of the list
    override fun getItemCount(): Int {
        // Rows equal the list size, so an empty list shows no rows.
        return mList?.size ?: 0
    }





    /**
     * Keeps the caller's list reference, then notifyDataSetChanged rebinds every visible row
     * against it.
     */
    fun setList(mList: List<UserInfoDetails>, activity: CurrentResponsibiltyActivity){
        this.mList = mList
        this.activity = activity as FragmentActivity
        taskDefectNcview = taskDefectNcview
        notifyDataSetChanged()
    }



}
