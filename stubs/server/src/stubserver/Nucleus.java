/*
 * Nucleus web API conventions of the app's server stand-in: DataList tables as rows of
 * {FieldName, Value, ValueType} cells, and the objectProperties / filterCriteria of a DataRequest
 * applied to store rows.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Nucleus {

    /** Value types, as the app's DataTypes enumerator numbers them. */
    private static final int INT32 = 0;
    private static final int STRING = 1;
    private static final int DECIMAL = 2;
    private static final int BOOLEAN = 4;

    private Nucleus() {
    }

    /** Rows of cells; null values are left out, so the app's fields stay unset. */
    static JsonArray table(List<JsonObject> rows) {
        JsonArray table = new JsonArray();
        for (JsonObject row : rows) {
            JsonArray cells = new JsonArray();
            for (Map.Entry<String, JsonElement> column : row.entrySet()) {
                JsonElement value = column.getValue();
                if (value.isJsonNull()) {
                    continue;
                }
                JsonObject cell = new JsonObject();
                cell.addProperty("FieldName", column.getKey());
                cell.addProperty("Value", value.isJsonPrimitive() ? value.getAsString() : value.toString());
                cell.addProperty("ValueType", valueType(value));
                cells.add(cell);
            }
            table.add(cells);
        }
        return table;
    }

    private static int valueType(JsonElement value) {
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
            return BOOLEAN;
        }
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            return value.getAsString().contains(".") ? DECIMAL : INT32;
        }
        return STRING;
    }

    /**
     * The rows that meet the request: each objectProperties entry naming a column must match it
     * (one value or any of an array), and each filterCriteria entry naming a column must hold.
     * Entries naming no column of the rows are parameters of the call, not filters.
     */
    public static List<JsonObject> select(StubServer.Request request, List<JsonObject> rows) {
        List<JsonObject> selected = new ArrayList<>();
        synchronized (rows) {
            for (JsonObject row : rows) {
                if (matches(request.body, row)) {
                    selected.add(row);
                }
            }
        }
        return selected;
    }

    static boolean matches(JsonObject body, JsonObject row) {
        for (JsonElement property : array(body, "objectProperties")) {
            JsonObject entry = property.getAsJsonObject();
            String column = column(row, StubServer.Request.text(entry, "PROPERTY"));
            if (column != null && !anyOf(row.get(column), entry.get("PROPERTY_VALUE"))) {
                return false;
            }
        }
        for (JsonElement criterion : array(body, "filterCriteria")) {
            JsonObject entry = criterion.getAsJsonObject();
            String column = column(row, StubServer.Request.text(entry, "PROPERTY"));
            if (column != null && !holds(row.get(column), entry.get("OPERATOR"), entry.get("PROPERTY_VALUE"))) {
                return false;
            }
        }
        return true;
    }

    /** A list of the body by key, in any case (a typed request may spell it FilterCriteria). */
    private static JsonArray array(JsonObject body, String key) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key) && entry.getValue().isJsonArray()) {
                return entry.getValue().getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    /** The row's column for a property such as "UM.LOGIN_NAME" (the alias is dropped), or null. */
    private static String column(JsonObject row, String property) {
        if (property == null) {
            return null;
        }
        String name = property.substring(property.lastIndexOf('.') + 1);
        for (String key : row.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return null;
    }

    private static boolean anyOf(JsonElement cell, JsonElement wanted) {
        for (String value : values(wanted)) {
            if (text(cell).equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** A property value as a list: an array's items, a comma list's parts, or the one value. */
    private static List<String> values(JsonElement wanted) {
        List<String> values = new ArrayList<>();
        if (wanted == null || wanted.isJsonNull()) {
            return values;
        }
        if (wanted.isJsonArray()) {
            for (JsonElement item : wanted.getAsJsonArray()) {
                values.add(text(item));
            }
        } else {
            for (String part : text(wanted).split(",")) {
                values.add(part.trim());
            }
        }
        return values;
    }

    private static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Operators numbered as the app's Operator enumerator. */
    private static boolean holds(JsonElement cell, JsonElement operator, JsonElement wanted) {
        String have = text(cell).toLowerCase(Locale.ROOT);
        // a date sent as "/Date(ms+0000)/" is compared as the ISO text the rows hold
        String want = (text(wanted).contains("/Date(") ? Defects.isoDate(text(wanted), false) : text(wanted)).toLowerCase(Locale.ROOT);
        switch (operator == null || operator.isJsonNull() ? 1 : operator.getAsInt()) {
            case 2: return have.startsWith(want);
            case 3: return !have.equals(want);
            case 4: return have.endsWith(want);
            case 5: return have.contains(want);
            case 6: return have.isEmpty();
            case 7: return compare(have, want) > 0;
            case 8: return compare(have, want) < 0;
            case 9: return compare(have, want) >= 0;
            case 10: return compare(have, want) <= 0;
            case 11: return !have.contains(want);
            case 12: return !have.isEmpty();
            case 13: return anyOf(cell, wanted);
            case 14: return !anyOf(cell, wanted);
            default: return have.equals(want);
        }
    }

    private static int compare(String have, String want) {
        try {
            return Double.compare(Double.parseDouble(have), Double.parseDouble(want));
        } catch (NumberFormatException notNumbers) {
            return have.compareTo(want);
        }
    }
}
