// Stand-in for otaliastudios Autocomplete's CharPolicy: the popup opens when a trigger character is typed at a word start.
package com.otaliastudios.autocomplete;

import android.text.Spannable;
import android.text.Spanned;

public class CharPolicy implements AutocompletePolicy {

    private final char trigger;

    public CharPolicy(char trigger) {
        this.trigger = trigger;
    }

    @Override
    public boolean shouldShowPopup(Spannable text, int cursorPos) {
        int at = cursorPos - 1;
        if (at < 0 || at >= text.length() || text.charAt(at) != trigger
                || (at > 0 && !Character.isWhitespace(text.charAt(at - 1)))) {
            return false;
        }
        text.setSpan(new QuerySpan(), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public boolean shouldDismissPopup(Spannable text, int cursorPos) {
        int[] range = getQueryRange(text);
        return range == null || cursorPos < range[0] || cursorPos > range[1];
    }

    @Override
    public CharSequence getQuery(Spannable text) {
        int[] range = getQueryRange(text);
        return range == null ? "" : text.subSequence(range[0], range[1]);
    }

    @Override
    public void onDismiss(Spannable text) {
        for (QuerySpan span : text.getSpans(0, text.length(), QuerySpan.class)) {
            text.removeSpan(span);
        }
    }

    // The query after the trigger character, up to the next whitespace: {start, end}, or null when no query is open.
    public static int[] getQueryRange(Spannable text) {
        QuerySpan[] spans = text.getSpans(0, text.length(), QuerySpan.class);
        if (spans.length == 0) {
            return null;
        }
        int start = text.getSpanEnd(spans[0]);
        int end = start;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return new int[]{start, end};
    }

    private static class QuerySpan {
    }
}
