/*
 * Fills one RecyclerView row with a venue's details card: name, address, host, sport chips,
 * rating, discount, opening days and hours, and contact rows. The nested VenueView tells the list
 * which layout and view type to use and creates an ItemViewHolder, whose constructor resolves
 * every child view once so binding only reads cached fields. onBindViewHolder reads the VenueModel
 * given at construction and writes text or visibility into those fields, hiding rows whose data is
 * missing. Share and host-name taps are handed to the ItemClickListener, and a non-null booking
 * record switches the card to a shorter form without timing, rating or the contact heading.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class VenueDetails extends AbstractGeneratedItem {
    private VenueModel venueModel;
    /**
     * Read only as a null check in onBindViewHolder; any non-null booking hides the timing block,
     * the rating block and the contact heading, whatever its content.
     */
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    private Context context;
    /**
     * Called without a null check from the share and host-name click handlers, so it must be
     * non-null once the row can be tapped.
     */
    private final ItemClickListener listener;
    /**
     * Built from the context in the constructor; it creates the orange sport chip views and marks
     * the seven day labels from the working-day list.
     */
    private ViewHelper viewHelper;


    public interface ItemClickListener {
        void onClickShare(RecyclerView.ViewHolder holder, Object item, int position);
        /**
         * Receives the host's profile id, user id, profile type id and user name, in that order;
         * the name passed is the user name, not the profile name shown on the label.
         */
        void onClickHostedName(int Profileid, int userId, int ProfileTypeid, String name);
    }

    public VenueDetails(VenueModel venueModel, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, Context context,  ItemClickListener listener) {
        this.venueModel = venueModel;
        this.bookingsUpcomingHistoryModel=bookingsUpcomingHistoryModel;
        this.listener = listener;
        this.context = context;
        viewHelper = new ViewHelper(context);

    }

    @Override
    public VenueView getGeneratorClass() {
        return new VenueView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder must come from VenueView.createViewHolderForView; a holder of any other type
        // makes this cast throw ClassCastException.
        VenueView.ItemViewHolder c_holder = (VenueView.ItemViewHolder) holder;
        // Both branches set the timing and rating blocks, so their visibility does not depend on
        // what a reused holder last showed.
        if (bookingsUpcomingHistoryModel != null) {
            c_holder.timing_details_ll.setVisibility(View.GONE);
            c_holder.rating_parent_ll.setVisibility(View.GONE);
            c_holder.contact_details_tv.setVisibility(View.GONE);
        } else {
            c_holder.timing_details_ll.setVisibility(View.VISIBLE);
            c_holder.rating_parent_ll.setVisibility(View.VISIBLE);
        }
        // The holder may be recycled from another venue, so old chips are removed first; without
        // this, chips from each earlier bind would pile up in the row.
        c_holder.sports_type_ll.removeAllViews();
        // Adds one chip per sport category in list order, so a list of two categories gives two
        // chips; a null or empty list leaves the row empty.
        if (venueModel.getSports_type() != null && venueModel.getSports_type().size() > 0) {
            for (SportsCategoryModel sportsCategoryModel : venueModel.getSports_type()) {
                c_holder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(sportsCategoryModel.getSportstype_category_name()));
            }
        }

        // Missing either coordinate hides the directions row, since both are needed to place the
        // venue.
        if (venueModel.getLongitude() == null || venueModel.getLatitude() == null) {
            c_holder.get_direction_ll.setVisibility(View.GONE);
        }

        c_holder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value passed to this bind, captured by the final parameter, so
                // the callback reports where the row sat when it was bound.
                listener.onClickShare(c_holder, venueModel, position);

            }
        });

        // When the name fails ModelUtil.validateObjectValues, the label keeps whatever text the
        // holder last had.
        if (ModelUtil.validateObjectValues(venueModel.getProfile_name())) {
            c_holder.hosted_by_name_tv.setText(venueModel.getProfile_name() + "");
        }
        c_holder.hosted_by_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickHostedName(venueModel.getProfile_id(), venueModel.getUser_id(), venueModel.getProfile_typeid(), venueModel.getUser_name());
            }
        });
        if (ModelUtil.validateObjectValues(venueModel.getVenue_name())) {
            // Upper-cases only the first character, e.g. "green park turf" becomes "Green park
            // turf"; an empty name reaching here would make substring(0, 1) throw
            // StringIndexOutOfBoundsException.
            String capitalizedString = venueModel.getVenue_name().substring(0, 1).toUpperCase() + venueModel.getVenue_name().substring(1);
            c_holder.venue_name_tv.setText(capitalizedString + "");
        }

        if (ModelUtil.validateObjectValues(venueModel.getAddress())) {
            c_holder.location_tv.setText(venueModel.getAddress());
        }
        // The discount flag is a string matched case-insensitively against "true", so "TRUE"
        // counts and any other value hides the label; the else branch also clears the text so a
        // reused holder cannot show a stale discount.
        if (venueModel.getAthlete_discount().equalsIgnoreCase("true")) {
            c_holder.pro_athlete_discount_tv.setVisibility(View.VISIBLE);
            // With a percentage of 0 or less the label stays visible but empty, since
            // setProDiscountPercent then returns "".
            c_holder.pro_athlete_discount_tv.setText(setProDiscountPercent(venueModel.getDiscount_percentage()) + "");
        }else{
            c_holder.pro_athlete_discount_tv.setVisibility(View.GONE);
            c_holder.pro_athlete_discount_tv.setText("");
        }

        if (ModelUtil.validateObjectValues(venueModel.getReview_count())) {
            // Chooses singular or plural by count: 3 gives "( 3 Ratings )", 1 gives "( 1 Rating
            // )".
            if (venueModel.getReview_count() > 1) {
                c_holder.review_rating_tv.setText("( " + venueModel.getReview_count() + " Ratings )");
            } else {
                c_holder.review_rating_tv.setText("( " + venueModel.getReview_count() + " Rating )");
            }
        } else {
            // An invalid count also zeroes the bar; the average check below can still set it
            // afterwards.
            c_holder.review_rating_tv.setText("( 0 Rating )");
            c_holder.simpleRatingBar.setRating(0);

        }
        // When the average fails validation the bar is left untouched, keeping whatever the count
        // branch above or an earlier bind set.
        if (ModelUtil.validateObjectValues(venueModel.getAverage())) {
            if (venueModel.getAverage() != 0) {
                c_holder.simpleRatingBar.setRating(venueModel.getAverage());
            } else {
                c_holder.simpleRatingBar.setRating(0);
            }
        }

        // Indicator mode makes the SimpleRatingBar display-only, so touching it does not change
        // the rating.
        c_holder.simpleRatingBar.setIndicator(true);
        if (venueModel.getWorking_day() != null && venueModel.getWorking_day().size() > 0) {
            // The day labels are passed from Sunday through Saturday, followed by the working-day
            // list from which ViewHelper marks them.
            viewHelper.setAvailability(c_holder.sunday_tv, c_holder.monday_tv, c_holder.Tuesday_tv, c_holder.Wednesday_tv, c_holder.Thrusday_tv, c_holder.Friday_tv, c_holder.saturday_tv, venueModel.getWorking_day());
        } else {
            c_holder.days_ll.setVisibility(View.GONE);
        }

        if (venueModel.getStart_time() != null && venueModel.getEnd_time() != null) {
            // Joins both times with a spaced dash, e.g. "06:00" and "22:00" give "06:00 - 22:00";
            // if either is null the whole timing row is hidden.
            c_holder.timing_tv.setText(venueModel.getStart_time() + " - " + venueModel.getEnd_time());
        } else {
            c_holder.timing_ll.setVisibility(View.GONE);
        }
        // Each contact row is hidden on its own when its field is null; an empty but non-null
        // string still shows the row with blank text.
        if (venueModel.getContact_person_name() != null) {
            c_holder.contact_name_tv.setText(venueModel.getContact_person_name() + "");
        } else {
            c_holder.contact_name_ll.setVisibility(View.GONE);
        }

        if (venueModel.getContact_person_mobile() != null) {
            c_holder.contact_no_tv.setText(venueModel.getContact_person_mobile() + "");
        } else {
            c_holder.contact_no_ll.setVisibility(View.GONE);
        }

        if (venueModel.getContact_person_email() != null) {
            c_holder.contact_email_tv.setText(venueModel.getContact_person_email() + "");
        } else {
            c_holder.contact_email_ll.setVisibility(View.GONE);
        }




    }

    /**
     * List.contains compares with equals, so for strings the match is exact and case-sensitive,
     * e.g. "Monday" does not match "monday"; the working-day list must be non-null or this throws
     * NullPointerException.
     */
    public boolean containsDay(String day) {
        if (venueModel.getWorking_day().contains(day)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the discount sentence from a positive percentage, e.g. 15 gives "15% off for state,
     * national and international Indian athletes!"; zero or negative gives an empty string.
     */
    public String setProDiscountPercent(int percentage) {
        if (percentage > 0) {
             return String.valueOf(percentage).concat("%").concat(" off for state, national and international Indian athletes!");
        } else {
            return "";
        }

    }

    /**
     * Describes the row type to the list: layout item_venue_details, view type
     * Constants.VIEW_TYPE_VENUE_DETAILS, and an ItemViewHolder wrapping each inflated view.
     */
    public static class VenueView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_DETAILS;
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_venue_details;
        }

        /**
         * Holds the card's child views, resolved once per inflated view so each bind only reads
         * fields.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView hosted_by_name_tv;
            private final LinearLayout rating_parent_ll;
            private final LinearLayout timing_details_ll;
            private final TextView monday_tv;
            private final TextView Tuesday_tv;
            private final TextView Wednesday_tv;
            private final TextView Thrusday_tv;
            private final TextView Friday_tv;
            private final TextView saturday_tv;
            private final TextView contact_email_tv;
            private final LinearLayout contact_email_ll;
            private final TextView contact_no_tv;
            private final LinearLayout contact_no_ll;
            private final TextView contact_name_tv;
            private final LinearLayout contact_name_ll;
            private final LinearLayout contact_details_ll;
            private final TextView days_tv;
            private final LinearLayout days_ll;
            private final TextView timing_tv;
            private final LinearLayout timing_ll;
            private final LinearLayout get_direction_ll;
            private final TextView pro_athlete_discount_tv;
            private final SimpleRatingBar simpleRatingBar;
            private final TextView review_rating_tv;
            private final TextView location_tv;
            private final TextView venue_name_tv;
            private final LinearLayout sports_type_ll;
            private final TextView sunday_tv;
            private final LinearLayout hosted_by_ll;
            private ImageView share_iv;
            private TextView contact_details_tv;


            /**
             * Every id looked up here must exist in item_venue_details; a missing one leaves its
             * field null and the first bind that touches it throws NullPointerException.
             */
            public ItemViewHolder(View view) {
                super(view);
                share_iv = view.findViewById(R.id.share_iv);
                simpleRatingBar = view.findViewById(R.id.rating);
                contact_details_tv = view.findViewById(R.id.contact_details_tv);
                pro_athlete_discount_tv = view.findViewById(R.id.pro_athlete_discount_tv);
                sports_type_ll = view.findViewById(R.id.sports_type_ll);
                venue_name_tv = view.findViewById(R.id.venue_name_tv);
                location_tv = view.findViewById(R.id.location_tv);
                review_rating_tv = view.findViewById(R.id.review_rating_tv);
                get_direction_ll = view.findViewById(R.id.get_direction_ll);
                timing_ll = view.findViewById(R.id.timing_ll);
                timing_tv = view.findViewById(R.id.timing_tv);
                days_tv = view.findViewById(R.id.days_tv);
                days_ll = view.findViewById(R.id.days_ll);
                contact_details_ll = view.findViewById(R.id.contact_details_ll);
                rating_parent_ll = view.findViewById(R.id.rating_parent_ll);
                contact_name_tv = view.findViewById(R.id.contact_name_tv);
                contact_name_ll = view.findViewById(R.id.contact_name_ll);
                contact_no_ll = view.findViewById(R.id.contact_no_ll);
                contact_no_tv = view.findViewById(R.id.contact_no_tv);
                contact_email_ll = view.findViewById(R.id.contact_email_ll);
                contact_email_tv = view.findViewById(R.id.contact_email_tv);
                sunday_tv = view.findViewById(R.id.sunday_tv);
                saturday_tv = view.findViewById(R.id.saturday_tv);
                Friday_tv = view.findViewById(R.id.Friday_tv);
                Thrusday_tv = view.findViewById(R.id.Thrusday_tv);
                Wednesday_tv = view.findViewById(R.id.Wednesday_tv);
                Tuesday_tv = view.findViewById(R.id.Tuesday_tv);
                monday_tv = view.findViewById(R.id.monday_tv);
                hosted_by_name_tv = view.findViewById(R.id.hosted_by_name_tv);
                timing_details_ll = view.findViewById(R.id.timing_details_ll);
                hosted_by_ll = view.findViewById(R.id.hosted_by_ll);

            }
        }
    }
}
