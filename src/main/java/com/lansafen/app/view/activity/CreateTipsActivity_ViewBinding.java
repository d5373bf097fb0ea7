/*
 * Fills the tips-creation activity's fields with views found under a root view: buttons, text
 * inputs, spinners, layouts, an image, a plain view and a custom text view. Unlike bindings that
 * also wire clicks, it only assigns fields, so any listeners for these views must be set
 * elsewhere. Every lookup is required and throws if the id is missing or the view has a different
 * type. unbind nulls the same fields and can succeed only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularTextView;

public class CreateTipsActivity_ViewBinding implements Unbinder {
  private CreateTipsActivity target;

  /**
   * Binds against the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  public CreateTipsActivity_ViewBinding(CreateTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter to the result; each one is independent and stops the
   * whole constructor at the first missing view.
   */
  public CreateTipsActivity_ViewBinding(CreateTipsActivity target, View source) {
    this.target = target;

    target.add_video_btn = Utils.findRequiredViewAsType(source, R.id.add_video_btn, "field 'add_video_btn'", Button.class);
    target.tips_heading_et = Utils.findRequiredViewAsType(source, R.id.tips_heading_et, "field 'tips_heading_et'", EditText.class);
    target.tips_category_spinner = Utils.findRequiredViewAsType(source, R.id.tips_category_spinner, "field 'tips_category_spinner'", Spinner.class);
    target.tips_sub_category_spinner = Utils.findRequiredViewAsType(source, R.id.tips_sub_category_spinner, "field 'tips_sub_category_spinner'", Spinner.class);
    target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
    target.ll_sub_category_others = Utils.findRequiredViewAsType(source, R.id.ll_sub_category_others, "field 'll_sub_category_others'", LinearLayout.class);
    target.tips_language_spinner = Utils.findRequiredViewAsType(source, R.id.tips_language_spinner, "field 'tips_language_spinner'", Spinner.class);
    target.tips_desc_et = Utils.findRequiredViewAsType(source, R.id.tips_desc_et, "field 'tips_desc_et'", EditText.class);
    target.tips_hashtag_et = Utils.findRequiredViewAsType(source, R.id.tips_hashtag_et, "field 'tips_hashtag_et'", EditText.class);
    target.tips_share_with_et = Utils.findRequiredViewAsType(source, R.id.tips_share_with_et, "field 'tips_share_with_et'", EditText.class);
    target.tips_sub_category_others_et = Utils.findRequiredViewAsType(source, R.id.tips_sub_category_others_et, "field 'tips_sub_category_others_et'", EditText.class);
    target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", Button.class);
    target.publish_btn = Utils.findRequiredViewAsType(source, R.id.publish_btn, "field 'publish_btn'", Button.class);
    target.rl_video_selected = Utils.findRequiredViewAsType(source, R.id.rl_video_selected, "field 'rl_video_selected'", RelativeLayout.class);
    target.cancle_btn = Utils.findRequiredViewAsType(source, R.id.cancle_btn, "field 'cancle_btn'", Button.class);
    target.change_btn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'change_btn'", Button.class);
    target.iv_video_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'iv_video_thumbnail'", ImageView.class);
    target.pagelist_ll = Utils.findRequiredViewAsType(source, R.id.pagelist_ll, "field 'pagelist_ll'", LinearLayout.class);
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", EditText.class);
    target.ll_top_data = Utils.findRequiredViewAsType(source, R.id.ll_top_data, "field 'll_top_data'", LinearLayout.class);
    // Assigned without a type check because the field's declared type is View, so any view with
    // this id fits.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // A type mismatch here would surface as an exception at bind time rather than a
    // ClassCastException later in the activity.
    target.subtitle_name = Utils.findRequiredViewAsType(source, R.id.subtitle_name, "field 'subtitle_name'", CustomRobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    CreateTipsActivity target = this.target;
    // Guards against double unbinding; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the view references so the activity does not keep views alive
    // after unbinding; the list mirrors the constructor's assignments one for one.
    target.add_video_btn = null;
    target.tips_heading_et = null;
    target.tips_category_spinner = null;
    target.tips_sub_category_spinner = null;
    target.ll_sub_category = null;
    target.ll_sub_category_others = null;
    target.tips_language_spinner = null;
    target.tips_desc_et = null;
    target.tips_hashtag_et = null;
    target.tips_share_with_et = null;
    target.tips_sub_category_others_et = null;
    target.save_btn = null;
    target.publish_btn = null;
    target.rl_video_selected = null;
    target.cancle_btn = null;
    target.change_btn = null;
    target.iv_video_thumbnail = null;
    target.pagelist_ll = null;
    target.user_pic_civ = null;
    target.user_type = null;
    target.ll_top_data = null;
    target.view = null;
    target.subtitle_name = null;
  }
}
