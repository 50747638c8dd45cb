// Stand-in for viewpagerindicator 1.0.5 (com.zhpan.indicator.IndicatorView), which no registry
// serves; only the members this app and the BannerViewPager stand-in use. Draws one slider per
// page, the current one wider and in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPageSize;
    private int mCurrentPosition;
    private int mStyle = STYLE_CIRCLE;
    private int mNormalColor = 0x8C18171C;
    private int mCheckedColor = 0x8C6C6D72;
    private float mNormalWidth;
    private float mCheckedWidth;
    private float mSliderHeight;
    private float mSliderGap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        mNormalWidth = mCheckedWidth = mSliderGap = 8 * dp;
        mSliderHeight = 4 * dp;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrentPosition >= pageSize) mCurrentPosition = 0;
        requestLayout();
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        mSliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(float sliderGap) {
        mSliderGap = sliderGap;
        requestLayout();
    }

    public void setIndicatorStyle(int style) {
        mStyle = style;
        requestLayout();
    }

    public void onPageSelected(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    private float sliderHeight() {
        return mStyle == STYLE_ROUND_RECT ? mSliderHeight : Math.max(mNormalWidth, mCheckedWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = mPageSize == 0 ? 0 : (mPageSize - 1) * (mNormalWidth + mSliderGap) + mCheckedWidth;
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(sliderHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float x = 0;
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrentPosition;
            float w = checked ? mCheckedWidth : mNormalWidth;
            mPaint.setColor(checked ? mCheckedColor : mNormalColor);
            // Any style other than 4 is drawn as circles here. The library's indicator also draws
            // a dash style (2).
            if (mStyle == STYLE_ROUND_RECT) {
                float r = mSliderHeight / 2;
                canvas.drawRoundRect(x, (height - mSliderHeight) / 2, x + w, (height + mSliderHeight) / 2, r, r, mPaint);
            } else {
                canvas.drawCircle(x + w / 2, height / 2, w / 2, mPaint);
            }
            x += w + mSliderGap;
        }
    }
}
