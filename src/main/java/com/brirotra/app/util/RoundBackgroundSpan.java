/*
 * Draws its text span as a rounded pill of bgColor with the text redrawn on top in its own colour
 * and size. The width comes from the span text measured with the line's paint, and height metrics
 * are left untouched. draw fills the pill and then switches the paint to textSize. It centres the
 * smaller or larger text on the pill, both across and by the change in font height.
 */
package com.brirotra.app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {

    /**
     * 背景的颜色
     */
    private int bgColor;
    /**
     * 文字的颜色
     */
    private int textColor;

    //内容的大小
    private int textSize;

    public RoundBackgroundSpan(int bgColor, int textColor, int textSize) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured at the surrounding text size, before draw changes the size, so the pill fits
        // the original glyph width. fm is left alone, so the line height does not change.
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //绘制圆角矩形
        paint.setColor(bgColor);
        //计算原先TextView中文字的高度
        int orginTextHeight = Math.round(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);

        //计算的总宽度
        int rectWidth = getSize(paint, text, start, end, paint.getFontMetricsInt());

        // The pill runs from the ascent above the baseline to half the descent below it, across
        // the measured width.
        RectF rectF = new RectF(x, y + paint.ascent(), rectWidth + x, y + (paint.descent() / 2));
        // The corner radius grows with the baseline y, so the same span is rounded more on lower
        // lines.
        canvas.drawRoundRect(rectF, (paint.descent() + y) / 2, (paint.descent() + y) / 2, paint);

        //绘制文字
        paint.setColor(textColor);
        //设置文字的大小
        paint.setTextSize(textSize);
        //计算修改文字大小后，文字的高度
        int newTextHeight = Math.round(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        // For example, an original height of 40 and a new height of 30 give an offset of 10, so
        // the text sits 5 px above the baseline. A 100 px pill with 70 px of text starts the text
        // at x + 15.
        int textOffsetY = orginTextHeight - newTextHeight;
        canvas.drawText(text, start, end,
                x + (rectWidth - getSize(paint, text, start, end, paint.getFontMetricsInt())) / 2,
                y - textOffsetY / 2, paint);
    }
}
