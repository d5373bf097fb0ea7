/*
 * Connects FilterMyServiceEnquiryActivity to its layout. It looks up the apply button and the
 * recycler view under a root view, stores them in the activity's fields, and sends apply-button
 * clicks to onClickApply. unbind clears those fields and the click listener, and may run only
 * once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterMyServiceEnquiryActivity_ViewBinding implements Unbinder {
  private FilterMyServiceEnquiryActivity target;

  private View view7f090096;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public FilterMyServiceEnquiryActivity_ViewBinding(FilterMyServiceEnquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterMyServiceEnquiryActivity_ViewBinding(final FilterMyServiceEnquiryActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field and the method so that the exception thrown for a missing id
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // The button is kept here so unbind can remove its listener later.
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterMyServiceEnquiryActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
