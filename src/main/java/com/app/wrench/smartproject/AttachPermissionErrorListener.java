/*
 * Receives Dexter errors from the upload-permission check that AttachPermissionListener chains
 * after the attach permissions are granted, and keeps a reference back to that listener.
 */
package com.app.wrench.smartproject;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class AttachPermissionErrorListener implements PermissionRequestErrorListener {
    final AttachPermissionListener attachListener;

        AttachPermissionErrorListener(AttachPermissionListener attachListener) {
            this.attachListener = attachListener;
    }

        @Override
        public void onError(DexterError errorCode)
        {

        }
    }
