package com.lansafen.app.bl.listeners;

/**
 * Inherited by the post and comment listeners, so one handler serves tag taps from both.
 */
public interface TagClickListener {
    /**
     * @param tag selected tag
     */
    void onClickTag(String tag);
}
