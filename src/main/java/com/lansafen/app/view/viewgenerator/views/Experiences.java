/*
 * Binds one ExperienceModel into a short experience row: title, associated name, a date range,
 * location and a medal image. Dates pass through ModelUtil.convertToUserUnderstandableDate, and an
 * end date that fails the check is shown as "Present". The nested TournamentsView supplies the
 * layout, the view type and the holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class Experiences extends AbstractGeneratedItem {

    private final ExperienceModel mItem;
    ImageLoadingHelper mImageLoadingHelper;
    private final Context context;
    /**
     * Written on every bind before it is read, so a value from an earlier bind never reaches a
     * later row.
     */
    private String todate;

    public Experiences(Context context, ExperienceModel item) {
        this.context = context;
        mItem = item;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public Experiences.TournamentsView getGeneratorClass() {
        return new Experiences.TournamentsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TournamentsView.ItemHolder holder = (TournamentsView.ItemHolder) viewHolder;

        // As with location below, "" + value renders a null title or name as the text "null".
        holder.title_tv.setText("" + mItem.getTitle());
        holder.institute_name_tv.setText("" + mItem.getAssociated_name());
        // Example: a from date with a failing to date produces the converted from date, " - ", and
        // "Present". The from date itself is converted without any check.
        if(ModelUtil.validateObjectValues(mItem.getTo_date())) {
            todate = ModelUtil.convertToUserUnderstandableDate(mItem.getTo_date());
        }else {
            todate = "Present";
        }
        holder.tournament_date_tv.setText(ModelUtil.convertToUserUnderstandableDate(mItem.getFrom_date())+" - "+todate);
        holder.location_tv.setText(""+mItem.getLocation());

        mImageLoadingHelper.loadImageWithPlaceholder(holder.item_civ,"", R.drawable.ic_medal);
    }

    public static class TournamentsView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_EXPERIENCE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_experience_short;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new TournamentsView.ItemHolder(view);
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView item_civ;
            private final TextView title_tv;
            private final TextView institute_name_tv;
            private final TextView tournament_date_tv;
            private final TextView location_tv;

            /**
             * All five ids must exist in item_experience_short, since bind uses every field
             * directly.
             */
            public ItemHolder(View view) {
                super(view);
                item_civ =view.findViewById(R.id.item_civ);
                title_tv =view.findViewById(R.id.title_tv);
                institute_name_tv =view.findViewById(R.id.institute_name_tv);
                tournament_date_tv =view.findViewById(R.id.tournament_date_tv);
                location_tv =view.findViewById(R.id.location_tv);
            }
        }
    }
}
