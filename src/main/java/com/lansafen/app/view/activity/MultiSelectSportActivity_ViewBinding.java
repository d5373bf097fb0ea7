/*
 * Binds MultiSelectSportActivity's recyclerView, aply_btn and search_et to their views and sends
 * apply-button clicks to onClickApply; unbind clears all of them. Every lookup is required, so
 * binding throws if the layout lacks any of the three ids or one has the wrong type.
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

public class MultiSelectSportActivity_ViewBinding implements Unbinder {
  private MultiSelectSportActivity target;

  private View view7f090096;

  public MultiSelectSportActivity_ViewBinding(MultiSelectSportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MultiSelectSportActivity_ViewBinding(final MultiSelectSportActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aply_btn, "field 'aply_btn' and method 'onClickApply'");
    target.aply_btn = Utils.castView(view, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view7f090096 = view;
    // Taps are debounced, so a quick double tap runs onClickApply only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    // search_et is bound last, after the click listener is already in place.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  public void unbind() {
    MultiSelectSportActivity target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;
    target.search_et = null;

    // The listener is removed through the kept button reference before that reference is dropped.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
