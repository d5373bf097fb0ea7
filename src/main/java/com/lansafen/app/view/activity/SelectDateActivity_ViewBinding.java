/*
 * Connects SelectDateActivity's fields and click handlers to the views of its layout, and undoes
 * that connection. The constructor looks up each view by id under the given root and assigns
 * date_et and the five radio buttons. It routes clicks on the date field and the apply button
 * through DebouncingOnClickListener to onClickDOB and onClickApply. unbind clears those fields and
 * listeners and can succeed only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SelectDateActivity_ViewBinding implements Unbinder {
  private SelectDateActivity target;

  private View view2131296406;

  private View view2131296769;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this runs.
   */
  public SelectDateActivity_ViewBinding(SelectDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateActivity_ViewBinding(final SelectDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the root; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.date_et, "field 'date_et' and method 'onClickDOB'");
    target.date_et = Utils.castView(view, R.id.date_et, "field 'date_et'", EditText.class);
    // The view is kept so unbind can detach its listener later.
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDOB();
      }
    });
    target.all_rb = Utils.findRequiredViewAsType(source, R.id.all_rb, "field 'all_rb'", RadioButton.class);
    target.today_rb = Utils.findRequiredViewAsType(source, R.id.today_rb, "field 'today_rb'", RadioButton.class);
    target.tomorrow_rb = Utils.findRequiredViewAsType(source, R.id.tomorrow_rb, "field 'tomorrow_rb'", RadioButton.class);
    target.this_week_rb = Utils.findRequiredViewAsType(source, R.id.this_week_rb, "field 'this_week_rb'", RadioButton.class);
    target.this_month_rb = Utils.findRequiredViewAsType(source, R.id.this_month_rb, "field 'this_month_rb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.aply_btn, "method 'onClickApply'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    SelectDateActivity target = this.target;
    // A second call throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_et = null;
    target.all_rb = null;
    target.today_rb = null;
    target.tomorrow_rb = null;
    target.this_week_rb = null;
    target.this_month_rb = null;

    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
