/*
 * File routes of the app's server stand-in: multipart upload into the server's TEMP folder,
 * files served from TEMP, vault downloads copied out to TEMP, and the TEMP address.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.NUCLEUS;
import static stubserver.StubServer.object;

final class FileRoutes {

    /** Numbers the TEMP sub-folders downloads are copied to, so equal file names do not clash. */
    private static final AtomicLong DOWNLOADS = new AtomicLong();

    private FileRoutes() {
    }

    static void register(StubServer server) {
        server.route(MAIN, "FileManager/DownloadFile", FileRoutes::downloadFile);
        server.route(MAIN, "FileManager/ManageFileBulk", FileRoutes::manageFileBulk);
        server.route(MAIN, "FileManager/GetTempFilePath", request -> {
            JsonObject reply = request.ok();
            reply.addProperty("TemporaryPath", request.root + "/TEMP/");
            return reply;
        });
        server.route(NUCLEUS, "FileManager/GetTempFilePath",
                request -> request.table(request.nucleusOk(), "TEMP_PATH", List.of(object("TEMP_PATH", request.root + "/TEMP/"))));
    }

    /** Keeps each file part of a multipart upload under TEMP by its file name. */
    static StubServer.Reply upload(StubServer server, HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return text(400, "multipart/form-data expected");
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        int saved = 0;
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                String fileName = fileName(headers);
                // The part's data ends with the CRLF that comes before the next delimiter.
                int dataEnd = next - 2;
                if (fileName != null && dataEnd >= headersEnd + 4) {
                    Path target = server.store.temp.resolve(fileName);
                    Files.write(target, java.util.Arrays.copyOfRange(body, headersEnd + 4, dataEnd));
                    server.log("uploaded TEMP/" + fileName + " (" + Files.size(target) + " bytes)");
                    saved++;
                }
            }
            start = next;
        }
        return saved == 0 ? text(400, "no file part") : text(200, "OK");
    }

    /** The base name of a part's filename="..." (no folders), or null for a field part. */
    private static String fileName(String headers) {
        int at = headers.indexOf("filename=\"");
        if (at < 0) {
            return null;
        }
        String name = headers.substring(at + "filename=\"".length(), headers.indexOf('"', at + "filename=\"".length()));
        name = Paths.get(name.replace('\\', '/')).getFileName().toString();
        return name.isEmpty() || name.equals("..") ? null : name;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A file under TEMP, by the path after /TEMP/. */
    static StubServer.Reply tempFile(StubServer server, String relative) throws IOException {
        Path file = server.store.temp.resolve(relative).normalize();
        if (!file.startsWith(server.store.temp) || !Files.isRegularFile(file)) {
            server.log("UNSERVED TEMP/" + relative);
            return text(404, "File Not Found");
        }
        return new StubServer.Reply(200, "application/octet-stream", Files.readAllBytes(file));
    }

    /** Keeps each uploaded TEMP file (named by its FileURL) in the vault under its own name; one FileResponse each, in order. */
    private static Object manageFileBulk(StubServer.Request request) throws IOException {
        JsonArray responses = new JsonArray();
        for (JsonElement entry : request.body.getAsJsonArray("ManageFileRequest")) {
            String url = StubServer.Request.text(entry.getAsJsonObject(), "FileURL");
            Path uploaded = request.server.store.temp.resolve(url.substring(url.toUpperCase().lastIndexOf("/TEMP/") + "/TEMP/".length())).normalize();
            if (!uploaded.startsWith(request.server.store.temp) || !Files.isRegularFile(uploaded)) {
                responses.add(object("FileID", 0, "ProcessStatus", -1, "ErrorMsg", "The file was not uploaded"));
                continue;
            }
            JsonObject file = request.server.store.addFile(uploaded, StubServer.Request.text(entry.getAsJsonObject(), "FileName"));
            // a file kept under another (ParentFileId), such as a form's working copy, is known by its parent and kind
            file.add("PARENT_FILE_ID", entry.getAsJsonObject().get("ParentFileId"));
            file.add("DOC_TYPE", entry.getAsJsonObject().get("DocumentType"));
            responses.add(object("FileID", file.get("FILE_ID"), "FileUrl", url, "ProcessStatus", 1, "ErrorMsg", ""));
        }
        JsonObject reply = request.ok();
        reply.add("FileResponse", responses);
        return reply;
    }

    /** Copies the asked vault file to a TEMP folder of its own, where the app fetches it. */
    private static Object downloadFile(StubServer.Request request) throws IOException {
        JsonElement selected = request.body.get("selectedObjects");
        if (selected == null || !selected.isJsonArray() || selected.getAsJsonArray().size() == 0) {
            return request.error("No file was selected");
        }
        String fileId = StubServer.Request.text(selected.getAsJsonArray().get(0).getAsJsonObject(), "ObjectId");
        JsonObject file = request.server.store.find("files", "FILE_ID", fileId);
        Path source = fileId == null ? null : request.server.store.vaultFile(fileId);
        if (file == null || source == null) {
            return request.error("File not found");
        }
        String name = file.get("FILE_NAME").getAsString();
        JsonObject reply = request.ok();
        // The app keeps what follows "TEMP" and one separator as the path under /TEMP/.
        reply.addProperty("FilePath", "TEMP/" + copyToTemp(request.server, file));
        reply.addProperty("HostName", request.root);
        reply.addProperty("OriginalDownloadingFileName", name);
        JsonArray informations = new JsonArray();
        informations.add(object("FileId", file.get("FILE_ID"), "OriginalFileName", name,
                "FileType", name.substring(name.lastIndexOf('.') + 1), "ProcessStatus", 1));
        reply.add("FileInformations", informations);
        return reply;
    }

    /** Copies a vault file to a TEMP folder of its own; returns its path under /TEMP/. */
    static String copyToTemp(StubServer server, JsonObject file) throws IOException {
        String name = file.get("FILE_NAME").getAsString();
        String folder = "download" + DOWNLOADS.incrementAndGet();
        Path target = Files.createDirectories(server.store.temp.resolve(folder)).resolve(name);
        Files.copy(server.store.vaultFile(file.get("FILE_ID").getAsString()), target);
        return folder + "/" + name;
    }

    private static StubServer.Reply text(int status, String message) {
        return new StubServer.Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }
}
