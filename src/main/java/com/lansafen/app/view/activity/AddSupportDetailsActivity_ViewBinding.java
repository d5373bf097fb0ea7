/*
 * Binds the form views of AddSupportDetailsActivity from a root view into its fields, throwing
 * when a required id is missing or has the wrong type. Only requirement_type_et gets a debounced
 * listener here, forwarding to onClickEditText; next_btn gets its listener from the activity
 * itself. unbind nulls every field and removes that one listener, and a second call throws.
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

public class AddSupportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AddSupportDetailsActivity target;

  /**
   * Keeps the requirement_type_et view so unbind can remove its click listener.
   */
  private View view7f090644;

  public AddSupportDetailsActivity_ViewBinding(AddSupportDetailsActivity target) {
        // Uses the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

  public AddSupportDetailsActivity_ViewBinding(final AddSupportDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
    target.product_or_money_ll = Utils.findRequiredViewAsType(source, R.id.product_or_money_ll, "field 'product_or_money_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.requirement_type_et, "field 'requirement_type_et' and method 'onClickEditText'");
    target.requirement_type_et = Utils.castView(view, R.id.requirement_type_et, "field 'requirement_type_et'", EditText.class);
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to EditText because onClickEditText switches on that view's id.
        target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
    target.product_name_et = Utils.findRequiredViewAsType(source, R.id.product_name_et, "field 'product_name_et'", EditText.class);
    target.brand_name_et = Utils.findRequiredViewAsType(source, R.id.brand_name_et, "field 'brand_name_et'", EditText.class);
    target.quantity_et = Utils.findRequiredViewAsType(source, R.id.quantity_et, "field 'quantity_et'", EditText.class);
    target.ralated_link_et = Utils.findRequiredViewAsType(source, R.id.ralated_link_et, "field 'ralated_link_et'", EditText.class);
    target.req_description_et = Utils.findRequiredViewAsType(source, R.id.req_description_et, "field 'req_description_et'", EditText.class);
  }

  @Override
  public void unbind() {
    AddSupportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.next_btn = null;
    target.product_or_money_ll = null;
    target.requirement_type_et = null;
    target.price_et = null;
    target.product_name_et = null;
    target.brand_name_et = null;
    target.quantity_et = null;
    target.ralated_link_et = null;
    target.req_description_et = null;

    // Removing the listener drops its captured reference to the activity.
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
  }
}
