/*
 * Connects an EventDetailsActivity to its layout: the constructor assigns the amount and event
 * type text views, the RecyclerView, the save button and the ViewPager to the activity's fields,
 * and makes a click on the save button call OnRegisterButtonClick(). unbind() nulls those fields
 * and removes the click listener, and it throws if called a second time.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  private EventDetailsActivity target;

  private View view7f09067d;

  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.event_type = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'event_type'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The save button is looked up once and serves both as the field and as the click target;
    // view7f09067d keeps it so that unbind() can remove the listener after the activity's field is
    // nulled.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'OnRegisterButtonClick'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRegisterButtonClick();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount_tv = null;
    target.event_type = null;
    target.recyclerView = null;
    target.save_btn = null;
    target.pager = null;

    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
