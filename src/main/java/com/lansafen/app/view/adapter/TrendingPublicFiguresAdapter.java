/*
 * Lists names from a list of strings, one row each with the name and a follow control. Tapping
 * follow hands the holder, the name and its bind-time index to the ItemClickListener. The list is
 * kept by reference from the constructor.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;

import java.util.ArrayList;

public class TrendingPublicFiguresAdapter extends RecyclerView.Adapter {


    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    /**
     * The initial empty list is replaced by the constructor's argument.
     */
    ArrayList<String> mItems = new ArrayList<>();

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView name_tv, follow_tv;

        public ItemViewHolder(View view) {
            super(view);
            this.follow_tv = (TextView) view.findViewById(R.id.follow_tv);
            this.name_tv = (TextView) view.findViewById(R.id.name_tv);

        }

    }

    public interface ItemClickListener {
        void onFollowClicked(final RecyclerView.ViewHolder holder, final Object model, final int position);
    }

    public TrendingPublicFiguresAdapter(final Context context, final ItemClickListener listener, ArrayList<String> mItems) {
        this.mItems = mItems;
        this.listener = listener;
        this.mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        final View view = mLayoutInflator.inflate(R.layout.item_trending_popular_figure, group, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final ItemViewHolder c_holder = (ItemViewHolder) holder;
        final String model = mItems.get(i);

        // The "" + concatenation turns a null entry into the text "null".
        c_holder.name_tv.setText("" + model);
        // Replaced on every bind so a reused row reports the name it now shows.
        c_holder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // i is the index at bind time and is not updated if rows shift without a rebind.
                listener.onFollowClicked(holder, model, i);

            }


        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
