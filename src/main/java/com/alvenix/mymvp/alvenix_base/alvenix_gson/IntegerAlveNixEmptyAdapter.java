/*
 * Gson deserializer that tolerates empty integer fields but still rejects text that is not an
 * integer.
 */
package com.alvenix.mymvp.alvenix_base.alvenix_gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a JSON Integer; null or an empty string becomes 0 instead of a parse error.
 */
public class IntegerAlveNixEmptyAdapter implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return 0;
        }
        try {
            // Blank strings give 0. The string "12" falls through and parses to 12.
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().trim().isEmpty()) {
                return 0;
            }
            // A JSON number 3.7 is truncated to 3, but the string "3.7" fails Integer.parseInt and
            // is rethrown below.
            return json.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            throw new JsonParseException(e);
        }
    }
}
