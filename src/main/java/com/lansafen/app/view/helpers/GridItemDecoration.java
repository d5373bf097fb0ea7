/*
 * Sets each cell's offsets from its adapter position, so the grid's columns share the spacing
 * evenly.
 */
package com.lansafen.app.view.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of gridSpacingPx between the cells of a grid with gridSize columns, and none at its
 * outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mGridSpacingPx;
    private final int mGridSize;

    public GridItemDecoration(int gridSpacingPx, int gridSize) {
        mGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION)
            return;
        int column = position % mGridSize;
        // With spacing 12 and 3 columns, columns 0, 1 and 2 get left 0, 4, 8 and right 8, 4, 0, so
        // each inner gap adds up to 12 and the outer edges get 0.
        outRect.left = column * mGridSpacingPx / mGridSize;
        outRect.right = mGridSpacingPx - (column + 1) * mGridSpacingPx / mGridSize;
        // Only rows after the first get the gap above them.
        if (position >= mGridSize)
            outRect.top = mGridSpacingPx;
    }
}
