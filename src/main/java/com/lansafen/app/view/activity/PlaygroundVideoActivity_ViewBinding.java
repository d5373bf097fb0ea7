/*
 * Fills thirteen view fields of a PlaygroundVideoActivity by looking each one up by resource id
 * under a root view, and sets them all back to null in unbind. The one-argument constructor uses
 * the activity window's decor view as that root and hands off to the two-argument constructor,
 * which does the lookups; unbind may run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PlaygroundVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PlaygroundVideoActivity target;

  public PlaygroundVideoActivity_ViewBinding(PlaygroundVideoActivity target) {
    // The decor view is the window's top-level view, so every view of the content layout is below
    // it; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PlaygroundVideoActivity_ViewBinding(PlaygroundVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name only labels that error.
    target.add_video_btn = Utils.findRequiredViewAsType(source, R.id.add_video_btn, "field 'add_video_btn'", ImageView.class);
    target.bt_record_video = Utils.findRequiredViewAsType(source, R.id.bt_record_video, "field 'bt_record_video'", ImageView.class);
    target.tips_type_spinner = Utils.findRequiredViewAsType(source, R.id.tips_type_spinner, "field 'tips_type_spinner'", Spinner.class);
    target.tv_type_desc = Utils.findRequiredViewAsType(source, R.id.tv_type_desc, "field 'tv_type_desc'", TextView.class);
    target.cancle_btn = Utils.findRequiredViewAsType(source, R.id.cancle_btn, "field 'cancle_btn'", Button.class);
    target.change_btn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'change_btn'", Button.class);
    target.rl_video_selected = Utils.findRequiredViewAsType(source, R.id.rl_video_selected, "field 'rl_video_selected'", RelativeLayout.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.iv_video_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'iv_video_thumbnail'", ImageView.class);
    target.skip_btn = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'skip_btn'", Button.class);
    target.ll_body = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'll_body'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaygroundVideoActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null, so no view access may follow
    // unbind.
    target.add_video_btn = null;
    target.bt_record_video = null;
    target.tips_type_spinner = null;
    target.tv_type_desc = null;
    target.cancle_btn = null;
    target.change_btn = null;
    target.rl_video_selected = null;
    target.rl_record = null;
    target.rl_add = null;
    target.iv_video_thumbnail = null;
    target.skip_btn = null;
    target.ll_body = null;
    target.iv_back = null;
  }
}
