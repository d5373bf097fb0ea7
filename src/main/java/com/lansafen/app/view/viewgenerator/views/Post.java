/*
 * Declares a feed-post row: Post holds a PostModel, a context, an aspect ratio and an optional
 * PostItemsClickListner. PostView gives the item_post layout, the Constants.VIEW_TYPE_POST view
 * type and an ItemHolder that looks up the message, image, count and action views. Binding only
 * casts the holder and applies no model data or listeners.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class Post extends AbstractGeneratedItem {
    /**
     * Set to 0.5f when the listener constructor is used, or given directly by the other
     * constructor. No shown method reads it.
     */
    private final float aspectRatio;
    private final PostModel postModel;
    private final Context context;
    /**
     * Not final, because the listener constructor assigns it after delegating. It stays null when
     * the aspect-ratio constructor is called directly.
     */
    private PostItemsClickListner listner;

    /**
     * Every callback receives the holder, the model as an Object, and the position.
     */
    public interface PostItemsClickListner {
        void onClickLike(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickOptions(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickComment(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickUserPic(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickUserName(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickCommentCount(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickImage(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickLikesCount(RecyclerView.ViewHolder itemview, Object object, int position);

        void onClickShare(RecyclerView.ViewHolder itemview, Object object, int position);

    }

    public Post(final PostModel postModel, final Context context, PostItemsClickListner listner) {
        // Delegates with a default ratio of 0.5f, then stores the listener.
        this(postModel, context, 0.5f);
        this.listner = listner;
    }

    /**
     * Leaves the listener null.
     */
    public Post(final PostModel postModel, final Context context, final float aspectRatio){
        this.postModel = postModel;
        this.context = context;
        this.aspectRatio=aspectRatio;
    }

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast throws ClassCastException if the holder was created by a different generator.
        final PostView.ItemHolder holder = (PostView.ItemHolder) viewHolder;
    }

    public static class PostView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View parentView) {
            return new ItemHolder(parentView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post;
        }

        /**
         * Static, so it needs no enclosing instance. Each view is looked up once when the holder
         * is created, and findViewById returns null for any id that is missing from the inflated
         * layout.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            public final ImageView like_iv;
            public final ImageView comment_iv;
            private final TextView tv_images_count;
            public final ImageView iv_play_icon;
            public final LinearLayout ll_3rd_image_blur;
            public final ImageView iv_3nd_image;
            public final ImageView iv_2nd_image;
            public final ImageView iv_1st_image;
            public final ImageView post_options_iv;
            public final LinearLayout ll_3_images_view;
            public final LinearLayout comments_ll;
            private final TextView tv_message;
            public final ConstraintLayout single_post_image_cl;
            public final ImageView single_post_img_iv;
            private final FrameLayout frameLayout;
            public final LinearLayout like_ll;
            private final TextView username_tv;
            private final TextView tv_likes_count;
            private final TextView tv_comments_count;
            public final LinearLayout share_ll;

            ItemHolder(View itemView) {
                super(itemView);
                tv_message = (TextView) itemView.findViewById(R.id.tv_message);
                frameLayout = (FrameLayout) itemView.findViewById(R.id.frameLayout);
                single_post_img_iv = (ImageView) itemView.findViewById(R.id.single_post_img_iv);
                single_post_image_cl = itemView.findViewById(R.id.single_post_image_cl);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                ll_3_images_view = itemView.findViewById(R.id.ll_3_images_view);
                post_options_iv = itemView.findViewById(R.id.post_options_iv);
                iv_1st_image = itemView.findViewById(R.id.iv_1st_image);
                iv_2nd_image = itemView.findViewById(R.id.iv_2nd_image);
                iv_3nd_image = itemView.findViewById(R.id.iv_3nd_image);
                ll_3rd_image_blur = itemView.findViewById(R.id.ll_3rd_image_blur);
                iv_play_icon = itemView.findViewById(R.id.iv_play_icon);
                tv_images_count = itemView.findViewById(R.id.tv_images_count);
                comment_iv = itemView.findViewById(R.id.comment_iv);
                like_iv = itemView.findViewById(R.id.like_iv);
                share_ll = itemView.findViewById(R.id.share_ll);
                like_ll = itemView.findViewById(R.id.like_ll);
                username_tv = itemView.findViewById(R.id.username_tv);
                tv_likes_count = itemView.findViewById(R.id.tv_likes_count);
                tv_comments_count = itemView.findViewById(R.id.tv_comments_count);

            }
        }
    }
}
