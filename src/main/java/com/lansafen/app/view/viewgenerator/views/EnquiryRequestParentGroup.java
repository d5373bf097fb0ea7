/*
 * Renders a card that titles the enquiry requests with their count and hosts a nested vertical
 * list driven by an EnquiryRequestBriefAdapter from the caller. The holder sets up the nested
 * RecyclerView's layout manager and divider once, at creation. Each bind then only rewrites the
 * header and swaps in the item's adapter.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.EnquiryRequestBriefAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class EnquiryRequestParentGroup extends AbstractGeneratedItem {

    /**
     * The constructor writes the application context of the most recently constructed item to
     * this static field. ItemHolder uses its own view's context.
     */
    public static Context context;
    private final boolean isOwner;
    EnquiryRequestBriefAdapter enquiryRequestBriefAdapter;
    /**
     * Count shown in the header; it is taken as given and not read from the adapter.
     */
    int size;

    public EnquiryRequestParentGroup(Context context, boolean isOwner, EnquiryRequestBriefAdapter adapter, int size) {
        this.context = context.getApplicationContext();
        this.isOwner = isOwner;
        this.size = size;
        this.enquiryRequestBriefAdapter = adapter;
    }

    @Override
    public EnquiryParentGroupView getGeneratorClass() {
        return new EnquiryParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EnquiryParentGroupView.ItemHolder itemHolder = (EnquiryParentGroupView.ItemHolder) holder;

            // Produces, for example, "Enquiry requests(3)" when size is 3.
            itemHolder.header_label_tv.setText("" + "Enquiry requests".concat("(").concat("" + size).concat(")"));
        // swapAdapter with false keeps the nested list's recycled view pool instead of clearing
        // it, which suits rebinding a reused card to the same kind of adapter.
        itemHolder.tournament_list_rv.swapAdapter(enquiryRequestBriefAdapter, false);


    }

    public static class EnquiryParentGroupView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_ENQUERY_REQUEST_PARENT_GROUP;

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_enquiry_request_parent_group;

        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final CardView tournament_gp_ll;
            private final TextView header_label_tv;
            private RecyclerView tournament_list_rv;


            public ItemHolder(View view) {
                super(view);
                tournament_gp_ll = view.findViewById(R.id.tournament_gp_ll);
                header_label_tv = view.findViewById(R.id.header_label_tv);
                tournament_list_rv = view.findViewById(R.id.tournament_list_rv);
                // The layout manager and divider are set up here, once per holder, so repeated
                // binds do not stack extra decorations.
                LinearLayoutManager ll_layout = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
                tournament_list_rv.setLayoutManager(ll_layout);
                // If adding the divider throws IllegalStateException, it is logged with Timber and
                // the holder is still created, without the divider.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(view.getContext(), ll_layout.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }

            }
        }
    }
}
