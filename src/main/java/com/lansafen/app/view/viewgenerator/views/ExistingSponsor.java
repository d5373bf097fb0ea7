/*
 * Binds one SponsorExistingModal into a sponsorship row. The item keeps the model and a listener,
 * and the nested SponsorGroupView provides the layout, the view type and an ItemHolder holding the
 * row's views. onBindViewHolder writes the sponsor name and description, then decides which aid
 * and amount views appear. It hides all four first and reveals them according to which of aid name
 * and amount pass ModelUtil.validateObjectValues.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorExistingModal;
import com.lansafen.app.view.viewgenerator.Constants;

public class ExistingSponsor extends AbstractGeneratedItem {
    private final boolean isOwner;
    private final ExistingSponsor.ItemClickListener listener;
    private final Context context;
    private SponsorExistingModal sponsorExistingModal;

    public ExistingSponsor(Context context, SponsorExistingModal sponsorExistingModal, boolean isOwner, ExistingSponsor.ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.isOwner =isOwner;
        this.sponsorExistingModal = sponsorExistingModal;

    }

    @Override
    public ExistingSponsor.SponsorGroupView getGeneratorClass() {
        return new ExistingSponsor.SponsorGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SponsorGroupView.ItemHolder holder = (SponsorGroupView.ItemHolder) viewHolder;
        holder.sponsor_association_name_tv.setText(sponsorExistingModal.getSponsor_name());

        // When the description fails the check, the text is set to empty so a reused row does not
        // keep another sponsor's description.
        if(ModelUtil.validateObjectValues(sponsorExistingModal.getDescription())) {
            holder.sponsor_description.setText("" + sponsorExistingModal.getDescription());
        } else {
            holder.sponsor_description.setText("");
        }
        // Resetting to GONE first matters because holders are reused; without it, a row bound
        // earlier with aid data would still show those views.
        holder.amount_tv.setVisibility(View.GONE);
        holder.aid_amount_ll.setVisibility(View.GONE);
        holder.sponsor_goverment_tv.setVisibility(View.GONE);
        holder.view_v.setVisibility(View.GONE);
        // Only when both aid name and amount pass does the separator view_v become visible, and
        // the two checks below also show their own views and the shared aid_amount_ll. Example:
        // with an aid name present and an amount that fails the check, sponsor_goverment_tv and
        // aid_amount_ll are visible while amount_tv and view_v stay gone.
        if((ModelUtil.validateObjectValues(sponsorExistingModal.getAid_name())) && (ModelUtil.validateObjectValues(sponsorExistingModal.getSponsor_amount()))){
            holder.amount_tv.setVisibility(View.VISIBLE);
            holder.aid_amount_ll.setVisibility(View.VISIBLE);
            holder.sponsor_goverment_tv.setVisibility(View.VISIBLE);
            holder.view_v.setVisibility(View.VISIBLE);
        }

        if(ModelUtil.validateObjectValues(sponsorExistingModal.getAid_name())){
            holder.sponsor_goverment_tv.setText(sponsorExistingModal.getAid_name());
            holder.sponsor_goverment_tv.setVisibility(View.VISIBLE);
            holder.aid_amount_ll.setVisibility(View.VISIBLE);
        }

        if(ModelUtil.validateObjectValues(sponsorExistingModal.getSponsor_amount())){
            // The amount text is a fixed currency sign and a space followed by the amount as the
            // model returns it.
            holder.amount_tv.setText("\u20B9 " + sponsorExistingModal.getSponsor_amount());
            holder.amount_tv.setVisibility(View.VISIBLE);
            holder.aid_amount_ll.setVisibility(View.VISIBLE);
        }
    }

    public static class SponsorGroupView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            // This type must differ from every other view type the same adapter serves,
            // or holders from different layouts get mixed.
            return Constants.VIEW_TYPE_EXISTING_SPONSOR;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_existing_sponsors;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ExistingSponsor.SponsorGroupView.ItemHolder(view);
        }

        /**
         * Children are fetched once per holder; each id must exist in item_existing_sponsors,
         * since bind uses every field without null checks.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView sponsor_association_name_tv;
            private final TextView amount_tv;
            private final TextView sponsor_goverment_tv;
            private final TextView sponsor_description;
            private final View view_v;
            private final LinearLayout aid_amount_ll;

            public ItemHolder(View view) {
                super(view);
                sponsor_association_name_tv =view.findViewById(R.id.sponsor_association_name_tv);
                sponsor_goverment_tv =view.findViewById(R.id.sponsor_goverment_tv);
                sponsor_description =view.findViewById(R.id.sponsor_description);
                amount_tv =view.findViewById(R.id.amount_tv);
                view_v = view.findViewById(R.id.view_v);
                aid_amount_ll =view.findViewById(R.id.aid_amount_ll);
            }
        }
    }

    /**
     * mModel is typed Object, so implementers must cast it to the model they expect.
     */
    public interface ItemClickListener {
        void onClickEditSingleExistingSponsor(RecyclerView.ViewHolder viewHolder, Object mModel, int position);
    }


}
