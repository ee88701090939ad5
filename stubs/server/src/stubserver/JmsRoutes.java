/*
 * Joint measurement sheet (JMS) and commitment routes of the app's server stand-in. The store keeps
 * commitments per project ("commitments"), their bill-of-quantities rows ("boq_items"), the JMS of
 * a project ("jms") with their measured rows ("jms_items") and attachments ("jms_attachments").
 * Lists, details and the BOQ / commitment summaries are computed from those tables; ManageJMS
 * writes them and SubmitJMS / ApproveJMS move a JMS through created (0), submitted (1), approved (2).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.NUCLEUS;

final class JmsRoutes {

    private static final int CREATED = 0;
    private static final int SUBMITTED = 1;
    private static final int APPROVED = 2;
    private static final String[] STATUS = {"Created", "Submitted", "Approved"};

    /** Operations of a manage request's header, item and attachment entries. */
    private static final int ADD = 0;
    private static final int UPDATE = 1;
    private static final int REMOVE = 2;

    /** GetJMSSummary's PROPERTY_VALUE: the BOQ rows of one JMS, or every JMS of its commitment. */
    private static final int BOQ_SUMMARY = 3;
    private static final int COMMITMENT_SUMMARY = 4;

    private JmsRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "JointMeasurementSheet/GetJMSList", JmsRoutes::list);
        server.route(NUCLEUS, "JointMeasurementSheet/GetJMSDetails", JmsRoutes::details);
        server.route(NUCLEUS, "JointMeasurementSheet/ManageJMS", request -> manage(request, true));
        server.route(NUCLEUS, "JointMeasurementSheet/ValidateJMS", request -> manage(request, false));
        server.route(NUCLEUS, "JointMeasurementSheet/GetJMSSummary", JmsRoutes::summary);
        server.route(NUCLEUS, "JointMeasurementSheet/SubmitJMS", request -> status(request, CREATED, SUBMITTED));
        server.route(NUCLEUS, "JointMeasurementSheet/ApproveJMS", request -> status(request, SUBMITTED, APPROVED));
        server.route(NUCLEUS, "Cost/GetCommitmentList", request -> request.table(request.nucleusOk(), "COMMITMENT_LISTS",
                Nucleus.select(request, request.server.store.rows("commitments"))));
        server.route(NUCLEUS, "Cost/GetCommitmentVendorList", JmsRoutes::vendors);
        server.route(NUCLEUS, "Cost/GetCommitmentDetails", JmsRoutes::commitmentDetails);
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static String id(JsonObject row, String column) {
        return StubServer.Request.text(row, column);
    }

    /** A whole-number property of the request, or null when absent. */
    private static String property(StubServer.Request request, String name) {
        JsonElement value = request.property(name);
        return value == null || value.isJsonNull() ? null : value.isJsonArray() ? value.getAsJsonArray().get(0).getAsString() : value.getAsString();
    }

    private static double number(JsonObject row, String column) {
        String text = id(row, column);
        return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /** A JMS as the lists and details show it: with its commitment, project, vendor and status. */
    private static JsonObject shown(Store store, JsonObject jms) {
        JsonObject row = jms.deepCopy();
        JsonObject commitment = store.find("commitments", "COMMITMENT_ID", id(jms, "COMMITMENT_ID"));
        if (commitment != null) {
            for (String column : new String[]{"COMMITMENT_REF_NO", "COMMITMENT_DESCRIPTION", "PO_NO", "CATEGORY_ID"}) {
                row.add(column, commitment.get(column));
            }
            row.add("ORIGINATOR_ORIGIN_ID", commitment.get("ORIGIN_ID"));
            row.add("ORIGINATOR_ORIGIN_CODE", commitment.get("ORIGIN_CODE"));
            row.add("ORIGINATOR_ORIGIN_NAME", commitment.get("ORIGIN_NAME"));
            row.add("VENDOR_ORIGIN", commitment.get("ORIGIN_ID"));
            row.add("VENDOR_CODE", commitment.get("ORIGIN_CODE"));
            row.add("VENDOR_NAME", commitment.get("ORIGIN_NAME"));
        }
        JsonObject project = store.find("projects", "ORDER_ID", id(jms, "ORDER_ID"));
        if (project != null) {
            row.add("ORDER_NO", project.get("ORDER_NO"));
            row.add("ORDER_DESCRIPTION", project.get("ORDER_DESCRIPTION"));
        }
        JsonObject approver = store.find("origins", "ORIGIN_ID", id(jms, "APPROVER_ORIGIN_ID"));
        if (approver != null) {
            row.add("APPROVER_ORIGIN_CODE", approver.get("ORIGIN_CODE"));
            row.add("APPROVER_ORIGIN_NAME", approver.get("ORIGIN_NAME"));
        }
        row.addProperty("JMS_STATUS_DESC", STATUS[jms.get("JMS_STATUS").getAsInt()]);
        return row;
    }

    private static List<JsonObject> rowsOf(Store store, String table, String column, String value) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store.rows(table)) {
            for (JsonObject row : store.rows(table)) {
                if (value != null && value.equals(id(row, column))) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** A measured row with its BOQ item, the JMS and commitment it belongs to, and its amounts. */
    private static JsonObject measured(Store store, JsonObject jms, JsonObject item) {
        JsonObject row = shown(store, jms);
        JsonObject boq = store.find("boq_items", "COMMITMENT_BOQ_ID", id(item, "COMMITMENT_BOQ_ID"));
        for (Map.Entry<String, JsonElement> column : boq.entrySet()) {
            row.add(column.getKey(), column.getValue());
        }
        for (Map.Entry<String, JsonElement> column : item.entrySet()) {
            row.add(column.getKey(), column.getValue());
        }
        double rate = number(boq, "COMMITMENT_RATE");
        row.addProperty("SUBMITTED_AMOUNT", String.valueOf(number(item, "SUBMITTED_QTY") * rate));
        if (item.has("APPROVED_QTY")) {
            row.addProperty("JMS_APPROVED_QTY", id(item, "APPROVED_QTY"));
            row.addProperty("APPROVED_AMOUNT", String.valueOf(number(item, "APPROVED_QTY") * rate));
        }
        return row;
    }

    private static Object list(StubServer.Request request) {
        Store store = request.server.store;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject jms : rowsOf(store, "jms", "ORDER_ID", property(request, "ORDER_ID"))) {
            rows.add(shown(store, jms));
        }
        return request.table(request.nucleusOk(), "JMS_LIST", rows);
    }

    private static Object details(StubServer.Request request) {
        Store store = request.server.store;
        JsonObject jms = store.find("jms", "JMS_ID", property(request, "JMS_ID"));
        if (jms == null) {
            return request.error("The joint measurement sheet does not exist");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : rowsOf(store, "jms_items", "JMS_ID", id(jms, "JMS_ID"))) {
            items.add(measured(store, jms, item));
        }
        JsonObject reply = request.table(request.nucleusOk(), "JMS_DETAILS", List.of(shown(store, jms)));
        request.table(reply, "JMS_ITEMS", items);
        request.table(reply, "JMS_ATTACHMENTS", rowsOf(store, "jms_attachments", "JMS_ID", id(jms, "JMS_ID")));
        return request.table(reply, "JMS_REFERENCE", new ArrayList<>());
    }

    /** The BOQ rows of one JMS, or of every JMS of the same commitment. */
    private static Object summary(StubServer.Request request) {
        Store store = request.server.store;
        JsonObject jms = store.find("jms", "JMS_ID", property(request, "JMS_ID"));
        if (jms == null) {
            return request.error("The joint measurement sheet does not exist");
        }
        boolean commitment = Integer.parseInt(property(request, "PROPERTY_VALUE")) == COMMITMENT_SUMMARY;
        List<JsonObject> sheets = commitment ? rowsOf(store, "jms", "COMMITMENT_ID", id(jms, "COMMITMENT_ID")) : List.of(jms);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sheet : sheets) {
            for (JsonObject item : rowsOf(store, "jms_items", "JMS_ID", id(sheet, "JMS_ID"))) {
                rows.add(measured(store, sheet, item));
            }
        }
        return request.table(request.nucleusOk(), commitment ? "JMS_COMMITMENT_SUMMARY" : "JMS_BOQ_SUMMARY", rows);
    }

    /** Moves each JMS sent from one status to the next; a JMS in another status, or with nothing measured, is refused. */
    private static Object status(StubServer.Request request, int from, int to) {
        Store store = request.server.store;
        Map<Integer, String> errors = new LinkedHashMap<>();
        JsonObject user = request.user();
        for (JsonElement entry : request.body.getAsJsonArray("jms")) {
            int processId = entry.getAsJsonObject().get("PROCESS_ID").getAsInt();
            JsonObject sent = entry.getAsJsonObject().getAsJsonObject("jmsDetails");
            JsonObject jms = store.find("jms", "JMS_ID", id(sent, "JMS_ID"));
            if (jms == null || jms.get("JMS_STATUS").getAsInt() != from) {
                errors.put(processId, "The joint measurement sheet is not " + STATUS[from].toLowerCase());
                continue;
            }
            List<JsonObject> items = rowsOf(store, "jms_items", "JMS_ID", id(jms, "JMS_ID"));
            if (items.isEmpty()) {
                errors.put(processId, "Add at least one BOQ item before submitting");
                continue;
            }
            jms.addProperty("JMS_STATUS", to);
            String by = to == SUBMITTED ? "SUBMITTED_" : "APPROVED_";
            jms.add(by + "BY_USER_NAME", user.get("USER_NAME"));
            jms.addProperty(by + "ON", now());
            jms.addProperty("LAST_EDITED_ON", now());
            if (to == APPROVED) {
                for (JsonObject item : items) {
                    if (!item.has("APPROVED_QTY")) {
                        item.add("APPROVED_QTY", item.get("SUBMITTED_QTY"));
                    }
                }
            }
        }
        return processReply(request, errors, new ArrayList<>());
    }

    /** A Nucleus reply with each process's error, if any, and the ids of what was written. */
    private static JsonObject processReply(StubServer.Request request, Map<Integer, String> errors, List<JsonObject> objectInfo) {
        JsonObject reply = request.nucleusOk();
        JsonArray details = new JsonArray();
        for (Integer processId : request.processIds()) {
            details.add(StubServer.Request.processDetail(processId, errors.remove(processId)));
        }
        // errors keyed by a row's serial number rather than a process
        for (Map.Entry<Integer, String> error : errors.entrySet()) {
            JsonObject detail = StubServer.Request.processDetail(error.getKey(), error.getValue());
            detail.addProperty("ObjectId", error.getKey());
            details.add(detail);
        }
        reply.add("ProcessDetails", details);
        JsonArray info = new JsonArray();
        objectInfo.forEach(info::add);
        reply.add("ObjectInfo", info);
        if (!errors.isEmpty() || details.size() > 0 && details.get(0).getAsJsonObject().get("ProcessStatus").getAsInt() == -1) {
            reply.addProperty("OperationStatus", 0);
        }
        return reply;
    }

    /**
     * Creates, edits or deletes JMS with their measured rows and attachments (or, to validate,
     * only checks them): the reference number must be unique in the project, a measured quantity
     * may not pass what the commitment holds, and only a created JMS may change.
     */
    private static Object manage(StubServer.Request request, boolean write) {
        Store store = request.server.store;
        Map<Integer, String> errors = new LinkedHashMap<>();
        List<JsonObject> written = new ArrayList<>();
        for (JsonElement element : request.body.getAsJsonArray("jms")) {
            JsonObject entry = element.getAsJsonObject();
            int processId = entry.get("PROCESS_ID").getAsInt();
            JsonObject header = entry.getAsJsonObject("jmsDetails");
            int operation = header.get("OPERATION_ID").getAsInt();
            JsonObject jms = operation == ADD ? null : store.find("jms", "JMS_ID", id(header, "JMS_ID"));
            if (operation != ADD && (jms == null || jms.get("JMS_STATUS").getAsInt() != CREATED)) {
                errors.put(processId, (jms == null ? "The joint measurement sheet does not exist"
                        : id(jms, "JMS_REF_NO") + " is " + STATUS[jms.get("JMS_STATUS").getAsInt()].toLowerCase() + " and can no longer change"));
                continue;
            }
            String refNo = id(header, "JMS_REF_NO");
            String orderId = jms != null ? id(jms, "ORDER_ID") : id(header, "ORDER_ID");
            if (operation != REMOVE && refNo != null) {
                for (JsonObject other : rowsOf(store, "jms", "ORDER_ID", orderId)) {
                    if (other != jms && refNo.equalsIgnoreCase(id(other, "JMS_REF_NO"))) {
                        errors.put(processId, "Reference number " + refNo + " is already used in this project");
                    }
                }
            }
            JsonArray items = entry.has("jmsItems") && entry.get("jmsItems").isJsonArray() ? entry.getAsJsonArray("jmsItems") : new JsonArray();
            for (JsonElement itemElement : items) {
                JsonObject item = itemElement.getAsJsonObject();
                JsonObject boq = store.find("boq_items", "COMMITMENT_BOQ_ID", id(item, "COMMITMENT_BOQ_ID"));
                if (item.get("OPERATION_ID").getAsInt() != REMOVE && boq != null && number(item, "SUBMITTED_QTY") > number(boq, "COMMITMENT_QTY")) {
                    int key = item.has("ITEM_SLNO") ? item.get("ITEM_SLNO").getAsInt() : processId;
                    errors.put(key, "The quantity of " + id(boq, "BOQ_ITEM_CODE") + " is more than the commitment's " + id(boq, "COMMITMENT_QTY"));
                }
            }
            if (errors.containsKey(processId) || !write) {
                continue;
            }
            if (operation == REMOVE) {
                String jmsId = id(jms, "JMS_ID");
                store.rows("jms").remove(jms);
                store.rows("jms_items").removeAll(rowsOf(store, "jms_items", "JMS_ID", jmsId));
                store.rows("jms_attachments").removeAll(rowsOf(store, "jms_attachments", "JMS_ID", jmsId));
                continue;
            }
            if (jms == null) {
                jms = StubServer.object("ORDER_ID", header.get("ORDER_ID"), "JMS_STATUS", CREATED, "CREATED_ON", now(),
                        "CREATED_BY_USER_NAME", request.user().get("USER_NAME"));
                store.insert("jms", "JMS_ID", jms);
            }
            for (String column : new String[]{"COMMITMENT_ID", "JMS_REF_NO", "JMS_DESCRIPTION", "APPROVER_ORIGIN_ID"}) {
                if (header.has(column) && !header.get(column).isJsonNull()) {
                    jms.add(column, header.get(column));
                }
            }
            jms.addProperty("LAST_EDITED_ON", now());
            jms.add("LAST_EDITED_BY_USER_NAME", request.user().get("USER_NAME"));
            String jmsId = id(jms, "JMS_ID");
            for (JsonElement itemElement : items) {
                JsonObject item = itemElement.getAsJsonObject();
                keep(store, "jms_items", "JMS_ITEM_ID", jmsId, item, "COMMITMENT_BOQ_ID", "SUBMITTED_QTY", "SUBMITTED_LENGTH",
                        "SUBMITTED_BREADTH", "SUBMITTED_HEIGHT", "SUBMITTED_NUMBER", "SUBMITTER_REMARKS", "WORK_DESCRIPTION", "APPROVED_QTY");
            }
            JsonArray attachments = entry.has("jmsAttachments") && entry.get("jmsAttachments").isJsonArray()
                    ? entry.getAsJsonArray("jmsAttachments") : new JsonArray();
            for (JsonElement attachment : attachments) {
                attach(request, jmsId, attachment.getAsJsonObject());
            }
            written.add(StubServer.object("ProcessId", processId, "ObjectId", jms.get("JMS_ID").getAsInt()));
        }
        return processReply(request, errors, written);
    }

    /** Adds (0), updates (1) or removes (2) one row of a JMS's table from what the app sent; returns the kept row. */
    private static JsonObject keep(Store store, String table, String idColumn, String jmsId, JsonObject sent, String... columns) {
        int operation = sent.has("OPERATION_ID") ? sent.get("OPERATION_ID").getAsInt() : ADD;
        JsonObject row = operation == ADD ? null : store.find(table, idColumn, id(sent, idColumn));
        if (operation == REMOVE) {
            if (row != null) {
                store.rows(table).remove(row);
            }
            return null;
        }
        if (row == null) {
            row = StubServer.object("JMS_ID", Long.parseLong(jmsId));
            store.insert(table, idColumn, row);
        }
        for (String column : columns) {
            if (sent.has(column) && !(sent.get(column) instanceof JsonNull)) {
                row.add(column, sent.get(column));
            }
        }
        return row;
    }

    /**
     * Adds (0), re-describes (1) or removes (2) one attachment of a JMS: the vault file or document
     * its OBJECT_ID points at, so a JMS holds each once.
     */
    private static void attach(StubServer.Request request, String jmsId, JsonObject sent) {
        Store store = request.server.store;
        JsonObject row = null;
        for (JsonObject kept : rowsOf(store, "jms_attachments", "JMS_ID", jmsId)) {
            if (id(kept, "OBJECT_ID").equals(id(sent, "OBJECT_ID"))) {
                row = kept;
            }
        }
        int operation = sent.has("OPERATION_ID") ? sent.get("OPERATION_ID").getAsInt() : ADD;
        if (operation == REMOVE) {
            store.rows("jms_attachments").remove(row);
            return;
        }
        if (row == null) {
            row = StubServer.object("JMS_ID", Long.parseLong(jmsId), "OBJECT_ID", sent.get("OBJECT_ID"), "OBJECT_TYPE", sent.get("OBJECT_TYPE"),
                    "FILE_ID", sent.get("OBJECT_ID"), "ATTACHED_ON", now(), "ATTACHED_BY_USER_NAME", request.user().get("USER_NAME"),
                    "ORIGIN_NAME", request.user().get("ORIGIN_NAME"));
            JsonObject file = store.find("files", "FILE_ID", id(sent, "OBJECT_ID"));
            if (file != null) {
                row.add("ORIGINAL_F_NAME", file.get("FILE_NAME"));
            }
            store.insert("jms_attachments", "JMS_ATTACHMENT_ID", row);
        }
        for (String column : new String[]{"DOC_NO", "GPS_LOCATION"}) {
            if (sent.has(column) && !sent.get(column).isJsonNull()) {
                row.add(column, sent.get(column));
            }
        }
        if (sent.has("DESCRIPTION") && !sent.get("DESCRIPTION").isJsonNull()) {
            row.add("ATTACHMENT_DESCRIPTION", sent.get("DESCRIPTION"));
        }
    }

    /** The vendors holding commitments in the project (and category asked for), once each. */
    private static Object vendors(StubServer.Request request) {
        List<JsonObject> vendors = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject commitment : Nucleus.select(request, request.server.store.rows("commitments"))) {
            if (!seen.contains(id(commitment, "ORIGIN_ID"))) {
                seen.add(id(commitment, "ORIGIN_ID"));
                vendors.add(StubServer.object("ORIGIN_ID", commitment.get("ORIGIN_ID"), "ORIGIN_CODE", commitment.get("ORIGIN_CODE"),
                        "ORIGIN_NAME", commitment.get("ORIGIN_NAME")));
            }
        }
        return request.table(request.nucleusOk(), "COMMITMENT_VENDOR_LIST", vendors);
    }

    /** The BOQ rows of a commitment, each with what approved JMS have used of it. */
    private static Object commitmentDetails(StubServer.Request request) {
        Store store = request.server.store;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject boq : rowsOf(store, "boq_items", "COMMITMENT_ID", property(request, "COMMITMENT_ID"))) {
            JsonObject row = boq.deepCopy();
            double approved = 0;
            for (JsonObject item : rowsOf(store, "jms_items", "COMMITMENT_BOQ_ID", id(boq, "COMMITMENT_BOQ_ID"))) {
                approved += number(item, "APPROVED_QTY");
            }
            row.addProperty("JMS_APPROVED_QTY", String.valueOf(approved));
            row.add("PO_QUANTITY", boq.get("COMMITMENT_QTY"));
            row.add("BOQ_QUANTITY", boq.get("COMMITMENT_QTY"));
            rows.add(row);
        }
        return request.table(request.nucleusOk(), "BOQ_DETAILS", rows);
    }
}
