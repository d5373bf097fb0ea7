package com.lansafen.app.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.lb.video_trimmer_library.BaseVideoTrimmerView;

/**
 * The tips video trimmer (layout activity_tips_video_trimmer).
 */
public class VideoTrimmerView extends BaseVideoTrimmerView {

    private static final int SHORT_MAX_DURATION_MS = 2 * 60 * 1000;
    private static final int LONG_MAX_DURATION_MS = 5 * 60 * 1000;

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Short mode (a gallery pick) allows at most two minutes, otherwise five.
     */
    public void setMin(boolean isMin) {
        setMaxDurationInMs(isMin ? SHORT_MAX_DURATION_MS : LONG_MAX_DURATION_MS);
    }
}
