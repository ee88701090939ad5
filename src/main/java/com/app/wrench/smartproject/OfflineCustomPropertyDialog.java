package com.app.wrench.smartproject;

import android.content.Context;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;

import java.util.List;

/**
 * The custom property dialog of offline progress updates. The properties and their values come
 * with the task kept offline, so it edits them like the online one.
 */
public class OfflineCustomPropertyDialog extends CustomPropertyDialog {

    public OfflineCustomPropertyDialog(Context context, List<ObjectPropertiesList> objectPropertiesList, Integer ownerId, Integer objectId, int objectType, String mode) {
        super(context, objectPropertiesList, ownerId == null ? 0 : ownerId, objectId == null ? 0 : objectId, objectType, mode);
    }
}
