/*
 * Connects FilterVenueSportTypeActivity to its layout. It looks up the RecyclerView and apply
 * button by id and sends clicks on the reset view to onClickResetFilter, casting the clicked view
 * to TextView. unbind undoes this exactly once: it clears the fields and detaches the listener,
 * and a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterVenueSportTypeActivity_ViewBinding implements Unbinder {
  private FilterVenueSportTypeActivity target;

  private View view7f090646;

  @UiThread
  public FilterVenueSportTypeActivity_ViewBinding(FilterVenueSportTypeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterVenueSportTypeActivity_ViewBinding(final FilterVenueSportTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    // Kept so unbind can remove the click listener it installs here.
    view7f090646 = view;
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
    FilterVenueSportTypeActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
