/*
 * Renders a header card that hosts a nested vertical list of existing sponsorships backed by an
 * ExistingSponsorAdapter the caller supplies. The constructor stores the application context in a
 * static field, and the nested ItemHolder reads that field to build its LinearLayoutManager. An
 * item must therefore be constructed before the first holder is created, and all instances share
 * the one context. Each bind sets the header text and swaps the adapter into the inner list.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.ExistingSponsorAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class ExistingSponsorParentGroup extends AbstractGeneratedItem {
    int size;
    String title;
    private final boolean isOwner;
    /**
     * Static so that the static nested ItemHolder can reach it. Storing getApplicationContext()
     * means the field holds the application context rather than the caller's context.
     */
    public static Context context;
    ExistingSponsorAdapter existingSponsorAdapter;

    public ExistingSponsorParentGroup(Context context, boolean isOwner, ExistingSponsorAdapter existingSponsorAdapter) {
        ExistingSponsorParentGroup.context = context.getApplicationContext();
        this.isOwner =isOwner;
        this.existingSponsorAdapter = existingSponsorAdapter;
    }

    @Override
    public ExistingSponsorParentGroup.ExistingSponsorParentGroupView getGeneratorClass() {
        return new ExistingSponsorParentGroup.ExistingSponsorParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ExistingSponsorParentGroupView.ItemHolder itemHolder = (ExistingSponsorParentGroupView.ItemHolder) viewHolder;

        itemHolder.header_label_tv.setText("Existing Sponsorships");

        // With false, the inner list's existing child views are not forcibly removed and recycled
        // when the adapter is swapped in.
        itemHolder.tournament_list_rv.swapAdapter(existingSponsorAdapter, false);

    }

    public static class ExistingSponsorParentGroupView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_ENQUERY_REQUEST_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_enquiry_request_parent_group;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final CardView tournament_gp_ll;
            private final TextView header_label_tv;
            private RecyclerView tournament_list_rv;

            public ItemHolder(View view) {
                super(view);
                tournament_gp_ll =view.findViewById(R.id.tournament_gp_ll);
                header_label_tv =view.findViewById(R.id.header_label_tv);
                tournament_list_rv =view.findViewById(R.id.tournament_list_rv);

                // Reads the static context, which is null until some ExistingSponsorParentGroup
                // has been constructed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                tournament_list_rv.setLayoutManager(linearLayoutManager);
                // An IllegalStateException raised while adding the divider decoration is logged
                // through Timber, and the holder is still built without the divider.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(view.getContext(), linearLayoutManager.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }
        }
    }
}
