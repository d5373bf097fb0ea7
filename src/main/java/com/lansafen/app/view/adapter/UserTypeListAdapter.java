/*
 * A RecyclerView adapter that lists user types, one text row per item showing its profile. A tap
 * on the text passes the holder, the model and the position to the ItemClickListener.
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
import com.lansafen.app.bl.model.UserTypeModel;

import java.util.ArrayList;

public class UserTypeListAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mLayoutInflator;
    private ArrayList<UserTypeModel> mItems;
    private final ItemClickListener mListener;
    private int lastVisibleItemPosition = 0;

    private Context context;


    /**
     * Keeps the caller's list by reference, so later changes to it appear after a notify call.
     */
    public UserTypeListAdapter(Context context, ArrayList<UserTypeModel> items,
                               ItemClickListener listener) {
        mItems = items;
        this.context = context;
        mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The click reports the position captured at bind time, not the holder's current adapter
        // position.
        final int adapterPosition = position;
        final UserTypeModel item = mItems.get(adapterPosition);

        itemViewHolder.textView.setText(item.getProfile());
        itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClicked(itemViewHolder, item, adapterPosition);


            }
        });

    }

    /**
     * There is only one row layout, so every position returns the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Returns the number of items, which is 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (mItems.isEmpty()) {
            return 0;
        }
        return mItems.size();
    }


    /**
     * Holds the row's text view, tv_question_no, which shows the profile.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_question_no);
        }
    }
}
