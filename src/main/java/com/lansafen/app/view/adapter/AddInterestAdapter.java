/*
 * Shows sport categories as rows you can toggle. Each row's border and text colour follow its
 * model's selected flag, and the rows can be filtered by name. A row click first reports the model
 * to the ItemClickListener. It then flips the flag, adds the model to or removes it from the
 * public selectedItems list, and sends the new running count to the onSelectSportsListener. Both
 * filter branches build from mItemsOriginal, and checkIfSelected re-marks results whose name is in
 * selectedItems before publishResults swaps them into mItems. The flags live on shared model
 * objects, so the shown list and the full copy see the same state.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SportsCategoryModel;

import java.util.ArrayList;

/**
 * Adapter class
 */
public class AddInterestAdapter extends RecyclerView.Adapter implements Filterable {


    private final Context context;
    private final LayoutInflater mLayoutInflator;
    /**
     * Rows currently shown. The filter result replaces this list, so positions index it and not
     * mItemsOriginal.
     */
    private ArrayList<SportsCategoryModel> mItems = new ArrayList<>();
    /**
     * Full list used for filtering and counting. It holds the same model objects as the caller's
     * list, so a flag changed through either is seen by both.
     */
    private ArrayList<SportsCategoryModel> mItemsOriginal = new ArrayList<>();
    /**
     * Models the user has picked. They are added on select and removed by name on deselect, and
     * checkIfSelected reads them while filtering.
     */
    public ArrayList<SportsCategoryModel> selectedItems = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Running count sent to onSelectSportsListen. It is reset from countSelected whenever a
     * selected row is bound, and otherwise moves by one per click.
     */
    private int selectedcount;
    private AddInterestAdapter.onSelectSportsListener onSelectSportsListen;

    /**
     * Constructor for adapter
     **/
    public AddInterestAdapter(
            final Context context, final ArrayList<SportsCategoryModel> items, final ItemClickListener itemClickListener, final AddInterestAdapter.onSelectSportsListener clickListener) {
        // mItems keeps the caller's list object itself. Filtering swaps in a new list rather than
        // editing that object, so the caller's list is not changed by it.
        mItems = items;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.onSelectSportsListen = clickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mItemsOriginal.addAll(mItems);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = mLayoutInflator.inflate(R.layout.item_interest_option_final, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Both the click handler and notifyItemChanged use this value, captured at bind time,
        // rather than i.
        final int position = viewHolder.getAdapterPosition();

        final SportsCategoryModel interests = mItems.get(position);
        holder.textView.setText(interests.getSportstype_category_name());

        if (mItems.get(position).isSelected()) {
            // Recounting over the full list keeps the count right when a filter hides selected
            // items. For example, with 2 of 5 selected and a filter showing only 1 of them, the
            // count stays 2, not 1.
            selectedcount = countSelected();
            holder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue));
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_grey));
            holder.textView.setTextColor(context.getResources().getColor(R.color.subtitle_grey));
        }


        holder.interest_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The listener is called before the flag is flipped, so it sees the model's state
                // from before this click.
                itemClickListener.onItemClicked(viewHolder, interests, position);

                if (interests.isSelected()) {
                    interests.setSelected(false);
                    removeSelection(interests);
                    // Example: with 3 selected, deselecting one sends 2 to getCount, while
                    // selecting another sends 4.
                    selectedcount--;
                    onSelectSportsListen.getCount(selectedcount);
                } else {
                    interests.setSelected(true);
                    selectedItems.add(interests);
                    selectedcount++;
                    onSelectSportsListen.getCount(selectedcount);
                }

                // Rebinding only this row redraws its border and text colour for the new flag.
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Counts flags over the full list, not only the rows the filter left.
     */
    private int countSelected() {
        int count = 0;
        for (SportsCategoryModel model : mItemsOriginal) {
            if (model.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches names ignoring case, so "Tennis" removes a "tennis" entry. Only the first match is
     * removed, and nothing happens when no name matches.
     */
    private void removeSelection(final SportsCategoryModel interest) {
        for (int index = 0; index < selectedItems.size(); index++) {
            if (selectedItems.get(index).getSportstype_category_name().toLowerCase().equalsIgnoreCase(interest.getSportstype_category_name().toLowerCase())) {
                selectedItems.remove(index);
                break;
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the main thread,
        // so mItems is only swapped on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String filterPattern = constraint.toString();

                // An empty pattern restores every item from the full list, each passed through
                // checkIfSelected.
                if (filterPattern.isEmpty()) {
                    ArrayList<SportsCategoryModel> restored = new ArrayList<>();
                    for (SportsCategoryModel interests : mItemsOriginal) {
                        restored.add(checkIfSelected(interests));
                    }
                    FilterResults restoredResults = new FilterResults();
                    restoredResults.values = restored;
                    return restoredResults;
                } else {

                    ArrayList<SportsCategoryModel> arrayList = new ArrayList<>();

                    for (SportsCategoryModel arrayItem : mItemsOriginal) {
                        // Case-insensitive substring test: the pattern "ten" keeps "Tennis" and
                        // "Table Tennis" but not "Golf".
                        if (arrayItem.getSportstype_category_name().toLowerCase().contains(filterPattern.toLowerCase())) {
                            arrayList.add(checkIfSelected(arrayItem));
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = arrayList;
                    return filterResults;
                }
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults result) {
                // The new list replaces mItems wholesale, so every row must be redrawn, not single
                // items.
                mItems = (ArrayList<SportsCategoryModel>) result.values;
                notifyDataSetChanged();
            }
        };
    }

    //Marks the model as selected if an item with the same name is already selected

    public SportsCategoryModel checkIfSelected(SportsCategoryModel model) {
        // Only ever sets the flag to true and stops at the first name match. It returns the same
        // object it was given, changed in place.
        for (int index = 0; index < selectedItems.size(); index++) {
            if (selectedItems.get(index).getSportstype_category_name().toLowerCase().equalsIgnoreCase(model.getSportstype_category_name().toLowerCase())) {
                model.setSelected(true);
                break;
            }
        }

        return model;
    }

    @Override
    public int getItemCount() {
        // Counts only the rows left by the last filter.
        return mItems.size();
    }

    /**
     * Adpter's view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final ImageView interest_iv;
        private final LinearLayout interest_ll;

        public ViewHolder(final View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            interest_iv = (ImageView) itemView.findViewById(R.id.interest_iv);
            interest_ll = (LinearLayout) itemView.findViewById(R.id.interest_ll);
        }
    }

    /**
     * Receives the running selected count after each row click.
     */
    public interface onSelectSportsListener {
        void getCount(int selectcount);
    }
}
