/*
 * Drives Android views the way a user would, and sends requests to the test server as another
 * profile. click climbs from a view to its nearest clickable ancestor. clickItem first lays a
 * RecyclerView out at a fixed tall size so the wanted row exists, then clicks that row or its
 * first descendant with a click listener. withText and withListener search a view tree depth-first
 * in child order. as returns the HTTP status of a GET, or of a URL-encoded form POST, sent with a
 * bearer token issued by the server's store.
 */
package com.lansafen.app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.Waits;
import com.lansafen.server.Server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/** Drives the screens as a user does, and lets other users act on the stand-in server first. */
final class Ui {
    private Ui() {
    }

    /** Clicks the view, or its nearest clickable ancestor. */
    static void click(View view) {
        View target = view;
        // Stops at the first clickable view or at the top of the view tree; a top view that is not
        // clickable is still clicked.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        Waits.idleUntil(() -> true, 0);
    }

    /** Clicks the list's row at the position, laid out as on a tall screen. */
    static void clickItem(RecyclerView list, int position) {
        // An exact 1080 by 20,000 pixel size makes the list bind rows far down. A row that still
        // isn't laid out gives null, and the next line then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Prefers the row itself, or else its first descendant in child order, that has a click
        // listener. If none has one, the row is clicked and click climbs from there.
        View listening = withListener(row);
        click(listening == null ? row : listening);
    }

    private static View withListener(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withListener(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first TextView, or subclass such as Button, whose whole text equals the string
     * exactly. It searches depth-first and returns null if none matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Another user's action through the server's own routes: a GET, or a form POST when form is given. */
    static int as(Server server, int profileId, String path, Map<String, String> form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // Each call gets a fresh token from the server's store for the given profile, so the
            // request acts as that user.
            connection.setRequestProperty("Authorization", "Bearer " + server.store.issueToken(profileId));
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    // Values are URL-encoded but keys are not, so {"note": "a b"} becomes
                    // note=a+b. An empty map still makes a POST, with an empty body.
                    out.write(form.entrySet().stream()
                            .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                            .collect(Collectors.joining("&")).getBytes(StandardCharsets.UTF_8));
                }
            }
            // Reading the status sends the request. An error status such as 403 is returned, not
            // thrown.
            return connection.getResponseCode();
        } catch (IOException e) {
            // A network failure fails the test through an AssertionError.
            throw new AssertionError(e);
        }
    }
}
