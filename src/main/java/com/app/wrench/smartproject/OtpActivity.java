/*
 * Runs the one-time-code step of sign-in. It learns which delivery channels (email, authenticator
 * app or SMS) the account may use, lets the user resend a code, reads a typed or SMS-captured code
 * and submits it with the user name and password passed in. Submission takes one of three routes,
 * chosen from SharedPreferences and device state: an OTP-mode login, a plain login check, or, for
 * nucleus logins with GPS on, a permission and location-settings check whose fix feeds geocoding
 * and then the nucleus login. Presenter callbacks deliver the results, and the handlers store
 * token and user details in the "mypref" preferences before opening the home, change-password,
 * terms or login screen. The fields otp and nucleusLoginPending carry state from code entry across
 * the asynchronous location steps.
 */
package com.app.wrench.smartproject;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.broadcastReceiver.SmsBroadcastReceiver;
import com.app.wrench.smartproject.customDataClasses.HomePage.UserInfoDetails;
import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.location.LocationAddress;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.AccessControl.OtpOptionModel;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;
import com.app.wrench.smartproject.otp.PinEntryEditText;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.SettingsPresenter;
import com.app.wrench.smartproject.view.OtpActivityView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the view for the login and settings presenters and as the LocationResult target for
 * MyLocation, so most methods below are callbacks rather than calls made from inside the activity.
 */
public class OtpActivity extends AppCompatActivity implements View.OnClickListener, OtpActivityView, LocationResult {
	PinEntryEditText pinEntry;
	LoginPagePresenter loginPresenter;
	CommonService commonService;
	TransparentProgressDialog progressDialog;
	/**
	 * Copied from the launching Intent in onCreate. userName and password are resent with every
	 * option, login and generate request, and fromPage decides where the toolbar back arrow goes.
	 */
	String userName = "", password = "", fromPage = "";
	double latitude = 0.0, longitude = 0.0, altitude = 0.0;
	/**
	 * Holds the last code that passed the length check in verifyOtp, so moveToOther and
	 * gotLocation can still submit it after the asynchronous permission and location steps.
	 */
	String otp = "";
	/**
	 * Taken from the caller's extras and handed back unchanged to LoginPage and to
	 * loginWithOtpCheck.
	 */
	int privacyAccepted = 0;
	public static final String mypreference = "mypref";
	/**
	 * prefsEditor is reassigned from prefs.edit() before each group of writes. The worker thread
	 * in gotLocation makes its own local editor instead of using this field.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Must differ from REQUEST_CHECK_SETTINGS, because onActivityResult uses the request code
	 * alone to tell the SMS consent result from the location-settings dialog result.
	 */
	private static final int REQ_USER_CONSENT = 200;
	SmsBroadcastReceiver smsReceiver;
	private static final String TAG = "OtpActivity";
	GoogleApiClient apiClient;
	boolean versionLoaded = false;
	LocationManager locationManager;
	private int REQUEST_CHECK_SETTINGS = 201;
	private MyLocation myLocation = null;
	/**
	 * Expected code length. It is 4 until onCreate reads a stored value, and it decides both when
	 * typing triggers verification and whether getOtpFromMessage looks for 4 or 6 digits.
	 */
	private int otpCount = 4;
	RadioButton checkedOption, emailOption, mobileOption, smsOption;
	Toolbar toolbar;
	RadioGroup otpOptionGroup;
	Button resendButton;
	LinearLayout emailLayout;
	TextView verificationMessage, moveLoginText;
	/**
	 * 0 = email 1 = Mobile 2 = sms
	 **/
	Integer otpType = -1;

