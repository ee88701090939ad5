/*
 * Issue routes of the app's server stand-in: a project's issues (data/issues.json) listed, counted
 * by status and origin, read in full, created, edited, moved through their statuses, notified and
 * removed; the work is Defects' (the shape snags, issues and NCRs share).
 */
package stubserver;

import static stubserver.StubServer.NUCLEUS;

final class IssueRoutes {

    private IssueRoutes() {
    }

    static void register(StubServer server) {
        Defects issue = Defects.ISSUE;
        server.route(NUCLEUS, "DefectManagement/GetIssueList", issue::list);
        server.route(NUCLEUS, "DefectManagement/GetIssueListStatusCount", issue::statusCount);
        server.route(NUCLEUS, "DefectManagement/GetOriginWiseIssueStatusCount", issue::originWiseCount);
        server.route(NUCLEUS, "DefectManagement/GetIssueDetails", issue::details);
        server.route(NUCLEUS, "DefectManagement/CreateIssue", issue::create);
        server.route(NUCLEUS, "DefectManagement/UpdateIssue", issue::update);
        server.route(NUCLEUS, "DefectManagement/ProcessIssue", issue::process);
        server.route(NUCLEUS, "DefectManagement/RemoveIssue", issue::remove);
        server.route(NUCLEUS, "DefectManagement/NotifyIssue", issue::notify);
    }
}
