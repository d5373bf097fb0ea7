/*
 * Binds a plans section: a nested vertical RecyclerView that shows the adapter passed to the
 * constructor, under the header text followed by Plans. It reuses the flow layout of the amenities
 * section but always hides the expand arrow, so the list keeps its own height. The constructor
 * stores the application context in a static field, and each ItemHolder reads that field to build
 * its LinearLayoutManager. An instance must therefore be constructed before the first holder is
 * created.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class FitnessPlansVeriticalRecyclerView extends AbstractGeneratedItem {

    private final RecyclerView.Adapter recyclerAdapter;
    private final String headerText;
    private boolean isExpand;
    private int visible_item_pos = 0;
    /**
     * Static so that the static nested ItemHolder can reach it. Each constructor call overwrites
     * it for every instance, and because it holds the application context it does not keep an
     * activity alive.
     */
    static Context context;


    public FitnessPlansVeriticalRecyclerView(Context mContext, String headerText, RecyclerView.Adapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
        this.headerText = headerText;
        this.context = mContext.getApplicationContext();

    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holder;
        // Passing true recycles the views of any adapter this reused holder showed before the
        // plans adapter takes over.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, true);
        c_holder.recyclerView.clearOnScrollListeners();

        c_holder.amenitiesImageView.setVisibility(View.GONE);
        // For a header of Gold, the heading reads Gold Plans.
        c_holder.fitness_plan_header_tv.setText(headerText + " Plans");
        c_holder.fitness_plan_header_tv.setVisibility(View.VISIBLE);

        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the last fully visible plan whenever the scroll state changes.
                visible_item_pos = c_holder.mLayoutManager.findLastCompletelyVisibleItemPosition();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new HorizontalFlowRecyclerViewHeadFootView.ItemHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_fitness_horizontal_flow_recycler;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_FITNESS_PLANS_VERTICAL_RECYCLER_VIEW;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout header_ll;
            private final TextView header_tv;
            private final TextView fitness_plan_header_tv;
            private final RecyclerView recyclerView;
            private final LinearLayoutManager mLayoutManager;
            private final ImageView amenitiesImageView;

            ItemHolder(View view) {
                super(view);

                header_ll = view.findViewById(R.id.header_ll);
                header_tv = view.findViewById(R.id.header_tv);
                fitness_plan_header_tv = view.findViewById(R.id.fitness_plan_header_tv);


                recyclerView = view.findViewById(R.id.recyclerView);
                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

                try {
                    // Adds a divider that follows the vertical orientation. If creating or adding
                    // the decoration throws IllegalStateException, the error is logged and setup
                    // continues without dividers.
                    recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), mLayoutManager.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
                recyclerView.setLayoutManager(mLayoutManager);

                recyclerView.setHasFixedSize(false);
                amenitiesImageView = view.findViewById(R.id.amenities_expand_iv);

            }


        }
    }


}
