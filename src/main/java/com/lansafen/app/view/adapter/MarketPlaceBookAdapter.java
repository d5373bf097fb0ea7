/*
 * Shows a list of booking types, each row an image and a name that reports taps to the
 * ItemClickListner passed in. The list is held by reference, so the caller's later edits appear
 * once the adapter is notified. Each bind picks the image source from the item's type id. It also
 * wires a fresh click handler that passes the holder, the model and the bound position back.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**@Description This Adapter class useful for providing book details.*/
public class MarketPlaceBookAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<BookingTypeModel> mItems;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ItemClickListner listener;

    public MarketPlaceBookAdapter(Context context, ArrayList<BookingTypeModel> mItems, MarketPlaceBookAdapter.ItemClickListner listener) {
        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        // One image helper is built per adapter and shared by every row.
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_market_place_book, parent, false);
        return new MarketPlaceBookAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        BookingTypeModel model = mItems.get(position);
        // Type ids 1, 2, 9, 15, 16, 17 and 18 take the helper's book-type image. Any other id, for
        // example 5, goes to the explore-image loader with an empty path and the id.
        if( model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15 ||
                model.getType_id() == 16 || model.getType_id() == 18 || model.getType_id() == 17){
            this.mImageLoadingHelper.setMarketPlaceBookType(itemHolder.book_iv, model.getType_id());
        }
        else {
            this.mImageLoadingHelper.setMarketPlaceExploreImage(itemHolder.book_iv, "", model.getType_id());
        }
        itemHolder.book_name_tv.setText(mItems.get(position).getType_name());
        itemHolder.book_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be non-null, or a tap throws. The position handed over is the
                // one captured at bind time.
                listener.onClickBook(itemHolder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mItems must be non-null, since the constructor stores it as given and a null list fails
        // here before any row is drawn.
        return mItems.size();
    }

    /**
     * ItemClickListner interface to bind items with click events.
     */
    public interface ItemClickListner {
        public void onClickBook(RecyclerView.ViewHolder viewHolder, Object model, int position);
    }

    /**
     * Looks up the container, icon and label once per inflated row, so binds reuse them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout book_ll;
        private final ImageView book_iv;
        private final TextView book_name_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            book_ll = itemView.findViewById(R.id.book_ll);
            book_iv = itemView.findViewById(R.id.book_iv);
            book_name_tv = itemView.findViewById(R.id.book_name_tv);
        }
    }
}
