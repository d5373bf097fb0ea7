/*
 * Connects a FilterPlaygroundSportsActivity to its layout through ButterKnife's Unbinder contract.
 * The constructor looks up the recycler view and apply button, stores them in the activity's
 * fields, and routes clicks on the reset view to onClickResetFilter. unbind undoes all of that and
 * may run only once.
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

public class FilterPlaygroundSportsActivity_ViewBinding implements Unbinder {
  private FilterPlaygroundSportsActivity target;

  private View resetTvView;

  public FilterPlaygroundSportsActivity_ViewBinding(FilterPlaygroundSportsActivity target) {
    // With no explicit root, views are searched under the window's decor view, so setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPlaygroundSportsActivity_ViewBinding(final FilterPlaygroundSportsActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    resetTvView = view;
    // The debouncing listener ignores a tap that arrives while a previous tap is still being
    // debounced, then casts the clicked view to TextView to match the handler's parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterPlaygroundSportsActivity target = this.target;
    // Clearing target first is what makes a second call reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
