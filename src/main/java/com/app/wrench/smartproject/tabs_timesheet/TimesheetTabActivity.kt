/*
 * Hosts the timesheet screen as a tabbed pager whose tabs depend on whether approver tabs are
 * enabled. On creation it reads the stored login details and asks nucleusApi for the timesheet
 * reporting users. It parses the reply into the shared view model and only then builds the pager,
 * its tab titles and its tab icons. A connectivity receiver is registered in onResume and removed
 * in onPause, and its callbacks drive an offline/online snackbar. Pressing back on the first tab
 * runs a custom exit path, while other tabs use the default behaviour.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.ConnectivityReceiver
import com.app.wrench.smartproject.HomePage
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TimeSheetListingFragment
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.tabs_timesheet.fragments.ApprovalFragment
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeApproverFragment
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeRequestFragment
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimesheetCommonViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Hilt injects nucleusApi before onCreate runs. The class also listens for connectivity changes
 * through ConnectivityReceiver.
 */
@AndroidEntryPoint
class TimesheetTabActivity : Hilt_TimesheetTabActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Set to null after unregistering in onPause, so that onResume knows to create and register a
     * fresh receiver.
     */
    var connectivityReceiver: ConnectivityReceiver? = null
    var textViewSnackBar: TextView? = null
    /**
     * Kept between callbacks so that reconnecting can update and dismiss the snackbar shown while
     * offline, instead of creating a new one.
     */
    var snackbar: Snackbar? = null
    var actionbar: ActionBar? = null

    /**
     * Initialised only in setViewPager, so anything touching it before the user request finishes
     * would hit an uninitialised lateinit.
     */
    private lateinit var mViewPager: ViewPager
    private lateinit var mTabLayout: TabLayout
    var mViewPagerAdapter: ViewPagerAdapterCreateTimeSheet? = null
    var bundle: Bundle? = null
    var selectList: List<SmartFolderDocDetails>? = null
    var fromCount: String? = null

    @Inject
    lateinit var nucleusApi: NucleusInterfaceNew

    /**
     * Scoped to this activity and kept across configuration changes. It holds the user list and
     * the isApproverTabsEnabled flag that decide the tab layout.
     */
    val viewModel: TimesheetCommonViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timesheet_tab)


        // Missing entries fall back to null for the strings and -1 for the ids, and these values
        // go into the request unchanged.
        val sharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)

        val LoginName: String? = sharedPreferences.getString("Login", null)
        val Token: String? = sharedPreferences.getString("Token", null)
        val ServerId: Int = sharedPreferences.getInt("ServerId", -1)
        val UserId: Int = sharedPreferences.getInt("UserId", -1)

        actionbar = supportActionBar
        actionbar!!.setDisplayHomeAsUpEnabled(true)
        commonService = CommonService()
        // The action bar's logo views, as the other screens look them up
        val logoImg: ImageView = findViewById(R.id.img_action_logo)
        val logoTv: TextView = findViewById(R.id.txt_action_logo)
        // Swaps the logo image for a text title on the action bar.
        logoImg.visibility = View.GONE
        logoTv.visibility = View.VISIBLE
        logoTv.text = getString(R.string.timeLogS)
        logoTv.textSize = 20F


        progressDialog = TransparentProgressDialog(this)

        commonService = CommonService()
        selectList = ArrayList()
        connectivityReceiver = ConnectivityReceiver()
        bundle = intent.extras
        // The block starts once the lifecycle reaches CREATED and is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                progressDialog.show()
                // The request carries the current user id plus a property value asking for the
                // timesheet reporting users list.
                val dataRequest = DataRequest.DataRequestBuilder()
                    .addProperty("USER_ID", UserId)
                    .addProperty("USER_PROPERTIES", EnumeratorValues.UserProperties.TimeSheetReportingUsersList.getUserProperties())
                    .build()
                dataRequest.setToken(Token)
                dataRequest.setLoginName(LoginName)
                dataRequest.setServerId(ServerId)

                // a failed request leaves the user list empty
                val data: DataResponse? = runCatching { nucleusApi.getUserDetails(dataRequest) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                // Yields null if the response, its data list or the list property is missing, or
                // if the parsed result is not a List. setViewPager is called after this, so the
                // pager is only built once the request has finished, whether or not it succeeded.
                viewModel.userList = (data?.getDataList()?.getTIMESHEET_REPORTING_USERS_LIST()?.let { commonService.parseNucluesData(it, UserDataNew()) as? List<UserDataNew> })
                setViewPager()
                progressDialog.dismiss()
            }
        }
    }

    /**
     * The adapter receives the approver flag when it is created, so later changes to the flag do
     * not alter the tabs until setViewPager runs again.
     */
    fun setViewPager() {
        mViewPager = findViewById<View>(R.id.pager_create_snag) as ViewPager
        mViewPagerAdapter = ViewPagerAdapterCreateTimeSheet(supportFragmentManager,viewModel.isApproverTabsEnabled)
        mViewPager.setAdapter(mViewPagerAdapter)
        mTabLayout = findViewById<View>(R.id.tab_create_snag) as TabLayout
        // setupWithViewPager creates the tabs from the adapter's page titles, so the icons can
        // only be attached after this call.
        mTabLayout.setupWithViewPager(mViewPager)
        // Example: with approver tabs enabled there are four tabs, and index 3 gets
        // overtime_approval tinted white. With the flag off there are two tabs.
        for (i in 0 until mTabLayout.tabCount) {
            val tab = mTabLayout.getTabAt(i)
            tab!!.setIcon(getIconForNow(i))
            mTabLayout.getTabAt(i)?.icon?.setTint(Color.WHITE)
        }
        mTabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP)
    }

    /**
     * Maps a tab index to its drawable using the same flag branches as the adapter. Any index not
     * matched explicitly falls to the else icon.
     */
    private fun getIconForNow(i: Int): Int {
        if (viewModel.isApproverTabsEnabled) {
            when (i) {
                0 -> {
                    return R.drawable.activity_icon
                }
                1 -> {
                    return R.drawable.approval_icon
                }
                2 -> {
                    return R.drawable.overtime_request
                }
                else -> {
                    return R.drawable.overtime_approval
                }
            }
        } else {
            when (i) {
                0 -> {
                    return R.drawable.activity_icon
                }
                else -> {
                    return R.drawable.overtime_approval
                }
            }
        }
    }

    /**
     * With no connection it only shows a toast and the screen stays open. Otherwise it removes
     * copy_list from preferences. Then, if the intent has a non-blank back_manage_from extra, it
     * just finishes and returns to the caller; if not, it opens HomePage with a custom transition
     * and finishes.
     */
    private fun handleOnBackPressedActivityListing() {
        if (!commonService.checkConnection()) {
            commonService.showToast(
                getString(R.string.Str_No_Internet_Connection),
                this
            )
        } else {
            preferencesEditor.remove("copy_list")
            preferencesEditor.apply()
            val backOrgYByManage = intent.getStringExtra("back_manage_from")
            if (backOrgYByManage != null && !backOrgYByManage.isBlank()) {
                finish()
            } else {
                startActivity(
                    Intent(
                        this@TimesheetTabActivity,
                        HomePage::class.java
                    )
                )
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
            }
        }
    }

    /**
     * Fragments are created on demand per position. Pages that leave the retained range can be
     * destroyed and recreated from saved state.
     */
    inner class ViewPagerAdapterCreateTimeSheet(fm: FragmentManager, private val isAppproverTabsEnabled: Boolean) : FragmentStatePagerAdapter(
        fm
    ) {
        /**
         * Example: true gives 4 pages (activity, approval, OT request, OT approval), false gives 2
         * (activity, OT request).
         */
        private val tabCount = if(isAppproverTabsEnabled) 4 else 2

        override fun getItem(position: Int): Fragment {
            val fragment: Fragment
            if(isAppproverTabsEnabled) {
                fragment = when (position) {
                    0 -> {
                        val signInFragment = TimeSheetListingFragment()
                        // The listing fragment gets the activity's intent extras as its arguments.
                        val bundle = intent.extras
                        signInFragment.arguments = bundle
                        signInFragment
                    }
                    1 -> {
                        ApprovalFragment()
                    }
                    2 -> {
                        OverTimeRequestFragment()
                    }
                    else -> {
                        OverTimeApproverFragment()
                    }
                }
            }else{
                fragment = when (position) {
                    0 -> {
                        val signInFragment = TimeSheetListingFragment()
                        val bundle = intent.extras
                        signInFragment.arguments = bundle
                        signInFragment
                    }
                    else -> {
                        OverTimeRequestFragment()
                    }
                }
            }
            return fragment
        }

        override fun getCount(): Int {
            return tabCount
        }

        /**
         * Titles follow the same position order as getItem, and the tab layout uses them as
         * labels.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return if(isAppproverTabsEnabled){
                when (position) {
                    0 -> {
                        (getString(R.string.activity))
                    }
                    1 -> {
                        (getString(R.string.approval))
                    }
                    2 -> {
                        (getString(R.string.ot_request))
                    }
                    else -> {
                        (getString(R.string.ot_approval))
                    }
                }
            }else{
                when (position) {
                    0 -> {
                        (getString(R.string.activity))
                    }
                    else -> {
                        (getString(R.string.ot_request))
                    }
                }
            }
        }
    }

    /**
     * When offline, it shows an indefinite snackbar with red text. When back online, it only acts
     * if a snackbar already exists: it changes the text, turns it white, and dismisses it after
     * about one second on a separate thread. It then recreates the activity unless the
     * isSnagNumLoaded preference equals "yes" (case ignored); a missing value defaults to "" and
     * so triggers the recreate.
     */
    private fun showSnack(isConnected: Boolean) {
        try {
            var message: String? = null
            var color = 0
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet)
                color = resources.getColor(R.color.white_new)
            } else {
                message = getString(R.string.Str_No_Internet_Connection)
                color = resources.getColor(R.color.red)
            }
            if (!isConnected) {
                snackbar = Snackbar.make(
                    findViewById(R.id.coordinator),
                    message,
                    Snackbar.LENGTH_INDEFINITE
                )
                val sbView = snackbar!!.view
                textViewSnackBar = sbView.findViewById<View>(R.id.snackbar_text) as TextView
                textViewSnackBar!!.setTextColor(color)
                snackbar!!.show()
            } else {
                if (snackbar != null) {
                    (snackbar as Snackbar).setText(message)
                    textViewSnackBar!!.setTextColor(color)
                    val thread: Thread = object : Thread() {
                        override fun run() {
                            try {
                                sleep(1000)
                                snackbar!!.dismiss()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    thread.start()
                    val snagNumFlag: String? =
                        preferences.getString("isSnagNumLoaded", "")
                    if (!snagNumFlag.equals("yes", ignoreCase = true)) {
                        recreate()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    /**
     * Closes the drawer when it is visible. On the first tab, back goes through
     * handleOnBackPressedActivityListing; on any other tab it falls through to the default back
     * behaviour.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (drawerLayout.visibility == View.VISIBLE) {
            drawerLayout.closeDrawers()
        }
        if (mTabLayout.selectedTabPosition==0){
            handleOnBackPressedActivityListing()
        }else {
            super.onBackPressed()
        }

    }

    /**
     * Called through the listener that onResume registers on the application instance.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showSnack(isConnected)
    }

    /**
     * The receiver is unregistered before super.onPause. Exceptions, such as a receiver that was
     * never registered, are caught here.
     */
    override fun onPause() {
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver)
                connectivityReceiver = null
            }
        } catch (e: java.lang.Exception) {
            e.message!!
        }
        super.onPause()
    }

    /**
     * Registers for CONNECTIVITY_ACTION broadcasts on every resume and makes this activity the
     * application's connectivity listener. Any failure during registration is silently ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (connectivityReceiver == null) {
                connectivityReceiver = ConnectivityReceiver()
            }
            MyApplication.getInstance().setConnectivityListener(this)
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(connectivityReceiver, intentFilter)
        } catch (ignored: java.lang.Exception) {

        }
    }
}
