/*
 * Shows a two-choice picker that says whether a search covers tasks or documents, and reports the
 * choice to a listener. The second constructor takes the label that is currently chosen. onCreate
 * compares that label with the text shown on each row and pre-ticks the matching row. Tapping a
 * row ticks it, unticks the other, reports that row's string resource and closes the dialog at
 * once. OK reports whichever row is ticked, and Cancel reports a cancel. The handlers call the
 * listener without a null check, so setBypassDialogListener has to be called before the dialog is
 * used.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.SearchSelectionDialogListener;

public class SearchSelectionDialog extends Dialog {
    Context context;
    CheckedTextView taskCheckBox, documentCheckBox;
    Button cancelButton, okButton;
    SearchSelectionDialogListener listener;
    /**
     * An empty string means nothing is pre-ticked. A value that matches neither row's text also
     * leaves both rows unticked.
     */
    String selectedValue = "";

    public SearchSelectionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * selectedvalue is compared with equals, case-sensitively, against each row's displayed text,
     * so it has to match that text exactly.
     */
    public SearchSelectionDialog(Context context, String selectedvalue) {
        super(context);
        this.context = context;
        this.selectedValue = selectedvalue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_select_view);
        // Window styling sits in a try block, so if it fails the dialog keeps its default
        // background and animation.
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {
        }
        documentCheckBox = findViewById(R.id.search_stage_document);
        taskCheckBox = findViewById(R.id.search_stage_task);
        cancelButton = findViewById(R.id.btn_search_dialog_cancel);
        okButton = findViewById(R.id.btn_search_dialog_ok);
        // The built-in check marks are removed at the start, so only the tick drawable set below
        // shows a selection.
        taskCheckBox.setCheckMarkDrawable(null);
        documentCheckBox.setCheckMarkDrawable(null);

        if (!this.selectedValue.equals("")) {
            if (this.selectedValue.equals(documentCheckBox.getText().toString())) {
                documentCheckBox.setChecked(true);
                taskCheckBox.setChecked(false);
                documentCheckBox.setCheckMarkDrawable(R.drawable.ic_tick_black);
            }
            if (this.selectedValue.equals(taskCheckBox.getText().toString())) {
                taskCheckBox.setChecked(true);
                documentCheckBox.setChecked(false);
                taskCheckBox.setCheckMarkDrawable(R.drawable.ic_tick_black);
            }
        }
        taskCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (documentCheckBox.isChecked()) {
                    documentCheckBox.setChecked(false);
                    documentCheckBox.setCheckMarkDrawable(null);
                }
                taskCheckBox.setChecked(true);
                taskCheckBox.setCheckMarkDrawable(R.drawable.ic_tick_black);
                if (taskCheckBox.isChecked()) {
                    // The reported value is the Str_Task string resource, not the row's text.
                    listener.getSearchSelectionDialogvalue(context.getString(R.string.Str_Task));
                }
                dismiss();
            }
        });
        documentCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskCheckBox.isChecked()) {
                    taskCheckBox.setChecked(false);
                    taskCheckBox.setCheckMarkDrawable(null);
                }
                documentCheckBox.setChecked(true);
                documentCheckBox.setCheckMarkDrawable(R.drawable.ic_tick_black);
                if (documentCheckBox.isChecked()) {
                    listener.getSearchSelectionDialogvalue(context.getString(R.string.Str_Document));
                }
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears a cancel before the dialog closes.
                listener.getSearchSelectionDialogCancel();
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a row never leave both rows ticked. When neither is ticked, OK closes
                // the dialog without calling the listener.
                if (taskCheckBox.isChecked()) {
                    listener.getSearchSelectionDialogvalue(context.getString(R.string.Str_Task));
                }
                if (documentCheckBox.isChecked()) {
                    listener.getSearchSelectionDialogvalue(context.getString(R.string.Str_Document));
                }
                dismiss();
            }
        });
    }

    public void setBypassDialogListener(SearchSelectionDialogListener listener) {
        this.listener = listener;
    }
}
