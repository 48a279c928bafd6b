/*
 * Converts between JSON arrays and Realm lists of RealmInteger wrappers, as a Gson type adapter.
 * Serialization hands each wrapper to the context in list order. Deserialization reads each array
 * element as an Integer and wraps it, so a RealmList can hold plain numbers.
 */
package vn.renlerio.kidsonline.teacher.data.db.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class IntegerRealmListConverter implements JsonSerializer<RealmList<RealmInteger>>, JsonDeserializer<RealmList<RealmInteger>> {
    @Override
    public JsonElement serialize(RealmList<RealmInteger> src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        for (RealmInteger item : src) {
            array.add(context.serialize(item));
        }

        return array;
    }

    @Override
    public RealmList<RealmInteger> deserialize(JsonElement json, Type typeOfT,
                                               JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmInteger> list = new RealmList<>();
        // Gson's getAsJsonArray throws when the value is not an array, so a bare number or object
        // fails here instead of giving an empty list.
        JsonArray array = json.getAsJsonArray();
        for (JsonElement element : array) {
            list.add(new RealmInteger(context.<Integer>deserialize(element, Integer.class)));
        }
        return list;
    }

}
