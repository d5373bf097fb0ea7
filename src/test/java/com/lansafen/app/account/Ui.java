package com.lansafen.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.Waits;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Drives the screens as a user does: launch by intent, type, click, wait for what shows. */
final class Ui {
    private Ui() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            Waits.idleUntil(() -> true, 0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the app to start the screen, dropping any other start before it. */
    static Intent started(Class<? extends Activity> type) {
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

    /**
     * Razorpay's Checkout.clearUserData (sign-out paths) opens its preferences MODE_WORLD_READABLE, which
     * target SDK 24+ refuses; a device reports that through Razorpay's analytics and goes on, but that
     * analytics cannot start on the JVM. Below 24 the mode is accepted and no report is made.
     */
    static void razorpayCanClearUserData() {
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 23;
    }

    /** Idles the main looper for about the given wall time, moving its clock on as well. */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        Waits.idleUntil(() -> System.currentTimeMillis() > end, ms + 5_000);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        clickable(root.findViewById(id)).performClick();
        Waits.idleUntil(() -> true, 0);
    }

    /** Clicks the list's row at the position, laid out as on a tall screen. */
    static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        Waits.idleUntil(() -> true, 0);
    }

    /** Picks the row at the position in the list dialog on top. */
    static void pick(int position) {
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), position);
    }

    static void waitForText(Activity activity, String text) {
        Waits.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains(text), 30_000);
    }

    static void waitForDialogText(String text) {
        Waits.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
        }, 30_000);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        Waits.idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        }, 30_000);
        return type.cast(found[0]);
    }

    static List<String> texts(View view) {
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

    /** The view itself or its first descendant with a click listener; else the view itself. */
    private static View clickable(View view) {
        View found = withListener(view);
        return found == null ? view : found;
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
}
