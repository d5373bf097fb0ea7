// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader: the listener types only.
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {

    enum ErrorReason {
    }

    interface OnThumbnailLoadedListener {

        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
