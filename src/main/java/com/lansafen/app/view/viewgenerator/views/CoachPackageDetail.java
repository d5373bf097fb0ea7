/*
 * Fills one coach package card in a RecyclerView list with the package name, address, weekday
 * availability, price, athlete and general discounts, plan dates, sport, star rating and, for the
 * owning user, a booking status on the enroll button. CoachPackageDetail wraps a single
 * CoachPackageDataModel, and its getGeneratorClass supplies CoachPackageDetailsView, which
 * inflates item_coach_list and builds an ItemHolder that caches the child views once.
 * onBindViewHolder then casts the holder back to that ItemHolder and writes the model into it.
 * Taps on the card and on the enroll button are passed to the ItemClickListner together with the
 * holder, the model and the position.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class CoachPackageDetail extends AbstractGeneratedItem {

    /**
     * The package shown by this item; it is fixed for the item's lifetime, so every bind reads the
     * same model.
     */
    private final CoachPackageDataModel mItem;
    private Context mContext;
    /**
     * Receives card and enroll-button taps; it must be non-null before either is tapped, because
     * both handlers call it directly.
     */
    private ItemClickListner listner;
    /**
     * Unboxed at the status check in onBindViewHolder, so it must not be null. When false, the
     * enroll button keeps whatever text and colours the layout or an earlier bind gave it.
     */
    private Boolean isOwnUser;

    private ViewHelper viewHelper;

    public CoachPackageDetail(CoachPackageDataModel mItem, ItemClickListner listner, Context mContext, Boolean isOwnUser) {
        this.mItem = mItem;
        this.mContext = mContext;
        this.listner = listner;
        this.isOwnUser = isOwnUser;
        // Built once per item from the same context and used only to fill the weekday row.
        this.viewHelper = new ViewHelper(this.mContext);
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageDetailsView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because the list creates holders for this item through
        // CoachPackageDetailsView.createViewHolderForView.
        CoachPackageDetailsView.ItemHolder viewHolder = (CoachPackageDetailsView.ItemHolder) holder;
        String coachPkgName = mItem.getPackage_name();

        // Upper-cases only the first character and keeps the rest, e.g. "yoga basics" becomes
        // "Yoga basics".
        String packageName = coachPkgName.substring(0, 1).toUpperCase() + coachPkgName.substring(1);
        if (ModelUtil.validateObjectValues(packageName)) {
            viewHolder.coach_package_name_tv.setText("" + packageName);
        }

        // Uses the same first-letter capitalisation as the name, applied only when the address
        // validates; otherwise the view keeps its earlier text.
        if (ModelUtil.validateObjectValues(mItem.getAddress())) {
            viewHolder.location_tv.setText("" + mItem.getAddress().substring(0, 1).toUpperCase() + mItem.getAddress().substring(1));
        }

        // A null or empty availability list hides the whole day row. Otherwise the row is shown,
        // and the helper gets the seven day views in Sunday-to-Saturday order plus the list.
        if (mItem.getAvailable() != null && mItem.getAvailable().size() > 0) {
            viewHolder.days_ll.setVisibility(View.VISIBLE);

            viewHelper.setConsultantModelAvailability(viewHolder.sunday_tv, viewHolder.monday_tv, viewHolder.Tuesday_tv, viewHolder.Wednesday_tv,
                    viewHolder.Thrusday_tv, viewHolder.Friday_tv, viewHolder.saturday_tv, mItem.getAvailable());

        } else {
            viewHolder.days_ll.setVisibility(View.GONE);
        }
        // The athlete-discount line is touched only when the price validates; the flag is compared
        // with the string "true", ignoring case.
        if (ModelUtil.validateObjectValues(mItem.getPrice())) {

            if (mItem.getAthlete_discount().equalsIgnoreCase("true")) {
                viewHolder.pro_athlete_discount_tv.setVisibility(View.VISIBLE);
                // A discount percentage of 15 gives "15% off for state, ...", while 0 yields an
                // empty string even though the view stays visible.
                viewHolder.pro_athlete_discount_tv.setText("" + setProDiscountPercent(mItem.getDiscount_percentage()));

            } else {
                viewHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
                viewHolder.pro_athlete_discount_tv.setText("");
            }
        }


        // Written on every bind regardless of the price check above: the rupee symbol resource, a
        // space, then the price.
        viewHolder.coach_package_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItem.getPrice());

        // A rating count of 4 shows "( 4 Rating )".
        viewHolder.coach_people_rating_tv.setText("" + setRating(mItem.getRatingcount()));

        viewHolder.start_date_time_tv.setText("" + setDataandPlanMonths(mItem.getPlan_name(), mItem.getFrom_date(), mItem.getTo_date()));

        // A valid discount string gets a percent sign, e.g. "10" shows "10%", and the discount
        // layout is revealed. Otherwise both are cleared and hidden, so a recycled holder does not
        // keep an old value.
        if (ModelUtil.validateObjectValues(mItem.getDiscount())) {
            viewHolder.coach_package_discount_tv.setText("" + mItem.getDiscount().concat("%"));
            viewHolder.discount_layout_rl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.coach_package_discount_tv.setText("");
            viewHolder.discount_layout_rl.setVisibility(View.GONE);
        }

        // Only the owning user's view runs the status styling.
        if (isOwnUser) {
            setCoachPackageBookStatus(viewHolder.enroll_btn, mItem.getStatus(), mItem.getStatus_name());
        }


        // A rating of zero or below resets the bar to zero.
        if (mItem.getRating() > 0) {
            viewHolder.mRatingBar.setRating(mItem.getRating());
        } else {
            viewHolder.mRatingBar.setRating(0);
        }

        if (ModelUtil.validateObjectValues(mItem.getSportstype_category_name())) {
            viewHolder.sports_type.setText("" + mItem.getSportstype_category_name());
        }

        // Listeners are replaced on each bind, so they capture this item's model and the position
        // passed to this bind.
        viewHolder.item_coach_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickEvent(holder, mItem, position);
            }
        });

        viewHolder.enroll_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickEnrollButton(holder, mItem, position);
            }
        });
    }

    /**
     * Walks the availability list in order and decides on the first entry whose day name matches,
     * ignoring case. It returns true only when that entry's show value validates and equals
     * "true". A missing day, or a matching entry with any other show value, gives false, and later
     * duplicates of the same day are never looked at.
     */
    public boolean containsDay(String day) {
        if (!mItem.getAvailable().isEmpty() && mItem.getAvailable().size() > 0) {
            for (int i = 0; i < mItem.getAvailable().size(); i++) {
                if (mItem.getAvailable().get(i).getAvailability().equalsIgnoreCase(day)) {
                    String show = mItem.getAvailable().get(i).getShow();
                    return ModelUtil.validateObjectValues(show) && show.equalsIgnoreCase("true");
                }
            }
        }
        return false;
    }

    /**
     * Returns "" unless all three inputs validate; otherwise it joins them, e.g. "Monthly", "A",
     * "B" gives "Monthly | A - B".
     */
    public String setDataandPlanMonths(String planName, String starTime, String endTime) {
        String dataPlanMonths = "";

        if (ModelUtil.validateObjectValues(planName) && ModelUtil.validateObjectValues(starTime) && ModelUtil.validateObjectValues(endTime)) {

            dataPlanMonths = planName.concat(" | ").concat(starTime).concat(" - ").concat(endTime);
        }

        return dataPlanMonths;
    }

    // Disables the enroll button and colours it according to the booking status code
    public void setCoachPackageBookStatus(Button button, int status, String statusName) {
        // Codes 10 and 2 share the tan colours, 4 uses light green and 5 uses light blue, and each
        // sets the status name as the label. Any other code changes nothing, so the button keeps
        // its earlier text and enabled state.
        if (status == 10) {
            button.setText(statusName);
            button.setEnabled(false);
            button.setTextColor(ContextCompat.getColor(mContext, R.color.color_tan_text_color));
            button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_tan));

        } else if (status == 2) {
            button.setText(statusName);
            button.setEnabled(false);
            button.setTextColor(ContextCompat.getColor(mContext, R.color.color_tan_text_color));
            button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_tan));

        } else if (status == 4) {
            button.setText(statusName);
            button.setEnabled(false);
            button.setTextColor(ContextCompat.getColor(mContext, R.color.color_very_light_green_text_color));
            button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_very_light_green));

        } else if (status == 5) {
            button.setText(statusName);
            button.setEnabled(false);
            button.setTextColor(ContextCompat.getColor(mContext, R.color.color_very_light_blue_text));
            button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_very_light_blue));
        }
    }

    /**
     * Builds "( n Rating )" from the count; zero or a negative count prints 0, e.g. -3 gives "( 0
     * Rating )".
     */
    public String setRating(int rating) {
        String ratingText = "";
        if (rating > 0) {
            ratingText = "(" + " " + String.valueOf(rating);
            ratingText = ratingText.concat(" Rating )");
        } else {
            ratingText = "(" + " 0";
            ratingText = ratingText.concat(" Rating )");
        }
        return ratingText;
    }

    /**
     * Only positive percentages produce text; zero or below gives "". For example, 20 gives "20%
     * off for state, national and international Indian athletes!".
     */
    public String setProDiscountPercent(int discountPercentage) {
        String discountPer = "";
        if (discountPercentage > 0) {
            discountPer = String.valueOf(discountPercentage).concat("%").concat(" off for state, national and international Indian athletes!");
        }
        return discountPer;
    }

    /**
     * onClickRating is declared but not fired by this item; the other two are fired from the card
     * and enroll-button taps.
     */
    public interface ItemClickListner {
        public void onClickRating(RecyclerView.ViewHolder holder, Object mItem, int position);

        public void onClickEvent(RecyclerView.ViewHolder holder, Object mItem, int position);

        void onClickEnrollButton(RecyclerView.ViewHolder holder, Object mItem, int position);
    }

    /**
     * View factory paired with CoachPackageDetail. Its layout id and view type constant let the
     * list inflate item_coach_list and route holders of this type back to this item.
     */
    public static class CoachPackageDetailsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_list;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_DETAILS;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * Holds references to the card's child views so binding does no lookups; each is found by
         * id once, in the constructor.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView pro_athlete_discount_tv;
            private final TextView coach_package_name_tv;
            private final SimpleRatingBar mRatingBar;
            private final TextView sports_type;
            private final TextView coach_package_discount_tv;
            private final TextView start_date_time_tv;
            private final TextView coach_package_amount_tv;
            private final TextView coach_people_rating_tv;
            private final Button enroll_btn;
            private final TextView location_tv;
            private final CardView item_coach_cv;
            private RelativeLayout discount_layout_rl;
            private final TextView monday_tv;
            private final TextView Tuesday_tv;
            private final TextView Wednesday_tv;
            private final TextView Thrusday_tv;
            private  final TextView Friday_tv;
            private  final TextView saturday_tv;
            private  final TextView sunday_tv;

            private LinearLayout days_ll;

            /**
             * Each findViewById runs once per inflated view, and binding then reuses these fields
             * for every model shown in this holder.
             */
            public ItemHolder(View view) {
                super(view);

                pro_athlete_discount_tv = (TextView) view.findViewById(R.id.pro_athlete_discount_tv);
                coach_package_name_tv = (TextView) view.findViewById(R.id.coach_package_name_tv);
                coach_package_discount_tv = (TextView) view.findViewById(R.id.coach_package_discount_tv);
                start_date_time_tv = (TextView) view.findViewById(R.id.start_date_time_tv);
                sports_type = (TextView) view.findViewById(R.id.sports_type_tv);

                coach_package_amount_tv = (TextView) view.findViewById(R.id.coach_package_amount_tv);
                coach_people_rating_tv = (TextView) view.findViewById(R.id.coach_people_rating_tv);

                item_coach_cv = (CardView) view.findViewById(R.id.item_coach_cv);
                enroll_btn = (Button) view.findViewById(R.id.enroll_btn);

                mRatingBar = (SimpleRatingBar) view.findViewById(R.id.rating);

                discount_layout_rl = (RelativeLayout) view.findViewById(R.id.discount_layout_rl);
                location_tv = (TextView) view.findViewById(R.id.location_tv);

                monday_tv = (TextView) view.findViewById(R.id.monday_tv);
                Tuesday_tv = (TextView) view.findViewById(R.id.Tuesday_tv);
                Wednesday_tv = (TextView) view.findViewById(R.id.Wednesday_tv);
                Thrusday_tv = (TextView) view.findViewById(R.id.Thrusday_tv);
                Friday_tv = (TextView) view.findViewById(R.id.Friday_tv);
                saturday_tv = (TextView) view.findViewById(R.id.saturday_tv);
                sunday_tv = (TextView) view.findViewById(R.id.sunday_tv);

                days_ll = (LinearLayout) view.findViewById(R.id.days_ll);
            }
        }
    }
}
