/*
 * The shape snag, issue and NCR routes of the app's server stand-in share: each kind is a table of
 * rows (data/snags.json, issues.json, ncrs.json) whose columns and request keys differ only by the
 * kind's prefix. Lists, status counts, details, creation, update, status changes, notification and
 * removal are computed here from the store and the request, with the task and checkpoints an item is
 * raised against; the three kinds share one id space. DefectRoutes, IssueRoutes and NcrRoutes bind them
 * to the kind's paths.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.object;

final class Defects {

    /** The status a new item starts in, as the app's SnagStatus enumerator numbers it. */
    static final int CREATED = 1;
    private static final Pattern DOT_NET_DATE = Pattern.compile("/Date\\((-?\\d+)");
    /** Status names by the app's SnagStatus numbers, which issues and NCRs share. */
    private static final Map<Integer, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        STATUS_NAMES.put(1, "Created");
        STATUS_NAMES.put(2, "Open");
        STATUS_NAMES.put(3, "Work In Progress");
        STATUS_NAMES.put(4, "Completed");
        STATUS_NAMES.put(5, "Closed");
        STATUS_NAMES.put(6, "Cancelled");
        STATUS_NAMES.put(7, "Submitted");
        STATUS_NAMES.put(8, "Reopen");
        STATUS_NAMES.put(88, "Resolved");
    }

    /** The user roles of an item, as the details reply names their tables. */
    private static final String[] ROLES = {"RESOLVE_USERS", "CLOSURE_USERS", "NOTIFICATION_USERS", "APPROVERS"};

    static final Defects SNAG = new Defects("snags", "SNAG", 69, "snag", "snagLists", "snagHeader", "snagFiles",
            "SnagApprovers", "snagProcessLogs", "snagProcessHeader", "SnagProcessImages", "snagTasks", null);
    static final Defects ISSUE = new Defects("issues", "ISSUE", 70, "issue", "issueLists", "issueHeader", "issueFiles",
            "IssueApprovers", "issueProcessLogs", "issueProcessHeader", "issueProcessImages", "IssueTasks", "issueChecklists");
    static final Defects NCR = new Defects("ncrs", "NCR", 71, "nCR", "nCRLists", "nCRHeader", "nCRFiles",
            "NcrApprovers", "NCRProcessLogs", "nCRProcessHeader", "nCRProcessImages", "nCRTasks", "nCRChecklists");

    /** The operations the app numbers an item's task and checkpoint rows with: added to the item, or removed from it. */
    private static final int TASK_ADDED = 15;
    private static final int TASK_REMOVED = 16;
    private static final int CHECKPOINT_ADDED = 19;
    /** The object numbers a checkpoint's link gives an NCR by its type (NCR_TYPE_ID 1 safety, 2 quality). */
    private static final int SAFETY_NCR = 78;
    private static final int QUALITY_NCR = 79;

    final String table;
    /** The column prefix: SNAG, ISSUE or NCR (SNAG_ID, SNAG_STATUS, SNAG_LIST...). */
    final String prefix;
    final int objectType;
    private final String listsKey;
    private final String headerKey;
    private final String filesKey;
    /** The request keys of the item's users by role: resolve, closure, notification users, then approvers. */
    private final String[] userKeys;
    private final String logsKey;
    private final String logHeaderKey;
    private final String logImagesKey;
    /** The request keys of the tasks and the checkpoints the item is raised against (a snag sends no checkpoints). */
    private final String tasksKey;
    private final String checklistsKey;

    private Defects(String table, String prefix, int objectType, String keyPrefix, String listsKey, String headerKey, String filesKey,
                    String approversKey, String logsKey, String logHeaderKey, String logImagesKey, String tasksKey, String checklistsKey) {
        this.table = table;
        this.prefix = prefix;
        this.objectType = objectType;
        this.listsKey = listsKey;
        this.headerKey = headerKey;
        this.filesKey = filesKey;
        this.userKeys = new String[]{keyPrefix + "ResolveUsers", keyPrefix + "ClosureUsers", keyPrefix + "NotificationUsers", approversKey};
        this.logsKey = logsKey;
        this.logHeaderKey = logHeaderKey;
        this.logImagesKey = logImagesKey;
        this.tasksKey = tasksKey;
        this.checklistsKey = checklistsKey;
    }

    String id() {
        return prefix + "_ID";
    }

    String status() {
        return prefix + "_STATUS";
    }

    // ---------------------------------------------------------------- lists and counts

    /** The items that meet the request (a project's, by ORDER_ID; status and origin criteria). */
    Object list(StubServer.Request request) {
        return request.table(request.nucleusOk(), prefix + "_LIST", Nucleus.select(request, request.server.store.rows(table)));
    }

    /** A project's items (ORDER_ID), the caller's own only when SHOW_ONLY_MY_<kind> is set. */
    private List<JsonObject> counted(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement mine = request.property("SHOW_ONLY_MY_" + prefix);
        boolean onlyMine = mine != null && !mine.isJsonNull() && (mine.getAsString().equals("1") || mine.getAsString().equalsIgnoreCase("true"));
        for (JsonObject row : Nucleus.select(request, request.server.store.rows(table))) {
            if (!onlyMine || StubServer.Request.text(request.user(), "USER_ID").equals(StubServer.Request.text(row, "CREATED_BY"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** One {<kind>_STATUS, STATUS_COUNT} row per status, 0 for a status none is in, and status 0 for the total. */
    Object statusCount(StubServer.Request request) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> rows = counted(request);
        counts.put(0, rows.size());
        STATUS_NAMES.keySet().forEach(code -> counts.put(code, 0));
        for (JsonObject row : rows) {
            counts.merge(row.get(status()).getAsInt(), 1, Integer::sum);
        }
        List<JsonObject> table = new ArrayList<>();
        counts.forEach((code, count) -> table.add(object(status(), code, "STATUS_COUNT", count)));
        return request.table(request.nucleusOk(), status(), table);
    }

    /** One row per origin of the project's items, with its total and a count per status. */
    Object originWiseCount(StubServer.Request request) {
        Map<String, JsonObject> origins = new LinkedHashMap<>();
        for (JsonObject row : counted(request)) {
            String originId = StubServer.Request.text(row, "ORIGIN_ID");
            if (originId == null) {
                continue;
            }
            JsonObject origin = origins.computeIfAbsent(originId, id -> object("ORIGIN_ID", row.get("ORIGIN_ID"),
                    "ORIGIN_NAME", row.get("ORIGIN_NAME"), "TOTAL", 0, "CREATED", 0, "SUBMITTED", 0, "OPEN", 0,
                    "WORKINPROGRESS", 0, "COMPLETED", 0, "CLOSED", 0, "CANCELLED", 0, "RESOLVED", 0));
            origin.addProperty("TOTAL", origin.get("TOTAL").getAsInt() + 1);
            String column = STATUS_NAMES.getOrDefault(row.get(status()).getAsInt(), "").toUpperCase().replace(" ", "");
            if (origin.has(column)) {
                origin.addProperty(column, origin.get(column).getAsInt() + 1);
            }
        }
        return request.table(request.nucleusOk(), status(), new ArrayList<>(origins.values()));
    }

    // ---------------------------------------------------------------- details

    /** The item's header (its columns under the names the edit screens read), history, files and images (each with its picture, as BASE64_STRING). */
    Object details(StubServer.Request request) throws IOException {
        JsonObject row = request.server.store.find(table, id(), text(request.property(id())));
        if (row == null) {
            return request.error("The " + prefix.toLowerCase() + " is not found");
        }
        JsonObject header = row.deepCopy();
        header.add(prefix + "_REF_NO", row.get("REF_NO"));
        header.add(prefix + "_DESCRIPTION", row.get("DESCRIPTION"));
        header.addProperty(prefix + "_STATUS_STR", STATUS_NAMES.get(row.get(status()).getAsInt()));
        header.add("CREATED_BY_USER", row.get("CREATED_BY_USER_NAME"));
        JsonObject reply = request.nucleusOk();
        request.table(reply, prefix + "_HEADER", List.of(header));
        request.table(reply, prefix + "_HISTORY", attached(request, "defect_history", row));
        request.table(reply, "FILES", attached(request, "defect_files", row));
        List<JsonObject> images = new ArrayList<>();
        for (JsonObject image : attached(request, "defect_images", row)) {
            JsonObject shown = image.deepCopy();
            Path picture = image.has("FILE_ID") ? request.server.store.vaultFile(text(image.get("FILE_ID"))) : null;
            if (picture != null) {
                shown.addProperty("BASE64_STRING", Base64.getEncoder().encodeToString(Files.readAllBytes(picture)));
            }
            images.add(shown);
        }
        request.table(reply, "IMAGES", images);
        for (String role : ROLES) {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : attached(request, "defect_users", row)) {
                if (role.equals(StubServer.Request.text(user, "ROLE"))) {
                    users.add(user);
                }
            }
            request.table(reply, role, users);
        }
        return reply;
    }

    /** The rows of a side table (history, files, images) that belong to one item. */
    private List<JsonObject> attached(StubServer.Request request, String side, JsonObject row) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (request.server.store.rows(side)) {
            for (JsonObject entry : request.server.store.rows(side)) {
                if (entry.get("OBJECT_TYPE").getAsInt() == objectType && entry.get(id()).equals(row.get(id()))) {
                    rows.add(entry);
                }
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- writes

    /** Adds one item per entry of the kind's lists; an entry with no description or an unknown project fails alone. */
    Object create(StubServer.Request request) throws IOException {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        JsonArray created = new JsonArray();
        for (JsonElement entry : array(request.body, listsKey)) {
            JsonObject item = entry.getAsJsonObject();
            int processId = item.has("PROCESS_ID") ? item.get("PROCESS_ID").getAsInt() : 0;
            JsonObject header = item.has(headerKey) ? item.getAsJsonObject(headerKey) : new JsonObject();
            String description = StubServer.Request.text(header, prefix + "_DESCRIPTION");
            JsonObject project = request.server.store.find("projects", "ORDER_ID", StubServer.Request.text(header, "ORDER_ID"));
            if (description == null || description.trim().isEmpty() || project == null) {
                details.add(StubServer.Request.processDetail(processId,
                        project == null ? "The project is not found" : "The description is mandatory"));
                continue;
            }
            JsonObject row = object("ORDER_ID", project.get("ORDER_ID"), "REF_NO", blankToNull(StubServer.Request.text(header, prefix + "_REF_NO")),
                    "DESCRIPTION", description.trim(), status(), CREATED,
                    "CREATED_BY", request.user().get("USER_ID"), "CREATED_BY_USER_NAME", request.user().get("USER_NAME"),
                    "CREATED_ON", isoDate(StubServer.Request.text(header, "CREATED_ON"), true));
            write(request, row, header);
            insert(request.server.store, row);
            keepFiles(request, row, array(item, filesKey), "defect_files");
            keepUsers(request, row, item);
            keepLinks(request.server.store, row, item, header);
            JsonObject detail = StubServer.Request.processDetail(processId, null);
            detail.add("ObjectId", row.get(id()));
            detail.addProperty("ObjectType", objectType);
            details.add(detail);
            created.add(object("ProcessId", processId, "ObjectId", row.get(id())));
        }
        reply.add("ProcessDetails", details);
        reply.add("ObjectInfo", created);
        return reply;
    }

    /**
     * Adds a new item under the next id that none of the three kinds holds: the app keeps snags, issues and NCRs
     * offline in one table keyed by that id alone.
     */
    private void insert(Store store, JsonObject row) {
        synchronized (Defects.class) {
            long next = 1;
            for (Defects kind : new Defects[]{SNAG, ISSUE, NCR}) {
                next = Math.max(next, store.nextId(kind.table, kind.id()));
            }
            row.addProperty(id(), next);
            synchronized (store.rows(table)) {
                store.rows(table).add(row);
            }
        }
    }

    /**
     * Keeps what the item is raised against, as the app sends it: its task (TASK_ID, by which a task's Defect tab
     * lists it; one task an item here), the header's parent task or else the task a row adds; and the checkpoints
     * its rows link it to or unlink it from (checklist_defects, which a checkpoint's linked defects list).
     */
    private void keepLinks(Store store, JsonObject row, JsonObject item, JsonObject header) {
        for (JsonElement element : array(item, tasksKey)) {
            JsonObject task = store.find("tasks", "TASK_ID", StubServer.Request.text(element.getAsJsonObject(), "TASK_ID"));
            if (task != null && operation(element) == TASK_ADDED) {
                row.add("TASK_ID", task.get("TASK_ID"));
            } else if (task != null && operation(element) == TASK_REMOVED && task.get("TASK_ID").equals(row.get("TASK_ID"))) {
                row.remove("TASK_ID");
            }
        }
        JsonObject parent = store.find("tasks", "TASK_ID", StubServer.Request.text(header, "PARENT_TASK_ID"));
        if (parent != null) {
            row.add("TASK_ID", parent.get("TASK_ID"));
        }
        if (checklistsKey == null) {
            return;
        }
        List<JsonObject> links = store.rows("checklist_defects");
        for (JsonElement element : array(item, checklistsKey)) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject checkpoint = store.find("checklist_items", "CHECKLIST_ITEM_ID", StubServer.Request.text(sent, "CHECKLIST_ITEM_ID"));
            if (checkpoint == null || !checkpoint.get("CHECKLIST_TRIGGER_ID").getAsString().equals(StubServer.Request.text(sent, "CHECKLIST_TRIGGER_ID"))) {
                continue;
            }
            int linkType = this != NCR ? objectType : row.has("NCR_TYPE_ID") && row.get("NCR_TYPE_ID").getAsInt() == 1 ? SAFETY_NCR : QUALITY_NCR;
            JsonObject link = object("CHECKLIST_TRIGGER_ID", checkpoint.get("CHECKLIST_TRIGGER_ID"), "CHECKLIST_ITEM_ID", checkpoint.get("CHECKLIST_ITEM_ID"),
                    "DEFECT_OBJECT_TYPE", linkType, "DEFECT_ID", row.get(id()));
            synchronized (links) {
                links.remove(link);
                if (operation(element) == CHECKPOINT_ADDED) {
                    links.add(link);
                }
            }
        }
    }

    private static int operation(JsonElement childRow) {
        JsonObject row = childRow.getAsJsonObject();
        return row.has("OPERATION_ID") && !row.get("OPERATION_ID").isJsonNull() ? row.get("OPERATION_ID").getAsInt() : 0;
    }

    /** Writes the header's editable columns onto the item; the origin brings its code and name. */
    private void write(StubServer.Request request, JsonObject row, JsonObject header) {
        for (String column : new String[]{prefix + "_LOCATION", prefix + "_REMARKS", "ROOT_CAUSE", "PENALTY"}) {
            if (header.has(column)) {
                row.addProperty(column, blankToNull(StubServer.Request.text(header, column)));
            }
        }
        for (String column : new String[]{prefix + "_PRIORITY", "SEVERITY", "DEFECT_CATEGORY_ID", prefix + "_TYPE_ID"}) {
            if (header.has(column)) {
                row.add(column, header.get(column));
            }
        }
        if (header.has(prefix + "_DESCRIPTION") && blankToNull(StubServer.Request.text(header, prefix + "_DESCRIPTION")) != null) {
            row.addProperty("DESCRIPTION", StubServer.Request.text(header, prefix + "_DESCRIPTION").trim());
        }
        if (header.has("TARGET_DATE")) {
            row.addProperty("TARGET_DATE", isoDate(StubServer.Request.text(header, "TARGET_DATE"), false));
        }
        JsonObject origin = request.server.store.find("origins", "ORIGIN_ID", StubServer.Request.text(header, "ORIGIN_ID"));
        if (origin != null) {
            row.add("ORIGIN_ID", origin.get("ORIGIN_ID"));
            row.add("ORIGIN_CODE", origin.get("ORIGIN_CODE"));
            row.add("ORIGIN_NAME", origin.get("ORIGIN_NAME"));
        }
    }

    /**
     * Keeps each uploaded file (TEMP_FILE_URL under the server's TEMP) in the vault, attached to the item; a file
     * the app already kept in the vault (FileManager/ManageFileBulk) is named by its FILE_ID.
     */
    private void keepFiles(StubServer.Request request, JsonObject row, JsonArray files, String side) throws IOException {
        for (JsonElement element : files) {
            JsonObject file = element.getAsJsonObject();
            String url = StubServer.Request.text(file, "TEMP_FILE_URL");
            String name = StubServer.Request.text(file, "ORIGINAL_FILE_NAME");
            Path source = url == null ? null : request.server.store.temp.resolve(Paths.get(url.replace('\\', '/')).getFileName().toString());
            JsonObject kept = source != null && Files.isRegularFile(source) && name != null ? request.server.store.addFile(source, name)
                    : request.server.store.find("files", "FILE_ID", StubServer.Request.text(file, "FILE_ID"));
            if (kept == null || name == null) {
                continue;
            }
            JsonObject attached = object("OBJECT_TYPE", objectType, id(), row.get(id()), "FILE_ID", kept.get("FILE_ID"),
                    "ORIGINAL_FILE_NAME", name, "FILE_NAME", name, "GPS_LOCATION", file.get("GPS_LOCATION"));
            request.server.store.insert(side, "ENTRY_ID", attached);
        }
    }

    /** Keeps the users the item names for each role (USER_ID of a known user). */
    private void keepUsers(StubServer.Request request, JsonObject row, JsonObject item) {
        for (int i = 0; i < ROLES.length; i++) {
            for (JsonElement element : array(item, userKeys[i])) {
                JsonObject user = request.server.store.find("users", "USER_ID", StubServer.Request.text(element.getAsJsonObject(), "USER_ID"));
                if (user != null) {
                    request.server.store.insert("defect_users", "ENTRY_ID", object("OBJECT_TYPE", objectType, id(), row.get(id()),
                            "ROLE", ROLES[i], "USER_ID", user.get("USER_ID"), "USER_NAME", user.get("USER_NAME"), "LOGIN_NAME", user.get("LOGIN_NAME")));
                }
            }
        }
    }

    /** Updates each sent item's header columns and keeps its new files; an unknown item fails alone. */
    Object update(StubServer.Request request) throws IOException {
        return eachSentItem(request, (item, header, row) -> {
            write(request, row, header);
            row.add("LAST_EDITED_BY", request.user().get("USER_ID"));
            row.addProperty("LAST_EDITED_ON", isoDate(null, true));
            keepFiles(request, row, array(item, filesKey), "defect_files");
            keepLinks(request.server.store, row, item, header);
        });
    }

    /** Moves each logged item to its new status with the log's remarks, keeping the log and its photos. */
    Object process(StubServer.Request request) throws IOException {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        for (JsonElement entry : array(request.body, logsKey)) {
            JsonObject log = entry.getAsJsonObject();
            int processId = log.has("PROCESS_ID") ? log.get("PROCESS_ID").getAsInt() : 0;
            JsonObject header = log.has(logHeaderKey) ? log.getAsJsonObject(logHeaderKey) : new JsonObject();
            JsonObject row = request.server.store.find(table, id(), StubServer.Request.text(header, id()));
            String newStatus = StubServer.Request.text(header, status());
            if (row == null || newStatus == null || !STATUS_NAMES.containsKey(Integer.parseInt(newStatus))) {
                details.add(StubServer.Request.processDetail(processId,
                        row == null ? "The " + prefix.toLowerCase() + " is not found" : "The new status is not known"));
                continue;
            }
            int previous = row.get(status()).getAsInt();
            row.addProperty(status(), Integer.parseInt(newStatus));
            for (String column : new String[]{"RECTIFICATION_REMARKS", "RECTIFICATION_STATUS"}) {
                if (header.has(column) && !header.get(column).isJsonNull()) {
                    row.add(column, header.get(column));
                }
            }
            if (header.has("ACTUAL_FINISH_DATE")) {
                row.addProperty("ACTUAL_FINISH_DATE", isoDate(StubServer.Request.text(header, "ACTUAL_FINISH_DATE"), false));
            }
            JsonArray images = array(log, logImagesKey);
            JsonObject history = object("OBJECT_TYPE", objectType, id(), row.get(id()), status(), Integer.parseInt(newStatus),
                    prefix + "_STATUS_DESC", STATUS_NAMES.get(Integer.parseInt(newStatus)),
                    prefix + "_PREVIOUS_STATUS", previous, prefix + "_PREVIOUS_STATUS_DESC", STATUS_NAMES.get(previous),
                    "COMMENTS", blankToNull(StubServer.Request.text(header, "COMMENTS")),
                    "USER_ID", request.user().get("USER_ID"), "USER_NAME", request.user().get("USER_NAME"),
                    "LOG_DATE", isoDate(StubServer.Request.text(header, "LOG_DATE"), true), "IS_IMG_AVAILABLE", images.size() > 0 ? 1 : 0);
            request.server.store.insert("defect_history", prefix + "_PROCESS_ID", history);
            keepFiles(request, row, images, "defect_images");
            details.add(StubServer.Request.processDetail(processId, null));
        }
        reply.add("ProcessDetails", details);
        return reply;
    }

    /** Removes each sent item; an unknown one fails alone. */
    Object remove(StubServer.Request request) throws IOException {
        return eachSentItem(request, (item, header, row) -> {
            List<JsonObject> rows = request.server.store.rows(table);
            synchronized (rows) {
                rows.remove(row);
            }
        });
    }

    /** What is done to a sent item whose row is found. */
    private interface ItemChange {
        void apply(JsonObject item, JsonObject header, JsonObject row) throws IOException;
    }

    /** Applies the change to each sent item (its header names its row); an unknown item fails alone. */
    private Object eachSentItem(StubServer.Request request, ItemChange change) throws IOException {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        for (JsonElement entry : array(request.body, listsKey)) {
            JsonObject item = entry.getAsJsonObject();
            int processId = item.has("PROCESS_ID") ? item.get("PROCESS_ID").getAsInt() : 0;
            JsonObject header = item.has(headerKey) ? item.getAsJsonObject(headerKey) : new JsonObject();
            JsonObject row = request.server.store.find(table, id(), StubServer.Request.text(header, id()));
            if (row == null) {
                details.add(StubServer.Request.processDetail(processId, "The " + prefix.toLowerCase() + " is not found"));
                continue;
            }
            change.apply(item, header, row);
            details.add(StubServer.Request.processDetail(processId, null));
        }
        reply.add("ProcessDetails", details);
        return reply;
    }

    /** Marks each asked item (<kind>_ID, one or several) as notified now; an unknown one fails alone. */
    Object notify(StubServer.Request request) {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        JsonElement sent = request.property(id());
        JsonArray ids = new JsonArray();
        if (sent != null && sent.isJsonArray()) {
            ids.addAll(sent.getAsJsonArray());
        } else if (sent != null) {
            ids.add(sent);
        }
        for (JsonElement id : ids) {
            JsonObject row = request.server.store.find(table, id(), text(id));
            if (row == null) {
                details.add(StubServer.Request.processDetail(0, "The " + prefix.toLowerCase() + " is not found"));
                continue;
            }
            row.addProperty("NOTIFICATION_STATUS", 1);
            row.addProperty("NOTIFICATION_SENT_ON", isoDate(null, true));
        }
        if (details.size() == 0) {
            details.add(StubServer.Request.processDetail(0, null));
        }
        reply.add("ProcessDetails", details);
        return reply;
    }

    static JsonArray array(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString()
                : value.isJsonArray() && value.getAsJsonArray().size() > 0 ? value.getAsJsonArray().get(0).getAsString() : null;
    }

    static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /**
     * A "/Date(ms+0000)/" value as the ISO text (UTC) the store's rows hold; other text is taken as
     * such a date already (an edit sends back what it loaded); now when asked and none is sent.
     */
    static String isoDate(String value, boolean nowWhenMissing) {
        if (blankToNull(value) != null && !value.contains("/Date(")) {
            return value;
        }
        Matcher matcher = value == null ? null : DOT_NET_DATE.matcher(value);
        Date date = matcher != null && matcher.find() ? new Date(Long.parseLong(matcher.group(1))) : nowWhenMissing ? new Date() : null;
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
