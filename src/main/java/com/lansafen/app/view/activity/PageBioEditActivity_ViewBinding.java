/*
 * Looks up each view the bio-editing activity uses, by id, in a given root view, and stores it in
 * the matching field of the activity. It then attaches click handlers to six edit texts and to the
 * save button. The six edit texts share the activity's onClickEditText, which receives the clicked
 * EditText so one method can tell them apart, and the save button calls onClickSavs. The clickable
 * views are also kept in this object's own fields, so that unbind can later detach their listeners
 * and clear every activity field. The constructor must run after the activity's layout is set, and
 * unbind may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class PageBioEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private PageBioEditActivity target;

  /**
   * Holds the established-year edit text so unbind can remove its click listener; the next six
   * fields do the same for the other clickable views.
   */
  private View view7f0906b6;

  private View view7f0907cb;

  private View view7f0907ce;

  private View view7f0907d1;

  private View view7f09067d;

  private View view7f0907dc;

  private View view7f0907e0;

  /**
   * Searches the whole window, with the decor view as root, so it finds the ids only after the
   * activity's content view has been set.
   */
  @UiThread
  public PageBioEditActivity_ViewBinding(PageBioEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields one after another. If a required id is absent from source, or its view is of
   * another type, Utils throws an exception whose message carries the quoted field description. A
   * layout change that drops or retypes a view therefore fails here, not later as a null field.
   */
  @UiThread
  public PageBioEditActivity_ViewBinding(final PageBioEditActivity target, View source) {
    this.target = target;

    // Temporary reused for each view that needs both a field and a listener.
    View view;
    target.p_profile_name_et = Utils.findRequiredViewAsType(source, R.id.p_profile_name_et, "field 'p_profile_name_et'", EditText.class);
    target.username_status_iv = Utils.findRequiredViewAsType(source, R.id.username_status_iv, "field 'username_status_iv'", ImageView.class);
    target.institute_name_et = Utils.findRequiredViewAsType(source, R.id.institute_name_et, "field 'institute_name_et'", EditText.class);
    target.institute_name_textinputlayout = Utils.findRequiredViewAsType(source, R.id.institute_name_textinputlayout, "field 'institute_name_textinputlayout'", TextInputLayout.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    // Fetched as a plain View, then cast, because the same instance must also be kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.established_year_et, "field 'established_year_et' and method 'onClickEditText'");
    target.established_year_et = Utils.castView(view, R.id.established_year_et, "field 'established_year_et'", EditText.class);
    view7f0906b6 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view back to EditText for onClickEditText's parameter; the
        // description strings only feed the error message if that cast fails.
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.board_til = Utils.findRequiredViewAsType(source, R.id.board_til, "field 'board_til'", TextInputLayout.class);
    // Same pattern as the established-year field: the view is stored, bound to the activity and
    // routed to onClickEditText.
    view = Utils.findRequiredView(source, R.id.board_spin_et, "field 'board_spin_et' and method 'onClickEditText'");
    target.board_spin_et = Utils.castView(view, R.id.board_spin_et, "field 'board_spin_et'", EditText.class);
    view7f0907cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.aid_spin_et_til = Utils.findRequiredViewAsType(source, R.id.aid_spin_et_til, "field 'aid_spin_et_til'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.aid_spin_et, "field 'aid_spin_et' and method 'onClickEditText'");
    target.aid_spin_et = Utils.castView(view, R.id.aid_spin_et, "field 'aid_spin_et'", EditText.class);
    view7f0907ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.no_of_emp_til = Utils.findRequiredViewAsType(source, R.id.no_of_emp_til, "field 'no_of_emp_til'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.no_of_emp_et, "field 'no_of_emp_et' and method 'onClickEditText'");
    target.no_of_emp_et = Utils.castView(view, R.id.no_of_emp_et, "field 'no_of_emp_et'", EditText.class);
    view7f0907d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    // The save button is bound the same way, but its handler takes no argument, so the clicked
    // view is not cast.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavs();
      }
    });
    // Radio groups, radio buttons, layouts and titles get no listener here, so for these unbind
    // only nulls the field.
    target.page_instype__rg = Utils.findRequiredViewAsType(source, R.id.page_instype__rg, "field 'page_instype__rg'", RadioGroup.class);
    target.asstype__rg = Utils.findRequiredViewAsType(source, R.id.asstype__rg, "field 'asstype__rg'", RadioGroup.class);
    target.allified_ass_name_et = Utils.findRequiredViewAsType(source, R.id.allified_ass_name_et, "field 'allified_ass_name_et'", EditText.class);
    target.allified_ass_name_til = Utils.findRequiredViewAsType(source, R.id.allified_ass_name_til, "field 'allified_ass_name_til'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.cor_type_et, "field 'cor_type_et' and method 'onClickEditText'");
    target.cor_type_et = Utils.castView(view, R.id.cor_type_et, "field 'cor_type_et'", EditText.class);
    view7f0907dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.owned_by_et = Utils.findRequiredViewAsType(source, R.id.owned_by_et, "field 'owned_by_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city_et, "field 'city_et' and method 'onClickEditText'");
    target.city_et = Utils.castView(view, R.id.city_et, "field 'city_et'", EditText.class);
    view7f0907e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.cor_type_til = Utils.findRequiredViewAsType(source, R.id.cor_type_til, "field 'cor_type_til'", TextInputLayout.class);
    target.owned_by_til = Utils.findRequiredViewAsType(source, R.id.owned_by_til, "field 'owned_by_til'", TextInputLayout.class);
    target.city_til = Utils.findRequiredViewAsType(source, R.id.city_til, "field 'city_til'", TextInputLayout.class);
    target.aid_ll = Utils.findRequiredViewAsType(source, R.id.aid_ll, "field 'aid_ll'", LinearLayout.class);
    target.board_ll = Utils.findRequiredViewAsType(source, R.id.board_ll, "field 'board_ll'", LinearLayout.class);
    target.ins_ll = Utils.findRequiredViewAsType(source, R.id.ins_ll, "field 'ins_ll'", LinearLayout.class);
    target.ass_type_ll = Utils.findRequiredViewAsType(source, R.id.ass_type_ll, "field 'ass_type_ll'", LinearLayout.class);
    target.ins_title_tv = Utils.findRequiredViewAsType(source, R.id.ins_title_tv, "field 'ins_title_tv'", TextView.class);
    target.aid_title_tv = Utils.findRequiredViewAsType(source, R.id.aid_title_tv, "field 'aid_title_tv'", TextView.class);
    target.board_title_tv = Utils.findRequiredViewAsType(source, R.id.board_title_tv, "field 'board_title_tv'", TextView.class);
    target.school_rb = Utils.findRequiredViewAsType(source, R.id.school_rb, "field 'school_rb'", RadioButton.class);
    target.college_rb = Utils.findRequiredViewAsType(source, R.id.college_rb, "field 'college_rb'", RadioButton.class);
    target.national_rb = Utils.findRequiredViewAsType(source, R.id.national_rb, "field 'national_rb'", RadioButton.class);
    target.district_rb = Utils.findRequiredViewAsType(source, R.id.district_rb, "field 'district_rb'", RadioButton.class);
    target.state_rb = Utils.findRequiredViewAsType(source, R.id.state_rb, "field 'state_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageBioEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the object counts as unbound even while the remaining clears run.
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the bound layout.
    target.p_profile_name_et = null;
    target.username_status_iv = null;
    target.institute_name_et = null;
    target.institute_name_textinputlayout = null;
    target.description_et = null;
    target.established_year_et = null;
    target.board_til = null;
    target.board_spin_et = null;
    target.aid_spin_et_til = null;
    target.aid_spin_et = null;
    target.no_of_emp_til = null;
    target.no_of_emp_et = null;
    target.save_btn = null;
    target.page_instype__rg = null;
    target.asstype__rg = null;
    target.allified_ass_name_et = null;
    target.allified_ass_name_til = null;
    target.cor_type_et = null;
    target.owned_by_et = null;
    target.city_et = null;
    target.cor_type_til = null;
    target.owned_by_til = null;
    target.city_til = null;
    target.aid_ll = null;
    target.board_ll = null;
    target.ins_ll = null;
    target.ass_type_ll = null;
    target.ins_title_tv = null;
    target.aid_title_tv = null;
    target.board_title_tv = null;
    target.school_rb = null;
    target.college_rb = null;
    target.national_rb = null;
    target.district_rb = null;
    target.state_rb = null;

    // Each listener is an anonymous class that holds the activity, so it is removed from its view
    // to stop the view keeping the activity reachable. The field is then nulled so this object no
    // longer holds the view either.
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f0907cb.setOnClickListener(null);
    view7f0907cb = null;
    view7f0907ce.setOnClickListener(null);
    view7f0907ce = null;
    view7f0907d1.setOnClickListener(null);
    view7f0907d1 = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
    view7f0907dc.setOnClickListener(null);
    view7f0907dc = null;
    view7f0907e0.setOnClickListener(null);
    view7f0907e0 = null;
  }
}
