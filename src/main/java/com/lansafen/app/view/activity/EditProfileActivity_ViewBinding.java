/*
 * Looks up the profile-editing views in the given view tree, stores them in the activity's fields,
 * and forwards clicks from five of them to the activity's handlers through debounced listeners.
 * The constructor does every lookup at once, so each id must exist in the layout. unbind later
 * clears the activity's fields and detaches each listener, and it can run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

/**
 * Binds the activity's view fields by id and wires their click handlers; the five clickable views
 * are kept so unbind can detach their listeners.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null to refuse a second call.
   */
  private EditProfileActivity target;

  /**
   * save_btn, editButtonClick and edit_banner_iv are not stored on the activity, so these fields
   * are the only handles this binding keeps to them.
   */
  private View view7f0903df;

  private View viewDob;

  private View view7f090251;

  private View view7f09067d;

  private View view7f090252;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type, so a layout change fails here rather than later.
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dob_et, "field 'dob_et' and method 'onClickEditText'");
    target.dob_et = Utils.castView(view, R.id.dob_et, "field 'dob_et'", EditText.class);
    viewDob = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a quick double tap does not run onClickEditText twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to EditText for the handler; dob_et and
        // interested_sport_et share onClickEditText, and only the view passed in tells the two
        // sources apart.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.designation_et = Utils.findRequiredViewAsType(source, R.id.designation_et, "field 'designation_et'", EditText.class);
    target.bio_et = Utils.findRequiredViewAsType(source, R.id.bio_et, "field 'bio_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.interested_sport_et, "field 'interested_sport_et' and method 'onClickEditText'");
    target.interested_sport_et = Utils.castView(view, R.id.interested_sport_et, "field 'interested_sport_et'", EditText.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
    target.height_et = Utils.findRequiredViewAsType(source, R.id.height_et, "field 'height_et'", EditText.class);
    target.weight_et = Utils.findRequiredViewAsType(source, R.id.weight_et, "field 'weight_et'", EditText.class);
    target.gender_et = Utils.findRequiredViewAsType(source, R.id.gender_et, "field 'gender_et'", EditText.class);
    target.cl_banner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'cl_banner'", ConstraintLayout.class);
    target.username_status_iv = Utils.findRequiredViewAsType(source, R.id.username_status_iv, "field 'username_status_iv'", ImageView.class);
    target.para_athletic_cb = Utils.findRequiredViewAsType(source, R.id.para_athletic_cb, "field 'para_athletic_cb'", CustomRobotoRegularCheckBox.class);
    // save_btn is looked up only for its click, so its view type is never checked; the handler it
    // reaches is OnClickSave, with a capital O.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'OnClickSave'");
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.editButtonClick, "method 'onClickEditImages'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editButtonClick and edit_banner_iv both reach onClickEditImages, and castParam requires
        // each clicked view to be an ImageView.
        target.onClickEditImages(Utils.castParam(p0, "doClick", 0, "onClickEditImages", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_banner_iv, "method 'onClickEditImages'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditImages(Utils.castParam(p0, "doClick", 0, "onClickEditImages", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_et = null;
    target.dob_et = null;
    target.designation_et = null;
    target.bio_et = null;
    target.interested_sport_et = null;
    target.user_pic_civ = null;
    target.username_et = null;
    target.height_et = null;
    target.weight_et = null;
    target.gender_et = null;
    target.cl_banner = null;
    target.username_status_iv = null;
    target.para_athletic_cb = null;

    // The views stay alive in the hierarchy after the fields are cleared, and their anonymous
    // listeners capture target, so detaching them stops clicks from reaching the released
    // activity.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    viewDob.setOnClickListener(null);
    viewDob = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
  }
}
