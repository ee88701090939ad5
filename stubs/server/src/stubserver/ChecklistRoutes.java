/*
 * Checklist routes of the app's server stand-in: the checklists triggered on a document or task
 * (data/checklist_items.json: a checklist row, ITEM_TYPE above 0, and its checkpoints, ITEM_TYPE
 * 0, under PARENT_ITEM_ID), the checkpoint statuses a checklist defines, checkpoint results saved
 * against a trigger (the security check the app makes before saving is in SharedLookupRoutes).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class ChecklistRoutes {

    private ChecklistRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Checklist/GetTriggeredCheckLists", ChecklistRoutes::triggered);
        server.route(NUCLEUS, "Checklist/GetCheckListItemStatus", ChecklistRoutes::itemStatuses);
        server.route(NUCLEUS, "Checklist/UpdateTriggeredChecklist", ChecklistRoutes::update);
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
            rows.add(row);
        }
        return request.table(request.nucleusOk(), "TRIGGER_DETAILS", rows);
    }

    /** The statuses the named checklists define (none unless seeded); the app then offers pass, fail and n/a. */
    private static Object itemStatuses(StubServer.Request request) {
        return request.table(request.nucleusOk(), "CHECKLIST_ITEM_STATUS", Nucleus.select(request, request.server.store.rows("checklist_statuses")));
    }

    /** Saves each transaction's checkpoint results on the trigger of its object; an unknown checkpoint fails its transaction. */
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
                changes.add(new JsonObject[]{item, detail});
            }
            if (error != null) {
                details.add(StubServer.Request.processDetail(processId, error));
                continue;
            }
            synchronized (request.server.store.rows("checklist_items")) {
                for (JsonObject[] change : changes) {
                    change[0].add("CHECK_RESULT", change[1].get("CHECK_RESULT"));
                    change[0].add("ITEM_STATUS", change[1].get("ITEM_STATUS"));
                    change[0].add("ITEM_REMARKS", change[1].get("ITEM_REMARKS"));
                    change[0].add("UPDATED_BY", request.user().get("LOGIN_NAME"));
                }
            }
            details.add(StubServer.Request.processDetail(processId, null));
        }
        reply.add("ProcessDetails", details);
        return reply;
    }

    /** The checkpoint of the header's object and trigger with that item id, or null. */
    private static JsonObject checkpoint(Store store, JsonObject header, String itemId) {
        synchronized (store.rows("checklist_items")) {
            for (JsonObject item : store.rows("checklist_items")) {
                if (item.get("CHECKLIST_ITEM_ID").getAsString().equals(itemId)
                        && item.get("ITEM_TYPE").getAsInt() == 0
                        && item.get("CHECKLIST_TRIGGER_ID").getAsString().equals(StubServer.Request.text(header, "CHECKLIST_TRIGGER_ID"))
                        && item.get("OBJECT_ID").getAsString().equals(StubServer.Request.text(header, "OBJECT_ID"))
                        && item.get("OBJECT_TYPE").getAsString().equals(StubServer.Request.text(header, "OBJECT_TYPE"))) {
                    return item;
                }
            }
        }
        return null;
    }
}
