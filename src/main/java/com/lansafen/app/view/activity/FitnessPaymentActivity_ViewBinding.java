/*
 * Connects a FitnessPaymentActivity's fields to the views of its payment screen and routes four
 * click sources to its handlers: the two promo-code text views both go to onClickTextView, the
 * proceed button to onClickProceed, and the price-distribution layout to onClick. All lookups
 * happen in the constructor in one pass. Unbind reverses this by nulling every field and removing
 * each listener, and it may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FitnessPaymentActivity_ViewBinding implements Unbinder {
  private FitnessPaymentActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners; each listener
   * holds target, so the activity stays reachable from those views until the listeners are
   * removed.
   */
  private View view7f090374;
  private View view7f09009f;
  private View view7f0905b7;
  private View view7f0905cb;

  public FitnessPaymentActivity_ViewBinding(FitnessPaymentActivity target) {
    // Using the decor view as root means every id below must exist somewhere in the activity's
    // content, which requires setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FitnessPaymentActivity_ViewBinding(FitnessPaymentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes findRequiredViewAsType throw
    // IllegalStateException carrying the quoted field description, so the activity fails at bind
    // time rather than later on a null field.
    target.promocode_applied_ll = Utils.findRequiredViewAsType(source, R.id.promocode_applied_ll, "field 'promocode_applied_ll'", LinearLayout.class);
    target.promo_code_et = Utils.findRequiredViewAsType(source, R.id.promo_code_et, "field 'promo_code_et'", EditText.class);
    target.arrow_iv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrow_iv'", ImageView.class);
    target.apply_promocode_ll = Utils.findRequiredViewAsType(source, R.id.apply_promocode_ll, "field 'apply_promocode_ll'", LinearLayout.class);
    target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
    // got_promo_tv needs both a field and a click handler, so it is found once as a View, cast for
    // the field, and the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.got_promo_tv, "field 'got_promo_tv' and method 'onClickTextView'");
    target.got_promo_tv = Utils.castView(view, R.id.got_promo_tv, "field 'got_promo_tv'", TextView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a TextView for onClickTextView; since
        // apply_promo_code_tv below shares this handler, the activity can tell the two apart only
        // by which TextView it receives.
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv' and method 'onClickTextView'");
    target.apply_promo_code_tv = Utils.castView(view, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv'", TextView.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    target.apply_promocode_iv = Utils.findRequiredViewAsType(source, R.id.apply_promocode_iv, "field 'apply_promocode_iv'", ImageView.class);
    target.venue_name_tv = Utils.findRequiredViewAsType(source, R.id.venue_name_tv, "field 'venue_name_tv'", TextView.class);
    target.facality_availed_tv = Utils.findRequiredViewAsType(source, R.id.facality_availed_tv, "field 'facality_availed_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.pay_amount_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'pay_amount_tv'", TextView.class);
    target.actual_price_tv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actual_price_tv'", TextView.class);
    target.cgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.cgst_amount_tv, "field 'cgst_amount_tv'", TextView.class);
    target.sgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.sgst_amount_tv, "field 'sgst_amount_tv'", TextView.class);
    // row_coupon and the table rows bound further down are typed as TableRow, so the layout must
    // declare these ids on TableRow elements.
    target.row_coupon = Utils.findRequiredViewAsType(source, R.id.row_coupon, "field 'row_coupon'", TableRow.class);
    target.cgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tv, "field 'cgst_percentage_tv'", TextView.class);
    target.sgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tv, "field 'sgst_percentage_tv'", TextView.class);
    target.pay_amount2_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount2_tv, "field 'pay_amount2_tv'", TextView.class);
    target.event_name2_tv = Utils.findRequiredViewAsType(source, R.id.event_name2_tv, "field 'event_name2_tv'", TextView.class);
    target.event_hours = Utils.findRequiredViewAsType(source, R.id.event_hours, "field 'event_hours'", TextView.class);
    target.distribution_ll = Utils.findRequiredViewAsType(source, R.id.distribution_ll, "field 'distribution_ll'", LinearLayout.class);
    // Debouncing keeps a rapid double tap on proceed from calling onClickProceed twice within one
    // main-thread pass.
    view = Utils.findRequiredView(source, R.id.proceed_btn, "field 'proceed_btn' and method 'onClickProceed'");
    target.proceed_btn = Utils.castView(view, R.id.proceed_btn, "field 'proceed_btn'", Button.class);
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
    target.cgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tr, "field 'cgst_percentage_tr'", TableRow.class);
    target.sgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tr, "field 'sgst_percentage_tr'", TableRow.class);
    target.view_price_descrip_tv = Utils.findRequiredViewAsType(source, R.id.view_price_descrip_tv, "field 'view_price_descrip_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.discount_msg_tv = Utils.findRequiredViewAsType(source, R.id.discount_msg_tv, "field 'discount_msg_tv'", TextView.class);
    target.promo_code_tv = Utils.findRequiredViewAsType(source, R.id.promo_code_tv, "field 'promo_code_tv'", TextView.class);
    target.promo_amount_tv = Utils.findRequiredViewAsType(source, R.id.promo_amount_tv, "field 'promo_amount_tv'", TextView.class);
    target.promo_discount_msg_ll = Utils.findRequiredViewAsType(source, R.id.promo_discount_msg_ll, "field 'promo_discount_msg_ll'", LinearLayout.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    // The field dicount_value_tv is filled from the id dicount_val_tv, so the names differ and a
    // search by field name will not find the layout id.
    target.dicount_value_tv = Utils.findRequiredViewAsType(source, R.id.dicount_val_tv, "field 'dicount_value_tv'", TextView.class);
    target.proathlete_discount_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_discount_tv, "field 'proathlete_discount_tv'", TextView.class);
    target.proathlete_dicount_val_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_dicount_val_tv, "field 'proathlete_dicount_val_tv'", TextView.class);
    target.pro_discount_tr = Utils.findRequiredViewAsType(source, R.id.pro_discount_tr, "field 'pro_discount_tr'", TableRow.class);
    target.payment_mode_rg = Utils.findRequiredViewAsType(source, R.id.payment_mode_rg, "field 'payment_mode_rg'", RadioGroup.class);
    // price_distribution_ll has no field in the activity and is bound only for its click, so this
    // View reference is the sole handle unbind has to clear its listener.
    view = Utils.findRequiredView(source, R.id.price_distribution_ll, "method 'onClick'");
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no parameter, so unlike onClickTextView nothing is cast here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FitnessPaymentActivity target = this.target;
    // target is read and cleared before the fields are nulled, so a second unbind call hits the
    // null check and throws instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including those that also have
    // listeners; a field added to the binding must be added to this list too.
    target.promocode_applied_ll = null;
    target.promo_code_et = null;
    target.arrow_iv = null;
    target.apply_promocode_ll = null;
    target.time_ll = null;
    target.got_promo_tv = null;
    target.apply_promo_code_tv = null;
    target.apply_promocode_iv = null;
    target.venue_name_tv = null;
    target.facality_availed_tv = null;
    target.date_tv = null;
    target.time_tv = null;
    target.pay_amount_tv = null;
    target.actual_price_tv = null;
    target.cgst_amount_tv = null;
    target.sgst_amount_tv = null;
    target.row_coupon = null;
    target.cgst_percentage_tv = null;
    target.sgst_percentage_tv = null;
    target.pay_amount2_tv = null;
    target.event_name2_tv = null;
    target.event_hours = null;
    target.distribution_ll = null;
    target.proceed_btn = null;
    target.cgst_percentage_tr = null;
    target.sgst_percentage_tr = null;
    target.view_price_descrip_tv = null;
    target.location_tv = null;
    target.discount_msg_tv = null;
    target.promo_code_tv = null;
    target.promo_amount_tv = null;
    target.promo_discount_msg_ll = null;
    target.discount_tv = null;
    target.dicount_value_tv = null;
    target.proathlete_discount_tv = null;
    target.proathlete_dicount_val_tv = null;
    target.pro_discount_tr = null;
    target.payment_mode_rg = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer hold the activity; the order among the four does not matter.
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
  }
}
