/*
 * Lists ID proof types as tappable text rows and hands the tapped model to this adapter's own
 * ItemClickListener. Binding writes each model's name and sets a fresh click listener that carries
 * the holder, model and position. The list is held by the caller's reference, so changes to it
 * need a notify call from the caller.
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
import com.lansafen.app.bl.model.IdProofTypeModel;

import java.util.ArrayList;

public class IdProofTypeAdapter extends RecyclerView.Adapter {

    private final Context context;
    private ArrayList<IdProofTypeModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;

    /**
     * The listener comes before the list here, unlike the text-list adapters that take the list
     * second.
     */
    public IdProofTypeAdapter(Context context, ItemClickListener listener, ArrayList<IdProofTypeModel> idProofTypeList) {
        this.context = context;
        this.mItems = idProofTypeList;
        this.listener = listener;
        this.mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_texview_only, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder c_holder = (ViewHolder) holder;
        final IdProofTypeModel model = mItems.get(position);

        // Joining with an empty string shows a null name as the text "null" instead of passing
        // null to setText, and turns a non-String name into text.
        c_holder.textView.setText("" + model.getName());

        c_holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder and model are captured at bind time, and position is the value passed
                // to this bind, not one re-read at click time.
                listener.onItemClicked(c_holder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up the single text view once when the holder is created.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Declared inside this adapter and separate from the shared listener type; implementers
     * receive the model as Object and cast it to IdProofTypeModel.
     */
    public interface ItemClickListener {
        /**
         * Method called when is model clicked
         *
         * @param holder   is the model ViewHolder of item view
         * @param model    is Item object of Recycler view
         * @param position is the position of the view in Recycler view
         */
        void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position);
    }
}
