/*
 * Shows a user's connections. Each row has a profile picture, the name, the type name, a
 * verification badge, and a flag icon shown for only one verification status. A tap on the picture
 * or the name goes to onUserNameClicked, and the options icon opens a popup menu whose remove
 * entry goes to onRemoveClicked. The adapter never changes the list it was given, so after a
 * remove callback the caller has to update that list and notify the adapter for the row to
 * disappear.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class ConnectedUsersAdapter extends RecyclerView.Adapter {

    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<InvitationModel> mItems;

    public ConnectedUsersAdapter(Context context,
                                 ArrayList<InvitationModel> items,
                                 ItemClickListener listener) {
        this.context = context;
        this.mItems = items;
        this.listener = listener;
        mLayoutInflator = LayoutInflater.from(this.context);
        mImageLoadingHelper = new ImageLoadingHelper(this.context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mLayoutInflator.inflate(R.layout.item_my_connections, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        // The model is read once here and captured by every listener below, so each tap reports
        // this model while the position is read again at tap time.
        final InvitationModel model = mItems.get(viewHolder.getAdapterPosition());

        holder.name_tv.setText("" + model.getName());
        holder.expertise_tv.setText("" + model.getType_name());

        mImageLoadingHelper.setUserImage(holder.user_pic_iv,
                model.getProfile_path(), model.getType_id(), model.getGender());

        // Each bind sets a new listener, replacing the one left from the row's previous item, so a
        // recycled row does not report an old model.
        holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(context, holder.options_iv);

                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.remove_only_menu, popup.getMenu());

                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The menu comes from remove_only_menu. Only the remove id reaches the
                        // listener, any other id is only logged, and returning true marks the
                        // click as handled in both cases.
                        switch (item.getItemId()) {
                            case R.id.remove:
                                // The position is read again when the menu item is tapped, so it
                                // reflects any moves made since this row was bound.
                                listener.onRemoveClicked(viewHolder,
                                        model,
                                        viewHolder.getAdapterPosition());
                                break;

                            default:
                                Timber.v("onClick");

                        }
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

        // The picture and the name call the same callback, so a tap on either one is handled the
        // same way.
        holder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUserNameClicked(viewHolder,
                        model,
                        viewHolder.getAdapterPosition());
            }
        });

        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUserNameClicked(viewHolder,
                        model,
                        viewHolder.getAdapterPosition());
            }
        });

        // The badge drawable comes from ModelUtil for the verification status. The flag icon is
        // shown only when that status equals 3 and is hidden for every other value, which also
        // resets recycled rows.
        holder.crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(context, model.getVerification_status()));

        if (model.getVerification_status() == 3) {
            holder.country_flag_civ.setVisibility(View.VISIBLE);
        } else {
            holder.country_flag_civ.setVisibility(View.GONE);
        }

        // The more label is hidden on every row, whatever the model holds.
        holder.more_tv.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Both callbacks receive the holder, the InvitationModel typed as Object, and the adapter
     * position read at the time of the tap.
     */
    public interface ItemClickListener {

        void onUserNameClicked(RecyclerView.ViewHolder viewHolder,
                               Object item,
                               int position);

        void onRemoveClicked(RecyclerView.ViewHolder viewHolder,
                             Object item,
                             int position);

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView crown_iv, options_iv, user_pic_iv;
        private final TextView name_tv;
        private final TextView more_tv;
        private final ImageView country_flag_civ;
        private final TextView expertise_tv;

        public ItemViewHolder(View view) {
            super(view);
            user_pic_iv = view.findViewById(R.id.user_pic_iv);
            crown_iv = view.findViewById(R.id.crown_iv);
            country_flag_civ = view.findViewById(R.id.country_flag_civ);
            name_tv = view.findViewById(R.id.name_tv);
            options_iv = view.findViewById(R.id.options_iv);
            expertise_tv = view.findViewById(R.id.expertise_tv);
            more_tv = view.findViewById(R.id.more_tv);

        }

    }

}
