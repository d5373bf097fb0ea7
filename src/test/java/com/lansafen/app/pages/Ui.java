/*
 * Test helpers that find a TextView by a piece of its text in a view tree, polling Waits.idleUntil
 * with a limit of 20_000 until it appears, and that click a view and then call Waits.
 */
package com.lansafen.app.pages;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansafen.app.Waits;

/** Finds what a screen or dialog shows by its text, waiting while the io results arrive. */
final class Ui {
    private Ui() {
    }

    static TextView waitFor(Activity activity, String text) {
        return waitFor(activity.getWindow().getDecorView(), text);
    }

    static TextView waitFor(View root, String text) {
        // A one-slot array lets the lambda keep the match, since a lambda may capture only
        // effectively final locals. It holds null if the last check found nothing.
        TextView[] found = new TextView[1];
        Waits.idleUntil(() -> (found[0] = find(root, text)) != null, 20_000);
        return found[0];
    }

    /** Waits for the text, laying the screen out tall so that every row of its lists is drawn. */
    static TextView laidOut(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView[] found = new TextView[1];
        Waits.idleUntil(() -> {
            // Each check measures the decor view at exactly 1080 by 20,000 pixels and lays it out
            // at that size, then searches the tree as laid out on that try.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20_000);
            return (found[0] = find(root, text)) != null;
        }, 20_000);
        return found[0];
    }

    static void click(View view) {
        view.performClick();
        Waits.idleUntil(() -> true, 0);
    }

    /**
     * Searches depth-first in child order and returns the first view whose text contains the
     * wanted text. A view that is not VISIBLE is skipped along with its whole subtree, so null
     * means no visible match.
     */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
