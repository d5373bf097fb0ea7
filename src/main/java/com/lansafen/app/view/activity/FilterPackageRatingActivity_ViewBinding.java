/*
 * Binds FilterPackageRatingActivity's apply button and recycler view from a root view into its
 * fields, and routes apply clicks to onClickApply through a debouncing listener; unbind reverses
 * this and is allowed only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterPackageRatingActivity_ViewBinding implements Unbinder {
  private FilterPackageRatingActivity target;

  private View view7f090096;

  public FilterPackageRatingActivity_ViewBinding(FilterPackageRatingActivity target) {
    // The decor view is the lookup root, which reaches every id in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public FilterPackageRatingActivity_ViewBinding(final FilterPackageRatingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // Kept here so unbind can remove the click listener once the activity's field is cleared.
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterPackageRatingActivity target = this.target;
    // target is nulled below, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
