/*
 * Links the recyclerView and add_interest fields of AddInterestActivity to views found by id, with
 * the button taken from the add_new_btn id. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AddInterestActivity_ViewBinding implements Unbinder {
  private AddInterestActivity target;

  public AddInterestActivity_ViewBinding(AddInterestActivity target) {
    // The single-argument form binds against the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddInterestActivity_ViewBinding(AddInterestActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.add_interest = Utils.findRequiredViewAsType(source, R.id.add_new_btn, "field 'add_interest'", Button.class);
  }

  @Override
  public void unbind() {
    AddInterestActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_interest = null;
  }
}
