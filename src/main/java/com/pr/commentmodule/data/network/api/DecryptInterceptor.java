package com.pr.commentmodule.data.network.api;

import android.text.TextUtils;

import com.pr.commentmodule.data.KOAes;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Decrypts response bodies sent as KOAes text with the given password. With an empty password,
 * or a body that is not such text, the body passes unchanged.
 */
public class DecryptInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final String password;

    public DecryptInterceptor(String password) {
        this.password = password;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (TextUtils.isEmpty(password) || body == null) {
            return response;
        }
        String text = body.string();
        try {
            SecretKeySpec key = new SecretKeySpec(password.getBytes(UTF8), "AES");
            text = KOAes.decryptString(new KOAes.CipherTextIvMac(text.trim()), key, password);
        } catch (Exception e) {
            // not encrypted with this password: keep the body as it came
        }
        return response.newBuilder().body(ResponseBody.create(body.contentType(), text)).build();
    }
}
