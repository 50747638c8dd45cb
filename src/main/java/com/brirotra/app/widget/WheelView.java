/*
 * Wheel picker that draws BeanRegion names around a middle band marked by two lines. A float
 * position, in item units, sets what is shown; dragging moves it and reports selecting whenever
 * the rounded item changes. On release a target item is picked from the fling speed or the tap
 * point, and scrollToItem animates position to it, then sets selected and calls endSelect unless
 * the animation was cancelled. setData, refreshData and setDefault first stop any running
 * animation and then set position and selection directly.
 */
package com.brirotra.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.brirotra.app.entity.BeanRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件: a vertical list of names with the selected one in the middle band. Drag or fling to
 * scroll; the wheel settles on the nearest item and reports it through OnSelectListener.endSelect.
 */
public class WheelView extends View {

    /**
     * Default height is five rows; onDraw draws up to three rows beyond the centre on each side.
     */
    private static final int VISIBLE_COUNT = 5;

    private final List<BeanRegion> items = new ArrayList<>();
    /**
     * Scroll position in items: 0 shows the first item in the middle band.
     */
    private float position = 0f;
    /**
     * During a drag this follows the rounded position; after a settle it equals the target.
     */
    private int selected = 0;
    /**
     * 40 dp per row, the unit that converts pixels to position.
     */
    private float itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.parseColor("#222222");
    private int normalColor = Color.parseColor("#999999");
    private float selectedTextSize;
    private float normalTextSize;

    private OnSelectListener onSelectListener;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private float lastY;
    private float downY;
    /**
     * Distance a finger must move before a touch counts as a drag rather than a tap.
     */
    private int touchSlop;
    private boolean isDragging;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 设置数据, selects the first item
     */
    public void setData(List<BeanRegion> data) {
        // Resets to the first item without calling the listener.
        stopScroll();
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        position = 0;
        selected = 0;
        invalidate();
    }

    /**
     * 替换数据, keeping the selection when it still exists
     */
    public void refreshData(List<BeanRegion> data) {
        stopScroll();
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // The selection is clamped to the new last index: selected 7 with five new items becomes
        // 4, and an empty list gives 0.
        if (selected > items.size() - 1) {
            selected = Math.max(items.size() - 1, 0);
        }
        position = selected;
        invalidate();
    }

    /**
     * 选中指定位置, and report it to the listener as a finished selection
     */
    public void setDefault(int index) {
        // An empty list rejects every index, since its last index is -1.
        if (index < 0 || index > items.size() - 1) {
            return;
        }
        stopScroll();
        selected = index;
        position = index;
        invalidate();
        // Runs immediately, so the listener sees a selection set from code just as one that ends a
        // scroll.
        if (onSelectListener != null) {
            onSelectListener.endSelect(selected, getSelectedText());
        }
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        // Returns "" for an empty list or an item with no name, so callers never get null.
        if (selected >= 0 && selected < items.size() && items.get(selected).getName() != null) {
            return items.get(selected).getName();
        }
        return "";
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is three rows wide and five rows high, 120 by 200 dp.
        int width = resolveSize((int) (itemHeight * 3), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The band lines are drawn even when there are no items.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // half is 3: with position 4.3 the loop covers items 1 to 8, clamped to the list, enough
        // for the five visible rows plus one partly shown at each edge.
        int half = VISIBLE_COUNT / 2 + 1;
        int first = Math.max(0, (int) Math.floor(position) - half);
        int last = Math.min(items.size() - 1, (int) Math.ceil(position) + half);
        for (int i = first; i <= last; i++) {
            float distance = i - position;
            // Each item is offset from the centre by its distance in rows, so position 2.4 puts
            // item 2 0.4 rows above centre.
            float y = centerY + distance * itemHeight;
            // Only an item less than half a row from the centre gets the larger, darker style.
            boolean isCenter = Math.abs(distance) < 0.5f;
            textPaint.setColor(isCenter ? selectedColor : normalColor);
            textPaint.setTextSize(isCenter ? selectedTextSize : normalTextSize);
            // Items fade towards the top and bottom edges.
            int alpha = (int) (255 * Math.max(0.3f, 1f - Math.abs(distance) / (half + 0.5f)));
            // Alpha is set after setColor because setColor also replaces the paint's alpha.
            textPaint.setAlpha(alpha);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative, so this moves the baseline to centre the glyphs vertically on y.
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            String name = items.get(i).getName();
            canvas.drawText(name == null ? "" : name, centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            // With no items the touch goes to the default handling and no tracking starts.
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching a settling wheel cancels its animation, so no endSelect comes from it.
                stopScroll();
                downY = event.getY();
                lastY = downY;
                isDragging = false;
                // Keeps a scrolling parent from taking the gesture while the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!isDragging && Math.abs(y - downY) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    // Dragging down makes y - lastY positive and moves towards earlier items; with
                    // 120 px rows, 60 px down lowers position by 0.5. Movement within the slop is
                    // discarded, since lastY follows every move.
                    position -= (y - lastY) / itemHeight;
                    // Clamped so the first and last items can reach the centre but not pass it.
                    position = Math.max(0, Math.min(position, items.size() - 1));
                    int current = Math.round(position);
                    if (current != selected) {
                        selected = current;
                        if (onSelectListener != null) {
                            // Fires once per row crossed, not per move event.
                            onSelectListener.selecting(selected, getSelectedText());
                        }
                    }
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (isDragging) {
                    // Velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    // Projects 0.15 s of travel: at position 3.2, -1200 px/s and 120 px rows, 3.2
                    // + 1.5 = 4.7 rounds to 5.
                    target = Math.round(position - velocity * 0.15f / itemHeight);
                } else {
                    // A tap on an item above or below the band scrolls to it.
                    float centerY = getHeight() / 2f;
                    // With 120 px rows at position 2, a tap 130 px below centre gives 3.08, which
                    // rounds to 3; a tap inside the band keeps the current item.
                    target = Math.round(position + (event.getY() - centerY) / itemHeight);
                }
                // CANCEL settles the same way as UP, so the wheel never stays between rows.
                target = Math.max(0, Math.min(target, items.size() - 1));
                scrollToItem(target);
                // The tracker is recycled and cleared so the next gesture obtains a fresh one.
                velocityTracker.recycle();
                velocityTracker = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    private void scrollToItem(final int target) {
        stopScroll();
        animator = ValueAnimator.ofFloat(position, target);
        // Duration grows 60 ms per row from 150 ms and caps at 600 ms: 2.5 rows take 300 ms, ten
        // rows 600.
        animator.setDuration((long) Math.min(600, 150 + Math.abs(target - position) * 60));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each animation has its own flag, since a cancelled ValueAnimator also calls
            // onAnimationEnd.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                // position is set exactly to target, dropping any float left by the animation, and
                // endSelect fires even when target equals the previous selection.
                position = target;
                selected = target;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, getSelectedText());
                }
            }
        });
        animator.start();
    }

    private void stopScroll() {
        if (animator != null) {
            // Cancelling before clearing the reference lets the cancelled animation's listener
            // mark it, so it reports nothing.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animation so it does not keep updating a view that has left the window.
        stopScroll();
        super.onDetachedFromWindow();
    }

    /**
     * selecting is sent only while a finger drags; during the settle animation only endSelect is
     * called, at its end. setDefault also sends endSelect.
     */
    public interface OnSelectListener {
        /**
         * 滚动停止后选中的位置
         */
        void endSelect(int index, String text);

        /**
         * 滚动中经过的位置
         */
        void selecting(int index, String text);
    }
}
