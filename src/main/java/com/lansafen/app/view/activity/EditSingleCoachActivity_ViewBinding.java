/*
 * Binds the views of an EditSingleCoachActivity layout to the activity's fields and wires its
 * click handlers through Butter Knife's Utils lookups. The constructor finds each view by resource
 * ID under a source view, casts it to the expected widget class and assigns it to the activity.
 * For five of those views it also installs a DebouncingOnClickListener that forwards to
 * onClickDateEts or onClickSavs, and keeps the view in a field. unbind later nulls the activity's
 * fields and removes those listeners; it works once per binding and throws on a second call.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class EditSingleCoachActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private EditSingleCoachActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can detach its listener without
   * looking the view up again.
   */
  private View view2131296551;

  private View view2131296827;

  private View view2131296624;

  private View view2131296885;

  private View view2131296543;

  public EditSingleCoachActivity_ViewBinding(EditSingleCoachActivity target) {
    // Searches from the window's decor view, so IDs are found anywhere in the activity's window;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call its handlers.
   */
  public EditSingleCoachActivity_ViewBinding(final EditSingleCoachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view is not of the given class,
    // and the quoted description names the field in that error.
    target.ll_edit_views = Utils.findRequiredViewAsType(source, R.id.ll_edit_views, "field 'll_edit_views'", LinearLayout.class);
    // The lookup and the cast are split here because the raw view is also stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et' and method 'onClickDateEts'");
    target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", EditText.class);
    view2131296551 = view;
    // This listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into the EditText that onClickDateEts expects. The same
        // method serves name_et, sport_name_et, from_date_et and to_date_et, so it has to tell
        // them apart by the view it is passed.
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.coach_details_ll = Utils.findRequiredViewAsType(source, R.id.coach_details_ll, "field 'coach_details_ll'", LinearLayout.class);
    target.coach_name_et = Utils.findRequiredViewAsType(source, R.id.coach_name_et, "field 'coach_name_et'", EditText.class);
    target.mob_et = Utils.findRequiredViewAsType(source, R.id.mob_et, "field 'mob_et'", EditText.class);
    target.mobile_status_iv = Utils.findRequiredViewAsType(source, R.id.mobile_status_iv, "field 'mobile_status_iv'", ImageView.class);
    target.email_status_iv = Utils.findRequiredViewAsType(source, R.id.email_status_iv, "field 'email_status_iv'", ImageView.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sport_name_et, "field 'sport_name_et' and method 'onClickDateEts'");
    target.sport_name_et = Utils.castView(view, R.id.sport_name_et, "field 'sport_name_et'", EditText.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.player_cat_et = Utils.findRequiredViewAsType(source, R.id.player_cat_et, "field 'player_cat_et'", EditText.class);
    target.current_working_cb = Utils.findRequiredViewAsType(source, R.id.current_working_cb, "field 'current_working_cb'", CustomRobotoRegularCheckBox.class);
    target.invite_cb = Utils.findRequiredViewAsType(source, R.id.invite_cb, "field 'invite_cb'", CustomRobotoRegularCheckBox.class);
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'from_date_et' and method 'onClickDateEts'");
    target.from_date_et = Utils.castView(view, R.id.from_date_et, "field 'from_date_et'", EditText.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.to_date_til = Utils.findRequiredViewAsType(source, R.id.to_date_til, "field 'to_date_til'", TextInputLayout.class);
    target.select_cat_til = Utils.findRequiredViewAsType(source, R.id.select_cat_til, "field 'select_cat_til'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'to_date_et' and method 'onClickDateEts'");
    target.to_date_et = Utils.castView(view, R.id.to_date_et, "field 'to_date_et'", EditText.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the text-field handlers, the save handler takes no argument.
        target.onClickSavs();
      }
    });
  }

  @Override
  public void unbind() {
    EditSingleCoachActivity target = this.target;
    // A second unbind finds target already null and fails here instead of acting on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    target.ll_edit_views = null;
    target.name_et = null;
    target.coach_details_ll = null;
    target.coach_name_et = null;
    target.mob_et = null;
    target.mobile_status_iv = null;
    target.email_status_iv = null;
    target.email_et = null;
    target.sport_name_et = null;
    target.player_cat_et = null;
    target.current_working_cb = null;
    target.invite_cb = null;
    target.from_date_et = null;
    target.to_date_til = null;
    target.select_cat_til = null;
    target.to_date_et = null;
    target.save_btn = null;

    // Removing each listener drops the view's reference to the anonymous class, and with it the
    // captured activity.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
  }
}
