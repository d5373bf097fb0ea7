package com.lansafen.app.view.svgsupport;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Glide request for images shown as PictureDrawable. No SVG decoder is registered (the build has
 * no SVG library), so an SVG load fails and the view keeps what it showed before.
 */
public class SVGLoader {

    public RequestBuilder<PictureDrawable> getSvgRequestBuilder(Context context) {
        return Glide.with(context).as(PictureDrawable.class);
    }
}
