/*
 * Defect (snag) routes of the app's server stand-in: a project's snags (data/snags.json) listed,
 * counted by status and origin, read in full, created, edited, moved through their statuses,
 * notified and removed; the work is Defects' (the shape snags, issues and NCRs share). Also
 * whether the user is an administrator (a user row's IS_ADMIN), which the snag list asks once
 * snags are kept offline (the project's settings it starts from are WbsRoutes').
 */
package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;

final class DefectRoutes {

    private DefectRoutes() {
    }

    static void register(StubServer server) {
        Defects snag = Defects.SNAG;
        server.route(NUCLEUS, "DefectManagement/GetSnagList", snag::list);
        server.route(NUCLEUS, "DefectManagement/GetSnagListStatusCount", snag::statusCount);
        server.route(NUCLEUS, "DefectManagement/GetOriginWiseSnagStatusCount", snag::originWiseCount);
        server.route(NUCLEUS, "DefectManagement/GetSnagDetails", snag::details);
        server.route(NUCLEUS, "DefectManagement/CreateSnag", snag::create);
        server.route(NUCLEUS, "DefectManagement/UpdateSnag", snag::update);
        server.route(NUCLEUS, "DefectManagement/ProcessSnag", snag::process);
        server.route(NUCLEUS, "DefectManagement/RemoveSnag", snag::remove);
        server.route(NUCLEUS, "DefectManagement/NotifySnag", snag::notify);
        server.route(MAIN, "Utilities/IsAdminUser", request -> {
            JsonObject reply = request.ok();
            reply.addProperty("IsAdminUser", "1".equals(StubServer.Request.text(request.user(), "IS_ADMIN")));
            return reply;
        });
    }
}
