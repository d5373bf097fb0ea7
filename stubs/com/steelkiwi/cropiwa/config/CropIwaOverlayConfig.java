// Stand-in for CropIwa's CropIwaOverlayConfig: the frame shape of one CropIwaView, shown once applied.
package com.steelkiwi.cropiwa.config;

import android.view.View;

import com.steelkiwi.cropiwa.shape.CropIwaShape;

public class CropIwaOverlayConfig {

    private final View view;
    private CropIwaShape cropShape;

    public CropIwaOverlayConfig(View view) {
        this.view = view;
    }

    public CropIwaShape getCropShape() {
        return cropShape;
    }

    public CropIwaOverlayConfig setCropShape(CropIwaShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public void apply() {
        view.invalidate();
    }
}
