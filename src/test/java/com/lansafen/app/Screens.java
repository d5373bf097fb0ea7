package com.lansafen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the screens as a user does: launch by intent, follow the starts, type, click, find what shows.
 */
public final class Screens {
    private Screens() {
    }

    /** Builds the activity the intent names and sets it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity the intent names, then idles the looper. */
    public static <T extends Activity> T launch(Intent intent) {
        T activity = open(intent);
        Waits.idleUntil(() -> true, 0);
        return activity;
    }

    /** Launches the activity by a plain intent. */
    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the next start the screen asks for. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        Waits.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10_000);
        return next[0];
    }

    /** Waits for the app to start the screen, dropping any other start before it. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        Waits.idleUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 30_000);
        return found[0];
    }

    /** Sets the text of the field with the id. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Clicks the view, then idles the looper. */
    public static void click(View view) {
        view.performClick();
        Waits.idleUntil(() -> true, 0);
    }

    /** Clicks the view with the id in the dialog shown last. */
    public static void clickInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Whether the dialog shown last is still showing. */
    public static boolean dialogShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** The texts of all text views in the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Waits until a text view in the view has exactly the text. */
    public static void waitForText(View root, String text) {
        Waits.idleUntil(() -> texts(root).contains(text), 30_000);
    }

    /** Waits until a text view in the activity's window has exactly the text. */
    public static void waitForText(Activity activity, String text) {
        waitForText(activity.getWindow().getDecorView(), text);
    }

    /** The first visible text view whose text contains the text. */
    public static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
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

    /** Whether a visible text view in the activity's window contains the text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The visible text view containing the text, waiting for it. */
    public static TextView waitFor(View root, String text) {
        Waits.idleUntil(() -> find(root, text) != null, 20_000);
        return find(root, text);
    }

    /** Waits for a visible text view in the activity's window containing the text. */
    public static TextView waitFor(Activity activity, String text) {
        return waitFor(activity.getWindow().getDecorView(), text);
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    public static View row(View view, String text) {
        View found = find(view, text);
        while (found != null && !(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** The shown text view whose text is exactly the text. */
    public static View findExact(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findExact(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown text view in the activity's window (snackbars included) has exactly the text. */
    public static boolean showsExact(Activity activity, String text) {
        return findExact(activity.getWindow().getDecorView(), text) != null;
    }
}
