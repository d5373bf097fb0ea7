/*
 * Binds NotificationFragment's empty-state text and notification list using ButterKnife. The
 * constructor assigns both views to the fragment, and unbind clears them; unbind may run only
 * once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field when the layout lacks that
    // view.
    target.no_notification_tv = Utils.findRequiredViewAsType(source, R.id.no_notification_tv, "field 'no_notification_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // Clearing target on the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_notification_tv = null;
    target.recyclerView = null;
  }
}
