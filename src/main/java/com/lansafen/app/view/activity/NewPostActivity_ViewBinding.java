/*
 * Connects the views of a NewPostActivity to its fields and routes their clicks to its handler
 * methods. The constructor finds each required view under the source root and stores it on the
 * target. For each clickable view it also keeps a private reference and installs a debouncing
 * listener. unbind reverses this, nulling the target's fields and removing every listener it set,
 * and it can run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;
import com.lansafen.app.view.customviews.CustomRobotoRegularTextView;

public class NewPostActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the already-cleared marker.
   */
  private NewPostActivity target;

  /**
   * Holds the view behind post_tv so unbind can remove its click listener.
   */
  private View view7f0905b2;

  private View view7f0905a6;

  private View view7f0908be;

  private View view7f0903c0;

  private View view7f090809;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public NewPostActivity_ViewBinding(NewPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPostActivity_ViewBinding(final NewPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. A layout missing any of these ids therefore fails at bind time, not at first
    // use.
    target.new_images_rv = Utils.findRequiredViewAsType(source, R.id.images_rv, "field 'new_images_rv'", RecyclerView.class);
    target.old_images_rv = Utils.findRequiredViewAsType(source, R.id.old_images_rv, "field 'old_images_rv'", RecyclerView.class);
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    // Reusing the local view lets one lookup serve both the field cast and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.post_tv, "field 'post_tv' and method 'onClickPost'");
    target.post_tv = Utils.castView(view, R.id.post_tv, "field 'post_tv'", TextView.class);
    view7f0905b2 = view;
    // DebouncingOnClickListener merges rapid repeat clicks into one call, so a quick double tap
    // does not call onClickPost twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPost();
      }
    });
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_as_tv, "field 'post_as_tv' and method 'onClickPostAs'");
    target.post_as_tv = Utils.castView(view, R.id.post_as_tv, "field 'post_as_tv'", CustomRobotoRegularTextView.class);
    view7f0905a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostAs();
      }
    });
    // video_ll, images_ll and tips_ll all route to onClickUploadMedia. The clicked view is passed
    // in, so the handler can tell which of the three was tapped.
    view = Utils.findRequiredView(source, R.id.video_ll, "field 'video_ll' and method 'onClickUploadMedia'");
    target.video_ll = Utils.castView(view, R.id.video_ll, "field 'video_ll'", LinearLayout.class);
    view7f0908be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a LinearLayout, naming doClick and
        // onClickUploadMedia in its message.
        target.onClickUploadMedia(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickUploadMedia", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.images_ll, "field 'images_ll' and method 'onClickUploadMedia'");
    target.images_ll = Utils.castView(view, R.id.images_ll, "field 'images_ll'", LinearLayout.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadMedia(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickUploadMedia", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_ll, "field 'tips_ll' and method 'onClickUploadMedia'");
    target.tips_ll = Utils.castView(view, R.id.tips_ll, "field 'tips_ll'", LinearLayout.class);
    view7f090809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadMedia(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickUploadMedia", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    NewPostActivity target = this.target;
    // A second unbind fails here. target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_images_rv = null;
    target.old_images_rv = null;
    target.user_pic_civ = null;
    target.content_et = null;
    target.post_tv = null;
    target.username_tv = null;
    target.post_as_tv = null;
    target.video_ll = null;
    target.images_ll = null;
    target.tips_ll = null;

    // Removing the listeners drops their hold on the activity, which the anonymous classes capture
    // through the final target.
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
    view7f0908be.setOnClickListener(null);
    view7f0908be = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f090809.setOnClickListener(null);
    view7f090809 = null;
  }
}
