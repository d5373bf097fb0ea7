/*
 * Shows a list of booking types as cards, each with the type's name and an icon chosen from its
 * type id, and gives a bordered background to items whose model reports itself selected. The
 * caller owns the list and the selected flags. On a card tap the adapter only reports the holder,
 * model and position to the listener. Any change of selection must therefore be made in the list
 * by the caller, followed by a notify call, before the border moves.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class BookingTypesAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up after the
     * next notify call.
     */
    private ArrayList<BookingTypeModel> mItems;
    /**
     * Called on every card tap and never checked for null, so it must be supplied to the
     * constructor.
     */
    private ItemClickListner listener;


    public interface ItemClickListner {
        void onClickBookingType(RecyclerView.ViewHolder holder, Object item, int position);
    }


    public BookingTypesAdapter(Context context, ArrayList<BookingTypeModel> items, ItemClickListner mListener) {
        this.mContext = context;
        this.mItems = items;
        this.listener = mListener;
        this.mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.mLayoutInflator = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflator.inflate(R.layout.item_booking_type, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder holder1 = (ItemViewHolder) holder;
        final BookingTypeModel model = mItems.get(position);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder1.type_name_tv.setText("" + model.getType_name());
        mImageLoadingHelper.setBookingType(holder1.type_icon_iv, model.getType_id());
        if (model.isSelected()) {
            holder1.parent_ll.setBackgroundResource(R.drawable.drawable_border_blue_selected_interest);
        } else {
            // Resource id 0 removes the background, so a recycled view does not keep the selected
            // border from an earlier item.
            holder1.parent_ll.setBackgroundResource(0);
        }
        holder1.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound; it is not read again at
                // tap time.
                listener.onClickBookingType(holder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CardView card;
        private final ImageView type_icon_iv;
        private final TextView type_name_tv;
        private final LinearLayout parent_ll;
        public ItemViewHolder(View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.card);
            parent_ll = (LinearLayout) itemView.findViewById(R.id.parent_ll);
            type_icon_iv = (ImageView) itemView.findViewById(R.id.type_icon_iv);
            type_name_tv = (TextView) itemView.findViewById(R.id.type_name_tv);
        }
    }
}
