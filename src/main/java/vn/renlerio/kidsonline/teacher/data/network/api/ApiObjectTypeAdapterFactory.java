package vn.renlerio.kidsonline.teacher.data.network.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;

import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

/**
 * Rewrites each parsed ApiObject tree before binding, so that "data" holds only a JSON object.
 */
public class ApiObjectTypeAdapterFactory extends CustomizedTypeAdapterFactory<ApiObject> {
    public ApiObjectTypeAdapterFactory(Class<ApiObject> customizedClass) {
        super(customizedClass);
    }

    @Override
    protected void afterRead(JsonElement deserialized, JsonReader in) {
        try {
            // Logs the whole response body only when verbose logging is enabled for the tag.
            if (Log.isLoggable("Gson", Log.VERBOSE)) {
                Log.v("Gson", new Gson().toJson(deserialized));
            }
            // Only a probe: an array, a primitive, a null or a missing "data" throws and is moved
            // to "dataElement".
            JsonObject dataElement = deserialized.getAsJsonObject().get("data").getAsJsonObject();
        } catch (Exception e) {
            Log.e("Gson", "syntax1");
            // "data" is not an object: keep the raw value under "dataElement"
            deserialized.getAsJsonObject().add("dataElement", deserialized.getAsJsonObject().get("data"));
            deserialized.getAsJsonObject().remove("data");
        }
    }
}
