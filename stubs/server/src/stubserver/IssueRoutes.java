/*
 * Issue routes of the app's server stand-in: a project's issues (data/issues.json), filtered by
 * the request's object properties and criteria, and issue creation, which adds a row in the
 * Created status for the signed-in user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class IssueRoutes {

    /** The status a new issue starts in, as the app numbers defect statuses. */
    private static final int CREATED = 1;
    /** The app's object type of an issue. */
    private static final int ISSUE_OBJECT_TYPE = 70;

    private IssueRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "DefectManagement/GetIssueList", IssueRoutes::issueList);
        server.route(NUCLEUS, "DefectManagement/CreateIssue", IssueRoutes::createIssue);
    }

    /** The issues that meet the request (a project's, by ORDER_ID; status and origin criteria). */
    private static Object issueList(StubServer.Request request) {
        return request.table(request.nucleusOk(), "ISSUE_LIST", Nucleus.select(request, request.server.store.rows("issues")));
    }

    /** Adds one issue per entry of issueLists; an entry with no description or an unknown project fails alone. */
    private static Object createIssue(StubServer.Request request) {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        JsonArray created = new JsonArray();
        for (JsonElement entry : request.body.has("issueLists") ? request.body.getAsJsonArray("issueLists") : new JsonArray()) {
            JsonObject issue = entry.getAsJsonObject();
            int processId = issue.has("PROCESS_ID") ? issue.get("PROCESS_ID").getAsInt() : 0;
            JsonObject header = issue.has("issueHeader") ? issue.getAsJsonObject("issueHeader") : new JsonObject();
            String description = StubServer.Request.text(header, "ISSUE_DESCRIPTION");
            JsonObject project = request.server.store.find("projects", "ORDER_ID", StubServer.Request.text(header, "ORDER_ID"));
            if (description == null || description.trim().isEmpty() || project == null) {
                details.add(StubServer.Request.processDetail(processId,
                        project == null ? "The project is not found" : "The description is mandatory"));
                continue;
            }
            JsonObject row = object("ORDER_ID", project.get("ORDER_ID"),
                    "REF_NO", DefectRoutes.blankToNull(StubServer.Request.text(header, "ISSUE_REF_NO")),
                    "DESCRIPTION", description.trim(), "ISSUE_STATUS", CREATED, "ISSUE_PRIORITY", header.get("ISSUE_PRIORITY"),
                    "SEVERITY", header.get("SEVERITY"), "ISSUE_LOCATION", DefectRoutes.blankToNull(StubServer.Request.text(header, "ISSUE_LOCATION")),
                    "DEFECT_CATEGORY_ID", header.get("DEFECT_CATEGORY_ID"),
                    "CREATED_BY", request.user().get("USER_ID"), "CREATED_BY_USER_NAME", request.user().get("USER_NAME"),
                    "CREATED_ON", DefectRoutes.isoDate(StubServer.Request.text(header, "CREATED_ON"), true),
                    "TARGET_DATE", DefectRoutes.isoDate(StubServer.Request.text(header, "TARGET_DATE"), false),
                    "ISSUE_REMARKS", DefectRoutes.blankToNull(StubServer.Request.text(header, "ISSUE_REMARKS")),
                    "ROOT_CAUSE", DefectRoutes.blankToNull(StubServer.Request.text(header, "ROOT_CAUSE")),
                    "PENALTY", DefectRoutes.blankToNull(StubServer.Request.text(header, "PENALTY")));
            JsonObject origin = request.server.store.find("origins", "ORIGIN_ID", StubServer.Request.text(header, "ORIGIN_ID"));
            if (origin != null) {
                row.add("ORIGIN_ID", origin.get("ORIGIN_ID"));
                row.add("ORIGIN_CODE", origin.get("ORIGIN_CODE"));
                row.add("ORIGIN_NAME", origin.get("ORIGIN_NAME"));
            }
            request.server.store.insert("issues", "ISSUE_ID", row);
            JsonObject detail = StubServer.Request.processDetail(processId, null);
            detail.add("ObjectId", row.get("ISSUE_ID"));
            detail.addProperty("ObjectType", ISSUE_OBJECT_TYPE);
            details.add(detail);
            created.add(object("ProcessId", processId, "ObjectId", row.get("ISSUE_ID")));
        }
        reply.add("ProcessDetails", details);
        reply.add("ObjectInfo", created);
        return reply;
    }
}
