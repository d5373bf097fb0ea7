/*
 * Hands out lazily built Retrofit clients for ApiInterface from one static manager tied to the
 * application context. Every client gets the same timeouts, base URL, Gson converter and RxJava 2
 * adapter through baseClient and create. The authenticated clients also share authCache and an
 * interceptor that adds the stored token to each request. The getters and clearAll are
 * synchronized, so concurrent callers get the same client until clearAll drops it.
 */
package com.lansafen.app.bl.manager;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.lansafen.app.R;
import com.lansafen.app.bl.api.ApiClient;
import com.lansafen.app.bl.api.ApiInterface;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.RASharedPrefConstants;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiInterface clients the view models use, on R.string.api_base_url: a public one, and
 * auth ones that send the stored PREF_AUTH_TOKEN with every request.
 */
public class RetrofitManager {

    /**
     * Counted in minutes; baseClient applies it to both connecting and reading, so each may wait
     * up to 4 minutes.
     */
    private static final int REQ_TIME_OUT = 4;

    /**
     * getInstance replaces this when a different application context asks, which discards every
     * client the old manager had built.
     */
    private static RetrofitManager instance;

    private final Context context;
    private ApiInterface publicApiService;
    private ApiInterface authApiService;
    private ApiInterface authCacheApiService;
    private ApiInterface authNetworkApiService;
    /**
     * Created on the first authClient call and never reset, not even by clearAll, so every auth
     * client, rebuilt ones included, uses this one okhttp-auth cache.
     */
    private Cache authCache;

    private RetrofitManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The clients belong to the application that asks: they read its preferences for the token.
     */
    public static synchronized RetrofitManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new RetrofitManager(context);
        }
        return instance;
    }

    public synchronized ApiInterface getPublicApiService() {
        if (publicApiService == null) {
            publicApiService = create(baseClient().build());
        }
        return publicApiService;
    }

    public synchronized ApiInterface getAuthApiService() {
        if (authApiService == null) {
            // No cache control is forced here, so OkHttp's usual cache rules decide whether
            // authCache answers a request.
            authApiService = create(authClient(null).build());
        }
        return authApiService;
    }

    /**
     * The first request of a screen goes to the server; later ones may be answered from the cache.
     */
    public synchronized ApiInterface getAuthCacheApiService(boolean isFirstRequest) {
        if (isFirstRequest) {
            if (authNetworkApiService == null) {
                // Every request from this client carries FORCE_NETWORK, so authCache never answers
                // it, though cacheable responses can still be stored there for the cache client.
                authNetworkApiService = create(authClient(CacheControl.FORCE_NETWORK).build());
            }
            return authNetworkApiService;
        }
        if (authCacheApiService == null) {
            authCacheApiService = create(authClient(null).build());
        }
        return authCacheApiService;
    }

    /**
     * Drops the clients, so the next call builds them afresh (after a logout or a new login).
     */
    public synchronized void clearAll() {
        publicApiService = null;
        authApiService = null;
        authCacheApiService = null;
        authNetworkApiService = null;
    }

    private OkHttpClient.Builder baseClient() {
        return new OkHttpClient.Builder()
                .readTimeout(REQ_TIME_OUT, TimeUnit.MINUTES)
                .connectTimeout(REQ_TIME_OUT, TimeUnit.MINUTES);
    }

    private OkHttpClient.Builder authClient(CacheControl cacheControl) {
        if (authCache == null) {
            authCache = new Cache(new File(context.getCacheDir(), "okhttp-auth"), ApiClient.cacheSize);
        }
        // The interceptor is added with addInterceptor, so it runs ahead of OkHttp's cache step,
        // and the cache sees the headers and cache control set here.
        return baseClient()
                .cache(authCache)
                .addInterceptor(chain -> {
                    // The token is read on every request rather than when the client is built, so
                    // a token saved after login goes out on the next call without a rebuild.
                    String token = RASharedPreferenceManager.getInstance(context)
                            .getPreference(RASharedPrefConstants.PREF_AUTH_TOKEN);
                    Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    // Some calls go out before login, with no token yet.
                    if (!token.isEmpty()) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    if (cacheControl != null) {
                        request.cacheControl(cacheControl);
                    }
                    return chain.proceed(request.build());
                });
    }

    private ApiInterface create(OkHttpClient client) {
        // serializeNulls makes Gson write null fields as JSON null in request bodies instead of
        // leaving the keys out, and the RxJava 2 adapter lets ApiInterface methods return Rx
        // types.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ApiInterface.class);
    }
}
