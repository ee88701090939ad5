/*
 * Dialog reporting the result of a password reset. The errorMessage it is given picks the mode:
 * the one fixed length, complexity or history message means failure, and any other text means
 * success, with an empty string giving the default success text. On creation, when online, it
 * requests the password policies through PasswordPolicyPresenter. In failure mode the response
 * fills the message with a failure prefix, the error and the policy text, indented. The button
 * dismisses and notifies the CustomDialogChangePwdListener in both modes.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.CustomDialogChangePwdListener;
import com.app.wrench.smartproject.model.Utilities.PasswordPoliciesMainResponse;
import com.app.wrench.smartproject.model.Utilities.PasswordPoliciesResponse;
import com.app.wrench.smartproject.presenter.PasswordPolicyPresenter;
import com.app.wrench.smartproject.view.PasswordPolicyView;

import java.util.List;

public class CustomDialog_changePwd extends Dialog implements PasswordPolicyView {

    Context context;
    String errorMessage,displayPolicies;

    Button popupButton;
    TextView headingView, messageView;

    CommonService commonService;
    PasswordPolicyPresenter presenter;

    /* Progress dialog*/
    TransparentProgressDialog progressDialog;

    /* password policy popup listener */
    CustomDialogChangePwdListener changePwdListener;

    public CustomDialog_changePwd(@NonNull Context context,String errorMessage) {
        super(context);
        this.context = context;
        this.errorMessage=errorMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove the dialog's title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_change_pwd);


        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(context);
        presenter = new PasswordPolicyPresenter(this);

        // When offline only a toast appears and no policies are requested, so in failure mode the
        // heading and message keep their layout defaults.
        if (!commonService.checkConnection()) {
            commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
        }
        else {

            // The progress dialog shown here is dismissed in both presenter callbacks.
            progressDialog.show();
            presenter.getPasswordPolicyRequest();
        }

        headingView = (TextView) findViewById(R.id.popup_msg_heading);
        messageView = (TextView) findViewById(R.id.popup_msg);

        // Success mode fills the heading and message immediately; failure mode waits for the
        // policy response.
        if (!errorMessage.equalsIgnoreCase("The value provided for the password does not meet the length, complexity or history requirement."))
        {
            headingView.setText(R.string.Str_password_Reset_Success);

            if (errorMessage.equals(""))
                messageView.setText(R.string.Str_Password_Has_Been_Successfully_Reset);
            else
                messageView.setText(errorMessage);
        }

        popupButton = (Button) findViewById(R.id.popup_btn);
        popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches do the same thing, dismiss and then notify, so the listener must
                // be set before the button is pressed.
                if (errorMessage.equalsIgnoreCase("The value provided for the password does not meet the length, complexity or history requirement.")) {
                    dismiss();
                    changePwdListener.setCustomDialogChangePWdListener();
                }else {
                    dismiss();
                    changePwdListener.setCustomDialogChangePWdListener();
                }
            }
        });
    }

    // Password  Policy Response error
    @Override
    public void passwordPolicyError(String message) {
        progressDialog.dismiss();
    }

    // Password  Policy Response success
    @Override
    public void passwordPolicyResponse(PasswordPoliciesMainResponse passwordPoliciesMainResponse) {
        progressDialog.dismiss();

        List<PasswordPoliciesResponse> result = passwordPoliciesMainResponse.getPasswordPoliciesResponse();

        // Only the last entry's policy text is kept; an empty list leaves displayPolicies null,
        // which the concatenation below renders as "null".
        for (int i = 0; i < result.size(); i++) {
             displayPolicies=result.get(i).getDisplayPloicies();
        }
        if (errorMessage.equalsIgnoreCase("The value provided for the password does not meet the length, complexity or history requirement.")) {
            headingView.setText("Password reset failed");
            // The message is built as the failure prefix, then the server error, a blank line, and
            // the policy text.
            String changePwdErrorMsg=context.getString(R.string.Str_Password_Reset_Failed) + errorMessage + "\n\n" + displayPolicies ;
            // Indents the message by 10 pixels on its first line and 10 on the following lines.
            messageView.setText(buildIndentedText(changePwdErrorMsg,10, 10));
            messageView.setGravity(Gravity.LEFT);
        }
    }

        // Set the text view margin for change pwd password policies
        static SpannableString buildIndentedText(String text, int margin, int offset) {
            SpannableString result = new SpannableString(text);
            result.setSpan(new LeadingMarginSpan.Standard(margin, offset), 0, text.length(), 0);
            return result;
        }


    /**
     * Registers the callback fired by the popup button.
     */
    public void setCustomDialogChangePwdListener(CustomDialogChangePwdListener changePwdListener){
        this.changePwdListener = changePwdListener;
    }
}
