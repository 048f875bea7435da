package com.obvetor.base.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: append adds a piece, and the set* calls style the piece
 * appended last. create returns the text.
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtil append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtil setSpans(Object... spans) {
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtil setForegroundColor(int color) {
        return setSpans(new ForegroundColorSpan(color));
    }

    /**
     * The size in px, or in dp when dip is true.
     */
    public SpanUtil setFontSize(int size, boolean dip) {
        return setSpans(new AbsoluteSizeSpan(size, dip));
    }

    public SpanUtil setClickSpan(ClickableSpan span) {
        return setSpans(span);
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
