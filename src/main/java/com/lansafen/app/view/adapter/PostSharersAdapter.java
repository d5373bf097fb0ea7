/*
 * Shows the people who shared a post, one row per PostShareProfileModel, with a circular profile
 * picture, the name and a user-type label looked up from the model's type id. The caller supplies
 * both the list and a click listener. Tapping the name or the picture sends the same row to that
 * listener through onNameClicked. The item count and each row's contents are read straight from
 * the caller's list every time.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PostShareProfileModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class PostSharersAdapter extends RecyclerView.Adapter {
    private ArrayList<PostShareProfileModel> mItems;
    private LayoutInflater mLayoutInflator;
    private final Context context;
    private final ItemClickListner listener;
    private final ImageLoadingHelper mImageLoadingHelper;


    /**
     * The list is kept by reference, not copied, so getItemCount and binding see whatever it holds
     * at that moment; it must not be null.
     */
    public PostSharersAdapter(Context context, ItemClickListner listener, ArrayList<PostShareProfileModel> likers) {
        super();
        this.context = context;
        this.listener = listener;
        this.mItems = likers;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflator.inflate(R.layout.item_likers, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final PostShareProfileModel model = mItems.get(position);
        mImageLoadingHelper.setUserImageWithCircle(((ViewHolder) holder).user_pic_iv, model.getPost_profile_profile_image(), model.getType_id(), "");

        // Concatenating with an empty string turns the value into text, so a null name is shown as
        // the word null instead of throwing.
        viewHolder.name_tv.setText("" + model.getName());
        viewHolder.type_name_tv.setText("" + RAApplication.getUserType(model.getType_id()));
        // Visibility is set on every bind, so a recycled row always shows its type label.
        viewHolder.type_name_tv.setVisibility(View.VISIBLE);

        viewHolder.name_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener receives the position as it was when this row was bound.
                listener.onNameClicked(viewHolder, model, position);
            }
        });

        // The picture uses the same onNameClicked callback as the name, so the listener cannot
        // tell which one was tapped.
        viewHolder.user_pic_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onNameClicked(viewHolder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pic_iv;
        private final TextView name_tv, type_name_tv;

        public ViewHolder(final View itemView) {
            super(itemView);
            user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
            type_name_tv = itemView.findViewById(R.id.type_name_tv);
            name_tv = itemView.findViewById(R.id.name_tv);

        }
    }

    /**
     * Callback for a tap on a row's name or picture; object is that row's PostShareProfileModel.
     */
    public interface ItemClickListner {
        public void onNameClicked(RecyclerView.ViewHolder holder, Object object, int pos);
    }
}
