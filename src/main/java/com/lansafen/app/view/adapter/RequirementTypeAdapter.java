/*
 * Shows a list of NeedmasterModel entries as one-line text rows in a RecyclerView and passes each
 * row tap to the ItemClickListener given at construction. The adapter keeps the caller's list
 * object itself, so later changes to that list appear only after the caller notifies the adapter.
 * Every row uses the same layout and view type, and the bind step both fills the text and attaches
 * the click handler.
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
import com.lansafen.app.bl.model.NeedmasterModel;

import java.util.ArrayList;

public class RequirementTypeAdapter extends RecyclerView.Adapter {
    private ArrayList<NeedmasterModel> mItems;
    private Context context;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;
    private int lastVisibleItemPosition = 0;


    public RequirementTypeAdapter(Context context, ArrayList<NeedmasterModel> needs, ItemClickListener listener) {
        this.mItems = needs;
        this.context = context;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // The item is read by the bind-time position, and the click handler below captures both
        // this item and that position, so the listener receives the values from the latest bind of
        // this row.
        NeedmasterModel dto = mItems.get(position);

        holder.textView.setText(dto.getNeed());


        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the holder, the bound NeedmasterModel and the position it was
                // bound at, so the receiver can act on the tapped entry without a lookup.
                mListener.onItemClicked(holder, dto, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The empty check yields the same 0 that size() would, so the count is just the list size;
        // a null list would throw here.
        return mItems.isEmpty() ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same constant type, so RecyclerView pools all holders together and
        // any holder can be reused for any row.
        return 1;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The need text is shown in the view with id tv_question_no from layout_list_item.
            textView = itemView.findViewById(R.id.tv_question_no);
        }
    }


}
