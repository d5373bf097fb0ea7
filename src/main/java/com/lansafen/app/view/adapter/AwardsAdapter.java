/*
 * Binds AwardDetailsModel entries into award cards showing the name, year, issuer, optional
 * description, a pending-verification label and a circular image. The owner flag decides the click
 * wiring. For non-owners the options icon is hidden and a tap on the card goes to onItemClicked.
 * The options handler is attached on every row and reports onEditOptionClicked.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class AwardsAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private ArrayList<AwardDetailsModel> mItems;
    private boolean isOwner;
    private ImageLoadingHelper mImageLoadingHelper;

    public AwardsAdapter(Context mContext,
                         ItemClickListener listener,
                         ArrayList<AwardDetailsModel> mItems,
                         boolean isOwner) {
        this.mContext = mContext;
        this.mItems = mItems;
        this.listener = listener;
        this.mLayoutInflator = LayoutInflater.from(this.mContext);
        this.isOwner = isOwner;
        this.mImageLoadingHelper = new ImageLoadingHelper(this.mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = mLayoutInflator.inflate(R.layout.item_awards, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Reads the model by adapter position. The options callback later receives the bind-time
        // position, while the card callback reads the position again when it is clicked.
        final AwardDetailsModel model = mItems.get(holder.getAdapterPosition());

        // award_name must be non-null. "others", in any case, switches the label to the free-text
        // other_award.
        if (model.getAward_name().equalsIgnoreCase("others"))
            holder.award_name_tv.setText("" + model.getOther_award());
        else
            holder.award_name_tv.setText("" + model.getAward_name());

        holder.award_year_tv.setText("" + model.getAward_year());
        holder.award_recieve_from_tv.setText("" + model.getAward_clubname());

        // Only a null description hides the view; an empty string still shows an empty line.
        if (model.getAward_description() != null) {
            holder.description_tv.setText("" + model.getAward_description());
            holder.description_tv.setVisibility(View.VISIBLE);
        } else
            holder.description_tv.setVisibility(View.GONE);

        // Only the exact lowercase "unverified" shows the pending label; any other valid status
        // hides it. When the status fails validation, neither branch runs and the label keeps its
        // earlier visibility.
        if (ModelUtil.validateObjectValues(model.getVerification_status())) {
            if (model.getVerification_status().equals("unverified")) {
                holder.v_status_tv.setText("Verification Pending");
                holder.v_status_tv.setVisibility(View.VISIBLE);
            } else {
                holder.v_status_tv.setVisibility(View.GONE);
            }

        }

        holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditOptionClicked(holder, model, position);
            }
        });


        // In the owner case this block is skipped: the options icon keeps the visibility it
        // already had and no card click handler is attached here.
        if (!isOwner) {
            holder.options_iv.setVisibility(View.GONE);

            holder.awards_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads getAdapterPosition when the click happens, so the position reflects
                    // any list changes since the bind.
                    listener.onItemClicked(holder, model, viewHolder.getAdapterPosition());
                }
            });

        }


        // ic_awards serves both as the loading placeholder and as the image for awards that have
        // none, so a recycled card never shows a previous award's picture.
        if (model.getAward_image() != null) {
            mImageLoadingHelper.loadCircleImageWithPlaceholder(holder.award_civ, model.getAward_image(),
                    R.drawable.ic_awards);
        } else {
            holder.award_civ.setImageResource(R.drawable.ic_awards);
        }

    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public interface ItemClickListener {

        public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position);

        public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int position);

    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final CardView awards_ll;
        private final ImageView award_civ;
        private final TextView award_name_tv;
        private final ImageView options_iv;
        private final TextView award_year_tv;
        private final TextView award_recieve_from_tv;
        private final TextView description_tv;
        private final TextView v_status_tv;

        public ViewHolder(View itemView) {
            super(itemView);


            this.awards_ll = (CardView) itemView.findViewById(R.id.awards_ll);
            this.award_civ = (ImageView) itemView.findViewById(R.id.award_civ);
            this.award_name_tv = (TextView) itemView.findViewById(R.id.award_name_tv);
            this.options_iv = (ImageView) itemView.findViewById(R.id.options_iv);
            this.award_year_tv = (TextView) itemView.findViewById(R.id.award_year_tv);
            this.award_recieve_from_tv = (TextView) itemView.findViewById(R.id.award_recieve_from_tv);
            this.description_tv = (TextView) itemView.findViewById(R.id.description_tv);
            this.v_status_tv = (TextView) itemView.findViewById(R.id.v_status_tv);


        }
    }
}
