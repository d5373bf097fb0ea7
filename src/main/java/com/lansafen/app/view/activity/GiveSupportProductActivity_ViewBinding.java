/*
 * Binds the activity's annotated fields to views in its layout and routes clicks on four views to
 * its handler methods. The constructor looks each view up by id and stores it in the matching
 * activity field. For clickable views, it also installs a debouncing listener that calls the
 * handler. unbind undoes both steps and can run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class GiveSupportProductActivity_ViewBinding implements Unbinder {
  private GiveSupportProductActivity target;

  /**
   * Views that received click listeners, held so unbind can detach them. related_link_tv is held
   * only here, because the activity has no field for it.
   */
  private View relatedLinkIvView;
  private View relatedLinkTvView;
  private View paymentProceedBtnView;
  private View contributeByEtView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   */
  public GiveSupportProductActivity_ViewBinding(GiveSupportProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveSupportProductActivity_ViewBinding(final GiveSupportProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.expenditure_tv = Utils.findRequiredViewAsType(source, R.id.expenditure_tv, "field 'expenditure_tv'", TextView.class);
    target.brand_tv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brand_tv'", TextView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.quantity_product_tv = Utils.findRequiredViewAsType(source, R.id.quantity_product_tv, "field 'quantity_product_tv'", TextView.class);
    target.cost_tv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'cost_tv'", TextView.class);
    target.remaining_amount_tv = Utils.findRequiredViewAsType(source, R.id.remaining_amount_tv, "field 'remaining_amount_tv'", TextView.class);
    // Looked up once and then cast, because the same view both fills a field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.related_link_iv, "field 'related_link_iv' and method 'onClickRelatedLink'");
    target.related_link_iv = Utils.castView(view, R.id.related_link_iv, "field 'related_link_iv'", ImageView.class);
    relatedLinkIvView = view;
    // The debouncing listener drops clicks that arrive before the previous click, on any such
    // listener, has been handled. A quick double tap therefore fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRelatedLink();
      }
    });
    target.enter_amount_et = Utils.findRequiredViewAsType(source, R.id.enter_amount_et, "field 'enter_amount_et'", EditText.class);
    target.custom_msg_et = Utils.findRequiredViewAsType(source, R.id.custom_msg_et, "field 'custom_msg_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.payment_proceed_btn, "field 'payment_proceed_btn' and method 'onClickProccedPayment'");
    target.payment_proceed_btn = Utils.castView(view, R.id.payment_proceed_btn, "field 'payment_proceed_btn'", Button.class);
    paymentProceedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProccedPayment();
      }
    });
    target.display_descripton_cb = Utils.findRequiredViewAsType(source, R.id.display_descripton_cb, "field 'display_descripton_cb'", CheckBox.class);
    target.ll_link = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'll_link'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contribute_by_et, "field 'contribute_by_et' and method 'onClickContributeby'");
    target.contribute_by_et = Utils.castView(view, R.id.contribute_by_et, "field 'contribute_by_et'", EditText.class);
    contributeByEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContributeby();
      }
    });
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.pagelist_ll = Utils.findRequiredViewAsType(source, R.id.pagelist_ll, "field 'pagelist_ll'", LinearLayout.class);
    // Bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.related_link_tv, "method 'onClickRelatedLinkTextView'");
    relatedLinkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRelatedLinkTextView();
      }
    });
  }

  @Override
  public void unbind() {
    GiveSupportProductActivity target = this.target;
    // A second unbind throws, because the target was released on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.expenditure_tv = null;
    target.brand_tv = null;
    target.product_name_tv = null;
    target.quantity_product_tv = null;
    target.cost_tv = null;
    target.remaining_amount_tv = null;
    target.related_link_iv = null;
    target.enter_amount_et = null;
    target.custom_msg_et = null;
    target.payment_proceed_btn = null;
    target.display_descripton_cb = null;
    target.ll_link = null;
    target.contribute_by_et = null;
    target.user_pic_civ = null;
    target.pagelist_ll = null;

    // Detaching the listeners breaks the link from each view, through its listener, back to the
    // activity.
    relatedLinkIvView.setOnClickListener(null);
    relatedLinkIvView = null;
    paymentProceedBtnView.setOnClickListener(null);
    paymentProceedBtnView = null;
    contributeByEtView.setOnClickListener(null);
    contributeByEtView = null;
    relatedLinkTvView.setOnClickListener(null);
    relatedLinkTvView = null;
  }
}
