/*
 * Binds FilterEventSportTypeActivity's recyclerView and aply_btn fields and routes reset_tv clicks
 * to onClickResetFilter through a debouncing listener. unbind undoes those steps and can run only
 * once.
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

public class FilterEventSportTypeActivity_ViewBinding implements Unbinder {
  private FilterEventSportTypeActivity target;

  private View view7f090646;

  public FilterEventSportTypeActivity_ViewBinding(FilterEventSportTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterEventSportTypeActivity_ViewBinding(final FilterEventSportTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time, naming the field, if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    // Held so unbind can detach the click listener from this view.
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterEventSportTypeActivity target = this.target;
    // Throws on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
