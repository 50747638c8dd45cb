/*
 * Builds styled text for TextView and EditText widgets: each method wraps a plain string in a new
 * span-capable string, marks one character range with a colour, relative size, bold, rounded
 * background or image span, and sets the result as the widget's whole text. Spans the widget held
 * before are replaced, and no state is kept between calls.
 */
package com.brirotra.app.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.brirotra.app.ui.base.activity.BaseActivity;

/**
 * TextView文字高亮显示工具类
 */

public class SpanUtils {

    /**
     * 自定义的高亮显示
     * @param textColor 文字颜色
     * @param bgColor 背景颜色
     * @param textSize 文字大小(px)
     * @param start 起始位置
     * @param end 结束位置
     */
    public static void applyCustomSpan(TextView tv, String allText,
                                        int textColor, int bgColor, int textSize, int start, int end) {
        // start and end are offsets into allText with end exclusive; setSpan needs 0 <= start <=
        // end <= allText.length() and throws IndexOutOfBoundsException otherwise, as in every
        // method here.
        SpannableString spannable = new SpannableString(allText);

        // The span takes background colour first and text colour second, the reverse of this
        // method's parameter order.
        spannable.setSpan(new RoundBackgroundSpan(bgColor, textColor, textSize), start,
                end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannable);
    }

    /**
     * @param editText 要设置前缀的TextView
     * @param mainText 正文
     * @param imageId 放图片的 id
     */
    public static void setImagePrefix(BaseActivity activity , EditText editText, String mainText, int imageId) {
        // An imageId of 0 or less leaves editText and its text unchanged.
        if (imageId > 0) {
            // Two placeholder characters go before mainText: the first is drawn as the image and
            // the space keeps it off the text, so mainText starts at index 2 of the EditText's
            // text.
            String imageKey = "哈 ";
            SpannableStringBuilder spannable = new SpannableStringBuilder(imageKey + mainText);

            // ALIGN_BASELINE sets the image's bottom on the text baseline; with
            // INCLUSIVE_EXCLUSIVE, text inserted before index 0 joins the image span while text
            // typed after index 1 stays plain.
            spannable.setSpan(new ImageSpan(activity, imageId, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            editText.setText(spannable);
        }
    }
    /**
     * 设置颜色和大小
     *
     * @param start   起始位置
     * @param end     结束位置
     */
    public static void applyColorAndSize(TextView tv, String allText,
                                          int color, float size, int start, int end) {
        SpannableString spannable = new SpannableString(allText);
        spannable.setSpan(new ForegroundColorSpan(color), start,
                end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(size), start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannable);
    }

    /**
     * 设置颜色
     *
     * @param start 起始位置
     * @param end   结束位置
     */
    public static void applyColor(TextView tv, int color, int start, int end) {
        // The current text is flattened and trimmed, so offsets count from its first non-space
        // character and its old spans are lost; e.g. "  abc " becomes "abc", and start 0, end 2
        // colours "ab".
        String allText = tv.getText().toString().trim();
        applyColorRange(tv, allText, color, start, end);
    }

    /**
     * 设置颜色
     *
     * @param start   起始位置
     * @param end     结束位置
     */
    public static void applyColorRange(TextView tv, String allText, int color,
                                        int start, int end) {
        SpannableString spannable = new SpannableString(allText);
        spannable.setSpan(new ForegroundColorSpan(color), start,
                end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannable);
    }


    /**
     * 设置部分字符串的大小
     *
     * @param start   起始位置
     */
    public static void applyRelativeSize(TextView tv, String allText,
                                          float size, int start) {
        // The range runs to the end of allText; e.g. "Total 99" with start 6 and size 0.8f shrinks
        // just "99".
        applyRelativeSizeRange(tv, allText, size, start, allText.length());
    }

    /**
     * 设置部分字符串的大小
     *
     * @param start   起始位置
     * @param end     结束位置
     */
    public static void applyRelativeSizeRange(TextView tv, String allText,
                                               float size, int start, int end) {
        SpannableString spannable = new SpannableString(allText);
        spannable.setSpan(new RelativeSizeSpan(size), start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannable);
    }

    /**
     * 加粗字符串
     *
     * @param start   起始位置
     * @param end     结束位置
     */
    public static void applyBold(TextView tv, String allText, int start,
                                  int end) {
        SpannableString spannable = new SpannableString(allText);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannable.setSpan(boldSpan, start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(spannable);
    }
}
