/*
 * Renders one support-staff search result as a card showing name, staff type and sport, a discount
 * badge, rating, experience, location, daily price and photo. getGeneratorClass returns an
 * ItemView that supplies the item_onfield_staff_details layout, the on-field-staff view type and
 * an ItemHolder caching the row's views. onBindViewHolder reads every value from the model's
 * profile and fills that holder. A tap on the card and a tap on the book-now label both go to
 * ItemClickListner.onClickConsulation, told apart by the tag "card" or "booknow". Each bind needs
 * a non-null profile and a non-null price model.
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

import timber.log.Timber;

public class UpcomingOnfieldStaff extends AbstractGeneratedItem {
    String location;
    private final SearchPeopleResultModel mItem;
    private final ItemClickListner listner;
    private final Context context;
    private final boolean statusIndicator;
    private ViewHelper viewHelper;
    private ImageLoadingHelper imageLoadingHelper;

    public UpcomingOnfieldStaff(SearchPeopleResultModel mItem, ItemClickListner listner, boolean statusIndicator, Context context) {
        this.mItem = mItem;
        this.listner = listner;
        viewHelper = new ViewHelper(context);
        this.context = context;
        this.statusIndicator = statusIndicator;
        imageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) viewHolder;
        // The profile is dereferenced without a check, so a null profile makes this bind throw
        // NullPointerException.
        itemHolder.name_tv.setText("" + mItem.getProfile().getName());
        // When both the staff type and the sport are valid, the text is joined, for example
        // "Physio | Football"; otherwise only the type is shown, which appears as "null" if the
        // type is null.
        if (ModelUtil.validateObjectValues(mItem.getProfile().getSupport_staff_type()) && (ModelUtil.validateObjectValues(mItem.getProfile().getSportstype_category_name()))) {
            itemHolder.ss_type_tv.setText("" + mItem.getProfile().getSupport_staff_type() +
                    " | " + mItem.getProfile().getSportstype_category_name());
        } else {
            itemHolder.ss_type_tv.setText("" + mItem.getProfile().getSupport_staff_type());
        }
        // The badge is shown only when both the discount model and its discount are valid, so a
        // discount of 15 shows "15%". Every other case clears the text and hides the whole badge
        // layout, so a recycled holder does not keep an earlier badge.
        if (ModelUtil.validateObjectValues(mItem.getProfile().getSupportStaffDiscountModel())) {
            if (ModelUtil.validateObjectValues(mItem.getProfile().getSupportStaffDiscountModel().getDiscount())) {
                itemHolder.discount_layout_rl.setVisibility(View.VISIBLE);
                itemHolder.fitness_discount_tv.setText("" + mItem.getProfile().getSupportStaffDiscountModel().getDiscount() + "%");
            } else {
                itemHolder.fitness_discount_tv.setText("");
                itemHolder.discount_layout_rl.setVisibility(View.GONE);
            }
        } else {
            itemHolder.fitness_discount_tv.setText("");
            itemHolder.discount_layout_rl.setVisibility(View.GONE);
        }
        // The text rating uses the stored rating only when ratingcount is above zero; otherwise
        // "0" is formatted through viewHelper.setRating, so a rating with a count of zero is shown
        // as zero.
        if (mItem.getProfile().getRatingcount() > 0) {
            itemHolder.support_staff_rating_tv.setText("" + viewHelper.setRating("" + mItem.getProfile().getRating()));
        } else {
            itemHolder.support_staff_rating_tv.setText("" + viewHelper.setRating("" + 0));
        }
        // The star bar follows the rating alone, without checking ratingcount; any value of zero
        // or below sets it to 0.
        if (mItem.getProfile().getRating() > 0) {
            itemHolder.simpleRatingBar.setRating(mItem.getProfile().getRating());
        } else {
            itemHolder.simpleRatingBar.setRating(0);
        }
        // Exactly "1" takes the singular suffix ("1 Yr"); any other value is plural, e.g. "3"
        // becomes "3 Yrs". If the value is invalid, the text is cleared.
        if (ModelUtil.validateObjectValues(mItem.getProfile().getExp_years())) {
            if (mItem.getProfile().getExp_years().equalsIgnoreCase("1")) {
                itemHolder.support_staff_exp_years_tv.setText("" + mItem.getProfile().getExp_years() + " Yr");
            } else {
                itemHolder.support_staff_exp_years_tv.setText("" + mItem.getProfile().getExp_years() + " Yrs");
            }
        } else {
            itemHolder.support_staff_exp_years_tv.setText("");
        }

        // This text is always set, even when area and city are empty; for example area "North"
        // with distance 3 shows the joined location followed by " - 3 Kms".
        itemHolder.support_staff_location_tv.setText("" + viewHelper.getLocationAndStateCity(mItem.getProfile().getArea(), "", mItem.getProfile().getCity()) + " - " + mItem.getProfile().getDistance() + " Kms");

        // Picking the photo is left to ImageLoadingHelper.setUserImage, which gets the image path,
        // the profile type id and an empty string.
        imageLoadingHelper.setUserImage(itemHolder.support_staff_user_pic_iv, mItem.getProfile().getImagePath(), mItem.getProfile().getType_id(), "");

        // Both listeners pass this bind's itemHolder, model and position, and each bind replaces
        // them, so a recycled card reports the item bound to it last.
        itemHolder.support_staff_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickConsulation(itemHolder, mItem, position, "card");
            }
        });
        itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickConsulation(itemHolder, mItem, position, "booknow");
            }
        });
        // For example, a support_staff price of 500 shows the rupee_symbol resource, a space and
        // "500 / day"; a null price model makes this throw NullPointerException.
        if (ModelUtil.validateObjectValues(mItem)) {
            itemHolder.support_staff_amount_tv.setText("" + context.getResources().getString(R.string.rupee_symbol) + " " + mItem.getProfile().getSupportStaffPriceModel().getSupport_staff() + " / day");
            // The same price value is also logged at verbose level through Timber.
            Timber.v("testdev" + mItem.getProfile().getSupportStaffPriceModel().getSupport_staff());
        }
    }

    /**
     * Each callback receives the item as Object, so the receiver must cast it back to
     * SearchPeopleResultModel.
     */
    public interface ItemClickListner {
        void onClickOnfieldStaff(RecyclerView.ViewHolder viewHolder, Object item, int position);

        void onClickEnrollButton(RecyclerView.ViewHolder viewHolder, Object item, int position);

        void onClickRating(RecyclerView.ViewHolder viewHolder, Object item, int position);

        void onClickConsulation(RecyclerView.ViewHolder viewHolder, Object item, int position, String from);
    }

    public static class ItemView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_UPCOMING_ONFIELDSTAFF;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_onfield_staff_details;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final CardView support_staff_cv;
            private final ImageView support_staff_user_pic_iv;
            private final TextView name_tv;
            private final TextView ss_type_tv;
            private final TextView support_staff_location_tv;
            private final TextView support_staff_amount_tv;
            private final TextView book_now_tv;
            private final TextView support_staff_exp_years_tv;
            private final TextView support_staff_rating_tv;
            private final SimpleRatingBar simpleRatingBar;
            private final TextView fitness_discount_tv;
            /**
             * Although not final, this field is assigned only once, in the constructor.
             */
            private RelativeLayout discount_layout_rl;

            public ItemHolder(View view) {
                super(view);
                discount_layout_rl = (RelativeLayout) view.findViewById(R.id.discount_layout_rl);
                fitness_discount_tv = (TextView) view.findViewById(R.id.fitness_discount_tv);
                support_staff_cv = (CardView) view.findViewById(R.id.support_staff_cv);
                support_staff_user_pic_iv = (ImageView) view.findViewById(R.id.support_staff_user_pic_iv);
                name_tv = (TextView) view.findViewById(R.id.name_tv);
                ss_type_tv = (TextView) view.findViewById(R.id.ss_type_tv);
                support_staff_location_tv = (TextView) view.findViewById(R.id.support_staff_location_tv);
                support_staff_amount_tv = (TextView) view.findViewById(R.id.support_staff_amount_tv);
                book_now_tv = (TextView) view.findViewById(R.id.book_now_tv);
                support_staff_exp_years_tv = (TextView) view.findViewById(R.id.support_staff_exp_years_tv);
                support_staff_rating_tv = (TextView) view.findViewById(R.id.support_staff_rating_tv);
                // The rating bar is looked up under the id rating in item_onfield_staff_details.
                simpleRatingBar = (SimpleRatingBar) view.findViewById(R.id.rating);
            }
        }
    }
}
