/*
 * Binds the views and click handlers of an EventTicketOrderPreviewActivity to its fields and
 * methods, and later undoes that. Construction looks up every view by id in a source hierarchy,
 * casts it to the field's declared type and assigns it straight into the target's fields. Four
 * views get DebouncingOnClickListener wrappers that call the target's onClick, onClickProceed or
 * onClickTextView, and those four views are also kept in this object's own fields. unbind nulls
 * every bound field, removes the four listeners and may run only once.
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

public class EventTicketOrderPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it, and a null value is how a second unbind is detected.
   */
  private EventTicketOrderPreviewActivity target;

  /**
   * Holds the price-description view so that unbind can remove its click listener.
   */
  private View view7f09070b;

  /**
   * Holds the proceed button so that unbind can remove its click listener.
   */
  private View view7f090724;

  /**
   * Holds apply_promo_code_tv so that unbind can remove its click listener.
   */
  private View view7f090714;

  /**
   * Holds got_promo_tv so that unbind can remove its click listener.
   */
  private View view7f090716;

  @UiThread
  public EventTicketOrderPreviewActivity_ViewBinding(EventTicketOrderPreviewActivity target) {
    // Without an explicit source the activity window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventTicketOrderPreviewActivity_ViewBinding(final EventTicketOrderPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // source or the view has another type, so the layout and the field types must stay in step.
    target.ticket_count_tv = Utils.findRequiredViewAsType(source, R.id.ticket_count_tv, "field 'ticket_count_tv'", TextView.class);
    target.slot_time_tv = Utils.findRequiredViewAsType(source, R.id.slot_time_tv, "field 'slot_time_tv'", TextView.class);
    target.event_name_tv = Utils.findRequiredViewAsType(source, R.id.event_name_tv, "field 'event_name_tv'", TextView.class);
    target.hosted_by_name_tv = Utils.findRequiredViewAsType(source, R.id.hosted_by_name_tv, "field 'hosted_by_name_tv'", TextView.class);
    target.start_date_time_tv = Utils.findRequiredViewAsType(source, R.id.start_date_time_tv, "field 'start_date_time_tv'", TextView.class);
    target.end_date_time_tv = Utils.findRequiredViewAsType(source, R.id.end_date_time_tv, "field 'end_date_time_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.sgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tr, "field 'sgst_percentage_tr'", TableRow.class);
    target.sports_type_tv = Utils.findRequiredViewAsType(source, R.id.sports_type_tv, "field 'sports_type_tv'", TextView.class);
    // Views that carry a click handler are fetched untyped first and then cast into the field, and
    // that same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.view_price_descrip_tv, "field 'view_price_descrip_tv' and method 'onClick'");
    target.view_price_descrip_tv = Utils.castView(view, R.id.view_price_descrip_tv, "field 'view_price_descrip_tv'", TextView.class);
    view7f09070b = view;
    // The debouncing wrapper ignores clicks while a previous one is still being handled and
    // re-enables itself through a post to the main thread, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ticlet_counts2_tv = Utils.findRequiredViewAsType(source, R.id.ticlet_counts2_tv, "field 'ticlet_counts2_tv'", TextView.class);
    target.ticket_price_tv = Utils.findRequiredViewAsType(source, R.id.ticket_price_tv, "field 'ticket_price_tv'", TextView.class);
    target.sgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.sgst_amount_tv, "field 'sgst_amount_tv'", TextView.class);
    target.cgst_amount_tv = Utils.findRequiredViewAsType(source, R.id.cgst_amount_tv, "field 'cgst_amount_tv'", TextView.class);
    target.cgst_percentage_tr = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tr, "field 'cgst_percentage_tr'", TableRow.class);
    target.sgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.sgst_percentage_tv, "field 'sgst_percentage_tv'", TextView.class);
    target.cgst_percentage_tv = Utils.findRequiredViewAsType(source, R.id.cgst_percentage_tv, "field 'cgst_percentage_tv'", TextView.class);
    target.amount_total_tv = Utils.findRequiredViewAsType(source, R.id.amount_total_tv, "field 'amount_total_tv'", TextView.class);
    target.payment_mode_rg = Utils.findRequiredViewAsType(source, R.id.payment_mode_rg, "field 'payment_mode_rg'", RadioGroup.class);
    // The proceed button is bound as a Button and calls onClickProceed with no argument.
    view = Utils.findRequiredView(source, R.id.proceed_btn, "field 'proceed_btn' and method 'onClickProceed'");
    target.proceed_btn = Utils.castView(view, R.id.proceed_btn, "field 'proceed_btn'", Button.class);
    view7f090724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv' and method 'onClickTextView'");
    target.apply_promo_code_tv = Utils.castView(view, R.id.apply_promo_code_tv, "field 'apply_promo_code_tv'", TextView.class);
    view7f090714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView and passed on, which lets onClickTextView tell
        // apply_promo_code_tv from got_promo_tv, since both route here.
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    target.amount_total2_tv = Utils.findRequiredViewAsType(source, R.id.amount_total2_tv, "field 'amount_total2_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.got_promo_tv, "field 'got_promo_tv' and method 'onClickTextView'");
    target.got_promo_tv = Utils.castView(view, R.id.got_promo_tv, "field 'got_promo_tv'", TextView.class);
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the apply-promo view; only the view passed in differs.
        target.onClickTextView(Utils.castParam(p0, "doClick", 0, "onClickTextView", 0, TextView.class));
      }
    });
    target.apply_promocode_ll = Utils.findRequiredViewAsType(source, R.id.apply_promocode_ll, "field 'apply_promocode_ll'", LinearLayout.class);
    target.promocode_applied_ll = Utils.findRequiredViewAsType(source, R.id.promocode_applied_ll, "field 'promocode_applied_ll'", LinearLayout.class);
    target.promo_code_et = Utils.findRequiredViewAsType(source, R.id.promo_code_et, "field 'promo_code_et'", EditText.class);
    target.apply_promocode_iv = Utils.findRequiredViewAsType(source, R.id.apply_promocode_iv, "field 'apply_promocode_iv'", ImageView.class);
    target.promo_amount_tv = Utils.findRequiredViewAsType(source, R.id.promo_amount_tv, "field 'promo_amount_tv'", TextView.class);
    target.promo_code_tv = Utils.findRequiredViewAsType(source, R.id.promo_code_tv, "field 'promo_code_tv'", TextView.class);
    target.discount_msg_tv = Utils.findRequiredViewAsType(source, R.id.discount_msg_tv, "field 'discount_msg_tv'", TextView.class);
    target.interest_ll = Utils.findRequiredViewAsType(source, R.id.interest_ll, "field 'interest_ll'", LinearLayout.class);
    target.distribution_ll = Utils.findRequiredViewAsType(source, R.id.distribution_ll, "field 'distribution_ll'", LinearLayout.class);
    target.arrow_iv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrow_iv'", ImageView.class);
    target.row_coupon = Utils.findRequiredViewAsType(source, R.id.row_coupon, "field 'row_coupon'", TableRow.class);
    target.table_main = Utils.findRequiredViewAsType(source, R.id.table_main, "field 'table_main'", LinearLayout.class);
    target.promo_discount_msg_ll = Utils.findRequiredViewAsType(source, R.id.promo_discount_msg_ll, "field 'promo_discount_msg_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventTicketOrderPreviewActivity target = this.target;
    // A second call fails fast instead of running on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so afterwards the binding holds no reference to the activity.
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.ticket_count_tv = null;
    target.slot_time_tv = null;
    target.event_name_tv = null;
    target.hosted_by_name_tv = null;
    target.start_date_time_tv = null;
    target.end_date_time_tv = null;
    target.location_tv = null;
    target.sgst_percentage_tr = null;
    target.sports_type_tv = null;
    target.view_price_descrip_tv = null;
    target.ticlet_counts2_tv = null;
    target.ticket_price_tv = null;
    target.sgst_amount_tv = null;
    target.cgst_amount_tv = null;
    target.cgst_percentage_tr = null;
    target.sgst_percentage_tv = null;
    target.cgst_percentage_tv = null;
    target.amount_total_tv = null;
    target.payment_mode_rg = null;
    target.proceed_btn = null;
    target.apply_promo_code_tv = null;
    target.amount_total2_tv = null;
    target.got_promo_tv = null;
    target.apply_promocode_ll = null;
    target.promocode_applied_ll = null;
    target.promo_code_et = null;
    target.apply_promocode_iv = null;
    target.promo_amount_tv = null;
    target.promo_code_tv = null;
    target.discount_msg_tv = null;
    target.interest_ll = null;
    target.distribution_ll = null;
    target.arrow_iv = null;
    target.row_coupon = null;
    target.table_main = null;
    target.promo_discount_msg_ll = null;

    // Listeners are removed before the stored views are dropped, so those views no longer call
    // back into the activity.
    view7f09070b.setOnClickListener(null);
    view7f09070b = null;
    view7f090724.setOnClickListener(null);
    view7f090724 = null;
    view7f090714.setOnClickListener(null);
    view7f090714 = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
  }
}
