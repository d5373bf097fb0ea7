/*
 * Renders one upcoming event as a card row and reports taps on it. The item keeps its EventModel,
 * click listener and statusIndicator flag. getGeneratorClass returns an ItemView that supplies the
 * item_event_upcoming layout, the upcoming-event view type and an ItemHolder caching the row's
 * views. onBindViewHolder fills the banner, sport icon, sport chips, date parts, location, event
 * type and price, then wires the card's click to ItemClickListner.onClickEvent. SVG icon URLs are
 * built from an image base URL that is read once, in the constructor.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import org.apache.commons.lang3.math.NumberUtils;

public class UpcomingEvent extends AbstractGeneratedItem {
    private final EventModel mItem;
    private final ItemClickListner listner;
    private final Context context;
    private final boolean statusIndicator;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * This is read once at construction, so a later change to the preference image URL does not
     * reach items that already exist.
     */
    private final String ImageUrlBase;
    /**
     * mLocation is recomputed on every bind and is read only inside onBindViewHolder.
     */
    private String mLocation;
    private ViewHelper viewHelper;

    public UpcomingEvent(EventModel mItem, ItemClickListner listner, boolean statusIndicator, Context context) {
        this.mItem = mItem;
        this.listner = listner;
        this.context = context;
        viewHelper = new ViewHelper(context);
        this.statusIndicator = statusIndicator;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        ImageUrlBase = RAApplication.getPrefImageUrl();
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) viewHolder;
        // The banner loads only when the image object exists and its path is non-empty; otherwise
        // the view is cleared.
        if (mItem.getImage() != null && mItem.getImage().getImage().length() > 0) {
            mImageLoadingHelper.loadImage(itemHolder.event_banner_iv, mItem.getImage().getImage());
        } else {
            itemHolder.event_banner_iv.setImageDrawable(null);
        }
        if (mItem.getEvent_sports_image() != null && mItem.getEvent_sports_image().length() > 0) {
            mImageLoadingHelper.setSvgImage(itemHolder.sport_cat_iv, ImageUrlBase
                    + mItem.getEvent_sports_image());
        } else {
            itemHolder.sport_cat_iv.setImageDrawable(null);
        }
        // The layout is reused across binds, so it is emptied first; without this, chips from
        // earlier binds would pile up.
        itemHolder.sports_type_ll.removeAllViews();
        if (mItem.getSportstype_category_name() != null && mItem.getSportstype_category_name().size() > 0) {
            for (SportsCategoryModel mIndex : mItem.getSportstype_category_name()) {
                // One orange chip is added per category, in list order; a null or empty list
                // leaves the row with no chips.
                itemHolder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(mIndex.getSportstype_category_name()));
            }
        }
        // The event duration starts with the day and the month, separated by spaces
        String[] separated = mItem.getEvent_duration().split(" ");
        itemHolder.date_tv.setText("" + separated[0]);
        itemHolder.month_tv.setText("" + separated[1]);
        itemHolder.event_name_tv.setText("" + mItem.getEvent_name());
        // The location string is built from the event's location and city, with an empty string as
        // the middle argument.
        mLocation = viewHelper.getLocationAndStateCity(mItem.getLocation(), "", mItem.getCity());
        if (ModelUtil.validateObjectValues(mLocation)) {
            // For example, location "Central" with km 5 shows "Central - 5 kms".
            itemHolder.location_tv.setText(mLocation + " - " + mItem.getKm() + " kms");
            itemHolder.location_ll.setVisibility(View.VISIBLE);
        } else {
            itemHolder.location_tv.setText("");
            // GONE removes the whole location row, so no empty gap is left in the card.
            itemHolder.location_ll.setVisibility(View.GONE);
        }
        // The full duration is also shown in calender_date_tv; when the duration is not valid,
        // that view's text is left unchanged, and the same holds for event_type below.
        if (ModelUtil.validateObjectValues(mItem.getEvent_duration())) {
            itemHolder.calender_date_tv.setText("" + mItem.getEvent_duration());
        }
        if (ModelUtil.validateObjectValues(mItem.getEvent_type())) {
            itemHolder.event_type.setText("" + mItem.getEvent_type());
        }
        // Price rules: a number equal to "0" shows "Free"; any other number such as "250" shows
        // the rupee_symbol resource, a space, then 250; non-numeric text is shown as given; a
        // value that fails validation shows "Free".
        if (ModelUtil.validateObjectValues(mItem.getEvent_price())) {
            if (NumberUtils.isNumber(mItem.getEvent_price())) {
                // This is a plain string compare, so "0.0" passes isNumber but is not equal to "0"
                // and is shown with the rupee symbol.
                if (("" + mItem.getEvent_price()).equalsIgnoreCase("0")) {
                    itemHolder.price_tv.setText("Free");
                } else {
                    itemHolder.price_tv.setText(context.getResources().getString(R.string.rupee_symbol) + " " + mItem.getEvent_price());
                }
            } else {
                itemHolder.price_tv.setText("" + mItem.getEvent_price());
            }

        } else {
            itemHolder.price_tv.setText("Free");
        }
        // When the item was built with statusIndicator false, the status label is hidden.
        if (!statusIndicator)
            itemHolder.status_tv.setVisibility(View.GONE);

        // The listener is replaced on each bind; it passes the original viewHolder, this item's
        // model, and the position captured at bind time.
        itemHolder.event_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickEvent(viewHolder, mItem, position);

            }
        });


    }

    /**
     * Status ids 0 and 4 hide the label; 1, 2 and 3 each set a background color computed from a
     * framework holo color id; any other id leaves the label as it is.
     */
    private void setStatusColor(int statusId, TextView statusTv) {
        switch (statusId) {
            case 0:
                statusTv.setVisibility(View.GONE);
                break;
            case 1:
                statusTv.setBackgroundColor(Color.blue(android.R.color.holo_blue_dark));
                break;
            case 2:
                statusTv.setBackgroundColor(Color.blue(android.R.color.holo_orange_dark));
                break;
            case 3:
                statusTv.setBackgroundColor(Color.blue(android.R.color.holo_green_dark));
                break;
            case 4:
                statusTv.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The item is passed as Object, so the receiver must cast it back to EventModel.
     */
    public interface ItemClickListner {
        void onClickEvent(RecyclerView.ViewHolder viewHolder, Object item, int position);
    }

    public static class ItemView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_UPCOMING_EVENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_event_upcoming;
        }

        /**
         * The holder is package-private, so only code in this package can read its views.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final CardView event_cv;
            private final ImageView event_banner_iv;
            private final TextView date_tv;
            private final TextView month_tv;
            private final TextView event_name_tv;
            private final TextView location_tv;
            private final TextView price_tv;
            private final TextView status_tv;
            private final LinearLayout sports_type_ll;
            private final ImageView sport_cat_iv;
            private final TextView calender_date_tv;
            private final TextView event_type;
            private final LinearLayout location_ll;

            ItemHolder(View view) {
                super(view);
                event_cv = (CardView) view.findViewById(R.id.event_cv);
                event_banner_iv = (ImageView) view.findViewById(R.id.event_banner_iv);
                sport_cat_iv = (ImageView) view.findViewById(R.id.sport_cat_iv);
                date_tv = (TextView) view.findViewById(R.id.date_tv);
                calender_date_tv = (TextView) view.findViewById(R.id.calender_date_tv);
                month_tv = (TextView) view.findViewById(R.id.month_tv);
                event_name_tv = (TextView) view.findViewById(R.id.event_name_tv);
                location_tv = (TextView) view.findViewById(R.id.location_tv);
                price_tv = (TextView) view.findViewById(R.id.price_tv);
                status_tv = (TextView) view.findViewById(R.id.status_tv);
                sports_type_ll = (LinearLayout) view.findViewById(R.id.sports_type_ll);
                event_type = (TextView) view.findViewById(R.id.event_type);
                location_ll = (LinearLayout) view.findViewById(R.id.location_ll);
            }
        }
    }
}
