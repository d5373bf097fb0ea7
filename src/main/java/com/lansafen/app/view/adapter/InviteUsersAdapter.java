/*
 * Lists users who can be invited, showing each one's name, masked mobile number and profile
 * picture. A tap on a row is passed to the nested ItemClickListener along with the holder, the
 * user model and the bind-time position.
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
import com.lansafen.app.bl.model.InviteUserModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class InviteUsersAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private ArrayList<InviteUserModel> mItems;
    private final ItemClickListener listner;
    private final ImageLoadingHelper mImageLoadingHelper;

    public InviteUsersAdapter(Context mContext, ArrayList<InviteUserModel> mItems, ItemClickListener listner) {
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.listner=listner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_search_invite_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // The model is looked up by the holder's current adapter position.
        final InviteUserModel model = mItems.get(holder.getAdapterPosition());

        viewHolder.name_tv.setText(model.getName());

        // The mobile line is hidden when the user has no mask value and shown otherwise.
        if(model.getMask() == null){

            viewHolder.mobile_no_tv.setVisibility(View.GONE);

        } else {

            viewHolder.mobile_no_tv.setVisibility(View.VISIBLE);

        }

        // The text is set whether or not the line is visible.
        viewHolder.mobile_no_tv.setText("( "+model.getMask()+" )");
        // The helper gets the profile path and the user's type id for choosing the picture.
        mImageLoadingHelper.setUserImage(viewHolder.user_pic_iv_civ,model.getProfile_path(),
                model.getType_id(),"");

        viewHolder.parent_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the position passed to onBindViewHolder, not the holder's current
                // adapter position.
                listner.onItemClicked(holder,model,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout parent_ll;

        private final ImageView user_pic_iv_civ;
        private final TextView name_tv;
        private final TextView mobile_no_tv;


        public ViewHolder(View view) {
            super(view);

            parent_ll = view.findViewById(R.id.parent_ll);
            user_pic_iv_civ=view.findViewById(R.id.user_pic_iv_civ);
            name_tv=view.findViewById(R.id.name_tv);
            mobile_no_tv=view.findViewById(R.id.mobile_no_tv);

        }
    }

    /**
     * Implemented by the screen that owns the list, so it can react to the chosen user.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder holder, Object clickedItem, int position);
    }
}
