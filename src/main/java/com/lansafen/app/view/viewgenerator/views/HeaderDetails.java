/*
 * A RecyclerView header item that holds a VenueModel and a context but binds nothing from them:
 * onBindViewHolder only casts the holder. Its nested VenueBookedView supplies the
 * layout_header_details layout and the view type, while the holder it creates is
 * PackageBookedDetails' own VenueBookedView.ItemViewHolder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class HeaderDetails extends AbstractGeneratedItem {

    private VenueModel venueModel;
    private Context context;
    private int checkstartday;

    public HeaderDetails(VenueModel venueModel, Context context) {
        this.context = context;
        this.venueModel = venueModel;


    }

    /**
     * Returns the nested VenueBookedView, so the layout and view type come from the header's
     * own generator.
     */
    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new VenueBookedView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast matches createViewHolderForView below, which builds a PackageBookedDetails
        // holder; no field is set from venueModel, so the row shows the layout's own content.
        PackageBookedDetails.VenueBookedView.ItemViewHolder itemViewHolder = (PackageBookedDetails.VenueBookedView.ItemViewHolder) viewHolder;


    }

    public static class VenueBookedView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.layout_header_details;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new PackageBookedDetails.VenueBookedView.ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            // A distinct view type keeps RecyclerView from handing this row a holder built for
            // another layout.
            return Constants.VIEW_TYPE_MY_HEADER_DETAILS;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

              private final ImageView user_pic_iv;
            private final TextView name_tv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
                name_tv = itemView.findViewById(R.id.name_tv);

            }
        }


    }


}
