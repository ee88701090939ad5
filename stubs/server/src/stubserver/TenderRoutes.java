/*
 * Tender routes of the app's server stand-in: the tenders of a project ("tenders"), each with the
 * project's number and description, filtered by the project and category the app asks for.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.NUCLEUS;

final class TenderRoutes {

    private TenderRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Tender/GetTenderList", TenderRoutes::list);
    }

    private static Object list(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tender : Nucleus.select(request, request.server.store.rows("tenders"))) {
            JsonObject row = tender.deepCopy();
            JsonObject project = request.server.store.find("projects", "ORDER_ID", StubServer.Request.text(tender, "ORDER_ID"));
            if (project != null) {
                row.add("ORDER_NO", project.get("ORDER_NO"));
                row.add("ORDER_DESCRIPTION", project.get("ORDER_DESCRIPTION"));
            }
            rows.add(row);
        }
        return request.table(request.nucleusOk(), "TENDER_LIST", rows);
    }
}
