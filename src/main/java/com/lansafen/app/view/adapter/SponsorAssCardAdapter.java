/*
 * Fills item_sponsor_ass_list_view_card cards from SponsorAssModel entries. onCreateViewHolder
 * inflates a card, and its private ViewHolder finds the name, role, date and image views once.
 * onBindViewHolder writes each of these for the given position. A tap on the name reports the
 * holder, the model and the position through ItemClickListener.onEditOptionClicked. The list
 * passed to the constructor is kept by reference and read on every bind and count.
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
import com.lansafen.app.bl.model.SponsorAssModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**
 * This is the card layout counterpart of SponsorAssAdapter with the same name, role and image
 * rules.
 */
public class SponsorAssCardAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ItemClickListener listener;
    private boolean isOwner;
    /**
     * The caller's list, not a copy; getItemCount and onBindViewHolder both read it directly.
     */
    private ArrayList<SponsorAssModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;

    public SponsorAssCardAdapter(Context context, ArrayList<SponsorAssModel> mItems, ItemClickListener listener, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        // A single helper loads the circular images for every card.
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent only
        // supplies layout params.
        View view = mLayoutInflator.inflate(R.layout.item_sponsor_ass_list_view_card, parent, false);
        return new SponsorAssCardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates nothing but this class's ViewHolder.
        SponsorAssCardAdapter.ViewHolder viewHolder = (SponsorAssCardAdapter.ViewHolder) holder;
        SponsorAssModel mItem = mItems.get(position);

        // A name that fails the check gets empty text, so a recycled card never keeps the previous
        // item's name.
        if (ModelUtil.validateObjectValues(mItem.getSponsor_name())) {
            // Only the first character is upper-cased: "gold" becomes "Gold".
            String sponsorName = mItem.getSponsor_name().substring(0, 1).toUpperCase() + mItem.getSponsor_name().substring(1);

            viewHolder.s_nmae_tv.setText("" + sponsorName);
        } else {
            viewHolder.s_nmae_tv.setText("");
        }

        if (ModelUtil.validateObjectValues(mItem.getRole())) {
            // Restores visibility that a GONE from an earlier item on this recycled card may have
            // removed.
            viewHolder.s_role_tv.setVisibility(View.VISIBLE);

            // An exact, case-sensitive comparison: only "Others Sponsor" reads other_sponsor_type;
            // any other role is shown capitalised as given.
            if (mItem.getRole().equals("Others Sponsor")) {

                if (ModelUtil.validateObjectValues(mItem.getOther_sponsor_type())) {
                    // For example, "local vendor" is shown as "Local vendor".
                    String otherSponsorType = mItem.getOther_sponsor_type().substring(0, 1).toUpperCase() + mItem.getOther_sponsor_type().substring(1);
                    viewHolder.s_role_tv.setText("" + otherSponsorType);
                } else {
                    // The role line stays visible with empty text when the other type fails the
                    // check.
                    viewHolder.s_role_tv.setText("");
                }

            } else {
                String role = mItem.getRole().substring(0, 1).toUpperCase() + mItem.getRole().substring(1);
                viewHolder.s_role_tv.setText("" + role);
            }

        } else {
            // GONE takes the role line out of the layout entirely rather than leaving a blank gap.
            viewHolder.s_role_tv.setVisibility(View.GONE);
        }

        // The date is written on every bind. A null date is shown as empty text.
        viewHolder.date_tv.setText(mItem.getDate() != null ? "" + mItem.getDate() : "");
        // The image value goes to the helper unchecked on every bind, so each card's image is
        // replaced even when the value is absent.
        mImageLoadingHelper.loadImageWithCircle(viewHolder.image_iv, mItem.getImage());

        viewHolder.s_nmae_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name tap sends the model and the bind-time position to onEditOptionClicked.
                listener.onEditOptionClicked(holder, mItem, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * The model is passed as Object, so receivers must cast it back to SponsorAssModel.
     */
    public interface ItemClickListener {
        void onItemClickedsponsor(@NonNull RecyclerView.ViewHolder holder, Object mItem, int position);

        void onEditOptionClicked(@NonNull RecyclerView.ViewHolder holder, Object mItem, int position);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView s_nmae_tv, s_role_tv, date_tv;
        private final ImageView image_iv;

        public ViewHolder(@NonNull View view) {
            super(view);

            // The ImageView is found under the id image_cv, and the name under s_name_tv.
            this.image_iv = view.findViewById(R.id.image_cv);
            this.s_nmae_tv = view.findViewById(R.id.s_name_tv);
            this.s_role_tv = view.findViewById(R.id.s_role_tv);
            this.date_tv = view.findViewById(R.id.date_tv);
        }
    }
}
