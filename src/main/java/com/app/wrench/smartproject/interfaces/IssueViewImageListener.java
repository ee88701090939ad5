/*
 * Callback reporting the Android Uri of an image that was deleted.
 */
package com.app.wrench.smartproject.interfaces;

import android.net.Uri;

public interface IssueViewImageListener {
    public void issueImageValueDeleted(Uri uri);
}
