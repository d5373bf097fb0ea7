/*
 * Lists TeamModel entries in item_team_detailed rows, each with a capitalised name, a date range,
 * a circular profile image and an options icon. The options icon always sends onEditOptionClicked.
 * When isOwner is false, the icon is hidden and a tap on the card sends onItemClicked instead. The
 * list, listener and owner flag are fixed at construction, and the list is kept by reference, so
 * callers must notify the adapter after changing it.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TeamsAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, because both tap handlers call it directly.
     */
    private final ItemClickListener listener;
    private ArrayList<TeamModel> mItems;
    private final Context context;
    /**
     * Read on each bind to decide whether the options icon is hidden and whether the card gets a
     * tap listener.
     */
    private boolean isOwner;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;

    public TeamsAdapter(Context context, ItemClickListener listener, ArrayList<TeamModel> mItems, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_team_detailed, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TeamModel mItem = mItems.get(position);
        if (ModelUtil.validateObjectValues(mItem.getName())) {
            // Upper-cases the first character, e.g. "lions" becomes "Lions".
            String s = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
            holder.title_tv.setText("" + s);
        } else {
            // Clears the title so that a recycled row does not keep the previous team's name.
            holder.title_tv.setText("");
        }
        // No end date means the membership is ongoing
        if (mItem.getTo_date() == null)
            holder.year_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date()) + " - Present");
        else
            holder.year_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date()) + " - " + DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getTo_date()));

        // Passes the profile image, the type id and an empty string to the helper, which draws the
        // circular image.
        mImageLoadingHelper.setUserImageWithCircle(holder.item_civ, mItem.getProfile_image(), mItem.getType_id(), "");

        // This listener is set on every bind, and for non-owners the icon is then hidden.
        holder.options_iv.setOnClickListener(v -> {
            listener.onEditOptionClicked(viewHolder, mItem, position);
        });
        // Only the non-owner path hides the options icon and gives the card a tap listener.
        if (!isOwner) {
            holder.options_iv.setVisibility(View.GONE);

            holder.tournament_ll.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time, while the options tap uses the bind-time
                // position.
                listener.onItemClicked(viewHolder, mItem, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list; an empty one gives 0 rows.
        return mItems.size();
    }

    /**
     * Caches the row's views once, so that binding only sets values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_civ;
        private final TextView title_tv;
        private final TextView year_tv;
        private final ImageView options_iv;
        private final CardView tournament_ll;

        ViewHolder(@NonNull View view) {
            super(view);
            item_civ = view.findViewById(R.id.item_civ);
            title_tv = view.findViewById(R.id.title_tv);
            year_tv = view.findViewById(R.id.year_tv);
            options_iv = view.findViewById(R.id.options_iv);
            tournament_ll = view.findViewById(R.id.tournament_ll);
        }
    }

    /**
     * Tap callbacks that receive the bound TeamModel as Object.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);
        void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);
    }
}
