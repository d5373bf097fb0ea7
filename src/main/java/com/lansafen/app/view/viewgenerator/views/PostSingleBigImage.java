/*
 * Binds one post with a single large image to a RecyclerView row. onBindViewHolder fills shared-by
 * and owner details through PostViewHelper and writes the share and comment counts. It shows or
 * hides the like/comment/share row according to the share flag, renders the post text with
 * clickable spans, loads the first image and sends image taps to the listener. PostView supplies
 * the view-type constant, layout resource and holder for this item. PostView and ItemHolder are
 * inner classes, so each instance keeps a reference to the PostSingleBigImage that created it.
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

import timber.log.Timber;

public class PostSingleBigImage extends AbstractGeneratedItem {

    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private final String ImageUrlBase;
    private String ownUserName;
    private ClickableSpanHelper clickableSpanHelper;
    private PostViewHelper mPostViewHelper;
    private PostItemsClickListner listner;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * share decides whether the like/comment/share row appears and is dereferenced directly during
     * binding; checkForPost names the screen, for hiding the option icons.
     */
    private String share, checkForPost;

    /**
     * Sets up the post, image base URL, user name and span helper, but leaves the listener, image
     * loader and view helper null. Binding therefore needs the five-argument constructor.
     */
    public PostSingleBigImage(PostModel postModel, Context mContext, float aspectRatio) {
        this.postModel = postModel;
        this.mContext = mContext;
        this.aspectRatio = aspectRatio;
        ImageUrlBase = RAApplication.getPrefImageUrl();
        ownUserName = RAApplication.getLoggedInUserName();
        this.clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    public PostSingleBigImage(PostModel postModel, Context mContext, String share, PostItemsClickListner listner, String checkForPost) {
        // Delegates with a fixed aspect ratio of 0.5. The span helper is then fetched again,
        // although the delegated constructor already set it.
        this(postModel, mContext, 0.5f);
        this.listner = listner;
        this.mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.mPostViewHelper = new PostViewHelper(mContext);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PostSingleBigImage.PostView.ItemHolder c_holder = (PostSingleBigImage.PostView.ItemHolder) holder;

        // These two helper calls run for every bind, while setupPostLikeCommentShare runs only in
        // the non-"Share" branch further down.
        mPostViewHelper.setupShareContent(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName);

        // Only the first count entry is used. A count of 0 or less clears the text. For
        // example, 1 gives "1 Share" and 2 gives "2 Shares".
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
            if (postModel.getPost_source() != null) {
                // A "normal" post reads comments from getAllcountmodel, and any other source reads
                // them from getShare_all_count. Exactly 1 gives "1 Comment"; 0 gives "0 Comments".
                if (postModel.getPost_source().equals("normal")) {
                    // Verbose log lines record which comment-count branch was taken.
                    Timber.v("---comment_if");
                    if (postModel.getAllcountmodel() != null) {

                        if (postModel.getAllcountmodel().get(0).getAll_comment() == 1) {
                            c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                        } else {
                            c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
                        }
                    }
                } else {
                    Timber.v("---comment_else");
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

        // A share flag equal to "Share" in any letter case hides the action row and ll_share and
        // skips setupPostLikeCommentShare, so that setup is not done for this row. Any other value
        // shows the row and sets it up.
        if (share.equalsIgnoreCase("Share")) {
            c_holder.ll_like_comment_share.setVisibility(View.GONE);
            c_holder.ll_share.setVisibility(View.GONE);
        } else {
            c_holder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        }

        // The && short-circuits, so equalsIgnoreCase runs only once validateObjectValues has
        // accepted checkForPost.
        if (ModelUtil.validateObjectValues(checkForPost) && checkForPost.equalsIgnoreCase("allactivity")) {
            c_holder.post_options_iv.setVisibility(View.GONE);
            c_holder.sharedby_post_options_iv.setVisibility(View.GONE);
        }

        if (postModel.getPost_content() != null) {
            c_holder.tv_post_content.setVisibility(View.VISIBLE);
            // Html.fromHtml reduces the stored markup to plain text. setSpannable then gets that
            // text, the raw content, the hashtag colour and the listener to build the clickable
            // result.
            String text = Html.fromHtml(postModel.getPost_content()).toString();
            c_holder.tv_post_content.setText(clickableSpanHelper.setSpannable(text, postModel.getPost_content(), mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
            // LinkMovementMethod lets the TextView route taps to its clickable spans; without it
            // the spans would be drawn but not react to taps.
            c_holder.tv_post_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            c_holder.tv_post_content.setVisibility(View.GONE);
        }

        // Only the first image path is loaded. A null or empty image list skips loading.
        if (postModel.getPost_image() != null && postModel.getPost_image().size() > 0) {
            mImageLoadingHelper.loadImage(c_holder.single_post_img_iv, postModel.getPost_image().get(0).getImage_path());
        }

        // Taps anywhere on the image container call onClickImage with the holder, the post and the
        // position captured at this bind.
        c_holder.single_post_image_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickImage(c_holder, postModel, position);
            }
        });
    }

    @Override
    public PostView getGeneratorClass() {
        // Creating the inner PostView uses this PostSingleBigImage as its enclosing instance.
        return new PostSingleBigImage.PostView();
    }

    /**
     * Inner, non-static class: each view object is tied to the PostSingleBigImage that created it.
     */
    public class PostView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            // The adapter uses this constant to pair the item with its layout and holder type.
            return Constants.VIEW_TYPE_POST_SINGLE_BIG_IMAGE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post_single_big_image;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View rootView) {
            // The holder is built as an inner instance of this PostView, which keeps the chain
            // back to the enclosing item.
            return new PostSingleBigImage.PostView.ItemHolder(rootView);
        }

        public class ItemHolder extends CommonPostItemHolder {
            public final TextView tv_post_content, tv_likes_count, tv_comments_count, like_tv, tv_share_count, username_tv, post_datetime_tv;
            public final TextView tv_share_post_content, sharedby_datetime_tv, shared_by_tv;
            public final ImageView like_iv, post_options_iv, comment_iv, sharedby_post_options_iv,
                    single_post_img_iv;
            public ImageView sharedby_user_pic_iv;
            private LinearLayout ll_bgimage, ll_event, ll_venue, ll_share, ll_like_comment_share;
            public LinearLayout shared_by_ll, post_ll, user_details_ll, comments_ll, share_ll, like_ll;
            public ConstraintLayout single_post_image_cl;
            public ImageView user_pic_iv;

            /**
             * Finds each child view once by id, so later binds reuse the stored references instead
             * of searching the layout.
             */
            ItemHolder(View itemView) {
                super(itemView);

                shared_by_ll = itemView.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = itemView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = itemView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = itemView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = itemView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = itemView.findViewById(R.id.tv_share_post_content);

                post_ll = itemView.findViewById(R.id.post_ll);
                user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
                user_details_ll = itemView.findViewById(R.id.user_details_ll);
                username_tv = itemView.findViewById(R.id.username_tv);
                post_datetime_tv = itemView.findViewById(R.id.post_datetime_tv);
                post_options_iv = itemView.findViewById(R.id.post_options_iv);
                tv_post_content = itemView.findViewById(R.id.tv_post_content);

                tv_likes_count = itemView.findViewById(R.id.tv_likes_count);
                tv_comments_count = itemView.findViewById(R.id.tv_comments_count);
                tv_share_count = itemView.findViewById(R.id.tv_share_count);
                like_iv = itemView.findViewById(R.id.like_iv);

                share_ll = itemView.findViewById(R.id.share_ll);
                like_ll = itemView.findViewById(R.id.like_ll);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                comment_iv = itemView.findViewById(R.id.comment_iv);
                like_tv = itemView.findViewById(R.id.like_tv);
                ll_share = itemView.findViewById(R.id.ll_share);
                ll_like_comment_share = itemView.findViewById(R.id.ll_like_comment_share);

                single_post_image_cl = itemView.findViewById(R.id.single_post_image_cl);
                single_post_img_iv = itemView.findViewById(R.id.single_post_img_iv);
            }
        }
    }

}
