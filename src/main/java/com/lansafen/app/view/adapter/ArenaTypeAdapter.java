/*
 * Lists venue master entries as single lines of tappable text. Each bound row shows the venue's
 * name in tv_question_no and forwards taps on that text, together with the holder, model and bound
 * position, to the ItemClickListener given to the constructor. All rows share one layout, so the
 * view type is constant.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.VenueMasterModel;

import java.util.ArrayList;

public class ArenaTypeAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener mListener;
    private ArrayList<VenueMasterModel> mItems;
    private Context mContext;
    private int lastVisibleItemPosition = 0;

    public ArenaTypeAdapter(Context mContext, ArrayList<VenueMasterModel> mItems, ItemClickListener mListener) {
        this.mItems = mItems;
        this.mContext = mContext;
        this.mListener = mListener;
        mLayoutInflator = LayoutInflater.from(this.mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
            return new ItemViewHolder(view);
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
            final ItemViewHolder holder = (ItemViewHolder) holder1;
            final VenueMasterModel dto = mItems.get(position);
            holder.textView.setText(dto.getName());
            // Only the text view is clickable, not the whole row, so taps outside the text do not
            // reach the listener.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClicked(holder,dto,position);
                }
            });
    }

    @Override public int getItemCount() {
        // The empty check returns 0 just as size() would, so the count always equals the list
        // size.
        if (mItems.isEmpty()) {
            return 0;
        }
        return  mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type means RecyclerView keeps one pool of holders, all inflated from
        // layout_list_item; a second layout would need this to vary by position and
        // onCreateViewHolder to branch on viewType.
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
       private final TextView textView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_question_no);
        }
    }
}
