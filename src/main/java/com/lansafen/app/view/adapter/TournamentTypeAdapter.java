/*
 * Lists tournament types as single text rows, each showing the type's name from a
 * TournamentTypeModel. Every row uses the same layout and view type. A tap on the text forwards
 * the holder, the model and the bind-time index to the shared ItemClickListener.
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
import com.lansafen.app.bl.model.TournamentTypeModel;

import java.util.ArrayList;

import timber.log.Timber;

public class TournamentTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private final ItemClickListener mListener;
    private int lastVisibleItemPosition = 0;
    private final LayoutInflater mLayoutInflator;
    private  ArrayList<TournamentTypeModel> mItems;

    public TournamentTypeAdapter(final Context context, final ArrayList<TournamentTypeModel> mItems, final ItemClickListener listener) {

        this.mItems = mItems;
        this.context = context;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int i) {
        ItemViewHolder holder = (ItemViewHolder) holder1;
        final TournamentTypeModel dto = mItems.get(i);
        holder.textView.setText(dto.getTournament_name());
        Timber.i("award name test" +dto.getTournament_name());
        // Set on each bind so a recycled row reports the model it now shows rather than the one it
        // held before.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mListener.onItemClicked(holder, dto, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size; an empty list yields 0 rows either way.
        if (mItems.isEmpty()) {
            return 0;
        } else {
            return mItems.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Always 1, so all rows share one holder pool and onCreateViewHolder ignores viewType.
        return 1;
    }

    /**
     * Public holder that keeps only the text view showing the type name.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.tv_question_no);


        }
    }
}
