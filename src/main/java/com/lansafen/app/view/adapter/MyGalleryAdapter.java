/*
 * Shows gallery items as image tiles and overlays the video icon on items whose format type is 3.
 * Taps on a tile go to the listener with the model and the row's current position. Images load
 * through an ImageLoadingHelper created once per adapter.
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
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class MyGalleryAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    ArrayList<MyGalleryModel> mItems = new ArrayList<>();
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Read once at construction, so a later change to the stored preference does not reach this
     * adapter.
     */
    private final String ImageUrlBase;

    public MyGalleryAdapter(Context context, ArrayList<MyGalleryModel> items, ItemClickListener listener) {
        this.mItems = items;
        this.context = context;
        this.listener = listener;
        mLayoutInflator = LayoutInflater.from(this.context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_my_gallery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int positions = holder.getAdapterPosition();
        MyGalleryModel model = mItems.get(positions);
        // Visibility is set in both branches, so a recycled tile never keeps the icon from its
        // previous item.
        if (model.getFormat_type() == 3) {
            holder.video_icon.setVisibility(View.VISIBLE);
        } else {
            holder.video_icon.setVisibility(View.GONE);
        }
        // The users_gallery value is passed to the loader as it is.
        mImageLoadingHelper.loadImage(holder.imageView, model.getUsers_gallery());

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is captured at bind time, while the position is read at click time, so
                // it reflects any moves since binding.
                listener.onClickGalleryImage(model, viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final ImageView video_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.video_icon = itemView.findViewById(R.id.video_icon);
        }
    }

    public interface ItemClickListener {
        void onClickGalleryImage(MyGalleryModel model, int position);
    }

}
