/*
 * Attaches one click listener to each of the five settings cards and sends every tap to
 * onClickCardViews, casting the tapped view to CardView first. No view is stored on the activity;
 * the five View fields exist only so unbind can later detach the listeners. The constructor must
 * run after the layout is set, because each lookup is required and throws if the id is missing.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SettingsPrivacyActivity_ViewBinding implements Unbinder {
  private SettingsPrivacyActivity target;

  private View view7f090151;

  private View view7f0903a9;

  private View view7f0905bf;

  private View view7f090513;

  private View view7f0904bc;

  public SettingsPrivacyActivity_ViewBinding(SettingsPrivacyActivity target) {
    // Starts lookups from the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsPrivacyActivity_ViewBinding(final SettingsPrivacyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_password_cv, "method 'onClickCardViews'");
    view7f090151 = view;
    // Each card gets its own debouncing listener, so rapid repeated taps are dropped before they
    // reach onClickCardViews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a CardView, and its message names the
        // handler.
        target.onClickCardViews(Utils.<CardView>castParam(p0, "doClick", 0, "onClickCardViews", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_proof_cv, "method 'onClickCardViews'");
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardViews(Utils.<CardView>castParam(p0, "doClick", 0, "onClickCardViews", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_cv, "method 'onClickCardViews'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardViews(Utils.<CardView>castParam(p0, "doClick", 0, "onClickCardViews", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_cv, "method 'onClickCardViews'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardViews(Utils.<CardView>castParam(p0, "doClick", 0, "onClickCardViews", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_cv, "method 'onClickCardViews'");
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardViews(Utils.<CardView>castParam(p0, "doClick", 0, "onClickCardViews", 0, CardView.class));
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed because the activity has no bound fields to clear; nulling
    // target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references that tie the cards to the activity.
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
  }
}
