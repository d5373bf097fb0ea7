/*
 * Shows a list of strings, one row each, with a clear icon that reports the row's string to a
 * SectorRemoveListener. The adapter keeps the caller's list rather than a copy, and it never
 * removes anything itself. The listener must change the list and notify the adapter before the row
 * goes away.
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
import com.lansafen.app.bl.model.ModelUtil;

import java.util.ArrayList;

public class EndorsementSectorAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    ArrayList<String> mItems = new ArrayList<>();
    /**
     * Overwritten on every bind, so it holds whichever item was bound most recently, not any
     * particular row's item.
     */
    String SelectedItem;
    SectorRemoveListener onProfileSectorRemoveClick;


    public EndorsementSectorAdapter(Context context, ArrayList<String> items,
                                    SectorRemoveListener itemClickListener) {
        // Replaces the empty list created at the field, so later changes the caller makes to its
        // list show up here.
        this.mItems = items;
        this.onProfileSectorRemoveClick = itemClickListener;

        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_associate_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        ViewHolder holder = (ViewHolder) mholder;
        SelectedItem = mItems.get(position);
        // The row's own item, not the last one bound
        String sector = SelectedItem;
       holder.textView.setText(mItems.get(position));
       holder.clear_iv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
           // The row is not removed from mItems here; the receiver must update the list and notify
           // the adapter.
           onProfileSectorRemoveClick.onProfileSectorRemoveClick(sector);
           }
       });
    }



    @Override
    public int getItemCount() {
        // When ModelUtil.validateObjectValues rejects the list, the adapter reports no rows.
        if (ModelUtil.validateObjectValues(mItems)) {
            return mItems.size();
        }
        return 0;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView clear_iv;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            clear_iv = itemView.findViewById(R.id.clear_iv);

        }
    }
    public interface SectorRemoveListener {
        void onProfileSectorRemoveClick(String sector);

    }
}
