/*
 * Binds a sponsor's list of needs into rows of item_sponsor_details, reading one
 * SponsorNeedDetailsModal from the constructor's list for each row. The single SponsorDetailsModal
 * and the isOwner flag are shared by every row. The sponsor status decides the awaiting-approval
 * label, and isOwner decides which action buttons appear and whether they get click handlers.
 * Optional fields are checked with ModelUtil.validateObjectValues, and their views are hidden
 * rather than left blank. No tap is handled here: each is passed, with the row's model and bound
 * position, to the ItemClickListener the caller supplies.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorDetailsModal;
import com.lansafen.app.bl.model.SponsorNeedDetailsModal;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class SponsorDetailsAdapter extends RecyclerView.Adapter {

    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListener listener;
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    /**
     * The caller's list is stored as given, not copied, and both getItemCount and onBindViewHolder
     * read it directly. After the caller changes it, the usual RecyclerView notify calls are
     * needed for the rows to match.
     */
    private ArrayList<SponsorNeedDetailsModal> mItems;
    /**
     * Chooses between the owner and non-owner button rules for every row; it is set once in the
     * constructor and applied the same way to each item.
     */
    private boolean isOwner;
    /**
     * A single model shared by all rows; only its sponsor status is read here, to decide the
     * awaiting-approval label.
     */
    SponsorDetailsModal sponsorDetailsModal;


    public SponsorDetailsAdapter(SponsorDetailsModal sponsorDetailsModal, boolean isOwner, Context context,
                                 final ItemClickListener listener,
                                 ArrayList<SponsorNeedDetailsModal> mItems) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        this.isOwner = isOwner;
        this.sponsorDetailsModal = sponsorDetailsModal;
        // The inflater and the image helper are built once here and reused by every bind, so
        // binding a row creates neither.
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored, which is what lets
        // onBindViewHolder cast any holder it receives to this adapter's ViewHolder.
        View view = mLayoutInflator.inflate(R.layout.item_sponsor_details, parent, false);
        return new SponsorDetailsAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder baseViewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        final SponsorDetailsAdapter.ViewHolder holder = (SponsorDetailsAdapter.ViewHolder) baseViewHolder;
        final SponsorNeedDetailsModal sponsorNeedDetailsModal = mItems.get(position);

        mImageLoadingHelper.setSvgImage(holder.image_iv, sponsorNeedDetailsModal.getImage());
        holder.sponsor_name_tv.setText(sponsorNeedDetailsModal.getNeed());
        // The price gets a rupee sign and a space in front, so a price of 500 is shown as "₹ 500".
        holder.sponsor_price_tv.setText("₹ " + sponsorNeedDetailsModal.getPrice());

        Timber.v("u--shown" + sponsorNeedDetailsModal.getProduct_contributors());

        // Each optional product field follows one rule. When ModelUtil.validateObjectValues
        // accepts the value, it is written into its text view and shown; otherwise the view is
        // hidden. Both branches set the visibility, so a recycled row does not keep a field from
        // the item it held before. Concatenating with an empty string turns the argument into a
        // String, so setText treats it as text even if the getter returns a number.
        if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getProduct_name())) {
            holder.product_details_product_name_tv.setText("" + sponsorNeedDetailsModal.getProduct_name());
            holder.product_details_product_name_tv.setVisibility(View.VISIBLE);
        } else {
            holder.product_details_product_name_tv.setVisibility(View.GONE);
        }
        if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getBrand())) {
            holder.product_details_brand_name_tv.setText("" + sponsorNeedDetailsModal.getBrand());
            holder.product_details_brand_name_tv.setVisibility(View.VISIBLE);
        } else {
            holder.product_details_brand_name_tv.setVisibility(View.GONE);

        }

        if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getQuantity())) {
            holder.product_details_quantity_name.setText("" + sponsorNeedDetailsModal.getQuantity());
            holder.product_details_quantity_name.setVisibility(View.VISIBLE);
        } else {
            holder.product_details_quantity_name.setVisibility(View.GONE);
        }

        // The description text goes into readmore_tv, but visibility is switched on readmore_ll,
        // not on the text view itself.
        if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getDescription())) {
            holder.readmore_tv.setText("" + sponsorNeedDetailsModal.getDescription());
            holder.readmore_ll.setVisibility(View.VISIBLE);
        } else {
            holder.readmore_ll.setVisibility(View.GONE);
        }


        // The label is made visible only when the shared sponsor status passes validation and
        // equals 2. This method never sets it back to hidden. Because the status comes from the
        // one shared model, every row bound by this adapter takes the same branch.
        if (ModelUtil.validateObjectValues(sponsorDetailsModal.getSponsor_status())) {
            if (sponsorDetailsModal.getSponsor_status() == 2) {
                holder.awaiting_approval_tv.setVisibility(View.VISIBLE);
            }
        }
        // The link icon is shown only when the need has a refer link that passes validation.
        if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getRefer_link())) {
            holder.link_support_iv.setVisibility(View.VISIBLE);
        } else {
            holder.link_support_iv.setVisibility(View.GONE);
        }

        // The handler is attached whatever the icon's visibility. It reads getRefer_link() when
        // tapped and passes the position from this bind, not one looked up at tap time.
        holder.link_support_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onWebLinkClicksupport(holder, sponsorNeedDetailsModal, position, sponsorNeedDetailsModal.getRefer_link());
            }
        });


        // Need types 1 and 3 show the product details block and any other type hides it; for
        // example, type 2 hides it.
        if (sponsorNeedDetailsModal.getNeed_type() == 1 || sponsorNeedDetailsModal.getNeed_type() == 3) {
            holder.sponsor_product_details_ll.setVisibility(View.VISIBLE);
        } else {
            holder.sponsor_product_details_ll.setVisibility(View.GONE);
        }
        // Every branch of this balance test hides edit_iv, so for non-owners the icon ends up
        // hidden whatever the balance. For owners this method leaves edit_iv as it was.
        if (isOwner == false) {

            if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getBalance())) {
                if (sponsorNeedDetailsModal.getBalance() != 0) {
                    holder.edit_iv.setVisibility(View.GONE);

                } else {
                    holder.edit_iv.setVisibility(View.GONE);
                }
            } else {
                holder.edit_iv.setVisibility(View.GONE);
            }

        }

        // The panel is reset to hidden before the rules below may show it, so a recycled row does
        // not keep a panel shown for its earlier item.
        holder.shown_interest_ll.setVisibility(View.GONE);
        // Non-owners see both the product and money buttons for need type 1, and only the money
        // button for every other type.
        if (isOwner == false) {
            if (sponsorNeedDetailsModal.getNeed_type() == 1) {

                holder.sponsor_product_tv.setVisibility(View.VISIBLE);
                holder.sponsor_money_tv.setVisibility(View.VISIBLE);

            } else {

                holder.sponsor_money_tv.setVisibility(View.VISIBLE);
                holder.sponsor_product_tv.setVisibility(View.GONE);
                holder.sponsor_product_tv.setVisibility(View.GONE);
            }
            // The shown-interest panel appears only for need type 1 with a contributor value that
            // passes validation. Its text appends " Shown Interest", so 4 gives "4 Shown
            // Interest". The owner branch below repeats the same rule.
            if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getProduct_contributors())) {
                if (sponsorNeedDetailsModal.getNeed_type() == 1) {
                    holder.shown_interest_ll.setVisibility(View.VISIBLE);
                    holder.shown_interest_tv.setText(sponsorNeedDetailsModal.getProduct_contributors() + " Shown Interest");
                    Timber.v("u--shown" + sponsorNeedDetailsModal.getProduct_contributors());
                    Timber.v("u--shown" + isOwner);
                }
            }
        } else {

            // Owners get both sponsor buttons hidden, and the isOwner checks further down also
            // skip attaching their click handlers.
            holder.sponsor_product_tv.setVisibility(View.GONE);
            holder.sponsor_money_tv.setVisibility(View.GONE);
            if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getProduct_contributors())) {
                if (sponsorNeedDetailsModal.getNeed_type() == 1) {
                    holder.shown_interest_ll.setVisibility(View.VISIBLE);
                    holder.shown_interest_tv.setText(sponsorNeedDetailsModal.getProduct_contributors() + " Shown Interest");
                    Timber.v("u--shown" + sponsorNeedDetailsModal.getProduct_contributors());
                    Timber.v("u--shown" + isOwner);
                }
            } else {
                holder.sponsor_money_tv.setVisibility(View.GONE);
            }

            holder.sponsor_product_tv.setVisibility(View.GONE);

        }

        if (isOwner == false) {

            // Product taps are gated on the balance, which is read when tapped. If the balance
            // passes validation and equals 0, the tap does nothing. A non-zero balance, or one
            // that fails validation, sends the tap to onClickItem. For example, a balance of 0 is
            // ignored and 1200 calls the listener.
            holder.sponsor_product_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getBalance())) {
                        if (sponsorNeedDetailsModal.getBalance() != 0) {
                            listener.onClickItem(holder, sponsorNeedDetailsModal, position);
                        }
                    } else {
                        listener.onClickItem(holder, sponsorNeedDetailsModal, position);
                    }


                }
            });
        }

        if (isOwner == false) {
            // The money button uses the same balance gate as the product button, but forwards to
            // onClickRedirectMoneyItem.
            holder.sponsor_money_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ModelUtil.validateObjectValues(sponsorNeedDetailsModal.getBalance())) {
                        if (sponsorNeedDetailsModal.getBalance() != 0) {
                            listener.onClickRedirectMoneyItem(holder, sponsorNeedDetailsModal, position);
                        }
                    } else {
                        listener.onClickRedirectMoneyItem(holder, sponsorNeedDetailsModal, position);
                    }

                }
            });
        }


        // This handler is attached for every row, owner or not. Taps arrive only while the panel
        // is visible, which the shown-interest rule above decides.
        holder.shown_interest_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickSponsorDetailsShowInterest(holder, sponsorNeedDetailsModal, position);
                Timber.v("u--interstnewuaer");

            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is the current size of the caller's list.
        return mItems.size();
    }

    /**
     * Looks up each child view of item_sponsor_details once, when a row is inflated, so each bind
     * only reads these fields instead of searching the view tree again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView product_details_product_name_tv;
        private final TextView product_details_brand_name_tv;
        private final TextView product_details_quantity_name;
        private final ImageView edit_iv;
        private final ImageView link_support_iv;
        private final ImageView image_iv;
        private final TextView sponsor_name_tv;
        private final TextView sponsor_price_tv;
        private final Button sponsor_product_tv;
        private final Button sponsor_money_tv;
        private final LinearLayout ll_sponsor_Details;
        private final TextView readmore_tv;
        private final TextView awaiting_approval_tv;
        private final TextView shown_interest_tv;
        private final LinearLayout shown_interest_ll;
        private final LinearLayout readmore_ll;
        private final LinearLayout sponsor_product_details_ll;






        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            product_details_product_name_tv = itemView.findViewById(R.id.product_details_product_name_tv);
            product_details_brand_name_tv = itemView.findViewById(R.id.product_details_brand_name_tv);
            product_details_quantity_name = itemView.findViewById(R.id.product_details_quantity_name);
            edit_iv = itemView.findViewById(R.id.edit_iv);
            link_support_iv = itemView.findViewById(R.id.link_support_iv);
            image_iv = itemView.findViewById(R.id.image_iv);
            sponsor_name_tv = itemView.findViewById(R.id.sponsor_name_tv);
            sponsor_price_tv = itemView.findViewById(R.id.sponsor_price_tv);
            sponsor_product_tv = itemView.findViewById(R.id.sponsor_product_tv);
            sponsor_money_tv = itemView.findViewById(R.id.sponsor_money_tv);
            ll_sponsor_Details = itemView.findViewById(R.id.ll_sponsor_Details);
            readmore_tv = itemView.findViewById(R.id.readmore_tv);
            awaiting_approval_tv = itemView.findViewById(R.id.awaiting_approval_tv);
            shown_interest_tv = itemView.findViewById(R.id.shown_interest_tv);
            shown_interest_ll = itemView.findViewById(R.id.shown_interest_ll);
            readmore_ll = itemView.findViewById(R.id.readmore_ll);
            sponsor_product_details_ll = itemView.findViewById(R.id.sponsor_product_details_ll);


        }
    }

    /**
     * Callbacks the hosting screen implements. Each receives the bound holder, the row's
     * SponsorNeedDetailsModal typed as Object, and the position captured at bind time;
     * onWebLinkClicksupport also receives the need's refer link.
     */
    public interface ItemClickListener {
        void onClickItem(RecyclerView.ViewHolder holder, Object obj, int position);

        void onWebLinkClicksupport(RecyclerView.ViewHolder holder, Object obj, int position, String link);

        void onClickRedirectMoneyItem(RecyclerView.ViewHolder holder, Object obj, int position);

        void onClickSponsorDetailsShowInterest(RecyclerView.ViewHolder holder, Object obj, int position);
    }


}
