/*
 * Shows the membership, endorsement and events counts in one list row and reports a tap on each
 * block. onBindViewHolder writes all three numbers from the model and attaches three listeners.
 * Each listener passes the view holder, the model and the position given to that bind back to
 * ItemClickListner. UserConnectionsView supplies the view type, the layout and a holder that
 * caches the six views.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ServiceTypeCountModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class ServicesTypeCount extends AbstractGeneratedItem {
    private final ItemClickListner listner;
    /**
     * Must be non-null, because every bind dereferences it.
     */
    private final ServiceTypeCountModel mCountModel;

    public ServicesTypeCount(ServiceTypeCountModel mCountModel, ItemClickListner listner) {
        this.mCountModel = mCountModel;
        this.listner = listner;
    }

    @Override
    public UserConnectionsView getGeneratorClass() {
        return new UserConnectionsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final UserConnectionsView.ItemHolder holder = (UserConnectionsView.ItemHolder) viewHolder;

        // All three counts are written even when they are zero, so a count of 0 shows "0". Each
        // bind therefore overwrites the values a recycled holder had.
        holder.membership_count_tv.setText(""+mCountModel.getMembership_count());
        holder.endrosment_count_tv.setText(""+mCountModel.getEndrosment_count());
        holder.events_count_tv.setText(""+mCountModel.getEvents_count());

        // The reported position is the one captured at bind time, not one looked up when the tap
        // happens.
        holder.membership_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickMembershipCount(viewHolder,mCountModel,position);
            }
        });

        holder.endrosment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickEndrosmentCount(viewHolder,mCountModel,position);
            }
        });

        holder.events_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickEventsCount(viewHolder,mCountModel,position);
            }
        });
    }


    /**
     * A static nested class, so its holders keep no reference to the item object.
     */
    public static class UserConnectionsView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SERVICE_TYPE_COUNT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_services_type_count;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView membership_count_tv,endrosment_count_tv,events_count_tv;
            private final LinearLayout membership_ll,endrosment_ll,events_ll;

            ItemHolder(View view) {
                super(view);

                membership_count_tv = (TextView)view.findViewById(R.id.membership_count_tv);
                endrosment_count_tv = (TextView)view.findViewById(R.id.endrosment_count_tv);
                events_count_tv = (TextView)view.findViewById(R.id.events_count_tv);
                membership_ll = view.findViewById(R.id.membership_ll);
                endrosment_ll = view.findViewById(R.id.endrosment_ll);
                events_ll = view.findViewById(R.id.events_ll);

            }

        }
    }

    /**
     * mItem is typed as Object, and this class passes its ServiceTypeCountModel as that argument.
     */
    public interface ItemClickListner {
        void  onClickMembershipCount(RecyclerView.ViewHolder holder,Object mItem,int position);
        void  onClickEndrosmentCount(RecyclerView.ViewHolder holder,Object mItem,int position);
        void  onClickEventsCount(RecyclerView.ViewHolder holder,Object mItem,int position);



    }
}
