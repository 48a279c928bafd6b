// Stand-in for retrofit2-logansquare's LoganSquareConverterFactory (com.github.aurae, not served).
// Hands bodies to the served LoganSquare, but only for types it has generated mappers for
// (@JsonObject classes, and List / Map<String, _> of them); for any other type it returns null so
// the next converter (Gson in AppApi) handles it.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() { return new LoganSquareConverterFactory(); }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> c = mapped(type), e = mapped(element(type, List.class)), m = mapped(element(type, Map.class));
        if (c != null) return body -> { try { return LoganSquare.parse(body.byteStream(), c); } finally { body.close(); } };
        if (e != null) return body -> { try { return LoganSquare.parseList(body.byteStream(), e); } finally { body.close(); } };
        if (m != null) return body -> { try { return LoganSquare.parseMap(body.byteStream(), m); } finally { body.close(); } };
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Class<Object> c = (Class<Object>) mapped(type), e = (Class<Object>) mapped(element(type, List.class)), m = (Class<Object>) mapped(element(type, Map.class));
        if (c != null) return v -> RequestBody.create(JSON, LoganSquare.serialize(v));
        if (e != null) return v -> RequestBody.create(JSON, LoganSquare.serialize((List<Object>) v, e));
        if (m != null) return v -> RequestBody.create(JSON, LoganSquare.serialize((Map<String, Object>) v, m));
        return null;
    }

    /** The value type of List<T> / Map<String, T>, or null for other types. */
    private static Type element(Type type, Class<?> raw) {
        if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != raw) return null;
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        return raw == Map.class && args[0] != String.class ? null : args[args.length - 1];
    }

    /** The class itself if LoganSquare's processor generated a mapper for it (@JsonObject), else null. */
    private static Class<?> mapped(Type type) {
        if (!(type instanceof Class)) return null;
        Class<?> c = (Class<?>) type;
        try {
            Class.forName(c.getName() + "$$JsonObjectMapper", false, c.getClassLoader());
            return c;
        } catch (ClassNotFoundException | LinkageError ex) {
            return null;
        }
    }
}
