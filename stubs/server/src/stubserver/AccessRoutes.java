/*
 * Server selection, sign-in and session routes of the app's server stand-in, with the user
 * settings the app loads right after signing in (user details, control settings, menu and home
 * page settings, module licences, notification count).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

/**
 * Each route is a static handler that takes a StubServer.Request and returns the reply. The
 * pending one-time passwords in OTPS are the only state this class keeps itself. Users, settings,
 * mails and control settings live in the server's store, and handlers change those rows in place.
 */
final class AccessRoutes {

    /** Login action flags, as the app's LoginActionFlag enumerator numbers them. */
    private static final int NONE = 0;
    private static final int RESET_PASSWORD = 1;
    private static final int PRIVACY_POLICY_PENDING = 2;
    private static final int OTP_REQUIRED = 3;
    /**
     * Given only when the password used to sign in breaks the seed's policy, and only if no other
     * flag applies first. A sign-in with a one-time password alone never gets this flag.
     */
    private static final int STRONG_PASSWORD_REQUIRED = 4;

    /**
     * Returned for an unknown user, a disabled user, a wrong password and a missing one-time
     * password. The reply is the same whichever check failed.
     */
    private static final String WRONG_LOGIN = "Invalid login name or password";
    /** The server's texts for a refused password change, which the change-password screen tells apart. */
    private static final String POLICY_NOT_MET = "The value provided for the password does not meet the length, complexity or history requirement.";
    /**
     * Also returned for an unknown login name, so resetPassword gives the same reply as it does
     * for a wrong current password.
     */
    private static final String WRONG_CURRENT_PASSWORD = "The entered current password is invalid.";

    /** Pending one-time passwords by server and lower-case login name. */
    private static final Map<StubServer, Map<String, Otp>> OTPS = new ConcurrentHashMap<>();

    /**
     * A code with its expiry in epoch milliseconds. generateOtp replaces any earlier code of the
     * same user, so only the newest code can be used.
     */
    private static final class Otp {
        final String code;
        final long expires;

