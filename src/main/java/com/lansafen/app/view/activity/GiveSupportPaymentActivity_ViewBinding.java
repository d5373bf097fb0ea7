/*
 * Connects the nine @BindView fields of GiveSupportPaymentActivity to their views in a layout, and
 * unbind clears them again. Lookups go through ButterKnife's Utils.findRequiredViewAsType, so a
 * missing or wrongly typed view fails when binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class GiveSupportPaymentActivity_ViewBinding implements Unbinder {
  private GiveSupportPaymentActivity target;

  public GiveSupportPaymentActivity_ViewBinding(GiveSupportPaymentActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so the
    // content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public GiveSupportPaymentActivity_ViewBinding(GiveSupportPaymentActivity target, View source) {
    this.target = target;

    // The string names the field in the error thrown when the id is missing or the view has
    // another type.
    target.actual_price_tv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actual_price_tv'", TextView.class);
    target.pay_amount2_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount2_tv, "field 'pay_amount2_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.sports_tv = Utils.findRequiredViewAsType(source, R.id.sports_tv, "field 'sports_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.need_tv = Utils.findRequiredViewAsType(source, R.id.need_tv, "field 'need_tv'", TextView.class);
    target.payment_proceed_btn = Utils.findRequiredViewAsType(source, R.id.payment_proceed_btn, "field 'payment_proceed_btn'", Button.class);
    target.verification_crown_iv = Utils.findRequiredViewAsType(source, R.id.verification_crown_iv, "field 'verification_crown_iv'", ImageView.class);
    target.country_flag_cv = Utils.findRequiredViewAsType(source, R.id.country_flag_cv, "field 'country_flag_cv'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiveSupportPaymentActivity target = this.target;
    // A second unbind call throws, since the target reference is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actual_price_tv = null;
    target.pay_amount2_tv = null;
    target.name_tv = null;
    target.sports_tv = null;
    target.location_tv = null;
    target.need_tv = null;
    target.payment_proceed_btn = null;
    target.verification_crown_iv = null;
    target.country_flag_cv = null;
  }
}
