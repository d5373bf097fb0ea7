/*
 * Renders a list of SponsorContributionModel entries as item_all_contributors_card cards showing
 * the contributor's name, user type label, contribution amount, date and avatar.
 * onCreateViewHolder inflates a card, and ItemViewHolder looks up its child views once.
 * onBindViewHolder then writes the text, the avatar and three click listeners for the row at the
 * given position. Taps on the name, avatar and delete icon go to the ItemClickListner given to the
 * constructor, along with the holder, the model and the position. The anonymous flag makes name
 * and avatar taps do nothing and limits the avatar to a placeholder chosen by type id.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder must cast each holder to
 * ItemViewHolder; the cast holds because onCreateViewHolder only ever creates ItemViewHolder.
 */
public class SponsorAllContributorListAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * The caller's list, kept by reference rather than copied and read on every bind and by
     * getItemCount, so the caller must notify this adapter after changing it before the rows
     * reflect the change.
     */
    private ArrayList<SponsorContributionModel> mItems;
    private ItemClickListner listener;

    public SponsorAllContributorListAdapter(Context context, ArrayList<SponsorContributionModel> mItems, ItemClickListner listener) {
        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        // One helper serves every row this adapter binds.
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card its layout params while
        // leaving RecyclerView to add the view itself.
        View view = mLayoutInflator.inflate(R.layout.item_all_contributors_card, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The position comes from RecyclerView and lies between 0 and getItemCount() minus one.
        SponsorContributionModel model = mItems.get(position);

        itemHolder.sponsor_association_name_tv.setText("" + model.getName());
        itemHolder.type_tv.setText("" + RAApplication.getUserType(model.getType_id()));

        // The anonymous flag is a string compared ignoring case, so "true" and "TRUE" both mark an
        // anonymous row and any other value counts as named. The no-op listener replaces one set
        // by an earlier bind of this recycled card, so an anonymous name stays inert.
        if (model.getAnonymous_contributor().equalsIgnoreCase("true")) {

            // anonymous contributors are not clickable
            itemHolder.sponsor_association_name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } else {

            itemHolder.sponsor_association_name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the caller the holder, the bound model and the position as they were
                    // at bind time.
                    listener.onClickContributorName(holder, model, position);
                }
            });
        }

        // The delete icon is wired on every row, anonymous or not.
        itemHolder.delete_contributor_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickDeleteContributor(holder, model, position);
            }
        });

        // The avatar follows the same anonymous rule as the name and fires the same
        // onClickContributorName callback.
        if (model.getAnonymous_contributor().equalsIgnoreCase("true")) {

            itemHolder.user_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } else {

            itemHolder.user_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickContributorName(holder, model, position);
                }
            });
        }

        // Sponsor mode 1 shows a product count; any other mode shows a money amount.
        if (model.getSponsor_mode() == 1) {

            // The value is compared as text: "1" gives "1 Product", "3" gives "3 Products", and
            // "01" gives "01 Products" because it is not equal to "1".
            if (model.getContribution_value().equalsIgnoreCase("1")) {
                itemHolder.sponsor_price_tv.setText(model.getContribution_value() + " Product");
            } else {
                itemHolder.sponsor_price_tv.setText(model.getContribution_value() + " Products");
            }

        } else {
            // The rupee sign, a space and the raw value, so "500" is shown as the sign followed by
            // " 500".
            itemHolder.sponsor_price_tv.setText("\u20B9 " + model.getContribution_value());
        }


        // Anonymous rows never read profile_path; the placeholder depends only on the type id.
        if (model.getAnonymous_contributor().equalsIgnoreCase("true")) {

            // Type ids 1, 2, 9 and 15 take setUserImage with an empty path; every other id takes
            // setMarketPlaceExploreImage.
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15) {
                mImageLoadingHelper.setUserImage(itemHolder.user_iv, "", model.getType_id(), "");
            } else {
                mImageLoadingHelper.setMarketPlaceExploreImage(itemHolder.user_iv, "", model.getType_id());
            }

        } else {

            // For named contributors the type group only decides the fallback when the path fails
            // the check; a valid path is loaded the same way in both groups.
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15) {

                if (ModelUtil.validateObjectValues(model.getProfile_path())) {

                    // endsWith is case-sensitive, so "a.svg" goes to setSvgImage while "a.SVG"
                    // goes to setUserImage.
                    if (model.getProfile_path().endsWith(".svg")) {
                        mImageLoadingHelper.setSvgImage(itemHolder.user_iv, model.getProfile_path());
                    } else {
                        mImageLoadingHelper.setUserImage(itemHolder.user_iv, model.getProfile_path(), model.getType_id(), "");
                    }
                } else {
                    mImageLoadingHelper.setUserImage(itemHolder.user_iv, "", model.getType_id(), "");
                }

            } else {

                if (ModelUtil.validateObjectValues(model.getProfile_path())) {

                    if (model.getProfile_path().endsWith(".svg")) {
                        mImageLoadingHelper.setSvgImage(itemHolder.user_iv, model.getProfile_path());
                    } else {
                        mImageLoadingHelper.setUserImage(itemHolder.user_iv, model.getProfile_path(), model.getType_id(), "");
                    }
                } else {
                    mImageLoadingHelper.setMarketPlaceExploreImage(itemHolder.user_iv, "", model.getType_id());
                }
            }

        }

        // The empty text in the else branch clears a date left by a previous row on this recycled
        // card.
        if (ModelUtil.validateObjectValues(model.getContribution_date())) {
            itemHolder.contribution_date_tv.setText("" + model.getContribution_date());
        } else {
            itemHolder.contribution_date_tv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Callbacks receive the model as Object, so a receiver must cast it back to
     * SponsorContributionModel to read its fields.
     */
    public interface ItemClickListner {
        void onClickContributorName(@NonNull RecyclerView.ViewHolder holder, Object model, int position);

        void onClickDeleteContributor(@NonNull RecyclerView.ViewHolder holder, Object model, int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView sponsor_association_name_tv, days_left_tv, sponsor_price_tv, quantity_product_tv, contribution_date_tv, type_tv;
        private final ImageView user_iv, delete_contributor_iv;

        /**
         * The findViewById lookups run once per inflated card, so later binds reuse these
         * references instead of searching the view tree.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            this.sponsor_association_name_tv = itemView.findViewById(R.id.sponsor_association_name_tv);
            this.days_left_tv = itemView.findViewById(R.id.days_left_tv);
            this.sponsor_price_tv = itemView.findViewById(R.id.sponsor_price_tv);
            this.quantity_product_tv = itemView.findViewById(R.id.quantity_product_tv);
            this.user_iv = itemView.findViewById(R.id.user_iv);
            this.delete_contributor_iv = itemView.findViewById(R.id.delete_contributor_iv);
            this.contribution_date_tv = itemView.findViewById(R.id.contribution_date_tv);
            this.type_tv = itemView.findViewById(R.id.type_tv);
        }
    }
}
