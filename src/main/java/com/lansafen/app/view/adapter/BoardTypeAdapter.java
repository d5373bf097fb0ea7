/*
 * Shows board type names as a single-line list and forwards a tap on a name to the shared
 * ItemClickListener. The listener receives the holder, the BoardTypeModel and the bind-time
 * position. All rows share one layout and view type.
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
import com.lansafen.app.bl.model.BoardTypeModel;

import java.util.ArrayList;

public class BoardTypeAdapter extends RecyclerView.Adapter {

    private int lastVisibleItemPosition = 0;
    private ArrayList<BoardTypeModel> mItems;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;
    private Context mContext;


    public BoardTypeAdapter(Context mContext,
                            ArrayList<BoardTypeModel> mItems,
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

        final BoardTypeModel boardTypeModel = mItems.get(position);

        // Concatenating with an empty string shows a null name as the text "null".
        holder.textView.setText(""+boardTypeModel.getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row was bound, not when it is clicked.
                mListener.onItemClicked(holder, boardTypeModel, position);
            }
        });


    }

    /*
     * All items share a single view type.
     * */
    @Override
    public int getItemViewType(int position) {
        // A constant type lets any holder be recycled for any row.
        return 1;

    }

    @Override
    public int getItemCount() {

        // Unlike AwardTypeAdapter, the list must be non-null here, since isEmpty() is called on it
        // directly. The empty branch returns the same value size() would.
        if(mItems.isEmpty()) {
            return 0;
        }
        return mItems.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);

            // Looks up the same text view id in the shared list-item layout that AwardTypeAdapter
            // uses.
            this.textView = (TextView) view.findViewById(R.id.tv_question_no);

        }
    }

}
