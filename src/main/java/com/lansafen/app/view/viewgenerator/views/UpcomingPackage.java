/*
 * Binds one package record to a RecyclerView row: the nested ItemView gives the adapter the row
 * layout, the view-type constant and a ViewHolder that looks up every child view once.
 * onBindViewHolder then fills that holder from the single model held by this item: capitalized
 * name, a location line built from location, city and distance, price, user type, rating, discount
 * badge and a row of sport-category chips. Tapping the row's top layout hands the holder, model
 * and bind position to the ItemClickListner given at construction. The location field is shared
 * between the name-capitalizing step and the text-building branches of each bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PackageDataListModel;
import com.lansafen.app.bl.model.SportCatModel;
import com.lansafen.app.view.customviews.CustomRobotoMediumTextView;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.List;

public class UpcomingPackage extends AbstractGeneratedItem {
    /**
     * The one model this generated item renders; every bind of this item reads from it.
     */
    private final PackageDataListModel mItem;
    private final ItemClickListner listner;
    private final Context context;
    ImageLoadingHelper mImageLoadingHelper;
    private final boolean statusIndicator;
    /**
     * Capitalized location written during onBindViewHolder and read by the location branches that
     * follow; if the location check fails, it keeps whatever value it held before, initially null.
     */
    String location;

    public UpcomingPackage(PackageDataListModel mItem, ItemClickListner listner, boolean statusIndicator,
                           Context context) {
        this.mItem = mItem;
        this.listner = listner;
        this.context = context;
        this.statusIndicator = statusIndicator;
        // One image helper per item, built with the same context used for drawables and colors
        // during binding.
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @NonNull
    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because getGeneratorClass supplies ItemView, whose
        // createViewHolderForView always returns an ItemHolder.
        final ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) holder;
        if (ModelUtil.validateObjectValues(mItem.getProfile_image())) {
            mImageLoadingHelper.loadImageWithCircle(itemHolder.user_pic_iv, mItem.getProfile_image());
        }
        if (ModelUtil.validateObjectValues(mItem.getName())) {
            // Upper-cases the first character only; a 25-character name becomes its first 20
            // characters plus "...", while a name of exactly 23 characters is shown whole.
            String packageName = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
            if (packageName.length() > 23) {
                String truncatedPackageName = packageName.substring(0, 20);
                itemHolder.name_tv.setText(truncatedPackageName + "...");
            } else itemHolder.name_tv.setText("" + packageName);
        }
        if (ModelUtil.validateObjectValues(mItem.getLocation())) {
            // Capitalized once here so both location branches below can reuse it.
            location = mItem.getLocation().substring(0, 1).toUpperCase() + mItem.getLocation().substring(1);
        }
        // First path: location, city and distance all pass the ModelUtil check, so the line
        // combines them; otherwise the else path shows whichever of location or city passes.
        if (ModelUtil.validateObjectValues(mItem.getLocation()) && ModelUtil.validateObjectValues(mItem.getCity())
                && ModelUtil.validateObjectValues(mItem.getDistance())) {
            if (mItem.getDistance() != 0.0) {

                // The literal text "null" is treated as a missing part; city is tested first, so
                // when both are "null" the location text is used.
                if (mItem.getCity().equals("null") || mItem.getLocation().equals("null")) {
                    if (mItem.getCity().equals("null"))
                        itemHolder.location_tv.setText(location + " - " + mItem.getDistance() + " kms");
                    else if (mItem.getLocation().equals("null"))
                        itemHolder.location_tv.setText(mItem.getCity() + " - " + mItem.getDistance() + " kms");

                } else {
                    // Example: location "Andheri", city "Mumbai", distance 3.5 gives "Andheri,
                    // Mumbai - 3.5 kms"; this line uses the model's location as stored, not the
                    // capitalized field.
                    itemHolder.location_tv.setText(mItem.getLocation() + ", " + mItem.getCity() +
                            " - " + mItem.getDistance() + " kms");
                }
            } else {
                // A distance of exactly 0.0 drops the " - N kms" suffix and shows only the place
                // names.
                if (mItem.getCity().equals("null"))
                    itemHolder.location_tv.setText("" + location);
                else
                    itemHolder.location_tv.setText(location + ", " + mItem.getCity());
            }

            if (ModelUtil.validateObjectValues(mItem.getLocation())
                    || ModelUtil.validateObjectValues(mItem.getCity()))
                itemHolder.location_layout.setVisibility(View.VISIBLE);
            else
                itemHolder.location_layout.setVisibility(View.GONE);
        } else {
            // Reached when any of location, city or distance fails the check.
            if (ModelUtil.validateObjectValues(mItem.getLocation())) {
                location = mItem.getLocation().substring(0, 1).toUpperCase() + mItem.getLocation().substring(1);
            }
            if (ModelUtil.validateObjectValues(mItem.getLocation())) {
                // Location takes priority over city here; city is used only when location fails
                // the check.
                if (mItem.getDistance() != 0.0) {

                    // The layout is made visible only in the nonzero-distance branches; the
                    // zero-distance text lines leave its visibility as it already was on this
                    // holder.
                    itemHolder.location_tv.setText(location + " - " + mItem.getDistance() + " kms");
                    itemHolder.location_layout.setVisibility(View.VISIBLE);
                } else itemHolder.location_tv.setText("" + location);

            } else if (ModelUtil.validateObjectValues(mItem.getCity())) {
                if (mItem.getDistance() != 0.0) {

                    itemHolder.location_tv.setText(mItem.getCity() + " - " + mItem.getDistance() + " kms");
                    itemHolder.location_layout.setVisibility(View.VISIBLE);
                } else itemHolder.location_tv.setText("" + mItem.getCity());
            }
        }
        if (ModelUtil.validateObjectValues(mItem.getPrice())) {
            // Prefixes the rupee sign and rounds to whole units with the default locale, so 1499.6
            // shows as "₹ 1500".
            itemHolder.price_tv.setText("\u20B9 " + String.format("%.0f", mItem.getPrice()));
        }

        // Both icons are chosen by ModelUtil from the model's type id and verification status
        // before the type label is set.
        itemHolder.type_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(context, mItem.getType_id()));
        itemHolder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbol(context, mItem.getVerification_status()));
        if (ModelUtil.validateObjectValues(mItem.getType_id())) {

            // Type id 1 is labelled Athlete and 2 Coach; any other value that passes the check is
            // labelled Academy.
            if (mItem.getType_id() == 1) {
                itemHolder.type_tv.setText("Athlete");
                itemHolder.type_iv.setVisibility(View.VISIBLE);

            } else if (mItem.getType_id() == 2) {
                itemHolder.type_tv.setText("Coach");
                itemHolder.type_iv.setVisibility(View.VISIBLE);

            } else {
                itemHolder.type_tv.setText("Academy");
                itemHolder.type_iv.setVisibility(View.VISIBLE);

            }
        }
        if (ModelUtil.validateObjectValues(mItem.getRating())) {
            // A rating of 1 or more shows both the "( 4.5 )" text and the bar and hides
            // rating_algn_tv.
            if (mItem.getRating() >= 1) {
                itemHolder.review_rating_tv.setText("( " + mItem.getRating() + " )");
                itemHolder.simpleRatingBar.setRating(mItem.getRating());
                itemHolder.review_rating_tv.setVisibility(View.VISIBLE);
                itemHolder.rating_algn_tv.setVisibility(View.GONE);

            } else {
                itemHolder.review_rating_tv.setText("( " + mItem.getRating() + " )");
                itemHolder.review_rating_tv.setVisibility(View.GONE);

                // Below 1, the numeric text is hidden; a nonzero value such as 0.5 still fills the
                // bar, while exactly 0 empties it and shows rating_algn_tv instead.
                if (mItem.getRating() != 0) {
                    itemHolder.simpleRatingBar.setRating(mItem.getRating());
                    itemHolder.rating_algn_tv.setVisibility(View.GONE);

                } else {
                    itemHolder.simpleRatingBar.setRating(0);
                    itemHolder.rating_algn_tv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When the rating fails the check, only the numeric text is hidden; the bar and
            // rating_algn_tv keep their earlier state.
            itemHolder.review_rating_tv.setVisibility(View.GONE);
        }
        // Indicator mode makes the SimpleRatingBar display-only so the user cannot change the
        // rating from the list.
        itemHolder.simpleRatingBar.setIndicator(true);
        if (ModelUtil.validateObjectValues(mItem.getSports_name())) {
            itemHolder.primarysports_tv.setText("" + mItem.getSports_name());
        }
        if (ModelUtil.validateObjectValues(mItem.getDiscount())) {
            // Appends a percent sign to the discount string, so "15" becomes "15%", and shows the
            // badge container.
            itemHolder.package_discount_tv.setText("" + mItem.getDiscount().concat("%"));
            itemHolder.package_discount_tv.setVisibility(View.VISIBLE);
            itemHolder.discount_layout_rl.setVisibility(View.VISIBLE);
        } else {
            itemHolder.discount_layout_rl.setVisibility(View.GONE);
        }
        // Holders are recycled, so chips from a previous bind must be removed first or they would
        // pile up.
        itemHolder.sports_type_ll.removeAllViews();

        if (mItem.getSports_type() != null) {
            List<SportCatModel> list = mItem.getSports_type();
            if (list != null && list.size() > 0) {
                for (SportCatModel data : list) {
                    // One chip per SportCatModel: 12sp orange text on an orange-background
                    // drawable, weight 1 so the chips share the row's width, with a 12-pixel right
                    // margin.
                    final TextView textView = new CustomRobotoMediumTextView(context);
                    textView.setText(data.getSportstype_category_name());
                    textView.setTextSize(12);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(context.getResources().getColor(R.color.color_text_orange));

                    textView.setTypeface(null, Typeface.NORMAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                    params.setMargins(0, 0, 12, 0);
                    textView.setLayoutParams(params);
                    textView.setBackgroundResource(R.drawable.ic_orange_bg);
                    itemHolder.sports_type_ll.addView(textView);
                }
            }
        }
        // The position passed on is the one captured at bind time, not re-read when the click
        // happens.
        itemHolder.search_top_parent_layout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listner.onClickPackageNew(holder, mItem, position);
                    }
                }
        );
    }

    /**
     * Callback used by the row click; the model arrives typed as Object, so receivers must cast it
     * back to PackageDataListModel.
     */
    public interface ItemClickListner {
        void onClickPackageNew(RecyclerView.ViewHolder holder, Object object, int position);
    }

    /**
     * Factory the adapter queries for this item's layout, view type and holder.
     */
    public static class ItemView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_home_package;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new UpcomingPackage.ItemView.ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // The adapter matches rows to this generator by this constant, so it must differ from
            // the values other generated views return.
            return Constants.VIEW_TYPE_UPCOMING_PACKAGES;
        }

        /**
         * Caches each child view lookup once per inflated row so binds only set values.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final SimpleRatingBar simpleRatingBar;
            private final CardView venue_cv;
            private final ImageView event_banner_iv;
            private final ImageView sport_cat_iv;
            private final TextView price_tv;
            private final TextView name_tv;
            private final ImageView location_icon_iv;
            private final TextView location_tv;
            private final TextView distance_tv;
            private final TextView review_rating_tv;
            private final ImageView user_pic_iv;
            private final TextView type_tv;
            private final ImageView type_iv;
            private final ImageView verification_crown_iv;
            private final TextView primarysports_tv;
            private final TextView rating_algn_tv;
            private final TextView package_discount_tv;
            private final RelativeLayout discount_layout_rl;
            private final LinearLayout location_layout;
            private final LinearLayout sports_type_ll;
            private final LinearLayout search_top_parent_layout;

            ItemHolder(View view) {
                super(view);
                // Each id must exist in item_home_package, since the binding code calls methods on
                // these fields without null checks.
                simpleRatingBar = view.findViewById(R.id.rating);
                venue_cv = view.findViewById(R.id.venue_cv);
                event_banner_iv = view.findViewById(R.id.event_banner_iv);
                sport_cat_iv = view.findViewById(R.id.sport_cat_iv);
                price_tv = view.findViewById(R.id.price_tv);
                name_tv = view.findViewById(R.id.name_tv);
                location_icon_iv = view.findViewById(R.id.location_icon_iv);
                location_tv = view.findViewById(R.id.location_tv);
                distance_tv = view.findViewById(R.id.distance_tv);
                review_rating_tv = view.findViewById(R.id.review_rating_tv);
                user_pic_iv = view.findViewById(R.id.user_pic_iv);
                type_tv = view.findViewById(R.id.type_tv);
                type_iv = view.findViewById(R.id.type_iv);
                verification_crown_iv = view.findViewById(R.id.verification_crown_iv);
                primarysports_tv = view.findViewById(R.id.primarysports_tv);
                rating_algn_tv = view.findViewById(R.id.rating_algn_tv);
                package_discount_tv = view.findViewById(R.id.package_discount_tv);
                discount_layout_rl = view.findViewById(R.id.discount_layout_rl);
                location_layout = view.findViewById(R.id.location_layout);
                sports_type_ll = view.findViewById(R.id.sports_type_ll);
                search_top_parent_layout = view.findViewById(R.id.search_top_parent_layout);
            }
        }
    }
}