        Otp(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** The outcome of checking a sign-in: the user with an action flag, or an error. */
    private static final class SignIn {
        /**
         * Set whenever error is null.
         */
        JsonObject user;
        int flag;
        String error;
        /**
         * Null when error is set, and also for the flags OTP_REQUIRED and PRIVACY_POLICY_PENDING.
         * For NONE, RESET_PASSWORD and STRONG_PASSWORD_REQUIRED it holds a new session.
         */
        StubServer.Session session;
    }

    private AccessRoutes() {
    }

    /**
     * MAIN and NUCLEUS are the server's two bases. The same path can have different handlers on
     * each, as Utilities/GetControlSettings does below.
     */
    static void register(StubServer server) {
        server.openRoute(MAIN, "Utilities/IsIntendedURL", request -> "WrenchMobil");
        server.openRoute(MAIN, "Access/GetServerDetailsBasedOnSVCURL", AccessRoutes::serverDetailsBasedOnUrl);
        server.openRoute(MAIN, "FileManager/GetServerDetails", AccessRoutes::serverDetails);
        server.openRoute(MAIN, "Utilities/GetAtomVersion",
                request -> with(request.ok(), "VersionNumber", version(request)));
        server.openRoute(NUCLEUS, "AccessControl/GuestLogin", AccessRoutes::guestLogin);
        server.openRoute(NUCLEUS, "AccessControl/GetLoginPrerequisites", AccessRoutes::loginPrerequisites);
        server.openRoute(NUCLEUS, "AccessControl/GenerateOTP", AccessRoutes::generateOtp);
        server.openRoute(NUCLEUS, "AccessControl/OTPLogin", AccessRoutes::otpLogin);
        server.openRoute(NUCLEUS, "AccessControl/Login", AccessRoutes::nucleusLogin);
        server.openRoute(NUCLEUS, "AccessControl/OAuthLogin", AccessRoutes::oauthLogin);
        server.openRoute(MAIN, "Access/Login", AccessRoutes::mainLogin);
        server.openRoute(MAIN, "Access/AcceptPrivacyPolicy", AccessRoutes::acceptPrivacyPolicy);
        server.openRoute(MAIN, "Access/Logout", AccessRoutes::logout);
        server.openRoute(MAIN, "administration/ForgotPassword", AccessRoutes::forgotPassword);
        server.openRoute(MAIN, "Administration/ResetPassword", AccessRoutes::resetPassword);
        server.openRoute(MAIN, "Utilities/PasswordPolicies", AccessRoutes::passwordPolicies);
        server.openRoute(MAIN, "Utilities/GetControlSettings", AccessRoutes::mainControlSettings);
        server.openRoute(NUCLEUS, "Utilities/GetControlSettings", AccessRoutes::nucleusControlSettings);
        server.route(NUCLEUS, "Utilities/SaveControlSettings", AccessRoutes::saveControlSettings);
        server.route(MAIN, "Utilities/GetUserDetails", AccessRoutes::userDetails);
        server.route(MAIN, "Utilities/GetLoggedInUserDetails",
                request -> with(request.ok(), "UserName", StubServer.Request.text(request.user(), "USER_NAME")));
        server.route(NUCLEUS, "Master/GetUserList", AccessRoutes::userList);
        // MenuType is compared ignoring case. With no MenuType in the request, every menu row is
        // returned.
        server.route(MAIN, "PersonalSettings/GetMenuSettings1", request -> list(request.ok(), "MenuSettingsResponseList",
                matching(request.server.store.rows("menu_settings"), "MenuType", request.text("MenuType"))));
        server.route(MAIN, "administration/GetMobileHomePageSettings", request -> list(request.ok(), "mobileHomePageSettings",
                request.server.store.rows("home_page_settings")));
        // Only rows whose ISVisible text is "1" are returned, while the home page settings route
        // above returns every row.
        server.route(MAIN, "Utilities/GetMobileAppHomePageTiles", request -> list(request.ok(), "mobileAppHomePageTileDetails",
                matching(request.server.store.rows("home_page_settings"), "ISVisible", "1")));
        server.route(MAIN, "Administration/GetMobileSettings", AccessRoutes::mobileSettings);
        server.route(NUCLEUS, "Utilities/GetModuleLicenseDetails", AccessRoutes::moduleLicenses);
        // Both bases count the signed-in user's unread mails in the same way. The nucleus route
        // wraps the count in a one-row table.
        server.route(MAIN, "Mail/FetchUserNotificationCount", request -> with(request.ok(), "COUNT", unreadMails(request)));
        server.route(NUCLEUS, "Mail/GetUnreadMailNotificationCount",
                request -> request.table(request.nucleusOk(), "UNREAD_MAILS_COUNT", List.of(object("COUNT", unreadMails(request)))));
    }

    /**
     * The modules asked for. This stand-in holds no licence: a module that needs one is reported
     * not licensed, whatever the seed says.
     */
    private static Object moduleLicenses(StubServer.Request request) {
        List<JsonObject> modules = new ArrayList<>();
        // Every selected module row must carry LICENSE_REQUIRED, since getAsInt is called on it.
        for (JsonObject module : Nucleus.select(request, request.server.store.rows("module_licenses"))) {
            // The copy keeps the store row as seeded, so only this reply shows LICENSED as 0.
            JsonObject reported = module.deepCopy();
            if (reported.get("LICENSE_REQUIRED").getAsInt() == 1) {
                reported.addProperty("LICENSED", 0);
            }
            modules.add(reported);
        }
        return request.table(request.nucleusOk(), "MODULE_DETAILS", modules);
    }

    // ---------------------------------------------------------------- server selection

    /** Addresses computed from the request, so whatever address the user typed is confirmed. */
    private static Object serverDetailsBasedOnUrl(StubServer.Request request) {
        String atomUrl = request.text("InputSVCURL");
        // The test ignores case, so both ".../SVC/AtomSVC.svc" and ".../svc/atomsvc.svc" pass. A
        // missing address fails too, and its error text then ends in "null".
        if (atomUrl == null || !atomUrl.toLowerCase(Locale.ROOT).contains("/svc/atomsvc.svc")) {
            return request.error("Server details not configured for " + atomUrl);
        }
        // The root is everything before the first occurrence, compared ignoring case. For example,
        // an address ending in "/app/SVC/AtomSVC.svc/" gives a root ending in "/app", and a
        // nucleus address ending in "/app/Nucleus".
        String root = atomUrl.substring(0, atomUrl.toLowerCase(Locale.ROOT).indexOf("/svc/atomsvc.svc"));
        JsonObject details = object(
                "AtomServiceURL", atomUrl,
                "AtomServiceExternalURL", atomUrl,
                "NucleusWebAPIUrl", root + "/Nucleus",
                "WebAPIExternalUrl", root + "/Nucleus",
                "ServerIdentifier", setting(request, "ServerIdentifier"));
        JsonObject reply = with(request.ok(), "VersionNumber", version(request));
        JsonArray list = new JsonArray();
        list.add(details);
        reply.add("ServerDetailsList", list);
        return reply;
    }

    private static Object serverDetails(StubServer.Request request) {
        // Unlike serverDetailsBasedOnUrl, the addresses here are built from the root the request
        // came in on, not from anything the user sent.
        String atomUrl = request.root + "/SVC/AtomSVC.svc/";
        JsonObject reply = request.ok();
        reply.addProperty("ServerUrl", request.root);
        reply.addProperty("internalServerUrl", request.root);
        reply.addProperty("AtomServiceURL", atomUrl);
        reply.addProperty("AtomServiceExternalURL", atomUrl);
        reply.addProperty("NucleusWebAPIUrl", request.root + "/Nucleus");
        reply.addProperty("WebAPIExternalUrl", request.root + "/Nucleus");
        return reply;
    }

    static StubServer.Reply privacyPolicyPage(StubServer server) {
        // The seed must hold a PrivacyPolicy string. It is placed into the page unchanged, so any
        // markup in it is rendered.
        String page = "<html><body>" + server.store.settings.get("PrivacyPolicy").getAsString() + "</body></html>";
        return new StubServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- pre-login

    /**
     * Checks the handshake code against the stand-in's own setting; with no setting, every guest
     * sign-in is refused. On success no ProcessDetails are sent, as the login page reads their
     * absence as the go-ahead for the login prerequisites.
     */
    private static Object guestLogin(StubServer.Request request) {
        String expected = StubServer.setting("stubserver.handshakeCode", "STUBSERVER_HANDSHAKE_CODE");
        String sent = request.text("HAND_SHAKE_CODE");
        if (expected == null || !expected.equals(sent)) {
            request.server.log("guest sign-in refused: handshake code does not match");
            // The refusal still carries an empty LOGIN table. A refused user sign-in in
            // nucleusSignInReply has no LOGIN table at all.
            return request.table(request.error("Invalid handshake code"), "LOGIN", List.of());
        }
        // The session has no user. Its token is sent both at the top level and in the LOGIN row.
        StubServer.Session guest = request.server.newSession(null);
        JsonObject reply = request.nucleusOk();
        reply.remove("ProcessDetails");
        reply.addProperty("Token", guest.token);
        return request.table(reply, "LOGIN", List.of(object("TOKEN", guest.token, "ACTION_FLAG", NONE)));
    }

    /** The user's and the server's login options; an unknown user gets no user row. */
    private static Object loginPrerequisites(StubServer.Request request) {
        // Any session passes this check, whether it is a guest session or a user's.
        if (request.session == null) {
            return request.error("Guest sign-in required");
        }
        JsonElement loginName = request.property("LOGIN_NAME");
        // A missing LOGIN_NAME and an unknown one both give an empty USER_DTL.
        JsonObject user = loginName == null ? null : request.server.store.find("users", "LOGIN_NAME", loginName.getAsString());
        List<JsonObject> userRows = new ArrayList<>();
        if (user != null) {
            // AUTHENTICATION_ID is filled from LOGIN_NAME. otpLogin later looks users up by that
            // same value.
            userRows.add(object(
                    "AUTHENTICATION_MODE", user.get("AUTHENTICATION_MODE"),
                    "ALLOW_LOGIN_USING_OTP", user.get("ALLOW_LOGIN_USING_OTP"),
                    "PRIVACY_POLICY_ACCEPTED", user.get("PRIVACY_POLICY_ACCEPTED"),
                    "MULTI_FACTOR_AUTH_OTP_SOURCE", user.get("MULTI_FACTOR_AUTH_OTP_SOURCE"),
                    "EXT_MAIL_ID", user.get("EXT_MAIL_ID"),
                    "AUTHENTICATION_ID", user.get("LOGIN_NAME")));
        }
        JsonObject reply = request.table(request.nucleusOk(), "USER_DTL", userRows);
        // CONFIG_DTL has a single row, the seed's LoginConfiguration, and it is the same for every
        // user.
        return request.table(reply, "CONFIG_DTL", List.of(request.server.store.settings.getAsJsonObject("LoginConfiguration")));
    }

    /** Makes a one-time password and mails it to the user's address (or sends it to the mobile number). */
    private static Object generateOtp(StubServer.Request request) {
        // The id may be a login name or a mobile number. A login name match is tried first and
        // wins.
        JsonObject user = userByLoginOrMobile(request.server, request.text("AUTHENTICATION_ID"));
        String password = request.text("AUTHENTICATION_PASSWORD");
        // The password is checked only when one is sent. A request with AUTHENTICATION_ID alone
        // gets a code for any known user.
        if (user == null || (password != null && !password.equals(user.get("PASSWORD").getAsString()))) {
            return request.error(WRONG_LOGIN);
        }
        String loginName = user.get("LOGIN_NAME").getAsString();
        String code = request.server.randomDigits(setting(request, "OtpLength").getAsInt());
        // OtpMinutes is converted to milliseconds. For example, with OtpMinutes 5 a code made at
        // time t expires at t + 300,000.
        long expires = System.currentTimeMillis() + setting(request, "OtpMinutes").getAsLong() * 60_000L;
        OTPS.computeIfAbsent(request.server, server -> new ConcurrentHashMap<>())
                .put(loginName.toLowerCase(Locale.ROOT), new Otp(code, expires));
        String source = request.text("OTP_SOURCE");
        // When OTP_SOURCE is absent or "0", the code goes to EXT_MAIL_ID. Any other value sends it
        // to MOBILE_NO, still through sendMail.
        String to = source == null || source.equals("0") ? user.get("EXT_MAIL_ID").getAsString() : user.get("MOBILE_NO").getAsString();
        request.server.sendMail(to, "One-time password for " + loginName, code);
        JsonObject reply = request.nucleusOk();
        reply.remove("DataList");
        return reply;
    }

    /**
     * Reads the pending code without using it up. It returns an expired code as well, and null
     * only when no code is pending.
     */
    static String lastOtp(StubServer server, String loginName) {
        Otp otp = OTPS.getOrDefault(server, Map.of()).get(loginName.toLowerCase(Locale.ROOT));
        return otp == null ? null : otp.code;
    }

    static void forget(StubServer server) {
        // OTPS is static, so a server's pending codes stay in it until this runs.
        OTPS.remove(server);
    }

    /** True once for a code that was made for this user and has not expired. */
    private static boolean useOtp(StubServer server, JsonObject user, String code) {
        // The immutable empty map is only read. remove runs only after a code was found, so it
        // never touches that empty map.
        Map<String, Otp> pending = OTPS.getOrDefault(server, Map.of());
        String key = user.get("LOGIN_NAME").getAsString().toLowerCase(Locale.ROOT);
        Otp otp = pending.get(key);
        // An expired or wrong code is refused but left pending. Only a successful use removes a
        // code, so each code signs in at most once. A code whose expiry equals the current
        // millisecond still passes.
        if (otp == null || code == null || !otp.code.equals(code) || otp.expires < System.currentTimeMillis()) {
            return false;
        }
        pending.remove(key);
        return true;
    }

    private static JsonObject userByLoginOrMobile(StubServer server, String id) {
        JsonObject user = server.store.find("users", "LOGIN_NAME", id);
        return user != null ? user : server.store.find("users", "MOBILE_NO", id);
    }

    // ---------------------------------------------------------------- sign-in

    /**
     * Checks a sign-in and works out the action the app must take next: an OTP, the privacy
     * policy, a password change, or none. A session is opened unless the OTP or the privacy policy
     * is still pending.
     */
    private static SignIn signIn(StubServer server, String loginName, String password, String otp, boolean privacyAccepted) {
        SignIn result = new SignIn();
        JsonObject user = server.store.find("users", "LOGIN_NAME", loginName);
        // An empty OTP counts as none given.
        boolean otpGiven = otp != null && !otp.isEmpty();
        // With no password, the one-time password alone signs in.
        boolean otpOnly = password == null;
        // With no password, this only checks that a code was given, and the code itself is checked
        // next. So otpLogin with an empty code gets WRONG_LOGIN, not the OTP error.
        if (user == null || intValue(user, "IS_DISABLED_USER") == 1
                || (otpOnly ? !otpGiven : !user.get("PASSWORD").getAsString().equals(password))) {
            result.error = WRONG_LOGIN;
            return result;
        }
        // A wrong or expired code fails even when the password was right. A correct code is used
        // up here, before any flag is chosen.
        if (otpGiven && !useOtp(server, user, otp)) {
            result.error = "Invalid or expired OTP";
            return result;
        }
        // Acceptance is written into the store row before the flag is chosen, so a user who
        // accepts now skips PRIVACY_POLICY_PENDING on this very sign-in.
        if (privacyAccepted) {
            user.addProperty("PRIVACY_POLICY_ACCEPTED", 1);
        }
        result.user = user;
        // The first matching flag wins, in the order OTP, privacy policy, forced change, then weak
        // password. For example, a user with OTP_REQUIRED 1, no accepted policy and
        // MUST_CHANGE_PASSWORD 1 who sends no code gets OTP_REQUIRED. Sending a valid code next
        // gets PRIVACY_POLICY_PENDING, and accepting the policy then gets RESET_PASSWORD.
        if (!otpGiven && intValue(user, "OTP_REQUIRED") == 1) {
            result.flag = OTP_REQUIRED;
        } else if (intValue(user, "PRIVACY_POLICY_ACCEPTED") != 1) {
            result.flag = PRIVACY_POLICY_PENDING;
        } else if (intValue(user, "MUST_CHANGE_PASSWORD") == 1) {
            result.flag = RESET_PASSWORD;
        } else if (!otpOnly && policyBreach(server, user, password) != null) {
            result.flag = STRONG_PASSWORD_REQUIRED;
        } else {
            result.flag = NONE;
        }
        // The user gets a token while a password change is still asked for, since resetPassword is
        // reached while signed in.
        if (result.flag != OTP_REQUIRED && result.flag != PRIVACY_POLICY_PENDING) {
            result.session = server.newSession(user);
        }
        server.log("sign-in of " + loginName + ": action flag " + result.flag);
        return result;
    }

    private static Object nucleusLogin(StubServer.Request request) {
        // The privacy policy counts as accepted only for the exact text "1".
        return nucleusSignInReply(request, signIn(request.server, request.text("LOGIN_NAME"), request.text("PASSWORD"),
                request.text("OTP"), "1".equals(request.text("PRIVACY_POLICY_ACCEPTED"))));
    }

    private static Object otpLogin(StubServer.Request request) {
        // The null password sends signIn down the code-only path, where the verification code is
        // the only proof.
        return nucleusSignInReply(request, signIn(request.server, request.text("AUTHENTICATION_ID"), null,
                request.text("VERIFICATION_CODE"), "1".equals(request.text("PRIVACY_POLICY_ACCEPTED"))));
    }

    /**
     * Exchanges the sign-in service's access token for a session of the account it names
     * ("preferred_username", a user's mail address or login name). The token must be unexpired and
     * issued for the client of the server's OpenID configuration file. The sign-in service checked
     * the password and any second factor, so only the privacy policy can still be pending.
     */
    private static Object oauthLogin(StubServer.Request request) {
        JsonObject claims = claims(request.text("TOKEN"));
        String account = claims == null ? null : StubServer.Request.text(claims, "preferred_username");
        // The mail address is tried first, then the login name. So if one user's login name equals
        // another user's mail address, the mail address owner is signed in.
        JsonObject user = request.server.store.find("users", "EXT_MAIL_ID", account);
        if (user == null) {
            user = request.server.store.find("users", "LOGIN_NAME", account);
        }
        // exp is in seconds and is compared in milliseconds. For example, exp 1,700 passes until
        // the clock reaches 1,700,000 ms. aud must equal the client id that SignInRoutes reads
        // from the server's OpenID configuration.
        if (user == null || intValue(user, "IS_DISABLED_USER") == 1 || !claims.has("exp")
                || claims.get("exp").getAsLong() * 1000L < System.currentTimeMillis()
                || !StubServer.Request.text(claims, "aud").equals(SignInRoutes.openIdClientId(request.server))) {
            return request.error("The account is not allowed to sign in to this server");
        }
        if ("1".equals(request.text("PRIVACY_POLICY_ACCEPTED"))) {
            user.addProperty("PRIVACY_POLICY_ACCEPTED", 1);
        }
        SignIn signIn = new SignIn();
        signIn.user = user;
        // OTP, forced change and weak password flags are never set here, so only NONE or
        // PRIVACY_POLICY_PENDING can come out.
        signIn.flag = intValue(user, "PRIVACY_POLICY_ACCEPTED") == 1 ? NONE : PRIVACY_POLICY_PENDING;
        if (signIn.flag == NONE) {
            signIn.session = request.server.newSession(user);
        }
        request.server.log("OpenID sign-in of " + account + ": action flag " + signIn.flag);
        return nucleusSignInReply(request, signIn);
    }

    /** The claims of a JWT (its middle part, base64url JSON), or null when it is not one. */
    private static JsonObject claims(String token) {
        // Only the middle part is decoded, and the first and third parts are not read. A string
        // without a dot gives a single part and so null.
        String[] parts = token == null ? new String[0] : token.split("\\.");
        try {
            return parts.length < 2 ? null
                    : JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notAToken) {
            return null;
        }
    }

    /** A refused sign-in has no LOGIN table; a pending privacy policy comes as an error with its row. */
    private static Object nucleusSignInReply(StubServer.Request request, SignIn signIn) {
        if (signIn.error != null) {
            return request.error(signIn.error);
        }
        JsonObject row = object(
                "TOKEN", signIn.session == null ? null : signIn.session.token,
                "USER_ID", signIn.user.get("USER_ID"),
                "ACTION_FLAG", signIn.flag,
                "LOGIN_ID", signIn.user.get("LOGIN_NAME"));
        // PRIVACY_POLICY_PENDING replies with an error status but still carries the LOGIN row with
        // the flag. OTP_REQUIRED replies with success but carries no Token.
        JsonObject reply = signIn.flag == PRIVACY_POLICY_PENDING
                ? request.error(setting(request, "PrivacyPolicyPendingMessage").getAsString())
                : request.nucleusOk();
        if (signIn.session != null) {
            reply.addProperty("Token", signIn.session.token);
        }
        return request.table(reply, "LOGIN", List.of(row));
    }

    /** As the nucleus login: a pending privacy policy comes as its message, with the action flag. */
    private static Object mainLogin(StubServer.Request request) {
        // Always passes false for the privacy policy. On this base, acceptance goes through
        // AcceptPrivacyPolicy and takes effect at the next sign-in.
        SignIn signIn = signIn(request.server, request.text("LoginName"), request.text("Password"),
                request.text("OTP"), false);
        if (signIn.error != null) {
            return request.error(signIn.error);
        }
        JsonObject reply = signIn.flag == PRIVACY_POLICY_PENDING
                ? request.error(setting(request, "PrivacyPolicyPendingMessage").getAsString())
                : request.ok();
        if (signIn.session != null) {
            reply.addProperty("Token", signIn.session.token);
        }
        // The same action flag numbers as the nucleus LOGIN row's ACTION_FLAG.
        reply.addProperty("LoginAction", signIn.flag);
        reply.addProperty("UserId", signIn.user.get("USER_ID").getAsInt());
        reply.add("ServerId", setting(request, "ServerIdentifier"));
        reply.add("LoginName", signIn.user.get("LOGIN_NAME"));
        reply.add("LoginId", signIn.user.get("LOGIN_NAME"));
        reply.addProperty("ServerUrl", request.root);
        reply.addProperty("ServiceUrl", request.root + "/SVC/AtomSVC.svc/");
        reply.addProperty("ExternalServiceUrl", request.root + "/SVC/AtomSVC.svc/");
        reply.addProperty("NucleusWebAPIUrl", request.root + "/Nucleus");
        reply.addProperty("ExternalWebAPIUrl", request.root + "/Nucleus");
        return reply;
    }

    private static Object acceptPrivacyPolicy(StubServer.Request request) {
        JsonObject user = request.server.store.find("users", "LOGIN_NAME", request.text("LoginName"));
        // Needs the password again and opens no session. The app must sign in again after
        // accepting.
        if (user == null || !user.get("PASSWORD").getAsString().equals(request.text("Password"))) {
            return request.error(WRONG_LOGIN);
        }
        user.addProperty("PRIVACY_POLICY_ACCEPTED", 1);
        return request.ok();
    }

    private static Object logout(StubServer.Request request) {
        request.server.endSession(request.token);
        JsonObject reply = request.ok();
        // The ended token is handed back, so the app's interceptor does not start a new sign-in.
        if (request.token != null && !request.token.isEmpty()) {
            reply.addProperty("Token", request.token);
        }
        return reply;
    }

    // ---------------------------------------------------------------- passwords

    private static Object forgotPassword(StubServer.Request request) {
        JsonObject user = request.server.store.find("users", "LOGIN_NAME", request.text("LoginName"));
        if (user == null) {
            return request.error("Invalid login name");
        }
        // Only sends a mail. The stored password and MUST_CHANGE_PASSWORD are left unchanged.
        request.server.sendMail(user.get("EXT_MAIL_ID").getAsString(), "Password reset",
                "A password reset was asked for " + user.get("LOGIN_NAME").getAsString());
        return request.ok();
    }

    private static Object resetPassword(StubServer.Request request) {
        JsonObject user = request.server.store.find("users", "LOGIN_NAME", request.text("LoginName"));
        if (user == null || !user.get("PASSWORD").getAsString().equals(request.text("ExistingPassword"))) {
            return request.error(WRONG_CURRENT_PASSWORD);
        }
        String newPassword = request.text("NewPassword");
        // The new password is checked against the same policy as at sign-in, including the login
        // name rule. It is not compared with earlier passwords.
        String breach = policyBreach(request.server, user, newPassword);
        if (breach != null) {
            request.server.log("password change refused: " + breach);
            return request.error(POLICY_NOT_MET);
        }
        user.addProperty("PASSWORD", newPassword);
        // Clearing the flag means the next sign-in no longer gets RESET_PASSWORD. Since the new
        // password meets the policy, it won't get STRONG_PASSWORD_REQUIRED either.
        user.addProperty("MUST_CHANGE_PASSWORD", 0);
        return request.ok();
    }

    /** What a password lacks under the seed's password policy, or null when it meets it. */
    private static String policyBreach(StubServer server, JsonObject user, String password) {
        JsonObject policy = server.store.settings.getAsJsonObject("PasswordPolicy");
        // Checks run in order and only the first failure is reported, so a null password gives the
        // length message. For example, with CharLengthFrom 8 and CharLengthTo 16, 7 characters
        // fail while 8 and 16 both pass.
        if (password == null || password.length() < policy.get("CharLengthFrom").getAsInt()
                || password.length() > policy.get("CharLengthTo").getAsInt()) {
            return "The password must have " + policy.get("CharLengthFrom").getAsInt() + " to "
                    + policy.get("CharLengthTo").getAsInt() + " characters";
        }
        // A password equal to its own lower-case form has no upper-case letter. "abc1!" fails and
        // "Abc1!" passes. The lower-case check below works the same way the other way round.
        if (policy.get("IsUpperCase").getAsInt() == 1 && password.equals(password.toLowerCase(Locale.ROOT))) {
            return "The password must have an upper-case letter";
        }
        if (policy.get("IsLowerCase").getAsInt() == 1 && password.equals(password.toUpperCase(Locale.ROOT))) {
            return "The password must have a lower-case letter";
        }
        if (policy.get("IsNumeric").getAsInt() == 1 && !password.matches(".*[0-9].*")) {
            return "The password must have a digit";
        }
        // Only ASCII letters and digits count as ordinary. "Passw0rd" fails, while a password with
        // "!" or any non-ASCII letter passes.
        if (policy.get("IsSpecialChar").getAsInt() == 1 && password.matches("[A-Za-z0-9]*")) {
            return "The password must have a special character";
        }
        // When IsContainUNameLoginName is 0, the login name may not appear anywhere in the
        // password, ignoring case. For example, login "jsmith" refuses "XjSmith9!".
        if (policy.get("IsContainUNameLoginName").getAsInt() == 0
                && password.toLowerCase(Locale.ROOT).contains(user.get("LOGIN_NAME").getAsString().toLowerCase(Locale.ROOT))) {
            return "The password must not contain the login name";
        }
        return null;
    }

    private static Object passwordPolicies(StubServer.Request request) {
        // The copy keeps the added summary key out of the store's policy.
        JsonObject policy = request.server.store.settings.getAsJsonObject("PasswordPolicy").deepCopy();
        // The summary covers only length and the four character rules, not the login name rule.
        // For example, 8 to 16 with upper case and digit gives "Length 8 to 16, an upper-case
        // letter, a digit".
        policy.addProperty("DisplayPloicies", "Length " + policy.get("CharLengthFrom").getAsInt() + " to "
                + policy.get("CharLengthTo").getAsInt()
                + (policy.get("IsUpperCase").getAsInt() == 1 ? ", an upper-case letter" : "")
                + (policy.get("IsLowerCase").getAsInt() == 1 ? ", a lower-case letter" : "")
                + (policy.get("IsNumeric").getAsInt() == 1 ? ", a digit" : "")
                + (policy.get("IsSpecialChar").getAsInt() == 1 ? ", a special character" : ""));
        return list(request.ok(), "PasswordPoliciesResponse", List.of(policy));
    }

    // ---------------------------------------------------------------- user and settings

    private static Object userDetails(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return request.error("No user is signed in");
        }
        // Each user's ORIGIN_ID must match an origins row, since the origin's ORIGIN is read from
        // it.
        JsonObject origin = request.server.store.find("origins", "ORIGIN_ID", user.get("ORIGIN_ID").getAsString());
        // Only the primary group is reported, as a one-entry list.
        JsonObject group = object("GroupCode", user.get("PRIMARY_USER_GROUP_ID"), "GroupDesc", user.get("PRIMARY_USER_GROUP"), "IsPrimary", 1);
        JsonArray groups = new JsonArray();
        groups.add(group);
        // LoginID carries USER_ID, not the login name, and DisciplineCode repeats ORIGIN_CODE.
        JsonObject details = object(
                "UserID", user.get("USER_ID"),
                "LoginName", user.get("LOGIN_NAME"),
                "LoginID", user.get("USER_ID"),
                "UserName", user.get("USER_NAME"),
                "Designation", user.get("DESIGNATION"),
                "ExternalMailId", user.get("EXT_MAIL_ID"),
                "OriginId", user.get("ORIGIN_ID"),
                // the origin's type (internal, vendor, ...); the disciplines are the origins by code (TimesheetRoutes)
                "OriginCodeId", origin.get("ORIGIN"),
                "OriginCode", user.get("ORIGIN_CODE"),
                "OriginName", user.get("ORIGIN_NAME"),
                "DisciplineCode", user.get("ORIGIN_CODE"),
                "StaffCode", user.get("STAFF_CODE"),
                "SignFileId", user.get("SIGN_FILE_ID"),
                "ShowOnlyDashboardInApp", user.get("SHOW_ONLY_DASHBOARD_IN_APP"),
                "userGroupDetails", groups);
        return list(request.ok(), "UserDetailsListResponse", List.of(details));
    }

    /**
     * Users without their passwords, filtered as the request asks; a project criterion
     * (ORES.ORDER_ID) keeps the resources of those projects.
     */
    private static Object userList(StubServer.Request request) {
        List<String> projects = null;
        JsonArray criteria = request.body.has("filterCriteria") ? request.body.getAsJsonArray("filterCriteria") : new JsonArray();
        for (JsonElement criterion : criteria) {
            // Only the last ORES.ORDER_ID criterion is kept. Its value is split at commas,
            // trimming the spaces around them, so "A, B" gives A and B.
            if ("ORES.ORDER_ID".equalsIgnoreCase(StubServer.Request.text(criterion.getAsJsonObject(), "PROPERTY"))) {
                projects = List.of(StubServer.Request.text(criterion.getAsJsonObject(), "PROPERTY_VALUE").split("\\s*,\\s*"));
            }
        }
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : Nucleus.select(request, request.server.store.rows("users"))) {
            String loginName = user.get("LOGIN_NAME").getAsString();
            // With a project criterion, a user is kept when they are a resource of at least one of
            // the listed projects.
            if (projects != null && projects.stream().noneMatch(project -> SharedLookupRoutes.isResource(request.server.store, project, loginName))) {
                continue;
            }
            // The copy lets the reply drop PASSWORD without touching the store row.
            JsonObject row = user.deepCopy();
            row.remove("PASSWORD");
            users.add(row);
        }
        JsonObject reply = request.table(request.nucleusOk(), "USER_INFO", users);
        // The same user list is sent under both USER_INFO and USER_LIST.
        return request.table(reply, "USER_LIST", users);
    }

