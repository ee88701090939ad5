/*
 * Task routes of the app's server stand-in: a smart folder's tasks (data/tasks.json; a folder of
 * data/folders.json holds the tasks of its project), a task's basic and progress details, and
 * progress posted against a task, which is kept as a row of the task_progress table and becomes
 * the task's completion.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class TaskRoutes {

    /** The conditions of a FilterCriteria the stand-in applies: one task, a name search, or the WBS levels the tasks hang under. */
    private static final Pattern TASK_ID = Pattern.compile("WD\\.TASK_ID\\s*=\\s*(\\d+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern PARENT = Pattern.compile("WD\\.PARENT_ID,\\s*0\\)\\s*(?:=\\s*(\\d+)|IN\\s*\\(([\\d,\\s]+)\\))", Pattern.CASE_INSENSITIVE);
    private static final Pattern TASK_NAME = Pattern.compile("WD\\.TASK_NAME\\s+LIKE\\s+'%(.*?)%'", Pattern.CASE_INSENSITIVE);

    /** Task status codes as the app labels them. */
    /** The folder criteria of the user's task workspace: the tasks whose workflow reaches the user. */
    private static final int TASK_WORKSPACE = 10;
    private static final int WORK_IN_PROGRESS = 2;
    private static final int COMPLETED = 4;

    private TaskRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "SmartFolder/GetSmartFolderTaskDetails", TaskRoutes::folderTasks);
        server.route(MAIN, "WBS/GetTaskBasicDetails", TaskRoutes::basicDetails);
        server.route(MAIN, "WBS/GetTasksProgressDetails", TaskRoutes::progressDetails);
        server.route(MAIN, "WBS/CreateRule", TaskRoutes::createRule);
    }

    /** One page (PageNum from 1, PageSize rows; all when not sent) of the folder's tasks that meet the filter. */
    private static Object folderTasks(StubServer.Request request) {
        Store store = request.server.store;
        JsonObject folder = store.find("folders", "FOLDER_ID", request.text("FolderId"));
        if (folder == null) {
            return request.error("Folder not found");
        }
        String criteria = request.text("FilterCriteria") == null ? "" : request.text("FilterCriteria");
        Matcher id = TASK_ID.matcher(criteria);
        Matcher name = TASK_NAME.matcher(criteria);
        String taskId = id.find() ? id.group(1) : null;
        String nameLike = name.find() ? name.group(1).replace("''", "'").toLowerCase(Locale.ROOT) : null;
        Matcher parent = PARENT.matcher(criteria);
        // a task's parent is its WBS level (WBS_ID); no task sits at a WBS's root (parent 0)
        List<String> parents = parent.find() ? Arrays.asList((parent.group(1) != null ? parent.group(1) : parent.group(2)).split("\\s*,\\s*")) : null;
        List<JsonObject> tasks = new ArrayList<>();
        boolean workspace = folder.get("SYS_CRITERIA_ID").getAsInt() == TASK_WORKSPACE;
        synchronized (store.rows("tasks")) {
            for (JsonObject task : store.rows("tasks")) {
                JsonObject run = WorkflowRoutes.runOf(store, task.get("TASK_ID").getAsString(), "1");
                boolean held = workspace ? run != null && WorkflowRoutes.inWorkspace(run, request.user().get("LOGIN_NAME").getAsString(), criteria)
                        : task.get("ORDER_ID").equals(folder.get("ORDER_ID"));
                if (held
                        && (taskId == null || taskId.equals(task.get("TASK_ID").getAsString()))
                        && (nameLike == null || task.get("TASK_NAME").getAsString().toLowerCase(Locale.ROOT).contains(nameLike))
                        && (parents == null || parents.contains(task.get("WBS_ID").getAsString()))) {
                    tasks.add(task);
                }
            }
        }
        int from = 0;
        int to = tasks.size();
        if (request.body.has("PageSize") && request.body.has("PageNum")) {
            int pageSize = Math.max(1, request.body.get("PageSize").getAsInt());
            from = Math.min(tasks.size(), Math.max(0, request.body.get("PageNum").getAsInt() - 1) * pageSize);
            to = Math.min(from + pageSize, tasks.size());
        }
        JsonArray page = new JsonArray();
        for (JsonObject task : tasks.subList(from, to)) {
            page.add(taskDetail(request, task));
        }
        JsonObject reply = request.ok();
        reply.add("smartFolderTaskDetails", page);
        reply.addProperty("totalCount", tasks.size());
        return reply;
    }

    private static JsonObject taskDetail(StubServer.Request request, JsonObject task) {
        Store store = request.server.store;
        JsonObject project = store.find("projects", "ORDER_ID", task.get("ORDER_ID").getAsString());
        JsonObject run = WorkflowRoutes.runOf(store, task.get("TASK_ID").getAsString(), "1");
        JsonObject row = object("TaskID", task.get("TASK_ID"), "TaskObjectNo", task.get("TASK_NO"), "TaskName", task.get("TASK_NAME"),
                "TaskRevisionNumber", task.get("REVISION"), "TaskGenoKey", task.get("GENO_KEY"),
                "DocumentGenoKey", task.get("DOCUMENT_GENO_KEY"), "ProjectID", project.get("ORDER_ID"), "ProjectNumber", project.get("ORDER_NO"),
                "ProjectDescription", project.get("ORDER_DESCRIPTION"),
                "ProgressCapturedAs", task.get("PROGRESS_CAPTURED_AS"), "RuleSetID", task.get("RULE_SET_ID"),
                "TaskPercentageCompletion", task.get("PERCENT_COMPLETED"), "PercentageDecimalPrecision", task.get("DECIMAL_PRECISION"),
                "EarlyPercentage", task.get("EARLY_PERCENT"), "LatePercentage", task.get("LATE_PERCENT"),
                "TaskStatus", task.get("STATUS").getAsString(),
                "WBSId", task.get("WBS_ID"), "WBSLevelCode", task.get("WBS_LEVEL_CODE"),
                "WBSLevelDescription", task.get("WBS_LEVEL_DESC"),
                "WBSLevelString", task.get("WBS_LEVEL_CODE").getAsString() + " / " + task.get("TASK_NO").getAsString(),
                "SentBy", run == null ? null : run.get("SENT_BY"),
                "BudgedtedQuantity", task.get("BUDGETED_QTY"), "EarnedQuantity", task.get("EARNED_QTY"),
                "RemainingQuantity", task.get("BUDGETED_QTY").getAsDouble() - task.get("EARNED_QTY").getAsDouble(),
                "TaskUom", task.get("UOM"));
        DocumentRoutes.runColumns(request, run).entrySet().forEach(column -> row.add(column.getKey(), column.getValue()));
        return row;
    }

    /** The task's basic properties; the app edits only the latest revision. */
    private static Object basicDetails(StubServer.Request request) {
        JsonObject task = request.server.store.find("tasks", "TASK_ID", request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        String revision = request.text("RevisionNumber");
        JsonObject reply = request.ok();
        editPermission(request, task, reply);
        reply.addProperty("IsLatesetRevision", revision == null || revision.equals(task.get("REVISION").getAsString()));
        JsonArray properties = new JsonArray();
        properties.add(object("TaskId", task.get("TASK_ID"), "TaskName", task.get("TASK_NAME"),
                "TaskRevisionNumber", task.get("REVISION"), "OrderID", task.get("ORDER_ID"),
                "PercentageCompleted", task.get("PERCENT_COMPLETED"), "PercentageDecimalPrecision", task.get("DECIMAL_PRECISION"),
                "Status", task.get("STATUS"), "TaskProgressCapturingMode", task.get("PROGRESS_CAPTURED_AS"),
                "WBSId", task.get("WBS_ID")));
        reply.add("TaskBasicProperties", properties);
        return reply;
    }

    /** Whether the user may edit the task, as a reply about it says: only a resource of its project may. */
    static void editPermission(StubServer.Request request, JsonObject task, JsonObject reply) {
        JsonObject project = request.server.store.find("projects", "ORDER_ID", task.get("ORDER_ID").getAsString());
        boolean denied = !SharedLookupRoutes.isResource(request.server.store, task.get("ORDER_ID").getAsString(), request.user().get("LOGIN_NAME").getAsString());
        reply.addProperty("EditPermissionDenied", denied);
        reply.addProperty("EditPermissionDeniedMessage", denied ? "You are not a resource of project " + project.get("ORDER_NO").getAsString()
                + ", so you cannot edit " + task.get("TASK_NO").getAsString() : null);
    }

    /** Progress of each task asked for; the stand-in keeps no schedule rules, so no next rule is named. */
    private static Object progressDetails(StubServer.Request request) {
        JsonArray details = new JsonArray();
        JsonArray taskIds = request.body.has("TaskIDs") ? request.body.getAsJsonArray("TaskIDs") : new JsonArray();
        for (JsonElement taskId : taskIds) {
            JsonObject task = request.server.store.find("tasks", "TASK_ID", taskId.getAsString());
            if (task == null) {
                return request.error("Task not found: " + taskId.getAsString());
            }
            details.add(object("SlNo", details.size() + 1, "TaskId", task.get("TASK_ID"), "TaskName", task.get("TASK_NAME"),
                    "PercentageCompleted", task.get("PERCENT_COMPLETED"), "PlannedPercentage", task.get("EARLY_PERCENT"),
                    "ForecastPercentage", task.get("LATE_PERCENT"), "EarlyProgress", task.get("EARLY_PERCENT"),
                    "LateProgress", task.get("LATE_PERCENT")));
        }
        JsonObject reply = request.ok();
        reply.add("TaskProgressDetails", details);
        return reply;
    }

    /**
     * Posts progress: each CreateRule entry goes to the task of the UpdateTaskRequestInfo entry
     * with its ProcessId, is kept as a task_progress row, and its completion becomes the task's.
     */
    private static Object createRule(StubServer.Request request) {
        Store store = request.server.store;
        JsonArray rules = request.body.has("CreateRule") ? request.body.getAsJsonArray("CreateRule") : new JsonArray();
        JsonArray infos = request.body.has("UpdateTaskRequestInfo") ? request.body.getAsJsonArray("UpdateTaskRequestInfo") : new JsonArray();
        JsonArray created = new JsonArray();
        for (JsonElement element : rules) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject task = null;
            for (JsonElement info : infos) {
                if (StubServer.Request.text(info.getAsJsonObject(), "ProcessId").equals(StubServer.Request.text(rule, "ProcessId"))) {
                    task = store.find("tasks", "TASK_ID", StubServer.Request.text(info.getAsJsonObject(), "TaskId"));
                }
            }
            if (task == null) {
                return request.error("Task not found");
            }
            double percentage = Double.parseDouble(StubServer.Request.text(rule, "CompletionPercentage"));
            if (percentage <= 0 || percentage > 100) {
                return request.error("Completion percentage must be above 0 and at most 100");
            }
            JsonObject progress = store.insert("task_progress", "RULE_ID", object("TASK_ID", task.get("TASK_ID"),
                    "COMPLETION_PERCENTAGE", percentage, "EARNED_VALUE", rule.get("EarnedValue"),
                    "ACTUAL_FINISH_DATE", StubServer.Request.text(rule, "ActualFinishDate"),
                    "REMARKS", StubServer.Request.text(rule, "Remarks"),
                    "LOGIN_NAME", request.user().get("LOGIN_NAME")));
            synchronized (store.rows("tasks")) {
                task.addProperty("PERCENT_COMPLETED", percentage);
                task.addProperty("STATUS", percentage >= 100 ? COMPLETED : WORK_IN_PROGRESS);
            }
            created.add(object("ProcessId", rule.get("ProcessId"), "TaskId", task.get("TASK_ID"), "RuleId", progress.get("RULE_ID")));
        }
        JsonObject reply = request.ok();
        reply.add("CreateRuleResponseList", created);
        return reply;
    }
}
