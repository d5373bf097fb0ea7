/*
 * Assigns SupportSelectedGalleryActivity's recyclerView and next_btn fields from their views by
 * id, and sets both back to null on unbind. findRequiredViewAsType throws when a view is absent or
 * has another type, so a layout without either id fails at bind time. The one-argument constructor
 * searches the activity's decor view.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SupportSelectedGalleryActivity_ViewBinding implements Unbinder {
    private SupportSelectedGalleryActivity target;

    public SupportSelectedGalleryActivity_ViewBinding(SupportSelectedGalleryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupportSelectedGalleryActivity_ViewBinding(SupportSelectedGalleryActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
    }

    @Override
    public void unbind() {
        SupportSelectedGalleryActivity target = this.target;
        // target is cleared on the first unbind, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.next_btn = null;
    }
}
