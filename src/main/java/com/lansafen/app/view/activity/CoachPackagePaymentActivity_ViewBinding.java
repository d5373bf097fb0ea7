/*
 * Binds the CoachPackagePaymentActivity layout views to the activity's fields and connects two
 * promo-code text views to the activity's click handler. The constructor finds each view by id
 * under a root view. It stores the view in the field, and for the two clickable views it also
 * keeps the view here and adds a debouncing click listener. unbind() must be called once. It nulls
 * every field on the activity, then removes both listeners using the views stored here. That
 * cleanup only works because the constructor saved those two views.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CoachPackagePaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, and that is how a repeated unbind is
   * caught.
   */
  private CoachPackagePaymentActivity target;

  /**
   * Holds the got_promo_tv view so unbind can remove its click listener after the activity's field
   * has been cleared.
   */
  private View view7f090716;

  /**
   * Holds the apply_promo_code_tv view for the same listener removal in unbind.
   */
  private View view7f090714;

  @UiThread
  public CoachPackagePaymentActivity_ViewBinding(CoachPackagePaymentActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachPackagePaymentActivity_ViewBinding(final CoachPackagePaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is not in the layout or the view is
    // not of the given type.
    target.slot_time_tv = Utils.findRequiredViewAsType(source, R.id.slot_time_tv, "field 'slot_time_tv'", TextView.class);
    target.hr4 = Utils.findRequiredViewAsType(source, R.id.hr4, "field 'hr4'", TableRow.class);
    target.view_price_descrip_tv = Utils.findRequiredViewAsType(source, R.id.view_price_descrip_tv, "field 'view_price_descrip_tv'", TextView.class);
    // The field dicount_value_tv is filled from the id dicount_val_tv; the field name and the id
    // name differ here.
    target.dicount_value_tv = Utils.findRequiredViewAsType(source, R.id.dicount_val_tv, "field 'dicount_value_tv'", TextView.class);
    target.hr3 = Utils.findRequiredViewAsType(source, R.id.hr3, "field 'hr3'", TableRow.class);
    target.hr2 = Utils.findRequiredViewAsType(source, R.id.hr2, "field 'hr2'", TableRow.class);
    target.proathlete_dicount_val_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_dicount_val_tv, "field 'proathlete_dicount_val_tv'", TextView.class);
    target.proathlete_discount_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_discount_tv, "field 'proathlete_discount_tv'", TextView.class);
    target.slot_name_tv = Utils.findRequiredViewAsType(source, R.id.slot_name_tv, "field 'slot_name_tv'", TextView.class);
    target.sgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.sgst_amount_tv, "field 'sgst_amount_tv'", TextView.class);
    target.sgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tv, "field 'sgst_percentage_tv'", TextView.class);
    target.sgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tr, "field 'sgst_percentage_tr'", TableRow.class);
    target.cgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.cgst_amount_tv, "field 'cgst_amount_tv'", TextView.class);
    target.cgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tv, "field 'cgst_percentage_tv'", TextView.class);
    target.cgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tr, "field 'cgst_percentage_tr'", TableRow.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.sports_type_tv = Utils.findRequiredViewAsType(source, R.id.sports_type_tv, "field 'sports_type_tv'", TextView.class);
    target.pay_amount2_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount2_tv, "field 'pay_amount2_tv'", TextView.class);
    target.actual_price_tv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actual_price_tv'", TextView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.start_date_time_tv = Utils.findRequiredViewAsType(source, R.id.start_date_time_tv, "field 'start_date_time_tv'", TextView.class);
    target.cancellation_tv = Utils.findRequiredViewAsType(source, R.id.cancellation_tv, "field 'cancellation_tv'", TextView.class);
    target.terms_tv = Utils.findRequiredViewAsType(source, R.id.terms_tv, "field 'terms_tv'", TextView.class);
    target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
    target.cancellation_iv = Utils.findRequiredViewAsType(source, R.id.cancellation_iv, "field 'cancellation_iv'", ImageView.class);
    target.terms_expand_iv = Utils.findRequiredViewAsType(source, R.id.terms_expand_iv, "field 'terms_expand_iv'", ImageView.class);
    target.distribution_iv = Utils.findRequiredViewAsType(source, R.id.distribution_iv, "field 'distribution_iv'", ImageView.class);
    target.payment_mode_rg = Utils.findRequiredViewAsType(source, R.id.payment_mode_rg, "field 'payment_mode_rg'", RadioGroup.class);
    target.pro_discount_tr = Utils.findRequiredViewAsType(source, R.id.pro_discount_tr, "field 'pro_discount_tr'", TableRow.class);
    target.distribution_ll = Utils.findRequiredViewAsType(source, R.id.distribution_ll, "field 'distribution_ll'", LinearLayout.class);
    target.payment_proceed_btn = Utils.findRequiredViewAsType(source, R.id.payment_proceed_btn, "field 'payment_proceed_btn'", Button.class);
    // Clickable views are found first as plain Views, so the same object can be cast into the
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.got_promo_tv, "field 'got_promo_tv' and method 'onClickTextView'");
    target.got_promo_tv = Utils.castView(view, R.id.got_promo_tv, "field 'got_promo_tv'", TextView.class);
    // This reference must be kept; unbind has no other way to reach the view after
    // target.got_promo_tv is nulled.
    view7f090716 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView and passed along; both promo views call the same
        // onClickTextView, so the activity must tell them apart by the view it receives.
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    target.promocode_applied_ll = Utils.findRequiredViewAsType(source, R.id.promocode_applied_ll, "field 'promocode_applied_ll'", LinearLayout.class);
    target.apply_promocode_ll = Utils.findRequiredViewAsType(source, R.id.apply_promocode_ll, "field 'apply_promocode_ll'", LinearLayout.class);
    target.apply_promocode_iv = Utils.findRequiredViewAsType(source, R.id.apply_promocode_iv, "field 'apply_promocode_iv'", ImageView.class);
    target.promo_code_et = Utils.findRequiredViewAsType(source, R.id.promo_code_et, "field 'promo_code_et'", EditText.class);
    target.discount_msg_tv = Utils.findRequiredViewAsType(source, R.id.discount_msg_tv, "field 'discount_msg_tv'", TextView.class);
    target.promo_amount_tv = Utils.findRequiredViewAsType(source, R.id.promo_amount_tv, "field 'promo_amount_tv'", TextView.class);
    target.promo_code_tv = Utils.findRequiredViewAsType(source, R.id.promo_code_tv, "field 'promo_code_tv'", TextView.class);
    target.promo_view = Utils.findRequiredViewAsType(source, R.id.promo_view, "field 'promo_view'", View.class);
    // This is the second view routed to onClickTextView, alongside got_promo_tv above.
    view = Utils.findRequiredView(source, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv' and method 'onClickTextView'");
    target.apply_promo_code_tv = Utils.castView(view, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv'", TextView.class);
    // Kept so unbind can detach this listener as well.
    view7f090714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it keeps the activity referenced until unbind
        // clears the listener.
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    target.row_coupon = Utils.findRequiredViewAsType(source, R.id.row_coupon, "field 'row_coupon'", TableRow.class);
    target.promo_discount_msg_ll = Utils.findRequiredViewAsType(source, R.id.promo_discount_msg_ll, "field 'promo_discount_msg_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachPackagePaymentActivity target = this.target;
    // A second unbind call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind leaves this binder
    // without a reference to the activity.
    this.target = null;

    target.slot_time_tv = null;
    target.hr4 = null;
    target.view_price_descrip_tv = null;
    target.dicount_value_tv = null;
    target.hr3 = null;
    target.hr2 = null;
    target.proathlete_dicount_val_tv = null;
    target.proathlete_discount_tv = null;
    target.slot_name_tv = null;
    target.sgst_amount_tv = null;
    target.sgst_percentage_tv = null;
    target.sgst_percentage_tr = null;
    target.cgst_amount_tv = null;
    target.cgst_percentage_tv = null;
    target.cgst_percentage_tr = null;
    target.type_name_tv = null;
    target.type_iv = null;
    target.location_tv = null;
    target.sports_type_tv = null;
    target.pay_amount2_tv = null;
    target.actual_price_tv = null;
    target.discount_tv = null;
    target.user_name_tv = null;
    target.start_date_time_tv = null;
    target.cancellation_tv = null;
    target.terms_tv = null;
    target.time_ll = null;
    target.cancellation_iv = null;
    target.terms_expand_iv = null;
    target.distribution_iv = null;
    target.payment_mode_rg = null;
    target.pro_discount_tr = null;
    target.distribution_ll = null;
    target.payment_proceed_btn = null;
    target.got_promo_tv = null;
    target.promocode_applied_ll = null;
    target.apply_promocode_ll = null;
    target.apply_promocode_iv = null;
    target.promo_code_et = null;
    target.discount_msg_tv = null;
    target.promo_amount_tv = null;
    target.promo_code_tv = null;
    target.promo_view = null;
    target.apply_promo_code_tv = null;
    target.row_coupon = null;
    target.promo_discount_msg_ll = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity; the stored views are then released.
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
    view7f090714.setOnClickListener(null);
    view7f090714 = null;
  }
}
