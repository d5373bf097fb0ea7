/*
 * Connects a MultiSelectUserTypeActivity to its layout. The constructor finds the list, the apply
 * button and the search field under a root view, stores them in the activity's fields, and routes
 * taps on the button to onClickApply. unbind reverses this once by clearing those fields and the
 * click listener; a second call throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MultiSelectUserTypeActivity_ViewBinding implements Unbinder {
  private MultiSelectUserTypeActivity target;

  /**
   * Keeps the apply button apart from the activity's field so unbind can still remove its click
   * listener after that field is cleared.
   */
  private View view2131296406;

  public MultiSelectUserTypeActivity_ViewBinding(MultiSelectUserTypeActivity target) {
    // Uses the window's decor view as the root, so every required id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MultiSelectUserTypeActivity_ViewBinding(final MultiSelectUserTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // If the id is missing, findRequiredView fails with an error that names this field and method,
    // so the field is never left null.
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view2131296406 = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap does not call onClickApply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApply();
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  public void unbind() {
    MultiSelectUserTypeActivity target = this.target;
    // The target is copied to a local and the field is nulled next, so a repeated unbind fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;
    target.search_et = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
