/*
 * Process-wide singleton that builds and holds the app's networking, storage and login objects and
 * hands them out through the RAUserDetailAccess getters. Callers fill a ConfigurationBuilder with
 * a Context and an optional server URL, then call initialize. That call resets logging, replaces
 * the HTTP cache and Room database, builds Retrofit and the API service, and creates the login
 * manager from the filled instance. The fields stay null until initialize runs, so any getter
 * called earlier returns null. Repeated initialize calls reuse the same instance and close the
 * previous cache and database before replacing them.
 */
package com.lansafen.app.bl;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.lansafen.app.R;
import com.lansafen.app.bl.api.ApiClient;
import com.lansafen.app.bl.api.ApiInterface;
import com.lansafen.app.bl.manager.RALoginManager;
import com.lansafen.app.bl.manager.RAUserDetailAccess;
import com.lansafen.app.bl.storage.RADatabase;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Main class of the app's business layer. Holds the API service, database and shared preferences.
 */

public class LansaFen implements RAUserDetailAccess{
    public ApiInterface apiservice;
    private static LansaFen instance;

    @Override
    public RASharedPreferenceManager getSharedPreferenceManager() {
        return sharedPreferenceManager;
    }

    public RASharedPreferenceManager sharedPreferenceManager;
    public Retrofit retrofit;

    public RADatabase appDatabase;


    public RALoginManager loginManager;

    /**
     * One value is used for both the read and the connect timeout, in minutes, so each can wait up
     * to four minutes.
     */
    private static final int REQ_TIME_OUT = 4;

    /**
     * Static monitor that guards the lazy creation in getInstance, so locking does not need an
     * existing instance.
     */
    private static final Object LOCK = new Object();

    public Cache cache;

    private LansaFen()
    {

    }

    /**
     * Returns the singleton instance, creating it if needed.
     */
    public static LansaFen getInstance()
    {
        // Double-checked: the outer test skips locking once the instance exists, and the inner
        // test stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LansaFen();
                }
            }
        }

        return instance;
    }


    public static class ConfigurationBuilder {

        final Context context;
        String baseURL;

        /**
         * Constructor which uses context for initializing
         *
         * @param context - Context for initializing
         */
        public ConfigurationBuilder(Context context) {
            if (context == null)
                throw new AssertionError("context cannot be null");
            this.context = context;
        }

        /**
         * This API method can be used by app to set the server url
         *
         * @param baseURL - Server URL
         */
        public void setBaseURL(String baseURL) {
            this.baseURL = baseURL;
        }

    }
    /**
     * Initializes LansaFen
     *
     * @param builder - Configuration object for initializing
     */

    public static LansaFen initialize(ConfigurationBuilder builder) {
        if (builder == null)
            throw new AssertionError("Configuration cannot be null");
        Context context = builder.context;
        LansaFen lansaFen = LansaFen.getInstance();
        // All earlier trees are removed before planting, so repeated initialize calls leave
        // exactly one CrashReportingTree instead of stacking them.
        Timber.uprootAll();
        Timber.plant(new CrashReportingTree());

        int cacheSize = ApiClient.cacheSize; // 20 MB
        // A Cache left by an earlier initialize is closed first, so two Cache objects never use
        // the okhttp directory at once; a failed close is only logged.
        if (lansaFen.cache != null) {
            try {
                lansaFen.cache.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
        File cacheDirectory = new File(context.getCacheDir(), "okhttp");
        lansaFen.cache = new Cache(cacheDirectory, cacheSize);
        // The resource string is the default, and a non-null URL set through setBaseURL replaces
        // it.
        String baseURL = context.getResources().getString(R.string.api_base_url);

        if (builder.baseURL != null) {
            baseURL = builder.baseURL;
        }
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .cache(lansaFen.cache);
        httpClient.readTimeout(REQ_TIME_OUT, TimeUnit.MINUTES);
        httpClient.connectTimeout(REQ_TIME_OUT, TimeUnit.MINUTES);
        // serializeNulls makes Gson write null fields into request bodies instead of leaving them
        // out.
        lansaFen.retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .client(httpClient.build())
                .build();
        lansaFen.apiservice = lansaFen.retrofit.create(ApiInterface.class);
        lansaFen.sharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        // The previous Room database is closed before a new one is opened on the same lansafen-db
        // name.
        if (lansaFen.appDatabase != null) {
            lansaFen.appDatabase.close();
        }
        lansaFen.appDatabase = Room.databaseBuilder(context,
                RADatabase.class, "lansafen-db").build();
        // Created after the other fields are assigned, so it gets an instance whose getters
        // already return the new service, preferences and database.
        lansaFen.loginManager = new RALoginManager(lansaFen);

        return lansaFen;
    }

    /**
     * This API method can be used to get the API service
     *
     * @return - API service
     */

    @Override
    public ApiInterface getApiService() {
        return apiservice;
    }
    @Override
    public RADatabase getAppDatabase() {
        return appDatabase;
    }

    private static class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    }
}
