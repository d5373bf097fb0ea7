/*
 * Shows the navigation drawer rows from a list of NavigationDrawerModel, each with a name, an icon
 * from a drawable resource id and an optional divider, and keeps one row marked selected. A tap
 * first reports to the listener, then moves the model's selected flag from the previous row to the
 * tapped one and redraws both rows. The selected index is held in lastSelectedPosition, which
 * starts at -1 for no selection.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.NavigationDrawerModel;

import java.util.ArrayList;

public class NavigationDrawerAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<NavigationDrawerModel> mItemList;
    private NavigationDrawerItemClickListner listner;
    private LayoutInflater inflater;
    /**
     * Replaced with each new holder, so it holds only the one created last.
     */
    public ItemViewHolder hldr;
    /**
     * While this is -1 the click handler has no earlier row to clear.
     */
    private int lastSelectedPosition = -1;

    public NavigationDrawerAdapter(ArrayList<NavigationDrawerModel> mItemList, Context context, NavigationDrawerItemClickListner listner) {
        this.mItemList = mItemList;
        this.context = context;
        this.listner = listner;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_navigation_drawer, parent, false);
        hldr = new ItemViewHolder(view);
        return hldr;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) baseHolder;
        // The model is looked up by the holder's adapter position, while the selection and divider
        // checks below use the position argument.
        final NavigationDrawerModel model = mItemList.get(holder.getAdapterPosition());


        holder.item_name_tv.setText(model.getName());
        // Selection is taken from lastSelectedPosition, not from the model's flag, so a recycled
        // holder is re-marked correctly on every bind.
        holder.itemView.setSelected(position == lastSelectedPosition);
        // The divider shows only on the row at index 6; every other bind hides it, which resets
        // recycled holders.
        if (position==6){
            holder.view_nav.setVisibility(View.VISIBLE);
        }
        else {
            holder.view_nav.setVisibility(View.GONE);
        }
        holder.navigation_item_iv.setImageDrawable(context.getResources().getDrawable(model.getImage()));
        holder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onNavigationDrawerItemClicked(baseHolder, model, holder.getAdapterPosition());
                // Example: with row 2 selected, tapping row 4 clears row 2's flag and redraws it,
                // then flags row 4, stores 4 and redraws row 4.
                if (lastSelectedPosition != -1) {
                    mItemList.get(lastSelectedPosition).setSelected(false);
                    notifyItemChanged(lastSelectedPosition);
                }
                mItemList.get(holder.getAdapterPosition()).setSelected(true);
                lastSelectedPosition = holder.getAdapterPosition();
                notifyItemChanged(holder.getAdapterPosition());

            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }




    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout item_ll;
        private final ImageView navigation_item_iv;
        private final TextView item_name_tv;
        private final View view_nav;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            item_ll = view.findViewById(R.id.item_ll);
            navigation_item_iv = view.findViewById(R.id.navigation_item_iv);
            item_name_tv = view.findViewById(R.id.item_name_tv);
            view_nav = view.findViewById(R.id.view_nav);
        }
    }



    /**
     * Drawer tap callbacks; this adapter's code calls only onNavigationDrawerItemClicked.
     */
    public interface NavigationDrawerItemClickListner {
        void onNavigationDrawerHeaderClicked();
        void onNavigationDrawerItemClicked(RecyclerView.ViewHolder holder, Object model, int position);
    }
}
