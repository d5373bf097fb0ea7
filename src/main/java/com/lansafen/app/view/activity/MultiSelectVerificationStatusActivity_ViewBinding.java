/*
 * Connects a MultiSelectVerificationStatusActivity to its views. The list and the apply button are
 * found under the given root and stored in the activity's fields, and a tap on the button calls
 * onClickApply. unbind clears the fields and removes the listener; a second call throws
 * IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MultiSelectVerificationStatusActivity_ViewBinding implements Unbinder {
  private MultiSelectVerificationStatusActivity target;

  /**
   * Keeps the button apart from the activity's field so its listener can still be removed in
   * unbind after target is nulled.
   */
  private View view2131296406;

  public MultiSelectVerificationStatusActivity_ViewBinding(
      MultiSelectVerificationStatusActivity target) {
    // Uses the window's decor view as the root, which spans the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MultiSelectVerificationStatusActivity_ViewBinding(
      final MultiSelectVerificationStatusActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    MultiSelectVerificationStatusActivity target = this.target;
    // Blocks a repeated unbind, because the target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
