/*
 * Document routes of the app's server stand-in: a smart folder's rule criteria and its documents
 * (data/folders.json: a folder holds the documents of its project), and the viewer address of a
 * document's file, copied out of the vault to TEMP (the document search is in SharedLookupRoutes), and
 * whether the user has read a workspace item (its run's READ_BY).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class DocumentRoutes {

    /** Folder criteria of a workspace and of a personal folder. */
    private static final int WORKSPACE = 6;
    private static final int PERSONAL = 17;
    /** The object type of a forms folder, which holds the forms of its genealogy. */
    private static final int FORMS = 134;

    /** Numbers the TEMP sub-folders viewed files are copied to. */
    private static final AtomicLong VIEWS = new AtomicLong();

    private DocumentRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Utilities/GetSmartFolderRuleCriteriaMappingValues", DocumentRoutes::ruleCriteria);
        server.route(MAIN, "SmartFolder/GetSmartFolderDocDetails", DocumentRoutes::folderDocuments);
        server.route(MAIN, "Utilities/ChangeObjectReadStatus", DocumentRoutes::changeReadStatus);
        server.route(MAIN, "Document/GetViewDocumentURL", DocumentRoutes::viewDocumentUrl);
        server.route(MAIN, "Utilities/LoadGenealogy", DocumentRoutes::genealogies);
        server.route(MAIN, "DocumentSearch/GetSearchCriteria", DocumentRoutes::searchCriteria);
        server.route(StubServer.NUCLEUS, "Utilities/ReadQRCode", DocumentRoutes::readQrCode);
        server.route(MAIN, "Document/DecryptQRCodestring", request -> {
            // A code that names no document answers document id -1, which the app calls an invalid code
            JsonObject document = qrDocument(request, request.text("QRContent"));
            JsonObject reply = request.ok();
            reply.addProperty("DocumentId", document == null ? -1 : document.get("DOCUMENT_ID").getAsInt());
            reply.addProperty("VersionNo", document == null ? -1 : document.get("VERSION_NO").getAsInt());
            reply.addProperty("RevisionNo", document == null ? -1 : document.get("INT_REV_NO").getAsInt());
            return reply;
        });
        server.route(MAIN, "Utilities/GetDocGenealogyProperties", DocumentRoutes::genealogyProperties);
    }

    /**
     * The genealogies of the asked object type (correspondence ones when IsCorrespondenceGenealogy
     * is 1) under the asked parent (ParentGenoKey; 0 for the top level), each saying whether it has
     * children of its own (data/genealogies.json, PARENT_GENO_KEY).
     */
    private static Object genealogies(StubServer.Request request) {
        String objectType = "1".equals(request.text("IsCorrespondenceGenealogy")) ? "19" : request.text("ObjectType");
        String parent = request.text("ParentGenoKey") == null ? "0" : request.text("ParentGenoKey");
        List<JsonObject> all = request.server.store.rows("genealogies");
        JsonArray found = new JsonArray();
        synchronized (all) {
            for (JsonObject genealogy : all) {
                String parentOf = genealogy.has("PARENT_GENO_KEY") ? genealogy.get("PARENT_GENO_KEY").getAsString() : "0";
                if (!genealogy.get("OBJECT_TYPE").getAsString().equals(objectType) || !parentOf.equals(parent)) {
                    continue;
                }
                boolean hasChild = false;
                for (JsonObject other : all) {
                    hasChild |= other.has("PARENT_GENO_KEY") && other.get("PARENT_GENO_KEY").equals(genealogy.get("GENO_KEY"));
                }
                String name = genealogy.get("GENEALOGY_NAME").getAsString();
                found.add(object("GenoKey", genealogy.get("GENO_KEY"), "ParentGenoKey", Integer.parseInt(parentOf),
                        "LevelCode", name, "LevelDescription", name, "GenealogyString", name, "GenealogyCombination", name, "GenealogyStringCode", name,
                        "LevelNumber", parent.equals("0") ? 1 : 2, "HasChild", hasChild ? 1 : 0, "IsLeafLevel", hasChild ? 0 : 1,
                        "CorrespondenceGenealogy", objectType.equals("19") ? 1 : 0));
            }
        }
        JsonObject reply = request.ok();
        reply.add("GenealogyLists", found);
        return reply;
    }

    /** A genealogy's settings: whether it is a correspondence genealogy (object type 19), the rest at their defaults. */
    private static Object genealogyProperties(StubServer.Request request) {
        JsonObject genealogy = request.server.store.find("genealogies", "GENO_KEY", request.text("genoKey"));
        if (genealogy == null) {
            return request.error("The genealogy is not found");
        }
        int correspondence = genealogy.get("OBJECT_TYPE").getAsInt() == 19 ? 1 : 0;
        JsonObject reply = request.ok();
        reply.addProperty("IsCorrespondenceGenealogy", correspondence);
        reply.addProperty("CorrespondenceSource", correspondence);
        return reply;
    }

    /** The fields an advanced search of an object type (SearchObjectType: documents 0, tasks 1) offers, as {field, name}. */
    private static final String[][][] CRITERIA = {
            {{"DOC_NO", "Document number"}, {"DOC_DESCRIPTION", "Description"}, {"REV_NO_VALUE", "Revision"}, {"CREATED_BY", "Created by"}},
            {{"TASK_NO", "Task number"}, {"TASK_NAME", "Task name"}}};

    /** The search criteria of the asked object type: text fields the search compares. */
    private static Object searchCriteria(StubServer.Request request) {
        int objectType = request.body.get("SearchObjectType").getAsInt();
        JsonArray criteria = new JsonArray();
        if (objectType >= 0 && objectType < CRITERIA.length) {
            for (int i = 0; i < CRITERIA[objectType].length; i++) {
                String[] field = CRITERIA[objectType][i];
                criteria.add(object("CriteriaId", i + 1, "CriteriaFieldName", field[0], "KeyCriteriaField", field[0],
                        "CriteriaName", field[1], "CriteriaDataType", 1, "CriteriaType", 0, "CriteriaFieldSize", 100,
                        "CriteriaFieldDecimalSize", 0, "IsCustomProperty", 0, "LovType", 0, "RangeType", 0,
                        "ObjectType", objectType, "ObjectSubType", 0));
            }
        }
        // the object type's custom properties (table custom_properties) follow, searched by their values
        synchronized (request.server.store.rows("custom_properties")) {
            for (JsonObject property : request.server.store.rows("custom_properties")) {
                if (String.valueOf(objectType).equals(StubServer.Request.text(property, "ObjectType"))) {
                    criteria.add(object("CriteriaId", criteria.size() + 1, "CriteriaFieldName", property.get("FieldName"), "KeyCriteriaField", property.get("FieldName"),
                            "CriteriaName", property.get("FieldDescription"), "CriteriaDataType", property.get("DataType"), "CriteriaType", 0,
                            "CriteriaFieldSize", property.get("FieldSize"), "CriteriaFieldDecimalSize", 0, "IsCustomProperty", 1,
                            "LovType", property.get("LovType"), "RangeType", 0, "ObjectType", objectType, "ObjectSubType", 0));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("ObjectSearchCriteria", criteria);
        return reply;
    }

    /** The document a QR code printed on it names: its number. */
    private static JsonObject qrDocument(StubServer.Request request, String code) {
        return code == null ? null : request.server.store.find("documents", "DOCUMENT_NO", code.trim());
    }

    /** The object a scanned QR_CODE names, in OBJECT_INFO; none for a code that names no document. */
    private static Object readQrCode(StubServer.Request request) {
        com.google.gson.JsonElement code = request.property("QR_CODE");
        JsonObject document = qrDocument(request, code == null || code.isJsonNull() ? null : code.getAsString());
        List<JsonObject> objects = new ArrayList<>();
        if (document != null) {
            objects.add(object("OBJECT_TYPE", 0, "OBJECT_ID", document.get("DOCUMENT_ID"), "VERSION_NO", document.get("VERSION_NO"),
                    "REVISION_NO", document.get("INT_REV_NO"), "IS_LATEST", 1));
        }
        return request.table(request.nucleusOk(), "OBJECT_INFO", objects);
    }

    /** The folder's rule: its project, by number and id, and its genealogy where it names one. */
    private static Object ruleCriteria(StubServer.Request request) {
        JsonObject folder = request.server.store.find("folders", "FOLDER_ID", request.text("SmartFolderID"));
        JsonArray criteria = new JsonArray();
        if (folder != null && folder.has("ORDER_ID")) {
            JsonObject project = request.server.store.find("projects", "ORDER_ID", folder.get("ORDER_ID").getAsString());
            criteria.add(object("CriteriaFieldName", "ORDER_NO", "CriteriaValue", project.get("ORDER_NO").getAsString(),
                    "CriteriaInternalValue", project.get("ORDER_ID").getAsString()));
        }
        if (folder != null && folder.has("GENO_KEY")) {
            JsonObject genealogy = request.server.store.find("genealogies", "GENO_KEY", folder.get("GENO_KEY").getAsString());
            criteria.add(object("CriteriaFieldName", "GEN_STR_DISP_STYLE_CODE", "CriteriaValue", genealogy.get("GENEALOGY_NAME").getAsString(),
                    "CriteriaInternalValue", genealogy.get("GENO_KEY").getAsString()));
        }
        JsonObject reply = request.ok();
        reply.add("SmartFolderRuleCriteria", criteria);
        return reply;
    }

    /**
     * The documents a folder holds: a workspace those whose running workflow names the user, a
     * personal folder those linked to it (folder_links), a forms folder its genealogy's forms, any
     * other folder those its rule names (ruleCriteria): its project's, of its genealogy where it names one.
     */
    static List<JsonObject> folderContent(StubServer.Request request, JsonObject folder) {
        String login = request.user().get("LOGIN_NAME").getAsString().toLowerCase(Locale.ROOT);
        int criteria = folder.get("SYS_CRITERIA_ID").getAsInt();
        List<JsonObject> documents = new ArrayList<>();
        synchronized (request.server.store.rows("documents")) {
            for (JsonObject document : request.server.store.rows("documents")) {
                String id = document.get("DOCUMENT_ID").getAsString();
                boolean held;
                if (criteria == WORKSPACE) {
                    JsonObject run = WorkflowRoutes.runOf(request.server.store, id, "0");
                    held = run != null && (run.get("TO_USERS") + "" + run.get("CC_USERS")).toLowerCase(Locale.ROOT).contains("\"" + login + "\"");
                } else if (criteria == PERSONAL) {
                    held = false;
                    for (JsonObject link : request.server.store.rows("folder_links")) {
                        held |= link.get("FOLDER_ID").equals(folder.get("FOLDER_ID")) && link.get("OBJECT_ID").getAsString().equals(id);
                    }
                } else if (folder.get("OBJECT_TYPE").getAsInt() == FORMS) {
                    held = Objects.equals(document.get("GENO_KEY"), folder.get("GENO_KEY"));
                } else {
                    held = Objects.equals(document.get("ORDER_ID"), folder.get("ORDER_ID"))
                            && (!folder.has("GENO_KEY") || Objects.equals(document.get("GENO_KEY"), folder.get("GENO_KEY")));
                }
                if (held) {
                    documents.add(document);
                }
            }
        }
        return documents;
    }

    /**
     * One page (PageNum from 1, PageSize rows) of the folder's documents that meet the filter
     * (FilterCriteria, the condition the app writes; all without one).
     */
    static Object folderDocuments(StubServer.Request request) {
        JsonObject folder = request.server.store.find("folders", "FOLDER_ID", request.text("FolderId"));
        if (folder == null) {
            return request.error("Folder not found");
        }
        List<JsonObject> documents = new ArrayList<>();
        for (JsonObject document : folderContent(request, folder)) {
            if (Condition.holds(request.text("FilterCriteria"), column -> column(request, document, column))) {
                documents.add(document);
            }
        }
        int pageSize = Math.max(1, request.body.get("PageSize").getAsInt());
        int from = Math.max(0, request.body.get("PageNum").getAsInt() - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (JsonObject document : documents.subList(Math.min(from, documents.size()), Math.min(from + pageSize, documents.size()))) {
            page.add(row(request, document));
        }
        JsonObject reply = request.ok();
        reply.add("smartFolderDocDetails", page);
        reply.addProperty("totalCount", String.valueOf(documents.size()));
        return reply;
    }

    /** A document as the lists show it, with its project (a form may have none), file, version and lock. */
    static JsonObject row(StubServer.Request request, JsonObject document) {
        JsonObject project = document.has("ORDER_ID") ? request.server.store.find("projects", "ORDER_ID", document.get("ORDER_ID").getAsString()) : new JsonObject();
        JsonObject file = document.has("FILE_ID") ? request.server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString()) : null;
        JsonObject run = WorkflowRoutes.runOf(request.server.store, document.get("DOCUMENT_ID").getAsString(), "0");
        JsonObject row = object("DocId", document.get("DOCUMENT_ID"), "DocNumber", document.get("DOCUMENT_NO"),
                "DocDescr", document.get("DESCRIPTION"), "RevisionNumber", document.get("REVISION"),
                "DocumentVersionNumber", document.get("VERSION_NO").getAsString(), "DocumentInternalRevisionNumber", document.get("INT_REV_NO"),
                "GenoKey", document.get("GENO_KEY"), "DocStatus", document.get("STATUS"),
                "ProjectId", project.get("ORDER_ID"), "ProjectNumber", project.get("ORDER_NO"),
                "ProjectDescription", project.get("ORDER_DESCRIPTION"),
                "FileName", file == null ? null : file.get("FILE_NAME"), "FileId", file == null ? 0 : file.get("FILE_ID"),
                "FileType", file == null ? null : fileType(file), "ContentCategory", document.get("CONTENT_CATEGORY"), "DocType", 1,
                "CheckoutStatus", document.has("CHECKED_OUT_BY") ? 1 : 0,
                "CheckedoutBy", document.has("CHECKED_OUT_BY") ? document.get("CHECKED_OUT_BY") : null,
                "WorkflowStatus", run == null ? null : run.get("HELD").getAsInt() == 1 ? "Hold" : "Active",
                "SendBy", run == null ? null : run.get("SENT_BY"));
        runColumns(request, run).entrySet().forEach(column -> row.add(column.getKey(), column.getValue()));
        return row;
    }

    /**
     * The columns of a list row, a document's or a task's, that tell of the object's running
     * workflow (none: null) for the user: its stage and ids, the route's sub type and operation,
     * whether it was forwarded to the user or read, and when it was sent.
     */
    static JsonObject runColumns(StubServer.Request request, JsonObject run) {
        String login = request.user().get("LOGIN_NAME").getAsString();
        int subType = run == null ? -1 : WorkflowRoutes.routeSubType(run, login);
        return object("CurrentStage", run == null ? null : run.get("STAGE_NAME"), "RunId", run == null ? 0 : run.get("RUN_ID"),
                "RoutingId", run == null ? 0 : run.get("ROUTING_ID"), "RoutingSubId", run == null ? 0 : run.get("ROUTING_SUB_ID"),
                "RoutingSubType", Math.max(subType, 0),
                "OperationType", subType < 0 ? null : new String[] {"Forward", "For Information", "For Action"}[subType],
                "IsForwarded", run != null && forwardedTo(run, login) ? 1 : 0,
                "ReadStatus", run == null || run.has("READ_BY") && run.get("READ_BY").toString().contains("\"" + login + "\"") ? "1" : "0",
                "SendDate", run == null ? null : StubServer.dotNetDate(run.get("SENT_DATE").getAsString()));
    }

    /**
     * A column of a document's list row as the filter names it: its run's (the route's sub type for
     * the user, the sender's login and name, the sent and planned dates), else the document's own
     * (SharedLookupRoutes.value: number, description, project, genealogy, status, custom properties).
     */
    private static Object column(StubServer.Request request, JsonObject document, String column) {
        JsonObject run = WorkflowRoutes.runOf(request.server.store, document.get("DOCUMENT_ID").getAsString(), "0");
        String name = column.substring(column.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT);
        switch (name) {
            case "ROUTE_SUB_TYPE": {
                int subType = run == null ? -1 : WorkflowRoutes.routeSubType(run, request.user().get("LOGIN_NAME").getAsString());
                return subType < 0 ? null : subType;
            }
            case "SENT_BY_USER":
                return run == null ? null : StubServer.Request.text(run, "SENT_BY");
            case "USER_NAME": {
                JsonObject sender = run == null ? null : request.server.store.find("users", "LOGIN_NAME", StubServer.Request.text(run, "SENT_BY"));
                return sender == null ? null : StubServer.Request.text(sender, "USER_NAME");
            }
            case "SENT_DATE":
            case "PLAN_DATE":
                return run == null ? null : StubServer.Request.text(run, name);
            default:
                return SharedLookupRoutes.value(request.server.store, SharedLookupRoutes.DOCUMENT, document, name);
        }
    }

    /** Marks the runs of the selected workspace items read (Read 1, ReadAcknowledged 2) or unread for the user: the run's READ_BY. */
    private static Object changeReadStatus(StubServer.Request request) {
        JsonElement login = request.user().get("LOGIN_NAME");
        int status = request.body.get("ReadStatus").getAsInt();
        for (JsonElement selected : request.body.getAsJsonArray("selectedObjects")) {
            JsonObject run = request.server.store.find("workflow_runs", "RUN_ID", selected.getAsJsonObject().get("RunId").getAsString());
            if (run == null) {
                return request.error("The item is not in a workflow");
            }
            if (!run.has("READ_BY")) {
                run.add("READ_BY", new JsonArray());
            }
            run.getAsJsonArray("READ_BY").remove(login);
            if (status == 1 || status == 2) {
                run.getAsJsonArray("READ_BY").add(login);
            }
        }
        return request.ok();
    }

    /** Whether one of the run's forwards went to the user. */
    private static boolean forwardedTo(JsonObject run, String login) {
        for (JsonElement step : run.getAsJsonArray("HISTORY")) {
            JsonObject forward = step.getAsJsonObject();
            if ("Forward".equals(StubServer.Request.text(forward, "OPERATION")) && forward.get("TO_USERS").toString().contains("\"" + login + "\"")) {
                return true;
            }
        }
        return false;
    }

    /** A file's type: its name's extension. */
    static String fileType(JsonObject file) {
        String name = file.get("FILE_NAME").getAsString();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** Copies the document's file to a TEMP folder of its own and answers its address. */
    private static Object viewDocumentUrl(StubServer.Request request) throws IOException {
        JsonObject document = request.server.store.find("documents", "DOCUMENT_ID", request.text("ObjectId"));
        JsonObject file = document == null || !document.has("FILE_ID") ? null
                : request.server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString());
        Path source = file == null ? null : request.server.store.vaultFile(file.get("FILE_ID").getAsString());
        if (source == null) {
            return request.error("The document has no file");
        }
        String folder = "view" + VIEWS.incrementAndGet();
        String name = file.get("FILE_NAME").getAsString();
        Files.copy(source, Files.createDirectories(request.server.store.temp.resolve(folder)).resolve(name));
        String url = request.root + "/TEMP/" + folder + "/" + name;
        JsonObject reply = request.ok();
        reply.addProperty("DownloadOnly", 0);
        reply.addProperty("FileURL", url);
        reply.addProperty("FileURLExternal", url);
        return reply;
    }
}
