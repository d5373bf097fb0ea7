/*
 * Builds the "share a new post" row, which has a tap area for starting a post and the current
 * user's circular avatar. The constructor uses the profile it is given. When that is null, it
 * parses the profile saved in shared preferences under "PREF_PROFILE_DATA", using a Gson TypeToken
 * for the target type. onBindViewHolder connects both taps to SharePostListner and loads the
 * avatar through ImageLoadingHelper.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.lang.reflect.Type;

public class ShareNewPost extends AbstractGeneratedItem {

    private final ImageLoadingHelper mImageLoadingHelper;
    private final SharePostListner listner;
    private final Context context;
    /**
     * Stays null when no profile is passed and nothing can be parsed from preferences.
     * onBindViewHolder dereferences it, so binding needs a profile from one of the two sources.
     */
    private ProfileDetailModel profileDetailModel;
    private ViewProfileApiResponse mViewProfileApiResponse;

    public ShareNewPost(ProfileDetailModel profileDetailModel, SharePostListner listner, Context context) {
        this.listner = listner;
        this.context = context;

        mImageLoadingHelper = new ImageLoadingHelper(context);

        if(profileDetailModel == null) {
            // The anonymous TypeToken subclass captures ViewProfileApiResponse as a reflective
            // Type for the parse call.
            final Type type = new TypeToken<ViewProfileApiResponse>() {
            }.getType();

            mViewProfileApiResponse = (ViewProfileApiResponse) ViewProfileApiResponse.parse(RASharedPreferenceManager.getInstance(context).getPreference("PREF_PROFILE_DATA"), type);

            if(mViewProfileApiResponse != null) {
                // When parsing succeeds, getUser() must be non-null here.
                this.profileDetailModel=mViewProfileApiResponse.getUser().getProfile();
            }
        } else {
            this.profileDetailModel=profileDetailModel;
        }
    }

    @Override
    public ShareNewPostView getGeneratorClass() {
        return new ShareNewPostView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ShareNewPostView.ItemHolder holder = (ShareNewPostView.ItemHolder) viewHolder;

        holder.share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row has no model of its own, so null is passed as the item along with the
                // bind-time position.
                listner.onClickShareNewPost(holder,null,position);
            }
        });

        holder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickMyProfileImage(holder,null,position);
            }
        });

        // The image path, type id and gender go straight to the helper, which draws the picture as
        // a circle.
        mImageLoadingHelper.setUserImageWithCircle(holder.user_pic_iv, profileDetailModel.getImagePath(),profileDetailModel.getType_id(),profileDetailModel.getGender());
    }

    /**
     * A static nested class that supplies the view type, the layout_share layout and the holder
     * for this row.
     */
    public static class ShareNewPostView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SHARE_POST;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_share;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView user_pic_iv;
            private final LinearLayout share_ll;

            ItemHolder(View view) {
                super(view);

                user_pic_iv = view.findViewById(R.id.user_pic_iv);
                share_ll = view.findViewById(R.id.share_ll);
            }

        }
    }


    /**
     * The Object argument receives null from this class for both callbacks.
     */
    public interface SharePostListner {
        void  onClickShareNewPost(RecyclerView.ViewHolder holder,Object mItem,int position);
        void  onClickMyProfileImage(RecyclerView.ViewHolder holder,Object mItem,int position);

    }
}
