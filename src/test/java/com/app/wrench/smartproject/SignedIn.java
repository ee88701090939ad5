/*
 * Prepares the stored session that the app would have after server selection and login, without
 * driving any screen. It starts a StubServer on a free port and calls the server-details and login
 * endpoints through the app's own ApiInterface built with Retrofit and Gson. The replies go into
 * the mypref preferences, so screens opened afterwards read them as already signed in. The
 * returned server must be stopped by the caller; SignedInJobs does this after each test.
 */
package com.app.wrench.smartproject;

import android.content.Context;

import com.app.wrench.smartproject.interfaces.ApiInterface;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsList;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsRequestData;
import com.app.wrench.smartproject.model.Authentication.LoginRequest;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/** The job tests' start: the stand-in on a free port, server selection and sign-in as tester, stored as MainActivity and LoginPage store them. */
final class SignedIn {

    private SignedIn() {
    }

    /**
     * Signs in as the seed user tester.
     */
    static StubServer start() throws Exception {
        return start("tester", "Bridge#Plan42");
    }

    /** The same, signed in as the given seed user. */
    static StubServer start(String loginName, String password) throws Exception {
        // Port 0 lets the system choose a free port, so the URL must be taken from server.url(). A
        // slash is appended because Retrofit rejects a base URL that does not end in one.
        StubServer server = StubServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        String serverUrl = server.url() + "/";
        ApiInterface api = new Retrofit.Builder().baseUrl(serverUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        ServerDetailsRequestData details = new ServerDetailsRequestData();
        details.setInputSVCURL(serverUrl);
        details.setSecretKey(context.getString(R.string.secret_key));
        // Both calls use execute, which runs synchronously, so the preferences below are written
        // only after both replies have arrived. Only the first entry of the server-details list is
        // used.
        ServerDetailsList serverDetails = api.getServerDetailsBasedOnSVCURLCall(details).execute().body().getServerDetailsList().get(0);
        LoginRequest login = new LoginRequest();
        login.setLoginName(loginName);
        login.setPassword(password);
        login.setServerId(-1);
        login.setWorkStationId("Android");
        login.setPasswordEncrypted(0);
        LoginResponse session = api.getLoginResponseCall(login).execute().body();
        // API/ is appended to the Nucleus URL, with a slash only if the URL lacks one: a URL
        // ending in /svc becomes /svc/API/, and one ending in /svc/ becomes /svc/API/ as well.
        String nucleusUrl = serverDetails.getNucleusWebAPIUrl();
        // apply writes to disk in the background, but the values are visible at once to any later
        // getSharedPreferences read in the same process, which is how the screens pick them up.
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putString("Intro", "1")
                .putString("Username", loginName)
                .putString("Password", password)
                .putString("Server_URL", serverUrl)
                .putString("NucleusServerUrl", nucleusUrl + (nucleusUrl.endsWith("/") ? "API/" : "/API/"))
                .putString("Server_URL_ext", serverDetails.getAtomServiceExternalURL())
                .putString("NetworkType", "Internal")
                .putBoolean("isNucleusLogin", true)
                .putString("Token", session.getToken())
                .putInt("ServerId", session.getServerId())
                .putString("Login", session.getLoginName())
                .putInt("UserId", session.getUserId())
                .apply();
        return server;
    }
}
