/*
 * Builds a group header row that shows a title, an edit icon and a nested vertical list filled by
 * an adapter supplied by the caller. The constructor keeps the title and adapter and copies the
 * application context into a static field shared by every instance. Binding reads string resources
 * through that field to decide whether the edit icon shows, then attaches the adapter to the inner
 * list. The nested view class gives the row type and layout, and its holder sets up the inner
 * list's layout manager and divider once, when the holder is created.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.CareerAndEducationGroupAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class CareerAndEducationParentGroup extends AbstractGeneratedItem {

    private final String title;
    /**
     * This is static so it can be read without a group instance. It holds the application context
     * of the most recently constructed group.
     */
    public static Context context;
    /**
     * Owned and filled by the caller; this item only attaches it to the inner list on each bind.
     */
    CareerAndEducationGroupAdapter careerGroupAdapter;

    /**
     * getApplicationContext is called on the argument, so a null context throws here.
     */
    public CareerAndEducationParentGroup(Context context, String title, CareerAndEducationGroupAdapter.ItemClickListener listners, boolean isUser, CareerAndEducationGroupAdapter tournamentAdpater) {
        this.title = title;
        // This assigns the static field with the application context, so no activity is kept
        // alive by it.
        this.context = context.getApplicationContext();
        this.careerGroupAdapter = tournamentAdpater;
    }

    public CareerParentGroupView getGeneratorClass() {
        return new CareerParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CareerParentGroupView.ItemHolder viewHolder = (CareerParentGroupView.ItemHolder) holder;

        // The title is matched case-insensitively against four string resources, so "CAREER" hides
        // the icon just as "Career" does, and any other title shows it. Both branches set
        // visibility because a recycled holder may still carry the other state.
        if (title.equalsIgnoreCase(context.getResources().getString(R.string.career)) ||
                title.equalsIgnoreCase(context.getResources().getString(R.string.education)) ||
                title.equalsIgnoreCase(context.getResources().getString(R.string.team)) ||
                title.equalsIgnoreCase(context.getResources().getString(R.string.teams)))
        {
            viewHolder.edit_iv.setVisibility(View.GONE);
        }else {
            viewHolder.edit_iv.setVisibility(View.VISIBLE);
        }
        viewHolder.header_label_tv.setText(""+title);
        // Passing false keeps the inner list's current item views instead of recycling them all
        // before the new adapter binds.
        viewHolder.tournament_list_rv.swapAdapter(careerGroupAdapter,false);

    }

    public static class CareerParentGroupView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CAREER_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new CareerParentGroupView.ItemHolder(view);
        }

        /**
         * The ViewHolder for the view
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private RecyclerView tournament_list_rv;

            public ItemHolder(View itemView) {
                super(itemView);

                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                edit_iv = itemView.findViewById(R.id.edit_iv);

                // This uses the context of the view that the holder is created for.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
                // Set once at holder creation, so each later bind only has to swap the adapter.
                tournament_list_rv.setLayoutManager(linearLayoutManager);

                // An IllegalStateException from adding the divider is logged and swallowed,
                // leaving the holder usable without a divider.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(itemView.getContext(), linearLayoutManager.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }

        }
    }
}
