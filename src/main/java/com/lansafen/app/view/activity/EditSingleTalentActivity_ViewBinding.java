/*
 * Connects the talent editor's layout to EditSingleTalentActivity. The constructor finds each
 * required view under a root view and stores it in the activity field of the same name. Seven
 * views also get debounced click listeners: name_et, from_date_et, level_et, to_date_et, sport_et
 * and sport_subcat_et all call onClickDateEts, and save_btn calls onClickSavs. Those seven views
 * are kept in this object's fields so that unbind, which may run once, can clear the activity's
 * fields and detach the listeners.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class EditSingleTalentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. Set to null by unbind, which then refuses a second call.
   */
  private EditSingleTalentActivity target;

  /**
   * Holds name_et. This field and the six after it keep the views that get listeners, so unbind
   * can remove them.
   */
  private View view7f0907ed;

  private View view7f0906bd;

  private View view7f090842;

  private View view7f0906be;

  private View view7f090843;

  private View view7f0906f5;

  private View view7f09067d;

  @UiThread
  public EditSingleTalentActivity_ViewBinding(EditSingleTalentActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSingleTalentActivity_ViewBinding(final EditSingleTalentActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup without a listener. The description string names the field in the error
    // raised if the view is missing or of the wrong type.
    target.current_working_cb = Utils.findRequiredViewAsType(source, R.id.current_working_cb, "field 'current_working_cb'", CustomRobotoRegularCheckBox.class);
    // name_et is looked up as a View once and reused for the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et' and method 'onClickDateEts'");
    target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", EditText.class);
    view7f0907ed = view;
    // Debounced: taps arriving while a click is being handled are dropped, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an EditText. Six different fields reach
        // onClickDateEts, so the handler must branch on this argument; for example, a tap on
        // sport_et arrives as sport_et, not as a date field.
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.enter_name_til = Utils.findRequiredViewAsType(source, R.id.enter_name_til, "field 'enter_name_til'", TextInputLayout.class);
    target.enter_name_et = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'enter_name_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'from_date_et' and method 'onClickDateEts'");
    target.from_date_et = Utils.castView(view, R.id.from_date_et, "field 'from_date_et'", EditText.class);
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    // level_et is wired the same way as the date fields and calls onClickDateEts too.
    view = Utils.findRequiredView(source, R.id.level_et, "field 'level_et' and method 'onClickDateEts'");
    target.level_et = Utils.castView(view, R.id.level_et, "field 'level_et'", EditText.class);
    view7f090842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    // to_date_til is looked up before to_date_et; only the EditText gets a listener.
    target.to_date_til = Utils.findRequiredViewAsType(source, R.id.to_date_til, "field 'to_date_til'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'to_date_et' and method 'onClickDateEts'");
    target.to_date_et = Utils.castView(view, R.id.to_date_et, "field 'to_date_et'", EditText.class);
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    // sport_et and sport_subcat_et also forward to onClickDateEts with themselves as the argument.
    view = Utils.findRequiredView(source, R.id.sport_et, "field 'sport_et' and method 'onClickDateEts'");
    target.sport_et = Utils.castView(view, R.id.sport_et, "field 'sport_et'", EditText.class);
    view7f090843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_subcat_et, "field 'sport_subcat_et' and method 'onClickDateEts'");
    target.sport_subcat_et = Utils.castView(view, R.id.sport_subcat_et, "field 'sport_subcat_et'", EditText.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    // save_btn is the one view here whose handler takes no argument.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
    // The remaining views, from mob_et through talent_details_ll, are looked up without listeners,
    // so unbind only nulls their fields.
    target.mob_et = Utils.findRequiredViewAsType(source, R.id.mob_et, "field 'mob_et'", EditText.class);
    target.invite_cb = Utils.findRequiredViewAsType(source, R.id.invite_cb, "field 'invite_cb'", CustomRobotoRegularCheckBox.class);
    target.ll_edit_views = Utils.findRequiredViewAsType(source, R.id.ll_edit_views, "field 'll_edit_views'", LinearLayout.class);
    target.mobile_status_iv = Utils.findRequiredViewAsType(source, R.id.mobile_status_iv, "field 'mobile_status_iv'", ImageView.class);
    target.email_status_iv = Utils.findRequiredViewAsType(source, R.id.email_status_iv, "field 'email_status_iv'", ImageView.class);
    target.talent_details_ll = Utils.findRequiredViewAsType(source, R.id.talent_details_ll, "field 'talent_details_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSingleTalentActivity target = this.target;
    // Throws if unbind already ran, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    // Nulls each activity field this binding filled, so the activity holds no views after
    // unbinding.
    target.current_working_cb = null;
    target.name_et = null;
    target.email_et = null;
    target.enter_name_til = null;
    target.enter_name_et = null;
    target.from_date_et = null;
    target.level_et = null;
    target.to_date_til = null;
    target.to_date_et = null;
    target.sport_et = null;
    target.sport_subcat_et = null;
    target.save_btn = null;
    target.mob_et = null;
    target.invite_cb = null;
    target.ll_edit_views = null;
    target.mobile_status_iv = null;
    target.email_status_iv = null;
    target.talent_details_ll = null;

    // Detaches the listeners in the order they were added; each one holds the activity and would
    // otherwise stay reachable from its view.
    view7f0907ed.setOnClickListener(null);
    view7f0907ed = null;
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
    view7f090842.setOnClickListener(null);
    view7f090842 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f090843.setOnClickListener(null);
    view7f090843 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
