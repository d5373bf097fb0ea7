/*
 * Assigns the activity's ViewPager and ViewPagerArrowIndicator fields by looking them up by id
 * under a root view, and clears them on unbind.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;
import com.sembozdemir.viewpagerarrowindicator.library.ViewPagerArrowIndicator;

public class GalleryImagesActivity_ViewBinding implements Unbinder {
  private GalleryImagesActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must be set before this runs.
   */
  public GalleryImagesActivity_ViewBinding(GalleryImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryImagesActivity_ViewBinding(GalleryImagesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or has the wrong view type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewPagerArrowIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerArrowIndicator, "field 'viewPagerArrowIndicator'", ViewPagerArrowIndicator.class);
  }

  @Override
  public void unbind() {
    GalleryImagesActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerArrowIndicator = null;
  }
}
