/*
 * Supplies a feed row whose only job is a button that passes its tap to the caller's
 * PostItemsClickListner. The outer class binds, while the nested PostView reports the view type
 * and layout and builds the holder. A generated adapter inflates the layout, wraps it through
 * createViewHolderForView, then calls onBindViewHolder on this item with that holder. No per-item
 * data is bound; each bind only installs the button's click handler.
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

public class HomeAddInterest extends AbstractGeneratedItem {


    private ClickableSpanHelper clickableSpanHelper;
    private PostViewHelper mPostViewHelper;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Receives onclickHomeAddInterest on each button tap; it is stored as given, and a null value
     * would throw NullPointerException when the button is tapped.
     */
    private PostItemsClickListner listner;

    private String checkForPost, share;
    private String ownUserName;


    public HomeAddInterest(final Context mContext, PostItemsClickListner listner) {


        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mPostViewHelper = new PostViewHelper(mContext);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.share = share;
        this.checkForPost = checkForPost;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast expects a holder made by PostView.createViewHolderForView; any other holder
        // type throws ClassCastException here.
        final PostView.ItemHolder itemHolder = (PostView.ItemHolder) holder;

        // Setting the handler on every bind replaces whatever a recycled holder carried, so the
        // button keeps exactly one handler.
        itemHolder.add_interest_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onclickHomeAddInterest();
            }
        });




    }

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }


    public static class PostView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View mView) {
            return new ItemHolder(mView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_ADD_INTEREST;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_home_add_interest;
        }

        public static class ItemHolder extends CommonPostItemHolder {

            private final Button add_interest_btn;




            ItemHolder(View mView) {
                super(mView);

                add_interest_btn = mView.findViewById(R.id.add_interest_btn);


            }
        }
    }
}
