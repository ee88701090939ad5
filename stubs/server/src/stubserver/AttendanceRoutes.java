/*
 * Attendance routes of the app's server stand-in: geo sign-in and sign-out (the user's own or a
 * scanned worker's), whether a user is signed in, and the offline attendance batch. Each mark is
 * an attendance row (user, project, position, times) in the store's "attendance" table.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class AttendanceRoutes {

    private AttendanceRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Access/GeoSignIn", request -> mark(request, true));
        server.route(MAIN, "Access/GeoSignOut", request -> mark(request, false));
        server.route(MAIN, "Access/IsUserSigned", AttendanceRoutes::isUserSigned);
        server.route(MAIN, "Access/MarkAttendance", AttendanceRoutes::markAttendance);
    }

    /** The user a mark is for: by a positive UserId, else by LoginName (a scanned code); null when unknown. */
    private static JsonObject user(Store store, JsonObject body) {
        String id = StubServer.Request.text(body, "UserId");
        if (id != null && Long.parseLong(id) > 0) {
            return store.find("users", "USER_ID", id);
        }
        return store.find("users", "LOGIN_NAME", StubServer.Request.text(body, "LoginName"));
    }

    /** The user's attendance row still open (signed in, not out), or null. */
    private static JsonObject openRow(Store store, JsonObject user) {
        synchronized (store.rows("attendance")) {
            for (JsonObject row : store.rows("attendance")) {
                if (row.get("USER_ID").equals(user.get("USER_ID")) && !row.has("SIGNED_OUT_ON")) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The project of a mark; the app sends -2 (or 0) for none. */
    private static Long project(String projectId) {
        return projectId == null || projectId.isEmpty() || Long.parseLong(projectId) <= 0 ? null : Long.parseLong(projectId);
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Signs a user in (a new row) or out (closes the open row), with the project and position sent. */
    private static Object mark(StubServer.Request request, boolean signIn) {
        Store store = request.server.store;
        JsonObject user = user(store, request.body);
        if (user == null) {
            return request.error("User not found");
        }
        String name = user.get("LOGIN_NAME").getAsString();
        JsonObject open = openRow(store, user);
        if (signIn && open != null) {
            return request.error(name + " is already signed in");
        }
        if (!signIn && open == null) {
            return request.error(name + " is not signed in");
        }
        String prefix = signIn ? "SIGN_IN_" : "SIGN_OUT_";
        JsonObject row = signIn ? object("USER_ID", user.get("USER_ID"), "LOGIN_NAME", name,
                "ORDER_ID", project(request.text("ProjectID")), "SIGNED_IN_ON", now()) : open;
        if (!signIn) {
            row.addProperty("SIGNED_OUT_ON", now());
        }
        row.addProperty(prefix + "GPS_LATITUDE", request.body.get("GPSLattitude").getAsDouble());
        row.addProperty(prefix + "GPS_LONGITUDE", request.body.get("GPSLongitude").getAsDouble());
        row.addProperty(prefix + "GPS_ALTITUDE", request.body.get("GPSAltitude").getAsDouble());
        row.addProperty(prefix + "LOCATION", request.text("Location"));
        row.addProperty(prefix + "MARKED_BY", request.body.get("MarkedBy").getAsLong());
        if (signIn) {
            store.insert("attendance", "ATTENDANCE_ID", row);
        }
        return request.ok();
    }

    private static Object isUserSigned(StubServer.Request request) {
        JsonObject user = user(request.server.store, request.body);
        if (user == null) {
            return request.error("User not found");
        }
        JsonObject reply = request.ok();
        reply.addProperty("IsSigned", openRow(request.server.store, user) != null);
        return reply;
    }

    /**
     * Stores each offline mark as it was taken (its own sign-in and sign-out times and positions).
     * The reply lists only the marks refused, by the ProcessID the app sent.
     */
    private static Object markAttendance(StubServer.Request request) {
        Store store = request.server.store;
        JsonArray refused = new JsonArray();
        JsonElement details = request.body.get("attendanceDetails");
        for (JsonElement item : details == null || !details.isJsonArray() ? new JsonArray() : details.getAsJsonArray()) {
            JsonObject mark = item.getAsJsonObject();
            // The home page's check (AttendanceMarkCheckHelper) sends the user's own id negated: looked up, never stored.
            String id = StubServer.Request.text(mark, "UserId");
            boolean check = id != null && id.startsWith("-");
            JsonObject user = check ? store.find("users", "USER_ID", id.substring(1)) : user(store, mark);
            if (user == null) {
                refused.add(object("ProcessID", mark.get("ProcessID"), "ErrorMessage", "User not found"));
                continue;
            }
            if (check) {
                continue;
            }
            JsonObject row = object("USER_ID", user.get("USER_ID"), "LOGIN_NAME", user.get("LOGIN_NAME"),
                    "ORDER_ID", project(StubServer.Request.text(mark, "ProjectID")),
                    "SIGNED_IN_ON", mark.get("SignInOn"), "SIGNED_OUT_ON", mark.get("SignOutOn"),
                    "SIGN_IN_GPS_LATITUDE", mark.get("SignOnGpsLatitude"), "SIGN_IN_GPS_LONGITUDE", mark.get("SignOnGpsLongitude"),
                    "SIGN_IN_GPS_ALTITUDE", mark.get("SignOnGpsAltitude"), "SIGN_IN_LOCATION", mark.get("SignOnGpsLocation"),
                    "SIGN_OUT_GPS_LATITUDE", mark.get("SignOutGpsLatitude"), "SIGN_OUT_GPS_LONGITUDE", mark.get("SignOutGpsLongitude"),
                    "SIGN_OUT_GPS_ALTITUDE", mark.get("SignOutGpsAltitude"), "SIGN_OUT_LOCATION", mark.get("SignOutGpsLocation"),
                    "SIGN_IN_MARKED_BY", request.body.get("MarkedBy"));
            store.insert("attendance", "ATTENDANCE_ID", row);
        }
        JsonObject reply = request.ok();
        reply.add("markAttendanceStatus", refused);
        return reply;
    }
}
