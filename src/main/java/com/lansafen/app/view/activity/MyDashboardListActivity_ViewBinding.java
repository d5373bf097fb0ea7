/*
 * Binds the views of MyDashboardListActivity. It looks up five card views under the given root and
 * stores three of them in the activity's fields. It attaches debounced click listeners to all
 * five, and each listener forwards the clicked CardView to target.onClickTextView. Every bound
 * view is also kept in a private field so unbind can detach its listener. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyDashboardListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value is how unbind detects that the bindings were
   * already cleared.
   */
  private MyDashboardListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View view7f0904ca;

  private View view7f0904cd;

  private View view7f0904d2;

  private View view7f0904c5;

  private View view7f0904c7;

  /**
   * Searches from the activity's decor view, so the cards must already be in the window content,
   * meaning setContentView has to run before this constructor.
   */
  public MyDashboardListActivity_ViewBinding(MyDashboardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDashboardListActivity_ViewBinding(final MyDashboardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.my_manager_services_cv, "field 'my_manager_services_cv' and method 'onClickTextView'");
    target.my_manager_services_cv = Utils.castView(view, R.id.my_manager_services_cv, "field 'my_manager_services_cv'", CardView.class);
    view7f0904ca = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run, so a quick double tap reaches onClickTextView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a CardView before the call. All five cards
        // share this one handler, so onClickTextView receives the card itself to tell them apart.
        target.onClickTextView(Utils.<CardView>castParam(p0, "doClick", 0, "onClickTextView", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_prof_service_enquiry_cv, "field 'my_prof_service_enquiry_cv' and method 'onClickTextView'");
    target.my_prof_service_enquiry_cv = Utils.castView(view, R.id.my_prof_service_enquiry_cv, "field 'my_prof_service_enquiry_cv'", CardView.class);
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextView(Utils.<CardView>castParam(p0, "doClick", 0, "onClickTextView", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_services_cv, "field 'my_services_cv' and method 'onClickTextView'");
    target.my_services_cv = Utils.castView(view, R.id.my_services_cv, "field 'my_services_cv'", CardView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextView(Utils.<CardView>castParam(p0, "doClick", 0, "onClickTextView", 0, CardView.class));
      }
    });
    // This card and the next get only a click binding, with no activity field assigned.
    view = Utils.findRequiredView(source, R.id.my_contribution_cv, "method 'onClickTextView'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextView(Utils.<CardView>castParam(p0, "doClick", 0, "onClickTextView", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jobs_cv, "method 'onClickTextView'");
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextView(Utils.<CardView>castParam(p0, "doClick", 0, "onClickTextView", 0, CardView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDashboardListActivity target = this.target;
    // Guards against a second unbind, since the target and view fields below are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding views after unbinding.
    target.my_manager_services_cv = null;
    target.my_prof_service_enquiry_cv = null;
    target.my_services_cv = null;

    // Removing each listener also drops the anonymous class's reference to the activity.
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
  }
}
