/*
 * Builds the Retrofit services that the module's network calls go through, and the Gson they parse
 * with. configAppServices replaces the static services each time it runs, so later calls use the
 * new base URL, interceptors and password. The shared Gson carries DataElementTypeAdapterFactory,
 * which reshapes every ApiObject and ApiList response before normal field mapping.
 */
package com.pr.commentmodule.data.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the module's Gson and its Retrofit services, built from the options of the last
 * configAppServices call.
 */
public class CommentApi {

    /**
     * Created once when the class loads and handed to the Retrofit converter, so every envelope
     * response passes through the adapter factory.
     */
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new DataElementTypeAdapterFactory(ApiObject.class, ApiList.class))
            .create();

    private static CommentServices services;

    /**
     * Null until configAppServices has run.
     */
    public static CommentServices getServices() {
        return services;
    }

    /**
     * Rebuilds the services on the options' base URL, decrypting responses when the options ask
     * for it and logging bodies in debug mode.
     */
    public static void configAppServices(CommentOptions options) {
        // A null base URL becomes empty, and a trailing slash is added because Retrofit requires
        // one on the base URL. For example, a base ending in "api" becomes one ending in "api/".
        String baseUrl = options.getBaseUrl() == null ? "" : options.getBaseUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Logging is added first, so on the way back it sees the response after the decrypt
        // interceptor added later has run, and logs the decrypted text.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(options.isUseDebug()
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        // Without encryption no decrypt step is added, and bodies are parsed as sent.
        if (options.isUseEncryption()) {
            client.addInterceptor(new DecryptInterceptor(options.getPassword()));
        }
        services = new Retrofit.Builder()
                .client(client.build())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CommentServices.class);
    }

    /**
     * Moves a "data" of the wrong shape (not an object for the object envelope, not an array for
     * the list envelope), such as a message text, to "dataElement", where getJsonElement() reads
     * it.
     */
    public static class DataElementTypeAdapterFactory implements TypeAdapterFactory {
        private final Class<?> objectClass;
        private final Class<?> listClass;

        public DataElementTypeAdapterFactory(Class<?> objectClass, Class<?> listClass) {
            this.objectClass = objectClass;
            this.listClass = listClass;
        }

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            // Classes are compared exactly, so subclasses of the two envelopes are not handled.
            // Returning null lets Gson use its usual adapter for every other type.
            if (raw != objectClass && raw != listClass) {
                return null;
            }
            // The delegate is the adapter Gson would use without this factory, so after the fix-up
            // the envelope maps as usual, and writing goes straight to it.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // The whole response is read into a tree first, so data can be checked and
                    // moved before mapping. For example, for ApiObject {"data":"Done"} becomes
                    // {"dataElement":"Done"}, while for ApiList {"data":[1]} stays as it is. An
                    // explicit JSON null data arrives as JsonNull rather than null, so it is moved
                    // too.
                    JsonElement tree = elementAdapter.read(in);
                    if (tree != null && tree.isJsonObject()) {
                        JsonObject object = tree.getAsJsonObject();
                        JsonElement data = object.get("data");
                        boolean fits = raw == listClass ? data != null && data.isJsonArray()
                                : data != null && data.isJsonObject();
                        if (data != null && !fits) {
                            object.remove("data");
                            object.add("dataElement", data);
                        }
                    }
                    return delegate.fromJsonTree(tree);
                }
            };
        }
    }
}
