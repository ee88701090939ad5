/*
 * Routes of the app's server stand-in for adding a document online: the custom property
 * dependencies of a genealogy (data/class_char_dependencies.json, none in the seed) and the
 * document templates a new document of a genealogy may start from (data/document_templates.json,
 * one of PRJ-003's in the seed), and the distribution matrix of a workflow team (data/wf_distribution_matrix.json,
 * none in the seed), which a new document's workflow is checked against before it is added, and the
 * users a matrix stage (WF_TEAM_STAGE_ID) adds to the workflow it starts (data/wf_distribution_resources.json,
 * none in the seed). The older add form asks for the fields it shows (data/mobile_field_settings.json), a revision series' revisions
 * (data/revision_series.json) and the workflow teams of a project's genealogies
 * (data/genealogy_workflows.json, none in the seed); the older add screen, the first revision of a new
 * document's genealogy's series. The sheet sizes (data/sheet_sizes.json) a new document's sheet size field
 * offers, asked for without a token. The systems of a project (data/systems.json) its system field offers,
 * and what picking a project asks for: its approval requirements (data/approval_requirements.json), its
 * life cycle statuses (data/life_cycle_statuses.json) and its property mappings onto a new object's
 * properties (data/object_property_mappings.json, none in the seed).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class DocumentAddRoutes {

    /** The object type of a genealogy in the Nucleus requests. */
    private static final int GENEALOGY = 10;

    private DocumentAddRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "CustomProperties/GetDependentCharacters", DocumentAddRoutes::dependentCharacters);
        server.route(MAIN, "Utilities/GetDocumentTemplate", DocumentAddRoutes::documentTemplates);
        server.route(MAIN, "administration/getMobileObjectProperties", DocumentAddRoutes::mobileFieldSettings);
        server.route(MAIN, "Masters/GetRevisionSeriesDetails", DocumentAddRoutes::revisionSeries);
        server.route(NUCLEUS, "Document/GetRevisionInfo", DocumentAddRoutes::revisionInfo);
        server.route(MAIN, "Project/GetProjectGenealogyAndWF", DocumentAddRoutes::genealogyWorkflows);
        server.route(MAIN, "Utilities/GetSystem", DocumentAddRoutes::systems);
        server.openRoute(MAIN, "Masters/GetSheetSizes", request -> projectList(request, null, "sheet_sizes", "SheetSizeResponseCollection",
                size -> object("SheetSizeId", size.get("SHEET_SIZE_ID"), "SheetSize", size.get("SHEET_SIZE"))));
        server.route(MAIN, "Utilities/GetApprovalRequirementDetails", request -> projectList(request, request.text("ProjectId"),
                "approval_requirements", "ApprovalRequirementLists", requirement -> object("ApprovalRequirementCode",
                        requirement.get("APPROVAL_REQUIREMENT_CODE"), "ApprovalRequirementDescription", requirement.get("APPROVAL_REQUIREMENT_DESCRIPTION"))));
        server.route(MAIN, "Utilities/GetLifeCycleStatus", request -> projectList(request, request.text("ProjectId"),
                "life_cycle_statuses", "LifeCycleStatusLists", status -> object("LCSId", status.get("LCS_ID"), "LCSCode", status.get("LCS_CODE"),
                        "LCSDescription", status.get("LCS_DESCRIPTION"), "RevisionSeriesId", status.get("REVISION_SERIES_ID"),
                        "UseExistingRevisionSeries", status.get("USE_EXISTING_REVISION_SERIES"))));
        server.route(NUCLEUS, "Master/GetObjectPropertyMapping", request -> request.table(request.nucleusOk(),
                "OBJECT_PROPERTY_MAPPING_CRITERIA", Nucleus.select(request, request.server.store.rows("object_property_mappings"))));
        server.route(NUCLEUS, "Workflow/GetWFDistributionMatrix", request ->
                request.table(request.nucleusOk(), "DISTRIBUTION_LIST", Nucleus.select(request, request.server.store.rows("wf_distribution_matrix"))));
        server.route(NUCLEUS, "Workflow/GetWFDistributionMatrixResources", request ->
                request.table(request.nucleusOk(), "WF_RESOURCES", Nucleus.select(request, request.server.store.rows("wf_distribution_resources"))));
    }

    /** The custom property dependencies of the genealogy genoKey. */
    private static Object dependentCharacters(StubServer.Request request) {
        JsonArray dependencies = new JsonArray();
        synchronized (request.server.store.rows("class_char_dependencies")) {
            for (JsonObject dependency : request.server.store.rows("class_char_dependencies")) {
                if (String.valueOf(request.text("genoKey")).equals(StubServer.Request.text(dependency, "genoKey"))) {
                    dependencies.add(dependency.deepCopy());
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("classCharDependencies", dependencies);
        return reply;
    }

    /** The templates of the genealogy GeneologyID, those of every project and those of ProjectId. */
    private static Object documentTemplates(StubServer.Request request) {
        JsonArray templates = new JsonArray();
        synchronized (request.server.store.rows("document_templates")) {
            for (JsonObject template : request.server.store.rows("document_templates")) {
                String project = StubServer.Request.text(template, "ORDER_ID");
                if (String.valueOf(request.text("GeneologyID")).equals(StubServer.Request.text(template, "GENO_KEY"))
                        && (project == null || project.equals(request.text("ProjectId")))) {
                    templates.add(object("DocumentTemplateId", template.get("TEMPLATE_ID"), "DocumentTemplateName", template.get("TEMPLATE_NAME"),
                            "OriginalFileName", template.get("FILE_NAME"), "ExternalFileId", template.get("FILE_ID"), "ProjectDependent", project == null ? 0 : 1));
                }
            }
        }
        JsonObject reply = request.ok();
        reply.add("DocumentTemplateLists", templates);
        return reply;
    }

    /** The fields the add form of ConfigurationId shows. */
    private static Object mobileFieldSettings(StubServer.Request request) {
        JsonArray fields = new JsonArray();
        for (JsonObject field : request.server.store.rows("mobile_field_settings")) {
            if (field.get("ConfigurationId").getAsString().equals(request.text("ConfigurationId"))) {
                fields.add(field.deepCopy());
            }
        }
        JsonObject reply = request.ok();
        reply.add("mobileObjectFieldSettings", fields);
        return reply;
    }

    /** The revisions of the series RevisionSeriesId, first to last. */
    private static Object revisionSeries(StubServer.Request request) {
        JsonArray revisions = new JsonArray();
        for (JsonObject revision : request.server.store.rows("revision_series")) {
            if (revision.get("RevisionSeriesId").getAsString().equals(request.text("RevisionSeriesId"))) {
                revisions.add(object("InternalRevisionNumber", revision.get("InternalRevisionNumber"),
                        "ExternalRevisionNumber", revision.get("ExternalRevisionNumber")));
            }
        }
        if (revisions.isEmpty()) {
            return request.error("The revision series is not found");
        }
        JsonObject reply = request.ok();
        reply.addProperty("RevisionSeriesID", request.body.get("RevisionSeriesId").getAsInt());
        reply.add("RevisionSeriesDetailsResponseCollection", revisions);
        return reply;
    }

    /** The first revision of the genealogy's revision series; null when there is none. */
    private static JsonObject firstRevision(Store store, JsonObject genealogy) {
        String series = genealogy == null ? null : StubServer.Request.text(genealogy, "REVISION_SERIES_ID");
        return series == null ? null : store.find("revision_series", "RevisionSeriesId", series);
    }

    /**
     * The defaults of a new document's revision fields in the genealogy genoKey: the user and internal revision
     * (REV_NO_VALUE, INT_REV_NO) each the first of the genealogy's series, which they name; none without a series.
     */
    static List<JsonObject> revisionDefaults(Store store, String genoKey) {
        JsonObject first = firstRevision(store, genoKey == null ? null : store.find("genealogies", "GENO_KEY", genoKey));
        List<JsonObject> defaults = new ArrayList<>();
        for (String field : first == null ? new String[0] : new String[] {"REV_NO_VALUE", "INT_REV_NO"}) {
            defaults.add(object("FIELD_NAME", field, "DEFAULT_PROPERTY_VALUE", first.get("ExternalRevisionNumber"),
                    "DEFAULT_PROPERTY_KEY_VALUE", first.get("InternalRevisionNumber"), "GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE", first.get("RevisionSeriesId")));
        }
        return defaults;
    }

    /** A genealogy (OBJECT_TYPE_ID 10, OBJECT_ID) a new document starts in: its revision series and that series' first revision. */
    private static Object revisionInfo(StubServer.Request request) {
        JsonObject genealogy = request.body.get("OBJECT_TYPE_ID").getAsInt() == GENEALOGY
                ? request.server.store.find("genealogies", "GENO_KEY", request.text("OBJECT_ID")) : null;
        JsonObject first = firstRevision(request.server.store, genealogy);
        if (first == null) {
            return request.error("No revision series for this object");
        }
        return request.table(request.nucleusOk(), "REVISION_DTL", List.of(object("REV_SERIES_ID", first.get("RevisionSeriesId"),
                "EXTERNAL_REV_NO", first.get("ExternalRevisionNumber"), "INTERNAL_REV_NO", first.get("InternalRevisionNumber"))));
    }

    /** The systems of the project ProjectId (posted, or the query's projectId), or of every project when none is given. */
    private static Object systems(StubServer.Request request) {
        String project = request.text("ProjectId") != null ? request.text("ProjectId") : request.query.get("projectid");
        return projectList(request, project, "systems", "SystemLists", system -> object("SystemId", system.get("SYSTEM_ID"),
                "SystemCode", system.get("SYSTEM_CODE"), "SystemDescription", system.get("SYSTEM_DESCRIPTION"), "OrderId", system.get("ORDER_ID").getAsString(),
                "OrderNumber", request.server.store.find("projects", "ORDER_ID", system.get("ORDER_ID").getAsString()).get("ORDER_NO")));
    }

    /** A reply listing under key the rows of a table of the project (ORDER_ID; every project's when none is given), each shaped for the app. */
    private static JsonObject projectList(StubServer.Request request, String project, String table, String key, Function<JsonObject, JsonObject> shape) {
        JsonArray list = new JsonArray();
        for (JsonObject row : request.server.store.rows(table)) {
            if (project == null || project.equals(row.get("ORDER_ID").getAsString())) {
                list.add(shape.apply(row));
            }
        }
        JsonObject reply = request.ok();
        reply.add(key, list);
        return reply;
    }

    /** The workflow team of each genealogy (and issue purpose) of the project ProjectId. */
    private static Object genealogyWorkflows(StubServer.Request request) {
        JsonArray teams = new JsonArray();
        for (JsonObject link : request.server.store.rows("genealogy_workflows")) {
            if (link.get("ORDER_ID").getAsString().equals(request.text("ProjectId"))) {
                teams.add(object("GenoKey", link.get("GENO_KEY"), "WfTeamId", link.get("WF_TEAM_ID"), "IssuePurposeID", link.get("ISSUE_PURPOSE_ID")));
            }
        }
        JsonObject reply = request.ok();
        reply.add("ProjectGenealogyAndWFDetails", teams);
        return reply;
    }
}
