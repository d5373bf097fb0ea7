/*
 * Lists enquiry requests as compact rows showing a user picture, a name and an optional service
 * name. Each row's view button passes its GigsDetailsDataModel and position to an
 * ItemClickListener. The adapter only displays the caller's list and forwards taps; opening the
 * request is left to the listener.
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
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class EnquiryRequestBriefAdapter extends RecyclerView.Adapter {

    private final ItemClickListener listener;
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<GigsDetailsDataModel> mItems;
    boolean isOwner;

    public EnquiryRequestBriefAdapter(Context context, ItemClickListener listener,
                                      ArrayList<GigsDetailsDataModel> items, boolean isOwner) {

        this.context = context;
        this.listener = listener;
        this.mItems = items;
        this.isOwner = isOwner;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_enquiry_request_brief, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        ViewHolder holder = (ViewHolder) mholder;
        GigsDetailsDataModel gigsDetailsDataModel = mItems.get(position);

        // The image address is built by appending the profile image name to the profile path, and
        // the type id goes to the helper with it.
        mImageLoadingHelper.setUserImage(holder.user_pic_iv, gigsDetailsDataModel.getProfile_path().
                concat(gigsDetailsDataModel.getProfile_image()) , gigsDetailsDataModel.getType_id(), "");


        // Prefixing an empty string turns the value into a String for setText.
        holder.name_tv.setText(""+gigsDetailsDataModel.getType_name());
        // A missing service name hides the line with GONE, so it takes no space in the row.
        if (gigsDetailsDataModel.getServicename() != null) {
            holder.sport_name_tv.setText(""+gigsDetailsDataModel.getServicename());
            holder.sport_name_tv.setVisibility(View.VISIBLE);
        } else {
            // The else branch is needed because rows are recycled; without it, a row that last
            // showed a service name would keep it visible.
            holder.sport_name_tv.setVisibility(View.GONE);
        }

        holder.view_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position given is the one captured when this row was bound, not looked up
                // again at tap time.
                listener.onClickViewEnquiryRquest(holder, gigsDetailsDataModel, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read directly.
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pic_iv;
        private final TextView name_tv;
        private final TextView address_tv;
        private final TextView view_tv;
        private final TextView sport_name_tv;


        public ViewHolder(View itemView) {
            super(itemView);
            user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            address_tv = itemView.findViewById(R.id.address_tv);
            view_tv = itemView.findViewById(R.id.view_tv);
            sport_name_tv = itemView.findViewById(R.id.sport_name_tv);




        }
    }

    public interface ItemClickListener {
        /**
         * The holder, the model and the position all come from the row whose view button was
         * tapped.
         */
        void onClickViewEnquiryRquest(RecyclerView.ViewHolder holder, GigsDetailsDataModel object, int position);
    }
}