    /** The main base's control settings: each setting's field name as a key of the reply. */
    private static Object mainControlSettings(StubServer.Request request) {
        JsonObject reply = request.ok();
        // Screens ask with the key alone while signed in; a token in the reply would replace the user's.
        if (request.token == null) {
            // Without a request token, the Token key is removed from the ok reply.
            reply.remove("Token");
        }
        for (JsonObject setting : request.server.store.rows("control_settings")) {
            // Only server-wide rows without OBJECT_ID are sent. If two rows share a field name,
            // the later one replaces the earlier key in the reply.
            if (!setting.has("OBJECT_ID")) {
                reply.add(setting.get("CONFIG_FIELD_NAME").getAsString(), setting.get("VALUE"));
            }
        }
        return reply;
    }

    /** The settings asked for; a value saved for the asked object replaces the server-wide one. */
    private static Object nucleusControlSettings(StubServer.Request request) {
        List<JsonObject> selected = Nucleus.select(request, request.server.store.rows("control_settings"));
        List<JsonObject> settings = new ArrayList<>();
        for (JsonObject setting : selected) {
            boolean overridden = false;
            for (JsonObject other : selected) {
                // A server-wide row is dropped when any selected row with an OBJECT_ID has the
                // same CONFIG_ID, whatever object that row is for. Rows with an OBJECT_ID are
                // never dropped. For example, with CONFIG_ID 5 both without an object and with
                // object 12, only the object 12 row remains.
                overridden |= !setting.has("OBJECT_ID") && other.has("OBJECT_ID")
                        && other.get("CONFIG_ID").getAsString().equals(setting.get("CONFIG_ID").getAsString());
            }
            if (!overridden) {
                settings.add(setting);
            }
        }
        return request.table(request.nucleusOk(), "Settings", settings);
    }

