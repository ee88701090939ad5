/*
 * Lists the update policies the handler chooses between and maps the two active ones onto Play
 * update types.
 */
package com.app.wrench.smartproject.inAppUpdate

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE

enum class UpdateMode {
    DO_NOTHING, FLEXIBLE, FORCE;

    fun asAppUpdateType(): Int {
        return when (this) {
            // DO_NOTHING has no update type, so this throws.
            DO_NOTHING -> error("Flexible or Force has a valid AppUpdateType")
            FLEXIBLE -> AppUpdateType.FLEXIBLE
            FORCE -> IMMEDIATE
        }
    }
}
