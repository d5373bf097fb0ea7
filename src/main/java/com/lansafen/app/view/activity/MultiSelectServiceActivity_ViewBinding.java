/*
 * Wires MultiSelectServiceActivity's fields to its views and sends apply-button clicks to
 * onClickApply; unbind undoes both. The one-argument constructor binds against the window's decor
 * view. The two-argument one looks up recyclerView and aply_btn, and throws if either id is
 * missing or has the wrong type.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MultiSelectServiceActivity_ViewBinding implements Unbinder {
  private MultiSelectServiceActivity target;

  private View view7f090096;

  public MultiSelectServiceActivity_ViewBinding(MultiSelectServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MultiSelectServiceActivity_ViewBinding(final MultiSelectServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view7f090096 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps runs onClickApply
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    MultiSelectServiceActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    // The button reference is kept so that its listener can be removed here before the reference
    // is dropped.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
