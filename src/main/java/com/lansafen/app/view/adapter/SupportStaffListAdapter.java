/*
 * Lists support staff categories as plain text rows, one per SupportStaffTypeModel in the caller's
 * list, and reports a tap on a row's text to ItemClickListener with the holder, the model and the
 * row's position. Every row uses the same layout and view type, so the RecyclerView keeps a single
 * holder pool.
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
import com.lansafen.app.bl.model.SupportStaffTypeModel;

import java.util.ArrayList;

public class SupportStaffListAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener mListener;

    private ArrayList<SupportStaffTypeModel> mItems ;
    private int lastVisibleItemPosition = 0;
    private Context context;
    public SupportStaffListAdapter(Context context, ArrayList<SupportStaffTypeModel> mItems, ItemClickListener mListener) {

        this.mItems = mItems;
        this.context=context;
        this.mListener = mListener;

        mLayoutInflator = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        SupportStaffTypeModel item = mItems.get(position);
        itemHolder.textView.setText(item.getSupport_staff_category_name());

        itemHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from this bind; if rows shift without a rebind, the
                // listener gets the old position.
                mListener.onItemClicked(itemHolder, item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 and a blank list; the list itself must be non-null, or this
        // throws NullPointerException.
        if (mItems.isEmpty()) {
            return 0;
        } else {
            return mItems.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With one constant type, onCreateViewHolder never needs to branch on viewType.
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_question_no);
        }
    }
}
