// Stand-in for the YouTube Android Player API's YouTubePlayer: only its Provider type is referred to.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
    }
}
