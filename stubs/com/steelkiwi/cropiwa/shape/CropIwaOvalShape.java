// Stand-in for CropIwa's CropIwaOvalShape: an oval frame (a circle in a square frame).
package com.steelkiwi.cropiwa.shape;

import android.graphics.Path;
import android.graphics.RectF;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public class CropIwaOvalShape extends CropIwaShape {

    public CropIwaOvalShape(CropIwaOverlayConfig config) {
    }

    @Override
    public void addOutline(Path path, RectF frame) {
        path.addOval(frame, Path.Direction.CW);
    }
}