    /** Stores each configuration value sent, per object; one ProcessDetails entry per item. */
    private static Object saveControlSettings(StubServer.Request request) {
        List<JsonObject> settings = request.server.store.rows("control_settings");
        JsonElement items = request.body.get("oControlSettings");
        for (JsonElement item : items == null ? new JsonArray() : items.getAsJsonArray()) {
            JsonObject main = item.getAsJsonObject().getAsJsonObject("oControlSettingMain");
            JsonElement configs = item.getAsJsonObject().get("oConfig");
            for (JsonElement config : configs == null ? new JsonArray() : configs.getAsJsonArray()) {
                String configId = config.getAsJsonObject().get("CONFIG_ID").getAsString();
                JsonObject row = null;
                // Locks the store's list for each config item, not for the whole request.
                // unreadMails locks its list the same way.
                synchronized (settings) {
                    for (JsonObject existing : settings) {
                        // Matches CONFIG_ID and both object fields as text, with absent equal to
                        // absent. If several rows match, the last one is used.
                        if (configId.equals(StubServer.Request.text(existing, "CONFIG_ID"))
                                && same(existing, main, "OBJECT_ID") && same(existing, main, "OBJECT_TYPE_ID")) {
                            row = existing;
                        }
                    }
                    if (row == null) {
                        // The field name is taken from the first row with this CONFIG_ID. An
                        // unknown id leaves it null, and CONFIG_ID must be numeric text for
                        // parseInt.
                        JsonObject template = request.server.store.find("control_settings", "CONFIG_ID", configId);
                        row = object("CONFIG_ID", Integer.parseInt(configId),
                                "CONFIG_FIELD_NAME", template == null ? null : template.get("CONFIG_FIELD_NAME"),
                                "OBJECT_ID", main == null ? null : main.get("OBJECT_ID"),
                                "OBJECT_TYPE_ID", main == null ? null : main.get("OBJECT_TYPE_ID"));
                        settings.add(row);
                    }
                    // The value is stored as text whatever its JSON type, so 5 is stored as "5".
                    row.addProperty("VALUE", config.getAsJsonObject().get("VALUE").getAsString());
                }
            }
        }
        return request.nucleusOk();
    }