	int selectedIndex = -1, lastIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_otp);
		try {
			commonService = new CommonService();
			toolbar = findViewById(R.id.toolbar_otp);
			// From API level 35 the window is set not to fit the system bars, and only the toolbar
			// is then passed to commonService.topViewAdjust.
			if (Build.VERSION.SDK_INT >= 35) {
				getWindow().setDecorFitsSystemWindows(false);
				commonService.topViewAdjust(toolbar);
			}
			pinEntry = findViewById(R.id.pin_entry_text);
			resendButton = findViewById(R.id.btn_resend);
			pinEntry.requestFocus();
			progressDialog = new TransparentProgressDialog(this);
			prefs = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
			// A stored length overrides the default of 4, and every later length check reads this
			// value.
			otpCount = prefs.getInt(getString(R.string.otp_count), 4);
			myLocation = new MyLocation();
			otpOptionGroup = findViewById(R.id.otpOption);
			emailOption = findViewById(R.id.otpEmail);
			mobileOption = findViewById(R.id.otpMobile);
			smsOption = findViewById(R.id.otpSms);
			emailLayout = findViewById(R.id.linear_email);
			verificationMessage = findViewById(R.id.txt_verification_message);
			moveLoginText = findViewById(R.id.tv_move_login);
			// Used only by verifyOtp, to test whether the GPS provider is on before choosing a
			// login route.
			locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			loginPresenter = new LoginPagePresenter(this);
			// The server version decides whether the SMS OTP option is shown
			SettingsPresenter settingsPresenter = new SettingsPresenter(this);
			settingsPresenter.getAppInfo();
			// Without extras the credentials stay empty strings and no option request is sent, so
			// the radio buttons keep their layout defaults.
			if (getIntent().getExtras() != null) {
				userName = getIntent().getExtras().getString("UserName");
				password = getIntent().getExtras().getString("Password");
				fromPage = getIntent().getExtras().getString("From", "");
				privacyAccepted = getIntent().getExtras().getInt("privacyAccepted", 0);
				commonService.showLogToastMessages(MyApplication.getAppContext().getString(R.string.prerequest_call_started));
				// The reply arrives in getNucleusOtpTypeResponse or
				// getNucleusOtpTypeResponseError, which check a channel and lock or unlock the
				// choices.
				loginPresenter.getOtpOption(userName, "");
			}
			// Consent is requested while this screen opens. A matching result is handled in
			// onActivityResult under REQ_USER_CONSENT.
			startSmsUserConsent();
			if (!prefs.getBoolean("isNucleusLogin", false)) {
				emailLayout.setVisibility(View.GONE);// Hide mail OTP option for non-nucleus
				verificationMessage.setText(getString(R.string.Str_Please_Enter_Otp__Sent_On_Email_Id));
			}
			// An OTP mode of 1 shows the link that switches back to password login through
			// tv_move_login.
			if (prefs.getInt(getString(R.string.otp_mode), 0) == 1) {
				moveLoginText.setVisibility(View.VISIBLE);
			} else {
				moveLoginText.setVisibility(View.GONE);
			}

			// The back arrow removes the stored token before leaving. A "backgroundLogin" caller
			// only gets finish(), so the previous activity returns. Any other caller is sent to
			// LoginPage with the user name and privacy flag.
			toolbar.setNavigationOnClickListener(v -> {
				prefsEditor = prefs.edit();
				prefsEditor.remove("Token");
				prefsEditor.apply();
				if (fromPage.equalsIgnoreCase("backgroundLogin")) {
					finish();
				} else {
					Intent intent = new Intent(OtpActivity.this, LoginPage.class);
					intent.putExtra("From", "OTP Page");
					intent.putExtra("Privacy_policy_username", userName);
					intent.putExtra("Privacy_policy_accepted", privacyAccepted);
					startActivity(intent);
					overridePendingTransition(R.anim.exit2, R.anim.enter2);
					finish();
				}
			});
			resendButton.setOnClickListener(this);
			emailLayout.setOnClickListener(this);
			moveLoginText.setOnClickListener(this);
			pinEntry.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Submits automatically when the text reaches otpCount characters, for example
					// on the fourth digit with the default length. When offline it submits nothing
					// and shows no message, unlike the editor action below.
					if (s.length() == otpCount) {
						if (commonService.checkConnection()) {
							verifyOtp(pinEntry.getText().toString());
						}
					}
				}
			});
			// Next, Done and Previous keyboard actions all submit. Returning true marks the action
			// as handled, so the default editor handling is skipped; other actions return false
			// and keep it.
			pinEntry.setOnEditorActionListener((v, actionId, event) -> {
				if ((actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_DONE)
						|| (actionId == EditorInfo.IME_ACTION_PREVIOUS)) {
					if (commonService.checkConnection()) {
						verifyOtp(pinEntry.getText().toString());
					} else {
						commonService.showToast(getString(R.string.Str_Show_Toast_Error), OtpActivity.this);
					}
					return true;
				}
				return false;
			});
			// Each change of the checked radio button recomputes otpType and the prompt text.
			otpOptionGroup.setOnCheckedChangeListener((group, checkedId) -> manageOtpOption());
		} catch (Exception ex) {
			// An exception stops setup at the failing step and is only logged, so the views and
			// listeners after that step stay unset.
			Log.v(TAG, "onCreate: " + ex.getMessage());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	void verifyOtp(String otpReceived) {
		// Codes of the wrong length only show a toast. With OTP mode 1 the code goes to
		// loginWithOtpCheck. Otherwise GPS off sends a plain loginCheck, GPS on with a nucleus
		// login defers to getGpsLocation, and GPS on without one sends loginCheck at once.
		if (otpReceived.length() == otpCount) {
			// Saved before any route is chosen, so later asynchronous steps can resubmit the same
			// code.
			otp = otpReceived;
			if (prefs.getInt("Otp mode", 0) == 1) {
				progressDialog.show();
				loginPresenter.loginWithOtpCheck(userName, password, "Android", otpReceived, privacyAccepted);
			} else {
				if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					progressDialog.show();
					loginPresenter.loginCheck(userName, password, "Android", otpReceived);
				} else {// IF GPS is enabled
					if (prefs.getBoolean("isNucleusLogin", false)) {
						// Marks the nucleus login as waiting for a location fix. gotLocation later
						// clears the flag and sends getNucleusLogin with the coordinates.
						nucleusLoginPending = "true";
						getGpsLocation();
					} else {// non nucleus login
						loginPresenter.loginCheck(userName, password, "Android", otpReceived);
					}
					// The dialog opens after the request or location step has started. It stays up
					// until a login callback, gotLocation or the geocoder handler dismisses it.
					progressDialog.show();
				}
			}
		} else {
			commonService.showToast(getString(R.string.Str_Please_Enter_A_Valid_OTP), OtpActivity.this);
		}
	}

	/**
	 * Holds "true" only between verifyOtp and the next gotLocation, which resets it to "". One
	 * entered code therefore triggers at most one nucleus login.
	 */
	String nucleusLoginPending = "";

	private void getGpsLocation() {
		// Asks for fine and coarse location, then uses the Play Services settings API to check
		// that high-accuracy location is on. If permissions are granted and settings are
		// satisfied, MyLocation starts and its fix arrives in gotLocation. Unmet settings open the
		// system dialog, answered in onActivityResult. A denial continues through moveToOther
		// without location.
		Dexter.withContext(this)
				.withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
				.withListener(new MultiplePermissionsListener() {
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {
						if (report.areAllPermissionsGranted()) {
							apiClient = new GoogleApiClient.Builder(OtpActivity.this).addApi(LocationServices.API)
									.build();
							apiClient.connect();

							// The 10 s interval and 5 s fastest interval are used only for this
							// settings check. The fix itself comes from MyLocation.getLocation.
							LocationRequest locationRequest = LocationRequest.create();
							locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
							locationRequest.setInterval(10000);
							locationRequest.setFastestInterval(5000);

							LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
									.addLocationRequest(locationRequest);
							builder.setAlwaysShow(true); // this is the key ingredient
							PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
									.checkLocationSettings(apiClient, builder.build());
							result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
								@Override
								public void onResult(@NonNull LocationSettingsResult result) {
									final Status status = result.getStatus();
									switch (status.getStatusCode()) {
									case LocationSettingsStatusCodes.SUCCESS:
										// All location settings are satisfied. The client can
										// initialize location
										// requests here.
										myLocation.getLocation(OtpActivity.this, OtpActivity.this);
										progressDialog.show();
										break;
									case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
										// Location settings are not satisfied. But could be fixed by showing the user
										// a dialog.
										try {
											// Show the dialog by calling startResolutionForResult(),
											// and check the result in onActivityResult().
											status.startResolutionForResult(OtpActivity.this, REQUEST_CHECK_SETTINGS);
										} catch (Exception e) {
											e.getMessage();
										}
										break;
									case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
										// Location settings are not satisfied. However, we have no way to fix the
										// settings so we won't show the dialog.
										break;
									}
								}
							});
						} else if (report.getDeniedPermissionResponses().size() > 0) {
							// Any denied permission falls back to the plain login with the saved
							// code, and LocationGranted is recorded as the string "false".
							moveToOther();
							prefsEditor = prefs.edit();
							prefsEditor.putString("LocationGranted", "false");
							prefsEditor.apply();
						}
					}

					@Override
					public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
							PermissionToken token) {
						// Continuing without a custom explanation lets Dexter carry on to the
						// system permission prompt.
						token.continuePermissionRequest();
					}
				}).withErrorListener(new PermissionRequestErrorListener() {
					@Override
					public void onError(DexterError error) {
					}
				}).onSameThread().check();
	}

	// Continues the login without location
	private void moveToOther() {
		// Closes any running dialog first, so the reopened one below is the only one showing.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// An empty otp means verifyOtp never saved a code, so nothing is submitted. Otherwise
		// loginCheck is sent without coordinates and the nucleus route is skipped.
		if (!TextUtils.isEmpty(this.otp)) {
			progressDialog.show();
			commonService.showLogToastMessages(getString(R.string.login_action_started));
			loginPresenter.loginCheck(userName, password, "Android", this.otp);
		}
	}

	/**
	 * Created on the main thread in gotLocation and passed to
	 * LocationAddress.getAddressFromLocation. Any message it receives dismisses the progress
	 * dialog. A what of 1 carries an "address" string in its data bundle.
	 */
	private class GeocoderHandler extends Handler {
		@Override
		public void handleMessage(Message message) {
			progressDialog.dismiss();
			switch (message.what) {
			case 1:
				Bundle bundle = message.getData();
				String address = bundle.getString("address");
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Resend first calls manageOtpOption so otpType matches the button checked now. A fresh
		// presenter then requests a new code, and the reply arrives in getOtpResponseData. If
		// nothing is checked, otpType is still -1 and that value is sent.
		if (id == R.id.btn_resend) {
			if (commonService.checkConnection()) {
				manageOtpOption();
				loginPresenter = new LoginPagePresenter(this);
				loginPresenter.getGenerateOtpWithOption(userName, password, otpType);
				progressDialog.show();
			} else {
				commonService.showToast(getString(R.string.Str_Show_Toast_Error), OtpActivity.this);
			}
		} else if (id == R.id.tv_move_login) {
			prefsEditor = prefs.edit();
			prefsEditor.putBoolean(getString(R.string.otp_mode_active), true);
			prefsEditor.apply();
			Intent intentLogin = new Intent(OtpActivity.this, LoginPage.class);
			intentLogin.putExtra("Privacy_policy_username", userName);
			intentLogin.putExtra("Privacy_policy_accepted", privacyAccepted);
			intentLogin.putExtra("From", "OTP Page");
			startActivity(intentLogin);
			overridePendingTransition(R.anim.enter, R.anim.exit);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void getVersionResponse(GetVersionResponse versionResponse) {
		// SMS is offered only when the server version's first number is above the threshold in the
		// code, or equal to it with a second number of at least 4. With the first number equal to
		// the threshold, a second number of 3 hides SMS and 4 shows it. A null response hides it.
		// A null or empty version string leaves visibility as it is.
		if (versionResponse == null) {
			smsOption.setVisibility(View.GONE);
		} else {
			String versionArray = versionResponse.getVersionNumber();
			if (versionArray != null && !versionArray.equalsIgnoreCase("")) {
				// split takes a regular expression, so the dot is escaped. For "7.4.1" the parts
				// are 7, 4 and 1, and only the first two are read.
				String[] spVersion = versionArray.split("\\.");
				if (spVersion.length > 0) {
					int parsedVersion = Integer.parseInt(spVersion[0]);
					int spSecondValue = Integer.parseInt(spVersion[1]);
					if (parsedVersion == 2022) {
						if (spSecondValue >= 4) {
							smsOption.setVisibility(View.VISIBLE);
						} else {
							smsOption.setVisibility(View.GONE);
						}
					} else if (parsedVersion > 2022) {
						smsOption.setVisibility(View.VISIBLE);
					} else {
						smsOption.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	@Override
	public void getVersionError(String error) {
		// A failed version request leaves the SMS option's visibility as it was.
		versionLoaded = false;
	}

	@Override
	public void getNucleusLoginResponse(DataResponse nucleusDataResponse) {
		try {
			// Reads only the first process entry. With no error details, the reply goes straight
			// to loginOperationSection. With errors, a terms-acceptance message also goes there, a
			// reply without LOGIN data shows the errors and clears the pin, and otherwise the
			// parsed action flag decides.
			progressDialog.dismiss();
			if (nucleusDataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
				progressDialog.dismiss();// to dismiss progress dialog
				commonService.showLogToastMessages(getString(R.string.login_response_received));

				// This is error message show
				if (nucleusDataResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg()
						.contains(getString(R.string.Str_Kindly_Accept_The_terms_And_Conditions_To_Proceed))) {

					// if error message is terms and condition

					loginOperationSection(nucleusDataResponse);

				} else {
					if (nucleusDataResponse.getDataList().getLOGIN() == null) {

						commonService.showNucleusError(
								nucleusDataResponse.getProcessDetails().get(0).getErrorDetails(), OtpActivity.this);
						pinEntry.setText("");// reset the pin entry after a wrong attempt
					} else {

						// this login response and action flow divert

						LoginResponseCustom loginStrucuture = new LoginResponseCustom();
						// Only the first parsed LOGIN row is read in the checks below.
						List<Object> resultLogin = (List<Object>) commonService.parseNucluesData(
								nucleusDataResponse.getDataList().getLOGIN(), loginStrucuture);
						// Process status 1 with StrongPwdRequired continues to
						// loginOperationSection, and the first error message is then shown as a
						// toast.
						if (nucleusDataResponse.getProcessDetails().get(0).getProcessStatus() == 1
								&& ((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.StrongPwdRequired
										.getLoginActionFlag()) {
							loginOperationSection(nucleusDataResponse);

							commonService.showToast(nucleusDataResponse.getProcessDetails().get(0).getErrorDetails()
									.get(0).getErrorMsg(), this);

						} else if (((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == null) {
							// A null action flag counts as a failed attempt: the stored fail count
							// rises by one, for example from 2 to 3, before the errors are shown.
							prefsEditor = prefs.edit();
							int failCount = prefs.getInt(getString(R.string.login_fail_count), 0) + 1;
							prefsEditor.putInt(getString(R.string.login_fail_count), failCount);
							prefsEditor.apply();
							commonService.showNucleusError(
									nucleusDataResponse.getProcessDetails().get(0).getErrorDetails(), OtpActivity.this);

						} else if (((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() != 5
								&& ((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() != 6) {

							// Every flag other than 5 and 6 that reaches this point is also
							// counted as a failure and its errors are shown.
							prefsEditor = prefs.edit();
							int failCount = prefs.getInt(getString(R.string.login_fail_count), 0) + 1;
							prefsEditor.putInt(getString(R.string.login_fail_count), failCount);
							prefsEditor.apply();
							commonService.showNucleusError(
									nucleusDataResponse.getProcessDetails().get(0).getErrorDetails(), OtpActivity.this);

						} else {
							// Flags 5 and 6 end this login. Each error text is added after a
							// space, so "A" and "B" give " A B". The text is shown in a dialog
							// that neither Back nor an outside touch can cancel, and closing it
							// returns to LoginPage.
							if (nucleusDataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
								String errorMessage = "";
								for (int i = 0; i < nucleusDataResponse.getProcessDetails().get(0).getErrorDetails()
										.size(); i++) {
									errorMessage = errorMessage + " " + nucleusDataResponse.getProcessDetails().get(0)
											.getErrorDetails().get(i).getErrorMsg();
								}

								// alert dialog to show error message

								CommonDialog dialog = new CommonDialog(OtpActivity.this, errorMessage);
								dialog.setCancelable(false);
								dialog.setCanceledOnTouchOutside(false);
								dialog.show();
								dialog.setCommonDilaogListener(new CommonDiloagListener() {
									@Override
									public void commonDialogClosed() {
										Intent login = new Intent(OtpActivity.this, LoginPage.class);
										login.putExtra("From", "OTP Page");
										login.putExtra("Privacy_policy_username", userName);
										login.putExtra("Privacy_policy_accepted", privacyAccepted);
										startActivity(login);
										overridePendingTransition(R.anim.exit2, R.anim.enter2);
										finish();
									}
								});
							}

						}
					}
				}

			} else {

				// With no error details the reply is handled as a normal login result.
				loginOperationSection(nucleusDataResponse);
			}
		} catch (Exception ex) {
			// Exceptions, such as an empty process list, are only logged. The progress dialog was
			// already dismissed at the start of the try.
			Log.v(TAG, "getNucleusLoginResponse: " + ex.getMessage());
		}
	}

	private void loginOperationSection(DataResponse nucleusDataResponse) {
		// Parses the LOGIN table, stores a non-empty token, then picks the next screen from the
		// action flag. None loads user info, saves login details and opens HomePage. ResetPassword
		// or StrongPwdRequired save details with pwd_screen_enable and open ChangePassword.
		// PrivacyPolicyAcceptancePending stores the credentials and typed code and opens
		// TermsAndConditionsActivity. Any other flag only closes the dialog.
		List<Object> resultLogin = new ArrayList<>();
		LoginResponseCustom loginStrucuture = new LoginResponseCustom();
		resultLogin = (List<Object>) commonService.parseNucluesData(nucleusDataResponse.getDataList().getLOGIN(),
				loginStrucuture);

		// A null parse result stops here with the dialog closed, leaving the user on this screen.
		if (resultLogin == null) {
			progressDialog.dismiss();
			return;
		}

		// store the token
		if (((LoginResponseCustom) resultLogin.get(0)).getTOKEN() != null
				&& !((LoginResponseCustom) resultLogin.get(0)).getTOKEN().equalsIgnoreCase("")) {
			prefsEditor = prefs.edit();
			prefsEditor.putString("Token", ((LoginResponseCustom) resultLogin.get(0)).getTOKEN());
			prefsEditor.apply();
		}

		// This branch needs OTP mode 1 and checks the action flag against both ResetPassword and
		// StrongPwdRequired. Every other reply goes through the flag checks in the else branch.
		if (prefs.getInt(getString(R.string.otp_mode), 0) == 1
				&& ((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.ResetPassword
						.getLoginActionFlag()
				&& ((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.StrongPwdRequired
						.getLoginActionFlag()) {

			// The user info is read at once from the returned DataResponse, with no callback in
			// between.
			DataResponse nucluesResponse = loginPresenter
					.getUserListData(((LoginResponseCustom) resultLogin.get(0)).getUSER_ID());

			if (nucluesResponse.getDataList() != null && nucluesResponse.getDataList().getUSER_INFO() != null) {
				UserInfoDetails userInfoDetails = new UserInfoDetails();
				List<Object> settingsList = (List<Object>) commonService.parseNucluesData(
						nucluesResponse.getDataList().getUSER_INFO(), userInfoDetails);

				if (settingsList != null) {
					// Nothing is stored and no screen opens unless the first user-info row has a
					// USER_ID.
					if (((UserInfoDetails) settingsList.get(0)).getUSER_ID() != null) {
						prefsEditor = prefs.edit();
						prefsEditor.putString("Login", ((UserInfoDetails) settingsList.get(0)).getLOGIN_NAME());
						prefsEditor.putString("UserName", ((UserInfoDetails) settingsList.get(0)).getUSER_NAME());
						prefsEditor.putString("UserName", ((UserInfoDetails) settingsList.get(0)).getUSER_NAME());
						prefsEditor.putInt("UserId", ((LoginResponseCustom) resultLogin.get(0)).getUSER_ID());
						prefsEditor.putString("Password_change", password);
						prefsEditor.putString("Task Related Item Enabled", "false");
						prefsEditor.putString("Search window enabled", "false");
						prefsEditor.apply();

						// Remember-me is copied from the temporary "Remember_Me_Enabled" key.
						// "True" in any letter case gives "Remember" = "True". Anything else,
						// including the "" default for a missing key, gives "false". The temporary
						// key is then removed.
						String remember = prefs.getString("Remember_Me_Enabled", "");
						Objects.requireNonNull(remember);
						if (remember.equalsIgnoreCase("True")) {
							prefsEditor.putString("Remember", "True");
						} else {
							prefsEditor.putString("Remember", "false");
						}

						prefsEditor.remove("Remember_Me_Enabled");
						prefsEditor.apply();

						commonService.clerCahedData();
						commonService.showLogToastMessages(getString(R.string.home_page_navigation));
						Intent home = new Intent(OtpActivity.this, HomePage.class);
						startActivity(home);
						overridePendingTransition(R.anim.enter, R.anim.exit);
						finish();
					}
				}
			}

		} else {
			// Flag None is the plain successful OTP login, which goes to HomePage once the user
			// info loads.
			if (((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.None
					.getLoginActionFlag()) { // Otp Normal login

				loginPresenter = new LoginPagePresenter(OtpActivity.this);
				DataResponse nucluesResponse = loginPresenter
						.getUserListData(((LoginResponseCustom) resultLogin.get(0)).getUSER_ID());
				if (nucluesResponse.getDataList() != null && nucluesResponse.getDataList().getUSER_INFO() != null) {
					UserInfoDetails userInfoDetails = new UserInfoDetails();
					List<Object> settingsList = (List<Object>) commonService.parseNucluesData(
							nucluesResponse.getDataList().getUSER_INFO(), userInfoDetails);

					if (settingsList != null) {
						if (((UserInfoDetails) settingsList.get(0)).getUSER_ID() != null) {
							prefsEditor = prefs.edit();
							prefsEditor.putString("Login", ((UserInfoDetails) settingsList.get(0)).getLOGIN_NAME());
							prefsEditor.putString("UserName", ((UserInfoDetails) settingsList.get(0)).getUSER_NAME());
							prefsEditor.putString("UserName", ((UserInfoDetails) settingsList.get(0)).getUSER_NAME());
							prefsEditor.putInt("UserId", ((LoginResponseCustom) resultLogin.get(0)).getUSER_ID());
							prefsEditor.putString("Password_change", password);
							prefsEditor.putString("Task Related Item Enabled", "false");
							prefsEditor.putString("Search window enabled", "false");
							prefsEditor.apply();

							String remember = prefs.getString("Remember_Me_Enabled", "");
							Objects.requireNonNull(remember);
							if (remember.equalsIgnoreCase("True")) {
								prefsEditor.putString("Remember", "True");
							} else {
								prefsEditor.putString("Remember", "false");
							}

							prefsEditor.remove("Remember_Me_Enabled");
							prefsEditor.apply();

							commonService.clerCahedData();
							commonService.showLogToastMessages(getString(R.string.home_page_navigation));
							Intent home = new Intent(OtpActivity.this, HomePage.class);
							startActivity(home);
							overridePendingTransition(R.anim.enter, R.anim.exit);
							finish();

						}
					}
				}
				// Closed whether or not navigation happened. If USER_INFO is missing, the user
				// stays on this screen with no dialog.
				progressDialog.dismiss();

			} else if (((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.ResetPassword
					.getLoginActionFlag()
					|| ((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.StrongPwdRequired
							.getLoginActionFlag()) {

				loginPresenter = new LoginPagePresenter(OtpActivity.this);
				DataResponse nucluesResponse = loginPresenter
						.getUserListData(((LoginResponseCustom) resultLogin.get(0)).getUSER_ID());
				if (nucluesResponse.getDataList() != null && nucluesResponse.getDataList().getUSER_INFO() != null) {
					UserInfoDetails userInfoDetails = new UserInfoDetails();
					List<Object> settingsList = (List<Object>) commonService.parseNucluesData(
							nucluesResponse.getDataList().getUSER_INFO(), userInfoDetails);

					if (settingsList != null) {
						if (((UserInfoDetails) settingsList.get(0)).getUSER_ID() != null) {
							prefsEditor = prefs.edit();
							// pwd_screen_enable is set to true before ChangePassword opens. This
							// path does no remember-me copying.
							prefsEditor.putBoolean("pwd_screen_enable", true);
							prefsEditor.putString("Password_change", password);
							prefsEditor.putString("Login", ((UserInfoDetails) settingsList.get(0)).getLOGIN_NAME());
							prefsEditor.putString("UserName", ((UserInfoDetails) settingsList.get(0)).getUSER_NAME());
							prefsEditor.putInt("UserId", ((LoginResponseCustom) resultLogin.get(0)).getUSER_ID());
							prefsEditor.putString("Task Related Item Enabled", "false");
							prefsEditor.putString("Search window enabled", "false");
							prefsEditor.apply();

							Intent intent3 = new Intent(OtpActivity.this, ChangePassword.class);
							intent3.putExtra("From", "Login Page");
							intent3.putExtra("loginName", userName);
							startActivity(intent3);
							overridePendingTransition(R.anim.enter, R.anim.exit);
							finish();
						}
					}
				}
				progressDialog.dismiss();

			} else if (((LoginResponseCustom) resultLogin.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending
					.getLoginActionFlag()) {
				// The typed user name and password are stored under the privacy-policy keys. The
				// code stored as otp_received is read from pinEntry, not from the otp field.
				prefsEditor = prefs.edit();
				prefsEditor.putString("LoginNameForPrivacyPolicy", userName);
				prefsEditor.putString("PasswordForPrivacyPolicy", password);
				prefsEditor.putString("otp_received", pinEntry.getText().toString());
				prefsEditor.apply();
				Intent intent2 = new Intent(OtpActivity.this, TermsAndConditionsActivity.class);
				startActivity(intent2);
				overridePendingTransition(R.anim.enter, R.anim.exit);
				progressDialog.dismiss();
				finish();
			} else {
				// Any other action flag only closes the dialog and leaves the user on this screen.
				progressDialog.dismiss();
			}

		}
	}

	@Override
	public void getNucleusLoginResponseError(String error) {
		// The error is shown as a toast before the dialog is dismissed. A failed dismiss is only
		// logged.
		commonService.showToast(error, this);
		try {
			progressDialog.dismiss();
		} catch (Exception ex) {
			Log.v(TAG, "getNucleusLoginResponseError: " + ex.getMessage());
		}
	}

	@Override
	public void loginResponse(LoginResponse loginResponse) {
		try {
			// Handles the non-nucleus login reply. Actions 5 and 6 show the joined errors in a
			// blocking dialog that returns to LoginPage. Otherwise, when commonService.showError
			// returns true, the token is stored and the action picks ChangePassword,
			// TermsAndConditionsActivity or HomePage. Any other action leaves the user here.
			progressDialog.dismiss();
			commonService.showLogToastMessages(getString(R.string.login_success) + loginResponse.getLoginAction());
			if (loginResponse.getLoginAction() == 6 || loginResponse.getLoginAction() == 5) {

				String errorMessage = "";
				for (int i = 0; i < loginResponse.getErrorMsg().size(); i++) {
					errorMessage = errorMessage + " " + loginResponse.getErrorMsg().get(i);
				}

				// Line breaks from the server become spaces, so " one<br/>two" becomes " one two".
				String errorMessageNew = errorMessage.replace("<br/>", " ");

				// alert dialog to show error message

				CommonDialog dialog = new CommonDialog(this, errorMessageNew);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				dialog.setCommonDilaogListener(new CommonDiloagListener() {
					@Override
					public void commonDialogClosed() {
						commonService.showLogToastMessages(getString(R.string.page_moving_to_login));
						Intent login = new Intent(OtpActivity.this, LoginPage.class);
						login.putExtra("From", "OTP Page");
						login.putExtra("Privacy_policy_username", userName);
						login.putExtra("Privacy_policy_accepted", privacyAccepted);
						startActivity(login);
						overridePendingTransition(R.anim.exit2, R.anim.enter2);
						finish();
					}
				});
			} else {
				// When showError returns false, nothing is stored and the user stays here with the
				// dialog closed.
				if (commonService.showError(loginResponse.getErrorMsg(), this)) {
					prefsEditor = prefs.edit();
					// Stored for every action that reaches this point, before the action is
					// examined.
					prefsEditor.putString("Token", loginResponse.getToken());// store token
					prefsEditor.apply();

					if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.ResetPassword
							.getLoginActionFlag() || loginResponse
									.getLoginAction() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
						progressDialog.dismiss();
						prefsEditor = prefs.edit();
						prefsEditor.putBoolean("pwd_screen_enable", true);
						prefsEditor.putString("Password_change", password);
						prefsEditor.putString("Login", loginResponse.getLoginName());
						// ServerId and UserId come straight from this reply, not from a separate
						// user-info lookup as in loginOperationSection.
						prefsEditor.putInt("ServerId", loginResponse.getServerId());
						prefsEditor.putInt("UserId", loginResponse.getUserId());

						prefsEditor.putString("Task Related Item Enabled", "false");
						prefsEditor.putString("Search window enabled", "false");
						prefsEditor.apply();
						commonService.showLogToastMessages(getString(R.string.page_moving_to_change_password));
						Intent intent3 = new Intent(OtpActivity.this, ChangePassword.class);
						intent3.putExtra("From", "Login Page");
						intent3.putExtra("loginName", loginResponse.getLoginName());
						startActivity(intent3);
						overridePendingTransition(R.anim.enter, R.anim.exit);
						progressDialog.dismiss();
						finish();

					} else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending
							.getLoginActionFlag()) {
						prefsEditor = prefs.edit();
						// Stores the login name returned by the server, not the typed user name,
						// next to the password and the code typed into pinEntry.
						prefsEditor.putString("LoginNameForPrivacyPolicy", loginResponse.getLoginName());
						prefsEditor.putString("PasswordForPrivacyPolicy", password);
						prefsEditor.putString("otp_received", pinEntry.getText().toString());
						prefsEditor.apply();
						commonService.showLogToastMessages(getString(R.string.page_moving_to_terms_and_conditions));
						Intent intent2 = new Intent(OtpActivity.this, TermsAndConditionsActivity.class);
						startActivity(intent2);
						overridePendingTransition(R.anim.enter, R.anim.exit);
						progressDialog.dismiss();
						finish();

					} else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.None
							.getLoginActionFlag()) {
						// Writes the token again, together with server id, login name, user id and
						// password, before the remember-me copy.
						prefsEditor = prefs.edit();
						prefsEditor.putString("Token", loginResponse.getToken());
						prefsEditor.putInt("ServerId", loginResponse.getServerId());
						prefsEditor.putString("Login", loginResponse.getLoginName());
						prefsEditor.putInt("UserId", loginResponse.getUserId());
						prefsEditor.putString("Password_change", password);
						prefsEditor.putString("Task Related Item Enabled", "false");
						prefsEditor.putString("Search window enabled", "false");

						// Same remember-me copy as in loginOperationSection. The temporary key is
						// removed after "Remember" is set.
						String remember = prefs.getString("Remember_Me_Enabled", "");
						Objects.requireNonNull(remember);
						if (remember.equalsIgnoreCase("True")) {
							prefsEditor.putString("Remember", "True");
						} else {
							prefsEditor.putString("Remember", "false");
						}

						prefsEditor.remove("Remember_Me_Enabled");
						prefsEditor.apply();

						// clear cached response data
						commonService.clerCahedData();

						commonService.showLogToastMessages(getString(R.string.home_page_navigation));
						Intent home = new Intent(OtpActivity.this, HomePage.class);
						startActivity(home);
						overridePendingTransition(R.anim.enter, R.anim.exit);
						progressDialog.dismiss();
						finish();

					}
				}
			}
		} catch (Exception ex) {
			Log.v(TAG, "loginResponse: " + ex.getMessage());
		}
	}

	@Override
	public void loginResponseError(String error) {
		try {
			// Only the dialog closes. The error text is not shown to the user.
			progressDialog.dismiss();
		} catch (Exception ex) {
			Log.v(TAG, "loginResponseError: " + ex.getMessage());
		}
	}

	@Override
	public void gotLocation(Location currentLocation) {
		// Receives the MyLocation fix. A mock location sets the mock flag, removes stored location
		// keys and zeroes the coordinates, while a real fix clears the flag. A worker thread then
		// looks up and stores the address, and afterwards resumes any pending nucleus login on the
		// UI thread.
		progressDialog.dismiss();
		double lattitude = currentLocation.getLatitude();
		double longitude = currentLocation.getLongitude();
		double altitude = currentLocation.getAltitude();
		prefsEditor = prefs.edit();
		// Mock detection uses Location.isFromMockProvider. Removing LocationGranted, the
		// coordinates and Address ensures no values from an earlier real fix remain stored.
		if (currentLocation.isFromMockProvider()) {
			prefsEditor.putBoolean(getString(R.string.str_mock), true);
			prefsEditor.remove("LocationGranted");
			prefsEditor.remove("Lattitude");
			prefsEditor.remove("Longitude");
			prefsEditor.remove("Altitude");
			prefsEditor.remove("Address");
			lattitude = 0.0;
			longitude = 0.0;
			altitude = 0.0;
		} else {
			prefsEditor.putBoolean(getString(R.string.str_mock), false);
		}
		prefsEditor.apply();
		// a mocked location is passed on as 0,0,0
		double finalLattitude = lattitude;
		double finalLongitude = longitude;
		double finalAltitude = altitude;
		// The blocking lookups run on a worker thread and the login then goes on on the UI thread.
		// The handler is made here, as the worker has no looper for it.
		final GeocoderHandler geocoderHandler = new GeocoderHandler();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The lookup is skipped when either coordinate is exactly 0.0, which covers every
				// mocked fix. The login step below still runs.
				if (finalLattitude != 0.0 && finalLongitude != 0.0) {
					LocationAddress locationAddress = new LocationAddress();
					// Passing the main-thread handler lets the lookup result dismiss the progress
					// dialog on the UI thread.
					LocationAddress.getAddressFromLocation(finalLattitude, finalLongitude, getApplicationContext(),
							geocoderHandler);
					Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
					List<Address> addresses = null;
					try {
						// Only one address is requested. Location values are written only when an
						// address is found, and an IOException leaves previously stored values as
						// they were.
						addresses = geocoder.getFromLocation(finalLattitude, finalLongitude, 1);
						if (addresses != null && addresses.size() > 0) {
							SharedPreferences.Editor prefsEditor = prefs.edit();
							prefsEditor.putString("LocationGranted", "true");
							// Coordinates are stored as strings by concatenation, so 12.5 becomes
							// "12.5".
							prefsEditor.putString("Lattitude", finalLattitude + "");
							prefsEditor.putString("Longitude", finalLongitude + "");
							prefsEditor.putString("Altitude", finalAltitude + "");

							Address address = addresses.get(0);
							String knownName = address.getAddressLine(0);
							prefsEditor.putString("Address", knownName);
							prefsEditor.apply();
						}
					} catch (IOException ignored) {
					}
				}
				// Runs after the lookup whether or not it found an address, so a failed geocode
				// does not hold up the login.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
				if (nucleusLoginPending.equalsIgnoreCase("true")) {
					// The flag is cleared before the call, so another location callback finds it
					// empty and cannot send the login twice.
					nucleusLoginPending = "";
					loginPresenter.getNucleusLogin(userName, password, otp, finalLattitude, finalLongitude,
							finalAltitude);
				}
					}
				});
			}
		}).start();
	}

	/* This method is not called */
	private void registerBroadcastReceiver() {
		smsReceiver = new SmsBroadcastReceiver();
		// On success the receiver's consent Intent is started for a result under REQ_USER_CONSENT,
		// which onActivityResult then reads.
		smsReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
			@Override
			public void onSuccess(Intent intent) {
				startActivityForResult(intent, REQ_USER_CONSENT);
			}

			@Override
			public void onFailure() {
			}
		};
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles two unrelated request codes in turn: the location-settings dialog from
		// getGpsLocation and the SMS consent screen.
		if (requestCode == REQUEST_CHECK_SETTINGS) {
			switch (resultCode) {
			case RESULT_OK:
				// After the user turns location on, permissions are checked again before
				// MyLocation starts, and the fix continues through gotLocation.
				Dexter.withActivity(this)
						.withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
								Manifest.permission.ACCESS_COARSE_LOCATION)
						.withListener(new MultiplePermissionsListener() {
							@Override
							public void onPermissionsChecked(MultiplePermissionsReport report) {
								if (report.areAllPermissionsGranted()) {
									myLocation.getLocation(OtpActivity.this, OtpActivity.this);
									progressDialog.show();
								} else if (report.getDeniedPermissionResponses().size() > 0) {
									moveToOther();
									prefsEditor = prefs.edit();
									prefsEditor.putString("LocationGranted", "false");
									prefsEditor.apply();
								}
							}

							@Override
							public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
									PermissionToken token) {
								token.continuePermissionRequest();
							}
						}).withErrorListener(new PermissionRequestErrorListener() {
							@Override
							public void onError(DexterError error) {
							}
						}).onSameThread().check();
				break;
			case RESULT_CANCELED:
				// Declining the settings dialog logs in without location, the same as a permission
				// denial, and records LocationGranted as "false".
				moveToOther();
				prefsEditor = prefs.edit();
				prefsEditor.putString("LocationGranted", "false");
				prefsEditor.apply();
				break;
			default:
				break;
			}
		}
		if (requestCode == REQ_USER_CONSENT) {
			// Only an accepted consent with data is read. The message is used only when it
			// contains all three marker strings, and the code pulled out by getOtpFromMessage is
			// written into pinEntry.
			if ((resultCode == RESULT_OK) && (data != null)) {
				// Get SMS message content
				String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
				// Extract one-time code from the message and complete verification
				if (message.contains("OTP") && message.contains("Smart Project")
						&& message.contains("EXAMPLE COMPANY LTD")) {
					getOtpFromMessage(message);
				}
			}
		}
	}

	private void getOtpFromMessage(String message) {
		// Match a 4 or 6 digit code, depending on the OTP length
		Pattern pattern = Pattern.compile("\\d{" + (otpCount == 4 ? 4 : 6) + "}");
		// The first digit run of that length wins. With otpCount 4, "code 123456" gives "1234";
		// with otpCount 6 it gives "123456". Any count other than 4 uses 6.
		Matcher matcher = pattern.matcher(message);
		if (matcher.find()) {
			// Setting the text fires afterTextChanged, which submits once the length equals
			// otpCount.
			pinEntry.setText(matcher.group(0));
		}
	}

	/**
	 * Starts the SMS user consent API for an incoming message from any sender
	 * (null). If the user consents, the SMS text is returned in the data Intent of
	 * onActivityResult().
	 **/
	private void startSmsUserConsent() {
		SmsRetriever.getClient(this).startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void unused) {
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
			}
		});
	}

	// OTP Option

	/**
	 * This method is used to enable the otp option based on the response
	 *
	 * @param OtpType       otp option return from otp option api
	 * @param canOverridden boolean to decide the otp option enable or not
	 **/

	private void enableAvailableOption(Integer OtpType, boolean canOverridden) {
		// Values 0, 1 and 2 check the email, mobile-app and SMS buttons. Any other value keeps the
		// current selection. Checking a button also fires the group listener, so manageOtpOption
		// can run twice. All three buttons then get the same enabled and clickable state.
		if (OtpType == 0) {
			emailOption.setChecked(true);
		} else if (OtpType == 1) {
			mobileOption.setChecked(true);
		} else if (OtpType == 2) {
			smsOption.setChecked(true);
		}
		emailOption.setEnabled(canOverridden);
		emailOption.setClickable(canOverridden);
		mobileOption.setEnabled(canOverridden);
		mobileOption.setClickable(canOverridden);
		smsOption.setEnabled(canOverridden);
		smsOption.setClickable(canOverridden);
		manageOtpOption();
	}

	/**
	 * This method is used to manage the options in UI level
	 **/
	private void manageOtpOption() {

		// Resets the group's layout to wrap-content and horizontally centred on every call.
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
				RadioGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		otpOptionGroup.setLayoutParams(params);

		// With nothing checked the id is -1, findViewById returns null, and otpType keeps its
		// previous value.
		checkedOption = findViewById(otpOptionGroup.getCheckedRadioButtonId());
		if (checkedOption != null) {
			// Matching is by label text. The email and mobile-app labels give 0 and 1, and any
			// other label gives 2 with the SMS prompt.
			String checkedValue = checkedOption.getText().toString();
			if (checkedValue.equalsIgnoreCase(getString(R.string.Str_Email))) {
				otpType = 0;
				verificationMessage.setText(getString(R.string.Str_Enter_Otp__Sent_On_Email));
			} else if (checkedValue.equalsIgnoreCase(getString(R.string.Str_MobileApp))) {
				otpType = 1;
				verificationMessage.setText(getString(R.string.Str_Please_Enter_Otp__Sent_On_authApp));
			} else {
				otpType = 2;
				verificationMessage.setText(getString(R.string.Str_Please_Enter_Otp__Sent_On_Sms));
			}
		}
	}

	/* Response of the otp option api */
	@Override
	public void getNucleusOtpTypeResponse(DataResponse nucleusDataResponse) {
		// A user-level AUTHENTICATION_MODE other than AsPerOrigin uses the user's own source and
		// override flag. Otherwise the config row gives the override flag. For NativeMFA, or
		// NativeSFA with OTP login allowed, the source is the user's when config allows override
		// and the user value is neither null nor -1, and the config's otherwise.
		if (nucleusDataResponse != null) {
			if (nucleusDataResponse.getDataList() != null) {
				if (nucleusDataResponse.getDataList().getUSER_DTL() != null
						&& !nucleusDataResponse.getDataList().getUSER_DTL().isEmpty()) {
					List<Object> userDetailList = (List<Object>) commonService.parseNucluesData(nucleusDataResponse.getDataList().getUSER_DTL(), new OtpOptionModel());
					Integer selectedOtpOption = null;
					Integer canOverPrideOtpOption = null;
					if (((OtpOptionModel) userDetailList.get(0)).getAUTHENTICATION_MODE() != null
							&& ((OtpOptionModel) userDetailList.get(0)).getAUTHENTICATION_MODE() != EnumeratorValues.UserAuthenticationMode.AsPerOrigin.getRawValue()) {
						selectedOtpOption = ((OtpOptionModel) userDetailList.get(0)).getMULTI_FACTOR_AUTH_OTP_SOURCE();
						canOverPrideOtpOption = ((OtpOptionModel) userDetailList.get(0)).getCAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE();
					} else if (nucleusDataResponse.getDataList().getCONFIG_DTL() != null && !nucleusDataResponse.getDataList().getCONFIG_DTL().isEmpty()) {
						List<Object> configDetails = (List<Object>) commonService.parseNucluesData(nucleusDataResponse.getDataList().getCONFIG_DTL(), new OtpOptionModel());
						canOverPrideOtpOption = ((OtpOptionModel) configDetails.get(0)).getCAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE();
						int authenticationMode = -1;
						if (((OtpOptionModel) configDetails.get(0)).getAUTHENTICATION_MODE() != null) {
							authenticationMode = ((OtpOptionModel) configDetails.get(0)).getAUTHENTICATION_MODE();
						}

						// Example: config mode NativeMFA, config override 1 and user source 2
						// check SMS with all options enabled. The same config with user source -1
						// falls back to the config source.
						if (authenticationMode == EnumeratorValues.UserAuthenticationMode.NativeMFA.getRawValue() || (authenticationMode == EnumeratorValues.UserAuthenticationMode.NativeSFA.getRawValue() && ((OtpOptionModel) configDetails.get(0)).getALLOW_LOGIN_USING_OTP() == 1)) {
							if (((OtpOptionModel) configDetails.get(0)).getCAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE() == 1 &&
									((OtpOptionModel) userDetailList.get(0)).getMULTI_FACTOR_AUTH_OTP_SOURCE() != null &&
									((OtpOptionModel) userDetailList.get(0)).getMULTI_FACTOR_AUTH_OTP_SOURCE() != -1) {
								selectedOtpOption = ((OtpOptionModel) userDetailList.get(0)).getMULTI_FACTOR_AUTH_OTP_SOURCE();
							} else {
								selectedOtpOption = ((OtpOptionModel) configDetails.get(0)).getMULTI_FACTOR_AUTH_OTP_SOURCE();
							}
						}
					}

					// A null selection, or one outside 0 to 2, leaves the checked button as it is,
					// but the enable state below is still applied.
					if (selectedOtpOption != null) {
						if (selectedOtpOption == 0) {
							enableAvailableOption(0, canOverPrideOtpOption != null && (canOverPrideOtpOption == 1));
						} else if (selectedOtpOption == 1) {
							enableAvailableOption(1, canOverPrideOtpOption != null && (canOverPrideOtpOption == 1));
						} else if (selectedOtpOption == 2) {
							enableAvailableOption(2, canOverPrideOtpOption != null && (canOverPrideOtpOption == 1));
						}
					}
					// An override of 1 is the only value that tints the buttons with the active
					// colour and enables them. Null or any other value greys out and locks all
					// three.
					boolean enableColor = canOverPrideOtpOption != null && (canOverPrideOtpOption == 1);
					int colorValue = getResources().getColor(enableColor ? R.color.bg_screen1 : R.color.gray_color);
					mobileOption.setButtonTintList(ColorStateList.valueOf(colorValue));
					emailOption.setButtonTintList(ColorStateList.valueOf(colorValue));
					smsOption.setButtonTintList(ColorStateList.valueOf(colorValue));
					emailOption.setEnabled(enableColor);
					emailOption.setClickable(enableColor);
					mobileOption.setEnabled(enableColor);
					mobileOption.setClickable(enableColor);
					smsOption.setEnabled(enableColor);
					smsOption.setClickable(enableColor);
				}
			}
		}
	}

	@Override
	public void getNucleusOtpTypeResponseError(String error) {
		// On error all three options are locked. Only the mobile and email buttons receive the new
		// tint.
		int grayColor = -7829368;
		mobileOption.setButtonTintList(ColorStateList.valueOf(grayColor));
		emailOption.setButtonTintList(ColorStateList.valueOf(grayColor));
		emailOption.setEnabled(false);
		emailOption.setClickable(false);
		mobileOption.setEnabled(false);
		mobileOption.setClickable(false);
		smsOption.setEnabled(false);
		smsOption.setClickable(false);
	}

	/* Response of the otp generate api */
	@Override
	public void getOtpResponseData(ProcessResponse processResponse) {
		try {
			// Server errors from the first process entry are shown. Otherwise a toast matches
			// otpType: 0 for mail, 1 for the authenticator app, and any other value, including -1,
			// for the phone.
			progressDialog.dismiss();
			if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
				commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(),
						OtpActivity.this);
			} else {
				if (otpType == 0) {
					commonService.showToast(getString(R.string.Str_Otp_Successfully_Sent_Check_Your_Mail), this);
				} else if (otpType == 1) {
					commonService.showToast(getString(R.string.Str_Otp_Successfully_Sent_Check_AuthenticatorApp), this);
				} else {
					commonService.showToast(getString(R.string.Str_Otp_Successfully_Sent_Check_Phone), this);
				}
			}
		} catch (Exception ex) {
			Log.v(TAG, "getOtpResponseData: " + ex.getMessage());
		}
	}

	@Override
	public void getOtpResponseDataError(String error) {
		try {
			// Only the dialog closes. The error text is not shown to the user.
			progressDialog.dismiss();
		} catch (Exception ex) {
			Log.v(TAG, "getOtpResponseDataError: " + ex.getMessage());
		}
	}
}
