/*
 * Gson adapter that writes Java strings as JSON primitives and reads any JSON primitive back as a
 * String.
 */
package com.cyrorio.im.app.im.api;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext jsonSerializationContext) {

        // Instead of writing JSON null for a null source, this logs an error and writes a fixed
        // literal string.
        if (src==null){
            Log.e("erdddd","getBean: gg");
            return new JsonPrimitive("hlll");

        }else {
            return  new JsonPrimitive(src.toString());

        }

    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Numbers and booleans are accepted and turned into text, so 42 reads as "42" and true as
        // "true". An object or array makes getAsJsonPrimitive throw IllegalStateException.
        return  json.getAsJsonPrimitive().getAsString();
    }
}
