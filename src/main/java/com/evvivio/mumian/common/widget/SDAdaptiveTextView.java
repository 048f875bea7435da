/*
 * Text view with a helper that rewraps a TextView's text by inserting explicit line breaks
 * wherever a line would exceed the view's inner width, measured with that view's own paint.
 * autoSplitText works on whichever TextView it is given and only returns the new string; it sets
 * no text itself.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * 控件将会把换行符和长度超过控件宽度的文字自动换行
 */
public class SDAdaptiveTextView extends TextView {

    private boolean isGlobalLayout;
    private String text;

    public SDAdaptiveTextView(final Context context) {
        super(context);
    }

    public SDAdaptiveTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    public void setAdapterText(String str) {
        setText(str);
    }

    /**
     * 自动分割文本
     *
     * @param textView
     * @return
     */
    public String autoSplitText(final TextView textView) {
        final String rawText = textView.getText().toString(); // 原始文本
        final Paint tvPaint = textView.getPaint(); // paint，包含字体等信息
        // Before layout the width is zero, which makes this value negative, so every character of
        // a line that doesn't fit lands on its own line.
        final float tvWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(); // 控件可用宽度
        // 将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int i = 0, length = rawTextLine.length(); i != length; i++) {
                    char charAt = rawTextLine.charAt(i);
                    float charWidth = tvPaint.measureText(String.valueOf(charAt));
                    lineWidth += charWidth;
                    // 每行至少放一个字符，避免可用宽度不足时死循环
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(charAt);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Decrementing i makes the loop measure the same character again, as the
                        // first one on the new line. With 10 px characters and 25 px of room,
                        // "abcd" becomes "ab\ncd".
                        --i;
                    }
                }
            }
            sbNewText.append("\n");
        }

        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

}
