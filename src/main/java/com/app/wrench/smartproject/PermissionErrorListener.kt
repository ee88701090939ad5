/*
 * Dexter permission-error listener whose onError ignores the reported DexterError.
 */
package com.app.wrench.smartproject

import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class PermissionErrorListener : PermissionRequestErrorListener {
    override fun onError(error: DexterError?) {
    }
}
