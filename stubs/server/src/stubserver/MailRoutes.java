/*
 * Notification mail routes of the app's server stand-in: the subject and message of a mail about
 * documents or tasks, the users a document's change is told to by default (those told of it
 * before, and the genealogy's pool for the operation, data/notification_pools.json), sending the
 * mail, which puts one copy in each recipient's mail (the mails table NotificationRoutes lists),
 * and who of the recipients of a sent mail has read it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class MailRoutes {

    private static final int DOCUMENT = 0;
    private static final int TASK = 1;
    /** MailMessage.MailType of one mail for all the objects. */
    private static final int BATCH_MAIL = 2;

    private MailRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Mail/GetMailMessages", MailRoutes::mailMessages);
        server.route(MAIN, "Document/GetUsersForDocumentModificationMail", MailRoutes::toldBefore);
        server.route(MAIN, "Utilities/GetGenealogyResourcePool", MailRoutes::resourcePool);
        server.route(MAIN, "Utilities/SendNotification", MailRoutes::sendNotification);
        server.route(MAIN, "Document/GetMailTrackingDetails", MailRoutes::tracking);
    }

    /** One subject and message for each object (MailType 1), or one for them all (2), from the documents or tasks. */
    private static Object mailMessages(StubServer.Request request) {
        JsonObject message = request.body.getAsJsonObject("MailMessage");
        int objectType = message.get("ObjectType").getAsInt();
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement id : message.getAsJsonArray("objectIds")) {
            JsonObject found = objectType == TASK ? request.server.store.find("tasks", "TASK_ID", id.getAsString())
                    : request.server.store.find("documents", "DOCUMENT_ID", id.getAsString());
            if (found == null) {
                return request.error("The object " + id.getAsString() + " is not found");
            }
            objects.add(found);
        }
        String sender = request.user().get("USER_NAME").getAsString();
        JsonArray contents = new JsonArray();
        if (message.get("MailType").getAsInt() == BATCH_MAIL) {
            StringBuilder lines = new StringBuilder();
            JsonArray ids = new JsonArray();
            for (JsonObject found : objects) {
                lines.append("<p>").append(title(found, objectType)).append("</p>");
                ids.add(id(found, objectType));
            }
            contents.add(content(objectType, ids, objects.size() + (objectType == TASK ? " tasks" : " documents") + " are updated",
                    lines + "<p>Sent by " + sender + ".</p>"));
        } else {
            for (JsonObject found : objects) {
                JsonArray ids = new JsonArray();
                ids.add(id(found, objectType));
                contents.add(content(objectType, ids, title(found, objectType) + " is updated",
                        "<p>" + title(found, objectType) + " is updated by " + sender + ".</p>"));
            }
        }
        JsonObject reply = request.ok();
        reply.add("MailContentDetails", contents);
        return reply;
    }

    private static JsonObject content(int objectType, JsonArray ids, String subject, String message) {
        JsonObject content = object("MailType", ids.size() > 1 ? BATCH_MAIL : 1, "ObjectType", objectType, "Subject", subject, "Message", message);
        content.add("ObjectIds", ids);
        return content;
    }

    private static JsonElement id(JsonObject found, int objectType) {
        return found.get(objectType == TASK ? "TASK_ID" : "DOCUMENT_ID");
    }

    private static String title(JsonObject found, int objectType) {
        return objectType == TASK ? "Task " + found.get("TASK_NO").getAsString() + " (" + found.get("TASK_NAME").getAsString() + ")"
                : "Document " + found.get("DOCUMENT_NO").getAsString() + (found.has("DESCRIPTION") ? " (" + found.get("DESCRIPTION").getAsString() + ")" : "");
    }

    /** The users other than the caller who were sent mail about the object before. */
    private static Object toldBefore(StubServer.Request request) {
        String self = request.user().get("USER_ID").getAsString();
        Map<String, JsonObject> users = new LinkedHashMap<>();
        synchronized (request.server.store.rows("mails")) {
            for (JsonObject mail : request.server.store.rows("mails")) {
                if (String.valueOf(mail.get("OBJECT_ID")).equals(request.text("ObjectId"))
                        && String.valueOf(mail.get("OBJECT_TYPE")).equals(request.text("ObjectType"))
                        && !mail.get("USER_ID").getAsString().equals(self)) {
                    users.put(mail.get("USER_ID").getAsString(), request.server.store.find("users", "USER_ID", mail.get("USER_ID").getAsString()));
                }
            }
        }
        return userDetails(request, new ArrayList<>(users.values()));
    }

    /** The users the genealogy (ObjectId) tells of the operation (OperationType). */
    private static Object resourcePool(StubServer.Request request) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject pool : request.server.store.rows("notification_pools")) {
            if (pool.get("GENO_KEY").getAsString().equals(request.text("ObjectId"))
                    && pool.get("OPERATION_TYPE").getAsString().equals(request.text("OperationType"))) {
                users.add(request.server.store.find("users", "LOGIN_NAME", pool.get("LOGIN_NAME").getAsString()));
            }
        }
        return userDetails(request, users);
    }

    private static JsonObject userDetails(StubServer.Request request, List<JsonObject> users) {
        JsonArray rows = new JsonArray();
        for (JsonObject user : users) {
            rows.add(object("UserID", user.get("USER_ID").getAsInt(), "LoginName", user.get("LOGIN_NAME").getAsString(),
                    "UserName", user.get("USER_NAME").getAsString(), "ExternalMailId", user.get("EXT_MAIL_ID").getAsString(),
                    "OperationType", request.body.has("OperationType") ? request.body.get("OperationType").getAsInt() : 0));
        }
        JsonObject reply = request.ok();
        reply.add("UserDetailsListResponse", rows);
        return reply;
    }

    /**
     * Sends each notification to the internal recipients: one mail per object (the notification's
     * ObjectId, else each of sendMailObject), of which each recipient gets a copy.
     */
    private static Object sendNotification(StubServer.Request request) {
        JsonArray recipients = request.body.has("InternalMailRecipients") ? request.body.getAsJsonArray("InternalMailRecipients") : new JsonArray();
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement recipient : recipients) {
            JsonObject user = request.server.store.find("users", "LOGIN_NAME", StubServer.Request.text(recipient.getAsJsonObject(), "LoginName"));
            if (user == null) {
                return request.error("The user " + StubServer.Request.text(recipient.getAsJsonObject(), "LoginName") + " is not found");
            }
            users.add(user);
        }
        if (users.isEmpty()) {
            return request.error("A notification needs a recipient");
        }
        String sent = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
        List<JsonObject> mails = request.server.store.rows("mails");
        for (JsonElement element : request.body.getAsJsonArray("sendnotification")) {
            JsonObject notification = element.getAsJsonObject();
            List<JsonElement> objects = new ArrayList<>();
            if (notification.get("ObjectId").getAsInt() != 0) {
                objects.add(notification.get("ObjectId"));
            } else if (request.body.has("sendMailObject")) {
                for (JsonElement mailObject : request.body.getAsJsonArray("sendMailObject")) {
                    objects.add(mailObject.getAsJsonObject().get("ObjectId"));
                }
            }
            for (JsonElement objectId : objects) {
                JsonObject first = null;
                for (JsonObject user : users) {
                    JsonObject mail = object("USER_ID", user.get("USER_ID"), "SUBJECT", notification.get("Subject"), "IS_READ", 0,
                            "MAIL_FROM", request.user().get("LOGIN_NAME"), "DATE_SENT", sent, "MESSAGE", notification.get("Message"),
                            "OPERATION_ID", notification.get("MailOperationId"), "OBJECT_TYPE", notification.get("ObjectType"), "OBJECT_ID", objectId);
                    if (first == null) {
                        first = request.server.store.insert("mails", "MAIL_ID", mail);
                    } else {
                        mail.add("MAIL_ID", first.get("MAIL_ID"));
                        synchronized (mails) {
                            mails.add(mail);
                        }
                    }
                }
            }
        }
        return request.ok();
    }

    /** The recipients of the caller's mail about the object (ObjectId), each with when they read it (empty while unread). */
    private static Object tracking(StubServer.Request request) {
        String sender = request.user().get("LOGIN_NAME").getAsString();
        JsonArray readers = new JsonArray();
        synchronized (request.server.store.rows("mails")) {
            for (JsonObject mail : request.server.store.rows("mails")) {
                if (String.valueOf(mail.get("OBJECT_ID")).equals(request.text("ObjectId")) && sender.equalsIgnoreCase(mail.get("MAIL_FROM").getAsString())) {
                    JsonObject user = request.server.store.find("users", "USER_ID", mail.get("USER_ID").getAsString());
                    readers.add(object("Users", user.get("LOGIN_NAME").getAsString(), "UsersName", user.get("USER_NAME").getAsString(),
                            "ReadOn", mail.has("READ_ON") ? StubServer.dotNetDate(mail.get("READ_ON").getAsString()) : ""));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("mailTrackingDetails", readers);
        return reply;
    }
}
