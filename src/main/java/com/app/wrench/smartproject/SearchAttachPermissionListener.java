/*
 * Handles the result of a Dexter multi-permission request for the Search screen and, on a full
 * grant, opens a ChooserDialog to pick an attachment source. It works directly on the owning
 * Search instance: it reads its document and criteria fields, writes preferences through
 * owner.preferences11 and sets owner.attachmentType. attachType chooses between a direct
 * related-item path and a path that first saves the document and search state.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.ChooserDialogListener;
import com.google.gson.Gson;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class SearchAttachPermissionListener implements MultiplePermissionsListener {
    /**
     * Only "Related Item Search List Attach", in any case, takes the short path. Every other value
     * takes the document path, where the value itself is not used again.
     */
    private final String attachType;
    final Search owner;

    SearchAttachPermissionListener(Search owner,String si) {
        this.owner=owner;
        this.attachType=si;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request goes on at once, with no explanation shown before the system prompt.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only a full grant opens a chooser. A partial grant does nothing here unless some
        // permission is permanently denied.
        if (report.areAllPermissionsGranted()) {
            if(attachType.equalsIgnoreCase("Related Item Search List Attach")){
                ChooserDialog chooserDialog=new ChooserDialog(owner,attachType);
                chooserDialog.setChooserDialogListener(new ChooserDialogListener() {
                    @Override
                    public void userSelectedAValue(String choice) {
                        // Only "Device" and the localized gallery text lead to showChooser. Any
                        // other choice is shown back as a toast.
                        if (choice.equals("Device")||choice.equals(owner.getString(R.string.gallery))) {
                            owner.showChooser(choice);
                            owner.attachmentType=attachType;
                        } else
                          owner.commonService33.showToast(choice, owner);
                    }
                });
                chooserDialog.show();
            }else {
                // The id, internal revision and number of the current document are written first,
                // in their own apply() batch.
                owner.preferencesEditor8 = owner.preferences11.edit();
                owner.preferencesEditor8.putInt("doc_id", owner.documentId);
                owner.preferencesEditor8.putInt("doc_rev_no", owner.internalRevisionNumber);
                owner.preferencesEditor8.putString("doc_no", owner.documentNumber);
                owner.preferencesEditor8.apply();

                owner.preferencesEditor8 = owner.preferences11.edit();
                // Each criteria list is stored as a Gson JSON string under its own preference key.
                Gson gson = new Gson();
                String json = gson.toJson(owner.searchCriteriaList);
                owner.preferencesEditor8.putString("searchCriteriaDetailsList", json);

                json = gson.toJson(owner.customCriteriaDetails);
                owner.preferencesEditor8.putString("searchCustomCriteriaDetailsList", json);

                json = gson.toJson(owner.customLovCriteriaDetails);
                owner.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList", json);

                // An empty search string falls back to the trimmed text in the search box.
                if (owner.searchString.equalsIgnoreCase(""))
                    owner.searchString = owner.searchTextView.getText().toString().trim();

                // searchMode 0 stores the text under "Search String2". Any other mode stores it
                // under "Search String".
                if (owner.searchMode == 0)
                    owner.preferencesEditor8.putString("Search String2", owner.searchString);
                else
                    owner.preferencesEditor8.putString("Search String", owner.searchString);

                owner.preferencesEditor8.apply();
                // This chooser always uses the fixed "Document Attach Search" mode, whatever
                // attachType held.
                ChooserDialog chooserDialog=new ChooserDialog(owner,"Document Attach Search");
                chooserDialog.setChooserDialogListener(new ChooserDialogListener() {
                    @Override
                    public void userSelectedAValue(String choice) {
                        if (choice.equals("Device")||choice.equals(owner.getString(R.string.gallery))) {
                            owner.showChooser(choice);
                            owner.attachmentType = "Document Attach Search";
                        } else
                            owner.commonService33.showToast(choice, owner);
                    }
                });
                chooserDialog.show();
            }
        }
        // This check runs after the grant branch, not instead of it. When any permission is
        // permanently denied, the settings dialog is shown.
        if (report.isAnyPermissionPermanentlyDenied()) {
            owner.showSettingsDialog();
        }
    }
}
