/*
 * Shows the rows of a caller-built adapter in a vertical list inside a titleless dialog with one
 * close button. The adapter is filled before the dialog is created, and the listener may be set at
 * any time before the button is pressed.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter;
import com.app.wrench.smartproject.databinding.AlertdialogJmsFailureLayoutBinding;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

/**
 * Lists the items a bulk operation (JMS, defect submit or close, quantity approval) failed on,
 * with each item's reason. Closing it tells the listener, which may close its own screen too.
 */
public class CustomJmsFailureDialog extends Dialog implements View.OnClickListener {

    private final CustomJmsFailureAlertAdapter adapter;
    /**
     * Left null, the close button only dismisses the dialog.
     */
    CustomHtmlDialogListener listener;

    public CustomJmsFailureDialog(@NonNull Context context, CustomJmsFailureAlertAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call has
        // to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertdialogJmsFailureLayoutBinding binding = AlertdialogJmsFailureLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvJmsfailurelist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvJmsfailurelist.setAdapter(adapter);
        binding.bnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before notifying means a listener that finishes its activity does so after
        // the dialog is already gone.
        dismiss();
        if (listener != null) {
            listener.customHtmlDiloagClosed();
        }
    }

    public void setCustomHtmlDialogListener(CustomHtmlDialogListener listener) {
        this.listener = listener;
    }
}
