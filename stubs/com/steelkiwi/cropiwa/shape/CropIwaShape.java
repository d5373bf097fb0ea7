// Stand-in for CropIwa's CropIwaShape: the outline of the crop frame.
package com.steelkiwi.cropiwa.shape;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class CropIwaShape {

    public abstract void addOutline(Path path, RectF frame);
}
