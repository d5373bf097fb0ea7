/*
 * Shows sports categories as single-text rows and passes a tap on a row's text to the
 * ItemClickListener given at construction. The list passed in is held by reference, not copied, so
 * rows reflect that list's contents whenever the adapter is notified.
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
import com.lansafen.app.bl.model.SportsCategoryModel;

import java.util.ArrayList;

public class SupportStaffSportsInterestAdapter extends RecyclerView.Adapter {

    private ArrayList<SportsCategoryModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private Context context;
    private final ItemClickListener mListener;
    private int lastVisibleItemPosition = 0;

    public SupportStaffSportsInterestAdapter(Context mContext, ArrayList<SportsCategoryModel> mItems, ItemClickListener listener) {
        this.mItems = mItems;
        this.context = mContext;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row layout's own size parameters
        // apply while RecyclerView attaches the view itself.
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final SportsCategoryModel sportsDTO = mItems.get(position);

        itemViewHolder.textView.setText(sportsDTO.getSportstype_category_name());

        itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position handed to the listener is the one captured when this row was bound,
                // alongside the holder and the category model.
                mListener.onItemClicked(itemViewHolder, sportsDTO, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so no holders are created or bound.
        return mItems.isEmpty() ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so every holder comes from the same recycling pool and any
        // holder can show any row.
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_question_no);

        }

    }


}
