/*
 * Binds one post with several images into a RecyclerView row. The outer class holds the post
 * model, click listener and display flags, and PostView supplies the layout, view type and holder
 * that the list uses to create rows. On each bind, PostViewHelper fills the sharer and owner
 * sections first. This class then writes the share and comment counts, shows or hides the action
 * bar and option icons from the share and checkForPost flags, and renders the post text with
 * clickable spans. It also loads the first three images under a "+N" label and sends taps on the
 * image block to the listener's onClickImage.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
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

/**
 * Each instance is tied to one PostModel fixed at construction, and every bind writes that same
 * model into whatever holder is passed in.
 */
public class PostThreePlusImage extends AbstractGeneratedItem {
    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private final String ImageUrlBase;
    /**
     * Set only by the five-argument constructor; binding passes it to every helper and to the span
     * builder, and the image click handler calls it.
     */
    private PostItemsClickListner listner;
    /**
     * Compared case-insensitively with "Share" on every bind, so it must be non-null by then;
     * "Share" hides the action bar and any other value shows it.
     */
    private String share;
    /**
     * Passed through to the helpers, and also checked here: the value "allactivity", in any letter
     * case, hides both post option icons.
     */
    private String checkForPost;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private ClickableSpanHelper clickableSpanHelper;
    /**
     * Read once from RAApplication when the item is built, then handed to each helper setup call
     * during binding.
     */
    private String ownUserName;

    /**
     * Delegates to the three-argument constructor with aspect ratio 0.5, then creates the image
     * and view helpers that onBindViewHolder dereferences and stores the listener and flags.
     */
    public PostThreePlusImage(PostModel model, Context context, String share, PostItemsClickListner listner, String checkForPost) {
        this(model, context, 0.5F);
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;
    }


    /**
     * Sets the model, context and ratio and reads the image URL base and user name from
     * RAApplication; listner, share, checkForPost and both helpers are set only by the
     * five-argument constructor, which binding relies on.
     */
    public PostThreePlusImage(PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.mContext = context;
        this.aspectRatio = aspectRatio;
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        ImageUrlBase = RAApplication.getPrefImageUrl();
        ownUserName = RAApplication.getLoggedInUserName();

    }


    /**
     * The helper calls run before the local steps, so any view that both touch ends up with the
     * value written here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PostView.ItemHolder c_holder;

        // The cast works only for holders made by PostView.createViewHolderForView; a holder from
        // another row type throws ClassCastException.
        c_holder = (PostView.ItemHolder) holder;
        mPostViewHelper.setupShareContent(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName);
        // Share text is set only for a positive count; with zero or a null list it is cleared.
        if (postModel.getAllcountmodel() != null && postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {


            // Only the first entry of the count list is read; 1 gives "1 Share" and 4 gives "4
            // Shares".
            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1)
                c_holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
            else
                c_holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
        } else {
            c_holder.tv_share_count.setText("");
        }


        /**
         * set up comment count
         */

        if (postModel != null && postModel.getPost_source() != null) {
            // A "normal" source reads the comment count from getAllcountmodel, and any other
            // non-null source reads it from getShare_all_count. A null source or null list leaves
            // the earlier text in place. A count of 1 reads "1 Comment", while 0 and 2 read "0
            // Comments" and "2 Comments".
            if (postModel.getPost_source().equals("normal")) { // if not shared post
                if (postModel.getAllcountmodel() != null) {

                    if (postModel.getAllcountmodel().get(0).getAll_comment() == 1)
                        c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                    else {
                        c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");

                    }

                }
            } else { // if shared post
                if (postModel.getShare_all_count() != null) {
                    if (postModel.getShare_all_count().get(0).getAll_comment() == 1)
                        c_holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comment");
                    else {
                        c_holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comments");

                    }
                }

            }
        }


