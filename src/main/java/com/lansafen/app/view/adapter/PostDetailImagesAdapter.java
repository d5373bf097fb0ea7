/*
 * Shows a post's images in a list, loading each image path through ImageLoadingHelper. A play icon
 * is overlaid when the post type set by setPostType is 22. A tap on an image calls the listener's
 * no-argument onPostImageClicked, and only for type 22. setPostType does not notify the adapter,
 * so it must be called before rows are bound or be followed by a notify call.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EditPostImageModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class PostDetailImagesAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ItemClickListner listner;
    private final String BaseUrlImage;
    ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<EditPostImageModel> mItems = new ArrayList<>();
    /**
     * -1 means no post type has been set, and binds then hide the play icon.
     */
    private int postType = -1;

    public PostDetailImagesAdapter(Context context, ArrayList<EditPostImageModel> postDetailGalleryModels, ItemClickListner itemClickListner) {
        this.context = context;
        this.listner = itemClickListner;
        this.mItems = postDetailGalleryModels;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        BaseUrlImage = RAApplication.getPrefImageUrl();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflator.inflate(R.layout.item_post_detail_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        // Reads the holder's adapter position rather than the position parameter; while binding,
        // both name the same row.
        EditPostImageModel viewPagerImageItems = mItems.get(holder.getAdapterPosition());
        // post type 22 shows a play overlay on the image
        if (postType != -1) {
            // All three branches load the same image path and differ only in the play icon's
            // visibility. For example, postType 22 shows the icon, while 5 or the unset -1 hide
            // it.
            if (postType == 22) {
                itemHolder.iv_play_icon.setVisibility(View.VISIBLE);
                mImageLoadingHelper.loadImage(itemHolder.image_iv, viewPagerImageItems.getImage_path());
            } else {
                itemHolder.iv_play_icon.setVisibility(View.GONE);
                mImageLoadingHelper.loadImage(itemHolder.image_iv, viewPagerImageItems.getImage_path());
            }
        } else {
            itemHolder.iv_play_icon.setVisibility(View.GONE);
            mImageLoadingHelper.loadImage(itemHolder.image_iv, viewPagerImageItems.getImage_path());
        }

        itemHolder.image_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post type is read when the tap happens, so a later setPostType changes tap
                // behaviour without a rebind.
                if (postType == 22)
                    listner.onPostImageClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public interface ItemClickListner {
        void onPostImageClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void onPostImageClicked();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv;
        private final ImageView iv_play_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.image_iv = itemView.findViewById(R.id.image_iv);
            this.iv_play_icon = itemView.findViewById(R.id.iv_play_icon);

        }
    }

}
