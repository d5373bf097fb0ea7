/*
 * Connects the experience editor's layout to EditSingleExperienceActivity. The constructor finds
 * each required view under a root view, stores it in the activity field of the same name, and
 * attaches click handlers that forward to the activity's onClickDateEts, onClickSavs and
 * onClickTextViews. The four views that get listeners are also kept in this object's own fields so
 * that unbind can detach them. unbind may run once; afterwards the activity's view fields are null
 * and those listeners are gone.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

public class EditSingleExperienceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private EditSingleExperienceActivity target;

  /**
   * Holds from_date_et. Each view7f field keeps one view that was given a click listener, so
   * unbind can remove it.
   */
  private View view7f0906bd;

  private View view7f0906be;

  private View view7f09067d;

  private View view7f0906fa;

  @UiThread
  public EditSingleExperienceActivity_ViewBinding(EditSingleExperienceActivity target) {
    // Uses the window's decor view as the search root. The activity's content must already be set,
    // because a required view that cannot be found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSingleExperienceActivity_ViewBinding(final EditSingleExperienceActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to EditText. The description string appears in the error
    // if the view is missing or has another type.
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    target.institution_name_et = Utils.findRequiredViewAsType(source, R.id.institution_name_et, "field 'institution_name_et'", EditText.class);
    // The clicked view is looked up once as a plain View, so one reference serves the field, the
    // listener and unbind.
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'from_date_et' and method 'onClickDateEts'");
    target.from_date_et = Utils.castView(view, R.id.from_date_et, "field 'from_date_et'", EditText.class);
    view7f0906bd = view;
    // The debouncing listener ignores further taps while a click is being handled, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an EditText. Both date fields call
        // onClickDateEts, so the handler tells them apart by this argument.
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'to_date_et' and method 'onClickDateEts'");
    target.to_date_et = Utils.castView(view, R.id.to_date_et, "field 'to_date_et'", EditText.class);
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.location_et = Utils.findRequiredViewAsType(source, R.id.location_et, "field 'location_et'", EditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    // A tap on save_btn calls onClickSavs with no argument.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
    target.to_date_til = Utils.findRequiredViewAsType(source, R.id.to_date_til, "field 'to_date_til'", TextInputLayout.class);
    target.institute_name_til = Utils.findRequiredViewAsType(source, R.id.institute_name_til, "field 'institute_name_til'", TextInputLayout.class);
    target.certificate_file_tv = Utils.findRequiredViewAsType(source, R.id.certificate_file_tv, "field 'certificate_file_tv'", TextView.class);
    // A tap on upload_remove_tv passes that TextView to onClickTextViews.
    view = Utils.findRequiredView(source, R.id.upload_remove_tv, "field 'upload_remove_tv' and method 'onClickTextViews'");
    target.upload_remove_tv = Utils.castView(view, R.id.upload_remove_tv, "field 'upload_remove_tv'", TextView.class);
    view7f0906fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    // share_switch is filled from the view whose id is agree_check_award.
    target.share_switch = Utils.findRequiredViewAsType(source, R.id.agree_check_award, "field 'share_switch'", CustomRobotoRegularCheckBox.class);
    target.current_working_cb = Utils.findRequiredViewAsType(source, R.id.current_working_cb, "field 'current_working_cb'", CustomRobotoRegularCheckBox.class);
    target.associated_rg = Utils.findRequiredViewAsType(source, R.id.associated_rg, "field 'associated_rg'", RadioGroup.class);
    target.athlete_type_ll = Utils.findRequiredViewAsType(source, R.id.athlete_type_ll, "field 'athlete_type_ll'", LinearLayout.class);
    target.athlete_type_rg = Utils.findRequiredViewAsType(source, R.id.athlete_type_rg, "field 'athlete_type_rg'", RadioGroup.class);
    target.ll_edit_views = Utils.findRequiredViewAsType(source, R.id.ll_edit_views, "field 'll_edit_views'", LinearLayout.class);
    target.athlete_rb = Utils.findRequiredViewAsType(source, R.id.athlete_rb, "field 'athlete_rb'", RadioButton.class);
    target.institution_rb = Utils.findRequiredViewAsType(source, R.id.institution_rb, "field 'institution_rb'", RadioButton.class);
    target.others_rb = Utils.findRequiredViewAsType(source, R.id.others_rb, "field 'others_rb'", RadioButton.class);
    target.national_rb = Utils.findRequiredViewAsType(source, R.id.national_rb, "field 'national_rb'", RadioButton.class);
    target.international_rb = Utils.findRequiredViewAsType(source, R.id.international_rb, "field 'international_rb'", RadioButton.class);
    target.reprenting_others_rb = Utils.findRequiredViewAsType(source, R.id.reprenting_others_rb, "field 'reprenting_others_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSingleExperienceActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.title_et = null;
    target.institution_name_et = null;
    target.from_date_et = null;
    target.to_date_et = null;
    target.location_et = null;
    target.description_et = null;
    target.save_btn = null;
    target.to_date_til = null;
    target.institute_name_til = null;
    target.certificate_file_tv = null;
    target.upload_remove_tv = null;
    target.share_switch = null;
    target.current_working_cb = null;
    target.associated_rg = null;
    target.athlete_type_ll = null;
    target.athlete_type_rg = null;
    target.ll_edit_views = null;
    target.athlete_rb = null;
    target.institution_rb = null;
    target.others_rb = null;
    target.national_rb = null;
    target.international_rb = null;
    target.reprenting_others_rb = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
  }
}
