package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.MarketPlaceBookAdapter;

//----------------------------------Grid Layout Parent Group With Child Recyclerview-----------------------------/
public class RecyclerGirdLayoutParent extends AbstractGeneratedItem {
    /**
     * Static so the static ItemHolder can reach it when building its grid manager. Each new
     * instance replaces it for every holder created afterwards.
     */
    public static Context context;
    String headerName;
    MarketPlaceBookAdapter sponsorDetailsAdapter;

    /****
     * It  Initialize context, child adapter and header name
     * @param context
     * @param headerName
     */
    public RecyclerGirdLayoutParent(Context context, MarketPlaceBookAdapter sponsorDetailsAdapter, String headerName) {
        RecyclerGirdLayoutParent.context = context.getApplicationContext();
        this.headerName = headerName;
        this.sponsorDetailsAdapter = sponsorDetailsAdapter;
    }

    /***
     * It  returns  - SponsorParentGroupView Generator Class
     *
     * @return -SponsorParentGroupView Generator Class
     */
    @Override
    public SponsorParentGroupView getGeneratorClass() {
        return new SponsorParentGroupView();
    }////end -> SponsorParentGroupView Generator Class

    /**
     * It  Bind our data to views items.
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SponsorParentGroupView.ItemHolder itemHolder = (SponsorParentGroupView.ItemHolder) holder;
        itemHolder.header_label_tv.setText(headerName + "");
        // A recycled holder may still hold another item's adapter. Passing false keeps the child
        // grid's current item views for reuse instead of recycling them all first.
        itemHolder.tournament_list_rv.swapAdapter(sponsorDetailsAdapter, false);

    }///end -> onBindViewHodler

    /**
     * It is Our Generated_View for this item
     */
    public static class SponsorParentGroupView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_grid_layout_parent_group;
        }///end -> getLayoutId

        /****
         * This method Create RecyclerView Item ViewHolder
         * @param view
         * @return -> Our Generated Item ViewHolder
         */
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }///end -> createViewHolderForView

        /****
         * This method Provide integer viewType for every item
         * @return
         */
        @Override
        public int getItemViewType() {
            // RecyclerView pools holders by this number, so it must differ from every other item
            // type, or the cast in onBindViewHolder would get a holder of another class.
            return 107;
        }

        /***
         * This class for initialize  SponsorParentGroup View with a 4 column grid
         *
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;
            private RecyclerView tournament_list_rv;
            private final CardView tournament_gp_ll;

            public ItemHolder(View itemView) {
                super(itemView);
                tournament_gp_ll = itemView.findViewById(R.id.tournament_gp_ll);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                // Four columns. This reads the static context, so an instance must have been
                // constructed before any holder is created.
                tournament_list_rv.setLayoutManager(new GridLayoutManager(context, 4));
            }
        }
    }


}
