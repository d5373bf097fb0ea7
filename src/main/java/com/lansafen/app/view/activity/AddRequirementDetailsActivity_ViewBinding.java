/*
 * Binds the activity's views and click handlers by id, and clears them again. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * required view, casts it to its field's type, and connects sponsorship_type_et and
 * requirement_type_et to onClickEditText through debouncing listeners. Those two views are kept in
 * view7f090746 and view7f090644 so that unbind can detach their listeners after setting every
 * bound field to null.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AddRequirementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private AddRequirementDetailsActivity target;

  private View view7f090746;

  private View view7f090644;

  public AddRequirementDetailsActivity_ViewBinding(AddRequirementDetailsActivity target) {
    // Searching from the decor view requires the activity's content to be set first, which the
    // activity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddRequirementDetailsActivity_ViewBinding(final AddRequirementDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.existing_sponsor_ll = Utils.findRequiredViewAsType(source, R.id.existing_sponsor_ll, "field 'existing_sponsor_ll'", LinearLayout.class);
    target.product_or_money_ll = Utils.findRequiredViewAsType(source, R.id.product_or_money_ll, "field 'product_or_money_ll'", LinearLayout.class);
    // The same view serves as the bound field and as the click source, so it is found once and
    // then cast to EditText.
    view = Utils.findRequiredView(source, R.id.sponsorship_type_et, "field 'sponsorship_type_et' and method 'onClickEditText'");
    target.sponsorship_type_et = Utils.castView(view, R.id.sponsorship_type_et, "field 'sponsorship_type_et'", EditText.class);
    view7f090746 = view;
    // The debouncing listener drops a second click that arrives while one is still being handled,
    // so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is cast to EditText to match the handler's parameter, which lets
        // onClickEditText branch on its id.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.requirement_type_et, "field 'requirement_type_et' and method 'onClickEditText'");
    target.requirement_type_et = Utils.castView(view, R.id.requirement_type_et, "field 'requirement_type_et'", EditText.class);
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.sponsor_name_et = Utils.findRequiredViewAsType(source, R.id.sponsor_name_et, "field 'sponsor_name_et'", EditText.class);
    target.amount_et = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amount_et'", EditText.class);
    target.sponsor_description_et = Utils.findRequiredViewAsType(source, R.id.sponsor_description_et, "field 'sponsor_description_et'", EditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
    target.product_name_et = Utils.findRequiredViewAsType(source, R.id.product_name_et, "field 'product_name_et'", EditText.class);
    target.brand_name_et = Utils.findRequiredViewAsType(source, R.id.brand_name_et, "field 'brand_name_et'", EditText.class);
    target.quantity_et = Utils.findRequiredViewAsType(source, R.id.quantity_et, "field 'quantity_et'", EditText.class);
    target.ralated_link_et = Utils.findRequiredViewAsType(source, R.id.ralated_link_et, "field 'ralated_link_et'", EditText.class);
    target.req_description_et = Utils.findRequiredViewAsType(source, R.id.req_description_et, "field 'req_description_et'", EditText.class);
    target.req_details_ll = Utils.findRequiredViewAsType(source, R.id.req_details_ll, "field 'req_details_ll'", LinearLayout.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
  }

  @Override
  public void unbind() {
    AddRequirementDetailsActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.existing_sponsor_ll = null;
    target.product_or_money_ll = null;
    target.sponsorship_type_et = null;
    target.requirement_type_et = null;
    target.sponsor_name_et = null;
    target.amount_et = null;
    target.sponsor_description_et = null;
    target.price_et = null;
    target.product_name_et = null;
    target.brand_name_et = null;
    target.quantity_et = null;
    target.ralated_link_et = null;
    target.req_description_et = null;
    target.req_details_ll = null;
    target.next_btn = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous click listeners.
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
  }
}
