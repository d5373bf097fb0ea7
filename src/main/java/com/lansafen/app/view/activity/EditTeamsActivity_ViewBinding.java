/*
 * Connects EditTeamsActivity's annotated view fields to views found under a root view and routes
 * add-button clicks to onClickAdd; unbind clears all of it.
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

public class EditTeamsActivity_ViewBinding implements Unbinder {
  private EditTeamsActivity target;

  /**
   * Keeps the add button so unbind can remove its click listener.
   */
  private View view7f090060;

  public EditTeamsActivity_ViewBinding(EditTeamsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditTeamsActivity_ViewBinding(final EditTeamsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAdd'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    view7f090060 = view;
    // Drops repeated clicks in quick succession, so fast taps do not open two add screens.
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
    EditTeamsActivity target = this.target;
    // A second unbind throws; the first leaves the activity's view fields null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
