/*
 * Routes of the app's server stand-in that keeping tasks offline and syncing them call and no other routes file
 * serves: the application configuration (the upload size limit, from settings.json) and the file types the server
 * refuses (data/restricted_file_types.json).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubserver.StubServer.MAIN;

final class OfflineTaskRoutes {

    private OfflineTaskRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "Utilities/GetApplicationConfiguration", OfflineTaskRoutes::applicationConfiguration);
        server.route(MAIN, "Document/GetModuleRestrictedFileType", OfflineTaskRoutes::restrictedFileTypes);
    }

    /** The server's one application configuration entry. */
    private static Object applicationConfiguration(StubServer.Request request) {
        JsonArray details = new JsonArray();
        details.add(request.server.store.settings.getAsJsonObject("ApplicationConfiguration").deepCopy());
        JsonObject reply = request.ok();
        reply.add("applicationConfigDetails", details);
        return reply;
    }

    /** The file types no upload may have. */
    private static Object restrictedFileTypes(StubServer.Request request) {
        JsonArray types = new JsonArray();
        for (JsonObject type : request.server.store.rows("restricted_file_types")) {
            types.add(type.deepCopy());
        }
        JsonObject reply = request.ok();
        reply.add("restrictedFileTypeDetails", types);
        return reply;
    }
}
