/*
 * Finds the list, the add button and the empty-state text under a root view, by default the
 * window's decor view, and stores them in the activity's fields. The add button also gets a
 * debounced click that calls onClickAdd. unbind nulls all three fields, detaches the listener and
 * throws if called again.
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

public class EditAcademysActivity_ViewBinding implements Unbinder {
  private EditAcademysActivity target;

  /**
   * Keeps the add button after the field is cleared so unbind can still remove its click listener.
   */
  private View view7f090060;

  public EditAcademysActivity_ViewBinding(EditAcademysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAcademysActivity_ViewBinding(final EditAcademysActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View so one lookup serves both the field and the listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAdd'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    view7f090060 = view;
    // Debounced so rapid taps do not open the add screen twice.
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
    EditAcademysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
