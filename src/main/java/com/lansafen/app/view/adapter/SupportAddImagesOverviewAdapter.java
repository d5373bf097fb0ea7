/*
 * Shows a read-only strip of the picked images and videos: a thumbnail for each
 * SupportImageVideoModel and a play badge on videos. It reads a list that the caller passes in and
 * keeps that same list reference, so the caller's changes appear after it notifies the adapter.
 * Rows have no editing or removal controls.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SupportAddImagesOverviewAdapter extends RecyclerView.Adapter<SupportAddImagesOverviewAdapter.ItemsViewHolder> {
    private final Context context;
    private final ItemClickListner listner;
    private final LayoutInflater mLayoutInflator;
    /**
     * Replaced in the constructor by the caller's list; it is never copied.
     */
    private ArrayList<SupportImageVideoModel> mImagePathList = new ArrayList<>();
    private ArrayList<SupportGalleryModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;

    public SupportAddImagesOverviewAdapter(Context context, ArrayList<SupportImageVideoModel> mImagePathList, ItemClickListner listner) {
        this.context = context;
        this.listner = listner;
        this.mImagePathList = mImagePathList;

        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_support_overview_image, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {

        final SupportImageVideoModel supportImageVideoModel = mImagePathList.get(position);

        mImageLoadingHelper.loadLocalPathImageWithPlaceholder(holder.image_iv, supportImageVideoModel.getImagePath(), R.drawable.ic_cup);

        // Same case-insensitive check as in the editable adapter: only a "video" value, in any
        // letter case, shows the badge, and it is hidden again otherwise because holders can be
        // rebound.
        if (supportImageVideoModel.getIsImageorVideo().equalsIgnoreCase("video")) {
            holder.video_icon.setVisibility(View.VISIBLE);
        } else {
            holder.video_icon.setVisibility(View.GONE);
        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the row it was made
        // for.
        return position;
    }

    @Override
    public int getItemCount() {
        return mImagePathList.size();
    }

    public interface ItemClickListner {
        void onRemoveImageClicked(RecyclerView.ViewHolder holder, Object model, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image_iv, video_icon;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_iv);
            video_icon = itemView.findViewById(R.id.video_icon);

        }
    }
}
