/*
 * Binds one booking-history record to a card in a RecyclerView list, turning large groups of views
 * on and off according to the record's business type id, business type and booking type string.
 * The outer object holds the record and its helpers. getGeneratorClass hands out an ItemView,
 * which supplies the layout, the view type and the ItemHolder, and onBindViewHolder then fills
 * that holder. Binding runs in fixed stages: banner and service panel first, then a
 * consultation-style or banner-style layout chosen by business type id, then status lines for
 * event bookings, and finally rating, type icon and click handler. Taps on the card are reported
 * through ItemClickListner with the holder, the record and the position passed to that bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportstypeCategoryNameModel;
import com.lansafen.app.view.customviews.CustomRobotoMediumTextView;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import timber.log.Timber;

/**
 * Each instance wraps exactly one booking record, because mItem is final. One instance is
 * therefore needed per row, and its image and view helpers are built once in the constructor and
 * reused on every bind.
 */
public class HistoryMyBookings extends AbstractGeneratedItem {
    private final BookingsUpcomingHistoryModel mItem;
    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final boolean statusIndicator;
    private final ItemClickListner listner;
    /**
     * Scratch strings filled during binding. event_plan_name is built only in the business type id
     * 3/7 branch and fitness_plan_name only in the business type 2 branch. Being fields, both keep
     * their last value between binds of this same instance.
     */
    private String atended_days, event_plan_name, fitness_plan_name;
    /**
     * Both are copied from mItem at the start of each bind and read by the later branches. They
     * stay 0 until the first bind.
     */
    private int business_type_id = 0;
    private int business_type = 0;
    private ViewHelper viewHelper;


