/*
 * Shows announcements in a list. Each row has a capitalised title, the date, a capitalised
 * location, an image loaded from path plus name, and one blue label per sport category. Tapping
 * the title hands the model and its bound position to the ItemClickListener's onEditOptionClicked.
 * The adapter keeps the caller's list and does not change it.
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
import com.lansafen.app.bl.model.SportCatModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

public class AnnoncementAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    /**
     * The caller's own list, indexed directly by position.
     */
    private ArrayList<AnnoncementModel> mItems;
    private ViewHelper viewHelper;
    private ImageLoadingHelper mImageLoadingHelper;

    public AnnoncementAdapter(final Context context, final ArrayList<AnnoncementModel> items, final ItemClickListener listener, boolean isOwnUser) {
        mContext = context;
        this.listener = listener;
        mItems = items;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        viewHelper = new ViewHelper(mContext);
        mLayoutInflator = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final android.view.View view = mLayoutInflator.inflate(R.layout.item_annoncement_c_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerHolder, final int position) {
        final ViewHolder holder = (ViewHolder) recyclerHolder;

        final AnnoncementModel mItem = mItems.get(position);

        // Capitalises the first character, so "marathon" becomes "Marathon". A null or empty
        // event name or location is shown as an empty string.
        String titlename = capitalise(mItem.getEvent_name());
        String locationname = capitalise(mItem.getLocation());
        holder.title_tv.setText(titlename);
        // Appending "" turns the date into text whatever its type, so a null date shows as "null".
        holder.date_time_tv.setText(mItem.getDate() + "");
        holder.location_tv.setText(locationname + "");

        // Path and name are joined with nothing between them: a path "img/" and a name "a.png"
        // give "img/a.png".
        mImageLoadingHelper.loadImage(holder.image_iv, mItem.getImage_path() + mItem.getImage_name());
        // Holders are reused, so the previous row's labels must be cleared first or they would
        // pile up.
        holder.sports_type_ll.removeAllViews();
        // Labels are added only when the first category has a name, and later entries are not
        // checked one by one. getSportscat must not return null, since size is called on it.
        if (mItem.getSportscat().size() > 0 && mItem.getSportscat().get(0).getSportstype_category_name() != null) {

            for (SportCatModel sportCatModel : mItem.getSportscat()) {
                holder.sports_type_ll.addView(viewHelper.setSportTypeBlueViews(sportCatModel.getSportstype_category_name()));
            }
        }
        // The position passed is the one from bind time, not the holder's current position.
        holder.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEditOptionClicked(recyclerHolder, mItem, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Only the first character changes and the rest stays as given, so "new york" becomes "New
     * york". Upper-casing uses the device's default locale.
     */
    private static String capitalise(final String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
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
        /**
         * Not called by this adapter; only onEditOptionClicked is.
         */
        void onItemClicked(final RecyclerView.ViewHolder model, final Object cmsItem, final int position);

        void onEditOptionClicked(final RecyclerView.ViewHolder model, final Object cmsItem, final int position);
    }
}
