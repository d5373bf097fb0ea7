package com.lansafen.app.marketplace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.Waits;

import org.robolectric.Robolectric;

/** Following the screens the app starts, and finding what a screen shows. */
final class Ui {
    private Ui() {
    }


    static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        Waits.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10_000);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T next(Activity from) {
        return open(nextStarted(from));
    }

    /** The visible text view in the activity's window (dialogs and snackbars aside) showing the text, waiting for it. */
    static View waitFor(Activity activity, String text) {
        View[] found = new View[1];
        Waits.idleUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 10_000);
        return found[0];
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The laid-out row of a list, waiting until the list has it. */
    static View row(RecyclerView list, int position) {
        Waits.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 10_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
