/*
 * Binds the views of AddOverviewSupportDetailsActivity by id into its fields, and clears them
 * again on unbind. The one-argument constructor looks the views up under the window's decor view.
 * findRequiredViewAsType fails when a view is missing or has another type, naming the field in the
 * message. unbind sets every bound field to null and works once only.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AddOverviewSupportDetailsActivity_ViewBinding implements Unbinder {
  private AddOverviewSupportDetailsActivity target;

  public AddOverviewSupportDetailsActivity_ViewBinding(AddOverviewSupportDetailsActivity target) {
    // Uses the decor view as the root, so views anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public AddOverviewSupportDetailsActivity_ViewBinding(AddOverviewSupportDetailsActivity target,
      View source) {
    this.target = target;

    target.over_view_et = Utils.findRequiredViewAsType(source, R.id.over_view_et, "field 'over_view_et'", EditText.class);
    target.custom_msg_et = Utils.findRequiredViewAsType(source, R.id.custom_msg_et, "field 'custom_msg_et'", EditText.class);
    target.continue_btn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continue_btn'", Button.class);
    target.add_images_ll = Utils.findRequiredViewAsType(source, R.id.add_images_ll, "field 'add_images_ll'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_ll = Utils.findRequiredViewAsType(source, R.id.recycler_view_ll, "field 'recycler_view_ll'", LinearLayout.class);
    target.upload_iv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'upload_iv'", ImageView.class);
    target.video_upload_btn = Utils.findRequiredViewAsType(source, R.id.video_upload_btn, "field 'video_upload_btn'", TextView.class);
    target.img_upload_btn = Utils.findRequiredViewAsType(source, R.id.img_upload_btn, "field 'img_upload_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOverviewSupportDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.over_view_et = null;
    target.custom_msg_et = null;
    target.continue_btn = null;
    target.add_images_ll = null;
    target.recycler_view = null;
    target.recycler_view_ll = null;
    target.upload_iv = null;
    target.video_upload_btn = null;
    target.img_upload_btn = null;
  }
}
