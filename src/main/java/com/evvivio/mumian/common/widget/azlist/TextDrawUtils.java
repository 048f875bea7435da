package com.evvivio.mumian.common.widget.azlist;

import android.graphics.Paint;

/**
 * Text placement for drawing on a canvas.
 */
class TextDrawUtils {

    private TextDrawUtils() {
    }

    /**
     * The baseline at which text of textSize drawn with paint is centred vertically on centerY.
     */
    static float getTextBaseLineByCenter(float centerY, Paint paint, int textSize) {
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return centerY - (metrics.ascent + metrics.descent) / 2;
    }
}
