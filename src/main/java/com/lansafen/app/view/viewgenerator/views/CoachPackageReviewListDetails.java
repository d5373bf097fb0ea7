/*
 * Renders one review of a coach package, with the reviewer's name, the update time text, a star
 * rating and a circular profile photo. The constructor keeps the review model and listener and
 * builds an ImageLoadingHelper from the given Context. Binding copies the model's values into the
 * four views that the nested holder finds in the review layout.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageReviewModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class CoachPackageReviewListDetails extends AbstractGeneratedItem {

    private final CoachPackageReviewModel mItem;
    private ItemClickListner listner ;

    private ImageLoadingHelper mImageLoadingHelper;


    public CoachPackageReviewListDetails(CoachPackageReviewModel item, ItemClickListner listner, Context mContext) {

        mItem = item;
        this.listner = listner;
        // One helper is built per item from the Context and reused each time this item is bound.
        mImageLoadingHelper = new ImageLoadingHelper(mContext);

    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageReviewDetailsView();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageReviewDetailsView.ItemHolder viewholder = (CoachPackageReviewDetailsView.ItemHolder) holder;

        viewholder.coach_review_name_tv.setText(mItem.getName());

        // The updated_at value is shown exactly as the model holds it, with no date formatting
        // here.
        viewholder.coach_review_datetime_tv.setText(mItem.getUpdated_at());

        // The model's rating goes straight to the SimpleRatingBar, which draws the stars.
        viewholder.simpleRatingBar.setRating(mItem.getRating());

        // The photo is loaded only when validateObjectValues accepts the value. Otherwise the
        // image view is cleared, so a recycled holder does not show an earlier picture.
        if (ModelUtil.validateObjectValues(mItem.getProfile_image())) {
            mImageLoadingHelper.setUserImageWithCircle(viewholder.coach_review_user_pic_iv, mItem.getProfile_image(), 0, "");
        } else {
            viewholder.coach_review_user_pic_iv.setImageDrawable(null);
        }
    }

    public static class CoachPackageReviewDetailsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View convertView) {



            return new ItemHolder(convertView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_REVIEW;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_coach_package_review;
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {


            private final ImageView coach_review_user_pic_iv;
            private final SimpleRatingBar simpleRatingBar;
            private final TextView coach_review_name_tv;
            private final TextView coach_review_datetime_tv;

            public ItemHolder(View itemView) {
                super(itemView);

                coach_review_user_pic_iv = itemView.findViewById(R.id.coach_review_user_pic_iv);

                // The rating bar's layout id is coach_review_rating, which differs from the field
                // name.
                simpleRatingBar = itemView.findViewById(R.id.coach_review_rating);

                coach_review_name_tv = itemView.findViewById(R.id.coach_review_name_tv);

                coach_review_datetime_tv = itemView.findViewById(R.id.coach_review_datetime_tv);

            }
        }
    }
    /**
     * Callback type for a click on a row; it receives the holder, the item's data and the adapter
     * position.
     */
    public interface ItemClickListner {
        void onClickEvent(RecyclerView.ViewHolder holder, Object data, int position);
    }
}
