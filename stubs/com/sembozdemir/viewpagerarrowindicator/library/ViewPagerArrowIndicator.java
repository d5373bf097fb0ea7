// Stand-in for ViewPagerArrowIndicator: left and right arrows over a ViewPager that turn its pages, each hidden when there is no page that way.
package com.sembozdemir.viewpagerarrowindicator.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerArrowIndicator extends RelativeLayout {

    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private ViewPager viewPager;

    public ViewPagerArrowIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftArrow = addArrow(ALIGN_PARENT_LEFT, -1);
        rightArrow = addArrow(ALIGN_PARENT_RIGHT, 1);
    }

    private ImageView addArrow(int alignRule, int step) {
        ImageView arrow = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(alignRule);
        params.addRule(CENTER_VERTICAL);
        arrow.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + step);
            }
        });
        addView(arrow, params);
        return arrow;
    }

    public void setArrowIndicatorRes(int leftArrowRes, int rightArrowRes) {
        leftArrow.setImageResource(leftArrowRes);
        rightArrow.setImageResource(rightArrowRes);
    }

    public void bind(ViewPager viewPager) {
        this.viewPager = viewPager;
        leftArrow.bringToFront();
        rightArrow.bringToFront();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        updateArrows();
    }

    private void updateArrows() {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int position = viewPager.getCurrentItem();
        leftArrow.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        rightArrow.setVisibility(position < count - 1 ? VISIBLE : INVISIBLE);
    }
}
