/*
 * Checks CommonService's helpers directly: the error check, reading error messages, turning rows
 * into objects, date conversions, version comparison, and the re-login path that replays a request
 * with a fresh token. The default time zone and locale are fixed to Asia/Kolkata and English
 * before each test and put back after, since the date results depend on both. The re-login tests
 * run a local HttpServer on a free port and point the stored server URL in shared preferences at
 * it.
 */
package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.SmartFolder.NucleusErrorDetail;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/** The rules of the shared helper that the jobs rest on. */
@RunWith(AppTestRunner.class)
public class CommonServiceTest {
    /**
     * Robolectric's application context; the re-login tests seed and read the "mypref" preferences
     * through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final CommonService commonService = new CommonService();
    /**
     * Defaults saved in setUp and restored in tearDown, so the fixed zone and locale do not leak
     * into other tests.
     */
    private TimeZone timeZone;
    private Locale locale;
    private HttpServer server;

    @Before
    public void setUp() {
        timeZone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // A fixed zone five and a half hours ahead of UTC makes the encoded dates below exact.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(timeZone);
        Locale.setDefault(locale);
        // The server exists only when a re-login test started it.
        if (server != null) server.stop(0);
    }

    /**
     * One field name and value pair of a row, as parseNucluesData receives it.
     */
    private static Common_Format cell(String name, String value) {
        Common_Format cell = new Common_Format();
        cell.setFieldName(name);
        cell.setValue(value);
        return cell;
    }

    @Test
    public void atomErrorListNullMeansSuccessAndAnyMessageStops() {
        // A null list counts as success and returns true; any message in the list returns false.
        assertTrue(commonService.showError(null, context));
        assertFalse(commonService.showError(Collections.singletonList("Invalid document"), context));
    }

    @Test
    public void nucleusErrorsAreReadFromTypedAndUntypedDetails() {
        // The typed detail is read from JSON by Gson, the untyped one is a bare map holding only
        // ErrorMsg; both messages come out in input order.
        NucleusErrorDetail typed = new Gson().fromJson("{\"ErrorCode\":1,\"ErrorMsg\":\"Snag locked\",\"ErrorType\":1}", NucleusErrorDetail.class);
        Map<String, Object> untyped = new HashMap<>();
        untyped.put("ErrorMsg", "No access");
        assertEquals(Arrays.asList("Snag locked", "No access"), CommonService.errorMessages(Arrays.asList(typed, untyped)));
        assertTrue(CommonService.errorMessages(Collections.emptyList()).isEmpty());
    }

    @Test
    public void nucleusRowsBecomeObjectsMatchingFieldNamesIgnoringCase() {
        // Field names differ in case from the object's fields: "user_id" still fills USER_ID, "17"
        // becomes Integer 17, an empty ACTION_FLAG stays null, and UNKNOWN, matching no field, is
        // ignored.
        List<List<Common_Format>> rows = Arrays.asList(
                Arrays.asList(cell("TOKEN", "abc"), cell("user_id", "17"), cell("ACTION_FLAG", ""), cell("UNKNOWN", "x")),
                Arrays.asList(cell("LOGIN_ID", "ann"), cell("ACTION_FLAG", "3")));
        // One object per row, of the same type as the instance passed in.
        List<?> parsed = commonService.parseNucluesData(rows, new LoginResponseCustom());
        assertEquals(2, parsed.size());
        LoginResponseCustom first = (LoginResponseCustom) parsed.get(0);
        assertEquals("abc", first.getTOKEN());
        assertEquals(Integer.valueOf(17), first.getUSER_ID());
        assertNull(first.getACTION_FLAG());
        LoginResponseCustom second = (LoginResponseCustom) parsed.get(1);
        assertEquals("ann", second.getLOGIN_ID());
        assertEquals(Integer.valueOf(3), second.getACTION_FLAG());
    }

