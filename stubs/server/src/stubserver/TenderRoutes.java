/*
 * Tender routes of the app's server stand-in: the tenders of a project ("tenders"), each with the
 * project's number and description, filtered by the project and category the app asks for; a
 * tender's details with its vendors ("tender_vendors"); the mail a resubmission or its decline
 * sends ("tender_mail_templates", the tender's fields filled in, the vendor's left for sending);
 * and ManageReSubmission, which moves the chosen vendors into or out of resubmission, keeps the
 * request ("tender_resubmissions") and one mail per vendor ("tender_mails").
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.NUCLEUS;

final class TenderRoutes {

    /** TENDER_PROPERTIES asked of GetTenderDetails. */
    private static final int TENDER_DETAILS = 1;
    private static final int VENDOR_DETAILS = 4;
    /** Vendor statuses: a published bid, one that was handed in, one opened again. */
    private static final int PUBLISHED = 3;
    private static final int RESUBMISSION = 10;
    /** ManageReSubmission's OPERATION_ID: allow a resubmission, or decline it. */
    private static final int ALLOW = 52;
    private static final int DECLINE = 53;
    private static final Pattern FIELD = Pattern.compile("<<([A-Z_]+)>>");

    private TenderRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Tender/GetTenderList", TenderRoutes::list);
        server.route(NUCLEUS, "Tender/GetTenderDetails", TenderRoutes::details);
        server.route(NUCLEUS, "Mail/GetMailMessagePreview", TenderRoutes::mailPreview);
        server.route(NUCLEUS, "Tender/ManageReSubmission", TenderRoutes::manageReSubmission);
    }

    private static String text(JsonObject row, String column) {
        return StubServer.Request.text(row, column);
    }

    /** A tender with its project's number and description. */
    private static JsonObject shown(Store store, JsonObject tender) {
        JsonObject row = tender.deepCopy();
        JsonObject project = store.find("projects", "ORDER_ID", text(tender, "ORDER_ID"));
        if (project != null) {
            row.add("ORDER_NO", project.get("ORDER_NO"));
            row.add("ORDER_DESCRIPTION", project.get("ORDER_DESCRIPTION"));
        }
        return row;
    }

    private static Object list(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tender : Nucleus.select(request, request.server.store.rows("tenders"))) {
            rows.add(shown(request.server.store, tender));
        }
        return request.table(request.nucleusOk(), "TENDER_LIST", rows);
    }

    private static List<JsonObject> vendorsOf(Store store, String tenderId) {
        List<JsonObject> vendors = new ArrayList<>();
        for (JsonObject vendor : store.rows("tender_vendors")) {
            if (tenderId != null && tenderId.equals(text(vendor, "TENDER_ID"))) {
                vendors.add(vendor);
            }
        }
        return vendors;
    }

    /** A tender's vendor with its origin's code and name. */
    private static JsonObject shownVendor(Store store, JsonObject vendor) {
        JsonObject row = vendor.deepCopy();
        JsonObject origin = store.find("origins", "ORIGIN_ID", text(vendor, "ORIGIN_ID"));
        row.add("ORIGIN_CODE", origin.get("ORIGIN_CODE"));
        row.add("ORIGIN_NAME", origin.get("ORIGIN_NAME"));
        row.addProperty("VENDOR_STATUS_DESC", vendor.get("VENDOR_STATUS").getAsInt() == RESUBMISSION ? "Resubmission"
                : vendor.get("VENDOR_STATUS").getAsInt() == PUBLISHED ? "Published" : "Submitted");
        return row;
    }

    private static String tenderId(StubServer.Request request, String property) {
        JsonElement value = request.property(property);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The tender's header and / or vendors, as TENDER_PROPERTIES asks. */
    private static Object details(StubServer.Request request) {
        Store store = request.server.store;
        JsonObject tender = store.find("tenders", "TENDER_ID", tenderId(request, "TENDER_ID"));
        if (tender == null) {
            return request.error("The tender does not exist");
        }
        List<Integer> asked = new ArrayList<>();
        JsonElement properties = request.property("TENDER_PROPERTIES");
        if (properties != null && properties.isJsonArray()) {
            properties.getAsJsonArray().forEach(property -> asked.add(property.getAsInt()));
        }
        JsonObject reply = request.nucleusOk();
        if (asked.contains(TENDER_DETAILS)) {
            request.table(reply, "TENDER_DETAILS", List.of(shown(store, tender)));
        }
        if (asked.contains(VENDOR_DETAILS)) {
            List<JsonObject> vendors = new ArrayList<>();
            vendorsOf(store, text(tender, "TENDER_ID")).forEach(vendor -> vendors.add(shownVendor(store, vendor)));
            request.table(reply, "VENDOR_DETAILS", vendors);
        }
        return reply;
    }

    /** Puts each <<FIELD>> that one of the rows holds; the others stay for later. */
    private static String fill(String template, JsonObject... rows) {
        Matcher field = FIELD.matcher(template);
        StringBuilder filled = new StringBuilder();
        while (field.find()) {
            String value = null;
            for (JsonObject row : rows) {
                if (value == null && row.has(field.group(1)) && !row.get(field.group(1)).isJsonNull()) {
                    value = row.get(field.group(1)).getAsString();
                }
            }
            field.appendReplacement(filled, Matcher.quoteReplacement(value != null ? value : field.group()));
        }
        return field.appendTail(filled).toString();
    }

    /** The mail an operation on a tender sends, with the tender's fields put in. */
    private static Object mailPreview(StubServer.Request request) {
        Store store = request.server.store;
        JsonObject template = store.find("tender_mail_templates", "MAIL_OPERATION_ID", tenderId(request, "MAIL_OPERATION_ID"));
        JsonObject tender = store.find("tenders", "TENDER_ID", tenderId(request, "OBJECT_ID"));
        if (template == null || tender == null) {
            return request.error("There is no mail for this operation");
        }
        JsonObject shown = shown(store, tender);
        return request.table(request.nucleusOk(), "MAIL_MESSAGE_PREVIEW", List.of(StubServer.object(
                "SUBJECT", fill(text(template, "SUBJECT"), shown), "MESSAGE", fill(text(template, "MESSAGE"), shown))));
    }

    /**
     * Opens resubmission to the chosen published vendors (a date is needed), or closes it for
     * vendors in resubmission, putting back the status each had; one mail per vendor, its own
     * fields put in.
     */
    private static Object manageReSubmission(StubServer.Request request) {
        Store store = request.server.store;
        String now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
        for (JsonElement element : request.body.getAsJsonArray("Tender")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject header = entry.getAsJsonObject("TenderDetails");
            JsonObject tender = header == null ? null : store.find("tenders", "TENDER_ID", text(header, "TENDER_ID"));
            if (tender == null) {
                return request.error("The tender does not exist");
            }
            boolean allow = header.get("OPERATION_ID").getAsInt() == ALLOW;
            String date = Defects.isoDate(text(header, "BID_RESUBMISSION_DATE"), false);
            if (allow && (date == null || date.isEmpty())) {
                return request.error("Select the resubmission date");
            }
            List<JsonObject> vendors = new ArrayList<>();
            for (JsonElement sent : entry.getAsJsonArray("TenderVendor")) {
                JsonObject vendor = store.find("tender_vendors", "TENDER_VENDOR_ID", text(sent.getAsJsonObject(), "TENDER_VENDOR_ID"));
                int expected = allow ? PUBLISHED : RESUBMISSION;
                if (vendor == null || vendor.get("VENDOR_STATUS").getAsInt() != expected) {
                    return request.error("A chosen vendor is not " + (allow ? "published" : "in resubmission"));
                }
                vendors.add(vendor);
            }
            JsonObject mail = entry.getAsJsonObject("TenderMail");
            JsonObject kept = StubServer.object("TENDER_ID", tender.get("TENDER_ID"), "OPERATION_ID", allow ? ALLOW : DECLINE,
                    "BID_RESUBMISSION_DATE", date, "REQUESTED_BY_USER_NAME", request.user().get("USER_NAME"), "REQUESTED_ON", now);
            store.insert("tender_resubmissions", "RESUBMISSION_ID", kept);
            for (int i = 0; i < vendors.size(); i++) {
                JsonObject vendor = vendors.get(i);
                JsonObject sent = entry.getAsJsonArray("TenderVendor").get(i).getAsJsonObject();
                if (allow) {
                    vendor.add("PREVIOUS_VENDOR_STATUS", vendor.get("VENDOR_STATUS"));
                    vendor.addProperty("VENDOR_STATUS", RESUBMISSION);
                    vendor.add("ATTACHMENT_MANDATORY", sent.get("ATTACHMENT_MANDATORY"));
                    vendor.addProperty("RESUBMISSION_ON", date);
                } else {
                    vendor.add("VENDOR_STATUS", vendor.get("PREVIOUS_VENDOR_STATUS"));
                    vendor.remove("RESUBMISSION_ON");
                }
                JsonObject fields = shownVendor(store, vendor);
                fields.add("VENDOR_NAME", fields.get("ORIGIN_NAME"));
                fields.addProperty("BID_RESUBMISSION_DATE", date);
                store.insert("tender_mails", "TENDER_MAIL_ID", StubServer.object("RESUBMISSION_ID", kept.get("RESUBMISSION_ID"),
                        "TENDER_ID", tender.get("TENDER_ID"), "TO", vendor.get("CONTACT_USER_EMAIL"),
                        "SUBJECT", fill(text(mail, "SUBJECT"), fields, shown(store, tender)),
                        "MESSAGE", fill(text(mail, "Message"), fields, shown(store, tender)), "SENT_ON", now));
            }
        }
        return request.nucleusOk();
    }
}
