/*
 * A RecyclerView adapter that shows recent search keywords, one text row each, and reports a tap
 * on the text to the listener along with the model and the bind-time position. It keeps the
 * caller's list reference, so changes to that list need a notify call to appear.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.RecentSearchesModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class RecentSearchesAdapter extends RecyclerView.Adapter {
    /**
     * The initial empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    ArrayList<RecentSearchesModel> mItems = new ArrayList<>();
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final ItemClickListener listner;

    private final LayoutInflater mLayoutInflator;

    public RecentSearchesAdapter(Context context, ArrayList<RecentSearchesModel> mModel, ItemClickListener listner) {
        this.mItems = mModel;
        this.listner = listner;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflates the row layout from xml when needed
        View v = mLayoutInflator.inflate(R.layout.item_recent_searches, parent, false);
        return new ViewHolder(v);
    }

  @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;

        // The model comes from the holder's adapter position, while the click reports the position
        // argument captured at bind time; the two can differ after items move without a rebind.
        final RecentSearchesModel model = mItems.get(holder.getAdapterPosition());

        itemHolder.textView.setText(model.getKeyword());

        itemHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onRecentItemClicked(itemHolder, model,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }



    /**
     * item is the RecentSearchesModel of the tapped row.
     */
    public interface ItemClickListener {
         void  onRecentItemClicked(RecyclerView.ViewHolder holder, Object item, int pos);
    }


    private class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView textView;

        public ViewHolder(View v) {
            super(v);

            textView = (TextView)v.findViewById(R.id.textView);
        }
    }


}
