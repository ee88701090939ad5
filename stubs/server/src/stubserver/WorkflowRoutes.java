/*
 * Workflow routes of the app's server stand-in: the workflow teams (data/workflow_teams.json) with
 * their stages and the resources configured on each stage, and assigning a team to an object, which
 * starts its run at the stage its resources are given for (table workflow_runs, one running
 * workflow an object).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class WorkflowRoutes {

    private WorkflowRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Workflow/GetWorkflowTeams", WorkflowRoutes::teams);
        server.route(MAIN, "Workflow/GetWFTeamStageProperties", WorkflowRoutes::stageProperties);
        server.route(MAIN, "Workflow/GetWFRunStageResources", WorkflowRoutes::stageResources);
        server.route(MAIN, "Workflow/AssignWorkFlow", WorkflowRoutes::assign);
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

    /** For each object and stage asked for, the stage's configured resources. */
    private static Object stageResources(StubServer.Request request) {
        JsonArray resources = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("stageResourceDetailsBulkCriteria")) {
            JsonObject criteria = element.getAsJsonObject();
            JsonObject stage = stage(request, StubServer.Request.text(criteria, "StageID"));
            if (stage == null) {
                continue;
            }
            for (JsonElement configured : stage.getAsJsonArray("RESOURCES")) {
                String login = configured.getAsJsonObject().get("LOGIN_NAME").getAsString();
                JsonObject user = request.server.store.find("users", "LOGIN_NAME", login);
                resources.add(object("ObjectType", criteria.get("ObjectType").getAsInt(), "ObjectID", criteria.get("ObjectId").getAsInt(),
                        "StageID", stage.get("STAGE_ID").getAsInt(), "ResourceType", configured.getAsJsonObject().get("RESOURCE_TYPE").getAsInt(),
                        "LoginName", login, "UserName", user == null ? login : user.get("USER_NAME").getAsString()));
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
