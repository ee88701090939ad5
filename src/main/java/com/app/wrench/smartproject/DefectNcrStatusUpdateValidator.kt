/*
 * Decides whether to warn the user before a defect moves to Completed or Closed status with no
 * images attached, and keeps a "don't show again" flag in step between shared preferences and a
 * server cache. validate maps the status to a cache type and hands any other status straight to
 * onConfirm. handleStatusChange reads the flag through shouldShowAlert on the IO dispatcher, then
 * shows a ConfirmationDialog whose choice is written back with updateCache. A stored value of 1,
 * held as an int under the cache type's name locally and as "1" on the server, suppresses the
 * alert. syncCache pushes the local flags to the server, and updateOfflineCache pulls the server
 * flags into preferences.
 */
package com.app.wrench.smartproject

import android.app.Activity
import android.content.Context
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.CacheItemType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.CacheType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.SnagStatus
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsRequest
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheDetails
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheRequest
import com.app.wrench.smartproject.viewmodels.applyToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

class DefectNcrStatusUpdateValidator @Inject constructor(
    private val api: ApiInterfaceNew,
) {
    private val sharedPreferences by lazy {
        MyApplication.getInstance().getMySharedPreference()
    }

    @JvmOverloads
    fun validate(
        context: Context,
        newStatus: Int,
        uploadedImgCount: Int,
        onConfirm: () -> Unit,
        isOffline: Boolean = false
    ) {
        // The !! throws if newStatus matches no SnagStatus value, so an unknown status code
        // crashes here.
        val statusEnum = SnagStatus.values().firstOrNull { it.SnagStatus == newStatus }!!
        // Only Completed and Closed need the image check; any other status confirms at once with
        // no dialog.
        val cacheType = when (statusEnum) {
            SnagStatus.Completed -> CacheType.CompletingDefectAttachments
            SnagStatus.Closed -> CacheType.ClosingingDefectAttachments
            else -> {
                onConfirm.invoke()
                return
            }
        }
        handleStatusChange(context, uploadedImgCount, onConfirm, cacheType, isOffline)
    }

    private fun handleStatusChange(
        context: Context,
        imageCount: Int,
        onConfirm: () -> Unit,
        cacheType: CacheType,
        isOfflineMode: Boolean
    ) {
        // Only show alert if image count is zero and alert should be shown
        GlobalScope.launch(Dispatchers.Main) {
        // The alert appears only when the image count is zero or negative and the stored flag is
        // not 1. shouldShowAlert blocks its thread, so it is called on IO.
        if (imageCount <= 0 && withContext(Dispatchers.IO) { shouldShowAlert(cacheType, isOfflineMode) }) {
            // If the activity is finishing, the coroutine returns without a dialog and without
            // calling onConfirm.
            if ((context as? Activity)?.isFinishing == true) return@launch
            // The server version decides both the flag passed to the dialog and whether the user's
            // choice is saved through updateCache.
            val isVersion = CommonService.isVersionGreaterThanOrEqualTo(
                sharedPreferences.getString("version_number", ""),
                "2024.3.2"
            )
            val message = context.getString(R.string.you_have_not_provided_any_images_attachments_do_you_want_to_continue)
            ConfirmationDialog(
                context,
                message,
                isVersion,
                { showAgain: Boolean ->
                    if (isVersion) updateCache(showAgain, cacheType, isOfflineMode)
                    // The first callback saves the choice and then proceeds. The second only saves
                    // the choice, so the status change is not confirmed through it.
                    onConfirm.invoke()
                },
                { showAgain: Boolean ->
                    if (isVersion) updateCache(showAgain, cacheType, isOfflineMode)
                }
            ).show()
        } else {
            onConfirm.invoke()
        }
        }
    }



    /**
     * Returns true (show the alert) unless the flag equals 1. Offline, a missing preference reads
     * as 0, so the alert shows. Any failure, such as a network error or a cacheValue that toInt
     * cannot parse, also yields true.
     */
    fun shouldShowAlert(cacheType: CacheType, isOffline: Boolean): Boolean {
        return runBlocking {
            runCatching {
                if (isOffline){
                    sharedPreferences.getInt(cacheType.name, 0) != 1
            } else {
                    val request = GetCacheDetailsRequest().apply {
                        this.cacheType = cacheType.CacheTypeFlag
                        cacheTypeId = CacheItemType.Message.getcacheItemTypeFlag()
                    } applyToken sharedPreferences
                    val response = api.getCache(request)
                    val cacheList = response.cacheList
                    if (cacheList.isNullOrEmpty()) {
                        true
                    } else {
                        // Only the first entry is read; a null entry or a null value counts as 0,
                        // which means show.
                        val cacheModel = cacheList[0]
                        val cacheValue = cacheModel?.cacheValue?.toInt() ?: 0
                        cacheValue != 1
                    }
                }
            }.getOrElse { true }
        }
    }

    /**
     * Copies each local flag to the server. Negating shouldShow turns "suppressed" back into flag
     * true, which is stored as 1.
     */
    fun syncCache(){
        runCatching {
            listOf(CacheType.ClosingingDefectAttachments, CacheType.CompletingDefectAttachments).forEach { cacheType ->
                val shouldShow = shouldShowAlert(cacheType, isOffline = true)
                updateCache(!shouldShow, cacheType,isOffline = false)
            }
        }.getOrElse { }
    }

    /**
     * The preference is always written first; isOffline true stops before the server call. For
     * example, flag true stores 1 and suppresses later alerts.
     */
    fun updateCache(flag: Boolean, type: CacheType,isOffline: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putInt(type.name, if (flag) 1 else 0)
        editor.apply()
        if (isOffline){
            return
        }
        val cacheValue = if (flag) "1" else "0"
        // The NonCancellable context keeps the server write from being cancelled; a failure is
        // only printed.
        GlobalScope.launch(NonCancellable) {
            runCatching {
                val params = CreateCacheDetails(
                    type.CacheTypeFlag,
                    CacheItemType.Message.CacheItemTypeFlag,
                    cacheValue,
                    1,
                    ""
                )
                api.createCache(
                    CreateCacheRequest(params) applyToken sharedPreferences
                )
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * The reverse of syncCache: it reads the server flags and stores them only in preferences, so
     * offline checks later see them.
     */
    fun updateOfflineCache(){
        // The server fetches run off the UI thread.
        GlobalScope.launch(Dispatchers.IO) {
        runCatching {
            listOf(CacheType.ClosingingDefectAttachments, CacheType.CompletingDefectAttachments).forEach { cacheType ->
                val shouldShow = shouldShowAlert(cacheType, isOffline = false)
                updateCache(!shouldShow, cacheType,isOffline = true)
            }
        }.getOrElse { }
        }
    }


}
