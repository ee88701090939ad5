package com.app.wrench.smartproject.PhotoEditorPackage;

import android.view.View;

/**
 * Told of the changes made on the photo: a text tapped for editing, a stroke or text added or
 * removed, and the start and end of a touch on one of them.
 */
public interface OnPhotoEditorListener {
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
