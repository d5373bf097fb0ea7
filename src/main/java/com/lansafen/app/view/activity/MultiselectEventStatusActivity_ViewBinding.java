/*
 * Finds the list and the apply button of a MultiselectEventStatusActivity under a root view and
 * stores them in its fields; no click handler is attached. unbind nulls both fields and throws
 * IllegalStateException if called again.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MultiselectEventStatusActivity_ViewBinding implements Unbinder {
  private MultiselectEventStatusActivity target;

  public MultiselectEventStatusActivity_ViewBinding(MultiselectEventStatusActivity target) {
    // The decor view spans the whole window, so both ids are searched across the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MultiselectEventStatusActivity_ViewBinding(MultiselectEventStatusActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // If the id is missing or the view is not a Button, this fails with an error naming the field.
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
  }

  @Override
  public void unbind() {
    MultiselectEventStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;
  }
}
