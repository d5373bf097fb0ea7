/*
 * Renders one reply beneath a post comment as a row in a RecyclerView. The outer item holds the
 * reply model, a context and a listener. Its nested PostView supplies the view type, the layout
 * and the ItemHolder, and onBindViewHolder fills that holder. Binding hides the layout's top-level
 * comment sections, shows the reply section, loads the author picture, renders the reply text with
 * clickable spans and picks the like icon. It also wires the long-press, name, picture, reply and
 * like events to the listener, each passing the holder, the model and the position.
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
import com.lansafen.app.bl.listeners.PostCommentClickListner;
import com.lansafen.app.bl.model.SubCommentModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ClickableSpanHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import org.apache.commons.lang3.StringEscapeUtils;

public class SubCommentTextOnly extends AbstractGeneratedItem {
    private final SubCommentModel mSubCommentModel;
    private final Context mContext;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ClickableSpanHelper clickableSpanHelper;

    private PostCommentClickListner listner;

    /**
     * The listener is stored without a null check, and every click handler set in onBindViewHolder
     * calls it directly, so callers must pass a non-null listener.
     */
    public SubCommentTextOnly(SubCommentModel mSubCommentModel, Context mContext, PostCommentClickListner listner) {
        this.mSubCommentModel = mSubCommentModel;

        this.mContext = mContext;
        this.listner = listner;
        // A new image helper is built for each item from the context, while the span helper on the
        // next line is the shared instance that getInstance returns.
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    public interface ItemClickListner {
        void onClickUserName();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PostView.ItemHolder c_holder = (PostView.ItemHolder) holder;

        // The layout is shared with top-level comments, so its view-all-replies bar, comment
        // footer and comment body are hidden here; these three hides run even when the model is
        // null.
        c_holder.replies_viewall_ll.setVisibility(View.GONE);
        c_holder.comment_footer_ll.setVisibility(View.GONE);
        c_holder.comment_ll.setVisibility(View.GONE);


        // With a null model, binding stops after the three hides.
        if (mSubCommentModel != null) {
            c_holder.subcomment_ll.setVisibility(View.VISIBLE);
            // Loads the author picture clipped to a circle; the profile type id is passed
            // alongside the image URL, and an empty string fills the last argument.
            mImageLoadingHelper.setUserImageWithCircle(c_holder.sub_comment_user_pic_iv, mSubCommentModel.getSub_comments_profile_profile_image(),
                    mSubCommentModel.getSub_comments_profile_type_id(), "");

            // Long-pressing the reply body calls the options callback; returning false leaves the
            // long press unconsumed in Android's touch handling.
            c_holder.sub_comment_ll.setOnLongClickListener(new View.OnLongClickListener() {
                                                               @Override
                                                               public boolean onLongClick(View v) {
                                                                   listner.onClickSubCommentOptions(c_holder, mSubCommentModel, mSubCommentModel, position);
                                                                   return false;
                                                               }
                                                           }

            );
            c_holder.subcomment_username_tv.setText(StringEscapeUtils.unescapeJava(mSubCommentModel.getSub_comments_profile_name()));



            // Tapping the picture and tapping the username further down both call
            // onSubCommnetUserNameClicked with the same arguments; the model fills both model
            // slots, and position is the bind-time value captured by the anonymous class.
            c_holder.sub_comment_user_pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onSubCommnetUserNameClicked(c_holder,mSubCommentModel,mSubCommentModel,position);
                }
            });

            // Only a null body hides the text view; an empty string still leaves it visible.
            if (mSubCommentModel.getSub_comments() != null) {
                c_holder.subcomment_tv.setVisibility(View.VISIBLE);
                // Html.fromHtml strips tags and decodes entities, so "a &amp; b" becomes "a & b".
                // Both this plain text and the original markup go to the span helper.
                String finalHtml = Html.fromHtml(mSubCommentModel.getSub_comments()).toString();
                // The colour resource is resolved on each bind and handed, with the listener, to
                // the span helper, whose returned text becomes the view's content.
                c_holder.subcomment_tv.setText(clickableSpanHelper.setSpannable(finalHtml, mSubCommentModel.getSub_comments(),mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
                // LinkMovementMethod lets taps on clickable spans reach their handlers; without it
                // the spans would render but ignore touches.
                c_holder.subcomment_tv.setMovementMethod(LinkMovementMethod.getInstance());
            } else {

                c_holder.subcomment_tv.setVisibility(View.GONE);
            }
            c_holder.subcomment_time_tv.setText(mSubCommentModel.getSubcomment_date());

            // Any non-null like id gives the red heart and null gives the normal icon; both
            // branches set the drawable because a reused holder may still show the icon of a
            // previously liked reply.
            if (mSubCommentModel.getSubcomment_like_id() != null) {

                c_holder.subcomment_like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_heart_red));
            } else {

                c_holder.subcomment_like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_normal));

            }
            c_holder.subcomment_username_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listner.onSubCommnetUserNameClicked(c_holder,mSubCommentModel,mSubCommentModel,position);

                }
            });

            c_holder.subcomment_reply_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listner.onSubCommentReplyClicked(c_holder,mSubCommentModel,mSubCommentModel,position);

                }
            });

            c_holder.subcomment_like_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listner.onSubCommentLikeClicked(c_holder,mSubCommentModel,mSubCommentModel,position);

                }
            });

        }
    }

    /**
     * Static nested factory that gives the generator this item's view type constant and layout,
     * and wraps each inflated view in an ItemHolder.
     */
    public static class PostView extends AbstractGeneratedView {


        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }


        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SUBCOMMENT_TEXT_ONLY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post_comment_text_only;
        }


        /**
         * Looks each view up once per inflated layout so that binds only read fields; it keeps
         * references for both the comment and sub-comment sections of the shared layout, and this
         * item binds only some of them.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private LinearLayout comments_ll;
            private LinearLayout comment_ll;
            private final ImageView comment_user_pic_iv;
            private final TextView comment_username_tv;
            private final TextView comment_tv;
            public final ImageView comment_like_iv;
            private final TextView comment_time_tv;
            private final TextView comment_like_count_tv;
            private final TextView comment_reply_tv;
            private LinearLayout comment_footer_ll;
            private LinearLayout replies_viewall_ll;
            private final TextView subcomments_count_tv;
            private final TextView view_all_tv;

            private final ImageView sub_comment_user_pic_iv;
            private final TextView subcomment_username_tv;
            private final TextView subcomment_tv;
            public final ImageView subcomment_like_iv;
            private final TextView subcomment_time_tv;
            private final TextView subcomment_like_count_tv;
            private final TextView subcomment_reply_tv;
            private LinearLayout subcomment_ll;
            private LinearLayout sub_comment_ll;


            ItemHolder(View itemView) {
                super(itemView);
                comment_ll = (LinearLayout) itemView.findViewById(R.id.comment_ll);
                comment_user_pic_iv = (ImageView) itemView.findViewById(R.id.comment_user_pic_iv);
                comment_username_tv = (TextView) itemView.findViewById(R.id.comment_username_tv);
                comment_tv = (TextView) itemView.findViewById(R.id.comment_tv);
                comment_like_iv = (ImageView) itemView.findViewById(R.id.comment_like_iv);
                comment_time_tv = (TextView) itemView.findViewById(R.id.comment_time_tv);
                comment_like_count_tv = (TextView) itemView.findViewById(R.id.comment_like_count_tv);
                comment_reply_tv = (TextView) itemView.findViewById(R.id.comment_reply_tv);
                comment_footer_ll = (LinearLayout) itemView.findViewById(R.id.comment_footer_ll);
                replies_viewall_ll = (LinearLayout) itemView.findViewById(R.id.replies_viewall_ll);
                subcomments_count_tv = (TextView) itemView.findViewById(R.id.subcomments_count_tv);
                view_all_tv = (TextView) itemView.findViewById(R.id.view_all_tv);
                sub_comment_user_pic_iv = (ImageView) itemView.findViewById(R.id.sub_comment_user_pic_iv);
                subcomment_username_tv = (TextView) itemView.findViewById(R.id.subcomment_username_tv);
                subcomment_tv = (TextView) itemView.findViewById(R.id.subcomment_tv);
                subcomment_like_iv = (ImageView) itemView.findViewById(R.id.subcomment_like_iv);
                subcomment_time_tv = (TextView) itemView.findViewById(R.id.subcomment_time_tv);
                subcomment_like_count_tv = (TextView) itemView.findViewById(R.id.subcomment_like_count_tv);
                subcomment_reply_tv = (TextView) itemView.findViewById(R.id.subcomment_reply_tv);
                subcomment_ll = (LinearLayout) itemView.findViewById(R.id.subcomment_ll);
                sub_comment_ll = (LinearLayout) itemView.findViewById(R.id.sub_comment_ll);
            }
        }


    }
}
