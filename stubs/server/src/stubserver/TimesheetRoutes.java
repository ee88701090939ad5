/*
 * Timesheet routes of the app's server stand-in: the timesheet settings and work calendar
 * (data/timesheet_settings.json), the timesheet view's columns (data/timesheet_columns.json), the
 * signed-in user's time logs between two dates (data/timelogs.json; TL_DATE is local
 * "yyyy-MM-dd HH:mm:ss" text; a log keeps the document it was booked on, the budget line item
 * picked for it, its sub activity (data/sub_activities.json) and its system), the users whose logs
 * a user approves (data/timesheet_approvers.json), and the
 * per-user cache values the app keeps on the server (Utilities/CreateCache and GetCacheDetails, kept as rows
 * of the cache table). Also the writes on time logs (group ids, submit, delete, approve, reject),
 * the form's layout and custom property field lists, a project resource's roles, the discipline
 * (internal origins) and activity (data/activities.json) lists, and overtime requests
 * (data/overtime_requests.json): the user's own, those to approve, and their create, update,
 * submit, delete, approve and reject. And a project's budget line items a log can be booked against
 * (data/budget_line_items.json).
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
    private static final Pattern DOT_NET_DATE = Pattern.compile("/Date\\((-?\\d+)");
    private static final Pattern TO = Pattern.compile("TL_DATE\\s*<=\\s*'([^']*)'", Pattern.CASE_INSENSITIVE);

    /** The USER_PROPERTIES value that asks for the users reporting to a timesheet approver. */
    private static final int REPORTING_USERS = 14;

    /** Time log STATUS values, as the app's TimeLogStatus numbers them. */
    private static final int SUBMITTED = 1;
    private static final int APPROVED = 2;
    private static final int REJECTED = -1;
    private static final int REVIEWED = 4;

    /** Overtime request STATUS values, as the app's OvertimeRequestStatus numbers them. */
    private static final int OT_CREATED = 1;
    private static final int OT_SUBMITTED = 2;
    private static final int OT_REJECTED = 3;
    private static final int OT_REVIEWED = 4;
    private static final int OT_APPROVED = 5;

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
        server.route(MAIN, "TimeSheet/GetGroupID", TimesheetRoutes::groupId);
        server.route(MAIN, "administration/GetMobileObjectLayoutDetails", TimesheetRoutes::mobileLayout);
        server.route(MAIN, "Utilities/GetCustomPropertyFieldNames", TimesheetRoutes::customPropertyFieldNames);
        server.route(MAIN, "TimeSheet/CreateTimesheet", TimesheetRoutes::createLogs);
        server.route(MAIN, "TimeSheet/UpdateTimesheet", TimesheetRoutes::updateLogs);
        server.route(MAIN, "TimeSheet/TimesheetSubmission", TimesheetRoutes::submit);
        server.route(MAIN, "TimeSheet/TimesheetDeletion", TimesheetRoutes::delete);
        server.route(MAIN, "TimeSheet/GetTimeLogApproval", TimesheetRoutes::logsToApprove);
        server.route(MAIN, "TimeSheet/ApproveTimesheet", request -> decideLogs(request, "timeLogApproveDetails", APPROVED));
        server.route(MAIN, "TimeSheet/RejectTimesheet", request -> decideLogs(request, "timeLogRejecttDetails", REJECTED));
        server.route(MAIN, "Utilities/GetDiscipline", TimesheetRoutes::disciplines);
        server.route(MAIN, "Utilities/GetDisciplines", TimesheetRoutes::disciplines);
        server.route(MAIN, "Utilities/GetActivity", TimesheetRoutes::activities);
        server.route(MAIN, "Project/GetProjectRoles", TimesheetRoutes::projectRoles);
        server.route(NUCLEUS, "Cost/GetBudgetLineItemList", TimesheetRoutes::budgetLineItems);
        server.route(NUCLEUS, "Master/GetActivityList", TimesheetRoutes::activityList);
        server.route(MAIN, "TimeSheet/GetOvertimeRequestDetails", TimesheetRoutes::ownOvertime);
        server.route(MAIN, "TimeSheet/GetApprovertimeRequestDetails", TimesheetRoutes::overtimeToApprove);
        server.route(MAIN, "TimeSheet/CreateOvertimeRequest", TimesheetRoutes::createOvertime);
        server.route(MAIN, "TimeSheet/UpdateOvertimeRequest", TimesheetRoutes::updateOvertime);
        server.route(MAIN, "TimeSheet/SubmitOvertimeRequest",
                request -> changeOvertime(request, "SubmitOtRequestDetails", true, OT_SUBMITTED, OT_CREATED, OT_REJECTED));
        server.route(MAIN, "TimeSheet/DeleteOvertimeRequest",
                request -> changeOvertime(request, "DeleteOtRequestDetails", true, null, OT_CREATED, OT_REJECTED));
        server.route(MAIN, "TimeSheet/ApproveOvertimeRequest",
                request -> changeOvertime(request, "ApproveOtRequestDetails", false, OT_APPROVED, OT_SUBMITTED, OT_REVIEWED));
        server.route(MAIN, "TimeSheet/RejectOvertimeRequest",
                request -> changeOvertime(request, "RejectOtRequestDetails", false, OT_REJECTED, OT_SUBMITTED, OT_REVIEWED));
    }

    /** An overtime request row (table overtime_requests) under the names the app reads. */
    private static JsonObject overtimeRequest(Store store, JsonObject row) {
        JsonObject project = store.find("projects", "ORDER_ID", StubServer.Request.text(row, "ORDER_ID"));
        JsonObject origin = store.find("origins", "ORIGIN_ID", StubServer.Request.text(row, "ORIGIN_ID"));
        JsonObject activity = store.find("activities", "ACTIVITY_ID", StubServer.Request.text(row, "ACTIVITY_ID"));
        JsonObject task = store.find("tasks", "TASK_ID", StubServer.Request.text(row, "TASK_ID"));
        JsonObject user = store.find("users", "LOGIN_NAME", row.get("LOGIN_NAME").getAsString());
        return object("RequestId", row.get("REQUEST_ID"), "Status", row.get("STATUS"), "CreatedBy", user == null ? null : user.get("USER_ID"),
                "OrderId", row.get("ORDER_ID"), "OrderNo", project == null ? null : project.get("ORDER_NO"),
                "OriginId", row.get("ORIGIN_ID"), "OriginName", origin == null ? null : origin.get("ORIGIN_NAME"),
                "ActivityId", row.get("ACTIVITY_ID"), "ActivityDescription", activity == null ? null : activity.get("ACTIVITY_DESCRIPTION"),
                "TaskId", row.get("TASK_ID"), "TaskName", task == null ? null : task.get("TASK_NAME"),
                "StartTime", row.get("FROM_DATE"), "EndTime", row.get("TO_DATE"), "Duration", row.get("DURATION"),
                "Remarks", row.get("REMARKS"));
    }

    private static Object overtimeList(StubServer.Request request, java.util.function.Predicate<JsonObject> shown) {
        Store store = request.server.store;
        JsonArray rows = new JsonArray();
        synchronized (store.rows("overtime_requests")) {
            for (JsonObject row : store.rows("overtime_requests")) {
                if (shown.test(row)) {
                    rows.add(overtimeRequest(store, row));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("GetOvertimeRequestDetails", rows);
        return reply;
    }

    /** The caller's own overtime requests. */
    private static Object ownOvertime(StubServer.Request request) {
        String login = request.user().get("LOGIN_NAME").getAsString();
        return overtimeList(request, row -> login.equalsIgnoreCase(row.get("LOGIN_NAME").getAsString()));
    }

    /** The sent (not Created) overtime requests of the users the caller approves. */
    private static Object overtimeToApprove(StubServer.Request request) {
        List<String> reporting = reportingLogins(request.server.store, request.user());
        return overtimeList(request, row -> reporting.contains(row.get("LOGIN_NAME").getAsString().toLowerCase())
                && row.get("STATUS").getAsInt() != OT_CREATED);
    }

    /** Copies the request fields the app sends (CreateOtRequestDetails / UpdateOtRequestDetails) onto a row. */
    private static void fillOvertime(JsonObject row, JsonObject detail) {
        row.add("ORDER_ID", detail.get("ProjectId"));
        row.add("ORIGIN_ID", detail.get("DisciplineCode"));
        row.add("ACTIVITY_ID", detail.get("ActivityId"));
        row.add("TASK_ID", detail.get("TaskId"));
        row.add("WBS_LEVEL_ID", detail.get("WbsLevelId"));
        row.add("FROM_DATE", detail.get("FromDate"));
        row.add("TO_DATE", detail.get("ToDate"));
        row.add("DURATION", detail.get("Duration"));
        row.add("REMARKS", detail.get("Remarks"));
    }

    /** Stores each new overtime request of the caller as Created. */
    private static Object createOvertime(StubServer.Request request) {
        if (!request.body.has("CreateOtRequestDetails")) {
            return request.error("No overtime request was sent");
        }
        for (JsonElement element : request.body.getAsJsonArray("CreateOtRequestDetails")) {
            JsonObject row = object("LOGIN_NAME", request.user().get("LOGIN_NAME"), "STATUS", OT_CREATED);
            fillOvertime(row, element.getAsJsonObject());
            request.server.store.insert("overtime_requests", "REQUEST_ID", row);
        }
        return request.ok();
    }

    /** Changes the caller's overtime requests that are still Created or were Rejected. */
    private static Object updateOvertime(StubServer.Request request) {
        if (!request.body.has("UpdateOtRequestDetails")) {
            return request.error("No overtime request was sent");
        }
        String login = request.user().get("LOGIN_NAME").getAsString();
        synchronized (request.server.store.rows("overtime_requests")) {
            for (JsonElement element : request.body.getAsJsonArray("UpdateOtRequestDetails")) {
                JsonObject detail = element.getAsJsonObject();
                JsonObject row = request.server.store.find("overtime_requests", "REQUEST_ID", StubServer.Request.text(detail, "RequestId"));
                if (row == null || !login.equalsIgnoreCase(row.get("LOGIN_NAME").getAsString())
                        || (row.get("STATUS").getAsInt() != OT_CREATED && row.get("STATUS").getAsInt() != OT_REJECTED)) {
                    return request.error("The overtime request can't be changed");
                }
                fillOvertime(row, detail);
                row.addProperty("STATUS", OT_CREATED);
            }
        }
        return request.ok();
    }

    /**
     * Moves each listed overtime request (RequestId) from one of the given statuses to the new one, or
     * removes it when the new status is null: the caller's own requests, or those of the users the
     * caller approves. Rejection remarks are kept. Nothing changes when one of them can't.
     */
    private static Object changeOvertime(StubServer.Request request, String listName, boolean own, Integer status, int... from) {
        Store store = request.server.store;
        String login = request.user().get("LOGIN_NAME").getAsString().toLowerCase();
        List<String> reporting = reportingLogins(store, request.user());
        JsonArray details = request.body.has(listName) ? request.body.getAsJsonArray(listName) : new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store.rows("overtime_requests")) {
            for (JsonElement element : details) {
                JsonObject row = store.find("overtime_requests", "REQUEST_ID", StubServer.Request.text(element.getAsJsonObject(), "RequestId"));
                String owner = row == null ? null : row.get("LOGIN_NAME").getAsString().toLowerCase();
                if (row == null || (own ? !login.equals(owner) : !reporting.contains(owner))) {
                    return request.error("The overtime request is not yours to change");
                }
                boolean allowed = false;
                for (int current : from) {
                    allowed |= row.get("STATUS").getAsInt() == current;
                }
                if (!allowed) {
                    return request.error("The overtime request is not in a status that allows this");
                }
                rows.add(row);
            }
            for (int i = 0; i < rows.size(); i++) {
                if (status == null) {
                    store.rows("overtime_requests").remove(rows.get(i));
                } else {
                    rows.get(i).addProperty("STATUS", status);
                    String remarks = StubServer.Request.text(details.get(i).getAsJsonObject(), "Remarks");
                    if (remarks != null) {
                        rows.get(i).addProperty("APPROVER_REMARKS", remarks);
                    }
                }
            }
        }
        return request.ok();
    }

    /** The login names whose time logs (and overtime requests) the user approves. */
    static List<String> reportingLogins(Store store, JsonObject approver) {
        List<String> logins = new ArrayList<>();
        for (JsonObject link : store.rows("timesheet_approvers")) {
            if (link.get("APPROVER").getAsString().equalsIgnoreCase(approver.get("LOGIN_NAME").getAsString())) {
                logins.add(link.get("LOGIN_NAME").getAsString().toLowerCase());
            }
        }
        return logins;
    }

    /** Numbers listed after a column in the Filtering, e.g. STATUS IN(1,4); null when the column is not filtered. */
    private static List<String> inList(String filtering, String column) {
        Matcher in = Pattern.compile("\\b" + column + "\\s+IN\\s*\\(([^)]*)\\)", Pattern.CASE_INSENSITIVE).matcher(filtering);
        if (!in.find()) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (String value : in.group(1).split(",")) {
            values.add(value.trim().replace("'", "").toLowerCase());
        }
        return values;
    }

    /** Whether a TL_DATE lies in the Filtering's TL_DATE range (either bound may be missing). */
    private static boolean inDateRange(String filtering, String date) {
        Matcher from = FROM.matcher(filtering);
        Matcher to = TO.matcher(filtering);
        return (!from.find() || date.compareTo(from.group(1)) >= 0) && (!to.find() || date.compareTo(to.group(1)) <= 0);
    }

    /**
     * The time logs of the users the caller approves, filtered by the Filtering's statuses, dates,
     * log ids and login names, one page of PageSize rows.
     */
    private static Object logsToApprove(StubServer.Request request) {
        Store store = request.server.store;
        String filtering = request.text("Filtering") == null ? "" : request.text("Filtering");
        List<String> statuses = inList(filtering, "STATUS");
        List<String> ids = inList(filtering, "TL_ID");
        List<String> logins = inList(filtering, "LOGIN_NAME");
        List<String> reporting = reportingLogins(store, request.user());
        List<JsonObject> found = new ArrayList<>();
        synchronized (store.rows("timelogs")) {
            for (JsonObject log : store.rows("timelogs")) {
                String login = log.get("LOGIN_NAME").getAsString().toLowerCase();
                String date = log.get("TL_DATE").getAsString();
                if (reporting.contains(login) && (logins == null || logins.contains(login))
                        && (statuses == null || statuses.contains(log.get("STATUS").getAsString()))
                        && (ids == null || ids.contains(log.get("TL_ID").getAsString()))
                        && inDateRange(filtering, date)) {
                    found.add(log);
                }
            }
        }
        int pageSize = request.text("PageSize") == null ? found.size() : Math.max(1, Integer.parseInt(request.text("PageSize")));
        int page = request.text("PageNumber") == null ? 1 : Math.max(1, Integer.parseInt(request.text("PageNumber")));
        JsonArray rows = new JsonArray();
        for (JsonObject log : found.subList(Math.min(found.size(), (page - 1) * pageSize), Math.min(found.size(), page * pageSize))) {
            JsonObject project = store.find("projects", "ORDER_ID", StubServer.Request.text(log, "ORDER_ID"));
            JsonObject task = store.find("tasks", "TASK_ID", StubServer.Request.text(log, "TASK_ID"));
            JsonObject user = store.find("users", "LOGIN_NAME", log.get("LOGIN_NAME").getAsString());
            JsonObject document = document(store, log);
            rows.add(object("TimeLogId", log.get("TL_ID"), "Status", log.get("STATUS"), "Date", dotNetDate(log.get("TL_DATE").getAsString()),
                    "UserName", user == null ? log.get("LOGIN_NAME") : user.get("USER_NAME"), "IsOvertime", log.get("IS_OVERTIME"),
                    "Duration", log.get("DURATION"), "ProjectNumber", project == null ? null : project.get("ORDER_NO"),
                    "ProjectDescription", project == null ? null : project.get("ORDER_DESCRIPTION"),
                    "DisciplineName", log.get("DISPLN_NAME"), "ActivityDescription", log.get("ACTIVITY_DESCRIPTION"),
                    "TaskName", task == null ? null : task.get("TASK_NAME"), "ApproverRemarks", log.get("APPROVER_REMARKS"),
                    "DocumentNumber", document == null ? null : document.get("DOCUMENT_NO")));
        }
        JsonObject reply = request.ok();
        reply.add("getTimeLogApprovalDetails", rows);
        return reply;
    }

    /**
     * Approves or rejects the listed logs of users the caller approves, when they wait for approval
     * (Submitted or Reviewed); the remarks are kept as the approver's.
     */
    private static Object decideLogs(StubServer.Request request, String listName, int status) {
        Store store = request.server.store;
        List<String> reporting = reportingLogins(store, request.user());
        JsonArray statuses = new JsonArray();
        JsonArray details = request.body.has(listName) ? request.body.getAsJsonArray(listName) : new JsonArray();
        synchronized (store.rows("timelogs")) {
            for (JsonElement element : details) {
                JsonObject detail = element.getAsJsonObject();
                JsonObject log = store.find("timelogs", "TL_ID", StubServer.Request.text(detail, "TimesheetId"));
                String failure = log == null ? "The time log does not exist"
                        : !reporting.contains(log.get("LOGIN_NAME").getAsString().toLowerCase()) ? "You do not approve this time log"
                        : log.get("STATUS").getAsInt() != SUBMITTED && log.get("STATUS").getAsInt() != REVIEWED ? "The time log is not waiting for approval"
                        : null;
                statuses.add(object("ProcessId", detail.get("ProcessIdSubmit"), "ProcessStatus", failure == null ? 1 : -1,
                        "ProcessErrorMessage", failure, "TimesheetId", detail.get("TimesheetId")));
                if (failure == null) {
                    log.addProperty("STATUS", status);
                    log.addProperty("APPROVER_REMARKS", StubServer.Request.text(detail, "Remarks"));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("timesheetOperationStatus", statuses);
        return reply;
    }

    /** The disciplines: the internal origins, by code and name. */
    private static Object disciplines(StubServer.Request request) {
        JsonArray disciplines = new JsonArray();
        for (JsonObject origin : request.server.store.rows("origins")) {
            if ("Internal".equalsIgnoreCase(origin.get("ORIGIN_TYPE").getAsString())) {
                disciplines.add(object("DisciplineCode", origin.get("ORIGIN_CODE"), "DisciplineDescription", origin.get("ORIGIN_NAME"),
                        "OriginId", origin.get("ORIGIN_ID")));
            }
        }
        JsonObject reply = request.ok();
        reply.add("DisciplineList", disciplines);
        return reply;
    }

    /** The activities of a discipline (data/activities.json); all of them when unfiltered or no discipline is given. */
    private static List<JsonObject> activitiesOf(Store store, String discipline) {
        List<JsonObject> activities = new ArrayList<>();
        for (JsonObject activity : store.rows("activities")) {
            if (discipline == null || discipline.equalsIgnoreCase(activity.get("DISCIPLINE_CODE").getAsString())) {
                activities.add(object("ACTIVITY_ID", activity.get("ACTIVITY_ID"), "ACTIVITY_CODE", activity.get("ACTIVITY_CODE"),
                        "ACTIVITY_DESCRIPTION", activity.get("ACTIVITY_DESCRIPTION")));
            }
        }
        return activities;
    }

    private static Object activities(StubServer.Request request) {
        boolean unfiltered = "1".equals(request.text("IsUnfilteredFromMasters"));
        JsonArray activities = new JsonArray();
        for (JsonObject activity : activitiesOf(request.server.store, unfiltered ? null : request.text("DisciplineCode"))) {
            activities.add(object("ActivityId", activity.get("ACTIVITY_ID"), "ActivityCode", activity.get("ACTIVITY_CODE"),
                    "ActivityDescription", activity.get("ACTIVITY_DESCRIPTION")));
        }
        JsonObject reply = request.ok();
        reply.add("ActivityLists", activities);
        return reply;
    }

    /** The same list on the Nucleus base, as the ACTIVITY_LIST table (objectProperties DISCPLINE_CODE). */
    private static Object activityList(StubServer.Request request) {
        JsonElement discipline = request.property("DISCPLINE_CODE");
        return request.table(request.nucleusOk(), "ACTIVITY_LIST", activitiesOf(request.server.store,
                discipline == null || discipline.isJsonNull() ? null : discipline.getAsString()));
    }

    /** The roles a user holds as a resource of a project (the ROLES of their data/project_resources.json row), all held. */
    private static Object projectRoles(StubServer.Request request) {
        JsonArray roles = new JsonArray();
        for (JsonObject resource : request.server.store.rows("project_resources")) {
            if (String.valueOf(request.text("ProjectId")).equals(StubServer.Request.text(resource, "ORDER_ID"))
                    && String.valueOf(request.text("ResourceLoginName")).equalsIgnoreCase(StubServer.Request.text(resource, "LOGIN_NAME"))
                    && resource.has("ROLES")) {
                for (JsonElement role : resource.getAsJsonArray("ROLES")) {
                    roles.add(object("GroupCode", role.getAsJsonObject().get("GROUP_CODE"),
                            "GroupDescription", role.getAsJsonObject().get("GROUP_DESCRIPTION"), "SelectedRoles", 1));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("ResourceRoles", roles);
        return reply;
    }

    /** Hands out the next unused group id (a group joins the logs saved together); Count ids are taken. */
    private static Object groupId(StubServer.Request request) {
        Store store = request.server.store;
        int count = request.text("Count") == null ? 1 : Integer.parseInt(request.text("Count"));
        long first;
        synchronized (store.rows("timelogs")) {
            long next = 1;
            for (JsonObject log : store.rows("timelogs")) {
                next = Math.max(next, log.get("GROUP_ID").getAsLong() + 1);
            }
            for (JsonObject taken : store.rows("timelog_groups")) {
                next = Math.max(next, taken.get("GROUP_ID").getAsLong() + 1);
            }
            first = next;
            for (int i = 0; i < count; i++) {
                store.rows("timelog_groups").add(object("GROUP_ID", next + i));
            }
        }
        JsonObject reply = request.ok();
        reply.addProperty("GroupId", first);
        return reply;
    }

    /**
     * The mobile field layout saved for an object type (table mobile_layouts); none saved: the app's own fields.
     * The layout is locked, its fields not the user's to choose, for the object types the settings name
     * (LockedMobileLayoutObjectTypes).
     */
    private static Object mobileLayout(StubServer.Request request) {
        List<JsonObject> fields = new ArrayList<>();
        for (JsonObject field : request.server.store.rows("mobile_layouts")) {
            if (String.valueOf(request.text("ObjectType")).equals(StubServer.Request.text(field, "ObjectType"))) {
                fields.add(field);
            }
        }
        boolean locked = false;
        for (JsonElement objectType : request.server.store.settings.getAsJsonArray("LockedMobileLayoutObjectTypes")) {
            locked |= objectType.getAsString().equals(request.text("ObjectType"));
        }
        JsonObject reply = request.ok();
        reply.add("oMobileObjectLayoutDetails", request.server.gson.toJsonTree(fields));
        reply.addProperty("IsViewLocked", locked ? 1 : 0);
        return reply;
    }

    /** The custom property fields of a folder type (table custom_properties, FolderType). */
    private static Object customPropertyFieldNames(StubServer.Request request) {
        String folderType = request.text("folderType") != null ? request.text("folderType") : request.query.get("foldertype");
        JsonArray fields = new JsonArray();
        for (JsonObject property : request.server.store.rows("custom_properties")) {
            if (String.valueOf(folderType).equals(StubServer.Request.text(property, "FolderType"))) {
                fields.add(property);
            }
        }
        JsonObject reply = request.ok();
        reply.add("customPropertyDetails", fields);
        return reply;
    }

    /** Copies a log the app sends (newTimeLogDetails / updateTimeLogDetails) onto a stored row. */
    private static void fillLog(Store store, JsonObject row, JsonObject detail) {
        JsonObject activity = store.find("activities", "ACTIVITY_ID", StubServer.Request.text(detail, "ActivityId"));
        JsonObject discipline = store.find("origins", "ORIGIN_CODE", StubServer.Request.text(detail, "DisciplineCode"));
        Matcher millis = DOT_NET_DATE.matcher(String.valueOf(StubServer.Request.text(detail, "TimeLogDate")));
        if (millis.find()) {
            row.addProperty("TL_DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(millis.group(1)))));
        }
        String[] duration = String.valueOf(StubServer.Request.text(detail, "Duration")).replace(':', '.').split("\\.");
        row.addProperty("DURATION", String.format("%02d:%02d", Integer.parseInt(duration[0].isEmpty() ? "0" : duration[0]),
                duration.length > 1 ? Integer.parseInt(duration[1]) : 0));
        row.add("IS_OVERTIME", detail.get("IsOvertime"));
        row.add("GROUP_ID", detail.has("GroupId") && !detail.get("GroupId").isJsonNull() ? detail.get("GroupId") : new com.google.gson.JsonPrimitive(0));
        row.add("ORDER_ID", detail.get("OrderId"));
        // no task is 0, as in the seed; no document is none. An update sends Integer.MIN_VALUE for either when cleared.
        row.addProperty("TASK_ID", Math.max(0, id(detail, "TaskId")));
        row.add("DOCUMENT_ID", id(detail, "DocumentId") > 0 ? detail.get("DocumentId") : null);
        // the budget line item picked rides on the first log sent; Integer.MIN_VALUE clears it
        if (id(detail, "BudgetLineItemId") != 0) {
            row.add("BUDGET_LINEITEM_ID", id(detail, "BudgetLineItemId") > 0 ? detail.get("BudgetLineItemId") : null);
        }
        row.add("ACTIVITY_ID", detail.get("ActivityId"));
        row.add("ACTIVITY_CODE", activity == null ? null : activity.get("ACTIVITY_CODE"));
        row.add("ACTIVITY_DESCRIPTION", activity == null ? null : activity.get("ACTIVITY_DESCRIPTION"));
        row.add("DISCIPLINE_CODE", detail.get("DisciplineCode"));
        row.add("DISPLN_NAME", discipline == null ? detail.get("DisciplineCode") : discipline.get("ORIGIN_NAME"));
        row.add("REMARKS", detail.get("Remarks"));
        row.add("SUB_ACTIVITY_ID", detail.get("SubActivityId"));
        row.add("SYSTEM_ID", detail.get("SystemId"));
    }

    /** A whole-number field of a request's log; 0 when not sent. */
    private static int id(JsonObject detail, String name) {
        return detail.has(name) && !detail.get(name).isJsonNull() ? detail.get(name).getAsInt() : 0;
    }

    /** Stores each new log of the caller as Created; the reply lists their ids. */
    private static Object createLogs(StubServer.Request request) {
        if (!request.body.has("newTimeLogDetails")) {
            return request.error("No time log was sent");
        }
        Store store = request.server.store;
        JsonArray ids = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("newTimeLogDetails")) {
            JsonObject row = object("LOGIN_NAME", request.user().get("LOGIN_NAME"), "STATUS", 0);
            fillLog(store, row, element.getAsJsonObject());
            ids.add(store.insert("timelogs", "TL_ID", row).get("TL_ID"));
        }
        JsonObject reply = request.ok();
        reply.add("TimeLogID", ids);
        return reply;
    }

    /** Changes the caller's listed logs (TimeLogId) that are not yet submitted or approved. */
    private static Object updateLogs(StubServer.Request request) {
        if (!request.body.has("updateTimeLogDetails")) {
            return request.error("No time log was sent");
        }
        Store store = request.server.store;
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray ids = new JsonArray();
        synchronized (store.rows("timelogs")) {
            for (JsonElement element : request.body.getAsJsonArray("updateTimeLogDetails")) {
                JsonObject detail = element.getAsJsonObject();
                JsonObject row = store.find("timelogs", "TL_ID", StubServer.Request.text(detail, "TimeLogId"));
                if (row == null || !login.equalsIgnoreCase(row.get("LOGIN_NAME").getAsString())
                        || (row.get("STATUS").getAsInt() != 0 && row.get("STATUS").getAsInt() != REJECTED)) {
                    return request.error("The time log can't be changed");
                }
                fillLog(store, row, detail);
                row.addProperty("STATUS", 0);
                ids.add(row.get("TL_ID"));
            }
        }
        JsonObject reply = request.ok();
        reply.add("TimeLogID", ids);
        return reply;
    }

    /** Sets the caller's listed logs to Submitted (1); one status per log, as timesheetOperationStatus. */
    private static Object submit(StubServer.Request request) {
        return changeOwnLogs(request, "timeLogSubmitDetails", log -> log.addProperty("STATUS", SUBMITTED));
    }

    /** Removes the caller's listed logs. */
    private static Object delete(StubServer.Request request) {
        return changeOwnLogs(request, "timeLogDeletionDetails", log -> request.server.store.rows("timelogs").remove(log));
    }

    /**
     * Applies a change to each log named in the list (TimesheetId) that the caller booked and that is not
     * yet approved; the others get a failed status with the reason.
     */
    private static Object changeOwnLogs(StubServer.Request request, String listName, java.util.function.Consumer<JsonObject> change) {
        Store store = request.server.store;
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray statuses = new JsonArray();
        JsonArray details = request.body.has(listName) ? request.body.getAsJsonArray(listName) : new JsonArray();
        synchronized (store.rows("timelogs")) {
            for (JsonElement element : details) {
                JsonObject detail = element.getAsJsonObject();
                JsonObject log = store.find("timelogs", "TL_ID", StubServer.Request.text(detail, "TimesheetId"));
                String failure = log == null ? "The time log does not exist"
                        : !login.equalsIgnoreCase(log.get("LOGIN_NAME").getAsString()) ? "The time log is not yours"
                        : log.get("STATUS").getAsInt() == APPROVED ? "The time log is already approved" : null;
                statuses.add(object("ProcessId", detail.get("ProcessIdSubmit"), "ProcessStatus", failure == null ? 1 : -1,
                        "ProcessErrorMessage", failure, "TimesheetId", detail.get("TimesheetId"),
                        "ActivityDescription", log == null ? null : log.get("ACTIVITY_DESCRIPTION"),
                        "TimesheetDate", log == null ? null : log.get("TL_DATE")));
                if (failure == null) {
                    change.accept(log);
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("timesheetOperationStatus", statuses);
        return reply;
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

    /**
     * The timesheet view's columns (data/timesheet_columns.json), by field name and caption; the app keeps them and asks
     * the logs' fields among them. No per-user choice of columns is kept: every user gets the view's.
     */
    private static Object visibleColumns(StubServer.Request request) {
        List<JsonObject> columns = new ArrayList<>();
        for (JsonObject column : request.server.store.rows("timesheet_columns")) {
            columns.add(object("FIELD_NAME", column.get("FIELD_NAME"), "DESCRIPTION", column.get("DESCRIPTION")));
        }
        return request.table(request.nucleusOk(), "Table", columns);
    }

    /**
     * A project's budget line items (objectProperties ORDER_ID) of the budget type asked for (CBL.BUDGET_TYPE; 3 those a
     * log's hours are booked against), as LINEITEM_LIST with the project's number. The stand-in keeps no resource
     * budgets, so the resource criteria the app adds (RB.ACTIVITY_ID, DISCIPLINE_CODE, LOGIN_NAME, GROUP_ID, START_DATE,
     * FINISH_DATE) name no column of the items and leave them all.
     */
    private static Object budgetLineItems(StubServer.Request request) {
        Store store = request.server.store;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : Nucleus.select(request, store.rows("budget_line_items"))) {
            JsonObject project = store.find("projects", "ORDER_ID", StubServer.Request.text(item, "ORDER_ID"));
            JsonObject shown = item.deepCopy();
            shown.add("ORDER_NO", project == null ? null : project.get("ORDER_NO"));
            items.add(shown);
        }
        return request.table(request.nucleusOk(), "LINEITEM_LIST", items);
    }

    /** The signed-in user's time logs whose TL_DATE lies in the Filtering's range. */
    private static Object timeLogs(StubServer.Request request) {
        Store store = request.server.store;
        String filtering = request.text("Filtering") == null ? "" : request.text("Filtering");
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray logs = new JsonArray();
        synchronized (store.rows("timelogs")) {
            for (JsonObject log : store.rows("timelogs")) {
                String date = log.get("TL_DATE").getAsString();
                if (login.equalsIgnoreCase(log.get("LOGIN_NAME").getAsString())
                        && inDateRange(filtering, date)) {
                    logs.add(timeLog(store, log));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("getTimeLogList", logs);
        return reply;
    }

    /**
     * A stored log under the names the app reads, with its task's name, the numbers of its project, document and budget
     * line item, its sub activity and system, and the custom property values kept on it (CUSTOM_PROPERTIES: CharName, CharValue).
     */
    private static JsonObject timeLog(Store store, JsonObject log) {
        JsonObject project = store.find("projects", "ORDER_ID", StubServer.Request.text(log, "ORDER_ID"));
        JsonObject task = store.find("tasks", "TASK_ID", StubServer.Request.text(log, "TASK_ID"));
        JsonObject document = document(store, log);
        JsonObject budgetLine = store.find("budget_line_items", "BUDGET_LINEITEM_ID", StubServer.Request.text(log, "BUDGET_LINEITEM_ID"));
        JsonObject subActivity = store.find("sub_activities", "SUB_ACTIVITY_ID", StubServer.Request.text(log, "SUB_ACTIVITY_ID"));
        JsonObject system = store.find("systems", "SYSTEM_ID", StubServer.Request.text(log, "SYSTEM_ID"));
        return object("TimeLogId", StubServer.Request.text(log, "TL_ID"), "LoginName", log.get("LOGIN_NAME"),
                "TimeLogDate", dotNetDate(log.get("TL_DATE").getAsString()), "Duration", log.get("DURATION"),
                "IsOvertime", log.get("IS_OVERTIME"), "GroupId", log.get("GROUP_ID"), "Status", log.get("STATUS"),
                "OrderId", log.get("ORDER_ID"), "ProjectNumber", project == null ? null : project.get("ORDER_NO"),
                "TaskId", log.get("TASK_ID"), "TaskName", task == null ? null : task.get("TASK_NAME"),
                "ActivityId", StubServer.Request.text(log, "ACTIVITY_ID"), "ActivityCode", log.get("ACTIVITY_CODE"),
                "ActivityDescription", log.get("ACTIVITY_DESCRIPTION"), "DisciplineName", log.get("DISPLN_NAME"),
                "DisciplineCode", log.get("DISCIPLINE_CODE"), "Remarks", log.get("REMARKS"),
                "DocumentId", log.get("DOCUMENT_ID"), "DocumentNumber", document == null ? null : document.get("DOCUMENT_NO"),
                "BudgetLineItemId", log.get("BUDGET_LINEITEM_ID"), "BudgetLineItemNo", budgetLine == null ? null : budgetLine.get("BUDGET_LINEITEM_NO"),
                "SubActivityId", log.get("SUB_ACTIVITY_ID"), "SubActivityDescription", subActivity == null ? null : subActivity.get("SUB_ACTIVITY_DESCRIPTION"),
                "SystemId", log.get("SYSTEM_ID"), "SystemCode", system == null ? null : system.get("SYSTEM_CODE"),
                "SystemDescription", system == null ? null : system.get("SYSTEM_DESCRIPTION"),
                "customPropertyDetails", log.get("CUSTOM_PROPERTIES"));
    }

    /** The document a log was booked on, or null. */
    private static JsonObject document(Store store, JsonObject log) {
        String documentId = StubServer.Request.text(log, "DOCUMENT_ID");
        return documentId == null ? null : store.find("documents", "DOCUMENT_ID", documentId);
    }

    /**
     * A stored TL_DATE (local "yyyy-MM-dd HH:mm:ss") as "/Date(ms+0000)/". Not StubServer.dotNetDate, which reads
     * UTC: the app sends and shows time logs in the device's zone (fillLog reads them back the same way), so a log
     * keeps its day wherever the tests run.
     */
    static String dotNetDate(String localText) {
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
