/*
 * Routes of the app's server stand-in around sign-in and the home page: the site-name lookup the
 * server selection screen asks, the OpenID configuration file, the web add-in menus, the
 * WorkAsOne link, the help page at the server's root and the user's display picture (read back
 * through the shared lookup routes' Master/GetUser).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.SITE;
import static stubserver.StubServer.object;

final class SignInRoutes {

    private SignInRoutes() {
    }

    static void register(StubServer server) {
        server.openRoute(SITE, "mservice/GetMobileService.php", SignInRoutes::siteLookup);
        server.openRoute(SITE, "", request -> page(request.server.store.settings.get("HelpPage").getAsString()));
        server.openRoute(SITE, "WorkAsOne", SignInRoutes::workAsOnePage);
        server.openRoute(NUCLEUS, "Document/GetTemplateFile", SignInRoutes::templateFile);
        server.openRoute(MAIN, "WebAddin/ValidateWebAddinAPIS", SignInRoutes::webAddinMenus);
        server.route(MAIN, "Utilities/GenerateWorkAsOneURL", SignInRoutes::workAsOneUrl);
        server.route(NUCLEUS, "Master/UpdateUserProfileDisplayPicture", SignInRoutes::updateDisplayPicture);
    }

    /** The service address of a site by its name; an unknown name is not found. */
    private static Object siteLookup(StubServer.Request request) {
        JsonObject site = request.server.store.find("sites", "SITE_NAME", request.query.get("sitename"));
        if (site == null) {
            return new StubServer.Reply(404, "text/plain; charset=utf-8", "Unknown site".getBytes(StandardCharsets.UTF_8));
        }
        return object("url", request.root + site.get("SERVICE_PATH").getAsString());
    }

    /** A template file (the OpenID configuration, before sign-in) copied to TEMP for the app to fetch. */
    private static Object templateFile(StubServer.Request request) throws IOException {
        if (request.session == null) {
            return request.error("Guest sign-in required");
        }
        JsonElement fileId = request.property("FILE_ID");
        JsonObject file = fileId == null ? null : request.server.store.find("files", "FILE_ID", fileId.getAsString());
        if (file == null) {
            return request.error("File not found");
        }
        return request.table(request.nucleusOk(), "INPUT_MAIN", List.of(object("FILE_ID", file.get("FILE_ID"),
                "FILE_URL", request.root + "/TEMP/" + FileRoutes.copyToTemp(request.server, file), "PROCESS_ID", 1)));
    }

    /** The client id of the server's OpenID configuration file, or null when none is configured. */
    static String openIdClientId(StubServer server) {
        JsonElement fileId = server.store.settings.getAsJsonObject("LoginConfiguration").get("ANDROID_OPENID_CONFIG_FILE_ID");
        Path file = fileId == null ? null : server.store.vaultFile(fileId.getAsString());
        try {
            return file == null ? null : JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("client_id").getAsString();
        } catch (IOException | RuntimeException unreadable) {
            return null;
        }
    }

    /**
     * The add-in menus the server has enabled. The app asks with no body, so no token: the reply
     * carries none either, and an empty error list, so the app keeps its session as it is.
     */
    private static Object webAddinMenus(StubServer.Request request) {
        JsonObject reply = new JsonObject();
        reply.addProperty("OperationStatus", 1);
        reply.add("ErrorMsg", new JsonArray());
        JsonArray menus = new JsonArray();
        request.server.store.rows("web_addin_menus").forEach(menus::add);
        reply.add("WebAddinAPIEnabledMenuList", menus);
        return reply;
    }

    /** A link to the WorkAsOne portal on this server, with a ticket that names the signed-in user. */
    private static Object workAsOneUrl(StubServer.Request request) {
        JsonObject ticket = object("TICKET", StubServer.newToken(), "USER_ID", request.user().get("USER_ID"));
        request.server.store.rows("work_as_one_tickets").add(ticket);
        JsonObject reply = request.ok();
        reply.addProperty("URL", request.root + "/WorkAsOne?ticket=" + ticket.get("TICKET").getAsString());
        return reply;
    }

    private static Object workAsOnePage(StubServer.Request request) {
        JsonObject ticket = request.server.store.find("work_as_one_tickets", "TICKET", request.query.get("ticket"));
        JsonObject user = ticket == null ? null : request.server.store.find("users", "USER_ID", ticket.get("USER_ID").getAsString());
        if (user == null) {
            return new StubServer.Reply(403, "text/plain; charset=utf-8", "Invalid ticket".getBytes(StandardCharsets.UTF_8));
        }
        return page("<h1>Work as one</h1><p>" + user.get("USER_NAME").getAsString() + "</p>");
    }

    /** Keeps each uploaded picture (a TEMP file) in the vault as its user's display picture. */
    private static Object updateDisplayPicture(StubServer.Request request) throws IOException {
        JsonElement pictures = request.body.get("userDisplayPicture");
        for (JsonElement item : pictures == null ? new JsonArray() : pictures.getAsJsonArray()) {
            JsonObject picture = item.getAsJsonObject();
            String url = StubServer.Request.text(picture, "IMAGE_FILE_URL");
            Path upload = url == null || !url.contains("/TEMP/") ? null
                    : request.server.store.temp.resolve(url.substring(url.indexOf("/TEMP/") + "/TEMP/".length())).normalize();
            if (!StubServer.Request.text(request.user(), "USER_ID").equals(StubServer.Request.text(picture, "USER_ID"))) {
                return request.error("A user may change only their own picture");
            }
            if (upload == null || !upload.startsWith(request.server.store.temp) || !Files.isRegularFile(upload)) {
                return request.error("The picture was not uploaded");
            }
            JsonObject file = request.server.store.addFile(upload, StubServer.Request.text(picture, "IMAGE_FILE_NAME"));
            request.user().add("IMAGE_FILE_ID", file.get("FILE_ID"));
            request.user().add("IMAGE_FILE_NAME", file.get("FILE_NAME"));
        }
        return request.nucleusOk();
    }

    /** A plain page of the server's own. */
    static StubServer.Reply page(String body) {
        String html = "<html><body>" + body + "</body></html>";
        return new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
