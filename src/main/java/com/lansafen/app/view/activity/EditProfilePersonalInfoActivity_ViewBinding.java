/*
 * Binds the EditProfilePersonalInfoActivity layout views to the activity's fields and connects six
 * views to click handlers. The constructor finds each view under a root view and stores it in a
 * field, except the save view, which only gets a listener. For each clickable view it keeps its
 * own reference and adds a debouncing listener. unbind() must run once. It nulls every activity
 * field, then removes all six listeners through those references. The references are the only way
 * to reach the save view, because the activity has no field for it.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class EditProfilePersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call finds it null and throws.
   */
  private EditProfilePersonalInfoActivity target;

  /**
   * Six stored views, one for each view with a listener, kept so unbind can remove the listeners
   * after the activity fields are cleared.
   */
  private View view7f0907f1;

  private View view7f090802;

  private View view7f0903df;

  private View view7f0906f5;

  private View view7f090805;

  private View view7f090808;

  @UiThread
  public EditProfilePersonalInfoActivity_ViewBinding(EditProfilePersonalInfoActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfilePersonalInfoActivity_ViewBinding(final EditProfilePersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.experience_et = Utils.findRequiredViewAsType(source, R.id.experience_et, "field 'experience_et'", EditText.class);
    target.lisence_no_et = Utils.findRequiredViewAsType(source, R.id.lisence_no_et, "field 'lisence_no_et'", EditText.class);
    target.received_from_et = Utils.findRequiredViewAsType(source, R.id.received_from_et, "field 'received_from_et'", EditText.class);
    target.gender_et = Utils.findRequiredViewAsType(source, R.id.gender_et, "field 'gender_et'", EditText.class);
    // dob_et is both a field and a click target; its handler takes no arguments.
    view = Utils.findRequiredView(source, R.id.dob_et, "field 'dob_et' and method 'onClickDOB'");
    target.dob_et = Utils.castView(view, R.id.dob_et, "field 'dob_et'", EditText.class);
    view7f0907f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDOB();
      }
    });
    target.height_et = Utils.findRequiredViewAsType(source, R.id.height_et, "field 'height_et'", EditText.class);
    target.weight_et = Utils.findRequiredViewAsType(source, R.id.weight_et, "field 'weight_et'", EditText.class);
    // player_cat_et, interested_sport_et and sport_subcat_et all call onClickEditText with the
    // clicked view cast to EditText, so the activity tells them apart by that view.
    view = Utils.findRequiredView(source, R.id.player_cat_et, "field 'player_cat_et' and method 'onClickEditText'");
    target.player_cat_et = Utils.castView(view, R.id.player_cat_et, "field 'player_cat_et'", EditText.class);
    view7f090802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener drops rapid repeat taps, so a double tap opens one picker.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.interested_sport_et, "field 'interested_sport_et' and method 'onClickEditText'");
    target.interested_sport_et = Utils.castView(view, R.id.interested_sport_et, "field 'interested_sport_et'", EditText.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_subcat_et, "field 'sport_subcat_et' and method 'onClickEditText'");
    target.sport_subcat_et = Utils.castView(view, R.id.sport_subcat_et, "field 'sport_subcat_et'", EditText.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    // The three TextInputLayout wrappers are bound as plain fields without click handlers.
    target.reg_no_til = Utils.findRequiredViewAsType(source, R.id.reg_no_til, "field 'reg_no_til'", TextInputLayout.class);
    target.years_of_ex_til = Utils.findRequiredViewAsType(source, R.id.years_of_ex_til, "field 'years_of_ex_til'", TextInputLayout.class);
    target.reg_from_til = Utils.findRequiredViewAsType(source, R.id.reg_from_til, "field 'reg_from_til'", TextInputLayout.class);
    // upload_image_tv calls onClickUploadImage with no arguments, like dob_et.
    view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'upload_image_tv' and method 'onClickUploadImage'");
    target.upload_image_tv = Utils.castView(view, R.id.upload_image_tv, "field 'upload_image_tv'", TextView.class);
    view7f090805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadImage();
      }
    });
    target.file_size_war_tv = Utils.findRequiredViewAsType(source, R.id.file_size_war_tv, "field 'file_size_war_tv'", TextView.class);
    target.player_cat_til = Utils.findRequiredViewAsType(source, R.id.player_cat_til, "field 'player_cat_til'", TextInputLayout.class);
    target.primary_spory_til = Utils.findRequiredViewAsType(source, R.id.primary_spory_til, "field 'primary_spory_til'", TextInputLayout.class);
    target.sport_subcat_til = Utils.findRequiredViewAsType(source, R.id.sport_subcat_til, "field 'sport_subcat_til'", TextInputLayout.class);
    target.filename_tv = Utils.findRequiredViewAsType(source, R.id.filename_tv, "field 'filename_tv'", TextView.class);
    // The check box is found as the custom CustomRobotoRegularCheckBox type, so the layout must
    // use that class for this id.
    target.para_athletic_cb = Utils.findRequiredViewAsType(source, R.id.para_athletic_cb, "field 'para_athletic_cb'", CustomRobotoRegularCheckBox.class);
    // The save view is bound only for its click; view7f090808 is the only reference to it.
    view = Utils.findRequiredView(source, R.id.save, "method 'OnClickSave'");
    view7f090808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so it keeps the activity referenced until unbind removes
        // it.
        target.OnClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfilePersonalInfoActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.experience_et = null;
    target.lisence_no_et = null;
    target.received_from_et = null;
    target.gender_et = null;
    target.dob_et = null;
    target.height_et = null;
    target.weight_et = null;
    target.player_cat_et = null;
    target.interested_sport_et = null;
    target.sport_subcat_et = null;
    target.reg_no_til = null;
    target.years_of_ex_til = null;
    target.reg_from_til = null;
    target.upload_image_tv = null;
    target.file_size_war_tv = null;
    target.player_cat_til = null;
    target.primary_spory_til = null;
    target.sport_subcat_til = null;
    target.filename_tv = null;
    target.para_athletic_cb = null;

    // Every stored view has its listener removed and its reference dropped, so no view keeps a
    // listener that still references the activity.
    view7f0907f1.setOnClickListener(null);
    view7f0907f1 = null;
    view7f090802.setOnClickListener(null);
    view7f090802 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f090805.setOnClickListener(null);
    view7f090805 = null;
    view7f090808.setOnClickListener(null);
    view7f090808 = null;
  }
}
