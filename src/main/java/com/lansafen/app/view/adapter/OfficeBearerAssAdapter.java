/*
 * Shows office bearer entries as list rows, each with the member's name and designation with the
 * first letter capitalised, a year range built from the from and to dates, and a photo.
 * onCreateViewHolder inflates the row layout and wraps it in the private ViewHolder.
 * onBindViewHolder fills that holder's four views from the entry at the bound position. The end
 * year passes through the shared date field, which each bind that shows a year range writes before
 * it reads it.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.OfficeBearerAssModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class OfficeBearerAssAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListener listener;
    private ArrayList<OfficeBearerAssModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean isOwner;
    /**
     * End-year text for the row being bound. Any branch of onBindViewHolder that reads it assigns
     * it first, so a value from an earlier row is never shown.
     */
    private String date = "";

    /**
     * Keeps the caller's list reference, so getItemCount reflects later changes to that list once
     * the adapter is notified.
     */
    public OfficeBearerAssAdapter(Context context,
                                  ArrayList<OfficeBearerAssModel> items,
                                  ItemClickListener listener, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = items;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemview = null;
        itemview = mLayoutInflator.inflate(R.layout.item_office_bearer_ass_list_view, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OfficeBearerAssModel dto = mItems.get(position);
        // This local shadows the field: the local holds the start year and this.date holds the end
        // year.
        String date = dto.getFrom_date();
        // Visibility is reset to VISIBLE first because a recycled holder may have been hidden by
        // an earlier bind whose entry had no from date.
        viewHolder.year_tv.setVisibility(View.VISIBLE);
        // There are three cases: both dates valid gives "start - end"; only the from date valid
        // gives "start - Present"; anything else hides year_tv.
        if (ModelUtil.validateObjectValues(date) && ModelUtil.validateObjectValues(dto.getTo_date())) {

            if (ModelUtil.validateObjectValues(date)) {
                // Only the year prefix is kept, e.g. "2019-04-01" becomes "2019"; values of four
                // characters or fewer are kept whole.
                if (date.length() > 4) {
                    date = date.substring(0, 4);
                }
            } else {
                date = "";
            }
            if (ModelUtil.validateObjectValues(dto.getTo_date())) {
                String to_date = dto.getTo_date();
                if (to_date.length() > 4) {
                    this.date = to_date.substring(0, 4);
                } else {
                    this.date = to_date;
                }
            }
            viewHolder.year_tv.setText(date + " - " + this.date);
        } else if (ModelUtil.validateObjectValues(date)) {

            if (ModelUtil.validateObjectValues(date)) {
                if (date.length() > 4) {
                    date = date.substring(0, 4);
                }
            } else {
                date = "";
            }
            // This branch is reached only after the first branch failed with a valid from date, so
            // the to date failed the check and the end shows "Present", e.g. from "2018-06-01"
            // gives "2018 - Present".
            if (ModelUtil.validateObjectValues(dto.getTo_date())) {
                String to_date = dto.getTo_date();
                if (to_date.length() > 4) {
                    this.date = to_date.substring(0, 4);
                } else {
                    this.date = to_date;
                }
            } else {
                this.date = "Present";
            }
            viewHolder.year_tv.setText(date + " - " + this.date);
        } else {
            viewHolder.year_tv.setVisibility(View.GONE);
        }

        // Only the first character is upper-cased, e.g. "ravi" becomes "Ravi". An empty name or
        // designation makes substring(0, 1) throw StringIndexOutOfBoundsException.
        String textday = dto.getMember_name().substring(0, 1).toUpperCase() + dto.getMember_name().substring(1);
        String staffRoleName = dto.getMember_designation().substring(0, 1).toUpperCase() + dto.getMember_designation().substring(1);
        viewHolder.bearer_name_tv.setText("" + textday);
        viewHolder.role_tv.setText("" + staffRoleName);

        // SVG URLs go through the SVG loader and other paths load as circular images. When there
        // is no photo, image_iv is cleared.
        if (ModelUtil.validateObjectValues(dto.getMember_upload_photo())) {
            if (dto.getMember_upload_photo().endsWith(".svg")) {
                mImageLoadingHelper.setSvgImage(viewHolder.image_iv, dto.getMember_upload_photo());
            } else {
                mImageLoadingHelper.loadImageWithCircle(viewHolder.image_iv, dto.getMember_upload_photo());
            }
        } else {
            // Holders are reused, so without this a row with no photo would keep the image of the
            // member it last displayed.
            viewHolder.image_iv.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    /**
     * Callbacks carry the holder, the item object and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder view, Object obj, int itemPosition);

        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object obj, int position);

    }

    /**
     * Looks up the row's views once per inflated layout, so later binds only set content.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView bearer_name_tv;
        private final TextView role_tv;
        private final ImageView image_iv;
        private final TextView year_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            // The image view's layout id is image_cv, not image_iv.
            image_iv = itemView.findViewById(R.id.image_cv);
            bearer_name_tv = itemView.findViewById(R.id.bearer_name_tv);
            role_tv = itemView.findViewById(R.id.role_tv);
            year_tv = itemView.findViewById(R.id.year_tv);
        }
    }
}
