/*
 * Lays out child views in rows, left to right, wrapping when the next child with its margins would
 * pass the inner width. onMeasure and onLayout apply the same wrap rule: the first sizes the view
 * from the widest row and the summed row heights, the second places each child using the sizes
 * measured in the first pass. GONE children take no space in either pass, and the layout-params
 * overrides give every child MarginLayoutParams, which both passes cast to.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: children are placed left to right and wrap to a new row when the width is used up.
 * Children use MarginLayoutParams.
 */
public class XCFlowLayout extends ViewGroup {

    public XCFlowLayout(Context context) {
        super(context);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With no width limit every child fits on one row; otherwise a row may use the given width
        // minus horizontal padding.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int totalWidth = 0;
        int totalHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a child wider than the row on a row of its own instead
            // of leaving an empty row. Example: limit 300 and children 120, 120, 120 give rows of
            // 240 and 120, with the third child opening row two.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // 换行
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last row, which the loop never flushed; with no visible children only the
        // padding remains.
        totalWidth = Math.max(totalWidth, lineWidth) + getPaddingLeft() + getPaddingRight();
        totalHeight += lineHeight + getPaddingTop() + getPaddingBottom();

        // EXACTLY keeps the given size, AT_MOST caps the content size at it, and UNSPECIFIED uses
        // the content size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(totalWidth, widthMode == MeasureSpec.AT_MOST ? widthSize : totalWidth),
                heightMode == MeasureSpec.EXACTLY ? heightSize : (heightMode == MeasureSpec.AT_MOST ? Math.min(totalHeight, heightSize) : totalHeight));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge comes from the final bounds, so rows break at the width the view actually
        // got.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure: the left > padding check keeps a too-wide first child
            // on its own row.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(LayoutParams) when a child is added, so the casts in both passes hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
