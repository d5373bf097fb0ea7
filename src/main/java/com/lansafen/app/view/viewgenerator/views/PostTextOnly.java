/*
 * Binds one post that has no images to a RecyclerView row. The item is built with the post model,
 * a share flag and a listener. getGeneratorClass supplies a PostView that names the layout and
 * view type and makes the ItemHolder, and onBindViewHolder then fills that holder. Binding hands
 * the owner, shared-content and like/comment/share parts to PostViewHelper, sets the share and
 * comment count labels itself, and renders the post body as text with clickable spans. Only the
 * six-argument constructor creates the helpers, so binding needs an item built that way.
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
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ClickableSpanHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

import timber.log.Timber;

public class PostTextOnly extends AbstractGeneratedItem {

    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private final String ImageUrlBase;
    private final ProfileDetailModel profileDetailModel;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private ClickableSpanHelper clickableSpanHelper;
    /**
     * Receives taps forwarded through PostViewHelper and ClickableSpanHelper; it stays null when
     * only the four-argument constructor runs.
     */
    private PostItemsClickListner listner;
    private String ownUserName;
    /**
     * Compared case-insensitively with "allactivity" during binding to hide the options icons, and
     * also passed on to PostViewHelper.
     */
    private String checkForPost;
    /**
     * Must be non-null before binding, since onBindViewHolder calls equalsIgnoreCase on it;
     * "Share" in any letter case selects the reduced footer.
     */
    private String share;

    /**
     * Delegates to the four-argument constructor with an aspect ratio of 0.5, then creates the
     * ImageLoadingHelper and PostViewHelper that binding relies on; using only the other
     * constructor leaves both null.
     */
    public PostTextOnly(ProfileDetailModel profileDetailModel, PostModel postModel, String share, Context context, PostItemsClickListner mListner,String checkForPost) {
        this(profileDetailModel,postModel, context, 0.5f);
        listner = mListner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;
    }


    /**
     * Stores the model and context, and reads the image URL base and logged-in user name from
     * RAApplication once, at construction, so this item does not see later changes to those
     * values.
     */
    public PostTextOnly(ProfileDetailModel profileDetailModel, PostModel _postModel, Context context, float aspectRatio) {
        postModel = _postModel;
        mContext = context;
        this.aspectRatio = aspectRatio;
        this.profileDetailModel = profileDetailModel;
        ImageUrlBase = RAApplication.getPrefImageUrl();
        ownUserName = RAApplication.getLoggedInUserName();
        clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must come from this class's PostView.createViewHolderForView; any other
        // holder type fails this cast with ClassCastException.
        final PostView.ItemHolder itemHolder = (PostView.ItemHolder) holder;
        // PostViewHelper fills the shared-by and owner areas of the holder using the logged-in
        // user name; only the shared-content step also receives checkForPost.
        mPostViewHelper.setupShareContent(itemHolder, postModel, listner, position, mImageLoadingHelper,ownUserName,checkForPost);
        mPostViewHelper.setupPostOwnerDetails(itemHolder, postModel, listner, position, mImageLoadingHelper,ownUserName);
        // Only the first entry of the count list is read. A share count of 0 clears the label,
        // 1 gives "1 Share" and 3 gives "3 Shares".
        if(postModel.getAllcountmodel() != null) {
            // Whenever the count list is non-null it must hold at least one entry for get(0) to
            // succeed.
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
        // Normal posts take the comment count from getAllcountmodel, and any other non-null source
        // takes it from getShare_all_count. Only exactly 1 gives the singular, so 0 shows "0
        // Comments" and 5 shows "5 Comments". A null source leaves the label with whatever text it
        // already had.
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
        // When share equals "Share", the comment row shows, the share row is hidden and
        // setupPostLikeCommentShare is skipped. Any other value shows the comment row and lets
        // PostViewHelper wire likes, comments and shares.
        if(share.equalsIgnoreCase("Share")) {
            itemHolder.comment_layout.setVisibility(View.VISIBLE);
            itemHolder.share_layout.setVisibility(View.GONE);
        }else {
            itemHolder.comment_layout.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(itemHolder, postModel, listner, position, mImageLoadingHelper,ownUserName,checkForPost);
        }
        // Both options icons are hidden only when validateObjectValues accepts checkForPost and it
        // equals "allactivity", ignoring case.
        if(ModelUtil.validateObjectValues(checkForPost)){
            if (checkForPost.equalsIgnoreCase("allactivity")) {
                itemHolder.post_options_iv.setVisibility(View.GONE);
                itemHolder.sharedby_post_options_iv.setVisibility(View.GONE);
            }

        }

        // Html.fromHtml strips the markup to give the displayed text; setSpannable receives that
        // plain text and the raw HTML, together with the hashtag color and the listener.
        if (postModel.getPost_content() != null) {
            String postText = Html.fromHtml(postModel.getPost_content()).toString();
            Timber.v("---posttextonly");
            itemHolder.tv_post_content.setVisibility(View.VISIBLE);
            itemHolder.tv_post_content.setText(clickableSpanHelper.
                    setSpannable(postText, postModel.getPost_content(), mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
            // LinkMovementMethod lets taps on the clickable spans reach their handlers instead of
            // being ignored by the TextView.
            itemHolder.tv_post_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // A null body hides the text view, so no empty block is left in the row.
            itemHolder.tv_post_content.setVisibility(View.GONE);
        }
    }


    /**
     * Returns a new PostView on each call; PostView holds no state of its own.
     */
    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    /**
     * Ties this item to item_post_text_only and VIEW_TYPE_POST_TEXT_ONLY, and builds the holder
     * for views inflated from that layout.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_TEXT_ONLY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post_text_only;
        }

        /**
         * Its fields are private, but the enclosing PostTextOnly still reads them, because Java
         * lets nested and enclosing classes reach each other's private members.
         */
        public static class ItemHolder extends CommonPostItemHolder {

            private final ImageView user_pic_iv, sharedby_user_pic_iv;
            public final ImageView like_iv, comment_iv, post_options_iv,sharedby_post_options_iv;
            private final TextView username_tv, post_datetime_tv, tv_post_content, tv_likes_count, tv_comments_count, tv_share_count, like_tv, sharedby_datetime_tv, shared_by_tv,tv_share_post_content;
            private LinearLayout share_ll, like_ll, comments_ll, ll_event, ll_venue, ll_bgimage ,shared_by_ll, ll_share;
            private View comment_layout,share_layout;
            /**
             * Each field is looked up in R.id. An id that the inflated layout lacks leaves its
             * field null.
             */
            ItemHolder(View view) {
                super(view);
                shared_by_ll = (LinearLayout) view.findViewById(R.id.shared_by_ll);
                comment_layout = view.findViewById(R.id.comment_layout);
                share_layout = view.findViewById(R.id.share_layout);
                sharedby_user_pic_iv = (ImageView) view.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = (TextView) view.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = (TextView) view.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = (ImageView) view.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = (TextView)view.findViewById(R.id.tv_share_post_content);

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
            }
        }
    }
}
