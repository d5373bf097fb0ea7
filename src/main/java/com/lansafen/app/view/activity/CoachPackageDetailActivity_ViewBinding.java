/*
 * Connects CoachPackageDetailActivity's annotated fields to their views. The constructor looks up
 * the list and the enroll button in the source view, and it routes the button's debounced clicks
 * to submit. unbind clears those fields and the listener. unbind may run only once, because it
 * nulls target and a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CoachPackageDetailActivity_ViewBinding implements Unbinder {
    private CoachPackageDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener after the target's field is cleared.
     */
    private View enroll_now_btn1;

    public CoachPackageDetailActivity_ViewBinding(CoachPackageDetailActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CoachPackageDetailActivity_ViewBinding(CoachPackageDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.enroll_now_btn, "field 'enroll_now_btn' and method 'submit'");
        target.enroll_now_btn = Utils.castView(view, R.id.enroll_now_btn, "field 'enroll_now_btn'", Button.class);
        enroll_now_btn1 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so submit is not fired twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast to Button to match submit's parameter.
                target.submit(Utils.castParam(p0, "doClick", 0, "submit", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        CoachPackageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.enroll_now_btn = null;

        enroll_now_btn1.setOnClickListener(null);
        enroll_now_btn1 = null;
    }
}
