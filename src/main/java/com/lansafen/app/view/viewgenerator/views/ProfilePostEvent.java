/*
 * Shows a profile or event post as one RecyclerView item. ProfilePostEvent keeps the post model
 * and the display mode strings, and it delegates owner details, shared content and
 * like/comment/share wiring to PostViewHelper. After that it fills in the share and comment
 * counts, toggles the comment, share and option areas, and loads the cover and circular profile
 * images itself. The nested PostView supplies the layout, view type and ItemHolder for the
 * adapter. Binding relies on the helpers that only the six-argument constructor creates, so items
 * must be built through that constructor.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

public class ProfilePostEvent extends AbstractGeneratedItem {
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private final Context context;
    private final PostModel postModel;
    /**
     * Fixed at 0.5 when the six-argument constructor is used.
     */
    private final float aspectRatio;
    /**
     * A value of 17 takes the avatar from the post's profile image; any other value takes the
     * first entry of the post image list.
     */
    private int post_has_type;
    /**
     * A value equal to "Share" (ignoring case) hides the share layout and skips the helper's
     * like/comment/share setup. It must be non-null at bind time, because equalsIgnoreCase is
     * called on it.
     */
    private String share;
    /**
     * Passed on to PostViewHelper; the value "allactivity" (ignoring case) also hides both option
     * menus.
     */
    private String checkForPost;
    private boolean isOwner;
    private PostItemsClickListner listner;
    private int mProfileId;
    private final String ImageUrlBase;
    private String ownUserName;

    /**
     * Chains to the three-argument constructor with an aspect ratio of 0.5. It is the only
     * constructor that creates the image and post-view helpers.
     */
    public ProfilePostEvent(PostModel post, Context context, int post_has_type, String share, PostItemsClickListner listner, String checkForPost) {
        this(post, context, 0.5f);
        this.listner = listner;
        this.post_has_type = post_has_type;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        this.share = share;
        this.checkForPost = checkForPost;
    }

    /**
     * Reads the image URL base and the logged-in user name from RAApplication once, so later
     * changes there do not reach this item.
     */
    public ProfilePostEvent(PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.context = context;
        this.aspectRatio = aspectRatio;
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
        this.ownUserName = RAApplication.getLoggedInUserName();
    }

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostView.ItemHolder c_holder = (PostView.ItemHolder) holder;
        // These helper calls run before the count and visibility steps below, so wherever those
        // steps touch the same views, their values win.
        mPostViewHelper.setupShareContent(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName);
        // The counts come from the first element of the list, so a non-null list is expected to be
        // non-empty. The share text is written only when the count is above 0; a count of 0 clears
        // the text. A count of 1 gives "1 Share" and 3 gives "3 Shares".
        if (postModel.getAllcountmodel() != null) {
            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
                if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                    c_holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
                } else {
                    c_holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
                }
            } else {
                c_holder.tv_share_count.setText("");
            }
        }


        if (postModel != null) {
            // Post source "normal" reads the comment count from getAllcountmodel, and any other
            // source reads it from getShare_all_count. Both use the first list entry, so a
            // non-null list must be non-empty. Unlike the share count, zero is still shown: 0
            // gives "0 Comments", 1 gives "1 Comment" and 2 gives "2 Comments". A null source or a
            // null list leaves the text unchanged.
            if (postModel.getPost_source() != null) {
                if (postModel.getPost_source().equals("normal")) {
                    if (postModel.getAllcountmodel() != null) {
                        if (postModel.getAllcountmodel().get(0).getAll_comment() == 1) {
                            c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                        } else {
                            c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
                        }
                    }
                } else {
                    if (postModel.getShare_all_count() != null) {
                        if (postModel.getShare_all_count().get(0).getAll_comment() == 1) {
                            c_holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comment");
                        } else {
                            c_holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comments");
                        }
                    }
                }
            }
        }

        // Both branches make the comment layout visible. Only the "Share" mode hides the share
        // layout, and only the other mode calls setupPostLikeCommentShare.
        if (share.equalsIgnoreCase("Share")) {
            c_holder.comment_layout.setVisibility(View.VISIBLE);
            c_holder.share_layout.setVisibility(View.GONE);
        } else {
            c_holder.comment_layout.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        }
        // Icons are hidden only for "allactivity"; any other value leaves the option icons as the
        // helpers or the layout set them.
        if (ModelUtil.validateObjectValues(checkForPost)) {
            if (checkForPost.equalsIgnoreCase("allactivity")) {
                c_holder.post_options_iv.setVisibility(View.GONE);
                c_holder.sharedby_post_options_iv.setVisibility(View.GONE);
            }
        }

        // Both branches load the cover the same way, falling back to the bg_profile_banner
        // drawable when no cover URL is set. They differ only in where the avatar comes from.
        if (post_has_type == 17) {
            if (postModel.getPost_profile_cover_image() != null) {
                mImageLoadingHelper.loadImage(c_holder.cover_pic_v, postModel.getPost_profile_cover_image());
            } else {
                c_holder.cover_pic_v.setImageResource(R.drawable.bg_profile_banner);
            }
            mImageLoadingHelper.loadImageWithCircle(c_holder.image_user_profile, postModel.getPost_profile_profile_image());
        } else {
            if (postModel.getPost_profile_cover_image() != null) {
                mImageLoadingHelper.loadImage(c_holder.cover_pic_v, postModel.getPost_profile_cover_image());
            } else {
                c_holder.cover_pic_v.setImageResource(R.drawable.bg_profile_banner);
            }
            // Posts that are not type 17 take the avatar from the first post image, so the image
            // list must hold at least one entry.
            mImageLoadingHelper.loadImageWithCircle(c_holder.image_user_profile, postModel.getPost_image().get(0).getImage_path());
        }
        isOwner = RAApplication.isOwner(mProfileId);
        // The preview follows the same avatar-source rule as the load above and pairs it with the
        // post's profile type id.
        c_holder.image_user_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (post_has_type == 17) {
                    listner.onclickProfilePreviewcard(postModel.getPost_profile_profile_image(), postModel.getPost_profile_type_id());
                } else {
                    listner.onclickProfilePreviewcard(postModel.getPost_image().get(0).getImage_path(), postModel.getPost_profile_type_id());
                }

            }
        });
    }

    /**
     * Adapter factory that pairs the profile_post_event layout with VIEW_TYPE_PROFILE_POST_EVENT
     * and builds the ItemHolder that onBindViewHolder casts to.
     */
    public static class PostView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_POST_EVENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.profile_post_event;
        }

        /**
         * Its private fields can still be read by ProfilePostEvent, because Java lets code
         * anywhere in the same top-level class access nested private members.
         */
        public static class ItemHolder extends CommonPostItemHolder {
            public final ImageView image;
            public final ImageView image_user_profile;
            public final ImageView post_options_iv;
            public final ImageView comment_iv;
            public final ImageView like_iv;
            public final ImageView sharedby_post_options_iv;
            private final TextView like_tv;
            private final TextView sharedby_datetime_tv;
            private final TextView post_datetime_tv;
            private final TextView username_tv;
            private final TextView shared_by_tv;
            private final TextView tv_post_content;
            private final TextView tv_share_post_content;
            private final TextView tv_share_count;
            private final TextView tv_likes_count;
            private final TextView tv_comments_count;
            private final ImageView sharedby_user_pic_iv;
            private final ImageView user_pic_iv;
            private LinearLayout shared_by_ll;
            private View share_layout;
            private View comment_layout;
            private CardView event_post_cv;
            private LinearLayout ll_bgimage;
            private LinearLayout ll_event;
            private LinearLayout ll_share;
            private LinearLayout ll_venue;
            private LinearLayout ll_like_comment_share;
            private final TextView book_now_tv;
            private final ImageView cover_pic_v;
            private LinearLayout like_ll;
            private LinearLayout comments_ll;
            private LinearLayout share_ll;

            /**
             * Package-private constructor; the adapter obtains holders through
             * PostView.createViewHolderForView.
             */
            ItemHolder(View itemView) {
                super(itemView);
                comment_layout = itemView.findViewById(R.id.comment_layout);
                share_layout = itemView.findViewById(R.id.share_layout);
                shared_by_ll = itemView.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = itemView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = itemView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = itemView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = itemView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = itemView.findViewById(R.id.tv_share_post_content);
                event_post_cv = itemView.findViewById(R.id.event_post_cv);
                user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
                username_tv = itemView.findViewById(R.id.username_tv);
                post_datetime_tv = itemView.findViewById(R.id.post_datetime_tv);
                post_options_iv = itemView.findViewById(R.id.post_options_iv);
                tv_post_content = itemView.findViewById(R.id.tv_post_content);
                tv_likes_count = itemView.findViewById(R.id.tv_likes_count);
                tv_comments_count = itemView.findViewById(R.id.tv_comments_count);
                tv_share_count = itemView.findViewById(R.id.tv_share_count);
                like_iv = itemView.findViewById(R.id.like_iv);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                comment_iv = itemView.findViewById(R.id.comment_iv);
                share_ll = itemView.findViewById(R.id.share_ll);
                like_ll = itemView.findViewById(R.id.like_ll);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                like_tv = itemView.findViewById(R.id.like_tv);
                cover_pic_v = itemView.findViewById(R.id.cover_pic_v);
                book_now_tv = itemView.findViewById(R.id.book_now_tv);
                image = itemView.findViewById(R.id.image);
                image_user_profile = itemView.findViewById(R.id.image_user_profile);
            }
        }
    }
}
