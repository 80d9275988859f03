// Stand-in for Minecraft 1.19.2: JSON field readers with defaults (not the real class).
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static boolean m_13885_(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonArray();
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        // A value of the wrong kind gives Gson's ClassCastException or IllegalStateException in
        // this stub, while Minecraft throws JsonSyntaxException.
        return require(json, key).getAsJsonArray(key);
    }

    public static JsonObject m_13930_(JsonObject json, String key) {
        return require(json, key).getAsJsonObject(key);
    }

    public static String m_13906_(JsonObject json, String key) {
        return require(json, key).get(key).getAsString();
    }

    public static String m_13851_(JsonObject json, String key, String fallback) {
        return json.has(key) ? json.get(key).getAsString() : fallback;
    }

    public static float m_13820_(JsonObject json, String key, float fallback) {
        return json.has(key) ? json.get(key).getAsFloat() : fallback;
    }

    public static int m_13824_(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }

    private static JsonObject require(JsonObject json, String key) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key);
        return json;
    }
}
