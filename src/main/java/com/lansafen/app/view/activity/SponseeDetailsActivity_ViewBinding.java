/*
 * Sets SponseeDetailsActivity's annotated view fields to the views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root. Each lookup requires a view with that id and type and
 * names the field when it fails. unbind() nulls its target reference first, so it works once and a
 * second call throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SponseeDetailsActivity_ViewBinding implements Unbinder {
  private SponseeDetailsActivity target;

  @UiThread
  public SponseeDetailsActivity_ViewBinding(SponseeDetailsActivity target) {
    // The decor view holds the content only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SponseeDetailsActivity_ViewBinding(SponseeDetailsActivity target, View source) {
    // Kept so unbind() can reach the same activity later.
    this.target = target;

    // Each id must exist under the source view with the stated type; the quoted field name goes
    // into the error message when it does not.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.sport_tv = Utils.findRequiredViewAsType(source, R.id.sport_tv, "field 'sport_tv'", TextView.class);
    target.sporttype_tv = Utils.findRequiredViewAsType(source, R.id.sporttype_tv, "field 'sporttype_tv'", TextView.class);
    target.s_category_tv = Utils.findRequiredViewAsType(source, R.id.s_category_tv, "field 's_category_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.des_tv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'des_tv'", TextView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.athlete = Utils.findRequiredViewAsType(source, R.id.athlete, "field 'athlete'", ImageView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", ImageView.class);
    target.event = Utils.findRequiredViewAsType(source, R.id.event, "field 'event'", ImageView.class);
    target.category_tv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'category_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    SponseeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.title_tv = null;
    target.sport_tv = null;
    target.sporttype_tv = null;
    target.s_category_tv = null;
    target.date_tv = null;
    target.price_tv = null;
    target.des_tv = null;
    target.image_iv = null;
    target.athlete = null;
    target.team = null;
    target.event = null;
    target.category_tv = null;
  }
}
