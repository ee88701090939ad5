/*
 * Binds a status history to RecyclerView rows, one row per history entry, for a snag, an issue or
 * an NCR depending on statusType. setList must run first: it reads the first
 * StatusHistoryWithImagesModel, wraps each history entry with a colour, and stores the image list,
 * the status type and the activity. onCreateViewHolder loads the shared preferences that
 * DateParsorDay reads. onBindViewHolder then fills each row, picks the status fields for the
 * current type, filters images by the row's process id into a nested horizontal list, and wires
 * the expand toggle.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryWithImagesModel
import com.github.aakira.expandablelayout.Utils

import java.text.ParseException
import java.util.Locale

class StatusHistoryAdapter : RecyclerView.Adapter<StatusHistoryAdapter.ViewHolder>() {

    /**
     * Each entry pairs a history model with the colour used for its initial badge; setList and
     * clearList replace the whole list.
     */
    var mList: List<ColoredDataWrapper<StatusHistoryModel>> = java.util.ArrayList()
    /**
     * Images for all entries at once; onBindViewHolder filters them per row by process id.
     */
    var imageList: List<SnagImage> = java.util.ArrayList()
    /**
     * Set in onCreateViewHolder; DateParsorDay dereferences it with !!, so it is non-null only
     * once a holder has been created.
     */
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * Name of the preferences file that holds the CommonDateFormat pattern.
     */
    val mypreference = "mypref"
    var commonService: CommonService = CommonService()
    /**
     * Compared with the Snag and Issues object values to choose whether a row reads the SNAG_,
     * ISSUE_ or NCR_ fields; set by setList.
     */
    var statusType = 0
    /**
     * Passed to StatusImageListAdapter with !!, so binding a row while imageList is non-empty
     * needs setList to have run.
     */
    var activity: FragmentActivity? = null
    /**
     * Overwritten on every bind with that row's process id and used only within the same bind for
     * image matching.
     */
    var imageId = 0

    /**
     * RequiresApi is needed because DateParsorDay uses the android.icu SimpleDateFormat.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setIsRecyclable(true)
        val color = this.mList[position].color
        val model = this.mList[position].data

        // The date view uses the CommonService formatter and the time view this class's
        // DateParsorDay, both fed the same LOG_DATE.
        holder.tvHistorydate.text = commonService.DateParsorDay(model!!.LOG_DATE)
        holder.logTime.text = DateParsorDay(model.LOG_DATE)
        // status type 69 is a snag, 70 an issue, anything else an NCR
        if (statusType == EnumeratorValues.Objects.Snag.objects) {
            holder.txtHistorystatus.text = model.SNAG_STATUS_DESC
        } else if (statusType == EnumeratorValues.Objects.Issues.objects) {
            holder.txtHistorystatus.text = model.ISSUE_STATUS_DESC
        } else {
            holder.txtHistorystatus.text = model!!.NCR_STATUS_DESC
        }
        holder.txtCloseusername.text = model.USER_NAME
        if (statusType == EnumeratorValues.Objects.Snag.objects) {
            holder.hisoryStatus.text = model.SNAG_STATUS_DESC
        } else if (statusType == EnumeratorValues.Objects.Issues.objects) {
            holder.hisoryStatus.text = model.ISSUE_STATUS_DESC
        } else {
            holder.hisoryStatus.text = model.NCR_STATUS_DESC
        }
        holder.hisoryUser.text = model.USER_NAME
        holder.orgName.text = model.ORIGIN_NAME
        holder.restrictionStatus.text = model.RECTIFICATION_STATUS_DESC
        holder.remarksComments.text = model.COMMENTS
        holder.orgName.text = model.ORIGIN_NAME
        var nameIntial: String? = null

        if (statusType == EnumeratorValues.Objects.Snag.objects) {
            nameIntial = model.SNAG_STATUS_DESC
            // The entry's process id, converted to Int, is the key that attaches images to this
            // row.
            imageId = model.SNAG_PROCESS_ID.toInt()
        } else if (statusType == EnumeratorValues.Objects.Issues.objects) {
            nameIntial = model.ISSUE_STATUS_DESC
            imageId = model!!.ISSUE_PROCESS_ID.toInt()
        } else {
            nameIntial = model.NCR_STATUS_DESC
            imageId = model!!.NCR_PROCESS_ID.toInt()
        }
        // The first character of the chosen description, uppercased, becomes the badge letter, so
        // that description must be non-null and non-empty or this line throws.
        var intilaName = nameIntial!!.substring(0, 1)
        holder.tvNameIndicatestatus.text = intilaName!!.uppercase(Locale.ROOT)

        val images = ArrayList<SnagImage>()
        if (imageList != null) {
            var temperImageList = ArrayList<SnagImage>()
            if (imageList.size > 0) {
                // When there are images, each bind builds a new nested adapter, so a recycled row
                // is not left showing the previous row's images.
                var adapter = StatusImageListAdapter(activity!!)
                holder.rvImage.setHasFixedSize(true)
                holder.rvImage.layoutManager =
                    LinearLayoutManager(MyApplication.getAppContext(), RecyclerView.HORIZONTAL, false)
                holder.rvImage.adapter = adapter
                // Keeps only images whose process id for the current type equals imageId; for
                // example, with the Issues type an image with ISSUE_PROCESS_ID 12 shows under the
                // entry whose ISSUE_PROCESS_ID is 12, and images with a null id never match.
                for (image in imageList) {
                    println("processId:" + image.SNAG_PROCESS_ID)
                    println("imageId:" + imageId)
                    if (statusType == EnumeratorValues.Objects.Snag.objects) {
                        if (image.SNAG_PROCESS_ID != null && image.SNAG_PROCESS_ID.equals(imageId)) {
                            temperImageList.add(image)
                        }
                    } else if (statusType == EnumeratorValues.Objects.Issues.objects) {
                        if (image.ISSUE_PROCESS_ID != null && image.ISSUE_PROCESS_ID.equals(imageId)) {
                            temperImageList.add(image)
                        }
                    } else {
                        if (image.NCR_PROCESS_ID != null && image.NCR_PROCESS_ID.equals(imageId)) {
                            temperImageList.add(image)
                        }

                    }

                }
                // The attachment icon is shown only when at least one image matched; every other
                // branch hides it, which also clears the state a recycled row carried over.
                if (temperImageList.size > 0) {
                    holder.ivStatusAttach.visibility = View.VISIBLE
                    adapter.setList(temperImageList)
                    holder.rvImage.adapter = adapter
                } else {
                    holder.ivStatusAttach.visibility = View.GONE
                }
            } else {
                holder.ivStatusAttach.visibility = View.GONE
            }

        } else {
            holder.ivStatusAttach.visibility = View.GONE
        }

        // Oval badge background tinted with the colour that setList stored for this entry.
        val round = GradientDrawable()
        round.shape = GradientDrawable.OVAL
        round.setColor(color)
        holder.tvNameIndicatestatus.background = round
        // Tapping the status line toggles the details panel and rotates the arrow from 0 to 180
        // degrees on open and back to 0 on close, over 50 ms.
        holder.lytStatusInfo.setOnClickListener(View.OnClickListener {
            if (holder.lytExpand.visibility === View.VISIBLE) {
                holder.lytExpand.visibility = View.GONE

                val animator = ObjectAnimator.ofFloat(
                    holder.historyExpand, "rotation", 180f, 0f
                )
                animator.duration = 50

                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {

                holder.lytExpand.visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(
                    holder.historyExpand, "rotation", 0f, 180f
                )
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }
        })

        // The arrow runs the same toggle, so either tap target keeps the panel and the arrow in
        // step.
        holder.historyExpand.setOnClickListener {
            if (holder.lytExpand.getVisibility() === View.VISIBLE) {
                holder.lytExpand.setVisibility(View.GONE)

                var animator = ObjectAnimator.ofFloat(
                    holder.historyExpand, "rotation", 180f, 0f
                )
                animator.duration = 50

                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {

                holder.lytExpand.setVisibility(View.VISIBLE)
                var animator = ObjectAnimator.ofFloat(
                    holder.historyExpand, "rotation", 0f, 180f
                )
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_status_history_row, parent, false)

        // Loaded here because DateParsorDay, called during binding, needs it, and every bind
        // follows the creation of at least one holder.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        return ViewHolder(itemView)
    }

    /**
     * Turns a yyyy-MM-dd'T'HH:mm:ss timestamp into the pattern stored under CommonDateFormat, or
     * into dd/MMM/yyyy hh:mm aaa when no pattern is stored.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SimpleDateFormat")
    fun DateParsorDay(dateFormat: String): String {
        val inputDate = "yyyy-MM-dd'T'HH:mm:ss"
        val inputDate2 = "yyyy-MM-dd'T'HH:mm:ss"
        val df = SimpleDateFormat(
            inputDate,
            Locale.getDefault()
        )
        val reuqireDate = sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
        val outputformats = SimpleDateFormat(reuqireDate)
        var date: String? = null

        try {
            // First asks CommonService for a local-time string in the output pattern, then in the
            // input pattern if that comes back empty; that result, or the raw input if both are
            // empty, is parsed with the input pattern and reformatted.
            var requireDateTime = commonService.convertLocalTimeZone(dateFormat, reuqireDate, reuqireDate)
            if (TextUtils.isEmpty(requireDateTime)) {
                requireDateTime = commonService.convertLocalTimeZone(dateFormat, inputDate2, inputDate2)
            }
            date = outputformats.format(df.parse(if (TextUtils.isEmpty(requireDateTime)) dateFormat else requireDateTime))
        } catch (e: ParseException) {
            // A ParseException is printed and leaves date null, so the !! on return then throws.
            e.printStackTrace()
        }
        return date!!
    }


    /**
     * Replaces the rows with an empty list without calling notifyDataSetChanged itself.
     */
    fun clearList() {
        this.mList = ArrayList()
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0
        else mList!!.size
    }

    /**
     * Reads only the first element of datumList, so the list must be non-empty; each history entry
     * gets a colour through withRandomColor, and notifyDataSetChanged then redraws every row.
     */
    fun setList(
        datumList: List<StatusHistoryWithImagesModel>,
        statusType: Int,
        activity: FragmentActivity
    ) {
        mList = datumList[0].historyList.map { ColoredDataWrapper.run { it.withRandomColor() } }
        imageList = datumList[0].mageStatusList
        this.statusType = statusType
        this.activity = activity
        notifyDataSetChanged()
    }

    /**
     * Looks up each view of an inflated adapter_status_history_row once, so every later bind
     * reuses the same references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNameIndicatestatus: TextView = itemView.findViewById(R.id.tv_name_indicate_status)
        val txtHistorystatus: TextView = itemView.findViewById(R.id.txt_history_status)
        val tvHistorydate: TextView = itemView.findViewById(R.id.tv_history_date)
        val txtCloseusername: TextView = itemView.findViewById(R.id.txt_close_user_name)
        val hisoryStatus: TextView = itemView.findViewById(R.id.hisory_status)
        val historyExpand: ImageView = itemView.findViewById(R.id.iv_statusExpand)
        val hisoryUser: TextView = itemView.findViewById(R.id.hisory_user)
        val logTime: TextView = itemView.findViewById(R.id.log_time)

        val orgName: TextView = itemView.findViewById(R.id.org_name)
        val restrictionStatus: TextView = itemView.findViewById(R.id.restriction_status)
        val remarksComments: TextView = itemView.findViewById(R.id.remarks_comments)
        val ivStatusAttach: ImageView = itemView.findViewById(R.id.iv_status_attach)
        val rvImage: RecyclerView = itemView.findViewById(R.id.rv_images)
        val lytExpand: LinearLayout = itemView.findViewById(R.id.lytExpand)
        val lytStatusInfo: LinearLayout = itemView.findViewById(R.id.lyt_statusInfo)
    }
}
