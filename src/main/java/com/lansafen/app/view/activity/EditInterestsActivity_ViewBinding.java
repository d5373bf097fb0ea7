/*
 * Binds EditInterestsActivity's recyclerView and add_btn fields from its view tree and sends
 * debounced taps on add_btn to onClickAdd. The one-argument constructor searches the activity
 * window's decor view. unbind nulls both fields and detaches the click listener, and it throws
 * IllegalStateException if called again.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EditInterestsActivity_ViewBinding implements Unbinder {
  private EditInterestsActivity target;

  private View view7f090057;

  public EditInterestsActivity_ViewBinding(EditInterestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInterestsActivity_ViewBinding(final EditInterestsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'onClickAdd'");
    target.add_btn = Utils.castView(view, R.id.add_btn, "field 'add_btn'", Button.class);
    // Kept so that unbind can remove the listener from the button.
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    EditInterestsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target serves as the bound flag, so null here means the bindings are already cleared.
    this.target = null;

    target.recyclerView = null;
    target.add_btn = null;

    view7f090057.setOnClickListener(null);
    view7f090057 = null;
  }
}
