/*
 * Offline-mode routes of the app's server stand-in: the custom property value lists a folder kept
 * offline takes with it (data/custom_property_lovs.json, none in the seed), and the documents an
 * offline sync adds or changes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class OfflineSyncRoutes {

    private OfflineSyncRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "CustomProperties/GetObjectCustomPropertyLOVs", OfflineSyncRoutes::lovs);
        server.route(MAIN, "CustomProperties/GetCustomPropertySmartfolderLinkedLOVs", OfflineSyncRoutes::lovs);
        server.route(MAIN, "CustomProperties/GetCustomPropertyProjectLinkedLOVs", OfflineSyncRoutes::lovs);
        server.route(MAIN, "Document/UpdateDocument", OfflineSyncRoutes::updateDocuments);
    }

    /** The value lists of the custom properties of ObjectType. */
    private static Object lovs(StubServer.Request request) {
        JsonArray values = new JsonArray();
        synchronized (request.server.store.rows("custom_property_lovs")) {
            for (JsonObject value : request.server.store.rows("custom_property_lovs")) {
                if (String.valueOf(request.text("ObjectType")).equals(StubServer.Request.text(value, "ObjectType"))) {
                    values.add(value.deepCopy());
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("CustomPropertyLOVValues", values);
        return reply;
    }

    /** Adds each AddBasicDocuments entry as a new document of the user, numbered as sent, with its form template and the file
     *  it names or was uploaded with (under TEMP), or else a copy of its document template's. */
    static Object addDocuments(StubServer.Request request) throws IOException {
        JsonArray added = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("AddBasicDocuments")) {
            JsonObject basic = element.getAsJsonObject();
            String number = StubServer.Request.text(basic, "DocumentNumber");
            if (number == null || number.isEmpty() || request.server.store.find("documents", "DOCUMENT_NO", number) != null) {
                return request.error("The document number is empty or taken: " + number);
            }
            // the uploaded file is stored first, so the document is never listed without it
            JsonElement fileId = basic.get("FileId");
            String uploaded = StubServer.Request.text(basic, "EncryptedFile");
            Path source = uploaded == null ? null : request.server.store.temp.resolve(Paths.get(uploaded.replace('\\', '/')).getFileName().toString());
            if (source != null && Files.isRegularFile(source)) {
                fileId = request.server.store.addFile(source, StubServer.Request.text(basic, "OriginalFileName")).get("FILE_ID");
            }
            // one started from a document template, with no file of its own, gets a copy of the template's file
            JsonObject template = fileId == null ? request.server.store.find("document_templates", "TEMPLATE_ID", StubServer.Request.text(basic, "TemplateId")) : null;
            if (template != null) {
                fileId = request.server.store.addFile(request.server.store.vaultFile(template.get("FILE_ID").getAsString()),
                        template.get("FILE_NAME").getAsString()).get("FILE_ID");
            }
            JsonObject document = request.server.store.insert("documents", "DOCUMENT_ID", object("DOCUMENT_NO", number,
                    "DESCRIPTION", basic.get("DocumentDescription"), "ORDER_ID", basic.get("ProjectId"), "GENO_KEY", basic.get("GenealogyId"),
                    "REVISION", "A", "VERSION_NO", 1, "INT_REV_NO", 0, "STATUS", "Work in progress",
                    "CREATED_BY", request.user().get("LOGIN_NAME").getAsString(), "CREATED_ON", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                    "FILE_ID", fileId, "FILE_TYPE", basic.get("FileType"), "TEMPLATE_ID", basic.get("TemplateId"),
                    "CONTENT_CATEGORY", basic.get("ContentCategory_2"), "LCS_CODE", basic.get("LifeCycleStatusCode"),
                    "SHEET_SIZE", basic.get("SheetSize"), "SYSTEM_ID", basic.get("SystemId")));
            added.add(object("ProcessId", basic.get("ProcessId"), "DocumentId", document.get("DOCUMENT_ID"), "DocumentNumber", number, "ProcessStatus", 1,
                    "FileId", document.get("FILE_ID")));
        }
        JsonObject reply = request.ok();
        reply.add("AddDocumentInfo", added);
        return reply;
    }

    /** Writes the number and title of each of DocumentDetails onto its document. */
    private static Object updateDocuments(StubServer.Request request) {
        JsonArray updated = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("DocumentDetails")) {
            JsonObject detail = element.getAsJsonObject();
            JsonObject document = request.server.store.find("documents", "DOCUMENT_ID", StubServer.Request.text(detail, "DocumentId"));
            if (document == null) {
                return request.error("The document is not found");
            }
            synchronized (request.server.store.rows("documents")) {
                if (detail.has("DocumentNumber")) document.add("DOCUMENT_NO", detail.get("DocumentNumber"));
                if (detail.has("DocumentDescription")) document.add("DESCRIPTION", detail.get("DocumentDescription"));
            }
            updated.add(object("ProcessId", detail.get("ProcessId"), "DocumentId", document.get("DOCUMENT_ID"),
                    "DocumentNumber", document.get("DOCUMENT_NO"), "DocumentDescription", document.get("DESCRIPTION"), "ProcessStatus", 1));
        }
        JsonObject reply = request.ok();
        reply.add("UpdateDocumentsInfo", updated);
        return reply;
    }
}
