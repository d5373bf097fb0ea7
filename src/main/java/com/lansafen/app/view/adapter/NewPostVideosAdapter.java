/*
 * Lists the videos picked for a new post, with a thumbnail bitmap, the file name, the file size in
 * megabytes and a remove button, and shows upload progress when asked. The size label and the
 * progress bar are adapter fields filled by whichever holder was created last, so updateProgress
 * writes to that holder's views. After updateProgress has run, isVideoUploading stays true and
 * binding no longer writes the plain size, so the progress text stays.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.NewPostImageModel;
import com.lansafen.app.constants.RAConstants;

import java.util.ArrayList;

public class NewPostVideosAdapter extends RecyclerView.Adapter<NewPostVideosAdapter.ItemsViewHolder> {

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ItemClickListner listner;
    private ArrayList<NewPostImageModel> mItems;
    // Set from the most recently created view holder and used by updateProgress
    private TextView video_file_size_text;
    private ProgressBar progressBar;

    /**
     * Set by updateProgress and never cleared in this class.
     */
    private boolean isVideoUploading;

    public NewPostVideosAdapter(Context context, ArrayList<NewPostImageModel> mItems, ItemClickListner listner) {
        this.context = context;
        this.listner = listner;
        this.mItems = mItems;

        this.mLayoutInflator = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_new_post_video, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemsViewHolder holder, int position) {
        final NewPostImageModel model = mItems.get(position);

        if (model.getImageBitmap() != null) {
            try {
                holder.image_iv.setImageBitmap(model.getImageBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (model.getImageFile() != null) {
            holder.video_selection_text.setText("" + model.getImageFile().getName());
        }

        if (model.getImageFile() != null) {
            // Dividing by 1048576 (1024 × 1024) turns bytes into megabytes; a 5,242,880-byte file
            // gives 5.0 before RAConstants.decimalFormat formats it.
            double sizeInMb = (double) model.getImageFile().length() / 1048576;
            // This writes to the field-held label from the last created holder, not a view looked
            // up on this holder.
            if (!isVideoUploading) {
                video_file_size_text.setText(RAConstants.decimalFormat.format(sizeInMb) + "mb");
            }
        }

        holder.remove_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remove tap is only reported, with the tap-time adapter position; changing the
                // list is left to the listener.
                listner.onRemoveNewVideoClicked(holder, model, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position has its own view type, so no holder is shared between indexes.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * progress goes to the bar unchanged. The label puts the total first and the amount sent
     * second: 10,485,760 total and 2,097,152 sent bytes become 10 and 2 before formatting.
     */
    public void updateProgress(int progress, long bytesSent, long bytesTotal) {
        isVideoUploading = true;
        double sentSize = (double) bytesSent;
        double totalSize = (double) bytesTotal;
        progressBar.setProgress(progress);
        video_file_size_text.setText(RAConstants.decimalFormat.format(totalSize / 1048576) + "mb / " + RAConstants.decimalFormat.format(sentSize / 1048576) + "mb");
    }

    public interface ItemClickListner {

        void onRemoveNewVideoClicked(RecyclerView.ViewHolder baseHolder, Object model, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv;
        private final ImageView remove_iv;
        private final TextView video_selection_text;

        public ItemsViewHolder(@NonNull View view) {
            super(view);

            image_iv = view.findViewById(R.id.image_iv);
            remove_iv = view.findViewById(R.id.remove_iv);

            video_selection_text = view.findViewById(R.id.video_selection_text);
            video_file_size_text = view.findViewById(R.id.video_file_size_text);
            progressBar = view.findViewById(R.id.progress_bar_pb);

        }
    }

}
