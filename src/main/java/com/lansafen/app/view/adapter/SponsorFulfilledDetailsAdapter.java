/*
 * Binds a list of finished needs into rows of item_fullfilled_needs, one SponsorFulfilledModel per
 * row. The need type picks the blocks: types 1 and 3 show the product block, product fields and
 * contributor count. Other types hide the product blocks and keep the money contributor block and
 * the count; both paths show the description when it is valid. The status then picks the end-date
 * line, which badge is shown, and whether the price comes from the price or the contributed
 * amount. Taps go to ItemClickListener.onClickContribute with a string naming the view that was
 * tapped.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorFulfilledModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Calendar;

import timber.log.Timber;

public class SponsorFulfilledDetailsAdapter extends RecyclerView.Adapter {

    private final ItemClickListener listener;
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    ProfileApiResponse profileApiResponse;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * The caller's list is stored as given and read directly by getItemCount and onBindViewHolder,
     * so after changing it the caller has to notify the adapter.
     */
    private ArrayList<SponsorFulfilledModel> mItems;
    private Calendar mSelectedDobCalender = Calendar.getInstance();
    private boolean isOwner;


    public SponsorFulfilledDetailsAdapter(boolean isOwner, Context context,
                                          final ItemClickListener listener,
                                          ArrayList<SponsorFulfilledModel> mItems) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        this.isOwner = isOwner;
        this.mLayoutInflator = LayoutInflater.from(context);
        // The inflater and the image helper are created once here and shared by every bind.
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one layout is ever inflated and viewType is ignored, which is what makes the cast
        // in onBindViewHolder hold for every holder.
        View view = mLayoutInflator.inflate(R.layout.item_fullfilled_needs, parent, false);
        return new SponsorFulfilledDetailsAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder baseViewHolder, int position) {
        // Every holder comes from onCreateViewHolder, which builds only this ViewHolder type.
        final SponsorFulfilledDetailsAdapter.ViewHolder holder = (SponsorFulfilledDetailsAdapter.ViewHolder) baseViewHolder;
        final SponsorFulfilledModel sponsorFulfilledModel = mItems.get(position);
        mImageLoadingHelper.setSvgImage(holder.image_iv, sponsorFulfilledModel.getImage());


        // Need types 1 and 3 show the product details, the product contributor block and the money
        // contributor block together.
        if (sponsorFulfilledModel.getNeed_type() == 1 || sponsorFulfilledModel.getNeed_type() == 3) {

            holder.sponsor_product_details_ll.setVisibility(View.VISIBLE);
            holder.sponsor_product_details_contri_ll.setVisibility(View.VISIBLE);
            holder.sponsor_money_contributors_ll.setVisibility(View.VISIBLE);

            // The null check comes first, so isEmpty and size are never called on a null list. A
            // null or empty list hides the count. One contributor reads "1 Contributor", and
            // larger lists read the size followed by " Contributors", so 3 entries give "3
            // Contributors".
            if (sponsorFulfilledModel.getContributerDetailModels() != null && (!sponsorFulfilledModel.getContributerDetailModels().isEmpty()) && sponsorFulfilledModel.getContributerDetailModels().size() > 0) {
                if (sponsorFulfilledModel.getContributerDetailModels().size() > 1) {
                    holder.sponsor_product_contributors_tv.setText(sponsorFulfilledModel.getContributerDetailModels().size() + " Contributors");
                    holder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
                } else {

                    holder.sponsor_product_contributors_tv.setText("1 Contributor");
                    holder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
                }

            } else {

                holder.sponsor_product_contributors_tv.setVisibility(View.GONE);
            }

            // The null guard keeps the size call in this log line from throwing when the model has
            // no contributor list.
            if (sponsorFulfilledModel.getContributerDetailModels() != null)
                Timber.v("u--csize" + sponsorFulfilledModel.getContributerDetailModels().size());

            // Each product field is written and shown only when ModelUtil.validateObjectValues
            // accepts it, and hidden otherwise. Both branches set the visibility, so a recycled
            // row drops the value from its earlier item. Concatenating with an empty string passes
            // setText a String even when the value is a number.
            if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getProduct_name())) {
                holder.product_details_product_name_tv.setText("" + sponsorFulfilledModel.getProduct_name());
                holder.product_details_product_name_tv.setVisibility(View.VISIBLE);
            } else {
                holder.product_details_product_name_tv.setVisibility(View.GONE);
            }
            if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getBrand())) {
                holder.product_details_brand_name_tv.setText("" + sponsorFulfilledModel.getBrand());
                holder.product_details_brand_name_tv.setVisibility(View.VISIBLE);
            } else {
                holder.product_details_brand_name_tv.setVisibility(View.GONE);

            }

            if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getQuantity())) {
                holder.product_details_quantity_name.setText("" + sponsorFulfilledModel.getQuantity());
                holder.product_details_quantity_name.setVisibility(View.VISIBLE);
            } else {
                holder.product_details_quantity_name.setVisibility(View.GONE);
            }


            // The description block is shown with its text when the description validates, and
            // hidden otherwise; the other need types below use the same rule.
            if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getDescription())) {
                holder.fulfilled_description_ll.setVisibility(View.VISIBLE);
                holder.fulfilled_description_tv.setText(sponsorFulfilledModel.getDescription());
            } else {
                holder.fulfilled_description_ll.setVisibility(View.GONE);
            }

        } else {

            if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getDescription())) {
                holder.fulfilled_description_ll.setVisibility(View.VISIBLE);
                holder.fulfilled_description_tv.setText(sponsorFulfilledModel.getDescription());
            } else {
                holder.fulfilled_description_ll.setVisibility(View.GONE);
            }

            // For other need types, both product containers are hidden while the money contributor
            // container stays visible.
            holder.sponsor_product_details_ll.setVisibility(View.GONE);
            holder.sponsor_product_details_contri_ll.setVisibility(View.GONE);
            holder.sponsor_money_contributors_ll.setVisibility(View.VISIBLE);


            // The same contributor-count rule as the product branch applies here, so the count
            // text is set the same way for every need type.
            if (sponsorFulfilledModel.getContributerDetailModels() != null && (!sponsorFulfilledModel.getContributerDetailModels().isEmpty()) && sponsorFulfilledModel.getContributerDetailModels().size() > 0) {

                if (sponsorFulfilledModel.getContributerDetailModels().size() > 1) {
                    holder.sponsor_product_contributors_tv.setText(sponsorFulfilledModel.getContributerDetailModels().size() + " Contributors");
                    holder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
                } else {

                    holder.sponsor_product_contributors_tv.setText("1 Contributor");
                    holder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
                }


            } else {

                holder.sponsor_product_contributors_tv.setVisibility(View.GONE);
            }
        }

        // All three tap handlers call onClickContribute and differ only in the last argument,
        // "product", "money" or "showninterest", which is how the listener tells them apart. Each
        // is attached whatever the view's visibility and passes the position captured at this
        // bind.
        holder.sponsor_product_contributors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickContribute(holder, sponsorFulfilledModel, position, "product");
            }
        });

        holder.sponsor_money_contributors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickContribute(holder, sponsorFulfilledModel, position, "money");
            }
        });

        holder.sponsor_product_shown_interest_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickContribute(holder, sponsorFulfilledModel, position, "showninterest");
            }
        });

        // The end-date line is cleared first, so a recycled row whose status matches neither case
        // below is left empty rather than keeping an earlier row's date.
        holder.fund_raiser_tv.setText("");
        // Status 5 shows the end date only if it passes validation. Status 14 formats updated_at
        // with ModelUtil.convertdateShortFormat, and that value is not checked first. Both put
        // "Fund raiser ended on " before the formatted date.
        if (sponsorFulfilledModel.getStatus() == 5) {

            if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getEnd_date())) {

                holder.fund_raiser_tv.setText("Fund raiser ended on " + ModelUtil.convertdateShortFormat(sponsorFulfilledModel.getEnd_date()));
            }
        } else if (sponsorFulfilledModel.getStatus() == 14) {

            holder.fund_raiser_tv.setText("Fund raiser ended on " + ModelUtil.convertdateShortFormat(sponsorFulfilledModel.getUpdated_at()));
        }

        // When the status passes validation, exactly one badge shows: the fulfilled badge for
        // status 14 and the completed badge for any other value. If the status fails validation,
        // neither badge is changed.
        if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getStatus())) {

            if (sponsorFulfilledModel.getStatus() == 14) {

                holder.sponsor_status_fulfilled_tv.setVisibility(View.VISIBLE);
                holder.sponsor_status_completed_tv.setVisibility(View.GONE);
            } else {

                holder.sponsor_status_fulfilled_tv.setVisibility(View.GONE);
                holder.sponsor_status_completed_tv.setVisibility(View.VISIBLE);
            }
        }

        // Status 14 shows the need's price and status 5 shows the contributed amount, each after
        // "₹ " and only if the value validates; for example, an amount of 750 reads "₹ 750". Any
        // other status, or a value that fails validation, leaves sponsor_price_tv with whatever
        // text it already had.
        if (sponsorFulfilledModel.getStatus() == 14) {

            if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getPrice())) {

                holder.sponsor_price_tv.setText("₹ " + sponsorFulfilledModel.getPrice());

            }
        } else {
            if (sponsorFulfilledModel.getStatus() == 5) {
                if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getContribute_amt())) {
                    holder.sponsor_price_tv.setText("₹ " + sponsorFulfilledModel.getContribute_amt());
                }
            }

        }

        // The need text is set unconditionally, with no validation check as there is for the
        // optional fields above.
        holder.sponsor_association_name_tv.setText("" + sponsorFulfilledModel.getNeed());


    }

    @Override
    public int getItemCount() {
        // The count is the current size of the caller's list.
        return mItems.size();
    }

   /**
    * Callbacks the hosting screen implements. onClickContribute receives the bound holder, the
    * row's SponsorFulfilledModel typed as Object, the bind position and the string naming the
    * tapped view.
    */
   public interface ItemClickListener {
        void onClickRedirectMoneyItem(RecyclerView.ViewHolder holder, Object obj, int position);

        void onClickContribute(RecyclerView.ViewHolder holder, Object obj, int position, String contributor);


    }

    /**
     * Caches the child views of item_fullfilled_needs, looked up once per inflated row, so binding
     * only reads these fields.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView product_details_product_name_tv;
        private final TextView product_details_brand_name_tv;
        private final TextView product_details_quantity_name;

        private final ImageView image_iv;
        private final TextView sponsor_association_name_tv;
        private final TextView fund_raiser_tv;
        private final TextView sponsor_price_tv;
        private final LinearLayout sponsor_product_details_ll;
        private final LinearLayout sponsor_product_details_contri_ll;
        private final TextView fulfilled_description_tv;
        private final LinearLayout fulfilled_description_ll;

        // status according to products and money
        private final TextView sponsor_product_shown_interest_tv;
        private final TextView sponsor_product_contributors_tv;

        private final TextView sponsor_money_contributors_tv;
        private final LinearLayout sponsor_money_contributors_ll;

        /**
         * These two badges are Buttons. When the status validates, onBindViewHolder makes exactly
         * one of them visible: fulfilled for status 14, completed otherwise.
         */
        private final Button sponsor_status_fulfilled_tv;
        private final Button sponsor_status_completed_tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            product_details_product_name_tv = itemView.findViewById(R.id.product_details_product_name_tv);
            product_details_brand_name_tv = itemView.findViewById(R.id.product_details_brand_name_tv);
            product_details_quantity_name = itemView.findViewById(R.id.product_details_quantity_name);
            image_iv = itemView.findViewById(R.id.image_iv);
            sponsor_association_name_tv = itemView.findViewById(R.id.sponsor_association_name_tv);
            fund_raiser_tv = itemView.findViewById(R.id.fund_raiser_tv);
            sponsor_price_tv = itemView.findViewById(R.id.sponsor_price_tv);
            sponsor_product_details_ll = itemView.findViewById(R.id.sponsor_product_details_ll);
            sponsor_product_details_contri_ll = itemView.findViewById(R.id.sponsor_product_details_contri_ll);
            sponsor_product_shown_interest_tv = itemView.findViewById(R.id.sponsor_product_shown_interest_tv);
            sponsor_product_contributors_tv = itemView.findViewById(R.id.sponsor_product_contributors_tv);
            sponsor_money_contributors_tv = itemView.findViewById(R.id.sponsor_money_contributors_tv);
            sponsor_money_contributors_ll = itemView.findViewById(R.id.sponsor_money_contributors_ll);
            sponsor_status_fulfilled_tv = itemView.findViewById(R.id.sponsor_status_fulfilled_tv);
            sponsor_status_completed_tv = itemView.findViewById(R.id.sponsor_status_completed_tv);
            fulfilled_description_tv = itemView.findViewById(R.id.fulfilled_description_tv);
            fulfilled_description_ll = itemView.findViewById(R.id.fulfilled_description_ll);

        }
    }
}
