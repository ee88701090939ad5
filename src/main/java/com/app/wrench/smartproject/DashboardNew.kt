/*
 * Shows a list of reports in a dashboard and opens the report a user taps. onCreate sets up the
 * views, commonService, preferences, the progress dialog and the presenter, then asks the
 * presenter for the reports when a connection is available. The presenter answers through
 * dashBoardNewSuccess or dashBoardNewError; success fills the RecyclerView with a DashboardAdapter
 * or builds a no-data view. Tapping a row either opens its URL directly or, for embedded Power BI
 * reports, asks the presenter for an embedded URL, answered by EmbeddedReportURLResponse or
 * EmbeddedReportURLResponseError. The progress dialog is shown before each presenter request and
 * dismissed in each of these callbacks.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.ColoredDataWrapper
import com.app.wrench.smartproject.model.DashBoard.EmbeddedReportURLResponse
import com.app.wrench.smartproject.model.Utilities.GetReportsforDashboardResponse
import com.app.wrench.smartproject.model.Utilities.Report
import com.app.wrench.smartproject.presenter.DashboardNewPresenter
import com.app.wrench.smartproject.view.DashboardNewView

class DashboardNew : BaseActivityNavigation(), DashboardNewView {
    /**
     * Assigned in initViews, which onCreate runs before any presenter request, so
     * dashBoardNewSuccess can set its adapter.
     */
    private lateinit var dashboardRecyclerView: RecyclerView
     /**
      * Parent layout that receives the programmatically built no-data view when the report list is
      * empty.
      */
     private var rlDashboard: RelativeLayout? = null
    /**
     * Created in onCreate with this activity as its view, so results come back through the
     * DashboardNewView overrides below.
     */
    var dashboardNewPresenter: DashboardNewPresenter? = null
    var actionbar: ActionBar? = null

    private fun initViews() {
         rlDashboard = findViewById<RelativeLayout>(R.id.rl_dashboard)

        dashboardRecyclerView = findViewById(R.id.dashboard_recycler_view)
        dashboardRecyclerView.setHasFixedSize(true)
        dashboardRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
    }

    /**
     * Launches the URL from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added.
     * Chrome is tried first; if the fallback also finds no handler, that exception reaches the
     * caller, where EmbeddedReportURLResponse's catch prints it.
     */
    private fun openChrome(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage("com.android.chrome")
        try {
            MyApplication.getAppContext().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // Chrome is not installed, let the system pick a browser
            intent.setPackage(null)
            MyApplication.getAppContext().startActivity(intent)
        }
    }

    /**
     * Rejects strings URLUtil does not accept with an alert. Power BI links try the Power BI app
     * first, and anything that app does not take opens in a Custom Tab tinted with the primary
     * colour.
     */
    private fun reportUrlCallMethod(reportUrl: String) {
            if (URLUtil.isValidUrl(reportUrl)) {
                // A plain substring test, so the host text may appear anywhere in the URL.
                if (reportUrl.contains("app.powerbi.com")) {
                    if (tryPowerBiApp(reportUrl)) return
                }

                val customTabsIntent =
                    CustomTabsIntent.Builder().setToolbarColor(resources.getColor(R.color.colorPrimary)).build()
                customTabsIntent.launchUrl(this, Uri.parse(reportUrl))

            } else {
                commonService.showAlertMsg(getString(R.string.Str_url_invalid),this)
            }
    }

    // Opens the report in the Power BI app; returns false if no app can handle it
    private fun tryPowerBiApp(url: String): Boolean {
        return try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("https://app.powerbi.com/reportEmbed?reportId=","mspbi://app/OpenReport?ReportObjectId="))))

            true
        } catch (e: java.lang.Exception) {
            false
        }
    }



    /**
     * Each report is paired with a colour once, at construction, so a row keeps the same icon
     * colour when it is rebound while scrolling.
     */
    inner class DashboardAdapter(reportList: List<Report>) :
        RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {
        private val reportsWithColor: List<ColoredDataWrapper<Report>> =
            reportList.map { ColoredDataWrapper.run { it.withRandomColor() } }
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            val configId: TextView = itemView.findViewById(R.id.config_id)
            val reportName: TextView = itemView.findViewById(R.id.report_name)
            val leadingIcon: ImageView = itemView.findViewById(R.id.leadingIcon)


            init {
                itemView.setOnClickListener(this)
            }

            override fun onClick(view: View) {
                val position = bindingAdapterPosition
                if (!commonService.checkConnection()) {
                    commonService.showToast(getString(R.string.Str_Show_Toast_Error), this@DashboardNew)
                } else {
                    // Destructuring takes only the first component of the wrapper, the Report.
                    val (report) = reportsWithColor[position]
                    // Reports without a type always open their stored URL directly.
                    if (report.reportType == null) {
                        reportUrlCallMethod(report.reportUrl)
                    } else {
                        if (report.reportType != null &&
                            report.reportType == EnumeratorValues.ReportType.EmeddedPowerBIReport.reportType) {
                            // The flag defaults to true when absent, so the embedded-URL request
                            // is the default; only an explicit false opens the stored URL instead.
                            if (preferences.getBoolean("EmbeddedReportResponse", true)== false){
                                reportUrlCallMethod(report.reportUrl)
                            }else{
                                if (!commonService.checkConnection()) {
                                    commonService.showToast(getString(R.string.Str_Show_Toast_Error), this@DashboardNew)
                                } else {
                                    progressDialog.show()
                                    // The original URL is sent along so
                                    // EmbeddedReportURLResponseError can fall back to it if the
                                    // request fails.
                                    dashboardNewPresenter!!.GetEmbeddedPowerBIReportURL(
                                            report.configId.toInt(),
                                            report.reportUrl)
                                }
                            }
                        } else {
                            reportUrlCallMethod(report.reportUrl)
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val (report, randomColor) = reportsWithColor[position]
            // String concatenation turns configId into text whatever its type.
            holder.configId.text = "" + report.configId
            holder.reportName.text = report.reportName
            // Builds a round, bold, upper-cased letter icon from the first character of the report
            // name, so a name like "sales" shows "S". An empty name gives an icon with no letter.
            holder.leadingIcon.setImageDrawable(
                TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(report.reportName.take(1), randomColor)
            )
        }




        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardAdapter.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dashboard_new_row, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return reportsWithColor.size
        }


    }

    /**
     * The dialog is dismissed first, and the rest runs only when commonService.showError returns
     * true. The stored network type then picks the URL: the internal URL for the internal value,
     * the external URL for the external value. A missing or other network type, or an empty chosen
     * URL, opens nothing.
     */
    override fun EmbeddedReportURLResponse(embeddedReportURLResponse: EmbeddedReportURLResponse) {
        try {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            val errorMsg = commonService.showError(embeddedReportURLResponse.errorMsg, this)
            if (errorMsg) {
                if (preferences!!.getString(getString(R.string.Str_network_type), "") == getString(R.string.Str_internal)) {
                    if (embeddedReportURLResponse.getReportURL() != null && !TextUtils.isEmpty(embeddedReportURLResponse.getReportURL())) {
                        openChrome(embeddedReportURLResponse.getReportURL())
                    }
                }
                if (preferences!!.getString(
                        getString(R.string.Str_network_type),
                        ""
                    ) == getString(R.string.Str_external)
                ) {
                    if (embeddedReportURLResponse.getReportURLExternal() != null && !TextUtils.isEmpty(
                            embeddedReportURLResponse.getReportURLExternal()
                        )
                    ) {
                        openChrome(embeddedReportURLResponse.getReportURLExternal())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The error text is ignored; the report still opens through its stored URL, so a failed
     * embedded lookup does not leave the tap without effect.
     */
    override fun EmbeddedReportURLResponseError(error: String, reportUrl: String) {
        try {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

            reportUrlCallMethod(reportUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Only the dialog is dismissed; no message is shown and the list stays empty.
     */
    override fun dashBoardNewError(error: String) {
        progressDialog.dismiss()
    }

    @SuppressLint("ResourceType")
    override fun dashBoardNewSuccess(getReportsforDashboardResponse: GetReportsforDashboardResponse) {
        progressDialog.dismiss()
        try {
            val reports: List<Report> = getReportsforDashboardResponse.reports
            // With no reports, a scrollable image-and-text no-data view is built in code instead
            // of setting an adapter.
            if (reports.size == 0) {
                val scrollView = ScrollView(this)
                scrollView.setBackgroundColor(android.R.color.transparent)
                scrollView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scrollView.id = 10001
                val linearLayout = LinearLayout(this)
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.id = 10001
                val imageView = ImageView(this)
                val textView = TextView(this)
                textView.setText(R.string.Str_No_Data_Available)
                textView.setTextColor(resources.getColor(R.color.text_color_label))
                textView.typeface = Typeface.SANS_SERIF
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                // When commonService.screenSizes exceeds 8, the image is rescaled to a 700 by 700
                // pixel bitmap and the text is 24sp with full-height params; otherwise the
                // drawable is used as is with 20sp text and wrap-content height.
                if (commonService.screenSizes > 8) {
                    val drawable: Drawable = resources.getDrawable(R.drawable.no_data_found)
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    imageView.setImageDrawable(
                        BitmapDrawable(
                            resources,
                            Bitmap.createScaledBitmap(bitmap, 700, 700, true)
                        )
                    )
                    textView.textSize = 24f
                    val linearLayoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    linearLayout.addView(imageView, linearLayoutParams)
                    linearLayout.addView(textView, linearLayoutParams)
                    // The same params object is passed to all three addView calls, so these
                    // margins, set afterwards, apply to the image, the text and the layout at the
                    // next layout pass.
                    linearLayoutParams.setMargins(0, 50, 0, 50)
                    linearLayout.gravity = Gravity.CENTER
                    scrollView.addView(linearLayout, linearLayoutParams)
                } else {
                    imageView.setImageResource(R.drawable.no_data_found)
                    textView.textSize = 20f
                    val linearLayoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    linearLayout.addView(imageView, linearLayoutParams)
                    linearLayout.addView(textView, linearLayoutParams)
                    linearLayoutParams.setMargins(0, 50, 0, 50)
                    linearLayout.gravity = Gravity.CENTER
                    scrollView.addView(linearLayout, linearLayoutParams)
                }

                // Added on top of the existing content of rlDashboard; every empty-list success
                // adds one more such view.
                rlDashboard!!.addView(scrollView)

            }else{
                // A new adapter replaces any previous one, so the list always shows the latest
                // response.
                val dashboardAdapter = DashboardAdapter(reports)
                dashboardRecyclerView.adapter = dashboardAdapter
            }



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Going back is blocked with a toast while offline. When online, a non-empty
     * "back_manage_from" extra just finishes this screen; otherwise HomePage is started in a
     * cleared task, becoming the only screen, with a custom transition.
     */
    override fun onBackPressed() {

        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this)
        } else {
            super.onBackPressed()
            if (intent.getStringExtra("back_manage_from") != null && intent.getStringExtra("back_manage_from") != "") {
                finish()
            } else {
                val intentLog = Intent(this, HomePage::class.java)
                intentLog.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intentLog)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
            }
        }
    }

    /**
     * The order matters: commonService and preferences must exist before the adapter's click
     * handling uses them, and the progress dialog and presenter must exist before the first
     * request. The action bar is dereferenced with !!, so the theme must provide one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_new)
        actionbar = supportActionBar
        actionbar!!.setDisplayHomeAsUpEnabled(true)
        commonService = CommonService()
        preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE)
        initViews()
        progressDialog = TransparentProgressDialog(this@DashboardNew)
        dashboardNewPresenter = DashboardNewPresenter(this)
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this@DashboardNew)
        } else {
            progressDialog.show()
            dashboardNewPresenter!!.getDashboardNew()
        }
    }


}
