/*
 * Binds FilterProfessionalProfileTypeActivity's apply button and recycler view through
 * ButterKnife, and routes clicks on the reset view to onClickResetFilter. The reset view is kept
 * only in this object, so that unbind can detach its listener. unbind clears both fields and may
 * run only once.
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

public class FilterProfessionalProfileTypeActivity_ViewBinding implements Unbinder {
  private FilterProfessionalProfileTypeActivity target;

  private View resetTvView;

  public FilterProfessionalProfileTypeActivity_ViewBinding(FilterProfessionalProfileTypeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public FilterProfessionalProfileTypeActivity_ViewBinding(
      final FilterProfessionalProfileTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if either view is missing or of the wrong type.
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    resetTvView = view;
    // Debounced so that a rapid second tap is dropped; the clicked view is cast to TextView to
    // match the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterProfessionalProfileTypeActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    // Detaching the listener drops its captured reference to the activity.
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
