/*
 * Wires AboutMyPageActivity's five view fields to their layout views by id, and clears them again
 * on unbind.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AboutMyPageActivity_ViewBinding implements Unbinder {
  private AboutMyPageActivity target;

  /**
   * Looks the views up under the activity's window decor view, so setContentView must already have
   * run.
   */
  public AboutMyPageActivity_ViewBinding(AboutMyPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not of the expected class,
   * and the quoted field name goes into that message.
   */
  public AboutMyPageActivity_ViewBinding(AboutMyPageActivity target, View source) {
    this.target = target;

    target.cover_image_iv = Utils.findRequiredViewAsType(source, R.id.cover_image_iv, "field 'cover_image_iv'", ImageView.class);
    target.academy_name_et = Utils.findRequiredViewAsType(source, R.id.academy_name_et, "field 'academy_name_et'", EditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    target.established_year_et = Utils.findRequiredViewAsType(source, R.id.established_year_et, "field 'established_year_et'", EditText.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is nulled on the first.
    AboutMyPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover_image_iv = null;
    target.academy_name_et = null;
    target.description_et = null;
    target.established_year_et = null;
    target.next_btn = null;
  }
}