        // In "Share" mode both bars are hidden, but the else branch only makes
        // ll_like_comment_share visible again; ll_share's visibility is left to
        // setupPostLikeCommentShare or to its earlier state.
        if (share.equalsIgnoreCase("Share")) {
            c_holder.ll_like_comment_share.setVisibility(View.GONE);
            c_holder.ll_share.setVisibility(View.GONE);
        } else {
            c_holder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        }
        // validateObjectValues is checked before the string compare, and this block only hides the
        // icons; it never sets them visible.
        if (ModelUtil.validateObjectValues(checkForPost) && checkForPost.equalsIgnoreCase("allactivity")) {
            c_holder.post_options_iv.setVisibility(View.GONE);
            c_holder.sharedby_post_options_iv.setVisibility(View.GONE);
        }
        if (postModel.getPost_content() != null) {
            // Html.fromHtml removes the markup to give plain display text, and the raw HTML is
            // passed alongside it. The result is cast to SpannableString, so setSpannable must
            // return that type.
            String content = Html.fromHtml(postModel.getPost_content()).toString();
            SpannableString spanTxt = (SpannableString) clickableSpanHelper.setSpannable(content,
                    postModel.getPost_content(),
                    mContext.getResources().getColor(R.color.hashtag_dark_blue),
                    listner);
            c_holder.tv_post_content.setVisibility(View.VISIBLE);
            c_holder.tv_post_content.setText(spanTxt);
            // LinkMovementMethod lets the clickable spans react to taps; without it the spans are
            // drawn but never fire.
            c_holder.tv_post_content.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // Without content the view is hidden; it is shown again when content is bound.
            c_holder.tv_post_content.setVisibility(View.GONE);
        }


        // The label counts images beyond the three shown, so 5 images read "+2" and 3 images read
        // "+0".
        if (postModel.getPost_image() != null && postModel.getPost_image().size() > 0) {
            c_holder.tv_images_count.setText("+" + (postModel.getPost_image().size() - 3));
            mImageLoadingHelper.loadImage(c_holder.iv_1st_image, postModel.getPost_image().get(0).getImage_path());
            // Indexes 1 and 2 are read directly, so this row expects at least three images; a null
            // entry at either index skips that slot.
            if (postModel.getPost_image().get(1) != null)
                mImageLoadingHelper.loadImage(c_holder.iv_2nd_image, postModel.getPost_image().get(1).getImage_path());
            if (postModel.getPost_image().get(2) != null)
                mImageLoadingHelper.loadImage(c_holder.iv_3rd_image, postModel.getPost_image().get(2).getImage_path());
        }


        /**
         * set up on click image view
         */

        c_holder.ll_3_images_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registered again on every bind, replacing the earlier listener, so a tap reports
                // the model and the position captured at that bind.
                listner.onClickImage(c_holder, postModel, position);
            }
        });


    }

    @Override
    public PostView getGeneratorClass() {
        // A fresh PostView per call; it holds no state, only the layout, holder factory and view
        // type it returns.
        return new PostView();
    }

    /**
     * Describes this row kind: the layout to inflate, how an inflated view becomes a holder, and
     * the view type constant.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_post_three_plus_images;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            // The view must come from item_post_three_plus_images, because ItemHolder looks up its
            // children by the ids in that layout.
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // RecyclerView reuses a holder only for items that report the same view type, so this
            // value ties rows of this kind to ItemHolder.
            return Constants.VIEW_TYPE_POST_THREE_PLUS_IMAGE;
        }

        /**
         * Child views are looked up once when the row is created, so later binds reuse the
         * references. findViewById yields null for any id that is absent from the inflated layout.
         */
        public static class ItemHolder extends CommonPostItemHolder {
            private final ImageView sharedby_user_pic_iv;
            private final TextView shared_by_tv;
            private final TextView sharedby_datetime_tv;
            private final TextView tv_share_post_content;
            private final ImageView user_pic_iv;
            private final TextView username_tv;
            private final TextView post_datetime_tv;
            private final TextView tv_post_content;
            private final TextView tv_likes_count;
            private final TextView tv_comments_count;
            private final TextView tv_share_count;
            private final TextView like_tv;
            private final TextView tv_images_count;
            public final ImageView sharedby_post_options_iv;
            public final ImageView post_options_iv;
            public final ImageView like_iv;
            public final ImageView comment_iv;
            public final ImageView iv_1st_image;
            public final ImageView iv_2nd_image;
            public final ImageView iv_3rd_image;
            private LinearLayout shared_by_ll;
            private LinearLayout post_ll;
            private LinearLayout user_details_ll;
            private LinearLayout share_ll;
            private LinearLayout like_ll;
            private LinearLayout comments_ll;
            private LinearLayout ll_share;
            private LinearLayout ll_like_comment_share;
            private LinearLayout ll_venue;
            private LinearLayout ll_bgimage;
            private LinearLayout ll_event;
            private LinearLayout ll_3_images_view;
            private LinearLayout ll_3rd_image_blur;
            ItemHolder(View view) {
                super(view);
                shared_by_ll = (LinearLayout) view.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = (ImageView) view.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = (TextView) view.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = (TextView) view.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = (ImageView) view.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = (TextView) view.findViewById(R.id.tv_share_post_content);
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
                ll_3rd_image_blur = (LinearLayout) view.findViewById(R.id.ll_3rd_image_blur);
                tv_images_count = (TextView) view.findViewById(R.id.tv_images_count);

            }
        }
    }
}
