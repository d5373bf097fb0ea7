/*
 * Shows CorporateTypeModel names as a single-column text list and forwards a tap on a name to the
 * shared ItemClickListener with its holder, model and position. Every row uses the same layout and
 * view type, and binding only sets the text and the click listener.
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
import com.lansafen.app.bl.model.CorporateTypeModel;

import java.util.ArrayList;

public class CorporateTypeAdapter extends RecyclerView.Adapter {
    private ArrayList<CorporateTypeModel> mItems;
    private Context context;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;
    private int lastVisibleItemPosition = 0;


    public CorporateTypeAdapter(Context context, ArrayList<CorporateTypeModel> items, ItemClickListener listener) {
        this.mItems = items;
        this.context = context;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored because getItemViewType returns the same value for every
            // position.
            View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
            return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ItemViewHolder holder = (ItemViewHolder) holder1;
        CorporateTypeModel dto = mItems.get(position);
        // Only the name is shown; the text view's id is tv_question_no in layout_list_item.
        holder.textView.setText(dto.getName());

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, along with the
                // CorporateTypeModel for that row.
                mListener.onItemClicked(holder, dto, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the list's size, so an empty list yields zero rows.
        if (mItems.isEmpty()) {
            return 0;
        } else {
            return mItems.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type means RecyclerView recycles any row holder for any position.
        return 1;
    }

    /**
     * Caches the one text view of each inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        private final TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_question_no);

        }
    }
}
