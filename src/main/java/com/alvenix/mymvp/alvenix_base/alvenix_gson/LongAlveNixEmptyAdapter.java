/*
 * Gson deserializer that tolerates empty long fields but still rejects text that is not an
 * integer.
 */
package com.alvenix.mymvp.alvenix_base.alvenix_gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a JSON Long; null or an empty string becomes 0L instead of a parse error.
 */
public class LongAlveNixEmptyAdapter implements JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return 0L;
        }
        try {
            // Blank strings give 0L. The string "12" falls through and parses to 12L.
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().trim().isEmpty()) {
                return 0L;
            }
            // A JSON number is converted with longValue, while a string must parse as a whole
            // number. So "1.5" fails and is rethrown below.
            return json.getAsLong();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            throw new JsonParseException(e);
        }
    }
}
