package com.lansafen.app.profile;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansafen.app.Waits;

/** Reads what a screen shows: the texts of its visible views. */
final class Screen {
    private Screen() {
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static void waitFor(Activity activity, String text) {
        Waits.idleUntil(() -> shows(activity, text), 20_000);
    }

    /** The visible text view showing the text, waiting for it; an AssertionError when none comes. */
    static TextView find(View root, String text) {
        Waits.idleUntil(() -> shows(root, text), 20_000);
        return first(root, text);
    }

    private static TextView first(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = first(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        return first(view, text) != null;
    }
}
