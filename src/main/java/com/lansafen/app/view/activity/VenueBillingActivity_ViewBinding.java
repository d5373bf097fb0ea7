/*
 * Binds the venue billing screen's views to VenueBillingActivity fields and wires its click
 * handlers. The constructor looks up each view under a root and casts it. For four views it
 * attaches a debounced listener that calls back into the activity, and keeps those views in
 * private fields. After nulling the activity's fields, unbind() uses them to detach the listeners.
 * unbind() works once per binding and throws after that.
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

public class VenueBillingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as released.
   */
  private VenueBillingActivity target;

  /**
   * Views that carry listeners, kept here so unbind() can remove them; the price distribution view
   * has no activity field, so this is its only reference.
   */
  private View boundGotPromoTv;
  private View boundApplyPromoCodeTv;
  private View boundPriceDistributionLl;
  private View boundProceedBtn;

  public VenueBillingActivity_ViewBinding(VenueBillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it; each listener keeps the
   * activity reachable until unbind() removes it.
   */
  public VenueBillingActivity_ViewBinding(final VenueBillingActivity target, View source) {
    this.target = target;

    View view;
    // Views without handlers use findRequiredViewAsType, which looks up and casts in one step.
    target.promocode_applied_ll = Utils.findRequiredViewAsType(source, R.id.promocode_applied_ll, "field 'promocode_applied_ll'", LinearLayout.class);
    target.promo_code_et = Utils.findRequiredViewAsType(source, R.id.promo_code_et, "field 'promo_code_et'", EditText.class);
    target.arrow_iv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrow_iv'", ImageView.class);
    target.apply_promocode_ll = Utils.findRequiredViewAsType(source, R.id.apply_promocode_ll, "field 'apply_promocode_ll'", LinearLayout.class);
    // findRequiredView returns the raw view, so the same instance can be cast into the field and
    // also given the listener. The description names both field and method for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.got_promo_tv, "field 'got_promo_tv' and method 'onClickTextView'");
    target.got_promo_tv = Utils.castView(view, R.id.got_promo_tv, "field 'got_promo_tv'", TextView.class);
    boundGotPromoTv = view;
    // Butterknife's debouncing listener ignores clicks that arrive before a re-enable posted to
    // the main thread has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both promo text views call the same onClickTextView. castParam hands over the clicked
        // view as a TextView, which is how the handler can tell them apart.
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv' and method 'onClickTextView'");
    target.apply_promo_code_tv = Utils.castView(view, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv'", TextView.class);
    boundApplyPromoCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    target.apply_promocode_iv = Utils.findRequiredViewAsType(source, R.id.apply_promocode_iv, "field 'apply_promocode_iv'", ImageView.class);
    target.venue_name_tv = Utils.findRequiredViewAsType(source, R.id.venue_name_tv, "field 'venue_name_tv'", TextView.class);
    target.arena_type_tv = Utils.findRequiredViewAsType(source, R.id.arena_type_tv, "field 'arena_type_tv'", TextView.class);
    target.facality_availed_tv = Utils.findRequiredViewAsType(source, R.id.facality_availed_tv, "field 'facality_availed_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.pay_amount_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'pay_amount_tv'", TextView.class);
    target.actual_price_tv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actual_price_tv'", TextView.class);
    target.cgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.cgst_amount_tv, "field 'cgst_amount_tv'", TextView.class);
    target.sgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.sgst_amount_tv, "field 'sgst_amount_tv'", TextView.class);
    target.row_coupon = Utils.findRequiredViewAsType(source, R.id.row_coupon, "field 'row_coupon'", TableRow.class);
    target.cgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tv, "field 'cgst_percentage_tv'", TextView.class);
    target.sgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tv, "field 'sgst_percentage_tv'", TextView.class);
    target.pay_amount2_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount2_tv, "field 'pay_amount2_tv'", TextView.class);
    target.event_name2_tv = Utils.findRequiredViewAsType(source, R.id.event_name2_tv, "field 'event_name2_tv'", TextView.class);
    target.event_hours = Utils.findRequiredViewAsType(source, R.id.event_hours, "field 'event_hours'", TextView.class);
    target.distribution_ll = Utils.findRequiredViewAsType(source, R.id.distribution_ll, "field 'distribution_ll'", LinearLayout.class);
    // Proceed calls onClickProceed with no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.proceed_btn, "field 'proceed_btn' and method 'onClickProceed'");
    target.proceed_btn = Utils.castView(view, R.id.proceed_btn, "field 'proceed_btn'", Button.class);
    boundProceedBtn = view;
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
    target.proathlete_discount_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_discount_tv, "field 'proathlete_discount_tv'", TextView.class);
    target.proathlete_dicount_val_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_dicount_val_tv, "field 'proathlete_dicount_val_tv'", TextView.class);
    target.pro_discount_tr = Utils.findRequiredViewAsType(source, R.id.pro_discount_tr, "field 'pro_discount_tr'", TableRow.class);
    target.payment_mode_rg = Utils.findRequiredViewAsType(source, R.id.payment_mode_rg, "field 'payment_mode_rg'", RadioGroup.class);
    // Bound only for its click; the activity's onClick takes no parameter, and no field holds this
    // view.
    view = Utils.findRequiredView(source, R.id.price_distribution_ll, "method 'onClick'");
    boundPriceDistributionLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VenueBillingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind() fails at the check above.
    this.target = null;

    // Drops every view reference the constructor stored, in the same order.
    target.promocode_applied_ll = null;
    target.promo_code_et = null;
    target.arrow_iv = null;
    target.apply_promocode_ll = null;
    target.got_promo_tv = null;
    target.apply_promo_code_tv = null;
    target.apply_promocode_iv = null;
    target.venue_name_tv = null;
    target.arena_type_tv = null;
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
    target.proathlete_discount_tv = null;
    target.proathlete_dicount_val_tv = null;
    target.pro_discount_tr = null;
    target.payment_mode_rg = null;

    // Removing each listener cuts the link from the view back to the activity captured by the
    // anonymous listener; the held views are then released as well.
    boundGotPromoTv.setOnClickListener(null);
    boundGotPromoTv = null;
    boundApplyPromoCodeTv.setOnClickListener(null);
    boundApplyPromoCodeTv = null;
    boundProceedBtn.setOnClickListener(null);
    boundProceedBtn = null;
    boundPriceDistributionLl.setOnClickListener(null);
    boundPriceDistributionLl = null;
  }
}
