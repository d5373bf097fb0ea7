/*
 * Connects EditSingleCertificateActivity's annotated fields and click handlers to its layout. The
 * one-argument constructor binds against the window's decor view. The two-argument constructor
 * looks up each view by id and assigns it to the target. For the three clickable views it installs
 * a DebouncingOnClickListener that forwards to onClickDateEts, onClickTextViews or onClickSavs,
 * and it keeps each of those views so unbind can detach the listener. unbind clears the fields and
 * listeners and may run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EditSingleCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  private EditSingleCertificateActivity target;

  /**
   * This field and the two below hold the clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f090616;

  private View view7f090892;

  private View view7f09067d;

  @UiThread
  public EditSingleCertificateActivity_ViewBinding(EditSingleCertificateActivity target) {
    // The decor view is used as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSingleCertificateActivity_ViewBinding(final EditSingleCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    target.authority_name_et = Utils.findRequiredViewAsType(source, R.id.authority_name_et, "field 'authority_name_et'", EditText.class);
    target.certificate_no_et = Utils.findRequiredViewAsType(source, R.id.certificate_no_et, "field 'certificate_no_et'", EditText.class);
    // For clickable views, the view is looked up once and then cast, so the same reference fills
    // the field and is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.received_date_et, "field 'received_date_et' and method 'onClickDateEts'");
    target.received_date_et = Utils.castView(view, R.id.received_date_et, "field 'received_date_et'", EditText.class);
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to EditText to match the handler's parameter type.
        target.onClickDateEts(Utils.castParam(p0, "doClick", 0, "onClickDateEts", 0, EditText.class));
      }
    });
    target.certificate_file_tv = Utils.findRequiredViewAsType(source, R.id.certificate_file_tv, "field 'certificate_file_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_remove_tv, "field 'upload_remove_tv' and method 'onClickTextViews'");
    target.upload_remove_tv = Utils.castView(view, R.id.upload_remove_tv, "field 'upload_remove_tv'", TextView.class);
    view7f090892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView for onClickTextViews.
        target.onClickTextViews(Utils.castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    target.ll_edit_views = Utils.findRequiredViewAsType(source, R.id.ll_edit_views, "field 'll_edit_views'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavs'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickSavs takes no parameter, so the clicked view is not passed on.
        target.onClickSavs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSingleCertificateActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_et = null;
    target.authority_name_et = null;
    target.certificate_no_et = null;
    target.received_date_et = null;
    target.certificate_file_tv = null;
    target.upload_remove_tv = null;
    target.ll_edit_views = null;
    target.save_btn = null;

    // Each listener is removed so the views stop holding a reference to the activity.
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090892.setOnClickListener(null);
    view7f090892 = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
