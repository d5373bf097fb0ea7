/*
 * Binds one announcement record to a row: a circular image, name, date and address from a
 * MyCreationModel. A tap on the row reports the holder, model and position to a listener.
 * AnnouncementView inflates item_announcement and creates the ItemViewHolder that onBindViewHolder
 * casts. One ImageLoadingHelper is created per item in the constructor and reused on each bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.MyCreationModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class Announcement  extends AbstractGeneratedItem {
    private final ItemClickListner listner;
    /**
     * Source of every displayed value; it is passed back unchanged on click.
     */
    private final MyCreationModel model;
    private final Context mContext;
    private final ImageLoadingHelper mImageLoadingHelper;

    public interface ItemClickListner {

        void onClickAnnouncement(RecyclerView.ViewHolder viewHolder, MyCreationModel model, int position);

    }


    public Announcement(Context mContext, MyCreationModel model, ItemClickListner listner) {
        this.listner = listner;
        this.model = model;
        this.mContext=mContext;
        // Built from the context passed in, once per item rather than once per bind.
        mImageLoadingHelper=new ImageLoadingHelper(mContext);
    }

    @Override
    public AnnouncementView getGeneratorClass() {
        return new AnnouncementView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderTe, final int position) {
        final AnnouncementView.ItemViewHolder itemViewHolder = (AnnouncementView.ItemViewHolder) holderTe;

        // The image is loaded into image_iv through the helper with a circular shape.
        mImageLoadingHelper.loadImageWithCircle(itemViewHolder.image_iv, model.getImage());

        itemViewHolder.title_tv.setText(model.getName());
        itemViewHolder.date_time_tv.setText(model.getDate());
        itemViewHolder.location_tv.setText(model.getAddress());

        // Replaced on every bind, so a recycled holder reports this item's model and position.
        itemViewHolder.parent_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickAnnouncement(itemViewHolder, model, position);
            }
        });


    }

    public static class AnnouncementView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_ANNOUNCEMENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_announcement;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final LinearLayout parent_ll;
            private final ImageView image_iv;
            public final TextView title_tv;
            public final TextView date_time_tv;
            public final TextView location_tv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                parent_ll = itemView.findViewById(R.id.parent_ll);
                image_iv = itemView.findViewById(R.id.image_iv);
                title_tv = itemView.findViewById(R.id.title_tv);
                date_time_tv = itemView.findViewById(R.id.date_time_tv);
                location_tv = itemView.findViewById(R.id.location_tv);


            }
        }
    }


}
