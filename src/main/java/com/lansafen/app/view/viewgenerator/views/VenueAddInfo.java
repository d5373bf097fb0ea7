/*
 * Shows a venue's HTML overview in a collapsible row that toggles when the arrow icon is tapped.
 * getGeneratorClass supplies VenueDescriptionView, which names the item_venue_add_info layout and
 * reports VIEW_TYPE_VENUE_ADDINFO. onBindViewHolder fills the text and wires the arrow to
 * checkDescriptionExpand, which flips the isExpand flag stored on this item.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class VenueAddInfo extends AbstractGeneratedItem {
    private VenueModel venueModel;
    /**
     * Used only to load the arrow drawables in checkDescriptionExpand.
     */
    private Context context;

    public VenueAddInfo(VenueModel venueModel,Context context) {
        this.context=context;
        this.venueModel=venueModel;
    }

    @Override
    public VenueDescriptionView getGeneratorClass() {
        return new VenueDescriptionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VenueDescriptionView.ItemViewHolder viewHolder = (VenueDescriptionView.ItemViewHolder) holder;

        // When the overview fails validateObjectValues, setText is skipped and the view keeps
        // whatever text it already had.
        if (ModelUtil.validateObjectValues(venueModel.getOverview())) {
            // The flags overload of Html.fromHtml exists only from API 24 (N). Older devices use
            // the one-argument form, which is deprecated on newer ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.addinfo_tv.setText(Html.fromHtml(venueModel.getOverview(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                viewHolder.addinfo_tv.setText(Html.fromHtml(venueModel.getOverview()));
            }
        }


        // The listener captures this bind's holder, and each rebind replaces it, so clicks always
        // act on the holder currently showing this item.
        viewHolder.description_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDescriptionExpand(viewHolder);
            }
        });
    }

    public static class VenueDescriptionView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_venue_add_info;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_ADDINFO;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView addinfo_tv;
            private final ImageView description_expand_iv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                addinfo_tv = itemView.findViewById(R.id.addinfo_tv);
                description_expand_iv = itemView.findViewById(R.id.description_expand_iv);
            }
        }
    }

    /**
     * The flag lives on the item, not the holder, so it starts false and survives view recycling.
     * The first tap therefore always expands, whatever the layout shows at first.
     */
    private boolean isExpand;

    /**
     * Each call flips the state. The first call sets VISIBLE with the up arrow, the second sets
     * GONE with the down arrow, and so on.
     */
    public void checkDescriptionExpand(VenueDescriptionView.ItemViewHolder viewHolder) {
        isExpand = !isExpand;
        if (isExpand) {
            viewHolder.addinfo_tv.setVisibility(View.VISIBLE);
            viewHolder.description_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            viewHolder.addinfo_tv.setVisibility(View.GONE);
            viewHolder.description_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }


}
