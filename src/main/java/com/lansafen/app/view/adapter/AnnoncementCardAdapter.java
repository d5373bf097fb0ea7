/*
 * Shows announcements as cards with a capitalised title and location, the date, an image loaded
 * from path plus name, and blue sport-category labels. Whether the viewer is the owner decides
 * what a title tap does. For the owner it calls onEditOptionClicked with the bound position, and
 * for anyone else it calls onItemClicked with the holder's current position. Each bind sets every
 * text and rebuilds the label row, so a recycled card shows nothing left over from a previous
 * item.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AnnoncementModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportCatModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

public class AnnoncementCardAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    int size;
    String title;
    private ArrayList<AnnoncementModel> mItems;
    private ViewHelper viewHelper;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Chooses which listener method a title tap calls.
     */
    private boolean isOwner;

    public AnnoncementCardAdapter(final Context context, final ArrayList<AnnoncementModel> items, final ItemClickListener listener, boolean isOwner) {
        mContext = context;
        this.listener = listener;
        mItems = items;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        viewHelper = new ViewHelper(mContext);
        mLayoutInflator = LayoutInflater.from(mContext);
        this.isOwner = isOwner;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final android.view.View view = mLayoutInflator.inflate(R.layout.item_annoncement_c_page_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerHolder, final int position) {
        final ViewHolder holder = (ViewHolder) recyclerHolder;

        final AnnoncementModel mItem = mItems.get(position);

        // The title and the location are set only when ModelUtil.validateObjectValues accepts
        // them. Otherwise their text views are cleared.
        if (ModelUtil.validateObjectValues(mItem.getEvent_name())) {
            // Upper-cases only the first character, so "city run" becomes "City run", and the rest
            // is kept as given.
            String titlename = mItem.getEvent_name().substring(0, 1).toUpperCase() + mItem.getEvent_name().substring(1);
            holder.title_tv.setText(titlename);
        } else {
            holder.title_tv.setText("");
        }

        if (ModelUtil.validateObjectValues(mItem.getLocation())) {
            // Same capitalising as the title, so "paris" becomes "Paris".
            String locationname = mItem.getLocation().substring(0, 1).toUpperCase() + mItem.getLocation().substring(1);
            holder.location_tv.setText(locationname + "");
        } else {
            holder.location_tv.setText("");
        }
        // Appending "" turns the date into text, so a null date shows as "null".
        holder.date_time_tv.setText(mItem.getDate() + "");

        // Path and name are joined directly: "img/" and "a.png" give "img/a.png".
        mImageLoadingHelper.loadImage(holder.image_iv, mItem.getImage_path() + mItem.getImage_name());

        // Reused holders keep old labels, so they are removed before this item's labels are added.
        holder.sports_type_ll.removeAllViews();
        // Only the first category's name is checked before all are added, and getSportscat must
        // not be null.
        if (mItem.getSportscat().size() > 0 && mItem.getSportscat().get(0).getSportstype_category_name() != null) {

            for (SportCatModel sportCatModel : mItem.getSportscat()) {
                holder.sports_type_ll.addView(viewHelper.setSportTypeBlueViews(sportCatModel.getSportstype_category_name()));
            }
        }

        // Handler kept for the owner; it passes the position captured at bind time.
        holder.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEditOptionClicked(recyclerHolder, mItem, position);
            }
        });

        // A view holds one click listener, so for a non-owner this replaces the edit handler set
        // above. The order of the two calls therefore matters.
        if (!isOwner) {
            holder.title_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's position at tap time, which can differ from the bound
                    // position after rows move.
                    listener.onItemClicked(recyclerHolder, mItem, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Adapter's view holder
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title_tv;
        private final TextView date_time_tv;
        private final TextView location_tv;
        private final ImageView image_iv;
        private final LinearLayout sports_type_ll;

        public ViewHolder(final android.view.View itemView) {
            super(itemView);
            image_iv = (ImageView) itemView.findViewById(R.id.image_iv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv1);
            location_tv = (TextView) itemView.findViewById(R.id.location_tv);
            date_time_tv = (TextView) itemView.findViewById(R.id.date_time_tv);
            sports_type_ll = (LinearLayout) itemView.findViewById(R.id.sports_type_ll);
        }
    }

    /**
     * Interface that is passed by the parent of this adapter in order to respond to events in the View
     */
    public interface ItemClickListener {
        void onItemClicked(final RecyclerView.ViewHolder model, final Object cmsItem, final int position);

        void onEditOptionClicked(final RecyclerView.ViewHolder model, final Object cmsItem, final int position);
    }
}
