/*
 * Document detail routes of the app's server stand-in: a document's details and its display
 * properties, computed from data/documents.json, its project and file; check-out, which locks
 * the document for the user (CHECKED_OUT_BY), check-in, which keeps the uploaded file in the
 * vault as the document's next version and lifts the lock, and cancelling a check-out.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class DocumentDetailRoutes {

    /** Document status, as the app's DocumentStatus enumerator numbers it. */
    private static final int WORK_IN_PROGRESS = 0;

    /** Numbers the TEMP sub-folders downloaded files are copied to. */
    private static final java.util.concurrent.atomic.AtomicLong DOWNLOADS = new java.util.concurrent.atomic.AtomicLong();

    private DocumentDetailRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Document/GetDocumentDetails", DocumentDetailRoutes::details);
        server.route(MAIN, "Document/GetDisplayDocumentDetails", DocumentDetailRoutes::displayDetails);
        server.route(MAIN, "Document/CheckOut", DocumentDetailRoutes::checkOut);
        server.route(MAIN, "Document/CheckIn", DocumentDetailRoutes::checkIn);
        server.route(MAIN, "FileManager/CancelCheckOut", DocumentDetailRoutes::cancelCheckOut);
        server.route(MAIN, "Document/GetDocumentUsageInfo", DocumentDetailRoutes::usage);
        server.route(MAIN, "Document/PreValidateDownloadDocument", DocumentDetailRoutes::prevalidateDownload);
        server.route(MAIN, "Document/DownloadDocument", DocumentDetailRoutes::download);
        // The details tabs' lists: a document's rows of each table (none in the seed)
        server.route(MAIN, "Document/GetCommentsDetails", request -> rowsOf(request, "document_comments", "commentsDetails"));
        server.route(MAIN, "Document/GetSpecterDetails", request -> rowsOf(request, "document_specters", "SpecterDetails"));
        server.route(MAIN, "Document/GetReferencedDocDetails", request -> rowsOf(request, "document_references", "referencedDocDetails"));
        server.route(MAIN, "Document/GetRelatedFileDetails", request -> rowsOf(request, "document_related_files", "relatedFileDetails"));
    }

    private static JsonObject document(StubServer.Request request, JsonElement id) {
        return id == null || id.isJsonNull() ? null : request.server.store.find("documents", "DOCUMENT_ID", id.getAsString());
    }

    private static String login(StubServer.Request request) {
        return request.user().get("LOGIN_NAME").getAsString();
    }

    /** A letter's id: its details are the correspondence routes' to give. */
    private static boolean letter(StubServer.Request request, JsonElement id) {
        return id != null && !id.isJsonNull() && request.server.store.find("correspondence", "DOCUMENT_ID", id.getAsString()) != null;
    }

    /** The details of each asked document (documentOperationParameters' DocumentId). */
    static Object details(StubServer.Request request) {
        if (letter(request, request.body.getAsJsonArray("documentOperationParameters").get(0).getAsJsonObject().get("DocumentId"))) {
            return CorrespondenceRoutes.documentInfo(request);
        }
        JsonArray infos = new JsonArray();
        for (JsonElement parameters : request.body.getAsJsonArray("documentOperationParameters")) {
            JsonObject document = document(request, parameters.getAsJsonObject().get("DocumentId"));
            if (document == null) {
                return request.error("The document is not found");
            }
            JsonObject info = new JsonObject();
            info.add("documentDetails", documentDetails(request, document));
            info.add("AttachmentDetails", DocumentActionRoutes.attachments(request, document));
            infos.add(info);
        }
        JsonObject reply = request.ok();
        reply.add("DocumentInfo", infos);
        return reply;
    }

    static JsonObject documentDetails(StubServer.Request request, JsonObject document) {
        JsonObject project = request.server.store.find("projects", "ORDER_ID", document.get("ORDER_ID").getAsString());
        JsonObject file = request.server.store.find("files", "FILE_ID", StubServer.Request.text(document, "FILE_ID"));
        return object("DocumentId", document.get("DOCUMENT_ID"), "DocumentNumber", document.get("DOCUMENT_NO"),
                "DocumentDescription", document.get("DESCRIPTION"), "GenoKey", document.get("GENO_KEY"),
                "RevisionNoValue", document.get("REVISION"), "UserRevNoValue", document.get("REVISION"),
                "RevisionNoIndex", document.get("INT_REV_NO"), "UserRevNoIndex", document.get("INT_REV_NO"),
                "RevisionSeriesId", 1, "UserRevisionSeriesId", 1, "UserRevNoStatus", WORK_IN_PROGRESS, "DocumentStatus", WORK_IN_PROGRESS,
                "VersionNumber", document.get("VERSION_NO"), "InternalRevisionNumber", document.get("INT_REV_NO"),
                "OrderID", project.get("ORDER_ID"), "OrderNo", project.get("ORDER_NO"), "OrderDescription", project.get("ORDER_DESCRIPTION"),
                "ContentCategory", document.get("CONTENT_CATEGORY"), "DocumentCreatedOn", document.get("CREATED_ON"),
                "FileID", file == null ? 0 : file.get("FILE_ID"), "OriginalFileName", file == null ? null : file.get("FILE_NAME"),
                "FileType", file == null ? null : DocumentRoutes.fileType(file),
                "CheckoutPath", document.has("CHECKED_OUT_BY") ? document.get("CHECKED_OUT_BY") : null);
    }

    /** The document's properties by group, as {group id, group, field, description, value}. */
    private static List<String[]> properties(StubServer.Request request, JsonObject document) {
        JsonObject project = request.server.store.find("projects", "ORDER_ID", document.get("ORDER_ID").getAsString());
        JsonObject genealogy = request.server.store.find("genealogies", "GENO_KEY", StubServer.Request.text(document, "GENO_KEY"));
        JsonObject file = request.server.store.find("files", "FILE_ID", StubServer.Request.text(document, "FILE_ID"));
        List<String[]> properties = new ArrayList<>();
        properties.add(new String[]{"1", "General details", "DOC_NO", "Document number", document.get("DOCUMENT_NO").getAsString()});
        properties.add(new String[]{"1", "General details", "DOC_DESCRIPTION", "Description", document.get("DESCRIPTION").getAsString()});
        properties.add(new String[]{"1", "General details", "REV_NO_VALUE", "Revision", document.get("REVISION").getAsString()});
        properties.add(new String[]{"1", "General details", "VERSION_NO", "Version", document.get("VERSION_NO").getAsString()});
        properties.add(new String[]{"1", "General details", "ORDER_NO", "Project", project.get("ORDER_NO").getAsString()});
        properties.add(new String[]{"1", "General details", "GENEALOGY", "Genealogy", genealogy == null ? "" : genealogy.get("GENEALOGY_NAME").getAsString()});
        properties.add(new String[]{"1", "General details", "STATUS", "Status", StubServer.Request.text(document, "STATUS")});
        properties.add(new String[]{"2", "File details", "FILE_NAME", "File name", file == null ? "" : file.get("FILE_NAME").getAsString()});
        properties.add(new String[]{"2", "File details", "CHECKED_OUT_BY", "Checked out by", document.has("CHECKED_OUT_BY") ? document.get("CHECKED_OUT_BY").getAsString() : ""});
        properties.add(new String[]{"2", "File details", "CREATED_BY", "Created by", StubServer.Request.text(document, "CREATED_BY")});
        return properties;
    }

    /**
     * The document's properties with their values: those of the selected view, in its order, or
     * all of them when no view is sent.
     */
    static Object displayDetails(StubServer.Request request) {
        if (letter(request, request.body.get("DocumentID"))) {
            return CorrespondenceRoutes.displayDetails(request);
        }
        JsonObject document = document(request, request.body.get("DocumentID"));
        if (document == null) {
            return request.error("The document is not found");
        }
        List<String[]> all = properties(request, document);
        List<String[]> shown = new ArrayList<>();
        JsonElement view = request.body.get("SelectedViewProperties");
        if (view != null && view.isJsonArray() && view.getAsJsonArray().size() > 0) {
            for (JsonElement selected : view.getAsJsonArray()) {
                String field = StubServer.Request.text(selected.getAsJsonObject(), "FieldName");
                for (String[] property : all) {
                    if (property[2].equalsIgnoreCase(field)) {
                        shown.add(property);
                    }
                }
            }
        } else {
            shown = all;
        }
        JsonArray properties = new JsonArray();
        for (String[] property : shown) {
            properties.add(object("GroupId", Integer.parseInt(property[0]), "GroupDescription", property[1], "FieldName", property[2],
                    "FieldDescription", property[3], "DisplayValue", property[4], "DefaultValue", property[4], "IsVisible", 1));
        }
        JsonObject reply = request.ok();
        reply.add("DocumentProperties", properties);
        reply.addProperty("ProjectId", document.get("ORDER_ID").getAsInt());
        reply.addProperty("VersionNumber", document.get("VERSION_NO").getAsInt());
        reply.addProperty("DocumentStatus", WORK_IN_PROGRESS);
        reply.addProperty("UserRevisionNoStatus", WORK_IN_PROGRESS);
        reply.addProperty("FileId", document.has("FILE_ID") ? document.get("FILE_ID").getAsInt() : 0);
        return reply;
    }

    /** Locks each asked document for the user; one locked by another user is refused in its row. */
    private static Object checkOut(StubServer.Request request) {
        String login = login(request);
        JsonArray statuses = new JsonArray();
        JsonArray ids = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("CheckOutRequestCollection")) {
            JsonObject document = document(request, element.getAsJsonObject().get("DocumentId"));
            if (document == null) {
                return request.error("The document is not found");
            }
            String error = null;
            synchronized (document) {
                if (document.has("CHECKED_OUT_BY") && !login.equalsIgnoreCase(document.get("CHECKED_OUT_BY").getAsString())) {
                    error = "The document is checked out by " + document.get("CHECKED_OUT_BY").getAsString();
                } else {
                    document.addProperty("CHECKED_OUT_BY", login);
                    ids.add(document.get("DOCUMENT_ID"));
                }
            }
            JsonObject file = request.server.store.find("files", "FILE_ID", StubServer.Request.text(document, "FILE_ID"));
            statuses.add(object("DocumentId", document.get("DOCUMENT_ID"), "DocumentNumber", document.get("DOCUMENT_NO"),
                    "DocumentDescription", document.get("DESCRIPTION"), "VersionNo", document.get("VERSION_NO"),
                    "IntRevNo", document.get("INT_REV_NO"), "FileName", file == null ? null : file.get("FILE_NAME"),
                    "CanView", 1, "CanCopy", 1, "ProcessErrorMessage", error));
        }
        JsonObject reply = request.ok();
        reply.add("CheckOutStatusCollection", statuses);
        reply.add("CheckedOutDocIDs", ids);
        return reply;
    }

    /**
     * Keeps the uploaded file (TemporaryFileUrl, a name under TEMP, or NewFileId, a vault file) as the
     * next version of each document the user has checked out, and lifts the lock.
     */
    private static Object checkIn(StubServer.Request request) throws IOException {
        String login = login(request);
        JsonArray ids = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("CheckInRequestCollection")) {
            JsonObject checkIn = element.getAsJsonObject();
            JsonObject document = document(request, checkIn.get("DocumentId"));
            if (document == null) {
                return request.error("The document is not found");
            }
            if (!document.has("CHECKED_OUT_BY") || !login.equalsIgnoreCase(document.get("CHECKED_OUT_BY").getAsString())) {
                return request.error("The document " + document.get("DOCUMENT_NO").getAsString() + " is not checked out by you");
            }
            String uploaded = StubServer.Request.text(checkIn, "TemporaryFileUrl");
            // a file already in the vault (NewFileId) is checked in as it is
            JsonObject file = uploaded == null || uploaded.isEmpty() ? request.server.store.find("files", "FILE_ID", StubServer.Request.text(checkIn, "NewFileId")) : null;
            Path source = uploaded == null ? null : request.server.store.temp.resolve(uploaded).normalize();
            if (file == null && (source == null || !source.startsWith(request.server.store.temp) || !source.toFile().isFile())) {
                return request.error("The checked in file is not found");
            }
            String name = StubServer.Request.text(checkIn, "OriginalFileName");
            if (file == null) {
                file = request.server.store.addFile(source, name == null ? source.getFileName().toString() : name);
            }
            synchronized (document) {
                document.add("FILE_ID", file.get("FILE_ID"));
                document.addProperty("VERSION_NO", document.get("VERSION_NO").getAsInt() + 1);
                document.remove("CHECKED_OUT_BY");
            }
            ids.add(document.get("DOCUMENT_ID"));
        }
        JsonObject reply = request.ok();
        reply.add("CheckedInDocIDs", ids);
        return reply;
    }

    /** Lifts the user's lock on each asked document. */
    private static Object cancelCheckOut(StubServer.Request request) {
        String login = login(request);
        JsonArray ids = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("cancelCheckoutRequests")) {
            JsonObject document = document(request, element.getAsJsonObject().get("DocumentId"));
            if (document == null || !document.has("CHECKED_OUT_BY") || !login.equalsIgnoreCase(document.get("CHECKED_OUT_BY").getAsString())) {
                return request.error("The document is not checked out by you");
            }
            synchronized (document) {
                document.remove("CHECKED_OUT_BY");
            }
            ids.add(document.get("DOCUMENT_ID"));
        }
        JsonObject reply = request.ok();
        reply.add("CheckedOutCancelledDocIDs", ids);
        return reply;
    }

    /** Where the document is used: its project, and the tasks it is linked to (task_documents). */
    private static Object usage(StubServer.Request request) {
        JsonObject document = document(request, request.body.getAsJsonObject("documentOperationParameters").get("DocumentId"));
        if (document == null) {
            return request.error("The document is not found");
        }
        JsonObject project = request.server.store.find("projects", "ORDER_ID", document.get("ORDER_ID").getAsString());
        JsonArray projects = new JsonArray();
        projects.add(object("orderID", project.get("ORDER_ID"), "orderNumber", project.get("ORDER_NO"), "orderDescription", project.get("ORDER_DESCRIPTION")));
        JsonArray tasks = new JsonArray();
        synchronized (request.server.store.rows("task_documents")) {
            for (JsonObject link : request.server.store.rows("task_documents")) {
                JsonObject task = link.get("DOCUMENT_ID").equals(document.get("DOCUMENT_ID"))
                        ? request.server.store.find("tasks", "TASK_ID", link.get("TASK_ID").getAsString()) : null;
                if (task != null) {
                    tasks.add(object("taskId", task.get("TASK_ID"), "taskName", task.get("TASK_NAME"), "WBSReferenceNumber", task.get("TASK_NO"),
                            "revisionNumber", task.get("REVISION").getAsString()));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("documentUsageProjectInfo", projects);
        reply.add("documentUsageTaskInfo", tasks);
        return reply;
    }

    /** The rows of a table that belong to the asked documents (documentOperationParameters' DocumentId), under the reply's key. */
    private static Object rowsOf(StubServer.Request request, String table, String key) {
        List<String> ids = new ArrayList<>();
        for (JsonElement parameters : request.body.getAsJsonArray("documentOperationParameters")) {
            ids.add(StubServer.Request.text(parameters.getAsJsonObject(), "DocumentId"));
        }
        JsonArray rows = new JsonArray();
        synchronized (request.server.store.rows(table)) {
            for (JsonObject row : request.server.store.rows(table)) {
                if (ids.contains(StubServer.Request.text(row, "DocumentId"))) {
                    rows.add(row);
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add(key, rows);
        return reply;
    }

    /** The asked documents that have a file to download; none when no asked document has one. */
    private static Object prevalidateDownload(StubServer.Request request) {
        JsonArray allowed = new JsonArray();
        for (JsonElement parameters : request.body.getAsJsonArray("documentOperationParameters")) {
            JsonObject document = document(request, parameters.getAsJsonObject().get("DocumentId"));
            if (document != null && document.has("FILE_ID")) {
                allowed.add(parameters);
            }
        }
        JsonObject reply = request.ok();
        reply.add("DocumentList", allowed);
        return reply;
    }

    /** Copies the first asked document's file to a TEMP folder of its own and answers its path under TEMP. */
    private static Object download(StubServer.Request request) throws IOException {
        JsonObject document = document(request, request.body.getAsJsonArray("documentOperationParameters").get(0).getAsJsonObject().get("DocumentId"));
        JsonObject file = document == null ? null : request.server.store.find("files", "FILE_ID", StubServer.Request.text(document, "FILE_ID"));
        Path source = file == null ? null : request.server.store.vaultFile(file.get("FILE_ID").getAsString());
        if (source == null) {
            return request.error("The document has no file");
        }
        String folder = "document" + DOWNLOADS.incrementAndGet();
        String name = file.get("FILE_NAME").getAsString();
        java.nio.file.Files.copy(source, java.nio.file.Files.createDirectories(request.server.store.temp.resolve(folder)).resolve(name));
        JsonObject reply = request.ok();
        reply.addProperty("WebFilePath", folder + "/" + name);
        reply.addProperty("FilePath", "TEMP/" + folder + "/" + name);
        reply.addProperty("OriginalDownloadingFileName", name);
        JsonArray statuses = new JsonArray();
        statuses.add(object("DocumentId", document.get("DOCUMENT_ID"), "ProcessErrorMessage", ""));
        reply.add("documentOperationStatus", statuses);
        return reply;
    }
}
