/*
 * Shows overall profile completion as a RecyclerView row with a progress bar and a "done/total"
 * label. The progress and total are fixed at construction, and binding sets both the bar and the
 * text from them. The nested ProfileProgressIndicatorView supplies the layout, the view type and
 * the holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class ProfileProgressIndicator extends AbstractGeneratedItem {
    /**
     * Count of completed steps, scaled by ten for the bar and shown unscaled in the label.
     */
    private final int progress;
    private final int total;
    private final Context mContext;

    public ProfileProgressIndicator(Context mContext, int progress, int total) {
        this.mContext = mContext;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public ProfileProgressIndicatorView getGeneratorClass() {
        return new ProfileProgressIndicatorView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ProfileProgressIndicatorView.ItemViewHolder c_holder = (ProfileProgressIndicatorView.ItemViewHolder) holder;
        c_holder.progressBar.setInterpolator(new AccelerateInterpolator());
        c_holder.progressBar.animate();
        // The bar value is progress times ten and ignores total, while the label shows both
        // numbers. For example, progress 4 with total 10 sets the bar to 40 and the text to
        // "4/10".
        c_holder.progressBar.setProgress(progress * 10);
        c_holder.progressCount_tv.setText(progress + "/" + total);
    }

    public static class ProfileProgressIndicatorView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_PROGRESS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_profile_progress;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView progressCount_tv;
            private final ProgressBar progressBar;

            public ItemViewHolder(View view) {
                super(view);
                progressCount_tv = view.findViewById(R.id.progressCount_tv);
                progressBar = view.findViewById(R.id.progressBar);
            }
        }
    }
}
