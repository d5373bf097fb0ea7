/*
 * Shows sports category names as a list of single text views and lets a search query narrow it. A
 * tap on a name hands the holder, the category and its bound position to the ItemClickListener
 * passed in, which decides what happens next. The filter searches mItemsOriginal, a copy made when
 * the adapter is built, and replaces mItems with each result list, so the displayed list and the
 * search source are separate.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class SportsProfesstionAdapter extends RecyclerView.Adapter implements Filterable {

	private final LayoutInflater mLayoutInflator;
	/**
	 * This is the displayed list. It is the caller's list until the first filter result replaces
	 * it.
	 */
	private ArrayList<SportsCategoryModel> mItems;
	private final ItemClickListener mListener;
	private final Context context;
	private final RASharedPreferenceManager mSharedPreferenceManager;

	public SportsProfesstionAdapter(Context context, ArrayList<SportsCategoryModel> items, ItemClickListener listener) {
		this.context = context;
		this.mItems = items;
		this.mListener = listener;
		mLayoutInflator = LayoutInflater.from(context);
		// Field initializers run before the constructor body, so mItemsOriginal is ready to
		// receive this copy even though it is declared further down.
		mItemsOriginal.addAll(items);
		mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mLayoutInflator.inflate(R.layout.item_textview, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		final SportsCategoryModel item = mItems.get(position);
		viewHolder.textView.setText(item.getSportstype_category_name());
		viewHolder.textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the holder parameter directly, with the item and the position captured
				// when this row was bound.
				mListener.onItemClicked(holder,item,position);
			}
		});
	}

	/**
	 * This is the search source, filled once in the constructor and never replaced.
	 */
	private ArrayList<SportsCategoryModel> mItemsOriginal = new ArrayList<>();

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@Override
	public Filter getFilter() {
		// Android runs performFiltering off the main thread and publishResults on it, so the swap
		// below happens on the UI thread.
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// An empty query yields a new list with every item from the snapshot. Otherwise a
				// new list keeps names containing the query, ignoring case, so "ten" keeps
				// "Tennis".
				String charString = constraint.toString();
				ArrayList<SportsCategoryModel> filteredList = new ArrayList<>();
				if (charString.isEmpty()) {
					filteredList.addAll(mItemsOriginal);
				} else {
					for (SportsCategoryModel dto : mItemsOriginal) {
						if (dto.getSportstype_category_name().toLowerCase().contains(charString.toLowerCase())) {
							filteredList.add(dto);
						}
					}

				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredList;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Reassigns mItems to the new result list, leaving the snapshot intact for the
				// next query; notifyDataSetChanged then redraws every row.
				mItems = (ArrayList<SportsCategoryModel>) results.values;
				notifyDataSetChanged();
			}
		};
	}

	private class ViewHolder extends RecyclerView.ViewHolder {

		private final TextView textView;

		public ViewHolder(View view) {
			super(view);
			textView = (TextView) view.findViewById(R.id.textView);
		}
	}
}
