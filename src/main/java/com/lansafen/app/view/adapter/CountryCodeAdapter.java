/*
 * Shows a searchable list of country entries in a RecyclerView, each row with a flag image and a
 * country code, and reports a tapped row to a CountryCodeListener. The constructor keeps a
 * snapshot of the entries. getFilter runs each query against that snapshot, and publishResults
 * swaps the shown list mItems on the UI thread. Binding and counting read only mItems, never the
 * snapshot.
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
import com.lansafen.app.bl.model.CountryCodeModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class CountryCodeAdapter extends RecyclerView.Adapter implements Filterable {



    private final LayoutInflater mLayoutInflator;
    /**
     * Rows are drawn from this list. It is package-visible and replaced by each filter result, so
     * a caller holding the original reference stops seeing what is shown after a query.
     */
    ArrayList<CountryCodeModel> mItems;
    /**
     * Filled only in the constructor, so entries added later to the caller's list appear in the
     * rows but are never found by a search.
     */
    private ArrayList<CountryCodeModel> mItemsOriginal = new ArrayList<>();
    CountryCodeListener listener;
    private final ImageLoadingHelper mImageLoadingHelper;

    public CountryCodeAdapter(Context context, ArrayList<CountryCodeModel> mItems, CountryCodeListener listener) {
        // This holds the caller's list itself until the first query replaces it with a new list.
        this.mItems = mItems;
        // Copies the entries into the snapshot, which every query reads.
        mItemsOriginal.addAll(this.mItems);
        this.listener = listener;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_country_code, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Reads the row through getAdapterPosition, the holder's current position in mItems,
        // rather than the position argument.
        final CountryCodeModel countryCodeModel = mItems.get(holder.getAdapterPosition());
        // The ISD code is written as "(code)", but the view is hidden straight after, so only the
        // country code and flag are visible.
        viewHolder.time_tv.setText("(" + countryCodeModel.getIsd_code() + ")");
        viewHolder.time_tv.setVisibility(View.GONE);
        // String concatenation shows a null country code as the text null instead of throwing.
        viewHolder.country_name_tv.setText("" + countryCodeModel.getCountry_code());
        mImageLoadingHelper.setSvgCountryImage(viewHolder.imageview_iv, countryCodeModel.getFlag());
        viewHolder.country_code_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes up the model captured at this bind. The click handler is replaced on
                // every bind, so a recycled row reports its current entry.
                listener.onCountryCode(countryCodeModel);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns 0 whenever ModelUtil.validateObjectValues rejects mItems, so a rejected list
        // shows no rows instead of being sized.
        if (ModelUtil.validateObjectValues(mItems))
            return mItems.size();
        else
            return 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                ArrayList<CountryCodeModel> result;
                if (charString.isEmpty()) {
                    // Builds a new list holding every entry of the snapshot.
                    result = new ArrayList<>(mItemsOriginal);
                } else {
                    ArrayList<CountryCodeModel> filteredList = new ArrayList<>();
                    for (CountryCodeModel row : mItemsOriginal) {
                        // Case-insensitive substring match on the file name field, not on the
                        // displayed country code. For example, query "Ab" matches a file name
                        // "xaBc" because both sides are lowercased to "ab" and "xabc".
                        if (row.getFile_name().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // The result is a new list. publishResults assigns it to mItems on the UI thread
                // and redraws.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Unchecked cast. performFiltering always stores an ArrayList of CountryCodeModel
                // in values.
                mItems = (ArrayList<CountryCodeModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }



    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView time_tv;
        private final ImageView imageview_iv;
        private final LinearLayout country_code_ll;
        private final TextView country_name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            time_tv = (TextView) itemView.findViewById(R.id.textView);
            country_name_tv = (TextView) itemView.findViewById(R.id.country_name_tv);
            imageview_iv = (ImageView) itemView.findViewById(R.id.imageview);
            country_code_ll = (LinearLayout) itemView.findViewById(R.id.country_code_ll);
        }
    }



    /**
     * The tapped CountryCodeModel arrives typed as Object, so implementers cast it back.
     */
    public interface CountryCodeListener {

        void onCountryCode(Object model);


    }

}
