/*
 * Binds the price fragment's four checkboxes and apply button from an inflated view and hooks
 * reset_tv taps to onClickResetFilter; unbind releases all of it, and only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterUpcomingEventsPriceDialogFragment_ViewBinding implements Unbinder {
  private FilterUpcomingEventsPriceDialogFragment target;

  private View resetTvView;

  public FilterUpcomingEventsPriceDialogFragment_ViewBinding(
      final FilterUpcomingEventsPriceDialogFragment target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view has another type, so the layout must provide
    // every one of these ids.
    target.sort_free = Utils.findRequiredViewAsType(source, R.id.sort_free, "field 'sort_free'", CheckBox.class);
    target.sort_500 = Utils.findRequiredViewAsType(source, R.id.sort_500, "field 'sort_500'", CheckBox.class);
    target.sort_1000 = Utils.findRequiredViewAsType(source, R.id.sort_1000, "field 'sort_1000'", CheckBox.class);
    target.sort_1000plus = Utils.findRequiredViewAsType(source, R.id.sort_1000plus, "field 'sort_1000plus'", CheckBox.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    View view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    resetTvView = view;
    // Repeat taps are debounced, and the clicked view is cast to TextView before the fragment
    // method is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterUpcomingEventsPriceDialogFragment target = this.target;
    // Unbinding twice throws; clearing target first stops this object referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_free = null;
    target.sort_500 = null;
    target.sort_1000 = null;
    target.sort_1000plus = null;
    target.aply_btn = null;

    // The reset view's listener is detached because it captures the fragment.
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
