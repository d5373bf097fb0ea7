/*
 * Binds and clears the recyclerView field of MyContributionsActivity. The constructors look the
 * view up by id, starting from the window's decor view unless another root is given, and unbind
 * sets the field to null.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyContributionsActivity_ViewBinding implements Unbinder {
    private MyContributionsActivity target;

    public MyContributionsActivity_ViewBinding(MyContributionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyContributionsActivity_ViewBinding(MyContributionsActivity target, View source) {
        this.target = target;

        // Fails at once if no view with this id exists under source, or if it is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyContributionsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
