/*
 * Dashboard routes of the app's server stand-in: the reports listed on the dashboard
 * (data/dashboard_reports.json, addresses on the stand-in), and each project's progress radar and
 * S-curve, computed from its schedule (data/project_schedules.json) and its tasks' planned (early)
 * and achieved percentages: the plan runs evenly from start to end, the achieved progress evenly
 * from the start to today, and the forecast from today's value to 100% at the end.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Utilities/GetReportsforDashboard", DashboardRoutes::reports);
        server.route(MAIN, "Utilities/GetEmbeddedPowerBIReportURL", DashboardRoutes::embeddedReportUrl);
        server.route(MAIN, "Dashboard/GetUserBasedProjectRadarDetails", DashboardRoutes::projectRadar);
        server.route(MAIN, "DashBoard/GetStdRptSCurveDetails", DashboardRoutes::sCurve);
    }

    private static Object reports(StubServer.Request request) {
        JsonArray reports = new JsonArray();
        for (JsonObject report : request.server.store.rows("dashboard_reports")) {
            reports.add(object("ConfigId", report.get("CONFIG_ID").getAsInt(), "ReportName", report.get("REPORT_NAME").getAsString(),
                    "ReportType", report.get("REPORT_TYPE").getAsInt(), "ReportUrl", request.root + report.get("REPORT_PATH").getAsString()));
        }
        JsonObject reply = request.ok();
        reply.add("Reports", reports);
        return reply;
    }

    /** An embedded report's address for this session: the report's own, with the caller's token. */
    private static Object embeddedReportUrl(StubServer.Request request) {
        JsonObject report = request.server.store.find("dashboard_reports", "CONFIG_ID", request.text("ObjectId"));
        if (report == null) {
            return request.error("Report not found");
        }
        String url = request.root + report.get("REPORT_PATH").getAsString() + "?embedded=1&token=" + request.token;
        JsonObject reply = request.ok();
        reply.addProperty("ReportURL", url);
        reply.addProperty("ReportURLExternal", url);
        return reply;
    }

    /** The planned (early) and achieved percentages of a project's tasks, averaged; {0, 0} without tasks. */
    private static double[] progress(StubServer.Request request, String orderId) {
        double planned = 0;
        double actual = 0;
        int count = 0;
        for (JsonObject task : request.server.store.rows("tasks")) {
            if (task.get("ORDER_ID").getAsString().equals(orderId)) {
                planned += task.get("EARLY_PERCENT").getAsDouble();
                actual += task.get("PERCENT_COMPLETED").getAsDouble();
                count++;
            }
        }
        return count == 0 ? new double[]{0, 0} : new double[]{planned / count, actual / count};
    }

    /** The projects named in OrderIds ("1,2"), each with its dates and progress. */
    private static Object projectRadar(StubServer.Request request) {
        JsonArray details = new JsonArray();
        String orderIds = request.text("OrderIds");
        for (String orderId : orderIds == null ? new String[0] : orderIds.split(",")) {
            JsonObject project = request.server.store.find("projects", "ORDER_ID", orderId.trim());
            JsonObject schedule = request.server.store.find("project_schedules", "ORDER_ID", orderId.trim());
            if (project == null || schedule == null) {
                continue;
            }
            double[] progress = progress(request, orderId.trim());
            details.add(object("ProjectId", project.get("ORDER_ID").getAsInt(), "ProjectNo", project.get("ORDER_NO").getAsString(),
                    "ProjectDescription", project.get("ORDER_DESCRIPTION").getAsString(),
                    "StartDate", StubServer.dotNetDate(schedule.get("START_DATE").getAsString()),
                    "EndDate", StubServer.dotNetDate(schedule.get("END_DATE").getAsString()),
                    "PlannedProgress", Math.round(progress[0] * 100) / 100.0, "ActualProgress", Math.round(progress[1] * 100) / 100.0,
                    "ProjectLag", Math.round((progress[0] - progress[1]) * 100) / 100.0));
        }
        JsonObject reply = request.ok();
        reply.add("ProjectRadarDetails", details);
        return reply;
    }

    /** Share (0-100) of the way from start to end that a day stands at. */
    private static double share(LocalDate start, LocalDate end, LocalDate day) {
        long total = Math.max(1, ChronoUnit.DAYS.between(start, end));
        return Math.max(0, Math.min(100, 100.0 * ChronoUnit.DAYS.between(start, day) / total));
    }

    /** One row a month of the project's schedule, with periodic and cumulative planned, actual and forecast progress. */
    private static Object sCurve(StubServer.Request request) {
        String orderId = request.text("ProjectId");
        JsonObject schedule = request.server.store.find("project_schedules", "ORDER_ID", orderId);
        if (schedule == null) {
            return request.error("The project has no schedule");
        }
        LocalDate start = LocalDate.parse(schedule.get("START_DATE").getAsString());
        LocalDate end = LocalDate.parse(schedule.get("END_DATE").getAsString());
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        double achieved = progress(request, orderId)[1];
        // The achieved percentage is reached today, at an even pace since the start.
        double actualPace = today.isAfter(start) ? achieved / ChronoUnit.DAYS.between(start, today) : 0;
        JsonArray rows = new JsonArray();
        double[] last = {0, 0, 0};
        int number = 1;
        for (LocalDate periodStart = start.withDayOfMonth(1); !periodStart.isAfter(end); periodStart = periodStart.plusMonths(1), number++) {
            LocalDate periodEnd = periodStart.plusMonths(1).minusDays(1);
            LocalDate upTo = periodEnd.isAfter(end) ? end : periodEnd;
            double planned = share(start, end, upTo);
            double actual = upTo.isAfter(today) ? achieved : Math.min(achieved, actualPace * Math.max(0, ChronoUnit.DAYS.between(start, upTo)));
            double forecast = upTo.isAfter(today) ? achieved + (100 - achieved) * share(today, end, upTo) / 100 : actual;
            rows.add(object("SerialNumber", number, "PeriodNumber", number,
                    "PeriodStartDate", StubServer.dotNetDate(periodStart.toString()), "PeriodEndDate", StubServer.dotNetDate(periodEnd.toString()),
                    "ActualDate", StubServer.dotNetDate(upTo.toString()),
                    "IsNow", !today.isBefore(periodStart) && !today.isAfter(periodEnd) ? 1 : 0,
                    "PeriodicPlannedProgress", round(planned - last[0]), "CumulativePlannedProgress", round(planned),
                    "PeriodicActualProgress", round(actual - last[1]), "CumulativeActualProgress", round(actual),
                    "PeriodicForecastProgress", round(forecast - last[2]), "CumulativeForecastProgress", round(forecast)));
            last = new double[]{planned, actual, forecast};
        }
        JsonObject reply = request.ok();
        reply.add("SCurveDetails", rows);
        return reply;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
