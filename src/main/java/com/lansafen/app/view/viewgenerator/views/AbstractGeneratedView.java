package com.lansafen.app.view.viewgenerator.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * AbstractGeneratedView represents the view template, to which an AbstractGeneratedItem implementation will be mapped
 */
public abstract class AbstractGeneratedView {
    /**
     * Builds the item view for this template from getLayoutId().
     */
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return inflater.inflate(getLayoutId(), viewGroup, false);
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder createViewHolderForView(View view);

}
