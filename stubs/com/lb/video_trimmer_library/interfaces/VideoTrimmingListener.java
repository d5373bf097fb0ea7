// Stand-in for VideoTrimmer's VideoTrimmingListener.
package com.lb.video_trimmer_library.interfaces;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Declares callbacks only; nothing here calls them.
 */
public interface VideoTrimmingListener {

    void onVideoPrepared();

    void onTrimStarted();

    void onFinishedTrimming(@Nullable Uri uri);

    void onCancelByUser();

    void onErrorWhileViewingVideo(int what, int extra);
}
