/*
 * Dialog that shows a message about a missing permission, with a cancel button and a button that
 * opens this app's page in the system settings. Both buttons share one click handler, and the
 * message is applied in onCreate, when the dialog is first shown.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

class PermissionDialog extends Dialog implements View.OnClickListener {
    Button cancelButton, settingsButton;
    TextView messageView;
    private String msg, permission_str;

    @Override
    public void onClick(View view) {
        // The settings button builds a package URI from the activity's package name so that the
        // details page opens for this app.
        if (view.getId() == R.id.attach_permission_button_settings) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        }
        // Every click, cancel included, closes the dialog, after the settings page has been
        // launched when that was the button.
        dismiss();
    }

    /**
     * Keeps the activity so it can launch the settings page and read the package name; the message
     * is kept until onCreate.
     */
    public PermissionDialog(@NonNull Activity c, String msg, String permission_str) {
        super(c);
        activity = c;
        this.msg = msg;
        this.permission_str = permission_str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attach_permission_dialog);
        cancelButton = findViewById(R.id.attach_permission_button_cancel);
        settingsButton = findViewById(R.id.attach_permission_button_settings);
        messageView = findViewById(R.id.attach_permission_text);
        messageView.setText(msg);
        cancelButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    private Activity activity;
}
