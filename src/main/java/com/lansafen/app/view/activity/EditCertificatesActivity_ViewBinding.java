/*
 * Binds the certificate screen's list, add button and empty-state label into fields of
 * EditCertificatesActivity and routes add-button clicks to its onClickAdd. The constructor must
 * run before the activity touches those fields. unbind undoes all of it, clearing the fields and
 * the click listener so the views are no longer referenced.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EditCertificatesActivity_ViewBinding implements Unbinder {
  private EditCertificatesActivity target;

  private View view7f090060;

  @UiThread
  public EditCertificatesActivity_ViewBinding(EditCertificatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCertificatesActivity_ViewBinding(final EditCertificatesActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error raised when the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAdd'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    // Kept only so unbind can remove the click listener later.
    view7f090060 = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onClickAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCertificatesActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
