/*
 * In-memory store of the app's server stand-in: one table of JSON rows per seed file
 * (stubs/server/data/<table>.json), the server-wide settings (settings.json), the file vault
 * (data/files plus whatever the app uploads) and the server's TEMP folder.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public final class Store {

    public final JsonObject settings;
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Path vault;
    /** The server's TEMP folder, served under /TEMP/. */
    public final Path temp;
    private final Path work;

    Store(Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("seed data folder not found: " + dataDir.toAbsolutePath()
                    + " (set stubserver.data or run from the project folder)");
        }
        JsonObject loadedSettings = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                JsonElement content = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
                if (content.isJsonObject()) {
                    loadedSettings = content.getAsJsonObject();
                } else {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : content.getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                    tables.put(name.toLowerCase(), rows);
                }
            }
        }
        settings = loadedSettings;
        work = Files.createTempDirectory("stubserver");
        temp = Files.createDirectories(work.resolve("TEMP"));
        vault = Files.createDirectories(work.resolve("vault"));
        Path seedFiles = dataDir.resolve("files");
        for (JsonObject file : rows("files")) {
            Files.copy(seedFiles.resolve(file.get("FILE_NAME").getAsString()), vault.resolve(file.get("FILE_ID").getAsString()));
        }
    }

    /** The rows of a table, live; an unknown table is empty. */
    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table.toLowerCase(), name -> new ArrayList<>());
    }

    /** The first row whose column equals the value (text compared without regard to case), or null. */
    public JsonObject find(String table, String column, String value) {
        synchronized (rows(table)) {
            for (JsonObject row : rows(table)) {
                if (value != null && value.equalsIgnoreCase(StubServer.Request.text(row, column))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Adds a row, giving it the next free id in its id column. */
    public JsonObject insert(String table, String idColumn, JsonObject row) {
        List<JsonObject> rows = rows(table);
        synchronized (rows) {
            row.addProperty(idColumn, nextId(table, idColumn));
            rows.add(row);
        }
        return row;
    }

    /** The next free id in a table's id column: one past the highest held, 1 in an empty table. */
    public long nextId(String table, String idColumn) {
        List<JsonObject> rows = rows(table);
        synchronized (rows) {
            long next = 1;
            for (JsonObject existing : rows) {
                if (existing.has(idColumn)) {
                    next = Math.max(next, existing.get(idColumn).getAsLong() + 1);
                }
            }
            return next;
        }
    }

    /** Keeps a file in the vault under a new FILE_ID and returns its row. */
    public JsonObject addFile(Path source, String fileName) throws IOException {
        JsonObject row = new JsonObject();
        row.addProperty("FILE_NAME", fileName);
        row.addProperty("FILE_SIZE", Files.size(source));
        insert("files", "FILE_ID", row);
        Files.copy(source, vault.resolve(row.get("FILE_ID").getAsString()), StandardCopyOption.REPLACE_EXISTING);
        return row;
    }

    /** Where a vault file's bytes are, or null for an unknown id. */
    public Path vaultFile(String fileId) {
        Path file = vault.resolve(fileId).normalize();
        return file.startsWith(vault) && Files.isRegularFile(file) ? file : null;
    }

    void deleteTemp() {
        try (Stream<Path> paths = Files.walk(work)) {
            paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException ignored) {
            // a leftover temp folder does no harm
        }
    }
}
