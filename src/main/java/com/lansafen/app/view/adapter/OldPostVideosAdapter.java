/*
 * Shows the videos already attached to a post, each drawn as its thumbnail with a remove button.
 * It reuses the item_new_post_image row layout used for images. onBindViewHolder loads the
 * thumbnail with a play-icon placeholder and wires the remove button. A click reports the holder,
 * the bound model and the holder's current adapter position to ItemClickListner. The adapter does
 * not modify mItems, so the listener must apply any removal.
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

import timber.log.Timber;

public class OldPostVideosAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListner listner;
    private ArrayList<EditPostImageModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;

    /**
     * Read once from RAApplication.getPrefImageUrl() at construction.
     */
    private final String BaseUrlImage;

    public OldPostVideosAdapter(Context context, ArrayList<EditPostImageModel> items, ItemClickListner listner) {
        this.context = context;
        this.listner = listner;
        this.mItems = items;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        BaseUrlImage = RAApplication.getPrefImageUrl();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = mLayoutInflator.inflate(R.layout.item_new_post_image, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder's adapter position is used rather than the position argument.
        EditPostImageModel dto = mItems.get(holder.getAdapterPosition());

        // Logs the thumbnail value at error level on every bind.
        Timber.e("model.getThumbnail"+ dto.getThumbnail());
        // The placeholder drawable shows until the thumbnail loads, so a row still reads as a
        // video if the thumbnail is missing or slow.
        mImageLoadingHelper.loadImageWithPlaceholder(viewHolder.image_iv, dto.getThumbnail(), R.drawable.drawable_play_video_red);

        // Rebinding replaces this listener, so each click reports the model bound last. The
        // position is read at click time and can be RecyclerView.NO_POSITION (-1) after the item
        // is removed.
        viewHolder.remove_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onRemoveOldVideoClicked(holder, dto, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * The interface has one callback, for a tapped remove button on a video.
     */
    public interface ItemClickListner {
        void onRemoveOldVideoClicked(RecyclerView.ViewHolder view, Object obj, int itemPosition);
    }

    /**
     * Holds the thumbnail view and the remove button from the shared row layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image_iv;
        private final ImageView remove_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            image_iv = (ImageView) itemView.findViewById(R.id.image_iv);
            remove_iv = (ImageView) itemView.findViewById(R.id.remove_iv);
        }
    }
}
