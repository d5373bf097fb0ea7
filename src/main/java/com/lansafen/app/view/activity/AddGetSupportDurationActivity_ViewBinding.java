/*
 * Connects the annotated fields of AddGetSupportDurationActivity to views found by id in a source
 * view, and routes clicks on both date fields to onClickDateEts. unbind clears those fields and
 * listeners, and it can run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AddGetSupportDurationActivity_ViewBinding implements Unbinder {
  private AddGetSupportDurationActivity target;

  /**
   * Both date views are kept so that unbind can remove their click listeners after the target's
   * fields are cleared.
   */
  private View view7f090359;

  private View view7f09081a;

  public AddGetSupportDurationActivity_ViewBinding(AddGetSupportDurationActivity target) {
    // The single-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddGetSupportDurationActivity_ViewBinding(final AddGetSupportDurationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted description
    // names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'from_date_et' and method 'onClickDateEts'");
    target.from_date_et = Utils.castView(view, R.id.from_date_et, "field 'from_date_et'", EditText.class);
    view7f090359 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an EditText before it is passed to the
        // handler.
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'to_date_et' and method 'onClickDateEts'");
    target.to_date_et = Utils.castView(view, R.id.to_date_et, "field 'to_date_et'", EditText.class);
    view7f09081a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.selected_day_tv = Utils.findRequiredViewAsType(source, R.id.selected_day_tv, "field 'selected_day_tv'", TextView.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
    target.existiong_sponsor__rg = Utils.findRequiredViewAsType(source, R.id.existiong_sponsor__rg, "field 'existiong_sponsor__rg'", RadioGroup.class);
    target.yes_rb = Utils.findRequiredViewAsType(source, R.id.yes_rb, "field 'yes_rb'", RadioButton.class);
    target.no_rb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'no_rb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AddGetSupportDurationActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.from_date_et = null;
    target.to_date_et = null;
    target.selected_day_tv = null;
    target.next_btn = null;
    target.existiong_sponsor__rg = null;
    target.yes_rb = null;
    target.no_rb = null;

    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f09081a.setOnClickListener(null);
    view7f09081a = null;
  }
}
