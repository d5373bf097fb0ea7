/*
 * Connects SentInvitationsFragment's two @BindView fields to its inflated layout: the constructor
 * looks each id up in the source view and assigns it after a type check, failing with an exception
 * that names the field if a view is missing or of the wrong type. unbind clears both fields and
 * may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SentInvitationsFragment_ViewBinding implements Unbinder {
  private SentInvitationsFragment target;

  @UiThread
  public SentInvitationsFragment_ViewBinding(SentInvitationsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentInvitationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_item_found_tv = null;
  }
}
