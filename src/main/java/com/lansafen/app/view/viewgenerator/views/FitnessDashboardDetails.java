/*
 * Fills one fitness-centre card from a FitnessDashboardModel: name, banner, a row of type labels,
 * rating, location with distance, weekly availability, a discount badge and a verify button. The
 * constructor reads the logged-in user id and builds the image and view helpers once.
 * onBindViewHolder then reads the model on each bind and writes into the ItemHolder that the
 * nested ItemView creates. A tap on the card and a tap on the verify button both pass the same
 * holder, model and position to the ItemClickListner, so the listener cannot tell the two apart
 * from its arguments.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessDashboardModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class FitnessDashboardDetails extends AbstractGeneratedItem {

    public interface ItemClickListner {
        void onClickFitness(RecyclerView.ViewHolder holder,Object fitnessDashboardModel, int position);
    }

    private final Context context;
    private final FitnessDashboardModel mItem;
    private final ItemClickListner listner;
    private final boolean statusIndicator;
    /**
     * Read once in the constructor and compared with the centre's user_id on every bind. A later
     * change of the logged-in user does not reach cards that already exist.
     */
    private int mUserId = 0;
    ImageLoadingHelper mImageLoadingHelper;
    private String mLocation;
    /**
     * Builds the type labels, the location string and the availability display, all from the
     * context given at construction.
     */
    private ViewHelper viewHelper;

    public FitnessDashboardDetails(FitnessDashboardModel mItem, ItemClickListner listner, boolean statusIndicator,Context mContext) {
        this.mItem = mItem;
        this.listner = listner;
        this.context = mContext;
        mUserId = RAApplication.getLoggedInPrefUserId();
        this.statusIndicator = statusIndicator;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ItemHolder holder = (ItemHolder) vh;

        // The verify button is hidden when the centre's user_id equals the logged-in user id, and
        // shown otherwise. Both branches set visibility, so a reused holder never keeps the
        // previous card's state.
        if (mItem.getFitness().getUser_id() == mUserId) {
            holder.verify_btn.setVisibility(View.GONE);
        } else {
            holder.verify_btn.setVisibility(View.VISIBLE);
        }

        if (ModelUtil.validateObjectValues(mItem.getFitness().getFitness_centre_name())) {
            // Only the first character is upper-cased and the rest is kept as it is, so "iron gym"
            // becomes "Iron gym".
            String firstLetter = mItem.getFitness().getFitness_centre_name().substring(0, 1);
            firstLetter = firstLetter.toUpperCase();
            String fitnessCentreName = firstLetter + mItem.getFitness().getFitness_centre_name().substring(1);
            holder.fitness_name_tv.setText(fitnessCentreName + "");
        }

        if (mItem.getFitness().getFitness_image() != null
                && mItem.getFitness().getFitness_image().length() > 0) {
            mImageLoadingHelper.loadImage(holder.fitness_banner_iv, mItem.getFitness().getFitness_image());
        } else {
            // Clearing the drawable when there is no image URL stops a reused holder from showing
            // another centre's banner.
            holder.fitness_banner_iv.setImageDrawable(null);
        }

        // The label row is emptied before labels are added; otherwise each rebind would append a
        // second set.
        holder.sports_type_ll.removeAllViews();
        if (mItem.getFitness_type().size() > 0) {
            // Only the first entry is null-checked before the loop runs over the whole list.
            // Labels alternate by index: index 0 is blue, 1 is orange, 2 is blue, 3 is orange.
            if (mItem.getFitness_type().get(0) != null) {
                for (int i = 0; i < mItem.getFitness_type().size(); i++) {
                    if ((i + 1) % 2 == 0)
                        holder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(mItem.getFitness_type().get(i).getFitness_type_name()));
                    else
                        holder.sports_type_ll.addView(viewHelper.setSportTypeBlueViews(mItem.getFitness_type().get(i).getFitness_type_name()));
                }
            }
        }

        if(ModelUtil.validateObjectValues(mItem.getFitness().getRatingcount())){
            // The plural is used only for counts above 1. A count of 3 gives "( 3 Ratings )",
            // while 1 or 0 gives "( 1 Rating )" or "( 0 Rating )".
            if(mItem.getFitness().getRatingcount()>1){
                holder.review_rating_tv.setText("( " + mItem.getFitness().getRatingcount() + " Ratings )");
            }else {
                holder.review_rating_tv.setText("( " + mItem.getFitness().getRatingcount() + " Rating )");
            }
        }else {
            // A missing count shows "( 0 Rating )" and also resets the bar to zero stars.
            holder.review_rating_tv.setText("( "+0+" Rating )");
            holder.simpleRatingBar.setRating(0);
        }

        if(ModelUtil.validateObjectValues(mItem.getFitness().getRatings())){

            if(mItem.getFitness().getRatings()!=0){
               holder.simpleRatingBar.setRating(mItem.getFitness().getRatings());
            }else {
                holder.simpleRatingBar.setRating(0);
            }
        }

        // Indicator mode makes the bar display-only, so the user cannot change the stars shown.
        holder.simpleRatingBar.setIndicator(true);

        // The location string is built from the location and city, with an empty string passed as
        // the middle argument. The result is also kept in the mLocation field, which each bind
        // overwrites.
        mLocation = viewHelper.getLocationAndStateCity(mItem.getFitness().getLocation(), "", mItem.getFitness().getCity());

        if(ModelUtil.validateObjectValues(mLocation)){
            // The distance is appended after a dash. A km value of 3 gives "<location> - 3 kms".
            // The location icon is shown only when there is text beside it.
            holder.location_tv.setText(mLocation+" - "+mItem.getFitness().getKm()+" kms");
            holder.location_icon_iv.setVisibility(View.VISIBLE);
        }else {
            holder.location_tv.setText("");
            holder.location_icon_iv.setVisibility(View.GONE);
        }


        // The day TextViews are passed in Sunday-to-Saturday order, together with the model's
        // availability data.
        viewHelper.setFitnessAvailability(holder.sunday_tv, holder.monday_tv, holder.Tuesday_tv, holder.Wednesday_tv, holder.Thrusday_tv, holder.Friday_tv, holder.saturday_tv, mItem.getFitnessAvailabilityModel());

        // The badge appears only for a discount above zero, with "%" appended to the value. A
        // missing or zero discount clears the text and hides the whole badge layout.
        if(ModelUtil.validateObjectValues(mItem.getFitness().getDiscount())){
            if( mItem.getFitness().getDiscount()>0){
                String discount = String.valueOf(mItem.getFitness().getDiscount()).concat("%");
                holder.fitness_discount_tv.setText(""+discount);
                holder.discount_layout_rl.setVisibility(View.VISIBLE);
            }else {
                holder.fitness_discount_tv.setText("");
                holder.discount_layout_rl.setVisibility(View.GONE);
            }
        }else {
            holder.fitness_discount_tv.setText("");
            holder.discount_layout_rl.setVisibility(View.GONE);
        }

        holder.fitness_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at this bind, not looked up again when the tap
                // happens.
                listner.onClickFitness(vh,mItem,position);
            }
        });


        holder.verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickFitness(vh,mItem,position);
            }
        });

    }

    /**
     * Supplies the card layout, the view-type constant and a factory that wraps the inflated view
     * in an ItemHolder.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_fitness_dashboard_details;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_UPCOMING_VENUE;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }
    }

    /**
     * Looks up every child view once, when the holder is created, so binding does no findViewById
     * calls.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        private final ImageView fitness_banner_iv;
        private final TextView review_rating_tv;
        private final ImageView sport_cat_iv;
        private final TextView fitness_name_tv;
        private final SimpleRatingBar simpleRatingBar;
        private final LinearLayout sports_type_ll;
        private final ImageView location_icon_iv;
        private final TextView location_tv;
        private final TextView sunday_tv;
        private final TextView saturday_tv;
        private final TextView Friday_tv;
        private final TextView Thrusday_tv;
        private final TextView Wednesday_tv;
        private final TextView Tuesday_tv;
        private final TextView monday_tv;
        private final CardView fitness_cv;
        private final RelativeLayout discount_layout_rl;
        private final TextView fitness_discount_tv;
        private final Button verify_btn;

        ItemHolder(View view){
            super(view);
            verify_btn = view.findViewById(R.id.verify_btn);
            simpleRatingBar = view.findViewById(R.id.rating);
            discount_layout_rl = view.findViewById(R.id.discount_layout_rl);
            fitness_discount_tv = view.findViewById(R.id.fitness_discount_tv);
            fitness_cv = view.findViewById(R.id.fitness_cv);
            fitness_banner_iv = view.findViewById(R.id.fitness_banner_iv);
            review_rating_tv = view.findViewById(R.id.review_rating_tv);
            sport_cat_iv = view.findViewById(R.id.sport_cat_iv);
            fitness_name_tv = view.findViewById(R.id.fitness_name_tv);
            sports_type_ll = view.findViewById(R.id.sports_type_ll);
            location_icon_iv = view.findViewById(R.id.location_icon_iv);
            location_tv = view.findViewById(R.id.location_tv);
            sunday_tv = view.findViewById(R.id.sunday_tv);
            saturday_tv = view.findViewById(R.id.saturday_tv);
            Friday_tv = view.findViewById(R.id.Friday_tv);
            Thrusday_tv = view.findViewById(R.id.Thrusday_tv);
            Wednesday_tv = view.findViewById(R.id.Wednesday_tv);
            Tuesday_tv = view.findViewById(R.id.Tuesday_tv);
            monday_tv = view.findViewById(R.id.monday_tv);
        }
    }

}
