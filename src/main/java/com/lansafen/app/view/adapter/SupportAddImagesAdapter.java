/*
 * Shows each picked image or video as an editable row: a thumbnail, a file name, a size in
 * megabytes for videos, a remove button and a description field. The row data comes from a list of
 * SupportImageVideoModel that the caller owns. The adapter does not change that list. It reports
 * removals and description edits to the ItemClickListner given at construction, and it is up to
 * the caller to change the list and notify the adapter. Each bind reads the model at the bound
 * position, loads its thumbnail through ImageLoadingHelper, and then fills the name and size views
 * according to the image-or-video flag.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.io.File;
import java.util.ArrayList;

public class SupportAddImagesAdapter extends RecyclerView.Adapter<SupportAddImagesAdapter.ItemsViewHolder> {
    private final Context context;
    private final ItemClickListner listner;
    private final LayoutInflater mLayoutInflator;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list
     * reference, so later changes to that list appear here after a notify call.
     */
    private ArrayList<SupportImageVideoModel> supportImageVideoModels = new ArrayList<>();
    private ArrayList<SupportGalleryModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;

    public SupportAddImagesAdapter(Context context, ArrayList<SupportImageVideoModel> supportImageVideoModels, ArrayList<SupportGalleryModel> mItems, ItemClickListner listner) {
        this.context = context;
        this.listner = listner;
        this.mItems = mItems;
        this.supportImageVideoModels = supportImageVideoModels;

        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_support_add_image, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {

        // Rows map one-to-one onto the model list, so the position must be below getItemCount();
        // otherwise get() throws IndexOutOfBoundsException.
        final SupportImageVideoModel supportImageVideoModel = supportImageVideoModels.get(position);

        mImageLoadingHelper.loadLocalPathImageWithPlaceholder(holder.image_iv, supportImageVideoModel.getImagePath(), R.drawable.ic_cup);

        // The flag is compared ignoring case, so "Video" or "VIDEO" also shows the play badge; any
        // other value takes the image branch.
        if (supportImageVideoModel.getIsImageorVideo().equalsIgnoreCase("video")) {
            holder.video_icon.setVisibility(View.VISIBLE);
            if (supportImageVideoModel.getVideoPath() != null) {
                File file = new File(supportImageVideoModel.getVideoPath());
                // File.length() returns 0 when the file is missing. Dividing by 1024 * 1024 gives
                // megabytes, so 3,145,728 bytes becomes 3.0 before RAConstants.decimalFormat
                // formats it.
                double bytes = file.length();
                holder.selection_text.setText("" + file.getName());
                holder.file_size_text.setText(RAConstants.decimalFormat.format(bytes / (1024 * 1024)) + " MB");
                holder.file_size_text.setVisibility(View.VISIBLE);
            }
        } else {
            // The shown name is the text after the last slash, so "/sdcard/DCIM/a.jpg" shows
            // "a.jpg"; a path with no slash is shown whole.
            String arry[] = supportImageVideoModel.getImagePath().split("/");
            String imagenam = arry[arry.length - 1];
            holder.selection_text.setText("" + imagenam);
            holder.file_size_text.setVisibility(View.GONE);
            holder.video_icon.setVisibility(View.GONE);
        }

        // The position is read when the click happens, not when the row is bound. If the row has
        // already left the adapter it is RecyclerView.NO_POSITION (-1).
        holder.remove_iv.setOnClickListener(view -> {
            listner.onRemoveImageClicked(holder, supportImageVideoModel, holder.getAdapterPosition());
        });


        // Fires on every character change, so the listener receives each intermediate text and not
        // just the final one.
        holder.file_des_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The second argument is "" once the field is cleared and the typed text
                // otherwise; the last argument always carries the text itself.
                if (s.length() == 0) {


                    listner.onDescription(holder, "", position, s.toString());


                } else {

                    listner.onDescription(holder, s.toString(), position, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and never moves it to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return supportImageVideoModels.size();
    }

    /**
     * Implemented by the screen that owns the list; this adapter only reports events and never
     * edits the list.
     */
    public interface ItemClickListner {
        void onRemoveImageClicked(RecyclerView.ViewHolder holder, Object model, int position);

        void onDescription(RecyclerView.ViewHolder holder, Object model, int position, String edt_des);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image_iv, remove_iv, video_icon;
        private final TextView selection_text, file_size_text;
        private final EditText file_des_et;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_iv);
            remove_iv = itemView.findViewById(R.id.remove_iv);
            selection_text = itemView.findViewById(R.id.selection_text);
            file_size_text = itemView.findViewById(R.id.file_size_text);
            file_des_et = itemView.findViewById(R.id.file_des_et);
            video_icon = itemView.findViewById(R.id.video_icon);

        }
    }
}
