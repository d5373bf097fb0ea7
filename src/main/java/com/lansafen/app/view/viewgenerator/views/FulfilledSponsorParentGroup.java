/*
 * Shows a group header for past reached needs: a label with a count, a vertical nested list fed by
 * a caller-supplied SponsorFulfilledDetailsAdapter, and a "view all" link.
 * FulfilledSponsorParentGroup keeps the count, adapter and listener. FilledSponsorParentGroupView
 * provides the layout, the view type and an ItemHolder that sets up the nested list's layout
 * manager and divider once, at creation. On bind the adapter is swapped in; for counts above four,
 * the link is shown and its click is forwarded to PastContributionItemClickListener.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.SponsorFulfilledDetailsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class FulfilledSponsorParentGroup extends AbstractGeneratedItem {

    /**
     * Static, so it is shared by all instances and replaced by each constructor call. It stores
     * the application context taken from the passed activity, not the activity itself.
     */
    public static Context context;
    private final boolean isOwner;
    /**
     * Count shown in the header and compared against 4 to decide whether the view-all link
     * appears. It comes from the caller, not from the adapter.
     */
    int size;
    SponsorFulfilledDetailsAdapter fulfilledDetailsAdapter;
    private PastContributionItemClickListener listner;


    public FulfilledSponsorParentGroup(Context mActivity, int size, boolean isOwner, PastContributionItemClickListener listener, SponsorFulfilledDetailsAdapter fulfilledDetailsAdapter) {
        context = mActivity.getApplicationContext();
        this.isOwner = isOwner;
        this.size = size;
        this.listner = listener;
        this.fulfilledDetailsAdapter = fulfilledDetailsAdapter;
    }

    @Override
    public FilledSponsorParentGroupView getGeneratorClass() {
        return new FilledSponsorParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FilledSponsorParentGroupView.ItemHolder itemHolder = (FilledSponsorParentGroupView.ItemHolder) holder;
        itemHolder.header_label_tv.setText("Needs that I have reached in the past (" + size + ")");

        // Passing false keeps the existing child views instead of removing and recycling them
        // during the swap.
        itemHolder.tournament_list_rv.swapAdapter(fulfilledDetailsAdapter, false);

        // With size 5 or more, the link is made visible and its click calls the listener. With 4
        // or fewer, this method leaves the link's visibility and listener unchanged.
        if (size > 4) {
            itemHolder.pastcontributions_view_all_tv.setVisibility(View.VISIBLE);
            itemHolder.pastcontributions_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.OnClickFullFilledViewAll();
                }
            });
        }
    }

    public interface PastContributionItemClickListener {
        void OnClickFullFilledViewAll();
    }

    public static class FilledSponsorParentGroupView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_ENQUERY_FULFILLED_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filled_request_parent_group;
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout tournament_gp_ll;
            private final TextView header_label_tv;
            private RecyclerView tournament_list_rv;
            private final TextView pastcontributions_view_all_tv;

            public ItemHolder(View itemView) {
                super(itemView);

                this.tournament_gp_ll = (LinearLayout) itemView.findViewById(R.id.tournament_gp_ll);
                this.header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                this.tournament_list_rv = (RecyclerView) itemView.findViewById(R.id.tournament_list_rv);
                this.pastcontributions_view_all_tv = (TextView) itemView.findViewById(R.id.pastcontributions_view_all_tv);

                // The nested list scrolls vertically and is not reversed, and the divider below
                // takes its orientation from this manager.
                LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
                tournament_list_rv.setLayoutManager(manager);

                // An IllegalStateException raised while adding the divider is logged with Timber
                // instead of ending holder creation, and the list is then left without that
                // divider.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(itemView.getContext(),
                            manager.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }


        }

    }
}
