/*
 * Binds the fragment's two option rows into its edit_ll and delete_ll fields and sends a tap on
 * either row to onClickLinearlayouts; unbind undoes both steps. The constructor runs from
 * ButterKnife.bind, and unbind may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PostImagesDialogFragment_ViewBinding implements Unbinder {
  private PostImagesDialogFragment target;

  private View editLlView;

  private View deleteLlView;

  @UiThread
  public PostImagesDialogFragment_ViewBinding(final PostImagesDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, and castView throws when the view is not a
    // LinearLayout; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'edit_ll' and method 'onClickLinearlayouts'");
    target.edit_ll = Utils.castView(view, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
    // Kept only so unbind can later remove this row's click listener.
    editLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is cast back to LinearLayout so the fragment can switch on its id.
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'delete_ll' and method 'onClickLinearlayouts'");
    target.delete_ll = Utils.castView(view, R.id.delete_ll, "field 'delete_ll'", LinearLayout.class);
    deleteLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearlayouts(Utils.castParam(p0, "doClick", 0, "onClickLinearlayouts", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostImagesDialogFragment target = this.target;
    // A second call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_ll = null;
    target.delete_ll = null;

    // Removing the listeners drops the anonymous classes that hold target, so the rows no longer
    // reference the fragment.
    editLlView.setOnClickListener(null);
    editLlView = null;
    deleteLlView.setOnClickListener(null);
    deleteLlView = null;
  }
}
