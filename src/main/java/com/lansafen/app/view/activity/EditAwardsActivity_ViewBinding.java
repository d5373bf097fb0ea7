/*
 * Connects EditAwardsActivity's RecyclerView, add button and empty-state text to views found under
 * a root view, and clears them again in unbind. The one-argument constructor uses the window's
 * decor view as that root. A debounced click on the add button calls onClickAddAward.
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

public class EditAwardsActivity_ViewBinding implements Unbinder {
  private EditAwardsActivity target;

  /**
   * view7f090060 keeps the add button so that unbind can detach its click listener.
   */
  private View view7f090060;

  public EditAwardsActivity_ViewBinding(EditAwardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAwardsActivity_ViewBinding(final EditAwardsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails when the id is missing from the layout, naming both the field and the
    // method in the error.
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAddAward'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAward();
      }
    });
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAwardsActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because the first one nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
