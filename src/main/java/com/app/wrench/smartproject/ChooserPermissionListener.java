/*
 * Opens the chooser dialog once the requested runtime permissions are granted, using Dexter's
 * multi-permission callbacks. When every permission is granted it builds a ChooserDialog for the
 * given chooser type and hands it a selection listener wrapping this instance. When any permission
 * is permanently denied it routes the user to the settings dialog of taskList's common service
 * instead.
 */
package com.app.wrench.smartproject;

import android.app.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class ChooserPermissionListener implements MultiplePermissionsListener {
    final TaskList taskList;
    final Activity activity;
    final String chooserType;
    ChooserPermissionListener(TaskList inst, Activity act,String chooserName){
        taskList =inst;
        activity=act;
        chooserType=chooserName;
    }
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If some permissions are denied but none permanently, neither branch runs and no dialog
        // appears.
        if (report.areAllPermissionsGranted()) {
            ChooserDialog chooserDialog = new ChooserDialog(activity, chooserType);
            // The selection listener is given this instance, which holds taskList, activity and
            // chooserType.
            chooserDialog.setChooserDialogListener(new TaskChooserSelectionListener(this));
            chooserDialog.show();
        } else if (report.isAnyPermissionPermanentlyDenied())
            taskList.commonService.showSettingsDialog(activity);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system prompt without showing any rationale; without this call
        // Dexter leaves the request pending.
        token.continuePermissionRequest();
    }
}
