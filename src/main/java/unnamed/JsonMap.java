package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object read into a map of its members: strings stay strings, other values keep their
 * JSON text. ordered keeps the members in the order of the text.
 */
public class JsonMap extends LinkedHashMap<String, Object> {
    private final Map<String, Object> members;

    public JsonMap(String json, boolean ordered) {
        members = ordered ? new LinkedHashMap<>() : new HashMap<>();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            members.put(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString() : v.toString());
        }
        super.putAll(members);
    }

    @Override
    public java.util.Set<String> keySet() {
        return super.keySet();
    }
}
