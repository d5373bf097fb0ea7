/*
 * Holds direct references to the widgets of a post row for a RecyclerView. They are looked up once
 * when the holder is created, so binding code can reuse them.
 */
package com.lansafen.app.view.viewgenerator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;

public class CommonPostItemHolder extends RecyclerView.ViewHolder {
    /**
     * Text widgets for the counts, the post and shared-post content, the author name, timestamps,
     * the like label and the sharer's name.
     */
    public final TextView tv_likes_count,tv_comments_count,tv_share_count,tv_post_content,username_tv,post_datetime_tv,tv_share_post_content,sharedby_datetime_tv,like_tv,shared_by_tv;
    public final ImageView user_pic_iv,post_options_iv,like_iv,comment_iv,sharedby_user_pic_iv,sharedby_post_options_iv ;
    /**
     * Unlike the text and image fields these are not final, so other code may reassign them after
     * construction.
     */
    public LinearLayout share_ll,like_ll,comments_ll,post_ll,user_details_ll,shared_by_ll;



    /**
     * Lookups are grouped as shared-by header, original post header and body, counters, then the
     * action row. Any id missing from the inflated layout leaves its field null, since
     * findViewById returns null.
     */
    public CommonPostItemHolder(View view){
        super(view);
        shared_by_ll=view.findViewById(R.id.shared_by_ll);
        sharedby_user_pic_iv = view.findViewById(R.id.sharedby_user_pic_iv);
        shared_by_tv=view.findViewById(R.id.shared_by_tv);
        sharedby_datetime_tv = view.findViewById(R.id.sharedby_datetime_tv);
        sharedby_post_options_iv = view.findViewById(R.id.sharedby_post_options_iv);
        tv_share_post_content=view.findViewById(R.id.tv_share_post_content);

        user_pic_iv = view.findViewById(R.id.user_pic_iv);
        user_details_ll=view.findViewById(R.id.user_details_ll);
        post_ll=view.findViewById(R.id.post_ll);
        username_tv = view.findViewById(R.id.username_tv);
        post_datetime_tv = view.findViewById(R.id.post_datetime_tv);
        post_options_iv = view.findViewById(R.id.post_options_iv);
        tv_post_content=view.findViewById(R.id.tv_post_content);

        tv_likes_count = view.findViewById(R.id.tv_likes_count);
        tv_comments_count = view.findViewById(R.id.tv_comments_count);
        tv_share_count = view.findViewById(R.id.tv_share_count);

        like_iv = view.findViewById(R.id.like_iv);
        share_ll = view.findViewById(R.id.share_ll);
        like_ll = view.findViewById(R.id.like_ll);
        comments_ll = view.findViewById(R.id.comments_ll);
        comment_iv = view.findViewById(R.id.comment_iv);
        like_tv = view.findViewById(R.id.like_tv);

    }
}
