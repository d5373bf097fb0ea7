package com.lansafen.app.bl.listeners;

import com.lansafen.app.bl.model.TipsListModel;

public interface GalleryItemsClickListner {

    /**
     * @param videoUrl for playing the videUrl
     */
    void onClickPlayVideo(String videoUrl);

    /**
     * Despite the parameter name, this receives the whole TipsListModel rather than a URL string.
     */
    void onClickTipsPlayVideo(TipsListModel videoUrl);
}
