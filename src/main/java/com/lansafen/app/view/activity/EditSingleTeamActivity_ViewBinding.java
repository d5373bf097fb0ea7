/*
 * Connects EditSingleTeamActivity's annotated fields to views found under a root view and routes
 * clicks from the name, from-date, to-date and save views to its handlers. The constructor looks
 * up each required view by id and casts it to the field's type. It keeps the four clickable views
 * in the view7f… fields so unbind can detach their listeners. unbind nulls every field and works
 * only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class EditSingleTeamActivity_ViewBinding implements Unbinder {
  private EditSingleTeamActivity target;

  private View view7f11039b;

  private View view7f1102c4;

  private View view7f1105b5;

  private View view7f11059a;

  public EditSingleTeamActivity_ViewBinding(EditSingleTeamActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditSingleTeamActivity_ViewBinding(final EditSingleTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ll_edit_views = Utils.findRequiredViewAsType(source, R.id.ll_edit_views, "field 'll_edit_views'", LinearLayout.class);
    target.ll_others = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'll_others'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et' and method 'onClickDateEts'");
    target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", EditText.class);
    view7f11039b = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a double tap opens one picker or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to EditText to match onClickDateEts's parameter.
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.enter_name_til = Utils.findRequiredViewAsType(source, R.id.enter_name_til, "field 'enter_name_til'", TextInputLayout.class);
    target.enter_name_et = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'enter_name_et'", EditText.class);
    target.current_working_cb = Utils.findRequiredViewAsType(source, R.id.current_working_cb, "field 'current_working_cb'", CustomRobotoRegularCheckBox.class);
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'from_date_et' and method 'onClickDateEts'");
    target.from_date_et = Utils.castView(view, R.id.from_date_et, "field 'from_date_et'", EditText.class);
    view7f1102c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.to_date_til = Utils.findRequiredViewAsType(source, R.id.to_date_til, "field 'to_date_til'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'to_date_et' and method 'onClickDateEts'");
    target.to_date_et = Utils.castView(view, R.id.to_date_et, "field 'to_date_et'", EditText.class);
    view7f11059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f1105b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
    target.text_input_layout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'text_input_layout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditSingleTeamActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_edit_views = null;
    target.ll_others = null;
    target.name_et = null;
    target.enter_name_til = null;
    target.enter_name_et = null;
    target.current_working_cb = null;
    target.from_date_et = null;
    target.to_date_til = null;
    target.to_date_et = null;
    target.save_btn = null;
    target.text_input_layout = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view7f11039b.setOnClickListener(null);
    view7f11039b = null;
    view7f1102c4.setOnClickListener(null);
    view7f1102c4 = null;
    view7f11059a.setOnClickListener(null);
    view7f11059a = null;
    view7f1105b5.setOnClickListener(null);
    view7f1105b5 = null;
  }
}
