/*
 * A RecyclerView adapter that shows venue amenities. Each row has the amenity name and an SVG
 * image loaded through ImageLoadingHelper. Tapping the name calls the adapter's own
 * ItemClickListener.onClickAnemity with the holder, the model and the holder's position at the
 * moment of the click.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessAmenitiesModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class VenueAmenitiesAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    /**
     * The constructor replaces this empty list with the caller's list, so both fields refer to the
     * same list object.
     */
    private ArrayList<FitnessAmenitiesModel> mItems = new ArrayList<>();
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final Context context;
    private ItemClickListener itemClickListener;
    /**
     * A separate list filled with the items present at construction. Later additions to the
     * caller's list do not reach it.
     */
    private ArrayList<FitnessAmenitiesModel> mItemsOriginal = new ArrayList<>();

    public VenueAmenitiesAdapter(Context context, ArrayList<FitnessAmenitiesModel> items, ItemClickListener listener) {
        mItems = items;
        this.context = context;
        this.itemClickListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mItemsOriginal.addAll(mItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_amenities_slot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // During binding the adapter position equals the position argument, so the model lookup
        // matches the row being bound.
        final int adapterPosition = viewHolder.getAdapterPosition();
        final FitnessAmenitiesModel model = mItems.get(adapterPosition);
        holder.time_tv.setText(model.getAmenities());
        mImageLoadingHelper.setSvgImage(holder.imageview_iv, model.getAmenities_image());

        holder.time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the adapter position at click time, so moves after binding are
                // reflected. It can be RecyclerView.NO_POSITION if the item was removed but not
                // yet laid out.
                itemClickListener.onClickAnemity(viewHolder,model,viewHolder.getAdapterPosition());

            }
        });


    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * Caches the name text view and the image view of one amenity row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView time_tv;
        private final ImageView imageview_iv;

        public ViewHolder(View view) {
            super(view);
            time_tv = (TextView) view.findViewById(R.id.textView);
            imageview_iv = (ImageView) view.findViewById(R.id.imageview);
        }
    }

    /**
     * The click callback owned by this adapter. It is separate from the app's shared
     * ItemClickListener, although the two have the same name.
     */
    public interface ItemClickListener {
         void onClickAnemity(RecyclerView.ViewHolder viewHolder,Object model,int position);
    }

}
