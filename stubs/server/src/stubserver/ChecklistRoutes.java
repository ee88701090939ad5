/*
 * Checklist routes of the app's server stand-in: the checklists triggered on a document or task
 * (data/checklist_items.json: a checklist row, ITEM_TYPE above 0, and its checkpoints, ITEM_TYPE
 * 0, under PARENT_ITEM_ID), the checkpoint statuses a checklist defines, checkpoint results saved
 * against a trigger (the security check the app makes before saving is in SharedLookupRoutes);
 * the history of the checklists attended on an object (edits of its checkpoints are saved the same
 * way, with only the results they change), and the snags, issues and NCRs raised from a
 * checkpoint (data/checklist_defects.json links a checkpoint to a defect).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class ChecklistRoutes {

    private ChecklistRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Checklist/GetTriggeredCheckLists", ChecklistRoutes::triggered);
        server.route(NUCLEUS, "Checklist/GetCheckListItemStatus", ChecklistRoutes::itemStatuses);
        server.route(NUCLEUS, "Checklist/UpdateTriggeredChecklist", ChecklistRoutes::update);
        server.route(NUCLEUS, "Checklist/GetChecklistHistory", ChecklistRoutes::history);
        server.route(NUCLEUS, "Checklist/GetChecklistUsageInformation", ChecklistRoutes::usage);
    }

    /** The object's checklist rows that meet the criteria; a row with checkpoints carries their total and open counts. */
    private static Object triggered(StubServer.Request request) {
        List<JsonObject> items = request.server.store.rows("checklist_items");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : Nucleus.select(request, items)) {
            JsonObject row = item.deepCopy();
            int total = 0;
            int open = 0;
            synchronized (items) {
                for (JsonObject child : items) {
                    if (child.get("PARENT_ITEM_ID").equals(item.get("CHECKLIST_ITEM_ID")) && child.get("ITEM_TYPE").getAsInt() == 0) {
                        total++;
                        open += child.get("ITEM_STATUS").getAsInt() == 1 ? 0 : 1;
                    }
                }
            }
            if (total > 0) {
                row.addProperty("TOTAL_COUNT", total);
                row.addProperty("OPEN_COUNT", open);
            }
            row.addProperty("HAS_ATTACHMENT", request.server.store.find("checklist_attachments", "CHECKLIST_ITEM_ID", item.get("CHECKLIST_ITEM_ID").getAsString()) == null ? 0 : 1);
            if (item.get("ITEM_TYPE").getAsInt() == 0) {
                // a checkpoint shows its link to the defects raised from it
                row.addProperty("HAS_ISSUE", defectsOf(request.server.store, item, Defects.SNAG, Defects.ISSUE).isEmpty() ? 0 : 1);
                row.addProperty("HAS_NCR", defectsOf(request.server.store, item, Defects.NCR).isEmpty() ? 0 : 1);
            }
            rows.add(row);
        }
        return request.table(request.nucleusOk(), "TRIGGER_DETAILS", rows);
    }

    /** The statuses the named checklists define (none unless seeded); the app then offers pass, fail and n/a. */
    private static Object itemStatuses(StubServer.Request request) {
        return request.table(request.nucleusOk(), "CHECKLIST_ITEM_STATUS", Nucleus.select(request, request.server.store.rows("checklist_statuses")));
    }

    /** Saves each transaction's checkpoint results on the trigger of its object; an unknown item fails its transaction. */
    private static Object update(StubServer.Request request) {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        JsonArray transactions = request.body.has("checklistTransaction") ? request.body.getAsJsonArray("checklistTransaction") : new JsonArray();
        for (JsonElement element : transactions) {
            JsonObject transaction = element.getAsJsonObject();
            int processId = transaction.has("PROCESS_ID") ? transaction.get("PROCESS_ID").getAsInt() : 0;
            JsonObject header = transaction.has("checklistTransactionHeader") ? transaction.getAsJsonObject("checklistTransactionHeader") : new JsonObject();
            JsonArray results = transaction.has("checklistTransactionDetails") ? transaction.getAsJsonArray("checklistTransactionDetails") : new JsonArray();
            List<JsonObject[]> changes = new ArrayList<>();
            String error = null;
            for (JsonElement result : results) {
                JsonObject detail = result.getAsJsonObject();
                JsonObject item = checkpoint(request.server.store, header, StubServer.Request.text(detail, "CHECKLIST_ITEM_ID"));
                if (item == null) {
                    error = "The checkpoint is not found: " + StubServer.Request.text(detail, "CHECKLIST_ITEM_ID");
                    break;
                }
                if (item.get("ITEM_TYPE").getAsInt() != 0) continue; // a checklist or group level keeps no result: its counts come from its checkpoints
                changes.add(new JsonObject[]{item, detail});
            }
            if (error != null) {
                details.add(StubServer.Request.processDetail(processId, error));
                continue;
            }
            synchronized (request.server.store.rows("checklist_items")) {
                for (JsonObject[] change : changes) {
                    // an edit of attended checkpoints sends only what it changes
                    for (String column : new String[]{"CHECK_RESULT", "ITEM_STATUS", "ITEM_REMARKS"}) {
                        if (change[1].has(column)) {
                            change[0].add(column, change[1].get(column));
                        }
                    }
                    change[0].add("UPDATED_BY", request.user().get("LOGIN_NAME"));
                    change[0].add("UPDATED_USER_ID", request.user().get("USER_ID"));
                    change[0].addProperty("UPDATED_ON", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                }
            }
            // the vault files the transaction attaches to its checkpoints
            for (JsonElement attachment : transaction.has("checklistTriggerAttachments") ? transaction.getAsJsonArray("checklistTriggerAttachments") : new JsonArray()) {
                JsonObject file = attachment.getAsJsonObject();
                request.server.store.insert("checklist_attachments", "TRIGGER_ATTACHMENTS_ID", object("CHECKLIST_ITEM_ID", file.get("CHECKLIST_ITEM_ID"),
                        "CHECKLIST_TRIGGER_ID", file.get("CHECKLIST_TRIGGER_ID"), "FILE_ID", file.get("FILE_ID"), "CREATED_BY", request.user().get("LOGIN_NAME")));
            }
            details.add(StubServer.Request.processDetail(processId, null));
        }
        reply.add("ProcessDetails", details);
        return reply;
    }

    /** The item (checkpoint or level) of the header's object and trigger with that item id, or null. */
    private static JsonObject checkpoint(Store store, JsonObject header, String itemId) {
        synchronized (store.rows("checklist_items")) {
            for (JsonObject item : store.rows("checklist_items")) {
                if (item.get("CHECKLIST_ITEM_ID").getAsString().equals(itemId)
                        && item.get("CHECKLIST_TRIGGER_ID").getAsString().equals(StubServer.Request.text(header, "CHECKLIST_TRIGGER_ID"))
                        && item.get("OBJECT_ID").getAsString().equals(StubServer.Request.text(header, "OBJECT_ID"))
                        && item.get("OBJECT_TYPE").getAsString().equals(StubServer.Request.text(header, "OBJECT_TYPE"))) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Snag and issue as the app numbers the objects a checkpoint's defects are (an NCR is 78 or 79). */
    private static final int SNAG = 69;
    private static final int ISSUE = 70;

    /**
     * The checklists attended on the object, one header a checklist (its revision, the stage
     * none, who closed it and when), and the checkpoints of those checklists with their results;
     * the request's properties and criteria select the headers.
     */
    private static Object history(StubServer.Request request) {
        Store store = request.server.store;
        List<JsonObject> items = store.rows("checklist_items");
        List<JsonObject> headers = new ArrayList<>();
        synchronized (items) {
            for (JsonObject checklist : items) {
                if (checklist.get("ITEM_TYPE").getAsInt() == 0) {
                    continue;
                }
                JsonObject closed = null;
                for (JsonObject child : items) {
                    if (child.get("PARENT_ITEM_ID").equals(checklist.get("CHECKLIST_ITEM_ID")) && child.has("CHECK_RESULT")) {
                        closed = child;
                    }
                }
                if (closed == null) {
                    continue;
                }
                String table = checklist.get("OBJECT_TYPE").getAsInt() == 0 ? "documents" : "tasks";
                JsonObject object = store.find(table, table.equals("documents") ? "DOCUMENT_ID" : "TASK_ID", checklist.get("OBJECT_ID").getAsString());
                JsonElement revision = object == null ? null : object.get("REVISION");
                headers.add(object("CHECKLIST_TRIGGER_ID", checklist.get("CHECKLIST_TRIGGER_ID"), "CHECKLIST_ID", checklist.get("CHECKLIST_ID"),
                        "CHECKLIST_ITEM_ID", checklist.get("CHECKLIST_ITEM_ID"), "ITEM_DESCRIPTION", checklist.get("ITEM_DESCRIPTION"),
                        "OBJECT_ID", checklist.get("OBJECT_ID"), "OBJECT_TYPE", checklist.get("OBJECT_TYPE"),
                        "TRIGGER_OBJECT_ID", checklist.get("OBJECT_ID"), "OBJECT_REV_NO", 0,
                        "USER_REV_NO_VALUE", revision == null ? "0" : revision.getAsString(), "STAGE_ID", 0, "STAGE_NAME", "",
                        "CLOSED_ON", closed.get("UPDATED_ON"), "CLOSED_USER_ID", closed.get("UPDATED_USER_ID"),
                        "CLOSED_USER_NAME", closed.get("UPDATED_BY"), "IS_ATTENDED", 1));
            }
        }
        List<JsonObject> selected = Nucleus.select(request, headers);
        List<JsonObject> details = new ArrayList<>();
        synchronized (items) {
            for (JsonObject header : selected) {
                // the checklist itself heads its checkpoints, as a row with no parent
                JsonObject checklist = store.find("checklist_items", "CHECKLIST_ITEM_ID", header.get("CHECKLIST_ITEM_ID").getAsString()).deepCopy();
                checklist.remove("PARENT_ITEM_ID");
                details.add(checklist);
                for (JsonObject item : items) {
                    if (item.get("CHECKLIST_TRIGGER_ID").equals(header.get("CHECKLIST_TRIGGER_ID")) && item.get("ITEM_TYPE").getAsInt() == 0) {
                        JsonObject row = item.deepCopy();
                        row.add("OBJECT_REV_NO", header.get("OBJECT_REV_NO"));
                        row.add("STAGE_ID", header.get("STAGE_ID"));
                        row.add("TRIGGER_OBJECT_ID", header.get("TRIGGER_OBJECT_ID"));
                        row.addProperty("HAS_OPEN_ISSUE", defectsOf(store, item, Defects.ISSUE).isEmpty() ? 0 : 1);
                        row.addProperty("HAS_OPEN_NCR", defectsOf(store, item, Defects.NCR).isEmpty() ? 0 : 1);
                        details.add(row);
                    }
                }
            }
        }
        JsonObject reply = request.table(request.nucleusOk(), "CHECKLIST_HEADER", selected);
        return request.table(reply, "CHECKLIST_DETAILS", details);
    }

    /** The kind of defect a link's object number names: 69 a snag, 70 an issue, any other (78, 79) an NCR. */
    private static Defects kindOf(int objectType) {
        return objectType == SNAG ? Defects.SNAG : objectType == ISSUE ? Defects.ISSUE : Defects.NCR;
    }

    /** The defects of the kinds given linked to a checkpoint, each as {link, defect}. */
    private static List<JsonObject[]> defectsOf(Store store, JsonObject item, Defects... kinds) {
        List<JsonObject[]> defects = new ArrayList<>();
        synchronized (store.rows("checklist_defects")) {
            for (JsonObject link : store.rows("checklist_defects")) {
                Defects kind = kindOf(link.get("DEFECT_OBJECT_TYPE").getAsInt());
                if (link.get("CHECKLIST_ITEM_ID").equals(item.get("CHECKLIST_ITEM_ID"))
                        && link.get("CHECKLIST_TRIGGER_ID").equals(item.get("CHECKLIST_TRIGGER_ID")) && List.of(kinds).contains(kind)) {
                    JsonObject defect = store.find(kind.table, kind.id(), link.get("DEFECT_ID").getAsString());
                    if (defect != null) {
                        defects.add(new JsonObject[]{link, defect});
                    }
                }
            }
        }
        return defects;
    }

    /** The snags, issues and NCRs raised from one checkpoint (OBJECT_SUB_ID) of a trigger (OBJECT_ID). */
    private static Object usage(StubServer.Request request) {
        JsonElement itemId = request.property("OBJECT_SUB_ID");
        JsonElement triggerId = request.property("OBJECT_ID");
        JsonObject item = null;
        synchronized (request.server.store.rows("checklist_items")) {
            for (JsonObject row : request.server.store.rows("checklist_items")) {
                if (itemId != null && triggerId != null && row.get("CHECKLIST_ITEM_ID").getAsString().equals(itemId.getAsString())
                        && row.get("CHECKLIST_TRIGGER_ID").getAsString().equals(triggerId.getAsString())) {
                    item = row;
                }
            }
        }
        if (item == null) {
            return request.error("The checkpoint is not found");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject[] linked : defectsOf(request.server.store, item, Defects.SNAG, Defects.ISSUE, Defects.NCR)) {
            Defects kind = kindOf(linked[0].get("DEFECT_OBJECT_TYPE").getAsInt());
            JsonObject defect = linked[1];
            rows.add(object("DEFECT_ID", defect.get(kind.id()), "DEFECT_OBJECT_TYPE", linked[0].get("DEFECT_OBJECT_TYPE"), "DEFECT_REF_NO", defect.get("REF_NO"),
                    "DEFECT_DESCRIPTION", defect.get("DESCRIPTION"), "DEFECT_STATUS", defect.get(kind.status()), "ORDER_ID", defect.get("ORDER_ID"),
                    "CREATED_ON", defect.get("CREATED_ON")));
        }
        return request.table(request.nucleusOk(), "CHECKLIST_DEFECT_DTL", rows);
    }
}
