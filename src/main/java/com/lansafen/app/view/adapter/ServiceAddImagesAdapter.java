/*
 * Shows the images and videos picked for a service as rows, each with a thumbnail loaded from a
 * local path, the file name and a description field. Rows come from the SupportImageVideoModel
 * list passed in. The remove button and each edit of the description are reported to the
 * ItemClickListner, which handles any change to the list. Each position reports itself as both its
 * own view type and its own item id.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ServiceAddImagesAdapter extends RecyclerView.Adapter<ServiceAddImagesAdapter.ItemsViewHolder> {

    private final Context context;
    private final ItemClickListner listner;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<SupportImageVideoModel> supportImageVideoModels = new ArrayList<>();
    private ArrayList<SupportGalleryModel> mItems;

    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv;
        private final ImageView remove_iv;
        private final TextView selection_text;
        private final TextView file_size_text;
        private final EditText file_des_et;
        private final ImageView video_icon;


        public ItemsViewHolder(View view) {
            super(view);

            image_iv = view.findViewById(R.id.image_iv);
            remove_iv = view.findViewById(R.id.remove_iv);
            selection_text = view.findViewById(R.id.selection_text);
            file_size_text = view.findViewById(R.id.file_size_text);
            file_des_et = view.findViewById(R.id.file_des_et);
            video_icon = view.findViewById(R.id.video_icon);


        }
    }

    public ServiceAddImagesAdapter(Context context, ArrayList<SupportImageVideoModel> supportImageVideoModels, ItemClickListner itemClickListner) {
        this.context = context;
        this.listner = itemClickListner;
        this.supportImageVideoModels = supportImageVideoModels;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mLayoutInflator.inflate(R.layout.item_service_add_image, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        final SupportImageVideoModel supportImageVideoModel = supportImageVideoModels.get(position);

        // The thumbnail is loaded from the local file path, with ic_cup shown until it loads.
        mImageLoadingHelper.loadLocalPathImageWithPlaceholder(holder.image_iv, supportImageVideoModel.getImagePath(), R.drawable.ic_cup);
        // The displayed name is the last "/"-separated segment of the path:
        // "/storage/media/clip.mp4" gives "clip.mp4", and a path with no "/" is shown whole.
        String[] arrOfStr = supportImageVideoModel.getImagePath().split("/");
        String mVideoThumbname = arrOfStr[arrOfStr.length - 1];
        holder.selection_text.setText(mVideoThumbname + "");

        // A case-insensitive match on "video" shows the play overlay; any other value hides it.
        if (supportImageVideoModel.getIsImageorVideo().equalsIgnoreCase("video")) {
            holder.video_icon.setVisibility(View.VISIBLE);
        } else {
            holder.video_icon.setVisibility(View.GONE);
        }
        holder.remove_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time.
                listner.onRemoveImageClicked(holder, supportImageVideoModel, holder.getAdapterPosition());
            }
        });

        holder.file_des_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    s = "";
                }
                // Each text change calls onDescription. The current text is passed both as the
                // model argument and as the description, together with the position from bind
                // time.
                listner.onDescription(holder, s.toString(), position, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return supportImageVideoModels.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the index, so ids follow the position rather than the item stored
        // there.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a holder created
        // for one position is not reused for a different position.
        return position;
    }

    public interface ItemClickListner {
        void onRemoveImageClicked(RecyclerView.ViewHolder viewHolder, Object model, int position);

        void onDescription(RecyclerView.ViewHolder viewHolder, Object model, int position, String description);

    }
}
