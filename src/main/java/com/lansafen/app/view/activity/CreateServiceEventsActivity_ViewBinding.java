/*
 * Looks up the events screen's two buttons, next button, list, list container and fee field by id
 * and assigns them to its fields. unbind sets every one of them back to null. No click listeners
 * are attached here.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CreateServiceEventsActivity_ViewBinding implements Unbinder {
  private CreateServiceEventsActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs.
   */
  public CreateServiceEventsActivity_ViewBinding(CreateServiceEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateServiceEventsActivity_ViewBinding(CreateServiceEventsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type.
    target.addmesia_btn = Utils.findRequiredViewAsType(source, R.id.addmesia_btn, "field 'addmesia_btn'", Button.class);
    target.video_upload_btn = Utils.findRequiredViewAsType(source, R.id.video_upload_btn, "field 'video_upload_btn'", Button.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_ll = Utils.findRequiredViewAsType(source, R.id.recyclerView_ll, "field 'recyclerView_ll'", LinearLayout.class);
    target.min_fees_et = Utils.findRequiredViewAsType(source, R.id.min_fees_et, "field 'min_fees_et'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateServiceEventsActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addmesia_btn = null;
    target.video_upload_btn = null;
    target.next_btn = null;
    target.recyclerView = null;
    target.recyclerView_ll = null;
    target.min_fees_et = null;
  }
}
