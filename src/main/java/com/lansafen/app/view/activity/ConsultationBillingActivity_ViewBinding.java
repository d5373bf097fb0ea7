/*
 * Binds the views of a billing screen to fields of ConsultationBillingActivity, wires three click
 * handlers, and later undoes all of it. The two-argument constructor looks up each id under a
 * source view, checks it against the field's declared type and stores it on the target. The
 * one-argument constructor uses the activity window's decor view as that source. Three clickable
 * views are also held by this object so that unbind can detach their listeners after the target
 * fields are cleared. unbind works once: it clears the target reference first, so a second call
 * throws IllegalStateException.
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

public class ConsultationBillingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ConsultationBillingActivity target;

  /**
   * Kept here, not read back from the target, because unbind clears target.got_promo_tv before it
   * removes this view's listener.
   */
  private View gotPromoTvView;

  private View applyPromoCodeTvView;

  private View proceedBtnView;

  public ConsultationBillingActivity_ViewBinding(ConsultationBillingActivity target) {
    // Searches the whole window hierarchy from the decor view. The activity's content view must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationBillingActivity_ViewBinding(final ConsultationBillingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has another
    // type. The quoted description names the field in that error.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.ss_type_tv = Utils.findRequiredViewAsType(source, R.id.ss_type_tv, "field 'ss_type_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.sunday_tv = Utils.findRequiredViewAsType(source, R.id.sunday_tv, "field 'sunday_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.monday_tv = Utils.findRequiredViewAsType(source, R.id.monday_tv, "field 'monday_tv'", TextView.class);
    target.Tuesday_tv = Utils.findRequiredViewAsType(source, R.id.Tuesday_tv, "field 'Tuesday_tv'", TextView.class);
    target.Wednesday_tv = Utils.findRequiredViewAsType(source, R.id.Wednesday_tv, "field 'Wednesday_tv'", TextView.class);
    target.Thrusday_tv = Utils.findRequiredViewAsType(source, R.id.Thrusday_tv, "field 'Thrusday_tv'", TextView.class);
    target.Friday_tv = Utils.findRequiredViewAsType(source, R.id.Friday_tv, "field 'Friday_tv'", TextView.class);
    target.saturday_tv = Utils.findRequiredViewAsType(source, R.id.saturday_tv, "field 'saturday_tv'", TextView.class);
    target.apply_promocode_ll = Utils.findRequiredViewAsType(source, R.id.apply_promocode_ll, "field 'apply_promocode_ll'", LinearLayout.class);
    // This view is both a field and a click source. It is fetched untyped first, then cast for the
    // field, and the same instance is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.got_promo_tv, "field 'got_promo_tv' and method 'onClickTextView'");
    target.got_promo_tv = Utils.castView(view, R.id.got_promo_tv, "field 'got_promo_tv'", TextView.class);
    gotPromoTvView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled and re-enabled on a later main-thread post. A quick double tap therefore calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView for the handler's parameter. Both promo views call
        // the same method, so the argument is what tells the handler which one was tapped.
        target.onClickTextView(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv' and method 'onClickTextView'");
    target.apply_promo_code_tv = Utils.castView(view, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv'", TextView.class);
    applyPromoCodeTvView = view;
    // This uses the same handler as got_promo_tv, with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextView(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    target.apply_promocode_iv = Utils.findRequiredViewAsType(source, R.id.apply_promocode_iv, "field 'apply_promocode_iv'", ImageView.class);
    target.promocode_applied_ll = Utils.findRequiredViewAsType(source, R.id.promocode_applied_ll, "field 'promocode_applied_ll'", LinearLayout.class);
    target.event_hours = Utils.findRequiredViewAsType(source, R.id.event_hours, "field 'event_hours'", TextView.class);
    target.pay_amount2_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount2_tv, "field 'pay_amount2_tv'", TextView.class);
    target.actual_price_tv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actual_price_tv'", TextView.class);
    target.cgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tr, "field 'cgst_percentage_tr'", TableRow.class);
    target.sgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tr, "field 'sgst_percentage_tr'", TableRow.class);
    target.cgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.cgst_amount_tv, "field 'cgst_amount_tv'", TextView.class);
    target.sgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.sgst_amount_tv, "field 'sgst_amount_tv'", TextView.class);
    target.cgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tv, "field 'cgst_percentage_tv'", TextView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.dicount_val_tv = Utils.findRequiredViewAsType(source, R.id.dicount_val_tv, "field 'dicount_val_tv'", TextView.class);
    target.sgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tv, "field 'sgst_percentage_tv'", TextView.class);
    target.promo_code_et = Utils.findRequiredViewAsType(source, R.id.promo_code_et, "field 'promo_code_et'", EditText.class);
    // The error description names both the field and onClickProceed, since a missing view breaks
    // both.
    view = Utils.findRequiredView(source, R.id.proceed_btn, "field 'proceed_btn' and method 'onClickProceed'");
    target.proceed_btn = Utils.castView(view, R.id.proceed_btn, "field 'proceed_btn'", Button.class);
    proceedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickProceed takes no argument, so the clicked view is not passed on and needs no
        // cast.
        target.onClickProceed();
      }
    });
    target.booking_date = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'booking_date'", TextView.class);
    target.promo_code_tv = Utils.findRequiredViewAsType(source, R.id.promo_code_tv, "field 'promo_code_tv'", TextView.class);
    target.promo_amount_tv = Utils.findRequiredViewAsType(source, R.id.promo_amount_tv, "field 'promo_amount_tv'", TextView.class);
    target.row_discount = Utils.findRequiredViewAsType(source, R.id.row_discount, "field 'row_discount'", TableRow.class);
    target.row_coupon = Utils.findRequiredViewAsType(source, R.id.row_coupon, "field 'row_coupon'", TableRow.class);
    target.promo_discount_msg_ll = Utils.findRequiredViewAsType(source, R.id.promo_discount_msg_ll, "field 'promo_discount_msg_ll'", LinearLayout.class);
    target.location_ll = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'location_ll'", LinearLayout.class);
    target.discount_msg_tv = Utils.findRequiredViewAsType(source, R.id.discount_msg_tv, "field 'discount_msg_tv'", TextView.class);
    target.pro_discount_tr = Utils.findRequiredViewAsType(source, R.id.pro_discount_tr, "field 'pro_discount_tr'", TableRow.class);
    target.proathlete_discount_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_discount_tv, "field 'proathlete_discount_tv'", TextView.class);
    target.proathlete_dicount_val_tv = Utils.findRequiredViewAsType(source, R.id.proathlete_dicount_val_tv, "field 'proathlete_dicount_val_tv'", TextView.class);
    target.payment_mode_rg = Utils.findRequiredViewAsType(source, R.id.payment_mode_rg, "field 'payment_mode_rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the target's fields can still be cleared after this.target is
    // nulled.
    ConsultationBillingActivity target = this.target;
    // A second call lands here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree. Activity code
    // that reads these fields after unbind gets null.
    target.name_tv = null;
    target.time_tv = null;
    target.ss_type_tv = null;
    target.amount_tv = null;
    target.sunday_tv = null;
    target.location_tv = null;
    target.monday_tv = null;
    target.Tuesday_tv = null;
    target.Wednesday_tv = null;
    target.Thrusday_tv = null;
    target.Friday_tv = null;
    target.saturday_tv = null;
    target.apply_promocode_ll = null;
    target.got_promo_tv = null;
    target.apply_promo_code_tv = null;
    target.apply_promocode_iv = null;
    target.promocode_applied_ll = null;
    target.event_hours = null;
    target.pay_amount2_tv = null;
    target.actual_price_tv = null;
    target.cgst_percentage_tr = null;
    target.sgst_percentage_tr = null;
    target.cgst_amount_tv = null;
    target.sgst_amount_tv = null;
    target.cgst_percentage_tv = null;
    target.discount_tv = null;
    target.dicount_val_tv = null;
    target.sgst_percentage_tv = null;
    target.promo_code_et = null;
    target.proceed_btn = null;
    target.booking_date = null;
    target.promo_code_tv = null;
    target.promo_amount_tv = null;
    target.row_discount = null;
    target.row_coupon = null;
    target.promo_discount_msg_ll = null;
    target.location_ll = null;
    target.discount_msg_tv = null;
    target.pro_discount_tr = null;
    target.proathlete_discount_tv = null;
    target.proathlete_dicount_val_tv = null;
    target.payment_mode_rg = null;

    // Removing each listener releases the anonymous listener that captured target, so the views
    // stop referencing the activity. These binding-owned references are then cleared too.
    gotPromoTvView.setOnClickListener(null);
    gotPromoTvView = null;
    applyPromoCodeTvView.setOnClickListener(null);
    applyPromoCodeTvView = null;
    proceedBtnView.setOnClickListener(null);
    proceedBtnView = null;
  }
}
