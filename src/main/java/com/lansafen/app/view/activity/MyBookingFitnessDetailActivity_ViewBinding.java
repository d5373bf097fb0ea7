/*
 * Finds the detail list and the image pager of a MyBookingFitnessDetailActivity under a root view
 * and stores them in its fields. unbind nulls both fields and throws IllegalStateException on a
 * repeated call; no listeners are attached.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyBookingFitnessDetailActivity_ViewBinding implements Unbinder {
  private MyBookingFitnessDetailActivity target;

  public MyBookingFitnessDetailActivity_ViewBinding(MyBookingFitnessDetailActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyBookingFitnessDetailActivity_ViewBinding(MyBookingFitnessDetailActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // If the pager id is missing or the view is not a ViewPager, this fails with an error naming
    // the field.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyBookingFitnessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pager = null;
  }
}
