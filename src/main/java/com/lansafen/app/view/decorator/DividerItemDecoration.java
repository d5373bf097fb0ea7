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
 * The theme's list divider after every item. For a vertical list the divider spans the width of
 * the item's view with the given id (the whole item when it has none), so it lines up with a card
 * inside the row; for a horizontal list it spans that view's height.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mAlignViewId;

    public DividerItemDecoration(Context context, int orientation, int alignViewId) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
        mAlignViewId = alignViewId;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null)
            return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            View align = child.findViewById(mAlignViewId);
            if (align == null)
                align = child;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int left = child.getLeft() + (align == child ? 0 : align.getLeft());
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, left + align.getWidth(), top + mDivider.getIntrinsicHeight());
            } else {
                int top = child.getTop() + (align == child ? 0 : align.getTop());
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, top, left + mDivider.getIntrinsicWidth(), top + align.getHeight());
            }
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null)
            outRect.set(0, 0, 0, 0);
        else if (mOrientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        else
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
    }
}
