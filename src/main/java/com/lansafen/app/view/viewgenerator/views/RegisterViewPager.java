/*
 * Gates both ViewPager touch paths on one flag, so with paging off, swipes neither start nor move
 * pages.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off, so the registration steps move only through
 * setCurrentItem.
 */
public class RegisterViewPager extends ViewPager {

    /**
     * Paging stays enabled until setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true;

    public RegisterViewPager(Context context) {
        super(context);
    }

    public RegisterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed while paging is off.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting lets child views keep receiving the touches.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
