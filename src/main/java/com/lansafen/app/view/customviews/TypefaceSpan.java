/*
 * Wraps text in a span that sets a chosen Typeface on the TextPaint both when the text is measured
 * and when it is drawn, so widths and glyphs agree. Only the static typeface() factory builds the
 * span, and it always covers the whole string.
 */
package com.lansafen.app.view.customviews;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws spanned text in a given Typeface (the framework's TypefaceSpan takes one only from API
 * 28).
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface mTypeface;

    private TypefaceSpan(Typeface typeface) {
        mTypeface = typeface;
    }

    public static SpannableStringBuilder typeface(Typeface typeface, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the span.
        builder.setSpan(new TypefaceSpan(typeface), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(mTypeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(mTypeface);
    }
}
