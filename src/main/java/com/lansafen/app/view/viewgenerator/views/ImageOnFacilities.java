/*
 * Binds one gallery image and its description into a RecyclerView row built from
 * item_image_on_facilities, and hands image taps to a caller-supplied listener together with the
 * whole gallery list and the row position. The outer item holds the data and the callback. Its
 * nested ImageFacilitiesView supplies the layout, the view type and the holder factory.
 * onBindViewHolder casts the holder it receives to that nested ItemHolder, so rows for this item
 * must be created through ImageFacilitiesView.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileImageDataModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.List;

/**
 * Each instance wraps one image model. galleryImages is stored as passed, so several items can
 * share one list and the listener receives that same reference.
 */
public class ImageOnFacilities extends AbstractGeneratedItem
{
    private final Context context;
    private final InstitutionProfileImageDataModel imageDataModel;
    private final RASharedPreferenceManager    mSharedPreferenceManager;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final boolean isOwner;
    private final ItemClickListner listner;
    private List<InstitutionProfileImageDataModel> galleryImages;

    public ImageOnFacilities(Context context, List<InstitutionProfileImageDataModel> galleryImages,
                             InstitutionProfileImageDataModel imageDataModel, ItemClickListner listner, boolean isOwner)
    {
        this.context = context;
        this.imageDataModel = imageDataModel;
        this.galleryImages = galleryImages;
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        // Each item builds its own ImageLoadingHelper from the context it was given.
        mImageLoadingHelper = new ImageLoadingHelper(context);
        this.isOwner = isOwner;
        this.listner = listner;
    }

    @Override
    public ImageFacilitiesView getGeneratorClass()
    {
        return new ImageFacilitiesView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position)
    {
        // A holder created by another generator view would fail this cast with a
        // ClassCastException.
        ImageFacilitiesView.ItemHolder holder = (ImageFacilitiesView.ItemHolder) baseViewHolder;

        // Description and image are each applied only when present; with a null field that view is
        // cleared in this bind.
        if (imageDataModel.getDescription() != null){
            holder.description.setText("" + imageDataModel.getDescription());
        } else {
            holder.description.setText("");
        }
        if (imageDataModel.getImage() != null){
            mImageLoadingHelper.loadImage(holder.single_post_img_iv,
                    imageDataModel.getImage());
        } else {
            // Clearing the drawable stops a recycled holder from still showing the image of the
            // row it held before.
            holder.single_post_img_iv.setImageDrawable(null);
        }
        // The click listener is replaced on every bind, so a recycled holder only ever reports the
        // model, gallery and position of its latest bind.
        holder.single_post_img_iv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // listner must be non-null, since it is called without a check on each tap.
                listner.onClickImage(holder, imageDataModel, galleryImages, position);
            }
        });
    }

    /**
     * Stateless and static, so getGeneratorClass can create a fresh one on each call.
     */
    public static class ImageFacilitiesView extends AbstractGeneratedView
    {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image_on_facilities;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_TOURNAMENTS;
        }


        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView position_iv;

            private final TextView tournament_name_tv;
            private final TextView tournament_date_tv;
            private final TextView description;

            private final TextView tournament_sport_name_tv;
            private final TextView tournament_winner_tv;
            private final ImageView tournament_civ;
            private final TextView tournament_sub_category_tv;
            private final ImageView single_post_img_iv;


            /**
             * Finds each child view once, when the holder is created, so later binds reuse the
             * references instead of searching the view tree.
             */
            public ItemHolder(View view) {
                super(view);

                tournament_civ = view.findViewById(R.id.tournament_civ);
                position_iv = view.findViewById(R.id.position_iv);
                description = view.findViewById(R.id.description);
                single_post_img_iv = view.findViewById(R.id.single_post_img_iv);

                tournament_name_tv = view.findViewById(R.id.tournament_name_tv);
                tournament_date_tv = view.findViewById(R.id.tournament_date_tv);
                tournament_winner_tv = view.findViewById(R.id.tournament_winner_tv);
                tournament_sport_name_tv = view.findViewById(R.id.tournament_sport_name_tv);
                tournament_sub_category_tv = view.findViewById(R.id.tournament_sub_category_tv);
            }
        }
    }

    /**
     * Receives the tapped holder, the image model typed as Object, the gallery list and the
     * bind-time position.
     */
    public interface ItemClickListner
    {
        void onClickImage(RecyclerView.ViewHolder itemHolder, Object imageModel, List<InstitutionProfileImageDataModel> galleryImages,int position);
    }
}
