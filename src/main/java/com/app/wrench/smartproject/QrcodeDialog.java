package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.event.QrCodeShowDocEvent;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * @class     : QrcodeDialog is custom dialog for Qr codes
 *
 * @attributes : context : context the dialog was created with
 *               message : message is string to be displayed in pop up
 *               clickText     : underlined textView that opens the latest document
 *               messageText   : textView that displays the message
 *               dialogButton  :  dialogButton is to dismiss dialog
 *               documentInfo : document posted with the show-latest event
 */

public class QrcodeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    String message;
    TextView clickText;
    TextView messageText;
    Button dialogButton;
    DocumentInfoResponse documentInfo;

    /**
     * documentInfo is only passed on with the show-latest event.
     */
    public QrcodeDialog(@NonNull Context context, String message, DocumentInfoResponse documentInfo) {
        super(context);
        this.context = context;
        this.message = message;
        this.documentInfo = documentInfo;

    }

    /**
     * The underlined text posts a non-sticky QrCodeShowDocEvent with "showLatest", so only
     * subscribers registered at that moment receive it. Both clicks close the dialog.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_msg_button:
                dismiss();

                break;

            case R.id.click_txt_dialog_msg:

                EventBus.getDefault().post(new QrCodeShowDocEvent("showLatest", documentInfo));
                dismiss();

                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qrcode_dialog);

        dialogButton = findViewById(R.id.dialog_msg_button);
        messageText = findViewById(R.id.txt_dialog_msg);
        clickText = findViewById(R.id.click_txt_dialog_msg);
        // OR keeps the existing paint flags and only adds underlining.
        clickText.setPaintFlags(clickText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        messageText.setText(message);
        dialogButton.setOnClickListener(this);
        clickText.setOnClickListener(this);
    }
}
