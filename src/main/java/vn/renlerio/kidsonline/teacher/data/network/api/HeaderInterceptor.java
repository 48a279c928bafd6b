package vn.renlerio.kidsonline.teacher.data.network.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets one header on every request; a null value is sent as an empty string.
 */
public class HeaderInterceptor implements Interceptor {

    private final String name;
    private final String value;

    public HeaderInterceptor(String name, String value) {
        this.name = name;
        this.value = value == null ? "" : value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header(name, value)
                .build();
        return chain.proceed(request);
    }
}
