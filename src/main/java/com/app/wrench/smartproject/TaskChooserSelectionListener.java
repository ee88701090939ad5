/*
 * Reacts to a choice in the attachment source chooser: the device or gallery option opens the
 * matching chooser on the task list screen and records the chooser type as the attachment type,
 * while any other option only shows its own text as a toast.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.ChooserDialogListener;

class TaskChooserSelectionListener implements ChooserDialogListener {
    final ChooserPermissionListener listener;
    TaskChooserSelectionListener(ChooserPermissionListener instance){
        listener = instance;
    }
    @Override
    public void userSelectedAValue(String optionSelected) {
        if (optionSelected.equals("Device") || optionSelected.equals(listener.taskList.getString(R.string.gallery))) {
            listener.taskList.showChooser(optionSelected);
            listener.taskList.attachmentType = listener.chooserType;
        } else {
            listener.taskList.commonService.showToast(optionSelected, listener.taskList);
        }
    }

}
