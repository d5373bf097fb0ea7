/*
 * A gallery section: a header filled from the gallery string resource above a horizontal,
 * page-by-page list of the supplied adapter's items, with indicator dots. The holder sets up the
 * layout manager, the snap helper and the decoration once, when it is created. Each bind then only
 * installs the adapter and sets the header text. PostView and ItemHolder are inner classes, so
 * every holder reads mContext from the ServiceGallery instance whose getGeneratorClass created it.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ServiceTypeCountModel;
import com.lansafen.app.view.adapter.ServiceModuleGalleryAdapter;
import com.lansafen.app.view.helpers.CirclePagerIndicatorDecoration;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class ServiceGallery extends AbstractGeneratedItem {
    private ImageLoadingHelper mImageLoadingHelper;
    private Context mContext;
    private ServiceModuleGalleryAdapter serviceModuleGalleryAdapter;
    private ServiceTypeCountModel serviceTypeCountModel;


    public ServiceGallery(ServiceTypeCountModel serviceTypeCountModel, Context context, ServiceModuleGalleryAdapter serviceModuleGalleryAdapter) {
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.serviceModuleGalleryAdapter = serviceModuleGalleryAdapter;
        this.serviceTypeCountModel = serviceTypeCountModel;
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractHolder, int position) {
        // The cast assumes this holder came from PostView's createViewHolderForView for the same
        // view type.
        PostView.ItemHolder c_holder = (PostView.ItemHolder) abstractHolder;
        // Passing false keeps the child views already attached, so the new adapter can rebind them
        // rather than having them all recycled first.
        c_holder.recyclerView.swapAdapter(serviceModuleGalleryAdapter, false);
        c_holder.header_label_tv.setText(mContext.getResources().getString(R.string.gallery) + "");
    }


    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }


    /**
     * Non-static because ItemHolder needs the enclosing item's mContext for its
     * LinearLayoutManager.
     */
    public class PostView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_service_module_tab_gallery;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_SERVICE_PREVIEW_GALLERY;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            private final RecyclerView recyclerView;
            private final TextView header_label_tv;

            ItemHolder(View itemView) {
                super(itemView);

                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);

                // Horizontal scrolling plus PagerSnapHelper makes each fling settle on a single
                // item, and the decoration draws the page dots. This setup runs once per holder:
                // doing it in bind would stack another decoration on each bind, and attaching a
                // new snap helper to a RecyclerView that already has a fling listener throws
                // IllegalStateException.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration());


            }
        }

    }

    public interface ItemClickListener {
        void onClickPlayServiceOverViewVideo(String videoUrl);
    }
}
