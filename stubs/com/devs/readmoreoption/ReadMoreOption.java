// Stand-in for ReadMoreOption: shortens a TextView's text to a number of lines (length type 1) or characters, with a "more" label that expands it and a "less" label that shortens it again.
package com.devs.readmoreoption;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets the full text first, then in character mode cuts at textLength straight away, while in line
 * mode it waits for layout and cuts early enough that the ellipsis and more label fit on the last
 * allowed line. The cut offset is fixed at that moment and passed through each collapse and
 * expand, so the two labels swap the whole text back and forth without measuring again. Builder
 * fields left unset stay zero or null, and the Context is ignored.
 */
public class ReadMoreOption {

    private static final int TYPE_LINE = 1;
    private static final String ELLIPSIS = "... ";

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        textLengthType = builder.textLengthType;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
        expandAnimation = builder.expandAnimation;
    }

    public void addReadMoreTo(TextView textView, CharSequence text) {
        textView.setText(text);
        if (textLengthType != TYPE_LINE) {
            if (text.length() > textLength) {
                collapse(textView, text, textLength);
            }
            return;
        }
        // Lines are known once laid out; a view re-bound with other text meanwhile is left alone.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout != null && layout.getLineCount() > textLength && textView.getText().toString().equals(text.toString())) {
                int end = layout.getLineEnd(textLength - 1) - ELLIPSIS.length() - moreLabel.length();
                collapse(textView, text, Math.max(0, end));
            }
        });
    }

    private void collapse(TextView textView, CharSequence text, int end) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(new SpannableStringBuilder(text, 0, end).append(ELLIPSIS)
                .append(label(moreLabel, moreLabelColor, () -> expand(textView, text, end))));
    }

    private void expand(TextView textView, CharSequence text, int end) {
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
        textView.setText(new SpannableStringBuilder(text).append(" ")
                .append(label(lessLabel, lessLabelColor, () -> collapse(textView, text, end))));
    }

    private CharSequence label(String label, int color, Runnable action) {
        SpannableString spannable = new SpannableString(label);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(labelUnderLine);
            }
        }, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static class Builder {

        private int textLength;
        private int textLengthType;
        private String moreLabel;
        private String lessLabel;
        private int moreLabelColor;
        private int lessLabelColor;
        private boolean labelUnderLine;
        private boolean expandAnimation;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int lengthType) {
            textLength = length;
            textLengthType = lengthType;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        public Builder expandAnimation(boolean expandAnimation) {
            this.expandAnimation = expandAnimation;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
