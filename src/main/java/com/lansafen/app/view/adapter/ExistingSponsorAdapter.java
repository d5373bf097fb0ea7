/*
 * Shows existing sponsors as rows with a name, an optional aid name, an optional amount and a
 * description. Each bind first hides the aid, amount, divider and their container. It then shows
 * each piece only when ModelUtil.validateObjectValues accepts the matching field. The reset is
 * needed because rows are recycled and would otherwise keep the previous sponsor's layout.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorExistingModal;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ExistingSponsorAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<SponsorExistingModal> mItems;
    private boolean isOwner;

    public ExistingSponsorAdapter(boolean isOwner, Context context, ItemClickListener listener, ArrayList<SponsorExistingModal> mItems) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        this.isOwner = isOwner;

        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_existing_sponsors, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SponsorExistingModal mItem = mItems.get(position);

        viewHolder.sponsor_association_name_tv.setText(mItem.getSponsor_name());

        // Reset to hidden on every bind so that a recycled row does not keep views that were shown
        // for an earlier sponsor.
        viewHolder.amount_tv.setVisibility(View.GONE);
        viewHolder.aid_amount_ll.setVisibility(View.GONE);
        viewHolder.sponsor_goverment_tv.setVisibility(View.GONE);
        viewHolder.view_v.setVisibility(View.GONE);

        // Only this combined check reveals view_v, so the divider appears only when both the aid
        // name and the amount are present. For example, an aid name with no amount leaves the aid
        // text and the container visible, while the amount and the divider stay hidden.
        if (ModelUtil.validateObjectValues(mItem.getAid_name()) &&
                ModelUtil.validateObjectValues(mItem.getSponsor_amount())) {
            viewHolder.amount_tv.setVisibility(View.VISIBLE);
            viewHolder.aid_amount_ll.setVisibility(View.VISIBLE);
            viewHolder.sponsor_goverment_tv.setVisibility(View.VISIBLE);
            viewHolder.view_v.setVisibility(View.VISIBLE);
        }

        // Each field on its own reveals its text view and the shared aid_amount_ll container.
        if (ModelUtil.validateObjectValues(mItem.getAid_name())) {
            viewHolder.sponsor_goverment_tv.setText(mItem.getAid_name());
            viewHolder.sponsor_goverment_tv.setVisibility(View.VISIBLE);
            viewHolder.aid_amount_ll.setVisibility(View.VISIBLE);
        }
        if (ModelUtil.validateObjectValues(mItem.getSponsor_amount())) {
            // The amount follows the currency sign U+20B9 and a space, so an amount of 5000 shows
            // as the sign followed by " 5000".
            viewHolder.amount_tv.setText("\u20B9 " + mItem.getSponsor_amount());
            viewHolder.amount_tv.setVisibility(View.VISIBLE);
            viewHolder.aid_amount_ll.setVisibility(View.VISIBLE);
        }
        if (ModelUtil.validateObjectValues(mItem.getDescription())) {
            viewHolder.sponsor_description.setText("" + mItem.getDescription());
        } else {
            // Cleared explicitly so that a recycled row does not show an earlier sponsor's
            // description.
            viewHolder.sponsor_description.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListener {
        void onClickItem(RecyclerView.ViewHolder viewHolder, Object object, int position);
    }

    /**
     * Holds the row's views, looked up once for each inflated row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView amount_tv;
        private final TextView sponsor_description;
        private final TextView sponsor_goverment_tv;
        private final View view_v;
        private final TextView sponsor_association_name_tv;
        private final LinearLayout aid_amount_ll;

        public ViewHolder(View viewitem) {
            super(viewitem);
            sponsor_association_name_tv = viewitem.findViewById(R.id.sponsor_association_name_tv);
            sponsor_goverment_tv = viewitem.findViewById(R.id.sponsor_goverment_tv);
            sponsor_description = viewitem.findViewById(R.id.sponsor_description);
            amount_tv = viewitem.findViewById(R.id.amount_tv);
            view_v = viewitem.findViewById(R.id.view_v);
            aid_amount_ll = viewitem.findViewById(R.id.aid_amount_ll);

        }

    }

}
