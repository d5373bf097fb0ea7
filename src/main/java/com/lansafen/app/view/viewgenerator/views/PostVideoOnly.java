/*
 * Binds one video post into a recycled list row. The item holds a single PostModel together with a
 * click listener and two mode strings. onBindViewHolder first hands the share header and owner
 * details to PostViewHelper, then fills in the share and comment counts, the like/comment/share
 * bar, the post text with clickable spans, the options icons and the thumbnail with its play
 * handler. PostView supplies the layout id, the view type and the holder factory, and its
 * ItemHolder is the type that onBindViewHolder casts to. Binding needs the five-argument
 * constructor, because only that one creates the helpers and sets the listener and share string
 * that the bind dereferences.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ClickableSpanHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

public class PostVideoOnly extends AbstractGeneratedItem {

    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private ClickableSpanHelper clickableSpanHelper;
    private PostItemsClickListner listner;
    /**
     * Compared case-insensitively with "Share" on every bind, so it must be non-null; a match
     * hides the whole interaction bar.
     */
    private String share;
    /**
     * Passed through to the helpers; when it equals "allactivity" in any case, both options icons
     * are hidden.
     */
    private String checkForPost;
    /**
     * Read once at construction, so a later change of the logged-in user is not seen by items that
     * already exist.
     */
    private String ownUserName;

    public PostVideoOnly(PostModel postModel, Context mContext, float aspectRatio) {
        this.postModel = postModel;
        this.mContext = mContext;
        this.aspectRatio = aspectRatio;
        ownUserName = RAApplication.getLoggedInUserName();
        clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    /**
     * Chains to the three-argument constructor with a fixed aspect ratio of 0.5, then creates the
     * per-item helpers and stores the listener and the mode strings that binding relies on.
     */
    public PostVideoOnly(PostModel model, Context context, String share, PostItemsClickListner listner, String checkForPost) {
        this(model, context, 0.5f);
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        this.clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PostView.ItemHolder itemHolder = (PostView.ItemHolder) holder;
        mPostViewHelper.setupShareContent(itemHolder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(itemHolder, postModel, listner, position, mImageLoadingHelper, ownUserName);
        // Only the first entry of the count list is read, so a non-null list must hold at least
        // one element. A count of 0 or no list clears the share text; 1 gives "1 Share" and 3 gives
        // "3 Shares".
        if (postModel.getAllcountmodel() != null && postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                itemHolder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
            } else {
                itemHolder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
            }

        } else {
            itemHolder.tv_share_count.setText("");
        }

        // Shows the comment count. A "normal" source reads the first entry of allcountmodel and
        // any other source reads the first entry of share_all_count. Exactly 1 gives "1 Comment",
        // while 0 gives "0 Comments" and 5 gives "5 Comments". A null source or a null list leaves
        // whatever text the recycled view already holds.
        if(postModel!=null) {
            if(postModel.getPost_source()!=null){
                if (postModel.getPost_source().equals("normal")) {
                    if (postModel.getAllcountmodel() != null) {
                        if (postModel.getAllcountmodel().get(0).getAll_comment() == 1) {
                            itemHolder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                        } else {
                            itemHolder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
                        }
                    }

                } else {
                    if (postModel.getShare_all_count() != null) {
                        if (postModel.getShare_all_count().get(0).getAll_comment() == 1) {
                            itemHolder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comment");
                        } else {
                            itemHolder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comments");
                        }
                    }
                }
            }

        }


        // In share mode the interaction helper is skipped and both bars are hidden. Otherwise only
        // ll_like_comment_share is made visible here, and ll_share is not shown again by this
        // branch.
        if (share.equalsIgnoreCase("Share")) {
            itemHolder.ll_like_comment_share.setVisibility(View.GONE);
            itemHolder.ll_share.setVisibility(View.GONE);
        } else {
            itemHolder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(itemHolder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        }
        if (postModel.getPost_content() != null) {
            itemHolder.tv_post_content.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the markup into plain text. Both the plain text and the raw
            // content go to setSpannable, which returns the text with hashtag spans in the dark
            // blue colour.
            String postContent = Html.fromHtml(postModel.getPost_content()).toString();
            itemHolder.tv_post_content.setText(clickableSpanHelper.setSpannable(postContent, postModel.getPost_content(), mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
            // Without LinkMovementMethod, taps on the ClickableSpans set just above would not
            // reach them.
            itemHolder.tv_post_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            itemHolder.tv_post_content.setVisibility(View.GONE);
        }

        // validateObjectValues guards the string before it is compared. This step only hides the
        // icons and never shows them again, so it relies on the helpers to restore them for other
        // modes.
        if (ModelUtil.validateObjectValues(checkForPost)) {
            if (checkForPost.equalsIgnoreCase("allactivity")) {
                itemHolder.post_options_iv.setVisibility(View.GONE);
                itemHolder.sharedby_post_options_iv.setVisibility(View.GONE);
            }
        }


        // The listener is replaced on every bind so that it captures this item's model. The
        // position it reports is the one passed at bind time, not the holder's current one.
        itemHolder.single_post_img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickPlayVideo(itemHolder, postModel, position);
            }
        });

        if (postModel.getThumbnail() != null) {
            mImageLoadingHelper.loadImage(itemHolder.single_post_img_iv, postModel.getThumbnail());

        } else {
            // Clearing the drawable keeps a recycled row from still showing the previous post's
            // thumbnail.
            itemHolder.single_post_img_iv.setImageDrawable(null);
        }

    }

    @Override
    public PostView getGeneratorClass() {
        // Returns a fresh PostView on every call rather than a cached one.
        return new PostView();
    }

    /**
     * Describes the row type for this item: the layout to inflate, the view-type constant and how
     * to wrap an inflated view in a holder.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {

            return new PostView.ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_VIDEO;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post_video_only;
        }


        /**
         * Caches the row's subviews so that binding avoids repeated lookups. Its private fields
         * are still read directly by the enclosing item class, which Java allows within one
         * top-level class.
         */
        public static class ItemHolder extends CommonPostItemHolder {
            private final ImageView user_pic_iv;
            private final ImageView sharedby_user_pic_iv;
            private final TextView username_tv;
            public final ImageView post_options_iv;
            public final ImageView sharedby_post_options_iv;
            private final TextView sharedby_datetime_tv;
            private final TextView shared_by_tv;
            private final TextView post_datetime_tv;
            private final TextView tv_likes_count;
            private final TextView tv_comments_count;
            private final TextView tv_share_count;
            private final TextView tv_share_post_content;
            private final TextView tv_post_content;
            public final ImageView single_post_img_iv;
            private LinearLayout shared_by_ll;
            private LinearLayout share_ll;
            private LinearLayout like_ll;
            private LinearLayout comments_ll;
            private LinearLayout ll_share;
            private LinearLayout ll_like_comment_share;
            private final TextView like_tv;
            public final ImageView like_iv;
            public final ImageView comment_iv;
            private final ConstraintLayout single_post_image_cl;
            private LinearLayout ll_bgimage;
            private LinearLayout ll_venue;
            private LinearLayout ll_event;
            public final ImageView iv_play_icon;

            /**
             * Each id must exist in item_post_video_only, otherwise findViewById returns null and
             * the later bind fails on that field.
             */
            ItemHolder(final View itemView) {
                super(itemView);
                shared_by_ll = (LinearLayout) itemView.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = (ImageView) itemView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = (TextView) itemView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = (TextView) itemView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = (ImageView) itemView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = (TextView) itemView.findViewById(R.id.tv_share_post_content);
                user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
                username_tv = (TextView) itemView.findViewById(R.id.username_tv);
                post_datetime_tv = (TextView) itemView.findViewById(R.id.post_datetime_tv);
                post_options_iv = (ImageView) itemView.findViewById(R.id.post_options_iv);
                tv_post_content = (TextView) itemView.findViewById(R.id.tv_post_content);
                tv_likes_count = (TextView) itemView.findViewById(R.id.tv_likes_count);
                tv_comments_count = (TextView) itemView.findViewById(R.id.tv_comments_count);
                tv_share_count = (TextView) itemView.findViewById(R.id.tv_share_count);
                like_iv = (ImageView) itemView.findViewById(R.id.like_iv);
                share_ll = (LinearLayout) itemView.findViewById(R.id.share_ll);
                like_ll = (LinearLayout) itemView.findViewById(R.id.like_ll);
                comments_ll = (LinearLayout) itemView.findViewById(R.id.comments_ll);
                comment_iv = (ImageView) itemView.findViewById(R.id.comment_iv);
                like_tv = (TextView) itemView.findViewById(R.id.like_tv);
                ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
                ll_like_comment_share = (LinearLayout) itemView.findViewById(R.id.ll_like_comment_share);
                single_post_img_iv = (ImageView) itemView.findViewById(R.id.single_post_img_iv);
                single_post_image_cl = (ConstraintLayout) itemView.findViewById(R.id.single_post_image_cl);
                iv_play_icon = (ImageView) itemView.findViewById(R.id.iv_play_icon);
            }

        }
    }
}
