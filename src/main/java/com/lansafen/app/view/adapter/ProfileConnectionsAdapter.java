/*
 * A RecyclerView adapter that renders profile connections as cards showing the name, type name and
 * picture. Pictures are loaded through ImageLoadingHelper, with a dummy-user drawable passed as
 * the placeholder. A tap on either the picture or the name goes to the listener's
 * onUserNameClicked with the model and the holder's current position. The adapter keeps the
 * caller's list reference, so the caller must notify it after changing that list.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ProfileConnectionsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<ProfileDetailModel> mItems;
    private final String imgURL;
    private ImageLoadingHelper mImageLoadingHelper ;

    public ProfileConnectionsAdapter(Context context, ArrayList<ProfileDetailModel> mItems, ItemClickListener listener) {
        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        mLayoutInflator = LayoutInflater.from(context);
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        imgURL = RAApplication.getPrefImageUrl();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflates the row layout from xml when needed
        View v = mLayoutInflator.inflate(R.layout.item_profile_connections_card, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The model is looked up by the holder's adapter position rather than the position
        // argument.
        final ProfileDetailModel model = mItems.get(viewHolder.getAdapterPosition());

        // Prefixing with "" turns a null name or type name into the text "null" instead of
        // throwing.
        viewHolder.name_tv.setText(""+model.getName());
        viewHolder.expertise_tv.setText(""+ model.getType_name());

        mImageLoadingHelper.loadImageWithPlaceholder(viewHolder.user_pic_iv, model.getImage(), R.drawable.ic_dummy_user);

        // The picture and the name both route to onUserNameClicked; onProfilePicClicked is never
        // called from this adapter. The position is read at click time, so it reflects any shifts
        // since the bind.
        viewHolder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUserNameClicked(viewHolder, model, viewHolder.getAdapterPosition());
            }
        });

        viewHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUserNameClicked(viewHolder, model, viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The host implements these callbacks; item is the ProfileDetailModel of the tapped card.
     */
    public interface ItemClickListener {
        void onProfilePicClicked(RecyclerView.ViewHolder mHolder, Object item, int pos);

        void onUserNameClicked(RecyclerView.ViewHolder mHolder, Object item, int pos);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView name_tv;
        private final LinearLayout parent_ll;
        private final ImageView user_pic_iv;
        private final TextView expertise_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            parent_ll = (LinearLayout) itemView.findViewById(R.id.parent_ll);
            user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            expertise_tv = (TextView) itemView.findViewById(R.id.expertise_tv);
        }
    }
}
