/*
 * Shows a list of SponseeModel entries as item_sponsee rows, each with a capitalised support type
 * and name, play level, category, sport type id, an image and one of three type icons.
 * onBindViewHolder reads the item at its position from the list given to the constructor and fills
 * the cached views of the inner ViewHolder. It switches each row between an event layout and a
 * team or athlete layout. Taps are forwarded to the ItemClickListener: the title goes to
 * onEditOptionClicked and the whole row goes to onItemClickedsponsee.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class SponseeAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    String title;
    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder read it directly,
     * so changes made by the caller are seen on the next bind.
     */
    private ArrayList<SponseeModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean isOwner;

    int size;
    public SponseeAdapter(Context context, ArrayList<SponseeModel> mItems,String title,int size, ItemClickListener listener, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner=isOwner;
        this.title=title;
        this.size=size;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflator.inflate(R.layout.item_sponsee, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder c_holder, final int i) {
        // The cast holds because onCreateViewHolder only ever builds this adapter's own
        // ViewHolder.
        final SponseeAdapter.ViewHolder holder = (SponseeAdapter.ViewHolder) c_holder;
        final SponseeModel mItem = mItems.get(i);

        // The first letter is upper-cased only when ModelUtil.validateObjectValues accepts the
        // value, e.g. "athlete" becomes "Athlete"; otherwise this text is cleared.
        if (ModelUtil.validateObjectValues(mItem.getSupport_type())) {

            String supporttype = mItem.getSupport_type().substring(0,1).toUpperCase()
                    +mItem.getSupport_type().substring(1);
            holder.date_time_tv.setText("" + supporttype);
        } else {
            holder.date_time_tv.setText("");
        }
        // The name gets the same treatment, so "jane" shows as "Jane". A value that fails
        // validation clears the view, so a reused row shows no stale name.
        if (ModelUtil.validateObjectValues(mItem.getName())) {

            String name= mItem.getName().substring(0,1).toUpperCase()
                    + mItem.getName().substring(1);
            holder.title_tv1.setText("" + name);
        } else {
            holder.title_tv1.setText("");
        }

        // Concatenating with "" turns each value, whatever its type, into text for setText.
        holder.playlevel_tv.setText("" + mItem.getPlay_level());
        holder.category_tv.setText("" + mItem.getSports_category());
        holder.sporttype_tv.setText ("" + mItem.getSports_type_id());

        // The three checks run in order and each later match overrides the earlier ones, so a
        // support type containing both "team" and "event" shows only the event icon. If none
        // matches, the icons keep whatever visibility the reused view last had.
        if (mItem.getSupport_type().contains("team")) {
            holder.team.setVisibility(View.VISIBLE);
            holder.athlete.setVisibility(View.GONE);
            holder.event.setVisibility(View.GONE);
        }
        if (mItem.getSupport_type().contains("athlete")) {
            holder.team.setVisibility(View.GONE);
            holder.athlete.setVisibility(View.VISIBLE);
            holder.event.setVisibility(View.GONE);
        }
        if (mItem.getSupport_type().contains("event")) {
            holder.team.setVisibility(View.GONE);
            holder.athlete.setVisibility(View.GONE);
            holder.event.setVisibility(View.VISIBLE);
        }


        // Event items replace the play level and category with the capitalised sponsor type, so
        // "gold" becomes "Gold", and they hide the divider. Other items restore those views, which
        // matters because holders are reused between event and non-event rows.
        if (mItem.getSupport_type().contains("event")) {
            String sptypey= mItem.getSponsor_type().substring(0,1).toUpperCase()
                    + mItem.getSponsor_type().substring(1);
            holder.playlevel_tv1.setText("" + sptypey);
            holder.playlevel_tv.setVisibility(View.GONE);
            holder.playlevel_tv1.setVisibility(View.VISIBLE);
            holder.category_tv.setVisibility(View.GONE);
            holder.view_v.setVisibility(View.GONE);
        } else {
            holder.playlevel_tv.setVisibility(View.VISIBLE);
            holder.playlevel_tv1.setVisibility(View.GONE);
            holder.category_tv.setVisibility(View.VISIBLE);
            holder.view_v.setVisibility(View.VISIBLE);
        }

        // The image address is the path and the file name joined with no separator, so the path
        // must already end where the name begins.
        mImageLoadingHelper.loadImage(holder.image_iv, mItem.getImage_path() + mItem.getImage_name());

        // The edit callback gets the index captured at bind time, while the row tap below asks the
        // holder for its adapter position when the tap happens.
        holder.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditOptionClicked(c_holder, mItem, i);

            }
        });
        holder.sponsee_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickedsponsee(c_holder, mItem, holder.getAdapterPosition());
                Timber.v("testclick");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Each callback gets the holder, the SponseeModel as an Object and a position; this adapter
     * calls onEditOptionClicked and onItemClickedsponsee.
     */
    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void onItemClickListener(RecyclerView.ViewHolder holder, Object object, int position);

        void onItemClickedsponsee(RecyclerView.ViewHolder holder, Object object, int position);
    }

    /**
     * Looks up the views of item_sponsee once per inflated row, so binding does not search the
     * view tree again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv, team, athlete, event;
        private final TextView title_tv, playlevel_tv, date_time_tv, category_tv, title_tv1, sporttype_tv, playlevel_tv1;
        private LinearLayout cardView_cv,sponsee_ll;
        private View view_v;

        public ViewHolder(final View view) {
            super(view);
            image_iv = view.findViewById(R.id.image_iv);
            title_tv = view.findViewById(R.id.title_tv);
            playlevel_tv = view.findViewById(R.id.playlevel_tv);
            date_time_tv = view.findViewById(R.id.date_time_tv);
            category_tv = view.findViewById(R.id.category_tv);
            cardView_cv = view.findViewById(R.id.cardView_cv);
            team = view.findViewById(R.id.team);
            athlete = view.findViewById(R.id.athlete);
            event = view.findViewById(R.id.event);
            title_tv1 = view.findViewById(R.id.title_tv1);
            sporttype_tv = view.findViewById(R.id.sporttype_tv);
            playlevel_tv1 = view.findViewById(R.id.playlevel_tv1);
            view_v = view.findViewById(R.id.view_v);
            sponsee_ll = view.findViewById(R.id.sponsee_ll);
        }
    }
}
