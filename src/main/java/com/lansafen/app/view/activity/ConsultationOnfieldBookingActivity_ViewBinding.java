/*
 * Connects ConsultationOnfieldBookingActivity's fields to its booking layout and wires its click
 * handlers. The constructor looks up each view once. Plain fields get a typed lookup. The save
 * button and the five tappable edit texts are fetched, cast, stored in a private View field and
 * given a debounced click listener that forwards to the activity. unbind reverses this: it nulls
 * every field of the activity and then detaches each stored listener. It may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;

public class ConsultationOnfieldBookingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ConsultationOnfieldBookingActivity target;

  /**
   * Kept only so unbind can remove the listener it installed; the other View fields below serve
   * the same purpose for their edit texts.
   */
  private View saveBtnView;

  private View dateEtView;

  private View fromDateEtView;

  private View toDateEtView;

  private View startTimeEdtView;

  private View addressEtView;

  public ConsultationOnfieldBookingActivity_ViewBinding(ConsultationOnfieldBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationOnfieldBookingActivity_ViewBinding(final ConsultationOnfieldBookingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing save_btn id reports which
    // binding needs it.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onBookNowButtonClick'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    saveBtnView = view;
    // Debounced so that rapid repeated taps do not call onBookNowButtonClick several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookNowButtonClick();
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.ss_type_tv = Utils.findRequiredViewAsType(source, R.id.ss_type_tv, "field 'ss_type_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.consultation_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.consultation_user_pic_iv, "field 'consultation_user_pic_iv'", ImageView.class);
    // Seven weekday text views are bound with no listeners; their field names must match the
    // activity's declared fields exactly, including capitalisation.
    target.sunday_tv = Utils.findRequiredViewAsType(source, R.id.sunday_tv, "field 'sunday_tv'", TextView.class);
    target.monday_tv = Utils.findRequiredViewAsType(source, R.id.monday_tv, "field 'monday_tv'", TextView.class);
    target.Tuesday_tv = Utils.findRequiredViewAsType(source, R.id.Tuesday_tv, "field 'Tuesday_tv'", TextView.class);
    target.Wednesday_tv = Utils.findRequiredViewAsType(source, R.id.Wednesday_tv, "field 'Wednesday_tv'", TextView.class);
    target.Thrusday_tv = Utils.findRequiredViewAsType(source, R.id.Thrusday_tv, "field 'Thrusday_tv'", TextView.class);
    target.Friday_tv = Utils.findRequiredViewAsType(source, R.id.Friday_tv, "field 'Friday_tv'", TextView.class);
    target.saturday_tv = Utils.findRequiredViewAsType(source, R.id.saturday_tv, "field 'saturday_tv'", TextView.class);
    // date_et, from_date_et, to_date_et, start_time_edt and address_et all route to the same
    // onClickEditText, which receives the tapped view and must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.date_et, "field 'date_et' and method 'onClickEditText'");
    target.date_et = Utils.castView(view, R.id.date_et, "field 'date_et'", EditText.class);
    dateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the EditText parameter type the handler declares.
        // It fails with a message naming doClick and onClickEditText if the view is of another
        // type.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'from_date_et' and method 'onClickEditText'");
    target.from_date_et = Utils.castView(view, R.id.from_date_et, "field 'from_date_et'", EditText.class);
    fromDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'to_date_et' and method 'onClickEditText'");
    target.to_date_et = Utils.castView(view, R.id.to_date_et, "field 'to_date_et'", EditText.class);
    toDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.book_for_spn = Utils.findRequiredViewAsType(source, R.id.book_for_spn, "field 'book_for_spn'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.start_time_edt, "field 'start_time_edt' and method 'onClickEditText'");
    target.start_time_edt = Utils.castView(view, R.id.start_time_edt, "field 'start_time_edt'", EditText.class);
    startTimeEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.overall_duration_spn = Utils.findRequiredViewAsType(source, R.id.overall_duration_spn, "field 'overall_duration_spn'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.address_et, "field 'address_et' and method 'onClickEditText'");
    target.address_et = Utils.castView(view, R.id.address_et, "field 'address_et'", EditText.class);
    addressEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.add_note_et = Utils.findRequiredViewAsType(source, R.id.add_note_et, "field 'add_note_et'", EditText.class);
    // The days radio group, the single-day and multi-day buttons, and the multi-day container are
    // bound as plain fields and get no click handling here.
    target.days__rg = Utils.findRequiredViewAsType(source, R.id.days__rg, "field 'days__rg'", RadioGroup.class);
    target.one_day_rb = Utils.findRequiredViewAsType(source, R.id.one_day_rb, "field 'one_day_rb'", RadioButton.class);
    target.multi_day_rb = Utils.findRequiredViewAsType(source, R.id.multi_day_rb, "field 'multi_day_rb'", RadioButton.class);
    target.multi_days_ll = Utils.findRequiredViewAsType(source, R.id.multi_days_ll, "field 'multi_days_ll'", LinearLayout.class);
    // date_ll is a Material TextInputLayout, so the layout must declare that type under this id or
    // the cast fails.
    target.date_ll = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'date_ll'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationOnfieldBookingActivity target = this.target;
    // Reading target, checking it and nulling it first makes a repeated unbind throw rather than
    // touch the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references once it is unbound.
    target.save_btn = null;
    target.name_tv = null;
    target.ss_type_tv = null;
    target.amount_tv = null;
    target.consultation_user_pic_iv = null;
    target.sunday_tv = null;
    target.monday_tv = null;
    target.Tuesday_tv = null;
    target.Wednesday_tv = null;
    target.Thrusday_tv = null;
    target.Friday_tv = null;
    target.saturday_tv = null;
    target.date_et = null;
    target.from_date_et = null;
    target.to_date_et = null;
    target.book_for_spn = null;
    target.start_time_edt = null;
    target.overall_duration_spn = null;
    target.address_et = null;
    target.add_note_et = null;
    target.days__rg = null;
    target.one_day_rb = null;
    target.multi_day_rb = null;
    target.multi_days_ll = null;
    target.date_ll = null;

    // Each anonymous listener captured the activity as target, so without detaching them the views
    // would keep the activity reachable.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    dateEtView.setOnClickListener(null);
    dateEtView = null;
    fromDateEtView.setOnClickListener(null);
    fromDateEtView = null;
    toDateEtView.setOnClickListener(null);
    toDateEtView = null;
    startTimeEdtView.setOnClickListener(null);
    startTimeEdtView = null;
    addressEtView.setOnClickListener(null);
    addressEtView = null;
  }
}