    /**
     * The context is kept for colors, drawables and inline chip views during binding, and it is
     * also handed to both helpers created here.
     */
    public HistoryMyBookings(BookingsUpcomingHistoryModel mitem,
                             ItemClickListner listner, boolean statusIndicator, Context context) {
        this.mItem = mitem;
        this.listner = listner;
        this.context = context;
        this.statusIndicator = statusIndicator;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.viewHelper = new ViewHelper(context);

    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast relies on the holder having been made by ItemView.createViewHolderForView,
        // which returns an ItemHolder. Any other holder type throws ClassCastException here.
        final ItemView.ItemHolder holder = (ItemView.ItemHolder) viewHolder;

        // Clearing the drawable when there is no image stops a recycled card from keeping the
        // banner of the row it showed before.
        if (mItem.getImage() != null && mItem.getImage().length() > 0) {
            mImageLoadingHelper.loadImage(holder.event_banner_iv, mItem.getImage());
        } else {
            holder.event_banner_iv.setImageDrawable(null);
        }
        // Both codes are stored before anything reads them. business_type_id picks the layout
        // family and its sub-branch, while business_type is only compared with 2.
        business_type_id = mItem.getBusiness_type_id();
        business_type = mItem.getBusiness_type();
        // Id 10 shows the service details panel here and every other id hides it in the else. Id 9
        // turns the panel back on later in the consultation branch, so this block must run before
        // that one.
        if (business_type_id == 10) {
            holder.item_service_details_booking_ll.setVisibility(View.VISIBLE);
            holder.service_name_tv.setText("" + mItem.getService_name());
            holder.booked_for_tv.setText("" + mItem.getInstituion_name());
            holder.name_tv.setText("" + mItem.getName());
            // A service name equal to "Endorsement", ignoring case, shows the sector, brand and
            // tenure panel and hides the event type, date and location panel. Any other service
            // name does the reverse.
            if (ModelUtil.validateObjectValues(mItem.getService_name()) && mItem.getService_name().equalsIgnoreCase("Endorsement")) {

                holder.sector_brand_tenure_ll.setVisibility(View.VISIBLE);

                if (ModelUtil.validateObjectValues(mItem.getBusiness_sector_name())) {
                    holder.sector_name_ll.setVisibility(View.VISIBLE);
                    holder.sector_name.setText("" + mItem.getBusiness_sector_name());
                } else {
                    holder.sector_name_ll.setVisibility(View.GONE);
                }

                if (ModelUtil.validateObjectValues(mItem.getBrand_name())) {
                    holder.brand_name_ll.setVisibility(View.VISIBLE);
                    holder.brand_name.setText("" + mItem.getBrand_name());
                } else {
                    holder.brand_name_ll.setVisibility(View.GONE);
                }
                // The plural is used only above 1. Tenure 3 gives "3 Years", 1 gives "1 Year", and
                // 0 also gives "0 Year".
                if (mItem.getTenure() > 1) {
                    holder.tenure_name.setText("" + mItem.getTenure() + " Years");
                } else {
                    holder.tenure_name.setText("" + mItem.getTenure() + " Year");
                }

                holder.service_eventtype_location_ll.setVisibility(View.GONE);

            } else {

                holder.service_eventtype_location_ll.setVisibility(View.VISIBLE);
                holder.sector_brand_tenure_ll.setVisibility(View.GONE);
                holder.service_event_type_tv.setText( "" +mItem.getEvent_type());
                // The line is the event date, the service start time and the first duration entry,
                // separated by " | " with " hrs" appended. A first duration entry of 2 ends the
                // line with "2 hrs".
                holder.service_event_date_tv.setText(""+ mItem.getEvent_date() + " | " + mItem.getSs_start_time()
                        + " | " + mItem.getDuration()[0] + " hrs");
                holder.service_address_tv.setText("" + mItem.getAddress());

            }

        } else {
            holder.item_service_details_booking_ll.setVisibility(View.GONE);
            // Non-service rows put the host name in name_tv instead of the record name.
            holder.name_tv.setText("" + mItem.getHosted_by());
        }
        // The host picture, order id and hidden withdraw button are set for every row, whatever
        // its type.
        mImageLoadingHelper.setUserImage(holder.consultation_user_pic_iv, mItem.getHosted_profile_image(), mItem.getHosted_type_id(), "");
        holder.booking_id_tv.setText("" + mItem.getOrder_id());
        holder.mybooking_withdraw_btn.setVisibility(View.GONE);
        // Business types 8, 9, 5 and 10 use the consultation layout, the rest the banner layout
        if (business_type_id == 8 || business_type_id == 9
                || business_type_id == 5 || business_type_id == 10) {

            // Only this family sets the verification crown. It hides the banner block and shows
            // the consultation block. The long run of GONE calls resets views that a recycled
            // banner-style card may have left visible.
            holder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbol(context, mItem.getHosted_verification_status()));
            holder.event_banner_rl.setVisibility(View.GONE);
            holder.relativelayout_consultation_rl.setVisibility(View.VISIBLE);
            holder.venue_arena_type_ll.setVisibility(View.GONE);
            holder.venue_sports_type_parent_ll.setVisibility(View.GONE);
            holder.event_plan_name_ll.setVisibility(View.GONE);
            holder.item_fitness_booking_ll.setVisibility(View.GONE);
            holder.bottom_view_line.setVisibility(View.GONE);
            holder.booking_type_iv.setVisibility(View.VISIBLE);
            holder.booking_type_iv2.setVisibility(View.GONE);
            // This layout uses booking_type_iv as its icon; the banner layout uses
            // booking_type_iv2 instead, and each hides the other.
            setTypeImage(holder.booking_type_iv, holder, mItem);
            holder.plan_name.setText("" + mItem.getName());
            holder.plan_name.setVisibility(View.VISIBLE);
            holder.event_name_tv.setVisibility(View.GONE);
            holder.hosted_by_name_tv.setVisibility(View.GONE);
            holder.starts_in_date_ll.setVisibility(View.GONE);
            holder.sports_type_ll1.setVisibility(View.VISIBLE);
            holder.hosted_by_ll.setVisibility(View.GONE);
            holder.sports_type_ll.setVisibility(View.GONE);

            // Chips are cleared before one blue chip is added per consultation book time. Without
            // this, a recycled holder would still show the previous row's chips.
            holder.sports_type_ll1.removeAllViews();
            if (mItem.getConsultationBookModel() != null && mItem.getConsultationBookModel().size() > 0) {
                for (int i = 0; i < mItem.getConsultationBookModel().size(); i++) {
                    holder.sports_type_ll1.addView(viewHelper.setSportTypeBlueViews(mItem.getConsultationBookModel().get(i).getBook_time()));
                }
            }

            // Within this family the sub-branches are id 10, id 9, id 8, and the final else, which
            // here can only be id 5. Each takes the type line, sport suffix and date from
            // different record fields.
            if (business_type_id == 10) {
                holder.service_amount_ll.setVisibility(View.GONE);
                holder.sports_type_ll2.setVisibility(View.GONE);
                holder.ss_type_tv.setText("" + mItem.getUser_type());
                holder.item_consultation_details_booking_ll.setVisibility(View.GONE);
                holder.sports_type_tv.setText(" | " + mItem.getSports_name());
                holder.sports_type_tv.setVisibility(View.VISIBLE);
                // Id 10 uses the record date and the user type, followed by " | " and the sport
                // name.
                holder.booking_date.setText("" + mItem.getDate());

            } else if (business_type_id == 9) {
                holder.service_amount_ll.setVisibility(View.GONE);
                holder.sports_type_ll2.setVisibility(View.GONE);
                holder.item_consultation_details_booking_ll.setVisibility(View.GONE);
                // This re-shows the service panel that was hidden at the top for every id other
                // than 10. It then fills the panel from the general record fields (name, book-for,
                // event date) rather than from the service fields.
                holder.item_service_details_booking_ll.setVisibility(View.VISIBLE);

                holder.service_booked_for_ll.setVisibility(View.VISIBLE);
                holder.service_eventtype_location_ll.setVisibility(View.VISIBLE);
                holder.sector_brand_tenure_ll.setVisibility(View.GONE);

                holder.service_name_tv.setText("" + mItem.getName());
                holder.booked_for_tv.setText("" + mItem.getBook_for());
                holder.service_amount_tv.setText("" + mItem.getAmount());
                holder.service_amount_ll.setVisibility(View.GONE);

                holder.ss_type_tv.setText("" + mItem.getSupport_staff_category_name());
                holder.sports_type_tv.setText(" | " + mItem.getSports_name());
                holder.sports_type_tv.setVisibility(View.VISIBLE);
                holder.booking_date.setText("" + mItem.getEvent_date());
                holder.service_event_type_tv.setText("" + mItem.getName());
                // The layout matches the id-10 service line but is built from getStart_time. A
                // first duration entry of 3 ends it with "3 hrs".
                holder.service_event_date_tv.setText("" + mItem.getEvent_date() + " | " + mItem.getStart_time()
                        + " | " + mItem.getDuration()[0] + " hrs");
                holder.service_address_tv.setText("" + mItem.getAddress());
            } else {

                if (business_type_id == 8) {
                    // Id 8 shows the consultation details and the support staff category only,
                    // with the sport suffix hidden and the plain record date.
                    holder.sports_type_ll2.setVisibility(View.VISIBLE);
                    holder.service_amount_ll.setVisibility(View.GONE);
                    holder.ss_type_tv.setText("" + mItem.getSupport_staff_category_name());
                    holder.item_consultation_details_booking_ll.setVisibility(View.VISIBLE);
                    holder.sports_type_tv.setVisibility(View.GONE);
                    holder.booking_date.setText("" + mItem.getDate());
                } else {
                    holder.sports_type_ll2.setVisibility(View.VISIBLE);
                    holder.service_amount_ll.setVisibility(View.GONE);
                    holder.item_consultation_details_booking_ll.setVisibility(View.VISIBLE);
                    holder.ss_type_tv.setText("" + mItem.getType_name());
                    holder.sports_type_tv.setText(" | " + mItem.getSports_name());
                    holder.sports_type_tv.setVisibility(View.VISIBLE);
                    // The first duration entry is prefixed when the array has one. An entry X
                    // gives "X  |  " followed by the date; an empty array shows only the date.
                    if (mItem.getDuration().length > 0)
                        holder.booking_date.setText("" + mItem.getDuration()[0] + "  |  " + mItem.getDate());
                    else
                        holder.booking_date.setText("" + mItem.getDate());
                }
            }

        } else {

            // This is the banner layout for all other ids. booking_type_iv2 becomes the icon,
            // orange sport-category chips replace the blue book-time chips, and the consultation
            // views are hidden.
            holder.service_amount_ll.setVisibility(View.GONE);
            holder.event_banner_rl.setVisibility(View.VISIBLE);
            holder.relativelayout_consultation_rl.setVisibility(View.GONE);
            holder.item_consultation_details_booking_ll.setVisibility(View.GONE);
            holder.sports_type_tv.setVisibility(View.GONE);
            holder.sports_type_ll.setVisibility(View.VISIBLE);
            holder.booking_type_iv.setVisibility(View.GONE);
            holder.booking_type_iv2.setVisibility(View.VISIBLE);
            setTypeImage(holder.booking_type_iv2, holder, mItem);
            // Only the first character is upper-cased and the rest is left as is, so "marathon"
            // becomes "Marathon". A name that fails validation clears the title.
            if (ModelUtil.validateObjectValues(mItem.getName())) {
                String event_name = mItem.getName().substring(0, 1).toUpperCase()
                        + mItem.getName().substring(1);
                holder.event_name_tv.setText("" + event_name);
            } else {
                holder.event_name_tv.setText("");
            }
            holder.plan_name.setVisibility(View.GONE);
            holder.event_name_tv.setVisibility(View.VISIBLE);
            holder.sports_type_ll1.setVisibility(View.GONE);
            holder.hosted_by_name_tv.setVisibility(View.VISIBLE);
            holder.hosted_by_name_tv.setText("" + mItem.getHosted_by());

            // The start date is always written, but its row is hidden when business_type is 2.
            holder.starts_in_date.setText("" + mItem.getDate());
            if (business_type == 2) {
                holder.starts_in_date_ll.setVisibility(View.GONE);

            } else {
                holder.starts_in_date_ll.setVisibility(View.VISIBLE);
            }
            holder.hosted_by_ll.setVisibility(View.GONE);

            // Old chips are removed first so a recycled holder does not stack the previous row's
            // sport categories in front of this row's.
            if (holder.sports_type_ll.getChildCount() > 0) holder.sports_type_ll.removeAllViews();

            if (mItem.getSportstypeCategoryNameModels() != null && mItem.getSportstypeCategoryNameModels().size() > 0) {
                for (SportstypeCategoryNameModel sportsType : mItem.getSportstypeCategoryNameModels()) {
                    holder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(sportsType.getSportstype_category_name()));
                }
            }

