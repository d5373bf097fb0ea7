/*
 * Draws the theme's listDivider after each child of a vertical or horizontal RecyclerView,
 * skipping children tagged NO_DIVIDER. getItemOffsets reserves the divider's intrinsic size below
 * or to the right of each child, and onDraw paints the divider into that gap across the list's
 * padded width or height. Both go through hasDivider, so a skipped item, or any item under a theme
 * without a divider, gets neither the space nor the line.
 */
package com.lansafen.app.view.decorator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider after every item whose root view is not tagged NO_DIVIDER
 * (android:tag="no_divider" in the item layout).
 */
public class DividerItemDecorationByTag extends RecyclerView.ItemDecoration {

    public static final String NO_DIVIDER = "no_divider";

    private final Drawable mDivider;
    private final int mOrientation;

    public DividerItemDecorationByTag(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // This is null when the theme defines no listDivider.
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    private boolean hasDivider(View child) {
        // A missing drawable counts as no divider, which keeps onDraw and getItemOffsets from
        // using a null mDivider.
        return mDivider != null && !NO_DIVIDER.equals(child.getTag());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child))
                continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider starts past the child's bottom margin, so it sits below the margin
                // rather than over it.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view))
            outRect.set(0, 0, 0, 0);
        else if (mOrientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        else
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
    }
}
