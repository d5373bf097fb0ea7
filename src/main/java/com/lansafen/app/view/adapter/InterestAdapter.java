/*
 * Shows a user's sports interests as text rows, one per SportsCategoryModel, each labelled with
 * its category name. Rows only display text, and the adapter sets no click handling. The list
 * field starts empty and is replaced by the constructor's argument. The count falls back to 0 when
 * that list fails ModelUtil validation.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportsCategoryModel;

import java.util.ArrayList;

public class InterestAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor's argument; getItemCount guards against that argument failing
     * validation.
     */
    ArrayList<SportsCategoryModel> mItems = new ArrayList<>();

    private final LayoutInflater mLayoutInflator;

    public InterestAdapter(Context context, ArrayList<SportsCategoryModel> mItems, ProfileInterestRemoveListener profileInterestRemoveListener) {
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from the interest profile item layout, whose text view is found
        // once per holder.
        View view = mLayoutInflator.inflate(R.layout.item_interest_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        // The item is read at the position argument.
        SportsCategoryModel model = mItems.get(position);
        viewholder.textView.setText(model.getSportstype_category_name());
    }

    @Override
    public int getItemCount() {
        // When the list fails validation the count is 0, so onBindViewHolder is not called and can
        // index the list without its own check.
        if (ModelUtil.validateObjectValues(mItems)) {
            return mItems.size();
        } else {
            return 0;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Reports only a list position, not the removed model.
     */
    public interface ProfileInterestRemoveListener {
        /**
         * Method called when the User remove his interest via the interest list in his profile.
         *
         * @param position is the position of item view in list
         */
        void onProfileInterestRemoveClick(int position);
    }
}
