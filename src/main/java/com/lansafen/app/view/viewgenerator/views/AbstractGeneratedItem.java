package com.lansafen.app.view.viewgenerator.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * AbstractGeneratedItem represents the domain entity of the model which is supported by ViewGenerator.
 * A new item can be supported by extending this class
 */
public abstract class AbstractGeneratedItem {
    /**
     * Returns an AbstractGeneratedView implementation
     */
    public abstract AbstractGeneratedView getGeneratorClass();

    /**
     * Receives the holder built by this item's own generator class; implementations cast it to
     * that holder type.
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holderTe, int position);
}
