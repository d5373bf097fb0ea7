/*
 * Renders one upcoming booking as a card row in a RecyclerView, filling a cached view holder from
 * a single BookingsUpcomingHistoryModel. The nested ItemView supplies the layout, the view type
 * and the ItemHolder, and onBindViewHolder then fills that holder. Binding first picks a card
 * style from business_type_id: a banner style for most ids, or a consultation style for ids 5, 8,
 * 9 and 10. It then fills the status row, either directly or through ShowEnquireStatus, and then
 * the price. Last, it attaches click handlers that forward to ItemClickListner. The business-type
 * fields and the plan-name strings are instance fields written during each bind and read later in
 * the same bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportstypeCategoryNameModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.customviews.CustomRobotoMediumTextView;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * A list item that owns one booking model and knows how to draw it. Every view state is set
 * explicitly on each bind, because ItemHolder instances are recycled between rows and keep
 * whatever a previous booking left in them.
 */
public class UpcomingMyBookings extends AbstractGeneratedItem {
    /**
     * The single booking this item draws. Every text, visibility and click callback in
     * onBindViewHolder is derived from it.
     */
    private final BookingsUpcomingHistoryModel mItem;
    /**
     * Receiver for the four card actions. It is called from the click handlers set at the end of
     * onBindViewHolder, and always gets the holder, this item's model and the bound position.
     */
    private final ItemClickListner listner;
    private final Context context;
    /**
     * Loads banner and user images and picks the booking-type icon. It is created per item from
     * the constructor's context.
     */
    private final ImageLoadingHelper mImageLoadingHelper;
    private final String ImageUrlBase;
    private final boolean statusIndicator;
    /**
     * Working copy of the model's business_type_id. It is refreshed at the start of every bind and
     * drives nearly every layout branch below.
     */
    private int business_type_id = 0;
    /**
     * Working copy of the model's business_type. Only the fitness branch and the starts-in row
     * test it, and both compare it with 2.
     */
    private int business_type = 0;
    /**
     * Scratch strings for the plan summary built in the id 7 and id 3 branch. event_count_no holds
     * the " No" or " Nos" suffix for each plan in turn.
     */
    private String event_plan_name, event_count_no;
    /**
     * Builds the coloured chip views that are added to the sport-type and session rows.
     */
    private ViewHelper viewHelper;
    /**
     * Plan summary for the fitness branch, joined from up to three names with " | ".
     */
    private String fitness_plan_name;

    /**
     * Stores the model, listener and flags, and builds the image and chip helpers with the given
     * context, so a valid context is required before any bind. The image URL base is read from
     * RAApplication preferences once, at construction.
     */
    public UpcomingMyBookings(BookingsUpcomingHistoryModel mItem, ItemClickListner listner, boolean statusIndicator,
                              Context context) {
        this.mItem = mItem;
        this.listner = listner;
        this.context = context;
        this.statusIndicator = statusIndicator;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
    }

