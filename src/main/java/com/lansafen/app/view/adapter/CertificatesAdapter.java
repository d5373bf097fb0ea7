/*
 * Shows a user's certificates as cards with a capitalised name, the issuing authority, the year
 * received and a certificate icon. The isOwner flag picks between two modes. Owners see the
 * options icon, plus a "Verification Pending" label on unverified entries. Other viewers have the
 * options icon hidden and can tap the whole card instead. Both kinds of tap hand the bound model
 * to the listener, and the list from the constructor is only read here.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class CertificatesAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;

    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }

    private final ItemClickListener listener;
    private ArrayList<CertificateModel> mItems;
    /**
     * Fixed for the adapter's lifetime, so every row is bound in the same owner or viewer mode.
     */
    private boolean isOwner;

    public CertificatesAdapter(Context context, ItemClickListener listener, ArrayList<CertificateModel> items, boolean isOwner) {
        this.mContext = context;
        this.listener = listener;
        this.mItems = items;
        this.mLayoutInflator = LayoutInflater.from(mContext);
        this.isOwner = isOwner;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_certificate_detailed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        final CertificateModel mItem = mItems.get(position);

        String name;
        if (ModelUtil.validateObjectValues(mItem.getCertificate_name())) {
            // Upper-cases only the first character, e.g. "first aid" becomes "First aid".
            // substring(0, 1) throws on an empty string, so this depends on validateObjectValues
            // refusing empty names.
            name = mItem.getCertificate_name().substring(0, 1).toUpperCase() + mItem.getCertificate_name().substring(1);
            holder.certificate_name_tv.setText(name);
        } else {
            // Cleared explicitly so a recycled holder does not show the previous certificate's
            // name.
            holder.certificate_name_tv.setText("");
        }

        if (ModelUtil.validateObjectValues(mItem.getCertificate_authority())) {
            holder.authority_name_tv.setText("" + mItem.getCertificate_authority());
            holder.authority_name_tv.setVisibility(View.VISIBLE);
        } else {
            holder.authority_name_tv.setVisibility(View.GONE);
        }

        // Keeps the first four characters, e.g. "2019-06-01" gives "2019". substring runs before
        // the validity check, so the received date must be non-null and at least four characters
        // long.
        String fromDate = mItem.getCertificate_received_date().substring(0, 4);
        if (ModelUtil.validateObjectValues(fromDate)) {
            holder.from_date_tv.setVisibility(View.VISIBLE);
            holder.from_date_tv.setText("" + fromDate);
        } else {
            holder.from_date_tv.setVisibility(View.GONE);
        }

        // Viewers other than the owner never see the status label. For owners it shows only when
        // the status equals "unverified" exactly. Every other branch sets GONE, so recycled rows
        // do not keep the label.
        if (isOwner) {
            if (ModelUtil.validateObjectValues(mItem.getVerification_status())) {
                if (mItem.getVerification_status().equals("unverified")) {
                    holder.v_status_tv.setText("Verification Pending");
                    holder.v_status_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.v_status_tv.setVisibility(View.GONE);
                }
            } else {
                holder.v_status_tv.setVisibility(View.GONE);
            }
        } else {
            holder.v_status_tv.setVisibility(View.GONE);
        }
        // Every row passes the same empty path with the certificate drawable as placeholder, so
        // the image does not vary per item.
        mImageLoadingHelper.loadCircleImageWithPlaceholder(holder.item_civ, "", R.drawable.ic_certificate);

        holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, unlike the card tap below, which asks
                // the holder for its adapter position when pressed.
                listener.onEditOptionClicked(baseHolder, mItem, position);
            }
        });

        // Owners keep the options icon and get no card tap. For everyone else the icon is hidden,
        // so its listener cannot be reached by touch.
        if (!isOwner) {
            holder.options_iv.setVisibility(View.GONE);
            holder.tournament_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was
                    // removed from the adapter after binding.
                    listener.onItemClicked(baseHolder, mItem, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView item_civ;
        private final TextView certificate_name_tv;
        private final TextView authority_name_tv;
        private final TextView from_date_tv;
        private final ImageView options_iv;
        private final CardView tournament_ll;
        private final TextView v_status_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_civ = (ImageView) itemView.findViewById(R.id.item_civ);
            certificate_name_tv = (TextView) itemView.findViewById(R.id.certificate_name_tv);
            authority_name_tv = (TextView) itemView.findViewById(R.id.authority_name_tv);
            from_date_tv = (TextView) itemView.findViewById(R.id.from_date_tv);
            options_iv = (ImageView) itemView.findViewById(R.id.options_iv);
            tournament_ll = (CardView) itemView.findViewById(R.id.tournament_ll);
            v_status_tv = (TextView) itemView.findViewById(R.id.v_status_tv);
        }
    }
}
