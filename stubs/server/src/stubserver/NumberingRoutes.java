/*
 * Reference-number generation of the app's server stand-in (main base): the numbering templates
 * of an object type ("numbering_templates"), their blocks ("numbering_blocks"), and GenerateNumber (and its bulk form),
 * which joins the block values the app sends in display order with the template's separator and
 * puts the next running number of that prefix in each serial block ("Autogenerate"); numbers handed out are
 * kept ("generated_numbers") so the count goes on.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.MAIN;

final class NumberingRoutes {

    private static final String SERIAL = "Autogenerate";

    private NumberingRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "NumberGeneration/LoadNumberingTemplates", NumberingRoutes::templates);
        server.route(MAIN, "NumberGeneration/LoadNumberingBlocks", NumberingRoutes::blocks);
        server.route(MAIN, "NumberGeneration/GenerateNumber", NumberingRoutes::generate);
        server.route(MAIN, "NumberGeneration/GenerateNumberBulk", NumberingRoutes::generate);
    }

    private static String text(JsonObject row, String column) {
        return StubServer.Request.text(row, column);
    }

    private static List<JsonObject> blocksOf(Store store, String templateId) {
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonObject block : store.rows("numbering_blocks")) {
            if (templateId != null && templateId.equals(text(block, "TemplateId"))) {
                blocks.add(block);
            }
        }
        blocks.sort(Comparator.comparingInt(block -> block.get("DisplayOrder").getAsInt()));
        return blocks;
    }

    /** The templates of the object type asked for (the request spells it Objectype), and of its module where a template names one. */
    private static Object templates(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject template : request.server.store.rows("numbering_templates")) {
            if (text(template, "ObjectType").equals(request.text("Objectype"))
                    && (!template.has("Modules") || text(template, "Modules").equals(request.text("Modules")))) {
                list.add(StubServer.object("TemplateId", template.get("TemplateId"), "TemplateDescription",
                        template.get("TemplateDescription"), "IsHidden", 0));
            }
        }
        JsonObject reply = request.ok();
        reply.addProperty("DefaultTemplateID", list.isEmpty() ? 0 : list.get(0).getAsJsonObject().get("TemplateId").getAsInt());
        reply.add("NumberingTemplateList", list);
        return reply;
    }

    private static Object blocks(StubServer.Request request) {
        String templateId = request.text("TemplateId") != null ? request.text("TemplateId") : request.query.get("templateid");
        List<JsonObject> blocks = blocksOf(request.server.store, templateId);
        if (blocks.isEmpty()) {
            return request.error("The numbering template has no blocks");
        }
        JsonArray list = new JsonArray();
        blocks.forEach(block -> {
            JsonObject shown = block.deepCopy();
            shown.remove("TemplateId");
            list.add(shown);
        });
        JsonObject reply = request.ok();
        reply.add("NumberingBlocks", list);
        return reply;
    }

    /** One number per ObjectCount: the sent block values in display order, serial blocks counted per prefix. */
    private static Object generate(StubServer.Request request) {
        Store store = request.server.store;
        String templateId = request.text("TemplateId");
        JsonObject template = store.find("numbering_templates", "TemplateId", templateId);
        if (template == null) {
            return request.error("The numbering template does not exist");
        }
        JsonArray details = request.body.has("BlockDetails") && request.body.get("BlockDetails").isJsonArray()
                ? request.body.getAsJsonArray("BlockDetails") : new JsonArray();
        JsonArray generated = new JsonArray();
        int count = Math.max(1, request.body.has("ObjectCount") ? request.body.get("ObjectCount").getAsInt() : 1);
        for (int n = 0; n < count; n++) {
            StringBuilder prefix = new StringBuilder();
            JsonObject serialBlock = null;
            List<String> parts = new ArrayList<>();
            for (JsonObject block : blocksOf(store, templateId)) {
                if (SERIAL.equals(text(block, "BlockType"))) {
                    serialBlock = block;
                    parts.add(null);
                    continue;
                }
                String value = null;
                for (JsonElement detail : details) {
                    if (text(block, "BlockId").equals(text(detail.getAsJsonObject(), "BlockId"))) {
                        value = text(detail.getAsJsonObject(), "BlockValue");
                    }
                }
                if (value == null || value.isEmpty()) {
                    return request.error("No value for the block " + text(block, "BlockDescription"));
                }
                parts.add(value);
                prefix.append(value).append(text(template, "Separator"));
            }
            int next = 1;
            for (JsonObject number : store.rows("generated_numbers")) {
                if (prefix.toString().equals(text(number, "PREFIX"))) {
                    next++;
                }
            }
            String serial = serialBlock == null ? "" : String.format("%0" + serialBlock.get("BlockLength").getAsInt() + "d", next);
            parts.replaceAll(part -> part == null ? serial : part);
            String number = String.join(text(template, "Separator"), parts);
            store.rows("generated_numbers").add(StubServer.object("PREFIX", prefix.toString(), "NUMBER", number));
            generated.add(StubServer.object("GeneratedNumbers", number, "RowId", n + 1));
        }
        JsonObject reply = request.ok();
        reply.add("GeneratedNumbers", generated);
        return reply;
    }
}
