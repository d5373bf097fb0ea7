/*
 * Binds FilterPackageSportTypeActivity's recycler view and apply button into its fields, and
 * routes clicks on reset_tv to onClickResetFilter through a debouncing listener; unbind clears
 * these once. The apply button gets no listener here, since the activity sets its own.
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

public class FilterPackageSportTypeActivity_ViewBinding implements Unbinder {
  private FilterPackageSportTypeActivity target;

  private View view7f090646;

  public FilterPackageSportTypeActivity_ViewBinding(FilterPackageSportTypeActivity target) {
    // The decor view serves as the lookup root, reaching every id in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackageSportTypeActivity_ViewBinding(final FilterPackageSportTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    // Kept so unbind can remove the reset listener, because no field on the activity holds that
    // view.
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView, matching the handler's parameter
        // type.
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterPackageSportTypeActivity target = this.target;
    // target is set to null below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
