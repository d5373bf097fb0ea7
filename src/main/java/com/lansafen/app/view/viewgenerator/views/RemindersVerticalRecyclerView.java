/*
 * Shows one day's reminders as a row with date and day texts above a nested vertical RecyclerView
 * driven by an adapter supplied by the caller. The holder sets up a vertical LinearLayoutManager
 * once. Each bind swaps in this item's adapter, scrolls to the saved position and registers a
 * scroll listener that updates that position whenever the scroll state changes, so a rebound row
 * reopens near where the user left it.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.DailyRemindersModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class RemindersVerticalRecyclerView extends AbstractGeneratedItem {
    /**
     * Kept per item rather than per holder, so the position survives the holder being recycled for
     * another day.
     */
    private int visible_item_pos = 0;
    private final RecyclerView.Adapter recyclerAdapter;
    private final DailyRemindersModel mDailyRemindersModel;

    public RemindersVerticalRecyclerView(DailyRemindersModel mDailyRemindersModel, RecyclerView.Adapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
        this.mDailyRemindersModel = mDailyRemindersModel;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final VerticalRecyclerViewHeadFootView.ItemHolder c_holder = (VerticalRecyclerViewHeadFootView.ItemHolder) holder;
        // With false, views already in the nested list are kept instead of being removed and
        // recycled during the swap.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);


        // Removes the listener from an earlier bind; otherwise a recycled holder would keep
        // writing into another item's saved position.
        c_holder.recyclerView.clearOnScrollListeners();
        c_holder.recyclerViewlayout.scrollToPosition(visible_item_pos);
        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // findLastCompletelyVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when
                // no child is fully shown, and that value is stored as is.
                super.onScrollStateChanged(recyclerView, newState);
                //Remember the last completely visible item to restore the scroll position on rebind.
                visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Both texts are prefixed with an empty string, so a null date or day string shows as
        // "null".
        c_holder.date_tv.setText("" + mDailyRemindersModel.getDate());
        c_holder.day_string_tv.setText("" + mDailyRemindersModel.getDayString());
    }


    @Override
    public VerticalRecyclerViewHeadFootView getGeneratorClass() {
        return new VerticalRecyclerViewHeadFootView();
    }

    public static class VerticalRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.layput_daily_reminders_recyclerview;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_DAILY_REMINDER_RECYCLERVIEW;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final RecyclerView recyclerView;
            private final TextView date_tv, day_string_tv;
            private final LinearLayoutManager recyclerViewlayout;

            ItemHolder(View itemView) {
                super(itemView);
                date_tv = itemView.findViewById(R.id.date_tv);
                day_string_tv = itemView.findViewById(R.id.day_string_tv);
                recyclerView = itemView.findViewById(R.id.recyclerView);
                recyclerView.setHasFixedSize(false);
                recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(recyclerViewlayout);
            }

        }
    }
}
