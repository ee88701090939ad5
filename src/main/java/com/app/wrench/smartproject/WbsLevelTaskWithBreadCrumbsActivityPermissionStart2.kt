/*
 * Receives Dexter permission request errors and ignores them, because onError has an empty body.
 */
package com.app.wrench.smartproject

import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class WbsLevelTaskWithBreadCrumbsActivityPermissionStart2 : PermissionRequestErrorListener {

    override fun onError(error: DexterError?) {
    }
}
