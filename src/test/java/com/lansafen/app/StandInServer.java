package com.lansafen.app;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.lansafen.app.bl.manager.RetrofitManager;
import com.lansafen.server.Server;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * One stand-in server per test JVM, on the loopback address R.string.api_base_url names; every test
 * starts from the seed, with fresh API clients, view-model factory and snackbar queue.
 */
public final class StandInServer {
    private static Server server;

    private StandInServer() {
    }

    public static Server fresh() {
        Context context = RuntimeEnvironment.getApplication();
        Uri base = Uri.parse(context.getString(R.string.api_base_url));
        try {
            if (server == null) {
                server = new Server(base.getPath());
                server.start(base.getPort());
            }
            server.reset();
            // The first two keep the first test's Application, whose preferences hold another token; the
            // snackbar queue keeps an earlier test's snackbar, which never leaves its dead window.
            for (Field instance : new Field[]{RetrofitManager.class.getDeclaredField("instance"),
                    ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance"),
                    Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")}) {
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }
}
