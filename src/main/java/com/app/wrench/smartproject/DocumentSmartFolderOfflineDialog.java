/*
 * Dialog that asks for a folder name for offline documents and reports the choice to a listener.
 * onCreate fills the name field and presets the project checkbox from whether the project list is
 * empty. onClick handles cancel, OK and taps on the checkbox row. On OK with a non-blank name, it
 * looks for a stored folder with the same id; if there is one, the user must confirm, and that row
 * is deleted before the listener is called. The listener gets the typed name, the folder id and a
 * flag that is true when the checkbox row is hidden or the box is checked.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;
import com.app.wrench.smartproject.interfaces.DocumentSmartFolderOfflineDialogListener;

import java.util.ArrayList;
import java.util.List;

public class DocumentSmartFolderOfflineDialog extends Dialog implements View.OnClickListener {
    Context context;
    String folderName;
    int folderId;
    EditText folderNameInput;
    Button okButton, cancelButton;
    CommonService commonService;
    private static final String TAG = "DocumentSmartFolderOffl";
    /**
     * Must be set with setDocumentSmartFolderOfflineDialogListener before OK is pressed; with a
     * null listener the call throws inside onClick, the catch only logs it, and the dialog stays
     * open.
     */
    DocumentSmartFolderOfflineDialogListener listener;
    LinearLayout checkBoxContainer;
    CheckBox projectCheckBox;
    Boolean projectFlag;
    /**
     * Must be non-null: a null list throws at the size check in onCreate, and the click-handler
     * setup after it is then skipped.
     */
    List projects;

    public DocumentSmartFolderOfflineDialog(@NonNull Context context, String folderName, int folderId, Boolean projectFlag, List<Project_Table> project) {
        super(context);
        this.context = context;
        this.folderName = folderName;
        this.projectFlag = projectFlag;
        this.folderId = folderId;
        this.projects = project;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.document_smartfolder_offline_dialog_layout);

        try {
            commonService = new CommonService();
            cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
            okButton = (Button) findViewById(R.id.btn_ok_dialog);
            folderNameInput = (EditText) findViewById(R.id.txt_folder_name);
            checkBoxContainer = (LinearLayout) findViewById(R.id.linear_check_box);
            projectCheckBox = (CheckBox) findViewById(R.id.project_checkbox);

            folderNameInput.setText(folderName);

            // Starts unchecked when there are projects and checked when there are none; for
            // example, three projects leave the box clear, while an empty list ticks it.
            if (projects.size() > 0) {
                projectCheckBox.setChecked(false);
            } else {
                projectCheckBox.setChecked(true);
            }

            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            checkBoxContainer.setOnClickListener(this);
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }

    }

    @Override
    public void onClick(View view) {
        try {

            switch (view.getId()) {

                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
                case R.id.btn_ok_dialog:
                    // A name that is empty after trimming only shows a toast and keeps the dialog
                    // open; the listener later receives the text without trimming.
                    if (folderNameInput.getText().toString().trim().equalsIgnoreCase("")) {
                        commonService.showToast(context.getString(R.string.Str_Enter_A_Valid_Folder_Name), context);
                    } else {
                        AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(context);
                        boolean folderCheck = false;
                        List<Folder_Table> folders = addDocumentDataBase.addDocumentDao().getFolderList();

                        // A null folder list is treated as empty, so folderCheck stays false and
                        // the new-folder path runs.
                        if (folders == null) {
                            folders = new ArrayList();
                        }
                        // There is no early exit: folderCheck becomes true when any stored folder
                        // has this id, however many match.
                        for (Folder_Table folder : folders) {
                            if (folder.getFOLDER_ID() == folderId) {
                                folderCheck = true;
                            }
                        }

                        if(folderCheck){
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setCancelable(false);
                            builder.setMessage(R.string.str_folder_exist);

                            // No only closes the confirmation; the name dialog stays open for
                            // another try.
                            builder.setNegativeButton(R.string.Str_No, (dialogInterface, i) -> {

                            });

                            builder.setPositiveButton(R.string.Str_Yes, (dialogInterface, i) -> {
                                addDocumentDataBase.addDocumentDao().deleteFolder(folderId);
                                // A hidden checkbox row or a checked box sends true; only a
                                // visible, unchecked box sends false.
                                if (checkBoxContainer.getVisibility() == View.GONE) {
                                    listener.documentSmartFolderOfflineDialogListener(folderNameInput.getText().toString(), folderId, true);
                                } else if (projectCheckBox.isChecked()) {
                                    listener.documentSmartFolderOfflineDialogListener(folderNameInput.getText().toString(), folderId, true);
                                } else {
                                    listener.documentSmartFolderOfflineDialogListener(folderNameInput.getText().toString(), folderId, false);
                                }
                                dismiss();
                            });

                            AlertDialog mydialog = builder.create();
                            mydialog.show();
                        } else {
                            if (checkBoxContainer.getVisibility() == View.GONE) {
                                listener.documentSmartFolderOfflineDialogListener(folderNameInput.getText().toString(), folderId, true);
                            } else if (projectCheckBox.isChecked()) {
                                listener.documentSmartFolderOfflineDialogListener(folderNameInput.getText().toString(), folderId, true);
                            } else {
                                listener.documentSmartFolderOfflineDialogListener(folderNameInput.getText().toString(), folderId, false);
                            }
                            dismiss();
                        }
                    }
                    break;

                // Tapping anywhere on the row flips the checkbox, so the whole row works as one
                // toggle.
                case R.id.linear_check_box:
                    if (projectCheckBox.isChecked()) {
                        projectCheckBox.setChecked(false);
                    } else {
                        projectCheckBox.setChecked(true);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick: " + e.getMessage());
        }
    }

    public void setDocumentSmartFolderOfflineDialogListener(DocumentSmartFolderOfflineDialogListener listener) {
        this.listener = listener;
    }
}
