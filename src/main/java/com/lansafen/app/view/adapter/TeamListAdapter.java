/*
 * Shows a list of TeamListDataModal teams in a RecyclerView, one item_team_list_view row per team.
 * The constructor keeps the list, listener and context, onCreateViewHolder inflates a row and
 * caches its views in ViewHolder, and onBindViewHolder fills them from the team at that position.
 * Taps on the team image and on the whole row both go back to the caller through
 * ItemClickListener.onClickTeamUserProfile. The list is kept by reference, so a caller that
 * changes it must also notify the adapter.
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
import com.lansafen.app.bl.model.TeamListDataModal;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TeamListAdapter extends RecyclerView.Adapter {

    /**
     * Receives every row tap and must be non-null, because the click handlers call it without a
     * check.
     */
    private final ItemClickListener listener;
    boolean isOwner;
    private ArrayList<TeamListDataModal> mItems;
    private Context mContext;

    /**
     * Created once in the constructor from the context and reused for every row inflation.
     */
    private LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    public TeamListAdapter(Context mContext, ItemClickListener listener, ArrayList<TeamListDataModal> mItems, boolean isOwner) {
        this.mContext = mContext;
        this.listener = listener;
        this.mItems = mItems;
        this.isOwner = isOwner;
        mLayoutInflator = LayoutInflater.from(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the parent,
        // while RecyclerView does the attaching itself.
        View view = mLayoutInflator.inflate(R.layout.item_team_list_view, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TeamListDataModal teamListDataModal = mItems.get(position);
        // With an image, the URL is the path followed by the file name, e.g. "teams/" + "a.png"
        // gives "teams/a.png". With no image, the ic_teams drawable is set, which also replaces an
        // image left over from a recycled row.
        if (teamListDataModal.getTeam_profile_image()!=null)
            mImageLoadingHelper.loadImageWithCircle(holder.image_cv, teamListDataModal.getTeam_profile_path() + teamListDataModal.getTeam_profile_image());
        else
            holder.image_cv.setImageResource(R.drawable.ic_teams);
        // Upper-cases only the first character, e.g. "eagles" becomes "Eagles". This expects a
        // non-null name at least one character long.
        String s = teamListDataModal.getTeam_name().substring(0, 1).toUpperCase() + teamListDataModal.getTeam_name().substring(1);
        holder.name_of_team_tv.setText(s);
        holder.sport_type_tv.setText(teamListDataModal.getSportstype_category_name());
        holder.playlevel_tv.setText(teamListDataModal.getPlaylevel());
        // Prepending "" turns the year into a String, so setText shows it as text.
        holder.year_tv.setText("" + teamListDataModal.getYear());
        // The listeners capture this bind's item and position, and a later bind of the same holder
        // replaces them.
        holder.image_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickTeamUserProfile(holder, teamListDataModal, position);
            }
        });
        holder.ll_teamList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickTeamUserProfile(holder, teamListDataModal, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
        if (mItems.isEmpty()) {
            return 0;
        }
        return mItems.size();
    }

    /**
     * Looks up each row view once, so binding does not search the layout again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView year_tv;
        private final TextView name_of_team_tv;
        private final TextView sport_type_tv;
        private final TextView playlevel_tv;
        private final ImageView image_cv;
        private final LinearLayout ll_teamList;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            year_tv = itemView.findViewById(R.id.year_tv);
            name_of_team_tv = itemView.findViewById(R.id.name_of_team_tv);
            sport_type_tv = itemView.findViewById(R.id.sport_type_tv);
            playlevel_tv = itemView.findViewById(R.id.playlevel_tv);
            image_cv = itemView.findViewById(R.id.image_cv);
            ll_teamList = itemView.findViewById(R.id.ll_teamList);
        }
    }

    /**
     * Callbacks for row taps. item is the bound TeamListDataModal passed as Object, and position
     * is the adapter position at bind time.
     */
    public interface ItemClickListener {
        void onClickTeamListitem(RecyclerView.ViewHolder viewHolder, Object item, int position);
        void onClickTeamUserProfile(RecyclerView.ViewHolder viewHolder, Object item, int position);
    }
}
