/*
 * Links FilterProfessionalServiceTypeActivity's annotated fields and its reset handler to views
 * under a root view. The constructor looks up the apply button and the recycler view. It also
 * hooks a click listener on reset_tv that forwards to onClickResetFilter, casting the view to
 * TextView. unbind undoes all of this once.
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

public class FilterProfessionalServiceTypeActivity_ViewBinding implements Unbinder {
  private FilterProfessionalServiceTypeActivity target;

  /**
   * Keeps the reset view so that unbind can detach its click listener.
   */
  private View view7f090646;

  public FilterProfessionalServiceTypeActivity_ViewBinding(
      FilterProfessionalServiceTypeActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public FilterProfessionalServiceTypeActivity_ViewBinding(
      final FilterProfessionalServiceTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted field name goes into
    // the message.
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    // The debouncing listener filters rapid repeat taps, so reset does not run twice for one burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterProfessionalServiceTypeActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    // The listener is detached before the reference is dropped, so the view no longer holds the
    // activity through the callback.
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
