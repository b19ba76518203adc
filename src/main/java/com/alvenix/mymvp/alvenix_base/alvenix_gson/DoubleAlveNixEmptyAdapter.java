/*
 * Gson deserializer that tolerates empty numeric fields but still rejects text that is not a
 * number.
 */
package com.alvenix.mymvp.alvenix_base.alvenix_gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a JSON Double; null or an empty string becomes 0.0 instead of a parse error.
 */
public class DoubleAlveNixEmptyAdapter implements JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return 0.0;
        }
        try {
            // Blank or whitespace-only strings such as "" or "  " give 0.0. A string like "1.5"
            // falls through and is parsed to 1.5.
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().trim().isEmpty()) {
                return 0.0;
            }
            return json.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            // Text such as "abc", or an object or array that is not a single number, becomes a
            // JsonParseException.
            throw new JsonParseException(e);
        }
    }
}