    @Override
    public ItemView getGeneratorClass() {
        // Returns a fresh ItemView on every call. It carries no state, so one instance is as good
        // as another.
        return new ItemView();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast relies on ItemView.createViewHolderForView, which always builds an ItemHolder
        // for this view type.
        final ItemView.ItemHolder holder = (ItemView.ItemHolder) viewHolder;

        // With no image URL, the drawable is cleared instead, so a recycled row never keeps the
        // previous booking's banner.
        if (mItem.getImage() != null && mItem.getImage().length() > 0) {
            mImageLoadingHelper.loadImage(holder.event_banner_iv, mItem.getImage());
        } else {
            holder.event_banner_iv.setImageDrawable(null);
        }


        // Copied into fields first, because the later checks read the fields rather than the
        // model.
        business_type_id = mItem.getBusiness_type_id();
        business_type = mItem.getBusiness_type();
        // Id 10 is the only id that fills the service-details block here; every other id hides it
        // at the else. The id 9 branch further down makes that block visible again, so its own
        // settings must keep running after this step.
        if (business_type_id == 10) {
            holder.item_service_details_booking_ll.setVisibility(View.VISIBLE);
            holder.service_booked_for_ll.setVisibility(View.VISIBLE);
            holder.service_name_ll.setVisibility(View.VISIBLE);
            holder.service_name_tv.setText("" + mItem.getService_name());
            holder.booked_for_tv.setText("" + mItem.getInstituion_name());
            holder.name_tv.setText("" + mItem.getName());

            // The service name "Endorsement", matched without regard to case, swaps the event,
            // date and location rows for the sector, brand and tenure rows. Sector and brand rows
            // are each shown only when their value passes the check.
            if (ModelUtil.validateObjectValues(mItem.getService_name())
                    && mItem.getService_name().equalsIgnoreCase("Endorsement")) {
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
                // Picks the singular or plural word: tenure 3 gives "3 Years", and tenure 1 or 0
                // gives "1 Year" or "0 Year", since only values above 1 take the plural.
                if (mItem.getTenure() > 1) {
                    holder.tenure_name.setText(mItem.getTenure() + " Years");
                } else {
                    holder.tenure_name.setText(mItem.getTenure() + " Year");
                }
                holder.service_eventtype_location_ll.setVisibility(View.GONE);
            } else {
                holder.service_eventtype_location_ll.setVisibility(View.VISIBLE);
                holder.sector_brand_tenure_ll.setVisibility(View.GONE);
                holder.service_event_type_tv.setText("" + mItem.getEvent_type());
                // Joins event date, start time and the first duration entry, for example date D,
                // time T and duration {"2"} give "D | T | 2 hrs".
                holder.service_event_date_tv.setText(mItem.getEvent_date() + " | " + mItem.getStart_time() + " | " + mItem.getDuration()[0] + " hrs");
                holder.service_address_tv.setText("" + mItem.getAddress());
            }
        } else {
            // Non-service bookings show the host's name in name_tv in place of the booking name.
            holder.item_service_details_booking_ll.setVisibility(View.GONE);
            holder.name_tv.setText("" + mItem.getHosted_by());
        }

        // The host's picture and type id are shown for every booking type. The card style decided
        // below only chooses whether its container is visible.
        mImageLoadingHelper.setUserImage(holder.consultation_user_pic_iv, mItem.getHosted_profile_image(), mItem.getHosted_type_id(), "");

        holder.booking_id_tv.setText("" + mItem.getOrder_id());

        // Ids 5, 8, 9 and 10 take the consultation-style card in the else branch. Every other id
        // gets the banner-style card, with a sub-branch for id 1, for ids 7 and 3, for
        // business_type 2, and for everything else.
        if (business_type_id != 8 && business_type_id != 9 && business_type_id != 5 && business_type_id != 10) {

            // For id 1 the card shows an arena type and a row of booked time slots, and hides the
            // fitness, plan, event-type, amount and edit or withdraw rows.
            if (business_type_id == 1) {

                holder.item_fitness_booking_ll.setVisibility(View.GONE);
                holder.bottom_view_line.setVisibility(View.VISIBLE);
                holder.venue_arena_type_ll.setVisibility(View.VISIBLE);
                holder.venue_sports_type_parent_ll.setVisibility(View.VISIBLE);
                holder.event_plan_name_ll.setVisibility(View.GONE);
                holder.venue_sports_type_ll.setVisibility(View.VISIBLE);
                holder.event_type.setVisibility(View.GONE);
                holder.service_amount_ll.setVisibility(View.GONE);
                holder.onfield_edit_withdraw_ll.setVisibility(View.GONE);

                holder.arena_type_tv.setText("" + mItem.getArena_type());


                // The slot row is emptied before refilling it. Without this, a recycled holder
                // would keep stacking slot chips from earlier bookings.
                holder.venue_sports_type_ll.removeAllViews();
                // One chip is made per booked time slot. Each chip has weight 1, so the slots
                // share the row width, and a 12 px right margin separates neighbours. A null or
                // empty list leaves the row empty.
                if (mItem.getConsultationBookModel() != null && mItem.getConsultationBookModel().size() > 0) {
                    for (int i = 0; i < mItem.getConsultationBookModel().size(); i++) {

                        CustomRobotoMediumTextView textView = new CustomRobotoMediumTextView(context);
                        textView.setText(mItem.getConsultationBookModel().get(i).getBook_time());
                        textView.setTextSize(12);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextColor(context.getResources().getColor(R.color.interest_textcolor));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                        params.setMargins(0, 0, 12, 0);

                        textView.setLayoutParams(params);
                        textView.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_light_blue_announcement);
                        holder.venue_sports_type_ll.addView(textView);
                    }
                }

            } else if (business_type_id == 7 || business_type_id == 3) {
                // For ids 7 and 3 the card shows an optional event type and a plan summary line,
                // and hides the arena, fitness and amount rows.
                holder.bottom_view_line.setVisibility(View.VISIBLE);
                holder.venue_arena_type_ll.setVisibility(View.GONE);
                holder.onfield_edit_withdraw_ll.setVisibility(View.GONE);
                holder.item_fitness_booking_ll.setVisibility(View.GONE);
                holder.service_amount_ll.setVisibility(View.GONE);

                if (ModelUtil.validateObjectValues(mItem.getEvent_type())) {
                    holder.event_type.setText("" + mItem.getEvent_type());
                    holder.event_type.setVisibility(View.VISIBLE);
                } else {
                    holder.event_type.setVisibility(View.GONE);
                }
                holder.event_plan_name_ll.setVisibility(View.VISIBLE);

                // Builds "name - count unit" for each plan, joined with " | ", picking " No" or "
                // Nos" per plan. For example, plans A with count 2 and B with count 1 give "A - 2
                // Nos | B - 1 No". The first plan starts the string and later plans append to it.
                if (!mItem.getPlan().isEmpty() && mItem.getPlan().size() > 0) {
                    for (int i = 0; i < mItem.getPlan().size(); i++) {
                        if (mItem.getPlan().get(i).getCount() > 1) {
                            event_count_no = " Nos";
                        } else {
                            event_count_no = " No";
                        }
                        if (i == 0) {
                            event_plan_name = mItem.getPlan().get(i).getEvent_item_name() + " - " + mItem.getPlan().get(i).getCount() + event_count_no;
                        } else {
                            event_plan_name = event_plan_name + " | " + mItem.getPlan().get(i).getEvent_item_name() + " - " + mItem.getPlan().get(i).getCount() + event_count_no;
                        }
                    }

                }
                holder.event_plan_name_tv.setText("" + event_plan_name);
                holder.sports_type_ll1.setVisibility(View.GONE);
                holder.venue_sports_type_parent_ll.setVisibility(View.GONE);
            } else if (business_type == 2) {
                // The fitness card is chosen by business_type, not by business_type_id, so it only
                // applies to ids that none of the branches above match. It hides every
                // banner-specific row and shows the fitness block with plan, dates, type chips and
                // session times.
                holder.item_fitness_booking_ll.setVisibility(View.VISIBLE);
                holder.starts_in_date_ll.setVisibility(View.GONE);
                holder.venue_arena_type_ll.setVisibility(View.GONE);
                holder.venue_sports_type_parent_ll.setVisibility(View.GONE);
                holder.event_plan_name_ll.setVisibility(View.GONE);
                holder.bottom_view_line.setVisibility(View.GONE);
                holder.event_type.setVisibility(View.GONE);
                holder.onfield_edit_withdraw_ll.setVisibility(View.GONE);
                holder.service_amount_ll.setVisibility(View.GONE);


                // Joins whichever of type, subtype and plan name pass the check. All three give
                // "Type | Sub | Plan". Any two give those two in the same order. With fewer than
                // two, the previous value of the field is shown.
                if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_type_name()) && ModelUtil.validateObjectValues(mItem.getPlans().getFitness_subtype_name()) && ModelUtil.validateObjectValues(mItem.getPlans().getPlan_name())) {
                    fitness_plan_name = mItem.getPlans().getFitness_type_name().concat(" | ").concat(mItem.getPlans().getFitness_subtype_name()).concat(" | ").concat(mItem.getPlans().getPlan_name());
                } else {
                    if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_type_name()) && ModelUtil.validateObjectValues(mItem.getPlans().getFitness_subtype_name())) {
                        fitness_plan_name = mItem.getPlans().getFitness_type_name().concat(" | ").concat(mItem.getPlans().getFitness_subtype_name());
                    } else if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_subtype_name()) && ModelUtil.validateObjectValues(mItem.getPlans().getPlan_name())) {
                        fitness_plan_name = mItem.getPlans().getFitness_subtype_name().concat(" | ").concat(mItem.getPlans().getPlan_name());

                    } else if (ModelUtil.validateObjectValues(mItem.getPlans().getFitness_type_name()) && ModelUtil.validateObjectValues(mItem.getPlans().getPlan_name())) {
                        fitness_plan_name = mItem.getPlans().getFitness_type_name().concat(" | ").concat(mItem.getPlans().getPlan_name());

                    }
                }
                holder.fitness_plan_name_tv.setText("" + fitness_plan_name);

                // Three layouts for the date line, tried in order. With duration, start and
                // session count it gives "X  |  S | 4 Sessions", or "X  |  S" when the session
                // name fails the check. With duration and start it gives "X  |  S". With only
                // start and a session count it gives "S | 4 Sessions" or just "S". Note the double
                // spaces around the first bar.
                if (mItem.getDuration().length > 0 && ModelUtil.validateObjectValues(mItem.getStart_from()) &&
                        ModelUtil.validateObjectValues(mItem.getTotal_sessions())) {
                    if (ModelUtil.validateObjectValues(getSessionName(mItem.getTotal_sessions()))) {
                        holder.
                                fitness_booking_date_tv.setText(mItem.getDuration()[0] + "  |  " + mItem.getStart_from() + " | " + getSessionName(mItem.getTotal_sessions()));

                    } else {
                        holder.
                                fitness_booking_date_tv.setText(mItem.getDuration()[0] + "  |  " + mItem.getStart_from());

                    }
                } else if (mItem.getDuration().length > 0 && ModelUtil.validateObjectValues(mItem.getStart_from())) {
                    holder.
                            fitness_booking_date_tv.setText(mItem.getDuration()[0] + "  |  " + mItem.getStart_from());

                } else if (ModelUtil.validateObjectValues(mItem.getStart_from())) {
                    // When only the start passes and the session count does not, this branch
                    // writes nothing, so the date line keeps its earlier text.
                    if (ModelUtil.validateObjectValues(mItem.getTotal_sessions())) {
                        if (ModelUtil.validateObjectValues(getSessionName(mItem.getTotal_sessions()))) {
                            holder.
                                    fitness_booking_date_tv.setText(mItem.getStart_from() + " | " + getSessionName(mItem.getTotal_sessions()));
                        } else {
                            holder.
                                    fitness_booking_date_tv.setText("" + mItem.getStart_from());

                        }
                    }
                }

                // Cleared first for the same recycling reason as the slot row, then filled with
                // one chip per fitness type.
                holder.fitness_sports_type_ll.removeAllViews();
                if (mItem.getFitnessTypeModels() != null && mItem.getFitnessTypeModels().size() > 0) {
                    for (int i = 0; i < mItem.getFitnessTypeModels().size(); i++) {
                        // Alternates chip colours by position. Index 0 is blue, index 1 orange,
                        // index 2 blue again, because (i + 1) % 2 is 0 only for odd indices.
                        if ((i + 1) % 2 == 0) {
                            holder.fitness_sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(mItem.getFitnessTypeModels().get(i).getFitness_type_name()));
                        } else {
                            holder.fitness_sports_type_ll.addView(viewHelper.setSportTypeBlueViews(mItem.getFitnessTypeModels().get(i).getFitness_type_name()));
                        }
                    }
                }

                // The time row starts visible and is hidden again when there are no sessions. Each
                // session becomes a "start - end" chip, for example "S - E".
                holder.fitness_time_ll.setVisibility(View.VISIBLE);
                holder.fitness_sports_type_ll1.removeAllViews();
                if (mItem.getSession() != null && mItem.getSession().size() > 0) {
                    for (int i = 0; i < mItem.getSession().size(); i++) {
                        holder.fitness_sports_type_ll1.addView(viewHelper.setSportTypeBlueViews(mItem.getSession().get(i).getStart_time() + " - " + mItem.getSession().get(i).getEnd_time()));

                    }
                } else {
                    holder.fitness_time_ll.setVisibility(View.GONE);
                }


            } else {
                // Fallback for banner-style ids that match no sub-branch. It hides the arena,
                // plan, event-type and extra sport rows and leaves only the common content set
                // below.
                holder.venue_arena_type_ll.setVisibility(View.GONE);
                holder.bottom_view_line.setVisibility(View.GONE);
                holder.venue_sports_type_parent_ll.setVisibility(View.GONE);
                holder.event_plan_name_ll.setVisibility(View.GONE);
                holder.event_type.setVisibility(View.GONE);
                holder.sports_type_ll1.setVisibility(View.GONE);

            }

            // Settings shared by every banner-style booking: banner shown, consultation block
            // hidden, and the second type icon used in place of the first.
            holder.event_banner_rl.setVisibility(View.VISIBLE);
            holder.relativelayout_consultation_rl.setVisibility(View.GONE);
            holder.item_consultation_details_booking_ll.setVisibility(View.GONE);
            holder.sports_type_tv.setVisibility(View.GONE);
            holder.sports_type_ll.setVisibility(View.VISIBLE);
            holder.booking_type_iv.setVisibility(View.GONE);
            holder.booking_type_iv2.setVisibility(View.VISIBLE);
            // The icon comes from the model's type string, not from business_type_id. See
            // setTypeImage for the mapping.
            setTypeImage(holder.booking_type_iv2, holder, mItem);

            // Upper-cases only the first character, for example "yoga class" becomes "Yoga class".
            // When the name fails the check, the title keeps its previous text.
            if (ModelUtil.validateObjectValues(mItem.getName())) {
                String name = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
                holder.event_name_tv.setText("" + name);
            }
            holder.plan_name.setVisibility(View.GONE);
            holder.event_name_tv.setVisibility(View.VISIBLE);
            holder.hosted_by_name_tv.setVisibility(View.VISIBLE);
            holder.hosted_by_name_tv.setText("" + mItem.getHosted_by());

            holder.starts_in_date.setText("" + mItem.getDate());
            // The starts-in row is decided again here because this common block runs after the
            // sub-branches. The fitness card keeps it hidden and every other banner card shows it.
            if (business_type == 2) {
                holder.starts_in_date_ll.setVisibility(View.GONE);
            } else {
                holder.starts_in_date_ll.setVisibility(View.VISIBLE);
            }


            holder.hosted_by_ll.setVisibility(View.GONE);


            // The sport-category row is cleared before adding one orange chip per category, so
            // recycled rows don't accumulate chips.
            if (holder.sports_type_ll.getChildCount() > 0) {
                holder.sports_type_ll.removeAllViews();
            }
            if (mItem.getSportstypeCategoryNameModels() != null && mItem.getSportstypeCategoryNameModels().size() > 0) {
                for (SportstypeCategoryNameModel model : mItem.getSportstypeCategoryNameModels()) {
                    holder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(model.getSportstype_category_name()));
                }
            }

        } else {

            // Consultation-style card for ids 5, 8, 9 and 10. The banner is replaced by the host
            // block with its verification symbol, and the plan_name title replaces the event
            // title.
            holder.item_fitness_booking_ll.setVisibility(View.GONE);
            holder.verification_crown_iv.setImageDrawable(
                    ModelUtil.assignVerificationSymbol(context, mItem.getHosted_verification_status()));


            holder.event_banner_rl.setVisibility(View.GONE);
            holder.venue_arena_type_ll.setVisibility(View.GONE);


            holder.relativelayout_consultation_rl.setVisibility(View.VISIBLE);
            holder.venue_sports_type_parent_ll.setVisibility(View.GONE);
            holder.event_plan_name_ll.setVisibility(View.GONE);
            holder.bottom_view_line.setVisibility(View.GONE);

            holder.booking_type_iv.setVisibility(View.VISIBLE);
            holder.booking_type_iv2.setVisibility(View.GONE);
            // Uses the first type icon, the reverse of the banner style, which uses
            // booking_type_iv2.
            setTypeImage(holder.booking_type_iv, holder, mItem);

            holder.plan_name.setText("" + mItem.getName());

            holder.plan_name.setVisibility(View.VISIBLE);
            holder.event_name_tv.setVisibility(View.GONE);
            holder.hosted_by_name_tv.setVisibility(View.GONE);
            holder.starts_in_date_ll.setVisibility(View.GONE);
            holder.hosted_by_ll.setVisibility(View.GONE);
            holder.sports_type_ll.setVisibility(View.GONE);

            // Booked time slots are drawn into sports_type_ll1 here, built exactly as in the id 1
            // branch. The row is cleared first so recycled chips don't remain.
            holder.sports_type_ll1.setVisibility(View.VISIBLE);
            holder.sports_type_ll1.removeAllViews();

            if (mItem.getConsultationBookModel() != null && mItem.getConsultationBookModel().size() > 0) {
                for (int i = 0; i < mItem.getConsultationBookModel().size(); i++) {

                    CustomRobotoMediumTextView textView = new CustomRobotoMediumTextView(context);
                    textView.setText(mItem.getConsultationBookModel().get(i).getBook_time());
                    textView.setTextSize(12);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(context.getResources().getColor(R.color.interest_textcolor));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    params.setMargins(0, 0, 12, 0);

                    textView.setLayoutParams(params);
                    textView.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_light_blue_announcement);

                    holder.sports_type_ll1.addView(textView);
                }
            }

            // Id 10 shows the user type and sport name and the plain booking date. The
            // consultation details and amount rows stay hidden.
            if (business_type_id == 10) {
                holder.sports_type_ll2.setVisibility(View.GONE);
                holder.ss_type_tv.setText("" + mItem.getUser_type());

                holder.item_consultation_details_booking_ll.setVisibility(View.GONE);
                holder.sports_type_tv.setText(" | " + mItem.getSports_name());
                holder.sports_type_tv.setVisibility(View.VISIBLE);

                holder.booking_date.setText("" + mItem.getDate());
                holder.onfield_edit_withdraw_ll.setVisibility(View.GONE);
                holder.service_amount_ll.setVisibility(View.GONE);
            } else if (business_type_id == 8) {
                // Id 8 shows the support staff category and the consultation-details block, and
                // shows no sport name.
                holder.sports_type_ll2.setVisibility(View.VISIBLE);
                holder.ss_type_tv.setText("" + mItem.getSupport_staff_category_name());
                holder.item_consultation_details_booking_ll.setVisibility(View.VISIBLE);
                holder.sports_type_tv.setVisibility(View.GONE);
                holder.booking_date.setText("" + mItem.getDate());
                holder.onfield_edit_withdraw_ll.setVisibility(View.GONE);
                holder.service_amount_ll.setVisibility(View.GONE);
            } else if (business_type_id == 9) {
                // Id 9 reuses the service-details block that was hidden earlier at the non-id-10
                // branch. It fills event name, date, time and address from the consultation
                // fields, and always hides the sector, brand and tenure rows and the service-name
                // row.
                holder.sports_type_ll2.setVisibility(View.GONE);
                holder.item_consultation_details_booking_ll.setVisibility(View.GONE);

                holder.item_service_details_booking_ll.setVisibility(View.VISIBLE);
                holder.service_booked_for_ll.setVisibility(View.VISIBLE);
                holder.service_eventtype_location_ll.setVisibility(View.VISIBLE);

                holder.sector_brand_tenure_ll.setVisibility(View.GONE);
                holder.service_name_tv.setText("" + mItem.getName());
                holder.booked_for_tv.setText("" + mItem.getBook_for());
                holder.ss_type_tv.setText("" + mItem.getSupport_staff_category_name());
                holder.sports_type_tv.setText(" | " + mItem.getSports_name());
                holder.sports_type_tv.setVisibility(View.VISIBLE);
                holder.booking_date.setText("" + mItem.getEvent_date());
                holder.service_name_ll.setVisibility(View.GONE);

                holder.service_event_type_tv.setText("" + mItem.getName());
                // Same format as the id 10 service line, but with ss_start_time, for example "D |
                // T | 2 hrs".
                holder.service_event_date_tv.setText(mItem.getEvent_date() + " | " + mItem.getSs_start_time() + " | " + mItem.getDuration()[0] + " hrs");

                holder
                        .service_address_tv.setText("" + mItem.getAddress());

                // The amount row appears only when the enquiry status is "accept", there is no
                // cancellation status, and both a pay id and an order id pass the check.
                if (mItem.getEnquire_status().equalsIgnoreCase("accept")) {
                    if (!ModelUtil.validateObjectValues(mItem.getCancellation_status()) && ModelUtil.validateObjectValues(mItem.getPay_id()) && ModelUtil.validateObjectValues(mItem.getOrder_id())) {
                        holder.service_amount_tv.setText("" + mItem.getAmount());
                        holder.service_amount_ll.setVisibility(View.VISIBLE);
                    } else {
                        holder.service_amount_ll.setVisibility(View.GONE);
                    }
                } else {
                    holder.service_amount_ll.setVisibility(View.GONE);
                }

                // The on-field edit and withdraw buttons appear only while the enquiry is
                // "pending" and verification_status is 2.
                if (mItem.getEnquire_status().equalsIgnoreCase("pending")
                        && mItem.getVerification_status() == 2) {
                    holder.onfield_edit_withdraw_ll.setVisibility(View.VISIBLE);
                } else {
                    holder.onfield_edit_withdraw_ll.setVisibility(View.GONE);
                }
            } else {
                // Any other consultation id, including 5, shows the type name with the sport and
                // the consultation details. The date line is prefixed with the first duration
                // entry when one exists, for example "X  |  D".
                holder.sports_type_ll2.setVisibility(View.VISIBLE);
                holder.item_consultation_details_booking_ll.setVisibility(View.VISIBLE);
                holder.ss_type_tv.setText("" + mItem.getType_name());
                holder.sports_type_tv.setText(" | " + mItem.getSports_name());
                holder.sports_type_tv.setVisibility(View.VISIBLE);
                holder.onfield_edit_withdraw_ll.setVisibility(View.GONE);
                holder.service_amount_ll.setVisibility(View.GONE);

                if (mItem.getDuration().length > 0) {
                    holder.booking_date.setText(mItem.getDuration()[0] + "  |  " + mItem.getDate());

                } else {
                    holder.booking_date.setText("" + mItem.getDate());

                }
            }

        }
        // The address line is written for every booking type, after the branch, so no style can
        // skip it.
        holder.location_tv.setText("" + mItem.getAddress());

        // When neither a request status nor an enquiry status passes the check, the status row is
        // worked out here. Otherwise ShowEnquireStatus handles it, preferring the request status
        // when both exist.
        if (!ModelUtil.validateObjectValues(mItem.getRequest_status()) && !ModelUtil.validateObjectValues(mItem.getEnquire_status())) {
            // A cancellation status always wins, giving the red cancelled message with the action
            // button hidden, whatever the business type.
            if (ModelUtil.validateObjectValues(mItem.getCancellation_status())) {
                holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));

                holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                holder.my_booking_days_ago.setVisibility(View.GONE);
                holder.mybooking_withdraw_btn.setVisibility(View.GONE);

                holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

            } else {
                // Id 5 splits into cancellable and non-cancellable cases. Both show the same
                // "Starts in" text. In the non-cancellable case the action button is always
                // hidden, and it still gets the "Cancel" label.
                if (mItem.getBusiness_type_id() == 5) {
                    //Show Cancellable
                    if ((mItem.getBooked_on() != null && mItem.getCancellation_status() == null && mItem.getService_status().equalsIgnoreCase("true") && mItem.getYear_around().equalsIgnoreCase("false") && mItem.getMethod() != null) ||
                            (mItem.getAmount().equalsIgnoreCase("free") && mItem.getRequest_status() != null && mItem.getRequest_status().equalsIgnoreCase("enroll"))) {

                        // getAttended supplies the day count. 1 gives "Starts in 1 day", and any
                        // other value, 0 included, takes the plural, for example "Starts in 4
                        // days".
                        if (mItem.getAttended() == 1) {
                            holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " day");
                        } else {
                            holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " days");
                        }

                        holder.my_booking_days_ago.setVisibility(View.GONE);
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));

                        holder.mybooking_withdraw_btn.setText("Cancel");

                        if (mItem.getBusiness_type_id() == 3) {
                            if (mItem.getEvent_category().equalsIgnoreCase("open-group")) {
                                holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                            } else {
                                holder.mybooking_withdraw_btn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.mybooking_withdraw_btn.setVisibility(View.GONE);

                        }
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);


                    } else {
                        //Show Non Cancellable
                        if (mItem.getAttended() == 1) {
                            holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " day");
                        } else {
                            holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " days");
                        }
                        holder.my_booking_days_ago.setVisibility(View.GONE);
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));

                        holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                        holder.mybooking_withdraw_btn.setText("Cancel");
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

                    }

                } else {
                    //Show Default
                    if (mItem.getAttended() == 1) {
                        // Default for every other business type with no request or enquiry status:
                        // the start countdown plus a "Cancel" button. The button is shown only for
                        // id 3 bookings whose event category is not "open-group".
                        holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " day");
                    } else {
                        holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " days");
                    }
                    holder.my_booking_days_ago.setVisibility(View.GONE);
                    holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                    holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));

                    holder.mybooking_withdraw_btn.setText("Cancel");
                    if (mItem.getBusiness_type_id() == 3) {
                        if (mItem.getEvent_category().equalsIgnoreCase("open-group")) {
                            holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                        } else {
                            holder.mybooking_withdraw_btn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.mybooking_withdraw_btn.setVisibility(View.GONE);

                    }
                    holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

                }

            }
        } else {
            // Only the first status that passes the check is passed on, so a request status hides
            // any enquiry status.
            if (ModelUtil.validateObjectValues(mItem.getRequest_status())) {
                ShowEnquireStatus(mItem.getRequest_status(), holder);
            } else if (ModelUtil.validateObjectValues(mItem.getEnquire_status())) {
                ShowEnquireStatus(mItem.getEnquire_status(), holder);
            }
        }


        // A numeric amount gets the currency symbol from resources in front, for example "250"
        // becomes symbol + " 250". Non-numeric text such as "free" is shown as is, and a failing
        // amount clears the price.
        if (ModelUtil.validateObjectValues(mItem.getAmount())) {
            if (NumberUtils.isNumber(mItem.getAmount())) {
                holder.price_tv.setText(context.getResources().getString(R.string.rupee_symbol) + " " + mItem.getAmount());
            } else {
                holder.price_tv.setText("" + mItem.getAmount());
            }
        } else {
            holder.price_tv.setText("");
        }


        // Listeners are replaced on every bind, so a recycled holder always reports the item and
        // position of its current bind, never an earlier one.
        holder.event_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickEvent(viewHolder, mItem, position);
            }
        });

        holder.mybooking_withdraw_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.OnClickWithdraw(viewHolder, mItem, position); // Withdraw, cancel or pay
            }
        });
        // Both on-field buttons are wired for every booking. The id 9 pending check above only
        // controls whether their container is visible.
        holder.onfield_edit__btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.OnFieldEditButton(viewHolder, mItem, position);
            }
        });
        holder.onfield_withdraw_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.OnFieldWithDrawButton(viewHolder, mItem, position);

            }

        });


    }

    /**
     * Wraps the range from start (inclusive) to end (exclusive) of s in a ClickableSpan. Its
     * onClick does nothing, and it only changes how that range is drawn.
     */
    private Spannable setSpanString(String s, int start, int end) {

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            // The super call keeps the platform's link colour for the span, and the next line
            // removes the default underline, so the marked text is coloured but not underlined.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        Spannable spanString = new SpannableString(s);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge later is not drawn with the
        // span.
        spanString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * Draws the status row from a request or enquiry status compared without regard to case.
     * "accept", "delete", "pending", "enroll" and "ignore" each have their own text and button
     * rules, and any other value hides the whole row. The caller only passes a value that has
     * passed the check.
     */
    private void ShowEnquireStatus(String status, ItemView.ItemHolder holder) {
        // An accepted request splits three ways: cancelled; paid, meaning both a pay id and an
        // order id pass the check; or neither, which can only show "Expired".
        if (status.equalsIgnoreCase("accept")) {
            if (ModelUtil.validateObjectValues(mItem.getCancellation_status())) {
                holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));

                holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                holder.my_booking_days_ago.setVisibility(View.GONE);

                if (mItem.getBusiness_type_id() == 3) {
                    if (mItem.getEvent_category().equalsIgnoreCase("open-group")) {
                        holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                    }
                } else {
                    holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                }
                holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                // A cancelled, accepted booking with neither a pay id nor an expiry is labelled
                // "Expired" in red on a pink background.
                if (!ModelUtil.validateObjectValues(mItem.getPay_id()) && !ModelUtil.validateObjectValues(mItem.getExpiry())) {
                    holder.my_booking_days_ago.setText("Expired");
                    holder.my_booking_days_ago.setBackgroundColor(Color.parseColor("#facac7"));
                    holder.my_booking_days_ago.setTextColor(Color.parseColor("#d20d00"));
                }

            } else {
                // The paid case starts with the approval text and a "Pay now" button. Its
                // visibility depends on the business type, and the pay-by date block further down
                // may replace the text.
                if (ModelUtil.validateObjectValues(mItem.getPay_id()) && ModelUtil.validateObjectValues(mItem.getOrder_id())) {
                    holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                    holder.my_booking_days_ago.setVisibility(View.VISIBLE);
                    holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));

                    holder.my_booking_your_approve_tv.setText("Your request is approved");
                    holder.mybooking_withdraw_btn.setText("Pay now");
                    if (mItem.getBusiness_type_id() == 3) {
                        if (mItem.getEvent_category().equalsIgnoreCase("open-group")) {
                            holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                        } else {
                            holder.mybooking_withdraw_btn.setVisibility(View.VISIBLE);
                        }
                    } else if (mItem.getBusiness_type_id() == 9) {
                        // For id 9 bookings whose business type name is "TS - Service", a payment
                        // status replaces the pay prompt with the start countdown and hides the
                        // button. Without one, the pay button stays visible.
                        if (mItem.getBusiness_type_name().equalsIgnoreCase("TS - Service")) {
                            if (ModelUtil.validateObjectValues(mItem.getPayment_status())) {

                                if (mItem.getAttended() == 1) {
                                    holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " day");
                                } else {
                                    holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " days");
                                }

                                holder.my_booking_days_ago.setVisibility(View.GONE);
                                holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                                holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                                holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
                            } else {
                                holder.mybooking_withdraw_btn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                        }
                    } else {
                        holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                    }
                    holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

                    // Runs after the type checks above and overwrites the status text whenever an
                    // accept_exp date exists, so it also replaces any countdown set for id 9.
                    if (ModelUtil.validateObjectValues(mItem.getAccept_exp())) {

                        holder.my_booking_your_approve_tv.setText("Your request is approved. Pay on before " + mItem.getAccept_exp() + " - ");


                        if (ModelUtil.validateObjectValues(mItem.getExpiry())) {
                            // Appends the remaining days after the pay-by date and colours just
                            // that suffix with setSpanString. For example, an expiry of 2 gives
                            // fullText + "2 days remaining", with the span running from
                            // fullText.length() to the end. An expiry of 1 uses "day".
                            if (mItem.getExpiry() == 1) {
                                String fullText = "Your request is approved. Pay on before " + mItem.getAccept_exp() + " - ";
                                String payText = fullText.concat(mItem.getExpiry() + " day remaining");
                                holder.my_booking_days_ago.setVisibility(View.GONE);
                                holder.my_booking_your_approve_tv.setText(setSpanString(payText, fullText.length(), payText.length()));
                            } else {
                                String fullText = "Your request is approved. Pay on before " + mItem.getAccept_exp() + " - ";
                                String payText = fullText.concat(mItem.getExpiry() + " days remaining");
                                holder.my_booking_days_ago.setVisibility(View.GONE);
                                holder.my_booking_your_approve_tv.setText(setSpanString(payText, fullText.length(), payText.length()));
                            }
                        } else {
                            // With a pay-by date but no expiry, the days label, still visible from
                            // the approval step, reads "Expired" in red.
                            holder.my_booking_days_ago.setTextColor(context.getResources().getColor(R.color.color_red));
                            holder.my_booking_days_ago.setText("Expired");

                        }
                    } else {
                        holder.my_booking_days_ago.setVisibility(View.GONE);
                    }
                } else {
                    // An accepted request with no pay id or order id only updates anything when
                    // the expiry fails the check, and then shows the red "Expired" label.
                    if (!ModelUtil.validateObjectValues(mItem.getExpiry())) {
                        holder.my_booking_days_ago.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago.setTextColor(context.getResources().getColor(R.color.color_red));
                        holder.my_booking_days_ago.setText("Expired");
                    }
                }
            }
        } else if (status.equalsIgnoreCase("delete")) {
            // "delete" means the user withdrew: a red message, and no action button.
            holder.my_booking_your_approve_tv.setText("You have withdrawn the request");
            holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
            holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
            holder.my_booking_days_ago.setVisibility(View.GONE);
            holder.mybooking_withdraw_btn.setVisibility(View.GONE);
            holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

        } else if (status.equalsIgnoreCase("pending")) {
            holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
            // Only id 9 words the pending text by verification status. 2 and 3 each have their own
            // message, and other values leave the text as it was.
            if (mItem.getBusiness_type_id() != 9) {
                holder.my_booking_your_approve_tv.setText("Your request is pending");
            } else {
                if (mItem.getVerification_status() == 2) {
                    holder.my_booking_your_approve_tv.setText("Your request is pending with Playfield support team");
                } else if (mItem.getVerification_status() == 3) {
                    holder.my_booking_your_approve_tv.setText("Your request is pending with technical support staff");
                }
            }

            holder.my_booking_days_ago.setVisibility(View.GONE);

            // The "Withdraw" button is shown for id 10, and for id 3 unless the event category is
            // "open-group". Every other id hides it.
            if (mItem.getBusiness_type_id() == 3) {
                if (mItem.getEvent_category().equalsIgnoreCase("open-group")) {
                    holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                } else {
                    holder.mybooking_withdraw_btn.setVisibility(View.VISIBLE);
                }
            } else if (mItem.getBusiness_type_id() == 10) {
                holder.mybooking_withdraw_btn.setVisibility(View.VISIBLE);
            } else {
                holder.mybooking_withdraw_btn.setVisibility(View.GONE);
            }

            holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
            holder.mybooking_withdraw_btn.setText("Withdraw");
            holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

        } else if (status.equalsIgnoreCase("enroll")) {

            // "enroll" shows the red cancelled message when a cancellation status exists, and
            // otherwise the start countdown with a "Cancel" button, using the same id 3 open-group
            // rule.
            if (ModelUtil.validateObjectValues(mItem.getCancellation_status())) {
                holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));

                holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                holder.my_booking_days_ago.setVisibility(View.GONE);
                holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);


            } else {
                if (mItem.getAttended() == 1) {
                    holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " day");
                } else {

                    holder.my_booking_your_approve_tv.setText("Starts in " + mItem.getAttended() + " days");
                }

                holder.my_booking_days_ago.setVisibility(View.GONE);
                holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));

                if (mItem.getBusiness_type_id() == 3) {
                    if (mItem.getEvent_category().equalsIgnoreCase("open-group")) {
                        holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                    } else {
                        holder.mybooking_withdraw_btn.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.mybooking_withdraw_btn.setVisibility(View.GONE);
                }
                holder.mybooking_withdraw_btn.setText("Cancel");
                holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

            }


        } else if (status.equalsIgnoreCase("ignore")) {
            // "ignore" means the request was declined: a red message, and no action button.
            holder.my_booking_your_approve_tv.setText("Your request has been declined");
            holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));

            holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
            holder.my_booking_days_ago.setVisibility(View.GONE);
            holder.mybooking_withdraw_btn.setVisibility(View.GONE);
            holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
        } else {
            // Unknown statuses hide the whole withdraw and status row, not just the button.
            holder.my_bookings_withdraw_ll.setVisibility(View.GONE);

        }


    }

    /**
     * Maps the model's type string, ignoring case, to the number passed to
     * ImageLoadingHelper.setBookingType: "Event" 3, "Venue" 1, "Camp" 7, "coach_booking" 5,
     * "general_fitness" 2. Any unmatched type gets 10.
     */
    public void setTypeImage(ImageView imageView, ItemView.ItemHolder holder, BookingsUpcomingHistoryModel model) {

        if (model.getType().equalsIgnoreCase("Event")) {
            mImageLoadingHelper.setBookingType(imageView, 3);
        } else if (model.getType().equalsIgnoreCase("Venue")) {
            mImageLoadingHelper.setBookingType(imageView, 1);
        } else if (model.getType().equalsIgnoreCase("Camp")) {
            mImageLoadingHelper.setBookingType(imageView, 7);
        } else if (model.getType().equalsIgnoreCase("consultation_booking")) {

            // Consultation bookings pick 9 only when the support staff category is "ts", ignoring
            // case. A missing or different category falls back to 8.
            if (ModelUtil.validateObjectValues(model.getSupport_staff_category())) {
                if (model.getSupport_staff_category().equalsIgnoreCase("ts")) {
                    mImageLoadingHelper.setBookingType(imageView, 9);
                } else {
                    mImageLoadingHelper.setBookingType(imageView, 8);
                }
            } else {
                mImageLoadingHelper.setBookingType(imageView, 8);
            }
        } else if (model.getType().equalsIgnoreCase("coach_booking")) {
            mImageLoadingHelper.setBookingType(imageView, 5);
        } else if (model.getType().equalsIgnoreCase("general_fitness")) {
            mImageLoadingHelper.setBookingType(imageView, 2);
        } else {
            mImageLoadingHelper.setBookingType(imageView, 10);
        }
    }

    /**
     * Card actions forwarded by onBindViewHolder. Each callback gets the bound holder, the booking
     * model as an Object and the adapter position, so callers must cast the data back to the
     * model.
     */
    public interface ItemClickListner {
        void onClickEvent(RecyclerView.ViewHolder viewHolder, Object data, int position);

        void OnClickWithdraw(RecyclerView.ViewHolder viewHolder, Object data, int position);

        void OnFieldEditButton(RecyclerView.ViewHolder viewHolder, Object data, int position);

        void OnFieldWithDrawButton(RecyclerView.ViewHolder viewHolder, Object data, int position);


    }


    /**
     * Builds the session suffix for the fitness date line. 3 gives "3 Sessions", 1 gives "1
     * Session", and 0 gives an empty string. Any value that is not above 1 and not 0, negative
     * values included, takes the singular form.
     */
    private String getSessionName(int total_sessions) {
        String sessionName = "";
        if (total_sessions > 1) {
            sessionName = total_sessions + " Sessions";
        } else if (total_sessions != 0) {
            sessionName = total_sessions + " Session";
        }
        return sessionName;
    }

    /**
     * Stateless factory that ties this row to its layout resource, its RecyclerView view type and
     * its holder class.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_mybookings_upcoming;
        }

        @Override
        public int getItemViewType() {
            // The view type constant that lets the adapter route this layout to ItemHolder. It
            // must stay unique among the generated views sharing an adapter.
            return Constants.VIEW_TYPE_MYBOOKINGS_UPCOMING;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(final View view) {
            // Always returns an ItemHolder, which is what the cast in onBindViewHolder depends on.
            return new ItemHolder(view);
        }

        /**
         * Caches every child view of the booking card once, at creation, so that repeated binds
         * don't search the view tree.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout item_fitness_booking_ll, venue_sports_type_ll, venue_arena_type_ll, venue_sports_type_parent_ll,
                    event_plan_name_ll, fitness_sports_type_ll, fitness_sports_type_ll1;
            private final TextView event_type, arena_type_tv;

            private final TextView fitness_name_tv, fitness_plan_name_tv, fitness_booking_date_tv;
            private final View bottom_view_line;
            private final CardView event_cv;
            private final ImageView event_banner_iv, sport_cat_iv;
            private final TextView event_name_tv;
            private final TextView location_tv;
            private final TextView price_tv;
            private final TextView status_tv;
            private final LinearLayout
                    sports_type_ll, sports_type_ll1, sports_type_ll2, starts_in_date_ll, hosted_by_ll, my_bookings_withdraw_ll;
            private final TextView starts_in_date;
            private final TextView hosted_by_name_tv, ss_type_tv, booking_date, name_tv, mybooking_withdraw_btn, plan_name,
                    my_booking_your_approve_tv, my_booking_days_ago, booking_id_tv, service_address_tv, event_plan_name_tv, service_name_tv,
                    service_event_type_tv, service_event_date_tv, service_amount_tv;


            private final TextView booked_for_tv, sector_name, brand_name, tenure_name, sports_type_tv;
            private final ImageView booking_type_iv, booking_type_iv2, consultation_user_pic_iv, service_plan_icon_iv, verification_crown_iv;
            private final RelativeLayout relativelayout_consultation_rl, event_banner_rl;
            private final LinearLayout item_consultation_details_booking_ll, item_service_details_booking_ll, service_name_ll,
                    service_booked_for_ll, brand_name_ll, sector_name_ll, sector_brand_tenure_ll,
                    service_eventtype_location_ll, onfield_edit_withdraw_ll, service_amount_ll, fitness_time_ll;

            private final Button onfield_edit__btn, onfield_withdraw_btn;

            /**
             * Looks up each view by id in the inflated layout. Each id has to exist in the card
             * layout, or the field is null and the first bind that touches it fails.
             */
            ItemHolder(View itemView) {
                super(itemView);
                service_amount_ll = itemView.findViewById(R.id.service_amount_ll);
                onfield_edit__btn = itemView.findViewById(R.id.onfield_edit__btn);
                onfield_withdraw_btn = itemView.findViewById(R.id.onfield_withdraw_btn);
                onfield_edit_withdraw_ll = itemView.findViewById(R.id.onfield_edit_withdraw_ll);
                service_booked_for_ll = itemView.findViewById(R.id.service_booked_for_ll);
                fitness_time_ll = itemView.findViewById(R.id.fitness_time_ll);
                service_name_ll = itemView.findViewById(R.id.service_name_ll);
                service_plan_icon_iv = itemView.findViewById(R.id.service_plan_icon_iv);
                venue_sports_type_ll = itemView.findViewById(R.id.venue_sports_type_ll);
                venue_sports_type_parent_ll = itemView.findViewById(R.id.venue_sports_type_parent_ll);
                bottom_view_line = itemView.findViewById(R.id.bottom_view_line);
                event_plan_name_ll = itemView.findViewById(R.id.event_plan_name_ll);
                sector_brand_tenure_ll = itemView.findViewById(R.id.sector_brand_tenure_ll);
                service_eventtype_location_ll = itemView.findViewById(R.id.service_eventtype_location_ll);
                event_type = itemView.findViewById(R.id.event_type);
                booking_type_iv = itemView.findViewById(R.id.booking_type_iv);
                booking_type_iv2 = itemView.findViewById(R.id.booking_type_iv2);
                tenure_name = itemView.findViewById(R.id.tenure_name);
                service_name_tv = itemView.findViewById(R.id.service_name_tv);
                booked_for_tv = itemView.findViewById(R.id.booked_for_tv);
                sector_name = itemView.findViewById(R.id.sector_name);
                brand_name = itemView.findViewById(R.id.brand_name);
                sector_name_ll = itemView.findViewById(R.id.sector_name_ll);
                brand_name_ll = itemView.findViewById(R.id.brand_name_ll);
                sports_type_tv = itemView.findViewById(R.id.sports_type_tv);
                starts_in_date = itemView.findViewById(R.id.starts_in_date);
                name_tv = itemView.findViewById(R.id.name_tv);
                ss_type_tv = itemView.findViewById(R.id.ss_type_tv);
                booking_date = itemView.findViewById(R.id.booking_date);
                booking_id_tv = itemView.findViewById(R.id.booking_id_tv);
                hosted_by_name_tv = itemView.findViewById(R.id.hosted_by_name_tv);
                event_banner_rl = itemView.findViewById(R.id.event_banner_rl);
                relativelayout_consultation_rl = itemView.findViewById(R.id.relativelayout_consultation_rl);
                item_consultation_details_booking_ll = itemView.findViewById(R.id.item_consultation_details_booking_ll);
                item_service_details_booking_ll = itemView.findViewById(R.id.item_service_details_booking_ll);
                consultation_user_pic_iv = itemView.findViewById(R.id.consultation_user_pic_iv);
                event_cv = itemView.findViewById(R.id.event_cv);
                event_banner_iv = itemView.findViewById(R.id.event_banner_iv);
                sport_cat_iv = itemView.findViewById(R.id.sport_cat_iv);
                event_name_tv = itemView.findViewById(R.id.event_name_tv);
                location_tv = itemView.findViewById(R.id.location_tv);
                price_tv = itemView.findViewById(R.id.price_tv);
                status_tv = itemView.findViewById(R.id.status_tv);
                sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
                sports_type_ll1 = itemView.findViewById(R.id.sports_type_ll1);
                sports_type_ll2 = itemView.findViewById(R.id.sports_type_ll2);
                starts_in_date_ll = itemView.findViewById(R.id.starts_in_date_ll);
                hosted_by_ll = itemView.findViewById(R.id.hosted_by_ll);
                my_booking_your_approve_tv = itemView.findViewById(R.id.my_booking_your_approve_tv);
                mybooking_withdraw_btn = itemView.findViewById(R.id.mybooking_withdraw_btn);
                my_bookings_withdraw_ll = itemView.findViewById(R.id.my_bookings_withdraw_ll);
                my_booking_days_ago = itemView.findViewById(R.id.my_booking_days_ago);
                plan_name = itemView.findViewById(R.id.plan_name);
                service_event_type_tv = itemView.findViewById(R.id.service_event_type_tv);
                service_event_date_tv = itemView.findViewById(R.id.service_event_date_tv);
                service_address_tv = itemView.findViewById(R.id.service_address_tv);
                event_plan_name_tv = itemView.findViewById(R.id.event_plan_name_tv);
                service_amount_tv = itemView.findViewById(R.id.service_amount_tv);
                verification_crown_iv = itemView.findViewById(R.id.verification_crown_iv);
                venue_arena_type_ll = itemView.findViewById(R.id.venue_arena_type_ll);
                arena_type_tv = itemView.findViewById(R.id.arena_type_tv);
                fitness_sports_type_ll = itemView.findViewById(R.id.fitness_sports_type_ll);
                fitness_name_tv = itemView.findViewById(R.id.fitness_name_tv);
                fitness_plan_name_tv = itemView.findViewById(R.id.fitness_plan_name_tv);
                fitness_booking_date_tv = itemView.findViewById(R.id.fitness_booking_date_tv);
                fitness_sports_type_ll1 = itemView.findViewById(R.id.fitness_sports_type_ll1);
                item_fitness_booking_ll = itemView.findViewById(R.id.item_fitness_booking_ll);
            }
        }
    }
}
