/*
 * Binds one contribution record to a recycled list row. ItemView supplies the layout, the view
 * type and a holder that looks up the row's widgets, and onBindViewHolder fills those widgets from
 * the model passed to the constructor. Binding first derives a date segment into the create field,
 * then fills the name, sport, need and mode, a product line whose format depends on whether the
 * mode is Money, a verification badge and a circular profile image. The position argument is not
 * read, so each bind shows the one record this instance holds.
 */
package com.lansafen.app.view.viewgenerator.views.helpers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedItem;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedView;
import com.lansafen.app.view.viewgenerator.views.MyContributionDetails;

public class MyBookingFitnessDetails extends AbstractGeneratedItem {

    private final Context context;
    private final MyContributionDetails.ItemClickListener listener;
    private final MyContributionModel mItem;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Holds the date segment built during binding and read by the product line. It is set only
     * when created_at passes the check, otherwise it keeps its earlier value, which is null before
     * the first bind.
     */
    String create;

    public MyBookingFitnessDetails(Context context, MyContributionModel item, MyContributionDetails.ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.mItem = item;
        // The image helper is built from the same context that is later used to resolve the
        // verification badge.
        mImageLoadingHelper = new ImageLoadingHelper(this.context);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myholder, final int position) {

        // The cast works only for holders built by ItemView.createViewHolderForView, and any other
        // holder type throws ClassCastException.
        ItemView.ItemHolder holder = (ItemView.ItemHolder) myholder;
        // Keeps the second comma-separated segment of created_at, with any leading space, e.g.
        // "Mon, 12 Jan" gives " 12 Jan", and a value with no comma is kept whole. It is then used
        // as the date part of the product line.
        if (ModelUtil.validateObjectValues(mItem.getCreated_at())) {
            String[] parts = mItem.getCreated_at().split(",");
            create = parts.length > 1 ? parts[1] : mItem.getCreated_at();
        }

        holder.title_tv.setText(mItem.getName() + "");
        holder.sport_tv.setText(mItem.getSports() + "");

        // Holders are recycled, so mode_tv is cleared and the need/mode row hidden before the
        // branches below. A row that showed both values before does not keep them when the new
        // record lacks one.
        holder.mode_tv.setText("");
        holder.need_mode_view.setVisibility(View.GONE);
        // When both values are present they go to separate views and the row is shown. When only
        // one is present it goes into need_tv, even if it is the mode. When neither is present
        // need_tv is left as it was.
        if (ModelUtil.validateObjectValues(mItem.getNeed()) && ModelUtil.validateObjectValues(mItem.getMode())) {
            holder.need_tv.setText(mItem.getNeed() + "");
            holder.mode_tv.setText(mItem.getMode() + "");
            holder.need_mode_view.setVisibility(View.VISIBLE);
        } else if (ModelUtil.validateObjectValues(mItem.getNeed()))
            holder.need_tv.setText(mItem.getNeed() + "");
        else if (ModelUtil.validateObjectValues(mItem.getMode()))
            holder.need_tv.setText(mItem.getMode() + "");


        // Cleared first because none of the branches below may set text, for example when the mode
        // is missing.
        holder.product_name_tv.setText("");
        if (ModelUtil.validateObjectValues(mItem.getMode())) {
            // The Money check ignores case. With value 500 and create " 12 Jan" the line reads
            // "Rs. 500 |  12 Jan", with two spaces because the split keeps the leading space.
            if (mItem.getMode().equalsIgnoreCase("Money")) {
                if (ModelUtil.validateObjectValues(mItem.getContribution_value()) && ModelUtil.validateObjectValues(create))
                    holder.product_name_tv.setText("Rs. " + mItem.getContribution_value() + " | " + create);
                else if (ModelUtil.validateObjectValues(mItem.getContribution_value()))
                    holder.product_name_tv.setText("Rs. " + mItem.getContribution_value());
                else if (ModelUtil.validateObjectValues(create))
                    holder.product_name_tv.setText(create);
            } else {
                // Brand and date appear only when product, value, brand and date are all present.
                // With only product and value the line is "name - value". Otherwise
                // product_name_tv stays empty.
                if (ModelUtil.validateObjectValues(mItem.getProduct_name()) && ModelUtil.validateObjectValues(mItem.getContribution_value()) && ModelUtil.validateObjectValues(mItem.getBrand()) && ModelUtil.validateObjectValues(create))
                    holder.product_name_tv.setText(mItem.getProduct_name() + " - " + mItem.getContribution_value() + " | " + mItem.getBrand() + " | " + create);
                else if (ModelUtil.validateObjectValues(mItem.getProduct_name()) && ModelUtil.validateObjectValues(mItem.getContribution_value()))
                    holder.product_name_tv.setText(mItem.getProduct_name() + " - " + mItem.getContribution_value());
            }
        }

        // ModelUtil picks the badge drawable from the verification status, using the context given
        // to the constructor.
        holder.image_verify.setImageDrawable(ModelUtil.assignVerificationSymbol(context, mItem.getVerification_status()));
        mImageLoadingHelper.loadImageWithCircle(holder.image_iv, mItem.getProfile_image());


        holder.contribute_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public interface ItemClickListener {
        void onClickManagerName(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickManagerPic(RecyclerView.ViewHolder holder, Object item, int position);
    }

    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // Binding casts to ItemHolder, so rows of this view type must be created through this
            // class.
            return Constants.VIEW_TYPE_MY_CONTRIBUTE_DETAILS;
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_my_contribute_details;
        }


        static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView image_iv;
            private final TextView title_tv;
            private final TextView sport_tv;
            private final TextView date_tv;
            private final ImageView image_verify;
            private final LinearLayout contribute_ll;
            private final TextView need_tv;
            private final TextView mode_tv;
            private final View need_mode_view;
            private final View date_view;
            private final TextView product_name_tv;
            private final TextView brand_tv;


            ItemHolder(View view) {
                super(view);
                // Several fields are bound to ids with other names: image_iv to image_cv, title_tv
                // to name_of_c_tv, and product_name_tv to product_name_price_tv.
                image_iv = view.findViewById(R.id.image_cv);
                title_tv = view.findViewById(R.id.name_of_c_tv);
                sport_tv = view.findViewById(R.id.sport_tv);
                date_tv = view.findViewById(R.id.date_tv);
                image_verify = view.findViewById(R.id.image_verify);
                contribute_ll = view.findViewById(R.id.contribute_ll);
                need_tv = view.findViewById(R.id.need_tv);
                mode_tv = view.findViewById(R.id.mode_tv);
                need_mode_view = view.findViewById(R.id.need_mode_view);
                product_name_tv = view.findViewById(R.id.product_name_price_tv);
                brand_tv = view.findViewById(R.id.brand_tv);
                date_view = view.findViewById(R.id.date_view);

            }
        }
    }
}
