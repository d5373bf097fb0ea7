/*
 * Binds a post with three images to a RecyclerView row. getGeneratorClass supplies a PostView that
 * names the layout and view type and makes the ItemHolder, and onBindViewHolder fills that holder.
 * PostViewHelper sets up the owner area, the shared-content area and the like/comment/share
 * footer, while this class sets the count labels and the post body itself. It also loads image
 * paths from the model's image list into three ImageViews and sends taps on the image block to the
 * listener. Binding needs the five-argument constructor, the only one that creates the helpers and
 * sets the listener.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class PostThreeImage extends AbstractGeneratedItem {

    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private ClickableSpanHelper clickableSpanHelper;
    private PostItemsClickListner listner;
    private String ownUserName;
    /**
     * Compared with "allactivity" during binding and passed on to PostViewHelper.
     */
    private String checkForPost;
    /**
     * Must be non-null when binding; "Share" in any letter case hides the whole like/comment/share
     * row.
     */
    private String share;

    /**
     * Delegates with an aspect ratio of 0.5, then creates the image and post-view helpers and
     * stores the listener; binding, or a tap on the images, fails if only the three-argument
     * constructor was used.
     */
    public PostThreeImage(PostModel _postModel, Context context, String share, PostItemsClickListner mListner,String checkForPost) {
        this(_postModel, context, 0.5f);
        listner = mListner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;
    }


    /**
     * Reads the logged-in user name from RAApplication once, at construction, and stores the model
     * and context.
     */
    public PostThreeImage(PostModel _postModel, Context context, float aspectRatio) {
        postModel = _postModel;
        mContext = context;
        this.aspectRatio = aspectRatio;
        ownUserName = RAApplication.getLoggedInUserName();
        clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must be one built by this class's PostView; any other type fails this cast.
        final PostView.ItemHolder itemHolder = (PostView.ItemHolder) holder;
        // PostViewHelper fills the shared-by and owner areas using the logged-in user name; only
        // the shared-content step also receives checkForPost.
        mPostViewHelper.setupShareContent(itemHolder, postModel, listner, position, mImageLoadingHelper,ownUserName,checkForPost);
        mPostViewHelper.setupPostOwnerDetails(itemHolder, postModel, listner, position, mImageLoadingHelper,ownUserName);
        // Only the first count entry is used. Share count 0 clears the label, 1 shows "1
        // Share" and 2 shows "2 Shares".
        if(postModel.getAllcountmodel() != null) {
            // Whenever the count list is non-null, get(0) needs it to hold at least one entry.
            if(postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
                if(postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                    itemHolder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
                } else {
                    itemHolder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
                }
            } else {
                itemHolder.tv_share_count.setText("");
            }
        }
        // Normal posts read the comment count from getAllcountmodel, and any other non-null source
        // reads it from getShare_all_count. Only exactly 1 is singular, so 0 reads "0 Comments"
        // and 4 reads "4 Comments". A null source leaves the label as it was.
        if(postModel != null &&  postModel.getPost_source() != null) {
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
        // A "Share" value hides both the like/comment/share row and ll_share and skips
        // setupPostLikeCommentShare. Any other value shows the row and lets PostViewHelper wire
        // likes, comments and shares.
        if(share.equalsIgnoreCase("Share")) {
            itemHolder.ll_like_comment_share.setVisibility(View.GONE);
            itemHolder.ll_share.setVisibility(View.GONE);
        }else {
            itemHolder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(itemHolder, postModel, listner, position, mImageLoadingHelper,ownUserName,checkForPost);
        }
        // The two options icons are hidden only when validateObjectValues accepts checkForPost and
        // it equals "allactivity" in any letter case.
        if(ModelUtil.validateObjectValues(checkForPost)){
            if (checkForPost.equalsIgnoreCase("allactivity")) {
                itemHolder.post_options_iv.setVisibility(View.GONE);
                itemHolder.sharedby_post_options_iv.setVisibility(View.GONE);
            }

        }

        // Html.fromHtml gives the plain display text. setSpannable gets that text with the raw
        // HTML, the hashtag color and the listener, and LinkMovementMethod makes the resulting
        // spans react to taps.
        if (postModel.getPost_content() != null) {
            itemHolder.tv_post_content.setVisibility(View.VISIBLE);
            String postText = Html.fromHtml(postModel.getPost_content()).toString();
            itemHolder.tv_post_content.setText(clickableSpanHelper.
                    setSpannable(postText, postModel.getPost_content(), mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
            itemHolder.tv_post_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // A null body hides the text view.
            itemHolder.tv_post_content.setVisibility(View.GONE);
        }


        // The first path goes to iv_1st_image whenever the list is non-empty. The list then has to
        // hold at least three entries, because get(1) and get(2) throw on shorter lists. The null
        // checks only skip a null entry, which leaves that ImageView showing whatever it had
        // before.
        if(postModel.getPost_image() != null && postModel.getPost_image().size() > 0) {
            mImageLoadingHelper.loadImage(itemHolder.iv_1st_image, postModel.getPost_image().get(0).getImage_path());
            if(postModel.getPost_image().get(1) != null ) {
                mImageLoadingHelper.loadImage(itemHolder.iv_2nd_image, postModel.getPost_image().get(1).getImage_path());
            }

            if(postModel.getPost_image().get(2) != null) {
                mImageLoadingHelper.loadImage(itemHolder.iv_3rd_image, postModel.getPost_image().get(2).getImage_path());
            }
        }

        // Each bind sets a new click listener that replaces the previous one. It captures this
        // bind's position and model, so a tap reports the row as it was last bound.
        itemHolder.ll_3_images_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickImage(itemHolder, postModel, position);
            }
        });

    }


    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    /**
     * Ties this item to item_post_three_images and VIEW_TYPE_POST_THREE_IMAGE, and builds the
     * holder for views inflated from that layout.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_THREE_IMAGE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post_three_images;
        }



        /**
         * Its private fields are still read by the enclosing PostThreeImage, because Java lets
         * nested and enclosing classes reach each other's private members. The three image views
         * and the image container are the parts specific to this layout.
         */
        public static class ItemHolder extends CommonPostItemHolder {

            private final ImageView user_pic_iv, sharedby_user_pic_iv;
            public final ImageView like_iv, comment_iv, post_options_iv,sharedby_post_options_iv;
            /**
             * During binding these are filled from entries 0, 1 and 2 of the model's image list.
             */
            public final ImageView iv_1st_image,iv_2nd_image,iv_3rd_image;
            private final TextView username_tv, post_datetime_tv, tv_post_content, tv_likes_count, tv_comments_count, tv_share_count, like_tv, sharedby_datetime_tv, shared_by_tv,tv_share_post_content;
            private LinearLayout share_ll, like_ll, comments_ll, ll_event, ll_venue, ll_bgimage ,shared_by_ll;

            private LinearLayout post_ll, user_details_ll,ll_share,ll_like_comment_share, ll_3_images_view;

            /**
             * The views are looked up once per holder in R.id. A missing id leaves its field
             * null.
             */
            ItemHolder(View view) {
                super(view);
                shared_by_ll = (LinearLayout) view.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = (ImageView) view.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = (TextView) view.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = (TextView) view.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = (ImageView) view.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = (TextView)view.findViewById(R.id.tv_share_post_content);

                post_ll = (LinearLayout) view.findViewById(R.id.post_ll);
                user_details_ll = (LinearLayout) view.findViewById(R.id.user_details_ll);
                user_pic_iv = (ImageView) view.findViewById(R.id.user_pic_iv);
                username_tv = (TextView) view.findViewById(R.id.username_tv);
                post_datetime_tv = (TextView) view.findViewById(R.id.post_datetime_tv);
                post_options_iv = (ImageView) view.findViewById(R.id.post_options_iv);
                tv_post_content = (TextView) view.findViewById(R.id.tv_post_content);
                tv_likes_count = (TextView) view.findViewById(R.id.tv_likes_count);
                tv_comments_count = (TextView) view.findViewById(R.id.tv_comments_count);
                tv_share_count = (TextView) view.findViewById(R.id.tv_share_count);
                like_iv = (ImageView) view.findViewById(R.id.like_iv);
                share_ll = (LinearLayout) view.findViewById(R.id.share_ll);
                like_ll = (LinearLayout) view.findViewById(R.id.like_ll);
                comments_ll = (LinearLayout) view.findViewById(R.id.comments_ll);
                comment_iv = (ImageView) view.findViewById(R.id.comment_iv);
                like_tv = (TextView) view.findViewById(R.id.like_tv);
                ll_share = (LinearLayout) view.findViewById(R.id.ll_share);

                ll_like_comment_share = (LinearLayout) view.findViewById(R.id.ll_like_comment_share);
                ll_3_images_view = (LinearLayout) view.findViewById(R.id.ll_3_images_view);

                iv_1st_image = (ImageView) view.findViewById(R.id.iv_1st_image);
                iv_2nd_image = (ImageView) view.findViewById(R.id.iv_2nd_image);
                iv_3rd_image = (ImageView) view.findViewById(R.id.iv_3rd_image);
            }
        }
    }
}
