package com.lansafen.app.account;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;

import org.robolectric.shadows.ShadowDialog;

/** What only the account screens need: clicks that find the listening view, list picks, fragments. */
final class Ui {
    private Ui() {
    }

    /** Idles the main looper for about the given wall time, moving its clock on as well. */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        Waits.idleUntil(() -> System.currentTimeMillis() > end, ms + 5_000);
    }

    static void click(View root, int id) {
        Screens.click(clickable(root.findViewById(id)));
    }

    /** Clicks the list's row at the position, laid out as on a tall screen. */
    static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        Screens.click(clickable(list.findViewHolderForAdapterPosition(position).itemView));
    }

    /** Picks the row at the position in the list dialog on top. */
    static void pick(int position) {
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), position);
    }

    static void waitForDialogText(String text) {
        Waits.idleUntil(() -> Screens.dialogShown()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text), 30_000);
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
