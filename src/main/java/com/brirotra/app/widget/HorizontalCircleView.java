/*
 * Loading indicator that draws five dots in equal cells across its width. startAnimation runs a
 * linear, endlessly repeating animator that moves progress from 0 to 5 in 1200 ms and redraws on
 * each frame; onDraw sizes and fades each dot by its distance from progress. The animation ends on
 * stopAnimation or when the view leaves the window.
 */
package com.brirotra.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.brirotra.app.R;

/**
 * 加载动画: a row of dots that light up one after another, repeating until the view is detached.
 */
public class HorizontalCircleView extends View {

    private static final int CIRCLE_COUNT = 5;

    /**
     * setAlpha in onDraw overrides this paint's alpha on every dot, while its RGB stays the theme
     * colour.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = 0f;
    private int color;

    public HorizontalCircleView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        color = ContextCompat.getColor(context, R.color.main_theme);
        paint.setColor(color);
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // A second call while running keeps the current animation instead of starting another.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Progress counts in dots: 2.5 means the peak sits on the centre of the third dot.
        animator = ValueAnimator.ofFloat(0f, CIRCLE_COUNT);
        animator.setDuration(1200);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 80 by 16 dp is used when the parent leaves the size open; an exact spec replaces it and
        // an at-most spec caps it.
        int width = resolveSize((int) (80 * density), widthMeasureSpec);
        int height = resolveSize((int) (16 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) CIRCLE_COUNT;
        // Radius is 80% of half the smaller of cell width and height; at the default 80 by 16 dp
        // each cell is 16 dp and the largest dot 6.4 dp.
        float maxRadius = Math.min(cellWidth, getHeight()) / 2f * 0.8f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < CIRCLE_COUNT; i++) {
            // The dot at the running position is full size and opaque; the others fade with
            // their distance from it.
            float distance = Math.abs(progress - i - 0.5f);
            // Distance wraps around the row so the peak flows from the last dot back to the first:
            // at progress 0.2 the last dot's raw distance 4.3 becomes 0.7.
            distance = Math.min(distance, CIRCLE_COUNT - distance);
            // At progress 2.5 the third dot has distance 0 and scale 1, its neighbours 1 and scale
            // 0.5, and the outer dots 2, which floors to 0.4.
            float scale = Math.max(0.4f, 1f - distance / 2f);
            paint.setAlpha((int) (255 * scale));
            canvas.drawCircle(cellWidth * i + cellWidth / 2f, cy, maxRadius * scale, paint);
        }
    }
}
