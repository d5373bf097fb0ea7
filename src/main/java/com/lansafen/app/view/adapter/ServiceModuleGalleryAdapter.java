/*
 * Lists a service's gallery items as thumbnails in item_service_overview_video rows, each loading
 * the item's profile_image. Rows with format_type 2 hide the play icon, and all other types show
 * it. A tap on a thumbnail sends the holder, the GigsGalleryModel and the bound position to the
 * ItemClickListner.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsGalleryModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ServiceModuleGalleryAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final String BaseUrlImage;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListner listner;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<GigsGalleryModel> mItems;

    public ServiceModuleGalleryAdapter(Context context, ArrayList<GigsGalleryModel> mItems, ItemClickListner listner) {
        this.context = context;
        this.listner = listner;
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        BaseUrlImage = RAApplication.getPrefImageUrl();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflator.inflate(R.layout.item_service_overview_video, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        final GigsGalleryModel model = mItems.get(position);

        // Only the icon's visibility differs between the branches; both load the same image field.
        // Visibility is set on every bind so that recycled holders do not keep an old overlay.
        if (model.getFormat_type() == 2) {
            viewHolder.iv_play_icon.setVisibility(View.GONE);
            mImageLoadingHelper.loadImage(viewHolder.single_post_img_iv, model.getProfile_image());
        } else {
            viewHolder.iv_play_icon.setVisibility(View.VISIBLE);
            mImageLoadingHelper.loadImage(viewHolder.single_post_img_iv, model.getProfile_image());
        }

        viewHolder.single_post_img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value captured at bind time, not re-read from the holder at
                // click.
                listner.onGalleryItemClick(viewHolder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListner {
        void onGalleryItemClick(RecyclerView.ViewHolder holder, Object model, int position);
    }

    /**
     * Holds one row's views; the adapter uses only the thumbnail and the play icon.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout video_ll;
        private final ConstraintLayout single_post_image_cl;
        public final ImageView single_post_img_iv;
        public final ImageView iv_play_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            video_ll = itemView.findViewById(R.id.video_ll);
            single_post_img_iv = itemView.findViewById(R.id.single_post_img_iv);
            single_post_image_cl = itemView.findViewById(R.id.single_post_image_cl);
            iv_play_icon = itemView.findViewById(R.id.iv_play_icon);

        }
    }
}
