/*
 * Binds the KYC screen's four views to the activity's fields and routes clicks on the upload
 * label, the proof-type field and the save button to their handlers through debounced listeners.
 * unbind clears the fields, detaches the three listeners, and throws if called twice.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EditProfileKYCActivity_ViewBinding implements Unbinder {
  private EditProfileKYCActivity target;

  /**
   * Kept only so unbind can remove their listeners; save_btn has no field on the activity, so
   * view7f09067d is its only reference here.
   */
  private View view7f090890;

  private View view7f0903ab;

  private View view7f09067d;

  public EditProfileKYCActivity_ViewBinding(EditProfileKYCActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileKYCActivity_ViewBinding(final EditProfileKYCActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException here, naming the field.
    view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'upload_image_tv' and method 'onClickUploadImage'");
    target.upload_image_tv = Utils.castView(view, R.id.upload_image_tv, "field 'upload_image_tv'", TextView.class);
    view7f090890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadImage();
      }
    });
    target.filename_tv = Utils.findRequiredViewAsType(source, R.id.filename_tv, "field 'filename_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_proof_type_et, "field 'id_proof_type_et' and method 'onClickEditText'");
    target.id_proof_type_et = Utils.castView(view, R.id.id_proof_type_et, "field 'id_proof_type_et'", EditText.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to onClickEditText as an EditText, and that handler
        // switches on its id.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.id_proof_no_et = Utils.findRequiredViewAsType(source, R.id.id_proof_no_et, "field 'id_proof_no_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClickSave'");
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileKYCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upload_image_tv = null;
    target.filename_tv = null;
    target.id_proof_type_et = null;
    target.id_proof_no_et = null;

    // Detaching the listeners drops the reference to the activity that each one captured.
    view7f090890.setOnClickListener(null);
    view7f090890 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
