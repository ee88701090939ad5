/*
 * Single-method callback that receives a downloaded File and can be written as a lambda.
 */
package com.app.wrench.smartproject;

import java.io.File;

@FunctionalInterface
interface DownloadFileFromVaultCompleteListener {
    void onComplete(File file);
}
