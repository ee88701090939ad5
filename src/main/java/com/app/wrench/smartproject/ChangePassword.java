/*
 * Lets a user change their password. onClick checks the three fields and, when online, sends the
 * current password, new password and login name through ResetPasswordPresenter, which replies
 * through resetPasswordResponse or resetPasswordError. The response handler picks a branch from
 * the last error message, saves the new password in the "mypref" preferences on success, and shows
 * a toast or dialog. fromScreen, read from the "From" extra in onCreate, decides whether the
 * drawer is locked, where Back leads, and whether a dialog's listener calls gotoHomePage.
 * progressDialog is shown just before the request, and the reply paths dismiss it.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.wrench.smartproject.model.Administration.ResetPasswordResponse;
import com.app.wrench.smartproject.presenter.ResetPasswordPresenter;
import com.app.wrench.smartproject.view.ResetPasswordView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ChangePassword class helps you to change the password for logged in user
 */

public class ChangePassword extends BaseActivityNavigation implements View.OnClickListener, ResetPasswordView {
	/**
	 * Private preferences file holding the Password_change, Password, Remember and
	 * Remember_Me_Enabled keys used below.
	 */
	private static final String mypreference = "mypref";
	CommonService commonService;
	ResetPasswordPresenter resetPasswordPresenter;
	TransparentProgressDialog progressDialog;
	EditText currentPwdEdit, newPwdEdit, confirmPwdEdit;
	Button resetButton;
	String currentPwd, newPwd, confirmPwd, storedPassword, responseError, warningMessage;
	SharedPreferences.Editor editor;
	InputMethodManager inputMethodManager;
	private SharedPreferences sharedPreferences;
	ActionBar actionBar;
	/**
	 * An empty value means a normal opening; "Login Page" changes back navigation and what happens
	 * after a dialog closes.
	 */
	private String fromScreen = "";
	/**
	 * Never reassigned in this class, so the same-password check in onClick always applies.
	 */
	private Boolean validateCurrentPassword = true;
	String loginName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);
		try {
			actionBar = getSupportActionBar();
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				fromScreen = extras.getString("From", "");
				loginName = extras.getString("loginName", "");
			}
			// With no "From" extra the Up arrow is shown; any other value locks the drawer closed
			// instead.
			if (fromScreen.equalsIgnoreCase("")) {
				actionBar.setDisplayHomeAsUpEnabled(true);
			} else {
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}
			commonService = new CommonService();
			progressDialog = new TransparentProgressDialog(ChangePassword.this);
			resetPasswordPresenter = new ResetPasswordPresenter(this);
			sharedPreferences = getSharedPreferences(mypreference,
					Context.MODE_PRIVATE);
			resetButton = (Button) findViewById(R.id.reset_btn);
			currentPwdEdit = (EditText) findViewById(R.id.current_pwd);
			newPwdEdit = (EditText) findViewById(R.id.new_pwd);
			confirmPwdEdit = (EditText) findViewById(R.id.confirm_pwd);
			resetButton.setOnClickListener(this);
		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	public void onBackPressed() {
		// The parent's back handling runs first, then LoginPage or SettingsActivity is started
		// explicitly and this screen finishes.
		super.onBackPressed();
		try {
			if (fromScreen.equalsIgnoreCase("Login Page")) {
				startActivity(new Intent(ChangePassword.this, LoginPage.class));
				overridePendingTransition(R.anim.exit2, R.anim.enter2);
				finish();
			} else {
				startActivity(new Intent(this, SettingsActivity.class));
				overridePendingTransition(R.anim.exit2, R.anim.enter2);
				finish();
			}
		} catch (Exception exception) {
			exception.toString();
		}
	}

	/**
	 * Method to call the service request for user Change password using filling the password details
	 *
	 */
	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == R.id.reset_btn) {
				try {
					// Hides the keyboard for each field's window; a failure here is only printed,
					// so validation still runs.
					inputMethodManager = (InputMethodManager)
							getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(
							currentPwdEdit.getWindowToken(), 0);
					inputMethodManager.hideSoftInputFromWindow(
							newPwdEdit.getWindowToken(), 0);
					inputMethodManager.hideSoftInputFromWindow(
							confirmPwdEdit.getWindowToken(), 0);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				// When offline only a toast is shown and no request is sent.
				if (!commonService.checkConnection()) {
					commonService.showToast(getString(R.string.Str_Show_Toast_Error), ChangePassword.this);
				} else {
					currentPwd = currentPwdEdit.getText().toString();
					newPwd = newPwdEdit.getText().toString();
					confirmPwd = confirmPwdEdit.getText().toString();
					storedPassword = (sharedPreferences.getString("Password_change", null));
					// Uses a case-insensitive match, so "Secret1" and "secret1" count as the same
					// password and are rejected; the confirmation check below uses exact equals,
					// so "abc" and "ABC" do not match.
					if (currentPwd.equalsIgnoreCase(newPwd) && validateCurrentPassword) {
						commonService.showToast(getString(R.string.Str_Current_Pwd_New_Pwd), ChangePassword.this);
					} else {
						if (!newPwd.equals(confirmPwd)) {
							commonService.showToast(getString(R.string.Str_Confirm_New_Mismatch), ChangePassword.this);
						} else {
							// The request completes asynchronously, so the progress dialog stays
							// up until one of the presenter callbacks dismisses it.
							progressDialog.show();
							commonService.showLogToastMessages(getString(R.string.reset_password_api_call_started));
							resetPasswordPresenter.getResetPasswordRequest(currentPwd, newPwd, loginName);
						}
					}
				}
			}
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * Called when the reset password request fails; hides the progress dialog
	 *
	 * @param error reset password error message
	 */
	@Override
	public void resetPasswordError(String error) {
		try {
			progressDialog.dismiss();
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * Method to get reset password response warning and error message if any error occurs while given service
	 *
	 * @param resetPasswordResponse reset password service response object
	 */
	@Override
	public void resetPasswordResponse(ResetPasswordResponse resetPasswordResponse) {
		try {
			// Takes only the first warning; a null or empty list throws, and the warning falls
			// back to "".
			warningMessage = new ArrayList<>(resetPasswordResponse.getWarningMsg()).get(0);
		} catch (Exception e) {
			e.printStackTrace();
			warningMessage = "";
		}
		try {
			responseError = "";
			// The loop keeps the last entry, so ["A", "B"] gives "B"; an empty list leaves "".
			List<String> listdata = new ArrayList<>(resetPasswordResponse.getErrorMsg());
			for (int i = 0; i < listdata.size(); i++) {
				responseError = listdata.get(i);
			}
		} catch (Exception e) {
			e.printStackTrace();
			responseError = "";
		}
		try {
			commonService.showLogToastMessages(getString(R.string.reset_password_response_success) + ", " + responseError);
			// Branches match exact server text, ignoring case. The dialog for this complexity
			// error has an empty listener, so the user stays on this screen.
			if (responseError.equalsIgnoreCase("The value provided for the password does not meet the length, complexity or history requirement.")) {
				final CustomDialog_changePwd customDialog_changePwd = new CustomDialog_changePwd(ChangePassword.this,
						responseError);
				customDialog_changePwd.setCancelable(false);
				customDialog_changePwd.setCanceledOnTouchOutside(false);
				customDialog_changePwd.show();

				customDialog_changePwd.setCustomDialogChangePwdListener(() -> {
				});
				progressDialog.dismiss();
			} else if (responseError.equalsIgnoreCase("")) {
				editor = sharedPreferences.edit();
				editor.putString("Password_change", newPwd);
				editor.putString("Password", newPwd);
				editor.apply();
				currentPwdEdit.setText("");
				newPwdEdit.setText("");
				confirmPwdEdit.setText("");
				final CustomDialog_changePwd customDialog_changePwd = new CustomDialog_changePwd(ChangePassword.this,
						warningMessage);
				customDialog_changePwd.setCancelable(false);
				customDialog_changePwd.setCanceledOnTouchOutside(false);
				customDialog_changePwd.show();

				customDialog_changePwd.setCustomDialogChangePwdListener(() -> {
					if (fromScreen.equalsIgnoreCase("Login Page"))
						gotoHomePage();
				});
				progressDialog.dismiss();
			} else if (responseError.equalsIgnoreCase("The entered current password is invalid.")) {
				commonService.showToast(responseError, ChangePassword.this);
				progressDialog.dismiss();
			} else {
				progressDialog.dismiss();
				final CustomDialog_changePwd customDialog_changePwd = new CustomDialog_changePwd(ChangePassword.this,
						responseError);
				customDialog_changePwd.setCancelable(false);
				customDialog_changePwd.setCanceledOnTouchOutside(false);
				customDialog_changePwd.show();

				customDialog_changePwd.setCustomDialogChangePwdListener(() -> {
					if (fromScreen.equalsIgnoreCase("Login Page"))
						gotoHomePage();
				});
			}
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * A start the home page is called using this method
	 *
	 */
	public void gotoHomePage() {
		// Turns the Remember_Me_Enabled flag into Remember, written as "True" or "false", and
		// removes the flag. It then opens HomePage and finishes this activity, so Back cannot
		// return here. The "" default means an absent flag writes "false".
		editor = sharedPreferences.edit();
		String checkbox_value = sharedPreferences.getString("Remember_Me_Enabled", "");
		Objects.requireNonNull(checkbox_value);
		if (checkbox_value.equalsIgnoreCase("True")) {

			editor.putString("Remember", "True");
		} else {
			editor.putString("Remember", "false");
		}
		editor.remove("Remember_Me_Enabled");
		editor.apply();
		commonService.showLogToastMessages(getString(R.string.home_page_navigation));
		startActivity(new Intent(ChangePassword.this, HomePage.class));
		overridePendingTransition(R.anim.enter, R.anim.exit);
		progressDialog.dismiss();
		finish();
	}
}
