/*
 * Connects each view field of BookingHistoryDetailActivity to its view in the layout, and sends
 * clicks on the rating submit button to onClickRatingLayout. The constructor finds every view
 * under one root and stores it on the activity. It also keeps the button so that unbind can detach
 * the click listener later. unbind clears the fields, and it can run only once per binding
 * instance. Views are bound in a fixed order, and a missing or mistyped view stops the constructor
 * at that point with an exception.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;

public class BookingHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null value is how unbind detects that it was
   * already called.
   */
  private BookingHistoryDetailActivity target;

  /**
   * Keeps the one view that has a click listener, so unbind can remove that listener after the
   * activity's fields are cleared.
   */
  private View view7f09060b;

  /**
   * Searches the window's decor view, so every id in the activity's window can be found; this must
   * run after the content view is set, or the required lookups fail.
   */
  public BookingHistoryDetailActivity_ViewBinding(BookingHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every annotated field directly on the target, so the activity's fields must be
   * reachable from this class in the same package.
   */
  public BookingHistoryDetailActivity_ViewBinding(final BookingHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw an IllegalStateException when the id is missing from
    // source; the quoted text names the field in that error message.
    target.rating_ll = Utils.findRequiredViewAsType(source, R.id.rating_ll, "field 'rating_ll'", LinearLayout.class);
    target.add_rating_btn_ll = Utils.findRequiredViewAsType(source, R.id.add_rating_btn_ll, "field 'add_rating_btn_ll'", LinearLayout.class);
    // Looked up once as a plain View and then reused for the field cast and the click listener;
    // the description names both uses so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.rating_submit_btn, "field 'rating_submit_btn' and method 'onClickRatingLayout'");
    // castView throws if the view found is not an ImageView, so the layout must declare this id
    // with a compatible type.
    target.rating_submit_btn = Utils.castView(view, R.id.rating_submit_btn, "field 'rating_submit_btn'", ImageView.class);
    view7f09060b = view;
    // The debouncing listener drops repeated clicks that arrive before it resets, so a quick
    // double tap calls onClickRatingLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRatingLayout();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.hosted_by_name_tv = Utils.findRequiredViewAsType(source, R.id.hosted_by_name_tv, "field 'hosted_by_name_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.start_date_time_tv = Utils.findRequiredViewAsType(source, R.id.start_date_time_tv, "field 'start_date_time_tv'", TextView.class);
    target.booked_on_date_tv = Utils.findRequiredViewAsType(source, R.id.booked_on_date_tv, "field 'booked_on_date_tv'", TextView.class);
    target.amount_paid_tv = Utils.findRequiredViewAsType(source, R.id.amount_paid_tv, "field 'amount_paid_tv'", TextView.class);
    target.payment_method_tv = Utils.findRequiredViewAsType(source, R.id.payment_method_tv, "field 'payment_method_tv'", TextView.class);
    target.review_tv = Utils.findRequiredViewAsType(source, R.id.review_tv, "field 'review_tv'", TextView.class);
    target.booked_id_tv = Utils.findRequiredViewAsType(source, R.id.booked_id_tv, "field 'booked_id_tv'", TextView.class);
    // The field name and the id differ here: mRatingBar is bound to R.id.rating, so renaming
    // either one means updating this line.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRatingBar'", SimpleRatingBar.class);
    target.payment_method_ll = Utils.findRequiredViewAsType(source, R.id.payment_method_ll, "field 'payment_method_ll'", LinearLayout.class);
    target.hosted_by_ll = Utils.findRequiredViewAsType(source, R.id.hosted_by_ll, "field 'hosted_by_ll'", LinearLayout.class);
    target.package_plan_name_ll = Utils.findRequiredViewAsType(source, R.id.package_plan_name_ll, "field 'package_plan_name_ll'", LinearLayout.class);
    target.cover_image_iv = Utils.findRequiredViewAsType(source, R.id.cover_image_iv, "field 'cover_image_iv'", ImageView.class);
    target.booking_type_iv = Utils.findRequiredViewAsType(source, R.id.booking_type_iv, "field 'booking_type_iv'", ImageView.class);
    target.booking_type_iv2 = Utils.findRequiredViewAsType(source, R.id.booking_type_iv2, "field 'booking_type_iv2'", ImageView.class);
    target.consultation_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.consultation_user_pic_iv, "field 'consultation_user_pic_iv'", ImageView.class);
    target.relativelayout_consultation_rl = Utils.findRequiredViewAsType(source, R.id.relativelayout_consultation_rl, "field 'relativelayout_consultation_rl'", RelativeLayout.class);
    target.package_plan_name_tv = Utils.findRequiredViewAsType(source, R.id.package_plan_name_tv, "field 'package_plan_name_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.ss_type_tv = Utils.findRequiredViewAsType(source, R.id.ss_type_tv, "field 'ss_type_tv'", TextView.class);
    target.sports_type_tv = Utils.findRequiredViewAsType(source, R.id.sports_type_tv, "field 'sports_type_tv'", TextView.class);
    target.arena_type_tv = Utils.findRequiredViewAsType(source, R.id.arena_type_tv, "field 'arena_type_tv'", TextView.class);
    target.venue_arena_type_ll = Utils.findRequiredViewAsType(source, R.id.venue_arena_type_ll, "field 'venue_arena_type_ll'", LinearLayout.class);
    target.venue_sports_type_parent_ll = Utils.findRequiredViewAsType(source, R.id.venue_sports_type_parent_ll, "field 'venue_sports_type_parent_ll'", LinearLayout.class);
    target.venue_sports_type_ll = Utils.findRequiredViewAsType(source, R.id.venue_sports_type_ll, "field 'venue_sports_type_ll'", LinearLayout.class);
    target.item_consultation_details_booking_ll = Utils.findRequiredViewAsType(source, R.id.item_consultation_details_booking_ll, "field 'item_consultation_details_booking_ll'", LinearLayout.class);
    target.days_ll = Utils.findRequiredViewAsType(source, R.id.days_ll, "field 'days_ll'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.booking_id_tv = Utils.findRequiredViewAsType(source, R.id.booking_id_tv, "field 'booking_id_tv'", TextView.class);
    target.plan_name = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'plan_name'", TextView.class);
    target.booking_date = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'booking_date'", TextView.class);
    target.consultation_location_tv = Utils.findRequiredViewAsType(source, R.id.consultation_location_tv, "field 'consultation_location_tv'", TextView.class);
    target.sports_type_ll1 = Utils.findRequiredViewAsType(source, R.id.sports_type_ll1, "field 'sports_type_ll1'", LinearLayout.class);
    target.location_ll = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'location_ll'", LinearLayout.class);
    target.booking_date_ll = Utils.findRequiredViewAsType(source, R.id.booking_date_ll, "field 'booking_date_ll'", LinearLayout.class);
    target.booking_id_ll = Utils.findRequiredViewAsType(source, R.id.booking_id_ll, "field 'booking_id_ll'", LinearLayout.class);
    target.item_fitness_booking_ll = Utils.findRequiredViewAsType(source, R.id.item_fitness_booking_ll, "field 'item_fitness_booking_ll'", LinearLayout.class);
    target.fitness_sports_type_ll = Utils.findRequiredViewAsType(source, R.id.fitness_sports_type_ll, "field 'fitness_sports_type_ll'", LinearLayout.class);
    target.fitness_sports_type_ll1 = Utils.findRequiredViewAsType(source, R.id.fitness_sports_type_ll1, "field 'fitness_sports_type_ll1'", LinearLayout.class);
    target.fitness_plan_name_tv = Utils.findRequiredViewAsType(source, R.id.fitness_plan_name_tv, "field 'fitness_plan_name_tv'", TextView.class);
    target.fitness_booking_date_tv = Utils.findRequiredViewAsType(source, R.id.fitness_booking_date_tv, "field 'fitness_booking_date_tv'", TextView.class);
    target.fitness_location_tv = Utils.findRequiredViewAsType(source, R.id.fitness_location_tv, "field 'fitness_location_tv'", TextView.class);
    target.get_direction_ll = Utils.findRequiredViewAsType(source, R.id.get_direction_ll, "field 'get_direction_ll'", LinearLayout.class);
    target.fitness_detail_time_ll = Utils.findRequiredViewAsType(source, R.id.fitness_detail_time_ll, "field 'fitness_detail_time_ll'", LinearLayout.class);
    // amount_paid and amount_paid_tv are separate ids bound to separate fields, even though their
    // names are close.
    target.amount_paid = Utils.findRequiredViewAsType(source, R.id.amount_paid, "field 'amount_paid'", TextView.class);
  }

  /**
   * Copying target to a local before nulling the field lets the clearing below still reach the
   * activity, while a second call finds null and throws.
   */
  @Override
  public void unbind() {
    BookingHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null so the activity stops referencing views after unbinding;
    // using any of them afterwards gives a NullPointerException.
    target.rating_ll = null;
    target.add_rating_btn_ll = null;
    target.rating_submit_btn = null;
    target.title_tv = null;
    target.hosted_by_name_tv = null;
    target.location_tv = null;
    target.start_date_time_tv = null;
    target.booked_on_date_tv = null;
    target.amount_paid_tv = null;
    target.payment_method_tv = null;
    target.review_tv = null;
    target.booked_id_tv = null;
    target.mRatingBar = null;
    target.payment_method_ll = null;
    target.hosted_by_ll = null;
    target.package_plan_name_ll = null;
    target.cover_image_iv = null;
    target.booking_type_iv = null;
    target.booking_type_iv2 = null;
    target.consultation_user_pic_iv = null;
    target.relativelayout_consultation_rl = null;
    target.package_plan_name_tv = null;
    target.name_tv = null;
    target.ss_type_tv = null;
    target.sports_type_tv = null;
    target.arena_type_tv = null;
    target.venue_arena_type_ll = null;
    target.venue_sports_type_parent_ll = null;
    target.venue_sports_type_ll = null;
    target.item_consultation_details_booking_ll = null;
    target.days_ll = null;
    target.cardView = null;
    target.booking_id_tv = null;
    target.plan_name = null;
    target.booking_date = null;
    target.consultation_location_tv = null;
    target.sports_type_ll1 = null;
    target.location_ll = null;
    target.booking_date_ll = null;
    target.booking_id_ll = null;
    target.item_fitness_booking_ll = null;
    target.fitness_sports_type_ll = null;
    target.fitness_sports_type_ll1 = null;
    target.fitness_plan_name_tv = null;
    target.fitness_booking_date_tv = null;
    target.fitness_location_tv = null;
    target.get_direction_ll = null;
    target.fitness_detail_time_ll = null;
    target.amount_paid = null;

    // The listener holds the activity through target, so removing it ends that reference from the
    // view.
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
  }
}
