/*
 * Carries an in-app update check result: the chosen mode, Play update info, or a failure.
 */
package com.app.wrench.smartproject.inAppUpdate

import com.google.android.play.core.appupdate.AppUpdateInfo

data class AppUpdateData(
    val updateMode: UpdateMode = UpdateMode.DO_NOTHING,
    val appUpdateInfo: AppUpdateInfo? = null,
    val failure: Exception? = null
)
