/*
 * A RecyclerView adapter that lists profile types as rows, each with a picture and a name, and
 * reports a row tap to the listener. For each row it decides which image path to hand to
 * ImageLoadingHelper, which also receives the type id and gender. The adapter keeps the caller's
 * list reference.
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
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ProfileTypesAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListner listener;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<ProfileDetailModel> mItems;
    private final ImageLoadingHelper mImageLoadingHelper ;

    public ProfileTypesAdapter(Context context, ItemClickListner listener, ArrayList<ProfileDetailModel> mItems) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(context);
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflates the row layout from xml when needed
        View v = mLayoutInflator.inflate(R.layout.item_profile_types, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder itemHolder = (ViewHolder) holder;

        // Uses the bind-time position argument, which is also the position later passed to the
        // listener.
        final ProfileDetailModel model = mItems.get(position);
        // There are three cases. A valid path starting with "uploads" is passed through, as with
        // "uploads/a.jpg". A valid path with any other prefix is replaced by an empty string, as
        // with "avatar.png" becoming "". An invalid path is passed as-is. Type id and gender are
        // passed in every case.
        if(ModelUtil.validateObjectValues(model.getImagePath())){
            if(model.getImagePath().startsWith("uploads"))
                mImageLoadingHelper.setUserImageWithProfessionalUrl(itemHolder.user_pic_iv, model.getImagePath(), model.getType_id(), model.getGender());
            else mImageLoadingHelper.setUserImageWithProfessionalUrl(itemHolder.user_pic_iv, "", model.getType_id(), model.getGender());
        }else mImageLoadingHelper.setUserImageWithProfessionalUrl(itemHolder.user_pic_iv, model.getImagePath(), model.getType_id(), model.getGender());

        // String concatenation shows a null name as "null" rather than throwing.
        itemHolder.name_tv.setText("" + model.getName());
        // The position sent is the one captured at bind time, not re-read at click time.
        itemHolder.user_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onProfileTypeSelected(itemHolder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * item is the ProfileDetailModel of the tapped row.
     */
    public interface ItemClickListner {
        void onProfileTypeSelected(RecyclerView.ViewHolder mHolder, Object item, int pos);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout user_type_ll;
        private final ImageView user_pic_iv;
        private final TextView name_tv;

        public ViewHolder(View v) {
            super(v);

            user_type_ll = (LinearLayout) v.findViewById(R.id.user_type_ll);
            user_pic_iv = (ImageView) v.findViewById(R.id.user_pic_iv);
            name_tv = (TextView) v.findViewById(R.id.name_tv);
        }
    }
}
