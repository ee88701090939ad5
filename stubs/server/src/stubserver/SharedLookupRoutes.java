/*
 * Shared lookup routes of the app's server stand-in: the object search that every picker and the
 * search screen use (projects, tasks and documents of the store), and the security checks that
 * grant a user what belongs to the projects they are a resource of (data/project_resources.json).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class SharedLookupRoutes {

    /** Object types as the app numbers them. */
    static final int DOCUMENT = 0;
    static final int TASK = 1;
    static final int PROJECT = 5;

    /** The security type of a document create check, whose object id is the genealogy to create in. */
    private static final int CREATE = 0;

    private SharedLookupRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "DocumentSearch/GetSearchObjectSchemaOnly", SharedLookupRoutes::searchSchema);
        server.route(MAIN, "DocumentSearch/SearchObject", SharedLookupRoutes::searchObject);
        // Asked by pickers that may open before the user's token is at hand.
        server.openRoute(MAIN, "Utilities/GetEnableProjectSecurity", request -> {
            JsonObject reply = request.ok();
            reply.add("EnableProjectSecurity", request.server.store.settings.get("EnableProjectSecurity"));
            return reply;
        });
        server.route(MAIN, "Security/CheckSecurity", SharedLookupRoutes::checkSecurity);
        server.route(MAIN, "Security/BulkCheckSecurity", SharedLookupRoutes::bulkCheckSecurity);
        server.route(MAIN, "CustomProperties/GetCustomProperty", SharedLookupRoutes::customProperties);
        server.route(MAIN, "Utilities/GetCustomPropertyLOVs", SharedLookupRoutes::customPropertyLovs);
        server.route(NUCLEUS, "UICustomization/GetDefaultUIDetails", SharedLookupRoutes::defaultUiDetails);
        server.route(NUCLEUS, "Master/GetMasterData", SharedLookupRoutes::master);
        server.route(NUCLEUS, "Master/GetMasterList", SharedLookupRoutes::master);
        // The kinds of origin (customer, vendor, other units, internal) the origin pickers offer first.
        server.route(MAIN, "Utilities/GetOriginType",
                request -> AccessRoutes.list(request.ok(), "OriginTypeLists", request.server.store.rows("origin_types")));
        server.route(NUCLEUS, "Utilities/GetServerDate", SharedLookupRoutes::serverDate);
        server.route(NUCLEUS, "Master/GetUser", SharedLookupRoutes::user);
        // The login page shows the organisation's logo before anyone signs in.
        server.openRoute(MAIN, "Utilities/GetOrganisationLogo", SharedLookupRoutes::organisationLogo);
    }

    // ---------------------------------------------------------------- search

    /**
     * A searchable kind: its table and id column, and the columns a reply row holds when the app
     * names none. The first four lead every reply row (id, type, number, description); the app's
     * project lists read them by position.
     */
    private static final class Kind {
        final String table;
        final String idColumn;
        final String[] columns;

        Kind(String table, String idColumn, String... columns) {
            this.table = table;
            this.idColumn = idColumn;
            this.columns = columns;
        }
    }

    private static Kind kind(int objectType) {
        switch (objectType) {
            case DOCUMENT:
                return new Kind("documents", "DOCUMENT_ID", "ITEM_ID", "OBJECT_TYPE", "DOC_NO", "DOC_DESCRIPTION",
                        "REV_NO_VALUE", "VERSION_NO", "INT_REV_NO", "GENO_KEY", "DOC_STATUS", "FILE_ID", "FILE_TYPE",
                        "CORR_SOURCE", "CORR_ID", "ORDER_ID", "ORDER_NO", "ORDER_DESCRIPTION");
            case TASK:
                return new Kind("tasks", "TASK_ID", "ITEM_ID", "OBJECT_TYPE", "TASK_NO", "TASK_NAME",
                        "TASK_REVNO", "PERCENT_COMPLETED", "STATUS", "GENO_KEY", "WBS_ID", "ORDER_ID", "ORDER_NO",
                        "ORDER_DESCRIPTION");
            case PROJECT:
                return new Kind("projects", "ORDER_ID", "ITEM_ID", "OBJECT_TYPE", "ORDER_NO", "ORDER_DESCRIPTION",
                        "STATUS_DISPLAY", "ORDER_STATUS", "ORDER_ID");
            default:
                return null;
        }
    }

    /** The columns a search of the type answers when none are named, with a caption each. */
    private static Object searchSchema(StubServer.Request request) {
        Kind kind = kind(request.body.get("SearchObjectType").getAsInt());
        JsonArray schema = new JsonArray();
        for (String column : kind == null ? new String[0] : kind.columns) {
            String caption = column.charAt(0) + column.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
            schema.add(object("FieldName", column, "Description", caption));
        }
        JsonObject reply = request.ok();
        reply.add("searchSchema", schema);
        return reply;
    }

    /**
     * The objects of the type that meet every criterion and hold every typed text in their number
     * or description, sorted and paged as asked. Each row leads with the kind's four key columns,
     * then the columns the app names (ObjectSearchFilterDetails), or the kind's others.
     */
    private static Object searchObject(StubServer.Request request) {
        int objectType = request.body.get("SearchObjectType").getAsInt();
        Kind kind = kind(objectType);
        Store store = request.server.store;
        List<String> texts = new ArrayList<>();
        for (JsonElement value : list(request.body, "ObjectContentSearchValue")) {
            String text = StubServer.Request.text(value.getAsJsonObject(), "FieldValue");
            if (text != null && !text.trim().isEmpty()) {
                texts.add(text.trim().toLowerCase(Locale.ROOT));
            }
        }
        List<JsonElement> criteria = new ArrayList<>();
        list(request.body, "ObjectSearchCriteriaDetails").forEach(criteria::add);
        list(request.body, "ObjectSearchCustomCriteriaDetails").forEach(criteria::add);
        List<JsonObject> found = new ArrayList<>();
        if (kind != null) {
            synchronized (store.rows(kind.table)) {
                for (JsonObject row : store.rows(kind.table)) {
                    String searched = (value(store, objectType, row, kind.columns[2]) + " "
                            + value(store, objectType, row, kind.columns[3])).toLowerCase(Locale.ROOT);
                    if (texts.stream().allMatch(searched::contains) && meets(store, objectType, row, criteria)) {
                        found.add(row);
                    }
                }
            }
        }
        JsonArray sortOrder = list(request.body, "ObjectSearchSortOrder");
        if (sortOrder.size() > 0) {
            String column = StubServer.Request.text(sortOrder.get(0).getAsJsonObject(), "FieldName");
            Comparator<JsonObject> byColumn = Comparator.comparing(row -> value(store, objectType, row, column));
            found.sort("1".equals(StubServer.Request.text(sortOrder.get(0).getAsJsonObject(), "SortOrder")) ? byColumn.reversed() : byColumn);
        }
        int page = 1;
        int rows = 20;
        JsonArray details = list(request.body, "ObjectSearchDetails");
        if (details.size() > 0) {
            JsonObject detail = details.get(0).getAsJsonObject();
            page = detail.has("PageNumber") ? Math.max(1, detail.get("PageNumber").getAsInt()) : page;
            rows = detail.has("RowCount") ? Math.max(1, detail.get("RowCount").getAsInt()) : rows;
        }
        List<String> columns = new ArrayList<>();
        JsonArray named = list(request.body, "ObjectSearchFilterDetails");
        for (int i = 0; kind != null && i < (named.size() > 0 ? 4 : kind.columns.length); i++) {
            columns.add(kind.columns[i]);
        }
        for (JsonElement field : named) {
            columns.add(StubServer.Request.text(field.getAsJsonObject(), "FieldName"));
        }
        JsonArray results = new JsonArray();
        for (JsonObject row : found.subList(Math.min((page - 1) * rows, found.size()), Math.min(page * rows, found.size()))) {
            JsonArray result = new JsonArray();
            for (String column : columns) {
                result.add(object("PropertyName", column, "PropertyValue", value(store, objectType, row, column)));
            }
            results.add(result);
        }
        JsonObject reply = request.ok();
        reply.addProperty("SearchObjectType", objectType);
        reply.addProperty("TotalSearchResultCount", found.size());
        reply.add("ObjectSearchResults", results);
        return reply;
    }

    /** A list of the body by key; empty when absent or null. */
    private static JsonArray list(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * Whether the row meets each criterion that names one of its columns (others are parameters of
     * the caller, not filters). LOGIN_NAME keeps the objects of the projects the user is a resource
     * of. Operators as the search screens send them: 0 equal, 4 from, 5 up to, 6 not equal, 8 contains.
     */
    private static boolean meets(Store store, int objectType, JsonObject row, List<JsonElement> criteria) {
        for (JsonElement element : criteria) {
            JsonObject criterion = element.getAsJsonObject();
            String field = StubServer.Request.text(criterion, "FieldName");
            String wanted = String.valueOf(StubServer.Request.text(criterion, "FieldValue"));
            if ("LOGIN_NAME".equalsIgnoreCase(field)) {
                if (!isResource(store, value(store, objectType, row, "ORDER_ID"), wanted)) {
                    return false;
                }
                continue;
            }
            String have = value(store, objectType, row, field);
            if (have.isEmpty()) {
                continue;
            }
            String operator = String.valueOf(StubServer.Request.text(criterion, "Operator"));
            boolean holds;
            switch (operator) {
                case "4": holds = compare(have, wanted) >= 0; break;
                case "5": holds = compare(have, wanted) <= 0; break;
                case "6": holds = !have.equalsIgnoreCase(wanted); break;
                case "8": holds = have.toLowerCase(Locale.ROOT).contains(wanted.toLowerCase(Locale.ROOT)); break;
                default: holds = have.equalsIgnoreCase(wanted);
            }
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    private static int compare(String have, String want) {
        try {
            return Double.compare(Double.parseDouble(have), Double.parseDouble(want));
        } catch (NumberFormatException notNumbers) {
            return have.compareToIgnoreCase(want);
        }
    }

    /**
     * A search column of a row: the kind's names for the store's columns, else the row's column of
     * that name, else its project's; "" when neither has it.
     */
    static String value(Store store, int objectType, JsonObject row, String column) {
        if (column == null) {
            return "";
        }
        Kind kind = kind(objectType);
        switch (column.toUpperCase(Locale.ROOT)) {
            case "ITEM_ID":
                return text(row, kind.idColumn);
            case "OBJECT_TYPE":
                return String.valueOf(objectType);
            case "DOC_NO":
                return objectType == DOCUMENT ? text(row, "DOCUMENT_NO") : text(row, column);
            case "DOC_DESCRIPTION":
                return text(row, "DESCRIPTION");
            case "REV_NO_VALUE":
            case "USER_REV_NO_VALUE":
            case "TASK_REVNO":
                return text(row, "REVISION");
            case "DOC_GENO_KEY":
                return objectType == DOCUMENT ? text(row, "GENO_KEY") : text(row, column);
            case "PROGRESS_VALUE_TYPE":
                return text(row, "PROGRESS_CAPTURED_AS");
            case "FILE_TYPE": {
                JsonObject file = row.has("FILE_ID") ? store.find("files", "FILE_ID", text(row, "FILE_ID")) : null;
                String name = file == null ? "" : text(file, "FILE_NAME");
                return name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            }
            default:
                break;
        }
        for (String key : row.keySet()) {
            if (key.equalsIgnoreCase(column)) {
                return text(row, key);
            }
        }
        JsonObject project = objectType == PROJECT || !row.has("ORDER_ID") ? null : store.find("projects", "ORDER_ID", text(row, "ORDER_ID"));
        return project == null ? "" : value(store, PROJECT, project, column);
    }

    private static String text(JsonObject row, String column) {
        String text = StubServer.Request.text(row, column);
        return text == null ? "" : text;
    }

    // ---------------------------------------------------------------- security

    /** Whether the login name is a resource of the project. */
    static boolean isResource(Store store, String orderId, String loginName) {
        synchronized (store.rows("project_resources")) {
            for (JsonObject resource : store.rows("project_resources")) {
                if (text(resource, "ORDER_ID").equals(orderId) && text(resource, "LOGIN_NAME").equalsIgnoreCase(loginName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One module's right on a project (ObjectId): the user's while they are a resource of it. */
    private static Object checkSecurity(StubServer.Request request) {
        if (!isResource(request.server.store, String.valueOf(request.text("ObjectId")), text(request.user(), "LOGIN_NAME"))) {
            return request.error("You do not have permission for this project");
        }
        JsonObject reply = request.ok();
        reply.addProperty("SecurityAccess", 1);
        return reply;
    }

    /**
     * A right on each selected object: granted when the object's project has the user among its
     * resources. A document create check names the genealogy to create in; other checks name a
     * document, task or project of the object type.
     */
    private static Object bulkCheckSecurity(StubServer.Request request) {
        Store store = request.server.store;
        int objectType = request.body.has("ObjectType") ? request.body.get("ObjectType").getAsInt() : -1;
        boolean create = objectType == DOCUMENT && request.body.has("SecurityType") && request.body.get("SecurityType").getAsInt() == CREATE;
        Kind kind = create ? new Kind("genealogies", "GENO_KEY") : kind(objectType);
        String loginName = text(request.user(), "LOGIN_NAME");
        JsonArray responses = new JsonArray();
        JsonArray selected = list(request.body, "SelectedObjects");
        int permitted = 0;
        for (JsonElement element : selected) {
            JsonObject chosen = element.getAsJsonObject();
            String objectId = chosen.has("ObjectId") ? text(chosen, "ObjectId") : text(chosen, "DocumentID");
            JsonObject row = kind == null ? null : store.find(kind.table, kind.idColumn, objectId);
            boolean granted = row != null && isResource(store, text(row, "ORDER_ID"), loginName);
            permitted += granted ? 1 : 0;
            responses.add(object("ObjectId", objectId.isEmpty() ? null : Integer.valueOf(objectId), "SecurityAccess", granted ? 1 : 0,
                    "FailureMessage", granted ? "" : "You do not have access to this object"));
        }
        JsonObject reply = request.ok();
        reply.addProperty("AllObjectsPermitted", permitted == selected.size() ? 1 : 0);
        reply.addProperty("AllObjectsDenied", permitted == 0 ? 1 : 0);
        reply.addProperty("SecurityAccess", permitted == selected.size() ? 1 : 0);
        reply.add("SecurityResponse", responses);
        return reply;
    }

    // ---------------------------------------------------------------- masters and settings

    /** The custom properties defined for the object type (data/custom_properties.json). */
    private static Object customProperties(StubServer.Request request) {
        JsonArray properties = new JsonArray();
        Store store = request.server.store;
        synchronized (store.rows("custom_properties")) {
            for (JsonObject property : store.rows("custom_properties")) {
                if (text(property, "ObjectType").equals(String.valueOf(request.text("ObjectType")))) {
                    properties.add(property);
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("customProperties", properties);
        reply.add("customPropertLovDetails", new JsonArray());
        return reply;
    }

    /** The list of values of the custom property asked for by CharId (data/custom_property_lovs.json). */
    private static Object customPropertyLovs(StubServer.Request request) {
        JsonArray values = new JsonArray();
        Store store = request.server.store;
        synchronized (store.rows("custom_property_lovs")) {
            for (JsonObject value : store.rows("custom_property_lovs")) {
                if (text(value, "CharId").equals(String.valueOf(request.text("CharId")))) {
                    values.add(value.deepCopy());
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("CustomPropertyLOVValues", values);
        return reply;
    }

    /** The view of the asked SYSTEM_UI_ID (or UI_ID): its UI_HEADER row and its UI_ITEMS. */
    private static Object defaultUiDetails(StubServer.Request request) {
        List<JsonObject> views = Nucleus.select(request, request.server.store.rows("ui_views"));
        if (views.isEmpty()) {
            return request.error("No view is defined for this screen");
        }
        JsonObject view = views.get(0);
        List<JsonObject> items = new ArrayList<>();
        synchronized (request.server.store.rows("ui_items")) {
            for (JsonObject item : request.server.store.rows("ui_items")) {
                if (text(item, "UI_ID").equals(text(view, "UI_ID"))) {
                    items.add(item);
                }
            }
        }
        JsonObject reply = request.table(request.nucleusOk(), "UI_HEADER", List.of(view));
        request.table(reply, "UI_ITEMS", items);
        return request.table(reply, "UI_ITEM_DEFAULT_VALUES", List.of());
    }

    /** The masters the app asks by id: the store table of each, and the name of the table the reply holds. */
    private static final Map<Integer, String[]> MASTERS = Map.of(
            90, new String[] {"origins", "ORIGIN"},
            125, new String[] {"forward_purposes", "FORWARD_PURPOSE_MASTER"});

    /**
     * A master's rows, asked by MasterId with criteria ("COLUMN = value", joined by AND), or by the
     * MASTER_ID object property with filter criteria and the columns to sort by.
     */
    private static Object master(StubServer.Request request) {
        JsonElement id = request.body.has("MasterId") ? request.body.get("MasterId") : request.property("MASTER_ID");
        String[] master = id == null || id.isJsonNull() ? null : MASTERS.get(id.getAsInt());
        if (master == null) {
            return request.error("Unknown master");
        }
        String criteria = request.text("Criteria");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Nucleus.select(request, request.server.store.rows(master[0]))) {
            boolean meets = true;
            for (String condition : criteria == null || criteria.isBlank() ? new String[0] : criteria.split("(?i)\\s+AND\\s+")) {
                String[] sides = condition.split("=", 2);
                meets &= sides.length == 2 && text(row, sides[0].trim()).equalsIgnoreCase(sides[1].trim().replace("'", ""));
            }
            if (meets) {
                rows.add(row);
            }
        }
        JsonArray sortBy = request.body.has("sortByProperties") ? request.body.getAsJsonArray("sortByProperties") : new JsonArray();
        for (int i = sortBy.size() - 1; i >= 0; i--) {
            String column = sortBy.get(i).getAsString();
            rows.sort(Comparator.comparing(row -> text(row, column)));
        }
        return request.table(request.nucleusOk(), master[1], rows);
    }

    /** The server's date, time zone and date-time format. */
    private static Object serverDate(StubServer.Request request) {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        String offset = now.getOffset().getId().equals("Z") ? "+00:00" : now.getOffset().getId();
        JsonObject info = object("SERVER_DATE", now.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                "SERVER_TIME_ZONE_ID", now.getZone().getId(),
                "SERVER_TIME_ZONE_DISPLAY_NAME", "(UTC" + offset + ") " + now.getZone().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                "DATETIME_FORMAT", request.server.store.settings.get("DateTimeFormat").getAsString());
        return request.table(request.nucleusOk(), "SERVER_INFO", List.of(info));
    }

    /** The signed-in user's details, with the address of their picture when they have one. */
    private static Object user(StubServer.Request request) throws IOException {
        JsonObject user = request.user().deepCopy();
        user.remove("PASSWORD");
        user.add("ORIGIN", user.get("ORIGIN_NAME"));
        JsonObject image = request.server.store.find("files", "FILE_ID", text(user, "IMAGE_FILE_ID"));
        if (image != null) {
            user.addProperty("IMAGE_FILE_NAME", text(image, "FILE_NAME"));
            user.addProperty("IMAGE_FILE_URL", request.root + "/TEMP/" + FileRoutes.copyToTemp(request.server, image));
        }
        // The app reads the user's row from USER_PERSONAL_SETTING (the table its USER_INFO field maps).
        JsonObject reply = request.table(request.nucleusOk(), "USER_INFO", List.of(user));
        return request.table(reply, "USER_PERSONAL_SETTING", List.of(user));
    }

    /** The logo of the asked type, its file's bytes in Base64; no logo when none is kept. */
    private static Object organisationLogo(StubServer.Request request) throws IOException {
        JsonObject logo = request.server.store.find("organisation_logos", "LOGO_TYPE", request.text("LogoType"));
        Path file = logo == null ? null : request.server.store.vaultFile(text(logo, "FILE_ID"));
        JsonObject reply = request.ok();
        if (file != null) {
            reply.addProperty("LogoID", logo.get("LOGO_ID").getAsInt());
            reply.addProperty("LogoName", text(logo, "LOGO_NAME"));
            reply.addProperty("LogoBinary", Base64.getEncoder().encodeToString(Files.readAllBytes(file)));
        }
        return reply;
    }
}
