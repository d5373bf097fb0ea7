/*
 * Binds a list of AwardDetailsModel into award rows showing the name, organisation, year and an
 * image, and reports clicks to ItemClickListener. The isOwner flag, given at construction, decides
 * whether each row's edit icon is shown and wired to onClickEditSingleAward. A click on the row
 * body goes to onClickAwardView for every row. Both callbacks receive the holder, the model and
 * the bind-time position.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class AwardGroupAdapter extends RecyclerView.Adapter {


    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListener listener;
    private ArrayList<AwardDetailsModel> mItems;
    /**
     * Package-private and not final, so it can be changed after construction; changes apply only
     * to rows bound afterwards.
     */
    boolean isOwner;


    public AwardGroupAdapter(Context mContext,
                             ItemClickListener listener,
                             ArrayList<AwardDetailsModel> mItems,
                             boolean isowner) {
        this.mContext = mContext;
        this.listener = listener;
        this.mItems = mItems;
        this.isOwner = isowner;
        this.mLayoutInflator = LayoutInflater.from(this.mContext);
        this.mImageLoadingHelper = new ImageLoadingHelper(this.mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = mLayoutInflator.inflate(R.layout.item_award, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        final AwardDetailsModel awardDetailsModel = mItems.get(position);


        // Dereferences award_name, so it must be non-null. A value of "others", in any case,
        // switches the label to the free-text other_award.
        if(awardDetailsModel.getAward_name().equalsIgnoreCase("others"))
            holder.award_name_tv.setText(""+awardDetailsModel.getOther_award());
        else
            holder.award_name_tv.setText(""+awardDetailsModel.getAward_name());

        // String concatenation turns a null field into the text "null" rather than throwing.
        holder.organization_name_tv.setText(""+awardDetailsModel.getAward_clubname());
        holder.award_year_tv.setText(""+awardDetailsModel.getAward_year());

        // Loads the image only when both the view and the URL are present. Otherwise the image is
        // cleared to transparent, so a recycled row does not show the previous award's picture.
        if(holder.award_civ!=null && awardDetailsModel.getAward_image()!=null)
            mImageLoadingHelper.loadImage(holder.award_civ,awardDetailsModel.getAward_image());
        else
            holder.award_civ.setImageResource(android.R.color.transparent);

        // The icon starts hidden on every bind. The owner branch shows it and attaches a handler.
        holder.edit_iv.setVisibility(View.GONE);
        // Only the owner branch attaches the edit handler; for non-owners the icon stays hidden
        // and keeps no new listener.
        if (isOwner) {
            holder.edit_iv.setVisibility(View.VISIBLE);

            holder.edit_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, not the position at the moment of
                    // the click.
                    listener.onClickEditSingleAward(holder,awardDetailsModel,position);
                }
            });

        } else {
            holder.edit_iv.setVisibility(View.GONE);
        }

        // Attached for owners and non-owners alike, so tapping the row always opens the award
        // view.
        holder.award_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickAwardView(holder,awardDetailsModel,position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListener {

        public void onClickEditSingleAward(RecyclerView.ViewHolder viewHolder,Object object,int position);
        public void onClickAwardView(RecyclerView.ViewHolder viewHolder,Object object,int position);

    }

    /**
     * Looks up all views once per inflated row; onBindViewHolder then only sets their contents and
     * listeners.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout award_ll;
        private final ImageView award_civ;
        private final TextView award_name_tv;
        private final TextView award_year_tv;
        private final TextView organization_name_tv;
        private final ImageView edit_iv;

        public ViewHolder(View itemView) {
            super(itemView);

            this.award_ll = (LinearLayout) itemView.findViewById(R.id.award_ll);
            this.award_civ = (ImageView) itemView.findViewById(R.id.award_civ);
            this.award_name_tv = (TextView) itemView.findViewById(R.id.award_name_tv);
            this.award_year_tv = (TextView) itemView.findViewById(R.id.award_year_tv);
            this.organization_name_tv = (TextView) itemView.findViewById(R.id.organization_name_tv);
            this.edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);

        }
    }
}
