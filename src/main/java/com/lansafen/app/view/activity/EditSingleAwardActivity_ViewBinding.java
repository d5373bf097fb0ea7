/*
 * Looks up each view field of EditSingleAwardActivity by id and wires its click handlers. The
 * constructor finds every required view, casts it to the field's type and stores it. For the four
 * clickable views it keeps the view and attaches a listener that calls the matching activity
 * method. unbind reverses this: it clears the fields and detaches those listeners, and it can run
 * only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class EditSingleAwardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then throws.
   */
  private EditSingleAwardActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View awardTypeEtView;
  private View awardReceiveWhenEtView;
  private View uploadRemoveTvView;
  private View saveBtnView;

  /**
   * Binds against the activity window's decor view, where every listed id is looked up.
   */
  public EditSingleAwardActivity_ViewBinding(EditSingleAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSingleAwardActivity_ViewBinding(final EditSingleAwardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.award_type_et, "field 'award_type_et' and method 'onClickEditText'");
    target.award_type_et = Utils.castView(view, R.id.award_type_et, "field 'award_type_et'", EditText.class);
    awardTypeEtView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to EditText; onClickEditText then switches on its id, so both
        // date and type fields share this handler.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    // Views without click handlers are found and cast in one step.
    target.award_name_til = Utils.findRequiredViewAsType(source, R.id.award_name_til, "field 'award_name_til'", TextInputLayout.class);
    target.award_name_et = Utils.findRequiredViewAsType(source, R.id.award_name_et, "field 'award_name_et'", EditText.class);
    target.award_recieve_from_et = Utils.findRequiredViewAsType(source, R.id.award_recieve_from_et, "field 'award_recieve_from_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.award_recieve_when_et, "field 'award_recieve_when_et' and method 'onClickEditText'");
    target.award_recieve_when_et = Utils.castView(view, R.id.award_recieve_when_et, "field 'award_recieve_when_et'", EditText.class);
    awardReceiveWhenEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    target.certificate_file_tv = Utils.findRequiredViewAsType(source, R.id.certificate_file_tv, "field 'certificate_file_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_remove_tv, "field 'upload_remove_tv' and method 'onClickTextViews'");
    target.upload_remove_tv = Utils.castView(view, R.id.upload_remove_tv, "field 'upload_remove_tv'", TextView.class);
    uploadRemoveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    target.display_descripton_cb = Utils.findRequiredViewAsType(source, R.id.display_descripton_cb, "field 'display_descripton_cb'", CheckBox.class);
    target.agree_check_experience = Utils.findRequiredViewAsType(source, R.id.agree_check_experience, "field 'agree_check_experience'", CustomRobotoRegularCheckBox.class);
    target.ll_edit_views = Utils.findRequiredViewAsType(source, R.id.ll_edit_views, "field 'll_edit_views'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSave'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickSave takes no argument, so the clicked view is not passed on.
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    EditSingleAwardActivity target = this.target;
    // Taking target into a local first lets the fields be cleared after the guard has nulled
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to its views.
    target.award_type_et = null;
    target.award_name_til = null;
    target.award_name_et = null;
    target.award_recieve_from_et = null;
    target.award_recieve_when_et = null;
    target.description_et = null;
    target.certificate_file_tv = null;
    target.upload_remove_tv = null;
    target.display_descripton_cb = null;
    target.agree_check_experience = null;
    target.ll_edit_views = null;
    target.save_btn = null;

    // Detaching the listeners stops the views from holding on to the activity through them.
    awardTypeEtView.setOnClickListener(null);
    awardTypeEtView = null;
    awardReceiveWhenEtView.setOnClickListener(null);
    awardReceiveWhenEtView = null;
    uploadRemoveTvView.setOnClickListener(null);
    uploadRemoveTvView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
