/*
 * Lists support staff categories as text rows that a query can narrow, and reports a tap on a row
 * to the ItemClickListener given at construction. The constructor copies the starting rows into
 * mItemsOriginal. getFilter searches that copy, so every query starts from the full set, and then
 * replaces the shown list mItems with the result. Binding, counting and clicks all read mItems, so
 * they follow the latest filter result.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class SupprotStaffTypesAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * The rows on screen: first the caller's own list, then each filter result in turn.
     */
    private ArrayList<SupportStaffTypeModel> mItems;
    /**
     * Unfiltered rows copied once in the constructor. Searches read only this copy, so rows the
     * caller adds to its list later never appear in results.
     */
    private ArrayList<SupportStaffTypeModel> mItemsOriginal = new ArrayList<>();
    private final Context context;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;

    public SupprotStaffTypesAdapter(Context context, ArrayList<SupportStaffTypeModel> items, ItemClickListener itemClickListener) {
        this.context = context;
        this.mItems = items;
        this.mListener = itemClickListener;
        this.mLayoutInflator = LayoutInflater.from(context);
        mItemsOriginal.addAll(mItems);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_textview, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemViewHolder = (ViewHolder) holder;
        final SupportStaffTypeModel supportStaffTypeModel = mItems.get(position);

        itemViewHolder.textView.setText(supportStaffTypeModel.getSupport_staff_category_name());

        itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is an index into the current, possibly filtered, mItems and not
                // into the original list; if a query keeps original rows 2 and 5, tapping the
                // second shown row reports 1.
                mListener.onItemClicked(holder, supportStaffTypeModel, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<SupportStaffTypeModel> result;
                // An empty query yields a new list with every original row, in their original order.
                if (charString.isEmpty()) {
                    result = new ArrayList<>(mItemsOriginal);
                } else {
                    ArrayList<SupportStaffTypeModel> filteredList = new ArrayList<>();
                    // Example: the query "Fit" against "Fitness coach", "Doctor" and "Outfitter"
                    // keeps the first and third, since both contain "fit" once lower-cased.
                    for (SupportStaffTypeModel row : mItemsOriginal) {
                        // Each row needs a non-null category name here, because the name is
                        // lower-cased directly.
                        String name = row.getSupport_staff_category_name().toLowerCase();


                        // case-insensitive name match
                        if (name.contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    // A non-empty query yields a new list that keeps the original order.
                    result = filteredList;
                }

                // The result list reaches publishResults through FilterResults.values.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // performFiltering runs off the main thread and leaves mItems untouched. This step,
                // on the main thread, assigns the result and redraws all rows.
                mItems = (ArrayList<SupportStaffTypeModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);

        }

    }
}
