/*
 * Sets the Roboto regular font resource on the check box from either constructor, through the
 * shared init(). The style already applied from XML attributes carries over, because the
 * superclass constructor has read them before init runs.
 */
package com.lansafen.app.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.lansafen.app.R;

/**
 * An AppCompatCheckBox set in Roboto regular (res/font/roboto_regular).
 */
public class CustomRobotoRegularCheckBox extends AppCompatCheckBox {

    public CustomRobotoRegularCheckBox(Context context) {
        super(context);
        init();
    }

    public CustomRobotoRegularCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // In the layout editor the font lookup is skipped and the default typeface stays.
        if (isInEditMode())
            return;
        // Keeps a bold or italic textStyle from the layout.
        Typeface current = getTypeface();
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular), current == null ? Typeface.NORMAL : current.getStyle());
    }
}