            // Sub-branches are tested in order: id 3 or 7, then id 1, then business_type 2, else a
            // plain card. An id of 3, 7 or 1 therefore wins over a business_type of 2.
            if (business_type_id == 3 || business_type_id == 7) {

                holder.item_fitness_booking_ll.setVisibility(View.GONE);
                holder.bottom_view_line.setVisibility(View.VISIBLE);
                holder.venue_arena_type_ll.setVisibility(View.GONE);
                holder.service_amount_ll.setVisibility(View.GONE);
                // rating_ll gets a top margin of 16 through ViewHelper, and only the 3/7 and venue
                // branches set it.
                holder.rating_ll.setLayoutParams(viewHelper.setLayoutParamsWithMarginTop(16));

                // The event type label is shown only when the value validates; otherwise it is
                // hidden rather than left blank.
                if (ModelUtil.validateObjectValues(mItem.getEvent_type())) {

                    holder.event_type.setText("" + mItem.getEvent_type());
                    holder.event_type.setVisibility(View.VISIBLE);

                } else {
                    holder.event_type.setVisibility(View.GONE);

                }
                holder.event_plan_name_ll.setVisibility(View.VISIBLE);

                // Every plan item is joined as name, " - ", count and " No", with " | " between
                // items. Items Tent with count 2 and Chair with count 10 give "Tent - 2 No | Chair
                // - 10 No". With no plan items nothing is rebuilt, and the field keeps what it
                // held before.
                if (!mItem.getPlan().isEmpty() && mItem.getPlan().size() > 0) {
                    for (int i = 0; i < mItem.getPlan().size(); i++) {

                        if (i == 0) {
                            event_plan_name = mItem.getPlan().get(i).getEvent_item_name() + " - "
                                    + mItem.getPlan().get(i).getCount() + " No";

                        } else {
                            event_plan_name = event_plan_name + " | " + mItem.getPlan().get(i)
                                    .getEvent_item_name() + " - " + mItem.getPlan().get(i)
                                    .getCount() + " No";
                        }
                    }
                }

                holder.event_plan_name_tv.setText("" + event_plan_name);
                holder.sports_type_ll1.setVisibility(View.GONE);
                holder.venue_sports_type_parent_ll.setVisibility(View.GONE);

            } else if (business_type_id == 1) {

                // The venue branch shows the arena type and the venue sport row, and hides the
                // fitness, event plan and event type views.
                holder.service_amount_ll.setVisibility(View.GONE);
                holder.item_fitness_booking_ll.setVisibility(View.GONE);
                holder.bottom_view_line.setVisibility(View.VISIBLE);
                holder.venue_sports_type_parent_ll.setVisibility(View.VISIBLE);
                holder.event_plan_name_ll.setVisibility(View.GONE);

                holder.venue_sports_type_ll.setVisibility(View.VISIBLE);
                holder.event_type.setVisibility(View.GONE);
                holder.venue_arena_type_ll.setVisibility(View.VISIBLE);
                holder.arena_type_tv.setText("" + mItem.getArena_type());
                holder.rating_ll.setLayoutParams(viewHelper.setLayoutParamsWithMarginTop(16));

                // Each book time becomes an inline text chip. The chip has 12sp centred text in
                // the interest text color, a layout weight of 1, a 12-pixel right margin and a
                // light blue rounded background. The row is cleared first because holders are
                // recycled.
                holder.venue_sports_type_ll.removeAllViews();
                if (mItem.getConsultationBookModel() != null && mItem.getConsultationBookModel().size() > 0) {
                    for (int i = 0; i < mItem.getConsultationBookModel().size(); i++) {
                        CustomRobotoMediumTextView sportTypeOptionTv = new CustomRobotoMediumTextView(context);
                        sportTypeOptionTv.setText(mItem.getConsultationBookModel().get(i).getBook_time());
                        sportTypeOptionTv.setTextSize(12);
                        sportTypeOptionTv.setGravity(Gravity.CENTER);
                        sportTypeOptionTv.setTextColor(context.getResources().getColor(R.color.interest_textcolor));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                        int right = 12;
                        params.setMargins(0, 0, right, 0);
                        sportTypeOptionTv.setLayoutParams(params);
                        sportTypeOptionTv.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_light_blue_announcement);
                        holder.venue_sports_type_ll.addView(sportTypeOptionTv);

                    }
                }


            } else if (business_type == 2) {

                holder.service_amount_ll.setVisibility(View.GONE);
                // The fitness branch shows its own panel and hides the start date, arena, venue
                // sports, event plan, bottom line and event type views.
                holder.item_fitness_booking_ll.setVisibility(View.VISIBLE);
                holder.starts_in_date_ll.setVisibility(View.GONE);
                holder.venue_arena_type_ll.setVisibility(View.GONE);
                holder.venue_sports_type_parent_ll.setVisibility(View.GONE);
                holder.event_plan_name_ll.setVisibility(View.GONE);
                holder.bottom_view_line.setVisibility(View.GONE);
                holder.event_type.setVisibility(View.GONE);


                // The first combination whose parts all validate is used: all three parts, then
                // type with subtype, subtype with plan, then type with plan. Yoga, Hatha and
                // Monthly give "Yoga | Hatha | Monthly", and Yoga with only Monthly gives "Yoga |
                // Monthly". If at most one part validates, the field keeps its earlier value.
                if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_type_name())
                        && ModelUtil.validateObjectValues(mItem.getPlans().getFitness_subtype_name())
                        && ModelUtil.validateObjectValues(mItem.getPlans().getPlan_name())) {
                    fitness_plan_name = mItem.getPlans().getFitness_type_name()
                            .concat(" | ").concat(mItem.getPlans().getFitness_subtype_name())
                            .concat(" | ").concat(mItem.getPlans().getPlan_name());
                } else if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_type_name())
                        && ModelUtil.validateObjectValues(mItem.getPlans().getFitness_subtype_name())) {
                    fitness_plan_name = mItem.getPlans().getFitness_type_name().concat(" | ")
                            .concat(mItem.getPlans().getFitness_subtype_name());
                } else if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_subtype_name())
                        && ModelUtil.validateObjectValues(mItem.getPlans().getPlan_name())) {
                    fitness_plan_name = mItem.getPlans().getFitness_subtype_name().concat(" | ")
                            .concat(mItem.getPlans().getPlan_name());
                } else if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_type_name())
                        && ModelUtil.validateObjectValues(mItem.getPlans().getPlan_name())) {
                    fitness_plan_name = mItem.getPlans().getFitness_type_name().concat(" | ")
                            .concat(mItem.getPlans().getPlan_name());
                }

                holder.fitness_plan_name_tv.setText("" + fitness_plan_name);

                // The date line combines the first duration entry, the start date and a session
                // label when each is present. With 8 sessions it ends in "8 Sessions". When
                // getSessionName's result fails validation, as for a count of 0, the session part
                // is dropped. When neither a duration nor the start-plus-sessions pair is present,
                // the text is not set at all.
                if (mItem.getDuration().length > 0
                        && ModelUtil.validateObjectValues(mItem.getStart_from()) && ModelUtil.validateObjectValues(mItem.getTotal_sessions())) {
                    if (ModelUtil.validateObjectValues(getSessionName(mItem.getTotal_sessions()))) {
                    holder.fitness_booking_date_tv.setText("" + mItem.getDuration()[0] + "  |  " +
                            mItem.getStart_from() + " | " + getSessionName(mItem.getTotal_sessions()));
                    } else {
                        holder.fitness_booking_date_tv.setText("" + mItem.getDuration()[0] + "  |  " +
                                mItem.getStart_from());
                    }
                } else if (mItem.getDuration().length > 0 && ModelUtil.validateObjectValues(mItem.getStart_from())) {
                    holder.fitness_booking_date_tv.setText("" + mItem.getDuration()[0]  + "  |  " + mItem.getStart_from());

                } else if (ModelUtil.validateObjectValues(mItem.getStart_from()) && ModelUtil.validateObjectValues(mItem.getTotal_sessions())) {
                    if (ModelUtil.validateObjectValues(getSessionName(mItem.getTotal_sessions()))) {
                    holder.fitness_booking_date_tv.setText("" + mItem.getStart_from() + " | " +
                            getSessionName(mItem.getTotal_sessions()));
                    } else {
                        holder.fitness_booking_date_tv.setText("" + mItem.getStart_from());
                    }
                }


                // Fitness type chips alternate colors by index. (i + 1) % 2 is 0 only for odd i,
                // so index 0 is blue, 1 is orange and 2 is blue again.
                holder.fitness_sports_type_ll.removeAllViews();
                if (mItem.getFitnessTypeModels() != null && mItem.getFitnessTypeModels().size() > 0) {
                    for (int i = 0; i < mItem.getFitnessTypeModels().size(); i++) {
                        if ((i + 1) % 2 == 0) {
                            holder.fitness_sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(mItem.getFitnessTypeModels().get(i).getFitness_type_name()));
                        } else {
                            holder.fitness_sports_type_ll.addView(viewHelper.setSportTypeBlueViews(mItem.getFitnessTypeModels().get(i).getFitness_type_name()));
                        }
                    }
                }

                // One blue chip is added per session, with its start time, " - " and end time as
                // the text. The row is cleared first so recycled chips do not remain.
                holder.fitness_sports_type_ll1.removeAllViews();
                if (mItem.getSession() != null && mItem.getSession().size() > 0) {
                    for (int i = 0; i < mItem.getSession().size(); i++) {
                        holder.fitness_sports_type_ll1.addView(viewHelper.setSportTypeBlueViews(mItem.getSession().get(i).getStart_time()
                                + " - " + mItem.getSession().get(i).getEnd_time()));

                    }
                }



            } else {
                // Any other banner-style row shows only the shared banner views, with every
                // type-specific panel hidden.
                holder.service_amount_ll.setVisibility(View.GONE);
                holder.item_fitness_booking_ll.setVisibility(View.GONE);
                holder.venue_arena_type_ll.setVisibility(View.GONE);
                holder.bottom_view_line.setVisibility(View.GONE);
                holder.venue_sports_type_parent_ll.setVisibility(View.GONE);
                holder.event_plan_name_ll.setVisibility(View.GONE);
                holder.event_type.setVisibility(View.GONE);
                holder.sports_type_ll1.setVisibility(View.GONE);

            }

        }

        // From here on the code runs for every layout family.
        holder.location_tv.setText("" + mItem.getAddress());
        //booking status

        if (mItem.getType().equalsIgnoreCase("event")) {
            if (ModelUtil.validateObjectValues(mItem.getRequest_status())) {

                if (mItem.getRequest_status().equalsIgnoreCase("accept")) {

                    // A cancellation status that validates overrides the accepted state: the red
                    // cancelled message is shown and the rating is hidden.
                    if (ModelUtil.validateObjectValues(mItem.getCancellation_status())) {
                        holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago_tv.setVisibility(View.GONE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                        holder.rating_ll.setVisibility(View.GONE);
                        holder.request_pending_line.setVisibility(View.GONE);
                    } else {


                        holder.rating_ll.setVisibility(View.VISIBLE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

                        // An accepted booking whose pay id fails validation is labelled "Expired"
                        // on the days-ago view, with fixed background and text colors and the
                        // pending line shown. With a valid pay id both message views are hidden.
                        if (!ModelUtil.validateObjectValues(mItem.getPay_id())) {
                            Timber.e("Expired");
                            holder.my_booking_days_ago_tv.setVisibility(View.VISIBLE);
                            holder.my_booking_your_approve_tv.setVisibility(View.GONE);
                            holder.my_booking_days_ago_tv.setBackgroundColor(Color.parseColor("#facac7"));
                            holder.my_booking_days_ago_tv.setTextColor(Color.parseColor("#d20d00"));
                            holder.my_booking_days_ago_tv.setText("Expired");
                            holder.request_pending_line.setVisibility(View.VISIBLE);
                        } else {
                            holder.my_booking_days_ago_tv.setVisibility(View.GONE);
                            holder.my_booking_your_approve_tv.setVisibility(View.GONE);
                        }


                    }
                } else if (mItem.getRequest_status().equalsIgnoreCase("delete")) {
                    // A withdrawn request shows a red message while keeping the rating, the
                    // withdraw row and the pending line visible.
                    holder.my_booking_your_approve_tv.setText("You have withdrawn the request");
                    holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
                    holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                    holder.my_booking_days_ago_tv.setVisibility(View.GONE);
                    holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                    holder.rating_ll.setVisibility(View.VISIBLE);
                    holder.request_pending_line.setVisibility(View.VISIBLE);


                } else if (mItem.getRequest_status().equalsIgnoreCase("pending")) {
                    // A pending request shows the support-team message in the title color, with
                    // the withdraw row, rating and pending line visible.
                    holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                    holder.my_booking_your_approve_tv.setText("Your request is pending with lansafen support team");
                    holder.my_booking_days_ago_tv.setVisibility(View.GONE);
                    holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
                    holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                    holder.rating_ll.setVisibility(View.VISIBLE);
                    holder.request_pending_line.setVisibility(View.VISIBLE);


                } else if (mItem.getRequest_status().equalsIgnoreCase("enroll")) {

                    // Enrolled bookings follow the accepted rule for cancellation. When not
                    // cancelled, they show the rating and pending line without the withdraw row.
                    if (ModelUtil.validateObjectValues(mItem.getCancellation_status())) {
                        holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago_tv.setVisibility(View.GONE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                        holder.rating_ll.setVisibility(View.GONE);
                        holder.request_pending_line.setVisibility(View.GONE);
                    } else {

                        holder.request_pending_line.setVisibility(View.VISIBLE);
                        holder.rating_ll.setVisibility(View.VISIBLE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.GONE);

                    }
                } else if (mItem.getRequest_status().equalsIgnoreCase("cancel")) {

                    // This shows the same cancelled message as the accept and enroll branches, but
                    // here the pending line stays visible while it is hidden in those two.
                    if (ModelUtil.validateObjectValues(mItem.getCancellation_status())) {
                        holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago_tv.setVisibility(View.GONE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                        holder.rating_ll.setVisibility(View.GONE);
                        holder.request_pending_line.setVisibility(View.VISIBLE);

                    } else {

                        holder.request_pending_line.setVisibility(View.GONE);
                        holder.rating_ll.setVisibility(View.VISIBLE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.GONE);

                    }

                }   else {
                    // Any other request status falls back to the same state used for non-event
                    // rows.
                    holder.request_pending_line.setVisibility(View.GONE);
                    holder.rating_ll.setVisibility(View.VISIBLE);
                    holder.my_bookings_withdraw_ll.setVisibility(View.GONE);

                }
            } else {
                holder.request_pending_line.setVisibility(View.GONE);
                holder.rating_ll.setVisibility(View.VISIBLE);
                holder.my_bookings_withdraw_ll.setVisibility(View.GONE);

            }
        } else {
            holder.request_pending_line.setVisibility(View.GONE);
            holder.rating_ll.setVisibility(View.VISIBLE);
            holder.my_bookings_withdraw_ll.setVisibility(View.GONE);

        }

        // The host name is set again for every row, but it only shows where the banner branch made
        // hosted_by_name_tv visible.
        holder.hosted_by_name_tv.setText("" + mItem.getHosted_by());
        // booking_type_iv gets a fixed event drawable here. setTypeImage is called on the same
        // view further down, so the order of these lines decides which call acts last.
        holder.booking_type_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.bottom_nav_event));
        // Ratings of 0 or below are shown as 0, so -1 gives an empty bar, while a positive value
        // such as 4.5 is passed through unchanged.
        if (mItem.getRating() > 0) {
            holder.ratingBar.setRating(mItem.getRating());
        } else {
            holder.ratingBar.setRating(0);
        }

        // The plural is used only above 1. An attended count of 3 gives "Attended 3 days ago", and
        // 1 gives "Attended 1 day ago".
        if (mItem.getAttended() > 1) {

            atended_days = "Attended".concat(" " + mItem.getAttended() + " ").concat("days ago");
        } else {
            atended_days = "Attended".concat(" " + mItem.getAttended() + " ").concat("day ago");
        }
        // This applies the two-argument overload to booking_type_iv using the row's type string,
        // after the layout branch has already applied the three-argument one.
        setTypeImage(holder, mItem.getType());

        // The listener receives this bind's holder, the record and the position value passed to
        // this bind.
        holder.event_cv.setOnClickListener(v -> {
            listner.onClickBookingCard(viewHolder, mItem, position);
        });

    }

    /**
     * Same string-to-code mapping as the overload below, but always targets booking_type_iv.
     * "consultation_booking" maps to 9 for support staff category "ts" and to 8 otherwise. itemType
     * must not be null.
     */
    public void setTypeImage(ItemView.ItemHolder holder, String itemType) {
        // Tests run in order and the first case-insensitive match wins. Any other string falls
        // through to code 10.
        if (itemType.equalsIgnoreCase("Event")) {
            mImageLoadingHelper.setBookingType(holder.booking_type_iv, 3);
        } else if (itemType.equalsIgnoreCase("Venue")) {
            mImageLoadingHelper.setBookingType(holder.booking_type_iv, 1);
        } else if (itemType.equalsIgnoreCase("Camp")) {
            mImageLoadingHelper.setBookingType(holder.booking_type_iv, 7);
        } else if (itemType.equalsIgnoreCase("consultation_booking")) {
            mImageLoadingHelper.setBookingType(holder.booking_type_iv,
                    ModelUtil.validateObjectValues(mItem.getSupport_staff_category())
                            && mItem.getSupport_staff_category().equalsIgnoreCase("ts") ? 9 : 8);
        } else if (itemType.equalsIgnoreCase("coach_booking")) {
            mImageLoadingHelper.setBookingType(holder.booking_type_iv, 5);
        } else if (itemType.equalsIgnoreCase("general_fitness")) {
            mImageLoadingHelper.setBookingType(holder.booking_type_iv, 2);
        } else {
            mImageLoadingHelper.setBookingType(holder.booking_type_iv, 10);
        }
    }

    /**
     * Writes the code for the record's type into whichever ImageView is passed in;
     * onBindViewHolder passes booking_type_iv or booking_type_iv2 depending on the layout. The
     * mItem parameter shadows the field, so it is the argument that is read.
     */
    public void setTypeImage(ImageView holder, ItemView.ItemHolder viewholder, BookingsUpcomingHistoryModel mItem) {
        if (mItem.getType().equalsIgnoreCase("Event")) {
            mImageLoadingHelper.setBookingType(holder, 3);
        } else if (mItem.getType().equalsIgnoreCase("Venue")) {
            mImageLoadingHelper.setBookingType(holder, 1);
        } else if (mItem.getType().equalsIgnoreCase("Camp")) {
            mImageLoadingHelper.setBookingType(holder, 7);
        } else if (mItem.getType().equalsIgnoreCase("consultation_booking")) {
            // If the support staff category fails validation, setBookingType is not called and the
            // view keeps its current image. The two-argument overload uses 8 in that case.
            if (mItem.getType().equalsIgnoreCase("consultation_booking") && ModelUtil.validateObjectValues(mItem.getSupport_staff_category())) {
                if (mItem.getSupport_staff_category().equalsIgnoreCase("ts")) {
                    mImageLoadingHelper.setBookingType(holder, 9);
                } else {
                    mImageLoadingHelper.setBookingType(holder, 8);
                }
            }
        } else if (mItem.getType().equalsIgnoreCase("coach_booking")) {
            mImageLoadingHelper.setBookingType(holder, 5);
        } else if (mItem.getType().equalsIgnoreCase("general_fitness")) {
            mImageLoadingHelper.setBookingType(holder, 2);
        } else {
            // Any type not matched above, including an empty one, maps to 10.
            mImageLoadingHelper.setBookingType(holder, 10);
        }
    }

    /**
     * Turns a session count into a label. 0 gives "", 1 gives "1 Session", 5 gives "5 Sessions",
     * and a negative count such as -2 gives "-2 Session". Callers pass the result through
     * ModelUtil.validateObjectValues before appending it.
     */
    private String getSessionName(int totalsession) {
        String session = "";
        if (totalsession > 1) {
            session = totalsession + " Sessions";
        } else if(totalsession == 0){
            session = "";
        }else{
            session = totalsession + " Session";
        }
        return session;
    }

    /**
     * Callback for taps on the card. object is the bound booking record and position is the value
     * passed to the bind that set the listener.
     */
    public interface ItemClickListner {
        void onClickBookingCard(RecyclerView.ViewHolder viewHolder, Object object, int position);
    }

    /**
     * Describes the row type for the generic adapter: it supplies the layout to inflate, the view
     * type value, and the holder that wraps an inflated view.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_MYBOOKINGS_UPCOMING;
        }

        @Override
        public int getLayoutId() {
            // Every id looked up in ItemHolder must exist in this layout, since findViewById
            // returns null for an id the view tree lacks.
            return R.layout.item_mybookings_history;
        }

        /**
         * Caches every child view the binder touches. Each field is final and assigned once in the
         * constructor.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final CardView event_cv;
            private final LinearLayout rating_ll;
            private final TextView mybooking_withdraw_btn;
            private final LinearLayout item_consultation_details_booking_ll;
            private final TextView booking_id_tv;
            private final TextView booking_date;
            private final TextView name_tv;
            private final TextView service_address_tv;
            private final RelativeLayout event_banner_rl;
            private final TextView plan_name;
            private final TextView sports_type_tv;
            private final TextView ss_type_tv;
            private final LinearLayout sports_type_ll;
            private final LinearLayout sports_type_ll1;
            private final TextView my_booking_your_approve_tv;
            private final TextView my_booking_days_ago_tv;
            private final LinearLayout my_bookings_withdraw_ll;
            private final ImageView booking_type_iv;
            private final ImageView booking_type_iv2;
            private final TextView event_name_tv;
            private final TextView hosted_by_name_tv;
            private final TextView event_type;
            private final LinearLayout hosted_by_ll;
            private final RelativeLayout relativelayout_consultation_rl;
            private final TextView booked_for_tv;
            private final TextView starts_in_date;
            private final LinearLayout starts_in_date_ll;
            private final View bottom_view_line;
            private final LinearLayout event_plan_name_ll;
            private final TextView event_plan_name_tv;
            private final LinearLayout service_eventtype_location_ll;
            private final LinearLayout service_booked_for_ll;
            private final LinearLayout sector_brand_tenure_ll;
            private final LinearLayout venue_arena_type_ll;
            private final TextView arena_type_tv;
            private final LinearLayout service_amount_ll;
            private final TextView tenure_name;
            private final TextView brand_name;
            private final ImageView consultation_user_pic_iv;
            private final TextView fitness_name_tv;
            private final LinearLayout sector_name_ll;
            private final TextView fitness_plan_name_tv;
            private final ImageView verification_crown_iv;
            private final View request_pending_line;
            private final ImageView event_banner_iv;
            private final LinearLayout venue_sports_type_ll;
            private final LinearLayout venue_sports_type_parent_ll;
            private final SimpleRatingBar ratingBar;
            private final LinearLayout brand_name_ll;
            private final LinearLayout sports_type_ll2;
            private final TextView service_event_type_tv;
            private final TextView service_amount_tv;
            private final TextView service_event_date_tv;
            private final TextView service_name_tv;
            private final TextView sector_name;
            private final LinearLayout item_service_details_booking_ll;
            private final LinearLayout item_fitness_booking_ll;
            private final LinearLayout fitness_sports_type_ll1;
            private final LinearLayout fitness_sports_type_ll;
            private final TextView location_tv;
            private final TextView fitness_booking_date_tv;

            /**
             * Each child is looked up once when the holder is created, so every bind only touches
             * cached references. ratingBar is found under R.id.rating.
             */
            ItemHolder(View itemView) {
                super(itemView);

                this.service_amount_ll = itemView.findViewById(R.id.service_amount_ll);
                this.service_amount_tv = itemView.findViewById(R.id.service_amount_tv);
                this.sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
                this.service_booked_for_ll = itemView.findViewById(R.id.service_booked_for_ll);
                this.sports_type_ll1 = itemView.findViewById(R.id.sports_type_ll1);
                this.sports_type_ll2 = itemView.findViewById(R.id.sports_type_ll2);
                this.venue_sports_type_ll = itemView.findViewById(R.id.venue_sports_type_ll);
                this.venue_sports_type_parent_ll = itemView.findViewById(R.id.venue_sports_type_parent_ll);
                this.sector_name_ll = itemView.findViewById(R.id.sector_name_ll);
                this.venue_arena_type_ll = itemView.findViewById(R.id.venue_arena_type_ll);
                this.sector_brand_tenure_ll = itemView.findViewById(R.id.sector_brand_tenure_ll);
                this.consultation_user_pic_iv = itemView.findViewById(R.id.consultation_user_pic_iv);
                this.arena_type_tv = itemView.findViewById(R.id.arena_type_tv);
                this.sports_type_tv = itemView.findViewById(R.id.sports_type_tv);
                this.ss_type_tv = itemView.findViewById(R.id.ss_type_tv);
                this.plan_name = itemView.findViewById(R.id.plan_name);
                this.name_tv = itemView.findViewById(R.id.name_tv);
                this.booking_date = itemView.findViewById(R.id.booking_date);
                this.service_address_tv = itemView.findViewById(R.id.service_address_tv);
                this.booking_id_tv = itemView.findViewById(R.id.booking_id_tv);
                this.my_booking_your_approve_tv = itemView.findViewById(R.id.my_booking_your_approve_tv);
                this.my_booking_days_ago_tv = itemView.findViewById(R.id.my_booking_days_ago_tv);
                this.mybooking_withdraw_btn = itemView.findViewById(R.id.mybooking_withdraw_btn);
                this.my_bookings_withdraw_ll = itemView.findViewById(R.id.my_bookings_withdraw_ll);
                this.event_banner_rl = itemView.findViewById(R.id.event_banner_rl);
                this.booking_type_iv = itemView.findViewById(R.id.booking_type_iv);
                this.booking_type_iv2 = itemView.findViewById(R.id.booking_type_iv2);
                this.event_name_tv = itemView.findViewById(R.id.event_name_tv);
                this.hosted_by_name_tv = itemView.findViewById(R.id.hosted_by_name_tv);
                this.hosted_by_ll = itemView.findViewById(R.id.hosted_by_ll);
                this.relativelayout_consultation_rl = itemView.findViewById(R.id.relativelayout_consultation_rl);
                this.item_consultation_details_booking_ll = itemView.findViewById(R.id.item_consultation_details_booking_ll);
                this.event_type = itemView.findViewById(R.id.event_type);
                this.booked_for_tv = itemView.findViewById(R.id.booked_for_tv);
                this.starts_in_date = itemView.findViewById(R.id.starts_in_date);
                this.starts_in_date_ll = itemView.findViewById(R.id.starts_in_date_ll);
                this.ratingBar = itemView.findViewById(R.id.rating);
                this.rating_ll = itemView.findViewById(R.id.rating_ll);
                this.event_plan_name_ll = itemView.findViewById(R.id.event_plan_name_ll);
                this.event_cv = itemView.findViewById(R.id.event_cv);
                this.event_banner_iv = itemView.findViewById(R.id.event_banner_iv);
                this.event_plan_name_tv = itemView.findViewById(R.id.event_plan_name_tv);
                this.bottom_view_line = itemView.findViewById(R.id.bottom_view_line);
                this.verification_crown_iv = itemView.findViewById(R.id.verification_crown_iv);
                this.tenure_name = itemView.findViewById(R.id.tenure_name);
                this.brand_name = itemView.findViewById(R.id.brand_name);
                this.fitness_name_tv = itemView.findViewById(R.id.fitness_name_tv);
                this.fitness_plan_name_tv = itemView.findViewById(R.id.fitness_plan_name_tv);
                this.fitness_booking_date_tv = itemView.findViewById(R.id.fitness_booking_date_tv);
                this.fitness_sports_type_ll = itemView.findViewById(R.id.fitness_sports_type_ll);
                this.fitness_sports_type_ll1 = itemView.findViewById(R.id.fitness_sports_type_ll1);
                this.item_fitness_booking_ll = itemView.findViewById(R.id.item_fitness_booking_ll);
                this.request_pending_line = itemView.findViewById(R.id.request_pending_line);
                this.service_name_tv = itemView.findViewById(R.id.service_name_tv);
                this.item_service_details_booking_ll = itemView.findViewById(R.id.item_service_details_booking_ll);
                this.service_event_date_tv = itemView.findViewById(R.id.service_event_date_tv);
                this.service_eventtype_location_ll = itemView.findViewById(R.id.service_eventtype_location_ll);
                this.service_event_type_tv = itemView.findViewById(R.id.service_event_type_tv);
                this.brand_name_ll = itemView.findViewById(R.id.brand_name_ll);
                this.sector_name = itemView.findViewById(R.id.sector_name);
                this.location_tv = itemView.findViewById(R.id.location_tv);

            }
        }


    }


}
