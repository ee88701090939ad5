/*
 * Notification routes of the app's server stand-in: the signed-in user's mail (data/mails.json,
 * one row per mail and recipient, IS_READ per row) listed page by page in the order the app asks,
 * one mail's details with its sender and recipients, marking a mail read (and when), which the unread
 * count of AccessRoutes then leaves out, marking the user's mail notified once listed, and each
 * user's device registration for pushes (push_registrations).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class NotificationRoutes {

    private NotificationRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Mail/GetMailList", NotificationRoutes::mailList);
        server.route(NUCLEUS, "Mail/GetMailDetails", NotificationRoutes::mailDetails);
        server.route(MAIN, "Mail/UpdateMailReadStatus", NotificationRoutes::markRead);
        server.route(MAIN, "Mail/UpdateMailNotificationStatus", NotificationRoutes::markNotified);
        server.route(NUCLEUS, "Notification/ManagePushNotificationRegister", NotificationRoutes::managePushRegistration);
    }

    /**
     * One page (PAGE_COUNT from 1, ROW_COUNT rows) of the user's mail, of the MAIL_OPERATION_LIST
     * operations when sent, meeting any of the filterCriteria (the app sends its search as one OR
     * group), sorted by ORDER_BY_FIELDS ("COLUMN [ASC|DESC], ...").
     */
    private static Object mailList(StubServer.Request request) {
        JsonElement operations = request.property("MAIL_OPERATION_LIST");
        JsonArray criteria = request.body.has("filterCriteria") && request.body.get("filterCriteria").isJsonArray()
                ? request.body.getAsJsonArray("filterCriteria") : new JsonArray();
        List<JsonObject> listed = new ArrayList<>();
        for (JsonObject mail : userMails(request)) {
            JsonObject row = listRow(request, mail);
            if ((operations == null || holds(operations, text(mail, "OPERATION_ID")))
                    && (criteria.size() == 0 || meetsAny(criteria, row))) {
                listed.add(row);
            }
        }
        listed.sort(order(request.property("ORDER_BY_FIELDS")));
        int rowCount = number(request.property("ROW_COUNT"), listed.size());
        int from = Math.max(0, number(request.property("PAGE_COUNT"), 1) - 1) * Math.max(1, rowCount);
        List<JsonObject> page = listed.subList(Math.min(from, listed.size()), Math.min(from + Math.max(1, rowCount), listed.size()));
        return request.table(request.nucleusOk(), "MAIL_DETAILS", page);
    }

    /** The mail of MAIL_IDS that the user received: the mail, its recipients and (no) attachments. */
    private static Object mailDetails(StubServer.Request request) {
        JsonElement ids = request.property("MAIL_IDS");
        List<JsonObject> box = new ArrayList<>();
        List<JsonObject> recipients = new ArrayList<>();
        for (JsonObject mail : userMails(request)) {
            if (ids != null && holds(ids, text(mail, "MAIL_ID"))) {
                JsonObject sender = request.server.store.find("users", "LOGIN_NAME", text(mail, "MAIL_FROM"));
                box.add(object("MAIL_ID", mail.get("MAIL_ID"), "SUBJECT", mail.get("SUBJECT"), "MAIL_FROM", mail.get("MAIL_FROM"),
                        "USER_NAME", sender == null ? mail.get("MAIL_FROM") : sender.get("USER_NAME"), "DATE_SENT", mail.get("DATE_SENT"),
                        "MESSAGE", mail.get("MESSAGE"), "OBJECT_ID", mail.get("OBJECT_ID"), "OBJECT_TYPE", mail.get("OBJECT_TYPE"),
                        "OPERATION_ID", mail.get("OPERATION_ID")));
                synchronized (request.server.store.rows("mails")) {
                    for (JsonObject copy : request.server.store.rows("mails")) {
                        if (copy.get("MAIL_ID").equals(mail.get("MAIL_ID"))) {
                            JsonObject user = request.server.store.find("users", "USER_ID", text(copy, "USER_ID"));
                            recipients.add(object("MAIL_ID", copy.get("MAIL_ID"), "MAIL_TO", user.get("LOGIN_NAME"),
                                    "USER_NAME", user.get("USER_NAME"), "MAIL_MODE", copy.has("MAIL_MODE") ? copy.get("MAIL_MODE") : 0));
                        }
                    }
                }
            }
        }
        if (box.isEmpty()) {
            return request.error("The mail is not found");
        }
        JsonObject reply = request.table(request.nucleusOk(), "MAIL_BOX", box);
        request.table(reply, "MAIL_RECIPIENTS", recipients);
        return request.table(reply, "MAIL_ATTACHMENTS", new ArrayList<>());
    }

    /** Marks the user's copy of MailId read. */
    private static Object markRead(StubServer.Request request) {
        for (JsonObject mail : userMails(request)) {
            if (text(mail, "MAIL_ID").equals(request.text("MailId"))) {
                mail.addProperty("IS_READ", 1);
                mail.addProperty("READ_ON", java.time.LocalDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
                return request.ok();
            }
        }
        return request.error("The mail is not found");
    }

    /** Marks all the user's mail notified: the app has shown it to the user. */
    private static Object markNotified(StubServer.Request request) {
        for (JsonObject mail : userMails(request)) {
            mail.addProperty("IS_NOTIFIED", 1);
        }
        return request.ok();
    }

    /** Registers (OPERATION_ID 1) or unregisters (3) the user's device token for pushes. */
    private static Object managePushRegistration(StubServer.Request request) {
        JsonArray entries = request.body.has("pushNotificationRegister") ? request.body.getAsJsonArray("pushNotificationRegister") : new JsonArray();
        List<JsonObject> registrations = request.server.store.rows("push_registrations");
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            String token = text(entry, "REGISTRATION_TOKEN");
            if (!text(entry, "USER_ID").equals(text(request.user(), "USER_ID")) || token.isEmpty()) {
                return request.error("A device is registered for the signed-in user with its token");
            }
            synchronized (registrations) {
                registrations.removeIf(row -> text(row, "REGISTRATION_TOKEN").equals(token));
                if ("1".equals(text(entry, "OPERATION_ID"))) {
                    registrations.add(object("USER_ID", entry.get("USER_ID"), "REGISTRATION_TOKEN", token));
                }
            }
        }
        return request.nucleusOk();
    }

    /** The rows of the signed-in user's mail, live. */
    private static List<JsonObject> userMails(StubServer.Request request) {
        String userId = text(request.user(), "USER_ID");
        List<JsonObject> mails = new ArrayList<>();
        synchronized (request.server.store.rows("mails")) {
            for (JsonObject mail : request.server.store.rows("mails")) {
                if (text(mail, "USER_ID").equals(userId)) {
                    mails.add(mail);
                }
            }
        }
        return mails;
    }

    private static JsonObject listRow(StubServer.Request request, JsonObject mail) {
        JsonObject sender = request.server.store.find("users", "LOGIN_NAME", text(mail, "MAIL_FROM"));
        return object("MAIL_ID", mail.get("MAIL_ID"), "SUBJECT", mail.get("SUBJECT"), "MAIL_FROM", mail.get("MAIL_FROM"),
                "MAIL_FROM_USER_NAME", sender == null ? mail.get("MAIL_FROM") : sender.get("USER_NAME"),
                "DATE_SENT", mail.get("DATE_SENT"), "MESSAGE", mail.get("MESSAGE"), "READ_UNREAD_STATUS", mail.get("IS_READ"),
                "HAS_ATTACHMENT", 0, "OBJECT_ID", mail.get("OBJECT_ID"), "OBJECT_TYPE", mail.get("OBJECT_TYPE"),
                "OPERATION_ID", mail.get("OPERATION_ID"));
    }

    private static boolean meetsAny(JsonArray criteria, JsonObject row) {
        for (JsonElement criterion : criteria) {
            JsonObject one = new JsonObject();
            JsonArray single = new JsonArray();
            single.add(criterion);
            one.add("filterCriteria", single);
            if (Nucleus.matches(one, row)) {
                return true;
            }
        }
        return false;
    }

    private static Comparator<JsonObject> order(JsonElement orderBy) {
        Comparator<JsonObject> order = (a, b) -> 0;
        if (orderBy == null || orderBy.isJsonNull()) {
            return order;
        }
        for (String field : orderBy.getAsString().split(",")) {
            String[] parts = field.trim().split("\\s+");
            Comparator<JsonObject> byField = Comparator.comparing(row -> text(row, parts[0]).toLowerCase(Locale.ROOT));
            order = order.thenComparing(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? byField.reversed() : byField);
        }
        return order;
    }

    /** Whether a property value (one value or an array) holds the value. */
    private static boolean holds(JsonElement values, String value) {
        JsonArray array = new JsonArray();
        if (values.isJsonArray()) {
            array = values.getAsJsonArray();
        } else {
            array.add(values);
        }
        for (JsonElement item : array) {
            if (!item.isJsonNull() && item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static int number(JsonElement value, int otherwise) {
        return value == null || value.isJsonNull() ? otherwise : value.getAsInt();
    }

    private static String text(JsonObject row, String column) {
        String value = StubServer.Request.text(row, column);
        return value == null ? "" : value;
    }
}
