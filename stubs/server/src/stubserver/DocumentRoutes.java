/*
 * Document routes of the app's server stand-in: a smart folder's rule criteria and its documents
 * (data/folders.json: a folder holds the documents of its project), and the viewer address of a
 * document's file, copied out of the vault to TEMP (the document search is in SharedLookupRoutes).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.object;

final class DocumentRoutes {

    /** Numbers the TEMP sub-folders viewed files are copied to. */
    private static final AtomicLong VIEWS = new AtomicLong();

    private DocumentRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Utilities/GetSmartFolderRuleCriteriaMappingValues", DocumentRoutes::ruleCriteria);
        server.route(MAIN, "SmartFolder/GetSmartFolderDocDetails", DocumentRoutes::folderDocuments);
        server.route(MAIN, "Document/GetViewDocumentURL", DocumentRoutes::viewDocumentUrl);
    }

    /** The folder's one rule: its project, by number and id. */
    private static Object ruleCriteria(StubServer.Request request) {
        JsonObject folder = request.server.store.find("folders", "FOLDER_ID", request.text("SmartFolderID"));
        JsonArray criteria = new JsonArray();
        if (folder != null) {
            JsonObject project = request.server.store.find("projects", "ORDER_ID", folder.get("ORDER_ID").getAsString());
            criteria.add(object("CriteriaFieldName", "ORDER_NO", "CriteriaValue", project.get("ORDER_NO").getAsString(),
                    "CriteriaInternalValue", project.get("ORDER_ID").getAsString()));
        }
        JsonObject reply = request.ok();
        reply.add("SmartFolderRuleCriteria", criteria);
        return reply;
    }

    /** One page (PageNum from 1, PageSize rows) of the documents of the folder's project. */
    private static Object folderDocuments(StubServer.Request request) {
        JsonObject folder = request.server.store.find("folders", "FOLDER_ID", request.text("FolderId"));
        if (folder == null) {
            return request.error("Folder not found");
        }
        List<JsonObject> documents = new ArrayList<>();
        synchronized (request.server.store.rows("documents")) {
            for (JsonObject document : request.server.store.rows("documents")) {
                if (document.get("ORDER_ID").equals(folder.get("ORDER_ID"))) {
                    documents.add(document);
                }
            }
        }
        int pageSize = Math.max(1, request.body.get("PageSize").getAsInt());
        int from = Math.max(0, request.body.get("PageNum").getAsInt() - 1) * pageSize;
        JsonObject project = request.server.store.find("projects", "ORDER_ID", folder.get("ORDER_ID").getAsString());
        JsonArray page = new JsonArray();
        for (JsonObject document : documents.subList(Math.min(from, documents.size()), Math.min(from + pageSize, documents.size()))) {
            JsonObject file = document.has("FILE_ID") ? request.server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString()) : null;
            page.add(object("DocId", document.get("DOCUMENT_ID"), "DocNumber", document.get("DOCUMENT_NO"),
                    "DocDescr", document.get("DESCRIPTION"), "RevisionNumber", document.get("REVISION"),
                    "ProjectId", project.get("ORDER_ID"), "ProjectNumber", project.get("ORDER_NO"),
                    "ProjectDescription", project.get("ORDER_DESCRIPTION"),
                    "FileName", file == null ? null : file.get("FILE_NAME"), "ContentCategory", 1));
        }
        JsonObject reply = request.ok();
        reply.add("smartFolderDocDetails", page);
        reply.addProperty("totalCount", String.valueOf(documents.size()));
        return reply;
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
