/*
 * Binds a post with two side-by-side images into a RecyclerView row, following the same steps as
 * the other image post items. PostViewHelper fills the sharer and owner sections, and this class
 * then sets the share and comment count text. It also shows or hides the action bar and option
 * icons, renders the post text with clickable spans and loads the first two images. PostView
 * supplies the layout, view type and holder, and a tap on the image block goes to the listener's
 * onClickImage.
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
 * Holds one fixed PostModel and rebinds it on each onBindViewHolder call into the holder the list
 * passes.
 */
public class PostTwoHorizontalImage extends AbstractGeneratedItem {
    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private final String ImageUrlBase;
    private PostItemsClickListner listner;
    /**
     * Must be non-null before binding, because it is tested with equalsIgnoreCase against "Share"
     * to choose whether the action bar shows.
     */
    private String share;
    /**
     * The value "allactivity", in any case, hides the option icons; the value is also forwarded to
     * the helper setup calls.
     */
    private String checkForPost;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private ClickableSpanHelper clickableSpanHelper;
    private String ownUserName;
    /**
     * The constructor used for list rows: it fixes the ratio at 0.5 through the three-argument
     * constructor, then adds the listener, flags and the two helpers needed by binding.
     */
    public PostTwoHorizontalImage(PostModel model, Context context, String share, PostItemsClickListner listner, String checkForPost) {
        this(model, context, 0.5F);
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;
    }


    /**
     * Reads the image URL base and logged-in user name from RAApplication. It does not set
     * listner, share, checkForPost or the helpers, which binding needs, so a bindable item comes
     * from the five-argument constructor.
     */
    public PostTwoHorizontalImage(PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.mContext = context;
        this.aspectRatio = aspectRatio;
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        ImageUrlBase = RAApplication.getPrefImageUrl();
        ownUserName = RAApplication.getLoggedInUserName();
    }


    /**
     * The helper calls go first, so anything they set on a shared view is replaced by the count,
     * visibility and image steps below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PostView.ItemHolder c_holder;

        // Only holders built by PostView.createViewHolderForView pass this cast; any other holder
        // type throws ClassCastException.
        c_holder = (PostView.ItemHolder) holder;
        mPostViewHelper.setupShareContent(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName);
        // A zero count or a null list clears the share text. Otherwise 1 reads "1 Share"
        // and 3 reads "3 Shares".
        if (postModel.getAllcountmodel() != null && postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {

            // Only the first count entry is consulted, and only when it is above zero.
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
            // The comment count comes from getAllcountmodel for a "normal" source and from
            // getShare_all_count otherwise. Exactly 1 takes the singular word, and 0 or more than
            // 1 takes "Comments". With a null source or list, the text is not touched.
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

        // "Share" hides both ll_like_comment_share and ll_share; the other branch shows only
        // ll_like_comment_share again and hands the rest to setupPostLikeCommentShare.
        if (share.equalsIgnoreCase("Share")) {
            c_holder.ll_like_comment_share.setVisibility(View.GONE);
            c_holder.ll_share.setVisibility(View.GONE);
        } else {
            c_holder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        }
        // Hides the icons only; nothing in this method sets them visible again.
        if (ModelUtil.validateObjectValues(checkForPost) && checkForPost.equalsIgnoreCase("allactivity")) {
            c_holder.post_options_iv.setVisibility(View.GONE);
            c_holder.sharedby_post_options_iv.setVisibility(View.GONE);
        }
        if (postModel.getPost_content() != null) {
            // The plain text from Html.fromHtml is what the view shows; the raw HTML goes to
            // setSpannable as well, and its result must be a SpannableString for this cast.
            String content = Html.fromHtml(postModel.getPost_content()).toString();
            SpannableString spanTxt = (SpannableString) clickableSpanHelper.setSpannable(content,
                    postModel.getPost_content(),
                    mContext.getResources().getColor(R.color.hashtag_dark_blue),
                    listner);
            c_holder.tv_post_content.setVisibility(View.VISIBLE);
            c_holder.tv_post_content.setText(spanTxt);
            // Needed for the spans built by setSpannable to receive taps.
            c_holder.tv_post_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            c_holder.tv_post_content.setVisibility(View.GONE);
        }

        // Index 1 is read without a length check, so the list must hold at least two images; a
        // null second entry leaves that image unloaded.
        if (postModel.getPost_image() != null && postModel.getPost_image().size() > 0) {
            mImageLoadingHelper.loadImage(c_holder.iv_1st_image, postModel.getPost_image().get(0).getImage_path());
            if (postModel.getPost_image().get(1) != null)
                mImageLoadingHelper.loadImage(c_holder.iv_2nd_image, postModel.getPost_image().get(1).getImage_path());
        }

        /**
         * set up on click image view
         */
        c_holder.ll_2h_images_view.setOnClickListener(new View.OnClickListener() {
            // Set anew on each bind, so the tap reports this bind's model and position rather than
            // those of a recycled row.
            @Override
            public void onClick(View v) {
                listner.onClickImage(c_holder, postModel, position);
            }
        });

    }

    @Override
    public PostView getGeneratorClass() {
        // Each call builds a new, stateless PostView.
        return new PostView();
    }

    /**
     * Defines this row kind: the layout, the holder factory and the view type constant.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_post_two_horizontal_image;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            // Wraps a view inflated from item_post_two_horizontal_image; the holder looks up
            // children by that layout's ids.
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // Holders are reused only among items reporting this same value, which keeps these
            // rows on ItemHolder.
            return Constants.VIEW_TYPE_POST_TWO_HORIZONTAL_IMAGE;
        }

        /**
         * Child views are found once in the constructor and reused on every bind; any id missing
         * from the layout leaves its field null.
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
            public final ImageView sharedby_post_options_iv;
            public final ImageView post_options_iv;
            public final ImageView like_iv;
            public final ImageView comment_iv;
            public final ImageView iv_1st_image;
            public final ImageView iv_2nd_image;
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
            private LinearLayout ll_2h_images_view;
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
                ll_2h_images_view = (LinearLayout) view.findViewById(R.id.ll_2h_images_view);
                iv_1st_image = (ImageView) view.findViewById(R.id.iv_1st_image);
                iv_2nd_image = (ImageView) view.findViewById(R.id.iv_2nd_image);
            }
        }
    }
}
