/*
 * NCR routes of the app's server stand-in: a project's nonconformance reports (data/ncrs.json)
 * listed, counted by status and origin, read in full, created, edited, moved through their
 * statuses, notified and removed; the work is Defects' (the shape snags, issues and NCRs share).
 */
package stubserver;

import static stubserver.StubServer.NUCLEUS;

final class NcrRoutes {

    private NcrRoutes() {
    }

    static void register(StubServer server) {
        Defects ncr = Defects.NCR;
        server.route(NUCLEUS, "DefectManagement/GetNCRList", ncr::list);
        server.route(NUCLEUS, "DefectManagement/GetNCRListStatusCount", ncr::statusCount);
        server.route(NUCLEUS, "DefectManagement/GetOriginWiseNCRStatusCount", ncr::originWiseCount);
        server.route(NUCLEUS, "DefectManagement/GetNCRDetails", ncr::details);
        server.route(NUCLEUS, "DefectManagement/CreateNCR", ncr::create);
        server.route(NUCLEUS, "DefectManagement/UpdateNCR", ncr::update);
        server.route(NUCLEUS, "DefectManagement/ProcessNCR", ncr::process);
        server.route(NUCLEUS, "DefectManagement/RemoveNCR", ncr::remove);
        server.route(NUCLEUS, "DefectManagement/NotifyNCR", ncr::notify);
    }
}
