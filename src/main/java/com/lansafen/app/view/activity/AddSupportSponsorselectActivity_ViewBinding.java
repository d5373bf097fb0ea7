/*
 * Fills the activity's four view fields with views found by id under a root view, and sets them
 * back to null on unbind. Each lookup throws if the id is missing or the view has the wrong type,
 * using the quoted field description in the message.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AddSupportSponsorselectActivity_ViewBinding implements Unbinder {
  private AddSupportSponsorselectActivity target;

  public AddSupportSponsorselectActivity_ViewBinding(AddSupportSponsorselectActivity target) {
    // The window's decor view is the root of the whole window, so it contains every id in the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddSupportSponsorselectActivity_ViewBinding(AddSupportSponsorselectActivity target,
      View source) {
    this.target = target;

    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
    target.existiong_sponsor__rg = Utils.findRequiredViewAsType(source, R.id.existiong_sponsor__rg, "field 'existiong_sponsor__rg'", RadioGroup.class);
    target.yes_rb = Utils.findRequiredViewAsType(source, R.id.yes_rb, "field 'yes_rb'", RadioButton.class);
    target.no_rb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'no_rb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AddSupportSponsorselectActivity target = this.target;
    // unbind works only once. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference so the activity no longer holds views after unbinding.
    target.next_btn = null;
    target.existiong_sponsor__rg = null;
    target.yes_rb = null;
    target.no_rb = null;
  }
}
