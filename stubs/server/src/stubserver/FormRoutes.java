/*
 * Dynamic form routes of the app's server stand-in: the prerequisites of a new document in a folder
 * (its project as the ORDER_ID default), a genealogy's form template setting and a template's
 * header (data/form_templates.json; the template's JSON file is a vault file of data/files.json).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class FormRoutes {

    private FormRoutes() {
    }

    static void register(StubServer server) {
        server.route(NUCLEUS, "Utilities/GetObjectPrerequisites", FormRoutes::objectPrerequisites);
        server.route(NUCLEUS, "Genealogy/GetGenealogySettings", FormRoutes::genealogySettings);
        server.route(NUCLEUS, "Master/GetTemplateMasterDetails", FormRoutes::templateMasterDetails);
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
     * project; the screen asked for (SYSTEM_UI_ID) gets its view (data/ui_views.json, ui_items.json).
     */
    private static Object objectPrerequisites(StubServer.Request request) {
        JsonObject folder = "10".equals(property(request, "OBJECT_TYPE"))
                ? request.server.store.find("genealogies", "GENO_KEY", property(request, "OBJECT_ID"))
                : request.server.store.find("folders", "FOLDER_ID", property(request, "OBJECT_ID"));
        if (folder == null) {
            return request.error("The folder is not found");
        }
        JsonObject project = request.server.store.find("projects", "ORDER_ID", folder.get("ORDER_ID").getAsString());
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
        defaults.add(object("FIELD_NAME", "ORDER_ID", "DEFAULT_PROPERTY_VALUE", project.get("ORDER_DESCRIPTION"),
                "DEFAULT_PROPERTY_KEY_VALUE", project.get("ORDER_ID"), "DEFAULT_PROPERTY_KEY_VALUE_STRING", project.get("ORDER_ID").getAsString(),
                "UI_ITEM_ID", projectItem == null ? null : projectItem.get("UI_ITEM_ID")));
        JsonObject reply = request.table(request.nucleusOk(), "UI_ITEM_DEFAULT_VALUES", defaults);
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
        return request.table(request.nucleusOk(), "GENEALOGY_SETTINGS", settings);
    }

    /** The header of the template (TEMPLATE_ID): its file type and file id. */
    private static Object templateMasterDetails(StubServer.Request request) {
        return request.table(request.nucleusOk(), "TEMPLATE_HEADER",
                Nucleus.select(request, request.server.store.rows("form_templates")));
    }
}
