/*
 * Asks the user to confirm taking a folder offline, showing its name and a files checkbox, and
 * reports the choice to a DocumentsFolderOfflineDialogListener. onCreate binds the views and
 * routes all three clickable views to onClick, which validates the name, toggles the checkbox or
 * closes the dialog. The listener must be set through setDocumentsFolderOfflineDialogListener
 * before OK is pressed.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.interfaces.DocumentsFolderOfflineDialogListener;

public class DocumentsFolderOfflineDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "DocumentsFolderOfflineD";
    Context context;
    String folderName;
    EditText folderNameEditText;
    Button cancelButton, okButton;
    int folderId;
    CommonService commonService;
    DocumentsFolderOfflineDialogListener listener;
    CheckBox filesCheckBox;
    LinearLayout checkBoxLayout;

    public DocumentsFolderOfflineDialog(Context context, String folderName, int folderId) {
        super(context);
        this.context = context;
        this.folderName = folderName;
        this.folderId = folderId;
    }

    /**
     * OK rejects a name that is empty after trimming, such as three spaces, by showing a toast and
     * keeping the dialog open. Otherwise it passes the folder name and id given to the
     * constructor, plus the checkbox state, and then closes the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok_dialog:

                if (folderNameEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    commonService.showToast(context.getString(R.string.Str_Enter_A_Valid_Folder_Name), context);
                } else {
                    listener.documentsFolderOfflineDialogListener(folderName, folderId, filesCheckBox.isChecked());
                    dismiss();
                }
                break;

            case R.id.btn_cancel_dialog:
                dismiss();
                break;

            // The whole row around the checkbox is clickable, and tapping it flips the box.
            case R.id.linear_check_box:
                if (filesCheckBox.isChecked()) {
                    filesCheckBox.setChecked(false);

                } else {
                    filesCheckBox.setChecked(true);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the try, so a failure here is not caught, unlike the lookups and wiring
        // below.
        setContentView(R.layout.documents_folder_offline_dialog);
        try {
            commonService = new CommonService();
            cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
            okButton = (Button) findViewById(R.id.btn_ok_dialog);
            folderNameEditText = (EditText) findViewById(R.id.txt_folder_name);
            checkBoxLayout = (LinearLayout) findViewById(R.id.linear_check_box);
            filesCheckBox = (CheckBox) findViewById(R.id.files_checkbox);
            // Prefills the name box with the folder name passed to the constructor.
            folderNameEditText.setText(folderName);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            checkBoxLayout.setOnClickListener(this);

        } catch (Exception e) {
        }
    }

    public void setDocumentsFolderOfflineDialogListener(DocumentsFolderOfflineDialogListener listener) {
        this.listener = listener;
    }
}
