/*
 * Wires MakeProfileDeleteImageFragment's two rows. For each row, the constructor looks it up in
 * the inflated view, stores it in the fragment's field and sets a debouncing click listener. That
 * listener casts the clicked view to LinearLayout and calls onClickLinearLayout. unbind reverses
 * this exactly once, clearing the fragment's fields and removing both listeners.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MakeProfileDeleteImageFragment_ViewBinding implements Unbinder {
  private MakeProfileDeleteImageFragment target;

  /**
   * These are this binder's own references to the rows, so unbind can still remove the listeners
   * after it has nulled the fragment's fields.
   */
  private View make_profile_ll;

  private View delete_ll;

  @UiThread
  public MakeProfileDeleteImageFragment_ViewBinding(final MakeProfileDeleteImageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.make_profile_ll, "field 'make_profile_ll' and method 'onClickLinearLayout'");
    target.make_profile_ll = Utils.castView(view, R.id.make_profile_ll, "field 'make_profile_ll'", LinearLayout.class);
    make_profile_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayout(Utils.castParam(p0, "doClick", 0, "onClickLinearLayout", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'delete_ll' and method 'onClickLinearLayout'");
    target.delete_ll = Utils.castView(view, R.id.delete_ll, "field 'delete_ll'", LinearLayout.class);
    delete_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayout(Utils.castParam(p0, "doClick", 0, "onClickLinearLayout", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeProfileDeleteImageFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.make_profile_ll = null;
    target.delete_ll = null;

    make_profile_ll.setOnClickListener(null);
    make_profile_ll = null;
    delete_ll.setOnClickListener(null);
    delete_ll = null;
  }
}
