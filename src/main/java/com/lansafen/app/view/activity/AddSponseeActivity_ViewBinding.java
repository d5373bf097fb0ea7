/*
 * Looks up each view of the sponsee form under a root view and stores it in the matching field of
 * AddSponseeActivity, so the activity can use its fields without calling findViewById. Six edit
 * texts get a debounced click listener that forwards to onClickDateEts, upload_remove_tv forwards
 * to onClickTextViews, and save_btn forwards to onClickSavs. Each view that gets a listener is
 * also kept in a private field so that unbind can detach it. unbind nulls the activity's fields
 * and clears those listeners, and works only once, because a second call finds target already null
 * and throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;

public class AddSponseeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private AddSponseeActivity target;

  /**
   * Holds the s_athlete_et view only so unbind can remove its listener; the other view7f… fields
   * below do the same for the other clickable views, and save_btn's view has no activity field at
   * all.
   */
  private View view7f09066e;

  private View view7f090849;

  private View view7f090461;

  private View view7f09058f;

  private View view7f090359;

  private View view7f09081a;

  private View view7f090892;

  private View view7f09067d;

  public AddSponseeActivity_ViewBinding(AddSponseeActivity target) {
        // Binds against the window's decor view, so setContentView must already have run, or the
        // required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

  public AddSponseeActivity_ViewBinding(final AddSponseeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not a
    // RadioGroup, so a layout mismatch fails here at bind time rather than later as a null field.
    target.s_type_rg = Utils.findRequiredViewAsType(source, R.id.s_type_rg, "field 's_type_rg'", RadioGroup.class);
    target.a_rb = Utils.findRequiredViewAsType(source, R.id.a_rb, "field 'a_rb'", RadioButton.class);
    target.t_rb = Utils.findRequiredViewAsType(source, R.id.t_rb, "field 't_rb'", RadioButton.class);
    target.e_rb = Utils.findRequiredViewAsType(source, R.id.e_rb, "field 'e_rb'", RadioButton.class);
    // A view that has both a field and a click method is looked up once, cast for the field, and
    // remembered for unbind; the description names both, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.s_athlete_et, "field 's_athlete_et' and method 'onClickDateEts'");
    target.s_athlete_et = Utils.castView(view, R.id.s_athlete_et, "field 's_athlete_et'", EditText.class);
    view7f09066e = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so onClickDateEts is not called
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast back to EditText, and the same method is shared by all six edit
        // texts, so onClickDateEts must tell them apart by the view it is given.
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    // These edit texts are bound as fields only, with no click handling.
    target.athlete_et = Utils.findRequiredViewAsType(source, R.id.athlete_et, "field 'athlete_et'", EditText.class);
    target.team_et = Utils.findRequiredViewAsType(source, R.id.team_et, "field 'team_et'", EditText.class);
    target.event_et = Utils.findRequiredViewAsType(source, R.id.event_et, "field 'event_et'", EditText.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tournament_sport_et, "field 'tournament_sport_et' and method 'onClickDateEts'");
    target.tournament_sport_et = Utils.castView(view, R.id.tournament_sport_et, "field 'tournament_sport_et'", EditText.class);
    view7f090849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.location_et, "field 'location_et' and method 'onClickDateEts'");
    target.location_et = Utils.castView(view, R.id.location_et, "field 'location_et'", EditText.class);
    view7f090461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.sport_subcat_et = Utils.findRequiredViewAsType(source, R.id.sport_subcat_et, "field 'sport_subcat_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.play_level_et, "field 'play_level_et' and method 'onClickDateEts'");
    target.play_level_et = Utils.castView(view, R.id.play_level_et, "field 'play_level_et'", EditText.class);
    view7f09058f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'from_date_et' and method 'onClickDateEts'");
    target.from_date_et = Utils.castView(view, R.id.from_date_et, "field 'from_date_et'", EditText.class);
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'to_date_et' and method 'onClickDateEts'");
    target.to_date_et = Utils.castView(view, R.id.to_date_et, "field 'to_date_et'", EditText.class);
    view7f09081a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.<EditText>castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
    target.sponsor_et = Utils.findRequiredViewAsType(source, R.id.sponsor_et, "field 'sponsor_et'", EditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    target.certificate_file_tv = Utils.findRequiredViewAsType(source, R.id.certificate_file_tv, "field 'certificate_file_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_remove_tv, "field 'upload_remove_tv' and method 'onClickTextViews'");
    target.upload_remove_tv = Utils.castView(view, R.id.upload_remove_tv, "field 'upload_remove_tv'", TextView.class);
    view7f090892 = view;
    // upload_remove_tv is the only view routed to onClickTextViews, and it is passed as a
    // TextView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    target.upload_certificate_tv = Utils.findRequiredViewAsType(source, R.id.upload_certificate_tv, "field 'upload_certificate_tv'", TextView.class);
    target.send_cb = Utils.findRequiredViewAsType(source, R.id.send_cb, "field 'send_cb'", CheckBox.class);
    target.s_athlete_til = Utils.findRequiredViewAsType(source, R.id.s_athlete_til, "field 's_athlete_til'", TextInputLayout.class);
    target.mobile_til = Utils.findRequiredViewAsType(source, R.id.mobile_til, "field 'mobile_til'", TextInputLayout.class);
    target.email_til = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'email_til'", TextInputLayout.class);
    // save_btn gets no activity field; it is looked up only to attach onClickSavs, which takes no
    // view argument.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClickSavs'");
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
  }

  @Override
  public void unbind() {
    AddSponseeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above instead of nulling
    // fields a second time.
    this.target = null;

    // Nulling the fields stops the activity from referring to views that are no longer in use
    // after unbind.
    target.s_type_rg = null;
    target.a_rb = null;
    target.t_rb = null;
    target.e_rb = null;
    target.s_athlete_et = null;
    target.athlete_et = null;
    target.team_et = null;
    target.event_et = null;
    target.mobile_et = null;
    target.email_et = null;
    target.tournament_sport_et = null;
    target.location_et = null;
    target.sport_subcat_et = null;
    target.play_level_et = null;
    target.from_date_et = null;
    target.to_date_et = null;
    target.price_et = null;
    target.sponsor_et = null;
    target.description_et = null;
    target.certificate_file_tv = null;
    target.upload_remove_tv = null;
    target.upload_certificate_tv = null;
    target.send_cb = null;
    target.s_athlete_til = null;
    target.mobile_til = null;
    target.email_til = null;

    // Each anonymous listener captures target, so removing them keeps the views from holding the
    // activity reachable once it is unbound.
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f090849.setOnClickListener(null);
    view7f090849 = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f09081a.setOnClickListener(null);
    view7f09081a = null;
    view7f090892.setOnClickListener(null);
    view7f090892 = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
