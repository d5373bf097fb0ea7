/*
 * Lists SponsorContributionModel entries as item_all_contributors rows showing each contributor's
 * name, avatar, contributed amount and date. onBindViewHolder reads each model from the list
 * passed to the constructor and sends taps to the ItemClickListner. The name and avatar go to
 * onClickContributorName unless the contributor is anonymous, and the delete icon always goes to
 * onClickDeleteContributor. The avatar source is chosen in this order: the anonymous flag, then
 * whether the type id is 1, 2, 9 or 15, then whether the profile path passes validation and ends
 * in ".svg".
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
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SponsorAllContributorAdapter extends RecyclerView.Adapter {

    private final ImageLoadingHelper mImageLoadingHelper;
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<SponsorContributionModel> mItems;
    private ItemClickListner listener;

    public SponsorAllContributorAdapter(Context context, ArrayList<SponsorContributionModel> mItems,ItemClickListner listener) {
        this.context = context;
        this.mItems = mItems;
        this.listener=listener;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_all_contributors,parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final SponsorContributionModel model = mItems.get(position);

        // The name is shown for every contributor; the anonymous flag changes only what tapping it
        // does.
        itemHolder.sponsor_association_name_tv.setText("" + model.getName());

        // An anonymous flag equal to "true" in any letter case gets a listener that does nothing.
        // It also replaces any listener left on a reused row, so tapping an anonymous name never
        // reaches the callback.
        if(model.getAnonymous_contributor().equalsIgnoreCase("true")){
            itemHolder.sponsor_association_name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }else{
            itemHolder.sponsor_association_name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index at bind time and is not read again when the tap
                    // happens.
                    listener.onClickContributorName(holder,model,position);
                }
            });

        }



        // Delete is wired for every row, whether the contributor is anonymous or not.
        itemHolder.delete_contributor_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickDeleteContributor(holder,model,position);
            }
        });

        // Same rule as for the name: an anonymous contributor's avatar gets a listener that does
        // nothing, and other avatars open the contributor.
        if(model.getAnonymous_contributor().equalsIgnoreCase("true")){
            itemHolder.user_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }else{
            itemHolder.user_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickContributorName(holder,model,position);
                }
            });

        }

        // Mode 1 counts products and uses the singular only for exactly "1", so "1" shows "1
        // Product" and "3" shows "3 Products". Any other mode shows the value after a rupee sign,
        // so "500" shows "₹ 500".
        if(model.getSponsor_mode()==1){

            if(model.getContribution_value().equalsIgnoreCase("1")){
                itemHolder.sponsor_price_tv.setText(model.getContribution_value() + " Product");
            } else {
                itemHolder.sponsor_price_tv.setText(model.getContribution_value() + " Products");
            }
        }else {
            itemHolder.sponsor_price_tv.setText("₹ " + model.getContribution_value());
        }


        // Anonymous rows ignore the profile path and pass empty strings, so only the type id picks
        // the placeholder: ids 1, 2, 9 and 15 use setUserImage and all others use
        // setMarketPlaceExploreImage.
        if (model.getAnonymous_contributor().equalsIgnoreCase("true"))
        {
            if(model.getType_id()==1||model.getType_id()==2||model.getType_id()==9|| model.getType_id()==15) {
                mImageLoadingHelper.setUserImage(itemHolder.user_iv,"",model.getType_id(),"");
            }else {

                mImageLoadingHelper.setMarketPlaceExploreImage(itemHolder.user_iv,"",model.getType_id());
            }
        }
        else {

                if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15) {

                    // A valid path ending in ".svg" goes to setSvgImage; any other valid path goes
                    // to setUserImage with the type id.
                    if (ModelUtil.validateObjectValues(model.getProfile_path())) {

                     if(model.getProfile_path().endsWith(".svg")){
                            mImageLoadingHelper.setSvgImage(itemHolder.user_iv, model.getProfile_path());
                        }
                     else {
                            mImageLoadingHelper.setUserImage(itemHolder.user_iv, model.getProfile_path(), model.getType_id(),"");
                        }

                    } else {
                        mImageLoadingHelper.setUserImage(itemHolder.user_iv, "", model.getType_id(), "");
                    }
                } else {
                    // Other type ids load a valid path in the same way and fall back to
                    // setMarketPlaceExploreImage only when the path fails validation.
                    if (ModelUtil.validateObjectValues(model.getProfile_path())) {
                    if(model.getProfile_path().endsWith(".svg")){
                        mImageLoadingHelper.setSvgImage(itemHolder.user_iv, model.getProfile_path());
                    }else {
                        mImageLoadingHelper.setUserImage(itemHolder.user_iv, model.getProfile_path(), model.getType_id(), "");
                    }
                }
                else {
                        mImageLoadingHelper.setMarketPlaceExploreImage(itemHolder.user_iv, "", model.getType_id());
                    }
                }

        }

        // When the date fails validation, the text in this view is cleared.
        if(ModelUtil.validateObjectValues(model.getContribution_date())){
            itemHolder.contribution_date_tv.setText(""+model.getContribution_date());
        }else {
            itemHolder.contribution_date_tv.setText("");
        }
    }



    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holds each row's views, looked up once when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView sponsor_association_name_tv;
        private final TextView sponsor_price_tv;
        private  final TextView days_left_tv;
        private  final TextView quantity_product_tv;
        private final ImageView user_iv;
        private final ImageView delete_contributor_iv;
        private final TextView contribution_date_tv;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            sponsor_association_name_tv = itemView.findViewById(R.id.sponsor_association_name_tv);
            days_left_tv = itemView.findViewById(R.id.days_left_tv);
            sponsor_price_tv = itemView.findViewById(R.id.sponsor_price_tv);
            quantity_product_tv= itemView.findViewById(R.id.quantity_product_tv);
            user_iv= itemView.findViewById(R.id.user_iv);
            delete_contributor_iv= itemView.findViewById(R.id.delete_contributor_iv);
            contribution_date_tv=itemView.findViewById(R.id.contribution_date_tv);

        }
    }

    /**
     * Both callbacks receive the holder, the SponsorContributionModel as an Object and the
     * bind-time position.
     */
    public interface ItemClickListner {
        void onClickContributorName(RecyclerView.ViewHolder holder, Object model, int position);
        void onClickDeleteContributor(RecyclerView.ViewHolder holder, Object model, int position);
    }
}
