/*
 * Binds EditExperiencesActivity's list, add button and empty-state text from its layout, sends
 * add-button clicks to onClickAdd, and clears all of it in unbind.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EditExperiencesActivity_ViewBinding implements Unbinder {
  private EditExperiencesActivity target;

  private View viewAddNewBtn;

  public EditExperiencesActivity_ViewBinding(EditExperiencesActivity target) {
    // Lookups start at the window's decor view, so this must run after setContentView or the
    // required views are missing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditExperiencesActivity_ViewBinding(final EditExperiencesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAdd'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    viewAddNewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditExperiencesActivity target = this.target;
    // target is cleared first, so a second unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    // Removing the listener drops the view's hold on the activity through the captured target.
    viewAddNewBtn.setOnClickListener(null);
    viewAddNewBtn = null;
  }
}
