/*
 * Renders a profile header as one RecyclerView item. ProfileBanner holds the profile model, the
 * owner flag and a callback listener, and its nested ProfileBannerView tells the adapter which
 * layout, view type and holder to use. On bind, the item shows or hides the camera, banner-edit
 * and edit icons and wires each tappable image to a ProfileBannerListener callback. It also loads
 * the circular profile picture, and the cover image when one is present, through
 * ImageLoadingHelper. Clicks do no work themselves; they pass an image path, a type id or the
 * tapped view back to the listener.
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

public class ProfileBanner extends AbstractGeneratedItem {
    private final Context context;
    private final ProfileDetailModel profileDetailModel;
    private final ProfileBannerListener callbackListener;

    private final String ImageUrlBase;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * When true, the three edit icons are made visible on every bind, whatever the listener or
     * profile type.
     */
    private final boolean isOwner;

    public ProfileBanner(Context context, ProfileDetailModel profileDetailModel, ProfileBannerListener callbackListener, boolean isOwner) {
        this.context = context;
        this.profileDetailModel = profileDetailModel;
        this.callbackListener = callbackListener;
        this.isOwner = isOwner;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
    }

    @Override
    public ProfileBannerView getGeneratorClass() {
        return new ProfileBannerView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter must have built this holder through ProfileBannerView; any other holder type
        // fails this cast with a ClassCastException.
        final ProfileBannerView.ProfileBannerHolder c_holder = (ProfileBannerView.ProfileBannerHolder) holder;
        // The icons are changed only when there is no listener, the viewer is the owner, or the
        // type id is 3, 4, 7, 8, 10, 20 or 23. In every other case their visibility stays as the
        // layout or an earlier bind of the reused holder left it. Example: a non-owner viewing a
        // type 7 profile gets all three icons hidden, while an owner sees them for any type.
        if (callbackListener == null || isOwner || profileDetailModel.getType_id() == 3 || profileDetailModel.getType_id() == 4
                || profileDetailModel.getType_id() == 7 || profileDetailModel.getType_id() == 20 || profileDetailModel.getType_id() == 8 || profileDetailModel.getType_id() == 23 || profileDetailModel.getType_id() == 10 ) {
            if (!isOwner){
                c_holder.profile_camera_iv.setVisibility(View.GONE);
                c_holder.profile_banner_edit_iv.setVisibility(View.GONE);
                c_holder.editButtonClick.setVisibility(View.GONE);
            } else {
                c_holder.profile_camera_iv.setVisibility(View.VISIBLE);
                c_holder.profile_banner_edit_iv.setVisibility(View.VISIBLE);
                c_holder.editButtonClick.setVisibility(View.VISIBLE);
            }
        }

        c_holder.editButtonClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this handler checks for a null listener. The handlers below call it
                // directly, so tapping them requires that a listener was supplied.
                if (callbackListener != null) {
                    callbackListener.onProfileEditClick(ProfileBanner.this);
                }
            }
        });

        c_holder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share reports the profile image, its type id and the fixed source label
                // "profile".
                callbackListener.onClickShare(profileDetailModel.getImage(), profileDetailModel.getType_id(), "profile");

            }
        });

        c_holder.profile_camera_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped ImageView itself is handed back rather than a path, which gives the
                // listener direct access to that view.
                callbackListener.onclickProfileCamera(c_holder.profile_camera_iv);

            }
        });

        c_holder.profile_banner_edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onclickProfileBannerCamera(c_holder.profile_banner_edit_iv);

            }
        });

        c_holder.user_pic_civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar previews the profile image path together with the type id.
                // The cover handler below uses the same callback with the cover image.
                callbackListener.onclickProfilePreviewInstitution(profileDetailModel.getImagePath(),profileDetailModel.getType_id() );
            }
        });
        // With no cover image, no listener is attached here, so a reused holder keeps whatever
        // click handler it already had.
        if (profileDetailModel.getCover_image() != null) {
            c_holder.background_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackListener.onclickProfilePreviewInstitution(profileDetailModel.getCover_image().getImage(),profileDetailModel.getType_id() );
                }
            });
        }

        mImageLoadingHelper.setUserImageWithCircle(c_holder.user_pic_civ, profileDetailModel.getImagePath(), profileDetailModel.getType_id(), profileDetailModel.getGender());

        // The avatar above is loaded on every bind, but the cover is loaded only when
        // ModelUtil.validateObjectValues accepts it. Otherwise background_iv keeps its current
        // image.
        if (ModelUtil.validateObjectValues(profileDetailModel.getCover_image())) {
            mImageLoadingHelper.loadImage(c_holder.background_iv, profileDetailModel.getCover_image().getImage());
        }

    }

    /**
     * Callbacks through which the banner hands every tap back to its host; the banner itself
     * performs no editing or previewing.
     */
    public interface ProfileBannerListener {
        void onClickShare(String url, int post_profile_type_id, String share_source);

        void onProfileEditClick(ProfileBanner profileBanner);

        public void onclickProfileCamera(ImageView image);

        public void onclickProfileBannerCamera(ImageView image);

        void onclickProfilePreviewInstitution(String postImagePath, int type);
    }

    /**
     * Adapter-facing factory: it names the layout and the view type constant, and it builds the
     * holder that onBindViewHolder casts to.
     */
    public static class ProfileBannerView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ProfileBannerHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_PROFILE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_profile_banner;
        }

        public static class ProfileBannerHolder extends RecyclerView.ViewHolder {

            private final ImageView country_flag_civ;
            private final ImageView user_pic_civ;
            private final ImageView background_iv;
            private final ImageView editButtonClick;
            private final ImageView profile_camera_iv;
            private final ImageView profile_banner_edit_iv;
            private final ImageView share_iv;

            /**
             * Views are looked up once per holder, so each later bind reuses these references.
             */
            public ProfileBannerHolder(View view) {
                super(view);
                share_iv = view.findViewById(R.id.share_iv);
                user_pic_civ = view.findViewById(R.id.user_pic_civ);
                profile_camera_iv = view.findViewById(R.id.profile_camera_iv);
                country_flag_civ = view.findViewById(R.id.country_flag_civ);
                background_iv = view.findViewById(R.id.background_iv);
                editButtonClick = view.findViewById(R.id.editButtonClick);
                profile_banner_edit_iv = view.findViewById(R.id.profile_banner_edit_iv);
            }
        }
    }
}
