/*
 * Shows sports categories as tappable rows, each with a name and an SVG image, and lets a search
 * query narrow them by name. Tapping a row returns that category to the calling screen: the item
 * goes into a result Intent, RESULT_OK is set and the Activity finishes, so the adapter must be
 * built with an Activity context. Filtering always reads mItemsOriginal, a copy taken at
 * construction, and publishResults swaps mItems for the filtered list. Items added to the caller's
 * list later are therefore not searchable.
 */
package com.lansafen.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SportsAdapter extends RecyclerView.Adapter implements Filterable {

	private final LayoutInflater mLayoutInflator;
	/**
	 * This is the displayed list. It is the caller's list until the first filter result replaces
	 * it with a new one.
	 */
	private ArrayList<SportsCategoryModel> mItems;
	private final Context context;
	private final RASharedPreferenceManager mSharedPreferenceManager;
	ImageLoadingHelper mImageLoadingHelper;

	public SportsAdapter(Context context, ArrayList<SportsCategoryModel> items) {
		this.context = context;
		this.mItems = items;
		mLayoutInflator = LayoutInflater.from(context);
		mImageLoadingHelper = new ImageLoadingHelper(context);
		// Copies the starting items into the snapshot the filter searches; mItemsOriginal already
		// exists here because field initializers run before the constructor body.
		mItemsOriginal.addAll(items);
		mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mLayoutInflator.inflate(R.layout.item_interest_option_final, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		final SportsCategoryModel item = mItems.get(position);
		viewHolder.textView.setText(item.getSportstype_category_name());
		mImageLoadingHelper.setSvgImage(viewHolder.interest_iv, item.getSportstype_category_image());

		// The whole row container takes the tap, not just the text.
		viewHolder.interest_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent objectIntent = new Intent();
				// ExtraIntent.OBJECT is the key under which the calling screen finds the chosen
				// category; the casts that follow require context to be an Activity.
				objectIntent.putExtra(ExtraIntent.OBJECT, item);
				((Activity) context).setResult(Activity.RESULT_OK, objectIntent);
				((Activity) context).finish();
			}
		});

	}

	/**
	 * This is the search source, filled once in the constructor and never replaced, so every query
	 * runs against the starting items.
	 */
	private ArrayList<SportsCategoryModel> mItemsOriginal = new ArrayList<>();

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@Override
	public Filter getFilter() {
		// A new Filter is returned on each call. Android runs performFiltering on a worker thread
		// and publishResults on the main thread, so the list swap and refresh happen on the UI
		// thread.
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// An empty query builds a new copy of the snapshot. Any other
				// query builds a new list of names containing it, ignoring case, so "ball" keeps
				// "Football".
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
				// Reassigns mItems instead of editing it, so neither the snapshot nor the caller's
				// list changes.
				mItems = (ArrayList<SportsCategoryModel>) results.values;
				// A full refresh, because the filtered list may differ at any position.
				notifyDataSetChanged();
			}
		};
	}

	private class ViewHolder extends RecyclerView.ViewHolder {

		private final TextView textView;
		private final LinearLayout interest_ll;
		private final ImageView interest_iv;

		public ViewHolder(View view) {
			super(view);
			textView = (TextView) view.findViewById(R.id.textView);
			interest_ll = (LinearLayout) view.findViewById(R.id.interest_ll);
			interest_iv = (ImageView) view.findViewById(R.id.interest_iv);
		}
	}
}
