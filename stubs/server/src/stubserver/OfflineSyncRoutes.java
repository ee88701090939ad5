/*
 * Offline-mode routes of the app's server stand-in: the custom property value lists a folder kept
 * offline takes with it (data/custom_property_lovs.json, none in the seed).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubserver.StubServer.MAIN;

final class OfflineSyncRoutes {

    private OfflineSyncRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "CustomProperties/GetObjectCustomPropertyLOVs", OfflineSyncRoutes::lovs);
        server.route(MAIN, "CustomProperties/GetCustomPropertySmartfolderLinkedLOVs", OfflineSyncRoutes::lovs);
        server.route(MAIN, "CustomProperties/GetCustomPropertyProjectLinkedLOVs", OfflineSyncRoutes::lovs);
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
}
