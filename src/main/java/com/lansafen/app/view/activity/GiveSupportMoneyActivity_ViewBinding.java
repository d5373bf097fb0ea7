/*
 * Connects GiveSupportMoneyActivity's annotated fields to views in its layout, and routes clicks
 * on the save button and on the contributor field to OnclickNextButton and onClickContributeby.
 * The constructor looks up each required view by id and casts it; unbind later clears those fields
 * and detaches both click listeners, and it may run only once.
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

public class GiveSupportMoneyActivity_ViewBinding implements Unbinder {
  private GiveSupportMoneyActivity target;

  private View saveBtnView;
  private View contributeByEtView;

  /**
   * The window's decor view is the search root, so the layout must already be set; onCreate binds
   * only after setContentView.
   */
  public GiveSupportMoneyActivity_ViewBinding(GiveSupportMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveSupportMoneyActivity_ViewBinding(final GiveSupportMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'OnclickNextButton'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    // Kept so unbind can detach the listener after the target field has been cleared.
    saveBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a quick double tap runs the save handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnclickNextButton();
      }
    });
    target.enter_amount_et = Utils.findRequiredViewAsType(source, R.id.enter_amount_et, "field 'enter_amount_et'", EditText.class);
    target.custom_msg_et = Utils.findRequiredViewAsType(source, R.id.custom_msg_et, "field 'custom_msg_et'", EditText.class);
    target.remaining_amount_tv = Utils.findRequiredViewAsType(source, R.id.remaining_amount_tv, "field 'remaining_amount_tv'", TextView.class);
    target.display_descripton_cb = Utils.findRequiredViewAsType(source, R.id.display_descripton_cb, "field 'display_descripton_cb'", CheckBox.class);
    target.exceed_amount = Utils.findRequiredViewAsType(source, R.id.exceed_amount, "field 'exceed_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contribute_by_et, "field 'contribute_by_et' and method 'onClickContributeby'");
    target.contribute_by_et = Utils.castView(view, R.id.contribute_by_et, "field 'contribute_by_et'", EditText.class);
    contributeByEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickContributeby();
      }
    });
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.pagelist_ll = Utils.findRequiredViewAsType(source, R.id.pagelist_ll, "field 'pagelist_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiveSupportMoneyActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save_btn = null;
    target.enter_amount_et = null;
    target.custom_msg_et = null;
    target.remaining_amount_tv = null;
    target.display_descripton_cb = null;
    target.exceed_amount = null;
    target.contribute_by_et = null;
    target.user_pic_civ = null;
    target.pagelist_ll = null;

    // Detaching the listeners stops later clicks from reaching a target that has already been
    // released.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    contributeByEtView.setOnClickListener(null);
    contributeByEtView = null;
  }
}
