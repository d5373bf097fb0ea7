/*
 * Binds FilterPackageDurationActivity's aply_btn and recyclerView fields from a layout and sends
 * aply_btn taps to onClickApply. unbind clears both fields and the click listener, and it may be
 * called only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterPackageDurationActivity_ViewBinding implements Unbinder {
  private FilterPackageDurationActivity target;

  /**
   * The aply_btn view, kept so unbind can remove its listener.
   */
  private View view7f090096;

  public FilterPackageDurationActivity_ViewBinding(FilterPackageDurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackageDurationActivity_ViewBinding(final FilterPackageDurationActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickApply();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterPackageDurationActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
