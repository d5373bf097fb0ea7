/*
 * Connects the tournament editor's layout to EditSingleTournamentActivity. The constructor finds
 * each required view under a root view and stores it in the activity field of the same name. Nine
 * views get debounced click listeners: seven EditTexts (type, sport, sub-category, city, date,
 * position and role) call onClickEditText with themselves, upload_remove_tv calls
 * onClickTextViews, and save_btn calls onClickSavs. Those nine views are also kept here so that
 * unbind, allowed once, can null the activity's fields and detach every listener.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class EditSingleTournamentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind clears it and uses the null value to reject a
   * second call.
   */
  private EditSingleTournamentActivity target;

  /**
   * Holds tournament_type_et. This field and the eight after it each keep one view that has a
   * listener, so unbind can remove it.
   */
  private View view7f090846;

  private View view7f0906f4;

  private View view7f0906f5;

  private View view7f090848;

  private View view7f090849;

  private View view7f09084a;

  private View view7f0906fa;

  private View view7f09084d;

  private View view7f09067d;

  @UiThread
  public EditSingleTournamentActivity_ViewBinding(EditSingleTournamentActivity target) {
    // Uses the window's decor view as the search root. This works only after the activity's
    // content view is set, since a required view that is not found causes an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSingleTournamentActivity_ViewBinding(final EditSingleTournamentActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as a plain View; the same reference becomes the field,
    // receives the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tournament_type_et, "field 'tournament_type_et' and method 'onClickEditText'");
    target.tournament_type_et = Utils.castView(view, R.id.tournament_type_et, "field 'tournament_type_et'", EditText.class);
    view7f090846 = view;
    // The debouncing listener drops taps that arrive while a click is being handled, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an EditText. Seven fields share
        // onClickEditText, so the handler must branch on this argument; for example, a tap on
        // position_et passes position_et.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tournament_sport_et, "field 'tournament_sport_et' and method 'onClickEditText'");
    target.tournament_sport_et = Utils.castView(view, R.id.tournament_sport_et, "field 'tournament_sport_et'", EditText.class);
    view7f0906f4 = view;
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
    // sport_subcat_til and tournament_name_et are plain lookups with no listener.
    target.sport_subcat_til = Utils.findRequiredViewAsType(source, R.id.sport_subcat_til, "field 'sport_subcat_til'", TextInputLayout.class);
    target.tournament_name_et = Utils.findRequiredViewAsType(source, R.id.tournament_name_et, "field 'tournament_name_et'", EditText.class);
    // The city, date, position and role fields follow the same pattern and also call
    // onClickEditText.
    view = Utils.findRequiredView(source, R.id.tournament_city_et, "field 'tournament_city_et' and method 'onClickEditText'");
    target.tournament_city_et = Utils.castView(view, R.id.tournament_city_et, "field 'tournament_city_et'", EditText.class);
    view7f090848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tournament_date_et, "field 'tournament_date_et' and method 'onClickEditText'");
    target.tournament_date_et = Utils.castView(view, R.id.tournament_date_et, "field 'tournament_date_et'", EditText.class);
    view7f090849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.position_et, "field 'position_et' and method 'onClickEditText'");
    target.position_et = Utils.castView(view, R.id.position_et, "field 'position_et'", EditText.class);
    view7f09084a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    // opponent_time_et and its layout are looked up without listeners, so they need no entry in
    // the listener fields.
    target.opponent_time_et = Utils.findRequiredViewAsType(source, R.id.opponent_time_et, "field 'opponent_time_et'", EditText.class);
    target.opponent_time_til = Utils.findRequiredViewAsType(source, R.id.opponent_time_til, "field 'opponent_time_til'", TextInputLayout.class);
    // A tap on upload_remove_tv passes it, checked as a TextView, to onClickTextViews rather than
    // onClickEditText.
    view = Utils.findRequiredView(source, R.id.upload_remove_tv, "field 'upload_remove_tv' and method 'onClickTextViews'");
    target.upload_remove_tv = Utils.castView(view, R.id.upload_remove_tv, "field 'upload_remove_tv'", TextView.class);
    view7f0906fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tournament_role_et, "field 'tournament_role_et' and method 'onClickEditText'");
    target.tournament_role_et = Utils.castView(view, R.id.tournament_role_et, "field 'tournament_role_et'", EditText.class);
    view7f09084d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    // The remaining views up to display_descripton_cb are looked up without listeners, except
    // save_btn below.
    target.ll_edit_views = Utils.findRequiredViewAsType(source, R.id.ll_edit_views, "field 'll_edit_views'", LinearLayout.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    target.certificate_file_tv = Utils.findRequiredViewAsType(source, R.id.certificate_file_tv, "field 'certificate_file_tv'", TextView.class);
    // A tap on save_btn calls onClickSavs with no argument.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
    // share_cb and display_descripton_cb are checkboxes of the custom type; any state change on
    // them is read by the activity, not here.
    target.share_cb = Utils.findRequiredViewAsType(source, R.id.share_cb, "field 'share_cb'", CustomRobotoRegularCheckBox.class);
    target.display_descripton_cb = Utils.findRequiredViewAsType(source, R.id.display_descripton_cb, "field 'display_descripton_cb'", CustomRobotoRegularCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSingleTournamentActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binding set, so the activity no longer holds views after
    // unbinding.
    target.tournament_type_et = null;
    target.tournament_sport_et = null;
    target.sport_subcat_et = null;
    target.sport_subcat_til = null;
    target.tournament_name_et = null;
    target.tournament_city_et = null;
    target.tournament_date_et = null;
    target.position_et = null;
    target.opponent_time_et = null;
    target.opponent_time_til = null;
    target.upload_remove_tv = null;
    target.tournament_role_et = null;
    target.ll_edit_views = null;
    target.description_et = null;
    target.certificate_file_tv = null;
    target.save_btn = null;
    target.share_cb = null;
    target.display_descripton_cb = null;

    // Each listener holds the activity, so it is removed from its view before the stored reference
    // is dropped.
    view7f090846.setOnClickListener(null);
    view7f090846 = null;
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f090848.setOnClickListener(null);
    view7f090848 = null;
    view7f090849.setOnClickListener(null);
    view7f090849 = null;
    view7f09084a.setOnClickListener(null);
    view7f09084a = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
