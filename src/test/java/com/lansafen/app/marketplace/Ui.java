package com.lansafen.app.marketplace;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.MarketPlaceActivity;

/** Following the screens the app starts, and finding what a screen shows. */
final class Ui {
    private Ui() {
    }

    static <T extends Activity> T next(Activity from) {
        return Screens.open(Screens.nextStarted(from));
    }

    /** The visible text view in the activity's window (dialogs and snackbars aside) showing the text, waiting for it. */
    static View waitFor(Activity activity, String text) {
        View[] found = new View[1];
        Waits.idleUntil(() -> (found[0] = Screens.findExact(activity.getWindow().getDecorView(), text)) != null, 10_000);
        return found[0];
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

    /** The shell, its Marketplace tab, then the tile with the name: the screen the tile starts. */
    static <T extends Activity> T tile(String name) {
        MarketPlaceActivity shell = Book.tab(R.id.nav_marketplace);
        View tile = waitFor(shell, name);
        while (tile.getId() != R.id.book_ll) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        return next(shell);
    }

    /** Clicks the shown text, or its nearest ancestor that listens for clicks. */
    static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Waits.idleUntil(() -> true, 0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
