/*
 * Finds FilterVenueRatingActivity's apply button and list under a root view and sends apply clicks
 * to onClickApply; unbind clears both fields and the click listener, once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterVenueRatingActivity_ViewBinding implements Unbinder {
  private FilterVenueRatingActivity target;

  private View view7f090096;

  public FilterVenueRatingActivity_ViewBinding(FilterVenueRatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterVenueRatingActivity_ViewBinding(final FilterVenueRatingActivity target, View source) {
    this.target = target;

    View view;
    // The apply button is both a bound field and a click target, so it is found once and then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view7f090096 = view;
    // Debounced so a quick double tap does not run onClickApply twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApply();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterVenueRatingActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aply_btn = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
