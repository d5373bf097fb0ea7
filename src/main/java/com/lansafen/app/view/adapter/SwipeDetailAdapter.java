/*
 * Creates one page per string in the given list, each inflated from the swipe detail layout. The
 * list only sets how many pages there are; each page keeps the inflated layout as it is.
 */
package com.lansafen.app.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.viewmodels.PostViewModel;

import java.util.ArrayList;

public class SwipeDetailAdapter extends RecyclerView.Adapter<SwipeDetailAdapter.DetailVideoHoler> {
    private PostViewModel mPostViewModel;
    /**
     * Held by reference from the constructor; only its size is read.
     */
    private ArrayList<String> mVideoItems;

    public SwipeDetailAdapter(ArrayList<String> mPostItems) {
        this.mVideoItems = mPostItems;
    }

    @NonNull
    @Override
    public DetailVideoHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, leaving attachment to
        // RecyclerView.
        return new DetailVideoHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_swipe_detail, parent, false));
    }

    @Override
    public int getItemCount() {
        return mVideoItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final DetailVideoHoler holder, int position) {

    }

    static class DetailVideoHoler extends RecyclerView.ViewHolder {

        public DetailVideoHoler(View view) {
            super(view);

        }
    }
}
