/*
 * Decides whether to push the user through a Play in-app update, and keeps a blocking dialog up
 * when the update is mandatory. Lifecycle events drive it: on create, a coroutine starts
 * collecting a state flow while the update mode is fetched, and each resume asks Play again for
 * update info. Every change to the flow re-runs shouldDisplayUpdateDialog, which may start the
 * immediate update flow and show the force dialog. The second value the collector sees clears
 * waitingForResult, which releases blocks queued through doAfterWaiting.
 */
package com.app.wrench.smartproject.inAppUpdate

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Construct this before the activity reaches STARTED, because the launcher property registers for
 * an activity result at construction. Add it as an observer of that activity's lifecycle so it
 * receives the events it routes.
 */
@SuppressLint("NewApi")
class AppUpdateHandler(private val context: ComponentActivity) : LifecycleEventObserver {
    companion object {
        const val TAG = "InAppUpdateActivity"
        const val LAST_UPDATE_DIALOG_SHOWN_DATE = "last_update_dialog_shown_date"
    }

    /**
     * Holds whether the last startUpdateFlowForResult call started a flow. The dialog's OK button
     * retries the Play check when this is true and opens the store page when it is false.
     */
    private var playDialogEnabled = true
    /**
     * This is a private scope, cancelled on ON_DESTROY, which ends the state collector and every
     * doAfterWaiting collector.
     */
    private val lifecycleScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(context) }
    private val inAppUpdateStateFlow = MutableStateFlow(AppUpdateData())
    /**
     * Starts true; only the state collector writes it, and only to false.
     */
    val waitingForResult = MutableStateFlow(true)
    private val commonServicePresenter = CommonServicePresenter()
    private val activityResultLauncher =
        context.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * Not cancelable, so the user must update or leave; the cancel button finishes the activity
     * and removes its task.
     */
    private val updateDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(context, R.style.CustomAlertDialogTheme).run {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.force_update_alert_dialog, null)
            setView(view)
            setCancelable(false)
            view.findViewById<Button>(R.id.forceUpdateOkBtn).setOnClickListener {
                if (playDialogEnabled) {
                    checkInAppUpdate()
                } else {
                    openPlayStore()
                }
            }
            view.findViewById<Button>(R.id.forceUpdateCancelBtn).setOnClickListener {
                this@AppUpdateHandler.context.finishAndRemoveTask()
            }
            create()
        }
    }

    private fun checkInAppUpdate() {
        log("checkInAppUpdate started")
        appUpdateManager.appUpdateInfo.apply {
            // The result arrives asynchronously; success or failure each copies one field into the
            // state flow, and that re-triggers the collector in onCreate.
            addOnSuccessListener { appUpdateInfo ->
                log("checkInAppUpdate success")
                inAppUpdateStateFlow.update { it.copy(appUpdateInfo = appUpdateInfo) }
            }
                .addOnFailureListener { exception ->
                    log("checkInAppUpdate: Failed")
                    exception.printStackTrace()
                    inAppUpdateStateFlow.update { it.copy(failure = exception) }
                }
        }
    }

    /**
     * ensureLatestMobileAppVersion equal to 1 gives FORCE, and any other value or null gives
     * FLEXIBLE. Any throwable also falls back to FLEXIBLE. The mode is stored in the state flow,
     * and the function returns Unit.
     */
    private fun fetchUpdateModeApi() = try {
        log("fetchUpdateModeApi: ")
        commonServicePresenter.GetMobileSettings().run {
            val updateMode =
                if (ensureLatestMobileAppVersion?.equals(1) == true) UpdateMode.FORCE else UpdateMode.FLEXIBLE
            commonServicePresenter.commonService.showError(errorMsg, context)
            log("fetchUpdateModeApi: updateMode $updateMode")
            updateMode
        }
    } catch (e: Throwable) {
        UpdateMode.FLEXIBLE
    }.let { updateMode ->
        inAppUpdateStateFlow.update { it.copy(updateMode = updateMode) }
    }.let { Unit }

    /**
     * Also counts a developer-triggered update already in progress, so an update that was already
     * started is offered again.
     */
    private fun getUpdateAvailable(appUpdateInfo: AppUpdateInfo): Boolean =
        appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS || appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

    private fun onCreate() = lifecycleScope.launch {
        // Index 0 is the initial default state. A StateFlow emits only distinct values, so index 1
        // is the first real change, from either the mode fetch or the Play check, and that change
        // ends the wait.
        inAppUpdateStateFlow.collectIndexed { index, updateStateFlow ->
            val (updateMode, appUpdateInfo) = updateStateFlow
            log("updateStateFlow: index-> $index updateMode-> $updateMode, appUpdateInfo-> $appUpdateInfo")
            if (shouldDisplayUpdateDialog(appUpdateInfo, updateMode)) {
                showPlayUpdateDialogFlow(appUpdateInfo, updateMode)
            }
            if (index == 1) {
                waitingForResult.update { false }
            }
        }
    }.let { fetchUpdateModeApi() }

    private fun onDestroy() = lifecycleScope.cancel("Destroyed")

    /**
     * Re-queries Play on every resume, so coming back from the update screen or the store
     * re-evaluates the dialog.
     */
    private fun onResume() = log("onResume").let {
        checkInAppUpdate()
    }

    private fun openPlayStore() =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")).let { context.startActivity(it) }

    /**
     * Returns false without update info, without an available update, or for DO_NOTHING. FORCE
     * always shows. Any other mode, null included, is limited to once per day by the stored date:
     * no stored date shows, a date from yesterday is before today and shows, and today's date does
     * not.
     */
    fun shouldDisplayUpdateDialog(
        appUpdateInfo: AppUpdateInfo?,
        updateMode: UpdateMode?
    ): Boolean {
        log("shouldDisplayUpdateDialog($appUpdateInfo,$updateMode)")
        if (appUpdateInfo == null || !getUpdateAvailable(appUpdateInfo) || updateMode == UpdateMode.DO_NOTHING) {
            return false
        }
        if (updateMode == UpdateMode.FORCE) {
            return true
        }
        val lastShown = commonServicePresenter.sharedpreferences.getString(LAST_UPDATE_DIALOG_SHOWN_DATE, null)
            ?.let { LocalDate.parse(it) }
        log("shouldDisplayUpdateDialog called lastShown ${lastShown}")
        val shouldDisplay = lastShown?.isBefore(LocalDate.now()) ?: true
        if (shouldDisplay) {
            // Showing also fetches the mode again, which can change the flow and re-run this
            // check.
            fetchUpdateModeApi()
        }
        return shouldDisplay
    }

    private fun showForceUpdateDialog() = updateDialog.run {
        if (!isShowing) {
            show()
        }
    }

    /**
     * Needs a non-null appUpdateInfo, which shouldDisplayUpdateDialog guarantees. The Play flow
     * always asks for IMMEDIATE, whatever the mode.
     */
    fun showPlayUpdateDialogFlow(appUpdateInfo: AppUpdateInfo?, updateMode: UpdateMode?) {
        playDialogEnabled = appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo!!,
            activityResultLauncher,
            AppUpdateOptions.newBuilder(IMMEDIATE).build()
        )
        log("showPlayUpdateDialogFlow: result = $playDialogEnabled")
        if (updateMode == UpdateMode.FORCE) {
            showForceUpdateDialog()
        }
        updateDialogShownDate()
    }

    private fun updateDialogShownDate() {
        // Reads the mode stored in the flow, not the caller's argument. FORCE clears the date, so
        // the next non-forced check is not held back.
        val date = if (inAppUpdateStateFlow.value.updateMode == UpdateMode.FORCE) {
            null
        } else {
            LocalDate.now()
        }
        commonServicePresenter.sharedpreferences.edit()
            .apply {
                log("writing lastUpdateDialogShownDate $date")
                putString(LAST_UPDATE_DIALOG_SHOWN_DATE, date?.toString())
                apply()
            }
    }

    /**
     * Runs block on the UI thread when waitingForResult is seen as false, at once if it already
     * is. The flag is only ever set to false, so this happens at most once per call.
     */
    fun doAfterWaiting(block: Runnable) {
        lifecycleScope.launch {
            waitingForResult.collect {
                log("doAfterWaiting: ")
                if (it.not()) {
                    log("doAfterWaiting: waiting completed, executing block")
                    context.runOnUiThread(block)
                }
            }
        }
    }

    // Logging is disabled
    fun log(msg: String) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }
}
