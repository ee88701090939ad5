/*
 * Dynamic form routes of the app's server stand-in: a forms folder's forms, the prerequisites of a
 * new document in a folder (its project as the ORDER_ID default, its genealogy's first revision as
 * the revision defaults, the folder's settings of
 * data/object_settings.json), a genealogy's form template setting and whether adding a document
 * of it asks whom to notify (data/genealogies.json NOTIFICATION_PROMPT_REQD, no by default), a
 * template's header (data/form_templates.json; the
 * template's JSON file is a vault file of data/files.json), and what a new form's number needs:
 * the values its numbering blocks map (the project number) and the template's deleted numbers. Also
 * the association purposes (data/association_purposes.json) that documents kept offline take along
 * for their comment attachments. The details of a form's file: who has its document checked out, and
 * its latest working copy (a cache file kept under it). Which fields of a form the user the request
 * names may change: the security its template's fields list (users and groups).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class FormRoutes {

    /** The document type of a working copy kept under a file. */
    private static final String CACHE_FILE = "67";

    private FormRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Utilities/GetObjectPrerequisites", FormRoutes::objectPrerequisites);
        // a forms folder lists its forms as a document folder lists its documents
        server.route(MAIN, "SmartFolder/GetSmartFolderFormDetails", DocumentRoutes::folderDocuments);
        server.route(NUCLEUS, "Genealogy/GetGenealogySettings", FormRoutes::genealogySettings);
        server.route(NUCLEUS, "Master/GetTemplateMasterDetails", FormRoutes::templateMasterDetails);
        server.route(MAIN, "Document/GetDocumentNumberGenerationMappingValues", FormRoutes::numberMappingValues);
        server.route(MAIN, "NumberGeneration/GetDeletedNumbers", FormRoutes::deletedNumbers);
        server.route(MAIN, "Document/GetDocumentBasicDetails", FormRoutes::basicDetails);
        server.route(MAIN, "Document/GetCheckoutInformation", FormRoutes::checkoutInformation);
        server.route(MAIN, "FileManager/GetFileDetails", FormRoutes::fileDetails);
        server.route(NUCLEUS, "Security/GetDynamicFormSecurity", FormRoutes::formSecurity);
        // The app asks by a GET that carries no token first, and posts with its token only when that has no body.
        server.openRoute(MAIN, "Utilities/GetAssociationPurpose", request -> {
            JsonObject reply = request.ok();
            reply.add("associationPurposeDetails", request.server.gson.toJsonTree(request.server.store.rows("association_purposes")));
            return reply;
        });
    }

    /** The value of an objectProperties entry of the request, or null. */
    private static String property(StubServer.Request request, String name) {
        JsonElement properties = request.body.get("objectProperties");
        if (properties != null && properties.isJsonArray()) {
            for (JsonElement entry : properties.getAsJsonArray()) {
                if (name.equalsIgnoreCase(StubServer.Request.text(entry.getAsJsonObject(), "PROPERTY"))) {
                    return StubServer.Request.text(entry.getAsJsonObject(), "PROPERTY_VALUE");
                }
            }
        }
        return null;
    }

    /**
     * A new document of a folder (OBJECT_ID), or of a genealogy (OBJECT_TYPE 10), defaults to its
     * project and takes the object's settings; the screen asked for (SYSTEM_UI_ID) gets its view
     * (data/ui_views.json, ui_items.json). One of no object yet (OBJECT_ID 0) gets the view alone.
     */
    private static Object objectPrerequisites(StubServer.Request request) {
        JsonObject folder = "10".equals(property(request, "OBJECT_TYPE"))
                ? request.server.store.find("genealogies", "GENO_KEY", property(request, "OBJECT_ID"))
                : request.server.store.find("folders", "FOLDER_ID", property(request, "OBJECT_ID"));
        if (folder == null && !"0".equals(property(request, "OBJECT_ID"))) {
            return request.error("The folder is not found");
        }
        JsonObject project = folder == null ? null : request.server.store.find("projects", "ORDER_ID", folder.get("ORDER_ID").getAsString());
        // UI_ID 0 asks for the screen's default view
        String uiId = property(request, "UI_ID");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject view : request.server.store.rows("ui_views")) {
            if (view.get("SYSTEM_UI_ID").getAsString().equals(property(request, "SYSTEM_UI_ID"))
                    && (uiId == null || Integer.parseInt(uiId) <= 0 || view.get("UI_ID").getAsString().equals(uiId))) {
                views.add(view);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : request.server.store.rows("ui_items")) {
            if (!views.isEmpty() && item.get("UI_ID").equals(views.get(0).get("UI_ID"))) {
                items.add(item);
            }
        }
        JsonObject projectItem = items.stream().filter(item -> "ORDER_ID".equals(item.get("FIELD_NAME").getAsString())).findFirst().orElse(null);
        List<JsonObject> defaults = new ArrayList<>();
        if (project != null) {
            defaults.add(object("FIELD_NAME", "ORDER_ID", "DEFAULT_PROPERTY_VALUE", project.get("ORDER_DESCRIPTION"),
                    "DEFAULT_PROPERTY_KEY_VALUE", project.get("ORDER_ID"), "DEFAULT_PROPERTY_KEY_VALUE_STRING", project.get("ORDER_ID").getAsString(),
                    "UI_ITEM_ID", projectItem == null ? null : projectItem.get("UI_ITEM_ID")));
        }
        defaults.addAll(DocumentAddRoutes.revisionDefaults(request.server.store, folder == null ? null : StubServer.Request.text(folder, "GENO_KEY")));
        List<JsonObject> settings = new ArrayList<>();
        for (JsonObject setting : request.server.store.rows("object_settings")) {
            if (setting.get("OBJECT_ID").getAsString().equals(property(request, "OBJECT_ID"))) {
                settings.add(object("CONFIG_FIELD_NAME", setting.get("CONFIG_FIELD_NAME"), "VALUE", setting.get("VALUE")));
            }
        }
        JsonObject reply = request.table(request.table(request.nucleusOk(), "UI_ITEM_DEFAULT_VALUES", defaults), "OBJECT_SETTINGS", settings);
        return views.isEmpty() ? reply : request.table(request.table(reply, "UI_HEADER", views.subList(0, 1)), "UI_ITEMS", items);
    }

    /** The FORM_TEMPLATE_ID setting of the genealogy (GENO_KEY): its templates' ids. */
    private static Object genealogySettings(StubServer.Request request) {
        String genoKey = property(request, "GENO_KEY");
        List<JsonObject> settings = new ArrayList<>();
        for (JsonObject template : request.server.store.rows("form_templates")) {
            if (template.get("GENO_KEY").getAsString().equals(genoKey)) {
                settings.add(object("CONFIG_FIELD_NAME", "FORM_TEMPLATE_ID", "VALUE", template.get("TEMPLATE_ID").getAsString()));
            }
        }
        JsonObject reply = request.table(request.nucleusOk(), "GENEALOGY_SETTINGS", settings);
        JsonObject genealogy = request.server.store.find("genealogies", "GENO_KEY", genoKey);
        // the notification pool settings (SETTINGS_PROPERTIES 19): whether adding a document asks whom to notify
        if (genealogy != null && String.valueOf(property(request, "SETTINGS_PROPERTIES")).matches(".*\\b19\\b.*")) {
            request.table(reply, "DP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS", List.of(object("GENO_KEY", genealogy.get("GENO_KEY"),
                    "NOTIFICATION_PROMPT_REQD", genealogy.has("NOTIFICATION_PROMPT_REQD") ? genealogy.get("NOTIFICATION_PROMPT_REQD") : 0)));
        }
        return reply;
    }

    /**
     * Which fields of a form the user its filter names (UM.LOGIN_NAME) may change: of the template
     * (TEMPLATE_ID, or a saved form's, FORM_ID), each field whose security lists users or groups is
     * editable (CAN_EDIT 1) when it lists the user or the user's group, else read-only (0); a field
     * that lists none is open to all and left out.
     */
    private static Object formSecurity(StubServer.Request request) throws IOException {
        String templateId = property(request, "TEMPLATE_ID");
        if (templateId == null) {
            JsonObject form = request.server.store.find("documents", "DOCUMENT_ID", property(request, "FORM_ID"));
            templateId = form == null ? null : StubServer.Request.text(form, "TEMPLATE_ID");
        }
        JsonObject template = request.server.store.find("form_templates", "TEMPLATE_ID", templateId);
        if (template == null) {
            return request.error("The form's template is not found");
        }
        String fields = Files.readString(request.server.store.vaultFile(template.get("FILE_ID").getAsString()), StandardCharsets.UTF_8);
        List<JsonObject> security = new ArrayList<>();
        // the user is the one the request's filter names (UM.LOGIN_NAME); none named, no field listing users is theirs
        List<JsonObject> users = Nucleus.select(request, request.server.store.rows("users"));
        fieldSecurity(JsonParser.parseString(fields).getAsJsonArray(), users.size() == 1 ? users.get(0) : null, security);
        return request.table(request.nucleusOk(), "SECURITY_DETAILS", security);
    }

    /** Adds the security of the fields, and of the fields they hold, for the user. */
    private static void fieldSecurity(JsonArray fields, JsonObject user, List<JsonObject> security) {
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            if (field.has("security") && field.getAsJsonArray("security").size() > 0) {
                boolean canEdit = false;
                for (JsonElement entry : field.getAsJsonArray("security")) {
                    JsonObject who = entry.getAsJsonObject();
                    canEdit |= user != null && (user.get("USER_ID").equals(who.get("UserId")) || user.get("PRIMARY_USER_GROUP_ID").equals(who.get("GroupCode")));
                }
                security.add(object("FORM_PROPERTY_ID", field.get("id"), "CAN_EDIT", canEdit ? 1 : 0));
            }
            if (field.has("childrens")) {
                fieldSecurity(field.getAsJsonArray("childrens"), user, security);
            }
        }
    }

    /** The header of the template (TEMPLATE_ID): its file type and file id. */
    private static Object templateMasterDetails(StubServer.Request request) {
        return request.table(request.nucleusOk(), "TEMPLATE_HEADER",
                Nucleus.select(request, request.server.store.rows("form_templates")));
    }

    /** The values a new document's number blocks map: the number of its project (ProjectId). */
    private static Object numberMappingValues(StubServer.Request request) {
        JsonObject project = request.server.store.find("projects", "ORDER_ID", request.text("ProjectId"));
        JsonObject reply = request.ok();
        reply.add("ProjectNumber", project == null ? null : project.get("ORDER_NO"));
        return reply;
    }

    /** The numbers deleted from the template (TemplateId), free to be used again. */
    private static Object deletedNumbers(StubServer.Request request) {
        JsonArray numbers = new JsonArray();
        for (JsonObject number : request.server.store.rows("deleted_numbers")) {
            if (number.get("TemplateId").getAsString().equals(request.text("TemplateId"))) {
                numbers.add(number);
            }
        }
        JsonObject reply = request.ok();
        reply.add("DeletedNumbers", numbers);
        return reply;
    }

    /** What a saved form opens with: each asked document's (SelectedObjects' ObjectId) number, file and form template. */
    private static Object basicDetails(StubServer.Request request) {
        JsonArray details = new JsonArray();
        for (JsonElement selected : request.body.getAsJsonArray("SelectedObjects")) {
            JsonObject document = request.server.store.find("documents", "DOCUMENT_ID", StubServer.Request.text(selected.getAsJsonObject(), "ObjectId"));
            if (document == null) {
                return request.error("The document is not found");
            }
            details.add(object("DocumentId", document.get("DOCUMENT_ID"), "CheckedOutBy", document.get("CHECKED_OUT_BY"),
                    "GenoKey", document.get("GENO_KEY"), "FileID", document.get("FILE_ID"), "OrderID", document.get("ORDER_ID"),
                    "InternalRevisionNumber", document.get("INT_REV_NO"), "DocumentDescription", document.get("DESCRIPTION"),
                    "DocumentNumber", document.get("DOCUMENT_NO"), "TemplateID", document.get("TEMPLATE_ID"),
                    "VersionNumber", document.get("VERSION_NO"), "FileType", document.get("FILE_TYPE"),
                    "ContentCategory", document.get("CONTENT_CATEGORY")));
        }
        JsonObject reply = request.ok();
        reply.add("documentDetails", details);
        return reply;
    }

    /** The next internal revision each asked document (CheckOutPreRequestiesCollection) takes when checked out. */
    private static Object checkoutInformation(StubServer.Request request) {
        JsonArray details = new JsonArray();
        for (JsonElement asked : request.body.getAsJsonArray("CheckOutPreRequestiesCollection")) {
            JsonObject document = request.server.store.find("documents", "DOCUMENT_ID", StubServer.Request.text(asked.getAsJsonObject(), "DocumentId"));
            if (document == null) {
                return request.error("The document is not found");
            }
            int next = document.get("INT_REV_NO").getAsInt() + 1;
            details.add(object("DocumentId", document.get("DOCUMENT_ID"), "NextRevisionNoIndex", next, "NextRevisionNoValue", String.valueOf(next)));
        }
        JsonObject reply = request.ok();
        reply.add("CheckoutInformationDetailsList", details);
        return reply;
    }

    /** Each asked file (SelectedObjects' ObjectId): its name and type, who has its document checked out, and its latest cache file. */
    private static Object fileDetails(StubServer.Request request) {
        JsonArray details = new JsonArray();
        for (JsonElement selected : request.body.getAsJsonArray("SelectedObjects")) {
            String fileId = StubServer.Request.text(selected.getAsJsonObject(), "ObjectId");
            JsonObject file = request.server.store.find("files", "FILE_ID", fileId);
            if (file == null) {
                return request.error("The file is not found");
            }
            JsonObject document = request.server.store.find("documents", "FILE_ID", fileId);
            JsonElement cache = null;
            synchronized (request.server.store.rows("files")) {
                for (JsonObject kept : request.server.store.rows("files")) {
                    if (fileId.equals(StubServer.Request.text(kept, "PARENT_FILE_ID")) && CACHE_FILE.equals(StubServer.Request.text(kept, "DOC_TYPE"))) {
                        cache = kept.get("FILE_ID");
                    }
                }
            }
            String name = file.get("FILE_NAME").getAsString();
            details.add(object("FileId", file.get("FILE_ID"), "OriginalFileName", name, "FileType", name.substring(name.lastIndexOf('.')),
                    "DocType", file.get("DOC_TYPE"), "CheckedOutBy", document == null ? null : document.get("CHECKED_OUT_BY"), "CacheFileId", cache));
        }
        JsonObject reply = request.ok();
        reply.add("fileDetails", details);
        return reply;
    }
}
