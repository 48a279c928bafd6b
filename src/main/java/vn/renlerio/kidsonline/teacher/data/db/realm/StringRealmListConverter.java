/*
 * Lets a JSON array of plain strings be read into a RealmList of RealmString boxes and written
 * back, with one entry per element and the order kept; for example ["a","b"] gives two boxes
 * holding "a" and "b", and serializing them gives the same array.
 */
package vn.renlerio.kidsonline.teacher.data.db.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Gson adapter between a JSON array of strings and a RealmList of RealmString wrappers.
 */
public class StringRealmListConverter implements JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {
    @Override
    public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        for (RealmString item : src) {
            array.add(new JsonPrimitive(item.getValue()));
        }
        return array;
    }

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT,
                                              JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmString> list = new RealmList<>();
        // A value that is not a JSON array makes getAsJsonArray throw, so the whole parse fails
        // instead of giving an empty list.
        JsonArray array = json.getAsJsonArray();
        for (JsonElement element : array) {
            list.add(new RealmString(element.getAsString()));
        }
        return list;
    }

}
