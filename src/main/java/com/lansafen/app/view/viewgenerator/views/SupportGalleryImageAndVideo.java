/*
 * Places a horizontally paging gallery inside one row of an outer RecyclerView. Each ItemHolder
 * sets up its inner list once, and each bind only attaches the adapter given to the constructor.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.SupportGalleryAdapter;
import com.lansafen.app.view.helpers.CirclePagerIndicatorDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

public class SupportGalleryImageAndVideo extends AbstractGeneratedItem {

    private SupportGalleryAdapter supportGalleryAdapter;
    private Context mContext;

    /**
     * The same adapter instance is attached on every bind, so every row built from this item shows
     * its data.
     */
    public SupportGalleryImageAndVideo(Context context,SupportGalleryAdapter mAdapter) {

        supportGalleryAdapter = mAdapter;
        this.mContext = context;
    }

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    public interface ItemClickListener {
        void onClickPlaySUpportVideo(String video_url);
    }


    /**
     * Declared as an inner class rather than a static one so that ItemHolder can read the outer
     * item's mContext for its layout manager.
     */
    public class PostView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_SUPPORT_PREVIEW_VIDEO;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_recycler_view_support;
        }


        public class ItemHolder extends RecyclerView.ViewHolder {

            private final RecyclerView recyclerView;

            /**
             * The layout manager, snap helper and indicator are set up once per holder rather than
             * on each bind; repeating addItemDecoration on every bind would stack an extra
             * indicator each time.
             */
            ItemHolder(View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
                recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration());


            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PostView.ItemHolder c_holder = (PostView.ItemHolder) holder;
        // With false as the second argument, the existing child views are not forced through
        // recycling before the new adapter takes over.
        c_holder.recyclerView.swapAdapter(supportGalleryAdapter, false);

    }

}
