/*
 * Shows a reminder details title row whose only bound behaviour is an options icon that reports
 * taps to a listener. The nested view class supplies the layout, the view type and a holder that
 * finds the icon. Binding attaches a click handler that passes the holder, the ReminderModel and
 * the position.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ReminderModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class ReminderDetailsTitle extends AbstractGeneratedItem {
    private final ItemsClickListner mListner;

    /**
     * Receives the model as Object, so the implementer casts it back to ReminderModel to use it.
     */
    public interface ItemsClickListner {
        void onClickOptions(RecyclerView.ViewHolder holder, Object model, int position);
    }

    private final ReminderModel mModel;

    public ReminderDetailsTitle(ReminderModel mModel, ItemsClickListner mListner) {
        this.mModel = mModel;
        this.mListner = mListner;
    }

    @Override
    public ReminderDetailsTitleView getGeneratorClass() {
        return new ReminderDetailsTitleView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ReminderDetailsTitleView.ItemHolder itemHolder = (ReminderDetailsTitleView.ItemHolder) holder;
        // Each bind replaces the previous click listener on the icon, so a recycled holder reports
        // the current item.
        itemHolder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one passed to this bind and captured by the listener, not
                // read again at click time.
                mListner.onClickOptions(holder,mModel,position);
            }
        });

    }

    public static class ReminderDetailsTitleView extends AbstractGeneratedView {

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView options_iv;
            ItemHolder(View itemView) {
                super(itemView);
                options_iv = itemView.findViewById(R.id.options_iv);

            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reminder_detatils_title;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_REMINDER_DETAILS_TITLE;
        }
    }

}
