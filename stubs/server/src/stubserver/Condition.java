/*
 * The list filter of the app's server stand-in: the FilterCriteria of a folder's list (a SQL search
 * condition) as the app writes it, evaluated against one row: AND and OR (AND binding closer) over
 * parentheses; =, <>, <, <=, >=, LIKE and BETWEEN; ISNULL, CAST(... AS DATE), CASE WHEN ... THEN
 * ... ELSE ... END and GETDATE(). The caller gives each column's value; a column it has no value for
 * is NULL, and a comparison with NULL does not hold, as in SQL. Texts compare without case, as the
 * server's do.
 */
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Condition {

    private static final Pattern TOKEN = Pattern.compile(
            "\\s*('(?:[^']|'')*'|\\d+(?:\\.\\d+)?|[A-Za-z_][A-Za-z0-9_.]*|<>|<=|>=|[=<(),])");

    /** The date forms of the store (ISO) and of the app's filters (its pickers' texts, with a time). */
    private static final List<DateTimeFormatter> DATES = new ArrayList<>();

    static {
        for (String pattern : new String[] {"yyyy-MM-dd['T'][' ']HH:mm[:ss]", "yyyy-MM-dd", "dd/MMM/yyyy[ HH:mm]",
                "yyyy/MMM/d[ HH:mm]"}) {
            DATES.add(new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern)
                    .parseDefaulting(ChronoField.HOUR_OF_DAY, 0).toFormatter(Locale.ENGLISH));
        }
    }

    private final List<String> tokens = new ArrayList<>();
    private final Function<String, Object> columns;
    private int at;

    private Condition(String text, Function<String, Object> columns) {
        Matcher token = TOKEN.matcher(text);
        int end = 0;
        while (token.lookingAt()) {
            tokens.add(token.group(1));
            end = token.end();
            token.region(end, text.length());
        }
        if (!text.substring(end).isBlank()) {
            throw new IllegalArgumentException("filter not understood at: " + text.substring(end));
        }
        this.columns = columns;
    }

    /** Whether the row whose column values the function gives (by the name the filter writes, e.g. DOC_INFO.DOC_NO) meets the filter; an empty filter holds. */
    static boolean holds(String filter, Function<String, Object> columns) {
        if (filter == null || filter.isBlank()) {
            return true;
        }
        Condition condition = new Condition(filter, columns);
        boolean holds = condition.or();
        if (condition.at < condition.tokens.size()) {
            throw new IllegalArgumentException("filter not understood at: " + condition.tokens.get(condition.at));
        }
        return holds;
    }

    private boolean or() {
        boolean holds = and();
        while (take("OR")) {
            holds |= and();
        }
        return holds;
    }

    private boolean and() {
        boolean holds = predicate();
        while (take("AND")) {
            holds &= predicate();
        }
        return holds;
    }

    private boolean predicate() {
        if (take("(")) {
            boolean holds = or();
            expect(")");
            return holds;
        }
        Object left = value();
        if (take("LIKE")) {
            Object pattern = value();
            return left != null && pattern != null && like(text(left), text(pattern));
        }
        if (take("BETWEEN")) {
            Object from = value();
            expect("AND");
            Object to = value();
            int fromStart = compare(left, from);
            int toEnd = compare(left, to);
            return fromStart != NULL && toEnd != NULL && fromStart >= 0 && toEnd <= 0;
        }
        String operator = next();
        Object right = value();
        int compared = compare(left, right);
        if (compared == NULL) {
            return false;
        }
        switch (operator) {
            case "=": return compared == 0;
            case "<>": return compared != 0;
            case "<": return compared < 0;
            case "<=": return compared <= 0;
            case ">=": return compared >= 0;
            default: throw new IllegalArgumentException("not an operator: " + operator);
        }
    }

    private Object value() {
        String token = next();
        if (token.startsWith("'")) {
            return token.substring(1, token.length() - 1).replace("''", "'");
        }
        if (Character.isDigit(token.charAt(0))) {
            return new BigDecimal(token);
        }
        switch (token.toUpperCase(Locale.ROOT)) {
            case "ISNULL": {
                expect("(");
                Object value = value();
                expect(",");
                Object otherwise = value();
                expect(")");
                return value == null ? otherwise : value;
            }
            case "CAST": {
                expect("(");
                Object value = value();
                expect("AS");
                expect("DATE");
                expect(")");
                LocalDateTime time = date(value);
                return time == null ? null : time.toLocalDate().atStartOfDay();
            }
            case "GETDATE":
                expect("(");
                expect(")");
                return LocalDateTime.now();
            case "CASE": {
                expect("WHEN");
                boolean when = or();
                expect("THEN");
                Object then = value();
                expect("ELSE");
                Object otherwise = value();
                expect("END");
                return when ? then : otherwise;
            }
            default: {
                Object value = columns.apply(token);
                return value == null || value.toString().isEmpty() ? null : value;
            }
        }
    }

    /** A comparison whose side is NULL. */
    private static final int NULL = Integer.MIN_VALUE;

    /** Numbers as numbers, dates as dates, else texts without case; NULL when either side is. */
    private static int compare(Object left, Object right) {
        if (left == null || right == null) {
            return NULL;
        }
        BigDecimal leftNumber = number(left);
        BigDecimal rightNumber = number(right);
        if (leftNumber != null && rightNumber != null) {
            return Integer.signum(leftNumber.compareTo(rightNumber));
        }
        LocalDateTime leftDate = date(left);
        LocalDateTime rightDate = date(right);
        if (leftDate != null && rightDate != null) {
            return Integer.signum(leftDate.compareTo(rightDate));
        }
        return Integer.signum(text(left).compareToIgnoreCase(text(right)));
    }

    private static BigDecimal number(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        try {
            return value instanceof LocalDateTime ? null : new BigDecimal(text(value).trim());
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    private static LocalDateTime date(Object value) {
        if (value instanceof LocalDateTime) {
            return (LocalDateTime) value;
        }
        for (DateTimeFormatter format : DATES) {
            try {
                return LocalDateTime.parse(text(value).trim(), format);
            } catch (DateTimeParseException notThisForm) {
                // the next form
            }
        }
        return null;
    }

    private static String text(Object value) {
        return value.toString();
    }

    /** SQL LIKE: % any run of characters, _ any one; the rest as written, without case. */
    private static boolean like(String text, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (String part : pattern.split("(?=[%_])|(?<=[%_])")) {
            regex.append(part.equals("%") ? ".*" : part.equals("_") ? "." : Pattern.quote(part));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text).matches();
    }

    private boolean take(String word) {
        if (at < tokens.size() && tokens.get(at).equalsIgnoreCase(word)) {
            at++;
            return true;
        }
        return false;
    }

    private void expect(String word) {
        if (!take(word)) {
            throw new IllegalArgumentException("filter expects " + word + " at: " + (at < tokens.size() ? tokens.get(at) : "its end"));
        }
    }

    private String next() {
        if (at >= tokens.size()) {
            throw new IllegalArgumentException("filter ends too soon");
        }
        return tokens.get(at++);
    }
}
