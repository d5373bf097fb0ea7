/*
 * Shows the same office bearer entries as the list adapter, but in a card row layout, and year_tv
 * is always visible. onBindViewHolder resets the shared date field, works out the start and end
 * years from the entry's dates, then sets the name, designation, year text and photo. The end year
 * is "Present" only when the to date is null. A row with no usable from date shows just " - ".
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

import timber.log.Timber;

public class OfficeBearerAssCardAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ItemClickListener listener;
    private ArrayList<OfficeBearerAssModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean isOwner;
    /**
     * End-year text for the current bind. It is cleared at the start of every bind so a previous
     * row's value cannot leak into a row whose from date is invalid.
     */
    private String date = "";

    public OfficeBearerAssCardAdapter(Context context,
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
        itemview = mLayoutInflator.inflate(R.layout.item_office_bearer_ass_list_view_card, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OfficeBearerAssModel dto = mItems.get(position);
        // Stays empty unless the from date passes the check. In that case, with this.date also
        // empty, year_tv shows " - ".
        String Start_day = "";
        this.date = "";
        String date = dto.getFrom_date();
        if (ModelUtil.validateObjectValues(date)) {
            // Logs the raw from date at verbose level on every bind that has one.
            Timber.v("uk--office" + date);
            // Keeps the year prefix, e.g. "2021-01-15" becomes "2021".
            if (date.length() > 4) {
                date = date.substring(0, 4);
            }

            // Only null counts as "Present". An empty to date passes through as "", giving e.g.
            // "2021 - ".
            if (dto.getTo_date() == null) {
                this.date = "Present";
            } else {
                String to_date = dto.getTo_date();
                if (to_date.length() > 4) {
                    this.date = to_date.substring(0, 4);
                } else {
                    this.date = to_date;
                }
            }
            Start_day = date;

        }
        // Capitalises only the first letter. An empty name or designation throws
        // StringIndexOutOfBoundsException.
        String textday = dto.getMember_name().substring(0, 1).toUpperCase() + dto.getMember_name().substring(1);
        String staffRoleName = dto.getMember_designation().substring(0, 1).toUpperCase() + dto.getMember_designation().substring(1);

        viewHolder.bearer_name_tv.setText("" + textday);
        viewHolder.role_tv.setText("" + staffRoleName);
        viewHolder.year_tv.setText(Start_day + " - " + this.date);
        // SVG paths go to setSvgImage and others load as circles. With no photo the image is
        // cleared so a recycled card does not keep another member's picture.
        if (ModelUtil.validateObjectValues(dto.getMember_upload_photo())) {
            if (dto.getMember_upload_photo().endsWith(".svg")) {
                mImageLoadingHelper.setSvgImage(viewHolder.image_iv, dto.getMember_upload_photo());
            } else {
                mImageLoadingHelper.loadImageWithCircle(viewHolder.image_iv, dto.getMember_upload_photo());
            }
        } else {
            viewHolder.image_iv.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    /**
     * The interface's methods take the holder, the item and its position.
     */
    public interface ItemClickListener {
        void onItemClickedOfficebearer(RecyclerView.ViewHolder view, Object obj, int itemPosition);

        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object obj, int position);

    }

    /**
     * Caches the card's four views once per inflated layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView bearer_name_tv;
        private final TextView role_tv;
        private final ImageView image_iv;
        private final TextView year_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            // The image view's layout id is image_cv.
            image_iv = itemView.findViewById(R.id.image_cv);
            bearer_name_tv = itemView.findViewById(R.id.bearer_name_tv);
            role_tv = itemView.findViewById(R.id.role_tv);
            year_tv = itemView.findViewById(R.id.year_tv);
        }
    }
}
