/*
 * Shows a grid of gallery entries from a list of SupportGalleryModel. Each cell loads the model's
 * image through ImageLoadingHelper and shows a play icon unless the format type is 2. Tapping the
 * picture calls ItemClickListner with the model and the position it was bound at.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SupportGalleryAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ItemClickListner listner;
    private final LayoutInflater mLayoutInflator;
    private final String BaseUrlImage;
    private ArrayList<SupportGalleryModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;


    public SupportGalleryAdapter(Context context, ArrayList<SupportGalleryModel> mItems, ItemClickListner listner) {
        this.context = context;
        this.listner = listner;
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        // Read once from RAApplication when the adapter is built; onBindViewHolder loads
        // model.getImage() directly and does not use this value.
        BaseUrlImage = RAApplication.getPrefImageUrl();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_support_image_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        SupportGalleryModel model = mItems.get(position);
        // Only format type 2 hides the play icon, and every other value shows it; the image load
        // is the same in both branches.
        if (model.getFormat_type() == 2) {
            viewHolder.iv_play_icon.setVisibility(View.GONE);
            mImageLoadingHelper.loadImage(viewHolder.single_post_img_iv, model.getImage());
        } else {
            viewHolder.iv_play_icon.setVisibility(View.VISIBLE);
            mImageLoadingHelper.loadImage(viewHolder.single_post_img_iv, model.getImage());
        }
        // The callback gets the position captured at bind time, not the holder's current position.
        viewHolder.single_post_img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onGalleryItemClickSupport(viewHolder, model, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListner {

        void onGalleryItemClickSupport(RecyclerView.ViewHolder holder, Object model, int position);

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run right after super(view) sets itemView, so these lookups see the
         * inflated row.
         */
        private final LinearLayout video_ll = itemView.findViewById(R.id.video_ll);
        public final ImageView single_post_img_iv = itemView.findViewById(R.id.single_post_img_iv);
        private final ConstraintLayout single_post_image_cl = itemView.findViewById(R.id.single_post_image_cl);
        public final ImageView iv_play_icon = itemView.findViewById(R.id.iv_play_icon);

        public ViewHolder(View view) {
            super(view);

        }


    }

}
