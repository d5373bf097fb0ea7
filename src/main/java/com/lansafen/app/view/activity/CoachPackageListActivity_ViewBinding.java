/*
 * Connects the views in a CoachPackageListActivity layout to the activity's fields, and clears
 * them again. The constructor looks up each view by id under a root view and stores it in the
 * matching field. unbind() then sets every one of those fields back to null.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CoachPackageListActivity_ViewBinding implements Unbinder {
  private CoachPackageListActivity target;

  @UiThread
  public CoachPackageListActivity_ViewBinding(CoachPackageListActivity target) {
    // With no root view given, the window's decor view is used, so the activity must already have
    // its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachPackageListActivity_ViewBinding(final CoachPackageListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type, so the layout must hold all of these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.sports_type_tv = Utils.findRequiredViewAsType(source, R.id.sports_type_tv, "field 'sports_type_tv'", TextView.class);
    target.location_layout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'location_layout'", LinearLayout.class);
    target.verification_crown_iv = Utils.findRequiredViewAsType(source, R.id.verification_crown_iv, "field 'verification_crown_iv'", ImageView.class);
    target.flag_iv = Utils.findRequiredViewAsType(source, R.id.flag_iv, "field 'flag_iv'", ImageView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.user_pic_iv = Utils.findRequiredViewAsType(source, R.id.user_pic_iv, "field 'user_pic_iv'", ImageView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachPackageListActivity target = this.target;
    // unbind may run only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binder no longer
    // holds the activity.
    this.target = null;

    target.recyclerView = null;
    target.share_iv = null;
    target.type_iv = null;
    target.name_tv = null;
    target.sports_type_tv = null;
    target.location_layout = null;
    target.verification_crown_iv = null;
    target.flag_iv = null;
    target.location_tv = null;
    target.user_pic_iv = null;
    target.type_tv = null;
  }
}
