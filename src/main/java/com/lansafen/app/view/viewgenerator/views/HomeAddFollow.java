/*
 * Shows a follow prompt row in a RecyclerView whose only behaviour is its button: onBindViewHolder
 * sets a click listener that calls onclickHomeFollow on the listener given to the constructor. The
 * nested PostView supplies the layout_home_follow layout, the ItemHolder that holds the button,
 * and the view type; getGeneratorClass returns a new PostView.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ClickableSpanHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

public class HomeAddFollow extends AbstractGeneratedItem {

    private PostItemsClickListner listner;
    private String ownUserName;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    private ClickableSpanHelper clickableSpanHelper;
    private String share, checkForPost;


    /**
     * Besides storing the listener, the constructor builds an image helper and a post helper from
     * the context and fetches ClickableSpanHelper.getInstance(); onBindViewHolder uses only the
     * listener.
     */
    public HomeAddFollow(Context context, PostItemsClickListner listner) {
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder c_holder, final int position) {
        // The cast relies on the holder coming from PostView.createViewHolderForView.
        final PostView.ItemHolder holder = (PostView.ItemHolder) c_holder;
        // Following button Add
        holder.home_follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click passes no position or model, and listner must be non-null by the time
                // the button is tapped.
                listner.onclickHomeFollow();
            }
        });
    }

    public static class PostView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.layout_home_follow;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View newView) {
            return new ItemHolder(newView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_FOLLOW;
        }

        /**
         * The button field is private but read by onBindViewHolder, which Java allows within the
         * same top-level class.
         */
        public static class ItemHolder extends CommonPostItemHolder {
            private final Button home_follow_btn;

            ItemHolder(View newView) {
                super(newView);

                // Add Follow
                home_follow_btn = newView.findViewById(R.id.home_follow_btn);

            }
        }


}

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }
}
