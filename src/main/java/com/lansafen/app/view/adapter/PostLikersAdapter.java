/*
 * Lists the users who liked a post, each row showing a circular profile picture, the user's name
 * and a type name. ImageLoadingHelper picks the picture from the profile path together with the
 * user's type id and gender. Tapping either the name or the picture sends the same onNameClicked
 * call, with the holder, the LikersModel and its bind-time position.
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
import com.lansafen.app.bl.model.LikersModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class PostLikersAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final Context context;
    private final String baseImgURL;
    private final ItemClickListner listener;
    private ArrayList<LikersModel> mItems = new ArrayList<>();

    /**
     * The argument order is context, listener, then the caller's list, which is kept by reference
     * rather than copied.
     */
    public PostLikersAdapter(Context mContext, ItemClickListner listener, ArrayList<LikersModel> mItems) {
        this.context = mContext;
        this.listener = listener;
        this.mItems = mItems;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(context);
        baseImgURL = RAApplication.getPrefImageUrl();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflator.inflate(R.layout.item_likers_new, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes there need a notify call to show.
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder c_holder = (ViewHolder) holder;
        final LikersModel model = mItems.get(position);
        mImageLoadingHelper.setUserImageWithCircle(c_holder.user_pic_iv, model.getProfile_path(), model.getType_id(), model.getGender());
        // Concatenating with "" turns both the name and the type name into text even when they are
        // not Strings.
        c_holder.name_tv.setText("" + model.getName());
        c_holder.type_name_tv.setText("" + model.getType_name());
        c_holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNameClicked(c_holder, model, position);
            }
        });
        // The picture uses the same call and arguments as the name, so the listener cannot tell
        // which of the two was tapped.
        c_holder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNameClicked(c_holder, model, position);
            }
        });
    }

    public interface ItemClickListner {
        void onNameClicked(RecyclerView.ViewHolder holder, Object object, int position);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView user_pic_iv;
        private final TextView type_name_tv;
        private final TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
            type_name_tv = itemView.findViewById(R.id.type_name_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }

}
