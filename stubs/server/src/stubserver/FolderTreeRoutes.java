/*
 * Folder tree routes of the app's server stand-in, for every kind of object (documents 0, tasks 1,
 * correspondence 19): the workspace counts that open the tree, its root folders and each folder's
 * children (data/folders.json: PARENT_FOLDER_ID 16 is the tree's root; a folder with
 * FOLDER_ACCESS_TYPE 1 is its OWNER's personal folder), and the columns a folder lists.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class FolderTreeRoutes {

    /** The parent id the root folders of every tree carry. */
    static final int ROOT = 16;
    /** Folder criteria the count request names: a mailbox, or a workspace of documents or tasks. */
    private static final int INBOX = 1;
    private static final int DOCUMENT_WORKSPACE = 6;
    private static final int TASK_WORKSPACE = 10;
    /** The workspace lists' criteria for what is due today and what is past its planned date. */
    private static final String DUE_TODAY = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
    private static final String OVER_DUE = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";

    /** The columns a document folder lists, as {field, description}. */
    private static final String[][] DOCUMENT_COLUMNS = {{"ITEM_NO", "Document number"}, {"ITEM_DESCR", "Description"},
            {"REV_NO_VALUE", "Revision"}, {"ORDER_NO", "Project"}, {"FILE_TYPE", "File type"}};

    private FolderTreeRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Utilities/GetCountInfoObjectTypeWise", FolderTreeRoutes::counts);
        server.route(NUCLEUS, "PersonalFolder/GetPersonalFolderStructure", request ->
                request.table(request.nucleusOk(), "PERSONAL_FOLDER_LEVEL_INFO", folders(request, null)));
        server.route(NUCLEUS, "PersonalFolder/GetPersonalFolderDetails", request -> request.table(
                request.table(request.nucleusOk(), "PERSONAL_FOLDER_LEVELS", folders(request, text(request.property("FOLDER_ID")))),
                "PERSONAL_FOLDER_CUSTOMLOV_DETAILS", Nucleus.select(request, request.server.store.rows("folder_custom_lovs"))));
        server.route(NUCLEUS, "PersonalFolder/GetObjectPersonalFolderDetails", FolderTreeRoutes::folderColumns);
        server.route(NUCLEUS, "PersonalFolder/PersonalFolderObjectLink", FolderTreeRoutes::linkObjects);
    }

    /** Files each linked object (personalFolderLink's OBJECT_ID) in its folder (personalFolderHeader's FOLDER_ID). */
    private static Object linkObjects(StubServer.Request request) {
        List<JsonObject> links = request.server.store.rows("folder_links");
        for (JsonElement folder : request.body.getAsJsonArray("personalfolder")) {
            JsonElement folderId = folder.getAsJsonObject().getAsJsonObject("personalFolderHeader").get("FOLDER_ID");
            for (JsonElement link : folder.getAsJsonObject().getAsJsonArray("personalFolderLink")) {
                synchronized (links) {
                    links.add(object("FOLDER_ID", folderId, "OBJECT_ID", link.getAsJsonObject().get("OBJECT_ID")));
                }
            }
        }
        return request.nucleusOk();
    }

    private static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * The folders the user sees under a parent (the roots of the asked OBJECT_TYPE when the parent
     * is null), each with whether it has children of its own.
     */
    private static List<JsonObject> folders(StubServer.Request request, String parentId) {
        String objectType = text(request.property("OBJECT_TYPE"));
        String login = request.user().get("LOGIN_NAME").getAsString();
        List<JsonObject> all = request.server.store.rows("folders");
        List<JsonObject> found = new ArrayList<>();
        synchronized (all) {
            for (JsonObject folder : all) {
                boolean under = parentId == null
                        ? folder.get("PARENT_FOLDER_ID").getAsInt() == ROOT && folder.get("OBJECT_TYPE").getAsString().equals(objectType)
                        : folder.get("PARENT_FOLDER_ID").getAsString().equals(parentId);
                if (under && visible(folder, login)) {
                    found.add(row(folder, all, login));
                }
            }
        }
        return found;
    }

    /** A personal folder shows to its owner only. */
    private static boolean visible(JsonObject folder, String login) {
        return !folder.has("FOLDER_ACCESS_TYPE") || folder.get("FOLDER_ACCESS_TYPE").getAsInt() != 1
                || login.equalsIgnoreCase(folder.get("OWNER").getAsString());
    }

    private static JsonObject row(JsonObject folder, List<JsonObject> all, String login) {
        int children = 0;
        for (JsonObject other : all) {
            if (other.get("PARENT_FOLDER_ID").equals(folder.get("FOLDER_ID")) && visible(other, login)) {
                children++;
            }
        }
        int parent = folder.get("PARENT_FOLDER_ID").getAsInt();
        return object("FOLDER_ID", folder.get("FOLDER_ID"), "FOLDER_NAME", folder.get("FOLDER_NAME"),
                "PARENT_FOLDER_ID", parent, "LEVEL_NUMBER", parent == ROOT ? 1 : 2, "CHILD_EXISTS", children > 0 ? 1 : 0,
                "OBJECT_TYPE", folder.get("OBJECT_TYPE"), "OBJECT_SUB_TYPE", -1, "SYS_CRITERIA_ID", folder.get("SYS_CRITERIA_ID"),
                "FOLDER_ACCESS_TYPE", folder.has("FOLDER_ACCESS_TYPE") ? folder.get("FOLDER_ACCESS_TYPE").getAsInt() : 0,
                "IS_SYSTEM_FOLDER", folder.has("IS_SYSTEM_FOLDER") ? 1 : 0, "IS_HIDDEN", 0, "PARENT_IS_HIDDEN", 0,
                "ORPHAN", 0, "HAS_CUSTOM_RULE", 0, "PARENT_PUBLISHED", 1);
    }

    /** The columns of a document folder (SCHEMA_ONLY): those the stand-in's document rows fill. */
    private static Object folderColumns(StubServer.Request request) {
        JsonObject folder = request.server.store.find("folders", "FOLDER_ID", text(request.property("FOLDER_ID")));
        if (folder == null) {
            return request.error("The folder is not found");
        }
        List<JsonObject> columns = new ArrayList<>();
        for (String[] column : DOCUMENT_COLUMNS) {
            columns.add(object("FIELD_NAME", column[0], "DESCRIPTION", column[1]));
        }
        return request.table(request.nucleusOk(), "Table_0", columns);
    }

    /**
     * The counts of the asked workspace or mailbox: workflows running on the user's documents or
     * tasks (for action when the user is a To resource, for information when a Cc one, forwarded
     * when the user started them), and the correspondence the user received.
     */
    private static Object counts(StubServer.Request request) {
        String login = request.user().get("LOGIN_NAME").getAsString();
        int criteria = request.body.get("ObjectType").getAsInt();
        JsonObject reply = request.ok();
        if (criteria == DOCUMENT_WORKSPACE || criteria == TASK_WORKSPACE) {
            int objectType = criteria == DOCUMENT_WORKSPACE ? 0 : 1;
            int forAction = 0;
            int forInformation = 0;
            int forwarded = 0;
            int dueToday = 0;
            int overDue = 0;
            List<JsonObject> runs = request.server.store.rows("workflow_runs");
            synchronized (runs) {
                for (JsonObject run : runs) {
                    if (run.get("OBJECT_TYPE").getAsInt() != objectType) {
                        continue;
                    }
                    forAction += run.getAsJsonArray("TO_USERS").toString().toLowerCase().contains("\"" + login.toLowerCase() + "\"") ? 1 : 0;
                    forInformation += run.getAsJsonArray("CC_USERS").toString().toLowerCase().contains("\"" + login.toLowerCase() + "\"") ? 1 : 0;
                    forwarded += login.equalsIgnoreCase(run.get("STARTED_BY").getAsString()) ? 1 : 0;
                    dueToday += WorkflowRoutes.inWorkspace(run, login, DUE_TODAY) ? 1 : 0;
                    overDue += WorkflowRoutes.inWorkspace(run, login, OVER_DUE) ? 1 : 0;
                }
            }
            String kind = objectType == 0 ? "Document" : "Task";
            reply.add(objectType == 0 ? "DocumentWorkspaceCount" : "TaskWorkSpaceCount", object("DueToday" + kind, dueToday, "OverDue" + kind, overDue,
                    "Total" + kind, forAction + forInformation, "ForActionCount", forAction,
                    "ForInformationCount", forInformation, "ForwardedCount", forwarded));
        } else if (criteria == INBOX) {
            int received = 0;
            List<JsonObject> letters = request.server.store.rows("correspondence");
            synchronized (letters) {
                for (JsonObject letter : letters) {
                    for (String field : new String[]{"MAIL_TO", "MAIL_CC", "MAIL_BCC"}) {
                        String names = StubServer.Request.text(letter, field);
                        if (names != null && (";" + names.replace(",", ";") + ";").toLowerCase().contains(";" + login.toLowerCase() + ";")) {
                            received++;
                            break;
                        }
                    }
                }
            }
            reply.add("MailBoxCount", object("NewMail", received, "ReplyPendingMail", 0));
        }
        return reply;
    }
}
