/*
 * Connects an EventAttendeeListFormActivity to its layout: the constructor stores the RecyclerView
 * in the activity and routes clicks on the proceed button to onClickProceed() through a debouncing
 * listener, and unbind() undoes both. The button is kept in view7f0905cb so that unbind() can
 * detach its listener. A second unbind() throws because the target is already cleared.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EventAttendeeListFormActivity_ViewBinding implements Unbinder {
  private EventAttendeeListFormActivity target;

  private View view7f0905cb;

  public EventAttendeeListFormActivity_ViewBinding(EventAttendeeListFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventAttendeeListFormActivity_ViewBinding(final EventAttendeeListFormActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.proceed_btn, "method 'onClickProceed'");
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind() {
    EventAttendeeListFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
  }
}
