/*
 * Draws a row of page dots over the bottom strip of a horizontal list and reserves that strip
 * under every item. getItemOffsets gives each item a bottom inset of mIndicatorHeight, and
 * onDrawOver runs after the items are drawn. It centres the dots horizontally and vertically in
 * that strip, recolouring one shared Paint for each dot.
 */
package com.lansafen.app.view.helpers;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page dots under a horizontal, one-item-per-page list: one dot per item, the dot of the first
 * visible item drawn solid.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels per dp, taken from the system display metrics once when the class loads; each size
     * below is a dp value multiplied by this.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private static final int ACTIVE_COLOR = Color.WHITE;
    private static final int INACTIVE_COLOR = 0x66FFFFFF;

    private final int mIndicatorHeight = (int) (DP * 16);
    private final float mIndicatorRadius = DP * 3;
    private final float mIndicatorItemPadding = DP * 8;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 1 || !(parent.getLayoutManager() instanceof LinearLayoutManager))
            return;
        int itemCount = adapter.getItemCount();
        int activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

        // Dot diameters plus the gaps between them; at density 2 with 5 items, 2*6*5 + 16*4 = 124
        // px.
        float totalWidth = 2 * mIndicatorRadius * itemCount + mIndicatorItemPadding * (itemCount - 1);
        // Centre of the first dot: on a 1080 px wide list, (1080 - 124) / 2 + 6 = 484.
        float startX = (parent.getWidth() - totalWidth) / 2f + mIndicatorRadius;
        float y = parent.getHeight() - mIndicatorHeight / 2f;
        for (int i = 0; i < itemCount; i++) {
            mPaint.setColor(i == activePosition ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawCircle(startX + i * (2 * mIndicatorRadius + mIndicatorItemPadding), y, mIndicatorRadius, mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = mIndicatorHeight;
    }
}
