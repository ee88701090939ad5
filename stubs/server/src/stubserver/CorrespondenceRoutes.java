/*
 * Correspondence routes of the app's server stand-in: the signed-in user's correspondence
 * (data/correspondence.json: sender, comma-separated To, Cc and Bcc login names) listed by folder
 * criteria, received (1) or sent (2), page by page, newest first; the properties a new
 * correspondence of a genealogy starts from (data/genealogies.json gives its project; a new
 * document's are labelled and required as data/mobile_field_settings.json sets them, which also
 * adds the fields picked from the server's lists that it names); the
 * project's resources, offered as recipients (data/project_resources.json); adding a
 * correspondence, which the store then holds with the options sent and the letter it answers;
 * one letter's header, recipients (groups from data/correspondence_groups.json expanded to their
 * members), attachments and related letters; the genealogy a reply or forward goes in; and each
 * recipient's follow-up on a letter.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class CorrespondenceRoutes {

    private static final int INBOX = 1;
    private static final int SENT_ITEMS = 2;
    /** Recipient mode, user types and association type as the app's enumerators number them. */
    private static final int INTERNAL = 1;
    private static final int USER = 0;
    private static final int GROUP = 1;
    private static final int ATTACHMENT = 6;
    private static final int REFERENCE = 13;
    /** The configuration of the document add form's field settings. */
    private static final int DOCUMENT_ADD_FORM = 3;

    private CorrespondenceRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "SmartFolder/GetSmartFolderCorrespondenceDetails", CorrespondenceRoutes::folderCorrespondence);
        server.route(MAIN, "Document/GetAddDocumentProperties", CorrespondenceRoutes::addProperties);
        server.route(MAIN, "Project/GetProjectResouces", CorrespondenceRoutes::projectResources);
        server.route(MAIN, "Document/AddDocument", CorrespondenceRoutes::addCorrespondence);
        server.route(MAIN, "Document/GetCorrespondenceDetailsBasedOnDocumentId", CorrespondenceRoutes::letterDetails);
        server.route(MAIN, "Document/GetCorrespondenceReplyGenealogy", CorrespondenceRoutes::replyGenealogy);
        server.route(MAIN, "Document/GetWrenchTypeCorrespondenceGenealogyDetails", CorrespondenceRoutes::correspondenceGenealogy);
        server.route(MAIN, "Masters/getConfiguredCalendarID", CorrespondenceRoutes::calendar);
        server.route(MAIN, "Document/GetCalanderDatesForFollowup", CorrespondenceRoutes::followUpChoices);
        server.route(MAIN, "Document/GetFollowUpDates", CorrespondenceRoutes::followUp);
        server.route(MAIN, "Document/AttachLatestReferenceDocument", CorrespondenceRoutes::attachReferences);
    }

    private static boolean names(String loginNames, String login) {
        return loginNames != null && Arrays.stream(loginNames.split(",")).map(String::trim).anyMatch(login::equalsIgnoreCase);
    }

    /** One page (PageNum from 1, PageSize rows) of the user's received or sent correspondence. */
    private static Object folderCorrespondence(StubServer.Request request) {
        String login = request.user().get("LOGIN_NAME").getAsString();
        int criteria = request.body.get("FolderCriteria").getAsInt();
        if (criteria != INBOX && criteria != SENT_ITEMS) {
            return request.error("This correspondence folder is not available on this server");
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (request.server.store.rows("correspondence")) {
            for (JsonObject letter : request.server.store.rows("correspondence")) {
                boolean received = names(StubServer.Request.text(letter, "MAIL_TO"), login) || names(StubServer.Request.text(letter, "MAIL_CC"), login)
                        || names(StubServer.Request.text(letter, "MAIL_BCC"), login);
                if (criteria == INBOX ? received : login.equalsIgnoreCase(letter.get("MAIL_FROM").getAsString())) {
                    found.add(letter);
                }
            }
        }
        Collections.reverse(found);
        int pageSize = Math.max(1, request.body.get("PageSize").getAsInt());
        int from = Math.max(0, request.body.get("PageNum").getAsInt() - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (JsonObject letter : found.subList(Math.min(from, found.size()), Math.min(from + pageSize, found.size()))) {
            page.add(object("DocId", letter.get("DOCUMENT_ID"), "MailSubject", letter.get("SUBJECT"), "MailFrom", letter.get("MAIL_FROM"),
                    "MailTo", letter.get("MAIL_TO"), "MailCc", letter.get("MAIL_CC"), "ShortMessage", letter.get("SHORT_MESSAGE"),
                    "Message", letter.get("MESSAGE"), "LetterDate", letter.get("LETTER_DATE"), "GenoKey", letter.get("GENO_KEY"),
                    "ProjectId", letter.get("ORDER_ID"), "DocumentVersionNumber", "1", "DocumentInternalRevisionNumber", 0, "TrackMail", letter.has("TRACK_MAIL") ? letter.get("TRACK_MAIL") : 0));
        }
        JsonObject reply = request.ok();
        reply.add("smartFolderDocDetails", page);
        reply.addProperty("totalCount", String.valueOf(found.size()));
        return reply;
    }

    /** A new object of the genealogy GenoKey belongs to the genealogy's project. */
    private static Object addProperties(StubServer.Request request) {
        JsonObject genealogy = request.server.store.find("genealogies", "GENO_KEY", request.text("GenoKey"));
        if (genealogy == null) {
            return request.error("Genealogy not found");
        }
        JsonObject reply = request.ok();
        reply.add("ProjectId", genealogy.get("ORDER_ID"));
        reply.add("GenealogyString", genealogy.get("GENEALOGY_NAME"));
        JsonArray properties = new JsonArray();
        if ("0".equals(StubServer.Request.text(genealogy, "OBJECT_TYPE"))) {
            // a new document's own fields: its number and title to type, its genealogy and project given
            JsonObject project = request.server.store.find("projects", "ORDER_ID", genealogy.get("ORDER_ID").getAsString());
            properties.add(newProperty(request, 1, "DOC_NO", 1, "", ""));
            properties.add(newProperty(request, 2, "DOC_DESCRIPTION", 1, "", ""));
            properties.add(newProperty(request, 3, "GENO_KEY", 2, genealogy.get("GENEALOGY_NAME").getAsString(), genealogy.get("GENO_KEY").getAsString()));
            properties.add(newProperty(request, 4, "ORDER_ID", 2, project.get("ORDER_NO").getAsString(), project.get("ORDER_ID").getAsString()));
            // its first internal revision is still to be taken from the genealogy's revision series
            JsonObject revision = newProperty(request, 5, "INT_REV_NO", 1, "", "");
            revision.add("DefaultValueInternalId", genealogy.get("REVISION_SERIES_ID"));
            properties.add(revision);
            // the fields picked from the server's lists, where the form's settings show them
            for (String picked : new String[] {"LCS_STATUS_CODE", "SHEET_SIZE", "SYSTEM_CODE"}) {
                if (request.server.store.rows("mobile_field_settings").stream().anyMatch(row -> row.get("ConfigurationId").getAsInt() == DOCUMENT_ADD_FORM
                        && picked.equals(row.get("FieldName").getAsString()))) {
                    properties.add(newProperty(request, properties.size() + 1, picked, 1, "", ""));
                }
            }
        }
        reply.add("DocumentProperties", properties);
        return reply;
    }

    /**
     * A property of a new document, labelled and required as the document add form's field settings have it
     * (data/mobile_field_settings.json); a mandatory one's description ends in "*", as the add screens cut it at.
     */
    private static JsonObject newProperty(StubServer.Request request, int serial, String field, int dataType, String value, String internal) {
        JsonObject setting = request.server.store.rows("mobile_field_settings").stream()
                .filter(row -> row.get("ConfigurationId").getAsInt() == DOCUMENT_ADD_FORM && field.equals(row.get("FieldName").getAsString()))
                .findFirst().orElseThrow();
        String description = setting.get("FieldDescription").getAsString();
        int mandatory = setting.get("Mandatory").getAsInt();
        return object("GroupId", 1, "GroupDescription", "General", "FieldName", field, "FieldDescription", mandatory == 1 ? description + "*" : description, "DataType", dataType,
                "LovType", 0, "DefaultValue", value, "DefaultValueInternal", internal, "DisplayValue", value, "MandatoryProperty", mandatory,
                "SerialNumber", serial, "IsCustomProperty", 0, "IsVisible", 1);
    }

    /** The users who work on the project ProjectId. */
    private static Object projectResources(StubServer.Request request) {
        JsonArray resources = new JsonArray();
        synchronized (request.server.store.rows("project_resources")) {
            for (JsonObject resource : request.server.store.rows("project_resources")) {
                if (resource.get("ORDER_ID").getAsString().equals(request.text("ProjectId"))) {
                    JsonObject user = request.server.store.find("users", "LOGIN_NAME", resource.get("LOGIN_NAME").getAsString());
                    resources.add(object("LoginName", user.get("LOGIN_NAME"), "UserName", user.get("USER_NAME"), "OriginCode", user.get("ORIGIN_CODE")));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("ProjectResources", resources);
        return reply;
    }

    /** Adds each correspondence sent (AddCorrespondenceDocuments, with the AddBasicDocuments entry of its ProcessId) from the user. */
    private static Object addCorrespondence(StubServer.Request request) throws IOException {
        if (!request.body.has("AddCorrespondenceDocuments") || !request.body.get("AddCorrespondenceDocuments").isJsonArray()) {
            return OfflineSyncRoutes.addDocuments(request);
        }
        String login = request.user().get("LOGIN_NAME").getAsString();
        JsonArray added = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("AddCorrespondenceDocuments")) {
            JsonObject mail = element.getAsJsonObject();
            JsonObject basic = null;
            for (JsonElement candidate : request.body.getAsJsonArray("AddBasicDocuments")) {
                if (candidate.getAsJsonObject().get("ProcessId").equals(mail.get("ProcessId"))) {
                    basic = candidate.getAsJsonObject();
                }
            }
            if (basic == null || StubServer.Request.text(mail, "ToUsers") == null || StubServer.Request.text(mail, "ToUsers").isEmpty()) {
                return request.error("A correspondence needs its genealogy and a recipient");
            }
            JsonObject letter = object("GENO_KEY", basic.get("GenealogyId"), "ORDER_ID", basic.get("ProjectId"), "MAIL_FROM", login,
                    "MAIL_TO", mail.get("ToUsers"), "MAIL_CC", mail.get("CcUsers"), "MAIL_BCC", mail.get("BCCUsers"),
                    "SUBJECT", mail.get("MailSubject"), "MESSAGE", mail.get("MailContent"), "SHORT_MESSAGE", mail.get("ShortMessage"),
                    "LETTER_DATE", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                    "TRACK_MAIL", mail.get("TrackMail"), "CONFIDENTIAL", mail.get("ConfidentialMail"), "REPLY_REQUIRED", mail.get("ReplyRequired"),
                    "PRIORITY", mail.get("AgeingDaysPriority"), "EXPECTED_REPLY_RECEIPT_DATE", mail.get("ExpectedReplyReceiptDate"));
            // the letter answered (AddReplyCorrespondence) is kept as the new letter's parent
            if (request.body.has("AddReplyCorrespondence")) {
                for (JsonElement reply : request.body.getAsJsonArray("AddReplyCorrespondence")) {
                    if (reply.getAsJsonObject().get("ProcessId").equals(mail.get("ProcessId"))) {
                        letter.add("PARENT_DOCUMENT_ID", reply.getAsJsonObject().get("CorrespondenceId"));
                    }
                }
            }
            request.server.store.insert("correspondence", "DOCUMENT_ID", letter);
            added.add(object("ProcessId", mail.get("ProcessId"), "ProcessStatus", 1, "DocumentId", letter.get("DOCUMENT_ID"),
                    "CorrespondenceId", letter.get("DOCUMENT_ID"), "DocumentNumber", "COR-" + letter.get("DOCUMENT_ID").getAsString()));
        }
        JsonObject reply = request.ok();
        reply.add("AddDocumentInfo", added);
        return reply;
    }

    /** The letter DOCUMENT_ID, or null. */
    private static JsonObject letter(StubServer.Request request, String documentId) {
        return request.server.store.find("correspondence", "DOCUMENT_ID", documentId);
    }

    /** The user's follow-up on a letter ({STATUS, DUE_DATE, COMMENTS}); an empty one when none is set. */
    private static JsonObject followUpOf(JsonObject letter, String login) {
        if (!letter.has("FOLLOW_UPS")) {
            letter.add("FOLLOW_UPS", new JsonObject());
        }
        JsonObject followUps = letter.getAsJsonObject("FOLLOW_UPS");
        if (!followUps.has(login)) {
            followUps.add(login, object("STATUS", 0));
        }
        return followUps.getAsJsonObject(login);
    }

    private static String login(StubServer.Request request) {
        return request.user().get("LOGIN_NAME").getAsString();
    }

    private static String userName(StubServer.Request request, String login) {
        JsonObject user = request.server.store.find("users", "LOGIN_NAME", login);
        return user == null ? login : user.get("USER_NAME").getAsString();
    }

    /** The login names of a comma-separated column, trimmed, without blanks. */
    private static List<String> logins(JsonObject letter, String column) {
        List<String> logins = new ArrayList<>();
        String value = StubServer.Request.text(letter, column);
        for (String login : value == null ? new String[0] : value.split(",")) {
            if (!login.trim().isEmpty()) {
                logins.add(login.trim());
            }
        }
        return logins;
    }

    private static JsonObject property(int group, String groupName, String field, String description, Object value) {
        return object("GroupId", group, "GroupDescription", groupName, "FieldName", field, "FieldDescription", description,
                "DefaultValue", value, "DefaultValueInternal", value, "DisplayValue", value);
    }

    /**
     * A letter's properties for the details screen and its info dialog, with the user's follow-up
     * and the confidential mark (DocumentDetailRoutes hands letters here).
     */
    static Object displayDetails(StubServer.Request request) {
        JsonObject letter = letter(request, request.text("DocumentID"));
        if (letter == null) {
            return request.error("The correspondence is not found");
        }
        JsonObject genealogy = request.server.store.find("genealogies", "GENO_KEY", StubServer.Request.text(letter, "GENO_KEY"));
        JsonObject project = request.server.store.find("projects", "ORDER_ID", StubServer.Request.text(letter, "ORDER_ID"));
        JsonArray properties = new JsonArray();
        properties.add(property(1, "General", "DOCUMENT_NO", "Number", "COR-" + letter.get("DOCUMENT_ID").getAsString()));
        properties.add(property(1, "General", "SUBJECT", "Subject", StubServer.Request.text(letter, "SUBJECT")));
        properties.add(property(1, "General", "MAIL_FROM", "From", userName(request, letter.get("MAIL_FROM").getAsString())));
        properties.add(property(1, "General", "LETTER_DATE", "Letter date", StubServer.Request.text(letter, "LETTER_DATE")));
        properties.add(property(2, "Project", "GENEALOGY", "Genealogy", genealogy == null ? null : StubServer.Request.text(genealogy, "GENEALOGY_NAME")));
        properties.add(property(2, "Project", "ORDER_NO", "Project", project == null ? null : StubServer.Request.text(project, "ORDER_NO")));
        JsonObject orderId = property(2, "Project", "ORDER_ID", "Project id", StubServer.Request.text(letter, "ORDER_ID"));
        orderId.addProperty("IsVisible", 0);
        properties.add(orderId);
        JsonObject followUp = followUpOf(letter, login(request));
        JsonObject reply = request.ok();
        reply.add("DocumentProperties", properties);
        reply.add("ProjectId", letter.get("ORDER_ID"));
        reply.addProperty("IsConfidential", "1".equals(StubServer.Request.text(letter, "CONFIDENTIAL")));
        reply.add("FollowUpStatus", followUp.get("STATUS"));
        reply.add("CorrespondenceFollowUpDueDateTime", followUp.get("DUE_DATE"));
        reply.add("CorrespondenceFollowUpComments", followUp.get("COMMENTS"));
        return reply;
    }

    /** A letter's header: sender, recipients (login names, ';' between them), subject, body and project. */
    private static Object letterDetails(StubServer.Request request) {
        JsonObject letter = letter(request, request.text("DocumentId"));
        if (letter == null) {
            return request.error("The correspondence is not found");
        }
        String to = String.join(";", logins(letter, "MAIL_TO"));
        String cc = String.join(";", logins(letter, "MAIL_CC"));
        String bcc = String.join(";", logins(letter, "MAIL_BCC"));
        JsonArray details = new JsonArray();
        details.add(object("DocumentID", letter.get("DOCUMENT_ID"), "CorrespondenceId", letter.get("DOCUMENT_ID"),
                "CorrespondenceNumber", "COR-" + letter.get("DOCUMENT_ID").getAsString(), "CorrespondenceGenealogyId", letter.get("GENO_KEY"),
                "Subject", letter.get("SUBJECT"), "MailBody", letter.get("MESSAGE"), "IssueDate", letter.get("LETTER_DATE"),
                "From", letter.get("MAIL_FROM"), "FromUserName", userName(request, letter.get("MAIL_FROM").getAsString()),
                "To", to, "CC", cc, "Bcc", bcc, "CorrespondenceRecipientsTo", to, "CorrespondenceRecipientsCC", cc,
                "CorrespondenceRecipientsBCC", bcc, "OrderID", letter.get("ORDER_ID"), "TrackMail", letter.get("TRACK_MAIL")));
        JsonObject reply = request.ok();
        reply.add("CorrespondenceDetails", details);
        return reply;
    }

    private static void addRecipients(StubServer.Request request, JsonArray recipients, JsonObject letter, String column, int type) {
        for (String login : logins(letter, column)) {
            recipients.add(object("LoginName", login, "UserName", userName(request, login), "RecipientType", type,
                    "RecipientMode", INTERNAL, "UserGroupId", 0, "UserGroupType", USER));
        }
        // a group addressed stands for each of its members
        for (String groupId : logins(letter, column + "_GROUPS")) {
            JsonObject group = request.server.store.find("correspondence_groups", "GROUP_ID", groupId);
            for (String login : logins(group, "MEMBERS")) {
                recipients.add(object("LoginName", login, "UserName", userName(request, login), "RecipientType", type,
                        "RecipientMode", INTERNAL, "UserGroupId", group.get("GROUP_ID"), "UserGroupName", group.get("GROUP_NAME"),
                        "UserGroupType", GROUP));
            }
        }
    }

    /**
     * The details of each letter asked for: its recipients, attached files and references, and the
     * letters it answers or that answer it (DocumentDetailRoutes hands letters here).
     */
    static Object documentInfo(StubServer.Request request) {
        JsonArray infos = new JsonArray();
        JsonArray parameters = request.body.has("documentOperationParameters") ? request.body.getAsJsonArray("documentOperationParameters") : new JsonArray();
        for (JsonElement parameter : parameters) {
            JsonObject letter = letter(request, StubServer.Request.text(parameter.getAsJsonObject(), "DocumentId"));
            if (letter == null) {
                return request.error("The correspondence is not found");
            }
            JsonArray recipients = new JsonArray();
            addRecipients(request, recipients, letter, "MAIL_TO", 0);
            addRecipients(request, recipients, letter, "MAIL_CC", 1);
            addRecipients(request, recipients, letter, "MAIL_BCC", 2);
            JsonArray attachments = new JsonArray();
            for (String fileId : logins(letter, "FILE_IDS")) {
                JsonObject file = request.server.store.find("files", "FILE_ID", fileId);
                attachments.add(object("AssociationType", ATTACHMENT, "FileID", file.get("FILE_ID"), "FileName", file.get("FILE_NAME"),
                        "FileSize", String.valueOf(request.server.store.vaultFile(fileId).toFile().length()), "Description", file.get("FILE_NAME")));
            }
            for (String referenceId : logins(letter, "REFERENCE_IDS")) {
                JsonObject referenced = letter(request, referenceId);
                JsonObject vaulted = referenced != null ? null : request.server.store.find("documents", "DOCUMENT_ID", referenceId);
                String number = referenced != null ? "COR-" + referenceId : vaulted.get("DOCUMENT_NO").getAsString();
                attachments.add(object("AssociationType", REFERENCE, "AssociatedDocumentId", Integer.valueOf(referenceId), "FileID", 0,
                        "FileName", number, "DocumentNumber", number,
                        "DocumentDescription", referenced != null ? referenced.get("SUBJECT") : vaulted.get("DESCRIPTION")));
            }
            JsonArray related = new JsonArray();
            synchronized (request.server.store.rows("correspondence")) {
                for (JsonObject other : request.server.store.rows("correspondence")) {
                    if (other.get("DOCUMENT_ID").equals(letter.get("PARENT_DOCUMENT_ID")) || letter.get("DOCUMENT_ID").equals(other.get("PARENT_DOCUMENT_ID"))) {
                        related.add(object("CorrespondenceId", other.get("DOCUMENT_ID").getAsString(), "DocumentId", other.get("DOCUMENT_ID").getAsString(),
                                "DocumentNo", "COR-" + other.get("DOCUMENT_ID").getAsString(), "MailSubject", other.get("SUBJECT"),
                                "MailFrom", other.get("MAIL_FROM"), "MailFromUser", userName(request, other.get("MAIL_FROM").getAsString()),
                                "MailReceiptDate", other.get("LETTER_DATE")));
                    }
                }
            }
            JsonObject info = object("CorrespondenceRecipients", recipients, "AttachmentDetails", attachments, "RelatedCorrespondenceList", related);
            info.add("documentDetails", object("DocumentId", letter.get("DOCUMENT_ID"), "GenoKey", letter.get("GENO_KEY"),
                    "DocumentNumber", "COR-" + letter.get("DOCUMENT_ID").getAsString(), "DocumentDescription", letter.get("SUBJECT"),
                    "VersionNumber", 1, "InternalRevisionNumber", 0));
            infos.add(info);
        }
        JsonObject reply = request.ok();
        reply.add("DocumentInfo", infos);
        return reply;
    }

    /** A reply goes in the genealogy of the letter answered. */
    private static Object replyGenealogy(StubServer.Request request) {
        String parent = request.text("parentCorrespondenceDocumentId");
        JsonObject letter = letter(request, parent != null ? parent : request.query.get("parentcorrespondencedocumentid"));
        if (letter == null) {
            return request.error("The correspondence is not found");
        }
        JsonObject reply = request.ok();
        reply.add("GenealogyKey", letter.get("GENO_KEY"));
        reply.add("ParentGenealogyKey", letter.get("GENO_KEY"));
        return reply;
    }

    /** The correspondence genealogy asked for (GenoKey), or with -1 the one new correspondence goes in by default (DEFAULT 1). */
    private static Object correspondenceGenealogy(StubServer.Request request) {
        String asked = request.body.has("GenoKey") ? request.text("GenoKey") : request.query.getOrDefault("genokey", "-1");
        JsonObject genealogy = request.server.store.rows("genealogies").stream()
                .filter(row -> "19".equals(StubServer.Request.text(row, "OBJECT_TYPE")) && ("-1".equals(asked)
                        ? "1".equals(StubServer.Request.text(row, "DEFAULT")) : asked.equals(StubServer.Request.text(row, "GENO_KEY"))))
                .findFirst().orElse(null);
        if (genealogy == null) {
            return request.error("The correspondence genealogy was not found");
        }
        JsonObject reply = request.ok();
        reply.add("DefaultGenoKey", genealogy.get("GENO_KEY"));
        return reply;
    }

    /** The calendar of a project: the project's CALENDAR_ID, with weeks starting on WEEK_START_ON. */
    private static Object calendar(StubServer.Request request) {
        JsonObject project = request.server.store.find("projects", "ORDER_ID", request.text("ProjectId"));
        if (project == null) {
            return request.error("Project not found");
        }
        JsonObject reply = request.ok();
        reply.add("CalendarId", project.get("CALENDAR_ID"));
        reply.add("WeekStartOn", project.get("WEEK_START_ON"));
        return reply;
    }

    /** The due dates a follow-up may take from today: today, tomorrow, the end of this week and of next week. */
    private static Object followUpChoices(StubServer.Request request) {
        LocalDateTime today = LocalDateTime.now().withHour(17).withMinute(0).truncatedTo(ChronoUnit.MINUTES);
        int weekStart = request.body.has("WeekStartsOn") && !request.body.get("WeekStartsOn").isJsonNull() ? request.body.get("WeekStartsOn").getAsInt() : 1;
        // days to the last day of the week (weeks start on WeekStartsOn, 0 = Sunday)
        int toWeekEnd = Math.floorMod(weekStart - 1 - today.getDayOfWeek().getValue() % 7, 7);
        JsonObject reply = request.ok();
        reply.addProperty("Today", today.toString());
        reply.addProperty("Tomorrow", today.plusDays(1).toString());
        reply.addProperty("ThisWeek", today.plusDays(toWeekEnd).toString());
        reply.addProperty("NextWeek", today.plusDays(toWeekEnd + 7).toString());
        reply.addProperty("StartDate", today.toString());
        reply.addProperty("ShowalertforThisWeek", toWeekEnd == 0);
        return reply;
    }

    /** Sets (status 1, due date and comments), completes (status 2, now) or clears (status 0) the user's follow-up on each letter. */
    private static Object followUp(StubServer.Request request) {
        int status = request.body.get("FollowUpStatus").getAsInt();
        String due = status == 2 ? LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString() : request.text("DueDate");
        for (JsonElement documentId : request.body.getAsJsonArray("CorrespondenceDocId")) {
            JsonObject letter = letter(request, documentId.getAsString());
            if (letter == null) {
                return request.error("The correspondence is not found");
            }
            JsonObject followUp = followUpOf(letter, login(request));
            followUp.addProperty("STATUS", status);
            followUp.addProperty("DUE_DATE", status == 0 ? null : due);
            followUp.addProperty("COMMENTS", status == 1 ? request.text("FollowUpComments") : null);
        }
        JsonObject reply = request.ok();
        reply.addProperty("FollowUpStatus", status);
        reply.addProperty("DueDate", due);
        return reply;
    }

    /** References each document (ReferenceDocumentId: a letter or a document of the vault) from the letter DocumentId. */
    private static Object attachReferences(StubServer.Request request) {
        JsonArray statuses = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("ReferencedDocumentDetails")) {
            JsonObject reference = element.getAsJsonObject();
            JsonObject letter = letter(request, StubServer.Request.text(reference, "DocumentId"));
            String referenceId = StubServer.Request.text(reference, "ReferenceDocumentId");
            if (letter == null || letter(request, referenceId) == null && request.server.store.find("documents", "DOCUMENT_ID", referenceId) == null) {
                return request.error("The document is not found");
            }
            List<String> references = logins(letter, "REFERENCE_IDS");
            references.add(referenceId);
            letter.addProperty("REFERENCE_IDS", String.join(",", references));
            statuses.add(object("ProcessId", reference.get("ProcessId"), "DocumentId", Integer.valueOf(referenceId), "ProcessStatus", 1));
        }
        JsonObject reply = request.ok();
        reply.add("documentOperationStatus", statuses);
        return reply;
    }
}
