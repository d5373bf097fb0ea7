/*
 * Shows an amenity list, each row with its name and an SVG icon, plus a delete control for the
 * owning user. A delete tap passes the amenity's id to the AmmenitiesListener, but only while the
 * list holds more than one item, so the last remaining amenity cannot be removed from here. The
 * adapter does not edit mItems itself, so any removal is up to the listener.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class AmmenitiesAcadamyAdapter extends RecyclerView.Adapter {

    AmmenitiesAcadamyAdapter.AmmenitiesListener listener;
    ArrayList<AmmenitiesModel> mItems;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final LayoutInflater mLayoutInflator;
    /**
     * Decides whether each row shows the delete control.
     */
    private boolean isOwnUser = false;

    public AmmenitiesAcadamyAdapter(Context context, ArrayList<AmmenitiesModel> ammenities, AmmenitiesListener listener, boolean ownUser) {
        this.mItems = ammenities;
        this.listener = listener;
        this.isOwnUser = ownUser;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mLayoutInflator.inflate(R.layout.item_amenities_slot, parent, false);
        return new AmmenitiesAcadamyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final AmmenitiesAcadamyAdapter.ViewHolder viewHolder = (AmmenitiesAcadamyAdapter.ViewHolder) holder;
        final AmmenitiesModel ammenitiesModel = mItems.get(viewHolder.getAdapterPosition());

        viewHolder.time_tv.setText(ammenitiesModel.getAmenities());
        mImageLoadingHelper.setSvgImage(viewHolder.imageview_iv, ammenitiesModel.getAmenities_image());

        // Visibility is set on every bind, so recycled rows follow the current flag.
        if (isOwnUser) {
            viewHolder.rl_delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rl_delete.setVisibility(View.GONE);
        }

        viewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size is read at tap time: with 2 items the id is passed on, and with 1 the
                // tap does nothing.
                if (mItems.size() > 1) {
                    listener.onDeleteClicked(ammenitiesModel.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // When ModelUtil.validateObjectValues does not accept the list, the adapter reports no
        // rows, so onBindViewHolder is not called for it.
        if (ModelUtil.validateObjectValues(mItems)) {
            return mItems.size();
        } else {
            return 0;
        }

    }

    public interface AmmenitiesListener {
        void onDeleteClicked(int ammenitiesId);

        void onAmmnity();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageview_iv;
        private final RelativeLayout rl_delete;
        private final TextView time_tv;

        public ViewHolder(final View itemView) {
            super(itemView);
            // The amenity name view is found under the id textView.
            time_tv = (TextView) itemView.findViewById(R.id.textView);
            imageview_iv = (ImageView) itemView.findViewById(R.id.imageview);
            rl_delete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
        }
    }
}
