/*
 * Gson adapter for String values in both directions: serialize wraps a string as a JSON primitive,
 * and deserialize reads any JSON primitive back as its text.
 */
package com.example.city_bus.api;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringConverter implements JsonSerializer<String>,JsonDeserializer<String> {
        // 序列化
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                Log.e("erdddd", "getBean: gg"  );

                return new JsonPrimitive("hlll");
            } else {
                return new JsonPrimitive(src.toString());
            }
        }

        // 反序列化
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Numbers and booleans come back in text form, so 12 gives "12"; an object or array
            // makes getAsJsonPrimitive throw IllegalStateException.
            return json.getAsJsonPrimitive().getAsString();
        }
    }
