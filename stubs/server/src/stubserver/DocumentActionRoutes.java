/*
 * Document row action routes of the app's server stand-in (main base): the files associated with a
 * document (comments, specters, client comments, reports: data/document_attachments.json), the
 * files the app associates with one (a comment picked in Search for a file shared into the app), their
 * e-signature, which keeps a signed copy of the file in the vault and marks the association signed,
 * the check before PDF stamping (the user's signature, the document's PDFs) and the stamping page
 * of a PDF, the template report of a document, made from its properties and either left in TEMP
 * for a preview or kept as the document's report file, the report of the checklists triggered on a
 * document, kept the same way, and the office file of a document made from a document template
 * (data/document_templates.json), mapped again from the template with the document's properties;
 * and the link or reference of
 * documents to a task (the task_documents table), which the task's related items and the document's
 * usage list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class DocumentActionRoutes {

    /** Association types, as the app's DocumentType enumerator numbers them. */
    private static final int CLIENT_COMMENT = 5;
    private static final int COMMENT = 7;
    private static final int SPECTER = 8;
    private static final int REPORT_FILE = 13;
    private static final int CONSOLIDATED_COMMENTS = 35;
    /** The file type of a document's own file, as GetPDFCommentingURL's FileAttachmentType names it. */
    private static final int MAIN_DOCUMENT = 1;

    /**
     * The DocumentProperties group each association type is listed under, and the association's kind as the app's
     * AssociationType enumerator numbers it (Spector, Comment, ClientComment, Others).
     */
    private static final int[][] PROPERTY_OF_TYPE = {{SPECTER, 7, 4}, {COMMENT, 8, 1}, {CLIENT_COMMENT, 9, 11}, {REPORT_FILE, 12, 12}};

    /** The parent object a document is linked to (the app's Objects enumerator), and how (RelationType). */
    private static final int TASK = 1;
    private static final int REFER = 1;

    /** A report made for a preview or to keep (GenerateTPLReports' CallFrom). */
    private static final int PREVIEW = 0;

    /** Numbers the TEMP sub-folders reports are written to. */
    private static final AtomicLong REPORTS = new AtomicLong();

    private DocumentActionRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "WebAddin/SignAssociateFileESignature", DocumentActionRoutes::signAssociatedFile);
        server.route(MAIN, "Document/PreValidatePDFStamping", DocumentActionRoutes::preValidateStamping);
        server.route(MAIN, "Document/GetPDFCommentingURL", DocumentActionRoutes::stampingUrl);
        server.openRoute(StubServer.SITE, "PDFStamping", DocumentActionRoutes::stampingPage);
        server.route(MAIN, "Document/IsDocumentLinkedToTemplate", DocumentActionRoutes::linkedTemplate);
        server.route(MAIN, "Document/UpdateTemplate", DocumentActionRoutes::updateTemplate);
        server.route(MAIN, "WebAddin/GenerateTPLReports", DocumentActionRoutes::templateReport);
        server.route(MAIN, "WebAddin/GenerateTPLDocumentCheckListReport", DocumentActionRoutes::checklistReport);
        server.route(MAIN, "WBS/PermissionToAddRelatedItemToTask", DocumentActionRoutes::permissionToRelate);
        server.route(MAIN, "Document/LinkDocumentToObject", DocumentActionRoutes::linkToTask);
        server.route(MAIN, "Document/AddAssociatedDocument", DocumentActionRoutes::associate);
    }

    /** Associates files kept in the vault (FileManager/ManageFileBulk) with the main document, each as its documentType. */
    private static Object associate(StubServer.Request request) {
        JsonObject document = document(request, StubServer.Request.text(request.body.getAsJsonArray("mainDocumentDetails").get(0).getAsJsonObject(), "MainDocumentId"));
        if (document == null) {
            return request.error("The document is not found");
        }
        JsonArray added = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("associatedDocumentDetails")) {
            JsonObject file = element.getAsJsonObject();
            if (request.server.store.find("files", "FILE_ID", StubServer.Request.text(file, "FileId")) == null) {
                return request.error("The file is not in the vault");
            }
            JsonObject row = request.server.store.insert("document_attachments", "ASSOCIATED_ID", object("DOCUMENT_ID", document.get("DOCUMENT_ID"),
                    "ASSOCIATION_TYPE", file.get("documentType"), "FILE_ID", file.get("FileId"), "DESCRIPTION", file.get("Description"),
                    "CREATED_BY", request.user().get("LOGIN_NAME"), "CREATED_ON", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
            added.add(object("AddedAssociatedDocumentId", row.get("ASSOCIATED_ID"), "AssociatedId", row.get("ASSOCIATED_ID")));
        }
        JsonObject reply = request.ok();
        reply.add("AddedAssociatedDocuments", added);
        return reply;
    }

    private static JsonObject document(StubServer.Request request, String id) {
        return id == null ? null : request.server.store.find("documents", "DOCUMENT_ID", id);
    }

    private static String extension(JsonObject file) {
        String name = file.get("FILE_NAME").getAsString();
        return name.substring(name.lastIndexOf('.'));
    }

    private static List<JsonObject> associations(StubServer.Request request, JsonObject document) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (request.server.store.rows("document_attachments")) {
            for (JsonObject row : request.server.store.rows("document_attachments")) {
                if (row.get("DOCUMENT_ID").getAsString().equals(document.get("DOCUMENT_ID").getAsString())) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    /** The association's kind (AssociationType) of an association type. */
    private static int associationKind(int type) {
        for (int[] row : PROPERTY_OF_TYPE) {
            if (row[0] == type) {
                return row[2];
            }
        }
        return -1;
    }

    private static boolean asked(JsonElement properties, int type) {
        for (int[] pair : PROPERTY_OF_TYPE) {
            if (pair[0] == type && properties != null && properties.isJsonArray()) {
                for (JsonElement property : properties.getAsJsonArray()) {
                    if (property.getAsInt() == pair[1]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The document's associated files of the groups the request asks for (documentProperties), as AttachmentDetails. */
    static JsonArray attachments(StubServer.Request request, JsonObject document) {
        JsonArray attachments = new JsonArray();
        for (JsonObject row : associations(request, document)) {
            int type = row.get("ASSOCIATION_TYPE").getAsInt();
            if (!asked(request.body.get("documentProperties"), type)) {
                continue;
            }
            JsonObject file = request.server.store.find("files", "FILE_ID", row.get("FILE_ID").getAsString());
            JsonObject creator = request.server.store.find("users", "LOGIN_NAME", StubServer.Request.text(row, "CREATED_BY"));
            attachments.add(object("AssociatedId", row.get("ASSOCIATED_ID"), "AssociatedDocumentId", row.get("ASSOCIATED_ID"),
                    "AssociationType", associationKind(type), "DocumentType", type, "DocumentId", document.get("DOCUMENT_ID"),
                    "DocumentNumber", document.get("DOCUMENT_NO"), "FileID", file.get("FILE_ID"), "FileName", file.get("FILE_NAME"),
                    "FileType", extension(file), "Description", row.get("DESCRIPTION"), "AutoAttach", 0,
                    "CreatedByUser", creator == null ? null : creator.get("USER_NAME"), "CreatedOn", row.get("CREATED_ON")));
        }
        return attachments;
    }

    /**
     * Signs a PDF associated with the document (AssociatedId, FileId) in the user's name: a signed copy
     * of the file goes into the vault, and the association points at it, marked signed.
     */
    private static Object signAssociatedFile(StubServer.Request request) throws IOException {
        JsonObject association = request.server.store.find("document_attachments", "ASSOCIATED_ID", request.text("AssociatedId"));
        if (association == null || !association.get("DOCUMENT_ID").getAsString().equals(request.text("ObjectId"))
                || !association.get("FILE_ID").getAsString().equals(request.text("FileId"))) {
            return request.error("The file is not associated with this document");
        }
        JsonObject file = request.server.store.find("files", "FILE_ID", request.text("FileId"));
        if (!extension(file).equalsIgnoreCase(".pdf")) {
            return request.error("Only PDF files can be signed");
        }
        JsonObject user = request.user();
        String signedOn = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        Path signed = Files.createTempFile("signed", ".pdf");
        Files.copy(request.server.store.vaultFile(file.get("FILE_ID").getAsString()), signed, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Files.write(signed, ("\n% Signed by " + user.get("USER_NAME").getAsString() + " on " + signedOn + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.APPEND);
        JsonObject copy = request.server.store.addFile(signed, file.get("FILE_NAME").getAsString());
        Files.delete(signed);
        association.add("FILE_ID", copy.get("FILE_ID"));
        association.add("SIGNED_BY", user.get("LOGIN_NAME"));
        association.addProperty("SIGNED_ON", signedOn);
        return request.ok();
    }

    /**
     * What stamping the document's PDF would meet: whether the user has a signature to stamp with
     * (SIGN_FILE_ID), whether there is a PDF to stamp (the main file or a specter), whether the main
     * file is one, how many specters there are and whether the comments were consolidated into one file.
     */
    private static Object preValidateStamping(StubServer.Request request) {
        JsonObject document = document(request, request.text("DocumentId"));
        if (document == null) {
            return request.error("The document is not found");
        }
        JsonObject file = request.server.store.find("files", "FILE_ID", StubServer.Request.text(document, "FILE_ID"));
        boolean pdfMain = file != null && extension(file).equalsIgnoreCase(".pdf");
        int specters = 0;
        boolean consolidated = false;
        for (JsonObject row : associations(request, document)) {
            JsonObject associated = request.server.store.find("files", "FILE_ID", row.get("FILE_ID").getAsString());
            specters += row.get("ASSOCIATION_TYPE").getAsInt() == SPECTER && extension(associated).equalsIgnoreCase(".pdf") ? 1 : 0;
            consolidated |= row.get("ASSOCIATION_TYPE").getAsInt() == CONSOLIDATED_COMMENTS;
        }
        String signature = StubServer.Request.text(request.user(), "SIGN_FILE_ID");
        JsonObject reply = request.ok();
        reply.addProperty("IsSignAvailable", signature != null && request.server.store.vaultFile(signature) != null ? 1 : 0);
        reply.addProperty("NoPDFFileForStamping", pdfMain || specters > 0 ? 0 : 1);
        reply.addProperty("IsPDFMainDocument", pdfMain ? 1 : 0);
        reply.addProperty("NoSpecterAvailable", specters == 0 ? 1 : 0);
        reply.addProperty("MultipleSpectorAvailable", specters > 1 ? 1 : 0);
        reply.addProperty("HasConsolidatedAttachment", consolidated ? 1 : 0);
        return reply;
    }

    /**
     * The stamping page of a PDF of the document (DocumentId): its own file (FileAttachmentType 1) or an
     * associated one (AssociatedDocumentId) holding AttachmentFileId.
     */
    private static Object stampingUrl(StubServer.Request request) {
        JsonObject document = document(request, request.text("DocumentId"));
        if (document == null) {
            return request.error("The document is not found");
        }
        String fileId = request.text("AttachmentFileId");
        boolean held = request.body.get("FileAttachmentType").getAsInt() == MAIN_DOCUMENT && fileId.equals(StubServer.Request.text(document, "FILE_ID"));
        for (JsonObject row : associations(request, document)) {
            held |= row.get("ASSOCIATED_ID").getAsString().equals(request.text("AssociatedDocumentId")) && row.get("FILE_ID").getAsString().equals(fileId);
        }
        JsonObject file = request.server.store.find("files", "FILE_ID", fileId);
        if (!held || !extension(file).equalsIgnoreCase(".pdf")) {
            return request.error("No PDF of this document to stamp");
        }
        String url = request.root + "/PDFStamping?document=" + document.get("DOCUMENT_ID").getAsString() + "&file=" + fileId;
        JsonObject reply = request.ok();
        reply.addProperty("FileURL", url);
        reply.addProperty("FileURLExternal", url);
        return reply;
    }

    /** The server's stamping page of a document's PDF. */
    private static Object stampingPage(StubServer.Request request) {
        JsonObject document = document(request, request.query.get("document"));
        JsonObject file = request.server.store.find("files", "FILE_ID", request.query.get("file"));
        if (document == null || file == null) {
            return new StubServer.Reply(404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        }
        return SignInRoutes.page("<h1>PDF stamping</h1><p>" + document.get("DOCUMENT_NO").getAsString() + ": " + file.get("FILE_NAME").getAsString() + "</p>");
    }

    /** The template the document (DocumentId) was made from, if any. */
    private static JsonObject templateOf(StubServer.Request request, JsonObject document) {
        String template = StubServer.Request.text(document, "TEMPLATE_ID");
        return template == null ? null : request.server.store.find("document_templates", "TEMPLATE_ID", template);
    }

    /** Whether the document (DocumentId) was made from a document template, and that template's file type. */
    private static Object linkedTemplate(StubServer.Request request) {
        JsonObject document = document(request, request.text("DocumentId"));
        JsonObject template = document == null ? null : templateOf(request, document);
        if (template == null) {
            return request.error("This document is not linked to a template");
        }
        JsonObject reply = request.ok();
        reply.addProperty("TemplateFileType", extension(request.server.store.find("files", "FILE_ID", template.get("FILE_ID").getAsString())));
        return reply;
    }

    /**
     * Maps each document (documentOperationParameters) again from its template: the template's office
     * file, each {COLUMN} in its XML parts replaced by the document's value, becomes the document's file.
     */
    private static Object updateTemplate(StubServer.Request request) throws IOException {
        for (JsonElement element : request.body.getAsJsonArray("documentOperationParameters")) {
            JsonObject document = document(request, StubServer.Request.text(element.getAsJsonObject(), "DocumentId"));
            JsonObject template = document == null ? null : templateOf(request, document);
            if (template == null) {
                return request.error("This document is not linked to a template");
            }
            Path mapped = Files.createTempFile("mapped", ".zip");
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(request.server.store.vaultFile(template.get("FILE_ID").getAsString())));
                 ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(mapped))) {
                for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                    byte[] part = in.readAllBytes();
                    if (entry.getName().endsWith(".xml")) {
                        String xml = new String(part, StandardCharsets.UTF_8);
                        for (String column : document.keySet()) {
                            xml = xml.replace("{" + column + "}", escapeXml(StubServer.Request.text(document, column)));
                        }
                        part = xml.getBytes(StandardCharsets.UTF_8);
                    }
                    out.putNextEntry(new ZipEntry(entry.getName()));
                    out.write(part);
                }
            }
            JsonObject file = request.server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString());
            document.add("FILE_ID", request.server.store.addFile(mapped, file.get("FILE_NAME").getAsString()).get("FILE_ID"));
            Files.delete(mapped);
        }
        return request.ok();
    }

    private static String escapeXml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The document's template report (its number, description, revision, project and status): in a
     * TEMP folder of its own for a preview, otherwise kept as the document's report file.
     */
    private static Object templateReport(StubServer.Request request) throws IOException {
        JsonObject document = document(request, request.text("ObjectId"));
        if (document == null) {
            return request.error("The document is not found");
        }
        JsonObject project = request.server.store.find("projects", "ORDER_ID", document.get("ORDER_ID").getAsString());
        String report = String.join("\n", "Document report",
                "Document number: " + document.get("DOCUMENT_NO").getAsString(),
                "Description: " + document.get("DESCRIPTION").getAsString(),
                "Revision: " + document.get("REVISION").getAsString(),
                "Project: " + project.get("ORDER_NO").getAsString(),
                "Status: " + StubServer.Request.text(document, "STATUS")) + "\n";
        String name = document.get("DOCUMENT_NO").getAsString() + " report.txt";
        JsonObject reply = request.ok();
        if (request.body.get("CallFrom").getAsInt() == PREVIEW) {
            String folder = "report" + REPORTS.incrementAndGet();
            Files.write(Files.createDirectories(request.server.store.temp.resolve(folder)).resolve(name), report.getBytes(StandardCharsets.UTF_8));
            reply.addProperty("OutputFilePath", "D:\\Server\\TEMP\\" + folder + "\\" + name);
            return reply;
        }
        keepReport(request, document, name, "Document report", report);
        reply.addProperty("OutputFilePath", "");
        return reply;
    }

    /** Keeps a report in the vault as the document's report file. */
    private static void keepReport(StubServer.Request request, JsonObject document, String name, String description, String report) throws IOException {
        Path kept = Files.createTempFile("report", ".txt");
        Files.write(kept, report.getBytes(StandardCharsets.UTF_8));
        JsonObject file = request.server.store.addFile(kept, name);
        Files.delete(kept);
        request.server.store.insert("document_attachments", "ASSOCIATED_ID", object("DOCUMENT_ID", document.get("DOCUMENT_ID"),
                "ASSOCIATION_TYPE", REPORT_FILE, "FILE_ID", file.get("FILE_ID"), "DESCRIPTION", description,
                "CREATED_BY", request.user().get("LOGIN_NAME"), "CREATED_ON", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
    }

    /**
     * The report of the checklists triggered on the document (data/checklist_items.json): each heading
     * with its checkpoints and whether they are done, kept as the document's report file.
     */
    private static Object checklistReport(StubServer.Request request) throws IOException {
        JsonObject document = document(request, request.text("ObjectId"));
        if (document == null) {
            return request.error("The document is not found");
        }
        StringBuilder report = new StringBuilder("Checklist report of " + document.get("DOCUMENT_NO").getAsString() + "\n");
        int items = 0;
        synchronized (request.server.store.rows("checklist_items")) {
            for (JsonObject item : request.server.store.rows("checklist_items")) {
                if (item.get("OBJECT_TYPE").getAsString().equals(request.text("ObjectType"))
                        && item.get("OBJECT_ID").getAsString().equals(document.get("DOCUMENT_ID").getAsString())) {
                    boolean heading = item.get("ITEM_LEVEL").getAsInt() == 0;
                    report.append(heading ? "" : "  ").append(item.get("ITEM_DESCRIPTION").getAsString())
                            .append(heading ? "" : item.get("ITEM_STATUS").getAsInt() == 1 ? ": done" : ": open").append('\n');
                    items++;
                }
            }
        }
        if (items == 0) {
            return request.error("No checklist is triggered on this document");
        }
        keepReport(request, document, document.get("DOCUMENT_NO").getAsString() + " checklist report.txt", "Checklist report", report.toString());
        JsonObject reply = request.ok();
        reply.addProperty("OutputFilePath", "");
        return reply;
    }

    /** Whether the user may relate items to the task (TaskID): a resource of the task's project may. */
    private static Object permissionToRelate(StubServer.Request request) {
        JsonObject task = request.server.store.find("tasks", "TASK_ID", request.text("TaskID"));
        if (task == null) {
            return request.error("Task not found");
        }
        if (!SharedLookupRoutes.isResource(request.server.store, task.get("ORDER_ID").getAsString(), request.user().get("LOGIN_NAME").getAsString())) {
            return request.error("You do not have permission to add related items to this task");
        }
        return request.ok();
    }

    /**
     * Links (or refers) each document to the task ParentObjectId; a document already related to the
     * task is reported in its status and left as it is.
     */
    private static Object linkToTask(StubServer.Request request) {
        JsonObject task = request.server.store.find("tasks", "TASK_ID", request.text("ParentObjectId"));
        if (request.body.get("ParentObjectType").getAsInt() != TASK || task == null) {
            return request.error("Task not found");
        }
        String linkType = request.body.get("ObjectRelationType").getAsInt() == REFER ? "Refer" : "Link";
        JsonArray statuses = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("linkDocumentToObjectDetails")) {
            JsonObject document = document(request, StubServer.Request.text(element.getAsJsonObject(), "DocumentId"));
            if (document == null) {
                return request.error("The document is not found");
            }
            boolean related = false;
            synchronized (request.server.store.rows("task_documents")) {
                for (JsonObject link : request.server.store.rows("task_documents")) {
                    related |= link.get("TASK_ID").equals(task.get("TASK_ID")) && link.get("DOCUMENT_ID").equals(document.get("DOCUMENT_ID"));
                }
            }
            if (!related) {
                request.server.store.insert("task_documents", "LINK_ID", object("TASK_ID", task.get("TASK_ID"),
                        "DOCUMENT_ID", document.get("DOCUMENT_ID"), "LINK_TYPE", linkType));
            }
            statuses.add(object("DocumentId", document.get("DOCUMENT_ID"), "DocumentNumber", document.get("DOCUMENT_NO"),
                    "ProcessStatus", related ? -1 : 1, "ProcessErrorMessage", related ? "The document is already related to this task" : ""));
        }
        JsonObject reply = request.ok();
        reply.add("DocumentOperationStatusCollection", statuses);
        return reply;
    }
}
