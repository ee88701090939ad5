/*
 * Callback reporting the Uri of an image removed from an NCR.
 */
package com.app.wrench.smartproject.interfaces;

import android.net.Uri;

public interface NcrViewImageListener {
    void ncrImageValueDeleted(Uri ImageUri);
}
