/*
 * Defect (snag) routes of the app's server stand-in: a project's snags (data/snags.json), filtered
 * by the request's object properties and criteria, and snag creation, which adds a row in the
 * Created status for the signed-in user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class DefectRoutes {

    /** The status a new snag starts in, as the app's SnagStatus enumerator numbers it. */
    private static final int CREATED = 1;
    /** The app's object type of a snag. */
    private static final int SNAG_OBJECT_TYPE = 69;
    private static final Pattern DOT_NET_DATE = Pattern.compile("/Date\\((-?\\d+)");

    private DefectRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "DefectManagement/GetSnagList", DefectRoutes::snagList);
        server.route(NUCLEUS, "DefectManagement/CreateSnag", DefectRoutes::createSnag);
    }

    /** The snags that meet the request (a project's, by ORDER_ID; status and origin criteria). */
    private static Object snagList(StubServer.Request request) {
        return request.table(request.nucleusOk(), "SNAG_LIST", Nucleus.select(request, request.server.store.rows("snags")));
    }

    /** Adds one snag per entry of snagLists; an entry with no description or an unknown project fails alone. */
    private static Object createSnag(StubServer.Request request) {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        JsonArray created = new JsonArray();
        for (JsonElement entry : request.body.has("snagLists") ? request.body.getAsJsonArray("snagLists") : new JsonArray()) {
            JsonObject snag = entry.getAsJsonObject();
            int processId = snag.has("PROCESS_ID") ? snag.get("PROCESS_ID").getAsInt() : 0;
            JsonObject header = snag.has("snagHeader") ? snag.getAsJsonObject("snagHeader") : new JsonObject();
            String description = StubServer.Request.text(header, "SNAG_DESCRIPTION");
            String orderId = StubServer.Request.text(header, "ORDER_ID");
            JsonObject project = request.server.store.find("projects", "ORDER_ID", orderId);
            if (description == null || description.trim().isEmpty() || project == null) {
                details.add(StubServer.Request.processDetail(processId,
                        project == null ? "The project is not found" : "The description is mandatory"));
                continue;
            }
            JsonObject row = object("ORDER_ID", project.get("ORDER_ID"), "REF_NO", blankToNull(StubServer.Request.text(header, "SNAG_REF_NO")),
                    "DESCRIPTION", description.trim(), "SNAG_STATUS", CREATED, "SNAG_PRIORITY", header.get("SNAG_PRIORITY"),
                    "SEVERITY", header.get("SEVERITY"), "SNAG_LOCATION", blankToNull(StubServer.Request.text(header, "SNAG_LOCATION")),
                    "DEFECT_CATEGORY_ID", header.get("DEFECT_CATEGORY_ID"),
                    "CREATED_BY", request.user().get("USER_ID"), "CREATED_BY_USER_NAME", request.user().get("USER_NAME"),
                    "CREATED_ON", isoDate(StubServer.Request.text(header, "CREATED_ON"), true),
                    "TARGET_DATE", isoDate(StubServer.Request.text(header, "TARGET_DATE"), false),
                    "SNAG_REMARKS", blankToNull(StubServer.Request.text(header, "SNAG_REMARKS")),
                    "ROOT_CAUSE", blankToNull(StubServer.Request.text(header, "ROOT_CAUSE")),
                    "PENALTY", blankToNull(StubServer.Request.text(header, "PENALTY")));
            JsonObject origin = request.server.store.find("origins", "ORIGIN_ID", StubServer.Request.text(header, "ORIGIN_ID"));
            if (origin != null) {
                row.add("ORIGIN_ID", origin.get("ORIGIN_ID"));
                row.add("ORIGIN_CODE", origin.get("ORIGIN_CODE"));
                row.add("ORIGIN_NAME", origin.get("ORIGIN_NAME"));
            }
            request.server.store.insert("snags", "SNAG_ID", row);
            JsonObject detail = StubServer.Request.processDetail(processId, null);
            detail.add("ObjectId", row.get("SNAG_ID"));
            detail.addProperty("ObjectType", SNAG_OBJECT_TYPE);
            details.add(detail);
            created.add(object("ProcessId", processId, "ObjectId", row.get("SNAG_ID")));
        }
        reply.add("ProcessDetails", details);
        reply.add("ObjectInfo", created);
        return reply;
    }

    static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** A "/Date(ms+0000)/" value as the ISO text (UTC) the store's rows hold; now when asked and none is sent. */
    static String isoDate(String value, boolean nowWhenMissing) {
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
