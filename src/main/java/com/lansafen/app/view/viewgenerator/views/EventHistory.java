/*
 * Binds one event record into a card of a recycler list. The item holds an EventModel and a click
 * listener, while the nested ItemView supplies the layout, the view type and an ItemHolder that
 * caches the card's child views. On each bind, onBindViewHolder casts the recycled holder, fills
 * the banner and sport images through ImageLoadingHelper, and writes the name, date and amount. It
 * then wires the card and the rating row to the listener. Both images are either loaded or cleared
 * on every bind, so a reused holder does not keep the previous event's pictures.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import org.apache.commons.lang3.math.NumberUtils;

public class EventHistory extends AbstractGeneratedItem {

    private final EventModel mItem;
    private final EventHistory.ItemClickListner listner;
    ImageLoadingHelper mImageLoadingHelper;
    private final Context context;
    private final String ImageUrlBase;
    private final boolean statusIndicator;

    /**
     * The ImageLoadingHelper is created once per item from the given context. The image URL base
     * is read from RAApplication preferences here, so it keeps the value it had when the item was
     * built.
     */
    public EventHistory(EventModel item, ItemClickListner listner, boolean statusIndicator , Context context) {
        mItem = item;
        this.listner = listner;
        this.context = context;
        this.statusIndicator = statusIndicator;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        ImageUrlBase = RAApplication.getPrefImageUrl();
    }

    @Override
    public EventHistory.ItemView getGeneratorClass() {
        return new EventHistory.ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EventHistory.ItemView.ItemHolder holder = (EventHistory.ItemView.ItemHolder) viewHolder;
        // A null or empty cover URL clears the drawable instead of loading one; without the clear,
        // a reused holder would still show the banner of the event it held before.
        if (mItem.getCover_image() != null && mItem.getCover_image().length() > 0) {
            mImageLoadingHelper.loadImage(holder.event_banner_iv, mItem.getCover_image());
        } else {
            holder.event_banner_iv.setImageDrawable(null);
        }

        // The sport icon goes through setSvgImage rather than loadImage and follows the same
        // null-or-empty rule as the banner.
        if (mItem.getEvent_sports_image() != null && mItem.getEvent_sports_image().length() > 0) {
            mImageLoadingHelper.setSvgImage(holder.sport_cat_iv, mItem.getEvent_sports_image());
        } else {
            holder.sport_cat_iv.setImageDrawable(null);
        }

        // Concatenating with "" turns a null name or date into the text "null" instead of
        // throwing.
        holder.event_name_tv.setText("" + mItem.getEvent_name());
        holder.date_tv.setText("" + mItem.getEvent_date());
        // NumberUtils.isNumber decides whether the currency prefix is added: "500" shows as the
        // rupee_symbol string, a space and 500, while a value such as "Free" is shown unchanged.
        if (NumberUtils.isNumber(mItem.getEvent_amount_paid())) {
            holder.amount_tv.setText(context.getResources().getString(R.string.rupee_symbol) + " " +mItem.getEvent_amount_paid());
        } else {
            holder.amount_tv.setText(""+mItem.getEvent_amount_paid());
        }

        // Both click handlers capture the holder, model and position from this bind call and pass
        // them to the listener. setOnClickListener replaces any earlier handler, so a reused
        // holder reports clicks for the item bound last.
        holder.event_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickEvent(viewHolder, mItem, position);
            }
        });

        holder.rating_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickRating(viewHolder, mItem, position);
            }
        });
    }

    public static class ItemView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_event_history;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_EVENT_HISTORY;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new EventHistory.ItemView.ItemHolder(view);
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView event_banner_iv;
            private final TextView event_name_tv;
            private final TextView date_tv;
            private final TextView amount_tv;
            private final TextView date_time_tv;
            private final CardView event_cv;
            private final ImageView sport_cat_iv;
            private final LinearLayout rating_ll;

            /**
             * Each child is looked up once per holder so that binds avoid repeated findViewById
             * calls; every id used in bind must exist in item_event_history.
             */
            ItemHolder(View view) {
                super(view);
                rating_ll = (LinearLayout) view.findViewById(R.id.rating_ll);
                amount_tv = (TextView) view.findViewById(R.id.amount_tv);
                date_time_tv = (TextView) view.findViewById(R.id.date_time_tv);
                date_tv = (TextView) view.findViewById(R.id.date_tv);
                sport_cat_iv = (ImageView) view.findViewById(R.id.sport_cat_iv);
                event_name_tv = (TextView) view.findViewById(R.id.event_name_tv);
                event_banner_iv = (ImageView) view.findViewById(R.id.event_banner_iv);
                event_cv = (CardView) view.findViewById(R.id.event_cv);

            }
        }
    }

    /**
     * Maps a status code onto the given view: 0 and 4 hide it, 1 to 3 each set a different
     * background color, and any other code leaves the view unchanged.
     */
    private void setStatusColor(int eventSatus , TextView tv_status){

        switch (eventSatus) {
            case 0:
                tv_status.setVisibility(View.GONE);
                break;
            case 1:
                tv_status.setBackgroundColor(Color.blue(android.R.color.holo_blue_dark));
                break;
            case 2:
                tv_status.setBackgroundColor(Color.blue(android.R.color.holo_orange_dark));
                break;
            case 3:
                tv_status.setBackgroundColor(Color.blue(android.R.color.holo_green_dark));
                break;
            case 4:
                tv_status.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Callbacks receive the bound EventModel typed as Object, so implementers cast mModel back to
     * read event fields.
     */
    public interface ItemClickListner {
        void onClickEvent(RecyclerView.ViewHolder viewHolder, Object mModel, int position);
        void onClickRating(RecyclerView.ViewHolder viewHolder, Object mModel, int position);
    }
}
