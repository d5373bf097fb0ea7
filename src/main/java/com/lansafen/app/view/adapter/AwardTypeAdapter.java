/*
 * Shows award type names as a single-line list and forwards a tap on a name to the shared
 * ItemClickListener. The listener receives the holder, the AwardTypeModel and the position from
 * when the row was bound. Every row uses the same layout and view type, so any holder can be
 * recycled for any position.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.AwardTypeModel;

import java.util.ArrayList;

public class AwardTypeAdapter extends RecyclerView.Adapter {

    private int lastVisibleItemPosition = 0;
    private ArrayList<AwardTypeModel> mItems;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;
    private Context mContext;


    public AwardTypeAdapter(Context mContext,
                            ArrayList<AwardTypeModel> mItems,
                            ItemClickListener mListener) {
        this.mItems = mItems;
        this.mContext = mContext;
        this.mListener = mListener;
        this.mLayoutInflator = LayoutInflater.from(this.mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);

        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        final AwardTypeModel dto = mItems.get(position);

        // The name is passed as is; TextView shows a null name as empty text.
        holder.textView.setText(dto.getAward_name());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so it stays valid only until the list
                // changes without a rebind.
                mListener.onItemClicked(holder, dto, position);
            }
        });


    }

    /*
     * All items share a single view type.
     * */
    @Override
    public int getItemViewType(int position) {

            // A constant type makes every holder interchangeable for recycling.
            return 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing. The empty check returns the same
        // value size() would.
        if (mItems != null) {
            if (mItems.isEmpty()) {
                return 0;
            } else {
                return mItems.size();
            }
        } else
            return 0;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);

            // Reuses the text view id from the shared list-item layout; BoardTypeAdapter looks up
            // the same id.
            this.textView = (TextView) view.findViewById(R.id.tv_question_no);

        }
    }

}
