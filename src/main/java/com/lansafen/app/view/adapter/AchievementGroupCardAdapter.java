/*
 * Binds AchievementViewDataModal records into item_highlights_card rows. Each card shows the name,
 * tournament name, year, verification label, play-group badge and image, tournament type,
 * position, level, and sport category and subcategory. Optional strings count as absent when null
 * or when they hold the literal text "null". A present field is shown with its text, and an absent
 * one is hidden along with the separator view beside it. The host supplies the list and a listener
 * at construction, and the list is read by position on every bind.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AchievementViewDataModal;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class AchievementGroupCardAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final Context mContext;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListner listener;
    /**
     * The caller's own list instance, read by position in onBindViewHolder and sized by
     * getItemCount.
     */
    private ArrayList<AchievementViewDataModal> mItems;

    public AchievementGroupCardAdapter(Context context, ItemClickListner l, ArrayList<AchievementViewDataModal> items) {
        mContext = context;
        listener = l;
        mItems = items;
        mLayoutInflator = LayoutInflater.from(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the card view
        // itself.
        View v = mLayoutInflator.inflate(R.layout.item_highlights_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        final AchievementViewDataModal mItem = mItems.get(position);
        // Both names are capitalised, so the name must be non-null with at least one character. A
        // missing or blank tournament name gives empty text. For example, "city open" becomes
        // "City open".
        String nameText = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
        String tournamentNameText = ModelUtil.validateObjectValues(mItem.getTournament_name()) ? mItem.getTournament_name().substring(0, 1).toUpperCase() + mItem.getTournament_name().substring(1) : "";
        // The literal text "null" counts as no tournament name, and then the text is cleared.
        if (mItem.getTournament_name() != null && !mItem.getTournament_name().equalsIgnoreCase("null"))
            itemHolder.tournament_name_tv.setText(tournamentNameText + "");
        else
            itemHolder.tournament_name_tv.setText("");
        itemHolder.sponsor_association_name_tv.setText(nameText + "");
        // The year is the text before the first hyphen, so "2021-06-30" shows "2021". Within this
        // branch the division separator appears only when a position name is present as well.
        if (mItem.getTournament_date() != null && !mItem.getTournament_date().equalsIgnoreCase("null")) {
            String[] parts = mItem.getTournament_date().split("-");
            String part1 = parts[0];
            itemHolder.year_tv.setText(parts[0] + "");
            if (part1 != null && mItem.getPosition_name() != null && !mItem.getPosition_name().equalsIgnoreCase("null")) {
                itemHolder.division_line.setVisibility(View.VISIBLE);
            } else {
                itemHolder.division_line.setVisibility(View.GONE);
            }
        }
        // Only a status equal to "unverified", ignoring case, shows the "Verification Pending"
        // label; any other status hides it.
        if (ModelUtil.validateObjectValues(mItem.getVerification_status()) && mItem.getVerification_status().equalsIgnoreCase("unverified")) {
            itemHolder.v_status_tv.setVisibility(View.VISIBLE);
            itemHolder.v_status_tv.setText("Verification Pending");
        } else {
            itemHolder.v_status_tv.setVisibility(View.GONE);
        }
        // The play group is shown raw, so null appears as "null". The badge checks match "Team"
        // and "Athlete" exactly, case included, and each one shows its own icon and hides the
        // other.
        itemHolder.s_type_tv.setText(mItem.getPlaygroup() + "");
        if (ModelUtil.validateObjectValues(mItem.getPlaygroup()) && mItem.getPlaygroup().equals("Team")) {
            itemHolder.team.setVisibility(View.VISIBLE);
            itemHolder.athlete.setVisibility(View.GONE);
        }
        if (ModelUtil.validateObjectValues(mItem.getPlaygroup()) && mItem.getPlaygroup().equals("Athlete")) {
            itemHolder.team.setVisibility(View.GONE);
            itemHolder.athlete.setVisibility(View.VISIBLE);
        }

        // A present category name shows the sport text and its separator line, though the
        // subcategory block below sets that same line again.
        if (mItem.getSportstype_category_name() != null && !mItem.getSportstype_category_name().equalsIgnoreCase("null")) {
            itemHolder.sports_tv_line.setVisibility(View.VISIBLE);
            itemHolder.sports_tv.setText(mItem.getSportstype_category_name() + "");
            itemHolder.sports_tv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.sports_tv_line.setVisibility(View.GONE);
            itemHolder.sports_tv.setVisibility(View.GONE);
        }

        // An uploaded file is loaded into a circular image; otherwise the default drawable comes
        // from the play group compared ignoring case, so "athlete" also gets the athlete drawable.
        if (itemHolder.user_image_iv != null && mItem.getUpload_file() != null) {
            mImageLoadingHelper.loadImageWithCircle(itemHolder.user_image_iv, mItem.getUpload_file());
        } else {
            if (mItem.getPlaygroup().equalsIgnoreCase("Team")) {
                itemHolder.user_image_iv.setImageResource(R.drawable.ic_teams);
            }
            if (mItem.getPlaygroup().equalsIgnoreCase("Athlete")) {
                itemHolder.user_image_iv.setImageResource(R.drawable.ic_athlete_test);
            }

        }
        // The tournament type text lives inside ll_firstitem, which is hidden as a whole when the
        // type is absent.
        if (mItem.getTournament_type() != null && !mItem.getTournament_type().equalsIgnoreCase("null")) {
            itemHolder.sports_type_tv.setText(mItem.getTournament_type() + "");
            itemHolder.ll_firstitem.setVisibility(View.VISIBLE);
        } else {
            itemHolder.ll_firstitem.setVisibility(View.GONE);
        }

        // Position name fills divison_tv; its separator was already decided in the date branch
        // above.
        if (mItem.getPosition_name() != null && !mItem.getPosition_name().equalsIgnoreCase("null")) {
            itemHolder.divison_tv.setText(mItem.getPosition_name() + "");
            itemHolder.divison_tv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.divison_tv.setVisibility(View.GONE);
        }


        // The level is shown in members_tv, with hide_view as its separator toggled to match.
        if (mItem.getLevel() != null && !mItem.getLevel().equalsIgnoreCase("null")) {
            itemHolder.hide_view.setVisibility(View.VISIBLE);
            itemHolder.members_tv.setText(mItem.getLevel() + "");
            itemHolder.members_tv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.hide_view.setVisibility(View.GONE);
            itemHolder.members_tv.setVisibility(View.GONE);

        }
        // Runs after the category block and sets sports_tv_line once more, so that line ends
        // visible only when both the subcategory and the tournament type are present. For example,
        // a category with a subcategory but no type leaves it hidden. The subcategory text itself
        // shows whenever the subcategory is present.
        if (mItem.getSportstype_subcategory_name() != null && !mItem.getSportstype_subcategory_name().equalsIgnoreCase("null")) {

            if (mItem.getTournament_type() != null && !mItem.getTournament_type().equalsIgnoreCase("null")) {
                itemHolder.sports_tv_line.setVisibility(View.VISIBLE);
                itemHolder.meter_tv.setText(mItem.getSportstype_subcategory_name() + "");
                itemHolder.meter_tv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.sports_tv_line.setVisibility(View.GONE);
            }
            itemHolder.meter_tv.setText(mItem.getSportstype_subcategory_name() + "");
            itemHolder.meter_tv.setVisibility(View.VISIBLE);


        } else {
            itemHolder.sports_tv_line.setVisibility(View.GONE);
            itemHolder.meter_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Declares one callback carrying the holder, the item typed as Object and its position.
     */
    public interface ItemClickListner {
        void onClickTournamentGroup(RecyclerView.ViewHolder holder, Object mItem, int position);
    }

    /**
     * Resolves each child view once when the card is inflated so later binds reuse the references;
     * unlike the list-row holder it holds no bottom divider, so the last card is bound like any
     * other.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_image_iv;
        private final TextView sponsor_association_name_tv;
        private final TextView divison_tv;
        private final TextView year_tv;
        private final TextView tournament_name_tv;
        private final TextView sport_type_tv;
        private final TextView members_tv;
        private final TextView sports_tv;
        private final TextView meter_tv;
        private final TextView sports_type_tv;
        private final LinearLayout ll_firstitem;
        private final View hide_view;
        private final View sports_tv_line;
        private final View division_line;
        private final TextView s_type_tv;
        private final ImageView athlete;
        private final ImageView team;
        private final TextView v_status_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            user_image_iv = itemView.findViewById(R.id.user_image_iv);
            sponsor_association_name_tv = itemView.findViewById(R.id.sponsor_association_name_tv);
            divison_tv = itemView.findViewById(R.id.divison_tv);
            year_tv = itemView.findViewById(R.id.year_tv);
            tournament_name_tv = itemView.findViewById(R.id.tournament_name_tv);
            sport_type_tv = itemView.findViewById(R.id.sport_type_tv);
            members_tv = itemView.findViewById(R.id.members_tv);
            sports_tv = itemView.findViewById(R.id.sports_tv);
            meter_tv = itemView.findViewById(R.id.meter_tv);
            sports_type_tv = itemView.findViewById(R.id.sports_type_tv);
            ll_firstitem = itemView.findViewById(R.id.ll_firstitem);
            hide_view = itemView.findViewById(R.id.hide_view);
            sports_tv_line = itemView.findViewById(R.id.sports_tv_line);
            division_line = itemView.findViewById(R.id.division_line);
            s_type_tv = itemView.findViewById(R.id.s_type_tv);
            athlete = itemView.findViewById(R.id.athlete);
            team = itemView.findViewById(R.id.team);
            v_status_tv = itemView.findViewById(R.id.v_status_tv);
        }
    }
}
