/*
 * Receives the image Uri that was deleted from a snag's images.
 */
package com.app.wrench.smartproject.interfaces;

import android.net.Uri;

public interface SnagVieImageListener {
    void snagImageValueDeleted(Uri content);
}
