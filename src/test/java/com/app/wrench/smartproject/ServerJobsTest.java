package com.app.wrench.smartproject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.wrench.smartproject.helper.KeyAccesser;
import com.app.wrench.smartproject.interfaces.ApiInterface;
import com.app.wrench.smartproject.interfaces.NucleusApiInterface;
import com.app.wrench.smartproject.model.AccessControl.GuestLoginModel;
import com.app.wrench.smartproject.model.AccessControl.LogoutRequest;
import com.app.wrench.smartproject.model.AccessControl.NucleusLoginRequest;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsList;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsRequestData;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponseData;
import com.app.wrench.smartproject.model.Authentication.LoginRequest;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.Authentication.WrenchOtpRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.OauthLoginRequest;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/** The server jobs the app starts with, through its own Retrofit interfaces, against the server stand-in. */
@RunWith(AppTestRunner.class)
public class ServerJobsTest {
    static {
        // The handshake code is a setting of both sides; the app reads its own once, at start.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
    }

    private StubServer server;
    /** Server_URL as the server screen stores it: the typed address and "/". */
    private String serverUrl;
    private ServerDetailsResponseData serverDetails;
    private ApiInterface api;
    private NucleusApiInterface nucleus;

    /** The client as service/ApiService builds it: its timeouts, no retries, the Gson converter. */
    private static <T> T client(String baseUrl, Class<T> type) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        return new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    /** Server selection as the app runs it first; NucleusServerUrl is made as MainActivity makes it. */
    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        serverUrl = server.url() + "/";
        api = client(serverUrl, ApiInterface.class);
        ServerDetailsRequestData request = new ServerDetailsRequestData();
        request.setInputSVCURL(serverUrl);
        request.setSecretKey(RuntimeEnvironment.getApplication().getString(R.string.secret_key));
        serverDetails = api.getServerDetailsBasedOnSVCURLCall(request).execute().body();
        String nucleusUrl = serverDetails.getServerDetailsList().get(0).getNucleusWebAPIUrl();
        nucleus = client(nucleusUrl + (nucleusUrl.endsWith("/") ? "API/" : "/API/"), NucleusApiInterface.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A cell of the first row of the LOGIN table, or null when the table has no rows. */
    private static String loginCell(DataResponse response, String field) {
        List<List<Common_Format>> rows = response.getDataList().getLOGIN();
        if (rows == null || rows.isEmpty()) return null;
        for (Common_Format cell : rows.get(0)) {
            if (field.equals(cell.getFieldName())) return cell.getValue();
        }
        return null;
    }

    private static boolean nucleusError(ProcessResponse response) {
        return response.getProcessDetails() != null && !response.getProcessDetails().isEmpty()
                && !response.getProcessDetails().get(0).getErrorDetails().isEmpty();
    }

    private DataResponse guestLogin() throws IOException {
        GuestLoginModel model = new GuestLoginModel();
        model.setHAND_SHAKE_CODE(KeyAccesser.accessKey);
        return nucleus.guestLoginManage(model).execute().body();
    }

    private LoginResponse mainLogin(String loginName, String password) throws IOException {
        LoginRequest request = new LoginRequest();
        request.setLoginName(loginName);
        request.setPassword(password);
        request.setServerId(-1);
        request.setWorkStationId("Android");
        request.setPasswordEncrypted(0);
        return api.getLoginResponseCall(request).execute().body();
    }

    private DataResponse nucleusLogin(String loginName, String password) throws IOException {
        NucleusLoginRequest request = new NucleusLoginRequest();
        request.setLOGIN_NAME(loginName);
        request.setPASSWORD(password);
        request.setIS_PASSWORD_ENCRYPTED(0);
        request.setSERVER_ID(-1);
        request.setWORKSTATION_ID("Android");
        return nucleus.getLoginDetailsCall(request).execute().body();
    }

    private DataResponse otpLogin(String loginName, String otp) throws IOException {
        OauthLoginRequest request = new OauthLoginRequest();
        request.setVERIFICATION_CODE(otp);
        request.setAUTHENTICATION_ID(loginName);
        request.setSERVER_ID(1);
        request.setWORKSTATION_ID("Android");
        return nucleus.getLoginDetailsWithOtp(request).execute().body();
    }

    @Test
    public void serverSelectionConfirmsTheTypedAddressAndRefusesAnother() throws IOException {
        assertEquals("WrenchMobil", api.getIntenetedURL().execute().body());
        ServerDetailsList details = serverDetails.getServerDetailsList().get(0);
        assertTrue(details.getAtomServiceURL().equalsIgnoreCase(serverUrl));
        assertFalse(details.getWebAPIExternalUrl().isEmpty());
        assertFalse(serverDetails.getVersionNumber().isEmpty());
        Integer.parseInt(details.getServerIdentifier()); // MainActivity stores it as a number
        String root = serverUrl.substring(0, serverUrl.indexOf("SVC") - 1);
        assertNull(client(root + "/elsewhere/", ApiInterface.class).getIntenetedURL().execute().body());
    }

    @Test
    public void guestLoginNeedsTheSameHandshakeCodeOnTheServer() throws IOException {
        DataResponse accepted = guestLogin();
        assertFalse(loginCell(accepted, "TOKEN").isEmpty());
        assertNull(accepted.getProcessDetails());
        System.clearProperty("stubserver.handshakeCode");
        try {
            assertNull(loginCell(guestLogin(), "TOKEN"));
        } finally {
            System.setProperty("stubserver.handshakeCode", "test-handshake");
        }
    }

    @Test
    public void mainLoginTakesTheRightPasswordOnly() throws IOException {
        LoginResponse signedIn = mainLogin("tester", "Bridge#Plan42");
        assertNull(signedIn.getErrorMsg());
        assertFalse(signedIn.getToken().isEmpty());
        assertEquals(0, signedIn.getLoginAction());
        assertEquals("tester", signedIn.getLoginName());
        LoginResponse refused = mainLogin("tester", "bridge#plan42");
        assertFalse(refused.getErrorMsg().isEmpty());
    }

    @Test
    public void nucleusLoginTakesTheRightPasswordOnly() throws IOException {
        DataResponse signedIn = nucleusLogin("tester", "Bridge#Plan42");
        assertFalse(nucleusError(signedIn));
        assertFalse(loginCell(signedIn, "TOKEN").isEmpty());
        assertEquals("0", loginCell(signedIn, "ACTION_FLAG"));
        DataResponse refused = nucleusLogin("tester", "Wrong#Pass1");
        assertTrue(nucleusError(refused));
        assertNull(loginCell(refused, "TOKEN"));
    }

    @Test
    public void otpLoginTakesTheOtpTheServerMade() throws IOException {
        WrenchOtpRequest request = new WrenchOtpRequest();
        request.setOTP_TYPE(8);
        request.setOTP_SOURCE(0);
        request.setAUTHENTICATION_ID("fieldworker");
        request.setIS_PASSWORD_ENCRYPTED(0);
        request.setToken(loginCell(guestLogin(), "TOKEN"));
        assertFalse(nucleusError(nucleus.getGeneratedOTPDetails(request).execute().body()));
        String otp = server.lastOtp("fieldworker");
        assertNotNull(otp);
        assertTrue(nucleusError(otpLogin("fieldworker", otp.equals("000000") ? "111111" : "000000")));
        DataResponse signedIn = otpLogin("fieldworker", otp);
        assertFalse(nucleusError(signedIn));
        assertFalse(loginCell(signedIn, "TOKEN").isEmpty());
        assertEquals("0", loginCell(signedIn, "ACTION_FLAG"));
    }

    @Test
    public void logoutEndsTheSession() throws IOException {
        BaseRequest request = new BaseRequest();
        request.setToken(mainLogin("tester", "Bridge#Plan42").getToken());
        request.setLoginName("tester");
        assertNull(api.getUserDetailsResponseCall(request).execute().body().getErrorMsg());
        LogoutRequest logout = new LogoutRequest();
        logout.setToken(request.getToken());
        assertNull(api.getLogOutResponseCall(logout).execute().body().getErrorMsg());
        assertNotNull(api.getUserDetailsResponseCall(request).execute().body().getErrorMsg());
    }

    /** Uploads as UploadFileToVault builds its request, then fetches the file from TEMP as the app does. */
    @Test
    public void uploadedFileComesBackFromTempUnchanged() throws IOException {
        byte[] content = new byte[3000];
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 31 + i / 7);
        String fileOnly = "site-photo.jpg";
        String baseUrl = serverUrl.substring(0, serverUrl.indexOf("SVC") - 1);
        HttpURLConnection upload = (HttpURLConnection) new URL(baseUrl + "/SVC/Upload.aspx").openConnection();
        upload.setRequestMethod("POST");
        upload.setDoInput(true);
        upload.setDoOutput(true);
        upload.setRequestProperty("ENCTYPE", "multipart/form-data");
        String endBoundary = "\r\n--" + "---------------------------boundary" + "--\r\n";
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + "---------------------------boundary");
        String header1 = "--" + "---------------------------boundary" + "\r\nContent-Disposition: form-data; name=\"metadata\"\r\n\r\n\r\n";
        String header2 = "-----------------------------boundary\r\nContent-Disposition: form-data; name=\"uploadfile\"; filename=\"" + fileOnly + "\"\r\n" + "Content-Type: application/octet-stream\r\n" + "Content-Transfer-Encoding: binary\r\n";
        long contentLength = content.length + endBoundary.length();
        String multipartBody = header1 + header2 + "Content-length: " + contentLength + "\r\n" + "\r\n";
        upload.setFixedLengthStreamingMode((int) (contentLength + multipartBody.length()));
        try (DataOutputStream output = new DataOutputStream(upload.getOutputStream())) {
            output.writeBytes(multipartBody);
            output.write(content);
            output.writeBytes(endBoundary);
        }
        assertEquals(200, upload.getResponseCode());
        upload.disconnect();

        HttpURLConnection download = (HttpURLConnection) new URL(baseUrl + "/TEMP/" + fileOnly).openConnection();
        try (InputStream input = download.getInputStream()) {
            assertArrayEquals(content, input.readAllBytes());
        }
    }
}
