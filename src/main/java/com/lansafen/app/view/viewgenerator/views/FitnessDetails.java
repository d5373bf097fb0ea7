/*
 * Binds one fitness-centre detail card in a generated RecyclerView list from a
 * FitnessDetailsDataModel. The constructor stores the model, owner flag, context and listener, and
 * builds a ViewHelper that produces the coloured plan tags. FitnessView supplies the layout, view
 * type and holder, and onBindViewHolder fills that holder. Binding fills the organiser row, the
 * athlete discount notice, the name, the plan tags, one or two availability lines, the owner's
 * status button and the address. The two availability helpers each turn one group of availability
 * entries into text, and the bind joins their results around a vertical bar.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.FitnessDetailsAvailabilityModel;
import com.lansafen.app.bl.model.FitnessDetailsDataModel;
import com.lansafen.app.bl.model.FitnessPlanModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

public class FitnessDetails extends AbstractGeneratedItem {

    /**
     * Card data read on every bind; the share handler passes this same object back to the
     * listener.
     */
    private FitnessDetailsDataModel mItem;
    /**
     * Receives share taps through the click handler that each bind sets on the share icon.
     */
    private final ItemClickListener listener;
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    /**
     * When true, the bind shows the green Published status button; otherwise the button is hidden.
     */
    private boolean isOwner;
    private Context context;
    /**
     * Builds the blue and orange plan tag views, using the context given to the constructor.
     */
    private ViewHelper viewHelper;

    public interface ItemClickListener {
        void onClickHostedName(int screen_type, int eventId, int organiser_id, String type);

        /**
         * Called with the bound holder, the card data and the adapter position captured when the
         * card was bound.
         */
        void onClickShare(RecyclerView.ViewHolder holder, Object item, int position);
    }

    public FitnessDetails(FitnessDetailsDataModel item, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, boolean isOwner, Context context, ItemClickListener listener) {
        mItem = item;
        this.bookingsUpcomingHistoryModel = bookingsUpcomingHistoryModel;
        this.listener = listener;
        this.isOwner = isOwner;
        this.context = context;
        viewHelper = new ViewHelper(context);
    }

    @Override
    public FitnessDetails.FitnessView getGeneratorClass() {
        return new FitnessDetails.FitnessView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final FitnessDetails.FitnessView.ItemViewHolder holder = (FitnessDetails.FitnessView.ItemViewHolder) viewHolder;

        // The organiser row shows only when the organiser passes the model check and has a
        // non-null name. Either failure hides the row, so a recycled holder does not keep an
        // earlier name.
        if (ModelUtil.validateObjectValues(mItem.getOrganised_by())) {

            holder.hosted_by_ll.setVisibility(View.VISIBLE);

            if (mItem.getOrganised_by().getName() != null) {
                holder.hosted_by_name_tv.setText("" + mItem.getOrganised_by().getName());
            } else {
                holder.hosted_by_ll.setVisibility(View.GONE);
            }

        } else {
            holder.hosted_by_ll.setVisibility(View.GONE);
        }

        if (ModelUtil.validateObjectValues(mItem.getFitnessDetailsModel().getAthlete_discount())) {

            // The flag is a string, so it is compared with true ignoring case. Any other value
            // hides the notice and clears its text.
            if (mItem.getFitnessDetailsModel().getAthlete_discount().equalsIgnoreCase("true")) {
                holder.pro_athlete_discount_tv.setVisibility(View.VISIBLE);
                // setProDiscountPercent builds the sentence: 15 gives a text starting 15% off. A
                // percentage of 0 or less gives an empty string while the view stays visible.
                holder.pro_athlete_discount_tv.setText("" + setProDiscountPercent(mItem.getFitnessDetailsModel().getAthlete_discount_percentage()));
            } else {
                holder.pro_athlete_discount_tv.setVisibility(View.GONE);
                holder.pro_athlete_discount_tv.setText("");
            }
        }

        holder.fitness_name_tv.setText("" + mItem.getFitnessDetailsModel().getFitness_centre_name());

        holder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this bind ran; it is not read again at tap
                // time.
                listener.onClickShare(holder, mItem, position);
            }
        });


        // Clears tags left by an earlier bind of this recycled holder; without it, each bind would
        // append another full set of plan tags.
        holder.sports_type_ll.removeAllViews();

        if (mItem.getFitnessPlanModels() != null && mItem.getFitnessPlanModels().size() > 0) {

            // Alternate blue and orange tags for the plan names
            for (int i = 0; i < mItem.getFitnessPlanModels().size(); i++) {
                // i = 0 gives 1, which is odd, so the first plan is blue; i = 1 gives 2, so the
                // second is orange, and so on.
                if ((i + 1) % 2 == 0) {
                    holder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews((mItem.getFitnessPlanModels().get(i)).getName()));
                } else {
                    holder.sports_type_ll.addView(viewHelper.setSportTypeBlueViews((mItem.getFitnessPlanModels().get(i)).getName()));
                }
            }

        }

        // Each element is a group of availability entries. With two or more groups, group 0 fills
        // the weekday line, group 1 fills the weekend line and any further groups are not shown.
        // With fewer, the weekend line is hidden and group 0 is still read, so at least one group
        // must exist.
        if (mItem.getFitnessDetailsAvailabilityModels().size() > 1) {

            // For entries Mon and Tue where the first runs 06:00 to 10:00, the line reads Mon, Tue
            // | 06:00 - 10:00.
            holder.availability_details_weekdays_tv.setText(setAvailabilityData(mItem.getFitnessDetailsAvailabilityModels().get(0)) + " | " + setAvailabilityTimeData(mItem.getFitnessDetailsAvailabilityModels().get(0)));
            holder.availability_details_weekend_tv.setText(setAvailabilityData(mItem.getFitnessDetailsAvailabilityModels().get(1)) + " | " + setAvailabilityTimeData(mItem.getFitnessDetailsAvailabilityModels().get(1)));

        } else {

            holder.availability_details_weekdays_tv.setText(setAvailabilityData(mItem.getFitnessDetailsAvailabilityModels().get(0)) + " | " + setAvailabilityTimeData(mItem.getFitnessDetailsAvailabilityModels().get(0)));
            holder.availability_details_weekend_tv.setVisibility(View.GONE);

        }

        if (isOwner) {
            holder.pending_status_btn.setVisibility(View.VISIBLE);
            holder.pending_status_btn.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_very_light_green));
            holder.pending_status_btn.setTextColor(Color.parseColor("#1fbe60"));
            holder.pending_status_btn.setText("Published");

        } else {
            holder.pending_status_btn.setVisibility(View.GONE);
        }


        holder.location_tv.setText("" + mItem.getFitnessDetailsModel().getAddress());


    }

    /**
     * Joins the availability text of every entry in the group in list order, putting a comma and a
     * space between entries. An empty group gives an empty string.
     */
    private String setAvailabilityData(ArrayList<FitnessDetailsAvailabilityModel> fitnessDetailsAvailabilityModels) {
        String datastring = "";

        if (!fitnessDetailsAvailabilityModels.isEmpty()) {

            if (fitnessDetailsAvailabilityModels.size() > 0) {
                for (int i = 0; i < fitnessDetailsAvailabilityModels.size(); i++)
                    if (i == 0) {
                        datastring += fitnessDetailsAvailabilityModels.get(i).getAvailability();
                    } else {
                        datastring += ", " + fitnessDetailsAvailabilityModels.get(i).getAvailability();

                    }

            }

        }

        return datastring;
    }

    /**
     * Returns only the first entry's start and end times joined by a dash, such as 06:00 - 10:00.
     * Later entries are skipped, and an empty group gives an empty string.
     */
    private String setAvailabilityTimeData(ArrayList<FitnessDetailsAvailabilityModel> fitnessDetailsAvailabilityModels) {
        String datastring = "";

        if (!fitnessDetailsAvailabilityModels.isEmpty()) {

            if (fitnessDetailsAvailabilityModels.size() > 0) {
                for (int i = 0; i < fitnessDetailsAvailabilityModels.size(); i++)
                    if (i == 0) {
                        datastring += fitnessDetailsAvailabilityModels.get(i).getStart_time() + " - " + fitnessDetailsAvailabilityModels.get(i).getEnd_time();
                    }

            }

        }

        return datastring;
    }

    /**
     * Tells the generator how to inflate the card: the layout resource, the view type constant and
     * the holder that caches the card's child views.
     */
    public static class FitnessView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new FitnessDetails.FitnessView.ItemViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fitness_details;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_DETAILS;
        }

        /**
         * Looks up each child view once, when the holder is created, so that binding does not
         * search the view tree again.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView share_iv;
            private final TextView fitness_name_tv;
            private final SimpleRatingBar simpleRatingBar;
            private final TextView availability_details_weekend_tv;
            private final TextView availability_details_weekdays_tv;
            private final TextView location_tv;
            private final LinearLayout sports_type_ll;
            private final LinearLayout hosted_by_ll;
            private final TextView hosted_by_name_tv;
            private final Button pending_status_btn;
            private final TextView pro_athlete_discount_tv;
            private TextView contact_details_tv;

            public ItemViewHolder(View view) {
                super(view);
                pending_status_btn = (Button) view.findViewById(R.id.pending_status_btn);
                pro_athlete_discount_tv = view.findViewById(R.id.pro_athlete_discount_tv);
                share_iv = view.findViewById(R.id.share_iv);
                share_iv = view.findViewById(R.id.share_iv);
                simpleRatingBar = view.findViewById(R.id.rating);
                availability_details_weekdays_tv = view.findViewById(R.id.availability_details_weekdays_tv);
                availability_details_weekend_tv = view.findViewById(R.id.availability_details_weekend_tv);
                location_tv = view.findViewById(R.id.location_tv);
                fitness_name_tv = view.findViewById(R.id.fitness_name_tv);
                sports_type_ll = view.findViewById(R.id.sports_type_ll);
                hosted_by_ll = view.findViewById(R.id.hosted_by_ll);
                hosted_by_name_tv = view.findViewById(R.id.hosted_by_name_tv);
            }
        }
    }

    /**
     * Puts the positive percentage and a percent sign in front of a fixed sentence about athlete
     * discounts. Zero or negative values yield an empty string.
     */
    public String setProDiscountPercent(int athlete_discount_percentage) {

        String datastring = "";

        if (athlete_discount_percentage > 0) {

            datastring = String.valueOf(athlete_discount_percentage).concat("%").concat(" off for state, national and international Indian athletes! Enroll yourself for the suitable plan.");

        }

        return datastring;

    }


}
