// Stand-in for ExoPlayer's ExoPlayerFactory (removed in 2.12): builds the player with 2.14's SimpleExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.lang.reflect.Field;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        return new SimpleExoPlayer.Builder(contextOf(renderersFactory), renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
    }

    // The builder needs a Context; the only one at hand is the one the renderers factory was made with.
    private static Context contextOf(DefaultRenderersFactory renderersFactory) {
        try {
            Field field = DefaultRenderersFactory.class.getDeclaredField("context");
            field.setAccessible(true);
            return (Context) field.get(renderersFactory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
