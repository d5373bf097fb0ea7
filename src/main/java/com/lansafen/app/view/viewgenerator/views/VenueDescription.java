/*
 * Shows a venue's HTML description in a collapsible card, with a top margin added for venues named
 * "Consultation". getGeneratorClass supplies VenueDescriptionView, which names the
 * item_venue_description layout and reports VIEW_TYPE_VENUE_DESCRIPTION. onBindViewHolder fills
 * the holder, and the arrow icon drives checkDescriptionExpand, which flips the isExpand flag held
 * on this item.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class VenueDescription extends AbstractGeneratedItem {
    private VenueModel venueModel;
    private Context context;

    public VenueDescription(VenueModel venueModel,Context context) {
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

        // The name match ignores case, and the null check keeps equalsIgnoreCase from being called
        // on null.
        if(venueModel.getVenue_name()!=null && venueModel.getVenue_name().equalsIgnoreCase("Consultation")){
            // The cast requires the card's layout params to be MarginLayoutParams, which depends
            // on its parent layout.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) viewHolder.cardView.getLayoutParams();
            // setMargins takes pixels, so the gap is 12 px, not 12 dp. requestLayout applies the
            // new margin.
            mlp.setMargins(0, 12, 0, 0);
            viewHolder.cardView.requestLayout();
        }

        // An invalid description skips setText, leaving earlier text in a recycled view.
        if (ModelUtil.validateObjectValues(venueModel.getDescription())) {
            // The flags overload of Html.fromHtml exists only from API 24 (N); older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.details_tv.setText(Html.fromHtml(venueModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
                Timber.v("---des1"+venueModel.getDescription());
            } else {
                viewHolder.details_tv.setText(Html.fromHtml(venueModel.getDescription()));
                Timber.v("---des2"+venueModel.getDescription());

            }
        }


        // Rebinding replaces the listener, so it always refers to the holder currently bound to
        // this item.
        viewHolder.expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDescriptionExpand(viewHolder);
            }
        });
    }

    public static class VenueDescriptionView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_venue_description;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_DESCRIPTION;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView details_tv;
            private final ImageView expand_iv;
            private final CardView cardView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                details_tv = itemView.findViewById(R.id.details_tv);
                expand_iv = itemView.findViewById(R.id.expand_iv);
                cardView = itemView.findViewById(R.id.cardview);
            }
        }
    }

    /**
     * Kept on the item rather than the holder, so the state starts false, survives recycling, and
     * the first tap always expands.
     */
    private boolean isExpand;

    /**
     * Flips the state: the first call shows the details with an up arrow, the second hides them
     * (GONE) with a down arrow.
     */
    public void checkDescriptionExpand(VenueDescriptionView.ItemViewHolder viewHolder) {
        isExpand = !isExpand;
        if (isExpand) {
            viewHolder.details_tv.setVisibility(View.VISIBLE);
            viewHolder.expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            viewHolder.details_tv.setVisibility(View.GONE);
            viewHolder.expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }


}
