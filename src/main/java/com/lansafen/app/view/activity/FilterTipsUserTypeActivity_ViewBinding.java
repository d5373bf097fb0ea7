/*
 * Connects FilterTipsUserTypeActivity's bound fields and reset handler to views under a root view,
 * and undoes that in unbind. The one-argument constructor uses the window's decor view as root, so
 * the content view has to be set before binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterTipsUserTypeActivity_ViewBinding implements Unbinder {
  private FilterTipsUserTypeActivity target;

  private View view7f090646;

  public FilterTipsUserTypeActivity_ViewBinding(FilterTipsUserTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterTipsUserTypeActivity_ViewBinding(final FilterTipsUserTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if either id is missing under the root or the view has another type, instead of
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    // The debouncing listener ignores rapid repeat clicks; the clicked view is cast to TextView to
    // match the handler's parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResetFilter(Utils.castParam(v, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterTipsUserTypeActivity target = this.target;
    // A second unbind fails instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    // Detaching the listener drops its reference to the activity.
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
