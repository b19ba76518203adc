/*
 * Gson deserializer that turns JSON null into an empty string.
 */
package com.alvenix.mymvp.alvenix_base.alvenix_gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a JSON string; null becomes "". A number or boolean is read as its text.
 */
public class StringEmptyAdapter implements JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return "";
        }
        // An object, or an array that is not a single element, makes getAsString throw. That
        // exception is not wrapped here.
        return json.getAsString();
    }
}
