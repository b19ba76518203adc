/*
 * Pretty-prints JSON text, and returns the input unchanged when it is neither an object nor an
 * array or fails to parse.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFormatter {

    public static String format(String input) {
        return formatWithIndent(input, 4);
    }

    public static String formatWithIndent(String input, int indentSpaces) {
        try {
            // Only the first non-whitespace character is inspected: '{' parses an object, '[' an
            // array, and anything else stops the scan. For example "  [1,2]" is re-indented, while
            // "abc" and "" come back as given.
            for (int i = 0, length = input.length(); i < length; i++) {
                char current = input.charAt(i);
                if (current == '{') {
                    return new JSONObject(input).toString(indentSpaces);
                } else if (current == '[') {
                    return new JSONArray(input).toString(indentSpaces);
                } else if (!Character.isWhitespace(current)) {
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return input;
    }

}
