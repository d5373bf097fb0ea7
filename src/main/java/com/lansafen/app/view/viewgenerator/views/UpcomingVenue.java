/*
 * Binds one venue model to a recycler row made from the item_upcoming_venue_new layout. The outer
 * item keeps the model, the click listener and two helpers; getGeneratorClass supplies an ItemView
 * that inflates the layout and builds the ItemHolder caching the row's views. onBindViewHolder
 * fills the banner and sport icon, the rating text and stars, sport chips, name, location, weekday
 * availability, distance, price and opening hours, and forwards card taps to
 * ItemClickListner.onClickVenue with the bound holder, model and position.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.bl.model.VenueSportsModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import org.apache.commons.lang3.math.NumberUtils;

public class UpcomingVenue extends AbstractGeneratedItem {
    private final Context context;
    private final VenueModel mItem;
    private final boolean statusIndicator;
    ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListner listner;
    /**
     * Recomputed from location and city on each bind; it only ever holds the last bound value.
     */
    private String mLocation;
    private ViewHelper viewHelper;


    public UpcomingVenue(VenueModel item, ItemClickListner itemClickListner, boolean statusIndicator, Context context) {
        this.mItem = item;
        this.listner = itemClickListner;
        this.context = context;
        this.statusIndicator = statusIndicator;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder must be the ItemHolder built by this class's ItemView; any other type makes
        // the cast throw.
        ItemView.ItemHolder proffessnalServicesHolder = (ItemView.ItemHolder) holder;

        // When there is no image object or its path is empty, the banner is cleared so a recycled
        // row does not keep a previous venue's picture.
        if (mItem.getImage() != null && mItem.getImage().getImage().length() > 0) {
            mImageLoadingHelper.loadImage(proffessnalServicesHolder.event_banner_iv, mItem.getImage().getImage());
        } else {
            proffessnalServicesHolder.event_banner_iv.setImageDrawable(null);
        }

        // The first sport's image is used as the category icon
        if (mItem.getSports() != null && mItem.getSports().size() > 0 &&
                mItem.getSports().get(0).getImage_path() != null && mItem.getSports().get(0).getImage_path().length() > 0){
            mImageLoadingHelper.loadImage(proffessnalServicesHolder.sport_cat_iv, mItem.getSports().get(0).getImage_path());
        } else {
            proffessnalServicesHolder.sport_cat_iv.setImageDrawable(null);
        }

        // More than one review gets the plural label, so 5 gives "( 5 Ratings )" and 1 gives "( 1
        // Rating )"; when the count fails validation, the text reads zero and the stars are reset.
        if (ModelUtil.validateObjectValues(mItem.getReviewcount())) {

            if (mItem.getReviewcount() > 1) {
                proffessnalServicesHolder.review_rating_tv.setText("( " + mItem.getReviewcount() + " Ratings )");

            } else {
                proffessnalServicesHolder.review_rating_tv.setText("( " + mItem.getReviewcount() + " Rating )");
            }

        } else {
            proffessnalServicesHolder.review_rating_tv.setText("( 0 Rating )");
            proffessnalServicesHolder.simpleRatingBar.setRating(0F);
        }

        // A valid non-zero average sets the star value directly; a zero average sets the stars to
        // 0 explicitly.
        if (ModelUtil.validateObjectValues(mItem.getAverage())) {
            if (mItem.getAverage() != 0) {
                proffessnalServicesHolder.simpleRatingBar.setRating(mItem.getAverage());
            } else {
                proffessnalServicesHolder.simpleRatingBar.setRating(0F);
            }

        }
        // Puts the rating bar into indicator mode, so it is used here to display the score.
        proffessnalServicesHolder.simpleRatingBar.setIndicator(true);
        // Recycled rows keep their old chips, so the container is emptied before one chip is added
        // per sport category name.
        proffessnalServicesHolder.sports_type_ll.removeAllViews();

        if (mItem.getSports() != null && mItem.getSports().size() > 0) {


            for (VenueSportsModel venueSportsModel : mItem.getSports()) {

                proffessnalServicesHolder.sports_type_ll.addView(
                        viewHelper.setSportTypeOrangeViews(venueSportsModel.getSportstype_category_name()));

            }
        }

        // Upper-cases only the first character, so "green park" becomes "Green park".
        if (ModelUtil.validateObjectValues(mItem.getVenue_name())) {

            String venueName = mItem.getVenue_name().substring(0, 1).toUpperCase() + mItem.getVenue_name().substring(1);
            proffessnalServicesHolder.venue_name_tv.setText("" + venueName);

        }


        // Here the state part is empty, so the helper builds the text from the venue location and
        // city.
        mLocation = viewHelper.getLocationAndStateCity(mItem.getLocation(), "", mItem.getCity());

        if (ModelUtil.validateObjectValues(mLocation)) {
            proffessnalServicesHolder.location_tv.setText("" + mLocation);
            proffessnalServicesHolder.location_icon_iv.setVisibility(View.VISIBLE);
        } else {
            proffessnalServicesHolder.location_tv.setText("");
            proffessnalServicesHolder.location_icon_iv.setVisibility(View.GONE);
        }

        // The seven weekday views are passed from Sunday to Saturday, and the helper marks them
        // from the venue's availability data.
        viewHelper.setAvailability(proffessnalServicesHolder.sunday_tv, proffessnalServicesHolder.monday_tv, proffessnalServicesHolder.Tuesday_tv,
                proffessnalServicesHolder.Wednesday_tv, proffessnalServicesHolder.Thrusday_tv, proffessnalServicesHolder.Friday_tv,
                proffessnalServicesHolder.saturday_tv, mItem.getAvailability());

        // The distance value is appended to " kms" as given, so 3.5 shows as "3.5 kms".
        proffessnalServicesHolder.distance_tv.setText(mItem.getKm() + " kms");

        // Numeric prices are shown as an hourly rate, anything else as given
        if (NumberUtils.isNumber("" + mItem.getPrice())) {
            // For example, a price of 500 shows as the rupee symbol followed by " 500 / hr", while
            // a non-numeric price such as "Free" is shown unchanged.
            proffessnalServicesHolder.price_tv.setText(context.getResources().getString(R.string.rupee_symbol) + " " + mItem.getPrice() + " / hr");
        } else {
            proffessnalServicesHolder.price_tv.setText("" + mItem.getPrice());
        }

        // Hours appear as "start - end" only when both times are present; otherwise the whole
        // timing row is hidden.
        if (mItem.getStart_time() != null && mItem.getEnd_time() != null) {
            proffessnalServicesHolder.timing_tv.setText(mItem.getStart_time() + " - " + mItem.getEnd_time());
            proffessnalServicesHolder.timing_ll.setVisibility(View.VISIBLE);
        } else {
            proffessnalServicesHolder.timing_ll.setVisibility(View.GONE);
        }

        // The whole card is the tap target; the listener is replaced on each bind so it reports
        // this bind's holder, model and position.
        proffessnalServicesHolder.venue_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickVenue(holder, mItem, position);
            }
        });

    }


    /**
     * The single callback receives the holder, the venue model as an Object and the position
     * captured at bind time.
     */
    public interface ItemClickListner {
        void onClickVenue(RecyclerView.ViewHolder holder, Object item, int position);
    }

    /**
     * Ties the venue row to its layout, its view-type constant and its holder class.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_UPCOMING_VENUE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_upcoming_venue_new;
        }

        /**
         * Caches the venue row's views once per inflated layout; the rating bar is found under the
         * id rating.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {


            private final SimpleRatingBar simpleRatingBar;
            private final CardView venue_cv;
            private final ImageView event_banner_iv;
            private final ImageView sport_cat_iv;
            private final TextView price_tv;
            private final TextView venue_name_tv;
            private final ImageView location_icon_iv;
            private final TextView location_tv;
            private final TextView distance_tv;
            private final TextView review_rating_tv;
            private final LinearLayout sports_type_ll;
            private final TextView timing_tv;
            private final LinearLayout timing_ll;
            private final TextView sunday_tv;
            private final TextView saturday_tv;
            private final TextView Friday_tv;
            private final TextView Thrusday_tv;
            private final TextView Wednesday_tv;
            private final TextView Tuesday_tv;
            private final TextView monday_tv;

            ItemHolder(View itemView) {
                super(itemView);

                simpleRatingBar = itemView.findViewById(R.id.rating);
                venue_cv = itemView.findViewById(R.id.venue_cv);
                event_banner_iv = itemView.findViewById(R.id.event_banner_iv);
                sport_cat_iv = itemView.findViewById(R.id.sport_cat_iv);
                price_tv = itemView.findViewById(R.id.price_tv);
                venue_name_tv = itemView.findViewById(R.id.venue_name_tv);
                location_icon_iv = itemView.findViewById(R.id.location_icon_iv);
                location_tv = itemView.findViewById(R.id.location_tv);
                distance_tv = itemView.findViewById(R.id.distance_tv);
                review_rating_tv = itemView.findViewById(R.id.review_rating_tv);
                sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
                timing_tv = itemView.findViewById(R.id.timing_tv);
                timing_ll = itemView.findViewById(R.id.timing_ll);
                sunday_tv = itemView.findViewById(R.id.sunday_tv);
                saturday_tv = itemView.findViewById(R.id.saturday_tv);
                Friday_tv = itemView.findViewById(R.id.Friday_tv);
                Thrusday_tv = itemView.findViewById(R.id.Thrusday_tv);
                Wednesday_tv = itemView.findViewById(R.id.Wednesday_tv);
                Tuesday_tv = itemView.findViewById(R.id.Tuesday_tv);
                monday_tv = itemView.findViewById(R.id.monday_tv);

            }
        }
    }
}
