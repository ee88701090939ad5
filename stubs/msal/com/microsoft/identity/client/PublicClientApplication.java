package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.microsoft.identity.client.exception.MsalClientException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for MSAL, the Microsoft sign-in library (sign-in can't be had here: there is no
 * Microsoft account service and no browser). The configuration file is the JSON the app downloads;
 * besides "client_id" it names the account to sign in under "account". Signing in signs that
 * account in at once, with no page shown, and keeps it until sign-out, as MSAL's account cache
 * does. The access token is an unsigned JWT ("alg": "none") whose payload carries
 * "preferred_username" (the account), "aud" (the client id), "scp" (the scopes), "iat" and "exp"
 * (an hour later); the server stand-in reads the account from it. Callbacks come on the main
 * thread, after the call returns, as they do from MSAL.
 */
public class PublicClientApplication implements ISingleAccountPublicClientApplication {

    private static final String CACHE = "msal_stand_in_account";
    private static final String CACHE_USERNAME = "username";
    private static final long TOKEN_LIFETIME_SECONDS = TimeUnit.HOURS.toSeconds(1);

    private final SharedPreferences accountCache;
    private final String clientId;
    private final String configuredAccount;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private PublicClientApplication(Context context, String clientId, String configuredAccount) {
        this.accountCache = context.getApplicationContext().getSharedPreferences(CACHE, Context.MODE_PRIVATE);
        this.clientId = clientId;
        this.configuredAccount = configuredAccount;
    }

    public static void createSingleAccountPublicClientApplication(final Context context, final File configFile,
                                                                   final ISingleAccountApplicationCreatedListener listener) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        try {
            JSONObject configuration = new JSONObject(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8));
            String clientId = configuration.getString("client_id");
            String account = configuration.getString("account");
            final PublicClientApplication application = new PublicClientApplication(context, clientId, account);
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCreated(application);
                }
            });
        } catch (Exception e) {
            final MsalClientException exception = new MsalClientException("Invalid configuration file: " + e.getMessage());
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(exception);
                }
            });
        }
    }

    @Override
    public void getCurrentAccountAsync(final CurrentAccountCallback callback) {
        final IAccount account = currentAccount();
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAccountLoaded(account);
            }
        });
    }

    /** Signs in the configured account; a login hint only pre-fills the sign-in page, which has none here. */
    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, final AuthenticationCallback callback) {
        accountCache.edit().putString(CACHE_USERNAME, configuredAccount).apply();
        succeed(callback, currentAccount(), scopes);
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        IAccount account = currentAccount();
        if (account == null) {
            fail(callback, new MsalClientException("No account is signed in."));
            return;
        }
        succeed(callback, account, scopes);
    }

    @Override
    public void signOut(final SignOutCallback callback) {
        accountCache.edit().remove(CACHE_USERNAME).apply();
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSignOut();
            }
        });
    }

    private IAccount currentAccount() {
        final String username = accountCache.getString(CACHE_USERNAME, null);
        if (username == null) {
            return null;
        }
        return new IAccount() {
            @Override
            public String getUsername() {
                return username;
            }
        };
    }

    private void succeed(final SilentAuthenticationCallback callback, final IAccount account, String[] scopes) {
        final String token;
        try {
            token = accessToken(account.getUsername(), scopes);
        } catch (JSONException e) {
            fail(callback, new MsalClientException(e.getMessage()));
            return;
        }
        final IAuthenticationResult result = new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return token;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }
        };
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private void fail(final SilentAuthenticationCallback callback, final MsalClientException exception) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(exception);
            }
        });
    }

    private String accessToken(String username, String[] scopes) throws JSONException {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        JSONObject payload = new JSONObject()
                .put("preferred_username", username)
                .put("aud", clientId)
                .put("scp", TextUtils.join(" ", scopes))
                .put("iat", now)
                .put("exp", now + TOKEN_LIFETIME_SECONDS);
        return encode(header) + "." + encode(payload) + ".";
    }

    private static String encode(JSONObject part) {
        return Base64.encodeToString(part.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
