/*
 * Binds one search result's profile into a support-staff card inside a RecyclerView.
 * SupportStaffDetailsView supplies the layout, the view type and the ItemHolder factory.
 * onBindViewHolder then copies the profile's name, type, discount, rating, experience, location,
 * picture and hourly price into that holder's views. Taps on the card and on the book-now button
 * both go to ItemClickListner.onClickConsulation, with a tag that tells them apart.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class SupportStaffDashboardDetails extends AbstractGeneratedItem {
    /**
     * The single result read by every bind. All text comes from its profile, apart from the null
     * check before the price line.
     */
    private final SearchPeopleResultModel mItem;
    /**
     * Used to build both helpers in the constructor and to read the rupee symbol string resource.
     */
    private Context mContext;
    private ItemClickListner listner;
    private ViewHelper viewHelper;
    private ImageLoadingHelper imageLoadingHelper;
    private Boolean isOwnUser;

    /**
     * Both helpers are created once per item from the given context, so every later bind reuses
     * the same instances.
     */
    public SupportStaffDashboardDetails(SearchPeopleResultModel mItem, ItemClickListner listner, Context applicationContext) {
        this.mItem = mItem;
        this.mContext = applicationContext;
        this.listner = listner;
        viewHelper = new ViewHelper(mContext);
        imageLoadingHelper = new ImageLoadingHelper(mContext);


    }

    /**
     * Returns a new SupportStaffDetailsView, which supplies the layout, the view type and the
     * holder for this item.
     */
    @Override
    public SupportStaffDetailsView getGeneratorClass() {
        return new SupportStaffDetailsView();
    }

    /**
     * RecyclerView reuses holders, so each conditional below sets both its shown and its hidden
     * state. Without that, a recycled holder could still show the previous item's discount or
     * experience.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final SupportStaffDetailsView.ItemHolder holder = (SupportStaffDetailsView.ItemHolder) viewHolder;
        // Concatenating with an empty string turns the getter's value into text. A null name
        // therefore shows as the word null.
        holder.name_tv.setText("" + mItem.getProfile().getName());
        holder.ss_type_tv.setText("" + mItem.getProfile().getSupport_staff_type());
        // The discount badge appears only when both the discount model and its discount value pass
        // ModelUtil.validateObjectValues. A discount of 15 reads "15%". If either check fails, the
        // text is cleared and the whole layout is hidden.
        if (ModelUtil.validateObjectValues(mItem.getProfile().getSupportStaffDiscountModel())) {
            if (ModelUtil.validateObjectValues(mItem.getProfile().getSupportStaffDiscountModel().getDiscount())) {
                holder.discount_layout_rl.setVisibility(View.VISIBLE);
                holder.fitness_discount_tv.setText(mItem.getProfile().getSupportStaffDiscountModel().getDiscount() + "%");
            } else {
                holder.fitness_discount_tv.setText("");
                holder.discount_layout_rl.setVisibility(View.GONE);
            }
        } else {
            holder.fitness_discount_tv.setText("");
            holder.discount_layout_rl.setVisibility(View.GONE);
        }
        // The profile rating is formatted by ViewHelper.setRating only when at least one rating
        // was counted. Otherwise the string "0" is formatted instead.
        if (mItem.getProfile().getRatingcount() > 0) {
            holder.support_staff_rating_tv.setText("" + viewHelper.setRating(mItem.getProfile().getRating() + ""));
        } else {
            holder.support_staff_rating_tv.setText("" + viewHelper.setRating("0"));
        }

        // The bar tests the rating value itself, and any value of zero or below sets the bar to 0.
        if (mItem.getProfile().getRating() > 0) {
            holder.simpleRatingBar.setRating(mItem.getProfile().getRating());
        } else {
            holder.simpleRatingBar.setRating(0);
        }
        // Only a value equal to "1" (ignoring case) gets the singular unit. So "1" shows "1 Yr"
        // and "3" shows "3 Yrs". A value that fails validation empties the field.
        if (ModelUtil.validateObjectValues(mItem.getProfile().getExp_years())) {
            if (mItem.getProfile().getExp_years().equalsIgnoreCase("1")) {
                holder.support_staff_exp_years_tv.setText(mItem.getProfile().getExp_years() + " Yr");
            } else {
                holder.support_staff_exp_years_tv.setText(mItem.getProfile().getExp_years() + " Yrs");
            }

        } else {
            holder.support_staff_exp_years_tv.setText("");
        }
        // Area and city go to getLocationAndStateCity with an empty middle argument. Then " - ",
        // the distance and " Kms" are appended, so a distance of 5 ends the line with " - 5 Kms".
        holder.support_staff_location_tv.setText(viewHelper.getLocationAndStateCity(mItem.getProfile().getArea(), "", mItem.getProfile().getCity()) + " - " + mItem.getProfile().getDistance() + " Kms");
        imageLoadingHelper.setUserImage(holder.support_staff_user_pic_iv, mItem.getProfile().getImagePath(), mItem.getProfile().getType_id(), "");
        // Both handlers pass the holder, the item and the bind-time position to the listener. Only
        // the tag differs: "card" for the whole card and "booknow" for the button. Each bind
        // replaces the handlers, so a recycled holder reports its newest item.
        holder.support_staff_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickConsulation(holder, mItem, position, "card");

            }
        });
        holder.book_now_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listner.onClickConsulation(holder, mItem, position,"booknow");

            }
        });
        // The hourly price line is written only when mItem passes validation. It is built as the
        // rupee symbol resource, a space, the price and " / hr", so a price of 500 ends in "500 /
        // hr".
        if (ModelUtil.validateObjectValues(mItem)) {
            holder.support_staff_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItem.getProfile().getSupportStaffPriceModel().getSupport_staff() + " / hr");
        }
    }

    /**
     * Ties this item to the item_support_staff_details layout and the dashboard support-staff view
     * type.
     */
    public static class SupportStaffDetailsView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_support_staff_details;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SUPPORT_STAFF_DASHBOARD;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * Looks up every child view once, when the holder is created, so each bind only sets
         * values.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView name_tv;
            private final TextView ss_type_tv;
            private final TextView support_staff_location_tv;
            private final TextView support_staff_amount_tv;
            private final CardView support_staff_cv;
            private final ImageView support_staff_user_pic_iv;
            private final TextView book_now_tv;
            private final TextView support_staff_exp_years_tv;
            private final TextView support_staff_rating_tv;
            private final SimpleRatingBar simpleRatingBar;
            private final TextView fitness_discount_tv;
            private RelativeLayout discount_layout_rl;


            public ItemHolder(View view) {
                super(view);
                discount_layout_rl=view.findViewById(R.id.discount_layout_rl);
                fitness_discount_tv=view.findViewById(R.id.fitness_discount_tv);
                support_staff_cv = view.findViewById(R.id.support_staff_cv);
                support_staff_user_pic_iv = view.findViewById(R.id.support_staff_user_pic_iv);
                name_tv = view.findViewById(R.id.name_tv);
                ss_type_tv = view.findViewById(R.id.ss_type_tv);
                support_staff_location_tv = view.findViewById(R.id.support_staff_location_tv);
                support_staff_amount_tv = view.findViewById(R.id.support_staff_amount_tv);
                book_now_tv = view.findViewById(R.id.book_now_tv);
                support_staff_exp_years_tv = view.findViewById(R.id.support_staff_exp_years_tv);
                support_staff_rating_tv = view.findViewById(R.id.support_staff_rating_tv);
                simpleRatingBar = view.findViewById(R.id.rating);

            }
        }
    }

    /**
     * Callbacks supplied by the host. Of the three, this file calls only onClickConsulation, with
     * value set to "card" or "booknow".
     */
    public interface ItemClickListner {
        void onClickEnrollButton(final RecyclerView.ViewHolder holder, Object mItem, int position);

        void onClickRating(final RecyclerView.ViewHolder holder, Object mItem, int position);

        void onClickConsulation(RecyclerView.ViewHolder holder, Object mItem, int position, String value);
    }
}
