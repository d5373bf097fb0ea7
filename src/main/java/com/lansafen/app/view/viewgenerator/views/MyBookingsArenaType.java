/*
 * Binds one booking row: an arena-type label followed by one rounded, light-blue text chip for
 * each booking time in the model's consultation list. The chips are created in code on every bind
 * and added to a LinearLayout container that is emptied first, so the number of chips always
 * matches the current list.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.view.customviews.CustomRobotoMediumTextView;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class MyBookingsArenaType extends AbstractGeneratedItem {
    private BookingsUpcomingHistoryModel mItem;
    private ViewHelper viewHelper;
    /**
     * Used to create the chip views and to look up their color; it must be non-null whenever the
     * model has booking times.
     */
    private Context mContext;

    public MyBookingsArenaType(BookingsUpcomingHistoryModel item, Context mContext) {
        this.mItem = item;
        this.mContext = mContext;
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new MyBookingArenaTypeView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MyBookingArenaTypeView.ItemHolder itemHolder = (MyBookingArenaTypeView.ItemHolder) holder;


        itemHolder.arena_type_tv.setText("" + mItem.getArena_type());
        // The container is cleared before chips are added, because holders are reused. Without
        // this, a holder bound first to 3 times and then to 2 would show 5 chips.
        itemHolder.sports_type_ll1.removeAllViews();

        // A null or empty list adds no chips, leaving the container empty.
        if (mItem.getConsultationBookModel() != null && mItem.getConsultationBookModel().size() > 0) {
            for (int i = 0; i < mItem.getConsultationBookModel().size(); i++) {
                CustomRobotoMediumTextView textView = new CustomRobotoMediumTextView(mContext);
                textView.setText(mItem.getConsultationBookModel().get(i).getBook_time());
                // A single-argument setTextSize is measured in sp, so this is 12sp.
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.interest_textcolor));
                // Giving every chip a weight of 1.0 splits the container's spare space equally
                // among them along its orientation; the 12 right margin is in pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                params.setMargins(0, 0, 12, 0);
                textView.setLayoutParams(params);
                textView.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_light_blue_announcement);
                itemHolder.sports_type_ll1.addView(textView);
            }
        }
    }

    /**
     * Ties this row's view-type constant to the arena-type layout and to its holder.
     */
    public static class MyBookingArenaTypeView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_ARENA_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mybookings_arena_type;
        }

        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * View Holder Class
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout sports_type_ll1;
            private final TextView arena_type_tv;

            public ItemHolder(View itemView) {

                super(itemView);

                arena_type_tv = (TextView) itemView.findViewById(R.id.arena_type_tv);
                sports_type_ll1 = (LinearLayout) itemView.findViewById(R.id.sports_type_ll1);
            }


        }
    }

}
