/*
 * Turns a list of TeamModel records into cards that show a name, an optional sports-type line, a
 * date range and a circular profile image, and reports taps to the host through ItemClickListener.
 * The adapter keeps the same list instance the constructor receives and reads it by position at
 * bind time, so the host must notify the adapter after changing that list. The owner flag set at
 * construction decides how taps are handled. The options icon reports edits. For non-owners the
 * icon is hidden and a tap on the whole card is reported as an item click instead.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class AcademysAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private final Context mContext;
    /**
     * Same list instance the caller passed in; getItemCount and onBindViewHolder read it directly,
     * so its size and order must match what the RecyclerView was last told.
     */
    private ArrayList<TeamModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Fixed at construction; when false the edit icon is hidden and the card itself becomes the
     * tap target.
     */
    private boolean isOwner;

    public AcademysAdapter(Context context, ItemClickListener l, ArrayList<TeamModel> items, boolean isOwner) {
        mContext = context;
        listener = l;
        mItems = items;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mLayoutInflator = LayoutInflater.from(mContext);
        this.isOwner = isOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        View v = mLayoutInflator.inflate(R.layout.item_academy_detailed, parent, false);
        return new AcademysAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder c_holder, int position) {
        final ViewHolder holder = (ViewHolder) c_holder;
        final TeamModel mItem = mItems.get(position);
        // Appending an empty string makes a null name show as the text null instead of throwing.
        holder.title_tv.setText(mItem.getName() + "");

        if (mItem.getSportstype_category_name() != null) {
            holder.sports_name_tv.setText("Sports Type : " + mItem.getSportstype_category_name());
            holder.sports_name_tv.setVisibility(View.VISIBLE);
        } else {
            holder.sports_name_tv.setVisibility(View.GONE);
        }
        // With no end date the range is open, so the converted start date is followed by " -
        // Present"; otherwise both dates go through the same DateConversions call and are joined
        // by " - ".
        if (mItem.getTo_date() == null)
            holder.dates_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date()) +" - Present");
        else
            holder.dates_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date())+" - "+ DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getTo_date()));
        mImageLoadingHelper.setUserImageWithCircle(holder.item_civ, mItem.getProfile_image(), mItem.getType_id(), "");

        // The edit callback gets the position captured at bind time, while the item click below
        // reads getAdapterPosition when tapped, which reflects moves made since binding.
        holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditOptionClicked(c_holder, mItem, position);
            }
        });

        if (!isOwner) {
            holder.options_iv.setVisibility(View.GONE);
            holder.tournament_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(c_holder, mItem, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Resolves each child view once when a row is inflated, so every later bind reuses the same
     * references.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView item_civ;
        private final TextView title_tv;
        private final TextView sports_name_tv;
        private final TextView dates_tv;
        private final ImageView options_iv;
        private final CardView tournament_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            item_civ = itemView.findViewById(R.id.item_civ);
            title_tv = itemView.findViewById(R.id.title_tv);
            sports_name_tv = itemView.findViewById(R.id.sports_name_tv);
            dates_tv = itemView.findViewById(R.id.dates_tv);
            options_iv = itemView.findViewById(R.id.options_iv);
            tournament_ll = itemView.findViewById(R.id.tournament_ll);

        }
    }

    /**
     * Both callbacks receive the bound holder, the TeamModel typed as Object and a position, so
     * implementers cast the item back.
     */
    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object mItem, int position);

        void onItemClicked(RecyclerView.ViewHolder holder, Object mItem, int position);
    }
}
