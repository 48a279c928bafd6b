/*
 * Builds Retrofit service proxies against BASE_URL and BASE_URL_POC. They share one Gson that
 * reshapes "data" members and converts Realm lists. A static OkHttp builder holds the
 * interceptors; configAuth rebuilds it with auth, language, device, class and school headers, then
 * gives both Retrofit builders fresh clients and clears the cached services so the next get picks
 * them up. configAuth must run before a service is created for its headers to be sent.
 * checkAndRestoreAuth reruns it when the shared builder looks unconfigured.
 */
package vn.renlerio.kidsonline.teacher.data.network.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.pr.commentmodule.data.network.api.DecryptInterceptor;
import com.pr.commentmodule.data.network.api.HttpLoggingInterceptor;

import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.renlerio.kidsonline.teacher.data.db.realm.IntegerRealmListConverter;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.db.realm.RealmInteger;
import vn.renlerio.kidsonline.teacher.data.db.realm.RealmString;
import vn.renlerio.kidsonline.teacher.data.db.realm.StringRealmListConverter;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class AppApi {

    /**
     * Level NONE means this interceptor logs nothing; checkAndRestoreAuth treats a builder holding
     * only this interceptor as having no configuration.
     */
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

    /**
     * Shared source of clients for the Retrofit builders and for the per-call services. configAuth
     * replaces it with a new builder that lacks this logging interceptor.
     */
    private static OkHttpClient.Builder okHttpClient = AppApi.getUnsafeOkHttpClient().newBuilder().addInterceptor(logging);
    /**
     * Each TypeToken registers its converter for one exact generic type, RealmList<RealmString> or
     * RealmList<RealmInteger>; other RealmList types do not use these converters.
     */
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new ApiObjectTypeAdapterFactory(ApiObject.class))
            .registerTypeAdapterFactory(new ApiListTypeAdapterFactory(ApiList.class))
            .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
            }.getType(), new StringRealmListConverter())
            .registerTypeAdapter(new TypeToken<RealmList<RealmInteger>>() {
            }.getType(), new IntegerRealmListConverter())
            .setPrettyPrinting()
            .create();

    /**
     * Lazily created cache; null means the next getServices() builds a new proxy from the current
     * builder and serviceClass.
     */
    private static AppServices appServices;

    private static AppServices pocServices;

    private static AppServices cryptoServices;

    /**
     * Retrofit tries converter factories in the order they were added, so LoganSquare gets the
     * first chance and types it declines fall through to Gson. The client passed here is fixed
     * when the class loads and is only replaced by configAuth.
     */
    static Retrofit.Builder mRetrofitBuilder = new Retrofit.Builder()
            .client(okHttpClient.build())
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(LoganSquareConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson));

    static Retrofit.Builder mRetrofitBuilderPOC = new Retrofit.Builder()
            .client(okHttpClient.build())
            .baseUrl(Constants.BASE_URL_POC)
            .addConverterFactory(LoganSquareConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson));

    /**
     * Interface used to create the proxies from getServices, getAppServicesPOC and both
     * getUploadService methods; getCryptoServices always uses AppServices.class.
     */
    private static Class<? extends AppServices> serviceClass = AppServices.class;

    public static AppServices getServices() {
        if (appServices == null) {
            appServices = mRetrofitBuilder.build().create(serviceClass);
        }
        return appServices;
    }

    public static AppServices getAppServicesPOC() {
        if (pocServices == null) {
            pocServices = mRetrofitBuilderPOC.build().create(serviceClass);
        }
        return pocServices;
    }

    /**
     * Clears the cache and re-reads BASE_URL_POC, so the next getAppServicesPOC() builds a proxy
     * against the current value.
     */
    public static void reConfigPocServiceDev() {
        pocServices = null;
        mRetrofitBuilderPOC.baseUrl(Constants.BASE_URL_POC);
    }

    /**
     * Only the main cache is cleared; a cached POC proxy keeps the interface it was created with
     * until pocServices is reset.
     */
    public static <T extends AppServices> void reConfigAppService(Class<T> clzz) {
        serviceClass = clzz;
        appServices = null;
    }

    /**
     * Adds the decrypt interceptor after the shared builder's interceptors and uses only the Gson
     * converter. It is built once, and configAuth does not clear it, so it keeps the headers
     * present at its first call.
     */
    public static AppServices getCryptoServices() {
        if (cryptoServices == null) {
            OkHttpClient.Builder okHttpClientBuilder = okHttpClient.build().newBuilder();
            okHttpClientBuilder.addInterceptor(new DecryptInterceptor(""));
            OkHttpClient client = okHttpClientBuilder.
                    build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Constants.BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            Retrofit retrofit = retrofitBuilder.build();
            cryptoServices = retrofit.create(AppServices.class);
        }
        return cryptoServices;
    }

    /**
     * Builds a new Retrofit on every call with no caching, so each call reflects the shared
     * builder's current interceptors.
     */
    public static <T> T getServices(Class<T> tClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient.build())
                .baseUrl(Constants.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(tClass);
    }

    /**
     * The 60 s timeouts are set on a copy of the shared builder. Other clients built from the
     * shared builder keep their 30 s timeouts.
     */
    public static AppServices getUploadService() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient.build().newBuilder().callTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build())
                .baseUrl(Constants.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Starts from a fresh base client rather than the shared builder, so it reads the stored auth
     * itself. It does not send Content-Language, ClassType, ClassId or SchoolId.
     */
    public static AppServices getUploadService(Context context) {
        OkHttpClient.Builder builder = AppApi.getUnsafeOkHttpClient().newBuilder()
                .callTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);

        String auth = new AppPreferencesHelper(context).getAuth();
        if (!TextUtils.isEmpty(auth)) {
            // The check ignores case. For example, "abc" becomes "bearerabc", while "Bearer abc"
            // is kept as it is.
            if (!auth.toLowerCase().contains("bearer")) {
                auth = "bearer" + auth;
            }
            AuthenticationInterceptor interceptor = new AuthenticationInterceptor(auth);
            builder.addInterceptor(interceptor);
        }

        builder.addInterceptor(new HeaderInterceptor("DeviceType", "0"));
        builder.addInterceptor(new HeaderInterceptor("Device-OS", Build.VERSION.RELEASE));
        builder.addInterceptor(new HeaderInterceptor("Device-Name", Build.MODEL));
        // DeviceID is sent only when a Firebase token exists.
        if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
            builder.addInterceptor(new HeaderInterceptor("DeviceID", FirebaseInstanceId.getInstance().getToken()));
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(Constants.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(serviceClass);
    }

    public static void reConfigAppServices() {
        appServices = null;
        mRetrofitBuilder.baseUrl(Constants.BASE_URL);
    }

    /**
     * Interceptors are added in this order: authorization when stored auth is present, then
     * Content-Language, DeviceType, ClassType, ClassId, SchoolId, Device-OS, Device-Name, and
     * DeviceID when a Firebase token exists. The class and school values are read once here, so a
     * later class switch needs another call.
     */
    public static void configAuth(PreferencesHelper appPreferencesHelper) {
        String auth = appPreferencesHelper.getAuth();
        String language = appPreferencesHelper.getAppLanguage().getCode();
        okHttpClient = AppApi.getUnsafeOkHttpClient().newBuilder();
        if (!TextUtils.isEmpty(auth)) {
            if (!auth.toLowerCase().contains("bearer")) {
                auth = "bearer" + auth;
            }
            AuthenticationInterceptor interceptor = new AuthenticationInterceptor(auth);
            okHttpClient.addInterceptor(interceptor);
        }
        HeaderInterceptor headerInterceptor = new HeaderInterceptor("Content-Language", language);
        okHttpClient.addInterceptor(headerInterceptor);

        okHttpClient.addInterceptor(new HeaderInterceptor("DeviceType", "0"));
        okHttpClient.addInterceptor(new HeaderInterceptor("ClassType", String.valueOf(appPreferencesHelper.getCurrentClassType().getType())));
        okHttpClient.addInterceptor(new HeaderInterceptor("ClassId", String.valueOf(appPreferencesHelper.getCurrentClassId())));
        okHttpClient.addInterceptor(new HeaderInterceptor("SchoolId", String.valueOf(appPreferencesHelper.getCurrentSchoolId())));
        okHttpClient.addInterceptor(new HeaderInterceptor("Device-OS", Build.VERSION.RELEASE));
        okHttpClient.addInterceptor(new HeaderInterceptor("Device-Name", Build.MODEL));
        if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
            okHttpClient.addInterceptor(new HeaderInterceptor("DeviceID", FirebaseInstanceId.getInstance().getToken()));
        }
        // Each Retrofit builder gets its own client built from the same builder; other builders
        // created earlier keep their old clients.
        mRetrofitBuilder.client(okHttpClient.build());
        mRetrofitBuilderPOC.client(okHttpClient.build());
        pocServices = null;
        appServices = null;
        // The main proxy is rebuilt right away; the POC proxy is rebuilt on its next request.
        AppApi.getServices();

    }

    /**
     * Returns true for any interceptor other than HttpLoggingInterceptor.
     */
    private static boolean isNotLoggingInterceptor(Interceptor interceptor) {
        return !(interceptor instanceof HttpLoggingInterceptor);
    }

    /**
     * Create OkHttpClient for use with the default request timeouts
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getUnsafeOkHttpClient() {
        // Each call returns a new client with 30-second connect, read and write timeouts and no
        // retry on connection failure; any exception is rethrown unchecked.
        try {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

            OkHttpClient okHttpClient = okHttpClientBuilder
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();

            return okHttpClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does nothing for a null context or a missing builder. Otherwise it calls PrRealm.invalidate
     * with the stored user id, then reconfigures only when the shared builder looks unconfigured
     * and a stored auth exists.
     */
    public static void checkAndRestoreAuth(Context context) {
        if (context == null) {
            return;
        }
        if (okHttpClient == null) {
            return;
        }
        AppPreferencesHelper mPreferencesHelper = new AppPreferencesHelper(context);
        PrRealm.invalidate(mPreferencesHelper.getCurrentUserId());
        List<Interceptor> interceptors = okHttpClient.interceptors();
        boolean shoudConfig = false;
        // With no interceptors, or only the logging one (the state at class load), configuration
        // is needed. After configAuth there are at least eight interceptors, so this returns
        // without changes.
        if (interceptors.size() != 0) {

            if (interceptors.size() == 1 && interceptors.get(0) instanceof HttpLoggingInterceptor) {
                shoudConfig = true;
            }
        } else {
            shoudConfig = true;
        }

        if (shoudConfig) {
            LogUtils.e("Api", "Chưa có interceptor");
            if (!TextUtils.isEmpty(mPreferencesHelper.getAuth())) {
                AppApi.configAuth(mPreferencesHelper);
            }
        } else {
            LogUtils.e("Api", "Đã có interceptor");

        }
    }
}
