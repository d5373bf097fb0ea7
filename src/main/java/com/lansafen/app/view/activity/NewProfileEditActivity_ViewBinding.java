/*
 * Finds the bio, personal-info and KYC row layouts of a NewProfileEditActivity and stores them on
 * its fields. unbind nulls them again and may be called only once. No click listeners are set
 * here; the activity attaches its own.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class NewProfileEditActivity_ViewBinding implements Unbinder {
  private NewProfileEditActivity target;

  public NewProfileEditActivity_ViewBinding(NewProfileEditActivity target) {
    // The window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public NewProfileEditActivity_ViewBinding(NewProfileEditActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time.
    target.bio_ll = Utils.findRequiredViewAsType(source, R.id.bio_ll, "field 'bio_ll'", LinearLayout.class);
    target.per_info_ll = Utils.findRequiredViewAsType(source, R.id.per_info_ll, "field 'per_info_ll'", LinearLayout.class);
    target.kyc_ll = Utils.findRequiredViewAsType(source, R.id.kyc_ll, "field 'kyc_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bio_ll = null;
    target.per_info_ll = null;
    target.kyc_ll = null;
  }
}
