/*
 * Binds DescriptionFragment's annotated view fields to views in its inflated layout, and clears
 * them again. ButterKnife.bind in the fragment creates this object with the fragment and the root
 * view; the constructor fills every field, and unbind sets each back to null.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class DescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DescriptionFragment target;

  @UiThread
  public DescriptionFragment_ViewBinding(DescriptionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, using the quoted field name in the message, so a layout change shows up at bind time
    // rather than as a later null.
    target.description_expand_iv = Utils.findRequiredViewAsType(source, R.id.description_expand_iv, "field 'description_expand_iv'", ImageView.class);
    target.eligibility_expand_iv = Utils.findRequiredViewAsType(source, R.id.eligibility_expand_iv, "field 'eligibility_expand_iv'", ImageView.class);
    target.terms_expand_iv = Utils.findRequiredViewAsType(source, R.id.terms_expand_iv, "field 'terms_expand_iv'", ImageView.class);
    target.cancellation_expand_iv = Utils.findRequiredViewAsType(source, R.id.cancellation_expand_iv, "field 'cancellation_expand_iv'", ImageView.class);
    // description_tv is looked up under R.id.details_tv, not an id matching its field name.
    target.description_tv = Utils.findRequiredViewAsType(source, R.id.details_tv, "field 'description_tv'", TextView.class);
    target.eligibility_tv = Utils.findRequiredViewAsType(source, R.id.eligibility_tv, "field 'eligibility_tv'", TextView.class);
    target.terms_rules_tv = Utils.findRequiredViewAsType(source, R.id.terms_rules_tv, "field 'terms_rules_tv'", TextView.class);
    target.cancellation_tv = Utils.findRequiredViewAsType(source, R.id.cancellation_tv, "field 'cancellation_tv'", TextView.class);
    target.cancellation_ll = Utils.findRequiredViewAsType(source, R.id.cancellation_ll, "field 'cancellation_ll'", LinearLayout.class);
    target.terms_ll = Utils.findRequiredViewAsType(source, R.id.terms_ll, "field 'terms_ll'", LinearLayout.class);
    target.eligibility_ll = Utils.findRequiredViewAsType(source, R.id.eligibility_ll, "field 'eligibility_ll'", LinearLayout.class);
    target.description_ll = Utils.findRequiredViewAsType(source, R.id.description_ll, "field 'description_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionFragment target = this.target;
    // A second unbind call fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description_expand_iv = null;
    target.eligibility_expand_iv = null;
    target.terms_expand_iv = null;
    target.cancellation_expand_iv = null;
    target.description_tv = null;
    target.eligibility_tv = null;
    target.terms_rules_tv = null;
    target.cancellation_tv = null;
    target.cancellation_ll = null;
    target.terms_ll = null;
    target.eligibility_ll = null;
    target.description_ll = null;
  }
}
