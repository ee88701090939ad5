/*
 * Task progress and task detail routes of the app's server stand-in: progress posted by
 * percentage or by quantity (kept as task_progress rows; a quantity task, PROGRESS_CAPTURED_AS 2,
 * earns against its BUDGETED_QTY), the quantity rules of a task (data/task_rules.json), a task's
 * general properties (its project among them) and what a task update sets (remarks, forecast
 * dates, resources, detached documents), and the tabs' lists of related documents, files,
 * resources and defects, each computed from the store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class WbsRoutes {

    /** Progress captured by quantity, as TaskProgressCapturedAs and the task's column number it. */
    private static final int BY_QUANTITY = 2;
    private static final int WORK_IN_PROGRESS = 2;
    private static final int COMPLETED = 4;
    /** A submitted quantity's approval status, as the app's ApprovalStatus numbers it. */
    private static final int APPROVAL_PENDING = 0;
    private static final int APPROVED = 1;
    /** The parent the schedule tab gives a rule of the project's rule set (a manual rule's is -2). */
    private static final int PROJECT_RULE = -1;
    /** A property's data type as the app numbers it: shown as text. */
    private static final int TEXT = 1;

    /** The level conditions of a wbsFilter the stand-in applies: levels by depth, or the children of one. */
    private static final Pattern LEVEL = Pattern.compile("TASK_LEVEL\\s*=\\s*(\\d+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern PARENT = Pattern.compile("PARENT_ID,\\s*0\\)\\s*=\\s*(\\d+)", Pattern.CASE_INSENSITIVE);
    /** A date, then a time, as the schedule's date pickers send them ("2027-01-08 23:59:00", "2027-01-08 11:59 PM"). */
    private static final Pattern SENT_DATE = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})(?: (\\d{2}):(\\d{2})(?::\\d{2})?(?: ?([AaPp])[Mm])?)?");

    private WbsRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "WBS/UpdateProgress", WbsRoutes::updateProgress);
        server.route(MAIN, "WBS/GetDefaultNextPercentage", WbsRoutes::nextPercentage);
        server.route(MAIN, "WBS/GettaskRulesForUpdateQuantity", WbsRoutes::quantityRules);
        server.route(MAIN, "WBS/GetDisplayTaskGeneralProperties", WbsRoutes::generalProperties);
        server.route(MAIN, "project/GetProjectBasicDetails", WbsRoutes::projectBasicDetails);
        server.route(MAIN, "WBS/UpdateTask", WbsRoutes::updateTask);
        server.route(MAIN, "WBS/GetTaskRelatedDocumentDetails", WbsRoutes::relatedDocuments);
        server.route(MAIN, "WBS/GetTaskRelatedFiles", WbsRoutes::relatedFiles);
        server.route(MAIN, "WBS/AttachTaskRelatedFiles", WbsRoutes::attachFiles);
        server.route(MAIN, "WBS/GetTaskResouceDetails", WbsRoutes::resources);
        server.route(MAIN, "WBS/GetTaskDefectsAndNCs", WbsRoutes::defects);
        server.route(MAIN, "Project/GetProjectSettings", WbsRoutes::projectSettings);
        server.route(MAIN, "WBS/GetTaskScheduleDetails", WbsRoutes::schedule);
        server.route(MAIN, "WBS/GetAssignedTaskRuleSet", WbsRoutes::ruleSet);
        server.route(MAIN, "WBS/GetTaskRuleDetails", WbsRoutes::ruleDetails);
        server.route(MAIN, "WBS/GetProjectBasedWBSDetails", WbsRoutes::projectWbs);
        server.route(MAIN, "WBS/GetWBSDetails", WbsRoutes::wbsLevels);
        server.route(NUCLEUS, "WorkBreakdownStructure/GetWBSTaskRuleList", WbsRoutes::submittedQuantities);
        server.route(NUCLEUS, "WorkBreakdownStructure/ApproveTaskProgress", WbsRoutes::approveProgress);
    }

    private static JsonObject task(StubServer.Request request, String id) {
        return id == null ? null : request.server.store.find("tasks", "TASK_ID", id);
    }

    private static JsonArray array(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    /** The task of the UpdateTaskRequestInfo entry with that ProcessId, or null. */
    private static JsonObject taskOfProcess(StubServer.Request request, String processId) {
        for (JsonElement info : array(request.body, "UpdateTaskRequestInfo")) {
            if (String.valueOf(processId).equals(StubServer.Request.text(info.getAsJsonObject(), "ProcessId"))) {
                return task(request, StubServer.Request.text(info.getAsJsonObject(), "TaskId"));
            }
        }
        return null;
    }

    private static double number(JsonObject row, String column) {
        return row.has(column) && !row.get(column).isJsonNull() ? row.get(column).getAsDouble() : 0;
    }

    /**
     * Posts each CreateRule entry on its task: a quantity task earns EarnedValue more of its
     * budget (never past it), any other task takes EarnedValue (or, from the schedule's edit,
     * CompletionPercentage) as its new percentage. Each entry is kept as a task_progress row; an
     * entry that breaks a rule fails alone.
     */
    private static Object updateProgress(StubServer.Request request) {
        Store store = request.server.store;
        boolean byQuantity = "2".equals(request.text("TaskProgressCapturedAs"));
        JsonArray results = new JsonArray();
        int failed = 0;
        for (JsonElement element : array(request.body, "CreateRule")) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject task = taskOfProcess(request, StubServer.Request.text(rule, "ProcessId"));
            double earned = number(rule, "EarnedValue");
            String error = null;
            double percentage = 0;
            if (task == null) {
                error = "Task not found";
            } else if (byQuantity || task.get("PROGRESS_CAPTURED_AS").getAsInt() == BY_QUANTITY) {
                double budget = number(task, "BUDGETED_QTY");
                double total = number(task, "EARNED_QTY") + earned;
                if (earned <= 0 || total > budget) {
                    error = "The earned quantity must be above 0 and within the remaining quantity";
                } else {
                    percentage = Math.round(total * 10000 / budget) / 100.0;
                }
            } else {
                // the schedule's edit sends the new percentage as CompletionPercentage alone
                earned = rule.has("EarnedValue") ? earned : number(rule, "CompletionPercentage");
                if (earned <= 0 || earned > 100) {
                    error = "Completion percentage must be above 0 and at most 100";
                } else {
                    percentage = earned;
                }
            }
            if (error == null) {
                store.insert("task_progress", "RULE_ID", object("TASK_ID", task.get("TASK_ID"),
                        "PARENT_RULE_ID", rule.get("ParentRuleId"), "COMPLETION_PERCENTAGE", percentage, "EARNED_VALUE", earned,
                        "ACTUAL_FINISH_DATE", StubServer.Request.text(rule, "ActualFinishDate"),
                        "REMARKS", StubServer.Request.text(rule, "Remarks"), "LOGIN_NAME", request.user().get("LOGIN_NAME")));
                synchronized (store.rows("tasks")) {
                    if (task.get("PROGRESS_CAPTURED_AS").getAsInt() == BY_QUANTITY) {
                        task.addProperty("EARNED_QTY", number(task, "EARNED_QTY") + earned);
                    }
                    task.addProperty("PERCENT_COMPLETED", percentage);
                    task.addProperty("STATUS", percentage >= 100 ? COMPLETED : WORK_IN_PROGRESS);
                }
            } else {
                failed++;
            }
            results.add(object("TaskId", task == null ? null : task.get("TASK_ID"), "ProcessStatus", error == null ? 1 : -1,
                    "ErrorCode", error == null ? null : "-1", "Remarks", error));
        }
        JsonObject reply = failed > 0 && failed == results.size() ? request.error(results.get(0).getAsJsonObject().get("Remarks").getAsString()) : request.ok();
        reply.add("ProgressUpdateResult", results);
        return reply;
    }

    /** The task's completion is the next percentage offered; no rule caps it below 100. */
    private static Object nextPercentage(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskId") != null ? request.text("TaskId") : request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        JsonObject reply = request.ok();
        reply.add("nextPercetage", task.get("PERCENT_COMPLETED"));
        reply.addProperty("maxPercentage", 100);
        return reply;
    }

    /** The task's quantities and its quantity rules, each with its share of what is left. */
    private static Object quantityRules(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        double budget = number(task, "BUDGETED_QTY");
        double remaining = budget - number(task, "EARNED_QTY");
        JsonArray rules = new JsonArray();
        for (JsonObject rule : rows(request, "task_rules", task)) {
            double weight = number(rule, "PERCENTAGE");
            rules.add(object("RuleID", rule.get("RULE_ID"), "RuleName", rule.get("RULE_NAME"), "Percentage", weight,
                    "ForecastedQuantity", budget * weight / 100, "RemainingQuantity", remaining * weight / 100));
        }
        JsonObject reply = request.ok();
        reply.addProperty("BudgetedQuantity", budget);
        reply.addProperty("EarnedQuantity", number(task, "EARNED_QTY"));
        reply.addProperty("RemainingQuantity", remaining);
        reply.add("TaskUom", task.get("UOM"));
        reply.add("TaskProgressCapturedAs", task.get("PROGRESS_CAPTURED_AS"));
        reply.add("taskRuleDetails", rules);
        return reply;
    }

    /** The rows of a table that belong to the task (TASK_ID). */
    private static List<JsonObject> rows(StubServer.Request request, String table, JsonObject task) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (request.server.store.rows(table)) {
            for (JsonObject row : request.server.store.rows(table)) {
                if (row.has("TASK_ID") && row.get("TASK_ID").getAsString().equals(task.get("TASK_ID").getAsString())) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /**
     * The task's general properties, as name / caption / shown value (its project, ORDER_NO, shown
     * by number and held by id), its remarks, and whether the user may edit it.
     */
    private static Object generalProperties(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        JsonArray properties = new JsonArray();
        String[][] fields = {{"TASK_NO", "Task Number"}, {"TASK_NAME", "Task Name"}, {"WBS_LEVEL_DESC", "WBS Level"},
                {"PERCENT_COMPLETED", "Percentage Completed"}, {"PLANNED_START", "Planned Start Date"},
                {"PLANNED_FINISH", "Planned Finish Date"}, {"FORECAST_FINISH", "Forecast Finish Date"}};
        for (String[] field : fields) {
            JsonElement value = task.get(field[0]);
            String shown = value == null || value.isJsonNull() ? "" : value.getAsString();
            properties.add(property(field[0], field[1], shown, shown));
        }
        JsonObject project = request.server.store.find("projects", "ORDER_ID", task.get("ORDER_ID").getAsString());
        properties.add(property("ORDER_NO", "Project", project.get("ORDER_NO").getAsString(), project.get("ORDER_ID").getAsString()));
        JsonObject reply = request.ok();
        reply.add("TaskId", task.get("TASK_ID"));
        reply.add("TaskRevisionNumber", task.get("REVISION"));
        reply.add("ProjectId", task.get("ORDER_ID"));
        reply.add("PercentageDecimalPrecision", task.get("DECIMAL_PRECISION"));
        reply.addProperty("Remarks", task.has("REMARKS") ? task.get("REMARKS").getAsString() : "");
        TaskRoutes.editPermission(request, task, reply);
        reply.add("TaskProperties", properties);
        return reply;
    }

    /** A general property of the task, shown as text in the General group. */
    private static JsonObject property(String name, String caption, String shown, String internal) {
        return object("FieldName", name, "FieldDescription", caption, "DisplayValue", shown, "DefaultValue", shown,
                "DefaultValueInternal", internal, "DataType", TEXT, "GroupId", 1, "GroupDescription", "General",
                "IsCustomProperty", 0, "IsVisible", 1);
    }

    /** A project's number and description, as the task details keep them for the project's screens. */
    private static Object projectBasicDetails(StubServer.Request request) {
        JsonObject project = request.server.store.find("projects", "ORDER_ID", request.text("ProjectId"));
        if (project == null) {
            return request.error("Project not found");
        }
        JsonArray details = new JsonArray();
        details.add(object("ProjectId", project.get("ORDER_ID"), "ProjectNumber", project.get("ORDER_NO"),
                "ProjectDescription", project.get("ORDER_DESCRIPTION")));
        JsonObject reply = request.ok();
        reply.add("ProjectsBasicDetails", details);
        return reply;
    }

    /**
     * Applies each entry of an update to the task of its ProcessId: a TaskDetails entry's remarks
     * and forecast dates, the resources added (CreateTaskResource, users of the store) and removed
     * (RemoveTaskResource), and the documents detached (RemoveTaskRelatedItem). An entry that names
     * no task, no user, or a resource or document the task does not hold fails the update.
     */
    private static Object updateTask(StubServer.Request request) {
        Store store = request.server.store;
        JsonArray statuses = new JsonArray();
        for (JsonElement element : array(request.body, "TaskDetails")) {
            JsonObject details = element.getAsJsonObject();
            JsonObject task = taskOfProcess(request, StubServer.Request.text(details, "ProcessId"));
            if (task == null) {
                return request.error("Task not found");
            }
            synchronized (store.rows("tasks")) {
                if (StubServer.Request.text(details, "Remarks") != null) {
                    task.addProperty("REMARKS", StubServer.Request.text(details, "Remarks"));
                }
                String[][] dates = {{"ForecastStartDate", "FORECAST_START"}, {"ForecastFinishDate", "FORECAST_FINISH"}};
                for (String[] date : dates) {
                    JsonElement sent = details.has(date[0]) ? sentDate(StubServer.Request.text(details, date[0])) : null;
                    if (sent != null) {
                        task.add(date[1], sent);
                    }
                }
            }
            statuses.add(status(details, task));
        }
        for (JsonElement element : array(request.body, "CreateTaskResource")) {
            JsonObject resource = element.getAsJsonObject();
            JsonObject task = taskOfProcess(request, StubServer.Request.text(resource, "ProcessId"));
            JsonObject user = store.find("users", "LOGIN_NAME", StubServer.Request.text(resource, "LoginName"));
            if (task == null || user == null) {
                return request.error(task == null ? "Task not found" : "User not found");
            }
            store.insert("task_resources", "RESOURCE_ID", object("TASK_ID", task.get("TASK_ID"), "LOGIN_NAME", user.get("LOGIN_NAME"),
                    "POSITION", user.get("DESIGNATION"), "DURATION", StubServer.Request.text(resource, "Duration")));
            statuses.add(status(resource, task));
        }
        for (JsonElement element : array(request.body, "RemoveTaskResource")) {
            JsonObject resource = element.getAsJsonObject();
            JsonObject task = taskOfProcess(request, StubServer.Request.text(resource, "ProcessId"));
            if (task == null || !remove(request, "task_resources", task, "LOGIN_NAME", StubServer.Request.text(resource, "LoginName"))) {
                return request.error(task == null ? "Task not found" : StubServer.Request.text(resource, "LoginName") + " is not a resource of the task");
            }
            statuses.add(status(resource, task));
        }
        for (JsonElement element : array(request.body, "RemoveTaskRelatedItem")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject task = taskOfProcess(request, StubServer.Request.text(item, "ProcessId"));
            if (task == null || !remove(request, "task_documents", task, "DOCUMENT_ID", StubServer.Request.text(item, "ObjectId"))) {
                return request.error(task == null ? "Task not found" : "The document is not related to the task");
            }
            statuses.add(status(item, task));
        }
        JsonObject reply = request.ok();
        reply.add("taskOperationStatus", statuses);
        return reply;
    }

    private static JsonObject status(JsonObject entry, JsonObject task) {
        return object("ProcessId", entry.get("ProcessId").getAsInt(), "ProcessStatus", 1, "TaskId", task.get("TASK_ID"),
                "TaskName", task.get("TASK_NAME"));
    }

    /** Removes the task's rows of the table whose column holds the value; whether there were any. */
    private static boolean remove(StubServer.Request request, String table, JsonObject task, String column, String value) {
        List<JsonObject> held = rows(request, table, task);
        held.removeIf(row -> !row.get(column).getAsString().equals(value));
        synchronized (request.server.store.rows(table)) {
            request.server.store.rows(table).removeAll(held);
        }
        return !held.isEmpty();
    }

    /**
     * A date sent for the task as the store holds it (ISO, UTC as the replies give it); an empty
     * one clears it. Null for other text: the date as the screen showed it, sent back unchanged,
     * so the date held stays.
     */
    private static JsonElement sentDate(String sent) {
        if (sent == null || sent.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        Matcher date = SENT_DATE.matcher(sent.trim());
        if (!date.matches()) {
            return null;
        } else if (date.group(2) == null) {
            return new JsonPrimitive(date.group(1));
        }
        int hour = Integer.parseInt(date.group(2));
        if (date.group(4) != null) {
            hour = hour % 12 + (date.group(4).equalsIgnoreCase("p") ? 12 : 0);
        }
        return new JsonPrimitive(String.format("%sT%02d:%s:00", date.group(1), hour, date.group(3)));
    }

    /** The documents linked or referred to the task (task_documents rows joined to documents, as a document's details give them). */
    private static Object relatedDocuments(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        JsonArray documents = new JsonArray();
        for (JsonObject link : rows(request, "task_documents", task)) {
            JsonObject document = request.server.store.find("documents", "DOCUMENT_ID", link.get("DOCUMENT_ID").getAsString());
            JsonObject row = DocumentDetailRoutes.documentDetails(request, document);
            row.add("DocumentID", document.get("DOCUMENT_ID"));
            row.add("RevisionNumber", document.get("REVISION"));
            row.add("LinkTypeDescription", link.get("LINK_TYPE"));
            documents.add(row);
        }
        JsonObject reply = request.ok();
        reply.add("RelatedDocumentsDetails", documents);
        return reply;
    }

    /** The files attached to the task. */
    private static Object relatedFiles(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskId"));
        if (task == null) {
            return request.error("Task not found");
        }
        JsonArray files = new JsonArray();
        for (JsonObject file : rows(request, "task_files", task)) {
            files.add(object("RelatedFileId", file.get("RELATED_FILE_ID"), "FileId", file.get("RELATED_FILE_ID"),
                    "FileName", file.get("FILE_NAME"), "Remarks", file.get("REMARKS"), "AttachedBy", file.get("LOGIN_NAME"),
                    "RuleId", file.get("RULE_ID")));
        }
        JsonObject reply = request.ok();
        reply.add("taskRelatedFiles", files);
        return reply;
    }

    /** Attaches each uploaded file to the task of its ProcessId. */
    private static Object attachFiles(StubServer.Request request) {
        JsonArray statuses = new JsonArray();
        for (JsonElement element : array(request.body, "AttachTaskRelatedFile")) {
            JsonObject file = element.getAsJsonObject();
            JsonObject task = taskOfProcess(request, StubServer.Request.text(file, "ProcessId"));
            if (task == null) {
                return request.error("Task not found");
            }
            request.server.store.insert("task_files", "RELATED_FILE_ID", object("TASK_ID", task.get("TASK_ID"),
                    "FILE_NAME", StubServer.Request.text(file, "FileName"), "REMARKS", StubServer.Request.text(file, "Remarks"),
                    "RULE_ID", file.get("RuleId"), "LOGIN_NAME", request.user().get("LOGIN_NAME")));
            statuses.add(object("ProcessStatus", 1, "TaskId", task.get("TASK_ID"), "ErrorMessage", ""));
        }
        JsonObject reply = request.ok();
        reply.add("taskOperationStatus", statuses);
        return reply;
    }

    /** The project's resources assigned to the task. */
    private static Object resources(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        JsonArray assigned = new JsonArray();
        for (JsonObject resource : rows(request, "task_resources", task)) {
            JsonObject user = request.server.store.find("users", "LOGIN_NAME", resource.get("LOGIN_NAME").getAsString());
            assigned.add(object("LoginName", resource.get("LOGIN_NAME"), "UserName", user.get("USER_NAME"), "TaskID", task.get("TASK_ID"),
                    "Position", resource.get("POSITION"), "Duration", resource.get("DURATION")));
        }
        JsonObject details = new JsonObject();
        details.add("TaskResources", assigned);
        JsonObject reply = request.ok();
        reply.add("OrderID", task.get("ORDER_ID"));
        reply.add("TaskResourceDetails", details);
        return reply;
    }

    /** The snags, issues and NCRs raised against the task (their TASK_ID). */
    private static Object defects(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        JsonArray defects = new JsonArray();
        // table, its id column, the defect type the app numbers it with, and its caption
        String[][] kinds = {{"snags", "SNAG_ID", "1", "Snag"}, {"issues", "ISSUE_ID", "2", "Issue"}, {"ncrs", "NCR_ID", "4", "Quality NCR"}};
        for (String[] kind : kinds) {
            for (JsonObject defect : rows(request, kind[0], task)) {
                // a safety NCR (NCR_TYPE_ID 1) has its own type and section
                boolean safety = defect.has("NCR_TYPE_ID") && defect.get("NCR_TYPE_ID").getAsInt() == 1;
                defects.add(object("DefectId", defect.get(kind[1]), "DefectRefNo", defect.get("REF_NO"),
                        "DefectDesc", defect.get("DESCRIPTION"), "DefectType", safety ? 3 : Integer.valueOf(kind[2]), "DefectTypeDesc", safety ? "Safety NCR" : kind[3]));
            }
        }
        JsonObject reply = request.ok();
        reply.add("TaskDefectProperties", defects);
        return reply;
    }

    /**
     * The progress settings of a project (the least the task screens read; 0 where the project
     * sets none): whether the previous achieved quantity is asked, and whether achieved
     * quantities wait for approval.
     */
    private static Object projectSettings(StubServer.Request request) {
        JsonObject project = request.server.store.find("projects", "ORDER_ID", request.text("ProjectId"));
        if (project == null) {
            return request.error("Project not found");
        }
        JsonObject reply = request.ok();
        reply.add("projectSettings", object("EnablePreviousActualValue", (int) number(project, "ENABLE_PREVIOUS_ACTUAL_VALUE")));
        // The project's defect-module settings (data/project_settings.json) with the progress ones.
        JsonObject kept = request.server.store.find("project_settings", "ORDER_ID", project.get("ORDER_ID").getAsString());
        JsonObject setting = kept == null ? new JsonObject() : kept.deepCopy();
        setting.remove("ORDER_ID");
        setting.addProperty("ApprovalRequiredForAchievedQuantity", (int) number(project, "APPROVAL_REQUIRED_FOR_ACHIEVED_QTY"));
        JsonArray orderSettings = new JsonArray();
        orderSettings.add(setting);
        reply.add("orderSetting", orderSettings);
        return reply;
    }

    /** A date of the store as the main base writes dates; null stays null. */
    private static String dotNetDate(JsonElement date) {
        return date == null || date.isJsonNull() ? null : StubServer.dotNetDate(date.getAsString());
    }

    /** The latest progress row posted on the task, or null. */
    private static JsonObject lastProgress(StubServer.Request request, JsonObject task) {
        List<JsonObject> progress = rows(request, "task_progress", task);
        return progress.isEmpty() ? null : progress.get(progress.size() - 1);
    }

    /**
     * The task's planned and forecast dates, how its progress is captured, and its actual dates:
     * started with its first progress, finished when that reached 100 %.
     */
    private static Object schedule(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        List<JsonObject> progress = rows(request, "task_progress", task);
        JsonObject last = lastProgress(request, task);
        JsonObject reply = request.ok();
        reply.add("ProgressValueType", task.get("PROGRESS_CAPTURED_AS"));
        reply.addProperty("PlannedStartDate", dotNetDate(task.get("PLANNED_START")));
        reply.addProperty("PlannedFinishDate", dotNetDate(task.get("PLANNED_FINISH")));
        reply.addProperty("ForecastStartDate", dotNetDate(task.has("FORECAST_START") ? task.get("FORECAST_START") : task.get("PLANNED_START")));
        reply.addProperty("ForecastFinishDate", dotNetDate(task.get("FORECAST_FINISH")));
        reply.add("ActualStartDate", progress.isEmpty() ? null : progress.get(0).get("ACTUAL_FINISH_DATE"));
        reply.add("ActualFinishDate", last != null && number(task, "PERCENT_COMPLETED") >= 100 ? last.get("ACTUAL_FINISH_DATE") : null);
        return reply;
    }

    /** The rule set the task's progress follows: one, named by how progress is captured. */
    private static Object ruleSet(StubServer.Request request) {
        JsonObject task = task(request, request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        String[] names = {"Date", "Percentage", "Quantity", "Hybrid"};
        JsonArray sets = new JsonArray();
        int type = task.get("PROGRESS_CAPTURED_AS").getAsInt();
        sets.add(object("RuleSetID", task.get("RULE_SET_ID"), "RuleSetName", names[type], "RuleSetCaption", names[type],
                "ProgressValueType", type, "RuleSetType", type));
        JsonObject reply = request.ok();
        reply.add("ProjectRules", sets);
        return reply;
    }

    /**
     * The rules of each task asked for, with what has been earned against each. The task's rules
     * are its project's rule set, which the schedule tab lists as project rules (parent -1).
     */
    private static Object ruleDetails(StubServer.Request request) {
        JsonArray rules = new JsonArray();
        for (JsonElement element : array(request.body, "TaskDetails")) {
            JsonObject task = task(request, StubServer.Request.text(element.getAsJsonObject(), "TaskId"));
            if (task == null) {
                return request.error("Task not found");
            }
            double budget = number(task, "BUDGETED_QTY");
            int serial = 0;
            for (JsonObject rule : rows(request, "task_rules", task)) {
                double weight = number(rule, "PERCENTAGE");
                double earned = 0;
                for (JsonObject progress : rows(request, "task_progress", task)) {
                    if (rule.get("RULE_ID").equals(progress.get("PARENT_RULE_ID"))) {
                        earned += number(progress, "EARNED_VALUE");
                    }
                }
                JsonObject last = lastProgress(request, task);
                rules.add(object("RuleID", rule.get("RULE_ID"), "SelectedTaskRuleId", rule.get("RULE_ID"), "RuleName", rule.get("RULE_NAME"),
                        "SerialNumber", ++serial, "Percentage", weight, "RuleTypeText", "Project Rules", "ParentRuleId", PROJECT_RULE,
                        "ProgressValueType", task.get("PROGRESS_CAPTURED_AS"), "ForecastedQuantity", budget * weight / 100,
                        "AchievedQuantity", earned, "EarnedValue", earned, "PrevCumulativeAchQuantity", earned,
                        "RemainingQuantity", budget * weight / 100 - earned,
                        "PlannedFinishDate", dotNetDate(task.get("PLANNED_FINISH")), "ForecastFinishDate", dotNetDate(task.get("FORECAST_FINISH")),
                        "ActualFinishDate", last == null ? null : last.get("ACTUAL_FINISH_DATE")));
            }
        }
        JsonObject reply = request.ok();
        reply.add("TaskRulesInfo", rules);
        // the stand-in keeps no custom properties on rules
        reply.add("TaskRuleCustomDetails", new JsonArray());
        return reply;
    }

    /** The WBS of a project (data/wbs.json): its id and reference number; none when the project has no WBS. */
    private static Object projectWbs(StubServer.Request request) {
        String projectId = request.text("ProjectID") != null ? request.text("ProjectID") : request.query.get("ProjectID");
        JsonObject project = request.server.store.find("projects", "ORDER_ID", projectId);
        if (project == null) {
            return request.error("Project not found");
        }
        JsonArray list = new JsonArray();
        JsonObject wbs = request.server.store.find("wbs", "ORDER_ID", projectId);
        if (wbs != null) {
            list.add(object("WbsId", wbs.get("WBS_ID"), "WbsReferenceNo", wbs.get("WBS_REFERENCE_NO"), "WbsName", wbs.get("WBS_NAME"),
                    "OrderNo", project.get("ORDER_NO"), "ProjectDecription", project.get("ORDER_DESCRIPTION")));
        }
        JsonObject reply = request.ok();
        reply.add("getWBSList", list);
        return reply;
    }

    /**
     * The levels of a WBS (data/wbs_levels.json) that meet the request's filters: those at the
     * depths it names, or the children of one level; all of them when it names neither. Each
     * says whether levels or tasks (a task's WBS_ID is its level) hang under it.
     */
    private static Object wbsLevels(StubServer.Request request) {
        Store store = request.server.store;
        if (store.find("wbs", "WBS_ID", request.text("WBSId")) == null) {
            return request.error("WBS not found");
        }
        List<String> depths = new ArrayList<>();
        String parent = null;
        for (JsonElement filter : array(request.body, "wbsFilter")) {
            String value = String.valueOf(StubServer.Request.text(filter.getAsJsonObject(), "Value"));
            Matcher level = LEVEL.matcher(value);
            while (level.find()) {
                depths.add(level.group(1));
            }
            Matcher parentOf = PARENT.matcher(value);
            if (parentOf.find()) {
                parent = parentOf.group(1);
            }
        }
        List<JsonObject> levels = new ArrayList<>();
        synchronized (store.rows("wbs_levels")) {
            levels.addAll(store.rows("wbs_levels"));
        }
        JsonArray collection = new JsonArray();
        for (JsonObject level : levels) {
            if (level.get("WBS_ID").getAsString().equals(request.text("WBSId"))
                    && (depths.isEmpty() || depths.contains(level.get("TASK_LEVEL").getAsString()))
                    && (parent == null || parent.equals(level.get("PARENT_ID").getAsString()))) {
                collection.add(object("TaskId", level.get("LEVEL_ID"), "TaskName", level.get("LEVEL_NAME"),
                        "ParentId", level.get("PARENT_ID"), "TaskLevel", level.get("TASK_LEVEL"),
                        "TaskSerialNumber", level.get("SLNO"), "WBSLevelCode", level.get("WBS_CODE"),
                        "WBSLevelString", levelString(store, level),
                        "HasChildLevel", store.find("wbs_levels", "PARENT_ID", level.get("LEVEL_ID").getAsString()) == null ? 0 : 1,
                        "HasChildTask", store.find("tasks", "WBS_ID", level.get("LEVEL_ID").getAsString()) == null ? 0 : 1));
            }
        }
        JsonObject reply = request.ok();
        reply.add("wbsTaskCollection", collection);
        return reply;
    }

    /** The codes of the level and the levels above it, from the top: "STR / SUP". */
    private static String levelString(Store store, JsonObject level) {
        String path = level.get("WBS_CODE").getAsString();
        JsonObject above = store.find("wbs_levels", "LEVEL_ID", level.get("PARENT_ID").getAsString());
        return above == null ? path : levelString(store, above) + " / " + path;
    }

    /**
     * The quantities submitted against quantity tasks' rules (data/task_submissions.json), each
     * with its task, rule and what the task has earned so far, as the WBS_TASK_RULES table of a
     * Nucleus reply; the request's task, approval-status and date filters pick the rows.
     */
    private static Object submittedQuantities(StubServer.Request request) {
        Store store = request.server.store;
        List<JsonObject> submissions = new ArrayList<>();
        synchronized (store.rows("task_submissions")) {
            submissions.addAll(store.rows("task_submissions"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject submission : submissions) {
            JsonObject task = task(request, submission.get("TASK_ID").getAsString());
            JsonObject rule = store.find("task_rules", "RULE_ID", submission.get("RULE_ID").getAsString());
            JsonObject level = store.find("wbs_levels", "LEVEL_ID", task.get("WBS_ID").getAsString());
            rows.add(object("TASK_ID", task.get("TASK_ID"), "TASK_NAME", task.get("TASK_NAME"), "RULE_ID", rule.get("RULE_ID"),
                    "RULE_DESCRIPTION", rule.get("RULE_NAME"), "PROGRESS_VALUE_TYPE", task.get("PROGRESS_CAPTURED_AS"),
                    "WBS_ID", level == null ? null : level.get("WBS_ID"),
                    "WBS_LEVEL_STRING", level == null ? null : levelString(store, level),
                    "APPROVAL_STATUS", submission.get("APPROVAL_STATUS"), "SUBMITTED_VALUE", submission.get("SUBMITTED_VALUE"),
                    "SUBMITTED_BY", submission.get("SUBMITTED_BY"), "SUBMITTED_ON", submission.get("SUBMITTED_ON"),
                    "PREVIOUS_SUBMITTED_VALUE", number(task, "EARNED_QTY"), "PREVIOUS_ACTUAL_VALUE", number(task, "EARNED_QTY"),
                    "FORECASTED_VALUE", number(task, "BUDGETED_QTY") * number(rule, "PERCENTAGE") / 100,
                    "FORECAST_FINISH_DATE", task.get("FORECAST_FINISH")));
        }
        JsonObject reply = request.nucleusOk();
        reply.getAsJsonObject("DataList").add("WBS_TASK_RULES", Nucleus.table(Nucleus.select(request, rows)));
        return reply;
    }

    /**
     * Approves each task's submitted quantity with the quantity the approver sets: the task earns
     * it (never past its budget) and the submission is kept as approved. A task with no pending
     * submission for the rule, or a quantity past what is left, fails alone.
     */
    private static Object approveProgress(StubServer.Request request) {
        Store store = request.server.store;
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        for (JsonElement element : array(request.body, "approveTaskProgress")) {
            JsonObject approval = element.getAsJsonObject();
            int processId = approval.has("PROCESS_ID") ? approval.get("PROCESS_ID").getAsInt() : 0;
            JsonObject task = task(request, StubServer.Request.text(approval, "TASK_ID"));
            String error = task == null ? "Task not found" : null;
            for (JsonElement ruleElement : array(approval, "TaskRules")) {
                if (error != null) {
                    break;
                }
                JsonObject rule = ruleElement.getAsJsonObject();
                JsonObject submission = null;
                for (JsonObject pending : rows(request, "task_submissions", task)) {
                    if (pending.get("RULE_ID").getAsString().equals(StubServer.Request.text(rule, "RULE_ID"))
                            && pending.get("APPROVAL_STATUS").getAsInt() == APPROVAL_PENDING) {
                        submission = pending;
                    }
                }
                double earned = number(rule, "EARNED_VALUE");
                double total = number(task, "EARNED_QTY") + earned;
                if (submission == null) {
                    error = "No submitted quantity of this rule awaits approval";
                } else if (earned <= 0 || total > number(task, "BUDGETED_QTY")) {
                    error = "The achieved quantity must be above 0 and within the remaining quantity";
                } else {
                    double percentage = Math.round(total * 10000 / number(task, "BUDGETED_QTY")) / 100.0;
                    synchronized (store.rows("task_submissions")) {
                        submission.addProperty("APPROVAL_STATUS", APPROVED);
                        submission.addProperty("APPROVED_VALUE", earned);
                        submission.add("APPROVED_BY", request.user().get("LOGIN_NAME"));
                    }
                    store.insert("task_progress", "RULE_ID", object("TASK_ID", task.get("TASK_ID"), "PARENT_RULE_ID", rule.get("RULE_ID"),
                            "COMPLETION_PERCENTAGE", percentage, "EARNED_VALUE", earned,
                            "ACTUAL_FINISH_DATE", StubServer.Request.text(rule, "ACT_FINISH_DATE"), "LOGIN_NAME", request.user().get("LOGIN_NAME")));
                    synchronized (store.rows("tasks")) {
                        task.addProperty("EARNED_QTY", total);
                        task.addProperty("PERCENT_COMPLETED", percentage);
                        task.addProperty("STATUS", percentage >= 100 ? COMPLETED : WORK_IN_PROGRESS);
                    }
                }
            }
            details.add(StubServer.Request.processDetail(processId, error));
        }
        reply.add("ProcessDetails", details);
        return reply;
    }
}
