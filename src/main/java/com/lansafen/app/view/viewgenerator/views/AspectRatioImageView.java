/*
 * Image view that, when it has a drawable, sizes itself from the offered width and the drawable's
 * aspect ratio. Without a drawable, it falls back to the normal measurement.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {

    /**
     * Upper bound on how many times the drawable's intrinsic width the view may grow.
     */
    final int MAX_SCALE_FACTOR = 2;
    private Context context;

    public AspectRatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();
        if (d != null) {
            // width is capped at MAX_SCALE_FACTOR times the intrinsic width; height keeps the drawable's aspect ratio
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Only the size of the width spec is used; its mode and the whole height spec are
            // ignored.
            if (width > d.getIntrinsicWidth() * MAX_SCALE_FACTOR)
                width = d.getIntrinsicWidth() * MAX_SCALE_FACTOR;

            // Example: a 100x50 drawable offered 300 px wide is capped to 200, and height =
            // ceil(200 * 50 / 100) = 100.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
