/*
 * Binds the enquiry screen's list view and filter card into the activity's fields, looking them up
 * in the decor view unless a source view is given, and clears both fields on unbind. A missing
 * view, or one of the wrong type, fails at bind time.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ManagerServiceEnquiryActivity_ViewBinding implements Unbinder {
  private ManagerServiceEnquiryActivity target;

  @UiThread
  public ManagerServiceEnquiryActivity_ViewBinding(ManagerServiceEnquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerServiceEnquiryActivity_ViewBinding(ManagerServiceEnquiryActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerServiceEnquiryActivity target = this.target;
    // Throws if unbind runs twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_cd = null;
  }
}
