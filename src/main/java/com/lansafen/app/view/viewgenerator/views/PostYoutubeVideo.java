/*
 * Binds one YouTube-video post into a recycled list row. The item holds a single PostModel
 * together with a listener and two mode strings. onBindViewHolder uses PostViewHelper for the
 * share header, the owner details and the like/comment/share bar, and sets the share and comment
 * counts itself. It splits the post text into a link line and a description, loads a thumbnail
 * whose URL is built from the post's YouTube id, and sends taps on the play icon or on the overlay
 * to the listener. PostView supplies the layout, the view type and the holder that the bind casts
 * to. Binding needs the five-argument constructor, because only that one creates the helpers and
 * sets the listener and share string.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

public class PostYoutubeVideo extends AbstractGeneratedItem {

    private final PostModel postModel;
    private final Context mContext;
    private final float aspectRatio;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private PostItemsClickListner listner;
    private String share;
    private String checkForPost;
    private String ownUserName;
    /**
     * Read once at construction from the application's stored image URL preference.
     */
    private final String ImageUrlBase;
    /**
     * Set back to true by either thumbnail callback defined in onBindViewHolder.
     */
    private boolean readyForLoadingYoutubeThumbnail=true;
    /**
     * Scratch buffer for the description text. It lives on the item, not in the bind, so it is
     * reset to "" each time the post content is rebuilt.
     */
    private String post_Content="";
    int width;
    int height;

    public PostYoutubeVideo(PostModel postModel, Context mContext, float aspectRatio) {
        this.postModel = postModel;
        this.mContext = mContext;
        this.aspectRatio = aspectRatio;
        ImageUrlBase = RAApplication.getPrefImageUrl();
        ownUserName = RAApplication.getLoggedInUserName();

    }

    /**
     * Chains to the three-argument constructor with a fixed aspect ratio of 0.5, then creates the
     * helpers and stores the listener and the mode strings needed by binding.
     */
    public PostYoutubeVideo(PostModel model, Context context, String share, PostItemsClickListner listner, String checkForPost) {
        this(model, context, 0.5f);
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        this.share = share;
        this.checkForPost = checkForPost;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PostView.ItemHolder itemHolder = (PostView.ItemHolder) holder;
        mPostViewHelper.setupShareContent(itemHolder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(itemHolder, postModel, listner, position, mImageLoadingHelper, ownUserName);

        // Only the first count entry is read, so a non-null list must hold at least one element. A
        // count of 0 or no list clears the share text; 1 gives "1 Share" and 3 gives "3 Shares".
        if (postModel.getAllcountmodel() != null && postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                itemHolder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
            } else {
                itemHolder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
            }

        } else {
            itemHolder.tv_share_count.setText("");
        }

        // Shows the comment count from the first entry of allcountmodel for a "normal" source, and
        // from share_all_count for any other source. Exactly 1 gives "1 Comment" and 4 gives "4
        // Comments". A null source or a null list leaves the text the recycled view already has.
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


        // share must be non-null. In share mode both bars are hidden and the interaction helper is
        // not called; otherwise only ll_like_comment_share is set visible here.
        if (share.equalsIgnoreCase("Share")) {
            itemHolder.ll_like_comment_share.setVisibility(View.GONE);
            itemHolder.ll_share.setVisibility(View.GONE);
        } else {
            itemHolder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(itemHolder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        }


        // Only hides the two options icons for "allactivity" in any case, and never makes them
        // visible again.
        if (ModelUtil.validateObjectValues(checkForPost)) {
            if (checkForPost.equalsIgnoreCase("allactivity")) {
                itemHolder.post_options_iv.setVisibility(View.GONE);
                itemHolder.sharedby_post_options_iv.setVisibility(View.GONE);
            }
        }
        if(ModelUtil.validateObjectValues(postModel.getPost_content())){
            post_Content="";

            // Links go to the content view, the remaining words to the description
            String []array=postModel.getPost_content().split("\\s+");
            if(array.length>1){
                itemHolder.tv_post_content.setText("");
                for(int i=0;i<array.length;i++){
                    if(array[i].startsWith("www")|| array[i].startsWith("http://") || array[i].startsWith("https://")){
                        itemHolder.tv_post_content.setText(""+array[i]);
                    }else {
                        // The first word starts the buffer and later words are joined with one
                        // space, so runs of spaces, tabs or newlines in the source become single
                        // spaces.
                        if(ModelUtil.validateObjectValues(post_Content)) {
                            post_Content =post_Content+" "+array[i];
                        }else {
                            post_Content =array[i];
                        }
                    }
                }

                itemHolder.tv_post_content_description.setVisibility(View.VISIBLE);
            }else {
                // A single token, link or not, is shown whole in the content view, and the
                // description is hidden.
                itemHolder.tv_post_content.setText(""+postModel.getPost_content());
                itemHolder.tv_post_content_description.setVisibility(View.GONE);
            }
            // Runs in both branches. In the single-token case the buffer was just reset, so the
            // hidden description is cleared to "".
            itemHolder.tv_post_content_description.setText(""+post_Content);
        }else {
            // Null or invalid content clears both text views so that a recycled row does not keep
            // the previous post's text.
            itemHolder.tv_post_content.setText("");
            itemHolder.tv_post_content_description.setText("");
        }
        // A new listener is made on every bind. Both callbacks set the ready flag back to true,
        // and a successful load also makes the thumbnail view and the overlay visible.
        YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                readyForLoadingYoutubeThumbnail = true;
            }

            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                youTubeThumbnailView.setVisibility(View.VISIBLE);
                itemHolder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
                readyForLoadingYoutubeThumbnail = true;
            }
        };

        // Builds the high-resolution thumbnail address on the public YouTube image host from the
        // post's YouTube id.
        String youTubeURLThumbnail = "https://img.youtube.com/vi/" + postModel.getYoutube_id() + "/maxresdefault.jpg";

        // The helper gets both the built URL and the raw id.
        mImageLoadingHelper.loadYoutubeImage(itemHolder.youtube_thumbnail, youTubeURLThumbnail,postModel.getYoutube_id());

        // Both the play icon and the overlay below send the same call to the listener, carrying
        // the holder, the model and the position from bind time.
        itemHolder.iv_play_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickPlayVideo(itemHolder, postModel, position);
            }
        });
        itemHolder.relativeLayoutOverYouTubeThumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickPlayVideo(itemHolder, postModel, position);

            }
        });

    }

    @Override
    public PostView getGeneratorClass() {
        // Returns a new PostView on every call.
        return new PostView();
    }

    /**
     * Describes this item's row type: the YouTube layout, its view-type constant and the holder
     * factory.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {

            return new PostView.ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_YOUTUBE_VIDEO;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post_youtube_video;
        }


        /**
         * Caches the subviews of the YouTube row. It adds the thumbnail image, the overlay, the
         * play icon and the description text to the fields the common post rows use.
         */
        public static class ItemHolder extends CommonPostItemHolder {


            private LinearLayout shared_by_ll;
            private ImageView sharedby_user_pic_iv;
            private final TextView shared_by_tv;
            private final TextView sharedby_datetime_tv;
            public final ImageView sharedby_post_options_iv;
            private final TextView tv_share_post_content;




            private ImageView user_pic_iv;
            private final TextView username_tv;
            private final TextView post_datetime_tv;
            public final ImageView post_options_iv;
            private final TextView tv_post_content;

            private final TextView tv_likes_count;
            private final TextView tv_comments_count;
            private final TextView tv_share_count;

            private LinearLayout share_ll;
            private LinearLayout like_ll;
            private LinearLayout comments_ll;
            private LinearLayout ll_share;
            private LinearLayout ll_like_comment_share;
            private final TextView like_tv;
            public final ImageView like_iv;
            public final ImageView comment_iv;

            private ImageView youtube_thumbnail;
            private RelativeLayout relativeLayoutOverYouTubeThumbnailView;
            public final ImageView iv_play_icon;
            private final TextView tv_post_content_description;


            private LinearLayout ll_venue;
            private LinearLayout ll_event;
            private LinearLayout ll_bgimage;


            /**
             * Every id looked up here must exist in item_post_youtube_video, or that field is null
             * and a later bind that touches it throws. post_ll and user_details_ll are assigned
             * here but declared elsewhere.
             */
            ItemHolder(final View itemView) {
                super(itemView);

                shared_by_ll = (LinearLayout) itemView.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = (ImageView) itemView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = (TextView) itemView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = (TextView) itemView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = (ImageView) itemView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = (TextView) itemView.findViewById(R.id.tv_share_post_content);


                post_ll = (LinearLayout) itemView.findViewById(R.id.post_ll);
                user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
                user_details_ll = (LinearLayout) itemView.findViewById(R.id.user_details_ll);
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
                youtube_thumbnail = (ImageView) itemView.findViewById(R.id.youtube_thumbnail);
                relativeLayoutOverYouTubeThumbnailView = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutOverYouTubeThumbnailView);
                iv_play_icon = (ImageView) itemView.findViewById(R.id.iv_play_icon);
                tv_post_content_description=(TextView)itemView.findViewById(R.id.tv_post_content_description);
            }

        }
    }
}
