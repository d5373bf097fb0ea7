/*
 * Butter Knife binder for the country picker. It assigns the list and the search box from the
 * given root view, and unbind nulls both fields. The second unbind call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  private CountryCodeActivity target;

  public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
    // Binds against the decor view, so setContentView must already have run for both ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  public void unbind() {
    CountryCodeActivity target = this.target;
    // A cleared target shows that unbind already ran, so a repeat call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.search_et = null;
  }
}
