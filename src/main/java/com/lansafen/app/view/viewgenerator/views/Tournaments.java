/*
 * Binds one tournament result into a RecyclerView row. getGeneratorClass returns a
 * TournamentsView, which supplies the item_tournament layout, the user-tournaments view type and
 * an ItemHolder that caches the row's views. onBindViewHolder then copies the
 * TournamentDetailsModel fields into that holder and starts image loads through the item's
 * ImageLoadingHelper. Each Tournaments object holds exactly one model.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class Tournaments extends AbstractGeneratedItem {
    private final Context context;
    private final TournamentDetailsModel tournamentDetailsModel;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * The constructor builds a new ImageLoadingHelper for each item and fetches the preference
     * manager through getInstance.
     */
    public Tournaments(Context context, TournamentDetailsModel tournamentDetailsModel) {
        this.context = context;
        this.tournamentDetailsModel = tournamentDetailsModel;
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public TournamentsView getGeneratorClass() {
        return new TournamentsView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final TournamentsView.ItemHolder itemHolder = (TournamentsView.ItemHolder) viewHolder;
        // Prefixing "" turns each value into a string, so a null field is shown as the text
        // "null".
        itemHolder.tournament_name_tv.setText("" + tournamentDetailsModel.getTournament_name());
        // The raw date is converted to a string before formatting, so a null date reaches
        // ModelUtil.convertToUserUnderstandableDate as "null".
        itemHolder.tournament_date_tv.setText(ModelUtil.convertToUserUnderstandableDate("" + tournamentDetailsModel.getTournament_date()));
        itemHolder.tournament_sport_name_tv.setText("" + tournamentDetailsModel.getSportstype_category_name());
        itemHolder.tournament_sub_category_tv.setText("" + tournamentDetailsModel.getSportstype_subcategory_name());
        itemHolder.tournament_winner_tv.setText("" + tournamentDetailsModel.getPosition_name());
        // The tournament image is passed as the model gives it, with no base URL prefix, unlike
        // the position image below.
        mImageLoadingHelper.loadImage(itemHolder.tournament_civ, tournamentDetailsModel.getTournament_image());
        // The position image is a relative path joined to the preference image base URL and loaded
        // as SVG. When it is null, position_iv is cleared.
        if (tournamentDetailsModel.getPosition_image() != null) {
            mImageLoadingHelper.setSvgImage(itemHolder.position_iv, RAApplication.getPrefImageUrl() + tournamentDetailsModel.getPosition_image());
        } else {
            // Clearing is needed because holders are recycled; without it, a row with no position
            // would keep the image from the row bound before it.
            itemHolder.position_iv.setImageDrawable(null);
        }
    }

    public static class TournamentsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            // This constant is what links a row to this holder type, so it must differ from the
            // view types of other generated views, or a holder could be cast to the wrong class.
            return Constants.VIEW_TYPE_USER_TOURNAMENTS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tournament;
        }

        /**
         * findViewById runs once per inflated row, so each bind reuses the cached views.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView tournament_civ;
            private final TextView tournament_name_tv;
            private final TextView tournament_date_tv;
            private final TextView tournament_winner_tv;
            private final TextView tournament_sport_name_tv;
            private final TextView tournament_sub_category_tv;
            private final ImageView position_iv;

            public ItemHolder(View view) {
                super(view);
                // Each id must exist in item_tournament; a missing id leaves the field null and
                // makes onBindViewHolder throw NullPointerException.
                tournament_civ = (ImageView) view.findViewById(R.id.tournament_civ);
                position_iv = (ImageView) view.findViewById(R.id.position_iv);
                tournament_name_tv = (TextView) view.findViewById(R.id.tournament_name_tv);
                tournament_date_tv = (TextView) view.findViewById(R.id.tournament_date_tv);
                tournament_winner_tv = (TextView) view.findViewById(R.id.tournament_winner_tv);
                tournament_sport_name_tv = (TextView) view.findViewById(R.id.tournament_sport_name_tv);
                tournament_sub_category_tv = (TextView) view.findViewById(R.id.tournament_sub_category_tv);
            }
        }
    }
}
