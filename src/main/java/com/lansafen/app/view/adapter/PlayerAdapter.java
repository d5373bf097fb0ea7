/*
 * Lists team players with a circular photo, a capitalized name, an optional capitalized team role
 * and a role name. A tap on the name calls onEditOptionClicked with the bind position. A tap on
 * the whole row calls onItemClickedplayer with the holder's current adapter position, and it is
 * wired only when the adapter was built with isOwner false. isOwner is fixed at construction, so
 * either every row gets the row listener or none does.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import org.apache.commons.lang3.math.NumberUtils;

public class PlayerAdapter extends RecyclerView.Adapter {
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private ArrayList<PlayerModel> mItems = new ArrayList<>();
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean isOwner;

    public PlayerAdapter(Context context, ArrayList<PlayerModel> playerModelDTOS, ItemClickListener listener, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = playerModelDTOS;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_player_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder playerHolder = (ViewHolder) holder;
        final PlayerModel mItem = mItems.get(position);
        // A null model skips all field binding and leaves the views as they were, but the
        // listeners below are still set and pass null.
        if (mItem != null) {
            // A name whose first character NumberUtils reads as a number, such as a digit, is
            // shown unchanged. Any other name gets its first letter uppercased, so "john" becomes
            // "John". The name must be non-null and non-empty for substring(0, 1).
            if (NumberUtils.isNumber(mItem.getName().substring(0, 1))) {
                playerHolder.s_nmae_tv.setText(mItem.getName());
            } else {
                String name = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
                playerHolder.s_nmae_tv.setText(name);
            }
            // The role is shown capitalized, so "captain" becomes "Captain". When ModelUtil
            // rejects it, the view is cleared and set to GONE so it takes no space in the row.
            if (ModelUtil.validateObjectValues(mItem.getTeam_role())) {
                String role = mItem.getTeam_role().substring(0, 1).toUpperCase() + mItem.getTeam_role().substring(1);
                playerHolder.s_role_tv.setText(role);
                playerHolder.s_role_tv.setVisibility(View.VISIBLE);
            } else {
                playerHolder.s_role_tv.setText("");
                playerHolder.s_role_tv.setVisibility(View.GONE);
            }
            playerHolder.date_tv.setText(mItem.getRole_name());

            mImageLoadingHelper.loadImageWithCircle(playerHolder.image_iv, mItem.getPlayer_image());
        }
        playerHolder.s_nmae_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind, unlike the row listener, which reads
                // getAdapterPosition at tap time.
                listener.onEditOptionClicked(holder, mItem, position);

            }
        });
        if (!isOwner) {
            playerHolder.player_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickedplayer(holder, mItem, playerHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void onItemClickedplayer(RecyclerView.ViewHolder holder, Object object, int position);

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image_iv;
        private final TextView s_nmae_tv;
        private final TextView s_role_tv;
        private final TextView date_tv;
        private final LinearLayout player_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_cv);
            s_nmae_tv = (TextView) itemView.findViewById(R.id.s_name_tv);
            s_role_tv = (TextView) itemView.findViewById(R.id.s_role_tv);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            player_ll = (LinearLayout) itemView.findViewById(R.id.player_ll);

        }
    }
}
