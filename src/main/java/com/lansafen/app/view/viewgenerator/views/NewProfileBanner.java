/*
 * Binds a profile banner row: a circular profile picture, a background image, and edit, share,
 * camera and preview buttons. The isOwnUser flag and the presence of a listener decide which
 * controls are visible. Taps are passed to ProfileBannerListener with the image path, type id or
 * clicked view that the handler needs. The background shows the cover image when ModelUtil accepts
 * it, and falls back to the profile image otherwise. NewProfileBannerView provides the layout,
 * view type and holder that onBindViewHolder casts to.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class NewProfileBanner extends AbstractGeneratedItem {

    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ProfileBannerListener callbackListener;
    private final ProfileDetailModel profileDetailModel;
    private final boolean isOwner;
    private final boolean isOwnUser;
    private final String ImageUrlBase;

    /**
     * The image base URL is read once from RAApplication when the item is built.
     */
    public NewProfileBanner(Context context, ProfileDetailModel profileDetailModel, ProfileBannerListener listener, boolean isOwner, boolean isOwnUser) {
        this.context = context;
        this.profileDetailModel = profileDetailModel;
        this.callbackListener = listener;
        this.isOwner = isOwner;
        this.isOwnUser = isOwnUser;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
    }

    @Override
    public NewProfileBannerView getGeneratorClass() {
        return new NewProfileBannerView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final NewProfileBannerView.NewProfileBannerHolder bannerHolder = (NewProfileBannerView.NewProfileBannerHolder) holder;

        // The edit control is hidden when there is no listener or the profile is not the user's
        // own. This method never makes it visible again, so a holder hidden once stays hidden in
        // later binds.
        if (callbackListener == null || !isOwnUser) {
            bannerHolder.editButtonClick.setVisibility(View.GONE);
        }

        bannerHolder.editButtonClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit tap passes this banner item itself, letting the listener reach back to
                // it.
                if (callbackListener != null) callbackListener.onNewProfileEditClick(NewProfileBanner.this);
            }
        });

        bannerHolder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the profile image and type id, with the fixed string "profile" as the
                // third argument.
                callbackListener.onClickShare(profileDetailModel.getImage(), profileDetailModel.getType_id(), "profile");
            }
        });

        // Both camera icons are set explicitly in each branch, so a recycled holder always matches
        // the current isOwnUser value.
        if (!isOwnUser) {
            bannerHolder.profile_camera_iv.setVisibility(View.GONE);
            bannerHolder.profile_banner_camera_iv.setVisibility(View.GONE);
        } else {
            bannerHolder.profile_camera_iv.setVisibility(View.VISIBLE);
            bannerHolder.profile_banner_camera_iv.setVisibility(View.VISIBLE);
        }

        bannerHolder.profile_camera_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onclickProfileCamera(bannerHolder.profile_camera_iv);
            }
        });

        bannerHolder.profile_banner_camera_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onclickProfileBannerCamera(bannerHolder.profile_banner_camera_iv);
            }
        });

        bannerHolder.user_pic_civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview uses getImagePath, while sharing above uses getImage.
                callbackListener.onclickProfilePreview(profileDetailModel.getImagePath(), profileDetailModel.getType_id());
            }
        });

        // A background listener is set only when a cover image object exists. Otherwise the
        // background keeps any listener from an earlier bind. This test needs only non-null, while
        // the image choice below uses ModelUtil's check.
        if (profileDetailModel.getCover_image() != null) {
            bannerHolder.background_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackListener.onclickProfilePreview(profileDetailModel.getCover_image().getImage(), profileDetailModel.getType_id());
                }
            });
        }


        mImageLoadingHelper.setUserImageWithCircle(bannerHolder.user_pic_civ, profileDetailModel.getImagePath(), profileDetailModel.getType_id(), profileDetailModel.getGender());
        // A cover image that fails the ModelUtil check falls back to the profile image, so the
        // background is filled on every bind.
        if (ModelUtil.validateObjectValues(profileDetailModel.getCover_image())) {
            mImageLoadingHelper.loadImage(bannerHolder.background_iv, profileDetailModel.getCover_image().getImage());
        } else {
            mImageLoadingHelper.loadImage(bannerHolder.background_iv, profileDetailModel.getImage());
        }
    }

    public static class NewProfileBannerView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_new_profile_banner;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new NewProfileBannerHolder(view);
        }

        @Override
        public int getItemViewType() {
            // This type must differ from every other generated view type, because
            // onBindViewHolder casts the holder to NewProfileBannerHolder.
            return Constants.VIEW_TYPE_NEW_USER_PROFILE;
        }

        /**
         * Finds the banner's child views once per inflated row.
         */
        public static class NewProfileBannerHolder extends RecyclerView.ViewHolder {
            private final ImageView share_iv;
            private final ImageView user_pic_civ;
            private final ImageView country_flag_civ;
            private final ImageView profile_camera_iv;
            private final ImageView background_iv;
            private final View editButtonClick;
            private final ImageView profile_banner_camera_iv;

            public NewProfileBannerHolder(View itemView) {
                super(itemView);

                share_iv = itemView.findViewById(R.id.share_iv);
                user_pic_civ = itemView.findViewById(R.id.user_pic_civ);
                country_flag_civ = itemView.findViewById(R.id.country_flag_civ);
                profile_camera_iv = itemView.findViewById(R.id.profile_camera_iv);
                background_iv = itemView.findViewById(R.id.background_iv);
                editButtonClick = itemView.findViewById(R.id.editButtonClick);
                profile_banner_camera_iv = itemView.findViewById(R.id.profile_banner_camera_iv);
            }
        }
    }

    /**
     * Implementers receive the edit tap as the banner item, share data as image, type id and a
     * type string, camera taps as the tapped ImageView, and previews as an image path plus type
     * id.
     */
    public interface ProfileBannerListener {
        void onNewProfileEditClick(NewProfileBanner newProfileBanner);

        void onClickShare(String profile_image, int player_id, String sports_type);

        void onclickProfileCamera(ImageView profile_camera_iv);

        void onclickProfileBannerCamera(ImageView profile_banner_camera_iv);

        void onclickProfilePreview(String profile_image_path, int player_id);
    }
}
