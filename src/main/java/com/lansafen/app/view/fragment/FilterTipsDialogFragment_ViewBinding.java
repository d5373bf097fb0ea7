/*
 * Connects FilterTipsDialogFragment's annotated fields and click methods to the views of an
 * inflated layout, and disconnects them again. The constructor looks up seven views by id into the
 * fragment's fields. It then attaches debounced click listeners to the five section rows and the
 * reset text, and each listener forwards to the fragment method with the clicked view cast to its
 * parameter type. unbind clears all of this and may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

/**
 * ButterKnife.bind in the fragment creates this object. It keeps the target and the clickable
 * views so that unbind can detach them later.
 */
public class FilterTipsDialogFragment_ViewBinding implements Unbinder {
  private FilterTipsDialogFragment target;

  /**
   * The six fields keep the views that received click listeners, one per id, so unbind can remove
   * those listeners.
   */
  private View view062e;

  private View view0327;

  private View view045c;

  private View view03a7;

  private View view0479;

  private View view0722;

  @UiThread
  public FilterTipsDialogFragment_ViewBinding(final FilterTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    // The lookup also checks the view's type, so a view with the right id but the wrong class
    // fails here.
    target.user_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.user_type_horizontal_recyclerView, "field 'user_type_horizontal_recyclerView'", RecyclerView.class);
    target.profile_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.profile_type_horizontal_recyclerView, "field 'profile_type_horizontal_recyclerView'", RecyclerView.class);
    target.category_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.category_horizontal_recyclerView, "field 'category_horizontal_recyclerView'", RecyclerView.class);
    target.language_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.language_horizontal_recyclerView, "field 'language_horizontal_recyclerView'", RecyclerView.class);
    target.sport_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sport_horizontal_recyclerView, "field 'sport_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.tips_reset_tv = Utils.findRequiredViewAsType(source, R.id.tips_reset_tv, "field 'tips_reset_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_user_type_ll, "method 'onClickSelectFilter'");
    view062e = view;
    // DebouncingOnClickListener drops rapid repeat taps. castParam hands the row to
    // onClickSelectFilter as a LinearLayout, and the fragment switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_category_ll, "method 'onClickSelectFilter'");
    view0327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_profile_type_ll, "method 'onClickSelectFilter'");
    view045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_lanuage_ll, "method 'onClickSelectFilter'");
    view03a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sport_ll, "method 'onClickSelectFilter'");
    view0479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    // The reset text is wired to onClickResetFilter, separately from tips_reset_tv, which the
    // fragment wires itself.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view0722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTipsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_type_horizontal_recyclerView = null;
    target.profile_type_horizontal_recyclerView = null;
    target.category_horizontal_recyclerView = null;
    target.language_horizontal_recyclerView = null;
    target.sport_horizontal_recyclerView = null;
    target.aply_btn = null;
    target.tips_reset_tv = null;

    // Each listener is removed before its reference is dropped, so a later click does not reach
    // the fragment.
    view062e.setOnClickListener(null);
    view062e = null;
    view0327.setOnClickListener(null);
    view0327 = null;
    view045c.setOnClickListener(null);
    view045c = null;
    view03a7.setOnClickListener(null);
    view03a7 = null;
    view0479.setOnClickListener(null);
    view0479 = null;
    view0722.setOnClickListener(null);
    view0722 = null;
  }
}
