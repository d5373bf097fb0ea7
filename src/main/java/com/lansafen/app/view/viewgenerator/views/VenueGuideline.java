/*
 * Shows a venue's overview text as a single row: the nested VenueGuidelineView names the
 * item_venue_guidelines layout and the VIEW_TYPE_VENUE_GUIDELINE type, its holder finds details_tv
 * once, and each bind copies VenueModel.getOverview() into it.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class VenueGuideline extends AbstractGeneratedItem {
    private VenueModel venueModel;
    private Context context;


    public VenueGuideline(VenueModel venueModel, Context context) {

        this.venueModel = venueModel;
        this.context = context;
    }

    @Override
    public VenueGuidelineView getGeneratorClass() {
        return new VenueGuidelineView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder must come from VenueGuidelineView; any other holder type makes this cast
        // throw ClassCastException.
        VenueGuidelineView.ItemViewHolder c_holder = (VenueGuidelineView.ItemViewHolder) holder;
        // The text is replaced on every bind, so a recycled holder never keeps another venue's
        // overview.
        c_holder.details_tv.setText(venueModel.getOverview());
    }

    public static class VenueGuidelineView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_GUIDELINE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_venue_guidelines;
        }


        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView details_tv;

            public ItemViewHolder(View view) {
                super(view);
                // details_tv must exist in item_venue_guidelines, otherwise the field is null and
                // the bind throws NullPointerException.
                details_tv = view.findViewById(R.id.details_tv);
            }
        }
    }
}
