/*
 * Renders one tournament-related post in a feed card. The six-argument constructor chains to the
 * three-argument one, then creates the image and post helpers. It also stores the listener, post
 * type, share mode and context flag that onBindViewHolder relies on. Binding hands shared content
 * and owner details to PostViewHelper and fills the share and comment counts from the model's
 * count lists. It then sets up or hides the like, comment and share row according to the share
 * mode, and finally fills the event banner's background, image and title according to
 * post_has_type. PostView pairs the view-type constant with the tournament_post_event layout and
 * an ItemHolder that extends CommonPostItemHolder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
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

public class TournamentPostEvent extends AbstractGeneratedItem {
    private final PostModel postModel;
    private final Context context;
    /**
     * Captured once at construction from the logged-in user name, so an existing item keeps the
     * name it was built with.
     */
    private String ownUserName;
    private final float aspectRatio;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private PostItemsClickListner listner;
    /**
     * Selects the banner style in onBindViewHolder. 16, 10 and 11 each have a branch, and any
     * other value leaves the banner views untouched.
     */
    private int post_has_type;
    private String share;
    private String  checkForPost;
    private boolean isOwnUser;

    public TournamentPostEvent(final PostModel postModel, Context context, int feed_id_time, String share, PostItemsClickListner listner, String checkForPost){
        // Chains with an aspect ratio of 0.5 before the fields below are filled in.
        this(postModel,context, 0.5f);
        this.listner=listner;
        this.post_has_type=feed_id_time;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        this.share=share;
        isOwnUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
        this.checkForPost = checkForPost;
    }

    /**
     * Sets the model, context, aspect ratio and logged-in user name. The helpers, listener, share
     * mode and post type that onBindViewHolder reads are assigned by the six-argument constructor.
     */
    public TournamentPostEvent(PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.context = context;
        this.aspectRatio=aspectRatio;
        ownUserName = RAApplication.getLoggedInUserName();
    }

    @Override
    public PostView getGeneratorClass() {
        return  new PostView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        PostView.ItemHolder h = (PostView.ItemHolder) holder;

        // Delegates the shared-content and owner parts of the card to PostViewHelper, passing the
        // listener and position along with the model.
        mPostViewHelper.setupShareContent(h, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(h, postModel, listner, position, mImageLoadingHelper, ownUserName);
        if(postModel.getAllcountmodel()!=null){
            // A count of 0 clears the text. A count of 1 gives "1 Share" and 2 gives "2
            // Shares".
            if(postModel.getAllcountmodel().get(0).getPost_share_count() > 0){
                if(postModel.getAllcountmodel().get(0).getPost_share_count()>1) {
                    h.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
                }else{
                    h.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
                }

            }else{
                h.tv_share_count.setText("");
            }
        }

        // Comment totals come from the allcountmodel list when post_source is exactly "normal"
        // (case-sensitive), and from share_all_count for any other source. Only a total of exactly
        // 1 is singular, so 0 reads "0 Comments" and 1 reads "1 Comment". If post_source or the
        // chosen list is null, the text stays as it was.
        if(postModel!=null && postModel.getPost_source()!=null){
            if(postModel.getPost_source().equals("normal")){
                if(postModel.getAllcountmodel()!=null) {
                    if(postModel.getAllcountmodel().get(0).getAll_comment()==1)  h.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                    else h.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
                }
            }else{
                if(postModel.getShare_all_count()!=null) {
                    if(postModel.getShare_all_count().get(0).getAll_comment()==1)h.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comment");
                    else h.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comments");
                }
            }
        }

        // Share mode, matched regardless of case, keeps the comment area but hides the share area
        // and skips the like, comment and share setup. Any other value shows the comment area and
        // lets PostViewHelper wire all three actions.
        if(share.equalsIgnoreCase("Share")){
            h.comment_layout.setVisibility(View.VISIBLE);
            h.share_layout.setVisibility(View.GONE);
        }else{
            h.comment_layout.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(h, postModel, listner,position,mImageLoadingHelper,ownUserName,checkForPost);
        }
        // In the allactivity context both option menus, for the original and for the sharing post,
        // are hidden. The validation runs first, so equalsIgnoreCase is only reached on a value
        // ModelUtil accepts.
        if(ModelUtil.validateObjectValues(checkForPost) && checkForPost.equalsIgnoreCase("allactivity")){
            h.post_options_iv.setVisibility(View.GONE);
            h.sharedby_post_options_iv.setVisibility(View.GONE);

        }

        switch (post_has_type) {

            // Uses a fixed green background and the experience image. The suffix test knows only
            // two spellings, so photo.svg and photo.SVG go to the web SVG loader while photo.Svg
            // goes to loadImage.
            case 16:
                h.bg_v.setBackgroundColor(Color.rgb(160, 214, 61));
                if(ModelUtil.validateObjectValues(postModel.getExperience_image())) {
                    if(postModel.getExperience_image().endsWith(".svg") || postModel.getExperience_image().endsWith(".SVG")) {
                        mImageLoadingHelper.setSvgWebImage(h.image, postModel.getExperience_image());
                    }else
                        mImageLoadingHelper.loadImage(h.image, postModel.getExperience_image());
                }

                // For a source of "share" in any case the sharer's profile name leads the title;
                // otherwise, including a null source, the post owner's name does. The name and the
                // post content are joined by a single space.
                if(postModel.getPost_source()!=null){
                    if(postModel.getPost_source().equalsIgnoreCase("share"))
                        h.event_title_tv.setText(postModel.getShare_profile_name() + " " + postModel.getPost_content());
                    else
                        h.event_title_tv.setText(postModel.getPost_profile_name() + " " + postModel.getPost_content());
                }else
                    h.event_title_tv.setText(postModel.getPost_profile_name() + " " + postModel.getPost_content());

                // The content text is filled but the view is then hidden, so in this branch only
                // the title shows it.
                h.event_content_post_tv.setText("" + postModel.getPost_content());
                h.event_content_post_tv.setVisibility(View.GONE);

                    break;

            // Names ending in .svg or .SVG go to setSvgImage and others to loadImage. When
            // ModelUtil.validateObjectValues rejects the value, the awards icon is shown instead.
            case 10:

                if(ModelUtil.validateObjectValues(postModel.getSports())) {
                    if(postModel.getSports().endsWith(".svg") || postModel.getSports().endsWith(".SVG")) {
                        mImageLoadingHelper.setSvgImage(h.image, postModel.getSports());
                    }else
                        mImageLoadingHelper.loadImage(h.image, postModel.getSports());
                }else
                    h.image.setImageResource(R.drawable.ic_awards);

                    // The background drawable replaces any colour set by branch 16 on an earlier
                    // bind of the same holder.
                    h.bg_v.setBackgroundResource(R.drawable.bgimage);
                    h.event_content_post_tv.setVisibility(View.GONE);
                    if(postModel.getPost_source()!=null){
                        if(postModel.getPost_source().equalsIgnoreCase("share"))
                            h.event_title_tv.setText(postModel.getShare_profile_name() + " " + postModel.getPost_content());
                        else
                        h.event_title_tv.setText(postModel.getPost_profile_name() + " " + postModel.getPost_content());
                    }else
                        h.event_title_tv.setText(postModel.getPost_profile_name() + " " + postModel.getPost_content());
                    break;

            // Gives the same result as branch 10; only the order of setting the title and hiding
            // the content text differs.
            case 11:

                if(ModelUtil.validateObjectValues(postModel.getSports())) {
                    if(postModel.getSports().endsWith(".svg") || postModel.getSports().endsWith(".SVG")) {
                        mImageLoadingHelper.setSvgImage(h.image, postModel.getSports());
                    }else
                        mImageLoadingHelper.loadImage(h.image, postModel.getSports());
                }else
                    h.image.setImageResource(R.drawable.ic_awards);

                h.bg_v.setBackgroundResource(R.drawable.bgimage);
                if(postModel.getPost_source()!=null){
                    if(postModel.getPost_source().equalsIgnoreCase("share"))
                        h.event_title_tv.setText(postModel.getShare_profile_name() + " " + postModel.getPost_content());
                    else
                    h.event_title_tv.setText(postModel.getPost_profile_name() + " " + postModel.getPost_content());
                }else
                    h.event_title_tv.setText(postModel.getPost_profile_name() + " " + postModel.getPost_content());

                h.event_content_post_tv.setVisibility(View.GONE);
                break;

            // Other types leave the image, background and title as the layout or an earlier bind
            // left them.
            default:
                break;
        }

    }

    /**
     * Maps this item to its view-type constant and the tournament_post_event layout, and creates
     * an ItemHolder for each inflated view.
     */
    public static class PostView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_Tournament_POST_EVENT;
        }
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }
        @Override
        public int getLayoutId() {
            return R.layout.tournament_post_event;
        }
        /**
         * Extends CommonPostItemHolder, which is the type the PostViewHelper setup calls receive,
         * and adds the count texts, action rows and banner views this item fills.
         */
        public static class ItemHolder extends CommonPostItemHolder {

            private LinearLayout ll_venue;
            private LinearLayout ll_event;
            public final ImageView image;
            public final ImageView comment_iv;
            public final ImageView like_iv;
            public final ImageView bg_v;
            private final TextView tv_likes_count;
            private final TextView tv_comments_count;
            private final TextView tv_share_count;
            private final TextView like_tv;
            private final TextView event_title_tv;
            private final TextView event_content_post_tv;
            public final ImageView post_options_iv;
            private final TextView post_datetime_tv;
            private final TextView username_tv;
            private final ImageView user_pic_iv;
            private final ImageView sharedby_user_pic_iv;
            private final TextView shared_by_tv;
            private final TextView sharedby_datetime_tv;
            public final ImageView sharedby_post_options_iv;
            private final TextView tv_share_post_content;
            private final TextView tv_post_content;

            private LinearLayout comments_ll;
            private LinearLayout share_ll;
            private LinearLayout like_ll;
            private LinearLayout ll_bgimage;
            private LinearLayout ll_like_comment_share;
            private CardView event_post_cv;
            private LinearLayout shared_by_ll;
            private View share_layout;
            private View comment_layout;
            private LinearLayout ll_share;


            /**
             * Package-private, so holders can only be built from this package, as
             * createViewHolderForView does.
             */
            ItemHolder(View itemView) {
                super(itemView);

                // Every lookup runs once per holder, so onBindViewHolder only changes text, images
                // and visibility.
                comment_layout = itemView.findViewById(R.id.comment_layout);
                share_layout=itemView.findViewById(R.id.share_layout);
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
                tv_share_count =  itemView.findViewById(R.id.tv_share_count);
                like_iv = itemView.findViewById(R.id.like_iv);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                comment_iv = itemView.findViewById(R.id.comment_iv);
                share_ll = itemView.findViewById(R.id.share_ll);
                like_ll = itemView.findViewById(R.id.like_ll);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                like_tv = itemView.findViewById(R.id.like_tv);
                ll_share = itemView.findViewById(R.id.ll_share);
                event_title_tv = itemView.findViewById(R.id.event_title_tv);
                event_content_post_tv = itemView.findViewById(R.id.event_content_post_tv);
                image = itemView.findViewById(R.id.image);
                bg_v=itemView.findViewById(R.id.bg_v);
            }
        }
    }
}
