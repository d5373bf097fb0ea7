/*
 * Reports a clicked list item with its view holder, an untyped model object and its adapter
 * position.
 */
package com.lansafen.app.bl.listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
    void onItemClicked(RecyclerView.ViewHolder holder, Object obj, int position);
}
