/*
 * Binds the contact screen's views to fields of UserPageContactActivity and later clears them. The
 * constructor looks up each view by id under a root view, casts it to the field's widget type and
 * stores it in the activity. unbind() nulls the same fields and may run only once per binding, so
 * no field is usable after it.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class UserPageContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private UserPageContactActivity target;

  public UserPageContactActivity_ViewBinding(UserPageContactActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // current view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserPageContactActivity_ViewBinding(UserPageContactActivity target, View source) {
    this.target = target;

    // Each lookup is required: in Butterknife a missing id or a view of another type fails with an
    // exception whose message names the field given in the description string.
    target.contact_name_value_tv = Utils.findRequiredViewAsType(source, R.id.contact_name_value_tv, "field 'contact_name_value_tv'", TextView.class);
    target.phone_no_value_tv = Utils.findRequiredViewAsType(source, R.id.phone_no_value_tv, "field 'phone_no_value_tv'", TextView.class);
    target.location_name_value_tv = Utils.findRequiredViewAsType(source, R.id.location_name_value_tv, "field 'location_name_value_tv'", TextView.class);
    target.email_value_tv = Utils.findRequiredViewAsType(source, R.id.email_value_tv, "field 'email_value_tv'", TextView.class);
    target.contact_name_iv = Utils.findRequiredViewAsType(source, R.id.contact_name_iv, "field 'contact_name_iv'", ImageView.class);
    target.phone_no_ll = Utils.findRequiredViewAsType(source, R.id.phone_no_ll, "field 'phone_no_ll'", LinearLayout.class);
    target.email_ll = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'email_ll'", LinearLayout.class);
    target.location_ll = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'location_ll'", LinearLayout.class);
    target.ic_fb = Utils.findRequiredViewAsType(source, R.id.ic_fb, "field 'ic_fb'", ImageView.class);
    target.ic_twr = Utils.findRequiredViewAsType(source, R.id.ic_twr, "field 'ic_twr'", ImageView.class);
    target.ic_lnkin = Utils.findRequiredViewAsType(source, R.id.ic_lnkin, "field 'ic_lnkin'", ImageView.class);
    target.ic_insta = Utils.findRequiredViewAsType(source, R.id.ic_insta, "field 'ic_insta'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted;
    // contact_view below is handled the same way.
    target.social_link_view = Utils.findRequiredView(source, R.id.social_link_view, "field 'social_link_view'");
    target.edit_page_contact = Utils.findRequiredViewAsType(source, R.id.edit_page_contact, "field 'edit_page_contact'", ImageView.class);
    target.contact_name_ll = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contact_name_ll'", RelativeLayout.class);
    target.contact_view = Utils.findRequiredView(source, R.id.contact_view, "field 'contact_view'");
    target.contact_role_tv = Utils.findRequiredViewAsType(source, R.id.contact_role_tv, "field 'contact_role_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPageContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a repeated call hits the exception above
    // instead of nulling the fields twice.
    this.target = null;

    // Nulling every field drops the activity's references to its views; this list mirrors the
    // constructor one for one.
    target.contact_name_value_tv = null;
    target.phone_no_value_tv = null;
    target.location_name_value_tv = null;
    target.email_value_tv = null;
    target.contact_name_iv = null;
    target.phone_no_ll = null;
    target.email_ll = null;
    target.location_ll = null;
    target.ic_fb = null;
    target.ic_twr = null;
    target.ic_lnkin = null;
    target.ic_insta = null;
    target.social_link_view = null;
    target.edit_page_contact = null;
    target.contact_name_ll = null;
    target.contact_view = null;
    target.contact_role_tv = null;
  }
}
