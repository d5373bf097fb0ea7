/*
 * Shows a post that carries a tips video as a recycled feed row, including its share header, owner
 * details, counts, tagging, text and video thumbnail. The five-argument constructor supplies the
 * click listener, the image and post helpers, the share status and the post status.
 * onBindViewHolder uses all of these, so items must be built through that constructor. Binding
 * hands the share and owner sections to PostViewHelper first, then fills counts and text itself,
 * and only shows the like/comment/share row when the share status is not "Share". The thumbnail
 * and playground name are read from the post's first tip, and a thumbnail tap goes to
 * onClickPlayTipsVideo.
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

/**
 * Post showing a tips video thumbnail
 */
public class TipsVideosPost extends AbstractGeneratedItem {
    /**
     * The post is fixed for the life of the item. aspectRatio is set to 0.5 by the five-argument
     * constructor.
     */
    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private PostItemsClickListner listner;
    /**
     * share and checkForPost hold the two status strings from the five-argument constructor.
     * Binding compares them with "Share" and "allactivity".
     */
    private String share, checkForPost;
    private String ownUserName;
    private ClickableSpanHelper clickableSpanHelper;


    public TipsVideosPost(PostModel postModel, Context mContext, float aspectRatio) {
        this.postModel = postModel;
        this.mContext = mContext;
        this.aspectRatio = aspectRatio;
        // The logged-in user name is read once, when the item is built, and passed to every helper
        // call during binding.
        this.ownUserName = RAApplication.getLoggedInUserName();
        clickableSpanHelper = ClickableSpanHelper.getInstance();

    }

    public TipsVideosPost(PostModel postModel, Context mContext, String status, PostItemsClickListner listner, String resultForPostStatus) {
        // Delegates with a fixed aspect ratio of 0.5, then adds the listener, helpers and status
        // strings that onBindViewHolder depends on.
        this(postModel, mContext, 0.5f);
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mPostViewHelper = new PostViewHelper(mContext);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        share = status;
        checkForPost = resultForPostStatus;

    }

    @Override
    public PostView getGeneratorClass() {
        // Returns PostView directly, through a covariant return type, so callers get its layout,
        // view type and holder factory.
        return new PostView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The holder must come from PostView.createViewHolderForView, or this cast throws
        // ClassCastException.
        final PostView.ItemHolder holder1 = (PostView.ItemHolder) holder;

        // The share header and owner details are filled first. The option icons are hidden later
        // in this method, so for "allactivity" that hiding has the last say over anything these
        // helpers set.
        mPostViewHelper.setupShareContent(holder1, postModel, listner, position
                , mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(holder1, postModel, listner, position
                , mImageLoadingHelper, ownUserName);
        // Only the first entry of the count list is read. A count of exactly 1 reads "1 Share" and
        // higher counts read "N Shares". For zero shares the text is cleared.
        if (postModel.getAllcountmodel() != null) {
            // This count list is read only at index 0, so a non-null list must have at least one
            // entry.
            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
                if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                    holder1.tv_share_count.setText(postModel.getAllcountmodel().get(0)
                            .getPost_share_count() + " Shares");
                } else {
                    holder1.tv_share_count.setText(postModel.getAllcountmodel().get(0)
                            .getPost_share_count() + " Share");
                }
            } else {
                holder1.tv_share_count.setText("");
            }
        }


        // Comment counts come from allcountmodel for posts whose source is exactly "normal", and
        // from share_all_count for other sources. A count of 1 reads "1 Comment", and any other
        // count, including 0, reads "N Comments". Unlike shares, zero comments is shown.
        if (postModel != null) {
            if (postModel.getPost_source() != null) {

                if(postModel.getPost_source().equals("normal")){

                    if(postModel.getAllcountmodel()!=null){

                        if(postModel.getAllcountmodel().get(0)
                                .getAll_comment()==1){

                            holder1.tv_comments_count.setText(postModel.getAllcountmodel().get(0)
                                    .getAll_comment()+" Comment");
                        }else {

                            holder1.tv_comments_count.setText(postModel.getAllcountmodel().get(0)
                                    .getAll_comment()+" Comments");
                        }
                    }
                }
                else {
                    if(postModel.getShare_all_count()!=null){
                        if(postModel.getShare_all_count().get(0).getAll_comment()==1){
                            holder1.tv_comments_count.setText(postModel.getShare_all_count().get(0)
                                    .getAll_comment()+" Comment");
                        }
                        else {

                            holder1.tv_comments_count.setText(postModel.getShare_all_count().get(0)
                                    .getAll_comment()+" Comments");
                        }
                    }
                }
            }
        }


        // A share status of "Share", in any case, hides the like/comment/share row and ll_share.
        // Any other value shows the row and lets PostViewHelper fill it.
        if (share.equalsIgnoreCase("Share")) {
            holder1.ll_like_comment_share.setVisibility(View.GONE);
            holder1.ll_share.setVisibility(View.GONE);
        } else {
            holder1.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(holder1, postModel, listner,
                    position, mImageLoadingHelper, ownUserName, checkForPost);
        }


