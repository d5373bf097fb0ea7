/*
 * Shows SignupUserTypeOtherModel entries by name, using the same shared row layout as the string
 * list. A tap on a row's text sends the model and its position to the shared ItemClickListener.
 * There is one view type for all rows.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SignupUserTypeOtherModel;

import java.util.ArrayList;

public class OthersTypeListAdapter extends RecyclerView.Adapter {

    private Context context;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;
    private int lastVisibleItemPosition = 0;
    private ArrayList<SignupUserTypeOtherModel> mItems;

    /**
     * The list reference is stored as given; mListener must be set before any row is clicked.
     */
    public OthersTypeListAdapter(Context context, ArrayList<SignupUserTypeOtherModel> items, ItemClickListener listener) {
        this.mItems = items;
        this.context = context;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new OthersTypeListAdapter.ItemViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, final int position) {
        final OthersTypeListAdapter.ItemViewHolder holder = (OthersTypeListAdapter.ItemViewHolder) vholder;
        // The model is captured at bind time, so a click reports the object shown in the row, not
        // whatever sits at that index later.
        final SignupUserTypeOtherModel dto = mItems.get(position);

        holder.textView.setText(dto.getName());

        // The position is also fixed at bind time. After an insert or removal without a rebind,
        // the reported index can point to a different model than the one passed with it.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClicked(holder, dto, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give 0 for an empty list; a null list throws NullPointerException.
        return (mItems.isEmpty()) ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so the view type is always 1.
        return 1;
    }

    /**
     * Holds the row's single text view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // The name is shown in the view with id tv_question_no from the shared layout.
            textView = (TextView) view.findViewById(R.id.tv_question_no);
        }
    }
}