    private static boolean same(JsonObject row, JsonObject main, String key) {
        // Without oControlSettingMain, only rows lacking the key match, so the save lands on the
        // server-wide row.
        String wanted = main == null ? null : StubServer.Request.text(main, key);
        String have = StubServer.Request.text(row, key);
        return wanted == null ? have == null : wanted.equals(have);
    }

    private static Object mobileSettings(StubServer.Request request) {
        JsonObject reply = request.ok();
        for (Map.Entry<String, JsonElement> setting : request.server.store.settings.getAsJsonObject("MobileSettings").entrySet()) {
            // Each MobileSettings entry becomes a top-level key, replacing any key of the same
            // name from the ok reply.
            reply.add(setting.getKey(), setting.getValue());
        }
        return reply;
    }

    private static int unreadMails(StubServer.Request request) {
        // With nobody signed in, userId is null and the count is 0.
        String userId = StubServer.Request.text(request.user(), "USER_ID");
        int count = 0;
        List<JsonObject> mails = request.server.store.rows("mails");
        synchronized (mails) {
            for (JsonObject mail : mails) {
                // A mail without IS_READ counts as unread, since intValue gives 0 for a missing
                // column.
                if (userId != null && userId.equals(StubServer.Request.text(mail, "USER_ID")) && intValue(mail, "IS_READ") == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonElement setting(StubServer.Request request, String name) {
        return request.server.store.settings.get(name);
    }

    /** The server version reported: the run's setting stubserver.versionNumber (an older server's), else the seed's. */
    private static Object version(StubServer.Request request) {
        String configured = StubServer.setting("stubserver.versionNumber", "STUBSERVER_VERSION_NUMBER");
        // A version set for the run wins over the seed's VersionNumber.
        return configured != null ? configured : setting(request, "VersionNumber");
    }

    private static int intValue(JsonObject row, String column) {
        JsonElement value = row.get(column);
        // A missing column and JSON null both give 0. Text that is not a number throws.
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static JsonObject with(JsonObject reply, String key, Object value) {
        // A value that is not already a JsonElement is converted by way of object, so a number or
        // string comes out as a JSON primitive.
        reply.add(key, value instanceof JsonElement ? (JsonElement) value : object(key, value).get(key));
        return reply;
    }

    static JsonObject list(JsonObject reply, String key, List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        // The rows are added as they are, not copied, so routes that pass store rows send those
        // rows themselves.
        rows.forEach(array::add);
        reply.add(key, array);
        return reply;
    }

    /** Rows whose column equals the value; all rows when the request sends none. */
    private static List<JsonObject> matching(List<JsonObject> rows, String column, String value) {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject row : rows) {
            // The value is compared ignoring case.
            if (value == null || value.equalsIgnoreCase(StubServer.Request.text(row, column))) {
                matched.add(row);
            }
        }
        return matched;
    }
}
