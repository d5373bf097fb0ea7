/*
 * Binds EditContactActivity's form views to its fields and sends clicks on six of them to its
 * handler methods, then undoes all of it in unbind. The constructor looks up each view by id under
 * the source view and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so unbind can detach the listener after the activity's fields are cleared.
 * unbind works only once: it clears target first, so a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EditContactActivity_ViewBinding implements Unbinder {
  private EditContactActivity target;

  /**
   * Each of the six View fields below holds a clickable view only so that unbind can remove its
   * listener; the activity's own fields are nulled before that happens.
   */
  private View viewLocationEt;

  private View viewSaveBtn;

  private View viewEditPhoneIv;

  private View viewSaveMobileNoTv;

  private View viewSaveEmailNoTv;

  private View viewEditEmailIv;

  public EditContactActivity_ViewBinding(EditContactActivity target) {
    // The window's decor view is the root for every lookup, so this must run after setContentView;
    // otherwise the required views are absent and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditContactActivity_ViewBinding(final EditContactActivity target, View source) {
    this.target = target;

    View view;
    target.mobile_no_et = Utils.findRequiredViewAsType(source, R.id.mobile_no_et, "field 'mobile_no_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    // The view is found as a plain View first so the same reference can be cast into the field,
    // stored for unbind and given a listener; the description string names both the field and the
    // method and is used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.location_et, "field 'location_et' and method 'onClickLocations'");
    target.location_et = Utils.castView(view, R.id.location_et, "field 'location_et'", EditText.class);
    viewLocationEt = view;
    // The debouncing listener forwards the click to the activity's handler; it captures target, so
    // the view keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocations();
      }
    });
    target.facebook_link_et = Utils.findRequiredViewAsType(source, R.id.facebook_link_et, "field 'facebook_link_et'", EditText.class);
    target.twitter_link_et = Utils.findRequiredViewAsType(source, R.id.twitter_link_et, "field 'twitter_link_et'", EditText.class);
    target.linkedin_link_et = Utils.findRequiredViewAsType(source, R.id.linkedin_link_et, "field 'linkedin_link_et'", EditText.class);
    target.instagram_link_et = Utils.findRequiredViewAsType(source, R.id.instagram_link_et, "field 'instagram_link_et'", EditText.class);
    target.website_link_et = Utils.findRequiredViewAsType(source, R.id.website_link_et, "field 'website_link_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSave'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_phone_iv, "field 'edit_phone_iv' and method 'onClickEditPhone'");
    target.edit_phone_iv = Utils.castView(view, R.id.edit_phone_iv, "field 'edit_phone_iv'", ImageView.class);
    viewEditPhoneIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_mobile_no_tv, "field 'save_mobile_no_tv' and method 'saveMobileNo'");
    target.save_mobile_no_tv = Utils.castView(view, R.id.save_mobile_no_tv, "field 'save_mobile_no_tv'", TextView.class);
    viewSaveMobileNoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveMobileNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_email_no_tv, "field 'save_email_no_tv' and method 'saveEmailNo'");
    target.save_email_no_tv = Utils.castView(view, R.id.save_email_no_tv, "field 'save_email_no_tv'", TextView.class);
    viewSaveEmailNoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveEmailNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email_iv, "field 'edit_email_iv' and method 'onClickEditEmail'");
    target.edit_email_iv = Utils.castView(view, R.id.edit_email_iv, "field 'edit_email_iv'", ImageView.class);
    viewEditEmailIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditEmail();
      }
    });
    // The remaining views take no clicks, so they are only assigned and never tracked for unbind.
    target.mobile_no_rl = Utils.findRequiredViewAsType(source, R.id.mobile_no_rl, "field 'mobile_no_rl'", RelativeLayout.class);
    target.email_no_rl = Utils.findRequiredViewAsType(source, R.id.email_no_rl, "field 'email_no_rl'", RelativeLayout.class);
    target.country_code_edt = Utils.findRequiredViewAsType(source, R.id.country_code_edt, "field 'country_code_edt'", EditText.class);
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditContactActivity target = this.target;
    // Reading target and then nulling it before anything else is what makes a repeated unbind fail
    // fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile_no_et = null;
    target.email_et = null;
    target.location_et = null;
    target.facebook_link_et = null;
    target.twitter_link_et = null;
    target.linkedin_link_et = null;
    target.instagram_link_et = null;
    target.website_link_et = null;
    target.save_btn = null;
    target.edit_phone_iv = null;
    target.save_mobile_no_tv = null;
    target.save_email_no_tv = null;
    target.edit_email_iv = null;
    target.mobile_no_rl = null;
    target.email_no_rl = null;
    target.country_code_edt = null;
    target.country_flag_iv = null;

    // Setting each listener to null drops the anonymous listener and, with it, the view's
    // reference to the activity.
    viewLocationEt.setOnClickListener(null);
    viewLocationEt = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewEditPhoneIv.setOnClickListener(null);
    viewEditPhoneIv = null;
    viewSaveMobileNoTv.setOnClickListener(null);
    viewSaveMobileNoTv = null;
    viewSaveEmailNoTv.setOnClickListener(null);
    viewSaveEmailNoTv = null;
    viewEditEmailIv.setOnClickListener(null);
    viewEditEmailIv = null;
  }
}
