/*
 * Binds a fixed-title section that lists a sponsorship's needs in a nested vertical list from a
 * SponsorDetailsAdapter. The constructor stores the adapter and overwrites the shared static
 * context, which the nested holder uses for its layout manager. Each bind sets the header text and
 * swaps the adapter into the reused list.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.SponsorDetailsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;

import timber.log.Timber;

public class SponsorDetailsParentGroup extends AbstractGeneratedItem {

    /**
     * Static so the static nested ItemHolder can read it; each constructor replaces it with the
     * application context.
     */
    public static Context context;
    SponsorDetailsAdapter sponsorDetailsAdapter;
    private final boolean isOwner;

    public SponsorDetailsParentGroup(Context context, boolean isOwner, SponsorDetailsAdapter sponsorDetailsAdapter) {
        SponsorDetailsParentGroup.context = context.getApplicationContext();
        this.isOwner = isOwner;
        this.sponsorDetailsAdapter = sponsorDetailsAdapter;
    }

    @Override
    public SponsorParentGroupView getGeneratorClass() {
        return new SponsorParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParam, int position) {
        SponsorParentGroupView.ItemHolder itemHolder = (SponsorParentGroupView.ItemHolder) holderParam;
        itemHolder.header_label_tv.setText("This is what I need");

        // Passing false lets the nested list keep its current child views while the adapter is
        // replaced.
        itemHolder.tournament_list_rv.swapAdapter(sponsorDetailsAdapter, false);
    }


    public static class SponsorParentGroupView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // Unlike the other groups, this view type is a literal, not a Constants entry; the
            // cast in onBindViewHolder depends on this type leading back to this holder class.
            return 107;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_enquiry_request_parent_group;
        }


        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final CardView tournament_gp_ll;
            private final TextView header_label_tv;
            private RecyclerView tournament_list_rv;

            public ItemHolder(View itemView) {
                super(itemView);
                tournament_gp_ll = itemView.findViewById(R.id.tournament_gp_ll);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                tournament_list_rv.setLayoutManager(manager);
                // The divider is added once per holder in the constructor, not in
                // onBindViewHolder, so rebinding never stacks extra dividers.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(itemView.getContext(), manager.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }
        }
    }
}