        //Tagging
        if (postModel.getTagging() != null) {

            if (!postModel.getTagging().isEmpty()) {

                // Only the first tagging entry is used. Html.fromHtml turns its markup into plain
                // text, and setSpannable gets both that text and the raw markup, along with the
                // hashtag colour and the listener.
                final String taggedText = Html.fromHtml(postModel.getTagging().get(0).getTagging()).toString();
                holder1.tagging_tv.setText(clickableSpanHelper.
                        setSpannable(taggedText, postModel.getTagging().get(0).getTagging(), mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
                // LinkMovementMethod is needed for the clickable spans to react to taps. Without
                // it, tagged names render but do nothing.
                holder1.tagging_tv.setMovementMethod(LinkMovementMethod.getInstance());
                holder1.tagging_tv.setVisibility(View.VISIBLE);

            } else {
                holder1.tagging_tv.setVisibility(View.GONE);
            }
        } else {
            holder1.tagging_tv.setVisibility(View.GONE);
        }

        // Description and hashtags are written only when present, and null values leave the views
        // untouched.
        if (postModel.getArticle_description() != null) {
            holder1.description_tv.setText(postModel.getArticle_description());
        }

        if (postModel.getHashtags() != null) {
            holder1.hashtags_tv.setText(postModel.getHashtags());
        }

        // In the "allactivity" context, in any case, both option icons are hidden; the null or
        // empty check runs before the comparison.
        if (ModelUtil.validateObjectValues(checkForPost) && checkForPost.equalsIgnoreCase("allactivity")) {
            holder1.post_options_iv.setVisibility(View.GONE);
            holder1.sharedby_post_options_iv.setVisibility(View.GONE);
        }

        // The thumbnail image is the tap target for playing the video, and it reports this item's
        // model and bind-time position.
        holder1.single_post_img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listner.onClickPlayTipsVideo(holder1,
                        postModel, position);

            }
        });

        // Reads the first tip of the post, so getTips() must return a non-empty list for the rest
        // of this method to run.
        if(ModelUtil.validateObjectValues(postModel.getTips().get(0).getVirtual_playground_name())){

            holder1.playground_name_tv.setText(""+postModel.getTips().get(0).getVirtual_playground_name());
        }

        // The thumbnail is loaded and the play icon shown when its status is "yes" (in any case).
        // Otherwise the play icon is hidden.
        if (postModel.getTips().get(0).getThumbnail_status() != null &&
                postModel.getTips().get(0).getThumbnail_status().equalsIgnoreCase("yes")) {
            mImageLoadingHelper.loadImage(holder1.single_post_img_iv, postModel.getTips().get(0).getThumbnail());
            holder1.iv_play_icon.setVisibility(View.VISIBLE);
        }else {
            holder1.iv_play_icon.setVisibility(View.GONE);
        }



    }

    /**
     * Describes the row this item binds: its layout, its view type and how to wrap an inflated
     * view.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_tips_post_video;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_TIPS_VIDEO;
        }

        /**
         * Extends the shared post holder, and looks up each view of the video post layout once,
         * when the row is inflated.
         */
        public static class ItemHolder extends CommonPostItemHolder {
            public final ImageView sharedby_post_options_iv, post_options_iv,
                    like_iv, comment_iv, single_post_img_iv, iv_play_icon;
            private LinearLayout shared_by_ll, share_ll, like_ll, comments_ll, ll_share,
                    ll_event, ll_bgimage, ll_venue, ll_like_comment_share;
            private final ImageView sharedby_user_pic_iv, user_pic_iv;
            private final TextView shared_by_tv, sharedby_datetime_tv;
            private final TextView tv_share_post_content, username_tv, post_datetime_tv, tagging_tv, like_tv,
                    description_tv, tv_likes_count, tv_comments_count, tv_share_count, playground_name_tv,
                    hashtags_tv;
            private final ConstraintLayout single_post_image_cl;


            ItemHolder(View itemView) {
                super(itemView);
                shared_by_ll = itemView.findViewById(R.id.shared_by_ll);
                playground_name_tv = itemView.findViewById(R.id.playground_name_tv);

                sharedby_user_pic_iv = itemView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = itemView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = itemView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = itemView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = itemView.findViewById(R.id.tv_share_post_content);

                user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
                username_tv = itemView.findViewById(R.id.username_tv);
                post_datetime_tv = itemView.findViewById(R.id.post_datetime_tv);
                post_options_iv = itemView.findViewById(R.id.post_options_iv);
                tagging_tv = itemView.findViewById(R.id.tagging_tv);
                description_tv = itemView.findViewById(R.id.description_tv);
                hashtags_tv = itemView.findViewById(R.id.hashtags_tv);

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
                single_post_img_iv = itemView.findViewById(R.id.single_post_img_iv);
                single_post_image_cl = itemView.findViewById(R.id.single_post_image_cl);
                iv_play_icon = itemView.findViewById(R.id.iv_play_icon);


            }
        }
    }
}
