/*
 * Timesheet routes of the app's server stand-in: the timesheet settings and work calendar
 * (data/timesheet_settings.json), the visible-column schema, the signed-in user's time logs between
 * two dates (data/timelogs.json; TL_DATE is local "yyyy-MM-dd HH:mm:ss" text), the users whose
 * logs a user approves (data/timesheet_approvers.json), and the per-user
 * cache values the app keeps on the server (Utilities/CreateCache and GetCacheDetails, kept as rows
 * of the cache table).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class TimesheetRoutes {

    /** The date range of a GetTimeLog Filtering, as the app writes it. */
    private static final Pattern FROM = Pattern.compile("TL_DATE\\s*>=\\s*'([^']*)'", Pattern.CASE_INSENSITIVE);
    private static final Pattern TO = Pattern.compile("TL_DATE\\s*<=\\s*'([^']*)'", Pattern.CASE_INSENSITIVE);

    /** The USER_PROPERTIES value that asks for the users reporting to a timesheet approver. */
    private static final int REPORTING_USERS = 14;

    private TimesheetRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "TimeSheet/GetTimesheetsettings", TimesheetRoutes::settings);
        server.route(MAIN, "TimeSheet/GetCalendarDetails", TimesheetRoutes::calendar);
        server.route(NUCLEUS, "TimeSheet/GetTimeSheetDetails", TimesheetRoutes::visibleColumns);
        server.route(MAIN, "TimeSheet/GetTimeLog", TimesheetRoutes::timeLogs);
        server.route(NUCLEUS, "Master/GetUserDetails", TimesheetRoutes::reportingUsers);
        server.route(MAIN, "Utilities/CreateCache", TimesheetRoutes::createCache);
        server.route(MAIN, "Utilities/GetCacheDetails", TimesheetRoutes::cacheDetails);
    }

    private static JsonObject settingsRow(StubServer.Request request) {
        List<JsonObject> rows = request.server.store.rows("timesheet_settings");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** The timesheet settings, all but the calendar's keys. */
    private static Object settings(StubServer.Request request) {
        JsonObject reply = request.ok();
        for (Map.Entry<String, JsonElement> entry : settingsRow(request).entrySet()) {
            if (!entry.getKey().equals("CalendarId") && !entry.getKey().equals("WeekStartOn")) {
                reply.add(entry.getKey(), entry.getValue());
            }
        }
        return reply;
    }

    /** The work calendar and the day its weeks start on (1 Sunday ... 7 Saturday). */
    private static Object calendar(StubServer.Request request) {
        JsonObject reply = request.ok();
        reply.add("CalendarId", settingsRow(request).get("CalendarId"));
        reply.add("WeekStartOn", settingsRow(request).get("WeekStartOn"));
        return reply;
    }

    /** No per-user column choice is kept: an empty schema, so the app asks for all its fields. */
    private static Object visibleColumns(StubServer.Request request) {
        return request.table(request.nucleusOk(), "Table", new ArrayList<>());
    }

    /** The signed-in user's time logs whose TL_DATE lies in the Filtering's range. */
    private static Object timeLogs(StubServer.Request request) {
        Store store = request.server.store;
        String filtering = request.text("Filtering") == null ? "" : request.text("Filtering");
        Matcher from = FROM.matcher(filtering);
        Matcher to = TO.matcher(filtering);
        String start = from.find() ? from.group(1) : null;
        String end = to.find() ? to.group(1) : null;
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray logs = new JsonArray();
        synchronized (store.rows("timelogs")) {
            for (JsonObject log : store.rows("timelogs")) {
                String date = log.get("TL_DATE").getAsString();
                if (login.equalsIgnoreCase(log.get("LOGIN_NAME").getAsString())
                        && (start == null || date.compareTo(start) >= 0) && (end == null || date.compareTo(end) <= 0)) {
                    logs.add(timeLog(store, log));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("getTimeLogList", logs);
        return reply;
    }

    /** A stored log under the names the app reads, with its task's name and its project's number. */
    private static JsonObject timeLog(Store store, JsonObject log) {
        JsonObject project = store.find("projects", "ORDER_ID", StubServer.Request.text(log, "ORDER_ID"));
        JsonObject task = store.find("tasks", "TASK_ID", StubServer.Request.text(log, "TASK_ID"));
        return object("TimeLogId", StubServer.Request.text(log, "TL_ID"), "LoginName", log.get("LOGIN_NAME"),
                "TimeLogDate", dotNetDate(log.get("TL_DATE").getAsString()), "Duration", log.get("DURATION"),
                "IsOvertime", log.get("IS_OVERTIME"), "GroupId", log.get("GROUP_ID"), "Status", log.get("STATUS"),
                "OrderId", log.get("ORDER_ID"), "ProjectNumber", project == null ? null : project.get("ORDER_NO"),
                "TaskId", log.get("TASK_ID"), "TaskName", task == null ? null : task.get("TASK_NAME"),
                "ActivityId", StubServer.Request.text(log, "ACTIVITY_ID"), "ActivityCode", log.get("ACTIVITY_CODE"),
                "ActivityDescription", log.get("ACTIVITY_DESCRIPTION"), "DisciplineName", log.get("DISPLN_NAME"));
    }

    private static String dotNetDate(String localText) {
        try {
            return "/Date(" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(localText).getTime() + "+0000)/";
        } catch (ParseException e) {
            return localText;
        }
    }

    /** The users whose time logs the USER_ID user approves (USER_PROPERTIES 14), as TIMESHEET_REPORTING_USERS_LIST. */
    private static Object reportingUsers(StubServer.Request request) {
        Store store = request.server.store;
        JsonElement properties = request.property("USER_PROPERTIES");
        if (properties == null || properties.getAsInt() != REPORTING_USERS) {
            return request.error("Only the timesheet reporting users are served");
        }
        JsonElement userId = request.property("USER_ID");
        JsonObject approver = userId == null ? null : store.find("users", "USER_ID", userId.getAsString());
        List<JsonObject> users = new ArrayList<>();
        if (approver != null) {
            for (JsonObject link : store.rows("timesheet_approvers")) {
                if (link.get("APPROVER").getAsString().equalsIgnoreCase(approver.get("LOGIN_NAME").getAsString())) {
                    JsonObject user = store.find("users", "LOGIN_NAME", link.get("LOGIN_NAME").getAsString());
                    users.add(object("USER_ID", user.get("USER_ID"), "LOGIN_NAME", user.get("LOGIN_NAME"),
                            "USER_NAME", user.get("USER_NAME"), "DESIGNATION", user.get("DESIGNATION"),
                            "ORIGIN_CODE", user.get("ORIGIN_CODE"), "ORIGIN_NAME", user.get("ORIGIN_NAME")));
                }
            }
        }
        return request.table(request.nucleusOk(), "TIMESHEET_REPORTING_USERS_LIST", users);
    }

    /** Keeps the user's value for a cache type and item type, replacing the one before. */
    private static Object createCache(StubServer.Request request) {
        JsonObject details = request.body.getAsJsonObject("createCacheDetails");
        if (details == null) {
            return request.error("Cache details are missing");
        }
        String login = request.user().get("LOGIN_NAME").getAsString();
        List<JsonObject> rows = request.server.store.rows("cache");
        synchronized (rows) {
            rows.removeIf(row -> sameCache(row, login, StubServer.Request.text(details, "CacheType"), StubServer.Request.text(details, "CacheTypeId")));
        }
        request.server.store.insert("cache", "CACHE_ID", object("LOGIN_NAME", login,
                "CACHE_TYPE", StubServer.Request.text(details, "CacheType"),
                "CACHE_TYPE_ID", StubServer.Request.text(details, "CacheTypeId"),
                "CACHE_VALUE", StubServer.Request.text(details, "CacheValue")));
        return request.ok();
    }

    /** The user's kept values for the cache type and item type asked for; none when never kept. */
    private static Object cacheDetails(StubServer.Request request) {
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray values = new JsonArray();
        List<JsonObject> rows = request.server.store.rows("cache");
        synchronized (rows) {
            for (JsonObject row : rows) {
                if (sameCache(row, login, request.text("CacheType"), request.text("CacheTypeId"))) {
                    values.add(object("CacheValue", row.get("CACHE_VALUE").getAsString()));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("cacheList", values);
        return reply;
    }

    private static boolean sameCache(JsonObject row, String login, String cacheType, String cacheTypeId) {
        return login.equalsIgnoreCase(row.get("LOGIN_NAME").getAsString())
                && String.valueOf(cacheType).equals(row.get("CACHE_TYPE").getAsString())
                && String.valueOf(cacheTypeId).equals(row.get("CACHE_TYPE_ID").getAsString());
    }
}
