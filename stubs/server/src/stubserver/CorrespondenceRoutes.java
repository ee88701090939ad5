/*
 * Correspondence routes of the app's server stand-in: the signed-in user's correspondence
 * (data/correspondence.json: sender, comma-separated To, Cc and Bcc login names) listed by folder
 * criteria, received (1) or sent (2), page by page, newest first; the properties a new
 * correspondence of a genealogy starts from (data/genealogies.json gives its project); the
 * project's resources, offered as recipients (data/project_resources.json); and adding a
 * correspondence, which the store then holds.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    private CorrespondenceRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "SmartFolder/GetSmartFolderCorrespondenceDetails", CorrespondenceRoutes::folderCorrespondence);
        server.route(MAIN, "Document/GetAddDocumentProperties", CorrespondenceRoutes::addProperties);
        server.route(MAIN, "Project/GetProjectResouces", CorrespondenceRoutes::projectResources);
        server.route(MAIN, "Document/AddDocument", CorrespondenceRoutes::addCorrespondence);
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
                    "ProjectId", letter.get("ORDER_ID"), "DocumentVersionNumber", "1", "DocumentInternalRevisionNumber", 0, "TrackMail", 0));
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
        reply.add("DocumentProperties", new JsonArray());
        return reply;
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
    private static Object addCorrespondence(StubServer.Request request) {
        if (!request.body.has("AddCorrespondenceDocuments") || !request.body.get("AddCorrespondenceDocuments").isJsonArray()) {
            return request.error("Only correspondence can be added on this server");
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
                    "LETTER_DATE", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            request.server.store.insert("correspondence", "DOCUMENT_ID", letter);
            added.add(object("ProcessId", mail.get("ProcessId"), "ProcessStatus", 1, "DocumentId", letter.get("DOCUMENT_ID"),
                    "CorrespondenceId", letter.get("DOCUMENT_ID"), "DocumentNumber", "COR-" + letter.get("DOCUMENT_ID").getAsString()));
        }
        JsonObject reply = request.ok();
        reply.add("AddDocumentInfo", added);
        return reply;
    }
}
