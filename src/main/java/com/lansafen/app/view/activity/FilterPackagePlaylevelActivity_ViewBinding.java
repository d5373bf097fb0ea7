/*
 * Binds FilterPackagePlaylevelActivity's aply_btn and recyclerView fields and sends taps on
 * reset_tv to onClickResetFilter. unbind nulls those fields, detaches the reset listener, and
 * throws if it runs a second time. aply_btn gets no listener from this class; the activity sets
 * one itself.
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

public class FilterPackagePlaylevelActivity_ViewBinding implements Unbinder {
  private FilterPackagePlaylevelActivity target;

  /**
   * The reset view, kept only so unbind can remove its listener.
   */
  private View view7f090646;

  public FilterPackagePlaylevelActivity_ViewBinding(FilterPackagePlaylevelActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackagePlaylevelActivity_ViewBinding(final FilterPackagePlaylevelActivity target,
      View source) {
    this.target = target;

    View view;
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // reset_tv is looked up only for its click handler and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Debounced tap handling; castParam checks that the clicked view is a TextView, matching
        // onClickResetFilter's parameter.
        target.onClickResetFilter(Utils.castParam(clickedView, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterPackagePlaylevelActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