    @Test
    public void datesEncodeToServerFormAndParseBack() {
        // The result is /Date(millis+0000)/; 2024-01-05 00:00 UTC is 1704412800 s, and adding
        // 04:50:30 (17430 s) gives 1704430230000 ms.
        String encoded = commonService.DateEncode("05-Jan-2024 10:20:30 AM");
        // 10:20:30 in India is 04:50:30 UTC.
        assertEquals("/Date(1704430230000+0000)/", encoded);
        // Parsing back gives local time again, to the minute, with the seconds dropped.
        assertEquals("05/Jan/2024 10:20 AM", commonService.DateParsorFullFormat(encoded));
        // With the given pattern and no seconds the time is 30 s earlier: 1704430200000; text that
        // does not fit the pattern yields an empty string.
        assertEquals("/Date(1704430200000+0000)/", commonService.DateEncodeWithFormat("05/Jan/2024 10:20", "dd/MMM/yyyy HH:mm"));
        assertEquals("", commonService.DateEncodeWithFormat("not a date", "dd/MMM/yyyy HH:mm"));
        // The T, fraction and Z are stripped with no zone shift, so the UTC time stays as written.
        assertEquals("2024-01-05 04:50:30", commonService.removeUnwantedLetterDate("2024-01-05T04:50:30.123Z"));
    }

    @Test
    public void versionsCompareNumberByNumber() {
        // Parts compare as numbers, so 10 beats 9 even though "10" sorts before "9" as text; a
        // missing part counts as 0, and an empty version is never greater or equal.
        assertTrue(CommonService.isVersionGreaterThanOrEqualTo("2024.10.1", "2024.9.3"));
        assertTrue(CommonService.isVersionGreaterThanOrEqualTo("2025.2.4", "2025.2.4"));
        assertTrue(CommonService.isVersionGreaterThanOrEqualTo("2025.2", "2025.2.0"));
        assertFalse(CommonService.isVersionGreaterThanOrEqualTo("2024.3.2", "2024.3.3"));
        assertFalse(CommonService.isVersionGreaterThanOrEqualTo("", "2024.3.3"));
        // The second part already decides, 1 against 2, so the first version's extra part does not
        // matter and the result is -1.
        assertEquals(-1, commonService.compareVersionNames("2024.1.4.0", "2024.2.1"));
    }

    /**
     * Port 0 lets the system pick a free port; the login path answers every request with reply and
     * status 200.
     */
    private void startLoginServer(String reply) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/SVC/AtomSVC.svc/Access/Login", exchange -> {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Stores the server URL, credentials and an old token; commit() writes synchronously, so
        // the values are in place before saveToken2 reads them.
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putString("Server_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/SVC/AtomSVC.svc/")
                .putString("Username", "ann").putString("Password", "secret").putString("Token", "old")
                .commit();
    }

    private static Request expiredRequest() {
        // A request whose JSON body carries the old token and one other field, DocumentId 4.
        return new Request.Builder().url("http://127.0.0.1/SVC/AtomSVC.svc/Documents/GetDocuments")
                .post(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), "{\"Token\":\"old\",\"DocumentId\":4}"))
                .build();
    }

    @Test
    public void anExpiredSessionLogsInAgainAndReplaysWithTheNewToken() throws Exception {
        startLoginServer("{\"Token\":\"fresh\",\"ErrorMsg\":null}");
        // saveToken2 logs in again and returns the request rebuilt with the new token in its body,
        // DocumentId kept, and the stored Token is replaced with the new one.
        Request replay = commonService.saveToken2(expiredRequest(), "", null);
        Buffer body = new Buffer();
        replay.body().writeTo(body);
        JSONObject json = new JSONObject(body.readUtf8());
        assertEquals("fresh", json.getString("Token"));
        assertEquals(4, json.getInt("DocumentId"));
        assertEquals("fresh", context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("Token", null));
    }

    @Test
    public void aRefusedLoginLeavesTheReplyAsItIs() throws Exception {
        startLoginServer("{\"Token\":null,\"ErrorMsg\":[\"Invalid password\"]}");
        // When the login reply carries an error and no token, saveToken2 returns null and the
        // stored token stays "old".
        assertNull(commonService.saveToken2(expiredRequest(), "", null));
        assertEquals("old", context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("Token", null));
    }
}
