/*
 * Workflow routes of the app's server stand-in: the workflow teams (data/workflow_teams.json) with
 * their stages and the resources configured on each stage, and assigning a team to an object, which
 * starts its run at the stage its resources are given for (table workflow_runs, one running
 * workflow an object); checking an operation on running workflows, the stages that follow a run's
 * stage, sending documents' and tasks' runs on to the stage chosen with its users (a run on hold
 * can't be sent), forwarding them, holding and resuming runs, and
 * completing them, which releases the document (the run moves to completed_workflow_runs), or
 * closing them with a stage's response code; and the routing details of an object's running workflow.
 * The users a stage's picker offers beside its resources: the groups the organizer predefined for the
 * stage (GROUPS) and an object's distribution list at a stage (data/wf_dl_resources.json). Whether a
 * workflow operation's mail carries web links is the server's setting (WebLinkConfiguration).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class WorkflowRoutes {

    private WorkflowRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Workflow/GetWorkflowTeams", WorkflowRoutes::teams);
        server.route(MAIN, "Workflow/GetWFTeamStageProperties", WorkflowRoutes::stageProperties);
        server.route(MAIN, "Workflow/GetWFRunStageResources", WorkflowRoutes::stageResources);
        server.route(MAIN, "Workflow/AssignWorkFlow", WorkflowRoutes::assign);
        server.route(MAIN, "Workflow/PreValidateSend", WorkflowRoutes::preValidate);
        server.route(MAIN, "Workflow/GetNextStages", WorkflowRoutes::nextStages);
        server.route(MAIN, "Workflow/SendDocument", WorkflowRoutes::send);
        server.route(MAIN, "Workflow/SendTask", WorkflowRoutes::send);
        server.route(MAIN, "Workflow/PreValidateBulkForward", WorkflowRoutes::preValidate);
        server.route(MAIN, "Workflow/ValidateHoldResumeDetails", WorkflowRoutes::validateHoldResume);
        server.route(MAIN, "Workflow/HoldWStageDetails", WorkflowRoutes::holdResume);
        server.route(MAIN, "Document/ReleaseDocument", WorkflowRoutes::release);
        server.route(MAIN, "Workflow/GetWFRoutingMessages", WorkflowRoutes::routingMessages);
        server.route(MAIN, "Utilities/GetWebLinkConfiguration", WorkflowRoutes::webLinkConfiguration);
        server.route(MAIN, "Workflow/ForwardDocument", WorkflowRoutes::forward);
        server.route(MAIN, "Workflow/ForwardTask", WorkflowRoutes::forward);
        server.route(MAIN, "Workflow/GetPlannedFinishDate", WorkflowRoutes::plannedFinishDate);
        server.route(MAIN, "Workflow/GetWFRoutingDetails", WorkflowRoutes::routingDetails);
        server.route(MAIN, "Utilities/GetUsersAndGroups", WorkflowRoutes::usersAndGroups);
        server.route(MAIN, "Workflow/Reassign", WorkflowRoutes::reassign);
        server.route(MAIN, "Workflow/GetResponseCodes", WorkflowRoutes::responseCodes);
        server.route(MAIN, "Workflow/CloseDocument", WorkflowRoutes::close);
        server.route(MAIN, "Workflow/CloseTask", WorkflowRoutes::close);
        server.route(MAIN, "Workflow/GetWorkflowTeamDetails", WorkflowRoutes::teamDetails);
        server.route(MAIN, "Workflow/GetObjectWiseRoutingDetails", WorkflowRoutes::objectRouting);
        server.route(MAIN, "Workflow/GetWorkflowResources", WorkflowRoutes::workflowResources);
        server.route(MAIN, "Workflow/GetPredefinedWFStageOrganizerResources", WorkflowRoutes::organizerResources);
        server.route(NUCLEUS, "Workflow/GetWFDLResources", WorkflowRoutes::distributionListResources);
        server.route(MAIN, "Workflow/GetDiffOriginStagesAsOfLoginName", WorkflowRoutes::diffOriginStages);
        server.route(MAIN, "Workflow/HasWorkFlow", request -> {
            JsonObject run = runOf(request.server.store, request.text("ObjectId"), request.text("ObjectType"));
            JsonObject reply = request.ok();
            reply.addProperty("HasWF", run != null);
            reply.addProperty("WFTeamId", run == null ? 0 : run.get("WORKFLOW_TEAM_ID").getAsInt());
            return reply;
        });
    }

    /** The response codes of the stages asked for (a stage closed with a code holds RESPONSE_CODES). */
    private static Object responseCodes(StubServer.Request request) {
        JsonArray codes = new JsonArray();
        for (JsonElement stageId : request.body.getAsJsonArray("StageIds")) {
            JsonObject stage = stage(request, stageId.getAsString());
            if (stage != null && stage.has("RESPONSE_CODES")) {
                for (JsonElement code : stage.getAsJsonArray("RESPONSE_CODES")) {
                    JsonObject row = code.getAsJsonObject();
                    codes.add(object("ResponseID", row.get("RESPONSE_ID").getAsInt(), "ResponseCode", row.get("RESPONSE_CODE").getAsString(),
                            "Response", row.get("RESPONSE").getAsString(), "SlNo", codes.size() + 1));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("ResponseCodes", codes);
        return reply;
    }

    /**
     * Closes each run sent (closeRequestInfo) at its stage with the response code chosen, which the
     * object keeps; the run moves to completed_workflow_runs. A stage with response codes needs one of them.
     */
    private static Object close(StubServer.Request request) {
        boolean tasks = request.path.endsWith("CloseTask");
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray statuses = new JsonArray();
        List<JsonObject> runs = request.server.store.rows("workflow_runs");
        synchronized (runs) {
            for (JsonElement element : request.body.getAsJsonArray("closeRequestInfo")) {
                JsonObject info = element.getAsJsonObject();
                JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", info.get("RunId").getAsString());
                JsonObject object = objectOf(request, info.get("ObjectId").getAsString(), tasks ? "1" : "0");
                String number = object == null ? info.get("ObjectId").getAsString() : StubServer.Request.text(object, tasks ? "TASK_NO" : "DOCUMENT_NO");
                if (run == null || object == null || !isResource(run, login)) {
                    return request.error(number + " cannot be closed by you");
                }
                JsonObject stage = stage(request, run.get("STAGE_ID").getAsString());
                JsonObject code = null;
                if (stage.has("RESPONSE_CODES")) {
                    for (JsonElement candidate : stage.getAsJsonArray("RESPONSE_CODES")) {
                        if (candidate.getAsJsonObject().get("RESPONSE_ID").equals(info.get("ResponseId"))) {
                            code = candidate.getAsJsonObject();
                        }
                    }
                    if (code == null) {
                        return request.error("Select a response code to close " + number);
                    }
                }
                String responseCode = code == null ? "" : code.get("RESPONSE_CODE").getAsString();
                run.getAsJsonArray("HISTORY").add(object("STAGE_ID", run.get("STAGE_ID").getAsInt(), "STAGE_NAME", run.get("STAGE_NAME").getAsString(),
                        "OPERATION", "Close", "DONE_BY", login, "COMMENTS", StubServer.Request.text(info, "Comments"), "RESPONSE_CODE", responseCode));
                run.addProperty("RESPONSE_CODE", responseCode);
                runs.remove(run);
                request.server.store.rows("completed_workflow_runs").add(run);
                object.addProperty("RESPONSE_CODE", responseCode);
                statuses.add(operationStatus(tasks, info, number));
            }
        }
        JsonObject reply = request.ok();
        reply.add(statusesKey(tasks), statuses);
        return reply;
    }

    /** The reply's collection of the objects an operation went through: tasks' or documents'. */
    private static String statusesKey(boolean tasks) {
        return tasks ? "TaskOperationStatusCollection" : "DocumentOperationStatusCollection";
    }

    /** An object's row of that collection, by the ProcessId and ObjectId sent for it. */
    private static JsonObject operationStatus(boolean tasks, JsonObject info, String number) {
        return object("ProcessId", info.get("ProcessId").getAsInt(), "ProcessStatus", 1,
                tasks ? "TaskId" : "DocumentId", info.get("ObjectId").getAsInt(), tasks ? "TaskName" : "DocumentNumber", number);
    }

    /** The teams asked for (WFTeamIds), by id and name. */
    private static Object teamDetails(StubServer.Request request) {
        JsonArray teams = new JsonArray();
        for (JsonElement teamId : request.body.getAsJsonArray("WFTeamIds")) {
            JsonObject team = team(request, teamId.getAsString());
            if (team != null) {
                teams.add(object("WorkflowTeamId", team.get("WORKFLOW_TEAM_ID").getAsInt(), "WorkflowTeamName", team.get("WORKFLOW_TEAM_NAME").getAsString()));
            }
        }
        JsonObject reply = request.ok();
        reply.add("WorkflowTeamList", teams);
        return reply;
    }

    /** Each object's routing: one active row (StageStatus 0) a user its run holds its stage at, To (2) or Cc (1). */
    private static Object objectRouting(StubServer.Request request) {
        String objectType = request.body.get("ObjectType").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("ObjectIds")) {
            JsonObject run = runOf(request.server.store, element.getAsJsonObject().get("ObjectId").getAsString(), objectType);
            if (run == null) {
                continue;
            }
            for (JsonElement resource : resourcesAt(request, run, stage(request, run.get("STAGE_ID").getAsString()))) {
                rows.add(object("ObjectId", run.get("OBJECT_ID").getAsInt(), "ObjectType", objectType, "RunId", run.get("RUN_ID").getAsInt(),
                        "RoutingId", run.get("ROUTING_ID").getAsInt(), "RoutingSubId", run.get("ROUTING_SUB_ID").getAsInt(),
                        "WorkFlowTeamId", run.get("WORKFLOW_TEAM_ID").getAsInt(), "StageId", run.get("STAGE_ID").getAsInt(),
                        "CurrentStageName", run.get("STAGE_NAME").getAsString(), "StageStatus", 0, "RoutingStatus", 0,
                        "IsHeld", run.get("HELD").getAsInt(), "SentToLoginName", resource.getAsJsonObject().get("LOGIN_NAME").getAsString(),
                        "RouteSubType", resource.getAsJsonObject().get("RESOURCE_TYPE").getAsInt()));
            }
        }
        JsonObject reply = request.ok();
        reply.add("objectWorkFlowInformation", rows);
        return reply;
    }

    /** The resources of each stage of the team, for the objects asked for: those a running stage holds, else the configured ones. */
    private static Object workflowResources(StubServer.Request request) {
        JsonObject team = team(request, request.body.get("WorkflowTeamId").getAsString());
        String objectType = request.body.get("ObjectType").getAsString();
        JsonArray resources = new JsonArray();
        for (JsonElement objectId : request.body.getAsJsonArray("ObjectIds")) {
            JsonObject run = runOf(request.server.store, objectId.getAsString(), objectType);
            for (JsonElement element : team == null ? new JsonArray() : team.getAsJsonArray("STAGES")) {
                JsonObject stage = element.getAsJsonObject();
                for (JsonElement resource : resourcesAt(request, run, stage)) {
                    String[] named = named(request, resource.getAsJsonObject());
                    resources.add(object("ObjectId", objectId.getAsInt(), "ObjectType", objectType, "StageId", stage.get("STAGE_ID").getAsInt(),
                            "LoginName", named[0], "UserName", named[1],
                            "ResourceType", resource.getAsJsonObject().get("RESOURCE_TYPE").getAsInt(), "Status", 0));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("WorkflowResourceList", resources);
        return reply;
    }

    /** The predefined groups (GROUPS) the organizer gave each stage of the team. */
    private static Object organizerResources(StubServer.Request request) {
        JsonObject team = team(request, request.body.get("WorkflowTeamId").getAsString());
        JsonArray groups = new JsonArray();
        for (JsonElement element : team == null ? new JsonArray() : team.getAsJsonArray("STAGES")) {
            JsonObject stage = element.getAsJsonObject();
            for (JsonElement group : stage.has("GROUPS") ? stage.getAsJsonArray("GROUPS") : new JsonArray()) {
                String[] named = named(request, group.getAsJsonObject());
                groups.add(object("StageId", stage.get("STAGE_ID").getAsInt(), "GroupCode", Integer.parseInt(named[0]), "GroupDesc", named[1],
                        "ResourceType", group.getAsJsonObject().get("RESOURCE_TYPE").getAsInt(), "PredefinedGroup", 1));
            }
        }
        JsonObject reply = request.ok();
        reply.add("WorkflowResourceList", groups);
        return reply;
    }

    /** An object's distribution list at a stage of its team (data/wf_dl_resources.json): its users and its groups. */
    private static Object distributionListResources(StubServer.Request request) {
        List<JsonObject> users = new ArrayList<>();
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject resource : Nucleus.select(request, request.server.store.rows("wf_dl_resources"))) {
            String[] named = named(request, resource);
            JsonObject row = object("WF_TEAM_ID", resource.get("WF_TEAM_ID"), "STAGE_ID", resource.get("STAGE_ID"), "RESOURCE_TYPE", resource.get("RESOURCE_TYPE"));
            if (resource.has("GROUP_ID")) {
                row.addProperty("GROUP_CODE", Integer.parseInt(named[0]));
                row.addProperty("GROUP_DESC", named[1]);
                groups.add(row);
            } else {
                row.addProperty("LOGIN_NAME", named[0]);
                row.addProperty("USER_NAME", named[1]);
                users.add(row);
            }
        }
        return request.table(request.table(request.nucleusOk(), "WF_DL_USERS", users), "WF_DL_USER_GROUPS", groups);
    }

    /** A resource entry as the resource routes name it: a user (LOGIN_NAME) by login and name, a group (GROUP_ID) by id and name. */
    private static String[] named(StubServer.Request request, JsonObject resource) {
        if (resource.has("GROUP_ID")) {
            JsonObject group = request.server.store.find("correspondence_groups", "GROUP_ID", resource.get("GROUP_ID").getAsString());
            return new String[]{resource.get("GROUP_ID").getAsString(), group == null ? null : group.get("GROUP_NAME").getAsString()};
        }
        String login = resource.get("LOGIN_NAME").getAsString();
        JsonObject user = request.server.store.find("users", "LOGIN_NAME", login);
        return new String[]{login, user == null ? login : user.get("USER_NAME").getAsString()};
    }

    /** Whether the mail of a workflow operation carries internal and external links: the server's setting for the operation, none when unset. */
    private static Object webLinkConfiguration(StubServer.Request request) {
        JsonObject reply = request.ok();
        reply.addProperty("InternalLink", 0);
        reply.addProperty("ExternalLink", 0);
        for (JsonElement setting : Defects.array(request.server.store.settings, "WebLinkConfiguration")) {
            if (setting.getAsJsonObject().get("WorkflowOperation").getAsString().equals(request.text("WorkflowOperation"))) {
                reply.add("InternalLink", setting.getAsJsonObject().get("InternalLink"));
                reply.add("ExternalLink", setting.getAsJsonObject().get("ExternalLink"));
            }
        }
        return reply;
    }

    /** The team's stages the user may not act on: those with resources, none of the user's origin. */
    private static Object diffOriginStages(StubServer.Request request) {
        JsonObject team = team(request, request.text("WFTeamID"));
        JsonElement origin = request.user().get("ORIGIN_ID");
        JsonArray stages = new JsonArray();
        for (JsonElement element : team == null ? new JsonArray() : team.getAsJsonArray("STAGES")) {
            JsonObject stage = element.getAsJsonObject();
            boolean other = stage.getAsJsonArray("RESOURCES").size() > 0;
            for (JsonElement resource : stage.getAsJsonArray("RESOURCES")) {
                JsonObject user = request.server.store.find("users", "LOGIN_NAME", resource.getAsJsonObject().get("LOGIN_NAME").getAsString());
                other &= user == null || !origin.equals(user.get("ORIGIN_ID"));
            }
            if (other) {
                stages.add(object("DiffOriginStageIDs", stage.get("STAGE_ID").getAsInt()));
            }
        }
        JsonObject reply = request.ok();
        reply.add("DiffOriginStagesAsOfLoginName", stages);
        return reply;
    }

    /** A stage's users: those the object's run holds it at (To 2, Cc 1), else the stage's configured resources. */
    private static JsonArray resourcesAt(StubServer.Request request, JsonObject run, JsonObject stage) {
        if (run == null || !stage.get("STAGE_ID").equals(run.get("STAGE_ID"))) {
            return stage.getAsJsonArray("RESOURCES");
        }
        JsonArray held = new JsonArray();
        for (String column : new String[]{"TO_USERS", "CC_USERS"}) {
            for (JsonElement login : run.getAsJsonArray(column)) {
                held.add(object("LOGIN_NAME", login.getAsString(), "RESOURCE_TYPE", column.equals("TO_USERS") ? 2 : 1));
            }
        }
        return held;
    }

    /** A stage's planned finish: the start sent plus the stage's duration (DURATION_DAYS, a week when none is set). */
    private static Object plannedFinishDate(StubServer.Request request) {
        JsonObject stage = stage(request, request.text("StageId"));
        java.util.regex.Matcher start = java.util.regex.Pattern.compile("/Date\\((\\d+)").matcher(String.valueOf(request.text("StartDate")));
        long from = start.find() ? Long.parseLong(start.group(1)) : System.currentTimeMillis();
        int days = stage != null && stage.has("DURATION_DAYS") ? stage.get("DURATION_DAYS").getAsInt() : 7;
        JsonObject reply = request.ok();
        reply.addProperty("PlannedFinishDate", "/Date(" + (from + days * 86_400_000L) + "+0000)/");
        // a stage lets its users change the planned finish when it says so (CAN_OVERRIDE_PLANNED_FINISH_DATE)
        reply.addProperty("CanOverridePlannedFinishDate", stage != null && stage.has("CAN_OVERRIDE_PLANNED_FINISH_DATE")
                ? stage.get("CAN_OVERRIDE_PLANNED_FINISH_DATE").getAsInt() : 0);
        return reply;
    }

    /**
     * The users and user groups a workflow's resources are picked from (a group's name starts with
     * "+"), those holding the SearchValue text when one is sent.
     */
    private static Object usersAndGroups(StubServer.Request request) {
        String wanted = request.text("SearchValue") == null ? "" : request.text("SearchValue").toLowerCase(java.util.Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject user : request.server.store.rows("users")) {
            String name = user.get("USER_NAME").getAsString();
            if (name.toLowerCase(java.util.Locale.ROOT).contains(wanted) || user.get("LOGIN_NAME").getAsString().toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
                found.add(object("UserId", user.get("USER_ID").getAsInt(), "UserGroupId", 0, "LoginName", user.get("LOGIN_NAME").getAsString(),
                        "UserName", name, "MailId", user.get("EXT_MAIL_ID").getAsString(), "ResourceType", 2, "sortName", name));
            }
        }
        for (JsonObject group : request.server.store.rows("correspondence_groups")) {
            String name = "+" + group.get("GROUP_NAME").getAsString();
            if (name.toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
                found.add(object("UserId", 0, "UserGroupId", group.get("GROUP_ID").getAsInt(), "LoginName", group.get("GROUP_ID").getAsString(),
                        "UserName", name, "ResourceType", 2, "sortName", name));
            }
        }
        JsonObject reply = request.ok();
        reply.add("UserListResponseCollection", found);
        return reply;
    }

    /** Adds (OperationType 0) and removes (2) each run's To and Cc users as sent, by ProcessId. */
    private static Object reassign(StubServer.Request request) {
        for (JsonElement element : request.body.getAsJsonArray("ReassignRequestInformations")) {
            JsonObject info = element.getAsJsonObject();
            JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", info.get("RunId").getAsString());
            if (run == null || !isResource(run, request.user().get("LOGIN_NAME").getAsString())) {
                return request.error("The workflow cannot be reassigned from its current stage");
            }
            for (JsonElement sent : request.body.getAsJsonArray("ResourcesToReassign")) {
                JsonObject resource = sent.getAsJsonObject();
                if (!resource.get("ProcessId").getAsString().equals(info.get("ProcessId").getAsString())) {
                    continue;
                }
                JsonArray users = run.getAsJsonArray(resource.get("ResourceType").getAsInt() == 1 ? "CC_USERS" : "TO_USERS");
                JsonElement login = resource.get("LoginName");
                users.remove(login);
                if (resource.get("OperationType").getAsInt() == 0) {
                    users.add(login);
                }
            }
            run.getAsJsonArray("HISTORY").add(object("STAGE_ID", run.get("STAGE_ID").getAsInt(), "OPERATION", "Reassign",
                    "DONE_BY", request.user().get("LOGIN_NAME").getAsString(), "COMMENTS", StubServer.Request.text(info, "RoutingComments")));
        }
        return request.ok();
    }

    /** The run's current routing: one active row a To user, in their order. */
    private static Object routingDetails(StubServer.Request request) {
        JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", request.text("RunId"));
        if (run == null) {
            return request.error("No active workflow");
        }
        JsonArray rows = new JsonArray();
        JsonArray users = run.getAsJsonArray("TO_USERS");
        for (int i = 0; i < users.size(); i++) {
            rows.add(object("RunId", run.get("RUN_ID").getAsInt(), "RoutingId", run.get("ROUTING_ID").getAsInt(), "RoutingSubId", i + 1,
                    "Sequence", i + 1, "RouteSubType", 0, "IsActiveSequence", 1, "IsActiveUser", 1));
        }
        JsonObject reply = request.ok();
        reply.add("wfRoutingDetails", rows);
        return reply;
    }

    /** The operation's names in routing mails, by WFOperationType. */
    private static String operationName(int operationType) {
        switch (operationType) {
            case 4:
                return "forwarded";
            case 11:
                return "reassigned";
            default:
                return "sent";
        }
    }

    /** One mail subject and message an object, naming the object, its stage and the sender. */
    private static Object routingMessages(StubServer.Request request) {
        JsonArray messages = new JsonArray();
        String sender = request.user().get("USER_NAME").getAsString();
        JsonArray criteria = request.body.getAsJsonArray("RoutingMessagesCriteria");
        for (JsonElement element : request.body.getAsJsonArray("RoutingCriteria")) {
            JsonObject routing = element.getAsJsonObject();
            JsonObject wanted = criteria.size() > 0 ? criteria.get(0).getAsJsonObject() : new JsonObject();
            String objectType = wanted.has("ObjectType") ? wanted.get("ObjectType").getAsString() : "0";
            JsonObject object = objectOf(request, routing.get("ObjectId").getAsString(), objectType);
            JsonObject run = runOf(request.server.store, routing.get("ObjectId").getAsString(), objectType);
            if (object == null) {
                continue;
            }
            String number = StubServer.Request.text(object, "1".equals(objectType) ? "TASK_NO" : "DOCUMENT_NO");
            String operation = operationName(wanted.has("WFOperationType") ? wanted.get("WFOperationType").getAsInt() : 1);
            messages.add(object("ObjectId", routing.get("ObjectId").getAsInt(), "ObjectType", Integer.parseInt(objectType),
                    "DestinationStageID", run == null ? 0 : run.get("STAGE_ID").getAsInt(), "MailType", 1, "PerformMailMapping", false,
                    "RouteSubject", number + " " + operation + " to you",
                    "RouteMessage", "<p>" + number + " (" + StubServer.Request.text(object, "1".equals(objectType) ? "TASK_NAME" : "DESCRIPTION")
                            + ") was " + operation + " to you by " + sender + (run == null ? "" : ", at stage " + run.get("STAGE_NAME").getAsString()) + ".</p>",
                    "CCMessage", ""));
        }
        JsonObject reply = request.ok();
        reply.add("RoutingMessagesList", messages);
        return reply;
    }

    /** Keeps each forward on the object's run (a document's or a task's): who forwarded it to whom, with the mail sent. */
    private static Object forward(StubServer.Request request) {
        String login = request.user().get("LOGIN_NAME").getAsString();
        for (JsonElement element : request.body.getAsJsonArray("ForwardRequestInfo")) {
            JsonObject info = element.getAsJsonObject();
            String processId = info.get("ProcessId").getAsString();
            JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", info.get("RunId").getAsString());
            JsonObject object = objectOf(request, info.get("ObjectId").getAsString(), info.get("ObjectType").getAsString());
            if (run == null || object == null) {
                return request.error("The object has no active workflow");
            }
            JsonArray users = new JsonArray();
            for (JsonElement user : request.body.getAsJsonArray("ForwardUserInfo")) {
                if (user.getAsJsonObject().get("ProcessId").getAsString().equals(processId)) {
                    users.add(user.getAsJsonObject().get("LoginName").getAsString());
                }
            }
            JsonObject forwarded = object("STAGE_ID", run.get("STAGE_ID").getAsInt(), "OPERATION", "Forward", "DONE_BY", login,
                    "SUBJECT", StubServer.Request.text(info, "Subject"), "COMMENTS", StubServer.Request.text(info, "Message"));
            forwarded.add("TO_USERS", users);
            run.getAsJsonArray("HISTORY").add(forwarded);
        }
        // the collection lists the objects that failed: none
        JsonObject reply = request.ok();
        reply.add(statusesKey(request.path.endsWith("ForwardTask")), new JsonArray());
        return reply;
    }

    /** The run, stage and object of an item, in the row shape the hold and resume screens read. */
    private static JsonObject stageRow(StubServer.Request request, JsonObject run) {
        String objectType = run.get("OBJECT_TYPE").getAsString();
        JsonObject object = objectOf(request, run.get("OBJECT_ID").getAsString(), objectType);
        return object("ObjectId", run.get("OBJECT_ID").getAsInt(), "ObjectType", objectType,
                "ObjectNumber", StubServer.Request.text(object, "1".equals(objectType) ? "TASK_NO" : "DOCUMENT_NO"),
                "DocumentDescription", StubServer.Request.text(object, "DESCRIPTION"), "TaskName", StubServer.Request.text(object, "TASK_NAME"),
                "SheetNumber", "", "RunId", run.get("RUN_ID").getAsInt(), "RoutingId", run.get("ROUTING_ID").getAsInt(),
                "RoutingSubId", run.get("ROUTING_SUB_ID").getAsInt(), "RoutingSubType", 0, "StageId", run.get("STAGE_ID").getAsInt(),
                "StageName", run.get("STAGE_NAME").getAsString(), "WorkflowTeamId", run.get("WORKFLOW_TEAM_ID").getAsInt(),
                "SentBy", run.get("SENT_BY").getAsString(), "SentDate", run.get("SENT_DATE").getAsString());
    }

    private static JsonObject objectError(int processId, JsonElement runId, JsonElement objectId, String message) {
        return object("ProcessId", processId, "ProcessStatus", -1, "ErrorMessage", message, "RunId", runId, "ObjectId", objectId);
    }

    /**
     * The stages that can be held (runs not on hold) or resumed (runs on hold), one row an object;
     * an object with no running workflow, or one already on hold, comes back as an error.
     */
    private static Object validateHoldResume(StubServer.Request request) {
        boolean hold = request.body.get("OperationType").getAsInt() == 7;
        JsonArray stages = new JsonArray();
        JsonArray errors = new JsonArray();
        int processId = 0;
        for (JsonElement element : request.body.getAsJsonArray("HoldResumeValidateInfo")) {
            JsonObject info = element.getAsJsonObject();
            processId++;
            JsonObject run = runOf(request.server.store, info.get("ObjectId").getAsString(), info.get("ObjectType").getAsString());
            if (run == null) {
                errors.add(objectError(processId, info.get("RunId"), info.get("ObjectId"), "The object has no active workflow"));
            } else if (hold && run.get("HELD").getAsInt() == 1) {
                errors.add(objectError(processId, run.get("RUN_ID"), info.get("ObjectId"), "The stage is already on hold"));
            } else if (hold || run.get("HELD").getAsInt() == 1) {
                stages.add(stageRow(request, run));
            }
        }
        JsonObject reply = request.ok();
        reply.add("displayBulkWFOperationObjectInfo", stages);
        reply.add("WFObjectErrorList", errors);
        return reply;
    }

    /** Holds (IsHoldResumeType 0) or resumes each run asked for, keeping the remarks and purpose. */
    private static Object holdResume(StubServer.Request request) {
        JsonArray stages = new JsonArray();
        JsonArray errors = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("validateWFRequest")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", item.get("RunID").getAsString());
            if (run == null) {
                errors.add(objectError(item.get("ProcessID").getAsInt(), item.get("RunID"), JsonNull.INSTANCE, "The workflow run was not found"));
                continue;
            }
            boolean hold = item.get("IsHoldResumeType").getAsInt() == 0;
            run.addProperty("HELD", hold ? 1 : 0);
            run.getAsJsonArray("HISTORY").add(object("STAGE_ID", run.get("STAGE_ID").getAsInt(), "STAGE_NAME", run.get("STAGE_NAME").getAsString(),
                    "OPERATION", hold ? "Hold" : "Resume", "DONE_BY", request.user().get("LOGIN_NAME").getAsString(),
                    "COMMENTS", StubServer.Request.text(item, "RoutingComments"), "PURPOSE_ID", item.get("PruposeOfBlockingId")));
            stages.add(stageRow(request, run));
        }
        JsonObject reply = request.ok();
        reply.add("holdResumeWFErrorList", errors);
        reply.add("wFHoldResumeStageListResponse", stages);
        return reply;
    }

    /** Completes each document's workflow at its team's final stage and releases the document. */
    private static Object release(StubServer.Request request) {
        JsonArray statuses = new JsonArray();
        List<JsonObject> runs = request.server.store.rows("workflow_runs");
        synchronized (runs) {
            for (JsonElement element : request.body.getAsJsonArray("DocumentsToRelease")) {
                JsonObject item = element.getAsJsonObject();
                String documentId = item.get("DocId").getAsString();
                JsonObject document = request.server.store.find("documents", "DOCUMENT_ID", documentId);
                JsonObject run = runOf(request.server.store, documentId, "0");
                if (document == null || run == null || !isResource(run, request.user().get("LOGIN_NAME").getAsString())) {
                    return request.error((document == null ? documentId : document.get("DOCUMENT_NO").getAsString()) + " cannot be released by you");
                }
                run.getAsJsonArray("HISTORY").add(object("STAGE_ID", run.get("STAGE_ID").getAsInt(), "STAGE_NAME", run.get("STAGE_NAME").getAsString(),
                        "OPERATION", "Complete", "DONE_BY", request.user().get("LOGIN_NAME").getAsString(),
                        "COMMENTS", StubServer.Request.text(item, "Remarks")));
                runs.remove(run);
                request.server.store.rows("completed_workflow_runs").add(run);
                document.addProperty("STATUS", "Released");
                statuses.add(object("ProcessId", item.get("ProcessId").getAsInt(), "ProcessStatus", 1, "DocumentId", document.get("DOCUMENT_ID").getAsInt(),
                        "DocumentNumber", document.get("DOCUMENT_NO").getAsString(), "VersionNo", document.get("VERSION_NO").getAsInt()));
            }
        }
        JsonObject reply = request.ok();
        reply.add("ReleaseStatusCollection", statuses);
        return reply;
    }

    /** The running workflow of an object, or null. */
    static JsonObject runOf(Store store, String objectId, String objectType) {
        synchronized (store.rows("workflow_runs")) {
            for (JsonObject run : store.rows("workflow_runs")) {
                if (run.get("OBJECT_ID").getAsString().equals(objectId) && run.get("OBJECT_TYPE").getAsString().equals(objectType)) {
                    return run;
                }
            }
        }
        return null;
    }

    /** How a run reaches the user: 2 for action (a To resource), 1 for information (Cc), 0 forwarded (the user started it), -1 not at all. */
    static int routeSubType(JsonObject run, String login) {
        String quoted = "\"" + login.toLowerCase(java.util.Locale.ROOT) + "\"";
        if (run.getAsJsonArray("TO_USERS").toString().toLowerCase(java.util.Locale.ROOT).contains(quoted)) {
            return 2;
        }
        if (run.getAsJsonArray("CC_USERS").toString().toLowerCase(java.util.Locale.ROOT).contains(quoted)) {
            return 1;
        }
        return login.equalsIgnoreCase(run.get("STARTED_BY").getAsString()) ? 0 : -1;
    }

    private static final java.util.regex.Pattern PLAN_DATE = java.util.regex.Pattern.compile("PLAN_DATE AS DATE\\) *([<=>])");
    private static final java.util.regex.Pattern ROUTE_SUB_TYPE = java.util.regex.Pattern.compile("ROUTE_SUB_TYPE *= *(\\d+)");

    /**
     * Whether a run of the user's workspace meets the workspace list's criteria: its route sub type
     * (ROUTE_SUB_TYPE = n) and its planned date against today (PLAN_DATE =, < or > today).
     */
    static boolean inWorkspace(JsonObject run, String login, String criteria) {
        int subType = routeSubType(run, login);
        if (subType < 0) {
            return false;
        }
        java.util.regex.Matcher route = ROUTE_SUB_TYPE.matcher(criteria == null ? "" : criteria);
        if (route.find() && Integer.parseInt(route.group(1)) != subType) {
            return false;
        }
        java.util.regex.Matcher plan = PLAN_DATE.matcher(criteria == null ? "" : criteria);
        if (plan.find()) {
            if (!run.has("PLAN_DATE")) {
                return false;
            }
            int compared = java.time.LocalDate.parse(run.get("PLAN_DATE").getAsString()).compareTo(java.time.LocalDate.now(ZoneOffset.UTC));
            return plan.group(1).equals("=") ? compared == 0 : plan.group(1).equals("<") ? compared < 0 : compared > 0;
        }
        return true;
    }

    /** A document or task by its id and object type (0 documents, 1 tasks), or null. */
    private static JsonObject objectOf(StubServer.Request request, String objectId, String objectType) {
        return "1".equals(objectType) ? request.server.store.find("tasks", "TASK_ID", objectId)
                : request.server.store.find("documents", "DOCUMENT_ID", objectId);
    }

    private static boolean isResource(JsonObject run, String login) {
        for (JsonElement user : run.getAsJsonArray("TO_USERS")) {
            if (user.getAsString().equalsIgnoreCase(login)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks a workflow operation on the objects asked for (objectInfoRequest, or the body itself
     * for bulk checks): each must run a workflow at a stage the caller is a To resource of; each
     * comes back with its run, stage and team.
     */
    static Object preValidate(StubServer.Request request) {
        JsonObject info = request.body.has("objectInfoRequest") ? request.body.getAsJsonObject("objectInfoRequest") : request.body;
        String objectType = info.get("ObjectType").getAsString();
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray objects = new JsonArray();
        Integer orderId = null;
        // a run at a stage with response codes is closed with one rather than sent; a run on hold is not sent, and the warnings say which
        boolean close = false;
        JsonArray held = new JsonArray();
        for (JsonElement element : info.getAsJsonArray("ObjectIds")) {
            String objectId = element.getAsJsonObject().get("ObjectId").getAsString();
            JsonObject object = objectOf(request, objectId, objectType);
            JsonObject run = runOf(request.server.store, objectId, objectType);
            String number = object == null ? objectId : StubServer.Request.text(object, "1".equals(objectType) ? "TASK_NO" : "DOCUMENT_NO");
            if (run == null) {
                return request.error(number + " has no active workflow");
            }
            if (!isResource(run, login)) {
                return request.error("You are not a resource of the current stage of " + number);
            }
            JsonObject team = team(request, run.get("WORKFLOW_TEAM_ID").getAsString());
            close |= stage(request, run.get("STAGE_ID").getAsString()).has("RESPONSE_CODES");
            if (run.get("HELD").getAsInt() == 1) {
                held.add(number + " is on hold at " + run.get("STAGE_NAME").getAsString());
            }
            orderId = object.get("ORDER_ID").getAsInt();
            objects.add(object("ObjectId", Integer.parseInt(objectId), "ObjectType", objectType, "DocumentNumber", number,
                    "DocumentDescription", StubServer.Request.text(object, "1".equals(objectType) ? "TASK_NAME" : "DESCRIPTION"),
                    "TaskName", StubServer.Request.text(object, "TASK_NAME"), "OrderId", orderId,
                    "RunId", run.get("RUN_ID").getAsInt(), "RoutingId", run.get("ROUTING_ID").getAsInt(),
                    "RoutingSubId", run.get("ROUTING_SUB_ID").getAsInt(), "RoutingSubType", 0,
                    "StageId", run.get("STAGE_ID").getAsInt(), "StageName", run.get("STAGE_NAME").getAsString(),
                    "WorkflowTeamId", team.get("WORKFLOW_TEAM_ID").getAsInt(), "WorkflowTeamName", team.get("WORKFLOW_TEAM_NAME").getAsString(),
                    "DocumentWorkflowTeamName", team.get("WORKFLOW_TEAM_NAME").getAsString(),
                    "SentBy", run.get("SENT_BY").getAsString(), "SentDate", run.get("SENT_DATE").getAsString(),
                    "GenoKey", object.has("GENO_KEY") ? object.get("GENO_KEY").getAsInt() : 0));
        }
        JsonObject reply = request.ok();
        reply.add("PreValidatedWorkflowOperationObjectInfo", objects);
        reply.addProperty("CanPerformSend", held.size() == 0);
        reply.add("WarningMsg", held);
        reply.addProperty("ShowSendUI", !close);
        reply.addProperty("ShowCloseUI", close);
        reply.addProperty("ObjectsType", Integer.parseInt(objectType));
        if (orderId != null) {
            reply.addProperty("OrderId", orderId);
        }
        reply.addProperty("WorkflowOperationType", request.body.has("workflowOperationType") ? request.body.get("workflowOperationType").getAsInt() : 0);
        return reply;
    }

    /** The run's team's stage that follows its current one, as an Ok link. */
    private static Object nextStages(StubServer.Request request) {
        JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", request.text("RunId"));
        if (run == null) {
            return request.error("No active workflow");
        }
        JsonArray next = new JsonArray();
        JsonArray stages = team(request, run.get("WORKFLOW_TEAM_ID").getAsString()).getAsJsonArray("STAGES");
        for (int i = 0; i + 1 < stages.size(); i++) {
            if (stages.get(i).getAsJsonObject().get("STAGE_ID").equals(run.get("STAGE_ID"))) {
                JsonObject following = stages.get(i + 1).getAsJsonObject();
                next.add(object("DestinationStageId", following.get("STAGE_ID").getAsInt(), "StageName", following.get("STAGE_NAME").getAsString(),
                        "LinkId", run.get("STAGE_ID").getAsInt() * 1000 + following.get("STAGE_ID").getAsInt(), "LinkText", "Ok", "LinkType", 0));
            }
        }
        JsonObject reply = request.ok();
        reply.add("NextStages", next);
        return reply;
    }

    /**
     * Moves each object's run (by ProcessId; documents', or tasks' on SendTask) to the stage sent for
     * it, with the stage's To and Cc users sent, keeping the stage it left in the run's history.
     */
    private static Object send(StubServer.Request request) {
        boolean tasks = request.path.endsWith("SendTask");
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray statuses = new JsonArray();
        synchronized (request.server.store.rows("workflow_runs")) {
            for (JsonElement element : request.body.getAsJsonArray("sendRequestObjectInfo")) {
                JsonObject info = element.getAsJsonObject();
                String processId = info.get("ProcessId").getAsString();
                JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", info.get("RunId").getAsString());
                JsonObject object = objectOf(request, info.get("ObjectId").getAsString(), tasks ? "1" : "0");
                String number = object == null ? info.get("ObjectId").getAsString() : StubServer.Request.text(object, tasks ? "TASK_NO" : "DOCUMENT_NO");
                JsonObject stage = null;
                String comments = "";
                for (JsonElement sent : request.body.getAsJsonArray("SendStages")) {
                    if (sent.getAsJsonObject().get("ProcessId").getAsString().equals(processId)) {
                        stage = stage(request, sent.getAsJsonObject().get("StageId").getAsString());
                        comments = StubServer.Request.text(sent.getAsJsonObject(), "RoutingComments");
                    }
                }
                if (run == null || stage == null || !isResource(run, login)) {
                    return request.error("The workflow of " + number + " cannot be sent from its current stage");
                }
                JsonArray toUsers = new JsonArray();
                JsonArray ccUsers = new JsonArray();
                for (JsonElement resource : request.body.getAsJsonArray("WorkflowStageResource")) {
                    JsonObject user = resource.getAsJsonObject();
                    if (user.get("ProcessId").getAsString().equals(processId)) {
                        (user.get("ResourceType").getAsInt() == 1 ? ccUsers : toUsers).add(user.get("LoginName").getAsString());
                    }
                }
                run.getAsJsonArray("HISTORY").add(object("STAGE_ID", run.get("STAGE_ID").getAsInt(), "STAGE_NAME", run.get("STAGE_NAME").getAsString(),
                        "SENT_BY", run.get("SENT_BY").getAsString(), "SENT_DATE", run.get("SENT_DATE").getAsString(),
                        "DONE_BY", login, "COMMENTS", comments == null ? "" : comments));
                run.addProperty("STAGE_ID", stage.get("STAGE_ID").getAsInt());
                run.addProperty("STAGE_NAME", stage.get("STAGE_NAME").getAsString());
                run.addProperty("ROUTING_ID", run.get("ROUTING_ID").getAsInt() + 1);
                run.addProperty("SENT_BY", login);
                run.addProperty("SENT_DATE", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
                run.add("TO_USERS", toUsers);
                run.add("CC_USERS", ccUsers);
                JsonObject status = operationStatus(tasks, info, number);
                status.addProperty("RoutingID", run.get("ROUTING_ID").getAsInt());
                statuses.add(status);
            }
        }
        JsonObject reply = request.ok();
        reply.add(statusesKey(tasks), statuses);
        return reply;
    }

    private static JsonObject team(StubServer.Request request, String teamId) {
        return request.server.store.find("workflow_teams", "WORKFLOW_TEAM_ID", teamId);
    }

    /** The stage of any team with that id, or null. */
    private static JsonObject stage(StubServer.Request request, String stageId) {
        for (JsonObject team : request.server.store.rows("workflow_teams")) {
            for (JsonElement stage : team.getAsJsonArray("STAGES")) {
                if (stage.getAsJsonObject().get("STAGE_ID").getAsString().equals(stageId)) {
                    return stage.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Every team, or the one asked for by a positive WorkflowTeamId. */
    private static Object teams(StubServer.Request request) {
        String wanted = request.text("WorkflowTeamId");
        JsonArray teams = new JsonArray();
        for (JsonObject team : request.server.store.rows("workflow_teams")) {
            if (wanted == null || Integer.parseInt(wanted) <= 0 || team.get("WORKFLOW_TEAM_ID").getAsString().equals(wanted)) {
                teams.add(object("WorkflowTeamId", team.get("WORKFLOW_TEAM_ID").getAsInt(),
                        "WorkflowTeamName", team.get("WORKFLOW_TEAM_NAME").getAsString()));
            }
        }
        JsonObject reply = request.ok();
        reply.add("WorkflowTeamList", teams);
        return reply;
    }

    /** The stages of the team, in their order. */
    private static Object stageProperties(StubServer.Request request) {
        JsonObject team = team(request, request.text("WorkflowTeamId"));
        if (team == null) {
            return request.error("Workflow team not found");
        }
        JsonArray stages = new JsonArray();
        for (JsonElement element : team.getAsJsonArray("STAGES")) {
            JsonObject stage = element.getAsJsonObject();
            stages.add(object("WorkflowTeamId", team.get("WORKFLOW_TEAM_ID").getAsInt(), "TeamName", team.get("WORKFLOW_TEAM_NAME").getAsString(),
                    "StageId", stage.get("STAGE_ID").getAsInt(), "StageName", stage.get("STAGE_NAME").getAsString(),
                    "StageType", stage.get("STAGE_TYPE").getAsInt(), "ApprovalOfStage", 0));
        }
        JsonObject reply = request.ok();
        reply.add("WFTeamStageProperties", stages);
        return reply;
    }

    /**
     * For each object and stage asked for, the stage's users: those the object's run holds it at,
     * else the stage's configured resources.
     */
    private static Object stageResources(StubServer.Request request) {
        JsonArray resources = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("stageResourceDetailsBulkCriteria")) {
            JsonObject criteria = element.getAsJsonObject();
            JsonObject stage = stage(request, StubServer.Request.text(criteria, "StageID"));
            if (stage == null) {
                continue;
            }
            JsonObject run = runOf(request.server.store, StubServer.Request.text(criteria, "ObjectId"), StubServer.Request.text(criteria, "ObjectType"));
            for (JsonElement resource : resourcesAt(request, run, stage)) {
                String[] named = named(request, resource.getAsJsonObject());
                resources.add(object("ObjectType", criteria.get("ObjectType").getAsInt(), "ObjectID", criteria.get("ObjectId").getAsInt(),
                        "StageID", stage.get("STAGE_ID").getAsInt(), "ResourceType", resource.getAsJsonObject().get("RESOURCE_TYPE").getAsInt(),
                        "LoginName", named[0], "UserName", named[1]));
            }
        }
        JsonObject reply = request.ok();
        reply.add("stageResourceDetailsBulk", resources);
        return reply;
    }

    /**
     * Starts each object's workflow at the stage its To resources are given for; an object that
     * already runs one, a team that does not hold the stage, or a start with no To user is refused.
     */
    private static Object assign(StubServer.Request request) {
        List<JsonObject> runs = request.server.store.rows("workflow_runs");
        JsonArray resources = request.body.getAsJsonArray("WorkflowStageResource");
        synchronized (runs) {
            for (JsonElement element : request.body.getAsJsonArray("WorkflowDetails")) {
                JsonObject details = element.getAsJsonObject();
                String objectId = details.get("ObjectId").getAsString();
                String objectType = details.get("ObjectType").getAsString();
                for (JsonObject run : runs) {
                    if (run.get("OBJECT_ID").getAsString().equals(objectId) && run.get("OBJECT_TYPE").getAsString().equals(objectType)) {
                        return request.error("The object already has a running workflow");
                    }
                }
                JsonObject team = team(request, details.get("WorkflowTeamId").getAsString());
                JsonArray toUsers = new JsonArray();
                JsonArray ccUsers = new JsonArray();
                JsonObject startStage = null;
                for (JsonElement resourceElement : resources) {
                    JsonObject resource = resourceElement.getAsJsonObject();
                    if (!resource.get("ProcessId").getAsString().equals(details.get("ProcessId").getAsString())) {
                        continue;
                    }
                    startStage = team == null ? null : stageOf(team, resource.get("StageId").getAsString());
                    if (startStage == null) {
                        return request.error("The stage is not a stage of the workflow team");
                    }
                    (resource.get("ResourceType").getAsInt() == 1 ? ccUsers : toUsers).add(resource.get("LoginName").getAsString());
                }
                if (toUsers.size() == 0) {
                    return request.error("Workflow cannot be started without assigning resources to the first stage");
                }
                JsonObject run = object("RUN_ID", runs.size() + 1, "OBJECT_ID", Integer.parseInt(objectId), "OBJECT_TYPE", Integer.parseInt(objectType),
                        "WORKFLOW_TEAM_ID", team.get("WORKFLOW_TEAM_ID").getAsInt(), "STAGE_ID", startStage.get("STAGE_ID").getAsInt(),
                        "STAGE_NAME", startStage.get("STAGE_NAME").getAsString(), "STARTED_BY", request.user().get("LOGIN_NAME").getAsString());
                run.addProperty("ROUTING_ID", run.get("RUN_ID").getAsInt() * 100 + 1);
                run.addProperty("ROUTING_SUB_ID", 1);
                run.addProperty("SENT_BY", run.get("STARTED_BY").getAsString());
                run.addProperty("SENT_DATE", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
                run.addProperty("HELD", 0);
                run.add("HISTORY", new JsonArray());
                run.add("TO_USERS", toUsers);
                run.add("CC_USERS", ccUsers);
                runs.add(run);
            }
        }
        return request.ok();
    }

    private static JsonObject stageOf(JsonObject team, String stageId) {
        for (JsonElement stage : team.getAsJsonArray("STAGES")) {
            if (stage.getAsJsonObject().get("STAGE_ID").getAsString().equals(stageId)) {
                return stage.getAsJsonObject();
            }
        }
        return null;
    }
}
