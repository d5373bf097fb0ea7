/*
 * Binds the marketplace screen's drawer layout into the activity's drawer_layout field and clears
 * it on unbind. With one argument the decor view of the activity's window is searched; a missing
 * view, or one that is not a DrawerLayout, fails at bind time.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MarketPlaceActivity_ViewBinding implements Unbinder {
  private MarketPlaceActivity target;

  @UiThread
  public MarketPlaceActivity_ViewBinding(MarketPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketPlaceActivity_ViewBinding(MarketPlaceActivity target, View source) {
    this.target = target;

    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketPlaceActivity target = this.target;
    // A repeated unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
  }
}
