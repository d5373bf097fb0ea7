/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and makes
 * a click on the next button call onClickAddService. The one-argument constructor uses the
 * window's decor view as that root. Each lookup throws if the id is absent or the view has another
 * type, so the layout must already be set. unbind clears every field and the click listener, and
 * may run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CreateServicesGeneralInfoActivity_ViewBinding implements Unbinder {
  private CreateServicesGeneralInfoActivity target;

  /**
   * Holds the next button after binding so unbind can still detach its listener once the
   * activity's own field has been nulled.
   */
  private View view7f0904f9;

  public CreateServicesGeneralInfoActivity_ViewBinding(CreateServicesGeneralInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateServicesGeneralInfoActivity_ViewBinding(final CreateServicesGeneralInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.highlights_et = Utils.findRequiredViewAsType(source, R.id.highlights_et, "field 'highlights_et'", EditText.class);
    target.yesno_rg = Utils.findRequiredViewAsType(source, R.id.yesno_rg, "field 'yesno_rg'", RadioGroup.class);
    target.yes_rb = Utils.findRequiredViewAsType(source, R.id.yes_rb, "field 'yes_rb'", RadioButton.class);
    target.no_rb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'no_rb'", RadioButton.class);
    // Fetched as a plain View first because the same view becomes both the field and the click
    // source; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'onClickAddService'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    view7f0904f9 = view;
    // The debouncing listener drops repeat clicks that arrive before the current one is handled,
    // so onClickAddService is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddService();
      }
    });
  }

  @Override
  public void unbind() {
    CreateServicesGeneralInfoActivity target = this.target;
    // A second unbind finds target already null and fails, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highlights_et = null;
    target.yesno_rg = null;
    target.yes_rb = null;
    target.no_rb = null;
    target.next_btn = null;

    // Removing the listener breaks its reference to the activity, which the anonymous class
    // captured as the final target.
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
  }
}
