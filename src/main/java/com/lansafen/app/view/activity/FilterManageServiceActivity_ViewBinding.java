/*
 * Binds the nine views of FilterManageServiceActivity's layout (three option rows, three radio
 * buttons, three labels) plus the apply button into the activity's fields. Each lookup is by id
 * under a root view. Unlike the location screens, no click handlers are attached here; the
 * activity registers its own listeners in onCreate. unbind nulls every field that was assigned and
 * may be called only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterManageServiceActivity_ViewBinding implements Unbinder {
  private FilterManageServiceActivity target;

  @UiThread
  public FilterManageServiceActivity_ViewBinding(FilterManageServiceActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterManageServiceActivity_ViewBinding(FilterManageServiceActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and match the given class. Otherwise it throws with
    // the quoted field description, so a layout missing any of these ids fails at bind time.
    target.filter_by_accepted_ll = Utils.findRequiredViewAsType(source, R.id.filter_by_accepted_ll, "field 'filter_by_accepted_ll'", LinearLayout.class);
    target.filter_by_accepted_radionbtn = Utils.findRequiredViewAsType(source, R.id.filter_by_accepted_radionbtn, "field 'filter_by_accepted_radionbtn'", RadioButton.class);
    target.filter_by_ignored_ll = Utils.findRequiredViewAsType(source, R.id.filter_by_ignored_ll, "field 'filter_by_ignored_ll'", LinearLayout.class);
    target.filter_by_ignored_radionbtn = Utils.findRequiredViewAsType(source, R.id.filter_by_ignored_radionbtn, "field 'filter_by_ignored_radionbtn'", RadioButton.class);
    target.filter_by_pending_ll = Utils.findRequiredViewAsType(source, R.id.filter_by_pending_ll, "field 'filter_by_pending_ll'", LinearLayout.class);
    target.filter_by_pending_radionbtn = Utils.findRequiredViewAsType(source, R.id.filter_by_pending_radionbtn, "field 'filter_by_pending_radionbtn'", RadioButton.class);
    target.next_one_week_tv = Utils.findRequiredViewAsType(source, R.id.next_one_week_tv, "field 'next_one_week_tv'", TextView.class);
    target.filter_by_ignored_tv = Utils.findRequiredViewAsType(source, R.id.filter_by_ignored_tv, "field 'filter_by_ignored_tv'", TextView.class);
    target.filter_by_pending_tv = Utils.findRequiredViewAsType(source, R.id.filter_by_pending_tv, "field 'filter_by_pending_tv'", TextView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterManageServiceActivity target = this.target;
    // The first unbind clears target, so calling it again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the ten fields set in the constructor, leaving the activity's other fields
    // untouched.
    target.filter_by_accepted_ll = null;
    target.filter_by_accepted_radionbtn = null;
    target.filter_by_ignored_ll = null;
    target.filter_by_ignored_radionbtn = null;
    target.filter_by_pending_ll = null;
    target.filter_by_pending_radionbtn = null;
    target.next_one_week_tv = null;
    target.filter_by_ignored_tv = null;
    target.filter_by_pending_tv = null;
    target.aply_btn = null;
  }
}
