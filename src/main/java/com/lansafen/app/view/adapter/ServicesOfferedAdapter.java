/*
 * Shows the names of offered services as a simple list, with one item_interest_profile row per
 * GigsServiceModel and the service name in its text view. The list passed to the constructor
 * replaces the empty default and is read directly for every bind and count.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsServiceModel;

import java.util.ArrayList;

public class ServicesOfferedAdapter extends RecyclerView.Adapter {

    ArrayList<GigsServiceModel> mItems = new ArrayList<>();
    private final LayoutInflater mLayoutInflator;

    public ServicesOfferedAdapter(Context context, ArrayList<GigsServiceModel> mItems) {
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflator.inflate(R.layout.item_interest_profile, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The item is looked up by holder.getAdapterPosition() rather than by the position
        // argument.
        GigsServiceModel model = mItems.get(holder.getAdapterPosition());

        viewHolder.textView.setText(model.getService_name());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.textView);
        }
    }
}
