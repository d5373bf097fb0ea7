/*
 * Lists the images picked for a new post, each row showing the image and a remove button. A bind
 * first loads the image from its local file path with a placeholder, then sets the model's
 * in-memory bitmap directly when it has one. A remove tap is only reported to the listener; this
 * adapter does not change mItems itself.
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
import com.lansafen.app.bl.model.NewPostImageModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class NewPostImagesAdapter extends RecyclerView.Adapter<NewPostImagesAdapter.ItemsViewHolder> {

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ItemClickListner listner;
    private ArrayList<NewPostImageModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;

    public NewPostImagesAdapter(Context context, ArrayList<NewPostImageModel> mItems, ItemClickListner listner) {
        this.context = context;
        this.listner = listner;
        this.mItems = mItems;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_new_post_image, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemsViewHolder holder, int position) {
        final NewPostImageModel model = mItems.get(position);

        // R.drawable.ic_cup is shown while the file loads; the bitmap branch below runs afterward
        // and sets the view directly when the model carries one.
        mImageLoadingHelper.loadLocalPathImageWithPlaceholder(holder.image_iv, model.getFilePath(), R.drawable.ic_cup);

        if (model.getImageBitmap() != null) {
            try {
                holder.image_iv.setImageBitmap(model.getImageBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        holder.remove_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position at tap time is passed, not the bound position, so the index
                // reflects rows removed and notified since binding.
                listner.onRemoveImageClicked(holder, model, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * IDs equal positions, so an item's ID changes when a row in front of it is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface ItemClickListner{

        void onRemoveImageClicked(RecyclerView.ViewHolder baseHolder, Object model, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv;
        private final ImageView remove_iv;

        public ItemsViewHolder(@NonNull View view) {
            super(view);

            image_iv = view.findViewById(R.id.image_iv);
            remove_iv = view.findViewById(R.id.remove_iv);

        }
    }

}
