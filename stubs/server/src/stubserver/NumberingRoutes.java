/*
 * Reference-number generation of the app's server stand-in (main base): the numbering templates
 * of an object type ("numbering_templates"), their blocks ("numbering_blocks"), and GenerateNumber (and its bulk form),
 * which joins the block values the app sends in display order with the template's separator and
 * puts the next running number of that prefix in each serial block ("Autogenerate"); numbers handed out are
 * kept ("generated_numbers") so the count goes on. A new document's template is the first of
 * object type 0 (documents); the next running number of a prefix is told before it is handed out,
 * and a number reads back into the values of its mapped blocks.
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
        server.route(MAIN, "Document/GetDocumentNumberingTemplate", NumberingRoutes::documentTemplate);
        server.route(MAIN, "NumberGeneration/GetNextAutoNumber", NumberingRoutes::nextAutoNumber);
        server.route(MAIN, "NumberGeneration/GetNumberingBlockValue", NumberingRoutes::blockValues);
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
            store.rows("generated_numbers").add(StubServer.object("PREFIX", prefix.toString(), "NUMBER", number, "VALUES", parts));
            generated.add(StubServer.object("GeneratedNumbers", number, "RowId", n + 1));
        }
        JsonObject reply = request.ok();
        reply.add("GeneratedNumbers", generated);
        return reply;
    }

    /**
     * The numbering template of a new document: the first template of documents (object type 0, of no module), none (0) without
     * one, with whether the user may change its numbering logic and is shown the number generation screen, as the template holds.
     */
    private static Object documentTemplate(StubServer.Request request) {
        JsonObject template = request.server.store.rows("numbering_templates").stream()
                .filter(row -> "0".equals(text(row, "ObjectType")) && !row.has("Modules")).findFirst().orElse(null);
        JsonObject reply = request.ok();
        reply.addProperty("TemplateId", template == null ? 0 : template.get("TemplateId").getAsInt());
        reply.addProperty("CanChangeNumberingLogic", template == null ? 0 : template.get("CanChangeNumberingLogic").getAsInt());
        reply.addProperty("DisplayNumberGenerationUI", template != null && template.get("DisplayNumberGenerationUI").getAsBoolean());
        return reply;
    }

    /** The running number GenerateNumber would put next in the serial block (BlockId) for the values sent. */
    private static Object nextAutoNumber(StubServer.Request request) {
        Store store = request.server.store;
        String templateId = request.text("TemplateId");
        JsonObject template = store.find("numbering_templates", "TemplateId", templateId);
        if (template == null) {
            return request.error("The numbering template does not exist");
        }
        StringBuilder prefix = new StringBuilder();
        JsonObject serialBlock = null;
        for (JsonObject block : blocksOf(store, templateId)) {
            if (SERIAL.equals(text(block, "BlockType"))) {
                serialBlock = block;
                continue;
            }
            for (JsonElement detail : request.body.getAsJsonArray("BlockDetails")) {
                if (text(block, "BlockId").equals(text(detail.getAsJsonObject(), "BlockId"))) {
                    prefix.append(text(detail.getAsJsonObject(), "BlockValue")).append(text(template, "Separator"));
                }
            }
        }
        if (serialBlock == null) {
            return request.error("The numbering template has no running number");
        }
        int next = 1;
        for (JsonObject number : store.rows("generated_numbers")) {
            if (prefix.toString().equals(text(number, "PREFIX"))) {
                next++;
            }
        }
        JsonArray generated = new JsonArray();
        generated.add(StubServer.object("GeneratedNumbers", String.format("%0" + serialBlock.get("BlockLength").getAsInt() + "d", next), "RowId", 1));
        JsonObject reply = request.ok();
        reply.add("GeneratedNumbers", generated);
        return reply;
    }

    /**
     * The values of the mapped blocks of a number (GenNo) of the template: those it was generated from when it was handed
     * out here (a value may hold the separator itself), else read between its separators.
     */
    private static Object blockValues(StubServer.Request request) {
        Store store = request.server.store;
        JsonObject template = store.find("numbering_templates", "TemplateId", request.text("TemplateId"));
        if (template == null) {
            return request.error("The numbering template does not exist");
        }
        List<JsonObject> blocks = blocksOf(store, request.text("TemplateId"));
        JsonObject generated = store.find("generated_numbers", "NUMBER", request.text("GenNo"));
        List<String> values = new ArrayList<>();
        if (generated != null) {
            generated.getAsJsonArray("VALUES").forEach(value -> values.add(value.getAsString()));
        } else {
            values.addAll(List.of(request.text("GenNo").split(java.util.regex.Pattern.quote(text(template, "Separator")), -1)));
        }
        if (values.size() != blocks.size()) {
            return request.error("The number does not follow the numbering template");
        }
        JsonArray details = new JsonArray();
        for (int i = 0; i < blocks.size(); i++) {
            String field = text(blocks.get(i), "MappingFieldName");
            if (field != null && !field.isEmpty()) {
                details.add(StubServer.object("BlockId", text(blocks.get(i), "BlockId"), "MappingField", field, "MappingFieldValue", values.get(i),
                        "DataType", 1, "IsLOV", 0));
            }
        }
        JsonObject reply = request.ok();
        reply.add("GenNoDetails", details);
        return reply;
    }
}
