package com.lansafen.app.view.customviews;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Roboto regular text that shows at most TRIM_LENGTH characters followed by a "Read more" link;
 * tapping the link shows the whole text until the next setText.
 */
public class RobotoRegularReadMoreTextView extends CustomRobotoRegularTextView {

    private static final int TRIM_LENGTH = 150;
    private static final String READ_MORE = "Read more";

    private CharSequence mFullText;
    private boolean mExpanded;

    public RobotoRegularReadMoreTextView(Context context) {
        super(context);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public RobotoRegularReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The link's own call passes the stored text back, so only new text collapses again.
        if (text != mFullText)
            mExpanded = false;
        mFullText = text;
        if (mExpanded || text == null || text.length() <= TRIM_LENGTH) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder trimmed = new SpannableStringBuilder(text, 0, TRIM_LENGTH).append("... ");
        int start = trimmed.length();
        trimmed.append(READ_MORE);
        trimmed.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mExpanded = true;
                setText(mFullText);
            }
        }, start, trimmed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(trimmed, BufferType.SPANNABLE);
    }
}
