/*
 * Shows a gallery section: a header with the total count, an optional "more" link, an owner-only
 * plus button, and a nested three-column grid fed by the caller's PlayGroundListAdapter. The plus
 * button calls GalleryUserListener.onClickEdit(title, 0), and the "more" link calls
 * onTipsGalleryImageClicked(isOwner). GalleryView is an inner class, so its ItemHolder reads this
 * item's context and size while it sets up the grid. A holder is therefore configured with the
 * values of the item that created its generator.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PlayGroundListAdapter;
import com.lansafen.app.view.helpers.GridItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class PlayGroundGallery extends AbstractGeneratedItem {
    public final Context context;
    private final ArrayList<TipsListModel> myGallery;
    /**
     * Supplied by the caller, who owns the grid's data. This item only attaches the adapter to the
     * nested list.
     */
    private PlayGroundListAdapter mTipsAdapter;
    private final GalleryUserListener callbackListener;
    private final String ImageUrlBase;
    ImageLoadingHelper mImageLoadingHelper;
    private final String title;
    private final boolean isOwner; //Boolean flag used to show/hide the "+" button in the header
    /**
     * Read only while an ItemHolder is being constructed, not during binding.
     */
    private final int size;
    /**
     * Drives both the header count and the "more" link. For example, with a title of "Photos" and
     * a total of 7, the header reads "Photos (7)" and the link is shown. With a total of 3, the
     * link is hidden.
     */
    private int mTotalSize;

    public PlayGroundGallery(String title, Context context,
                             PlayGroundListAdapter adapter, ArrayList<TipsListModel> galleryList, GalleryUserListener mCallbackListener, boolean isOwner,int size,int total_size) {
        this.context = context;
        this.isOwner = isOwner;
        mTipsAdapter = adapter;
        this.size=size;
        this.mTotalSize=total_size;
        this.title = title;
        this.myGallery = galleryList;
        this.callbackListener = mCallbackListener;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        ImageUrlBase = RAApplication.getPrefImageUrl();
    }


    /**
     * The listener is called with no null check, so a listener is needed for either tap to work.
     */
    public interface GalleryUserListener {
        void onClickEdit(String title, int round);
        void onTipsGalleryImageClicked(boolean isOwner);

    }

    @Override
    public GalleryView getGeneratorClass() {
        return new GalleryView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final GalleryView.ItemHolder holder = (GalleryView.ItemHolder) viewHolder;

        holder.header_label_tv.setText(title + " (" + mTotalSize + ")");

        // At three or fewer items the "more" link is hidden. Above three it is shown.
        if (mTotalSize <=3){
            holder.playground_more_tv.setVisibility(View.GONE);
        } else {
            holder.playground_more_tv.setVisibility(View.VISIBLE);
        }

        // For owners, the plus icon is tinted title_blue and shown. For other users it is hidden,
        // and a GONE view receives no taps even though the listener below is still attached.
        if (isOwner) {
            ImageViewCompat.setImageTintList(holder.edit_iv,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
            holder.edit_iv.setVisibility(View.VISIBLE);
        } else {
            holder.edit_iv.setVisibility(View.GONE);
        }

        holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always passes 0 as the round, together with the section title.
                callbackListener.onClickEdit("" + title, 0);
            }
        });



        holder.playground_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the owner flag so the receiver can tell owner and visitor views apart.
                callbackListener.onTipsGalleryImageClicked(isOwner);
            }
        });



        // Attaches the caller's adapter on every bind. Passing false tells RecyclerView not to
        // remove and recycle all existing child views first.
        holder.playgroundTypeRecyclerView.swapAdapter(mTipsAdapter, false);

    }

    /**
     * Not static, because the holder it creates needs the enclosing item's context and size.
     */
    public class GalleryView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View parentView) {
            return new ItemHolder(parentView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_PLAYGROUND_VIDEO_GALLERY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_playground_gallery;
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView edit_iv;
            private final TextView header_label_tv;
            RecyclerView playgroundTypeRecyclerView;
            private final TextView playground_more_tv;
            private final TextView image_count_tv;
            private final LinearLayout more_images_ll;
            private final TextView images_name_tv;
            private final ImageView iv_play_icon;
            private GridLayoutManager mLayoutManager;

            ItemHolder(View itemView) {
                super(itemView);
                iv_play_icon = itemView.findViewById(R.id.iv_play_icon);
                images_name_tv = itemView.findViewById(R.id.images_name_tv);
                more_images_ll = itemView.findViewById(R.id.more_images_ll);
                image_count_tv = itemView.findViewById(R.id.image_count_tv);
                playground_more_tv = itemView.findViewById(R.id.playground_more_tv);
                playgroundTypeRecyclerView = itemView.findViewById(R.id.playgroundTypeRecyclerView);
                edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);

                if (size<3) {
                    mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                }else {
                    mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                }

                if (size<=3) {
                    playgroundTypeRecyclerView.addItemDecoration(new GridItemDecoration(10,3));
                }else {
                    playgroundTypeRecyclerView.addItemDecoration(new GridItemDecoration(10,3));
                }
                // The grid is always vertical with three columns. The decoration is added once, in
                // the holder constructor, so binding the holder again never stacks extra spacing.
                playgroundTypeRecyclerView.setLayoutManager(mLayoutManager);
            }
        }
    }
}
