/*
 * Connects EditGalleryActivity's annotated view fields to views found under a source view, and
 * sends clicks on the options icon and the add-images and add-video buttons to their handler
 * methods. unbind undoes all of it once; a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;
import com.steelkiwi.cropiwa.CropIwaView;

public class EditGalleryActivity_ViewBinding implements Unbinder {
  private EditGalleryActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View view2131297583;

  private View view2131296348;

  private View view2131296361;

  @UiThread
  public EditGalleryActivity_ViewBinding(EditGalleryActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGalleryActivity_ViewBinding(final EditGalleryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.big_image_rl = Utils.findRequiredViewAsType(source, R.id.big_image_rl, "field 'big_image_rl'", RelativeLayout.class);
    target.big_image_crop_iv = Utils.findRequiredViewAsType(source, R.id.big_image_crop_iv, "field 'big_image_crop_iv'", CropIwaView.class);
    target.big_image_iv = Utils.findRequiredViewAsType(source, R.id.big_image_iv, "field 'big_image_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.options_iv, "field 'options_iv' and method 'onClickBigImageOptions'");
    target.options_iv = Utils.castView(view, R.id.options_iv, "field 'options_iv'", ImageView.class);
    view2131297583 = view;
    // The debouncing listener ignores a rapid repeat click, so a handler is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBigImageOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_images_btn, "field 'add_images_btn' and method 'onClickAddImages'");
    target.add_images_btn = Utils.castView(view, R.id.add_images_btn, "field 'add_images_btn'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_video_btn, "field 'add_video_btn' and method 'onClickAddVideos'");
    target.add_video_btn = Utils.castView(view, R.id.add_video_btn, "field 'add_video_btn'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddVideos();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGalleryActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.big_image_rl = null;
    target.big_image_crop_iv = null;
    target.big_image_iv = null;
    target.options_iv = null;
    target.add_images_btn = null;
    target.add_video_btn = null;

    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
