/*
 * Binds the endorsement activity's text views, spinners and edit texts to the views with matching
 * ids under a root view. It also routes clicks on the send button to the activity's OnClickSave
 * method. The constructor fills the activity's fields and attaches the click listener. unbind
 * clears both, and a binding can be unbound only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ServiceModuleEndorsementActivity_ViewBinding implements Unbinder {
  private ServiceModuleEndorsementActivity target;

  /**
   * Keeps the send button so unbind can detach its listener; it is the only view this class holds
   * besides the target.
   */
  private View view7f0906bb;

  public ServiceModuleEndorsementActivity_ViewBinding(ServiceModuleEndorsementActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceModuleEndorsementActivity_ViewBinding(final ServiceModuleEndorsementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.sector_associated = Utils.findRequiredViewAsType(source, R.id.sector_associated, "field 'sector_associated'", TextView.class);
    target.minimum_tenure = Utils.findRequiredViewAsType(source, R.id.minimum_tenure, "field 'minimum_tenure'", TextView.class);
    target.cost_per_day = Utils.findRequiredViewAsType(source, R.id.cost_per_day, "field 'cost_per_day'", TextView.class);
    target.catogery_spinner = Utils.findRequiredViewAsType(source, R.id.catogery_spinner, "field 'catogery_spinner'", Spinner.class);
    target.tensure_spinner = Utils.findRequiredViewAsType(source, R.id.tensure_spinner, "field 'tensure_spinner'", Spinner.class);
    target.no_of_days_et = Utils.findRequiredViewAsType(source, R.id.no_of_days_et, "field 'no_of_days_et'", EditText.class);
    target.add_note_et = Utils.findRequiredViewAsType(source, R.id.add_note_et, "field 'add_note_et'", EditText.class);
    target.brand_name_et = Utils.findRequiredViewAsType(source, R.id.brand_name_et, "field 'brand_name_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_queryrequest_btn, "method 'OnClickSave'");
    view7f0906bb = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one, so rapid
    // repeat taps do not each call OnClickSave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceModuleEndorsementActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sector_associated = null;
    target.minimum_tenure = null;
    target.cost_per_day = null;
    target.catogery_spinner = null;
    target.tensure_spinner = null;
    target.no_of_days_et = null;
    target.add_note_et = null;
    target.brand_name_et = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
  }
}
