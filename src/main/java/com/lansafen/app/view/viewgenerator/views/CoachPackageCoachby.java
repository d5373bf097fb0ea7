/*
 * Binds a "Coached By" row showing the package coach's name and round photo from the details
 * response. Each value is read from getMypackage() and applied only when
 * ModelUtil.validateObjectValues accepts it. Otherwise the widget is left as it was.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class CoachPackageCoachby extends AbstractGeneratedItem {
    CoachPackageDetailsApiResponse coachPackageDetPackageModel;
    /**
     * The helper is built once per item from the constructor's context and reused on every bind.
     */
    ImageLoadingHelper mImageLoadingHelper;
    int typeid;
    String title;
    private final LayoutInflater mLayoutInflator;
    private Context mContext;
    public CoachPackageCoachby(CoachPackageDetailsApiResponse coachPackageDetPackageModel,int typeid,Context mContext) {
        this.coachPackageDetPackageModel=coachPackageDetPackageModel;
        this.typeid=typeid;
        this.mContext = mContext;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mLayoutInflator = LayoutInflater.from(mContext);
    }
    @Override
    public CoachPackageDetailsView getGeneratorClass() {
        return new CoachPackageDetailsView();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageDetailsView.ItemHolder holder1 = (CoachPackageDetailsView.ItemHolder) holder;
        // The header is forced visible and given the same literal text on every bind.
        holder1.header.setVisibility(View.VISIBLE);
        holder1.header.setText("Coached By");

        // getMypackage() is dereferenced without a check, so the response must carry a package
        // before this row binds.
        if(ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getCoach_name())){
            holder1.coachby_tv.setText(coachPackageDetPackageModel.getMypackage().getCoach_name());
        }

        // This check runs after the coach_name one, so when both values pass, coach_name_exist
        // overwrites it and is what shows. When neither passes, coachby_tv keeps its existing
        // text.
        if(ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getCoach_name_exist())){
            holder1.coachby_tv.setText(coachPackageDetPackageModel.getMypackage().getCoach_name_exist());
        }

        if(ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getCoach_image_exist())){
            // The image is cropped to a circle; without a valid image value, user_pic_iv is not
            // touched.
            mImageLoadingHelper.loadImageWithCircle(holder1.user_pic_iv, coachPackageDetPackageModel.getMypackage().getCoach_image_exist());
        }

    }



    public static class CoachPackageDetailsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_BY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_by;
        }
        /**
         * Looks up the name text, photo and header once per inflated row.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView coachby_tv;
            private final ImageView user_pic_iv;
            private final TextView header;

            public ItemHolder(View itemView) {
                super(itemView);

                coachby_tv = (TextView) itemView.findViewById(R.id.coachby_tv);
                user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
                header = (TextView) itemView.findViewById(R.id.header);
            }


        }

    }
}
