/*
 * Settings routes of the app's server stand-in: the servers this installation knows
 * (data/servers.json), which the settings screen names the user's server from.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubserver.StubServer.MAIN;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(StubServer server) {
        // A GET with no body, so no token: the list is no secret.
        server.openRoute(MAIN, "Utilities/GetServers", SettingsRoutes::servers);
    }

    private static Object servers(StubServer.Request request) {
        JsonArray servers = new JsonArray();
        synchronized (request.server.store.rows("servers")) {
            for (JsonObject server : request.server.store.rows("servers")) {
                servers.add(server.deepCopy());
            }
        }
        JsonObject reply = request.ok();
        reply.add("ServerList", servers);
        return reply;
    }
}
