/*
 * Shows players as cards, each with a circular photo, a capitalized name, an optional team role
 * and a role name, and reports taps to an ItemClickListener the caller supplies. The adapter keeps
 * the caller's list by reference and reads it on every bind and count, so changes to that list
 * need a notify call to appear. Tapping the name calls onEditOptionClicked. Tapping the whole card
 * calls onItemClickedplayercard, but only when the adapter was built with isOwner false.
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

public class PlayerCardAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private ArrayList<PlayerModel> mItems = new ArrayList<>();
    private boolean isOwner;
    private ImageLoadingHelper mImageLoadingHelper;

    // Define the listener interface
    public interface ItemClickListener {
        /**
         * Receives the bound holder, the row's PlayerModel and the position captured when the row
         * was bound.
         */
        void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int pos);

        /**
         * Receives the holder's current adapter position rather than the bind-time one, so it
         * still names the right row after rows move.
         */
        void onItemClickedplayercard(RecyclerView.ViewHolder viewHolder, Object object, int pos);
    }


    public PlayerCardAdapter(Context context, ArrayList<PlayerModel> items, ItemClickListener listener, boolean isOwner) {

        this.context = context;
        this.listener = listener;
        this.mItems = items;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflator.inflate(R.layout.item_player_list_cardview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder c_holder = (ViewHolder) holder;
        final PlayerModel mItem = mItems.get(position);
        if (mItem != null) {
            String s = "";
            // The first character of the name decides the display: if it parses as a number, the
            // name is shown as is; otherwise its first letter is upper-cased, so "ali" becomes
            // "Ali". The name needs at least one character, because substring(0, 1) is read in
            // both branches.
            if (NumberUtils.isNumber((mItem.getName().substring(0, 1)))) {
                c_holder.s_nmae_tv.setText(mItem.getName());
            } else {
                s = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
                c_holder.s_nmae_tv.setText(s);
            }
            // The role is shown only when validateObjectValues accepts it; otherwise it is set to
            // GONE, so a recycled card never keeps a role from another player.
            if (ModelUtil.validateObjectValues(mItem.getTeam_role())) {
                s = mItem.getTeam_role().substring(0, 1).toUpperCase() + mItem.getTeam_role().substring(1);
                c_holder.s_role_tv.setText(s);
                c_holder.s_role_tv.setVisibility(View.VISIBLE);
            } else {
                c_holder.s_role_tv.setVisibility(View.GONE);
            }
            // Concatenating with "" turns the role name into text even when it is not a String.
            c_holder.date_tv.setText("" + mItem.getRole_name());

            mImageLoadingHelper.loadImageWithCircle(c_holder.image_iv, mItem.getPlayer_image());
        }
        c_holder.s_nmae_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditOptionClicked(c_holder, mItem, position);

            }
        });
        // Owners get no card-wide tap handler, so only the name tap reaches the listener for them.
        if (!isOwner)
            c_holder.player_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickedplayercard(c_holder, mItem, c_holder.getAdapterPosition());

                }
            });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv;
        private final LinearLayout player_ll;
        private final TextView s_nmae_tv;
        private final TextView date_tv;
        private final TextView s_role_tv;


        public ViewHolder(View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_cv);
            s_nmae_tv = itemView.findViewById(R.id.s_name_tv);
            s_role_tv = itemView.findViewById(R.id.s_role_tv);
            date_tv = itemView.findViewById(R.id.date_tv);
            player_ll = itemView.findViewById(R.id.player_ll);
        }
    }
}
