/*
 * Shows one session slot's label, start and end times, and seat counts in a RecyclerView row. The
 * item keeps the session model and a slot number given at construction. getGeneratorClass supplies
 * the view class, whose ItemHolder looks up the three text views once per inflated row, and
 * onBindViewHolder fills them from the model.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachPackageOwnUserSlotDetails extends AbstractGeneratedItem {

    private final CoachPackageDetSessionModel mItem;
    private CoachPackageLocationDetails.onClickDirectionListner listner;
    /**
     * The slot number shown in the label; it is fixed at construction and not derived from the
     * adapter position.
     */
    private int count;

    public CoachPackageOwnUserSlotDetails(CoachPackageDetSessionModel item, Context context, int c) {
        mItem = item;
        this.count = c;
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageOwnUserSlotDetailsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageOwnUserSlotDetailsView.ItemHolder viewholder = (CoachPackageOwnUserSlotDetailsView.ItemHolder) holder;
        // With count 2, start "10:00" and end "11:00", the label reads "Slot 2(10:00 11:00)", with
        // no space before the bracket and a single space between the times.
        viewholder.slot_details.setText("Slot " + count + "("+ mItem.getStart_time()+" "+mItem.getEnd_time()+")");

        // Appending "" turns each getter result into a String; an int passed straight to setText
        // would be read as a string resource id instead.
        viewholder.slot_available_seats.setText(mItem.getAvailable()+"");
        viewholder.slot_total_seats.setText(mItem.getSeat()+"");
    }


    public static class CoachPackageOwnUserSlotDetailsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View convertView) {
            return new ItemHolder(convertView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_SLOTDETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_own_user_slot_details;
        }

        /**
         * Holds the row's text views, found once when the row is inflated, so each bind only sets
         * text.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {


            private TextView slot_details;
            private TextView slot_available_seats;
            private TextView slot_total_seats;


            public ItemHolder(View itemView) {
                super(itemView);

                slot_details = itemView.findViewById(R.id.slot_details);

                slot_available_seats = itemView.findViewById(R.id.slot_available_seats);

                slot_total_seats = itemView.findViewById(R.id.slot_total_seats);


            }
        }
    }
}
