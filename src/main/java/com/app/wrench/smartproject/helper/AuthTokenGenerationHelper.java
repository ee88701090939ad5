/*
 * Turns a downloaded MSAL configuration file into a single-account public client application, then
 * runs the sign-in flow to obtain an access token. generateToken accepts only paths ending in
 * .json and calls loadAccount once the application is created. loadAccount compares the cached
 * account with the email stored under auth_logged_user_email and chooses between interactive token
 * acquisition, sign-in, or sign-out followed by another attempt. The interactive callback saves
 * the token under msoftAuthToken and posts an OauthRefreshTokenEvent with the user name and token.
 * Failure, cancel and sign-out paths post the event with two empty strings instead.
 */
package com.app.wrench.smartproject.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.event.OauthRefreshTokenEvent;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.greenrobot.eventbus.EventBus;

public class AuthTokenGenerationHelper {

    Activity context;

    static final String AUTHORITY = "https://login.microsoftonline.com/common";
    private static final String mypreference = "mypref";
    /**
     * Assigned only when the application is created from the config file. loadAccount returns
     * early while it is still null.
     */
    private ISingleAccountPublicClientApplication mSingleAccountApp;
    private IAccount mAccount;
    SharedPreferences.Editor editor;

    public AuthTokenGenerationHelper(Activity context) {
        this.context = context;

    }

    public void generateToken(String file) {

        if (!TextUtils.isEmpty(file)) {

            // The extension is taken from the last dot and compared case-insensitively, so
            // "b.JSON" passes. A path with no dot yields an empty extension and is rejected.
            String file_type = file.lastIndexOf(".") >= 0 ? file.substring(file.lastIndexOf(".")) : "";
            if (file_type.equalsIgnoreCase(".json")) {
                File configFile = new File(file);
                // Creation is asynchronous. loadAccount runs only from onCreated, after
                // mSingleAccountApp has been assigned.
                PublicClientApplication.createSingleAccountPublicClientApplication(context, configFile,
                        new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                            @Override
                            public void onCreated(ISingleAccountPublicClientApplication application) {
                                mSingleAccountApp = application;
                                loadAccount();
                            }

                            @Override
                            public void onError(MsalException exception) {
                                displayError(exception);
                            }
                        });
            } else {
                EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
                Toast.makeText(context, "Invalid file format", Toast.LENGTH_SHORT).show();
            }
        } else {
            EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
            Toast.makeText(context, "Invalid file format", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Splitting on spaces lets one string hold several scopes. Here it yields the single entry
     * "user.read".
     */
    private String[] getScopes() {
        String scope = "user.read";
        return scope.split(" ");
    }

    private AuthenticationCallback getAuthInteractiveCallback() {

        // loadAccount uses this callback for both signIn and acquireToken, so either interactive
        // path stores the token and publishes the event the same way.
        return new AuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                /* Store the token and publish the signed-in user */
                String authToken = authenticationResult.getAccessToken();
                SharedPreferences sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                editor = sharedpreferences.edit();
                // apply writes asynchronously. The editor field is replaced on every success.
                editor.putString("msoftAuthToken", authToken);
                editor.apply();

                mAccount = authenticationResult.getAccount();
                String userDataName = mAccount.getUsername();

                EventBus.getDefault().post(new OauthRefreshTokenEvent(userDataName, authToken));
                System.out.println("userDataName:" + userDataName);
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                displayError(exception);

                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS */
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the prompt is reported like an error, with an empty user name and
                // token.
                EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
            }
        };
    }

    public static String convertStreamToString(InputStream is) throws Exception {
        // InputStreamReader is built without a charset, so the bytes are decoded with the platform
        // default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // readLine strips "\n" and "\r\n", and a "\n" is appended after each line, so
            // non-empty input always ends with a single newline.
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    public static String getStringFromFile(String filePath) throws Exception {
        File fl = new File(filePath);
        FileInputStream fin = new FileInputStream(fl);
        String ret = convertStreamToString(fin);
        fin.close();
        return ret;
    }

    /**
     * Also re-entered from the sign-out callback when the cached account belongs to a different
     * user, so the account check runs again from the start.
     */
    public void loadAccount() {
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {

            @Override
            public void onAccountLoaded(@Nullable IAccount activeAccount) {
                mAccount = activeAccount;
                final String[] SCOPES = {"User.Read"};
                // With no cached account, an empty event is posted first. Interactive sign-in then
                // starts, using the stored email as the login hint when one exists.
                if (mAccount == null) {
                    EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
                    SharedPreferences sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                    if (!TextUtils.isEmpty(sharedpreferences.getString("auth_logged_user_email", ""))) {
                        mSingleAccountApp.signIn(context, sharedpreferences.getString("auth_logged_user_email", ""), SCOPES, getAuthInteractiveCallback());
                    } else {
                        mSingleAccountApp.signIn(context, null, SCOPES, getAuthInteractiveCallback());
                    }
                } else {
                    SharedPreferences sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                    if (!TextUtils.isEmpty(sharedpreferences.getString("auth_logged_user_email", ""))) {
                        // The comparison ignores case, so names that differ only in letter case go
                        // straight to acquireToken.
                        if (sharedpreferences.getString("auth_logged_user_email", "").equalsIgnoreCase(mAccount.getUsername())) {
                            mSingleAccountApp.acquireToken(context, SCOPES, getAuthInteractiveCallback());
                        } else {
                            // A different account is signed out, and loadAccount runs again on
                            // success to reach a sign-in for the stored email.
                            EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
                            mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                                @Override
                                public void onSignOut() {
                                    loadAccount();
                                }

                                @Override
                                public void onError(@NonNull MsalException exception) {
                                    displayError(exception);
                                }
                            });
                        }
                    } else {
                        // Without a configured email, the cached account is signed out and a
                        // sign-in with no hint follows. The toast below is shown at once, before
                        // the sign-out completes.
                        EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
                        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                            @Override
                            public void onSignOut() {
                                mSingleAccountApp.signIn(context, null, SCOPES, getAuthInteractiveCallback());
                            }

                            @Override
                            public void onError(@NonNull MsalException exception) {
                                displayError(exception);
                            }
                        });
                        Toast.makeText(context, "E-mail ID is not configured. Please contact System Administrator.", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
                // Only a change to no account is reported, through showToastOnSignOut.
                if (currentAccount == null) {
                    showToastOnSignOut();
                }
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                displayError(exception);
            }
        });
    }

    private void showToastOnSignOut() {
        EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
        Toast.makeText(context, "Signed Out.", Toast.LENGTH_SHORT).show();
    }

    /**
     * The exception is not inspected; each error path is reduced to the empty event.
     */
    private void displayError(@NonNull final Exception exception) {
        EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
    }

    private SilentAuthenticationCallback getAuthSilentCallback() {
        return new SilentAuthenticationCallback() {

            // Handles a silent success the same way as the interactive callback: the token goes
            // under msoftAuthToken and the user name and token are posted.
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                /* Store the token and publish the signed-in user */
                String authToken = authenticationResult.getAccessToken();
                SharedPreferences sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                editor = sharedpreferences.edit();
                editor.putString("msoftAuthToken", authToken);
                editor.apply();

                mAccount = authenticationResult.getAccount();
                String userDataName = mAccount.getUsername();

                EventBus.getDefault().post(new OauthRefreshTokenEvent(userDataName, authToken));
                System.out.println("userDataName:" + userDataName);

            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                displayError(exception);

            }
        };
    }

}
