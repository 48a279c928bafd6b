/*
 * Normalizes the "data" member of a parsed ApiList response tree so it can bind as a list. An
 * array is left as it is. An object with exactly one key whose value is an array is replaced by
 * that inner array. Any other value is moved to "dataElement", and "data" is removed.
 */
package vn.renlerio.kidsonline.teacher.data.network.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;

import java.util.ArrayList;
import java.util.Set;

import vn.renlerio.kidsonline.teacher.data.network.ApiList;

public class ApiListTypeAdapterFactory extends CustomizedTypeAdapterFactory<ApiList> {
    public ApiListTypeAdapterFactory(Class<ApiList> customizedClass) {
        super(customizedClass);
    }

    /**
     * Works in place on the parsed tree, changing its "data" and "dataElement" members rather than
     * returning a new tree.
     */
    @Override
    protected void afterRead(JsonElement deserialized, JsonReader in) {
        try {
            // The result is unused; the cast is only a probe, because getAsJsonArray throws when
            // "data" is not an array, and that exception drives the repair in the catch.
            JsonArray dataElement = deserialized.getAsJsonObject().get("data").getAsJsonArray();
        } catch (Exception e) {
            // "data" wrapped in an object with a single key: unwrap the inner array
            if (e.getMessage().contains("Not a JSON Array")) {
                if (deserialized.getAsJsonObject().get("data").isJsonObject()) {
                    JsonObject dataObject = deserialized.getAsJsonObject().get("data").getAsJsonObject();
                    Set<String> keys = dataObject.keySet();
                    // Zero or several keys leave this branch empty and reach the fallback. For
                    // example, {"data":{"a":[],"b":[]}} ends up with its value moved under
                    // "dataElement".
                    if (keys == null || keys.size() != 1) {
                    } else if (dataObject.get(new ArrayList<String>(keys).get(0)).isJsonArray()) {
                        // Only a single array value is unwrapped; any other value falls through
                        // to "dataElement" below.
                        JsonArray realData = dataObject.get(new ArrayList<String>(keys).get(0)).getAsJsonArray();
                        // Example: {"data":{"items":[1,2]}} becomes {"data":[1,2]}, which can then
                        // bind as a two-element list.
                        deserialized.getAsJsonObject().remove("data");
                        deserialized.getAsJsonObject().add("data", realData);
                        // Returning here skips the fallback, so the response keeps "data" and gets
                        // no "dataElement".
                        return;
                    }
                }
            }
            e.printStackTrace();
            // Otherwise keep the raw value under "dataElement"
            deserialized.getAsJsonObject().add("dataElement", deserialized.getAsJsonObject().get("data"));
            deserialized.getAsJsonObject().remove("data");
        }
    }
}
