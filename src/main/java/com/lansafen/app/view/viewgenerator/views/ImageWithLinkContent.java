/*
 * Binds a web-link post into a RecyclerView row: the post and share header, share and comment
 * counters, the post text split into a link line and a description, and a link preview made of
 * image, title and domain. Header and like/comment/share setup go to PostViewHelper, while
 * counters, content and preview are filled here. Taps on the link text, the preview image
 * container or the preview area all call listner.onWebLinkClick with the post's preview URL, never
 * with a URL found in the text. The five-argument constructor is the one that sets the listener
 * and helpers onBindViewHolder calls, and the bind casts to the nested PostView.ItemHolder.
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

public class ImageWithLinkContent extends AbstractGeneratedItem {

    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private final String ImageUrlBase;
    private String share;
    /**
     * A field, not a local, so it holds the non-link words from the last bind that had content
     * until it is reset again.
     */
    private  String post_Content = "";
    private String ownUserName;
    private PostItemsClickListner listner;
    private ImageLoadingHelper mImageLoadingHelper;
    private ClickableSpanHelper clickableSpanHelper;
    private String checkForPost;
    private PostViewHelper mPostViewHelper;


    public ImageWithLinkContent(PostModel postModel, Context context, float widthBy) {
        this.postModel = postModel;
        this.mContext = context;
        this.aspectRatio = widthBy;
        // The image URL base and the logged-in user name are read once, when the item is built, so
        // later changes are not seen by this item.
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
        this.ownUserName = RAApplication.getLoggedInUserName();
        this.clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    public ImageWithLinkContent(PostModel postModel, Context context, String share,
                                PostItemsClickListner listner,String checkForPost) {
        // Chains to the base constructor with a fixed 0.5f ratio, then adds the listener, helpers,
        // share flag and context tag.
        this(postModel, context, 0.5f);
        this.listner = listner;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mPostViewHelper = new PostViewHelper(context);
        this.clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost=checkForPost;
        }

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The holder must come from PostView.createViewHolderForView, or this cast throws
        // ClassCastException.
        PostView.ItemHolder holder = (PostView.ItemHolder) baseViewHolder;

        // Share Content Or Get Post Content Data
        mPostViewHelper.setupShareContent(holder, postModel, listner, position, mImageLoadingHelper,
                ownUserName,checkForPost);

        // Post Owner And Shared Post Owner Details Setup
        mPostViewHelper.setupPostOwnerDetails(holder, postModel, listner, position, mImageLoadingHelper,
                ownUserName);

        // Share count text is set only above zero; otherwise the view is cleared. One reads
        // "1 Share", and two or more read, e.g., "3 Shares".
        if (this.postModel.getAllcountmodel()!= null && this.postModel.getAllcountmodel().
                get(0).getPost_share_count()>0) {

            // Only index 0 of the count list is read, so a non-null list must hold at least one
            // entry.
            if (this.postModel.getAllcountmodel().get(0).getPost_share_count() > 1)
            {
                holder.tv_share_count.setText(this.postModel.getAllcountmodel().get(0).
                        getPost_share_count() + " Shares");
            }
            else {
                holder.tv_share_count.setText(this.postModel.getAllcountmodel().get(0).
                        getPost_share_count() + " Share");
            }

        } else {
            holder.tv_share_count.setText("");
        }

        // The comment counter reads getAllcountmodel for normal posts and getShare_all_count for
        // every other source. A count of exactly 1 reads "1 Comment"; 0 reads "0 Comments" and 4
        // reads "4 Comments".
        if(this.postModel!=null && this.postModel.getPost_source()!=null){
            // equals is case-sensitive, so a source of "Normal" takes the shared-post branch.
            if (this.postModel.getPost_source().equals("normal")){
                if (this.postModel.getAllcountmodel()!= null)
                {
                    if (this.postModel.getAllcountmodel().get(0).getAll_comment() == 1){

                        holder.tv_comments_count.setText(this.postModel.getAllcountmodel().get(0).
                                getAll_comment() + " Comment");
                    }
                    else {
                        holder.tv_comments_count.setText(this.postModel.getAllcountmodel().get(0).
                                getAll_comment() + " Comments");
                    }
                }
            }else{
                if (this.postModel.getShare_all_count()!= null)
                {
                    if (this.postModel.getShare_all_count().get(0).getAll_comment() == 1){

                        holder.tv_comments_count.setText(this.postModel.getShare_all_count().get(0).
                                getAll_comment() + " Comment");
                    }
                    else {
                        holder.tv_comments_count.setText(this.postModel.getShare_all_count().get(0).
                                getAll_comment() + " Comments");
                    }
                }
            }
        }



        // share must be non-null. Any casing of "Share", such as "SHARE", hides both the action
        // bar and ll_share; any other value shows the bar and lets the helper fill it.
        if (share.equalsIgnoreCase("Share")){
            holder.ll_like_comment_share.setVisibility(View.GONE);
            holder.ll_share.setVisibility(View.GONE);
        }else{
            holder.ll_like_comment_share.setVisibility(View.VISIBLE);
            // Post Like Comment Share Setup
            mPostViewHelper.setupPostLikeCommentShare(holder, postModel, listner, position, mImageLoadingHelper,
                    ownUserName,checkForPost);
            // Set again after the helper runs, so the bar ends visible whatever the helper set.
            holder.ll_like_comment_share.setVisibility(View.VISIBLE);
        }



        // Only the "allactivity" context, matched ignoring case, hides both options icons; no
        // branch here shows them again.
        if (ModelUtil.validateObjectValues(checkForPost)&& checkForPost.equalsIgnoreCase("allactivity")) {
            holder.post_options_iv.setVisibility(View.GONE);
            holder.sharedby_post_options_iv.setVisibility(View.GONE);
        }
        //  Post Content Setup
        if (ModelUtil.validateObjectValues(postModel.getPost_content())) {
            // Reset so words from an earlier bind are not carried into this one.
            post_Content = "";

            String[] wordSplit = postModel.getPost_content().split("\\s+");
            // With two or more tokens, link tokens go to tv_post_content and the rest build the
            // description. A single token is shown whole in tv_post_content and the description is
            // hidden.
            if (wordSplit.length > 1) {
                // Cleared first, so content with no link word does not keep a recycled row's link.
                holder.tv_post_content.setText("");

                for (int i = 0; i < wordSplit.length; i++) {

                    if (wordSplit[i].startsWith("www") || wordSplit[i].startsWith("http://")
                            || wordSplit[i].startsWith("https://")) {
                        // Html.fromHtml decodes entities and drops tags, so "&amp;" in a token
                        // shows as "&".
                        String main_content = Html.fromHtml(wordSplit[i]).toString();
                        holder.tv_post_content.setText("" + main_content);

                    } else {
                        // The first non-link word starts the string and each later one is joined
                        // with a single space, so the original line breaks and spacing are lost.
                        if (ModelUtil.validateObjectValues(post_Content)) {
                            post_Content = post_Content + " " + wordSplit[i];

                        } else {
                            post_Content = wordSplit[i];
                        }
                    }
                }
                holder.tv_post_content_description.setVisibility(View.VISIBLE);

            } else {
                holder.tv_post_content_description.setVisibility(View.GONE);
                if (postModel.getPost_content() != null) {
                    String main_content = Html.fromHtml(postModel.getPost_content()).toString();
                    holder.tv_post_content.setText("" + main_content);
                    holder.tv_post_content.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            // post_Content is never null here because it was reset to "" above, so this runs on
            // every content bind, including the single-token case where it fills the hidden
            // description with empty text.
            if (post_Content != null) {
                String main_content = (Html.fromHtml(post_Content)).toString();
                // The helper receives both the decoded text and the raw text, plus the hashtag
                // colour and the listener.
                holder.tv_post_content_description.setText(clickableSpanHelper.setSpannable(main_content, post_Content,
                        mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
                holder.tv_post_content_description.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // Clicks on the link text open the preview link
        holder.tv_post_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post's preview URL, not whichever link word was shown in the text.
                listner.onWebLinkClick(postModel.getPreview_url());
            }
        });

        if (postModel.getPreview_image() != null)
        {
            // Absolute http or https preview paths are loaded with loadWebPathImage; any other
            // value goes through loadImage.
            if (postModel.getPreview_image().startsWith("http://")||
                    postModel.getPreview_image().startsWith("https://")){
                mImageLoadingHelper.loadWebPathImage(holder.single_post_img_iv, postModel.getPreview_image());
            }else{
                mImageLoadingHelper.loadImage(holder.single_post_img_iv, postModel.getPreview_image());
            }
        }
        // String concatenation turns a null preview title into the text "null".
        holder.preview_tv.setText("" + postModel.getPreview_title());
        // Domain text is set only when it passes ModelUtil.validateObjectValues; otherwise the
        // view is cleared.
        if (ModelUtil.validateObjectValues(postModel.getDomain_name())) {
            holder.domain_name_tv.setText("" + postModel.getDomain_name());
        } else {
            holder.domain_name_tv.setText("");
        }

        // The image container and the preview area below open the same preview URL as the link
        // text does.
        holder.single_post_image_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onWebLinkClick(postModel.getPreview_url());
            }
        });
        holder.preview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onWebLinkClick(postModel.getPreview_url());
            }
        });

    }


    /**
     * An inner, non-static class, so each PostView and each of its holders keeps a reference to
     * the enclosing ImageWithLinkContent.
     */
    public class PostView extends AbstractGeneratedView {


        @Override
        public int getLayoutId() {
            return R.layout.item_post_link_content;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_WEB_LINK;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        /**
         * ll_share and ll_like_comment_share are private, yet onBindViewHolder reads them because
         * it belongs to the same top-level class.
         */
        public class ItemHolder extends CommonPostItemHolder {

            public final TextView tv_post_content_description;
            public final ImageView single_post_img_iv;
            public final TextView preview_tv;
            public final TextView domain_name_tv;

            public final TextView username_tv;
            public final TextView post_datetime_tv;
            public final ImageView post_options_iv;
            public final TextView tv_post_content;
            public final TextView tv_likes_count;
            public final TextView tv_comments_count;
            public final TextView tv_share_count;
            public final ImageView like_iv;
            public final ImageView comment_iv;
            public final TextView like_tv;


            public final TextView tv_share_post_content;
            public final TextView shared_by_tv;
            public final TextView sharedby_datetime_tv;
            public ImageView user_pic_iv;
            public ConstraintLayout single_post_image_cl;
            public ImageView sharedby_user_pic_iv;
            public final ImageView sharedby_post_options_iv;

            public LinearLayout share_ll;
            public LinearLayout like_ll;
            public LinearLayout comments_ll;
            public LinearLayout post_ll;
            public LinearLayout shared_by_ll;
            public LinearLayout user_details_ll;
            public LinearLayout preview_ll;

            private LinearLayout ll_share;
            private LinearLayout ll_like_comment_share;
            private LinearLayout ll_bgimage;
            private LinearLayout ll_event;
            private LinearLayout ll_venue;

            /**
             * Package-private; rows get it through createViewHolderForView, which the generator
             * calls with the view inflated from item_post_link_content.
             */
            ItemHolder(View view) {
                super(view);

                shared_by_ll = view.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = view.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = view.findViewById(R.id.shared_by_tv);

                tv_post_content_description = view.findViewById(R.id.tv_post_content_description);
                preview_tv= view.findViewById(R.id.preview_tv);
                domain_name_tv = view.findViewById(R.id.domain_name_tv);
                preview_ll= view.findViewById(R.id.preview_ll);

                sharedby_datetime_tv = view.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = view.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = view.findViewById(R.id.tv_share_post_content);

                /*
                 *   Normal PostView Item Setup Data
                 * */


                post_ll = view.findViewById(R.id.post_ll);
                // Header views of the post itself, as opposed to the shared-by views looked up
                // above.
                user_pic_iv = view.findViewById(R.id.user_pic_iv);
                user_details_ll = view.findViewById(R.id.user_details_ll);
                username_tv = view.findViewById(R.id.username_tv);
                post_datetime_tv = view.findViewById(R.id.post_datetime_tv);
                post_options_iv = view.findViewById(R.id.post_options_iv);
                tv_post_content = view.findViewById(R.id.tv_post_content);
                tv_likes_count = view.findViewById(R.id.tv_likes_count);
                tv_comments_count = view.findViewById(R.id.tv_comments_count);

                tv_share_count = view.findViewById(R.id.tv_share_count);
                like_iv = view.findViewById(R.id.like_iv);
                share_ll = view.findViewById(R.id.share_ll);
                like_ll = view.findViewById(R.id.like_ll);
                comments_ll = view.findViewById(R.id.comments_ll);
                comment_iv = view.findViewById(R.id.comment_iv);
                like_tv = view.findViewById(R.id.like_tv);
                ll_share = view.findViewById(R.id.ll_share);
                // ll_like_comment_share is the bar whose visibility the bind switches on the share
                // flag.
                ll_like_comment_share = view.findViewById(R.id.ll_like_comment_share);

                single_post_image_cl = view.findViewById(R.id.single_post_image_cl);
                single_post_img_iv = view.findViewById(R.id.single_post_img_iv);


            }
        }
    }
}
